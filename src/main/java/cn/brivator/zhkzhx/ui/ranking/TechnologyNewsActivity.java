/*
 * Shows the paged hot-news list for one site, whose name arrives as the "siteName" intent extra
 * and is used both as the title and as the query. getRwbData sends the page index and site name to
 * the presenter. The presenter answers in getHotNewsSuccess, which replaces the list when type is
 * 0 (first load or refresh) and appends to it when type is 1 (load-more). showError steps the page
 * back when finishFailedLoad reports true. Tapping a row opens NewsDetailActivity for that
 * article.
 */
package cn.brivator.zhkzhx.ui.ranking;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.SubRwbAdapter;
import cn.brivator.zhkzhx.bean.mine.SubNewsBean;
import cn.brivator.zhkzhx.databinding.ActivityTechnologyNewsBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.TechnologyNewsActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.TechnologyNewsActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class TechnologyNewsActivity extends BaseActivity<ActivityTechnologyNewsBinding, TechnologyNewsActivityPresenter> implements TechnologyNewsActivityView, View.OnClickListener, SubRwbAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private SubRwbAdapter rankingRwbAdapter;
    /**
     * Read once in initView and never changed, so every page request asks for the same site.
     */
    private String siteName = "";

    /**
     * Zero-based page index, sent as a string; refresh resets it to 0 and load-more adds 1.
     */
    private int current = 0;
    /**
     * 0 makes the next reply replace the list, 1 makes it append.
     */
    private int type = 0;

    @Override
    protected ActivityTechnologyNewsBinding getViewBinding() {
        return ActivityTechnologyNewsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TechnologyNewsActivityPresenter createPresenter() {
        return new TechnologyNewsActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        siteName = getIntent().getStringExtra("siteName");
        binding.technologyNewsTitle.setText(siteName);
        binding.technologyNewsBack.setOnClickListener(this);
        binding.technologyNewsList.setLayoutManager(new LinearLayoutManager(this));
        rankingRwbAdapter = new SubRwbAdapter(this);
        binding.technologyNewsList.setAdapter(rankingRwbAdapter);
        rankingRwbAdapter.setOnItemClickListener(this);
        binding.technologyNewsRefresh.setOnRefreshListener(this);
        binding.technologyNewsRefresh.setOnLoadMoreListener(this);
        binding.technologyNewsRefresh.setDisableContentWhenRefresh(true);
        binding.technologyNewsRefresh.setDisableContentWhenLoading(true);
        binding.technologyNewsRefresh.setEnableHeaderTranslationContent(true);
        binding.technologyNewsRefresh.setEnableFooterTranslationContent(true);
        binding.technologyNewsRefresh.setEnableNestedScroll(false);
        showLoadingDialog(getString(R.string.loading));
        getRwbData();
    }

    private void getRwbData() {
        // The only request path, used by the first load, refresh and load-more; which of these is
        // happening is carried by type and current.
        mPresenter.getHotNews("" + current, siteName);
    }


    @Override
    public void OnRwbItemClick(View view, int position) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("docId", rankingRwbAdapter.getData().get(position).docId);
        // No column applies here, so an empty columnId is passed; sid is sent as reportId and the
        // title as articleIntro.
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", rankingRwbAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", rankingRwbAdapter.getData().get(position).sid);
        intent.putExtra("articleIntro", rankingRwbAdapter.getData().get(position).title);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current++;
        getRwbData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        getRwbData();
    }

    @Override
    public void getHotNewsSuccess(SubNewsBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.technologyNewsRefresh.finishRefresh();
            // A null bean or null content on a refresh empties the list instead of keeping old
            // rows.
            if (null != bean && null != bean.content) {
                rankingRwbAdapter.setData(bean.content);
            } else {
                rankingRwbAdapter.setData(new ArrayList<>());
            }
        } else {
            binding.technologyNewsRefresh.finishLoadMore();
            // On load-more, a null bean or null content adds nothing, and the loading footer is
            // still closed above.
            if (null != bean && null != bean.content) {
                rankingRwbAdapter.addData(bean.content);
            }
        }
        // a missing response counts as a single page
        if ((null != bean ? bean.totalPages : 1) <= current + 1) {
            binding.technologyNewsRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty-state view replaces the list only when no rows remain after this reply, for
        // example a first page with no content.
        if (rankingRwbAdapter.getData().size() < 1) {
            binding.technologyNewsNoData.setVisibility(View.VISIBLE);
            binding.technologyNewsList.setVisibility(View.INVISIBLE);
        } else {
            binding.technologyNewsNoData.setVisibility(View.INVISIBLE);
            binding.technologyNewsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Undoing the load-more increment only when finishFailedLoad returns true keeps current
        // equal to the last page that actually loaded.
        if (finishFailedLoad(binding.technologyNewsRefresh)) {
            current--;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.technology_news_back) {
            finish();
        }
    }
}
