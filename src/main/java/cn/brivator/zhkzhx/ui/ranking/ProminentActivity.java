/*
 * Shows a paged ranking list filtered by period, group and area, using a presenter for all network
 * calls. The initial filters come from the launching intent. Each spinner change, pull-to-refresh
 * or load-more updates the shared filter fields and page state, then calls getFybData. Results
 * return through getBillboardSuccess, where the type field decides whether the page replaces the
 * list or is appended to it. The group spinner is filled only after getGroupSuccess delivers the
 * groups, so its selection listener is attached there and not in initView.
 */
package cn.brivator.zhkzhx.ui.ranking;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.RankingMatrixAdapter;
import cn.brivator.zhkzhx.bean.rank.AreaListBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.databinding.ActivityProminentBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProminentActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProminentActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ProminentActivity extends BaseActivity<ActivityProminentBinding, ProminentActivityPresenter> implements ProminentActivityView, View.OnClickListener, RankingMatrixAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    // 从前一个页面传来的数据
    private String rankingWeek, rankingjz, rankingCity;
    private int rankingWeekPos, rankingjzPos, rankingCityPos;
    /**
     * These ranges are computed once when the activity is created, so a screen left open past
     * midnight keeps the old dates; the week and month values take the form "yyyyMMdd-yyyyMMdd".
     */
    private final String dateDay = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 1), "yyyyMMdd");
    private final String dateWeek = TimeUtil.formatData(TimeUtil.getBeginDayOfLastWeek(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastWeek(), "yyyyMMdd");
    private final String dateMonth = TimeUtil.formatData(TimeUtil.getBeginDayOfLastMonth(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastMonth(), "yyyyMMdd");
    private final String dateSeason = TimeUtil.formatData(TimeUtil.getBeginDayOfLastSeason(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastSeason(), "yyyyMMdd");

    // 榜单数据
    private String fybDate = dateDay;
    /**
     * These defaults are overwritten in initView by intent extras, and getStringExtra yields null
     * for any extra the caller did not supply.
     */
    private String fybType = "day";
    private String fybGroup = "";
    private String fybArea = "001";
    private List<STGroupBean.ContentBean> groupList = new ArrayList<>();
    private List<String> groupNameList = new ArrayList<>();
    private RankingMatrixAdapter mAdapter;
    /**
     * current is the zero-based page index sent to the server, and type selects how a response is
     * applied: 0 replaces the list and 1 appends to it.
     */
    private int current = 0;
    private int type = 0;

    // 城市列表
    private AreaListBean areaListBean;

    @Override
    protected ActivityProminentBinding getViewBinding() {
        return ActivityProminentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProminentActivityPresenter createPresenter() {
        return new ProminentActivityPresenter(this);
    }

    @Override
    protected void initView() {
        rankingWeek = getIntent().getStringExtra("rankingWeek");
        rankingjz = getIntent().getStringExtra("rankingjz");
        rankingCity = getIntent().getStringExtra("rankingCity");
        fybDate = getIntent().getStringExtra("fybDate");
        fybType = getIntent().getStringExtra("fybType");
        fybArea = getIntent().getStringExtra("fybArea");
        fybGroup = getIntent().getStringExtra("fybGroup");

        Eyes.setStatusBarColor(this, this.getResources().getColor(R.color.common_bg_color), false);

        areaListBean = new AreaListBean();
        // A placeholder "all" entry sits at index 0 so spinner positions map straight onto
        // groupList indices once the fetched groups are appended after it.
        groupList.add(new STGroupBean.ContentBean(-1, getString(R.string.rank_all), dateDay, "", "", 0));
        binding.prominentSpinnerCategory.setBackground(R.drawable.radius_big_white_bg);
        binding.prominentSpinnerAll.setBackground(R.drawable.radius_big_white_bg);
        binding.prominentSpinnerCity.setBackground(R.drawable.radius_big_white_bg);
        binding.prominentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RankingMatrixAdapter(this, "fyb");
        binding.prominentList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.prominentBack.setOnClickListener(this);

        binding.prominentRefresh.setOnRefreshListener(this);
        binding.prominentRefresh.setOnLoadMoreListener(this);
        // Blocking the content while refreshing or loading keeps taps off rows whose data is about
        // to be replaced or extended.
        binding.prominentRefresh.setDisableContentWhenRefresh(true);
        binding.prominentRefresh.setDisableContentWhenLoading(true);
        binding.prominentRefresh.setEnableHeaderTranslationContent(true);
        binding.prominentRefresh.setEnableFooterTranslationContent(true);
        binding.prominentRefresh.setEnableNestedScroll(false);

        List<String> sortList = Arrays.asList(getResources().getStringArray(R.array.rank_sort));
        binding.prominentSpinnerCategory.setData(sortList);
        binding.prominentSpinnerCategory.setDefaultValue(rankingWeek);
        binding.prominentSpinnerCategory.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // A position other than 0, 1 or 2 leaves the period unchanged but still resets to
                // page 0 and reloads.
                if (position == 0) {
                    fybDate = dateDay;
                    fybType = "day";
                } else if (position == 1) {
                    fybDate = dateWeek;
                    fybType = "week";
                } else if (position == 2) {
                    fybDate = dateMonth;
                    fybType = "month";
                }
                // Any filter change starts again from the first page and replaces the list rather
                // than appending.
                type = 0;
                current = 0;
                getFybData();
            }
        });

        List<String> cityList = Arrays.asList(getResources().getStringArray(R.array.rank_area));
        binding.prominentSpinnerCity.setData(cityList);
        binding.prominentSpinnerCity.setDefaultValue(rankingCity);
        binding.prominentSpinnerCity.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The area code comes from areaListBean by position, not from the displayed
                // string, so both lists must stay aligned.
                fybArea = areaListBean.getAreaBeanList().get(position).getCode();
                type = 0;
                current = 0;
                getFybData();
            }
        });

        // The dialog is dismissed in getBillboardSuccess; the group and billboard requests are
        // sent together, and neither waits for the other.
        showLoadingDialog(getString(R.string.loading));
        initData();
    }

    private void initData() {
        mPresenter.getSTGroup("0");
        getFybData();
    }

    private void getFybData() {
        LogUtils.i("=================" + fybDate + "=========" + fybType + "=========" + fybArea + "=========" + fybGroup);
        // The page index is sent as a string, for example page 0 becomes "0".
        mPresenter.getBillboard(current + "", fybDate, fybType, fybArea, fybGroup);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.prominent_back) {
            finish();
        }
    }

    @Override
    public void OnItemClick(View v, int position) {
        Intent intent = new Intent(this, TechnologyActivity.class);
        // The extras are read from the row at the clicked adapter position, and recid is passed as
        // a string.
        intent.putExtra("siteId", mAdapter.getData().get(position).siteId);
        intent.putExtra("technologyId", mAdapter.getData().get(position).uid);
        intent.putExtra("recid", mAdapter.getData().get(position).recid + "");
        intent.putExtra("sitename", mAdapter.getData().get(position).siteName);
        startActivity(intent);
    }

    @Override
    public void OnItemSubClick(View v, int position) {
        // 判断是否登录
        if (BaseApplication.getInstance().isLoginState()) {
            // For a subscribed row both unsubscribe calls are made, and for an unsubscribed row
            // both subscribe calls are made.
            if (((STListAPPBean.ContentBean) mAdapter.getData().get(position)).sub) {
                mPresenter.unSubscribeST(((STListAPPBean.ContentBean) mAdapter.getData().get(position)).siteId + "");
                mPresenter.unSubST(((STListAPPBean.ContentBean) mAdapter.getData().get(position)).siteId + "");
            } else {
                mPresenter.subscribeST(((STListAPPBean.ContentBean) mAdapter.getData().get(position)).siteId + "",
                        ((STListAPPBean.ContentBean) mAdapter.getData().get(position)).uid + "",
                        ((STListAPPBean.ContentBean) mAdapter.getData().get(position)).recid + "",
                        ((STListAPPBean.ContentBean) mAdapter.getData().get(position)).siteName);
                mPresenter.subST(((STListAPPBean.ContentBean) mAdapter.getData().get(position)).siteId + "");
            }
            (mAdapter.getData().get(position)).sub = !(mAdapter.getData().get(position)).sub;
            mAdapter.notifyDataSetChanged();
        } else {
            // A guest is sent to login, and the row's state is left unchanged.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        // The page is advanced before the request; showError moves it back if the request fails.
        current += 1;
        getFybData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        getFybData();
    }

    @Override
    public void getGroupSuccess(STGroupBean stGroupBean) {
        if (stGroupBean != null && stGroupBean.content != null) {
            // The groups are appended after the "all" placeholder, so fetched group n ends up at
            // spinner position n+1.
            groupList.addAll(stGroupBean.content);
        }

        for (int i = 0; i < groupList.size(); i++) {
            groupNameList.add(groupList.get(i).groupName);
        }
        // The names are built in groupList order, so a spinner position indexes both lists the
        // same way.
        binding.prominentSpinnerAll.setData(groupNameList);
        binding.prominentSpinnerAll.setDefaultValue(rankingjz);
        binding.prominentSpinnerAll.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    fybGroup = "";
                } else {
                    // Position 0 means no group filter and sends an empty string; any other
                    // position sends that group's numeric id.
                    fybGroup = groupList.get(position).id + "";
                }
                type = 0;
                current = 0;
                getFybData();
            }
        });
    }

    @Override
    public void getBillboardSuccess(STListAPPBean stListAPPBean) {
        dissMissDialog();
        // A first page or refresh replaces the adapter data, and a null content becomes an empty
        // list so the no-data check below still works.
        if (type == 0) {
            binding.prominentRefresh.finishRefresh();
            if (stListAPPBean.content != null) {
                mAdapter.setData(stListAPPBean.content);
            } else {
                List<STListAPPBean.ContentBean> contentBeans = new ArrayList<>();
                mAdapter.setData(contentBeans);
            }
        } else {
            binding.prominentRefresh.finishLoadMore();
            // For a later page the new content is appended to the existing rows.
            mAdapter.addData(stListAPPBean.content);
        }
        // The current variable is zero-based, so with totalPages 3 and current 2 the test 3 <= 3
        // holds and further load-more is turned off.
        if (stListAPPBean.totalPages <= current + 1) {
            binding.prominentRefresh.finishLoadMoreWithNoMoreData();
        }

        // The empty-state view and the list swap visibility based on the adapter's total rows
        // after this page is applied.
        if (mAdapter.getData().size() < 1) {
            binding.prominentNoData.setVisibility(View.VISIBLE);
            binding.prominentList.setVisibility(View.INVISIBLE);
        } else {
            binding.prominentNoData.setVisibility(View.INVISIBLE);
            binding.prominentList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void subscribeSuccess(BaseModel info) {
        showToast(getString(R.string.sub_success));
    }

    @Override
    public void unsubscribeSuccess(BaseModel info) {
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, the page counter is moved back so the next load-more
        // asks for the same page again; for example, a failed request for page 2 returns current
        // to 1.
        if (finishFailedLoad(binding.prominentRefresh)) {
            current -= 1;
        }
    }
}
