/*
 * Shows subscription search results as RecyclerView rows from
 * AdapterSubscriptionSearchItemBinding, each with a site name, a time line, a circular logo and a
 * subscribe label. Results are loaded with addData or setData, each followed by a full refresh.
 * onBindViewHolder fills the cached views for one position, routing row taps to OnItemClick and
 * subscribe-label taps to OnSubClick.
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
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.databinding.AdapterSubscriptionSearchItemBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionSearchAdapter extends RecyclerView.Adapter<SubscriptionSearchAdapter.ContentRecycleViewHolder> {

    private Context mContext;

    /**
     * Starts empty, so the list shows no rows until results are added.
     */
    private List<MineSubBean.ContentBean> beans = new ArrayList<>();

    public SubscriptionSearchAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addData(List<MineSubBean.ContentBean> items) {
        beans.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object without copying it, so getData returns that object and
     * addData appends to it.
     */
    public void setData(List<MineSubBean.ContentBean> items) {
        beans = items;
        notifyDataSetChanged();
    }

    public List<MineSubBean.ContentBean> getData() {
        return beans;
    }

    @NonNull
    @Override
    public ContentRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterSubscriptionSearchItemBinding binding = AdapterSubscriptionSearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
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
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        holder.title.setText(beans.get(position).siteName);
        // The content line shows the entry's pubTime value rather than any body text.
        holder.content.setText(beans.get(position).pubTime);
        // mine_head_default is passed for both placeholder arguments of the circular logo load.
        GlidePackLoader.getInstance().displayCircleImage(mContext, beans.get(position).logo, holder.logo, DiskCacheStrategy.ALL, R.mipmap.mine_head_default, R.mipmap.mine_head_default);
        // The subscribe label has its own click listener, so a tap on it goes to OnSubClick and
        // not to the row's OnItemClick.
        holder.sub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnSubClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void OnItemClick(View view, int position);

        void OnSubClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView title, content, sub;

        public ContentRecycleViewHolder(AdapterSubscriptionSearchItemBinding binding) {
            super(binding.getRoot());
            logo = binding.adapterSpecialItemImg;
            title = binding.adapterSpecialItemName;
            content = binding.adapterSpecialItemContent;
            sub = binding.adapterSpecialItemSub;
        }
    }
}
