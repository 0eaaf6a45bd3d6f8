/*
 * Lists the user's recommended articles in a vertical list with dividers, loading them page by
 * page through the presenter. Refresh restarts at page 1 and load-more asks for the next page. The
 * type field tells getRecommendListSuccess whether to replace the adapter's rows or append to
 * them. An empty appended page ends paging. A failed load rolls the page counter back through
 * showError. Tapping a row opens NewsDetailActivity for that article. All of this shares the
 * current and type fields, which each gesture sets before initData issues the request.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineRecommendAdapter;
import cn.brivator.zhkzhx.bean.mine.RecommendBean;
import cn.brivator.zhkzhx.databinding.ActivityMineRecommendBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.MineRecommendPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.MineRecommendView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MineRecommendActivity extends BaseActivity<ActivityMineRecommendBinding, MineRecommendPresenter> implements MineRecommendView, View.OnClickListener, MineRecommendAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {


    /**
     * Holds every row loaded so far; item clicks read their fields from it by position.
     */
    private MineRecommendAdapter mineRecommendAdapter;
    /**
     * One-based page number, sent to the presenter as text.
     */
    private int current = 1;
    /**
     * 0 replaces the rows (first load or refresh) and 1 appends them (load-more); it is set before
     * each request and read when the reply arrives.
     */
    private int type = 0;

    @Override
    protected ActivityMineRecommendBinding getViewBinding() {
        return ActivityMineRecommendBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineRecommendPresenter createPresenter() {
        return new MineRecommendPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        binding.mineRecommendBack.setOnClickListener(this);

        binding.mineRecommendList.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider between rows of the vertical list.
        binding.mineRecommendList.addItemDecoration(new CustomDecoration(this, RecyclerView.VERTICAL));
        mineRecommendAdapter = new MineRecommendAdapter(this);
        binding.mineRecommendList.setAdapter(mineRecommendAdapter);
        mineRecommendAdapter.setOnItemClickListener(this);

        binding.mineRecommendRefresh.setOnRefreshListener(this);
        binding.mineRecommendRefresh.setOnLoadMoreListener(this);
        // Freezes the list content while a refresh or load-more is in flight, so taps cannot land
        // on rows that are being swapped out.
        binding.mineRecommendRefresh.setDisableContentWhenRefresh(true);
        binding.mineRecommendRefresh.setDisableContentWhenLoading(true);
        binding.mineRecommendRefresh.setEnableHeaderTranslationContent(true);
        binding.mineRecommendRefresh.setEnableFooterTranslationContent(true);
        binding.mineRecommendRefresh.setEnableNestedScroll(false);//禁止嵌套滚动

        // The blocking dialog appears only for the first load; getRecommendListSuccess dismisses
        // it.
        showLoadingDialog(getString(R.string.loading));
        initData();
    }


    private void initData() {
        // The page goes out as a string, for example page 2 becomes "2".
        mPresenter.getRecommendList(current + "");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mine_recommend_back) {
            finish();
        }
    }

    @Override
    public void OnRecommendItemClick(View view, int position) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // The row's sid is sent as both docId and reportId; columnId is passed as an empty string
        // because a recommendation carries no column.
        intent.putExtra("docId", mineRecommendAdapter.getData().get(position).sid);
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", mineRecommendAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", mineRecommendAdapter.getData().get(position).sid);
        intent.putExtra("articleIntro", mineRecommendAdapter.getData().get(position).title);
        startActivity(intent);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 1, current becomes 2 and page 2's rows are appended on success.
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the reply replaces everything that was shown before.
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void getRecommendListSuccess(List<RecommendBean> list) {
        dissMissDialog();
        if (type == 0) {
            binding.mineRecommendRefresh.finishRefresh();
            mineRecommendAdapter.setData(list);
        } else {
            binding.mineRecommendRefresh.finishLoadMore();
            mineRecommendAdapter.addData(list);
            // An empty page while loading more marks the end, and the footer stops offering
            // load-more.
            if (list.size() == 0) {
                binding.mineRecommendRefresh.finishLoadMoreWithNoMoreData();
            }
        }

        // The empty view is chosen from the full adapter data, so a refresh that returns nothing
        // shows it even if rows were shown before.
        if (mineRecommendAdapter.getData().size() < 1) {
            binding.mineRecommendNoData.setVisibility(View.VISIBLE);
            binding.mineRecommendList.setVisibility(View.INVISIBLE);
        } else {
            binding.mineRecommendNoData.setVisibility(View.INVISIBLE);
            binding.mineRecommendList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed page request that finishFailedLoad reports true for undoes the earlier
        // increment. For example, a failed page 4 leaves current at 3, so pulling up again retries
        // page 4.
        if (finishFailedLoad(binding.mineRecommendRefresh)) {
            current--;
        }
    }
}
