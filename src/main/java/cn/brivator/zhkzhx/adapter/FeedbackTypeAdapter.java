/*
 * Lists plain strings as feedback-type rows and reports each tap to an optional listener, passing
 * the row position. setData swaps in a new list and addData appends to the current one. Both then
 * call notifyDataSetChanged, so every visible row rebinds with fresh text and a fresh click
 * position.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.databinding.AdapterFeedbackTypeItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.ContentRecycleViewHolder> {

    private Context mContext;
    private List<String> beans = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public FeedbackTypeAdapter(Context context) {
        this.mContext = context;
    }

    public void addData(List<String> beans) {
        this.beans.addAll(beans);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list by reference, so a later addData appends into that same list.
     */
    public void setData(List<String> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    public List<String> getData() {
        return beans;
    }

    /**
     * Receives the tapped row view and the position captured when that row was last bound.
     */
    public interface OnItemClickListener {
        public void OnRecommendItemClick(View view, int position);
    }

    @Override
    public FeedbackTypeAdapter.ContentRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterFeedbackTypeItemBinding binding = AdapterFeedbackTypeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new FeedbackTypeAdapter.ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FeedbackTypeAdapter.ContentRecycleViewHolder holder, int position) {
        // The listener field is read at click time, not at bind time, so a listener set after rows
        // are bound still takes effect. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnRecommendItemClick(v, position);
                }
            }
        });
        // The row text is the string at this position, shown unchanged.
        holder.typeTxt.setText(beans.get(position));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener (FeedbackTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches typeTxt from the binding once per created row, so binding only has to set text.
     */
    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {

        TextView typeTxt;

        public ContentRecycleViewHolder(AdapterFeedbackTypeItemBinding binding) {
            super(binding.getRoot());
            this.typeTxt = binding.typeTxt;
        }
    }
}
