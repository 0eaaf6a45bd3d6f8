/*
 * Feeds a BaseAdapter view where adapter position 0 is a fixed create tile and each later position
 * shows one ChildCategoryBean.Content, so the count is the list size plus one. getView reuses rows
 * through a holder stored as the view tag and swaps between the create layout and the content
 * layout by position. Every clickable area forwards to the single OnChildItemListener with the
 * whole list, the adapter position and a string tag naming the action.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectManagerChildAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount returns 1 (only the create tile) before setData is called; setData
     * then holds the caller's list itself rather than a copy.
     */
    private List<ChildCategoryBean.Content> contents = new ArrayList<>();
    private Context mContext;

    public ProjectManagerChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(List<ChildCategoryBean.Content> data) {
        contents = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra slot for the create tile; e.g. three contents give a count of 4, with
        // positions 1 to 3 mapping to indices 0 to 2.
        return contents.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The create tile has no backing item, so position 0 yields null; position n maps to
        // contents index n - 1.
        if (position == 0) return null;
        else return contents.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        // A row is inflated only when no recycled view is offered; its child views are cached in a
        // holder kept as the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_project_manager_child_item, null);
            viewHodler = new ViewHodler();
            viewHodler.creatAll = convertView.findViewById(R.id.child_grid_create_all);
            viewHodler.contentAll = convertView.findViewById(R.id.child_grid_content_all);
            viewHodler.save = convertView.findViewById(R.id.child_grid_content_save);
            viewHodler.delete = convertView.findViewById(R.id.child_grid_content_delete);
            viewHodler.toTop = convertView.findViewById(R.id.child_grid_content_top);
            viewHodler.contentEdit = convertView.findViewById(R.id.child_grid_content_edit);
            viewHodler.title = convertView.findViewById(R.id.child_grid_content_title);
            viewHodler.type = convertView.findViewById(R.id.child_grid_content_type);
            viewHodler.time = convertView.findViewById(R.id.child_grid_content_time);
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }
        // A recycled row may last have shown the other kind, so both visibilities are set on every
        // bind; INVISIBLE keeps the hidden layout's space so rows keep one size.
        if (position == 0) {
            viewHodler.contentAll.setVisibility(View.INVISIBLE);
            viewHodler.creatAll.setVisibility(View.VISIBLE);
            viewHodler.creatAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The create tile reports the tag save with position 0, so the receiver tells
                    // it apart from a content row's save only by position.
                    onChildItemListener.onChildItemClick(contents, position, "save");
                }
            });
        } else {
            viewHodler.contentAll.setVisibility(View.VISIBLE);
            viewHodler.creatAll.setVisibility(View.INVISIBLE);
            viewHodler.title.setText(contents.get(position - 1).getColumnName());
            // Only the first ten characters of the creation time follow the label, e.g. a
            // yyyy-MM-dd HH:mm:ss value shows as its yyyy-MM-dd part.
            viewHodler.time.setText(mContext.getString(R.string.order_create_time) + contents.get(position -1).getCreateTime().substring(0, 10));
            // Each action listener captures this bind's adapter position, so the receiver
            // subtracts one to reach the item in contents.
            viewHodler.save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChildItemListener.onChildItemClick(contents, position, "save");
                }
            });
            viewHodler.contentEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChildItemListener.onChildItemClick(contents, position, "edit");
                }
            });
            viewHodler.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChildItemListener.onChildItemClick(contents, position, "delete");
                }
            });
            viewHodler.toTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onChildItemListener.onChildItemClick(contents, position, "top");
                }
            });
        }
        return convertView;
    }

    private class ViewHodler {
        LinearLayout creatAll;
        LinearLayout contentAll;
        LinearLayout save;
        LinearLayout delete;
        LinearLayout toTop;
        TextView contentEdit;
        TextView title;
        TextView type;
        TextView time;
    }

    /**
     * The click handlers call this directly, so setChildItemListener has to be called before any
     * row is clicked.
     */
    OnChildItemListener onChildItemListener;

    public void setChildItemListener(OnChildItemListener onChildItemListener) {
        this.onChildItemListener = onChildItemListener;
    }

    public interface OnChildItemListener {
        public void onChildItemClick(List<ChildCategoryBean.Content> contents,int position,String tag);
    }
}
