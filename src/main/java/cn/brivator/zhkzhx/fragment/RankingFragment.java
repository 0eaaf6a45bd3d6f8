/*
 * Builds a ranking screen with a banner and four lists: Kjh, Fyb (a top-three grid plus the
 * remaining rows) and Rwb, each filled by a presenter callback. initView wires the adapters,
 * filter spinners and banner. onResume and pull-to-refresh both run initData, which requests
 * permission data, banner news, the Kjh list, the Fyb billboard and Rwb hot news. Spinner choices
 * write into the fyb* or rwb* filter fields and re-request only their own list; the same fields
 * travel as extras to the full-list screens. Item clicks check login first, then the isCanSeeMore
 * flag set by the permission callback.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.RankingFybAdapter;
import cn.brivator.zhkzhx.adapter.RankingFybFirstAdapter;
import cn.brivator.zhkzhx.adapter.RankingKjhAdapter;
import cn.brivator.zhkzhx.adapter.RankingRwbAdapter;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.rank.AreaListBean;
import cn.brivator.zhkzhx.bean.rank.BannerBean;
import cn.brivator.zhkzhx.bean.rank.HotNewsBean;
import cn.brivator.zhkzhx.bean.rank.STGroupBean;
import cn.brivator.zhkzhx.bean.rank.STListAPPBean;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.databinding.FragmentRankingBinding;
import cn.brivator.zhkzhx.mvp.presenter.fragment.RankingFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.RankingFragmentView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.ui.ranking.HotActivity;
import cn.brivator.zhkzhx.ui.ranking.ProminentActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyMatrixActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SPUtil;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.widget.bgabanner.BGABanner;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSExtrasBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own listener for all four adapters, the three "more" buttons and the refresh layout,
 * so every callback reads and writes the same filter fields below.
 */
public class RankingFragment extends BaseFragment<FragmentRankingBinding, RankingFragmentPresenter> implements RankingFragmentView, RankingKjhAdapter.OnItemClickListener, RankingFybAdapter.OnItemClickListener, RankingRwbAdapter.OnItemClickListener, View.OnClickListener, RankingFybFirstAdapter.OnItemClickListener, OnRefreshListener {

    public static final String TAG = "RankingFragment";

