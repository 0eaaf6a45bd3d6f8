/*
 * Manages categories and their projects in an expandable list. Groups load page by page through
 * pull-to-refresh and load more, and expanding a group loads that group's projects in pages of
 * their own. Only one group stays open; sign, expandPosition, currentGroupId and childCurrent
 * describe it and change together. Adding, editing and deleting go through
 * ProjectCreateCategoryActivity or a confirm popup. Each success reloads either the group list
 * from the first page or the open group's children from page 1. Editing a project's terms looks up
 * its term list and opens ProjectEditActivity on the first term, creating a default term when none
 * exists.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ProjectManagerAdapter;
import cn.brivator.zhkzhx.adapter.ProjectManagerChildAdapter;
import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.ActivityProjectManagerBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectManagerPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectManagerView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProjectManagerActivity extends BaseActivity<ActivityProjectManagerBinding, ProjectManagerPresenter> implements ProjectManagerView, View.OnClickListener, ProjectManagerAdapter.OnGridItemClickListener, ProjectManagerAdapter.OnLoadMoreClickListener, ExpandableListView.OnGroupExpandListener, OnRefreshListener, OnLoadMoreListener, ProjectManagerChildAdapter.OnChildItemListener {

    private int sign = -1;//记录上一次展开
    /**
     * current is the group-list page last requested. type 0 means the response replaces the list
     * (refresh), and 1 means it is appended (load more).
     */
    private int current = Constant.PAGESTART;
    private int type = 0;
    /**
     * Id and name of the expanded group. They are used for child page requests and passed on when
     * adding a project.
     */
    private String currentGroupId = "0";
    private String currentGroupName = "";
    /**
     * Child page for the expanded group. It restarts at 1 on each expand, save result or delete,
     * and the adapter's load-more row bumps it.
     */
    int childCurrent = 1;
    private ProjectManagerAdapter managerAdapter;
    int expandPosition = -1;
    /**
     * Request codes for ProjectCreateCategoryActivity. The first reloads the group list on
     * RESULT_OK, and the second reloads the expanded group's children.
     */
    public static final int REQUEST_NEW_CREATE = 1001;
    public static final int REQUEST_SAVE_CREATE = 1002;
    /**
     * Column whose terms are being looked up. It is set before the term request so both term
     * callbacks open the editor for it.
     */
    String columnId = "";

    @Override
    protected ActivityProjectManagerBinding getViewBinding() {

        return ActivityProjectManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectManagerPresenter createPresenter() {
        return new ProjectManagerPresenter(this);
    }

    @Override
    protected void initView() {

        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        managerAdapter = new ProjectManagerAdapter(this);
        binding.managerList.setAdapter(managerAdapter);
        binding.managerRefresh.setOnRefreshListener(this);
        binding.managerRefresh.setOnLoadMoreListener(this);
        binding.managerRefresh.setDisableContentWhenRefresh(true);  //刷新时禁止列表操作
        binding.managerRefresh.setDisableContentWhenLoading(true);  //加载时禁止列表操作
        binding.managerRefresh.setEnableHeaderTranslationContent(true);
        binding.managerRefresh.setEnableFooterTranslationContent(true);
        binding.managerRefresh.setEnableNestedScroll(false);//禁用嵌套滚动

        setListener();

        binding.managerBack.setOnClickListener(this);
        binding.managerCreateCategory.setOnClickListener(this);
        binding.managerList.setOnGroupExpandListener(this);

        managerAdapter.setGridItemListener(this);
        managerAdapter.setLoadMoreListener(this);
        managerAdapter.setOnChildItemListener(this);

        // The dialog stays up until the first page arrives in getProjectCategorySuccess or fails
        // in showError.
        showLoadingDialog(getString(R.string.loading));

        initData();
    }

    private void initData() {
        mPresenter.getCategoryData(current);
    }

    private void setListener() {

        binding.managerList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning true consumes the click, so the list's own toggle never runs and this
                // handler decides. For example, with sign -1, tapping group 2 expands it and sets
                // sign to 2. Tapping 2 again collapses it and resets sign to -1. Tapping 4 while 2
                // is open collapses 2, expands 4 and sets sign to 4. Each expandGroup also fires
                // onGroupExpand, which loads the children.
                if (sign == -1) {
                    // 展开被选的group
                    binding.managerList.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    binding.managerList.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                } else if (sign == groupPosition) {
                    binding.managerList.collapseGroup(sign);
                    sign = -1;
                } else {
                    binding.managerList.collapseGroup(sign);
                    // 展开被选的group
                    binding.managerList.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    binding.managerList.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }
                return true;
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.manager_back) {

            finish();

        } else if (view.getId() == R.id.manager_create_category) {

            Intent intent = new Intent(this, ProjectCreateCategoryActivity.class);
            // Empty groupId and groupName put the form in create mode with no prefilled text.
            intent.putExtra("type", "category");
            intent.putExtra("groupId", "");
            intent.putExtra("groupName", "");
            startActivityForResult(intent, REQUEST_NEW_CREATE);

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Closes the open group and clears sign, so the reload starts from the first page with
        // nothing expanded.
        if (expandPosition != -1) {
            binding.managerList.collapseGroup(expandPosition);
        }
        sign = -1;

        type = 0;
        current = Constant.PAGESTART;

        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        type = 1;
        // The page is bumped before the request; showError steps it back if the load fails.
        current = current + 1;

        initData();
    }

    @Override
    public void getProjectCategorySuccess(CategoryBean data) {

        dissMissDialog();
        if (type == 0) {
            binding.managerRefresh.finishRefresh();
            managerAdapter.setData(data.getContent());
        } else {
            binding.managerRefresh.finishLoadMore();
            managerAdapter.addData(data.getContent());
        }

        // For example, with 3 total pages, the response for page 3 turns off further load more.
        if (data.getTotalPages() <= current) {
            binding.managerRefresh.finishLoadMoreWithNoMoreData();
        }

        // The empty-state view is swapped in when the adapter holds no groups after this response.
        if (managerAdapter.getData().size() < 1) {
            binding.managerNoData.setVisibility(View.VISIBLE);
            binding.managerList.setVisibility(View.INVISIBLE);
        } else {
            binding.managerNoData.setVisibility(View.INVISIBLE);
            binding.managerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteCategory(BaseModel baseModel) {
        dissMissDialog();
        // The deleting dialog from the confirm popup is replaced by a loading one while page one
        // reloads.
        showLoadingDialog(getString(R.string.loading));
        if (expandPosition != -1) {//收回展开
            binding.managerList.collapseGroup(expandPosition);
        }
        sign = -1;

        type = 0;
        current = Constant.PAGESTART;

        initData();

    }

    @Override
    public void deleteProject(BaseModel baseModel) {
        dissMissDialog();
        showLoadingDialog(getString(R.string.loading));
        // Only the expanded group's children reload, from page 1, using currentGroupId.
        childCurrent = 1;
        initChildData();
    }

    @Override
    public void getProjectChildCategorySuccess(ChildCategoryBean data) {

        dissMissDialog();

        List<CategoryBean.Content> list = managerAdapter.getData();
        // Page 1 replaces the expanded group's child data, and later pages append to the existing
        // child list and store it on the new bean. If the group has no child data yet, the failure
        // is caught and only this page is kept. The result goes to whichever group expandPosition
        // names when it arrives.
        if (childCurrent == 1) {
            list.get(expandPosition).setBean(data);
        } else {
            try {
                List<ChildCategoryBean.Content> childList = list.get(expandPosition).getBean().getContent();
                childList.addAll(data.getContent());
                data.setContent(childList);
                list.get(expandPosition).setBean(data);
            } catch (Exception e) {
                e.printStackTrace();
                list.get(expandPosition).setBean(data);
            }

        }

        // Setting the same list back makes the adapter redraw with the new children.
        managerAdapter.setData(list);
    }

    @Override
    public void getProjectTermListSuccess(ProjectTermBean data) {
        // If terms exist, the editor opens on the first one. If there are none, a default term is
        // created, and the loading dialog stays up until createProjectTermSuccess.
        if (data.content != null && data.content.size() > 0) {
            dissMissDialog();

            Intent intent = new Intent(this, ProjectEditActivity.class);
            intent.putExtra("columnId", columnId);
            intent.putExtra("termId", "" + data.content.get(0).id);
            startActivity(intent);
        } else {//如果学期列表为空，新建默认学期
            mPresenter.getCreateTerm(getString(R.string.order_default), columnId);
        }

    }

    @Override
    public void createProjectTermSuccess(BaseModel baseModel) {
        dissMissDialog();
        if (baseModel.getData() == null) {
            return;
        }
        Intent intent = new Intent(this, ProjectEditActivity.class);
        intent.putExtra("columnId", columnId);
        // The new term id is read as a Double and cut to an int; for example, 15.0 becomes "15".
        intent.putExtra("termId", "" + ((Double) baseModel.getData()).intValue());
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showToast(msg);
        dissMissDialog();
        // When finishFailedLoad returns true, the page counter steps back. After a failed load
        // more from page 2 to page 3, the next try asks for page 3 again.
        if (finishFailedLoad(binding.managerRefresh)) {
            current = current - 1;
        }
    }


    @Override
    public void onGroupExpand(int groupPosition) {

        //收起其他已展开的组

        if (expandPosition != -1 && expandPosition != groupPosition)
            binding.managerList.collapseGroup(expandPosition);

        // Keeps one group open: after the previous one collapses, the new group's id and name
        // become the target of child requests starting at page 1.
        expandPosition = groupPosition;
        currentGroupId = "" + managerAdapter.getData().get(groupPosition).getId();
        currentGroupName = managerAdapter.getData().get(groupPosition).getGroupName();
        showLoadingDialog(getString(R.string.loading));
        childCurrent = 1;
        initChildData();
    }

    public void initChildData() {
        // The answer arrives in getProjectChildCategorySuccess, which writes it onto the group at
        // expandPosition.
        mPresenter.getChildCategoryData(childCurrent, currentGroupId + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as backing out of the form, reload nothing.
        if (requestCode == REQUEST_NEW_CREATE && resultCode == RESULT_OK) {

            type = 0;
            current = Constant.PAGESTART;
            initData();

        } else if (requestCode == REQUEST_SAVE_CREATE && resultCode == RESULT_OK) {
            showLoadingDialog(getString(R.string.loading));
            childCurrent = 1;
            initChildData();
        }

    }

    @Override
    public void onItemClick(List<CategoryBean.Content> data, int position, String type) {
        // Any type besides "edit" is treated as a delete and asks for confirmation first.
        if (type.equals("edit")) {
            Intent intent = new Intent(this, ProjectCreateCategoryActivity.class);
            intent.putExtra("type", "category");
            intent.putExtra("groupId", "" + data.get(position).getId());
            intent.putExtra("groupName", data.get(position).getGroupName());
            startActivityForResult(intent, REQUEST_NEW_CREATE);
        } else {
            showConfirmWindow("category", "" + data.get(position).getId());
        }
    }

    @Override
    public void onLoadMoreClick() {
        // No loading dialog is shown here; the next child page is appended when it arrives.
        childCurrent++;
        initChildData();
    }

    @Override
    public void onChildItemClick(List<ChildCategoryBean.Content> data, int position, String type) {
        if (type.equals("edit")) {//term
            showLoadingDialog(getString(R.string.loading));
            // Child data is read at position - 1, so position 0 is not a data item.
            columnId = data.get(position - 1).getColumnId();

            mPresenter.getProjectNameListData(Constant.PAGESTART, columnId);
        } else if (type.equals("top")) {

        } else if (type.equals("save")) {
            Intent intent = new Intent(this, ProjectCreateCategoryActivity.class);
            intent.putExtra("type", "project");
            intent.putExtra("groupId", currentGroupId);
            intent.putExtra("groupName", currentGroupName);


            // These locals shadow the field, so the column used for term lookups is left as it
            // was. Position 0 sends empty values, which the form treats as a new project with no
            // prefilled name.
            String columnId = "";
            String columnName = "";
            if (position > 0) {
                columnId = data.get(position - 1).getColumnId();
                columnName = data.get(position - 1).getColumnName();
            }


            intent.putExtra("columnId", columnId);
            intent.putExtra("columnName", columnName);
            startActivityForResult(intent, REQUEST_SAVE_CREATE);
        } else if (type.equals("delete")) {
            showConfirmWindow("project", data.get(position - 1).getColumnId());
        }
    }

    @Override
    public void toTopProject(BaseModel baseModel) {

    }


    /**
     * Held in a field so onDestroy can dismiss a popup that is still showing; each call to
     * showConfirmWindow replaces it.
     */
    PopupWindow confirmDialog;

    /**
     * Type "category" deletes a group by id, and any other type deletes a project by column id.
     * The answer returns through deleteCategory or deleteProject, which reload the list.
     */
    private void showConfirmWindow(String type, String id) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_confirm, null);
        //设置PopupWindow上的View
        RelativeLayout confirm_rl = (RelativeLayout) contentView.findViewById(R.id.confirm_rl);
        TextView confirm_title = (TextView) contentView.findViewById(R.id.confirm_title);
        TextView confirm_content = (TextView) contentView.findViewById(R.id.confirm_content);
        TextView confirm_cancel = (TextView) contentView.findViewById(R.id.confirm_cancel);
        TextView confirm_confirm = (TextView) contentView.findViewById(R.id.confirm_confirm);

        // 创建popupwindow
        confirmDialog = new PopupWindow(confirm_rl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        if (type.equals("category")) {
            confirm_title.setText(getString(R.string.order_category_confirm));
            confirm_content.setText(getString(R.string.order_category_confirm_content));
        } else {
            confirm_title.setText(getString(R.string.order_confirm));
            confirm_content.setText(getString(R.string.order_confirm_content));
        }


        confirm_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirm_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                showLoadingDialog(getString(R.string.deleting));

                // The deleting dialog stays up until the delete callback or showError dismisses
                // it.
                if (type.equals("category")) {
                    mPresenter.deleteCategoryData(id);
                } else {
                    mPresenter.deleteProjectData(id);
                }

            }
        });

        // 设置好参数之后再show
        confirmDialog.showAtLocation(binding.managerBack, Gravity.CENTER, 0, 0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still open so it is not left attached to the destroyed
        // activity's window.
        if (confirmDialog != null && confirmDialog.isShowing()) confirmDialog.dismiss();
    }
}
