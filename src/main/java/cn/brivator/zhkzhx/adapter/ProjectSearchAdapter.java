/*
 * Shows CategoryBean.Content group names as a single-choice RecyclerView list, tracking selection
 * in the public states map keyed by the position written as a string. A click resets every entry,
 * marks the clicked position true, rebinds all rows and then notifies the optional listener;
 * initPosition preselects position 0.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectSearchItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProjectSearchAdapter extends RecyclerView.Adapter<ProjectSearchAdapter.ContentRecycleViewHolder> {
    private List<CategoryBean.Content> beans = new ArrayList<>();
    private Context mContext;

    public ProjectSearchAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends to the held list; after setData that is the caller's own list object, which is
     * changed too.
     */
    public void addData(List<CategoryBean.Content> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<CategoryBean.Content> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public List<CategoryBean.Content> getData() {
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterProjectSearchItemBinding binding = AdapterProjectSearchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only keys already in the map are reset, but each bound position gets a key
                // below, so every row shown so far is covered.
                for (String key : states.keySet()) {
                    states.put(key, false);
                }
                states.put(String.valueOf(position), true);
                // A full rebind is needed so the previously selected row loses its highlight.
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position);
                }
            }
        });
        boolean status = false;
        // A position missing from the map counts as unselected and is stored as false, so later
        // clicks can reset it.
        if (states.get(String.valueOf(position)) == null || !states.get(String.valueOf(position))) {
            states.put(String.valueOf(position), false);
            status = false;
        } else status = true;
        holder.selectImg.setSelected(status);
        holder.content.setText(beans.get(position).getGroupName());
    }

    /**
     * Keys are positions, not item identities, so after setData or addData a selection stays on
     * the same index even if another item now sits there.
     */
    public HashMap<String, Boolean> states = new HashMap<>();

    /**
     * Sets position 0 to true without clearing other entries; any position already true stays true
     * as well.
     */
    public void initPosition() {
        states.put(String.valueOf(0), true);
        notifyDataSetChanged();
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
        ImageView selectImg;
        TextView content;

        public ContentRecycleViewHolder(AdapterProjectSearchItemBinding binding) {
            super(binding.getRoot());
            selectImg = binding.retrievalItemSelect;
            content = binding.retrievalItemContent;
        }
    }
}
