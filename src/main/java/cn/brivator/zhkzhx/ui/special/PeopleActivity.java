/*
 * Shows a searchable, paged list of people and opens PeopleDetailActivity for a tapped row.
 * initData puts the current page and fixed empty filters into the shared params map and passes it
 * to the presenter, which answers through getPeopleSuccess or showError. The fields type and
 * current tell the response how to apply a page: type 0 at page 0 replaces the list, and type 1
 * appends. Search, pull-to-refresh and load-more set both fields before calling initData, and
 * showError rolls current back when a load fails.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.SpecialPeopleAdapter;
import cn.brivator.zhkzhx.bean.special.PeopleBean;
import cn.brivator.zhkzhx.databinding.ActivityPeopleBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.PeopleActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.PeopleActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class PeopleActivity extends BaseActivity<ActivityPeopleBinding, PeopleActivityPresenter> implements PeopleActivityView, View.OnClickListener, SpecialPeopleAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Its data list backs item clicks and the empty-state check.
     */
    private SpecialPeopleAdapter mAdapter;
    /**
     * Zero-based value sent as pageNum. It returns to 0 on search or refresh and goes up by one on
     * each load-more.
     */
    private int current = 0;
    /**
     * 0 means a first-page load with the loading dialog that replaces the list, and 1 means an
     * appended page.
     */
    private int type = 0;
    /**
     * Shared by every request. peopleName is absent before the first search, and once put it rides
     * along on every later refresh and load-more until the next search replaces it.
     */
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * Updated only when a search fires, not while typing.
     */
    String searchWord = "";

    @Override
    protected ActivityPeopleBinding getViewBinding() {
        return ActivityPeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PeopleActivityPresenter createPresenter() {
        return new PeopleActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.peopleBack.setOnClickListener(this);
        binding.peopleClear.setOnClickListener(this);
        binding.peopleSearch.setOnClickListener(this);
        binding.peopleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.peopleClear.setVisibility(View.GONE);
                } else {
                    binding.peopleClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.peopleEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                LogUtils.i("====================" + i + "=======" + keyEvent.getAction());
                // Matching only ACTION_DOWN keeps one Enter press to one search.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("=================search");
                    KeyBoardUtils.closeKeyboard(binding.peopleEdit);
                    searchWord = binding.peopleEdit.getText().toString();
                    params.put("peopleName", searchWord);
                    type = 0;
                    current = 0;
                    // Turns load-more back on in case the previous query reached its last page.
                    binding.peopleRefresh.setNoMoreData(false);
                    initData();
                }
                // Returning false does not consume the key, so normal handling of the event
                // continues.
                return false;
            }
        });

        binding.peopleList.setLayoutManager(new LinearLayoutManager(this));
        binding.peopleList.addItemDecoration(new CustomDecoration(this, 1));
        mAdapter = new SpecialPeopleAdapter(this);
        binding.peopleList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.peopleRefresh.setOnRefreshListener(this);
        binding.peopleRefresh.setOnLoadMoreListener(this);
        binding.peopleRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.peopleRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.peopleRefresh.setEnableHeaderTranslationContent(true);//是否拉动Header的时候挤压Content
        binding.peopleRefresh.setEnableFooterTranslationContent(true);//是否拉动Footer的时候挤压Content
        binding.peopleRefresh.setEnableNestedScroll(false);
        // The first page loads right after setup, without a peopleName filter.
        initData();
    }

    /**
     * orgid, startTime and endTime are always sent as empty strings, so only peopleName and
     * pageNum change between calls.
     */
    private void initData() {
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        params.put("orgid", "");
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("pageNum", current);
        mPresenter.getPeopleListData(params);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.people_back) {
            finish();
        } else if (view.getId() == R.id.people_clear) {
            // Emptying the box does not reload. A refresh afterwards still filters by the old
            // peopleName.
            binding.peopleEdit.setText("");
        } else if (view.getId() == R.id.people_search) {
            searchWord = binding.peopleEdit.getText().toString();
            params.put("peopleName", searchWord);
            type = 0;
            current = 0;
            binding.peopleRefresh.setNoMoreData(false);
            initData();
        }
    }

    @Override
    public void OnPeopleItemClick(View view, int position) {
        Intent intent = new Intent(this, PeopleDetailActivity.class);
        // The id goes out as a String built by concatenation.
        intent.putExtra("id", "" + mAdapter.getData().get(position).id);
        startActivity(intent);
    }

    @Override
    public void getPeopleSuccess(PeopleBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.peopleRefresh.finishRefresh();
            mAdapter.setData(bean.content);
        } else {
            binding.peopleRefresh.finishLoadMore();
            mAdapter.addData(bean.content);
        }
        // pageNum is zero-based. With totalPages 2, load-more turns off after the request
        // that sent pageNum 1.
        if (current >= bean.totalPages - 1) {
            binding.peopleRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
        // When the adapter ends up empty, for example a search with no matches, the no-data view
        // replaces the list. INVISIBLE keeps its space in the layout.
        if (mAdapter.getData().size() < 1) {
            binding.peopleNoData.setVisibility(View.VISIBLE);
            binding.peopleList.setVisibility(View.INVISIBLE);
        } else {
            binding.peopleNoData.setVisibility(View.INVISIBLE);
            binding.peopleList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Only when finishFailedLoad returns true is the page stepped back, so a retried load-more
        // sends the same pageNum, for example 3 fails, current falls to 2, and the retry sends 3
        // again.
        if (finishFailedLoad(binding.peopleRefresh)) {
            current = current - 1;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before initData so the request carries the next page.
        type = 1;
        current = current + 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads from page 0 with the peopleName already held in params.
        type = 0;
        current = 0;
        initData();
    }
}
