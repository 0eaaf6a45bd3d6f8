/*
 * Shows a paged ranking of hot news that the user filters by period, sort field and group through
 * three OrderSpinner controls, with requests going through HotActivityPresenter. The query lives
 * in the rwbDate, rwbType, rwbGroup, rwbSort and current fields. A spinner selection rewrites its
 * own part, returns to the first page and calls getRwbData, while refresh and load-more change
 * only the page. initView seeds the spinners from intent extras, shows the loading dialog and runs
 * initData, which fetches the group list and the first page. getGroupSuccess fills the group
 * spinner, and getHotNewsSuccess replaces or appends rows according to type.
 */
package cn.brivator.zhkzhx.ui.ranking;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.RankingRwbAdapter;
import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.databinding.ActivityHotBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.HotActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.HotActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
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

public class HotActivity extends BaseActivity<ActivityHotBinding, HotActivityPresenter> implements HotActivityView, View.OnClickListener, RankingRwbAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Date arguments are computed once, when the activity object is built, each formatted as
     * yyyyMMdd; dateDay comes from TimeUtil.getFrontDay applied to the current time with offset 1.
     */
    private final String dateDay = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 1), "yyyyMMdd");
    /**
     * Range values join the start and end day with a hyphen, giving yyyyMMdd-yyyyMMdd; dateMonth
     * and dateSeason follow the same pattern.
     */
    private final String dateWeek = TimeUtil.formatData(TimeUtil.getBeginDayOfLastWeek(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastWeek(), "yyyyMMdd");
    private final String dateMonth = TimeUtil.formatData(TimeUtil.getBeginDayOfLastMonth(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastMonth(), "yyyyMMdd");
    private final String dateSeason = TimeUtil.formatData(TimeUtil.getBeginDayOfLastSeason(), "yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastSeason(), "yyyyMMdd");
    /**
     * The spinners update rwbDate with rwbType and rwbSort with rwbSortStr as pairs. rwbSortStr is
     * the short key used to pick the sort spinner's entry, and it is also handed to the adapter.
     */
    private String rwbDate = dateDay, rwbType = "day", rwbGroup = "", rwbSort = "-readCount", rwbSortStr = "read";
    private RankingRwbAdapter rankingRwbAdapter;
    /**
     * groupList and groupNameList are index-aligned: position i of the group spinner names
     * groupList.get(i), with the all-groups entry at index 0.
     */
    private List<STGroupBean.ContentBean> groupList = new ArrayList<>();
    private List<String> groupNameList = new ArrayList<>();
    /**
     * current is a zero-based page index, so the first request sends 0. type 0 replaces the rows
     * with the response and 1 appends it.
     */
    private int current = 0, type = 0;

    @Override
    protected ActivityHotBinding getViewBinding() {
        return ActivityHotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HotActivityPresenter createPresenter() {
        return new HotActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        // All-groups entry with id -1, added before any server groups so it stays at position 0.
        // Selecting it sends an empty group filter rather than this id.
        groupList.add(new STGroupBean.ContentBean(-1, getString(R.string.rank_all), dateDay, "", "", 0));
        binding.hotWeek.setBackground(R.drawable.radius_big_white_bg);
        binding.hotAll.setBackground(R.drawable.radius_big_white_bg);
        binding.hotReadCount.setBackground(R.drawable.radius_big_white_bg);
        binding.hotBack.setOnClickListener(this);
        binding.hotList.setLayoutManager(new LinearLayoutManager(this));
        rankingRwbAdapter = new RankingRwbAdapter(this);
        binding.hotList.setAdapter(rankingRwbAdapter);
        rankingRwbAdapter.setOnItemClickListener(this);
        binding.hotRefresh.setOnRefreshListener(this);
        binding.hotRefresh.setOnLoadMoreListener(this);
        binding.hotRefresh.setDisableContentWhenRefresh(true);
        binding.hotRefresh.setDisableContentWhenLoading(true);
        binding.hotRefresh.setEnableHeaderTranslationContent(true);
        binding.hotRefresh.setEnableFooterTranslationContent(true);
        binding.hotRefresh.setEnableNestedScroll(false);

        //赋值
        rwbDate = getIntent().getStringExtra("rwbDate");
        // These extras overwrite the field defaults declared above, and getStringExtra yields null
        // for a missing extra.
        rwbType = getIntent().getStringExtra("rwbType");
        rwbSort = getIntent().getStringExtra("rwbSort");
        rwbSortStr = getIntent().getStringExtra("rwbSortStr");
        List<String> dateWeekList = Arrays.asList(getResources().getStringArray(R.array.rank_hot_sort));
        binding.hotWeek.setData(dateWeekList);
        String week = dateWeekList.get(0);
        // Each comparison starts from the literal, so a null or unknown rwbType keeps the first
        // entry. The indexes must match both the rank_hot_sort array and the positions handled in
        // onItemSelected below.
        if ("day".equals(rwbType)) {
            week = dateWeekList.get(0);
        } else if ("week".equals(rwbType)) {
            week = dateWeekList.get(1);
        } else if ("month".equals(rwbType)) {
            week = dateWeekList.get(2);
        } else if ("quarter".equals(rwbType)) {
            week = dateWeekList.get(3);
        }
        binding.hotWeek.setDefaultValue(week);
        binding.hotWeek.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Each position swaps in the matching precomputed range; for example, position 1
                // sets rwbDate to dateWeek and rwbType to "week". Any change restarts at page 0
                // with a replacing load.
                if (position == 0) {
                    rwbDate = dateDay;
                    rwbType = "day";
                } else if (position == 1) {
                    rwbDate = dateWeek;
                    rwbType = "week";
                } else if (position == 2) {
                    rwbDate = dateMonth;
                    rwbType = "month";
                } else if (position == 3) {
                    rwbDate = dateSeason;
                    rwbType = "quarter";
                }
                type = 0;
                current = 0;
                getRwbData();
            }
        });

        List<String> dateReadList = Arrays.asList(getResources().getStringArray(R.array.rank_wx_sort));
        binding.hotReadCount.setData(dateReadList);
        String count = dateReadList.get(0);
        if ("read".equals(rwbSortStr)) {
            count = dateReadList.get(0);
        } else if ("like".equals(rwbSortStr)) {
            count = dateReadList.get(1);
        } else if ("look".equals(rwbSortStr)) {
            count = dateReadList.get(2);
        }
        binding.hotReadCount.setDefaultValue(count);
        binding.hotReadCount.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    rwbSort = "-readCount";
                    rwbSortStr = "read";
                } else if (position == 1) {
                    rwbSort = "-approveCount";
                    rwbSortStr = "like";
                } else if (position == 2) {
                    rwbSort = "-lookedCount";
                    rwbSortStr = "look";
                }
                type = 0;
                current = 0;
                getRwbData();
            }
        });
        // The dialog is raised once here and closed in getHotNewsSuccess; the group response does
        // not close it.
        showLoadingDialog(getString(R.string.loading));
        initData();

    }

    private void initData() {
        // getSTGroup is requested only here, and initData runs once from initView; refresh and
        // load-more go straight to getRwbData.
        mPresenter.getSTGroup("0");
        getRwbData();
    }

    private void getRwbData() {
        LogUtils.i("=================" + rwbDate + "=========" + rwbType + "=========" + rwbGroup + "=========" + rwbSort);
        mPresenter.getHotNews("" + current, rwbDate, rwbType, rwbGroup, rwbSort);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.hot_back) {
            finish();
        }
    }

    @Override
    public void OnRwbItemClick(View view, int rwbId) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        // rwbId is used as an index into the adapter's rows. sid is sent as a string for docId and
        // without conversion for reportId.
        intent.putExtra("docId", rankingRwbAdapter.getData().get(rwbId).sid + "");
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", "8");
        intent.putExtra("reportId", rankingRwbAdapter.getData().get(rwbId).sid);
        intent.putExtra("articleIntro", rankingRwbAdapter.getData().get(rwbId).title);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current = current + 1;
        getRwbData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 0;
        getRwbData();
    }

    @Override
    public void getGroupSuccess(STGroupBean stGroupBean) {
        if (stGroupBean != null && stGroupBean.content != null)
            groupList.addAll(stGroupBean.content);
        // groupNameList is only ever appended to, so it stays aligned with groupList because this
        // callback follows the single group request.
        for (int i = 0; i < groupList.size(); i++) {
            groupNameList.add(groupList.get(i).groupName);
        }
        binding.hotAll.setData(groupNameList);
        binding.hotAll.setDefaultValue(getString(R.string.rank_all));
        binding.hotAll.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    rwbGroup = "";
                } else {
                    // Positions above 0 index straight into groupList; for example, position 2
                    // sends the id of the second server group, because index 0 holds the
                    // all-groups entry.
                    rwbGroup = groupList.get(position).id + "";
                }
                type = 0;
                current = 0;
                getRwbData();
            }
        });
    }

    @Override
    public void getHotNewsSuccess(HotNewsBean hotNewsBean) {
        dissMissDialog();
        if (type == 0) {
            binding.hotRefresh.finishRefresh();
            // On a replacing load, a null response or null content clears the list so that rows
            // from the previous filter go away. On load-more, a null page is ignored.
            if (hotNewsBean != null && hotNewsBean.content != null) {
                rankingRwbAdapter.setData(hotNewsBean.content, rwbSortStr);
            } else {
                rankingRwbAdapter.setData(new ArrayList<>(), rwbSortStr);
            }
        } else {
            binding.hotRefresh.finishLoadMore();
            if (hotNewsBean != null && hotNewsBean.content != null)
                rankingRwbAdapter.addData(hotNewsBean.content);
        }
        // Pages are zero-based, so the last one is totalPages - 1. With totalPages 3, loading page
        // 2 gives 3 <= 3 and shows the no-more-data footer, and totalPages 0 shows it at once. A
        // null response skips this check.
        if (hotNewsBean != null && hotNewsBean.totalPages <= current + 1) {
            binding.hotRefresh.finishLoadMoreWithNoMoreData();
        }
        // Visibility follows the adapter's total row count, so an empty extra page leaves the list
        // shown.
        if (rankingRwbAdapter.getData().size() < 1) {
            binding.hotNoData.setVisibility(View.VISIBLE);
            binding.hotList.setVisibility(View.INVISIBLE);
        } else {
            binding.hotNoData.setVisibility(View.INVISIBLE);
            binding.hotList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A true result from finishFailedLoad steps the page index back by one, undoing the
        // advance from onLoadMore so the next pull retries the same page.
        if (finishFailedLoad(binding.hotRefresh)) {
            current = current - 1;
        }
    }
}
