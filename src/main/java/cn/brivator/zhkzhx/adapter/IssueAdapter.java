/*
 * Shows one row per CountDataBeanX, pairing its key with its count, and passes row taps to an
 * optional listener along with the bound position. setData is the only way to change the rows. It
 * replaces the list and calls notifyDataSetChanged, so each visible row rebinds and its captured
 * position matches the new list. The list starts empty, so before any setData call the adapter
 * shows zero rows.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.IssueTrendBean;
import cn.brivator.zhkzhx.databinding.AdapterIssueItemBinding;

import java.util.ArrayList;
import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    private List<IssueTrendBean.IssueBean.CountDataBeanX> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public IssueAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list by reference; no copy is made.
     */
    public void setData(List<IssueTrendBean.IssueBean.CountDataBeanX> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    public List<IssueTrendBean.IssueBean.CountDataBeanX> getData() {
        return beans;
    }

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position);
    }

    @Override
    public IssueAdapter.ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterIssueItemBinding binding = AdapterIssueItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new IssueAdapter.ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(IssueAdapter.ContentRecycleViewHolder holder, int position) {
        // The listener is looked up when the click happens. If it is null, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        // The key string goes into the time column exactly as stored.
        holder.time.setText(beans.get(position).key);
        // Appending an empty string turns count into text. Passing a number to setText directly
        // would be read as a string resource id.
        holder.num.setText(beans.get(position).count+"");
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener (IssueAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the time and count views from the binding once per created row.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView time;
        TextView num;

        public ContentRecycleViewHolder(AdapterIssueItemBinding binding) {
            super(binding.getRoot());
            this.time = binding.issueItemTime;
            this.num = binding.issueItemNum;
        }
    }
}
