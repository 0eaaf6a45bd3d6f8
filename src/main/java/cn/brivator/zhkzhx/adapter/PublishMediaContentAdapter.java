/*
 * Lists PublishMediaBean.PageItems as checkable RecyclerView rows whose text combines content and
 * source name. Each item's isChecked flag sets the selected state of the row layout; the flag is
 * not changed here, so a click only reports the position with tag item and the caller must update
 * the item and rebind.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.databinding.AdapterPublishMediaContentItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PublishMediaContentAdapter extends RecyclerView.Adapter<PublishMediaContentAdapter.ContentRecycleViewHolder> {
    private List<PublishMediaBean.PageItems> beans = new ArrayList<>();
    private Context mContext;

    public PublishMediaContentAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends into the held list; after setData that is the caller's own list object.
     */
    public void addData(List<PublishMediaBean.PageItems> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<PublishMediaBean.PageItems> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public List<PublishMediaBean.PageItems> getData() {
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterPublishMediaContentItemBinding binding = AdapterPublishMediaContentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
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
        // Equal source name and content are shown once; otherwise the text is content/sourceName,
        // e.g. content A with source B shows A/B. equals is called on getSourceName, so it has to
        // be non-null.
        if (beans.get(position).getSourceName().equals(beans.get(position).getContent()))
            holder.name.setText(beans.get(position).getContent());
        else
            holder.name.setText(beans.get(position).getContent() + "/" + beans.get(position).getSourceName());
        // The row's look follows its selected drawable state, so after isChecked changes the row
        // needs a rebind to update.
        holder.all.setSelected(beans.get(position).isChecked());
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

        public ContentRecycleViewHolder(AdapterPublishMediaContentItemBinding binding) {
            super(binding.getRoot());
            name = binding.mediaItemName;
            all = binding.mediaItemAll;
        }
    }
}
