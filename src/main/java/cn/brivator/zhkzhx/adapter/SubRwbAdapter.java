/*
 * Renders subscribed news items as RecyclerView rows built from AdapterRwbItemBinding. Each row
 * has a title, site name, time, a count and an optional rounded thumbnail. Data enters through
 * addData or setData, and both refresh the entire list. onCreateViewHolder caches the row's views,
 * and onBindViewHolder fills them for the entry at a position, routing row taps to OnRwbItemClick
 * when a listener is set.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.mine.SubNewsBean;
import cn.brivator.zhkzhx.databinding.AdapterRwbItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SubRwbAdapter extends RecyclerView.Adapter<SubRwbAdapter.ContentRecycleViewHolder> {

    private Context mContext;

    /**
     * Starts empty, so the list shows no rows until data arrives.
     */
    private List<SubNewsBean.ContentBean> beans = new ArrayList<>();

    public SubRwbAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<SubNewsBean.ContentBean> items) {
        beans.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the caller's list object without copying it, so the list is shared with the caller
     * and with getData, and later addData calls append to it.
     */
    public void setData(List<SubNewsBean.ContentBean> items) {
        beans = items;
        notifyDataSetChanged();
    }

    public List<SubNewsBean.ContentBean> getData() {
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterRwbItemBinding binding = AdapterRwbItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ContentRecycleViewHolder holder = new ContentRecycleViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentRecycleViewHolder holder, int position) {
        //点击监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnRwbItemClick(v, position);
                }
            }
        });
        // The sort label in this row layout is always hidden by this adapter.
        holder.rwbSort.setVisibility(View.GONE);
        // Title text is parsed as HTML, so markup in it is rendered as styled text rather than
        // shown as tags.
        holder.rwbTitle.setText(Html.fromHtml(beans.get(position).title));
        holder.rwbSource.setText(beans.get(position).siteName);
        holder.rwbTime.setText(beans.get(position).pubTime);
        // count4 is concatenated with an empty string to turn it into text, so 25 becomes "25".
        holder.rwbSee.setText(beans.get(position).count4 + "");
        // Both branches set visibility because a recycled holder may still carry the state of an
        // earlier row. A null or empty firstPic hides the thumbnail; otherwise it is loaded
        // through GlidePackLoader, with common_placeholder passed for both placeholder arguments
        // and a corner value of 10.
        if (TextUtils.isEmpty(beans.get(position).firstPic)) {
            holder.rwbImg.setVisibility(View.GONE);
        } else {
            holder.rwbImg.setVisibility(View.VISIBLE);
            GlidePackLoader.getInstance().displayRoundImage(mContext, beans.get(position).firstPic, holder.rwbImg, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void OnRwbItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView rwbSort, rwbTitle, rwbSource, rwbTime, rwbSee;
        ImageView rwbImg;

        public ContentRecycleViewHolder(AdapterRwbItemBinding binding) {
            super(binding.getRoot());
            rwbSort = binding.rwbItemSort;
            rwbTitle = binding.rwbItemTitle;
            rwbSource = binding.rwbItemSource;
            rwbTime = binding.rwbItemTime;
            rwbSee = binding.rwbItemSee;
            rwbImg = binding.rwbItemImg;
        }
    }
}
