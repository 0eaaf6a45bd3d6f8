/*
 * Lists recommended subscription sources with pull-to-refresh and zero-based load-more paging, and
 * lets the user subscribe to or unsubscribe from each row. Every request goes through
 * RecommendSubPresenter.getBillboard with the page number and a fixed last-month date range. The
 * presenter answers through getRecommendSTSuccess or showError. The current and type fields are
 * set by the refresh listeners before a request and read by the success callback to choose between
 * replacing and appending rows. Subscribe taps call the presenter and flip the row's flag locally
 * at once, while subscribeSuccess and unsubscribeSuccess only show a toast.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.RankingMatrixAdapter;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.databinding.ActivityRecommendSubBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.RecommendSubPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.RecommendSubActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyNewsActivity;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 推荐订阅源
 */
public class RecommendSubActivity extends BaseActivity<ActivityRecommendSubBinding, RecommendSubPresenter> implements RecommendSubActivityView, View.OnClickListener, RankingMatrixAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private RankingMatrixAdapter mAdapter;
    private int current = 0; //分页从0开始
    /**
     * 0 replaces the list and shows the loading dialog (first load or refresh); 1 appends without
     * a dialog (load more).
     */
    private int type = 0;
    /**
     * Built once when the activity is created from the first and last day of the previous month,
     * each formatted as yyyyMMdd and joined by a hyphen. It is sent unchanged with every page
     * request.
     */
    private String dateMonth = TimeUtil.formatData(TimeUtil.getBeginDayOfLastMonth(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastMonth(), "yyyyMMdd");


    @Override
    protected ActivityRecommendSubBinding getViewBinding() {
        return ActivityRecommendSubBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RecommendSubPresenter createPresenter() {
        return new RecommendSubPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.recommendSubBack.setOnClickListener(this);
        binding.recommendSubTitle.setText(getString(R.string.subscription_recommend));

        binding.recommendSubList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RankingMatrixAdapter(this, "recommend");
        binding.recommendSubList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        binding.recommendSubRefresh.setOnRefreshListener(this);
        binding.recommendSubRefresh.setOnLoadMoreListener(this);
        binding.recommendSubRefresh.setDisableContentWhenRefresh(true);
        binding.recommendSubRefresh.setDisableContentWhenLoading(true);
        binding.recommendSubRefresh.setEnableHeaderTranslationContent(true);
        binding.recommendSubRefresh.setEnableFooterTranslationContent(true);
        binding.recommendSubRefresh.setEnableNestedScroll(false);

        initData();
    }

    private void initData() {
        // Only the first load and pull-to-refresh show the blocking dialog; load-more relies on
        // the footer animation instead.
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        mPresenter.getBillboard(current, dateMonth);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.recommend_sub_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current += 1;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        initData();
    }

    @Override
    public void getRecommendSTSuccess(STListAPPBean stListAPPBean) {
        dissMissDialog();

        if (type == 0) {
            binding.recommendSubRefresh.finishRefresh();

            // A null content list leaves the adapter untouched, but the paging and empty-view
            // checks below still run.
            if (stListAPPBean.content != null) {
                mAdapter.setData(stListAPPBean.content);
            }
        } else {
            binding.recommendSubRefresh.finishLoadMore();
            if (stListAPPBean.content != null) {
                mAdapter.addData(stListAPPBean.content);
            }
        }

        // Runs for both refresh and load more. E.g. with totalPages 3 the zero-based pages are
        // 0 to 2, so it fires once page 2 or later has been requested.
        if (current >= stListAPPBean.totalPages - 1) {//已经是最后一页了
            binding.recommendSubRefresh.finishLoadMoreWithNoMoreData();
        }

        // Counts the whole adapter list, so a load-more page with no rows keeps the earlier rows
        // on screen.
        if (mAdapter.getData() == null || mAdapter.getData().size() < 1) {
            binding.recommendSubNoData.setVisibility(View.VISIBLE);
            binding.recommendSubList.setVisibility(View.INVISIBLE);
        } else {
            binding.recommendSubNoData.setVisibility(View.INVISIBLE);
            binding.recommendSubList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void subscribeSuccess(BaseModel baseModel) {
        showToast(getString(R.string.sub_success));
    }

    @Override
    public void unsubscribeSuccess(BaseModel baseModel) {
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true the page counter is stepped back. For example, a
        // failed request for page 2 leaves current at 1, so the next load-more retries page 2.
        if (finishFailedLoad(binding.recommendSubRefresh)) {
            current -= 1;
        }
    }

    @Override
    public void OnItemClick(View v, int position) {
        Intent intent = new Intent(this, TechnologyNewsActivity.class);
        // Only the site name is passed on; TechnologyNewsActivity receives no id.
        intent.putExtra("siteName", mAdapter.getData().get(position).siteName);
        startActivity(intent);
    }

    @Override
    public void OnItemSubClick(View v, int position) {
        // Each branch makes two presenter calls keyed by the site id converted to a string;
        // subscribing also sends the row's uid, recid and site name.
        if (mAdapter.getData().get(position).sub) {
            mPresenter.unSubscribeST(mAdapter.getData().get(position).siteId + "");
            mPresenter.unSubST(mAdapter.getData().get(position).siteId + "");
        } else {
            mPresenter.subscribeST(mAdapter.getData().get(position).siteId + "", mAdapter.getData().get(position).uid + "",
                    mAdapter.getData().get(position).recid + "", mAdapter.getData().get(position).siteName);
            mPresenter.subST(mAdapter.getData().get(position).siteId + "");
        }

        // The flag is flipped right away, before any response arrives, and the whole list is
        // redrawn so the row shows the new state.
        mAdapter.getData().get(position).sub = !mAdapter.getData().get(position).sub;
        mAdapter.notifyDataSetChanged();
    }


}
