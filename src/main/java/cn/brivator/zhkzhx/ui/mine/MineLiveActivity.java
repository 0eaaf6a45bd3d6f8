/*
 * Shows the user's live items as a two-column staggered grid and loads them page by page through
 * the presenter. Pull-to-refresh resets to page 1, and load-more advances the page. The type field
 * records which gesture started a request, so getLiveSuccess knows whether to replace the list or
 * append to it. showError rolls the page counter back when a load fails. Tapping an item opens
 * LoadUrlActivity with that item's link and name.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineStaggerLiveAdapter;
import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.databinding.ActivityMineliveBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MineLivePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MineLiveView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MineLiveActivity extends BaseActivity<ActivityMineliveBinding, MineLivePresenter> implements MineLiveView, View.OnClickListener, MineStaggerLiveAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {


    private MineStaggerLiveAdapter mineLiveAdapter;
    /**
     * One-based page number. It is raised before each load-more request and reset to 1 on refresh.
     */
    private int current = 1;
    /**
     * 0 means the first load or a refresh, so results replace the list; 1 means load-more, so
     * results are appended. getLiveSuccess reads it when the reply arrives.
     */
    private int type = 0;

    @Override
    protected ActivityMineliveBinding getViewBinding() {
        return ActivityMineliveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineLivePresenter createPresenter() {
        return new MineLivePresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        binding.mineLiveBack.setOnClickListener(this);

        // Two columns laid out vertically, so items of different heights stagger.
        binding.mineLiveList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mineLiveAdapter = new MineStaggerLiveAdapter(this);
        binding.mineLiveList.setAdapter(mineLiveAdapter);
        mineLiveAdapter.setOnItemClickListener(this);

        binding.mineLiveRefresh.setOnRefreshListener(this);
        binding.mineLiveRefresh.setOnLoadMoreListener(this);
        // Blocks touches on the list while a refresh or load-more is running, so a tap cannot
        // index rows that are about to be replaced.
        binding.mineLiveRefresh.setDisableContentWhenRefresh(true);
        binding.mineLiveRefresh.setDisableContentWhenLoading(true);
        binding.mineLiveRefresh.setEnableHeaderTranslationContent(true);
        binding.mineLiveRefresh.setEnableFooterTranslationContent(true);
        binding.mineLiveRefresh.setEnableNestedScroll(false);//禁止嵌套滚动

        // Only the first load shows this dialog; later loads show the refresh header or footer
        // instead, and getLiveSuccess dismisses it either way.
        showLoadingDialog(getString(R.string.loading));
        initData();
    }


    private void initData() {
        mPresenter.getLiveList(current);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_live_back) {
            finish();
        }
    }

    @Override
    public void OnZbItemClick(View view, int position) {
        Intent intent = new Intent(this, LoadUrlActivity.class);
        // The position indexes the adapter's current data, so it refers to the row the user
        // actually tapped.
        intent.putExtra("defaultUrl", mineLiveAdapter.getData().get(position).link);
        intent.putExtra("title", mineLiveAdapter.getData().get(position).name);
        startActivity(intent);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 1 shown, current becomes 2 and page 2 is requested, to be appended.
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 in replace mode discards earlier pages when the reply arrives.
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void getLiveSuccess(List<LiveorVoteBean> list) {
        dissMissDialog();
        if (type == 0) {
            binding.mineLiveRefresh.finishRefresh();
            mineLiveAdapter.setData(list);
        } else {
            binding.mineLiveRefresh.finishLoadMore();
            mineLiveAdapter.addData(list);
            // An empty page while appending means there are no further pages, so the footer
            // switches to its no-more-data state.
            if (list.size() == 0) {
                binding.mineLiveRefresh.finishLoadMoreWithNoMoreData();
            }
        }

        // The empty state depends on all loaded rows, not just the latest page.
        if (mineLiveAdapter.getData().size() < 1) {
            binding.mineLiveNoData.setVisibility(View.VISIBLE);
            binding.mineLiveList.setVisibility(View.INVISIBLE);
        } else {
            binding.mineLiveNoData.setVisibility(View.INVISIBLE);
            binding.mineLiveList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the counter steps back. For example, a failed
        // request for page 3 leaves current at 2, so the next load-more asks for page 3 again.
        if (finishFailedLoad(binding.mineLiveRefresh)) {
            current--;
        }
    }

}
