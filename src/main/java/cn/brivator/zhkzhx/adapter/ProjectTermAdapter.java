/*
 * Lists ProjectTermBean.ContentBean names in a RecyclerView, rendering an item with status 1 as
 * HTML and any other status as its plain name followed by a bracketed localized label colored red.
 * Clicks on the row and on its delete icon go to the one optional listener, told apart by the tag
 * item or delete.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.databinding.AdapterProjectTermItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ProjectTermAdapter extends RecyclerView.Adapter<ProjectTermAdapter.ContentRecycleViewHolder> {
    private List<ProjectTermBean.ContentBean> beans = new ArrayList<>();
    private Context mContext;

    public ProjectTermAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Appends into the held list; after setData that is the caller's own list object.
     */
    public void addData(List<ProjectTermBean.ContentBean> data) {
        beans.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<ProjectTermBean.ContentBean> data) {
        beans = data;
        notifyDataSetChanged();
    }

    public List<ProjectTermBean.ContentBean> getData() {
        return beans;
    }

    @Override
    public ContentRecycleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AdapterProjectTermItemBinding binding = AdapterProjectTermItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ContentRecycleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentRecycleViewHolder holder, final int position) {
        // Both listeners capture this bind's position and share one callback; only the tag
        // separates a row click from a delete click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position, "item");
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnItemClick(v, position, "delete");
                }
            }
        });
        // With status 1 the name is parsed by Html.fromHtml, so its markup is applied instead of
        // shown; other statuses show the name as plain text plus the label.
        if (beans.get(position).status == 1) holder.name.setText(Html.fromHtml(beans.get(position).name));
        else {
            // The red span runs from length - 4 to length - 1, always the three characters before
            // the closing parenthesis; e.g. name ab with a three-character label gives ab(xyz),
            // length 8, coloring indices 4 to 6.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(beans.get(position).name + "(" + mContext.getString(R.string.oder_to_edit) + ")");
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), spannableStringBuilder.length() - 4, spannableStringBuilder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.name.setText(spannableStringBuilder);
        }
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
        ImageView delete;

        public ContentRecycleViewHolder(AdapterProjectTermItemBinding binding) {
            super(binding.getRoot());
            name = binding.termItemName;
            delete = binding.termItemDelete;
        }
    }
}
