/*
 * Shows a searchable, paged list of organs and opens the detail screen for a tapped row. Every
 * request goes through initData, which writes the current page into the shared params map and
 * hands the map to the presenter, and the presenter answers through getOrganSuccess or showError.
 * The fields type and current carry the mode from request to response: type 0 with page 0 is a
 * fresh first page that replaces the list, and type 1 is a load-more that appends to it. Search,
 * pull-to-refresh and load-more each set both fields before they call initData, so that order must
 * be kept.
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
import cn.brivator.zhkzhx.adapter.SpecialOrganAdapter;
import cn.brivator.zhkzhx.bean.special.OrganBean;
import cn.brivator.zhkzhx.databinding.ActivityOrganBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.OrganActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.OrganActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class OrganActivity extends BaseActivity<ActivityOrganBinding, OrganActivityPresenter> implements OrganActivityView, View.OnClickListener, SpecialOrganAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView; its data list is what item clicks index into and what decides whether
     * the empty view shows.
     */
    private SpecialOrganAdapter mAdapter;
    /**
     * Zero-based page number sent as pageNum. Search and refresh reset it to 0, and each load-more
     * raises it by one.
     */
    private int current = 0;
    /**
     * With 0, initData shows the loading dialog and a success replaces the list. With 1, no dialog
     * is shown and a success appends.
     */
    private int type = 0;
    /**
     * Reused for every request, so a key put once stays in later requests until it is replaced.
     * orgName is absent until the first search, then refresh and load-more keep sending the last
     * search word.
     */
    private HashMap<String, Object> params = new HashMap<>();

    /**
     * Captured only when a search fires, so typing alone never changes the query.
     */
    String searchWord = "";

    @Override
    protected ActivityOrganBinding getViewBinding() {
        return ActivityOrganBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrganActivityPresenter createPresenter() {
        return new OrganActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.organBack.setOnClickListener(this);
        binding.organClear.setOnClickListener(this);
        binding.organSearch.setOnClickListener(this);
        binding.organEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the box holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.organClear.setVisibility(View.GONE);
                } else {
                    binding.organClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.organEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                LogUtils.i("====================" + i + "=======" + keyEvent.getAction());
                // Only the key-down half of Enter searches, so one press sends one request.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("=================search");
                    KeyBoardUtils.closeKeyboard(binding.organEdit);
                    searchWord = binding.organEdit.getText().toString();
                    params.put("orgName", searchWord);
                    type = 0;
                    current = 0;
                    // Turns load-more back on, since an earlier response may have marked the last
                    // page reached.
                    binding.organRefresh.setNoMoreData(false);
                    initData();
                }
                // Returning false leaves the key event unconsumed, so the edit text still receives
                // it.
                return false;
            }
        });

        binding.organList.setLayoutManager(new LinearLayoutManager(this));
        binding.organList.addItemDecoration(new CustomDecoration(this, 1));
        mAdapter = new SpecialOrganAdapter(this);
        binding.organList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.organRefresh.setOnRefreshListener(this);
        binding.organRefresh.setOnLoadMoreListener(this);
        binding.organRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.organRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.organRefresh.setEnableHeaderTranslationContent(true);//是否拉动Header的时候挤压Content
        binding.organRefresh.setEnableFooterTranslationContent(true);//是否拉动Footer的时候挤压Content
        binding.organRefresh.setEnableNestedScroll(false);
        // The first page loads as soon as the views are wired, with no orgName filter.
        initData();
    }

    /**
     * orgType, startTime and endTime are reset to empty strings on every call, so only orgName and
     * pageNum differ between requests.
     */
    private void initData() {
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        params.put("orgType", "");
        params.put("startTime", "");
        params.put("endTime", "");
        params.put("pageNum", current);
        mPresenter.getOrganListData(params);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.organ_back) {
            finish();
        } else if (view.getId() == R.id.organ_clear) {
            // Clearing the text sends no request. A later refresh still uses the orgName already
            // in params.
            binding.organEdit.setText("");
        } else if (view.getId() == R.id.organ_search) {
            searchWord = binding.organEdit.getText().toString();
            params.put("orgName", searchWord);
            type = 0;
            current = 0;
            binding.organRefresh.setNoMoreData(false);
            initData();
        }
    }

    @Override
    public void OnOrganItemClick(View view, int position) {
        Intent intent = new Intent(this, OrganDetailActivity.class);
        // The id is turned into a String by concatenation because OrganDetailActivity reads it
        // with getStringExtra.
        intent.putExtra("id", "" + mAdapter.getData().get(position).id);
        startActivity(intent);
    }

    @Override
    public void getOrganSuccess(OrganBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.organRefresh.finishRefresh();
            mAdapter.setData(bean.content);
        } else {
            binding.organRefresh.finishLoadMore();
            mAdapter.addData(bean.content);
        }
        // Load-more is switched off once current, which is zero-based, reaches the last page. For
        // example, with totalPages 3 it stops after the load-more that requested pageNum 2.
        if (bean.totalPages <= current + 1) {
            binding.organRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        }
        // Any response that leaves the adapter empty, such as a first page with no matches, shows
        // the no-data view. INVISIBLE keeps the list's layout space.
        if (mAdapter.getData().size() < 1) {
            binding.organNoData.setVisibility(View.VISIBLE);
            binding.organList.setVisibility(View.INVISIBLE);
        } else {
            binding.organNoData.setVisibility(View.INVISIBLE);
            binding.organList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the page counter steps back. The next load-more then
        // asks for the same page again instead of skipping it, for example page 2 fails, current
        // returns to 1, and the retry sends pageNum 2.
        if (finishFailedLoad(binding.organRefresh)) {
            current = current - 1;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before initData so the request carries the next pageNum. showError
        // undoes this on failure.
        type = 1;
        current = current + 1;
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads page 0 with whatever orgName is already in params.
        type = 0;
        current = 0;
        initData();
    }
}
