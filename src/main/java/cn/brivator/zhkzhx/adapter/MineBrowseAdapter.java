/*
 * Lists browsing-history entries from BrowserBean items, using the nested detail for the title,
 * source name, publish time and first picture. Row taps go to an optional listener with the bound
 * position. setData replaces the list and addData appends to it, and both call
 * notifyDataSetChanged. Pictures load through GlidePackLoader's round-corner control call, with
 * common_placeholder as both image arguments.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.BrowserBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineBrowseAdapter extends RecyclerView.Adapter<MineBrowseAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    private List<BrowserBean> beans = new ArrayList<>();
    private int type = 1;
    private OnItemClickListener onItemClickListener;

    public MineBrowseAdapter(Context context) {
        this.mContext = context;
    }

    public void addData(List<BrowserBean> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference, so a later addData appends into that caller-owned
     * list.
     */
    public void setData(List<BrowserBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    public List<BrowserBean> getData() {
        return beans;
    }

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }

    @Override
    public MineBrowseAdapter.ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterProjectItemBinding binding = AdapterProjectItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MineBrowseAdapter.ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MineBrowseAdapter.ContentRecycleViewHolder holder, int position) {
        // The listener is read when the click happens, and with none set the tap is ignored. The
        // captured position stays current because every data change rebinds the rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // A null entry or null detail shows the mine_news_delete text and hides the image. The
        // time text is cleared.
        if(beans.get(position) == null || beans.get(position).detail == null){
            holder.content.setText(mContext.getString(R.string.mine_news_delete));
            holder.time.setText("");
            holder.headerImg.setVisibility(View.GONE);
        } else {
            // Html.fromHtml turns markup in the title into styled text, so tags are rendered
            // rather than shown literally.
            holder.content.setText(Html.fromHtml(beans.get(position).detail.title));
            // Shows the source name and the first ten characters of pubTime, joined by a space. A
            // pubTime shorter than ten characters makes substring throw
            // StringIndexOutOfBoundsException.
            holder.time.setText(beans.get(position).detail.srcName + " " + beans.get(position).detail.pubTime.substring(0,10));
            // An empty or null value and the literal text "NULL" both count as having no picture.
            if(TextUtils.isEmpty(beans.get(position).detail.firstPicture)||beans.get(position).detail.firstPicture.equals("NULL")){
                holder.headerImg.setVisibility(View.GONE);
            } else {
                // Visibility is set explicitly in both branches because holders are recycled. A
                // row hidden for an earlier item would otherwise stay hidden.
                holder.headerImg.setVisibility(View.VISIBLE);
                GlidePackLoader.getInstance().displayRoundImageControl(
                        mContext,
                        beans.get(position).detail.firstPicture,
                        holder.headerImg,
                        DiskCacheStrategy.ALL,
                        R.mipmap.common_placeholder,
                        R.mipmap.common_placeholder, 10);
            }
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener (MineBrowseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the shared project-item layout's image, content and time views once per created row.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        TextView time;
        ImageView headerImg;

        public ContentRecycleViewHolder(AdapterProjectItemBinding binding) {
            super(binding.getRoot());
            this.headerImg = binding.adapterOrderItemImg;
            this.content = binding.adapterOrderItemContent;
            this.time = binding.adapterOrderItemTime;
        }
    }
}
