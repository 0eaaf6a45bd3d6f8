/*
 * Lists the user's vote items in a two-column staggered grid with pull-to-refresh and load-more
 * paging. initView wires the list and the refresh layout, shows a loading dialog and asks
 * MineVotePresenter for page 1. The presenter answers through getVoteSuccess or showError. The
 * current and type fields are shared between the refresh listeners, which set them before each
 * request, and those callbacks, which read them to decide whether to replace or append rows and
 * how to close the refresh animation. Tapping a tile opens its link in LoadUrlActivity.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineStaggerVoteAdapter;
import cn.brivator.zhkzhx.bean.mine.LiveorVoteBean;
import cn.brivator.zhkzhx.databinding.ActivityMinevoteBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MineVotePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MineVoteView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 投票聚焦
 */
public class MineVoteActivity extends BaseActivity<ActivityMinevoteBinding, MineVotePresenter> implements MineVoteView, View.OnClickListener, MineStaggerVoteAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private MineStaggerVoteAdapter mineVoteAdapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and each load-more adds
     * 1.
     */
    private int current = 1;
    /**
     * 0 means the pending response replaces the list (first load or refresh), 1 means it is
     * appended (load more); getVoteSuccess reads it.
     */
    private int type = 0;

    @Override
    protected ActivityMinevoteBinding getViewBinding() {
        return ActivityMinevoteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineVotePresenter createPresenter() {
        return new MineVotePresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.mineVoteBack.setOnClickListener(this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.mineVoteList.setLayoutManager(layoutManager);
        mineVoteAdapter = new MineStaggerVoteAdapter(this);
        binding.mineVoteList.setAdapter(mineVoteAdapter);
        mineVoteAdapter.setOnItemClickListener(this);

        binding.mineVoteRefresh.setOnRefreshListener(this);
        binding.mineVoteRefresh.setOnLoadMoreListener(this);
        binding.mineVoteRefresh.setDisableContentWhenRefresh(true);
        binding.mineVoteRefresh.setDisableContentWhenLoading(true);
        binding.mineVoteRefresh.setEnableHeaderTranslationContent(true);
        binding.mineVoteRefresh.setEnableFooterTranslationContent(true);
        binding.mineVoteRefresh.setEnableNestedScroll(false);

        showLoadingDialog(getString(R.string.loading));
        initData();
    }

    private void initData() {
        mPresenter.getVoteList(current);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_vote_back) {
            finish();
        }
    }

    @Override
    public void OnTpzxItemClick(View v, int position) {
        // Reads link and name from the adapter's current data at the tapped position and passes
        // them as the defaultUrl and title extras.
        Intent intent = new Intent(this, LoadUrlActivity.class);
        intent.putExtra("defaultUrl", mineVoteAdapter.getData().get(position).link);
        intent.putExtra("title", mineVoteAdapter.getData().get(position).name);
        startActivity(intent);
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
        current = 1;
        initData();
    }

    @Override
    public void getVoteSuccess(List<LiveorVoteBean> voteList) {
        dissMissDialog();

        // A refresh replaces the rows. A load-more appends them, and if that page came back empty
        // the footer is marked as having no more data, so the layout stops offering further
        // load-more.
        if (type == 0) {
            binding.mineVoteRefresh.finishRefresh();

            mineVoteAdapter.setData(voteList);
        } else {
            binding.mineVoteRefresh.finishLoadMore();

            mineVoteAdapter.addData(voteList);

            if (voteList.size() == 0) {
                binding.mineVoteRefresh.finishLoadMoreWithNoMoreData();
            }
        }

        // Checks the whole adapter list, not just this page, so an empty load-more page leaves the
        // earlier rows visible.
        if (mineVoteAdapter.getData().size() < 1) {
            binding.mineVoteNoData.setVisibility(View.VISIBLE);
            binding.mineVoteList.setVisibility(View.INVISIBLE);
        } else {
            binding.mineVoteNoData.setVisibility(View.INVISIBLE);
            binding.mineVoteList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true the page counter is stepped back. For example, a
        // failed request for page 3 leaves current at 2, so the next load-more asks for page 3
        // again.
        if (finishFailedLoad(binding.mineVoteRefresh)) {
            current -= 1;
        }
    }
}
