/*
 * Shows DataNavigationBean names as clickable RecyclerView navigation rows, with each item's
 * isChecked flag driving the highlight. Clicks are forwarded with the bind-time position and the
 * tag item; the adapter keeps no selection state of its own, so the caller updates the flags and
 * rebinds.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.DataNavigationBean;
import cn.brivator.zhkzhx.databinding.AdapterPublishMediaNavigationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PublishMediaNavigationAdapter extends RecyclerView.Adapter<PublishMediaNavigationAdapter.ContentRecycleViewHolder> {
    private List<DataNavigationBean> beans = new ArrayList<>();
    private Context mContext;

    public PublishMediaNavigationAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends into the held list; after setData that is the caller's own list object.
     */
    public void addData(List<DataNavigationBean> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<DataNavigationBean> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public List<DataNavigationBean> getData() {
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterPublishMediaNavigationItemBinding binding = AdapterPublishMediaNavigationItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position, "item");
                }
            }
        });
        holder.name.setText(beans.get(position).getName());
        // The row layout and the name take opposite selected states: a checked item has an
        // unselected layout and a selected name, an unchecked one the reverse, so their selector
        // resources read the state in opposite senses.
        holder.all.setSelected(!beans.get(position).isChecked());
        holder.name.setSelected(beans.get(position).isChecked());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void OnItemClick(View view, int position, String tag);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class ContentRecycleViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout all;

        public ContentRecycleViewHolder(AdapterPublishMediaNavigationItemBinding binding) {
            super(binding.getRoot());
            name = binding.navigationItemName;
            all = binding.navigationItemAll;
        }
    }
}
