/*
 * Shows a paged list of news items for one column over a fixed date window, and opens a detail
 * screen for a tapped item. initView reads the columnId and title extras, wires the list and the
 * pull-to-refresh layout, then calls initData for page 1. The presenter answers through
 * getInfomationList or showError. The fields current and type are shared state: refresh and
 * load-more set them before each request, and the response handler reads type to decide whether to
 * replace or append the adapter data.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.ProjectAdapter;
import cn.brivator.zhkzhx.bean.project.InformationBean;
import cn.brivator.zhkzhx.databinding.ActivityProjectNewslistBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectNewsListPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectNewsListView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Date;

/**
 * 项目最新动态列表
 *
 */
public class ProjectNewsListActivity extends BaseActivity<ActivityProjectNewslistBinding, ProjectNewsListPresenter> implements ProjectNewsListView, View.OnClickListener, ProjectAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private ProjectAdapter projectAdapter;
    /**
     * Both window ends are computed once, when the activity object is created, from the device
     * clock. The start applies TimeUtil.getFrontDay with 29 to now and the end is today, each
     * formatted as yyyyMMdd, so the window does not move while the activity stays open.
     */
    private final String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 29), "yyyyMMdd");
    private final String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    /**
     * One-based page number of the last requested page; refresh resets it to 1 and load-more
     * increments it before the request.
     */
    private int current = 1;
    /**
     * 0 marks a first load or refresh (dialog shown, data replaced); 1 marks load-more (data
     * appended).
     */
    private int type = 0;
    String columnId = "";
    String title = "";

    @Override
    protected ActivityProjectNewslistBinding getViewBinding() {
        return ActivityProjectNewslistBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectNewsListPresenter createPresenter() {
        return new ProjectNewsListPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(ProjectNewsListActivity.this, getResources().getColor(R.color.common_bg_color), false);
        // ProjectSearchResultActivity supplies both extras; columnId is sent unchanged with every
        // page request.
        columnId = getIntent().getStringExtra("columnId");
        title = getIntent().getStringExtra("title");
        binding.retrievalDetailTitle.setText(title);
        binding.retrievalDetailBack.setOnClickListener(this);
        binding.retrievalDetailList.setLayoutManager(new LinearLayoutManager(this));
        binding.retrievalDetailList.addItemDecoration(new CustomDecoration(this, 1));
        projectAdapter = new ProjectAdapter(this);
        binding.retrievalDetailList.setAdapter(projectAdapter);
        binding.retrievalDetailRefresh.setOnRefreshListener(this);
        binding.retrievalDetailRefresh.setOnLoadMoreListener(this);
        // Content touches are blocked during refresh and load-more, so the list cannot be tapped
        // while its data is being replaced or extended.
        binding.retrievalDetailRefresh.setDisableContentWhenRefresh(true);
        binding.retrievalDetailRefresh.setDisableContentWhenLoading(true);
        binding.retrievalDetailRefresh.setEnableHeaderTranslationContent(true);
        binding.retrievalDetailRefresh.setEnableFooterTranslationContent(true);
        binding.retrievalDetailRefresh.setEnableNestedScroll(false);
        projectAdapter.setOnItemClickListener(this);
        initData();
    }

    private void initData() {
        // The blocking dialog is shown only for type 0, so load-more requests run without it.
        if (type == 0) showLoadingDialog(getString(R.string.loading));
        mPresenter.getInfomationList(current, columnId, startTime, endTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.retrieval_detail_back:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(ProjectNewsListActivity.this, NewsDetailActivity.class);
        // All values come from the item at the tapped position in the adapter's current data.
        // columnId is passed as an empty string and the item id travels as reportId.
        intent.putExtra("docId", projectAdapter.getData().get(position).getDocId());
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", projectAdapter.getData().get(position).getInfoType());
        intent.putExtra("reportId", projectAdapter.getData().get(position).getId());
        intent.putExtra("articleIntro", projectAdapter.getData().get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 with type 0 makes the response replace the list rather than append
        // to it.
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        // The counter is advanced before the request, so initData asks for the next page.
        current++;
        initData();
    }

    @Override
    public void getInfomationList(InformationBean bean) {
        // dissMissDialog is called on every response, including load-more responses where no
        // dialog was shown.
        dissMissDialog();
        if (type == 0) {
            binding.retrievalDetailRefresh.finishRefresh();
            projectAdapter.setData(bean.getPageItems());
        } else {
            binding.retrievalDetailRefresh.finishLoadMore();
            projectAdapter.addData(bean.getPageItems());
        }
        // Example: with totalPageCount 3, the response for current 3 turns load-more off. A count
        // of 0 on page 1 does the same, so an empty result offers no further pages.
        if (bean.getTotalPageCount() <= current) {
            binding.retrievalDetailRefresh.finishLoadMoreWithNoMoreData();
        }
        // The placeholder depends on the whole adapter list, not just this page, so an empty
        // load-more page keeps the earlier rows visible.
        if (projectAdapter.getData().size() < 1) {
            binding.retrievalDetailNoData.setVisibility(View.VISIBLE);
            binding.retrievalDetailList.setVisibility(View.INVISIBLE);
        } else {
            binding.retrievalDetailNoData.setVisibility(View.INVISIBLE);
            binding.retrievalDetailList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the page counter is stepped back so the next
        // load-more requests the failed page again.
        if (finishFailedLoad(binding.retrievalDetailRefresh)) {
            current--;
        }
    }

}
