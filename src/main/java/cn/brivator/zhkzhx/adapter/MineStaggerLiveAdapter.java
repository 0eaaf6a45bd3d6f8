/*
 * Lists live items in a RecyclerView, each row showing a name and a picture loaded through
 * displayResetRoundImage from a LiveorVoteBean. setData adopts the caller's list and addData
 * appends to the current one, and both redraw every row. Clicking a row passes its position to the
 * registered listener, if any.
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
import cn.brivator.zhkzhx.databinding.AdapterStaggerLiveItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineStaggerLiveAdapter extends RecyclerView.Adapter<MineStaggerLiveAdapter.ContentRecycleViewHolder> {

    /**
     * Starts empty so the list has zero rows before data arrives; setData makes it the caller's
     * list object.
     */
    private List<LiveorVoteBean> beans = new ArrayList<>();

    private Context mContext;

    public MineStaggerLiveAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Appends after the existing items and redraws every row.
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
     * Returns the backing list itself, so a listener can read the bean at a clicked position.
     */
    public List<LiveorVoteBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached because RecyclerView adds the row to the parent itself.
        AdapterStaggerLiveItemBinding binding = AdapterStaggerLiveItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // Final copy of the bind-time position for the listener; each data change rebinds rows, so
        // the value stays current.
        final int i = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnZbItemClick(v,i);
                }
            }
        });

        holder.liveName.setText(beans.get(position).name);
        // DiskCacheStrategy.ALL caches both the original download and the transformed image.
        GlidePackLoader.getInstance().displayResetRoundImage(mContext,beans.get(position).pictureUrl,holder.liveImg, DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder,10);

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Null until setOnItemClickListener is called; clicks do nothing until then.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnZbItemClick(View v, int position);
    }

    /**
     * Caches the picture and title views of one row so binding reuses them.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView liveImg;
        TextView liveName;

        public ContentRecycleViewHolder(@NonNull AdapterStaggerLiveItemBinding itemView) {
            super(itemView.getRoot());
            liveImg = itemView.staggerLiveItemImg;
            liveName = itemView.staggerLiveItemTitle;
        }
    }
}
