/*
 * Shows a paged, filterable list of technology sites and lets the user open or subscribe to each.
 * Area, group and search-text filters plus the page state live in the fields, and getFybData
 * passes them all to the presenter. The presenter answers through getSTListSuccess,
 * getGroupSuccess and showError. Every new query sets type to 0 and current to 0, so the reply
 * replaces the list. Load-more sets type to 1 and advances current, so the reply is appended. The
 * group spinner is filled only after the group request started in initData returns, so the first
 * list is always requested with no group filter.
 */
package cn.brivator.zhkzhx.ui.ranking;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.RankingMatrixAdapter;
import cn.brivator.zhkzhx.bean.rank.AreaListBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.databinding.ActivityTechnologyMatrixBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.TechnologyMatrixActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.TechnologyMatrixActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TechnologyMatrixActivity extends BaseActivity<ActivityTechnologyMatrixBinding, TechnologyMatrixActivityPresenter> implements TechnologyMatrixActivityView, View.OnClickListener, RankingMatrixAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    private RankingMatrixAdapter mAdapter;
    /**
     * Date range of the whole previous month, written as "yyyyMMdd-yyyyMMdd". It is set once per
     * activity instance and sent unchanged with every list request.
     */
    private String fybDate = TimeUtil.formatData(TimeUtil.getBeginDayOfLastMonth(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastMonth(), "yyyyMMdd");
    private String fybType = "month";
    private String siteNameTitle = "";
    private String fybGroup = "";
    /**
     * Starting area code for the first request; it is replaced by the code of whatever the area
     * spinner selects.
     */
    private String fybArea = "001";

    private AreaListBean areaListBean;

    /**
     * Spinner positions and this list share indexes: position 0 is the local "all" entry and
     * server groups follow it. The category listener relies on that to turn a position into a
     * group id.
     */
    private List<STGroupBean.ContentBean> groupList = new ArrayList<>();
    private List<String> groupNameList = new ArrayList<>();

    /**
     * Zero-based page index of the last list request; it goes up on load-more, is reset on every
     * new query, and goes back down on a failed load.
     */
    private int current = 0;
    /**
     * 0 means the next reply replaces the list, 1 means it is appended; getFybData also reads it
     * to decide whether to take fresh search text.
     */
    private int type = 0;

    @Override
    protected ActivityTechnologyMatrixBinding getViewBinding() {
        return ActivityTechnologyMatrixBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TechnologyMatrixActivityPresenter createPresenter() {
        return new TechnologyMatrixActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        areaListBean = new AreaListBean();
        // leading "all" entry, so spinner index 0 clears the group filter
        groupList.add(new STGroupBean.ContentBean(
                -1,getString(R.string.rank_all),"","","",0
        ));
        binding.matrixSpinnerCategory.setBackground(R.drawable.radius_big_white_bg);
        binding.matrixSpinnerCity.setBackground(R.drawable.radius_big_white_bg);
        binding.matrixList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RankingMatrixAdapter(this, "matrix");
        binding.matrixList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.matrixRefresh.setOnRefreshListener(this);
        binding.matrixRefresh.setOnLoadMoreListener(this);
        binding.matrixRefresh.setDisableContentWhenRefresh(true);
        binding.matrixRefresh.setDisableContentWhenLoading(true);
        binding.matrixRefresh.setEnableHeaderTranslationContent(true);
        binding.matrixRefresh.setEnableFooterTranslationContent(true);
        binding.matrixRefresh.setEnableNestedScroll(false);

        binding.matrixBack.setOnClickListener(this);
        binding.matrixClear.setOnClickListener(this);
        binding.matrixSearch.setOnClickListener(this);

        List<String> areaList = Arrays.asList(getResources().getStringArray(R.array.rank_area));
        binding.matrixSpinnerCity.setData(areaList);
        binding.matrixSpinnerCity.setDefaultValue(getString(R.string.data_country));

        binding.matrixSpinnerCity.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The spinner position indexes straight into areaListBean's list, so that list
                // must be in the same order as the R.array.rank_area strings shown.
                fybArea = areaListBean.getAreaBeanList().get(position).getCode();
                type = 0;
                current = 0;
                getFybData();
            }
        });
        binding.matrixEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text, and it tracks every
                // edit, including the one made by the clear button itself.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.matrixClear.setVisibility(View.GONE);
                } else {
                    binding.matrixClear.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.matrixEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN triggers a search, so one Enter press sends one request and not
                // a second one on key-up.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    KeyBoardUtils.closeKeyboard(binding.matrixEdit);
                    showLoadingDialog(getString(R.string.loading));
                    type = 0;
                    current = 0;
                    getFybData();
                }
                // Returning false leaves the key event unconsumed, so the edit text still handles
                // Enter in its default way.
                return false;
            }});
        showLoadingDialog(getString(R.string.loading));
        initData();
    }

    private void initData() {
        // The group request and the first list request run in parallel, and neither waits for the
        // other.
        mPresenter.getSTGroup("0");
        getFybData();
    }

    /**
     * Takes the search text at request time for a new list. Filter changes therefore use whatever
     * is in the box, even if search was never pressed; load-more keeps the text of the list shown.
     */
    private void getFybData() {
        LogUtils.i("=================" + siteNameTitle + "=========" + fybArea + "=========" + fybGroup);
        if (type == 0) {
            siteNameTitle = binding.matrixEdit.getText().toString();
        }
        mPresenter.getSTList("" + current, siteNameTitle, fybDate, fybType, fybArea, fybGroup);
    }

    @Override
    public void onClick(View view) {
        // Clear only empties the box and does not reload; the list changes on the next search,
        // refresh or filter change.
        if (view.getId() == R.id.matrix_back) {
            finish();
        } else if (view.getId() == R.id.matrix_clear) {
            binding.matrixEdit.setText("");
        } else if (view.getId() == R.id.matrix_search) {
            KeyBoardUtils.closeKeyboard(binding.matrixEdit);
            showLoadingDialog(getString(R.string.loading));
            type = 0;
            current = 0;
            getFybData();
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        // The row at this position supplies the site id, the uid passed as technologyId, recid
        // converted to a string, and the site name.
        Intent intent = new Intent(this, TechnologyActivity.class);
        intent.putExtra("siteId", mAdapter.getData().get(position).siteId);
        intent.putExtra("technologyId", mAdapter.getData().get(position).uid);
        intent.putExtra("recid", mAdapter.getData().get(position).recid + "");
        intent.putExtra("sitename", mAdapter.getData().get(position).siteName);
        startActivity(intent);
    }

    @Override
    public void OnItemSubClick(View view, int position) {
        // When logged out, the tap only opens login and the row's subscription state stays as it
        // is.
        if (BaseApplication.getInstance().isLoginState()) {
            // Each direction sends two presenter calls, keyed by siteId and, for subscribe, also
            // uid, recid and siteName.
            if (mAdapter.getData().get(position).sub) {
                mPresenter.unSubscribeST("" + mAdapter.getData().get(position).siteId);
                mPresenter.unSubST("" + mAdapter.getData().get(position).siteId);
            } else {
                mPresenter.subscribeST("" + mAdapter.getData().get(position).siteId, "" + mAdapter.getData().get(position).uid, mAdapter.getData().get(position).recid + "", mAdapter.getData().get(position).siteName);
                mPresenter.subST("" + mAdapter.getData().get(position).siteId);
            }
            // The flag flips at once, without waiting for a server reply, and the whole list is
            // redrawn to show it.
            mAdapter.getData().get(position).sub = !mAdapter.getData().get(position).sub;
            mAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // type 1 plus the incremented page makes getFybData reuse the stored search text and
        // getSTListSuccess append the reply.
        type = 1;
        current++;
        getFybData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        getFybData();
    }

    @Override
    public void getGroupSuccess(STGroupBean bean) {
        if (null != bean) {
            if (null != bean.content) {
                // Server groups are appended after the local "all" entry, so their spinner
                // positions start at 1; a null bean or content leaves only "all".
                groupList.addAll(bean.content);
            }
        }
        for (int i = 0; i < groupList.size(); i++) {
            groupNameList.add(groupList.get(i).groupName);
        }
        binding.matrixSpinnerCategory.setData(groupNameList);
        binding.matrixSpinnerCategory.setDefaultValue(getString(R.string.rank_all));
        binding.matrixSpinnerCategory.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    fybGroup = "";
                } else {
                    // The selected group's numeric id is sent as a string; position 0 sends an
                    // empty string, which means no group filter.
                    fybGroup = "" + groupList.get(position).id;
                }
                type = 0;
                current = 0;
                getFybData();
            }
        });
    }

    @Override
    public void getSTListSuccess(STListAPPBean bean) {
        // Every reply ends both the initial loading dialog and the refresh or load-more indicator
        // that matches type.
        dissMissDialog();
        if (type == 0) {
            binding.matrixRefresh.finishRefresh();
            if (null != bean.content) {
                mAdapter.setData(bean.content);
            } else {
                // A null content on a new query clears the list, so stale rows from an earlier
                // filter are not left on screen.
                mAdapter.setData(new ArrayList<>());
            }
        } else {
            binding.matrixRefresh.finishLoadMore();
            mAdapter.addData(bean.content);
        }
        // current is zero-based, so with totalPages 3 the request for current 2 is the last page
        // and load-more gets switched off; with no pages at all it is switched off at once.
        if (bean.totalPages <= current + 1) {
            binding.matrixRefresh.finishLoadMoreWithNoMoreData();
        }
        // INVISIBLE, not GONE, keeps the list's space in the layout while the empty-state view is
        // shown.
        if (mAdapter.getData().size() < 1) {
            binding.matrixNoData.setVisibility(View.VISIBLE);
            binding.matrixList.setVisibility(View.INVISIBLE);
        } else {
            binding.matrixNoData.setVisibility(View.INVISIBLE);
            binding.matrixList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void subscribeSuccess(BaseModel model) {
        showToast(getString(R.string.sub_success));
    }

    @Override
    public void unsubscribeSuccess(BaseModel model) {
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The page counter is stepped back only when finishFailedLoad returns true, so the next
        // load-more asks again for the page that failed.
        if (finishFailedLoad(binding.matrixRefresh)) {
            current--;
        }
    }

}
