/*
 * Shows publication ("report") and issue-volume ("issue") statistics for one area as charts and a
 * sortable table, and exports the whole scrolling content as a PDF or an RTF-based .doc file.
 * initView reads the starting filters from the Intent, wires the controls and calls initData.
 * initData derives dataType from the two mode checkboxes and sends three presenter requests that
 * share the same filter fields. getIssueLocationSuccess, getIssueChannelSuccess and
 * getIssueTrendSuccess each rebuild shared name/value lists and push them as javascript: URLs into
 * asset-page WebViews, and fill a RecyclerView whose column headers cycle through sort orders. An
 * export runs showExportWindow, then requestSavePermissions or the EasyPermissions callbacks, then
 * ExportAsyncTask, which snapshots the ScrollView on the UI thread before pdfModel or wordModel
 * writes it on a worker thread.
 */
package cn.brivator.zhkzhx.ui.data;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CheckAdapter;
import cn.brivator.zhkzhx.adapter.IssueAdapter;
import cn.brivator.zhkzhx.adapter.IssueReportAdapter;
import cn.brivator.zhkzhx.bean.data.IssueChannelBean;
import cn.brivator.zhkzhx.bean.data.IssueLocationBean;
import cn.brivator.zhkzhx.bean.data.IssueLocationDataBean;
import cn.brivator.zhkzhx.bean.data.IssueTrendBean;
import cn.brivator.zhkzhx.bean.project.SourceThemeBean;
import cn.brivator.zhkzhx.bean.rank.AreaListBean;
import cn.brivator.zhkzhx.databinding.ActivityIssueBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.IssueActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.IssueActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.ToolsColour;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.PullDownMenu;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.lowagie.text.BadElementException;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Image;
import com.lowagie.text.rtf.RtfWriter2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Handles every click on the filter bar and implements the IssueActivityView callbacks. Its state
 * is a set of mutable fields shared by click handlers, popup listeners, picker callbacks and data
 * callbacks. pdfModel and wordModel run on the ExportAsyncTask worker thread and touch only the
 * export fields: exportSnapshot, exportSaved, FILE, FILEWord and image.
 */
