/*
 * Shows the user's browsing history as a paged list with pull-to-refresh and load-more. The
 * refresh callbacks and the success handler share the page number and a mode flag. Refresh resets
 * to page 1 and replaces the adapter data, while load-more advances the page and appends. Errors
 * can roll back the page counter, and tapping a row opens NewsDetailActivity with fields from that
 * history entry.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.MineBrowseAdapter;
import cn.brivator.zhkzhx.bean.mine.BrowserBean;
import cn.brivator.zhkzhx.databinding.ActivityBrowseBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.BrowsePresenter;
import cn.brivator.zhkzhx.mvp.view.activity.BrowseView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BrowseActivity extends BaseActivity<ActivityBrowseBinding, BrowsePresenter> implements BrowseView, View.OnClickListener, MineBrowseAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private MineBrowseAdapter mineBrowseAdapter;
    /**
     * One-based, and sent to the presenter as a string.
     */
    private int current = 1;//当前页码
    /**
     * 0 means the pending request is a refresh that replaces the list; 1 means a load-more that
     * appends to it.
     */
    private int type = 0;
    @Override
    protected ActivityBrowseBinding getViewBinding() {
        return ActivityBrowseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BrowsePresenter createPresenter() {
        return new BrowsePresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.browseBack.setOnClickListener(this);
        binding.browseList.setLayoutManager(new LinearLayoutManager(this));
        binding.browseList.addItemDecoration(new CustomDecoration(this, 1));
        mineBrowseAdapter = new MineBrowseAdapter(this);
        binding.browseList.setAdapter(mineBrowseAdapter);
        mineBrowseAdapter.setOnItemClickListener(this);
        binding.browseRefresh.setOnRefreshListener(this);
        binding.browseRefresh.setOnLoadMoreListener(this);
        binding.browseRefresh.setDisableContentWhenRefresh(true);
        binding.browseRefresh.setDisableContentWhenLoading(true);
        binding.browseRefresh.setEnableHeaderTranslationContent(true);
        binding.browseRefresh.setEnableFooterTranslationContent(true);
        binding.browseRefresh.setEnableNestedScroll(false);

        // getBrowsingListSuccess closes this dialog when the first page arrives.
        showLoadingDialog(getString(R.string.loading));
        initData();
    }

    private void initData() {
       mPresenter.getBrowsingList(current + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.browse_back:
                finish();
                break;
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // The document id and title come from the nested detail object, while reportId is the
        // history entry's own id; columnId is always empty.
        intent.putExtra("docId", mineBrowseAdapter.getData().get(position).detail.sid);
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", mineBrowseAdapter.getData().get(position).detail.infoType);
        intent.putExtra("reportId", mineBrowseAdapter.getData().get(position).id);
        intent.putExtra("articleIntro", mineBrowseAdapter.getData().get(position).detail.title);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        type =1;
        // The page is advanced before the request. If the load fails, showError steps it back: for
        // example, 2 becomes 3 and returns to 2, so the next load-more asks for page 3 again.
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
    public void getBrowsingListSuccess(List<BrowserBean> list) {
        dissMissDialog();
        if (type ==0){
            binding.browseRefresh.finishRefresh();
            mineBrowseAdapter.setData(list);
        }else {
            binding.browseRefresh.finishLoadMore();
            mineBrowseAdapter.addData(list);
            // An empty appended page marks the end of the data and stops further load-more
            // requests.
            if (list.size() == 0) binding.browseRefresh.finishLoadMoreWithNoMoreData();
        }

        // Checked in both modes, so an empty history shows the no-data view; the list is made
        // invisible rather than gone, which keeps its layout space.
        if (mineBrowseAdapter.getData().size() < 1) {
            binding.browseNoData.setVisibility(View.VISIBLE);
            binding.browseList.setVisibility(View.INVISIBLE);
        } else {
            binding.browseNoData.setVisibility(View.INVISIBLE);
            binding.browseList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The page is decremented only when the base helper returns true for this refresh layout.
        if (finishFailedLoad(binding.browseRefresh)) {
            current--;
        }
    }
}
