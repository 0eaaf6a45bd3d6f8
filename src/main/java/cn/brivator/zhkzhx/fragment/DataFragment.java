/*
 * Shows a data dashboard: statistic count tiles, a hot-word cloud and a map in two local WebView
 * pages, and a news list that opens detail screens. initView wires the list, spinners, buttons and
 * WebViews. Each onResume calls initData, which asks the presenter for counts, hot words, news and
 * the page-permission tree. The presenter answers through the get*Success callbacks, which fill
 * the views. The permission callback is what requests the map data, so isCanSeeMore is already set
 * when setMapWebView picks a map variant. Spinners and buttons change the shared filter fields
 * (dataKey, reciTime/reciTag/taskTag, the Analysis* fields) and then re-request only the section
 * they affect.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataMtzyAdapter;
import cn.brivator.zhkzhx.bean.data.AnalysisBean;
import cn.brivator.zhkzhx.bean.data.DataCountBean;
import cn.brivator.zhkzhx.bean.data.DataReciBean;
import cn.brivator.zhkzhx.bean.data.IssueCheckBean;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.rank.AreaListBean;
import cn.brivator.zhkzhx.databinding.FragmentDataBinding;
import cn.brivator.zhkzhx.mvp.presenter.fragment.DataFragmentPresenter;
import cn.brivator.zhkzhx.mvp.view.fragment.DataFragmentView;
import cn.brivator.zhkzhx.ui.data.DataIssueActivity;
import cn.brivator.zhkzhx.ui.data.DataSearchActivity;
import cn.brivator.zhkzhx.ui.data.DataSearchResultActivity;
import cn.brivator.zhkzhx.ui.data.MediaSourceActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.NumberFormatUtils;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.ToolsColour;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSExtrasBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the news list's item listener and as the click listener for
 * every button registered in initView, so onClick must tell them apart by view id.
 */
public class DataFragment extends BaseFragment<FragmentDataBinding, DataFragmentPresenter> implements DataFragmentView, DataMtzyAdapter.OnItemClickListener, View.OnClickListener {

    public static final String TAG = "DataFragment";

    /**
     * Created in initView, filled by getDataSearchNewsSuccess, and read by position in
     * OnMtzyItemClick.
     */
    private DataMtzyAdapter mtzyAdapter;
    /**
     * Ten statistic keys joined by semicolons and sent as one argument to getDataCountData.
     * onClick swaps this between the cumulative set below and a per-day set. getDataCountSuccess
     * routes each result by substring, so every key must keep the fragment that picks its tile.
     */
    String dataKey = "mark_gather_total;" +
            "website_doc_total;" +
            "app_doc_total;" +
            "szb_doc_total;" +
            "weibo_doc_total;" +
            "weixin_doc_total;" +
            "disanfang_doc_total;" +
            "duanshipin_doc_total;" +
            "zjwxb_doc_total;" +
            "hwsj_doc_total";

    /**
     * Selected hot-word window, always "24", "3" or "7". Together with reciTag it fixes taskTag,
     * e.g. reciTag "keji" with reciTime "3" gives "keji_3_day". Both the spinner listener and the
     * two tab buttons rebuild taskTag, so the three fields stay in step only if every path updates
     * them together.
     */
    String reciTime = "24";
    String reciTag = "keji_all";
    String taskTag = "keji_all_24"; // keji/keji_all(_3_day,_7_day)
    /**
     * Parallel lists: index i of list_Name and index i of list_Data describe the same hot word.
     * getDataReciSuccess clears and refills both together.
     */
    private final ArrayList<String> list_Name = new ArrayList<>();
    private final ArrayList<String> list_Data = new ArrayList<>();
    /**
     * Parallel name/value lists for the map regions, cleared and refilled together by
     * getDataAnalysisSuccess.
     */
    private final ArrayList<String> list_Map_Name = new ArrayList<>();
    private final ArrayList<String> list_Map_Value = new ArrayList<>();

