/*
 * Backs an expandable list in which each group is one CategoryBean.Content with exactly one child,
 * a grid of that group's items. getGroupView builds the header with name, expand indicator and
 * edit and delete buttons; getChildView builds a new ProjectManagerChildAdapter for the grid,
 * fills it from the group's paged bean and shows a more button unless the last page is loaded.
 * Clicks leave through three listeners set from outside: edit and delete, grid cells, and more.
 */
package cn.brivator.zhkzhx.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.project.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectManagerAdapter extends BaseExpandableListAdapter {
    private List<CategoryBean.Content> beans = new ArrayList<>();
    private Context context;
    /**
     * Not called here; it is handed to each child grid adapter created in getChildView, so it has
     * to be set before groups expand for grid taps to be reported.
     */
    private ProjectManagerChildAdapter.OnChildItemListener onChildItemListener;
    private OnGridItemClickListener onGridItemClickListener;
    private OnLoadMoreClickListener loadMoreClickListener;


    public ProjectManagerAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<CategoryBean.Content> datas) {
        this.beans.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<CategoryBean.Content> datas) {
        this.beans = datas;
        notifyDataSetChanged();
    }

    public List<CategoryBean.Content> getData() {
        return this.beans;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupCount() {
        return beans.size();
    }

    /**
     * Each group has one child row, the grid, whatever its item count; the items themselves live
     * inside that grid.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return beans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * A new group layout is inflated on every call instead of reusing convertView, so nothing
     * carries over between groups. Edit and delete call onGridItemClickListener directly, so
     * setGridItemListener must be called before either can be tapped; both pass the whole list
     * plus the group position.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LinearLayout groupView = (LinearLayout) LinearLayout.inflate(context, R.layout.adapter_project_manager_group_item, null);
        TextView group_name = groupView.findViewById(R.id.manager_group_name);
        ImageView group_expand = groupView.findViewById(R.id.manager_group_expand);
        ImageView group_edit = groupView.findViewById(R.id.manager_group_edit);
        ImageView group_delete = groupView.findViewById(R.id.manager_group_delete);

        group_edit.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              onGridItemClickListener.onItemClick(beans, groupPosition, "edit");
                                          }
                                      }
        );

        group_delete.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                onGridItemClickListener.onItemClick(beans, groupPosition, "delete");
                                            }
                                        }
        );

        group_name.setText(beans.get(groupPosition).getGroupName());
        // Edit and delete appear only when the group has a non-empty userName; null and "" both
        // hide them.
        if (TextUtils.isEmpty(beans.get(groupPosition).getUserName())) {
            group_edit.setVisibility(View.GONE);
            group_delete.setVisibility(View.GONE);
        } else {
            group_edit.setVisibility(View.VISIBLE);
            group_delete.setVisibility(View.VISIBLE);
        }
        // The expand image is marked selected exactly while the group is expanded.
        if (isExpanded) {
            group_expand.setSelected(true);
        } else {
            group_expand.setSelected(false);
        }
        return groupView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The grid and its adapter are rebuilt on every call, so the grid shows the group's
        // current page content whenever the child is drawn.
        LinearLayout childView = (LinearLayout) LinearLayout.inflate(context, R.layout.adapter_project_manager_child, null);
        GridView gridView = childView.findViewById(R.id.project_child_gridview);
        TextView childMore = childView.findViewById(R.id.project_child_more);

        final ProjectManagerChildAdapter adapter = new ProjectManagerChildAdapter(context);
        gridView.setAdapter(adapter);
        adapter.setChildItemListener(onChildItemListener);

        // With no paged bean or a size of 0 the grid stays empty and the more button is left as
        // the layout defines it.
        if (beans.get(groupPosition).getBean() != null && beans.get(groupPosition).getBean().getSize() > 0) {
            try {
                adapter.setData(beans.get(groupPosition).getBean().getContent());
                //如果当前页不是最后一页，那么更多按钮可见，可以点击加载更多，否则不可见
                if (beans.get(groupPosition).getBean().getTotalPages() == 0 || beans.get(groupPosition).getBean().getPageable().getPageNumber() == (beans.get(groupPosition).getBean().getTotalPages() - 1)) {
                    // Page numbers count from 0: with totalPages 3, pageNumber 2 is the last page
                    // and hides the button, while 0 or 1 shows it; totalPages 0 hides it too.
                    childMore.setVisibility(View.GONE);
                } else {
                    childMore.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any failure while filling the grid or reading the page info, such as a missing
                // pageable, is logged and the more button is hidden.
                e.printStackTrace();
                childMore.setVisibility(View.GONE);
            }
        }

        // setLoadMoreListener must be called before this button is tapped, since the call is made
        // directly; onLoadMoreClick receives no group index.
        childMore.setOnClickListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View view) {
                                             loadMoreClickListener.onLoadMoreClick();
                                         }
                                     }
        );

        return childView;

    }

    /**
     * The child row itself is not selectable; taps inside it are handled by the grid cells' and
     * the more button's own listeners.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public void setGridItemListener(OnGridItemClickListener onGridItemClickListener) {
        this.onGridItemClickListener = onGridItemClickListener;
    }

    public void setOnChildItemListener(ProjectManagerChildAdapter.OnChildItemListener onChildItemListener) {
        this.onChildItemListener = onChildItemListener;
    }

    public void setLoadMoreListener(OnLoadMoreClickListener loadMoreClickListener) {
        this.loadMoreClickListener = loadMoreClickListener;
    }

    public interface OnLoadMoreClickListener {
        void onLoadMoreClick();
    }

    public interface OnGridItemClickListener {
        void onItemClick(List<CategoryBean.Content> beans, int position, String tag);
    }
}
