/*
 * Shows a paged, filterable list of news items for one content library and opens a detail screen
 * when an item is tapped. initView reads the columnId, libId, title and libraryType extras, shapes
 * the filter panel and sort buttons for that library, wires every listener and ends by calling
 * initData. Each list request then goes through getStaidlyData, which copies the current filter
 * and sort fields into the shared params map and asks the presenter for page current. Presenter
 * replies come back through the view callbacks for news pages, source-spinner options, library
 * property details and region tree levels, and each callback updates fields that the next
 * getStaidlyData reads. The type field decides whether a news reply replaces (0) or extends (1)
 * the list, so it must be set before each request. The region and theme pickers are popups whose
 * choices sit in fields until the next search.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CheckAdapter;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.adapter.PopRegionalAdapter;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.project.SourceThemeBean;
import cn.brivator.zhkzhx.bean.special.ContentBean;
import cn.brivator.zhkzhx.bean.special.ContentsBean;
import cn.brivator.zhkzhx.bean.special.StaidlyPropertyDetailBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.databinding.ActivityStdailyBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.StaidlyActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.StaidlyActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.ScreenSizeUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.ScreenPopupWindow;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.alibaba.fastjson.JSON;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for pull-to-refresh, load-more, result-row
 * taps and every clickable control registered in initView, so onClick has to dispatch by view id.
 */
