/*
 * Lists recommended items in a RecyclerView, each row showing an HTML-rendered title, a
 * source-and-date line and an optional rounded picture. Data enters through setData, which adopts
 * the caller's list, or addData, which appends; both redraw every row. A null entry still counts
 * as a row, but its content layout is hidden. Clicks report the position to an optional listener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.RecommendBean;
import cn.brivator.zhkzhx.databinding.AdapterRecommendItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineRecommendAdapter extends RecyclerView.Adapter<MineRecommendAdapter.ContentRecycleViewHolder> {

    /**
     * Empty until data is supplied; after setData it refers to the caller's list, which addData
     * then appends into.
     */
    private List<RecommendBean> beans = new ArrayList<>();

    private Context mContext;

    public MineRecommendAdapter(Context context){
        this.mContext=context;
    }

    /**
     * Appends and redraws the whole list rather than notifying only the inserted range.
     */
    public void addData(List<RecommendBean> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    public void setData(List<RecommendBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    /**
     * Hands out the live list, not a copy, so a position from a click maps straight to its bean.
     */
    public List<RecommendBean> getData() {
        return this.beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated unattached because RecyclerView attaches it itself.
        AdapterRecommendItemBinding binding = AdapterRecommendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ContentRecycleViewHolder holder, final int position) {
        // Final copy of the position for the click listener; rebinding after notifyDataSetChanged
        // keeps it current.
        final int i = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.OnRecommendItemClick(v,i);
                }
            }
        });

        // Null entries keep their slot in getItemCount but collapse the whole content layout;
        // setting VISIBLE here restores a recycled holder that an earlier null entry had hidden.
        if(beans.get(position)!=null){
            holder.contentView.setVisibility(View.VISIBLE);
            // Html.fromHtml turns markup in the title into styled text, so tags are not shown
            // literally.
            holder.content.setText(Html.fromHtml(beans.get(position).title));
            // Shows the source name, a space and the first ten characters of pubTime; pubTime must
            // be at least ten characters long or substring throws.
            holder.time.setText(beans.get(position).srcName+" "+beans.get(position).pubTime.substring(0,10));
            // An empty value or the literal text NULL means no picture, so the image view is
            // hidden instead of loaded.
            if(!TextUtils.isEmpty(beans.get(position).firstPicture)&&!beans.get(position).firstPicture.equals("NULL")){
                holder.headerImg.setVisibility(View.VISIBLE);
                // DiskCacheStrategy.ALL stores both the original and the transformed image on
                // disk.
                GlidePackLoader.getInstance().displayRoundImage(mContext,beans.get(position).firstPicture,holder.headerImg, DiskCacheStrategy.ALL,R.mipmap.common_placeholder,R.mipmap.common_placeholder,10);
            }else{
                holder.headerImg.setVisibility(View.GONE);
            }
        }else{
            holder.contentView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Null until set; clicks are dropped while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnRecommendItemClick(View v, int position);
    }

    /**
     * Keeps references to the row's layout, image and text views so binding does not look them up
     * again.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentView;
        ImageView headerImg;
        TextView content;
        TextView time;

        public ContentRecycleViewHolder(@NonNull AdapterRecommendItemBinding itemView) {
            super(itemView.getRoot());
            contentView=itemView.recommendItem;
            headerImg=itemView.recommendItemImg;
            content=itemView.recommendItemTitle;
            time=itemView.recommendItemTime;
        }
    }
}
