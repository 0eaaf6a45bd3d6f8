/*
 * Lists collected items from MineCollectBean.ContentBean entries, showing each entry's title,
 * source name, creation time and first picture, and forwards row taps to an optional listener with
 * the bound position. setData replaces the list and addData appends to it, and both call
 * notifyDataSetChanged so visible rows rebind. It reuses the AdapterProjectItemBinding row layout
 * and loads pictures through GlidePackLoader with common_placeholder images.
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
import cn.brivator.zhkzhx.bean.mine.MineCollectBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MineCollectionAdapter extends RecyclerView.Adapter<MineCollectionAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    private List<MineCollectBean.ContentBean> beans = new ArrayList<>();
    private int type = 1;
    private OnItemClickListener onItemClickListener;

    public MineCollectionAdapter(Context context) {
        this.mContext = context;
    }

    public void addData(List<MineCollectBean.ContentBean> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    /**
     * Stores the caller's list by reference, so a later addData appends into that same list.
     */
    public void setData(List<MineCollectBean.ContentBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    public List<MineCollectBean.ContentBean> getData() {
        return beans;
    }

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }

    @Override
    public MineCollectionAdapter.ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterProjectItemBinding binding = AdapterProjectItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MineCollectionAdapter.ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MineCollectionAdapter.ContentRecycleViewHolder holder, int position) {
        // The listener is looked up at click time, so one set after binding still receives taps.
        // With none set, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // Html.fromHtml renders any markup in the title as styled text instead of showing the
        // tags.
        holder.content.setText(Html.fromHtml(beans.get(position).title));
        // Joins the source name and the first ten characters of createTime with a space. A
        // createTime shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        holder.time.setText(beans.get(position).srcName + " " + beans.get(position).createTime.substring(0,10));
        // Both an empty or null value and the literal text "NULL" are treated as no picture, and
        // the image view is hidden.
        if(TextUtils.isEmpty(beans.get(position).firstPicture)||beans.get(position).firstPicture.equals("NULL")){
            holder.headerImg.setVisibility(View.GONE);
        } else {
            // The view is made visible again here because a recycled holder may have been hidden
            // for an earlier item without a picture.
            holder.headerImg.setVisibility(View.VISIBLE);
            GlidePackLoader.getInstance().displayRoundImage(
                    mContext,
                    beans.get(position).firstPicture,
                    holder.headerImg,
                    DiskCacheStrategy.ALL,
                    R.mipmap.common_placeholder,
                    R.mipmap.common_placeholder, 10);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener (MineCollectionAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the image, content and time views of the shared project-item layout once per created
     * row.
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
