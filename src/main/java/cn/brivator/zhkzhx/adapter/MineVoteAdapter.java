/*
 * Lists vote items in a RecyclerView, each row showing a name and a rounded picture from a
 * LiveorVoteBean. setData adopts the caller's list and addData appends to the current one, each
 * redrawing every row. Clicking a row reports its position to the optional listener set through
 * setOnItemClickListener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.databinding.AdapterVoteItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineVoteAdapter extends RecyclerView.Adapter<MineVoteAdapter.ContentRecycleViewHolder> {

    /**
     * Empty until data arrives, so getItemCount starts at zero; after setData it is the caller's
     * list object.
     */
    private List<LiveorVoteBean> beans = new ArrayList<>();

    private Context mContext;

    public MineVoteAdapter(Context context){
        this.mContext=context;
    }

    /**
     * New beans go after the existing ones, and the whole list is redrawn.
     */
    public void addData(List<LiveorVoteBean> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    public void setData(List<LiveorVoteBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    /**
     * Hands back the live list, not a copy, so a clicked position maps directly to its bean.
     */
    public List<LiveorVoteBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached because RecyclerView attaches the row itself.
        AdapterVoteItemBinding binding = AdapterVoteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // Final local copy of the position for the click listener; rebinding after each data
        // change keeps it current.
        final int i = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnTpzxItemClick(v,i);
                }
            }
        });

        holder.voteName.setText(beans.get(position).name);
        // DiskCacheStrategy.ALL caches both the original image and its transformed form.
        GlidePackLoader.getInstance().displayRoundImage(mContext,beans.get(position).pictureUrl,holder.voteImg, DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder,10);

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Null until setOnItemClickListener runs; clicks before that are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnTpzxItemClick(View v, int position);
    }

    /**
     * Caches one row's picture and name views for reuse on rebind.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView voteImg;
        TextView voteName;

        public ContentRecycleViewHolder(@NonNull AdapterVoteItemBinding itemView) {
            super(itemView.getRoot());
            voteImg = itemView.voteImg;
            voteName = itemView.voteName;
        }
    }
}