public class DataIssueActivity extends BaseActivity<ActivityIssueBinding, IssueActivityPresenter> implements IssueActivityView, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * issueAdapter backs the bottom list in issue-only mode (trend countData). issueReportAdapter
     * backs it in the other two modes (per-area beans built in getIssueLocationSuccess). The
     * RecyclerView switches between them on each response.
     */
    IssueAdapter issueAdapter;
    IssueReportAdapter issueReportAdapter;

    /**
     * Request code passed to EasyPermissions.requestPermissions. The granted and denied callbacks
     * below do not compare against it, so any code reaching them is handled the same way.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    /**
     * Built when the class loads and renewed by each export, so every PDF export writes to its
     * own path. FILEWord works the same way for Word.
     */
    private static String FILE = FileManager.getFilePath() + File.separator + System.currentTimeMillis() + ".pdf";

    /**
     * The message in onPostExecute reads FILEWord after wordModel has replaced it, so the toast
     * names the file just written and not this load-time value.
     */
    private static String FILEWord = FileManager.getFilePath() + File.separator + System.currentTimeMillis() + ".doc";

    /**
     * Holds the last image wordModel built from the scaled snapshot. It is assigned on the worker
     * thread and not read anywhere else in this class.
     */
    Image image;
    /**
     * Snapshot of the content, drawn on the UI thread before each export.
     */
    private Bitmap exportSnapshot;
    /**
     * Success flag for the current export. doInBackground clears it first, and only pdfModel or
     * wordModel set it true, after the file write completes. All of this happens on the task's
     * worker thread, so a write that throws leaves it false and doInBackground returns "failure".
     */
    private boolean exportSaved;

    //申请权限
    String[] params = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Default publication range: seven days back to today, as yyyyMMdd strings. initView
     * overwrites both from Intent extras before any request, so after creation they hold the
     * extras or null.
     */
    private String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 7), "yyyyMMdd");
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");

    /**
     * The issue range is counted in whole years. issueEndTime is the current year as yyyy.
     * showSelectIssueTimeWindow and its clamp parse both with Integer.parseInt, so they must stay
     * plain year digits.
     */
    private String issueStartTime = TimeUtil.getYearPre();
    private String issueEndTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyy");

    /**
     * Overwritten in initView by Intent extras of the same names. AnalysisArea, AnalysisAreaName
     * and AnalysisAreaStr are always changed together, by the spinner or the two top buttons.
     * AnalysisAreaStr chooses the map loader and the isAll flag in setMapWebView.
     */
    private String AnalysisMedia = BaseApplication.getInstance().getString(R.string.special_item_title_tip);
    private String AnalysisStartTime = "";
    private String AnalysisEndTime = "";
    private String AnalysisAreaName = BaseApplication.getInstance().getString(R.string.data_country);
    private String AnalysisArea = "001";
    private String AnalysisAreaStr = "china";

    /**
     * The spinner listener indexes getAreaBeanList() by the position picked in R.array.rank_area.
     * The bean list must have the same order and at least as many entries as that array, or the
     * lookup reads the wrong area or goes out of range.
     */
    private AreaListBean areaListBean;

    /**
     * The three keyword fields are copied from their text boxes only inside initData. The day,
     * month and year buttons resend the stored copies, so edited keywords reach the server only
     * after confirm or an area switch.
     */
    private String contentAll = "";
    private String contentAny = "";
    private String contentNO = "";
    /**
     * Set by the position menu: empty for all positions, "title" or "content" otherwise. A menu
     * string matching none of the three resources leaves the previous value in place.
     */
    private String contentPosition = "";
    /**
     * isOriginal is sent as "true", or as an empty string when off. originalStr is appended to the
     * report-mode chart and table titles. The checkbox change alone sends no request.
     */
    private boolean isOriginal = false;
    private String originalStr = "";

    /**
     * Mode flags that every data callback branches on. The checkbox listeners in initView recheck
     * the other box when the user tries to clear the last one, so at least one stays true. The
     * screen starts in report-only mode.
     */
    private boolean isIssue = false;
    private boolean isReport = true;
    /**
     * Request mode derived in initData: "report", "issue" or "report,issue". The day, month and
     * year buttons reuse the last derived value.
     */
    private String dataType = "report";

    /**
     * infoTypeList has one bean per R.array.canal_type entry, and index 0 is the "all" entry with
     * an empty value. infoTypeTxt and infoTypeValue list the names and values of checked entries
     * in click order. When every entry is checked they also contain the "all" entry, so their size
     * equals infoTypeList's size; the popup's dismiss listener uses exactly that equality to
     * detect "all".
     */
    public List<SourceThemeBean> infoTypeList = new ArrayList<>();
    public List<SourceThemeBean> siteList = new ArrayList<>();
    public List<String> infoTypeTxt = new ArrayList<>();
    public List<String> infoTypeValue = new ArrayList<>();
    /**
     * Comma-terminated name and value lists of the sites ticked in the site popup, e.g. "a,b,".
     * initSiteListData empties both whenever the channel choice changes.
     */
    public StringBuilder sitesTxt = new StringBuilder();
    public StringBuilder sitesValue = new StringBuilder();

    /**
     * canalType is empty when every channel is chosen. Otherwise it is the checked values as
     * List.toString without brackets, e.g. "szb, website". siteName is empty or a comma list
     * without spaces. Both go to all three requests.
     */
    private String canalType = "";
    private String siteName = "";

    private boolean keyIsVisibility = false;
    //地域分析数据
    String listMapDataStr = "";
    /**
     * The location callback clears and refills these lists on each response. They are
     * index-aligned, so entry i of each describes the same area. In report-only mode the third
     * list holds original counts instead of report counts.
     */
    private ArrayList<String> list_Map_Name = new ArrayList<>();
    private ArrayList<String> list_Map_Value = new ArrayList<>();
    private ArrayList<String> list_Map_report_Value = new ArrayList<>();

    //平台统计数据
    String listChannelDataStr = "";
    /**
     * Filled only in report-only mode by getIssueChannelSuccess, as platform names and counts for
     * the platform chart.
     */
    private ArrayList<String> list_Channel_Name = new ArrayList<>();
    private ArrayList<String> list_Channel_Value = new ArrayList<>();

    //时间统计
    String timeDimension = "month";
    /**
     * timeDimension is "day", "month" or "year" and is sent only with the trend request. The trend
     * lists are rebuilt on each trend response. In combined mode list_Trend_Value holds issue
     * counts and list_TrendReport_Value holds report counts.
     */
    private ArrayList<String> list_Trend_Name = new ArrayList<>();
    private ArrayList<String> list_Trend_Value = new ArrayList<>();
    private ArrayList<String> list_TrendReport_Value = new ArrayList<>();
    /**
     * Read by the confirm button when it starts ExportAsyncTask. showExportWindow resets it to
     * "pdf" each time it opens, and the radio group switches it to "word" for any other choice.
     */
    String exportType = "pdf";

    /**
     * Sort state of each table header: "" means the list order from the response, then "asc", then
     * "des". Each header listener clears the other two states and hides their arrows, so at most
     * one header shows an arrow.
     */
    public String issueScaleIssue_sort = "";
    public String issueScaleReport_sort = "";
    public String issueScaleScale_sort = "";

    @Override
    protected ActivityIssueBinding getViewBinding() {
        return ActivityIssueBinding.inflate(getLayoutInflater());
    }

    @Override
    protected IssueActivityPresenter createPresenter() {
        return new IssueActivityPresenter(this);
    }

    /**
     * Setup order matters. infoTypeList must be filled before a popup or initSiteListData reads
     * it. The time and area fields must come from the Intent before initData builds requests.
     * initData runs last, after every control, adapter and WebView exists.
     */
    @Override
    protected void initView() {
        //设置状态栏颜色
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        areaListBean = new AreaListBean();
        //信息来源初始化
        initInfoTypeListData();
        // getStringExtra gives null when an extra is absent, and that null is what gets stored and
        // shown.
        startTime = getIntent().getStringExtra("AnalysisStartTime");
        endTime = getIntent().getStringExtra("AnalysisEndTime");
        binding.issuePubStart.setText(startTime);
        binding.issuePubEnd.setText(endTime);

        binding.issueIssuePubStart.setText(issueStartTime);
        binding.issueIssuePubEnd.setText(issueEndTime);

        AnalysisMedia = getIntent().getStringExtra("AnalysisMedia");
        binding.issueTitle.setText(AnalysisMedia + getString(R.string.data_issue));
        AnalysisArea = getIntent().getStringExtra("AnalysisArea");
        AnalysisAreaName = getIntent().getStringExtra("AnalysisAreaName");
        AnalysisAreaStr = getIntent().getStringExtra("AnalysisAreaStr");

        binding.issueTopInternal.setSelected(true);
        binding.issueTopInternational.setSelected(false);

        binding.issueBack.setOnClickListener(this::onClick);
        binding.issueMore.setOnClickListener(this::onClick);
        binding.issueTopInternal.setOnClickListener(this::onClick);
        binding.issueTopInternational.setOnClickListener(this::onClick);
        binding.issuePubStart.setOnClickListener(this::onClick);
        binding.issuePubStartImg.setOnClickListener(this::onClick);
        binding.issuePubEnd.setOnClickListener(this::onClick);
        binding.issuePubEndImg.setOnClickListener(this::onClick);
        binding.issueIssuePubStart.setOnClickListener(this::onClick);
        binding.issueIssuePubStartImg.setOnClickListener(this::onClick);
        binding.issueIssuePubEnd.setOnClickListener(this::onClick);
        binding.issueIssuePubEndImg.setOnClickListener(this::onClick);
        binding.issueChannel.setOnClickListener(this::onClick);
        binding.issueSelectSite.setOnClickListener(this::onClick);
        binding.issueExpand.setOnClickListener(this::onClick);
        binding.issueConfirm.setOnClickListener(this::onClick);
        binding.issueTimeDay.setOnClickListener(this::onClick);
        binding.issueTimeMonth.setOnClickListener(this::onClick);
        binding.issueTimeYear.setOnClickListener(this::onClick);
        // The report box is checked before its listener is attached at the next step, so no
        // callback fires. changeView(true) and changeIssueView(false) apply by hand the visibility
        // that isReport true and isIssue false require.
        binding.issueReportSelect.setChecked(true);
        changeView(true);
        changeIssueView(false);
        // Checking the issue box shows the issue-year row. Unchecking it while report is off shows
        // a limit toast and rechecks report, whose listener then sets isReport and shows the
        // report filters. Toggling only changes state and visibility; data reloads on confirm.
        binding.issueSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isIssue = true;
                    changeIssueView(true);
                } else {
                    if (!isReport) {
                        isIssue = false;
                        showToast(getString(R.string.data_issue_limit));
                        binding.issueReportSelect.setChecked(true);
                    } else {
                        isIssue = false;
                    }
                    changeIssueView(false);
                }
            }
        });
        // Mirror of the issue listener. Unchecking report while issue is off rechecks the issue
        // box, so the pair never ends with both flags false. Unchecking report also hides every
        // report-only filter row.
        binding.issueReportSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    changeView(true);
                    isReport = true;
                } else {
                    if (!isIssue) {
                        isReport = false;
                        showToast(getString(R.string.data_issue_limit));
                        binding.issueSelect.setChecked(true);
                    } else {
                        isReport = false;
                    }
                    changeView(false);
                }
            }
        });
        binding.issueOriginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOriginal = isChecked;
                originalStr = isChecked ? "(原创)" : "";
            }
        });

        List<String> list = Arrays.asList(getResources().getStringArray(R.array.rank_area));
        binding.issueLocation.setData(list);
        binding.issueLocation.setDefaultValue(AnalysisAreaName);
        // The code, display name and pinyin key of the picked area are copied from the same bean
        // so the three area fields stay consistent. No request is sent until confirm.
        binding.issueLocation.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                AnalysisArea = areaListBean.getAreaBeanList().get(position).getCode();
                AnalysisAreaName = areaListBean.getAreaBeanList().get(position).getName();
                AnalysisAreaStr = areaListBean.getAreaBeanList().get(position).getPinyin();
            }
        });

        binding.issueChannel.setText(getString(R.string.data_search_all));

        List<String> strings = Arrays.asList(getResources().getStringArray(R.array.issue_position));
        binding.issueContentPosition.setData(getString(R.string.data_search_all), strings, getResources().getColor(R.color.main_text_color));
        // The picked label is matched against string resources and not by index, so the menu
        // strings must equal those resources exactly to set contentPosition.
        binding.issueContentPosition.setStringItemCallback(new PullDownMenu.StringItemCallback() {
            @Override
            public void selectedItem(String string) {
                if (getString(R.string.data_search_all).equals(string)) {
                    contentPosition = "";
                } else if (getString(R.string.data_key_title).equals(string)) {
                    contentPosition = "title";
                } else if (getString(R.string.data_key_content).equals(string)) {
                    contentPosition = "content";
                }
            }

        });
        //加载地区
        initWebView(binding.issueMapWeb, "file:///android_asset/map/map.html");

        // All three chart views load the same asset page and differ only in the javascript: calls
        // the callbacks send later. disableScroll lets horizontal drags reach a chart while
        // vertical drags still scroll the outer page.
        initWebView(binding.issueLocationWeb, "file:///android_asset/echarts_view/two_bar_read.html");
        disableScroll(binding.issueLocationWeb);

        initWebView(binding.issuePlatformWeb, "file:///android_asset/echarts_view/two_bar_read.html");
        disableScroll(binding.issuePlatformWeb);

        initWebView(binding.issueTimeWeb, "file:///android_asset/echarts_view/two_bar_read.html");
        disableScroll(binding.issueTimeWeb);

        // Nested scrolling is off so the list scrolls as part of the outer ScrollView. That also
        // makes its rows part of the content getScrollViewBitmap captures.
        binding.issueBottomRecycle.setLayoutManager(new LinearLayoutManager(this));
        issueAdapter = new IssueAdapter(this);
        issueReportAdapter = new IssueReportAdapter(this);
        binding.issueBottomRecycle.setNestedScrollingEnabled(false);
        // Highlights month to match the initial timeDimension. The confirm button restores both
        // the highlight and the value before reloading.
        binding.issueTimeMonth.setSelected(true);
        initData();
    }

    //获取数据
    private void initData() {
        // Hides all four chart sections so that only the sections the new responses fill become
        // visible again. The loading dialog shown next is closed by getIssueLocationSuccess and
        // getIssueTrendSuccess, not by the channel callback.
        binding.issueMapContent.setVisibility(View.GONE);
        binding.issueLocationContent.setVisibility(View.GONE);
        binding.issuePlatformContent.setVisibility(View.GONE);
        binding.issueTimeContent.setVisibility(View.GONE);
        showLoadingDialog(getString(R.string.loading));
        // Both flags set gives "report,issue". One flag gives just that flag's name. For example,
        // issue on and report off skips the first branch, sets "issue", and leaves the report
        // assignment unreached.
        if (isIssue & isReport) {
            dataType = "report,issue";
        } else {
            if (isIssue) {
                dataType = "issue";
            }
            if (isReport) {
                dataType = "report";
            }
        }
        contentAll = binding.issueContentAll.getText().toString();
        contentAny = binding.issueContentAny.getText().toString();
        contentNO = binding.issueContentNo.getText().toString();

        LogUtils.i("==========" + issueStartTime + "=========" + issueEndTime);
        // All three requests carry the same filter snapshot taken just above. The trend request
        // also adds timeDimension, so a later day, month or year click can resend only it.
        mPresenter.getIssueLocationData(dataType, startTime, endTime, AnalysisArea, AnalysisMedia, canalType, contentAll, contentAny, contentNO, contentPosition, isOriginal ? "true" : "", siteName, issueStartTime, issueEndTime);
        mPresenter.getIssueChannelData(dataType, startTime, endTime, AnalysisArea, AnalysisMedia, canalType, contentAll, contentAny, contentNO, contentPosition, isOriginal ? "true" : "", siteName, issueStartTime, issueEndTime);
        mPresenter.getIssueTrendData(dataType, startTime, endTime, AnalysisArea, AnalysisMedia, canalType, contentAll, contentAny, contentNO, contentPosition, isOriginal ? "true" : "", timeDimension, siteName, issueStartTime, issueEndTime);

    }

    /**
     * Shows or hides the filter rows that apply to report data. The site row reappears only when
     * canalType is non-empty, that is, when a channel subset has been chosen in the channel popup.
     */
    private void changeView(boolean isVisibility) {
        if (!isVisibility) {
            binding.editPubContent.setVisibility(View.GONE);

            binding.issueChannelContent.setVisibility(View.GONE);
            binding.issueExpand.setVisibility(View.GONE);
            binding.issueSelectSiteContent.setVisibility(View.GONE);
        } else {
            binding.editPubContent.setVisibility(View.VISIBLE);

            binding.issueChannelContent.setVisibility(View.VISIBLE);
            binding.issueExpand.setVisibility(View.VISIBLE);
            if (!canalType.equals("")) {
                binding.issueSelectSiteContent.setVisibility(View.VISIBLE);
            }
        }
    }

    private void changeIssueView(boolean isVisibility) {
        if (!isVisibility) {
            binding.issuePubContent.setVisibility(View.GONE);
        } else {
            binding.issuePubContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * JavaScript must be on because every chart update is a javascript: URL sent to this page.
     * Overview mode fits the page to the view width.
     */
    private void initWebView(WebView webView, String urlJson) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.loadUrl(urlJson);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearFormData();
        webView.clearHistory();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The area buttons and confirm reload every request, while the
        // three time-dimension buttons resend only the trend request.
        if (v.getId() == R.id.issue_back) {
            finish();
        } else if (v.getId() == R.id.issue_more) {
            showExportWindow();
        } else if (v.getId() == R.id.issue_top_internal) {
            // The domestic tab resets the area to its fixed code and pinyin key. It disables the
            // spinner, since the area is fixed while this tab is active, then reloads with the
            // current filters.
            AnalysisAreaName = getString(R.string.data_country);
            AnalysisArea = "001";
            AnalysisAreaStr = "china";
            binding.issueTopInternal.setSelected(true);
            binding.issueTopInternational.setSelected(false);
            binding.issueSelect.setText("国内发行");
            binding.issueReportSelect.setText("国内发稿");
            binding.issueLocation.setDefaultValue(getString(R.string.data_country));

            binding.issueLocation.setDisable(true);
            initData();
        } else if (v.getId() == R.id.issue_top_international) {
            // The international tab sets its own area code and the "international" key, which
            // makes setMapWebView load the map with isAll false. It also re-enables the area
            // spinner.
            AnalysisAreaName = "国际";
            AnalysisArea = "000999";
            AnalysisAreaStr = "international";
            binding.issueTopInternational.setSelected(true);
            binding.issueTopInternal.setSelected(false);
            binding.issueSelect.setText("国际发行");
            binding.issueReportSelect.setText("国际发稿");

            binding.issueLocation.setDefaultValue("国际");

            binding.issueLocation.setDisable(false);
            initData();
        } else if (v.getId() == R.id.issue_channel) {
            showSelectInfoTypeWindow();
        } else if (v.getId() == R.id.issue_expand) {
            // Toggles the keyword panel and swaps the arrow icon. Hiding the panel does not clear
            // the three keyword boxes, so initData still reads them.
            keyIsVisibility = !keyIsVisibility;
            if (keyIsVisibility) {
                binding.issueExpand.setImageResource(R.mipmap.data_up);
                binding.issueKeyContent.setVisibility(View.VISIBLE);
            } else {
                binding.issueExpand.setImageResource(R.mipmap.data_down);
                binding.issueKeyContent.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.issue_issue_pub_start || v.getId() == R.id.issue_issue_pub_start_img) {
            // "0" edits the start year and "1" the end year. The current field value becomes the
            // wheel's default position.
            showSelectIssueTimeWindow(issueStartTime, "0");
        } else if (v.getId() == R.id.issue_issue_pub_end || v.getId() == R.id.issue_issue_pub_end_img) {
            showSelectIssueTimeWindow(issueEndTime, "1");
        } else if (v.getId() == R.id.issue_pub_start || v.getId() == R.id.issue_pub_start_img) {
            showSelectTimeWindow(startTime, "0");

        } else if (v.getId() == R.id.issue_pub_end || v.getId() == R.id.issue_pub_end_img) {
            showSelectTimeWindow(endTime, "1");
        } else if (v.getId() == R.id.issue_select_site) {
            showSelectSiteWindow();
        } else if (v.getId() == R.id.issue_confirm) {
            // Confirm resets the trend granularity to month and selects that button before
            // initData rereads every filter and reloads all three datasets.
            timeDimension = "month";
            binding.issueTimeDay.setSelected(false);
            binding.issueTimeMonth.setSelected(true);
            binding.issueTimeYear.setSelected(false);
            initData();
        } else if (v.getId() == R.id.issue_time_day) {
            // Only the trend is refetched. It uses dataType and the keyword values from the last
            // initData, not whatever is currently in the text boxes.
            timeDimension = "day";
            binding.issueTimeDay.setSelected(true);
            binding.issueTimeMonth.setSelected(false);
            binding.issueTimeYear.setSelected(false);

            showLoadingDialog(getString(R.string.loading));
            mPresenter.getIssueTrendData(dataType, startTime, endTime, AnalysisArea, AnalysisMedia, canalType, contentAll, contentAny, contentNO, contentPosition, isOriginal ? "true" : "", timeDimension, siteName, issueStartTime, issueEndTime);
        } else if (v.getId() == R.id.issue_time_month) {
            timeDimension = "month";

            binding.issueTimeDay.setSelected(false);
            binding.issueTimeMonth.setSelected(true);
            binding.issueTimeYear.setSelected(false);

            showLoadingDialog(getString(R.string.loading));
            mPresenter.getIssueTrendData(dataType, startTime, endTime, AnalysisArea, AnalysisMedia, canalType, contentAll, contentAny, contentNO, contentPosition, isOriginal ? "true" : "", timeDimension, siteName, issueStartTime, issueEndTime);
        } else if (v.getId() == R.id.issue_time_year) {
            timeDimension = "year";

            binding.issueTimeDay.setSelected(false);
            binding.issueTimeMonth.setSelected(false);
            binding.issueTimeYear.setSelected(true);
            showLoadingDialog(getString(R.string.loading));
            mPresenter.getIssueTrendData(dataType, startTime, endTime, AnalysisArea, AnalysisMedia, canalType, contentAll, contentAny, contentNO, contentPosition, isOriginal ? "true" : "", timeDimension, siteName, issueStartTime, issueEndTime);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public List<IssueLocationDataBean> stream(List<IssueLocationDataBean> list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return list.stream().
                    sorted(Comparator.comparing(IssueLocationDataBean::getOriginalCount))
                    .collect(Collectors.toList());
        }
        return list;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getIssueLocationSuccess(IssueLocationBean issueLocationBean) {
        list_Map_Name.clear();
        list_Map_Value.clear();
        list_Map_report_Value.clear();
        if (isReport && isIssue) {
            binding.issueLocationContent.setVisibility(View.VISIBLE);
            binding.issueLocationTitle.setText(AnalysisMedia + AnalysisAreaName + "宣传影响力对比");
            // Combined mode takes area names and issue counts from issue. For each of them it
            // appends the count of every report entry with the same name. The three lists stay
            // aligned, and the parseInt loop below stays in range, only when each issue name
            // appears exactly once in report.
            for (int i = 0; i < issueLocationBean.issue.size(); i++) {
                list_Map_Name.add(issueLocationBean.issue.get(i).name);
                list_Map_Value.add(issueLocationBean.issue.get(i).count + "");
                for (int j = 0; j < issueLocationBean.report.size(); j++) {
                    if (issueLocationBean.issue.get(i).name.equals(issueLocationBean.report.get(j).name)) {
                        list_Map_report_Value.add(issueLocationBean.report.get(j).count + "");
                    }
                }
            }
            // setDatasWebView below replaces the PictureListener and WebViewClient installed here.
            // After this first immediate call, only the two chart scripts are replayed when the
            // page finishes.
            setDataWebView(binding.issueLocationWeb, "javascript:displayLineChart()");

            // The last script argument is picked by area count: 100 or more areas pass 3, fewer
            // pass 12. Both the bar and the line script receive the same value.
            if (list_Map_Name.size() >= 100) {
                setDatasWebView(binding.issueLocationWeb, "javascript:createBarsChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + "," + ToolsColour.setDateLine(list_Map_report_Value) + ",3);", "javascript:createLinesChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + "," + ToolsColour.setDateLine(list_Map_report_Value) + ",3);");
            } else {
                setDatasWebView(binding.issueLocationWeb, "javascript:createBarsChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + "," + ToolsColour.setDateLine(list_Map_report_Value) + ",12);", "javascript:createLinesChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + "," + ToolsColour.setDateLine(list_Map_report_Value) + ",12);");
            }
            binding.issueBottomTitle.setText(AnalysisAreaName + "宣发比情况");
            binding.issueBottomAll.setVisibility(View.GONE);
            binding.issueRecycleTitle.setVisibility(View.GONE);
            binding.issueReportRecycleTitle.setVisibility(View.VISIBLE);
            binding.issueScaleIssue.setText("发行量");
            binding.issueScaleScale.setText("宣发值");
            binding.issueBottomRecycle.setAdapter(issueReportAdapter);
            // Both lists hold the same bean objects. Header taps sort list_issue in place while
            // list keeps the response order, which the third tap of any header shows again.
            List<IssueLocationDataBean> list = new ArrayList<>();
            List<IssueLocationDataBean> list_issue = new ArrayList<>();
            for (int i = 0; i < list_Map_Name.size(); i++) {
                IssueLocationDataBean issueReportBean = new IssueLocationDataBean();
                issueReportBean.name = list_Map_Name.get(i);
                issueReportBean.count = Integer.parseInt(list_Map_Value.get(i));
                issueReportBean.reportCount = Integer.parseInt(list_Map_report_Value.get(i));
                // Ratio of issue count to report count. count 50 with reportCount 20 gives 2.5.
                // When reportCount is 0 the count is multiplied by 100 instead, so count 50 gives
                // 5000.0. A zero count always gives 0.
                if (issueReportBean.count == 0) {
                    issueReportBean.xuanfaPer = 0.0f;
                } else {
                    if (issueReportBean.reportCount != 0) {
                        issueReportBean.xuanfaPer = issueReportBean.count * 1.0f / issueReportBean.reportCount;
                    } else {
                        issueReportBean.xuanfaPer = issueReportBean.count * 100 * 1.0f;
                    }
                }

                list.add(issueReportBean);
                list_issue.add(issueReportBean);
            }
            Log.e("获取宣发数据",list_issue.toString());
            issueReportAdapter.setData(list, true);

            // Each tap moves this header through "" to asc (up arrow, ascending by count), asc to
            // des (down arrow, descending), and des back to "" (arrow hidden, response order).
            // Below API 24 the tap only clears the other two headers.
            binding.issueScaleIssue.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    issueScaleScale_sort = "";
                    binding.issueScaleScaleImg.setVisibility(View.INVISIBLE);

                    issueScaleReport_sort = "";
                    binding.issueScaleReportImg.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //判断是否为空
                        if ("".equals(issueScaleIssue_sort)) {
                            issueScaleIssue_sort = "asc";
                            binding.issueScaleIssueImg.setVisibility(View.VISIBLE);
                            binding.issueScaleIssueImg.setImageResource(R.mipmap.sort_up);
                            //从小到大排序
                            list_issue.sort(Comparator.comparingInt(issueReport -> issueReport.count));
                            Log.e("获取宣发数据 report asc", list_issue.toString());
                            issueReportAdapter.setData(list_issue, true);
                        } else if ("asc".equals(issueScaleIssue_sort)) {
                            issueScaleIssue_sort = "des";
                            binding.issueScaleIssueImg.setVisibility(View.VISIBLE);
                            binding.issueScaleIssueImg.setImageResource(R.mipmap.sort_down);
                            //从大到小排序
                            list_issue.sort((o1, o2) -> o2.count - o1.count);
                            Log.e("获取宣发数据 report des", list_issue.toString());
                            issueReportAdapter.setData(list_issue, true);
                        } else {
                            issueScaleIssue_sort = "";
                            binding.issueScaleIssueImg.setVisibility(View.INVISIBLE);
                            //如果为空来自于哪个列表
                            issueReportAdapter.setData(list, true);
                        }
                    }
                }
            });

            // Same three-state cycle as the first header, keyed on reportCount. The first tap
            // sorts ascending, the second descending, the third shows list again in response
            // order.
            binding.issueScaleReport.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    issueScaleScale_sort = "";
                    binding.issueScaleScaleImg.setVisibility(View.INVISIBLE);

                    issueScaleIssue_sort = "";
                    binding.issueScaleIssueImg.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //判断是否为空
                        if ("".equals(issueScaleReport_sort)) {
                            issueScaleReport_sort = "asc";
                            binding.issueScaleReportImg.setVisibility(View.VISIBLE);
                            binding.issueScaleReportImg.setImageResource(R.mipmap.sort_up);
                            //从小到大排序
                            list_issue.sort(Comparator.comparingInt(issueReport -> issueReport.reportCount));
                            Log.e("获取宣发数据 asc", list_issue.toString());
                            issueReportAdapter.setData(list_issue, true);
                        } else if ("asc".equals(issueScaleReport_sort)) {
                            issueScaleReport_sort = "des";
                            binding.issueScaleReportImg.setVisibility(View.VISIBLE);
                            binding.issueScaleReportImg.setImageResource(R.mipmap.sort_down);
                            //从大到小排序
                            list_issue.sort((o1, o2) -> o2.reportCount - o1.reportCount);
                            Log.e("获取宣发数据 des", list_issue.toString());
                            issueReportAdapter.setData(list_issue, true);
                        } else {
                            issueScaleReport_sort = "";
                            binding.issueScaleReportImg.setVisibility(View.INVISIBLE);
                            //如果为空来自于哪个列表
                            issueReportAdapter.setData(list, true);
                        }
                    }
                }
            });

            // Same cycle keyed on the float ratio. Float.compare on the reversed arguments sorts
            // descending without the truncation an int subtraction would cause.
            binding.issueScaleScale.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    issueScaleReport_sort = "";
                    binding.issueScaleReportImg.setVisibility(View.INVISIBLE);

                    issueScaleIssue_sort = "";
                    binding.issueScaleIssueImg.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //判断是否为空
                        if ("".equals(issueScaleScale_sort)) {
                            issueScaleScale_sort = "asc";
                            binding.issueScaleScaleImg.setVisibility(View.VISIBLE);
                            binding.issueScaleScaleImg.setImageResource(R.mipmap.sort_up);
                            //从小到大排序
                            list_issue.sort(Comparator.comparingDouble(issueReport -> issueReport.xuanfaPer));
                            issueReportAdapter.setData(list_issue, true);
                        } else if ("asc".equals(issueScaleScale_sort)) {
                            issueScaleScale_sort = "des";
                            binding.issueScaleScaleImg.setVisibility(View.VISIBLE);
                            binding.issueScaleScaleImg.setImageResource(R.mipmap.sort_down);
                            //从大到小排序
                            Collections.sort(list_issue, (o1, o2) -> Float.compare(o2.xuanfaPer, o1.xuanfaPer));
                            issueReportAdapter.setData(list_issue, true);
                        } else {
                            issueScaleScale_sort = "";
                            binding.issueScaleScaleImg.setVisibility(View.INVISIBLE);
                            //如果为空来自于哪个列表
                            issueReportAdapter.setData(list, true);
                        }
                    }
                }
            });
        } else if (isIssue) {
            // Issue-only mode shows only the map. The location chart and the bottom table are
            // filled later by getIssueTrendSuccess from the trend response.
            binding.issueMapContent.setVisibility(View.VISIBLE);
            binding.issueMapTitle.setText(AnalysisMedia + AnalysisAreaName + "发行量统计分析");
            for (int i = 0; i < issueLocationBean.issue.size(); i++) {
                list_Map_Name.add(issueLocationBean.issue.get(i).name);
                list_Map_Value.add(issueLocationBean.issue.get(i).count + "");
            }
            setMapWebView();
        } else {
            // Report-only mode uses each report entry's count as the map value and its
            // originalCount as the third list. That list feeds the table below but not the bar
            // chart.
            binding.issueMapContent.setVisibility(View.VISIBLE);
            binding.issueLocationContent.setVisibility(View.VISIBLE);

            binding.issueMapTitle.setText(AnalysisAreaName + "发稿量" + originalStr + "分析");
            binding.issueLocationTitle.setText(AnalysisAreaName + "发稿量" + originalStr + "：地域分析");
            for (int i = 0; i < issueLocationBean.report.size(); i++) {
                list_Map_Name.add(issueLocationBean.report.get(i).name);
                list_Map_Value.add(issueLocationBean.report.get(i).count + "");
                list_Map_report_Value.add(issueLocationBean.report.get(i).originalCount + "");
            }
            setMapWebView();


            // The width argument is picked by area count: 100 or more pass 3, 5 to 99 pass 30,
            // fewer than 5 pass 100.
            if (list_Map_Name.size() >= 100) {
                setDatasWebView(binding.issueLocationWeb, "javascript:createBarChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + ",3);", "javascript:displayLineChart()");
            } else if (list_Map_Name.size() >= 5) {
                setDatasWebView(binding.issueLocationWeb, "javascript:createBarChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + ",30);", "javascript:displayLineChart()");
            } else {
                setDatasWebView(binding.issueLocationWeb, "javascript:createBarChart(" + ToolsColour.setDateLine(list_Map_Name) + "," + ToolsColour.setDateLine(list_Map_Value) + ",100);", "javascript:displayLineChart()");
            }

            binding.issueBottomTitle.setText(AnalysisAreaName + "发稿量" + originalStr + "情况");
            binding.issueBottomAll.setVisibility(View.GONE);
            binding.issueRecycleTitle.setVisibility(View.GONE);
            binding.issueReportRecycleTitle.setVisibility(View.VISIBLE);
            binding.issueScaleIssue.setText("原创量");
            binding.issueScaleScale.setText("原创比");
            binding.issueBottomRecycle.setAdapter(issueReportAdapter);
            List<IssueLocationDataBean> list = new ArrayList<>();
            List<IssueLocationDataBean> list_temp = new ArrayList<>();
            for (int i = 0; i < list_Map_Name.size(); i++) {
                IssueLocationDataBean issueReportBean = new IssueLocationDataBean();
                issueReportBean.name = list_Map_Name.get(i);
                issueReportBean.count = Integer.parseInt(list_Map_Value.get(i));
                issueReportBean.originalCount = Integer.parseInt(list_Map_report_Value.get(i));
                // Share of original items as a percentage: originalCount 3 of count 12 gives 3 *
                // 100 / 12 = 25.0. A count of 0 gives 0 and avoids the division by zero.
                if (issueReportBean.count == 0) {
                    issueReportBean.originalPer = 0.0f;
                } else {
                    issueReportBean.originalPer = issueReportBean.originalCount * 100.0f / issueReportBean.count;
                }
                list.add(issueReportBean);
                list_temp.add(issueReportBean);
            }
            // The second argument is false here and true in combined mode. Together with the
            // relabelled headers it tells the adapter which column set it is showing.
            issueReportAdapter.setData(list, false);

            // In report-only mode the first header, labelled as the original count, sorts by
            // originalCount. The second header sorts by total count, and the third by originalPer.
            // Each follows the same "" to asc to des cycle.
            binding.issueScaleIssue.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    issueScaleScale_sort = "";
                    binding.issueScaleScaleImg.setVisibility(View.INVISIBLE);

                    issueScaleReport_sort = "";
                    binding.issueScaleReportImg.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //判断是否为空
                        if ("".equals(issueScaleIssue_sort)) {
                            issueScaleIssue_sort = "asc";
                            binding.issueScaleIssueImg.setVisibility(View.VISIBLE);
                            binding.issueScaleIssueImg.setImageResource(R.mipmap.sort_up);
                            //从小到大排序
                            list_temp.sort(Comparator.comparingInt(issueReport -> issueReport.originalCount));
                            issueReportAdapter.setData(list_temp, false);
                        } else if ("asc".equals(issueScaleIssue_sort)) {
                            issueScaleIssue_sort = "des";
                            binding.issueScaleIssueImg.setVisibility(View.VISIBLE);
                            binding.issueScaleIssueImg.setImageResource(R.mipmap.sort_down);
                            //从大到小排序
                            list_temp.sort((o1, o2) -> o2.originalCount - o1.originalCount);
                            issueReportAdapter.setData(list_temp, false);
                        } else {
                            issueScaleIssue_sort = "";
                            binding.issueScaleIssueImg.setVisibility(View.INVISIBLE);
                            //如果为空来自于哪个列表
                            issueReportAdapter.setData(list, false);
                        }
                    }
                }
            });

            binding.issueScaleReport.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    issueScaleScale_sort = "";
                    binding.issueScaleScaleImg.setVisibility(View.INVISIBLE);
                    issueScaleIssue_sort = "";
                    binding.issueScaleIssueImg.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //判断是否为空
                        if ("".equals(issueScaleReport_sort)) {
                            issueScaleReport_sort = "asc";
                            binding.issueScaleReportImg.setVisibility(View.VISIBLE);
                            binding.issueScaleReportImg.setImageResource(R.mipmap.sort_up);
                            //从小到大排序
                            list_temp.sort(Comparator.comparingInt(issueReport -> issueReport.count));
                            issueReportAdapter.setData(list_temp, false);
                        } else if ("asc".equals(issueScaleReport_sort)) {
                            issueScaleReport_sort = "des";
                            binding.issueScaleReportImg.setVisibility(View.VISIBLE);
                            binding.issueScaleReportImg.setImageResource(R.mipmap.sort_down);
                            //从大到小排序
                            list_temp.sort((o1, o2) -> o2.count - o1.count);
                            issueReportAdapter.setData(list_temp, false);
                        } else {
                            issueScaleReport_sort = "";
                            binding.issueScaleReportImg.setVisibility(View.INVISIBLE);
                            //如果为空来自于哪个列表
                            issueReportAdapter.setData(list, false);
                        }
                    }
                }
            });

            binding.issueScaleScale.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    issueScaleReport_sort = "";
                    binding.issueScaleReportImg.setVisibility(View.INVISIBLE);
                    issueScaleIssue_sort = "";
                    binding.issueScaleIssueImg.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //判断是否为空
                        if ("".equals(issueScaleScale_sort)) {
                            issueScaleScale_sort = "asc";
                            binding.issueScaleScaleImg.setVisibility(View.VISIBLE);
                            binding.issueScaleScaleImg.setImageResource(R.mipmap.sort_up);
                            //从小到大排序
                            list_temp.sort(Comparator.comparingDouble(issueReport -> issueReport.originalPer));
                            issueReportAdapter.setData(list_temp, false);
                        } else if ("asc".equals(issueScaleScale_sort)) {
                            issueScaleScale_sort = "des";
                            binding.issueScaleScaleImg.setVisibility(View.VISIBLE);
                            binding.issueScaleScaleImg.setImageResource(R.mipmap.sort_down);
                            //从大到小排序
                            Collections.sort(list_temp, (o1, o2) -> Float.compare(o2.originalPer, o1.originalPer));
                            issueReportAdapter.setData(list_temp, false);
                        } else {
                            issueScaleScale_sort = "";
                            binding.issueScaleScaleImg.setVisibility(View.INVISIBLE);
                            //如果为空来自于哪个列表
                            issueReportAdapter.setData(list, false);
                        }
                    }
                }
            });
        }


        // Closes the loading dialog that initData opened. It runs after every branch, so an empty
        // response still clears the dialog.
        dissMissDialog();
    }

    @Override
    public void getIssueChannelSuccess(List<IssueChannelBean> issueChannelBeans) {
        list_Channel_Name.clear();
        list_Channel_Value.clear();
        if (isReport && isIssue) {
            binding.issuePlatformContent.setVisibility(View.GONE);
        } else if (isReport) {
            binding.issuePlatformContent.setVisibility(View.VISIBLE);
            binding.issuePlatformTitle.setText(AnalysisAreaName + "发稿量" + originalStr + "：平台统计");
            for (int i = 0; i < issueChannelBeans.size(); i++) {
                list_Channel_Name.add(issueChannelBeans.get(i).name);
                list_Channel_Value.add(issueChannelBeans.get(i).count + "");
            }
            // Builds one bar chart with a fixed last argument of 100, whatever the number of
            // platforms.
            setDatasWebView(binding.issuePlatformWeb, "javascript:createBarChart(" + ToolsColour.setDateLine(list_Channel_Name) + "," + ToolsColour.setDateLine(list_Channel_Value) + ",100);", "javascript:displayLineChart()");
        }
    }

    @Override
    public void getIssueTrendSuccess(IssueTrendBean issueTrendBean) {
        // Hides the day, month and year selector first. Only the branches that draw a time chart
        // show it again.
        binding.issueTimeSelectContent.setVisibility(View.GONE);
        list_Trend_Name.clear();
        list_Trend_Value.clear();
        list_TrendReport_Value.clear();

        dissMissDialog();
        if (isReport && isIssue) {
            binding.issueTimeContent.setVisibility(View.VISIBLE);
            binding.issueTimeSelectContent.setVisibility(View.VISIBLE);
            binding.issueTimeTitle.setText(AnalysisAreaName + "发稿量" + originalStr + "发行量对比");
            // Combined mode takes the time keys from report and reads issue counts at the same
            // index. The issue countData must therefore have at least as many entries as the
            // report countData, and the same order.
            for (int i = 0; i < issueTrendBean.report.countData.size(); i++) {
                list_Trend_Name.add(issueTrendBean.report.countData.get(i).key);
                list_Trend_Value.add(issueTrendBean.issue.countData.get(i).count + "");
                list_TrendReport_Value.add(issueTrendBean.report.countData.get(i).count + "");
            }
            // Five or more time points pass 30 as the last argument, fewer pass 100.
            if (list_Trend_Name.size() >= 5) {
                setDatasWebView(binding.issueTimeWeb, "javascript:createBarsChart(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + "," + ToolsColour.setDateLine(list_TrendReport_Value) + ",30);", "javascript:displayLineChart()");
            } else {
                setDatasWebView(binding.issueTimeWeb, "javascript:createBarsChart(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + "," + ToolsColour.setDateLine(list_TrendReport_Value) + ",100);", "javascript:displayLineChart()");
            }
        } else {
            // Issue-only mode puts the issue trend in the location chart section and in the bottom
            // table, with the total shown above it. The time chart section stays hidden.
            if (isIssue) {
                binding.issueLocationContent.setVisibility(View.VISIBLE);
                binding.issueLocationTitle.setText(AnalysisAreaName + "发行量数据");

                binding.issueBottomTitle.setText(AnalysisAreaName + "发行量数据");
                binding.issueBottomAll.setVisibility(View.VISIBLE);
                binding.issueBottomAll.setText("总量：" + issueTrendBean.issue.countNumber);
                binding.issueRecycleTitle.setVisibility(View.VISIBLE);
                binding.issueReportRecycleTitle.setVisibility(View.GONE);
                binding.issueBottomRecycle.setAdapter(issueAdapter);
                issueAdapter.setData(issueTrendBean.issue.countData);
                for (int i = 0; i < issueTrendBean.issue.countData.size(); i++) {
                    list_Trend_Name.add(issueTrendBean.issue.countData.get(i).key);
                    list_Trend_Value.add(issueTrendBean.issue.countData.get(i).count + "");
                }
                // Five or more time points pass 60 to the bar chart, fewer pass 100.
                if (list_Trend_Name.size() >= 5) {
                    setDatasWebView(binding.issueLocationWeb, "javascript:createBarChart(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + ",60);", "javascript:displayLineChart()");
                } else {
                    setDatasWebView(binding.issueLocationWeb, "javascript:createBarChart(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + ",100);", "javascript:displayLineChart()");
                }
                // Re-registered on each trend response. It sorts the response's countData list in
                // place, cycling "" to asc to des to "" through issueScaleScale_sort, and passes
                // that same list to issueAdapter in every state.
                binding.issueBottomReport.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onClick(View v) {
                        issueScaleReport_sort = "";
                        binding.issueBottomReportImg.setVisibility(View.INVISIBLE);
                        issueScaleIssue_sort = "";
                        binding.issueBottomReportImg.setVisibility(View.INVISIBLE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //判断是否为空
                            if ("".equals(issueScaleScale_sort)) {
                                issueScaleScale_sort = "asc";
                                binding.issueBottomReportImg.setVisibility(View.VISIBLE);
                                binding.issueBottomReportImg.setImageResource(R.mipmap.sort_up);
                                //从小到大排序
                                issueTrendBean.issue.countData.sort(Comparator.comparingDouble(x -> x.count));
                                issueAdapter.setData(issueTrendBean.issue.countData);
                            } else if ("asc".equals(issueScaleScale_sort)) {
                                issueScaleScale_sort = "des";
                                binding.issueBottomReportImg.setVisibility(View.VISIBLE);
                                binding.issueBottomReportImg.setImageResource(R.mipmap.sort_down);
                                //从大到小排序
                                Collections.sort(issueTrendBean.issue.countData, (x1, x2) -> Float.compare(x2.count,x1.count));
                                issueAdapter.setData(issueTrendBean.issue.countData);
                            } else {
                                issueScaleScale_sort = "";
                                binding.issueBottomReportImg.setVisibility(View.INVISIBLE);
                                issueAdapter.setData(issueTrendBean.issue.countData);
                            }
                        }
                    }
                });
            }
            // Report mode draws a zoomable line chart. 30 or more points pass 10, 10 to 29 pass
            // 50, fewer than 10 pass 70.
            if (isReport) {
                binding.issueTimeSelectContent.setVisibility(View.VISIBLE);
                binding.issueTimeContent.setVisibility(View.VISIBLE);
                binding.issueTimeTitle.setText(AnalysisAreaName + "发稿量" + originalStr + "：时间统计");
                for (int i = 0; i < issueTrendBean.report.countData.size(); i++) {
                    list_Trend_Name.add(issueTrendBean.report.countData.get(i).key);
                    list_Trend_Value.add(issueTrendBean.report.countData.get(i).count + "");
                }
                if (list_Trend_Name.size() >= 30) {
                    setDatasWebView(binding.issueTimeWeb, "javascript:createLineChartZoom(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + ",10);", "javascript:displayLineChart()");
                } else if (list_Trend_Name.size() >= 10) {
                    setDatasWebView(binding.issueTimeWeb, "javascript:createLineChartZoom(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + ",50);", "javascript:displayLineChart()");
                } else {
                    setDatasWebView(binding.issueTimeWeb, "javascript:createLineChartZoom(" + ToolsColour.setDateLine(list_Trend_Name) + "," + ToolsColour.setDateLine(list_Trend_Value) + ",70);", "javascript:displayLineChart()");
                }
            }
        }
    }

    /**
     * AnalysisAreaStr "china" uses setData_map, and any other key uses setPData_map. The map
     * script gets the data, the area key in quotes, and an isAll flag that is false only for
     * "international".
     */
    private void setMapWebView() {
        if (AnalysisAreaStr.equals("china")) {
            listMapDataStr = ToolsColour.setData_map(list_Map_Value, list_Map_Name);
        } else {
            listMapDataStr = ToolsColour.setPData_map(list_Map_Value, list_Map_Name);
        }
        String isAll = AnalysisAreaStr.equals("international") ? "false" : "true";
        final String urlJson = "javascript:loadMapNotitle(" + listMapDataStr + "," + "'" + AnalysisAreaStr + "'," + isAll + ");";
        // The script is sent at once and again when the page reports progress 100. The data
        // therefore reaches the map whether or not map.html has finished loading.
        binding.issueMapWeb.loadUrl(urlJson);
        binding.issueMapWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }
        });

        binding.issueMapWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                if (progress == 100) {
                    binding.issueMapWeb.loadUrl(urlJson);
                }
            }
        });
    }

    /**
     * Runs urlJsonT first, then urlJson, both immediately and again when a page finishes loading,
     * so the charts draw whether or not the page is loaded. Each call replaces the WebView's
     * previous PictureListener and WebViewClient, so only the latest pair of scripts is replayed.
     */
    private void setDatasWebView(WebView toWebView, String urlJson, String urlJsonT) {
        toWebView.loadUrl(urlJsonT);
        toWebView.loadUrl(urlJson);

        toWebView.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                toWebView.setLayoutParams(params);
            }
        });

        toWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                toWebView.setLayoutParams(params);
                toWebView.loadUrl(urlJsonT);
                toWebView.loadUrl(urlJson);
            }
        });
    }

    /**
     * Single-script form of setDatasWebView: it runs the script now and again when the page
     * finishes, and resizes the view to its content on every new picture.
     */
    private void setDataWebView(WebView toWebView, String urlJson) {
        toWebView.loadUrl(urlJson);

        toWebView.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                toWebView.setLayoutParams(params);
            }
        });

        toWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                toWebView.setLayoutParams(params);
                toWebView.loadUrl(urlJson);
            }
        });
    }

    /**
     * On ACTION_DOWN the parent is told not to intercept. On ACTION_MOVE it may intercept again
     * only when the drag is more vertical than horizontal: a move of 30 px across and 10 px down
     * keeps the chart in control. Returning false still passes each event to the WebView.
     */
    private void disableScroll(WebView webView) {
        webView.setOnTouchListener(new View.OnTouchListener() {
            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float deltaX = Math.abs(event.getX() - startX);
                        float deltaY = Math.abs(event.getY() - startY);
                        v.getParent().requestDisallowInterceptTouchEvent(deltaX > deltaY);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Year wheel for the issue range. The title shows the formatted item while the wheel turns,
     * and the picked year is written to the start or end field according to timeStyle.
     */
    private void showSelectIssueTimeWindow(String defaultVaule, String timeStyle) {
        NumberPicker picker = new NumberPicker(this);
        NumberWheelLayout wheelLayout = picker.getWheelLayout();
        //设置选中监听
        wheelLayout.setOnNumberSelectedListener(new OnNumberSelectedListener() {
            @Override
            public void onNumberSelected(int position, Number item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position) + "");
            }
        });
        //设置固定格式的文本
        picker.setFormatter(new WheelFormatter() {
            @NonNull
            @Override
            public String formatItem(@NonNull Object item) {
                return item + " 年";
            }
        });
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xFFEEEEEE);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFF094AA7);
        wheelLayout.setIndicatorSize(getResources().getDisplayMetrics().density * 1.0f);
        wheelLayout.setTextColor(0xCCCCCCCC);
        wheelLayout.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(0xFF000000);
        // The range runs from 1970 to the current year in steps of 1. The default value is parsed
        // from the stored year string.
        picker.setRange(1970, Integer.parseInt(TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyy")), 1);
        picker.setDefaultValue(Integer.parseInt(defaultVaule));
        if (timeStyle.equals("0")) {
            picker.setTitle("选择开始日期");
        } else {
            picker.setTitle("选择结束日期");
        }
        picker.setOnNumberPickedListener(new OnNumberPickedListener() {
            @Override
            public void onNumberPicked(int position, Number item) {
                // Keeps start no later than end by moving the other bound. Picking start 5 years
                // after end sets end equal to start, and picking end before start sets start equal
                // to end.
                if (timeStyle.equals("0")) {
                    issueStartTime = item.toString();
                    binding.issueIssuePubStart.setText(issueStartTime);
                    if (Integer.parseInt(issueStartTime) > Integer.parseInt(issueEndTime)) {
                        issueEndTime = issueStartTime;
                        binding.issueIssuePubEnd.setText(issueEndTime);
                    }
                } else {
                    issueEndTime = item.toString();
                    binding.issueIssuePubEnd.setText(issueEndTime);
                    if (Integer.parseInt(issueStartTime) > Integer.parseInt(issueEndTime)) {
                        issueStartTime = issueEndTime;
                        binding.issueIssuePubStart.setText(issueStartTime);
                    }
                }
            }
        });
        picker.show();
    }

    /**
     * Date wheel for the publication range, limited to 1970-01-01 through today. The current field
     * value is parsed by TimeUtil.strToDate to set the initial position.
     */
    private void showSelectTimeWindow(String defaultVaule, String timeStyle) {
        DatePicker picker = new DatePicker(this);
        if (timeStyle.equals("0")) {
            picker.setTitle("选择开始日期");
        } else {
            picker.setTitle("选择结束日期");
        }
        //设置年月日显示类型
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);//默认显示年月日
        //设置标签
        wheelLayout.setDateLabel("", "", "");
        //设置不带默认脚标的格式化例
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        //设置年月日范围

        wheelLayout.setRange(DateEntity.target(1970, 1, 1),
                DateEntity.today(),
                DateEntity.target(TimeUtil.strToDate(defaultVaule)));

        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xFFEEEEEE);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFF094AA7);
        wheelLayout.setIndicatorSize(getResources().getDisplayMetrics().density * 1.0f);
        wheelLayout.setTextColor(0xCCCCCCCC);
        wheelLayout.setTextSize(14f * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(0xFF000000);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Builds yyyyMMdd by padding month and day below 10 with a leading 0. Month 3 and
                // day 7 give the year followed by "0307", and month 11 and day 25 give the year
                // followed by "1125".
                if (timeStyle.equals("1")) {
                    if (month < 10) {
                        if (day < 10) {
                            endTime = year + "0" + month + "0" + day;
                        } else {
                            endTime = year + "0" + month + day;
                        }
                    } else {
                        if (day < 10) {
                            endTime = year + "" + month + "0" + day;
                        } else {
                            endTime = year + "" + month + day;
                        }
                    }
                    // After setting the end date, a start date later than it is moved onto the
                    // end. The start branch below does the mirror check, so the range never
                    // inverts.
                    if (TimeUtil.strToDate(startTime).after(TimeUtil.strToDate(endTime))) {
                        startTime = endTime;
                        binding.issuePubStart.setText(startTime);
                    }
                    binding.issuePubEnd.setText(endTime);
                } else {
                    if (month < 10) {
                        if (day < 10) {
                            startTime = year + "0" + month + "0" + day;
                        } else {
                            startTime = year + "0" + month + day;
                        }
                    } else {
                        if (day < 10) {
                            startTime = year + "" + month + "0" + day;
                        } else {
                            startTime = year + "" + month + day;
                        }
                    }
                    if (TimeUtil.strToDate(endTime).before(TimeUtil.strToDate(startTime))) {
                        endTime = startTime;
                        binding.issuePubEnd.setText(endTime);
                    }
                    LogUtils.i("=======" + startTime);
                    binding.issuePubStart.setText(startTime);
                }
            }
        });
        // Stops the wheel from resetting month and day when the year or month changes.
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();

    }

    /**
     * Popup of channel checkboxes backed by infoTypeList. Ticks update infoTypeTxt and
     * infoTypeValue as they happen. Dismissing the popup turns them into canalType and the button
     * label, then rebuilds the site list.
     */
    private void showSelectInfoTypeWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.pop_select_theme_ll);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.pop_select_theme_refresh);

        //出现在Button的不同位置,点击 Button 弹出框就会根据设置的参数在指定的地方展示出来
        PopupWindow popupWindow = new PopupWindow(ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击空白处其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        CheckAdapter selectAdapter = new CheckAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter.setData(infoTypeList);
        recyclerView.addItemDecoration(new CustomDecoration(this, 1));
        recyclerView.setAdapter(selectAdapter);

        selectAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean sourceThemeBean, int index, boolean isChecked) {
                // Index 0 is the "all" entry. Checking it selects every entry and refills both
                // lists with all of them. Unchecking it clears every entry and leaves both lists
                // empty.
                if (index == 0) {
                    infoTypeTxt.clear();
                    infoTypeValue.clear();
                    if (isChecked) {
                        for (SourceThemeBean sourceTheme : infoTypeList) {
                            sourceTheme.setChecked(true);
                            infoTypeTxt.add(sourceTheme.getThemeName());
                            infoTypeValue.add(sourceTheme.getThemeValue());
                        }
                        infoTypeList.get(0).setChecked(true);
                        selectAdapter.notifyDataSetChanged();
                        binding.issueSelectSiteContent.setVisibility(View.GONE);
                    } else {
                        for (SourceThemeBean sourceTheme : infoTypeList) {
                            sourceTheme.setChecked(false);
                        }
                        infoTypeList.get(0).setChecked(false);
                        selectAdapter.notifyDataSetChanged();
                        binding.issueSelectSiteContent.setVisibility(View.GONE);
                    }
                } else {
                    // Ticking a single channel makes the site row visible and adds or removes that
                    // channel's name and value.
                    binding.issueSelectSiteContent.setVisibility(View.VISIBLE);
                    infoTypeList.get(index).setChecked(isChecked);
                    if (isChecked) {
                        infoTypeTxt.add(sourceThemeBean.getThemeName());
                        infoTypeValue.add(sourceThemeBean.getThemeValue());
                        // With N entries including "all", the N-1th individual tick completes the
                        // set. The "all" entry is then checked and appended too, so the size
                        // reaches N. Any smaller selection leaves "all" unchecked.
                        if (infoTypeTxt.size() == infoTypeList.size() - 1) {
                            infoTypeList.get(0).setChecked(true);
                            infoTypeTxt.add(infoTypeList.get(0).getThemeName());
                            infoTypeValue.add(infoTypeList.get(0).getThemeValue());
                        } else {
                            infoTypeList.get(0).setChecked(false);
                        }
                    } else {
                        infoTypeList.get(0).setChecked(false);
                        // A full list also contains the "all" entry. It is removed first, and then
                        // the unticked channel is removed from both the name and the value lists.
                        if (infoTypeTxt.size() == infoTypeList.size()) {
                            for (Iterator<String> siteTxtIterator = infoTypeTxt.iterator(); siteTxtIterator.hasNext(); ) {
                                String siteTxtStr = siteTxtIterator.next(); // must be called before you can call iterator.remove()

                                if (infoTypeList.get(0).getThemeName().equals(siteTxtStr)) {
                                    siteTxtIterator.remove();
                                }
                            }
                            for (Iterator<String> siteValueIterator = infoTypeValue.iterator(); siteValueIterator.hasNext(); ) {
                                String siteValueStr = siteValueIterator.next(); // must be called before you can call iterator.remove()

                                if (infoTypeList.get(0).getThemeValue().equals(siteValueStr)) {
                                    siteValueIterator.remove();
                                }
                            }
                        }

                        for (Iterator<String> siteTxtIterator = infoTypeTxt.iterator(); siteTxtIterator.hasNext(); ) {
                            String siteTxtStr = siteTxtIterator.next(); // must be called before you can call iterator.remove()

                            if (sourceThemeBean.getThemeName().equals(siteTxtStr)) {
                                siteTxtIterator.remove();
                            }
                        }
                        for (Iterator<String> siteValueIterator = infoTypeValue.iterator(); siteValueIterator.hasNext(); ) {
                            String siteValueStr = siteValueIterator.next(); // must be called before you can call iterator.remove()

                            if (sourceThemeBean.getThemeValue().equals(siteValueStr)) {
                                siteValueIterator.remove();
                            }
                        }
                    }
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = ContextCompat.getDrawable(DataIssueActivity.this, R.mipmap.sort_down);
                if (drawable != null)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.issueChannel.setCompoundDrawables(null, null, drawable, null);
                // A full selection means every channel, so canalType is empty. Otherwise the list
                // is flattened without brackets; names "a" and "b" become "a, b" for both the
                // label and canalType. The site choice is reset afterwards, because the available
                // sites depend on the channels.
                if (infoTypeTxt.size() == infoTypeList.size()) {
                    binding.issueChannel.setText(getString(R.string.data_search_all));
                    canalType = "";
                } else {
                    canalType = infoTypeValue.toString().replaceAll("\\[", "").replaceAll("]", "");
                    String selectStr = infoTypeTxt.toString().replaceAll("\\[", "").replaceAll("]", "");
                    binding.issueChannel.setText(selectStr);
                }

                initSiteListData();
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        popupWindow.setOutsideTouchable(true);

        //位置在Button正下方
        popupWindow.showAsDropDown(binding.issueChannel);
    }

    /**
     * Builds infoTypeList from R.array.canal_type, giving each position a fixed request value by
     * index. Entries past index 7 get no value set. Every entry starts checked and is listed in
     * infoTypeTxt and infoTypeValue, so the initial selection means "all".
     */
    private void initInfoTypeListData() {
        List<String> infoTypes = Arrays.asList(getResources().getStringArray(R.array.canal_type));
        for (int i = 0; i < infoTypes.size(); i++) {
            Log.e("获取infoTypes", infoTypes.get(i));
            SourceThemeBean sourceThemeBean = new SourceThemeBean();
            sourceThemeBean.setThemeName(infoTypes.get(i));
            if (i == 0) {
                sourceThemeBean.setThemeValue("");
                sourceThemeBean.setChecked(true);
            } else if (i == 1) {
                sourceThemeBean.setThemeValue("szb");
            } else if (i == 2) {
                sourceThemeBean.setThemeValue("website");
            } else if (i == 3) {
                sourceThemeBean.setThemeValue("app");
            } else if (i == 4) {
                sourceThemeBean.setThemeValue("weixin");
            } else if (i == 5) {
                sourceThemeBean.setThemeValue("weibo");
            } else if (i == 6) {
                sourceThemeBean.setThemeValue("gzpt");
            } else if (i == 7) {
                sourceThemeBean.setThemeValue("svideo");
            }
            infoTypeTxt.add(sourceThemeBean.getThemeName());
            infoTypeValue.add(sourceThemeBean.getThemeValue());
            infoTypeList.add(sourceThemeBean);
            Log.e("获取infoTypeTxt", infoTypeTxt.toString());
            Log.e("获取infoTypeValue", infoTypeValue.toString());
        }
        for (SourceThemeBean infoType : infoTypeList) {
            infoType.setChecked(true);
        }
    }

    /**
     * Popup of site checkboxes backed by siteList, which initSiteListData filled for the currently
     * chosen channels.
     */
    private void showSelectSiteWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme, null);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.pop_select_theme_ll);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.pop_select_theme_refresh);

        //出现在Button的不同位置,点击 Button 弹出框就会根据设置的参数在指定的地方展示出来
        PopupWindow popupWindow = new PopupWindow(ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击空白处其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        CheckAdapter selectAdapter = new CheckAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter.setData(siteList);
        recyclerView.addItemDecoration(new CustomDecoration(this, 1));
        recyclerView.setAdapter(selectAdapter);
        selectAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean sourceThemeBean, int index, boolean isChecked) {
                // sitesTxt and sitesValue are comma-terminated lists such as "a,b,". Unchecking
                // deletes the matching whole entry together with its trailing comma.
                if (isChecked) {
                    sitesTxt.append(sourceThemeBean.getThemeName()).append(",");
                    sitesValue.append(sourceThemeBean.getThemeValue()).append(",");
                } else {
                    StringUtils.removeListEntry(sitesTxt, sourceThemeBean.getThemeName());
                    StringUtils.removeListEntry(sitesValue, sourceThemeBean.getThemeValue());
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = ContextCompat.getDrawable(DataIssueActivity.this, R.mipmap.sort_down);
                if (drawable != null)
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.issueSelectSite.setCompoundDrawables(null, null, drawable, null);
                // Drops the trailing comma: sitesTxt "a,b," shows as "a,b", and the values become
                // siteName in the same form. An empty selection shows the "all" label and sends an
                // empty siteName.
                if (TextUtils.isEmpty(sitesTxt)) {
                    binding.issueSelectSite.setText(getString(R.string.data_search_all));
                    siteName = "";
                } else {
                    binding.issueSelectSite.setText(sitesTxt.substring(0, sitesTxt.length() - 1));
                    siteName = sitesValue.toString().substring(0, sitesValue.length() - 1);
                }
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        popupWindow.setOutsideTouchable(true);

        //位置在Button正下方
        popupWindow.showAsDropDown(binding.issueSelectSite);
    }

    /**
     * Clears any previous site choice and rebuilds siteList from the checked channels. Each
     * channel's site names come from a string array and are used as both the name and the value.
     */
    private void initSiteListData() {
        binding.issueSelectSite.setText(getString(R.string.data_search_all));
        siteName = "";
        sitesTxt.setLength(0);
        sitesValue.setLength(0);
        siteList.clear();

        Map<String, List<String>> map = new HashMap<>();
        Map<String, List<SourceThemeBean>> map_site = new HashMap<>();

        List<String> siteSzb = Arrays.asList(getResources().getStringArray(R.array.site_szb));
        List<String> siteWeb = Arrays.asList(getResources().getStringArray(R.array.site_website));
        List<String> siteApp = Arrays.asList(getResources().getStringArray(R.array.site_app));
        List<String> siteWeixin = Arrays.asList(getResources().getStringArray(R.array.site_weixin));

        List<String> siteWeibo = Arrays.asList(getResources().getStringArray(R.array.site_weibo));
        List<String> siteGzpt = Arrays.asList(getResources().getStringArray(R.array.site_gzpt));
        List<String> siteSvideo = Arrays.asList(getResources().getStringArray(R.array.site_svideo));

        for (int i = 0; i < siteSzb.size(); i++) {
            SourceThemeBean sourceTheme = new SourceThemeBean();
            sourceTheme.setThemeName(siteSzb.get(i));
            sourceTheme.setThemeValue(siteSzb.get(i));
            sourceTheme.setChecked(false);
        }
        // Keys are matched against infoTypeList theme names below. Every channel name in
        // R.array.canal_type other than the literal "all" label must equal one of these keys, or
        // map_site.get returns null and addAll throws.
        map.put("电子报", siteSzb);
        map.put("网站", siteWeb);
        map.put("客户端", siteApp);
        map.put("公众号", siteWeixin);
        map.put("社交媒体", siteWeibo);
        map.put("第三方", siteGzpt);
        map.put("短视频", siteSvideo);

        Iterator<Map.Entry<String, List<String>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<String>> entry =  iterator.next();
            List<SourceThemeBean> beans = new ArrayList<>();
            for (int i = 0; i < entry.getValue().size(); i++) {
                SourceThemeBean sourceTheme = new SourceThemeBean();
                sourceTheme.setThemeName(entry.getValue().get(i));
                sourceTheme.setThemeValue(entry.getValue().get(i));
                sourceTheme.setChecked(false);
                beans.add(sourceTheme);
            }
            map_site.put(entry.getKey(), beans);
        }

        // Adds the sites of each checked channel in channel-list order and skips the "all" entry
        // by its literal name.
        for (int i = 0; i < infoTypeList.size(); i++) {
            if (infoTypeList.get(i).isChecked() && !infoTypeList.get(i).getThemeName().equals("全部")) {
                siteList.addAll(map_site.get(infoTypeList.get(i).getThemeName()));
            }
        }
        // HashSet.add returns false for a name already seen, so a site listed under two channels
        // is kept once, at its first position.
        Set<String> set = new HashSet<>();
        List<SourceThemeBean> tempList = new ArrayList<>();
        for (SourceThemeBean sourceTheme : siteList) {
            if (set.add(sourceTheme.getThemeName())) {
                tempList.add(sourceTheme);
            }
        }
        siteList.clear();
        siteList.addAll(tempList);
    }

    /**
     * Kept as a field so the cancel and confirm listeners can dismiss the same popup instance.
     */
    PopupWindow exportDialog;

    /**
     * Full-screen popup for choosing PDF or Word. The type resets to "pdf" on every open, so a
     * choice from a previous export does not carry over.
     */
    private void showExportWindow() {
        exportType = "pdf";
        View view = LayoutInflater.from(this).inflate(R.layout.pop_export, null);
        RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.export_rl);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.export_group);
        TextView cancel = (TextView) view.findViewById(R.id.export_cancel);
        TextView confirm = (TextView) view.findViewById(R.id.export_confirm);


        //出现在Button的不同位置,点击 Button 弹出框就会根据设置的参数在指定的地方展示出来
        exportDialog = new PopupWindow(rl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.export_pdf) {
                    exportType = "pdf";
                } else {
                    exportType = "word";
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("=====================" + exportType);
                // The loading dialog opened here stays up through the permission request. It is
                // closed in ExportAsyncTask.onPostExecute or in onPermissionsDenied.
                exportDialog.dismiss();
                // The saving dialog is closed in ExportAsyncTask.onPostExecute, or in
                // onPermissionsDenied.
                showLoadingDialog(getString(R.string.saving));
                requestSavePermissions();
            }
        });
        exportDialog.showAtLocation(binding.issueMore, Gravity.CENTER, 0, 0);

    }

    /**
     * Sums the heights of the ScrollView's children to get the full content height, not only the
     * visible part, and draws the view into an ARGB_8888 bitmap of that size. A 1080 px wide view
     * with 5000 px of content gives a 1080x5000 bitmap. It must run on the UI thread because it
     * reads view sizes and draws the view.
     */
    public static Bitmap getScrollViewBitmap(ScrollView view) {
        int h = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            h += view.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * With the storage permission already held, the export starts at once. Otherwise
     * EasyPermissions asks for it, and the result arrives in onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void requestSavePermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            new ExportAsyncTask(exportType).execute(new View[]{binding.issueContent});
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.scan_open_request), REQUEST_PERMISSIONS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Starts the export only when the number of granted permissions equals the number in
        // params. Here that is the single storage permission.
        if (params.length == perms.size()) {
            new ExportAsyncTask(exportType).execute(new View[]{binding.issueContent});
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Closes the saving dialog opened by the confirm button. A permanently denied permission
        // opens the app-settings dialog; otherwise a long toast explains that storage access is
        // needed.
        dissMissDialog();
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.scan_request))
                    .setTitle(getString(R.string.scan_need_request))
                    .build()
                    .show();
        } else {
            if (!EasyPermissions.hasPermissions(this, params)) {
                showLongToast("当前没有读写权限无法使用该功能，请到设置中应用管理-允许《中科智讯》存储权限");
            }
        }
    }

    /**
     * One task per export. The snapshot is taken in onPreExecute on the UI thread, the file is
     * written in doInBackground, and the result toast comes from onPostExecute. It returns
     * "success" or "failure".
     */
    class ExportAsyncTask extends AsyncTask<View, Integer, String> {
        private String type;

        public ExportAsyncTask(String type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            // The view is drawn here, on the UI thread, so the model methods in doInBackground
            // work only with this bitmap and never touch the view.
            exportSnapshot = getScrollViewBitmap((ScrollView) binding.issueContent);
        }


        @Override
        protected String doInBackground(View... views) {
            // Cleared before each write so a flag left from an earlier successful export cannot
            // mark this one as successful.
            exportSaved = false;
            if ("pdf".equals(type)) {
                //保存Pdf
                pdfModel((ScrollView) views[0]);
            } else {
                //保存word
                wordModel((ScrollView) views[0]);
            }
            // Errors inside the model methods are caught and printed. The task returns "success"
            // only when the model finished writing the file.
            return exportSaved ? "success" : "failure";
        }

        @Override
        protected void onPostExecute(String aVoid) {
            dissMissDialog();
            // Any result other than "success" shows a failure toast. The path message is skipped.
            if (!"success".equals(aVoid)) {
                showLongToast("文件保存失败");
                return;
            }
           if ("pdf".equals(type)) {
               // A path containing "Download" gets a fixed folder message. Otherwise the toast
               // shows the path from its last slash on; a path ending in /123.pdf yields
               // "/123.pdf".
               if (FILE.contains("Download")) {
                   showLongToast("文件保存成功,保存到了Download/zhkzhk文件夹");
               } else {
                   showLongToast("文件保存成功,保存到了" + FILE.substring(FILE.lastIndexOf("/")) + "文件夹");
               }
           } else {
               if (FILEWord.contains("Download")) {
                   showLongToast("文件保存成功,保存到了Download/zhkzhk文件夹");
               } else {
                   showLongToast("文件保存成功,保存到了" + FILEWord.substring(FILEWord.lastIndexOf("/")) + "文件夹");
               }
           }
        }
    }

    /**
     * Writes one PDF page sized to the full scroll content and draws the snapshot of the
     * ScrollView, taken on the UI thread, onto it.
     */
    private void pdfModel(ScrollView scrollView) {
        PdfDocument pdfDocument = new PdfDocument();
        // Page 1 is sized to the snapshot's pixel size, so the whole content fits on one tall page
        // without scaling.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(exportSnapshot.getWidth(), exportSnapshot.getHeight(), 1).create();
        PdfDocument.Page startPage = pdfDocument.startPage(pageInfo);//创建画布
        startPage.getCanvas().drawBitmap(exportSnapshot, 0, 0, null);
        pdfDocument.finishPage(startPage);
        //创建pdf保存文件
        FILE = FileManager.getFilePath() + File.separator + System.currentTimeMillis() + ".pdf";
        File pdfFileName = new File(FILE);
        try (FileOutputStream fileOutputStream = new FileOutputStream(pdfFileName)) {
            pdfDocument.writeTo(fileOutputStream);
            exportSaved = true;
        } catch (IOException e) {
            exportSaved = false;
            e.printStackTrace();
        }
        // The document is closed after the write whether it succeeded or not, which releases the
        // page data.
        pdfDocument.close();
    }


    /**
     * Writes the snapshot through RtfWriter2 into a file with a .doc name. The snapshot is scaled
     * down and JPEG-encoded first. exportSaved is set only after document.close() returns without
     * throwing.
     */
    private void wordModel(ScrollView scrollView) {
        Document document = null;
        FileOutputStream outputStream = null;

        try {
            document = new Document();
            FILEWord = FileManager.getFilePath() + File.separator + System.currentTimeMillis() + ".doc";
            File homeName = new File(FILEWord);
            outputStream = new FileOutputStream(homeName);
            // The writer must be bound to the document before document.open(), so that the opened
            // document streams into outputStream.
            RtfWriter2.getInstance(document, outputStream);
            document.open();
            Bitmap bitmap = small(exportSnapshot);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 keeps JPEG loss to a minimum. The bytes become the single Image added to
            // the document.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            image = Image.getInstance(byteArrayOutputStream.toByteArray());
            document.add(image);
            document.close();
            exportSaved = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        } finally {
            // Closes the document only if an exception left it open, then closes the stream.
            // Errors from either close are printed and do not change exportSaved.
            if (document != null && document.isOpen()) {
                document.close();
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * Scales both dimensions by 0.4 with filtering: a 1080x5000 snapshot becomes 432x2000. The
     * result is a new bitmap, and the input is left as it was.
     */
    private static Bitmap small(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

}
