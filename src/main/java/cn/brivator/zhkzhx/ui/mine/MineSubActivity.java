/*
 * Shows the user's subscriptions as a list loaded page by page, lets the user open a subscribed
 * site or article, and lets them unsubscribe from a row. Pages are zero-based here, and the end of
 * the list is detected from the totalPages value in each reply rather than from an empty page. The
 * type field, set by refresh or load-more before initData runs, decides in getMineSTSuccess
 * whether the reply replaces or extends the adapter data. Unsubscribing removes the row locally
 * right away, and the presenter reports the outcome through the toast callbacks.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.SubscriptionAdapter;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.databinding.ActivityMineSubBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MineSubPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MineSubActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyNewsActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MineSubActivity extends BaseActivity<ActivityMineSubBinding, MineSubPresenter> implements MineSubActivityView, View.OnClickListener, SubscriptionAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {


    /**
     * Owns the loaded subscription rows; clicks and unsubscribes index into its data by position.
     */
    private SubscriptionAdapter mAdapter;
    /**
     * Zero-based page index: 0 is the first page, which is why refresh resets it to 0 rather than
     * 1.
     */
    private int current = 0;
    /**
     * 0 means first load or refresh (replace rows and show the loading dialog); 1 means load-more
     * (append rows).
     */
    private int type = 0;

    @Override
    protected ActivityMineSubBinding getViewBinding() {
        return ActivityMineSubBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineSubPresenter createPresenter() {
        return new MineSubPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        binding.mineSubBack.setOnClickListener(this);
        binding.mineSubTitle.setText(getString(R.string.mine_subscribe));

        binding.mineSubList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubscriptionAdapter(this);
        binding.mineSubList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        binding.mineSubRefresh.setOnRefreshListener(this);
        binding.mineSubRefresh.setOnLoadMoreListener(this);
        binding.mineSubRefresh.setDisableContentWhenRefresh(true);
        binding.mineSubRefresh.setDisableContentWhenLoading(true);
        binding.mineSubRefresh.setEnableHeaderTranslationContent(true);
        binding.mineSubRefresh.setEnableFooterTranslationContent(true);
        binding.mineSubRefresh.setEnableNestedScroll(false);//禁止嵌套滚动

        initData();
    }

    private void initData() {
        // Only full loads block the screen with a dialog; load-more relies on the refresh footer
        // instead.
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        mPresenter.getSubList(current);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_sub_back) {
            finish();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 0 shown, current becomes 1 and page 1 is requested and appended.
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts from page 0 in replace mode.
        type = 0;
        current = 0;
        initData();
    }


    @Override
    public void getMineSTSuccess(MineSubBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.mineSubRefresh.finishRefresh();
            mAdapter.setData(bean.content);
        } else {
            binding.mineSubRefresh.finishLoadMore();
            mAdapter.addData(bean.content);
        }
        // The loaded page is index current, so it is the last one once totalPages is at most
        // current + 1. For example, with totalPages 3 and current 2, 3 <= 3 ends paging. A
        // single-page or empty result ends paging right after the first load.
        if (bean.totalPages <= current + 1) {
            binding.mineSubRefresh.finishLoadMoreWithNoMoreData();
        }

        // The empty view follows the total row count, which also reflects rows removed by
        // unsubscribing before the next load.
        if (mAdapter.getData().size() < 1) {
            binding.mineSubNoData.setVisibility(View.VISIBLE);
            binding.mineSubList.setVisibility(View.INVISIBLE);
        } else {
            binding.mineSubNoData.setVisibility(View.INVISIBLE);
            binding.mineSubList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void subscribeSuccess(BaseModel bean) {
        // Only shows a toast; the list is already updated locally by OnSubClick.
        showToast(getString(R.string.sub_success));
    }

    @Override
    public void unsubscribeSuccess(BaseModel bean) {
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the counter steps back. For example, a failed load
        // of page 2 leaves current at 1, so the next load-more requests page 2 again.
        if (finishFailedLoad(binding.mineSubRefresh)) {
            current--;
        }
    }

    /**
     * The type parameter hides the field of the same name. 0 means the site part of the row was
     * tapped and opens its news by siteName; any other value opens the article by docId.
     */
    @Override
    public void OnSubItemClick(View view, int position, int type) {
        if (type == 0) {
            Intent intent = new Intent(this, TechnologyNewsActivity.class);
            intent.putExtra("siteName", mAdapter.getData().get(position).siteName);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("docId", mAdapter.getData().get(position).docId);
            intent.putExtra("columnId", "");
            intent.putExtra("articleIntro", mAdapter.getData().get(position).title);
            startActivity(intent);
        }
    }

    @Override
    public void OnSubClick(View view, int position) {
        // Both presenter calls receive the row's recid as a string, for example 15 becomes "15".
        mPresenter.unSubscribeST(mAdapter.getData().get(position).recid + "");
        mPresenter.unSubST(mAdapter.getData().get(position).recid + "");
        // The row is dropped at once without waiting for the server reply, and the whole list is
        // redrawn so the following rows shift up.
        mAdapter.getData().remove(position);
        mAdapter.notifyDataSetChanged();
    }
}
