/*
 * Shows a paged list of project terms for the column id passed in the intent, fetched by
 * ProjectTermPresenter and drawn by ProjectTermAdapter. Pull-to-refresh, load-more, a finished
 * delete and a successful return from the create or edit screens all lead into initData, which
 * asks the presenter for page current. The answer arrives in getProjectTermListSuccess, where type
 * decides whether that page replaces or extends the adapter's rows. Each trigger must set the
 * shared fields current, type and init before it calls initData. showError may roll the page
 * cursor back.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ProjectTermAdapter;
import cn.brivator.zhkzhx.bean.project.ProjectTermBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.ActivityProjectTermBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectTermPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectTermView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ProjectTermActivity extends BaseActivity<ActivityProjectTermBinding, ProjectTermPresenter> implements ProjectTermView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, ProjectTermAdapter.OnItemClickListener {
    /**
     * Page cursor sent to the presenter; it is reset to Constant.PAGESTART for a fresh list and
     * advanced by one for each load-more.
     */
    private int current = Constant.PAGESTART;
    private ProjectTermAdapter projectTermAdapter;
    /**
     * type 0 means the next response replaces the list and 1 means it is appended. init 0 marks
     * the first load, which is the only one that shows the blocking loading dialog.
     */
    private int type = 0, init = 0;
    private String columnId = "";

    @Override
    protected ActivityProjectTermBinding getViewBinding() {
        return ActivityProjectTermBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectTermPresenter createPresenter() {
        return new ProjectTermPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        columnId = getIntent().getStringExtra("columnId");
        binding.projectTermList.setLayoutManager(new LinearLayoutManager(this));
        projectTermAdapter = new ProjectTermAdapter(this);
        projectTermAdapter.setOnItemClickListener(this);
        binding.projectTermList.setAdapter(projectTermAdapter);
        binding.projectTermRefresh.setOnRefreshListener(this);
        binding.projectTermRefresh.setOnLoadMoreListener(this);
        binding.projectTermRefresh.setDisableContentWhenRefresh(true);
        binding.projectTermRefresh.setDisableContentWhenLoading(true);
        binding.projectTermRefresh.setEnableHeaderTranslationContent(true);
        binding.projectTermRefresh.setEnableFooterTranslationContent(true);
        binding.projectTermRefresh.setEnableNestedScroll(false);
        binding.projectTermBack.setOnClickListener(this);
        binding.projectTermCreate.setOnClickListener(this);
        initData();
        // This is set after the first request is sent, so every later call to initData skips the
        // dialog.
        init = 1;
    }

    private void initData() {
        if (init == 0)
            showLoadingDialog(getString(R.string.loading));
        mPresenter.getProjectNameListData(current, columnId);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.project_term_back) {
            finish();
        } else if (view.getId() == R.id.project_term_create) {
            Intent intent = new Intent(this, ProjectCreateCategoryActivity.class);
            intent.putExtra("type", "term");
            intent.putExtra("columnId", columnId);
            // Request code 1003 is shared with the edit screen, so onActivityResult reloads from
            // the first page when either screen returns RESULT_OK.
            startActivityForResult(intent, 1003);
        }
    }

    @Override
    public void OnItemClick(View view, int position, String typeStr) {
        // typeStr is compared literally: "delete" removes the term at position, and any other
        // value opens the editor for it. Ids are sent as strings.
        if (typeStr.equals("delete")){
            showLoadingDialog(getString(R.string.deleting));
            mPresenter.deleteCategoryData(projectTermAdapter.getData().get(position).id+""
            );
        }else {
            //跳转到编辑intent
            Intent intent = new Intent(this, ProjectEditActivity.class);
            intent.putExtra("termId", projectTermAdapter.getData().get(position).id+"");
            intent.putExtra("columnId", projectTermAdapter.getData().get(position).columnId+"");
            startActivityForResult(intent, 1003);
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = Constant.PAGESTART;
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current++;
        initData();
    }

    @Override
    public void getProjectTermListSuccess(ProjectTermBean projectTermBean) {
        dissMissDialog();
        // type records which gesture issued the request, so the matching finishRefresh or
        // finishLoadMore is called and the page either replaces the rows or is appended to them.
        if (type == 0) {
            binding.projectTermRefresh.finishRefresh();
            projectTermAdapter.setData(projectTermBean.content);
        } else {
            binding.projectTermRefresh.finishLoadMore();
            projectTermAdapter.addData(projectTermBean.content);
        }
        // The no-more-data footer is set once the cursor reaches totalPages, or at once when there
        // are no pages.
        if (projectTermBean.totalPages <= current) {
            binding.projectTermRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view checks the adapter's full row count, not just this page, so an empty
        // extra page keeps the list visible.
        if (projectTermAdapter.getData().size() < 1) {
            binding.projectTermNoData.setVisibility(View.VISIBLE);
            binding.projectTermList.setVisibility(View.INVISIBLE);
        } else {
            binding.projectTermNoData.setVisibility(View.INVISIBLE);
            binding.projectTermList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteProjectTerm(BaseModel baseModel) {
        dissMissDialog();
        // After a delete the list is refetched and replaced from the first page instead of the row
        // being removed from the adapter, so page counting starts over.
        init = 1;
        type = 0;
        current = Constant.PAGESTART;
        initData();

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the cursor steps back by one. This undoes the
        // advance made in onLoadMore, so the next load-more asks for the same page again.
        if (finishFailedLoad(binding.projectTermRefresh)) {
            current--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            init = 1;
            type = 0;
            current = Constant.PAGESTART;
            initData();
        }
    }
}
