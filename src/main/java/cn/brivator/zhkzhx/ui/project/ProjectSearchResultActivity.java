/*
 * Shows the paged child columns of one category, filtered by the folderName text, and opens
 * ProjectNewsListActivity for a tapped column. title, folderName and groupId arrive as extras from
 * ProjectSearchActivity and stay fixed, so every page request uses the same filter and only
 * current changes. The presenter calls back getProjectSearchResultSuccess or showError, which read
 * type and current to finish the matching refresh or load-more state.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ProjectSearchResultAdapter;
import cn.brivator.zhkzhx.bean.project.ChildCategoryBean;
import cn.brivator.zhkzhx.databinding.ActivityProjectSearchResultBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectSearchResultPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectSearchResultView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 项目子栏目列表
 *
 */
public class ProjectSearchResultActivity extends BaseActivity<ActivityProjectSearchResultBinding, ProjectSearchResultPresenter> implements ProjectSearchResultView, ProjectSearchResultAdapter.OnItemClickListener, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private ProjectSearchResultAdapter mAdapter;
    private int current = 1;
    /**
     * 0 for the first load and for refreshes, 1 for load-more; the success handler uses it to
     * replace or append.
     */
    private int type = 0;
    /**
     * groupId and folderName are sent unchanged with each page request; folderName is empty when
     * no text was typed on the search screen.
     */
    private String groupId = "";
    private String folderName = "";
    private String title = "";

    @Override
    protected ActivityProjectSearchResultBinding getViewBinding() {
        return ActivityProjectSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectSearchResultPresenter createPresenter() {
        return new ProjectSearchResultPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(ProjectSearchResultActivity.this, getResources().getColor(R.color.common_bg_color), false);
        title = getIntent().getStringExtra("title");
        folderName = getIntent().getStringExtra("folderName");
        // The extras are read once here, so refresh and load-more reuse the same filter.
        groupId = getIntent().getStringExtra("groupId");
        binding.projectResultTitle.setText(title);
        binding.projectResultList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ProjectSearchResultAdapter(this);
        binding.projectResultList.setAdapter(mAdapter);
        binding.projectResultRefresh.setOnRefreshListener(this);
        binding.projectResultRefresh.setOnLoadMoreListener(this);
        binding.projectResultRefresh.setDisableContentWhenRefresh(true);
        binding.projectResultRefresh.setDisableContentWhenLoading(true);
        binding.projectResultRefresh.setEnableHeaderTranslationContent(true);
        binding.projectResultRefresh.setEnableFooterTranslationContent(true);
        binding.projectResultRefresh.setEnableNestedScroll(false);
        mAdapter.setOnItemClickListener(this);
        binding.projectResultBack.setOnClickListener(this);
        initData();
    }

    private void initData() {
        // The loading dialog is shown only when type is 0.
        if (type == 0) showLoadingDialog(getString(R.string.loading));
        mPresenter.getChildCategoryData(current, groupId, folderName);
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(ProjectSearchResultActivity.this, ProjectNewsListActivity.class);
        // The tapped column's id and name become the columnId and title extras that
        // ProjectNewsListActivity reads in its initView.
        intent.putExtra("columnId", mAdapter.getData().get(position).getColumnId());
        intent.putExtra("title", mAdapter.getData().get(position).getColumnName());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.project_result_back:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        // current is advanced before the request, so the next page is fetched.
        current++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        // Going back to page 1 with type 0 makes the response replace the list.
        current = 1;
        initData();
    }

    @Override
    public void getProjectSearchResultSuccess(ChildCategoryBean bean) {
        // Called on every response, including load-more responses that showed no dialog.
        dissMissDialog();
        if (type == 0) {
            binding.projectResultRefresh.finishRefresh();
            mAdapter.setData(bean.getContent());
        } else {
            binding.projectResultRefresh.finishLoadMore();
            mAdapter.addData(bean.getContent());
        }
        // When the page just fetched reaches the reported page total, load-more is disabled.
        if (bean.getTotalPages() <= current) {
            binding.projectResultRefresh.finishLoadMoreWithNoMoreData();
        }
        // The placeholder depends on the whole list, so a load-more page with no rows keeps the
        // earlier ones visible.
        if (mAdapter.getData().size() < 1) {
            binding.projectResultNoData.setVisibility(View.VISIBLE);
            binding.projectResultList.setVisibility(View.INVISIBLE);
        } else {
            binding.projectResultNoData.setVisibility(View.INVISIBLE);
            binding.projectResultList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // If finishFailedLoad returns true, current is stepped back so the next load-more fetches
        // the failed page again.
        if (finishFailedLoad(binding.projectResultRefresh)) {
            current--;
        }
    }
}
