/*
 * Lists system messages in a pull-to-refresh list, page by page from page 1, through
 * SystemMessagePresenter and its SystemMessageView callbacks. Type 0 replaces the list: on the
 * first load, a refresh, a resume, or after all messages are marked read. Type 1 appends a
 * load-more page. current holds the one-based page number, and paging stops when a page comes back
 * empty. Tapping a message opens its detail screen. The read-all button asks the presenter to mark
 * every message read and then reloads from page 1.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineCommentAdapter;
import cn.brivator.zhkzhx.adapter.SystemMessageAdapter;
import cn.brivator.zhkzhx.bean.mine.MessageBean;
import cn.brivator.zhkzhx.databinding.ActivitySystemMessageBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.SystemMessagePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.SystemMessageView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding, SystemMessagePresenter> implements SystemMessageView, MineCommentAdapter.OnItemClickListener, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private SystemMessageAdapter mAdapter;

    @Override
    protected ActivitySystemMessageBinding getViewBinding() {
        return ActivitySystemMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this);
    }

    /**
     * One-based page number, unlike the zero-based paging of the subscription search.
     */
    private int current = 1;
    private int type = 0;

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.systemMsgBack.setOnClickListener(this);
        binding.systemMsgRead.setOnClickListener(this);
        binding.systemMsgList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SystemMessageAdapter(this);
        binding.systemMsgList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.systemMsgRefresh.setOnRefreshListener(this);
        binding.systemMsgRefresh.setOnLoadMoreListener(this);
        binding.systemMsgRefresh.setDisableContentWhenRefresh(true);
        binding.systemMsgRefresh.setDisableContentWhenLoading(true);
        binding.systemMsgRefresh.setEnableHeaderTranslationContent(true);
        binding.systemMsgRefresh.setEnableFooterTranslationContent(true);
        binding.systemMsgRefresh.setEnableNestedScroll(false);
        initData();
    }

    private void initData() {
        // The dialog is shown only for loads that replace the list; a load-more page uses the
        // refresh footer instead.
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        mPresenter.getMsgList(current);
    }

    /**
     * On first open this repeats the page-1 request already made from initView. The response
     * replaces the list from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        type = 0;
        current = 1;
        binding.systemMsgRefresh.setNoMoreData(false);
        // Calls the presenter directly, so no loading dialog opens for this reload. Clearing
        // no-more-data first lets paging resume after an earlier end.
        mPresenter.getMsgList(current);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.system_msg_back) {
            finish();
        } else if (v.getId() == R.id.system_msg_read) {
            mPresenter.readAllMsg();
        }
    }

    @Override
    public void OnItemClick(View view, int pos) {
        Intent intent = new Intent(this, MessageDetailActivity.class);
        // The cast needs MessageBean to implement Serializable. The whole item goes to the detail
        // screen as the "detail" extra.
        intent.putExtra("detail", (Serializable) mAdapter.getData().get(pos));
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        current++;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void getMsgListSuccess(List<MessageBean> beans) {
        dissMissDialog();
        if (type == 0) {
            binding.systemMsgRefresh.finishRefresh();
            mAdapter.setData(beans);
        } else {
            binding.systemMsgRefresh.finishLoadMore();
            mAdapter.addData(beans);
        }
        // An empty page ends paging. For example, if page 3 returns no messages, load-more stops
        // there. An empty page 1 also leaves the adapter empty, which shows the no-data view
        // below.
        if (beans.size() == 0) {
            binding.systemMsgRefresh.finishLoadMoreWithNoMoreData();
        }
        if (mAdapter.getData().size() < 1) {
            binding.systemMsgNoData.setVisibility(View.VISIBLE);
            binding.systemMsgList.setVisibility(View.INVISIBLE);
        } else {
            binding.systemMsgNoData.setVisibility(View.INVISIBLE);
            binding.systemMsgList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void readAllMsgSuccess(String msg) {
        showToast(getString(R.string.message_all_read));
        // Resets to page 1 and reloads with the dialog, so the list shows the new read state from
        // the top.
        type = 0;
        current = 1;
        initData();
    }

    @Override
    public void deleteMsgSuccess(String msg) {
        // Only a toast is shown; the list itself is not changed here.
        showToast(getString(R.string.message_deleted));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // As in the search screen, a true result from finishFailedLoad steps the page back, so a
        // failed load-more is retried on the same page.
        if (finishFailedLoad(binding.systemMsgRefresh)) {
            current--;
        }
    }
}