    /**
     * Kept in fields rather than locals because the WebView callbacks set in the render methods
     * send the same string again once the page has loaded.
     */
    String listDataStr = "";
    String listMapDataStr = "";

    /**
     * Reused by every word-cloud tap in JsInteration, so keys put there by earlier taps stay in
     * the map. initData declares a local with the same name and does not touch this one.
     */
    HashMap<String, Object> params = new HashMap<>();

    /**
     * Computed once, when the fragment is constructed, and not refreshed on resume. If today is
     * day N, startTime is day N-29, so with endTime it spans 30 calendar days.
     */
    private final String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 29), "yyyyMMdd");
    /**
     * Begins equal to today, the same as AnalysisEndTime, until the time spinner sets a range.
     * AnalysisEndTime is never reassigned, so every range ends today.
     */
    private String AnalysisStartTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    private final String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    private String AnalysisEndTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    /**
     * The three area fields default to nationwide: code "001" and pinyin "china". The value
     * "china" is what sends setMapWebView to the nationwide map builder. The area spinner always
     * replaces all three from the same entry.
     */
    private String AnalysisAreaName = BaseApplication.getInstance().getString(R.string.data_country);
    private String AnalysisArea = "001";
    private String AnalysisAreaStr = "china";
    /**
     * Holds the display text of the selected media entry. It is sent to the presenter, passed to
     * DataIssueActivity and written into the map title.
     */
    private String AnalysisMedia = BaseApplication.getInstance().getString(R.string.special_item_title_tip);
    /**
     * The area spinner indexes getAreaBeanList() by spinner position, so that list's order must
     * match R.array.rank_area.
     */
    private AreaListBean areaListBean;

    /**
     * Set only by getDataIssueCheckSuccess. It gates opening DataIssueActivity and decides whether
     * the map is drawn with loadMap or loadMapNoTools.
     */
    private boolean isCanSeeMore = false;

    @Override
    protected FragmentDataBinding getViewBinding() {
        return FragmentDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DataFragmentPresenter createPresenter() {
        return new DataFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // Must exist before the area spinner listener below can fire, because that listener reads
        // its list.
        areaListBean = new AreaListBean();

        binding.fragmentMtzyRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentMtzyRecycle.addItemDecoration(new CustomDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mtzyAdapter = new DataMtzyAdapter(getActivity());
        binding.fragmentMtzyRecycle.setAdapter(mtzyAdapter);
        mtzyAdapter.setOnItemClickListener(this);
        // Nested scrolling is turned off so the list does not start its own scroll and moves with
        // the scrolling container around it.
        binding.fragmentMtzyRecycle.setHasFixedSize(true);
        binding.fragmentMtzyRecycle.setNestedScrollingEnabled(false);

        // 点击更多
        binding.fragmentMediaMore.setOnClickListener(this);
        binding.fragmentDataIssueMore.setOnClickListener(this);

        // 搜索
        binding.fragmentDataEdit.setOnClickListener(this);
        binding.fragmentDataSearch.setOnClickListener(this);

        // 切换新增/累计的数据
        binding.fragmentDataAll.setOnClickListener(this);
        binding.fragmentDataAdd.setOnClickListener(this);

        // 热点词
        binding.fragmentDataReciAll.setOnClickListener(this);
        binding.fragmentDataReciKj.setOnClickListener(this);
        // Hot-word window choices. Positions 0, 1 and 2 are mapped in the listener below to 24, 3
        // and 7.
        binding.fragmentDataReciTime.setData(Arrays.asList(getResources().getStringArray(R.array.reci_time)));
        binding.fragmentDataReciTime.setDefaultValue(Arrays.asList(getResources().getStringArray(R.array.reci_time)).get(0));
        binding.fragmentDataReciTime.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int p) {
                // Example: position 1 while reciTag is "keji_all" gives reciTime "3" and taskTag
                // "keji_all_3_day". Any position above 2 changes nothing, and the request below is
                // repeated with the previous taskTag.
                if (p == 0) {
                    reciTime = "24";
                    if (reciTag.equals("keji_all")) {
                        taskTag = "keji_all_24";
                    } else {
                        taskTag = "keji_24";
                    }
                } else if (p == 1) {
                    reciTime = "3";
                    if (reciTag.equals("keji_all")) {
                        taskTag = "keji_all_3_day";
                    } else {
                        taskTag = "keji_3_day";
                    }
                } else if (p == 2) {
                    reciTime = "7";
                    if (reciTag.equals("keji_all")) {
                        taskTag = "keji_all_7_day";
                    } else {
                        taskTag = "keji_7_day";
                    }
                }
                mPresenter.getDataReciData(taskTag);
            }
        });
        // This plain client is replaced by setDataWebView each time hot-word data is drawn.
        binding.fragmentDataReciWb.setWebViewClient(new WebViewClient());
        WebSettings webSettings5 = binding.fragmentDataReciWb.getSettings();
        webSettings5.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings5.setJavaScriptEnabled(true);
        webSettings5.setLoadWithOverviewMode(true);
        webSettings5.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings5.setAllowFileAccess(true);
        webSettings5.setDomStorageEnabled(true);
        webSettings5.setLoadsImagesAutomatically(true);
        webSettings5.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The local word-cloud page only defines createWordCloudChart. The chart data is pushed
        // later by setDataWebView.
        binding.fragmentDataReciWb.loadUrl("file:///android_asset/ciyun/wordCloud.html");
        binding.fragmentDataReciWb.clearFormData();
        binding.fragmentDataReciWb.clearHistory();
        // Exposes JsInteration to the page's script under the name "control", so the page can call
        // control.onMultResult(...) when a word is tapped.
        binding.fragmentDataReciWb.addJavascriptInterface(new JsInteration(), "control");
        // Looks up setAllowUniversalAccessFromFileURLs by reflection and calls it with false.
        // Lookup and invoke failures are caught and printed, so setup of the rest of the view goes
        // on.
        try {
            Method setAllowUniversalAccessFromFileURLs = binding.fragmentDataReciWb.getSettings()
                    .getClass()
                    .getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);
            if (setAllowUniversalAccessFromFileURLs != null) {
                setAllowUniversalAccessFromFileURLs.invoke(binding.fragmentDataReciWb.getSettings(), false);
            }
        } catch (IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        // 传播分析
        binding.fragmentDataAnalysisTime.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentDataAnalysisArea.setBackground(R.drawable.spinner_gray_border);
        binding.fragmentDataAnalysisMedia.setBackground(R.drawable.spinner_gray_border);

        binding.fragmentDataAnalysisTime.setData(Arrays.asList(getResources().getStringArray(R.array.analysis_time)));
        binding.fragmentDataAnalysisTime.setDefaultValue(Arrays.asList(getResources().getStringArray(R.array.reci_time)).get(0));
        binding.fragmentDataAnalysisTime.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int p) {
                // Each position sets the start some days before today, and the end is always
                // today: 0 goes back 1 day, 1 goes back 6, 2 goes back 29 and 3 goes back 364.
                // This gives inclusive spans of 2, 7, 30 and 365 days.
                if (p == 0) {
                    AnalysisStartTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 1), "yyyyMMdd");
                } else if (p == 1) {
                    AnalysisStartTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 6), "yyyyMMdd");
                } else if (p == 2) {
                    AnalysisStartTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 29), "yyyyMMdd");
                } else if (p == 3) {
                    AnalysisStartTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 364), "yyyyMMdd");
                }
                // Every analysis spinner sends all four current filter fields, so changing one
                // filter keeps the other three.
                mPresenter.getAnalysisData(AnalysisStartTime, AnalysisEndTime, AnalysisArea, AnalysisMedia);
            }
        });
        binding.fragmentDataAnalysisMedia.setData(Arrays.asList(getResources().getStringArray(R.array.analysis_media)));
        binding.fragmentDataAnalysisMedia.setDefaultValue(Arrays.asList(getResources().getStringArray(R.array.analysis_media)).get(0));
        binding.fragmentDataAnalysisMedia.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int p) {
                // The request carries the entry's display text, not its index.
                AnalysisMedia = Arrays.asList(getResources().getStringArray(R.array.analysis_media)).get(p);
                mPresenter.getAnalysisData(AnalysisStartTime, AnalysisEndTime, AnalysisArea, AnalysisMedia);
            }
        });
        // The default area label is R.string.data_country, the same string AnalysisAreaName starts
        // with, so label and field agree before any selection.
        List<String> sList = Arrays.asList(getResources().getStringArray(R.array.rank_area));
        binding.fragmentDataAnalysisArea.setData(sList);
        binding.fragmentDataAnalysisArea.setDefaultValue(getString(R.string.data_country));
        binding.fragmentDataAnalysisArea.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int p) {
                // All three fields come from the same AreaBean at the tapped position, so code,
                // name and pinyin always describe one area.
                AnalysisArea = areaListBean.getAreaBeanList().get(p).getCode();
                AnalysisAreaName = areaListBean.getAreaBeanList().get(p).getName();
                AnalysisAreaStr = areaListBean.getAreaBeanList().get(p).getPinyin();
                mPresenter.getAnalysisData(AnalysisStartTime, AnalysisEndTime, AnalysisArea, AnalysisMedia);
            }
        });
        // Map WebView, set up like the word-cloud one. setMapWebView later replaces its client and
        // adds a chrome client.
        binding.fragmentDataAnalysisWb.setWebViewClient(new WebViewClient());
        WebSettings webSettings = binding.fragmentDataAnalysisWb.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The local map page defines loadMap and loadMapNoTools, which setMapWebView calls with
        // the data.
        binding.fragmentDataAnalysisWb.loadUrl("file:///android_asset/map/map.html");
        binding.fragmentDataAnalysisWb.clearFormData();
        binding.fragmentDataAnalysisWb.clearHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment reloads all sections and shows the
        // loading dialog again.
        initData();
        // Starts page timing for this screen. onPause closes it with onPageEnd and the page type
        // as an extra.
        TAController.getRecorder().onPageStart(getString(R.string.page_data));
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面结束统计
        Map<String, Object> extras = new TRSExtrasBuilder().pageType(getString(R.string.page_data)).build();
        TAController.getRecorder().onPageEnd(this.getClass().getSimpleName(), extras);
    }

    /**
     * Shows the loading dialog and fires four requests. In this class the dialog is dismissed only
     * in getDataAnalysisSuccess, and that data is requested only after the permission check
     * returns.
     */
    private void initData() {
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getDataCountData(dataKey);
        mPresenter.getDataReciData(taskTag);
        // This local map hides the params field. The news search always uses the fixed 30-day
        // window and area "001", whatever the spinners show, and asks for page 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("startDate", startTime);
        params.put("endDate", endTime);
        params.put("mediaAreaCodes", "001");
        mPresenter.getSearchNewsData(params, 1);
        mPresenter.getDataIssueCheck();
    }

    @Override
    public void OnMtzyItemClick(View view, int position) {
        // Builds the detail request from the tapped row. The position indexes the adapter's
        // current data, so that list must not change between the tap and this lookup.
        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
        intent.putExtra("docId", mtzyAdapter.getData().get(position).docId);
        intent.putExtra("columnId", "mtzy");
        intent.putExtra("infoType", mtzyAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", mtzyAdapter.getData().get(position).id);
        intent.putExtra("articleIntro", mtzyAdapter.getData().get(position).title);
        getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. Ids not listed here do nothing.
        if (view.getId() == R.id.fragment_media_more) {
            // Both "more" entries need a logged-in user and open the login screen otherwise.
            if (BaseApplication.getInstance().isLoginState()) {
                Intent intent = new Intent(getActivity(), MediaSourceActivity.class);
                intent.putExtra("title", getString(R.string.data_media));
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.fragment_data_edit || view.getId() == R.id.fragment_data_search) {
            startActivity(new Intent(getActivity(), DataSearchActivity.class));
        } else if (view.getId() == R.id.fragment_data_issue_more) {
            if (BaseApplication.getInstance().isLoginState()) {
                // Needs both login and the permission flag. The current analysis filters are
                // passed along so the next screen opens with the same time, area and media.
                if (isCanSeeMore) {
                    Intent intent = new Intent(getActivity(), DataIssueActivity.class);
                    intent.putExtra("AnalysisMedia", AnalysisMedia);
                    intent.putExtra("AnalysisStartTime", AnalysisStartTime);
                    intent.putExtra("AnalysisEndTime", AnalysisEndTime);
                    intent.putExtra("AnalysisArea", AnalysisArea);
                    intent.putExtra("AnalysisAreaName", AnalysisAreaName);
                    intent.putExtra("AnalysisAreaStr", AnalysisAreaStr);
                    startActivity(intent);
                } else {
                    showToast("目前没有权限查看，请联系管理员！");
                }
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (view.getId() == R.id.fragment_data_add) {
            binding.fragmentDataAdd.setTextColor(getResources().getColor(R.color.main_text_color_select));
            binding.fragmentDataAll.setTextColor(getResources().getColor(R.color.main_text_color_light));
            dataKey = "mark_gather_day;" +
                    "website_doc_today_total;" +
                    "app_doc_today_total;" +
                    "szb_doc_today_total;" +
                    "weibo_doc_today_total;" +
                    "weixin_doc_today_total;" +
                    "disanfang_doc_today_total;" +
                    "duanshipin_doc_today_total;" +
                    "kjrb_doc_total;" +
                    "hwsj_mark_doc_today_total";
            mPresenter.getDataCountData(dataKey);
        } else if (view.getId() == R.id.fragment_data_all) {
            // Restores the same cumulative key set the field starts with, then swaps the tab
            // colours back.
            dataKey = "mark_gather_total;" +
                    "website_doc_total;" +
                    "app_doc_total;" +
                    "szb_doc_total;" +
                    "weibo_doc_total;" +
                    "weixin_doc_total;" +
                    "disanfang_doc_total;" +
                    "duanshipin_doc_total;" +
                    "zjwxb_doc_total;" +
                    "hwsj_doc_total";
            binding.fragmentDataAdd.setTextColor(getResources().getColor(R.color.main_text_color_light));
            binding.fragmentDataAll.setTextColor(getResources().getColor(R.color.main_text_color_select));
            mPresenter.getDataCountData(dataKey);
        } else if (view.getId() == R.id.fragment_data_reci_all) {
            reciTag = "keji_all";
            switch ((reciTime)) {
                case "24":
                    taskTag = "keji_all_24";
                    break;
                case "3":
                    taskTag = "keji_all_3_day";
                    break;
                case "7":
                    taskTag = "keji_all_7_day";
                    break;
            }
            binding.fragmentDataReciKj.setTextColor(getResources().getColor(R.color.main_text_color_light));
            binding.fragmentDataReciAll.setTextColor(getResources().getColor(R.color.main_text_color_select));
            mPresenter.getDataReciData(taskTag);
        } else if (view.getId() == R.id.fragment_data_reci_kj) {
            // Same rebuild as above with the "keji" prefix, e.g. reciTime "24" gives "keji_24".
            reciTag = "keji";
            if (reciTime.equals("24")) {
                taskTag = "keji_24";
            } else if (reciTime.equals("3")) {
                taskTag = "keji_3_day";
            } else if (reciTime.equals("7")) {
                taskTag = "keji_7_day";
            }
            binding.fragmentDataReciKj.setTextColor(getResources().getColor(R.color.main_text_color_select));
            binding.fragmentDataReciAll.setTextColor(getResources().getColor(R.color.main_text_color_light));
            mPresenter.getDataReciData(taskTag);
        }
    }

    @Override
    public void getDataCountSuccess(List<DataCountBean> dataCountBeanList) {
        // The same false flag is passed to every formatNumL call below.
        Boolean b = false;
        // Routes each result to a tile by the first substring it contains, so the order of checks
        // decides ties. For example "hwsj_mark_doc_today_total" does not contain "mark_gather" and
        // falls through to the "hwsj" tile. A key that matches no check is ignored. The formatted
        // text is passed through Html.fromHtml, so the formatter may return markup.
        for (int i = 0; i < dataCountBeanList.size(); i++) {
            if (dataCountBeanList.get(i).staKey.contains("zjwxb") || dataCountBeanList.get(i).staKey.contains("kjrb")) {
                binding.dataZixunNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("mark_gather")) {
                binding.dataXinyuanNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("szb")) {
                binding.dataBaozhiNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("website")) {
                binding.dataNetNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("app")) {
                binding.dataPhoneNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("weixin")) {
                binding.dataWeixinNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("weibo")) {
                binding.dataWeiboNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("disanfang")) {
                binding.dataThirdNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("duanshipin")) {
                binding.dataVideoNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            } else if (dataCountBeanList.get(i).staKey.contains("hwsj")) {
                binding.dataOtherNum.setText(Html.fromHtml(NumberFormatUtils.formatNumL(dataCountBeanList.get(i).staValue.longValue(), b)));
            }
        }
    }

    @Override
    public void getDataReciSuccess(List<DataReciBean> dataReciBeanList) {
        // Clears first so a new window or tag replaces the old words instead of adding to them.
        // Ratios are truncated to whole numbers, e.g. 12.8 becomes "12".
        list_Name.clear();
        list_Data.clear();
        for (int i = 0; i < dataReciBeanList.size(); i++) {
            list_Name.add(dataReciBeanList.get(i).hotWord);
            list_Data.add("" + dataReciBeanList.get(i).ratio.intValue());
        }
        setDataWebView();
    }

    @Override
    public void getDataAnalysisSuccess(AnalysisBean analysisBean) {
        // Values are stored as strings in the same order as their region names.
        list_Map_Name.clear();
        list_Map_Value.clear();
        for (int i = 0; i < analysisBean.content.size(); i++) {
            list_Map_Name.add(analysisBean.content.get(i).name);
            list_Map_Value.add(analysisBean.content.get(i).value + "");
        }
        setMapWebView();
        // Closes the dialog opened in initData. This callback is the last step of the chain that
        // initData starts.
        dissMissDialog();
    }

    @Override
    public void getDataSearchNewsSuccess(NewsListBean newsListBean) {
        // Replaces the list contents with the returned page of items.
        mtzyAdapter.setData(newsListBean.content);
    }

    @Override
    public void getDataIssueCheckSuccess(IssueCheckBean issueCheckBean) {
        // Walks the permission tree three levels deep, matching the node name at each level. The
        // flag becomes true as soon as any matching innermost node has selected == 1. The break
        // leaves only the innermost loop, but later iterations can never set the flag back to
        // false.
        boolean canSeeMore = false;
        for (int i = 0; i < issueCheckBean.sons.size(); i++) {
            if (issueCheckBean.sons.get(i).name.equals("页面权限")) {
                for (int j = 0; j < issueCheckBean.sons.get(i).sons.size(); j++) {
                    if (issueCheckBean.sons.get(i).sons.get(j).name.equals("前端页面权限")) {
                        for (int k = 0; k < issueCheckBean.sons.get(i).sons.get(j).sons.size(); k++) {
                            if (issueCheckBean.sons.get(i).sons.get(j).sons.get(k).name.equals("宣传发行")) {
                                if (issueCheckBean.sons.get(i).sons.get(j).sons.get(k).selected == 1) {
                                    canSeeMore = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        LogUtils.i("========canSee=====" + canSeeMore);
        isCanSeeMore = canSeeMore;
        // The analysis request is chained here so isCanSeeMore is set before setMapWebView picks
        // the map variant.
        mPresenter.getAnalysisData(AnalysisStartTime, AnalysisEndTime, AnalysisArea, AnalysisMedia);
    }


    public class JsInteration {
        @JavascriptInterface
        public void onMultResult(String result) {
            //webview调用过来需要处理的事件
            if (BaseApplication.getInstance().isLoginState()) {
                // Uses the text before the first "=" as the search word and screen title, e.g.
                // "AI=37" gives "AI". Text without "=" is used whole.
                String[] s = result.split("=");

                // Each tap overwrites these three keys in the shared map. The search always uses
                // the fixed 30-day window.
                params.put("startDate", startTime);
                params.put("endDate", endTime);
                params.put("searchWordKj", s[0]);
                Intent intent = new Intent(getContext(), DataSearchResultActivity.class);
                // Wraps the map so it can be put into the Bundle as a Serializable.
                SerializableHashMap map = new SerializableHashMap();
                map.setObjectMap(params);
                Bundle bundle = new Bundle();
                bundle.putSerializable("params", map);
                intent.putExtras(bundle);
                intent.putExtra("title", s[0]);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    private void setDataWebView() {
        // Joins counts and words into one string, which is placed inside a double-quoted
        // JavaScript call, so the result must not break that quoting.
        listDataStr = ToolsColour.setData_word_cloud(list_Data, list_Name);
        binding.fragmentDataReciWb.setVisibility(View.VISIBLE);
        // Sent now in case the page is already loaded. The onPageFinished hook below sends it
        // again in case the page is still loading. A new client replaces the previous one on every
        // redraw.
        binding.fragmentDataReciWb.loadUrl("javascript:createWordCloudChart(\"" + listDataStr + "\");");
        binding.fragmentDataReciWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("===========url:" + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reads the field rather than a captured value, so a later page load draws the
                // newest word list.
                binding.fragmentDataReciWb.loadUrl("javascript:createWordCloudChart(\"" + listDataStr + "\");");
            }
        });
    }

    // 传播分析-地图
    private void setMapWebView() {

        // "china" selects the nationwide map builder. Any other pinyin selects the province
        // builder.
        if (AnalysisAreaStr.equals("china")) {
            listMapDataStr = ToolsColour.setData_map(list_Map_Value, list_Map_Name);
        } else {
            listMapDataStr = ToolsColour.setPData_map(list_Map_Value, list_Map_Name);
        }

        binding.fragmentDataAnalysisWb.setVisibility(View.VISIBLE);
        LogUtils.i("========canSee=====" + isCanSeeMore + "=========" + BaseApplication.getInstance().isLoginState());

        String urlJson;
        // The tool-enabled map needs both the permission flag and login. Both variants get the
        // region data, the area pinyin and a title made from the media text, a fixed phrase and
        // the area name.
        if (isCanSeeMore && BaseApplication.getInstance().isLoginState()) {
            urlJson = "javascript:loadMap(" + listMapDataStr + ",'" + AnalysisAreaStr + "','" + AnalysisMedia + "全媒体传播平台" + AnalysisAreaName + "');";
        } else {
            urlJson = "javascript:loadMapNoTools(" + listMapDataStr + ",'" + AnalysisAreaStr + "','" + AnalysisMedia + "全媒体传播平台" + AnalysisAreaName + "');";
        }
        // Sent once now. The chrome client below sends it again whenever loading reports 100
        // percent, so the map is drawn even if the page was still loading.
        binding.fragmentDataAnalysisWb.loadUrl(urlJson);
        binding.fragmentDataAnalysisWb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps navigation inside this WebView, like the word-cloud client.
                view.loadUrl(url);
                return true;
            }
        });
        binding.fragmentDataAnalysisWb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // urlJson is assigned exactly once, which makes it effectively final, so this
                // callback can capture it and replays the same call.
                if (newProgress == 100) {
                    binding.fragmentDataAnalysisWb.loadUrl(urlJson);
                }
            }
        });
    }

}
