/*
 * Shows the user's saved articles, grouped into collection folders shown as a horizontal tab strip
 * above a paged list. Startup fetches the folder list first, and only its success marks the first
 * folder checked and loads page 1 of items, so items always follow folders. initData takes the
 * folder id from the selected tab, or "0" when there are no folders. Refresh, load-more and tab
 * switches share the page counter and mode flag, and getCollectListSuccess either replaces or
 * appends the items and toggles the empty view.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CollectionTabAdapter;
import cn.brivator.zhkzhx.adapter.MineCollectionAdapter;
import cn.brivator.zhkzhx.bean.mine.MineCollectBean;
import cn.brivator.zhkzhx.bean.mine.MineCollectGroupBean;
import cn.brivator.zhkzhx.databinding.ActivityCollectionBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.CollectionPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.CollectionView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding, CollectionPresenter> implements CollectionView, MineCollectionAdapter.OnItemClickListener, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private MineCollectionAdapter mineCollectionAdapter;
    private CollectionTabAdapter collectionTabAdapter;
    /**
     * One-based page number; unlike the browse list, it is passed to the presenter as an int.
     */
    private int current = 1;//当前页码
    /**
     * 0 replaces the list on the next result; 1 appends to it.
     */
    private int type = 0;
    /**
     * Index of the selected folder tab in collectionTabAdapter's data; it starts at 0, matching
     * the tab checked when folders load.
     */
    private int currentSecondPosition = 0;
    @Override
    protected ActivityCollectionBinding getViewBinding() {
        return ActivityCollectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CollectionPresenter createPresenter() {
        return new CollectionPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        binding.collectionBack.setOnClickListener(this);
        binding.collectionList.setLayoutManager(new LinearLayoutManager(this));
        binding.collectionList.addItemDecoration(new CustomDecoration(this, 1));
        mineCollectionAdapter = new MineCollectionAdapter(this);
        binding.collectionList.setAdapter(mineCollectionAdapter);
        mineCollectionAdapter.setOnItemClickListener(this);
        binding.collectionRefresh.setOnRefreshListener(this);
        binding.collectionRefresh.setOnLoadMoreListener(this);
        binding.collectionRefresh.setDisableContentWhenRefresh(true);
        binding.collectionRefresh.setDisableContentWhenLoading(true);
        binding.collectionRefresh.setEnableHeaderTranslationContent(true);
        binding.collectionRefresh.setEnableFooterTranslationContent(true);
        binding.collectionRefresh.setEnableNestedScroll(false);
        // getCollectListSuccess dismisses this dialog, after both the folder request and the first
        // item request have returned.
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getCollectionGroupList();

        // The item list already owns a vertical manager, and a layout manager can be attached to
        // only one RecyclerView, so the tab strip needs its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.collectionTab.setLayoutManager(linearLayoutManager);
        collectionTabAdapter = new CollectionTabAdapter(this);
        binding.collectionTab.setAdapter(collectionTabAdapter);
        collectionTabAdapter.setOnItemClickListener(new CollectionTabAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position1, String code) {
                // Tapping the tab that is already selected does nothing. A different tab resets
                // paging to page 1 and replaces the tab data with the presenter's result for that
                // position before loading.
                if (currentSecondPosition != position1) {
                    type = 0;
                    current = 1;
                    collectionTabAdapter.setData(mPresenter.setTabSingleSelect(collectionTabAdapter.getData(), position1));
                    currentSecondPosition = position1;
                    showLoadingDialog(getString(R.string.loading));
                    initData();
                }
            }
        });
    }

    private void initData() {

        // Guards the get(currentSecondPosition) lookup; with no folders, the request sends "0" in
        // place of a folder id.
        if (collectionTabAdapter.getData().size() > 0) {
            mPresenter.getCollectionList(current, collectionTabAdapter.getData().get(currentSecondPosition).id + "");
        } else {
            mPresenter.getCollectionList(current, "0");
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collection_back:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // Here docId is sent both as docId and as reportId, unlike the browse screen, which uses
        // the entry id for reportId.
        intent.putExtra("docId", mineCollectionAdapter.getData().get(position).docId);
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", mineCollectionAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", mineCollectionAdapter.getData().get(position).docId);
        intent.putExtra("articleIntro", mineCollectionAdapter.getData().get(position).title);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void getCollectListSuccess(MineCollectBean list) {
        dissMissDialog();
        if (type == 0) {
            binding.collectionRefresh.finishRefresh();
            mineCollectionAdapter.setData(list.content);
        } else {
            binding.collectionRefresh.finishLoadMore();
            mineCollectionAdapter.addData(list.content);
            // Only in load-more mode does an empty page end paging; an empty first page just shows
            // the no-data view below.
            if (list.content.size() == 0) {
                binding.collectionRefresh.finishLoadMoreWithNoMoreData();
            }
        }

        if (mineCollectionAdapter.getData().size() < 1) {
            binding.collectionNoData.setVisibility(View.VISIBLE);
            binding.collectionList.setVisibility(View.INVISIBLE);
        } else {
            binding.collectionNoData.setVisibility(View.INVISIBLE);
            binding.collectionList.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getCollectGroupListSuccess(MineCollectGroupBean list) {
        // A null or empty folder list hides the strip and clears the tabs, so initData falls back
        // to "0".
        if (list.content != null && list.content.size() > 0) {
            binding.collectionTab.setVisibility(View.VISIBLE);
            // Checking the first folder keeps the highlighted tab in line with
            // currentSecondPosition's starting value of 0.
            list.content.get(0).setChecked(true);
            collectionTabAdapter.setData(list.content);
        } else {
            binding.collectionTab.setVisibility(View.GONE);
            collectionTabAdapter.setData(new ArrayList<MineCollectGroupBean.ContentBean>());
        }
        initData();
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Rolls back the load-more increment when the base helper returns true; for example, a
        // failed load of page 3 leaves current at 2.
        if (finishFailedLoad(binding.collectionRefresh)) {
            current--;
        }
    }
}