    /**
     * Filter periods are computed once, when the fragment instance is built, so a fragment kept
     * alive past midnight keeps its old dates until it is recreated. dateDay is a single yyyyMMdd
     * value taken from TimeUtil.getFrontDay(now, 1).
     */
    private String dateDay = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 1), "yyyyMMdd");
    /**
     * Range periods join two yyyyMMdd values with a hyphen, giving a 17-character string of the
     * form yyyyMMdd-yyyyMMdd (8 + 1 + 8).
     */
    private String dateWeek = TimeUtil.formatData(TimeUtil.getBeginDayOfLastWeek(),"yyyyMMdd") +"-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastWeek(), "yyyyMMdd");
    private String dateMonth = TimeUtil.formatData(TimeUtil.getBeginDayOfLastMonth(),"yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastMonth(), "yyyyMMdd");
    /**
     * dateSeason is offered only by the Rwb period spinner; the Fyb period spinner stops at month.
     */
    private String dateSeason = TimeUtil.formatData(TimeUtil.getBeginDayOfLastSeason(),"yyyyMMdd") + "-" + TimeUtil.formatData(TimeUtil.getEndDayOfLastSeason(), "yyyyMMdd");

    private RankingKjhAdapter rankingKjhAdapter;
    /**
     * rankingCity, rankingWeek and rankingjz hold the labels shown in the Fyb spinners; they
     * travel only as extras to ProminentActivity and take no part in any request.
     */
    private String rankingCity;
    private String rankingWeek;
    private String rankingjz;
    /**
     * Fyb filter state sent by getFybData. Defaults are the day period, no group and area code
     * 001; initView may replace the area from the saved address.
     */
    private String fybDate = dateDay;
    private String fybType = "day";
    /**
     * An empty group means all groups; a chosen group stores its numeric id as text.
     */
    private String fybGroup = "";
    private String fybArea = "001";
    private String fybAreaName = "全国";
    private RankingFybAdapter rankingFybAdapter;
    private RankingFybFirstAdapter rankingFybFirstAdapter;
    /**
     * Field initializers run in textual order, so rwbDate copies fybDate after it has already been
     * set to dateDay; moving this line above fybDate would leave it null.
     */
    private String rwbDate = fybDate;
    private String rwbType = "day";
    private String rwbGroup = "";
    /**
     * rwbSort is the server sort key with its leading minus, and rwbSortStr is the short label the
     * Rwb adapter and HotActivity receive; the sort spinner always sets the two as a pair.
     */
    private String rwbSort = "-readCount";
    private String rwbSortStr = "read";
    private RankingRwbAdapter rankingRwbAdapter;
    /**
     * groupList and groupNameList are parallel: index i in both is the same group, and index 0 is
     * the local "all" placeholder added in initData.
     */
    private List<STGroupBean.ContentBean> groupList = new ArrayList<>();
    private List<String> groupNameList = new ArrayList<>();
    private AreaListBean areaListBean;
    /**
     * Stays false until getDataIssueCheckSuccess finds the ranking permission, so gated clicks
     * made before that response show the no-permission toast.
     */
    private boolean isCanSeeMore = false;
    /**
     * One caption per banner entry, in the same order as the banner content list.
     */
    private List<String> Imagedesc = new ArrayList<>();

    @Override
    protected FragmentRankingBinding getViewBinding() {
        return FragmentRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RankingFragmentPresenter createPresenter() {
        return new RankingFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // The saved address is matched against every area name with no break, so if it contains
        // several names the last one in list order wins; with no match the 001 default and its
        // name stay.
        areaListBean = new AreaListBean();
        LogUtils.i("================"+SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        for (int i=0;i<areaListBean.getAreaBeanList().size();i++){
            if (((String)(SPUtil.get(BaseApplication.getInstance(), "location", "address", ""))).contains(areaListBean.getAreaBeanList().get(i).getName())){
                fybAreaName = areaListBean.getAreaBeanList().get(i).getName();
                fybArea = areaListBean.getAreaBeanList().get(i).getCode();
            }
        }

        binding.fragmentRankingWeek.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentRankingJz.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentRankingCity.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentRankingWeekR.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentRankingAll.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentRankingReadCount.setBackground(R.drawable.spinner_gray_border);
        // Kjh items sit in a 4-column grid and the top three Fyb items in a 3-column grid; the
        // remaining Fyb rows and all Rwb rows are vertical lists.
        binding.fragmentRankingRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rankingKjhAdapter = new RankingKjhAdapter(getActivity());
        binding.fragmentRankingRecycle.setAdapter(rankingKjhAdapter);
        rankingKjhAdapter.setOnItemClickListener(this);
        // Each list has nested scrolling turned off, so it does not scroll on its own and
        // scrolling is left to the surrounding page.
        binding.fragmentRankingRecycle.setHasFixedSize(true);
        binding.fragmentRankingRecycle.setNestedScrollingEnabled(false);
        binding.fragmentRankingRecycleFybFirst.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rankingFybFirstAdapter = new RankingFybFirstAdapter(getActivity());
        binding.fragmentRankingRecycleFybFirst.setAdapter(rankingFybFirstAdapter);
        rankingFybFirstAdapter.setOnItemClickListener(this);
        binding.fragmentRankingRecycleFybFirst.setHasFixedSize(true);
        binding.fragmentRankingRecycleFybFirst.setNestedScrollingEnabled(false);

        binding.fragmentRankingRecycleFyb.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankingFybAdapter = new RankingFybAdapter(getActivity());
        binding.fragmentRankingRecycleFyb.setAdapter(rankingFybAdapter);
        rankingFybAdapter.setOnItemClickListener(this);
        binding.fragmentRankingRecycleFyb.setHasFixedSize(true);
        binding.fragmentRankingRecycleFyb.setNestedScrollingEnabled(false);

        binding.fragmentRankingRecycleRwb.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankingRwbAdapter = new RankingRwbAdapter(getActivity());
        binding.fragmentRankingRecycleRwb.setAdapter(rankingRwbAdapter);
        rankingRwbAdapter.setOnItemClickListener(this);
        binding.fragmentRankingRecycleRwb.setHasFixedSize(true);
        binding.fragmentRankingRecycleRwb.setNestedScrollingEnabled(false);

        // Pulling down calls onRefresh, which reruns initData.
        binding.fragmentRankingRefresh.setOnRefreshListener(this);
        // Content is blocked while refreshing. The refresh is ended by whichever of
        // getBillboardSuccess or getHotNewsSuccess answers first.
        binding.fragmentRankingRefresh.setDisableContentWhenRefresh(true);
        binding.fragmentRankingRefresh.setEnableHeaderTranslationContent(true);
        binding.fragmentRankingRefresh.setEnableNestedScroll(false);

        binding.fragmentRankingHotAll.setOnClickListener(this);
        binding.fragmentRankingMatrixMore.setOnClickListener(this);
        binding.fragmentRankingProminentMore.setOnClickListener(this);

        final List<String> sortList = Arrays.asList(getResources().getStringArray(R.array.rank_sort));
        binding.fragmentRankingWeek.setData(sortList);
        binding.fragmentRankingWeek.setDefaultValue(getString(R.string.rank_day));
        // rankingWeek starts at the first array entry, while the spinner shows the rank_day
        // string.
        rankingWeek = sortList.get(0);
        binding.fragmentRankingWeek.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
            rankingWeek = sortList.get(position);
            // Positions map 0 to day, 1 to week and 2 to month. Any other position keeps the
            // previous date and type but still re-requests.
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
            getFybData();
            }
        });

        final List<String> areaList = Arrays.asList(getResources().getStringArray(R.array.rank_area));
        binding.fragmentRankingCity.setData(areaList);
        // The default shows the area matched from the saved address, and rankingCity starts at it.
        binding.fragmentRankingCity.setDefaultValue(fybAreaName);
        rankingCity = fybAreaName;
        binding.fragmentRankingCity.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                rankingCity = areaList.get(position);
                // The area code is read by the same position from AreaListBean, so the rank_area
                // array and the bean list must stay in the same order and length.
                fybArea = areaListBean.getAreaBeanList().get(position).getCode();
                getFybData();
            }
        });

        final List<String> list2 = Arrays.asList(getResources().getStringArray(R.array.rank_hot_sort));
        binding.fragmentRankingWeekR.setData(list2);
        binding.fragmentRankingWeekR.setDefaultValue(getString(R.string.rank_day));
        binding.fragmentRankingWeekR.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                    // Same mapping as the Fyb period spinner with a fourth choice: position 3 uses
                    // dateSeason with type quarter.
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
                getRwbData();
            }
        });
        final List<String> list3 = Arrays.asList(getResources().getStringArray(R.array.rank_wx_sort));
        binding.fragmentRankingReadCount.setData(list3);
        binding.fragmentRankingReadCount.setDefaultValue(getString(R.string.rank_read));
        binding.fragmentRankingReadCount.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 sorts by readCount, 1 by approveCount and 2 by lookedCount, each key
                // keeping its leading minus. Any other position leaves the sort unchanged but
                // still re-requests.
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
                getRwbData();
            }
        });

        // Dismissed in getSTListSuccess or getDataIssueCheckSuccess, whichever comes back first.
        showLoadingDialog(getString(R.string.loading));

        //显示banner主要图片和描述信息
        getCustomHeaderView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads every section on each resume, not only the first, so returning from a detail
        // screen refreshes all lists with the current filters.
        initData();

        //页面统计
        TAController.getRecorder().onPageStart(getString(R.string.page_ranking));
    }

    @Override
    public void onPause() {
        super.onPause();

        //页面统计
        Map<String, Object> recorderParams = new TRSExtrasBuilder()
                .pageType(getString(R.string.page_ranking))
                .build();
        // Pairs with onPageStart in onResume; the page type label goes in as an extra parameter.
        TAController.getRecorder().onPageEnd(getClass().getSimpleName(), recorderParams);
    }

    private void initData() {
        // Groups are fetched only while groupList is empty. The "all" placeholder with id -1 is
        // added before the request, so later resumes and refreshes see a non-empty list and skip
        // the group request.
        if (groupList == null || groupList.size() == 0) {
            groupList.clear();
            groupNameList.clear();
            groupList.add(new STGroupBean.ContentBean(-1, getString(R.string.rank_all), dateDay, "", "", 0));
            mPresenter.getSTGroup("0");

        }
        // Calls are sent in this order, but each answer is handled independently by its own
        // callback, in whatever order it arrives.
        mPresenter.getRankIssueCheck();
        mPresenter.getRecommendNewsList();
        // The Kjh list always uses the last-month range, whatever the spinners hold.
        mPresenter.getSTList("0", dateMonth);
        getFybData();
        getRwbData();

    }

    private void getFybData() {
        LogUtils.i("================="+fybDate+"========="+fybType+"========="+fybArea+"========="+fybGroup);
        // Sends the current Fyb fields as they stand at call time; every spinner listener and
        // initData come through here.
        mPresenter.getBillboard("0", fybDate, fybType, fybArea, fybGroup);
    }

    private void getRwbData() {
        LogUtils.i("================="+rwbDate+"========="+rwbType+"========="+rwbGroup+"========="+rwbSort);
        // Sends the current Rwb fields as they stand at call time.
        mPresenter.getHotNews("0", rwbDate, rwbType, rwbGroup, rwbSort);
    }

    @Override
    public void onClick(View v) {
        // All three buttons share one gate: when logged out, LoginActivity opens; when logged in
        // without permission, a toast appears; otherwise the target screen opens.
        switch (v.getId()) {
            case R.id.fragment_ranking_hot_all:
                if (BaseApplication.getInstance().isLoginState()) {
                    if (isCanSeeMore) {
                        Intent intent = new Intent(getActivity(), HotActivity.class);
                        // Hands over the current Rwb filters so the full list opens with the same
                        // period and sort.
                        intent.putExtra("rwbDate", rwbDate);
                        intent.putExtra("rwbType", rwbType);
                        intent.putExtra("rwbSort", rwbSort);
                        intent.putExtra("rwbSortStr", rwbSortStr);
                        getActivity().startActivity(intent);
                    } else {
                        showToast("目前没有权限查看，请联系管理员！");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.fragment_ranking_matrix_more:
                if (BaseApplication.getInstance().isLoginState()) {
                    if (isCanSeeMore) {
                        getActivity().startActivity(new Intent(getActivity(), TechnologyMatrixActivity.class));
                    } else {
                        showToast("目前没有权限查看，请联系管理员！");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.fragment_ranking_prominent_more:
                if (BaseApplication.getInstance().isLoginState()) {
                    if (isCanSeeMore) {
                        Intent intent = new Intent(getActivity(), ProminentActivity.class);
                        // Passes both the Fyb spinner labels and the request values, so the full
                        // board can show and reuse the current filters.
                        intent.putExtra("rankingWeek", rankingWeek);
                        intent.putExtra("rankingCity", rankingCity);
                        intent.putExtra("rankingjz", rankingjz);
                        intent.putExtra("fybDate", fybDate);
                        intent.putExtra("fybType", fybType);
                        intent.putExtra("fybGroup", fybGroup);
                        intent.putExtra("fybArea", fybArea);
                        getActivity().startActivity(intent);
                    } else {
                        showToast("目前没有权限查看，请联系管理员！");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }

    }


    @Override
    public void OnKjhItemClick(View view, int position) {
        if (BaseApplication.getInstance().isLoginState()) {
            if (isCanSeeMore) {
                Intent intent = new Intent(getActivity(), TechnologyActivity.class);
                // Reads the tapped row from the adapter's data by position. siteId and uid go in
                // as they are, and recid is turned into text.
                intent.putExtra("siteId", rankingKjhAdapter.getData().get(position).siteId);
                intent.putExtra("technologyId", rankingKjhAdapter.getData().get(position).uid);
                intent.putExtra("recid", "" + rankingKjhAdapter.getData().get(position).recid);
                intent.putExtra("sitename", rankingKjhAdapter.getData().get(position).siteName);
                getActivity().startActivity(intent);
            } else {
                showToast("目前没有权限查看，请联系管理员！");
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void OnItemSubClick(View view, int position) {
        if (BaseApplication.getInstance().isLoginState()) {
            // Two presenter calls are made in each direction. The local sub flag is flipped at
            // once and the list redrawn, without waiting for subscribeSuccess or
            // unsubscribeSuccess.
            if (rankingKjhAdapter.getData().get(position).sub) {
                mPresenter.unSubscribeST("" + rankingKjhAdapter.getData().get(position).siteId);
                mPresenter.unSubST("" + rankingKjhAdapter.getData().get(position).siteId);
            } else {
                mPresenter.subscribeST("" + rankingKjhAdapter.getData().get(position).siteId, "" + rankingKjhAdapter.getData().get(position).uid, "" + rankingKjhAdapter.getData().get(position).recid, rankingKjhAdapter.getData().get(position).siteName);
                mPresenter.subST("" + rankingKjhAdapter.getData().get(position).siteId);
            }
            rankingKjhAdapter.getData().get(position).sub = !rankingKjhAdapter.getData().get(position).sub;
            rankingKjhAdapter.notifyDataSetChanged();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }

    }

    @Override
    public void OnFybItemClick(View view, int position) {
        if (BaseApplication.getInstance().isLoginState()) {
            if (isCanSeeMore) {
                Intent intent = new Intent(getActivity(), TechnologyActivity.class);
                intent.putExtra("siteId", rankingFybAdapter.getData().get(position).siteId);
                intent.putExtra("technologyId", rankingFybAdapter.getData().get(position).uid);
                intent.putExtra("recid", "" + rankingFybAdapter.getData().get(position).recid);
                intent.putExtra("sitename", rankingFybAdapter.getData().get(position).siteName);
                getActivity().startActivity(intent);
            } else {
                showToast("目前没有权限查看，请联系管理员！");
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void OnFybFirstItemClick(View view, int position) {
        if (BaseApplication.getInstance().isLoginState()) {
            if (isCanSeeMore) {
                Intent intent = new Intent(getActivity(), TechnologyActivity.class);
                // With more than two items, positions 0 and 1 are crossed: a tap at 0 opens
                // element 1, a tap at 1 opens element 0, and a tap at 2 opens element 2.
                if (rankingFybFirstAdapter.getData().size()>2){
                    if (position==0){
                        intent.putExtra("siteId", rankingFybFirstAdapter.getData().get(1).siteId);
                        intent.putExtra("technologyId", rankingFybFirstAdapter.getData().get(1).uid);
                        intent.putExtra("recid", "" + rankingFybFirstAdapter.getData().get(1).recid);
                        intent.putExtra("sitename", rankingFybFirstAdapter.getData().get(1).siteName);
                    }else if (position==1){
                        intent.putExtra("siteId", rankingFybFirstAdapter.getData().get(0).siteId);
                        intent.putExtra("technologyId", rankingFybFirstAdapter.getData().get(0).uid);
                        intent.putExtra("recid", "" + rankingFybFirstAdapter.getData().get(0).recid);
                        intent.putExtra("sitename", rankingFybFirstAdapter.getData().get(0).siteName);
                    }else {
                        intent.putExtra("siteId", rankingFybFirstAdapter.getData().get(position).siteId);
                        intent.putExtra("technologyId", rankingFybFirstAdapter.getData().get(position).uid);
                        intent.putExtra("recid", "" + rankingFybFirstAdapter.getData().get(position).recid);
                        intent.putExtra("sitename", rankingFybFirstAdapter.getData().get(position).siteName);
                    }
                } else if (rankingFybFirstAdapter.getData().size()>1){
                    if (position==0){
                        intent.putExtra("siteId", rankingFybFirstAdapter.getData().get(1).siteId);
                        intent.putExtra("technologyId", rankingFybFirstAdapter.getData().get(1).uid);
                        intent.putExtra("recid", "" + rankingFybFirstAdapter.getData().get(1).recid);
                        intent.putExtra("sitename", rankingFybFirstAdapter.getData().get(1).siteName);
                    } else if (position==1){
                        intent.putExtra("siteId", rankingFybFirstAdapter.getData().get(0).siteId);
                        intent.putExtra("technologyId", rankingFybFirstAdapter.getData().get(0).uid);
                        intent.putExtra("recid", "" + rankingFybFirstAdapter.getData().get(0).recid);
                        intent.putExtra("sitename", rankingFybFirstAdapter.getData().get(0).siteName);
                    }
                } else {
                    // With zero or one item, the position indexes the data directly.
                    intent.putExtra("siteId", rankingFybFirstAdapter.getData().get(position).siteId);
                    intent.putExtra("technologyId", rankingFybFirstAdapter.getData().get(position).uid);
                    intent.putExtra("recid", "" + rankingFybFirstAdapter.getData().get(position).recid);
                    intent.putExtra("sitename", rankingFybFirstAdapter.getData().get(position).siteName);
                }
                getActivity().startActivity(intent);
            } else {
                showToast("目前没有权限查看，请联系管理员！");
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void OnRwbItemClick(View view, int position) {
        if (BaseApplication.getInstance().isLoginState()) {
            if (isCanSeeMore) {
            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
            // docId gets sid as text, while reportId gets sid as it is. columnId is empty and
            // infoType is fixed at 8, the same set the banner click sends.
            intent.putExtra("docId", "" + rankingRwbAdapter.getData().get(position).sid);
            intent.putExtra("columnId", "");
            intent.putExtra("infoType", "8");
            intent.putExtra("reportId", rankingRwbAdapter.getData().get(position).sid);
            intent.putExtra("articleIntro", rankingRwbAdapter.getData().get(position).title);
            getActivity().startActivity(intent);
            } else {
                showToast("目前没有权限查看，请联系管理员！");
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * 加载完分组回调
     * @param stGroupBean
     */
    @Override
    public void getGroupSuccess(STGroupBean stGroupBean) {
        // Appends server groups after the placeholder; a null bean or null content leaves only the
        // "all" entry.
        if (stGroupBean != null) {
            if (stGroupBean.content != null) {
                groupList.addAll(stGroupBean.content);
            }
        }

        // Names are appended without clearing here, so this relies on initData having cleared
        // groupNameList before the request.
        for (int i=0; i<groupList.size(); i++) {
            groupNameList.add(groupList.get(i).groupName);
        }

        binding.fragmentRankingJz.setData(groupNameList);
        // The default label rank_all matches the placeholder name at index 0, so rankingjz starts
        // as that same name.
        binding.fragmentRankingJz.setDefaultValue(getString(R.string.rank_all));
        if (groupNameList != null && groupNameList.size() > 0) {
            rankingjz = groupNameList.get(0);
        }
        binding.fragmentRankingJz.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Position 0 is the placeholder, so it sends an empty group instead of its -1 id.
                // Other positions read the id at the same index of groupList.
                if (position == 0) {
                    fybGroup = "";
                    rankingjz = getString(R.string.rank_all);
                } else {
                    fybGroup = "" + groupList.get(position).id;
                    rankingjz = groupNameList.get(position);
                }

                getFybData();

            }
        });

        // The Rwb group spinner shares groupNameList and the same index rule but changes only
        // rwbGroup.
        binding.fragmentRankingAll.setData(groupNameList);
        binding.fragmentRankingAll.setDefaultValue(getString(R.string.rank_all));
        binding.fragmentRankingAll.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (position == 0) {
                    rwbGroup = "";
                } else {
                    rwbGroup = "" + groupList.get(position).id;
                }
                getRwbData();
            }
        });

    }

    /**
     * 加载完所有技术回调
     * @param stListAPPBean
     */
    @Override
    public void getSTListSuccess(STListAPPBean stListAPPBean) {
        dissMissDialog();
        if (stListAPPBean != null) {
            if (stListAPPBean.content != null) {
                // A null bean or null content leaves the previous Kjh data in place.
                rankingKjhAdapter.setData(stListAPPBean.content);
            }
        }
    }

    /**
     * 加载完技术榜单列表回调
     * @param stListAPPBean
     */
    @Override
    public void getBillboardSuccess(STListAPPBean stListAPPBean) {
        // Ends the pull-to-refresh even when the result is empty.
        binding.fragmentRankingRefresh.finishRefresh();
        if (stListAPPBean != null) {
            if (stListAPPBean.content != null) {
                List<STListAPPBean.ContentBean> fybFirstList = new ArrayList<>();
                List<STListAPPBean.ContentBean> fybList = new ArrayList<>();
                // The first three entries go to the top grid and the rest to the list: ten entries
                // give 3 and 7, two entries give 2 and 0.
                for (int i=0; i<stListAPPBean.content.size(); i++) {
                    if (i < 3) {
                        fybFirstList.add(stListAPPBean.content.get(i));
                    } else {
                        fybList.add(stListAPPBean.content.get(i));
                    }
                }
                rankingFybFirstAdapter.setData(fybFirstList);
                rankingFybAdapter.setData(fybList);
            } else {
                // Missing content clears both adapters, so ranks from the previous filter do not
                // stay on screen.
                rankingFybFirstAdapter.setData(new ArrayList<STListAPPBean.ContentBean>());
                rankingFybAdapter.setData(new ArrayList<STListAPPBean.ContentBean>());
            }
        } else {
            rankingFybFirstAdapter.setData(new ArrayList<STListAPPBean.ContentBean>());
            rankingFybAdapter.setData(new ArrayList<STListAPPBean.ContentBean>());
        }
    }

    @Override
    public void subscribeSuccess(BaseModel baseModel) {
        showToast(getString(R.string.sub_success));
    }

    @Override
    public void unsubscribeSuccess(BaseModel baseModel) {
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void getHotNewsSuccess(HotNewsBean hotNewsBean) {
        binding.fragmentRankingRefresh.finishRefresh();
        if (hotNewsBean != null && hotNewsBean.content != null) {
            // rwbSortStr is read when the answer arrives, not when the request was sent.
            rankingRwbAdapter.setData(hotNewsBean.content, rwbSortStr);
        } else {
            rankingRwbAdapter.setData(new ArrayList<HotNewsBean.ContentBean>(), rwbSortStr);
        }
    }

    @Override
    public void getRecommendNewsListSuccess(BannerBean bannerBean) {
        // Captions are rebuilt from scratch so they stay index-aligned with bannerBean.content
        // passed to setData.
        Imagedesc.clear();
        for (BannerBean.ContentBean contentBean : bannerBean.content){
            // "&nbsp;" becomes a plain space first. Html.fromHtml then drops markup, leaving only
            // text for the caption.
            Imagedesc.add(Html.fromHtml(contentBean.title.replaceAll("&nbsp;"," ")).toString());
        }
        binding.banner.setData(R.layout.banner_item_image, bannerBean.content, Imagedesc);
    }

    @Override
    public void getDataIssueCheckSuccess(IssueCheckBean issueCheckBean) {
        dissMissDialog();
        boolean canSeeMore = false;
        // Walks a three-level tree: a child named 页面权限, inside it one named 前端页面权限, and inside
        // that one named 排行榜单 with selected equal to 1. The break leaves only the innermost loop,
        // which is enough because the flag only ever goes from false to true.
        for (int i=0;i<issueCheckBean.sons.size();i++){
            if (issueCheckBean.sons.get(i).name.equals("页面权限")){
                for (int j=0;j<issueCheckBean.sons.get(i).sons.size();j++){
                    if (issueCheckBean.sons.get(i).sons.get(j).name.equals("前端页面权限")){
                        for (int k=0;k<issueCheckBean.sons.get(i).sons.get(j).sons.size();k++){
                            if (issueCheckBean.sons.get(i).sons.get(j).sons.get(k).name.equals("排行榜单")&&issueCheckBean.sons.get(i).sons.get(j).sons.get(k).selected==1){
                                canSeeMore=true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Set from a local, so a response without the entry turns the flag back off.
        isCanSeeMore = canSeeMore;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        initData();
    }

    /**
     * Called from initView, before banner data arrives in getRecommendNewsListSuccess, so the item
     * adapter and click delegate are in place for the first setData.
     */
    public void getCustomHeaderView() {
        binding.banner.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ContentBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.ContentBean model, int position) {
                String imgPath = model.coverImage;
                // A path not starting with http is prefixed with Constant.IMG_SERVER; https links
                // pass unchanged, and a null path goes to Glide as it is.
                if (imgPath != null && !imgPath.startsWith("http")) {
                    imgPath = Constant.IMG_SERVER+imgPath;
                }
                itemView.setAdjustViewBounds(true);
                itemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // A failed load shows common_placeholder; animation is off and the image is
                // centered inside the view.
                RequestOptions options = new RequestOptions().error(R.mipmap.common_placeholder).dontAnimate().centerInside();
                Glide.with(itemView.getContext()).load(imgPath).apply(options).into(itemView);
            }
        });

        binding.banner.setDelegate(new BGABanner.Delegate<ImageView, BannerBean.ContentBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, BannerBean.ContentBean model, int position) {
                // Same login and permission gate as the list clicks, opening the news detail
                // screen with the banner item's sid and title.
                if (BaseApplication.getInstance().isLoginState()) {
                    if (isCanSeeMore) {
                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                        intent.putExtra("docId", "" + model.sid);
                        intent.putExtra("columnId", "");
                        intent.putExtra("infoType", "8");
                        intent.putExtra("reportId", model.sid);
                        intent.putExtra("articleIntro", model.title);
                        getActivity().startActivity(intent);
                    } else {
                        showToast("目前没有权限查看，请联系管理员！");
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }
}
