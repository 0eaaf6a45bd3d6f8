/*
 * Lets the user pick media items through a two-level category bar and a paged three-column grid,
 * then returns the checked items to the caller. Choosing a top category asks the presenter for its
 * subcategories. That callback either shows a cached list or requests page 0 of content, and each
 * content callback replaces or appends rows depending on type. Every loaded list and its page
 * index are cached under a key built from the selected top category code and subcategory id, so
 * going back to a pair reuses it without a request. Confirm gathers the selection from the whole
 * cache.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.PublishMediaContentAdapter;
import cn.brivator.zhkzhx.adapter.PublishMediaNavigationAdapter;
import cn.brivator.zhkzhx.adapter.PublishMediaNavigationSecondAdapter;
import cn.brivator.zhkzhx.bean.data.DataNavigationBean;
import cn.brivator.zhkzhx.bean.data.DataNavigationSecondBean;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.databinding.ActivityPublishMediaBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.PublishMediaPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.PublishMediaView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全媒体选择
 */
public class PublishMediaActivity extends BaseActivity<ActivityPublishMediaBinding, PublishMediaPresenter> implements PublishMediaView, View.OnClickListener, PublishMediaNavigationAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Top-level categories, filled by the presenter in initNavigationData; initView then reads
     * element 0, so this must not be empty after that call.
     */
    private List<DataNavigationBean> beans = new ArrayList<>();
    private PublishMediaNavigationAdapter mAdapter;
    /**
     * Index into the top bar; together with currentSecondPosition it forms the cache key in
     * getKey.
     */
    private int currentPosition = 0;
    private int currentSecondPosition = 0;

    private PublishMediaNavigationSecondAdapter mSecondAdapter;


    private PublishMediaContentAdapter mContentAdapter;
    /**
     * Page index of the content list: reset to 0 for a refresh or a new category, incremented by
     * load-more, and stepped back by showError after a failed load.
     */
    private int current = 0;
    /**
     * 0 means the next content result replaces the grid, 1 means it is appended to it.
     */
    private int type = 0;
    private int mediaType;


    /**
     * Cache of loaded lists keyed by getKey(); written only by saveValue, together with pageMap,
     * so a key present here is also present there.
     */
    private Map<String, List<PublishMediaBean.PageItems>> dataMap;
    /**
     * Last page index per key, read back by getCurrentValue when a cached list is shown again.
     */
    private Map<String, Integer> pageMap;


    @Override
    protected ActivityPublishMediaBinding getViewBinding() {
        return ActivityPublishMediaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PublishMediaPresenter createPresenter() {
        return new PublishMediaPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        initIntent();

        binding.publishMediaNavigation.setLayoutManager(new GridLayoutManager(this, 7));
        mAdapter = new PublishMediaNavigationAdapter(this);
        binding.publishMediaNavigation.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.publishMediaNavigationSecond.setLayoutManager(manager);
        mSecondAdapter = new PublishMediaNavigationSecondAdapter(this);
        binding.publishMediaNavigationSecond.setAdapter(mSecondAdapter);
        mSecondAdapter.setOnItemClickListener(new PublishMediaNavigationSecondAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String value) {
                // Taps on the already-selected subcategory are ignored. currentSecondPosition is
                // updated before getListValue so the cache lookup and the request both use the new
                // subcategory's key; a cached list is shown with no request and no dialog.
                if (currentSecondPosition != position) {
                    type = 0;
                    mSecondAdapter.setData(mPresenter.setNavigationSecondSingleSelect(mSecondAdapter.getData(), position));
                    currentSecondPosition = position;
                    if (getListValue().size() > 0) {
                        showCachedList();
                    } else {
                        current = 0;
                        showLoadingDialog(getString(R.string.loading));
                        mPresenter.getContent(current, mAdapter.getData().get(currentPosition).getInfoType(), mSecondAdapter.getData().get(currentSecondPosition).getId());
                    }
                }
            }
        });
        initRefresh();

        binding.publishMediaBack.setOnClickListener(this);
        binding.publishMediaConfirm.setOnClickListener(this);
        mAdapter.setOnItemClickListener(this);
        // The maps must exist before any callback calls saveValue or getListValue, and beans is
        // filled here before the first subcategory request reads element 0.
        initNavigationData();
        showLoadingDialog(getString(R.string.loading));
        // Starts the chain: the subcategory result arrives in updateSecondNavigationData, which
        // restores or loads the first page.
        getScondNavigationData(beans.get(0).getCode());
    }

    private void getScondNavigationData(String code) {
        mPresenter.getSecondNavigationData(current, code);
    }

    private void initRefresh() {

        binding.publishMediaRefresh.setOnRefreshListener(this);
        binding.publishMediaRefresh.setOnLoadMoreListener(this);
        // The content is blocked while a refresh or load-more runs, so items can't be toggled
        // mid-update.
        binding.publishMediaRefresh.setDisableContentWhenRefresh(true);
        binding.publishMediaRefresh.setDisableContentWhenLoading(true);
        binding.publishMediaRefresh.setEnableHeaderTranslationContent(true);
        binding.publishMediaRefresh.setEnableFooterTranslationContent(true);
        binding.publishMediaRefresh.setEnableNestedScroll(false);

        binding.publishMediaList.setLayoutManager(new GridLayoutManager(this, 3));
        mContentAdapter = new PublishMediaContentAdapter(this);
        binding.publishMediaList.setAdapter(mContentAdapter);

        mContentAdapter.setOnItemClickListener(new PublishMediaContentAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String value) {
                // Tapping an item flips its checked flag, and the whole grid is redrawn.
                mContentAdapter.getData().get(position).setChecked(!mContentAdapter.getData().get(position).isChecked());
                mContentAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initNavigationData() {
        dataMap = new HashMap<>();
        pageMap = new HashMap<>();
        mPresenter.getNavigationData(this, beans);
        mAdapter.setData(beans);
    }

    private void initData() {
        // Shared by refresh and load-more: requests page current of the selected top category,
        // passing an empty subcategory id when the second bar has no entries.
        if (mSecondAdapter.getData().size() > 0) {
            mPresenter.getContent(current, mAdapter.getData().get(currentPosition).getInfoType(), mSecondAdapter.getData().get(currentSecondPosition).getId());
        } else {
            mPresenter.getContent(current, mAdapter.getData().get(currentPosition).getInfoType(), "");
        }
    }

    private void initIntent() {
        binding.publishMediaTitle.setText(getIntent().getStringExtra("title"));
        mediaType = getIntent().getIntExtra("type", 0);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.publish_media_back) {
            finish();
        } else if (v.getId() == R.id.publish_media_confirm) {
            // The visible list is stored first so its check states are in dataMap. The presenter
            // then picks the selected items from every cached list, and the result goes back to
            // the caller as a PublishMediaBean under the extra "bean" with RESULT_OK.
            saveValue();
            List<PublishMediaBean.PageItems> itemList = mPresenter.getSelectItem(dataMap);

            PublishMediaBean selectBean = new PublishMediaBean();
            selectBean.setPageItems(itemList);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", selectBean);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void OnItemClick(View view, int position, String value) {
        // Only a new top category triggers work. currentSecondPosition is reset to 0 before the
        // request because updateSecondNavigationData selects the first subcategory and getKey
        // indexes the second bar with this value.
        if (currentPosition != position) {
            type = 0;
            currentPosition = position;
            mAdapter.setData(mPresenter.setNavigationSingleSelect(mAdapter.getData(), position));
            showLoadingDialog(getString(R.string.loading));
            currentSecondPosition = 0;
            //先获取二级分类，再通过这个 id获取文章内容
            mPresenter.getSecondNavigationData(current, beans.get(currentPosition).getCode());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page in append mode; e.g. after pages 0 and 1 are shown,
        // current becomes 2.
        type = 1;
        current++;
        initData();
    }


    @Override
    public void updateMediaContent(PublishMediaBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.publishMediaRefresh.finishRefresh();
            mContentAdapter.setData(bean.getPageItems());
        } else {
            // Append mode ends the footer and, when the page came back empty, marks the list as
            // having no more data.
            binding.publishMediaRefresh.finishLoadMore();
            mContentAdapter.addData(bean.getPageItems());
            if (bean.getPageItems().size() == 0) {
                binding.publishMediaRefresh.finishLoadMoreWithNoMoreData();
            }
        }
        // Caches the list and page index under the current key after every load.
        saveValue();
        if (mContentAdapter.getData().size() < 1) {
            binding.publishMediaNoData.setVisibility(View.VISIBLE);
            binding.publishMediaList.setVisibility(View.INVISIBLE);
        } else {
            binding.publishMediaNoData.setVisibility(View.INVISIBLE);
            binding.publishMediaList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void updateSecondNavigationData(DataNavigationSecondBean bean) {
        // The first subcategory is marked checked and becomes the selection used by getKey. The
        // cached path dismisses the dialog itself because no request follows; otherwise the dialog
        // stays up until updateMediaContent.
        if (bean.getContent().size() > 0) {
            binding.publishMediaNavigationSecond.setVisibility(View.VISIBLE);
            bean.getContent().get(0).setChecked(true);
            mSecondAdapter.setData(bean.getContent());
            if (getListValue().size() > 0) {
                dissMissDialog();
                showCachedList();
            } else {
                current = 0;
                mPresenter.getContent(current, mAdapter.getData().get(currentPosition).getInfoType(), bean.getContent().get(0).getId());
            }
        } else {
            // With no subcategories the bar is hidden and emptied, so getKey builds a key with an
            // empty id and content is requested with an empty id.
            binding.publishMediaNavigationSecond.setVisibility(View.GONE);
            mSecondAdapter.setData(new ArrayList<>());
            if (getListValue().size() > 0) {
                dissMissDialog();
                showCachedList();
            } else {
                current = 0;
                mPresenter.getContent(current, mAdapter.getData().get(currentPosition).getInfoType(), "");
            }
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, current is stepped back one page so the next
        // load-more asks for the same page again.
        if (finishFailedLoad(binding.publishMediaRefresh)) {
            current--;
        }
    }

    private void saveValue() {
        String key = getKey();
        Log.i("", "@@@@@@@@@@@@@@@@@@saveValue:" + key);
        dataMap.put(key, mContentAdapter.getData());
        pageMap.put(key, current);

    }

    /**
     * Shows the list cached for the current key and takes up its page index.
     */
    private void showCachedList() {
        mContentAdapter.setData(getListValue());
        current = getCurrentValue();
        // The no-data view is hidden without checking the size, since callers only get here when
        // the cached list is not empty.
        binding.publishMediaNoData.setVisibility(View.INVISIBLE);
        binding.publishMediaList.setVisibility(View.VISIBLE);
    }

    private List<PublishMediaBean.PageItems> getListValue() {
        String key = getKey();
        Log.i("", "@@@@@@@@@@@@@@@@@@getListValue:" + key);
        List<PublishMediaBean.PageItems> items = dataMap.get(key);
        // A missing key yields a new empty list, which callers read as "not cached".
        return items == null ? new ArrayList<>() : items;
    }

    private int getCurrentValue() {
        String key = getKey();
        Log.i("", "@@@@@@@@@@@@@@@@@@getCurrentValue:" + key);
        // pageMap holds this key because this is reached only after dataMap gave a non-empty list
        // for it, and both maps are written together; a negative stored index restarts at 0.
        int page = pageMap.get(key);
        return page < 0 ? 0 : page;
    }

    private String getKey() {
        String k1 = "";
        if (mSecondAdapter.getData().size() == 0) {
            k1 = "";//二级下为空
        } else {
            k1 = mSecondAdapter.getData().get(currentSecondPosition).getId();
        }
        // The key is "<top code>,<subcategory id>"; e.g. code news with subcategory id 12 gives
        // "news,12", and news with no subcategories gives "news,", so each pair has its own cache
        // slot.
        String k=mAdapter.getData().get(currentPosition).getCode()+","+k1;
        return k;
    }
}