public class StaidlyActivity extends BaseActivity<ActivityStdailyBinding, StaidlyActivityPresenter>
        implements StaidlyActivityView, OnRefreshListener, OnLoadMoreListener,
        DataSearchResultAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Holds the rows on screen; OnItemClick indexes its data and getStaidlyNewsSuccess checks its
     * size to toggle the empty view.
     */
    private DataSearchResultAdapter dataSearchResultAdapter;
    /**
     * Start of the publish-date filter as a yyyyMMdd string, seeded from TimeUtil.getFrontDay
     * applied to the current time with 6; showSelectTimeWindow rewrites it in the same eight-digit
     * form and getStaidlyData sends it as startDate.
     */
    private String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 6),
            "yyyyMMdd");//开始时间
    /**
     * End of the date filter, today as yyyyMMdd when the activity is built; the date picker keeps
     * it from being earlier than startTime and getStaidlyData sends it as endDate.
     */
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");//结束时间
    /**
     * 1-based page number sent with each news request; initData, onRefresh and tab changes reset
     * it to 1, onLoadMore raises it, and showError can step it back after a failed load.
     */
    private int current = 1;
    /**
     * 0 means the next news reply replaces the list and a loading dialog is shown, 1 means the
     * reply is appended after a load-more; getStaidlyNewsSuccess reads it only when the reply
     * arrives, so every request path sets it first.
     */
    private int type = 0;
    /**
     * Request map reused for every news query. initView puts either libraryid or mediaUnitName
     * into it once, and getStaidlyData overwrites all its other keys on each call. Listeners that
     * fetch spinner options build a local map of the same name, which leaves this one untouched.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Channel code sent as infoType; empty means no channel restriction. Tab selection, the
     * channel spinner and property-detail rows (their infoType) all write it.
     */
    String canalType = "";
    String columnId = "";//频道id
    String libId = "";
    String title = "";
    /**
     * Replaced in initView by the libraryType extra, which may be null; only the string "3"
     * switches to the library-specific filter layouts, and "3".equals tolerates null.
     */
    String libraryType = "100";
    /**
     * Full-screen region picker; clearArea rebuilds it through initRegionalPop each time it is
     * opened, so its adapters start fresh on every opening.
     */
    private ScreenPopupWindow regionalPop;//地域
    /**
     * Adapters for the three region columns; updateRegoinalContent writes presenter replies into
     * the second or third one depending on recycleType.
     */
    private PopRegionalAdapter fisrtAdapter;//第一行
    private PopRegionalAdapter secondAdapter;//第二行
    private PopRegionalAdapter thirdAdapter;//第三行
    /**
     * Cache of region child lists keyed by parent id, filled by updateRegoinalContent and emptied
     * when the picker opens; getValue returning null tells a caller that the children still have
     * to be fetched.
     */
    private HashMap<String, List<RegionalBean.Content>> dataMap;//本地数据
    /**
     * Semicolon-joined ids of the confirmed regions, sent as docAreaCode; stays empty when nothing
     * is chosen.
     */
    private String scriptLocation = "";//新闻稿里的地域
    /**
     * Records which column last triggered a fetch so updateRegoinalContent knows where the reply
     * goes: 0 fills the second column and any other value fills the third.
     */
    private int recycleType = 0;//0 1 2 代表三行的
    /**
     * Set only while the first column's entry 0 is being handled in the unchecked state; it makes
     * the handler copy first-column check states onto matching second-column entries.
     */
    private boolean firstcolumn = false;
    //主题选择的值
    private String mediaTheme = "";
    /**
     * Running display text and value text of the checked themes, each entry followed by ';';
     * shared with the theme popup and trimmed of the final ';' only when copied into the label or
     * mediaTheme.
     */
    public StringBuilder mediaThemeTxt = new StringBuilder();
    public StringBuilder mediaThemeValue = new StringBuilder();
    /**
     * Theme rows built once by initSourceListData and handed to every theme popup, so check states
     * carry over between openings.
     */
    public List<SourceThemeBean> sourceThemeList = new ArrayList<>();
    /**
     * Filled only by initSourceListData, with the themes whose values matched mediaTheme at that
     * time.
     */
    public List<SourceThemeBean> checkedList = new ArrayList<>();

    private boolean isOriginal = false;//是否原创
    private boolean isWechat = false;//是否上传微信
    /**
     * Mirrors the selectDang switch; while true, every sort-button rebuild puts "-top;" at the
     * front of sortsBuilder.
     */
    private boolean isParty = false;
    /**
     * Each sort flag stores the direction of its button. A tap flips its own flag and clears the
     * others, so the first tap on a button gives descending order and the second ascending; if
     * another sort was used in between, the flag was cleared and the next tap starts at descending
     * again.
     */
    private boolean sortTime = false;//时间排序
    private boolean sortAbout = false;//相关度排序
    private boolean sortRead = false;//阅读数
    private boolean sortLike = false;//赞同数
    private boolean sortPlay = false;

    private boolean sortComment = false;//评论数
    private boolean sortForward = false;//转发数
    private boolean sortShare = false;//分享数
    private boolean sortLine = false;//原创精品库
    /**
     * Status filter sent as status: the review switch sets the fixed list "2;3;4" when on and an
     * empty string when off.
     */
    private String shenheStatus = "";//状态
    /**
     * Sent as trustSrc; the selectXin switch sets "1" when on and "0" when off, so unlike the
     * other switches it never sends an empty value.
     */
    private String trustStr = "0";//只看信源库
    /**
     * Accumulates sort terms as sign-prefixed field names each ending in ';', for example
     * "-top;-urlTime;". getStaidlyData drops the final ';' into sorts. A sort tap clears and
     * rebuilds it, while the selectDang switch only adds or removes "-top;" in place.
     */
    StringBuilder sortsBuilder = new StringBuilder();
    /**
     * Field name and direction of the last tapped sort button, sent next to sorts as sortField and
     * sortOrder; both stay empty until a sort button is tapped.
     */
    String sortField = "";
    String sortOrder = "";

    String sorts = "";
    /**
     * Spinner selections for unit, channel, site and level. getStaidlyData sends selectSite as
     * siteName, blanked when it equals the all label; selectUnit and selectLevel are also compared
     * with fixed platform names to pick which sort buttons show.
     */
    String selectUnit = "";
    String selectChannelType = "";
    String selectSite = "";
    String selectLevel = "";
    String selectSiteId = "";
    /**
     * Node id sent as navId and used as parentId when fetching child options. The spinners set it,
     * position 0 in most of them clears it, and when no libId is given initView starts it at a
     * fixed id.
     */
    String navId = "";

    /**
     * Seeded in initView with the all label and an empty id. The reply handlers declare local
     * lists with these same names, so listeners created there read the locals, not these fields.
     */
    List<String> sortSiteList = new ArrayList<>();
    List<String> sortSiteIDList = new ArrayList<>();
    /**
     * Page requested when fetching spinner options; an option reply offers more pages only when
     * its totalPages exceeds this value.
     */
    public int pageNum = 1;


    @Override
    protected ActivityStdailyBinding getViewBinding() {
        return ActivityStdailyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected StaidlyActivityPresenter createPresenter() {
        return new StaidlyActivityPresenter(this);
    }

    /**
     * Configures the screen in one pass: extras first, then the filter layout chosen by
     * libraryType and title, the eight tab labels, list and refresh wiring, the sort buttons and
     * switches, and finally the first request through initData, so that request sees every default
     * set above it.
     */
    @Override
    protected void initView() {
        // Any extra may be null when absent; title and libId are later checked with
        // TextUtils.isEmpty and libraryType with "3".equals, both of which accept null.
        columnId = getIntent().getStringExtra("columnId");
        libId = getIntent().getStringExtra("libId");
        title = getIntent().getStringExtra("title");
        libraryType = getIntent().getStringExtra("libraryType");
        // Seeds the field site lists so that position 0 stands for no site filter, with an empty
        // id.
        sortSiteList.add(getResources().getString(R.string.data_search_all));
        sortSiteIDList.add("");
        // Library type "3" picks a layout by exact title: two titles load channels through
        // property-detail request 1, one title offers a fixed two-entry channel list whose second
        // entry loads sites through request 3, and one title adds the level row and uses request
        // 4. Any other title under type "3" changes nothing here.
        if ("3".equals(libraryType)) {
            // The channel tab row is replaced by the source filter and every metric sort button is
            // hidden. The unit, type and site spinners are passed setDisable(false) until
            // getStaidlyPropertiesDetailSuccess fills them and passes setDisable(true).
            if ("央媒库".equals(title) || "高新区库".equals(title)) {
                binding.stdailyTab.setVisibility(View.GONE);
                binding.stdailyConditionContent.llSourceSelect.setVisibility(View.VISIBLE);
                binding.stdailyConditionContent.selectUnit.setDisable(false);
                binding.stdailyConditionContent.selectType.setDisable(false);
                binding.stdailyConditionContent.selectSite.setDisable(false);
                mPresenter.getStaidlyPropertiesDetail(columnId, libId, 1);
                // Only the unit row's label differs for this title; the request and the hidden
                // sorts are shared with the other title checked above.
                if ("高新区库".equals(title)) {
                    binding.stdailyConditionContent.selectUnitTitle.setText(getResources().getString(R.string.oder_source_medialocal));
                }
                binding.sortLike.setVisibility(View.GONE);
                binding.sortRead.setVisibility(View.GONE);
                binding.sortForward.setVisibility(View.GONE);
                binding.sortComment.setVisibility(View.GONE);
                binding.sortShare.setVisibility(View.GONE);
                binding.sortLine.setVisibility(View.GONE);
                binding.sortPlay.setVisibility(View.GONE);
            } else if ("科技报业库".equals(title)) {
                binding.sortRead.setVisibility(View.GONE);
                binding.sortLike.setVisibility(View.GONE);
                binding.stdailyTab.setVisibility(View.GONE);
                binding.stdailyConditionContent.llSourceSelect.setVisibility(View.VISIBLE);
                binding.stdailyConditionContent.selectUnitLl.setVisibility(View.GONE);
                List<String> sortTypeList = new ArrayList<>();
                sortTypeList.add(getResources().getString(R.string.data_search_all));
                sortTypeList.add(getResources().getString(R.string.data_dianzi));
                binding.stdailyConditionContent.selectType.setData(sortTypeList);
                binding.stdailyConditionContent.selectType.setDefaultValue(getString(R.string.data_search_all));
                selectChannelType = sortTypeList.get(0);
                binding.stdailyConditionContent.selectType.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        selectChannelType = sortTypeList.get(position);
                        selectSiteId = "";
                        // Position 0 has no sites to load, so the site spinner is blanked and
                        // passed setDisable(false) rather than triggering a request.
                        if (position == 0) {
                            binding.stdailyConditionContent.selectSite.setDefaultValue("");
                            binding.stdailyConditionContent.selectSite.setDisable(false);
                        } else {
                            mPresenter.getStaidlyPropertiesDetail(columnId, libId, 3);
                        }
                    }
                });
                binding.stdailyConditionContent.selectSite.setDefaultValue("");
                binding.stdailyConditionContent.selectSite.setDisable(false);
            } else if ("科技管理系统库".equals(title)) {
                binding.stdailyTab.setVisibility(View.GONE);
                binding.sortRead.setVisibility(View.GONE);
                binding.sortLike.setVisibility(View.GONE);
                binding.stdailyConditionContent.llSourceSelect.setVisibility(View.VISIBLE);
                binding.stdailyConditionContent.selectLevelLl.setVisibility(View.VISIBLE);
                binding.stdailyConditionContent.selectUnitTitle.setText(getResources().getString(R.string.oder_source_medialocal));
                binding.stdailyConditionContent.selectUnit.setDisable(false);
                binding.stdailyConditionContent.selectLevel.setDisable(false);
                binding.stdailyConditionContent.selectType.setDisable(false);
                binding.stdailyConditionContent.selectSite.setDisable(false);
                mPresenter.getStaidlyPropertiesDetail(columnId, libId, 4);
            }
        } else {
            // A null or empty title also lands here. The unit spinner gets one fixed entry, and
            // the channel spinner lists R.array.canal_type; its listener derives navId and
            // canalType from the chosen position and then requests site or platform options.
            if ("科技日报社".equals(title) || TextUtils.isEmpty(title)) {
                binding.stdailyTab.setVisibility(View.GONE);
                binding.sortLike.setVisibility(View.GONE);
                binding.sortRead.setVisibility(View.GONE);
                binding.sortForward.setVisibility(View.GONE);
                binding.sortComment.setVisibility(View.GONE);
                binding.sortShare.setVisibility(View.GONE);
                binding.sortLine.setVisibility(View.GONE);
                binding.stdailyConditionContent.llSourceSelect.setVisibility(View.VISIBLE);
                binding.stdailyConditionContent.selectUnit.setVisibility(View.VISIBLE);
                List<String> sortTypeList = new ArrayList<>();
                sortTypeList.add(getResources().getString(R.string.special_item_title_tip));
                binding.stdailyConditionContent.selectUnit.setData(sortTypeList);
                binding.stdailyConditionContent.selectUnit.setDefaultValue(getString(R.string.special_item_title_tip));
                selectUnit = sortTypeList.get(0);
                // The unit spinner here holds a single entry, so its listener has nothing to
                // update.
                binding.stdailyConditionContent.selectUnit.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                    }
                });
                // The channel array and the navigation value array are read with an offset of one:
                // channel position p uses navigation value p - 1, because channel position 0 is
                // the all entry and has no value.
                List<String> sortTypeList2 = Arrays.asList(getResources().getStringArray(R.array.canal_type));
                List<String> sortTypeList3 = Arrays.asList(getResources().getStringArray(R.array.hight_search_navigation_value));
                binding.stdailyConditionContent.selectType.setData(sortTypeList2);
                binding.stdailyConditionContent.selectType.setDefaultValue(getString(R.string.data_search_all));
                selectChannelType = sortTypeList2.get(0);
                binding.stdailyConditionContent.selectType.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        // Every channel change clears the chosen site and its id, since the site
                        // list belongs to the channel.
                        selectChannelType = sortTypeList2.get(position);
                        selectSiteId = "";
                        selectSite = "";
                        // Each branch sets the channel code sent as infoType and shows only the
                        // metric sort buttons that apply to that channel; position 0 clears navId
                        // and canalType and hides every metric sort. Positions 1 to 5 append
                        // "_007" to the navigation value, so position 2 gives element 1 of
                        // hight_search_navigation_value followed by "_007".
                        if (position == 0) {
                            navId = "";
                            canalType = "";
                            binding.sortLike.setVisibility(View.GONE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 1) {
                            //电子报
                            navId = sortTypeList3.get(position - 1) + "_007";
                            canalType = "5";
                            binding.sortLike.setVisibility(View.GONE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 2) {
                            //网站
                            navId = sortTypeList3.get(position - 1) + "_007";
                            canalType = "1";
                            binding.sortLike.setVisibility(View.GONE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 3) {
                            //App
                            navId = sortTypeList3.get(position - 1) + "_007";
                            canalType = "7";
                            binding.sortLike.setVisibility(View.GONE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 4) {
                            //微信
                            navId = sortTypeList3.get(position - 1) + "_007";
                            // This channel is the only one in the list that shows the like, read
                            // and line sorts together.
                            canalType = "8";
                            binding.sortLike.setVisibility(View.VISIBLE);
                            binding.sortRead.setVisibility(View.VISIBLE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.VISIBLE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 5) {
                            //微博
                            navId = sortTypeList3.get(position - 1) + "_007";
                            // This channel shows the like, forward and comment sorts and hides the
                            // rest.
                            canalType = "4";
                            binding.sortLike.setVisibility(View.VISIBLE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.VISIBLE);
                            binding.sortComment.setVisibility(View.VISIBLE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 6) {
                            //第三方
                            navId = sortTypeList3.get(position - 1);
                            // Positions 6 and 7 take the navigation value without the "_007"
                            // suffix and later request platform options instead of sites.
                            canalType = "18";
                            binding.sortLike.setVisibility(View.GONE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        } else if (position == 7) {
                            //三微一端
                            navId = sortTypeList3.get(position - 1);
                            canalType = "19";
                            binding.sortLike.setVisibility(View.GONE);
                            binding.sortRead.setVisibility(View.GONE);
                            binding.sortForward.setVisibility(View.GONE);
                            binding.sortComment.setVisibility(View.GONE);
                            binding.sortShare.setVisibility(View.GONE);
                            binding.sortLine.setVisibility(View.GONE);
                            binding.sortPlay.setVisibility(View.GONE);
                        }
                        // A real channel triggers an option request whose parentId is the navId
                        // just chosen. Positions 6 and 7 use the "plat" key, so the reply fills
                        // the level row relabelled as platform type; the others use "site", so the
                        // reply fills the site spinner and the level row is hidden.
                        if (position != 0) {
                            // This local map shadows the params field, so the news query
                            // parameters are not changed by option requests.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("parentId", navId);
                            if (position == 6 || position == 7) {
                                binding.stdailyConditionContent.selectLevelLl.setVisibility(View.VISIBLE);
                                binding.stdailyConditionContent.selectLevelTitle.setText("平台类型");
                                binding.stdailyConditionContent.selectSite.setDisable(false);
                                mPresenter.getStaidlySelectSite(columnId, params, pageNum, "plat");
                            } else {
                                binding.stdailyConditionContent.selectLevelLl.setVisibility(View.GONE);
                                mPresenter.getStaidlySelectSite(columnId, params, pageNum, "site");
                            }
                        } else {
                            // Choosing all hides the level row again and sends no option request.
                            binding.stdailyConditionContent.selectLevelLl.setVisibility(View.GONE);
                        }
                    }
                });
                binding.stdailyConditionContent.selectSite.setDisable(false);
            } else {
                // Any other title hides the source filter entirely and relies on the channel tabs
                // for filtering.
                binding.stdailyConditionContent.llSourceSelect.setVisibility(View.GONE);
            }
        }
        // The layout's default header text stays when no title was passed.
        if (!TextUtils.isEmpty(title)) {
            binding.stdailyTitle.setText(title);
        }
        // 沉浸式状态栏
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        // The loop expects the tab row to hold at least eight tabs, each with a custom view
        // containing tv_top_item. Tab 0 starts styled as selected (bold, 16sp, alpha 0.9) and the
        // others as unselected (14sp, alpha 0.6). The texts set here are what onTabSelected later
        // compares to choose a channel code.
        for (int i = 0; i < 8; i++) {
            TextView view = binding.stdailyTab.getTabAt(i).getCustomView().findViewById(R.id.tv_top_item);
            if (i == 0) {
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setAlpha(0.9f);
                view.invalidate();
                view.setSelected(true);
                view.setText(getString(R.string.data_search_all));
            } else {
                if (i == 1) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_dianzi));
                } else if (i == 2) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_net));
                } else if (i == 3) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_phone));
                } else if (i == 4) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_weixin));
                } else if (i == 5) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_weibo));
                } else if (i == 6) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_third));
                } else {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    view.setAlpha(0.6f);
                    view.invalidate();
                    view.setText(getString(R.string.data_svideo));
                }
            }
        }
        binding.stdailyTab.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.translate)));
        // Selecting a tab restyles it, maps its label text back to a channel code and restarts the
        // query from page 1 as a replacing load; reselecting the current tab does nothing.
        binding.stdailyTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                TextView view = tab.getCustomView().findViewById(R.id.tv_top_item);
                view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setAlpha(0.9f);
                view.invalidate();
                // The match uses the displayed text rather than the tab index, so the labels set
                // in the loop above must equal these string resources; a label that matches none
                // leaves canalType unchanged.
                if (getString(R.string.data_search_all).contentEquals(view.getText())) {
                    //canalId全部
                    canalType = "";
                } else if (getString(R.string.data_dianzi).contentEquals(view.getText())) {
                    //电子报
                    canalType = "5";
                } else if (getString(R.string.data_net).contentEquals(view.getText())) {
                    //网站
                    canalType = "1";
                } else if (getString(R.string.data_phone).contentEquals(view.getText())) {
                    //app和客户端
                    canalType = "7";
                } else if (getString(R.string.data_weixin).contentEquals(view.getText())) {
                    //微信
                    canalType = "8";

                } else if (getString(R.string.data_weibo).contentEquals(view.getText())) {
                    //微博
                    canalType = "4";
                } else if (getString(R.string.data_third).contentEquals(view.getText())) {
                    //第三方
                    canalType = "18";
                } else if (getString(R.string.data_svideo).contentEquals(view.getText())) {
                    //三微一端
                    canalType = "19";
                }
                // Same reset that initData performs: replace mode and page 1, so a channel switch
                // never appends to rows of the previous channel.
                type = 0;
                current = 1;
                getStaidlyData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected size and alpha on the tab being left, so only one tab
                // looks active at a time.
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                TextView view = tab.getCustomView().findViewById(R.id.tv_top_item);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setAlpha(0.6f);
                view.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The result list is vertical, separated by the custom divider, and reports row taps to
        // this activity's OnItemClick.
        binding.stdailyRecycleNews.setLayoutManager(new LinearLayoutManager(this));
        binding.stdailyRecycleNews.addItemDecoration(new CustomDecoration(this, 1));
        dataSearchResultAdapter = new DataSearchResultAdapter(this);
        binding.stdailyRecycleNews.setAdapter(dataSearchResultAdapter);
        dataSearchResultAdapter.setOnItemClickListener(this);
        // Pull-down calls onRefresh and pull-up calls onLoadMore; the content is blocked during
        // either, so taps cannot land on rows that are about to be replaced.
        binding.stdailyRefresh.setOnRefreshListener(this);
        binding.stdailyRefresh.setOnLoadMoreListener(this);
        binding.stdailyRefresh.setDisableContentWhenRefresh(true);
        binding.stdailyRefresh.setDisableContentWhenLoading(true);
        binding.stdailyRefresh.setEnableHeaderTranslationContent(true);
        binding.stdailyRefresh.setEnableFooterTranslationContent(true);
        binding.stdailyRefresh.setEnableNestedScroll(false);
        binding.stdailyBack.setOnClickListener(this);
        // Bounds are set on each drawable because setCompoundDrawables draws with the bounds the
        // drawable already carries, unlike the intrinsic-bounds variant.
        Drawable sortAsc = ContextCompat.getDrawable(this, R.mipmap.icon_ascending);
        sortAsc.setBounds(0, 0, sortAsc.getMinimumWidth(), sortAsc.getMinimumHeight());
        Drawable sortNormal = ContextCompat.getDrawable(this, R.mipmap.icon_normal);
        sortNormal.setBounds(0, 0, sortNormal.getMinimumWidth(), sortNormal.getMinimumHeight());
        Drawable sortDown = ContextCompat.getDrawable(this, R.mipmap.icon_descending);
        sortDown.setBounds(0, 0, sortDown.getMinimumWidth(), sortDown.getMinimumHeight());
        // The key listener always returns false, so the Enter key still reaches the edit text's
        // default handling; it does not start a search by itself.
        binding.stdailyConditionContent.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    event.getAction();
                }
                return false;
            }
        });
        //筛选条件展开
        binding.stdailyCondition.setOnClickListener(this);
        // Registering a click listener makes the panel clickable, so taps on its empty areas are
        // consumed; onClick has an empty branch for it and for search_do.
        binding.stdailyConditionContent.filterContent.setOnClickListener(this);
        binding.stdailyConditionContent.searchDo.setOnClickListener(this);
        //开始时间
        binding.stdailyConditionContent.pubStart.setOnClickListener(this);
        binding.stdailyConditionContent.pubStartImg.setOnClickListener(this);
        //结束时间
        binding.stdailyConditionContent.pubEnd.setOnClickListener(this);
        binding.stdailyConditionContent.pubEndImg.setOnClickListener(this);
        //地域
        binding.stdailyConditionContent.selectLocation.setOnClickListener(this);
        //主题
        binding.stdailyConditionContent.selectTheme.setOnClickListener(this);
        binding.stdailyConditionContent.searchConfirm.setOnClickListener(this);
        //时间排序
        binding.sortTime.setOnClickListener(this);
        // Every sort button starts with the neutral arrow; onClick shows the up or down arrow on
        // the tapped one and resets all others to neutral.
        binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
        //相关度排序
        binding.sortAbout.setOnClickListener(this);
        binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
        //阅读数
        binding.sortRead.setOnClickListener(this);
        binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
        //赞同数
        binding.sortLike.setOnClickListener(this);
        binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
        //评论数
        binding.sortComment.setOnClickListener(this);
        binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
        //原创精品库
        binding.sortLine.setOnClickListener(this);
        binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
        //转发数
        binding.sortForward.setOnClickListener(this);
        binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
        //分享数
        binding.sortShare.setOnClickListener(this);
        binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
        binding.sortPlay.setOnClickListener(this);
        binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
        // The date labels show the same yyyyMMdd strings that getStaidlyData sends.
        binding.stdailyConditionContent.pubStart.setText(startTime);
        binding.stdailyConditionContent.pubEnd.setText(endTime);
        binding.stdailyConditionContent.selectLocation.setText("选择地区");
        binding.stdailyConditionContent.selectTheme.setText("主题");
        // The switch edits sortsBuilder in place: checking it appends "-top;" after any existing
        // term, so "-urlTime;" becomes "-urlTime;-top;", and unchecking removes every "-top;". The
        // change takes effect only at the next request, and the next sort tap puts "-top;" back at
        // the front.
        binding.stdailyConditionContent.selectDang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isParty = b;
                if (isParty) {
                    //如果需要top则添加
                    if (!sortsBuilder.toString().contains("-top;")) {
                        sortsBuilder.append("-top;");
                    }
                } else {
                    //如果存在则去掉
                    if (sortsBuilder.toString().contains("-top;")) {
                        String newStr = sortsBuilder.toString().replace("-top;", "");
                        sortsBuilder = new StringBuilder(newStr);
                    }
                }
            }
        });
        // Only the stored string changes here; it is sent at the next request.
        binding.stdailyConditionContent.selectXin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    trustStr = "1";
                } else {
                    trustStr = "0";
                }
            }
        });
        // Turning the switch on sends the fixed status list, off sends an empty status.
        binding.stdailyConditionContent.selectShenhe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    shenheStatus = "2;3;4";
                } else {
                    shenheStatus = "";
                }
            }
        });
        // These two switches only store flags; getStaidlyData turns each into "1" when true and an
        // empty string when false.
        binding.stdailyConditionContent.onlyOriginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isOriginal = b;
            }
        });
        binding.stdailyConditionContent.onlyWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isWechat = b;
            }
        });
        // The region cache and the theme rows must exist before any click can open their popups.
        initRegionalData();
        initSourceListData();
        // With a libId the news request is scoped by libraryid; without one it uses the
        // mediaUnitName label and a fixed navId. Whichever key is put here stays in params for
        // every later request.
        if (!TextUtils.isEmpty(libId)) {
            params.put("libraryid", libId);
        } else {
            params.put("mediaUnitName", getString(R.string.special_item_title_tip));
            navId = "kjrbs";
        }
        // Runs last so the first request carries every default and switch state set above.
        initData();
    }

    /**
     * Starts a fresh query: replace mode, page 1, then getStaidlyData. Filter confirmations and
     * sort taps call this so that changed filters never append to a list built with older ones.
     */
    public void initData() {
        type = 0;
        current = 1;
        getStaidlyData();
    }

    /**
     * Copies the filter fields into params and asks the presenter for page current of columnId.
     * Only type 0 shows the loading dialog; getStaidlyNewsSuccess dismisses it when the page
     * arrives.
     */
    private void getStaidlyData() {
        //关闭输入法
        KeyBoardUtils.closeKeyboard(binding.stdailyConditionContent.searchEdit);
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        // The search text is read at request time, so text typed without confirming still applies
        // to refreshes and load-more pages.
        params.put("searchWordKj", binding.stdailyConditionContent.searchEdit.getText().toString());
        params.put("startDate", startTime);
        params.put("endDate", endTime);
        // mediaAreaCodes is always sent empty; the region choice goes in docAreaCode.
        params.put("mediaAreaCodes", "");
        params.put("docAreaCode", scriptLocation);
        // Checked switches send "1"; unchecked ones send an empty string rather than "0".
        params.put("original", isOriginal ? "1" : "");
        params.put("isOnlyHigh", isWechat ? "1" : "");

        params.put("trustSrc", trustStr);
        params.put("fieldCode", mediaTheme);
        params.put("status", shenheStatus);
        // Drops the final ';': "-top;-urlTime;" becomes "-top;-urlTime". The length check keeps an
        // empty builder from reaching substring with an end of -1, which would throw; an empty
        // builder sends an empty sorts value.
        String sortsText = "";
        if (sortsBuilder.length() > 0) {
            sortsText = sortsBuilder.substring(0, sortsBuilder.length() - 1);
        }
        sorts = sortsText;
        LogUtils.i("=============" + sortsBuilder.toString() + "========" + sorts);
        params.put("sorts", sorts);

        params.put("infoType", canalType);
        params.put("navId", navId);
        params.put("sortField", sortField);
        params.put("sortOrder", sortOrder);
        // The all label means no site restriction, so it is sent as an empty siteName.
        params.put("siteName", getResources().getString(R.string.data_search_all).equals(selectSite) ? "" : selectSite);
        mPresenter.getStaidlyNewsData(columnId, params, current);
    }

    /**
     * Handles every control registered with this listener, dispatched by view id. Each sort branch
     * follows the same steps: clear sortsBuilder, flip its own flag and clear the other eight, put
     * "-top;" back when isParty, append the signed field, set sortField and sortOrder, reset the
     * other arrows and restart through initData.
     */
    @Override
    public void onClick(View v) {
        // The arrow drawables are built with bounds on each click because setCompoundDrawables
        // needs bounds already set on the drawable.
        Drawable sortAsc = ContextCompat.getDrawable(this, R.mipmap.icon_ascending);
        sortAsc.setBounds(0, 0, sortAsc.getMinimumWidth(), sortAsc.getMinimumHeight());
        Drawable sortNormal = ContextCompat.getDrawable(this, R.mipmap.icon_normal);
        sortNormal.setBounds(0, 0, sortNormal.getMinimumWidth(), sortNormal.getMinimumHeight());
        Drawable sortDown = ContextCompat.getDrawable(this, R.mipmap.icon_descending);
        sortDown.setBounds(0, 0, sortDown.getMinimumWidth(), sortDown.getMinimumHeight());
        if (v.getId() == R.id.stdaily_back) {
            finish();
        } else if (v.getId() == R.id.filter_content) {
        } else if (v.getId() == R.id.stdaily_condition) {
            // The panel's current visibility decides the direction: a visible panel collapses with
            // the down arrow, a hidden one expands with the up arrow, and the header text changes
            // to match.
            if (binding.stdailyConditionContent.filterContent.getVisibility() == View.VISIBLE) {
                //需要收起
                binding.stdailyCondition.setText("展开条件");
                Drawable down = getResources().getDrawable(R.mipmap.sort_down);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                binding.stdailyCondition.setCompoundDrawables(null, null, down, null);
                binding.stdailyConditionContent.filterContent.setVisibility(View.GONE);
            } else {
                //需要展开
                binding.stdailyCondition.setText("收起条件");
                Drawable down = getResources().getDrawable(R.mipmap.sort_up);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                binding.stdailyCondition.setCompoundDrawables(null, null, down, null);
                binding.stdailyConditionContent.filterContent.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.search_do) {
        } else if (v.getId() == R.id.pub_start_img || v.getId() == R.id.pub_start) {
            //开始时间
            showSelectTimeWindow(startTime, "0");
        } else if (v.getId() == R.id.pub_end_img || v.getId() == R.id.pub_end) {
            //结束时间
            showSelectTimeWindow(endTime, "1");
        } else if (v.getId() == R.id.select_location) {
            //选择地域
            recycleType = 0;
            // Opening the picker empties the cache and rebuilds the popup, so checks made earlier
            // but not confirmed are lost; the root region list is then requested.
            clearArea();
            // The status bar is tinted to match the dimmed popup; the popup's dismiss listener
            // restores the normal colour.
            Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_background_translucent_45), false);
            regionalPop.showAtLocation(binding.stdailyConditionContent.filterContent, Gravity.CENTER, 0, 0);
        } else if (v.getId() == R.id.pop_regional_confirm) {
            //地域选择确认
            regionalPop.dismiss();
            // mPresenter.getSelectItem derives the chosen regions from the cache and the first
            // column's rows. Names and ids are joined with ';' in the same order, so two regions
            // with ids a and b give scriptLocation "a;b"; no selection leaves it empty and
            // restores the placeholder text.
            List<RegionalBean.Content> selectValue = mPresenter.getSelectItem(dataMap, fisrtAdapter.getData());
            String showText = "";
            String ids = "";
            for (int i = 0; i < selectValue.size(); i++) {
                if (i == 0) {
                    showText = selectValue.get(i).getName();
                    ids = selectValue.get(i).getId();
                } else {
                    showText = showText + ";" + selectValue.get(i).getName();
                    ids = ids + ";" + selectValue.get(i).getId();
                }
            }
            scriptLocation = ids;
            if (TextUtils.isEmpty(scriptLocation)) {
                binding.stdailyConditionContent.selectLocation.setText("选择地区");
            } else {
                binding.stdailyConditionContent.selectLocation.setText(showText);
            }
        } else if (v.getId() == R.id.select_theme) {
            showSelectThemeWindow();
        } else if (v.getId() == R.id.search_confirm) {
            //筛选确认
            binding.stdailyCondition.performClick();
            // The confirm button first simulates a tap on the condition header, which collapses
            // the open panel through the branch above, and then restarts the query from page 1.
            initData();
        } else if (v.getId() == R.id.sort_time) {
            //时间排序
            sortsBuilder.setLength(0);
            // Flipping happens before the other flags are cleared, so repeated taps on this button
            // alternate desc and asc.
            sortTime = !sortTime;
            sortAbout = false;
            sortRead = false;
            sortLike = false;
            sortComment = false;
            sortLine = false;
            sortForward = false;
            sortShare = false;
            sortPlay = false;
            // sortsBuilder is empty at this point, so with isParty on it becomes "-top;" and with
            // it off nothing is added.
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // Worked example: the first tap with isParty on leaves sortsBuilder "-top;-urlTime;",
            // sortField urlTime and sortOrder desc, and getStaidlyData sends sorts
            // "-top;-urlTime".
            if (sortTime) {
                sortOrder = "desc";
                sortsBuilder.append("-urlTime;");
                binding.sortTime.setCompoundDrawables(null, null, sortDown, null);
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+urlTime;");
                binding.sortTime.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "urlTime";
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            initData();
        } else if (v.getId() == R.id.sort_about) {
            //相关度排序
            sortsBuilder.setLength(0);
            // Relevance sort follows the same steps as the time sort, using the ceilRelation
            // field.
            sortAbout = !sortAbout;
            sortTime = false;
            sortRead = false;
            sortLike = false;
            sortComment = false;
            sortLine = false;
            sortForward = false;
            sortShare = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // True appends "-ceilRelation;" with desc and false appends "+ceilRelation;" with asc,
            // so the sign in sorts and the value of sortOrder always agree.
            if (sortAbout) {
                //降序
                binding.sortAbout.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-ceilRelation;");
                sortOrder = "desc";
            } else {
                sortsBuilder.append("+ceilRelation;");
                binding.sortAbout.setCompoundDrawables(null, null, sortAsc, null);
                sortOrder = "asc";
            }
            sortField = "ceilRelation";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_read) {
            //阅读数排序
            sortsBuilder.setLength(0);
            sortRead = !sortRead;
            sortTime = false;
            sortAbout = false;
            sortLike = false;
            sortComment = false;
            sortLine = false;
            sortForward = false;
            sortShare = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // The read sort uses the interactNum1 field; true means "-interactNum1;" and desc.
            if (sortRead) {
                sortOrder = "desc";
                binding.sortRead.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum1;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum1;");
                binding.sortRead.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum1";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_like) {
            //赞同排序
            sortsBuilder.setLength(0);
            sortLike = !sortLike;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            sortComment = false;
            sortLine = false;
            sortForward = false;
            sortShare = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // The like sort uses the interactNum3 field with the same sign and order rule.
            if (sortLike) {
                sortOrder = "desc";
                binding.sortLike.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum3;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum3;");
                binding.sortLike.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum3";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_comment) {
            //评论数数排序
            sortsBuilder.setLength(0);
            sortComment = !sortComment;
            sortLike = false;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            sortLine = false;
            sortForward = false;
            sortShare = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // The comment sort uses the interactNum2 field with the same sign and order rule.
            if (sortComment) {
                sortOrder = "desc";
                binding.sortComment.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum2;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum2;");
                binding.sortComment.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum2";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_share) {
            //分享数数排序
            sortsBuilder.setLength(0);
            sortShare = !sortShare;
            sortLike = false;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            sortLine = false;
            sortForward = false;
            sortComment = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // The share sort uses the interactNum4 field, the same field as the line sort below,
            // so those two differ only in which button shows the arrow.
            if (sortShare) {
                sortOrder = "desc";
                binding.sortShare.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum4;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum4;");
                binding.sortShare.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum4";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_play) {
            sortsBuilder.setLength(0);
            // The play sort sends interactNum1, the same field as the read and forward sorts, so
            // these three differ only in which button shows the arrow and which flag is kept.
            sortPlay = !sortPlay;
            sortLike = false;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            sortLine = false;
            sortForward = false;
            sortComment = false;
            sortShare = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            if (sortPlay) {
                sortOrder = "desc";
                binding.sortPlay.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum1;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum1;");
                binding.sortPlay.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum1";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);

            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_forward) {
            //转发数数排序
            sortsBuilder.setLength(0);
            sortForward = !sortForward;
            sortLike = false;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            sortLine = false;
            sortShare = false;
            sortComment = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // The forward sort also sends interactNum1; tapping it clears the read and play flags,
            // so switching among these three always starts at descending.
            if (sortForward) {
                sortOrder = "desc";
                binding.sortForward.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum1;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum1;");
                binding.sortForward.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum1";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLine.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        } else if (v.getId() == R.id.sort_line) {
            sortsBuilder.setLength(0);
            sortLine = !sortLine;
            sortLike = false;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            sortForward = false;
            sortShare = false;
            sortComment = false;
            sortPlay = false;
            if (isParty) {
                //如果需要top则添加
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                //如果存在
                if (sortsBuilder.toString().contains("-top;")) {
                    String newStr = sortsBuilder.toString().replace("-top;", "");
                    sortsBuilder = new StringBuilder(newStr);
                }
            }
            // The line sort sends interactNum4 with the same sign and order rule as the share
            // sort.
            if (sortLine) {
                sortOrder = "desc";
                binding.sortLine.setCompoundDrawables(null, null, sortDown, null);
                sortsBuilder.append("-interactNum4;");
            } else {
                sortOrder = "asc";
                sortsBuilder.append("+interactNum4;");
                binding.sortLine.setCompoundDrawables(null, null, sortAsc, null);
            }
            sortField = "interactNum4";
            binding.sortTime.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortAbout.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortRead.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortForward.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortLike.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortShare.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortComment.setCompoundDrawables(null, null, sortNormal, null);
            binding.sortPlay.setCompoundDrawables(null, null, sortNormal, null);
            //筛选确认
            initData();
        }
    }

    /**
     * Passes the tapped row's docId, infoType, id, title and taskStatus, plus this screen's
     * columnId, to NewsDetailActivity; position indexes the adapter's current data, so it must
     * come from that same list.
     */
    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("docId", dataSearchResultAdapter.getData().get(position).docId);
        intent.putExtra("columnId", columnId);
        intent.putExtra("infoType", dataSearchResultAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", dataSearchResultAdapter.getData().get(position).id);
        intent.putExtra("articleIntro", dataSearchResultAdapter.getData().get(position).title);
        intent.putExtra("status", dataSearchResultAdapter.getData().get(position).taskStatus);
        startActivity(intent);
    }

    /**
     * Requests the next page in append mode; if that request fails, showError can step current
     * back.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        type = 1;
        current++;
        getStaidlyData();
    }

    /**
     * A pull-down always reloads from page 1 in replace mode with the current filters.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        getStaidlyData();
    }

    /**
     * Dismisses the loading dialog, shows the total count, then replaces or appends rows according
     * to type and closes the matching refresh or load-more state.
     */
    @Override
    public void getStaidlyNewsSuccess(NewsListBean bean) {
        dissMissDialog();
        // totalElements is placed inside an HTML fragment so that only the number is coloured.
        binding.stdailyResult.setText(Html.fromHtml("共<font color='#436fe9'>" + bean.totalElements + "</font>条结果"));
        if (type == 0) {
            binding.stdailyRefresh.finishRefresh();
            dataSearchResultAdapter.setData(bean.content);
        } else {
            binding.stdailyRefresh.finishLoadMore();
            dataSearchResultAdapter.addData(bean.content);
        }
        // current is 1-based and names the page just requested. When it reaches totalPages, further
        // load-more is turned off.
        if (bean.totalPages <= current) {
            binding.stdailyRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view depends on all rows in the adapter, not only this page, so an empty later
        // page keeps the existing list visible.
        if (dataSearchResultAdapter.getData().size() < 1) {
            binding.stdailyNoData.setVisibility(View.VISIBLE);
            binding.stdailyRecycleNews.setVisibility(View.INVISIBLE);
        } else {
            binding.stdailyNoData.setVisibility(View.INVISIBLE);
            binding.stdailyRecycleNews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills one source spinner from an option reply, chosen by the key the request was made with:
     * site, unit, level or plat, medialocal or mediaplat. Each list starts with the all label, so
     * spinner position p maps to content item p - 1. The String parameter type shadows the int
     * field of the same name here and in the listeners created here.
     */
    @Override
    public void getStaidlySelectSiteSuccess(StaidlySiteBean staidlySiteBean, String type) {
        // loadMore tells the spinner that more option pages exist: with pageNum 1, a totalPages of
        // 3 gives true and a totalPages of 1 gives false.
        boolean loadMore = false;
        int totalPages = staidlySiteBean.getTotalPages();
        if (totalPages > pageNum) {
            loadMore = true;
        }
        if ("site".equals(type)) {
            // These locals shadow the field lists; the listener below captures them, so each reply
            // gets its own position-to-id mapping.
            List<String> sortSiteList = new ArrayList<>();
            List<String> sortSiteIDList = new ArrayList<>();
            sortSiteList.add(getResources().getString(R.string.data_search_all));
            sortSiteIDList.add("");
            List<StaidlySiteBean.ContentBean> lists = staidlySiteBean.getContent();
            for (int i = 0; i < lists.size(); i++) {
                sortSiteList.add(lists.get(i).getName());
                sortSiteIDList.add(lists.get(i).getId());
            }
            if (sortSiteList.size() > 0) {
                // The spinner is passed setDisable(true) once it has entries, the opposite of the
                // setDisable(false) used while it is blank.
                binding.stdailyConditionContent.selectSite.setDisable(true);
            }
            binding.stdailyConditionContent.selectSite.setData(sortSiteList, loadMore);
            binding.stdailyConditionContent.selectSite.setDefaultValue(getString(R.string.data_search_all));
            selectSite = getString(R.string.data_search_all);
            // Site choices only store the name and id; the name is sent as siteName at the next
            // search.
            binding.stdailyConditionContent.selectSite.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    selectSite = sortSiteList.get(position);
                    selectSiteId = sortSiteIDList.get(position);
                }
            });
        } else if ("unit".equals(type)) {
            // Unit options: choosing one clears the site, and a real unit requests its sites with
            // parentId set to its id, so position 3 uses lists.get(2).getId(). The unit name also
            // decides which metric sort buttons show.
            List<String> sortUnitList = new ArrayList<>();
            List<StaidlySiteBean.ContentBean> lists = staidlySiteBean.getContent();
            sortUnitList.add(getResources().getString(R.string.data_search_all));
            for (int i = 0; i < lists.size(); i++) {
                sortUnitList.add(lists.get(i).getName());
            }
            if (sortUnitList.size() > 0) {
                binding.stdailyConditionContent.selectUnit.setDisable(true);
            }
            binding.stdailyConditionContent.selectUnit.setData(sortUnitList, loadMore);
            binding.stdailyConditionContent.selectUnit.setDefaultValue(getString(R.string.data_search_all));
            selectUnit = sortUnitList.get(0);
            binding.stdailyConditionContent.selectUnit.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    selectUnit = sortUnitList.get(position);
                    selectSite = "";
                    selectSiteId = "";
                    binding.stdailyConditionContent.selectSite.setDefaultValue(selectSite);
                    binding.stdailyConditionContent.selectSite.setDisable(false);
                    if (position == 0) {
                        navId = "";
                    } else {
                        navId = lists.get(position - 1).getId();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("parentId", navId);
                        mPresenter.getStaidlySelectSite(columnId, params, pageNum, "site");
                    }
                    // Visibility is chosen by comparing the unit's display name with fixed
                    // platform names; a name not listed hides every metric sort.
                    if ("头条号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.VISIBLE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.VISIBLE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("百家号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.VISIBLE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("网易号".equals(selectUnit) || "大风号".equals(selectUnit) || "一点号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.VISIBLE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.VISIBLE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("大鱼号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.VISIBLE);
                        binding.sortRead.setVisibility(View.VISIBLE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("企鹅号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.VISIBLE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.VISIBLE);
                        binding.sortShare.setVisibility(View.VISIBLE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("搜狐号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.VISIBLE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("学习强国号".equals(selectUnit)) {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    }
                }
            });
        } else if ("level".equals(type) || "plat".equals(type)) {
            // The first content item's type decides the layout: 1, which is also the default for
            // an empty list, fills the level spinner, and any other value fills the site spinner
            // directly.
            List<String> sortUnitList = new ArrayList<>();
            List<StaidlySiteBean.ContentBean> lists = staidlySiteBean.getContent();
            sortUnitList.add(getResources().getString(R.string.data_search_all));
            //首条数据的类型决定显示为层级还是站点
            int contentType = 1;
            // Only item 0's type is read; later items are assumed to share it.
            for (int i = 0; i < lists.size(); i++) {
                sortUnitList.add(lists.get(i).getName());
                if (i == 0) {
                    contentType = lists.get(i).getType();
                }
            }
            if (sortUnitList.size() > 0) {
                if (contentType == 1) {
                    binding.stdailyConditionContent.selectLevelLl.setVisibility(View.VISIBLE);
                    binding.stdailyConditionContent.selectLevel.setDisable(true);
                    binding.stdailyConditionContent.selectLevel.setData(sortUnitList, loadMore);
                    binding.stdailyConditionContent.selectLevel.setDefaultValue(getString(R.string.data_search_all));
                    selectLevel = sortUnitList.get(0);
                    // A level choice clears the site and, for a real level, requests its sites;
                    // only lists fetched with the plat key also switch sort buttons by platform
                    // name.
                    binding.stdailyConditionContent.selectLevel.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            selectLevel = sortUnitList.get(position);
                            selectSite = "";
                            selectSiteId = "";
                            if (position == 0) {
                                navId = "";
                                binding.stdailyConditionContent.selectSite.setDisable(false);
                                binding.stdailyConditionContent.selectSite.setDefaultValue("");
                            } else {
                                navId = lists.get(position - 1).getId();
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("parentId", navId);
                                mPresenter.getStaidlySelectSite(columnId, params, pageNum, "site");
                            }
                            // type here is the captured String parameter, so this checks the key
                            // of the request that produced the list, not the int field.
                            if ("plat".equals(type)) {
                                //平台数据
                                if ("头条号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.GONE);
                                    binding.sortRead.setVisibility(View.VISIBLE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.VISIBLE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("百家号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.GONE);
                                    binding.sortRead.setVisibility(View.VISIBLE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.GONE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("网易号".equals(selectLevel) || "大风号".equals(selectLevel) || "一点号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.VISIBLE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.VISIBLE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("大鱼号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.VISIBLE);
                                    binding.sortRead.setVisibility(View.VISIBLE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.GONE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("企鹅号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.VISIBLE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.VISIBLE);
                                    binding.sortShare.setVisibility(View.VISIBLE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("搜狐号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.GONE);
                                    binding.sortRead.setVisibility(View.VISIBLE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.GONE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("学习强国号".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.GONE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.GONE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("抖音".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.VISIBLE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.VISIBLE);
                                    binding.sortShare.setVisibility(View.VISIBLE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("快手".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.VISIBLE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.VISIBLE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                } else if ("B站".equals(selectLevel)) {
                                    binding.sortLike.setVisibility(View.VISIBLE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.VISIBLE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.VISIBLE);
                                } else {
                                    binding.sortLike.setVisibility(View.GONE);
                                    binding.sortRead.setVisibility(View.GONE);
                                    binding.sortForward.setVisibility(View.GONE);
                                    binding.sortComment.setVisibility(View.GONE);
                                    binding.sortShare.setVisibility(View.GONE);
                                    binding.sortLine.setVisibility(View.GONE);
                                    binding.sortPlay.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else {
                    // Site path: position 0 clears the id and keeps the all label, position p
                    // takes the id from lists.get(p - 1).
                    binding.stdailyConditionContent.selectLevelLl.setVisibility(View.GONE);
                    binding.stdailyConditionContent.selectSite.setDisable(true);
                    binding.stdailyConditionContent.selectSite.setData(sortUnitList, loadMore);
                    binding.stdailyConditionContent.selectSite.setDefaultValue(getString(R.string.data_search_all));
                    selectSite = getString(R.string.data_search_all);
                    binding.stdailyConditionContent.selectSite.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int position) {
                            if (position == 0) {
                                selectSiteId = "";
                                selectSite = getString(R.string.data_search_all);
                            } else {
                                selectSiteId = lists.get(position - 1).getId();
                                selectSite = sortUnitList.get(position);
                            }
                        }
                    });
                }
            }
        } else if ("medialocal".equals(type) || "mediaplat".equals(type)) {
            // Units for the request-1 and request-4 layouts arrive under these keys, and the key
            // only changes the level row's title. A real unit then requests its levels with the
            // "level" key, so that reply comes back through the level branch above.
            if ("mediaplat".equals(type)) {
                binding.stdailyConditionContent.selectLevelTitle.setText(getResources().getString(R.string.oder_source_unit));
            } else {
                binding.stdailyConditionContent.selectLevelTitle.setText(getResources().getString(R.string.oder_source_level));
            }
            List<String> sortUnitList = new ArrayList<>();
            List<StaidlySiteBean.ContentBean> lists = staidlySiteBean.getContent();
            sortUnitList.add(getResources().getString(R.string.data_search_all));
            for (int i = 0; i < lists.size(); i++) {
                sortUnitList.add(lists.get(i).getName());
            }
            if (sortUnitList.size() > 0) {
                binding.stdailyConditionContent.selectUnit.setDisable(true);
            }
            binding.stdailyConditionContent.selectUnit.setData(sortUnitList, loadMore);
            binding.stdailyConditionContent.selectUnit.setDefaultValue(getString(R.string.data_search_all));
            selectUnit = sortUnitList.get(0);
            binding.stdailyConditionContent.selectUnit.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    selectUnit = sortUnitList.get(position);
                    selectLevel = "";
                    if (position == 0) {
                        navId = "";
                        binding.stdailyConditionContent.selectLevel.setDisable(false);
                        binding.stdailyConditionContent.selectLevel.setDefaultValue("");
                    } else {
                        navId = lists.get(position - 1).getId();
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("parentId", navId);
                        mPresenter.getStaidlySelectSite(columnId, params, pageNum, "level");

                    }
                    // Any unit change blanks the site spinner, because its sites belong to the
                    // previous unit.
                    binding.stdailyConditionContent.selectSite.setDisable(false);
                    binding.stdailyConditionContent.selectSite.setDefaultValue("");
                    selectSite = "";
                    selectSiteId = "";

                }
            });
        }
    }


    /**
     * Builds the channel spinner, or for type 3 the site spinner, from a library's property detail
     * whose content is a JSON array string parsed with fastjson. The int type echoes the request
     * number: 1 and 4 come from initView, 3 from the channel listener. Lists begin with the all
     * label and an empty id, so position p pairs with sortSiteIDList.get(p) and with row p - 1 of
     * the kept rows.
     */
    @Override
    public void getStaidlyPropertiesDetailSuccess(StaidlyPropertyDetailBean propertyDetailBean, int type) {
        List<String> sortSiteList = new ArrayList<>();
        List<String> sortSiteIDList = new ArrayList<>();
        sortSiteList.add(getResources().getString(R.string.data_search_all));
        sortSiteIDList.add("");
        if (type == 1) {
            // Rows without navIdName are skipped and kept out of shownLists too, which keeps the
            // indexes aligned: with three rows whose second has an empty name, the spinner shows
            // the all label plus two names, and position 2 maps to shownLists.get(1) and
            // sortSiteIDList.get(2).
            List<ContentBean> lists = JSON.parseArray(propertyDetailBean.getContent(), ContentBean.class);
            List<ContentBean> shownLists = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                if (!TextUtils.isEmpty(lists.get(i).getNavIdName())) {
                    shownLists.add(lists.get(i));
                    sortSiteList.add(lists.get(i).getNavIdName());
                    sortSiteIDList.add(lists.get(i).getNavId());
                }
            }
            List<String> sortTypeList = new ArrayList<>();
            sortTypeList.addAll(sortSiteList);
            if (sortTypeList.size() > 0) {
                binding.stdailyConditionContent.selectType.setDisable(true);
            }
            binding.stdailyConditionContent.selectType.setData(sortTypeList);
            binding.stdailyConditionContent.selectType.setDefaultValue(getString(R.string.data_search_all));
            // The all label is the starting channel choice.
            selectChannelType = sortTypeList.get(0);
            binding.stdailyConditionContent.selectType.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // medium is the chosen row's medium, or empty for the all entry; it picks
                    // which sort buttons show and which follow-up request is sent.
                    String medium = "";
                    if (position == 0) {
                        medium = "";
                    } else {
                        medium = shownLists.get(position - 1).getMedium();
                    }
                    if ("".equals(medium) || "szb".equals(medium) || "website".equals(medium) || "app".equals(medium) || "website".equals(medium)) {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("weixin".equals(medium)) {
                        binding.sortLike.setVisibility(View.VISIBLE);
                        binding.sortRead.setVisibility(View.VISIBLE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.VISIBLE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("weibo".equals(medium)) {
                        binding.sortLike.setVisibility(View.VISIBLE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.VISIBLE);
                        binding.sortComment.setVisibility(View.VISIBLE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else if ("svideo".equals(medium)) {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    } else {
                        binding.sortLike.setVisibility(View.GONE);
                        binding.sortRead.setVisibility(View.GONE);
                        binding.sortForward.setVisibility(View.GONE);
                        binding.sortComment.setVisibility(View.GONE);
                        binding.sortShare.setVisibility(View.GONE);
                        binding.sortLine.setVisibility(View.GONE);
                        binding.sortPlay.setVisibility(View.GONE);
                    }
                    // Choosing all sets navId to a fixed library id rather than clearing it,
                    // resets the channel code and blanks the unit spinner and its title.
                    if (position == 0) {
                        navId = "yangmeiku";
                        canalType = "";
                        binding.stdailyConditionContent.selectLevelLl.setVisibility(View.GONE);
                        binding.stdailyConditionContent.selectUnit.setDefaultValue("");
                        binding.stdailyConditionContent.selectUnit.setDisable(false);
                        binding.stdailyConditionContent.selectUnitTitle.setText(getResources().getString(R.string.oder_source_unit));
                    } else {
                        // Two mediums are treated as platforms: the unit row is relabelled and
                        // options are requested with mediaplat; other mediums request units with
                        // unit. Either reply lands in the matching branch of
                        // getStaidlySelectSiteSuccess.
                        if ("svideo".equals(medium) || "gzpt".equals(medium)) {
                            binding.stdailyConditionContent.selectUnitTitle.setText("平台类型");
                            navId = sortSiteIDList.get(position);
                            canalType = shownLists.get(position - 1).getInfoType();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("parentId", navId);
                            mPresenter.getStaidlySelectSite(columnId, params, pageNum, "mediaplat");
                        } else {
                            binding.stdailyConditionContent.selectLevelLl.setVisibility(View.GONE);
                            binding.stdailyConditionContent.selectUnitTitle.setText(getResources().getString(R.string.oder_source_unit));
                            navId = sortSiteIDList.get(position);
                            canalType = shownLists.get(position - 1).getInfoType();
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("parentId", navId);
                            mPresenter.getStaidlySelectSite(columnId, params, pageNum, "unit");
                        }
                    }
                    // Every channel change blanks the dependent unit, level and site choices.
                    selectUnit = "";
                    binding.stdailyConditionContent.selectLevel.setDisable(false);
                    binding.stdailyConditionContent.selectLevel.setDefaultValue("");
                    binding.stdailyConditionContent.selectSite.setDisable(false);
                    binding.stdailyConditionContent.selectSite.setDefaultValue("");
                    selectSite = "";
                    selectSiteId = "";
                }
            });
        } else if (type == 2) {
            // Keeps rows that have an infoType and labels them by their raw medium value; choosing
            // one with a navId requests its sites.
            List<ContentBean> lists = JSON.parseArray(propertyDetailBean.getContent(), ContentBean.class);
            List<ContentBean> shownLists = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                if (!TextUtils.isEmpty(lists.get(i).getInfoType())) {
                    shownLists.add(lists.get(i));
                    sortSiteList.add(lists.get(i).getMedium());
                    sortSiteIDList.add(lists.get(i).getNavId());
                }
            }
            List<String> sortTypeList = new ArrayList<>();
            sortTypeList.addAll(sortSiteList);
            if (sortTypeList.size() > 0) {
                binding.stdailyConditionContent.selectType.setDisable(true);
            }
            binding.stdailyConditionContent.selectType.setData(sortTypeList);
            binding.stdailyConditionContent.selectType.setDefaultValue(getString(R.string.data_search_all));
            selectChannelType = sortTypeList.get(0);
            binding.stdailyConditionContent.selectType.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    navId = sortSiteIDList.get(position);
                    canalType = position == 0 ? "" : shownLists.get(position - 1).getInfoType();
                    selectSite = "";
                    selectSiteId = "";
                    selectUnit = "";
                    if (!TextUtils.isEmpty(navId)) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("parentId", navId);
                        mPresenter.getStaidlySelectSite(columnId, params, pageNum, "site");
                    }
                }
            });
            // After the spinner is set up, the navId current at this moment, if any, is used to
            // request sites straight away.
            if (!TextUtils.isEmpty(navId)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("parentId", navId);
                mPresenter.getStaidlySelectSite(columnId, params, pageNum, "site");
            }
        } else if (type == 3) {
            // Site options come from the contents array; the id list stores each entry's infoType,
            // so selectSiteId holds an infoType in this layout.
            List<ContentsBean> lists = JSON.parseArray(propertyDetailBean.getContents(), ContentsBean.class);
            for (int i = 0; i < lists.size(); i++) {
                sortSiteList.add(lists.get(i).getSiteName());
                sortSiteIDList.add(lists.get(i).getInfoType());
            }
            if (sortSiteList.size() > 0) {
                binding.stdailyConditionContent.selectSite.setDisable(true);
            }
            binding.stdailyConditionContent.selectSite.setData(sortSiteList);
            binding.stdailyConditionContent.selectSite.setDefaultValue(getString(R.string.data_search_all));
            selectSite = getString(R.string.data_search_all);
            binding.stdailyConditionContent.selectSite.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    selectSite = sortSiteList.get(position);
                    selectSiteId = sortSiteIDList.get(position);
                }
            });
        } else if (type == 4) {
            // The two arrays are parallel: a row's medium is looked up in
            // hight_search_navigation_value2 and, when found at index i, shown as entry i of
            // hight_search_navigation; a medium not found is shown as it is.
            List<String> showSortList = Arrays.asList(getResources().getStringArray(R.array.hight_search_navigation));
            List<String> showSortValue = Arrays.asList(getResources().getStringArray(R.array.hight_search_navigation_value2));
            List<ContentBean> lists = JSON.parseArray(propertyDetailBean.getContent(), ContentBean.class);
            List<ContentBean> shownLists = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                if (!TextUtils.isEmpty(lists.get(i).getInfoType())) {
                    shownLists.add(lists.get(i));
                    int index = showSortValue.indexOf(lists.get(i).getMedium());
                    if (index != -1) {
                        sortSiteList.add(showSortList.get(index));
                    } else {
                        sortSiteList.add(lists.get(i).getMedium());
                    }
                    sortSiteIDList.add(lists.get(i).getNavId());
                }
            }
            List<String> sortTypeList = new ArrayList<>();
            sortTypeList.addAll(sortSiteList);
            if (sortTypeList.size() > 0) {
                binding.stdailyConditionContent.selectType.setDisable(true);
            }
            binding.stdailyConditionContent.selectType.setData(sortTypeList);
            binding.stdailyConditionContent.selectType.setDefaultValue(getString(R.string.data_search_all));
            selectChannelType = sortTypeList.get(0);
            binding.stdailyConditionContent.selectType.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // A channel change resets unit, level and site. A channel with a navId
                    // requests its units with medialocal, while the all entry, whose id is empty,
                    // only blanks the unit spinner.
                    navId = sortSiteIDList.get(position);
                    canalType = position == 0 ? "" : shownLists.get(position - 1).getInfoType();
                    selectUnit = "";
                    selectLevel = "";
                    binding.stdailyConditionContent.selectLevel.setDisable(false);
                    binding.stdailyConditionContent.selectLevel.setDefaultValue("");
                    selectLevel = "";
                    binding.stdailyConditionContent.selectSite.setDisable(false);
                    binding.stdailyConditionContent.selectSite.setDefaultValue("");
                    selectSite = "";
                    selectSiteId = "";
                    if (!TextUtils.isEmpty(navId)) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("parentId", navId);
                        mPresenter.getStaidlySelectSite(columnId, params, pageNum, "medialocal");
                    } else {
                        binding.stdailyConditionContent.selectUnit.setDisable(false);
                        binding.stdailyConditionContent.selectUnit.setDefaultValue("");
                        selectUnit = "";
                    }
                }
            });
            // As in type 2, any navId already set triggers the unit request right after the
            // spinner is built.
            if (!TextUtils.isEmpty(navId)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("parentId", navId);
                mPresenter.getStaidlySelectSite(columnId, params, pageNum, "medialocal");
            }
        }
    }


    /**
     * Receives a region level requested through mPresenter.getContent and puts it in the column
     * chosen by recycleType, 0 for the second and any other value for the third, then caches it
     * under the parent id so that reopening that parent uses getValue instead of another request.
     */
    @Override
    public void updateRegoinalContent(RegionalBean data, String id) {
        dissMissDialog();
        if (recycleType == 0) {
            secondAdapter.setData(data.getContent());
        } else {
            thirdAdapter.setData(data.getContent());
        }
        dataMap.put(id, data.getContent());
    }

    /**
     * After the base handling, when finishFailedLoad(binding.stdailyRefresh) returns true, current
     * is decremented: if page 3 fails, current drops back to 2 and the next pull-up asks for page
     * 3 again.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (finishFailedLoad(binding.stdailyRefresh)) {
            current--;
        }
    }

    /**
     * Opens a wheel date picker placed on time, a yyyyMMdd string parsed by TimeUtil.strToDate;
     * type "0" edits startTime and "1" edits endTime. The picked date is rebuilt as yyyyMMdd and,
     * if it would invert the range, the other end is moved to the same day. The new range is used
     * at the next search, not immediately.
     */
    private void showSelectTimeWindow(String time, String type) {
        DatePicker picker = new DatePicker(this);
        if (type.equals("0")) {
            picker.setTitle("选择开始日期");
        } else {
            picker.setTitle("选择结束日期");
        }
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("", "", "");
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        // Selectable days run from the fixed lower bound up to today, so no future date can be
        // picked.
        wheelLayout.setRange(DateEntity.target(1970, 1, 1), DateEntity.today(),DateEntity.target(TimeUtil.strToDate(time)));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xFFEEEEEE);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFF094AA7);
        // Indicator and text sizes are converted from dp and sp to pixels with the display
        // density.
        float density = getResources().getDisplayMetrics().density;
        wheelLayout.setIndicatorSize(density * 1F);
        wheelLayout.setTextColor(0xCCCCCCCC);
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        wheelLayout.setTextSize(14 * scaledDensity);
        wheelLayout.setSelectedTextColor(0xFF000000);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                if (type.equals("1")) {

                    // Month and day are zero-padded to two digits by hand: year Y with month 3 and
                    // day 7 gives Y followed by "0307", while month 11 and day 25 gives Y followed
                    // by "1125".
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
                    // Picking an end earlier than the start pulls the start to the same day and
                    // updates its label too.
                    if (TimeUtil.strToDate(startTime).after(TimeUtil.strToDate(endTime))) {
                        startTime = endTime;
                        binding.stdailyConditionContent.pubStart.setText(startTime);
                    }
                    //结束时间
                    binding.stdailyConditionContent.pubEnd.setText(endTime);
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
                    // Picking a start later than the end pushes the end to the same day, so
                    // startTime never follows endTime.
                    if (TimeUtil.strToDate(endTime).before(TimeUtil.strToDate(startTime))) {
                        endTime = startTime;
                        binding.stdailyConditionContent.pubEnd.setText(endTime);
                    }
                    LogUtils.i("=======" + startTime);
                    //开始时间
                    binding.stdailyConditionContent.pubStart.setText(startTime);

                }
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }


    /**
     * Creates the region cache; clearArea empties it each time the picker opens.
     */
    private void initRegionalData() {
        dataMap = new HashMap<>();
    }

    /**
     * 地域选择器
     */
    private void initRegionalPop() {
        // Builds three region columns of equal width: the first is filled from getFirstData, the
        // second and third from the cache or presenter replies. Tapping a row shows its children,
        // and tapping its check box toggles it and applies the select-all rules.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_regional, null);
        recycleType = 0;
        fisrtAdapter = new PopRegionalAdapter(this, true);
        RecyclerView pop_regional_first = view.findViewById(R.id.pop_regional_first);
        pop_regional_first.setLayoutManager(new LinearLayoutManager(this));
        pop_regional_first.setAdapter(fisrtAdapter);
        setLayout(pop_regional_first);
        // First-column rows come straight from the presenter without waiting for a reply; entry 0
        // acts as the select-all row for setAllAreaFalse and setAllAreaTrue.
        List<RegionalBean.Content> arealist = ((StaidlyActivityPresenter) mPresenter).getFirstData(this);
        fisrtAdapter.setData(arealist);
        fisrtAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String id) {
                recycleType = 0;
                firstcolumn = false;
                //如果是中国，则勾选所有与不勾选所有的状态
                if (position == 0 && !fisrtAdapter.getData().get(position).isChecked()) {
                    //如果第一个非选并且即将重置则state为true
                    firstcolumn = true;
                }
                // Children of a checked or preselected parent are marked preselected, because
                // isChecked is true when either flag is.
                List<RegionalBean.Content> secondData = getValue(fisrtAdapter.getData().get(position).getId());
                if (secondData != null) {
                    for (int i = 0; i < secondData.size(); i++) {
                        secondData.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(position).isPreSelected(), fisrtAdapter.getData().get(position).isChecked()));
                    }
                    // When the select-all row is unchecked, each child whose id equals a
                    // first-column row's id takes that row's check state, so individual
                    // first-column checks show up in the second column.
                    if (firstcolumn) {
                        //重新加载数据，并且重置数据全部重置
                        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
                            for (int j = 0; j < secondData.size(); j++) {
                                if (fisrtAdapter.getData().get(i).getId().equals(secondData.get(j).getId())) {
                                    secondData.get(j).setChecked(fisrtAdapter.getData().get(i).isChecked());
                                }
                            }
                        }
                    }
                    secondAdapter.setData(secondData);
                } else {
                    // Uncached children are fetched; the second column is emptied meanwhile, and
                    // updateRegoinalContent fills it because recycleType is 0.
                    showLoadingDialog(getString(R.string.loading));
                    secondAdapter.setData(new ArrayList<>());
                    mPresenter.getContent(fisrtAdapter.getData().get(position).getId(), fisrtAdapter.getData().get(position).isChecked());
                }
                // Any first-column action empties the third column, whose rows belong to the
                // previous second-column parent.
                thirdAdapter.setData(new ArrayList<>());
            }

            @Override
            public void OnItemCheck(View view, int position) {
                recycleType = 0;
                // The toggle happens before the rules below: checking a normal row unchecks the
                // select-all row, and checking the select-all row unchecks every other
                // first-column row.
                fisrtAdapter.getData().get(position).setChecked(!fisrtAdapter.getData().get(position).isChecked());
                fisrtAdapter.notifyDataSetChanged();
                if (position != 0) {
                    setAllAreaFalse(fisrtAdapter.getData().get(position));
                }
                if (position == 0 && fisrtAdapter.getData().get(position).isChecked()) {
                    setAllAreaTrue();
                }
                //如果是中国，则勾选所有与不勾选所有的状态
                firstcolumn = false;
                if (position == 0 && !fisrtAdapter.getData().get(position).isChecked()) {
                    //如果第一个非选并且即将重置则state为true
                    firstcolumn = true;
                }
                List<RegionalBean.Content> secondData = getValue(fisrtAdapter.getData().get(position).getId());
                if (secondData != null) {
                    for (int i = 0; i < secondData.size(); i++) {
                        secondData.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(position).isPreSelected(), fisrtAdapter.getData().get(position).isChecked()));
                    }
                    if (firstcolumn) {
                        //重新加载数据，并且重置数据全部重置
                        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
                            for (int j = 0; j < secondData.size(); j++) {
                                if (fisrtAdapter.getData().get(i).getId().equals(secondData.get(j).getId())) {
                                    secondData.get(j).setChecked(fisrtAdapter.getData().get(i).isChecked());
                                }
                            }
                        }
                    }
                    secondAdapter.setData(secondData);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    secondAdapter.setData(new ArrayList<>());
                    mPresenter.getContent(fisrtAdapter.getData().get(position).getId(), fisrtAdapter.getData().get(position).isChecked());
                }
                thirdAdapter.setData(new ArrayList<>());
            }

        });
        secondAdapter = new PopRegionalAdapter(this, true);
        RecyclerView pop_regional_second = view.findViewById(R.id.pop_regional_second);
        pop_regional_second.setLayoutManager(new LinearLayoutManager(this));
        pop_regional_second.setAdapter(secondAdapter);
        setLayout(pop_regional_second);
        secondAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String id) {
                // Second-column taps set recycleType to 1 so a fetched reply goes to the third
                // column.
                recycleType = 1;
                firstcolumn = false;
                List<RegionalBean.Content> thirdData = getValue(secondAdapter.getData().get(position).getId());
                if (thirdData != null) {
                    for (int i = 0; i < thirdData.size(); i++) {
                        thirdData.get(i).setPreSelected(isChecked(secondAdapter.getData().get(position).isPreSelected(), secondAdapter.getData().get(position).isChecked()));
                    }
                    thirdAdapter.setData(thirdData);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    // isChecked is a plain OR, so passing the flags in the reverse order to the
                    // cached branch gives the same value.
                    mPresenter.getContent(secondAdapter.getData().get(position).getId(), isChecked(secondAdapter.getData().get(position).isChecked(), secondAdapter.getData().get(position).isPreSelected()));
                }
            }

            @Override
            public void OnItemCheck(View view, int position) {
                recycleType = 1;
                secondAdapter.getData().get(position).setChecked(!secondAdapter.getData().get(position).isChecked());
                secondAdapter.notifyDataSetChanged();
                setAllAreaFalse(secondAdapter.getData().get(position));
                firstcolumn = false;
                List<RegionalBean.Content> thirdData = getValue(secondAdapter.getData().get(position).getId());
                if (thirdData != null) {
                    for (int i = 0; i < thirdData.size(); i++) {
                        thirdData.get(i).setPreSelected(isChecked(secondAdapter.getData().get(position).isPreSelected(), secondAdapter.getData().get(position).isChecked()));
                    }
                    thirdAdapter.setData(thirdData);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.getContent(secondAdapter.getData().get(position).getId(), isChecked(secondAdapter.getData().get(position).isChecked(), secondAdapter.getData().get(position).isPreSelected()));
                }
            }

        });
        // The third column is the last level, so its taps only record recycleType and toggle check
        // states.
        thirdAdapter = new PopRegionalAdapter(this, false);
        RecyclerView pop_regional_third = view.findViewById(R.id.pop_regional_third);
        pop_regional_third.setLayoutManager(new LinearLayoutManager(this));
        setLayout(pop_regional_third);
        thirdAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String id) {
                recycleType = 2;
                firstcolumn = false;
            }

            @Override
            public void OnItemCheck(View view, int position) {
                recycleType = 2;
                firstcolumn = false;
                thirdAdapter.getData().get(position).setChecked(!thirdAdapter.getData().get(position).isChecked());
                thirdAdapter.notifyDataSetChanged();
                setAllAreaFalse(thirdAdapter.getData().get(position));
            }

        });
        LinearLayout pop_regional_bottom = view.findViewById(R.id.pop_regional_bottom);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) pop_regional_bottom.getLayoutParams();
        // The bottom area takes two thirds of getScreenSize()[1]: 1920 gives 1280.
        layoutParams1.height = ScreenSizeUtils.getScreenSize()[1] * 2 / 3;
        pop_regional_bottom.setLayoutParams(layoutParams1);
        pop_regional_third.setAdapter(thirdAdapter);
        // The popup is full screen and focusable, and its confirm button is routed to the
        // pop_regional_confirm branch of onClick.
        regionalPop = new ScreenPopupWindow.Builder(this)
                .view(view)
                .isFullScreen(true)
                .isFocusable(true)
                .addViewOnclick(R.id.pop_regional_confirm, this)
                .build();
        // Dismissing the picker, by confirm or otherwise, restores the status bar colour set
        // before it opened.
        regionalPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Eyes.setStatusBarColor(StaidlyActivity.this, getResources().getColor(R.color.common_bg_color), false);
            }
        });
    }


    /**
     * Returns true when either flag is true; used to pass a parent's selection down to its
     * children as preselected.
     */
    private boolean isChecked(boolean isSelect, boolean isAll) {
        boolean result = false;
        if (isAll || isSelect) {
            result = true;
        }
        return result;
    }

    /**
     * 当某一个Item选中的时候，全部状态设置成false
     */
    private void setAllAreaFalse(RegionalBean.Content item) {
        // Only a check, not an uncheck, clears the first column's entry 0, whichever column the
        // item is in, so picking any single region cancels select-all.
        if (item.isChecked()) {
            fisrtAdapter.getData().get(0).setChecked(false);
            fisrtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 当全部被选中的时候，其他状态为false
     */
    private void setAllAreaTrue() {
        // Starts at 1 to keep entry 0 checked while clearing every other first-column row.
        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
            fisrtAdapter.getData().get(i).setChecked(false);
        }
        fisrtAdapter.notifyDataSetChanged();
    }

    /**
     * 根据id取出数据
     *
     * @param id 主键id
     */
    private List<RegionalBean.Content> getValue(String id) {
        // Returns null when the id was never cached, which every caller treats as the signal to
        // fetch.
        List<RegionalBean.Content> data = null;
        try {
            data = dataMap.get(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * @param regionalRecycle 《pop布局》初始化recyleView
     */
    public void setLayout(RecyclerView regionalRecycle) {
        // Each column is one third of getScreenSize()[0], the width; for 1080 that is 360. The cast
        // requires the RecyclerView to sit in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) regionalRecycle.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getScreenSize()[0] / 3;
        regionalRecycle.setLayoutParams(layoutParams);
    }

    /**
     * 清空地域
     */
    private void clearArea() {
        // The cache is emptied and the popup rebuilt before the root request, so the reply for
        // "001" lands in the new second-column adapter; recycleType is 0 from both the caller and
        // initRegionalPop.
        dataMap.clear();
        initRegionalPop();
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getContent("001", false);
    }


    /**
     * 初始化主题，首次获取
     */
    private void initSourceListData() {
        // Builds one row per entry of R.array.source_theme: row 0 has an empty value and row i
        // gets "zyzxfield_00" followed by i, so row 3 is "zyzxfield_003". Rows whose value appears
        // in mediaTheme are checked and added to the text and value builders.
        List<String> showSortList = Arrays.asList(getResources().getStringArray(R.array.source_theme));
        //带回
        String[] zhutis = mediaTheme.split(";");
        for (int i = 0; i < showSortList.size(); i++) {
            SourceThemeBean bean = new SourceThemeBean();
            bean.setThemeName(showSortList.get(i));
            if (i == 0) {
                bean.setThemeValue("");
            } else {
                bean.setThemeValue("zyzxfield_00" + i);
            }
            // mediaTheme is empty at startup, so split yields one empty token: only row 0, whose
            // value is also empty, ends up checked, and the isEmpty guard keeps it out of the
            // builders, so the label keeps its placeholder.
            for (String zhuti : zhutis) {
                bean.setChecked(bean.getThemeValue().equals(zhuti));
                if (bean.getThemeValue().equals(zhuti) && !TextUtils.isEmpty(zhuti)) {
                    mediaThemeTxt.append(bean.getThemeName()).append(";");
                    mediaThemeValue.append(bean.getThemeValue()).append(";");
                    checkedList.add(bean);
                    break;
                }
            }
            sourceThemeList.add(bean);
        }
        // The label drops the builder's trailing ';'.
        if (!TextUtils.isEmpty(mediaThemeTxt.toString())) {
            binding.stdailyConditionContent.selectTheme.setText(mediaThemeTxt.substring(0, mediaThemeTxt.length() - 1));
        } else {
            binding.stdailyConditionContent.selectTheme.setText("主题");
        }
    }

    /**
     * Shows a drop-down check list over the shared sourceThemeList under the theme label. Checks
     * edit mediaThemeTxt and mediaThemeValue as they happen; only dismissing the popup copies the
     * result into mediaTheme, which the next getStaidlyData sends.
     */
    private void showSelectThemeWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme, null);
        LinearLayout ll = contentView.findViewById(R.id.pop_select_theme_ll);
        RecyclerView list = contentView.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout refresh = contentView.findViewById(R.id.pop_select_theme_refresh);
        PopupWindow popupWindow = new PopupWindow(ll,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // 设置背景图片， 点击空白区域让窗口消失(注意：窗口的其他地方点击也会消失)
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        CheckAdapter sourceAdapter = new CheckAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        sourceAdapter.setData(sourceThemeList);
        list.addItemDecoration(new CustomDecoration(this, 1));
        list.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean item, int pos, boolean isChecked) {
                // Row 0 is the all row: checking it empties both builders and clears every other
                // check. Checking any other row unchecks row 0 and appends that row's name and
                // value, each followed by ';'.
                if (pos == 0) {
                    mediaThemeTxt.setLength(0);
                    mediaThemeValue.setLength(0);
                    for (SourceThemeBean sourceTheme : sourceThemeList) {
                        sourceTheme.setChecked(false);
                    }
                    sourceThemeList.get(0).setChecked(true);
                    sourceAdapter.notifyDataSetChanged();
                } else {
                    sourceThemeList.get(0).setChecked(false);
                    sourceThemeList.get(pos).setChecked(isChecked);
                    if (isChecked) {
                        mediaThemeTxt.append(item.getThemeName()).append(";");
                        mediaThemeValue.append(item.getThemeValue()).append(";");
                    } else {
                        mediaThemeTxt.delete(mediaThemeTxt.indexOf(item.getThemeName()), mediaThemeTxt.indexOf(item.getThemeName()) + 3);
                        mediaThemeValue.delete(mediaThemeValue.indexOf(item.getThemeValue()), mediaThemeValue.indexOf(item.getThemeValue()) + 14);
                    }
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // An empty selection shows the all label and clears mediaTheme. Otherwise the
                // trailing ';' is dropped, so rows 1 and 3 give mediaTheme
                // "zyzxfield_001;zyzxfield_003".
                if (TextUtils.isEmpty(mediaThemeTxt)) {
                    binding.stdailyConditionContent.selectTheme.setText(getString(R.string.data_search_all));
                    mediaTheme = "";
                } else {
                    binding.stdailyConditionContent.selectTheme.setText(mediaThemeTxt.substring(0, mediaThemeTxt.length() - 1));
                    mediaTheme = mediaThemeValue.toString().substring(0, mediaThemeValue.length() - 1);
                }
            }
        });
        // Refresh and load-more are both turned off on the popup's refresh layout, so dragging the
        // theme list triggers neither.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        // Outside taps dismiss the popup, which runs the dismiss listener above and stores the
        // theme choice.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.stdailyConditionContent.selectTheme);
    }
}
