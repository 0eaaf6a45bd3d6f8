/*
 * Lists ChildCategoryBean.Content column names as plain clickable RecyclerView rows with no
 * selection state. setData replaces the held list, addData appends to it, and each row click is
 * forwarded with its adapter position to the optional listener.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectSearchResultItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ProjectSearchResultAdapter extends RecyclerView.Adapter<ProjectSearchResultAdapter.ContentRecycleViewHolder> {
    private List<ChildCategoryBean.Content> beans = new ArrayList<>();
    private Context mContext;

    public ProjectSearchResultAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends into whatever list is held; after setData that is the caller's own list object, so
     * the caller sees the added items.
     */
    public void addData(List<ChildCategoryBean.Content> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<ChildCategoryBean.Content> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public List<ChildCategoryBean.Content> getData() {
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterProjectSearchResultItemBinding binding = AdapterProjectSearchResultItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, final int position) {
        // The listener is rebuilt on each bind and captures that bind's position; the null check
        // lets rows be clicked before setOnItemClickListener is called.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // Only getColumnName is shown; no other field of the item reaches the row.
        holder.content.setText(beans.get(position).getColumnName());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView content;

        public ContentRecycleViewHolder(AdapterProjectSearchResultItemBinding binding) {
            super(binding.getRoot());
            content = binding.retrievalResultItemContent;
        }
    }
}
