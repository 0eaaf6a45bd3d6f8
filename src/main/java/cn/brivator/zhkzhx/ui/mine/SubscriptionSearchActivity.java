/*
 * Searches the user's subscriptions by keyword and shows the results page by page in a
 * pull-to-refresh list. A new search comes from the button, the Enter key or a pull-down. It sets
 * type to 0 and current to 0, reads the query from the edit field and replaces the list. Load-more
 * sets type to 1, advances current and appends. getSubListSuccess uses type to choose between
 * replacing and appending, and uses totalPages to stop paging. Found items can be opened or
 * unsubscribed in place.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.SubscriptionSearchAdapter;
import cn.brivator.zhkzhx.bean.mine.MineSubBean;
import cn.brivator.zhkzhx.databinding.ActivitySubscribeSearchBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.SubscriptionSearchPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.SubscriptionSearchView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyNewsActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SubscriptionSearchActivity extends BaseActivity<ActivitySubscribeSearchBinding, SubscriptionSearchPresenter> implements SubscriptionSearchView, View.OnClickListener, SubscriptionSearchAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @Override
    protected ActivitySubscribeSearchBinding getViewBinding() {
        return ActivitySubscribeSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SubscriptionSearchPresenter createPresenter() {
        return new SubscriptionSearchPresenter(this);
    }

    private SubscriptionSearchAdapter mAdapter;
    /**
     * The query behind the list on screen. The first request, sent from initView, reads it from
     * the edit field, which may still be empty.
     */
    private String searchWord = "";
    /**
     * Zero-based page number sent to the presenter.
     */
    private int current = 0;
    /**
     * 0 means a new search or refresh, which shows the loading dialog and replaces the list. 1
     * means load-more, which appends.
     */
    private int type = 0;

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.subscribeSearchBack.setOnClickListener(this);
        binding.subscribeSearchSearch.setOnClickListener(this);
        binding.subscribeSearchEdit.setFocusable(true);
        binding.subscribeSearchEdit.setFocusableInTouchMode(true);
        binding.subscribeSearchEdit.requestFocus();
        binding.subscribeSearchList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SubscriptionSearchAdapter(this);
        binding.subscribeSearchList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.subscribeSearchRefresh.setOnRefreshListener(this);
        binding.subscribeSearchRefresh.setOnLoadMoreListener(this);
        binding.subscribeSearchRefresh.setDisableContentWhenRefresh(true);
        binding.subscribeSearchRefresh.setDisableContentWhenLoading(true);
        binding.subscribeSearchRefresh.setEnableHeaderTranslationContent(true);
        binding.subscribeSearchRefresh.setEnableFooterTranslationContent(true);
        binding.subscribeSearchRefresh.setEnableNestedScroll(false);
        binding.subscribeSearchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the key-down event of Enter (ACTION_DOWN is 0), so the matching
                // key-up does nothing. Returning false leaves the event to the edit field's own
                // handling. Clearing the no-more-data state lets a new query page again after an
                // earlier query reached its end.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == 0) {
                    //执行搜索
                    KeyBoardUtils.closeKeyboard(binding.subscribeSearchEdit);
                    type = 0;
                    current = 0;
                    binding.subscribeSearchRefresh.setNoMoreData(false);
                    initData();
                }
                return false;
            }
        });
        // Runs a first search as soon as the screen opens.
        initData();
    }

    private void initData() {
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        // The query is read from the field only for a new search or refresh. Load-more keeps the
        // query of the list already shown.
        if (type == 0) {
            searchWord = binding.subscribeSearchEdit.getText().toString();
        }
        mPresenter.getSubList(current, searchWord);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.subscribe_search_back) {
            finish();
        } else if (v.getId() == R.id.subscribe_search_search) {
            type = 0;
            current = 0;
            binding.subscribeSearchRefresh.setNoMoreData(false);
            initData();
        }
    }

    @Override
    public void OnItemClick(View view, int pos) {
        Intent intent = new Intent(SubscriptionSearchActivity.this, TechnologyNewsActivity.class);
        intent.putExtra("siteName", mAdapter.getData().get(pos).siteName);
        startActivity(intent);
    }

    @Override
    public void OnSubClick(View view, int pos) {
        mPresenter.unSubscribeST("" + mAdapter.getData().get(pos).recid);
        mPresenter.unSubST("" + mAdapter.getData().get(pos).recid);
        // The row is dropped at once, without waiting for unsubscribeSuccess, which only shows a
        // toast. The rows after it move up one position, and notifyDataSetChanged redraws the
        // whole list.
        mAdapter.getData().remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        // The page advances before the request; the first load-more moves from page 0 to page 1.
        current++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        // Because type is 0, initData reads the edit field again, so a pull-down runs whatever
        // query is typed at that moment.
        initData();
    }

    @Override
    public void getSubListSuccess(MineSubBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.subscribeSearchRefresh.finishRefresh();
            mAdapter.setData(bean.content);
        } else {
            binding.subscribeSearchRefresh.finishLoadMore();
            mAdapter.addData(bean.content);
        }
        // Paging ends with the server's last page. For example, with totalPages 3, pages 0 to 2
        // load, and the request for page 2 triggers no-more-data. A search with no results
        // (totalPages 0, current 0) ends at once.
        if (bean.totalPages <= current + 1) {
            binding.subscribeSearchRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view is judged from the whole adapter list, not from the last page, so an
        // empty later page keeps earlier results visible.
        if (mAdapter.getData().size() < 1) {
            binding.subscribeSearchNoData.setVisibility(View.VISIBLE);
            binding.subscribeSearchList.setVisibility(View.INVISIBLE);
        } else {
            binding.subscribeSearchNoData.setVisibility(View.INVISIBLE);
            binding.subscribeSearchList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void unsubscribeSuccess(BaseModel base) {
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the page counter steps back by one. This undoes the
        // increment from onLoadMore, so the next load-more asks for the same page again.
        if (finishFailedLoad(binding.subscribeSearchRefresh)) {
            current--;
        }
    }
}
