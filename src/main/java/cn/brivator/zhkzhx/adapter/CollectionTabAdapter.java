/*
 * RecyclerView adapter for a strip of collection-group tabs: each MineCollectGroupBean.ContentBean
 * becomes a text label whose selected state mirrors the bean's isChecked flag. Clicks are only
 * forwarded to the OnItemClickListener with the position and the fixed tag "item". The adapter
 * never changes isChecked itself, so the listener has to update the beans and refresh the adapter
 * for the highlight to move.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.mine.MineCollectGroupBean;
import cn.brivator.zhkzhx.databinding.AdapterPublishMediaNavigationSecondItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CollectionTabAdapter extends RecyclerView.Adapter<CollectionTabAdapter.ContentRecycleViewHolder> {
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Empty until data arrives, so getItemCount returns 0 rather than failing.
     */
    private List<MineCollectGroupBean.ContentBean> beans = new ArrayList<>();

    public CollectionTabAdapter(Context context) {
        mContext = context;
    }

    public void addData(List<MineCollectGroupBean.ContentBean> list) {
        beans.addAll(list);
        notifyDataSetChanged();
    }
    public void setData(List<MineCollectGroupBean.ContentBean> list) {
        // Stores the caller's list by reference with no copy; addData afterwards appends into that
        // same list.
        beans = list;
        notifyDataSetChanged();
    }

    public List<MineCollectGroupBean.ContentBean> getData(){
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterPublishMediaNavigationSecondItemBinding navigationSecondItemBinding = AdapterPublishMediaNavigationSecondItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContentRecycleViewHolder(navigationSecondItemBinding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed is the one captured at bind; it stays current because
                // setData and addData rebind every row.
                if (onItemClickListener != null)
                    onItemClickListener.OnItemClick(view, position,"item");
            }
        });

        holder.name.setText(beans.get(position).collectionName);
        // Selection is reapplied on every bind so a recycled label does not keep the previous
        // tab's highlight.
        holder.name.setSelected(beans.get(position).isChecked);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout all;

        public ContentRecycleViewHolder(AdapterPublishMediaNavigationSecondItemBinding binding) {
            super(binding.getRoot());
            name=binding.navigationSecondItemName;
            all=binding.navigationSecondItemAll;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(View view, int position,String tag);
    }
}
