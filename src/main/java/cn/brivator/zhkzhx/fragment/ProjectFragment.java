/*
 * Shows a paged list of information items for a chosen category (groupId) and project (columnId),
 * loaded in a chain of three steps. Each resume fetches categories. The category callback adopts
 * the first category if none is set and asks for its projects. The project callback does the same
 * for columnId and then loads the information list. The static ids and init flags outlive any one
 * instance and are cleared only by resetData. Two popups, built on demand, let the user pick a
 * category or a project and page through each list with their own counters, while search and
 * manage open only after a permission check.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ProjectAdapter;
import cn.brivator.zhkzhx.adapter.SelectCategoryAdapter;
import cn.brivator.zhkzhx.adapter.SelectProjectAdapter;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.project.CategoryBean;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.databinding.FragmentProjectBinding;
import cn.brivator.zhkzhx.mvp.presenter.fragment.ProjectFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.ProjectFragmentView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.ui.project.ProjectManagerActivity;
import cn.brivator.zhkzhx.ui.project.ProjectSearchActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSExtrasBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ProjectFragment extends BaseFragment<FragmentProjectBinding, ProjectFragmentPresenter> implements ProjectFragmentView, View.OnClickListener, ProjectAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    public static final String TAG = "ProjectFragment";

    /**
     * Both dates are computed once, when the fragment is constructed, so the date range sent with
     * every information request stays fixed for the life of the instance.
     */
    private final String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(
            new Date(System.currentTimeMillis()), 29), "yyyyMMdd");
    private final String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    /**
     * current is the information page last requested, and type tells its callback to replace the
     * list (0) or append to it (1). The category and project counters below follow the same
     * pattern for their popup lists.
     */
    private int current = 1;
    private int type = 0;

    /**
     * Static, so the selected category and project survive when the fragment is recreated. An
     * empty value means nothing is chosen yet, and the next successful load adopts the first entry
     * of the list.
     */
    public static String groupId = "";
    public static String columnId = "";
    private int categoryCurrent = 1;
    private int categoryType = 0;
    private int projectCurrent = 1;
    private int projectType = 0;
    /**
     * Total page counts from the last successful response. They stay 0 until one arrives, which
     * makes a popup opened before then show no more data at once.
     */
    private int categoryTotalPage = 0;
    private int projectTotalPage = 0;

    private ProjectAdapter projectAdapter;
    /**
     * Recreated each time a popup opens. The success callbacks refresh these adapters only while
     * both they and the matching refresh layout are non-null.
     */
    SelectCategoryAdapter selectCategoryAdapter;
    SelectProjectAdapter selectProjectAdapter;
    List<CategoryBean.Content> categoryDatas = new ArrayList<>();
    List<ChildCategoryBean.Content> projectDatas = new ArrayList<>();
    SmartRefreshLayout categoryRefreshLayout;
    SmartRefreshLayout projectRefreshLayout;
    /**
     * Static flags marking the first load after resetData. They let the callbacks overwrite the
     * labels and request the next step, and each callback clears its flag once it has run.
     */
    private static boolean isInitCategory = true;
    private static boolean isInitProject = true;
    private boolean isSelectCategory = false;
    private boolean isSelectProject = false;
    /**
     * Set by onClick before the permission check. getDataIssueCheckSuccess reads it to choose the
     * manager screen for "edit" and the search screen for anything else.
     */
    private String nextType = "edit";

    @Override
    protected FragmentProjectBinding getViewBinding() {
        return FragmentProjectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectFragmentPresenter createPresenter() {
        return new ProjectFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // The main list shows information items and reports taps through OnItemClick.
        // Pull-to-refresh and load-more go through onRefresh and onLoadMore.
        binding.fragmentOrderRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentOrderRecycle.addItemDecoration(new CustomDecoration(getActivity(), LinearLayout.VERTICAL));
        projectAdapter = new ProjectAdapter(getActivity());
        binding.fragmentOrderRecycle.setAdapter(projectAdapter);
        projectAdapter.setOnItemClickListener(this);
        binding.fragmentOrderRefresh.setOnRefreshListener(this);
        binding.fragmentOrderRefresh.setOnLoadMoreListener(this);
        binding.fragmentOrderRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.fragmentOrderRefresh.setDisableContentWhenLoading(true);//是否在加载更多的时候禁止列表的操作
        binding.fragmentOrderRefresh.setEnableHeaderTranslationContent(true);
        binding.fragmentOrderRefresh.setEnableFooterTranslationContent(true);//是否下拉Footer的时候向上平移列表或者内容
        binding.fragmentOrderRefresh.setEnableNestedScroll(false);
        binding.fragmentOrderSearchContent.setOnClickListener(this);
        binding.fragmentOrderManage.setOnClickListener(this);
        binding.fragmentOrderSearch.setOnClickListener(this);
        binding.fragmentOrderCategory.setOnClickListener(this);
        binding.fragmentOrderName.setOnClickListener(this);
        // The dialog opened here stays up until the chain started in onResume ends in
        // getInfomationList or in one of the empty or error paths that dismiss it.
        showLoadingDialog(getString(R.string.loading));
    }

    @Override
    public void onResume() {
        super.onResume(); //统计时长
        LogUtils.i("==========groupId=====" +groupId+"==========="+columnId);
        // All paging starts over on each resume, so returning to the fragment reloads categories
        // from page 1 and runs the whole chain again with the stored ids.
        type = 0;
        current = 1;
        categoryType = 0;
        categoryCurrent = 1;
        projectType = 0;
        projectCurrent = 1;
        getCategoryData();
        // Paired with onPageEnd in onPause, so each visible period is recorded as one page visit.
        TAController.getRecorder().onPageStart(getString(R.string.page_order));
    }

    @Override
    public void onPause() {
        super.onPause();
        Map<String, Object> extras = new TRSExtrasBuilder().pageType(getString(R.string.page_order)).build();
        TAController.getRecorder().onPageEnd(this.getClass().getSimpleName(), extras);
    }



    /**
     * Clearing both ids makes the next category and project loads adopt their first entries.
     * Setting the init flags lets those loads overwrite the labels again.
     */
    public static void resetData() {
        groupId = "";
        columnId = "";
        isInitCategory = true;
        isInitProject = true;
    }

    private void initData() {
        // With no project chosen, no request is sent. The pending refresh or load-more indicator
        // is ended here instead, matching the type that started it.
        if (TextUtils.isEmpty(columnId)) {
            showToast("当前还没有专题哦~");
            if (type == 0) {
                binding.fragmentOrderRefresh.finishRefresh();
            } else {
                binding.fragmentOrderRefresh.finishLoadMore();
            }
        } else {
            // Only a first-page load shows the blocking dialog. Load-more relies on the footer
            // indicator.
            if (type == 0) {
                showLoadingDialog(getString(R.string.loading));
            }
            mPresenter.getInfomationList(current, columnId, startTime, endTime);
        }
    }

    private void getCategoryData() {
        mPresenter.getCategoryData(categoryCurrent);
    }

    private void getProjectData() {
        mPresenter.getChildCategoryData(projectCurrent, groupId);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Search and manage both need a login, and then the permission check whose result arrives
        // in getDataIssueCheckSuccess. nextType records which screen to open afterwards.
        if (id == R.id.fragment_order_search_content || id == R.id.fragment_order_search) {
            if (BaseApplication.getInstance().isLoginState()) {
                showLoadingDialog("正在校验...");
                nextType = "search";
                mPresenter.getDataIssueCheck();
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (id == R.id.fragment_order_manage) {
            if (BaseApplication.getInstance().isLoginState()) {
                showLoadingDialog("正在校验...");
                nextType = "edit";
                mPresenter.getDataIssueCheck();
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (id == R.id.fragment_order_category) {
            showSelectCategoryWindow();
        } else if (id == R.id.fragment_order_name) {
            showSelectNameWindow();
        }
    }

    @Override
    public void OnItemClick(View v, int position) {
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        // Every field is read from the adapter's current data at the tapped position. The column
        // extra is a fixed literal, not the fragment's columnId.
        intent.putExtra("docId", projectAdapter.getData().get(position).getDocId());
        intent.putExtra("columnId", "ztdz");
        intent.putExtra("infoType", projectAdapter.getData().get(position).getInfoType());
        intent.putExtra("reportId", projectAdapter.getData().get(position).getId());
        intent.putExtra("articleIntro", projectAdapter.getData().get(position).getTitle());
        getActivity().startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        // The page is advanced before the request. showError steps it back if the load fails, so
        // the next attempt asks for the same page.
        current = current + 1;
        initData();
    }

    @Override
    public void getProjectCategorySuccess(CategoryBean tab) {
        // categoryType 0 replaces the list with the response's list, while 1 appends to the list
        // already held.
        if (categoryType == 0) {
            categoryDatas = tab.getContent();
        } else {
            categoryDatas.addAll(tab.getContent());
        }
        categoryTotalPage = tab.getTotalPages();
        if (selectCategoryAdapter != null && categoryRefreshLayout != null) {
            if (categoryType == 0) {
                categoryRefreshLayout.finishRefresh();
            } else {
                categoryRefreshLayout.finishLoadMore();
            }
            // The last page marks the end. For example, 3 total pages with page 3 just loaded
            // stops load-more, and so does a total of 0.
            if (categoryTotalPage <= categoryCurrent) {
                categoryRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            selectCategoryAdapter.setData(categoryDatas);//设置数组
        }
        // The groupId test picks the path. When it is empty, the first category is adopted and its
        // label set, and the projects are loaded by the check further down, because isInitCategory
        // is now true. When it is set, projects for the stored group are requested right away.
        if (categoryDatas.size() > 0) {
            if (TextUtils.isEmpty(groupId)) {
                groupId = categoryDatas.get(0).getId() + "";
                binding.fragmentOrderCategory.setText(categoryDatas.get(0).getGroupName());
                isInitCategory = true;
            }else{
                getProjectData();
            }
        }else {
            dissMissDialog();
            // The if has no braces, so only the label depends on isInitCategory. The no-data view
            // is shown whenever the category list is empty.
            if (isInitCategory)
            binding.fragmentOrderCategory.setText(getString(R.string.not_data));
            binding.fragmentOrderNoData.setVisibility(View.VISIBLE);
            binding.fragmentOrderRecycle.setVisibility(View.INVISIBLE);
        }
        // This asks for projects after a first load or after a category pick from the popup, but
        // only when the list holds at least one category.
        if ((isInitCategory||isSelectCategory)&&categoryDatas.size()>0) {
            getProjectData();
        }
        isInitCategory = false;
    }

    /**
     * On a first page (projectType 0) the list is replaced, otherwise the page is appended. An
     * empty columnId adopts the first project of the list, and the check at the end then loads
     * its information.
     */
    @Override
    public void getProjectChildCategorySuccess(ChildCategoryBean tab) {
        if (projectType == 0) {
            projectDatas = tab.getContent();
        } else {
            projectDatas.addAll(tab.getContent());
        }
        projectTotalPage = tab.getTotalPages();
        if (selectProjectAdapter != null && projectRefreshLayout != null) {
            if (projectType == 0) {
                projectRefreshLayout.finishRefresh();
            } else {
                projectRefreshLayout.finishLoadMore();
            }
            if (projectTotalPage <= projectCurrent) {
                projectRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            selectProjectAdapter.setData(projectDatas);
        }
        // This tests the accumulated projectDatas, so an empty load-more page keeps the
        // information already shown.
        if (projectDatas.size() > 0) {
            if (TextUtils.isEmpty(columnId)) {
                // Adopting the first project here leaves initData to the check at the end, since
                // isInitProject is set true.
                columnId = projectDatas.get(0).getColumnId() + "";
                binding.fragmentOrderName.setText(projectDatas.get(0).getColumnName());
                isInitProject = true;
            }else{
                initData();
            }
        }else{
            dissMissDialog();
            // The label is reset on a first load or after a category pick. Paging inside the
            // project popup leaves the shown name alone.
            if (isInitProject||isSelectCategory)
            binding.fragmentOrderName.setText(getString(R.string.not_data));
            binding.fragmentOrderNoData.setVisibility(View.VISIBLE);
            binding.fragmentOrderRecycle.setVisibility(View.INVISIBLE);
        }
        // This tests only the page just received, not the accumulated list. An empty load-more
        // page therefore triggers no information request, even when projects are already held.
        if ((isInitProject||isSelectCategory||isSelectProject)&&tab.getContent().size() > 0) {
            initData();
        }
        isInitProject = false;
    }

    @Override
    public void getInfomationList(InformationBean tab) {
        dissMissDialog();
        // type was fixed by the request that produced this response. A refresh replaces the rows
        // and a load-more appends them.
        if (type == 0) {
            binding.fragmentOrderRefresh.finishRefresh();
            projectAdapter.setData(tab.getPageItems());
        } else {
            binding.fragmentOrderRefresh.finishLoadMore();
            projectAdapter.addData(tab.getPageItems());

        }
        // The same last-page rule applies here. With a total of 4 and current at 4, the footer
        // shows no more data.
        if (tab.getTotalPageCount() <= current) {
            binding.fragmentOrderRefresh.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the adapter's total row count, not the size of this page. An empty
        // load-more page keeps the existing rows visible.
        if (projectAdapter.getData().size() < 1) {
            binding.fragmentOrderNoData.setVisibility(View.VISIBLE);
            binding.fragmentOrderRecycle.setVisibility(View.INVISIBLE);
        } else {
            binding.fragmentOrderNoData.setVisibility(View.INVISIBLE);
            binding.fragmentOrderRecycle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataIssueCheckSuccess(IssueCheckBean bean) {
        dissMissDialog();
        // The permission tree is walked three levels deep, matching node names against fixed
        // labels. Access needs a leaf with the expected name and selected equal to 1. The break
        // leaves only the innermost loop, but the flag, once set, stays true.
        boolean isInMenuPermission = false;
        for (int i = 0; i < bean.sons.size(); i++) {
            if (bean.sons.get(i).name.equals("页面权限")) {
                for (int m = 0; m < bean.sons.get(i).sons.size(); m++) {
                    if (bean.sons.get(i).sons.get(m).name.equals("前端页面权限")) {
                        for (int j = 0; j < bean.sons.get(i).sons.get(m).sons.size(); j++) {
                            LogUtils.i("============="+bean.sons.get(i).sons.get(m).sons.get(j).name+"====="+bean.sons.get(i).sons.get(m).sons.get(j).selected);
                            if (bean.sons.get(i).sons.get(m).sons.get(j).name.equals("专题定制") && bean.sons.get(i).sons.get(m).sons.get(j).selected == 1) {
                                isInMenuPermission = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (isInMenuPermission) {
            if (nextType.equals("edit")) {
                startActivity(new Intent(getActivity(), ProjectManagerActivity.class));
            } else {
                startActivity(new Intent(getActivity(), ProjectSearchActivity.class));
            }
        } else {
            showToast("当前用户无权限！");
        }
    }

    /**
     * A failed information list ends a pending refresh or load-more of the list.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (BaseActivity.finishFailedLoad(binding.fragmentOrderRefresh)) {
            current = current - 1;
        }
    }

    /**
     * A "category" failure clears both lists and both labels. A "categoryData" failure clears only
     * the projects. Every type closes the dialog and ends a pending refresh or load-more of its
     * popup list.
     */
    @Override
    public void showError(String msg, String type) {
        // This type is the parameter naming the failed request, not the type field used for paging
        // the information list.
        dissMissDialog();
        if (type.equals("category")) {
            // The refresh layout exists only after the category popup has been opened once, hence
            // the null check. When a pending load is ended, the page counter is stepped back so a
            // retry repeats that page.
            if (categoryRefreshLayout != null && BaseActivity.finishFailedLoad(categoryRefreshLayout)) {
                categoryCurrent = categoryCurrent - 1;
            }
            // A category failure clears the projects too, since they belong to the category that
            // failed to load.
            categoryDatas.clear();
            projectDatas.clear();
            binding.fragmentOrderCategory.setText(getString(R.string.not_data));
            binding.fragmentOrderName.setText(getString(R.string.not_data));
        } else if (type.equals("categoryData")) {
            if (projectRefreshLayout != null && BaseActivity.finishFailedLoad(projectRefreshLayout)) {
                projectCurrent = projectCurrent - 1;
            }
            projectDatas.clear();
            binding.fragmentOrderName.setText(getString(R.string.not_data));
        }
    }

    /**
     * 显示分类选择弹出框
     */
    private void showSelectCategoryWindow() {
        // A new view, adapter and refresh layout are created on each opening. Assigning them to
        // fields lets getProjectCategorySuccess update the visible popup when a page arrives.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_source, null);
        LinearLayout pop_select_ll = view.findViewById(R.id.pop_select_ll);
        RecyclerView pop_select_list = view.findViewById(R.id.pop_select_list);
        categoryRefreshLayout = view.findViewById(R.id.pop_select_refresh);
        // The last argument makes the window focusable, and the background drawable lets the
        // outside-touch setting further down dismiss it.
        final PopupWindow selectDialog = new PopupWindow(pop_select_ll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectDialog.setBackgroundDrawable(new BitmapDrawable());
        selectCategoryAdapter = new SelectCategoryAdapter(getContext());
        pop_select_list.addItemDecoration(new CustomDecoration(getContext(),LinearLayout.VERTICAL));
        pop_select_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectCategoryAdapter.setData(categoryDatas);
        pop_select_list.setAdapter(selectCategoryAdapter);
        // The no-more-data state is restored from the stored totals. For example, with 2 total
        // pages and page 2 already loaded, the new footer opens already finished.
        if (categoryTotalPage <= categoryCurrent) {
            categoryRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        selectCategoryAdapter.setOnItemClickListener(new SelectCategoryAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                binding.fragmentOrderCategory.setText(categoryDatas.get(position).getGroupName());
                selectDialog.dismiss();
                // Picking a category restarts information and project paging, and clears columnId
                // so the project callback adopts the new category's first project.
                // isSelectCategory makes that callback reset the label and load information.
                type = 0;
                current = 1;
                projectType = 0;
                projectCurrent = 1;
                isSelectCategory = true;
                groupId = categoryDatas.get(position).getId() + "";
                columnId = "";
                getProjectData();
            }
        });
        selectDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // setCompoundDrawables draws a drawable only with bounds set, so they are copied
                // from its intrinsic minimum size first. A null drawable removes the arrow.
                Drawable unable = ContextCompat.getDrawable(getActivity(), R.mipmap.sort_down);
                if (unable != null) {
                    unable.setBounds(0, 0, unable.getMinimumWidth(), unable.getMinimumHeight());
                }
                binding.fragmentOrderCategory.setCompoundDrawables(null, null, unable, null);
            }
        });
        categoryRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloading or paging the popup list clears isSelectCategory, so this load is not
                // treated as a new pick by the extra project request at the end of
                // getProjectCategorySuccess.
                categoryType = 0;
                categoryCurrent = 1;
                isSelectCategory = false;
                getCategoryData();
            }
        });
        categoryRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                categoryType = 1;
                categoryCurrent = categoryCurrent + 1;
                isSelectCategory = false;
                getCategoryData();
            }
        });
        categoryRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        categoryRefreshLayout.setDisableContentWhenLoading(true);//是否在加载更多的时候禁止列表的操作
        categoryRefreshLayout.setEnableHeaderTranslationContent(true);
        categoryRefreshLayout.setEnableFooterTranslationContent(true);//是否下拉Footer的时候向上平移列表或者内容
        categoryRefreshLayout.setEnableNestedScroll(false);
        selectDialog.setOutsideTouchable(true);
        selectDialog.showAsDropDown(binding.fragmentOrderCategory);
    }

    /**
     * 显示专题选择弹出框
     */
    private void showSelectNameWindow() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_select_source, null);
        LinearLayout pop_select_ll = view.findViewById(R.id.pop_select_ll);
        RecyclerView pop_select_list = view.findViewById(R.id.pop_select_list);
        // Built the same way as the category popup, with the project adapter and refresh layout
        // stored in fields for getProjectChildCategorySuccess.
        projectRefreshLayout = view.findViewById(R.id.pop_select_refresh);
        final PopupWindow selectDialog = new PopupWindow(pop_select_ll, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectDialog.setBackgroundDrawable(new BitmapDrawable());
        selectProjectAdapter = new SelectProjectAdapter(getActivity());
        pop_select_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        pop_select_list.addItemDecoration(new CustomDecoration(getContext(),LinearLayout.VERTICAL));
        selectProjectAdapter.setData(projectDatas);
        pop_select_list.setAdapter(selectProjectAdapter);
        if (projectTotalPage <= projectCurrent) {
            projectRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        selectProjectAdapter.setOnItemClickListener(new SelectProjectAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                binding.fragmentOrderName.setText(projectDatas.get(position).getColumnName());
                selectDialog.dismiss();
                // Picking a project resets information paging and loads its first page directly,
                // without going through the project callback.
                type = 0;
                current = 1;
                isSelectProject = true;
                columnId = projectDatas.get(position).getColumnId() + "";
                initData();
            }
        });
        selectDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable unable = ContextCompat.getDrawable(getActivity(), R.mipmap.sort_down);
                if (unable != null) {
                    unable.setBounds(0, 0, unable.getMinimumWidth(), unable.getMinimumHeight());
                }
                binding.fragmentOrderName.setCompoundDrawables(null, null, unable, null);
            }
        });
        projectRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // isSelectProject is cleared so the end check in getProjectChildCategorySuccess
                // does not reload information for a plain list refresh. It still reloads it when
                // columnId is already set, through the branch before that check.
                projectType = 0;
                projectCurrent = 1;
                isSelectProject = false;
                getProjectData();
            }
        });
        projectRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                projectType = 1;
                projectCurrent = projectCurrent + 1;
                isSelectProject = false;
                getProjectData();
            }
        });
        projectRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        projectRefreshLayout.setDisableContentWhenLoading(true);//是否在加载更多的时候禁止列表的操作
        projectRefreshLayout.setEnableHeaderTranslationContent(true);
        projectRefreshLayout.setEnableFooterTranslationContent(true);//是否下拉Footer的时候向上平移列表或者内容
        projectRefreshLayout.setEnableNestedScroll(false);
        selectDialog.setOutsideTouchable(true);
        selectDialog.showAsDropDown(binding.fragmentOrderName);
    }
}
