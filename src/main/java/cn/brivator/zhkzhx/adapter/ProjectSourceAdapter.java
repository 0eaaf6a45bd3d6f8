/*
 * Shows PublishMediaBean.PageItems contents in a RecyclerView followed by one trailing add tile,
 * so the count is the list size plus one. Each row holds both a content layout and an add layout,
 * and onBindViewHolder shows one of them by comparing the position with the list size. Row clicks
 * and delete clicks go to the two methods of the optional OnItemClickListener with the adapter
 * position.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectSourceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ProjectSourceAdapter extends RecyclerView.Adapter<ProjectSourceAdapter.ContentRecycleViewHolder> {
    private List<PublishMediaBean.PageItems> beans = new ArrayList<>();
    private Context mContext;

    public ProjectSourceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear on the next rebind.
     */
    public void setData(List<PublishMediaBean.PageItems> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public List<PublishMediaBean.PageItems> getData() {
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterProjectSourceItemBinding binding = AdapterProjectSourceItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // This listener is bound on every row, the add tile included; in both callbacks a position
        // equal to the list size denotes the add tile, which has no item.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemDeleteClick(v, position);
                }
            }
        });
        // The position equal to the list size is the add tile; e.g. with two items, positions 0
        // and 1 show content and position 2 shows the add layout. INVISIBLE keeps the hidden
        // layout's space so the row size stays the same.
        if (position == beans.size()) {
            holder.addAll.setVisibility(View.VISIBLE);
            holder.contentAll.setVisibility(View.INVISIBLE);
        } else {
            holder.addAll.setVisibility(View.INVISIBLE);
            holder.contentAll.setVisibility(View.VISIBLE);
            holder.content.setText(beans.get(position).getContent());
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the add tile, so an empty list still shows a single add row.
        return beans.size() + 1;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);

        public void OnItemDeleteClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout contentAll;
        private LinearLayout addAll;
        private TextView content;
        private ImageView delete;

        public ContentRecycleViewHolder(AdapterProjectSourceItemBinding binding) {
            super(binding.getRoot());
            contentAll = binding.sourceContentAll;
            addAll = binding.sourceAddAll;
            content = binding.sourceContent;
            delete = binding.sourceDelete;
        }
    }
}
