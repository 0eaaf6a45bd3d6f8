/*
 * Shows a paged, filterable list of media-source news items. A row of user channel tabs, a
 * collapsible filter panel (keyword, date range, region, theme, checkboxes) and four sort headers
 * all write into fields of the activity. Every query path ends in getSourceData, which packs those
 * fields into the shared params map and asks the presenter for page `current`. The presenter
 * replies through getStaidlyNewsSuccess or showError, and `type` decides whether a reply replaces
 * the list (0) or appends to it (1). Lower region levels are fetched on demand and cached in
 * dataMap by parent id; theme choices are committed to mediaTheme when their popup closes.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CheckAdapter;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.adapter.PopRegionalAdapter;
import cn.brivator.zhkzhx.bean.ChannelItem;
import cn.brivator.zhkzhx.bean.ChannelManage;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.project.SourceThemeBean;
import cn.brivator.zhkzhx.bean.special.StaidlyPropertyDetailBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.dao.SQLHelper;
import cn.brivator.zhkzhx.databinding.ActivityMediaSourceBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.StaidlyActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.StaidlyActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.ScreenSizeUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.ScreenPopupWindow;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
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
 * Serves as the presenter's view and as the shared listener for clicks, refresh, load-more and
 * list item taps, so onClick dispatches on the id of the view that was tapped.
 */
public class MediaSourceActivity extends BaseActivity<ActivityMediaSourceBinding, StaidlyActivityPresenter> implements StaidlyActivityView, OnRefreshListener, OnLoadMoreListener, DataSearchResultAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Result list adapter; its data is replaced when a reply arrives with type 0 and appended to
     * when type is 1.
     */
    private DataSearchResultAdapter dataSearchResultAdapter;
    //选择时间临时变量
    private String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 6), "yyyyMMdd");
    /**
     * Both bounds are yyyyMMdd strings. endTime is today; startTime comes from
     * TimeUtil.getFrontDay with an offset of 6 from the same clock, in the same format. initView
     * shows both in the date fields, and getSourceData sends them as startDate and endDate.
     */
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    //选择地区临时变量
    private String scriptLocation = "";
    //地区弹窗
    private ScreenPopupWindow regionalPop;
    //0 1 2 表示第几个适配器 即第几列
    private int recycleType = 0;
    /**
     * Top-level region column. Index 0 acts as the "all" entry: checking it unchecks every other
     * entry (setAllAreaTrue), and checking any other entry unchecks it (setAllAreaFalse).
     */
    private PopRegionalAdapter fisrtAdapter;
    /**
     * Second region column, filled with children of the tapped top-level entry, either from
     * dataMap or from a presenter fetch.
     */
    private PopRegionalAdapter secondAdapter;
    /**
     * Third region column, filled with children of the tapped second-column entry.
     */
    private PopRegionalAdapter thirdAdapter;
    //动态地区
    private HashMap<String, List<RegionalBean.Content>> dataMap;
    /**
     * Created lazily by getSQLHelper and then reused for every ChannelManage lookup.
     */
    private SQLHelper sqlHelper;
    //选择全部去除其他 选择其他取消全部
    private boolean firstcolumn = false;
    //选中的主题
    private String mediaTheme = "";
    /**
     * Display names of the checked themes, each followed by ';'. It is edited in step with
     * mediaThemeValue, which holds the matching theme codes in the same form.
     */
    public StringBuilder mediaThemeTxt = new StringBuilder();
    public StringBuilder mediaThemeValue = new StringBuilder();
    /**
     * Built once in initSourceListData and handed to each new CheckAdapter, so check marks survive
     * closing and reopening the theme popup.
     */
    public List<SourceThemeBean> sourceThemeList = new ArrayList<>();
    public List<SourceThemeBean> checkedList = new ArrayList<>();
    /**
     * Sent as original = "1" when checked and "" otherwise; isWechat is sent the same way as
     * isOnlyHigh.
     */
    private boolean isOriginal = false;
    private boolean isWechat = false;
    private boolean isParty = false;
    /**
     * Each sort flag toggles between descending (true, '-' prefix, down icon) and ascending
     * (false, '+' prefix, up icon). Clicking one header resets the other three flags to false.
     */
    private boolean sortTime = false;
    private boolean sortAbout = false;
    private boolean sortRead = false;
    private boolean sortLike = false;
    /**
     * Either "0" or "1", set by the selectXin checkbox and sent as trustSrc.
     */
    private String trustStr = "0";
    /**
     * Sort terms, each ending in ';', for example "-top;-urlTime;". getSourceData drops the final
     * ';' before sending. The builder stays empty until a sort header or the party checkbox
     * changes it, so the first request sends an empty sorts value.
     */
    StringBuilder sortsBuilder = new StringBuilder();
    /**
     * Either "2;3;4" or "", set by the selectShenhe checkbox and sent as status.
     */
    private String shenheStatus = "";
    /**
     * Overwritten by every getSourceData call; its starting value only shows up in initData's
     * first log line.
     */
    String sorts = "-ceilRelation;-urlTime";
    /**
     * 1-based page number. onLoadMore raises it before requesting, and showError lowers it again
     * after a failed load so the same page is asked for next time.
     */
    private int current = 1;
    /**
     * 0 means the first page (loading dialog shown, list replaced); 1 means load-more (list
     * appended).
     */
    private int type = 0;
    /**
     * Reused for every request; each call rewrites every key, so no value is carried over from an
     * earlier query.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Channel code chosen by the tab row, "" for all. getSourceData and OnItemClick map it to a
     * column suffix.
     */
    String canalType = "";
    ArrayList<ChannelItem> userChannelList = new ArrayList<>();
    /**
     * Screen width in pixels, used by selectTab to centre the chosen tab.
     */
    private int mScreenWidth = 0;
    private int mItemWidth = 0;
    /**
     * Index of the highlighted tab. initTabColumn reads it when it rebuilds the tab row.
     */
    private int columnSelectIndex = 0;

    @Override
    protected ActivityMediaSourceBinding getViewBinding() {
        return ActivityMediaSourceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected StaidlyActivityPresenter createPresenter() {
        return new StaidlyActivityPresenter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        // The region popup dims the status bar, and the popup's dismiss listener puts back this
        // same colour.
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        mScreenWidth = ScreenSizeUtils.getScreenSize()[0];
        // The title extra is optional; without it the layout's own title text stays.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            binding.mediaSourceTitle.setText(getIntent().getStringExtra("title"));
        }
        binding.mediaSourceRecycleNews.setLayoutManager(new LinearLayoutManager(this));
        binding.mediaSourceRecycleNews.addItemDecoration(new CustomDecoration(MediaSourceActivity.this, 1));
        dataSearchResultAdapter = new DataSearchResultAdapter(this);
        binding.mediaSourceRecycleNews.setAdapter(dataSearchResultAdapter);
        dataSearchResultAdapter.setOnItemClickListener(this);
        //列表 上下拉
        binding.mediaSourceRefresh.setOnRefreshListener(this);
        binding.mediaSourceRefresh.setOnLoadMoreListener(this);
        // While a refresh or load-more is running, the list ignores touches, which keeps taps from
        // starting other actions on rows that are about to change.
        binding.mediaSourceRefresh.setDisableContentWhenRefresh(true);
        binding.mediaSourceRefresh.setDisableContentWhenLoading(true);
        binding.mediaSourceRefresh.setEnableHeaderTranslationContent(true);
        binding.mediaSourceRefresh.setEnableFooterTranslationContent(true);
        binding.mediaSourceRefresh.setEnableNestedScroll(false);
        // setCompoundDrawables draws a drawable using its own bounds, so each icon needs setBounds
        // first or it is drawn with no size. Only `normal` is used in this method.
        Drawable up = ContextCompat.getDrawable(this, R.mipmap.icon_ascending);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        Drawable normal = ContextCompat.getDrawable(this, R.mipmap.icon_normal);
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        Drawable down = ContextCompat.getDrawable(this, R.mipmap.icon_descending);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());

        // Returns false for every key, so the EditText still handles each one; the ENTER branch
        // only reads the action and starts no search.
        binding.mediaSourceConditionContent.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER) {
                    keyEvent.getAction();
                }
                return false;
            }
        });
        binding.mediaSourceBack.setOnClickListener(this);
        binding.mediaSourceCondition.setOnClickListener(this);
        binding.mediaSourceConditionContent.searchDo.setOnClickListener(this);
        binding.mediaSourceConditionContent.filterContent.setOnClickListener(this);
        binding.mediaSourceConditionContent.pubStart.setOnClickListener(this);
        binding.mediaSourceConditionContent.pubStartImg.setOnClickListener(this);
        binding.mediaSourceConditionContent.pubEnd.setOnClickListener(this);
        binding.mediaSourceConditionContent.pubEndImg.setOnClickListener(this);
        binding.mediaSourceConditionContent.selectLocation.setOnClickListener(this);
        binding.mediaSourceConditionContent.selectTheme.setOnClickListener(this);
        binding.mediaSourceConditionContent.searchConfirm.setOnClickListener(this);
        binding.sortTime.setOnClickListener(this);
        // All four sort headers start with the neutral icon; onClick later swaps in the up or down
        // icon.
        binding.sortTime.setCompoundDrawables(null, null, normal, null);
        binding.sortAbout.setOnClickListener(this);
        binding.sortAbout.setCompoundDrawables(null, null, normal, null);
        binding.sortRead.setOnClickListener(this);
        binding.sortRead.setCompoundDrawables(null, null, normal, null);
        binding.sortLike.setOnClickListener(this);
        binding.sortLike.setCompoundDrawables(null, null, normal, null);
        binding.mediaSourceChannelManage.setOnClickListener(this);
        binding.mediaSourceConditionContent.pubStart.setText(startTime);
        binding.mediaSourceConditionContent.pubEnd.setText(endTime);
        binding.mediaSourceConditionContent.selectLocation.setText("选择地区");
        binding.mediaSourceConditionContent.selectTheme.setText("主题");
        // Keeps "-top;" in sortsBuilder at most once: the contains checks stop duplicates. The
        // change takes effect only on the next query, started by search_confirm or a sort header.
        binding.mediaSourceConditionContent.selectDang.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isParty is read again by every sort header click, which rebuilds the builder
                // with "-top;" first.
                isParty = b;
                if (isParty) {
                    if (!sortsBuilder.toString().contains("-top;")) {
                        sortsBuilder.append("-top;");
                    }
                } else {
                    if (sortsBuilder.toString().contains("-top;")) {
                        sortsBuilder = new StringBuilder(sortsBuilder.toString().replace("-top;", ""));
                    }
                }
            }
        });
        // Like the other checkboxes, this only updates a field; no request is sent until
        // search_confirm or a sort header runs initData.
        binding.mediaSourceConditionContent.selectShenhe.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    shenheStatus = "2;3;4";
                } else {
                    shenheStatus = "";
                }
            }
        });
        binding.mediaSourceConditionContent.selectXin.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    trustStr = "1";
                } else {
                    trustStr = "0";
                }
            }
        });
        binding.mediaSourceConditionContent.onlyOriginal.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isOriginal = b;
            }
        });
        binding.mediaSourceConditionContent.onlyWechat.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isWechat = b;

            }
        });
        // Order matters: dataMap must exist before any region callback, setChangeView must add the
        // tab views before selectTab(0) reads them, and initData sends the first request only
        // after every field is set.
        initRegionalData();
        initSourceListData();
        setChangeView();
        selectTab(0);
        initData();
    }

    /**
     * Resets to page 1 in replace mode; used by the first load, search_confirm, the sort headers
     * and the return from channel management.
     */
    public void initData() {
        LogUtils.i("=============" + sortsBuilder.toString() + "========" + sorts);
        type = 0;
        current = 1;
        getSourceData();
    }

    private void getSourceData() {
        // The keyboard is closed before every request, including load-more.
        KeyBoardUtils.closeKeyboard(binding.mediaSourceConditionContent.searchEdit);
        if (type == 0) {
            // Only first-page loads show the dialog; load-more relies on the refresh layout's
            // footer.
            showLoadingDialog(getString(R.string.loading));
        }
        // This local shadows the field. The field is rewritten from it just below, so an empty
        // builder resets this.sorts to "".
        String sorts = "";
        params.put("searchWordKj", binding.mediaSourceConditionContent.searchEdit.getText().toString());
        params.put("startDate", startTime);
        params.put("endDate", endTime);
        // mediaAreaCodes is always sent empty. The region choice goes in docAreaCode as the
        // semicolon-joined ids built by the popup's confirm handler.
        params.put("mediaAreaCodes", "");
        params.put("docAreaCode", scriptLocation);
        params.put("infoType", canalType);
        params.put("original", isOriginal ? "1" : "");
        params.put("isOnlyHigh", isWechat ? "1" : "");
        params.put("trustSrc", trustStr);
        params.put("fieldCode", mediaTheme);
        params.put("status", this.shenheStatus);
        // Drops the trailing ';', so "-top;-urlTime;" becomes "-top;-urlTime". An empty builder
        // leaves sorts as "".
        if (sortsBuilder.length() > 0) {
            sorts = sortsBuilder.substring(0, sortsBuilder.length() - 1);
        }
        this.sorts = sorts;
        LogUtils.i("=============" + sortsBuilder.toString() + "========" + this.sorts);
        params.put("sorts", this.sorts);
        LogUtils.i("===========" + scriptLocation + "====" + isOriginal + "====" + isWechat + "====" + trustStr + "====" + mediaTheme + "=====" + this.sorts);

        String canalTypeTxt = "";
        // Maps canalType to the column suffix, so "8" gives "mtzy:weixin" and "" gives "mtzy:all".
        // A code with no case keeps "" and gives "mtzy:". OnItemClick has the same table, so the
        // two must be changed together.
        switch (canalType) {
            case "":
                canalTypeTxt = "all";
                break;
            case "1":
                canalTypeTxt = "szb";
                break;
            case "4":
                canalTypeTxt = "website";
                break;
            case "5":
                canalTypeTxt = "app";
                break;
            case "18":
                canalTypeTxt = "gzpt";
                break;
            case "7":
                canalTypeTxt = "weibo";
                break;
            case "8":
                canalTypeTxt = "weixin";
                break;
            case "19":
                canalTypeTxt = "svideo";
                break;
        }
        // Sends the query for page `current`; the reply comes back through getStaidlyNewsSuccess
        // or showError.
        mPresenter.getStaidlyNewsData("mtzy:" + canalTypeTxt, params, current);
    }

    @Override
    public void getStaidlyNewsSuccess(NewsListBean bean) {
        // Called for both modes, even though a dialog is only shown when type is 0.
        dissMissDialog();
        // Html.fromHtml renders the total count in blue inside the label text.
        binding.mediaSourceResult.setText(Html.fromHtml("共<font color='#436fe9'>" + bean.totalElements + "</font>条结果"));
        // type picks both the animation to end (refresh or load-more) and whether the data is
        // replaced or appended.
        if (type == 0) {
            binding.mediaSourceRefresh.finishRefresh();
            dataSearchResultAdapter.setData(bean.content);
        } else {
            binding.mediaSourceRefresh.finishLoadMore();
            dataSearchResultAdapter.addData(bean.content);
        }
        // Marks the end when this reply is the last page, e.g. totalPages 3 and current 3, or when
        // there are no pages.
        if (bean.totalPages <= current) {
            binding.mediaSourceRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty state checks everything the adapter holds, so an empty load-more page after
        // earlier results still shows the list.
        if (dataSearchResultAdapter.getData().size() < 1) {
            binding.mediaSourceNoData.setVisibility(View.VISIBLE);
            binding.mediaSourceRecycleNews.setVisibility(View.INVISIBLE);
        } else {
            binding.mediaSourceNoData.setVisibility(View.INVISIBLE);
            binding.mediaSourceRecycleNews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStaidlySelectSiteSuccess(StaidlySiteBean bean, String msg) {

    }

    @Override
    public void getStaidlyPropertiesDetailSuccess(StaidlyPropertyDetailBean bean, int position) {

    }

    @Override
    public void updateRegoinalContent(RegionalBean bean, String countryId) {
        // Reply to presenter.getContent. recycleType records which column asked: 0 fills the
        // second column, and 1 or 2 fills the third. Caching the result under countryId lets later
        // taps on the same parent be served by getValue without another fetch.
        dissMissDialog();
        if (recycleType == 0) {
            secondAdapter.setData(bean.getContent());
        } else {
            thirdAdapter.setData(bean.getContent());
        }
        dataMap.put(countryId, bean.getContent());
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // When finishFailedLoad returns true, current is stepped back. For example, if page 3
        // fails, current goes back to 2, and the next pull asks for page 3 again.
        if (finishFailedLoad(binding.mediaSourceRefresh)) {
            current = current - 1;
        }
    }

    @Override
    public void OnItemClick(View view, int position) {
        // Opens the detail screen with fields taken from the tapped row. columnId is built from
        // canalType the same way as in the request.
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("docId", dataSearchResultAdapter.getData().get(position).docId);
        String canalTypeTxt = "";
        switch (canalType) {
            case "":
                canalTypeTxt = "all";
                break;
            case "1":
                canalTypeTxt = "szb";
                break;
            case "4":
                canalTypeTxt = "website";
                break;
            case "5":
                canalTypeTxt = "app";
                break;
            case "18":
                canalTypeTxt = "gzpt";
                break;
            case "7":
                canalTypeTxt = "weibo";
                break;
            case "8":
                canalTypeTxt = "weixin";
                break;
            case "19":
                canalTypeTxt = "svideo";
                break;
        }

        intent.putExtra("columnId", "mtzy:" + canalTypeTxt);
        intent.putExtra("infoType", dataSearchResultAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", dataSearchResultAdapter.getData().get(position).id);
        intent.putExtra("articleIntro", dataSearchResultAdapter.getData().get(position).title);
        intent.putExtra("status", dataSearchResultAdapter.getData().get(position).taskStatus);
        startActivity(intent);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so the request asks for the next page.
        type = 1;
        current = current + 1;
        getSourceData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down starts again from page 1 and replaces the list.
        type = 0;
        current = 1;
        getSourceData();
    }

    /**
     * @param position 选中项变颜色，设置水平滚动
     */
    private void selectTab(int position) {
        // Stored so that initTabColumn highlights the same tab after a rebuild.
        columnSelectIndex = position;
        for (int i = 0; i < binding.mediaChannelTabContent.getChildCount(); i++) {
            // The scroll target uses position, not i, so each pass scrolls to the same x. That x
            // centres the tab: left 500, width 200 and screen 1080 give 500 + 100 − 540 = 60.
            View checkView = binding.mediaChannelTabContent.getChildAt(position);
            int k = checkView.getMeasuredWidth();
            int l = checkView.getLeft();
            int i2 = l + k / 2 - mScreenWidth / 2;
            binding.mediaSourceChannelTab.smoothScrollTo(i2, 0);
        }
        //判断是否选中
        for (int j = 0; j < binding.mediaChannelTabContent.getChildCount(); j++) {
            View checkView = binding.mediaChannelTabContent.getChildAt(j);
            boolean ischeck;
            if (j == position) {
                ischeck = true;
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }
    }

    private void setChangeView() {
        LogUtils.i("=================setChangeView========");
        // Refreshes channel names and reloads the user's channel list from the database, then
        // rebuilds the tab row from it.
        ChannelManage.getManage(getSQLHelper()).updateChannelName();
        userChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(getSQLHelper()).getUserChannel();
        initTabColumn();
    }


    /**
     * Creates the helper on first use and returns the same instance afterwards.
     */
    public SQLHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(this);
        }
        return sqlHelper;
    }

    /**
     * 初始化Column栏目项
     */
    private void initTabColumn() {
        // Removing the old tabs first keeps repeated calls, such as after channel management, from
        // adding the tabs twice.
        binding.mediaChannelTabContent.removeAllViews();
        int count = userChannelList.size();
        LogUtils.i("========userChannelList.size=" + count);

        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 6;
            // Margins are in pixels. The last tab gets 180 on the right instead of 6, which leaves
            // room at the end of the scroll.
            if (i == count - 1) {
                params.rightMargin = 180;
            } else {
                params.rightMargin = 6;
            }
            TextView columnTextView = new TextView(this);
            columnTextView.setTextSize(14);
            columnTextView.setGravity(Gravity.CENTER);
            columnTextView.setPadding(40, 20, 0, 0);
            // Each tab's view id is its index in userChannelList.
            columnTextView.setId(i);
            columnTextView.setText(userChannelList.get(i).getName());
            // Each tab loads its own drawable, so selected state on one tab does not change the
            // underline on another.
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.media_channel_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            columnTextView.setCompoundDrawables(null, null, null, drawable);
            columnTextView.setCompoundDrawablePadding(10);
            // The tab at columnSelectIndex starts selected and at 16sp; all other tabs are 14sp.
            if (columnSelectIndex == i) {
                columnTextView.setSelected(true);
                columnTextView.setTextSize(16);
            }
            columnTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselects every other tab and selects the tapped one. canalType is then
                    // chosen by comparing the tab text with string resources, and each match also
                    // reports the switch through SendInfoUtils. Text that matches no resource
                    // keeps the previous canalType but still reloads.
                    for (int i = 0; i < binding.mediaChannelTabContent.getChildCount(); i++) {
                        View localView = binding.mediaChannelTabContent.getChildAt(i);
                        if (localView != v) {
                            localView.setSelected(false);
                            ((TextView) localView).setTextSize(14);
                        } else {
                            localView.setSelected(true);
                            TextView localTextView = (TextView) localView;
                            localTextView.setTextSize(16);
                            if (getString(R.string.data_search_all).contentEquals(localTextView.getText())) {
                                canalType = "";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_all), "", getString(R.string.page_media));
                            } else if (getString(R.string.data_dianzi).contentEquals(localTextView.getText())) {
                                canalType = "5";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_dianzi), "5", getString(R.string.page_media));
                            } else if (getString(R.string.data_net).contentEquals(localTextView.getText())) {
                                canalType = "1";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_net), "1", getString(R.string.page_media));
                            } else if (getString(R.string.data_phone).contentEquals(localTextView.getText())) {
                                canalType = "7";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_client), "7", getString(R.string.page_media));
                            } else if (getString(R.string.data_weixin).contentEquals(localTextView.getText())) {
                                canalType = "8";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_weixin), "8", getString(R.string.page_media));
                            } else if (getString(R.string.data_weibo).contentEquals(localTextView.getText())) {
                                canalType = "4";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_weibo), "4", getString(R.string.page_media));
                            } else if (getString(R.string.data_third).contentEquals(localTextView.getText())) {
                                canalType = "18";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_third), "18", getString(R.string.page_media));
                            } else if (getString(R.string.data_svideo).contentEquals(localTextView.getText())) {
                                canalType = "19";
                                SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest), getString(R.string.action_change_nest_svideo), "19", getString(R.string.page_media));
                            }
                            // Any tab tap restarts from page 1 with the new channel.
                            type = 0;
                            current = 1;
                            getSourceData();
                        }
                    }
                }
            });
            // Inserted at index i, so child order matches userChannelList order.
            binding.mediaChannelTabContent.addView(columnTextView, i, params);
        }
    }

    @Override
    public void onClick(View v) {
        // The three sort icons are loaded and given bounds again on every click, so each header
        // gets its own drawable instance.
        Drawable up = ContextCompat.getDrawable(this, R.mipmap.icon_ascending);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        Drawable normal = ContextCompat.getDrawable(this, R.mipmap.icon_normal);
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        Drawable down = ContextCompat.getDrawable(this, R.mipmap.icon_descending);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        if (v.getId() == R.id.media_source_back) {
            finish();
        } else if (v.getId() == R.id.filter_content) {

        } else if (v.getId() == R.id.media_source_channel_manage) {
            // Request code 1001 is the one onActivityResult checks to rebuild the tabs.
            startActivityForResult(new Intent(MediaSourceActivity.this, ChanelManageActivity.class), 1001);
        } else if (v.getId() == R.id.media_source_condition) {
            // Toggles the filter panel's visibility, and the header's label and arrow icon with
            // it.
            if (binding.mediaSourceConditionContent.filterContent.getVisibility() == View.VISIBLE) {
                binding.mediaSourceCondition.setText("展开条件");
                Drawable down1 = getResources().getDrawable(R.mipmap.sort_down);
                down1.setBounds(0, 0, down1.getMinimumWidth(), down1.getMinimumHeight());
                binding.mediaSourceCondition.setCompoundDrawables(null, null, down1, null);
                binding.mediaSourceConditionContent.filterContent.setVisibility(View.GONE);
            } else {
                binding.mediaSourceCondition.setText("收起条件");
                Drawable up1 = getResources().getDrawable(R.mipmap.sort_up);
                up1.setBounds(0, 0, up1.getMinimumWidth(), up1.getMinimumHeight());
                binding.mediaSourceCondition.setCompoundDrawables(null, null, up1, null);
                binding.mediaSourceConditionContent.filterContent.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.search_do) {

        } else if (v.getId() == R.id.pub_start || v.getId() == R.id.pub_start_img) {
            // "0" edits the start date and "1" the end date; the current value is passed in so the
            // wheel opens on it.
            showSelectTimeWindow(startTime, "0");
        } else if (v.getId() == R.id.pub_end || v.getId() == R.id.pub_end_img) {
            showSelectTimeWindow(endTime, "1");
        } else if (v.getId() == R.id.select_location) {
            // Each opening rebuilds the popup and clears the cache through clearArea, so earlier
            // region choices are not kept between openings. The status bar is dimmed while the
            // popup shows.
            recycleType = 0;
            clearArea();
            Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_background_translucent_45), false);
            regionalPop.showAtLocation(binding.mediaSourceConditionContent.filterContent, Gravity.CENTER, 0, 0);
        } else if (v.getId() == R.id.search_confirm) {
            // Clicking the header while the panel is open collapses it; the query then restarts
            // from page 1 with the current filters.
            binding.mediaSourceCondition.performClick();
            initData();
        } else if (v.getId() == R.id.pop_regional_confirm) {
            regionalPop.dismiss();
            // The presenter collects the selected regions from the cache and the first column.
            // Names and ids are joined with ';', so regions A (id 11) and B (id 12) give the label
            // "A;B" and scriptLocation "11;12". An empty selection brings back the placeholder
            // label.
            List<RegionalBean.Content> selectList = mPresenter.getSelectItem(dataMap, fisrtAdapter.getData());
            StringBuilder name = new StringBuilder();
            String code = "";
            for (int i = 0; i < selectList.size(); i++) {
                if (i == 0) {
                    name = new StringBuilder(selectList.get(i).getName());
                    code = selectList.get(i).getId();
                } else {
                    name.append(";").append(selectList.get(i).getName());
                    code = code + ";" + selectList.get(i).getId();
                }
            }
            scriptLocation = code;
            if (TextUtils.isEmpty(scriptLocation)) {
                binding.mediaSourceConditionContent.selectLocation.setText("选择地区");
            } else {
                binding.mediaSourceConditionContent.selectLocation.setText(name.toString());
            }

        } else if (v.getId() == R.id.select_theme) {
            showSelectThemeWindow();
        } else if (v.getId() == R.id.sort_time) {
            // Every sort header follows the same steps. It clears the builder, toggles its own
            // flag and resets the other three, puts "-top;" first when the party box is checked,
            // appends its own term, updates the icons, and reloads. For example, with party
            // checked, a first tap on time sends "-top;-urlTime" and a second tap sends
            // "-top;+urlTime".
            sortsBuilder.setLength(0);
            sortTime = !sortTime;
            sortAbout = false;
            sortRead = false;
            sortLike = false;

            if (isParty) {
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                // The builder was just emptied, so this replace branch finds nothing to remove
                // here.
                if (sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder = new StringBuilder(sortsBuilder.toString().replace("-top;", ""));
                }
            }
            if (sortTime) {
                sortsBuilder.append("-urlTime;");
                binding.sortTime.setCompoundDrawables(null, null, down, null);
            } else {
                sortsBuilder.append("+urlTime;");
                binding.sortTime.setCompoundDrawables(null, null, up, null);
            }
            binding.sortAbout.setCompoundDrawables(null, null, normal, null);
            binding.sortRead.setCompoundDrawables(null, null, normal, null);
            binding.sortLike.setCompoundDrawables(null, null, normal, null);
            initData();
        } else if (v.getId() == R.id.sort_about) {
            // Same steps as the time header, using the ceilRelation term.
            sortsBuilder.setLength(0);
            sortAbout = !sortAbout;
            sortTime = false;
            sortRead = false;
            sortLike = false;
            if (isParty) {
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                if (sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder = new StringBuilder(sortsBuilder.toString().replace("-top;", ""));
                }
            }
            if (sortAbout) {
                binding.sortAbout.setCompoundDrawables(null, null, down, null);
                sortsBuilder.append("-ceilRelation;");
            } else {
                sortsBuilder.append("+ceilRelation;");
                binding.sortAbout.setCompoundDrawables(null, null, up, null);
            }
            binding.sortTime.setCompoundDrawables(null, null, normal, null);
            binding.sortRead.setCompoundDrawables(null, null, normal, null);
            binding.sortLike.setCompoundDrawables(null, null, normal, null);
            initData();
        } else if (v.getId() == R.id.sort_read) {
            // Same steps as the time header, using the interactNum1 term.
            sortsBuilder.setLength(0);
            sortRead = !sortRead;
            sortTime = false;
            sortAbout = false;
            sortLike = false;
            if (isParty) {
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                if (sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder = new StringBuilder(sortsBuilder.toString().replace("-top;", ""));
                }
            }
            if (sortRead) {
                binding.sortRead.setCompoundDrawables(null, null, down, null);
                sortsBuilder.append("-interactNum1;");
            } else {
                sortsBuilder.append("+interactNum1;");
                binding.sortRead.setCompoundDrawables(null, null, up, null);
            }
            binding.sortTime.setCompoundDrawables(null, null, normal, null);
            binding.sortAbout.setCompoundDrawables(null, null, normal, null);
            binding.sortLike.setCompoundDrawables(null, null, normal, null);
            initData();
        } else if (v.getId() == R.id.sort_like) {
            // Same steps as the time header, using the interactNum3 term.
            sortsBuilder.setLength(0);
            sortLike = !sortLike;
            sortTime = false;
            sortAbout = false;
            sortRead = false;
            if (isParty) {
                if (!sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder.append("-top;");
                }
            } else {
                if (sortsBuilder.toString().contains("-top;")) {
                    sortsBuilder = new StringBuilder(sortsBuilder.toString().replace("-top;", ""));
                }
            }
            if (sortLike) {
                binding.sortLike.setCompoundDrawables(null, null, down, null);
                sortsBuilder.append("-interactNum3;");
            } else {
                sortsBuilder.append("+interactNum3;");
                binding.sortLike.setCompoundDrawables(null, null, up, null);
            }
            binding.sortTime.setCompoundDrawables(null, null, normal, null);
            binding.sortAbout.setCompoundDrawables(null, null, normal, null);
            binding.sortRead.setCompoundDrawables(null, null, normal, null);
            initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("===================" + resultCode);
        // Only a RESULT_OK reply to request 1001 counts. setChangeView rebuilds the tabs using the
        // old columnSelectIndex, then selectTab(0) moves the highlight to the first tab, and the
        // channel resets to all before the reload.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setChangeView();
            selectTab(0);
            canalType = "";
            initData();
        }
    }

    /**
     * `time` is the current yyyyMMdd value, used as the wheel's starting day; `type` is "0" for
     * start or "1" for end. The range ends at today, so later days cannot be picked.
     */
    private void showSelectTimeWindow(String time, String type) {
        DatePicker picker = new DatePicker(this);
        if (type.equals("0")) {
            picker.setTitle("选择开始日期");
        } else {
            picker.setTitle("选择结束日期");
        }
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel("", "", "");
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        wheelLayout.setRange(DateEntity.target(1970, 1, 1),
                DateEntity.today(), DateEntity.target(TimeUtil.strToDate(time)));

        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xffeeeeee);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xff094aa7);
        wheelLayout.setIndicatorSize(1 * getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(0xcccccccc);
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(0xff000000);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                // Rebuilds yyyyMMdd by zero-padding a month or day below 10. For example, month 3
                // and day 7 append "0307" after the year, and month 11 and day 7 append "1107".
                if (type.equals("1")) {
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
                    // Keeps start no later than end: if the new end date is before the start date,
                    // the start date moves to the end date and both fields are refreshed.
                    if (TimeUtil.strToDate(startTime).after(TimeUtil.strToDate(endTime))) {
                        startTime = endTime;
                        binding.mediaSourceConditionContent.pubStart.setText(startTime);
                    }
                    binding.mediaSourceConditionContent.pubEnd.setText(endTime);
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
                    // Mirror rule for a new start date: an end date earlier than it is pulled
                    // forward to match.
                    if (TimeUtil.strToDate(endTime).before(TimeUtil.strToDate(startTime))) {
                        endTime = startTime;
                        binding.mediaSourceConditionContent.pubEnd.setText(endTime);
                    }
                    LogUtils.i("=======" + startTime);
                    binding.mediaSourceConditionContent.pubStart.setText(startTime);
                }
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    //============================动态地区=============================

    private void initRegionalData() {
        // Cache from a parent region id to its child list, filled by updateRegoinalContent and
        // read by getValue.
        dataMap = new HashMap<>();
    }

    /**
     * Builds a new popup with three new adapters each time; clearArea calls it on every opening,
     * so column state lasts for one popup session only. The first column comes from
     * presenter.getFirstData.
     */
    private void initRegionalPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_regional, null);
        recycleType = 0;
        fisrtAdapter = new PopRegionalAdapter(this, true);
        RecyclerView firstRecycle = view.findViewById(R.id.pop_regional_first);
        firstRecycle.setLayoutManager(new LinearLayoutManager(this));
        firstRecycle.setAdapter(fisrtAdapter);
        setLayout(firstRecycle);
        List<RegionalBean.Content> dataFirst = mPresenter.getFirstData(this);
        fisrtAdapter.setData(dataFirst);
        fisrtAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String url) {
                recycleType = 0;
                firstcolumn = false;
                // firstcolumn becomes true only when the tapped entry is index 0 and it is
                // unchecked.
                if (position == 0) {
                    if (!fisrtAdapter.getData().get(position).isChecked()) {
                        firstcolumn = true;
                    }
                }
                // A cached child list inherits preSelected from its parent (the parent's
                // preSelected or checked). Without a cache entry, the second column is blanked and
                // a fetch is started; the reply fills the second column because recycleType is 0.
                List<RegionalBean.Content> value = getValue(fisrtAdapter.getData().get(position).getId());
                if (value != null) {
                    //加preCheck
                    for (int i = 0; i < value.size(); i++) {
                        value.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(position).isPreSelected(), fisrtAdapter.getData().get(position).isChecked()));
                    }

                    // With firstcolumn set, each cached child whose id matches a first-column
                    // entry from index 1 on copies that entry's checked state.
                    if (firstcolumn == true) {
                        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
                            for (int j = 0; j < value.size(); j++) {
                                if (fisrtAdapter.getData().get(i).getId().equals(value.get(j).getId())) {
                                    value.get(j).setChecked(fisrtAdapter.getData().get(i).isChecked());
                                }

                            }
                        }
                    }
                    secondAdapter.setData(value);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    secondAdapter.setData(new ArrayList<>());
                    mPresenter.getContent(fisrtAdapter.getData().get(position).getId(), fisrtAdapter.getData().get(position).isChecked());
                }
                // The third column is cleared because its parent column has just changed.
                thirdAdapter.setData(new ArrayList<>());
            }

            @Override
            public void OnItemCheck(View view, int position) {
                recycleType = 0;
                // Toggles the entry. A checked non-zero entry unchecks "all", and a checked "all"
                // unchecks every other top-level entry. The second column is then filled the same
                // way as on a plain tap.
                fisrtAdapter.getData().get(position).setChecked(!fisrtAdapter.getData().get(position).isChecked());
                fisrtAdapter.notifyDataSetChanged();
                if (position != 0) {
                    setAllAreaFalse(fisrtAdapter.getData().get(position));
                }
                if (position == 0) {
                    if (fisrtAdapter.getData().get(position).isChecked()) {
                        setAllAreaTrue();
                    }
                }
                firstcolumn = false;
                if (position == 0) {
                    if (!fisrtAdapter.getData().get(position).isChecked()) {
                        firstcolumn = true;
                    }
                }
                List<RegionalBean.Content> value = getValue(fisrtAdapter.getData().get(position).getId());

                if (value != null) {
                    //加preCheck
                    for (int i = 0; i < value.size(); i++) {
                        value.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(position).isPreSelected(), fisrtAdapter.getData().get(position).isChecked()));
                    }

                    if (firstcolumn == true) {
                        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
                            for (int j = 0; j < value.size(); j++) {
                                if (fisrtAdapter.getData().get(i).getId().equals(value.get(j).getId())) {
                                    value.get(j).setChecked(fisrtAdapter.getData().get(i).isChecked());
                                }

                            }
                        }
                    }
                    secondAdapter.setData(value);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    secondAdapter.setData(new ArrayList<>());
                    mPresenter.getContent(fisrtAdapter.getData().get(position).getId(), fisrtAdapter.getData().get(position).isChecked());
                }
                thirdAdapter.setData(new ArrayList<>());
            }
        });
        secondAdapter = new PopRegionalAdapter(this, true);
        RecyclerView secondRecycle = view.findViewById(R.id.pop_regional_second);
        secondRecycle.setLayoutManager(new LinearLayoutManager(this));
        secondRecycle.setAdapter(secondAdapter);
        setLayout(secondRecycle);
        secondAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String url) {
                // recycleType 1 makes a fetched reply fill the third column. The fetch passes true
                // if the parent is either checked or preSelected.
                recycleType = 1;
                firstcolumn = false;
                List<RegionalBean.Content> value = getValue(secondAdapter.getData().get(position).getId());
                if (value != null) {
                    for (int i = 0; i < value.size(); i++) {
                        value.get(i).setPreSelected(isChecked(secondAdapter.getData().get(position).isPreSelected(), secondAdapter.getData().get(position).isChecked()));
                    }
                    thirdAdapter.setData(value);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.getContent(secondAdapter.getData().get(position).getId(), isChecked(secondAdapter.getData().get(position).isChecked(), secondAdapter.getData().get(position).isPreSelected()));
                }

            }

            @Override
            public void OnItemCheck(View view, int position) {
                recycleType = 1;
                // Toggles the entry; if it is now checked, the top-level "all" entry is unchecked.
                secondAdapter.getData().get(position).setChecked(!secondAdapter.getData().get(position).isChecked());
                secondAdapter.notifyDataSetChanged();
                setAllAreaFalse(secondAdapter.getData().get(position));
                firstcolumn = false;
                List<RegionalBean.Content> value = getValue(secondAdapter.getData().get(position).getId());
                if (value != null) {
                    for (int i = 0; i < value.size(); i++) {
                        value.get(i).setPreSelected(isChecked(secondAdapter.getData().get(position).isPreSelected(), secondAdapter.getData().get(position).isChecked()));
                    }
                    thirdAdapter.setData(value);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.getContent(secondAdapter.getData().get(position).getId(), isChecked(secondAdapter.getData().get(position).isChecked(), secondAdapter.getData().get(position).isPreSelected()));

                }


            }
        });
        // Built with false as the second argument, unlike the first two columns.
        thirdAdapter = new PopRegionalAdapter(this, false);
        RecyclerView thirdRecycle = view.findViewById(R.id.pop_regional_third);
        thirdRecycle.setLayoutManager(new LinearLayoutManager(this));
        setLayout(thirdRecycle);
        thirdAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, String url) {
                // The third column has no children to load, so a tap only records which column was
                // used.
                recycleType = 2;
                firstcolumn = false;
            }

            @Override
            public void OnItemCheck(View view, int position) {
                recycleType = 2;
                firstcolumn = false;
                // Toggles the entry and, if it is now checked, unchecks the top-level "all" entry.
                thirdAdapter.getData().get(position).setChecked(!thirdAdapter.getData().get(position).isChecked());
                thirdAdapter.notifyDataSetChanged();
                setAllAreaFalse(thirdAdapter.getData().get(position));

            }
        });
        LinearLayout bottomLayout = view.findViewById(R.id.pop_regional_bottom);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        // The bottom panel is two thirds of index 1 of getScreenSize(); for example, 1920 gives
        // 1280.
        params1.height = ScreenSizeUtils.getScreenSize()[1] * 2 / 3;
        bottomLayout.setLayoutParams(params1);
        thirdRecycle.setAdapter(thirdAdapter);
        // The confirm button is routed to this activity's onClick, where the pop_regional_confirm
        // branch applies the selection.
        regionalPop = new ScreenPopupWindow.Builder(this).view(view).isFullScreen(true).isFocusable(true).addViewOnclick(R.id.pop_regional_confirm, this).build();
        regionalPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the status bar colour set in initView, whether the popup closed by
                // confirm or otherwise.
                Eyes.setStatusBarColor(MediaSourceActivity.this, MediaSourceActivity.this.getResources().getColor(R.color.common_bg_color), false);
            }
        });
    }

    /**
     * Acts only when the entry is now checked; unchecking an entry leaves the "all" entry as it
     * was.
     */
    private void setAllAreaFalse(RegionalBean.Content content) {
        if (content.isChecked()) {
            fisrtAdapter.getData().get(0).setChecked(false);
            fisrtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts at index 1, so the "all" entry keeps its checked state while every other top-level
     * entry is unchecked.
     */
    private void setAllAreaTrue() {
        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
            fisrtAdapter.getData().get(i).setChecked(false);
        }
        fisrtAdapter.notifyDataSetChanged();
    }

    /**
     * 从缓存中取出对应地区的下级列表
     */
    private List<RegionalBean.Content> getValue(String key) {
        // Returns null when the key is not cached; callers treat null as the signal to fetch from
        // the presenter.
        List<RegionalBean.Content> olds = null;
        try {
            olds = dataMap.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return olds;
    }

    /**
     * 设置RecyclerVIew 布局参数
     */
    public void setLayout(RecyclerView recyclerView) {
        // Each column's width is a third of index 0 of getScreenSize().
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.width = ScreenSizeUtils.getScreenSize()[0] / 3;
        // For example, a width of 1080 gives each of the three columns 360 pixels.
        recyclerView.setLayoutParams(layoutParams);

    }

    /**
     * 清空之前选择 重新进入选择模式
     */
    private void clearArea() {
        // Empties the cache, builds a new popup, then asks for the children of "001" with false.
        // The caller set recycleType to 0, so the reply fills the second column.
        dataMap.clear();
        initRegionalPop();
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getContent("001", false);
    }

    //=======================主题数据===========================

    private void initSourceListData() {
        // Entry 0 gets an empty value; every other entry i gets "zyzxfield_00" + i, so i = 3 gives
        // "zyzxfield_003".
        List<String> themeName = Arrays.asList(getResources().getStringArray(R.array.source_theme));
        // Splitting "" with Java's split gives a single empty element.
        String[] themeValue = mediaTheme.split(";");
        for (int i = 0; i < themeName.size(); i++) {
            SourceThemeBean bean = new SourceThemeBean();
            bean.setThemeName(themeName.get(i));
            if (i == 0) {
                bean.setThemeValue("");
            } else {
                bean.setThemeValue("zyzxfield_00" + i);
            }

            for (String value : themeValue) {
                // The checked flag is rewritten on each pass until a match breaks the loop. The
                // isEmpty guard keeps an empty value out of the builders and out of checkedList
                // even when it matches.
                bean.setChecked(bean.getThemeValue().equals(value));
                if (bean.getThemeValue().equals(value) && !TextUtils.isEmpty(value)) {
                    mediaThemeTxt.append(bean.getThemeName()).append(";");
                    mediaThemeValue.append(bean.getThemeValue()).append(";");
                    checkedList.add(bean);
                    break;
                }
            }

            sourceThemeList.add(bean);

        }
        // The label drops the trailing ';' from the joined names.
        if (!TextUtils.isEmpty(mediaThemeTxt.toString())) {
            binding.mediaSourceConditionContent.selectTheme.setText(mediaThemeTxt.substring(0, mediaThemeTxt.length() - 1));
        } else {
            binding.mediaSourceConditionContent.selectTheme.setText("主题");
        }
    }

    /**
     * A new popup is built on each call, but its adapter shares sourceThemeList, so earlier check
     * marks show again. The builders change live as boxes are ticked, and the choice is committed
     * only on dismiss.
     */
    private void showSelectThemeWindow() {
        //用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme, null);
        LinearLayout mLlayout = contentView.findViewById(R.id.pop_select_theme_ll);
        RecyclerView mRecycle = contentView.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout mRefreshl = contentView.findViewById(R.id.pop_select_theme_refresh);
        //创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(mLlayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置背景
        window.setBackgroundDrawable(new BitmapDrawable());
        CheckAdapter selectAdapter = new CheckAdapter(this);
        mRecycle.setLayoutManager(new LinearLayoutManager(this));
        selectAdapter.setData(sourceThemeList);
        mRecycle.addItemDecoration(new CustomDecoration(MediaSourceActivity.this, 1));
        mRecycle.setAdapter(selectAdapter);
        selectAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean data, int position, boolean isChecked) {
                // Choosing entry 0 empties both builders and every check, leaving only entry 0
                // checked.
                if (position == 0) {
                    mediaThemeTxt.setLength(0);
                    mediaThemeValue.setLength(0);
                    for (SourceThemeBean bean : sourceThemeList) {
                        bean.setChecked(false);
                    }
                    sourceThemeList.get(0).setChecked(true);
                    selectAdapter.notifyDataSetChanged();
                } else {
                    // Any other entry unchecks entry 0 and sets its own state. Checking appends
                    // the name and the code, each followed by ';'.
                    sourceThemeList.get(0).setChecked(false);
                    sourceThemeList.get(position).setChecked(isChecked);
                    if (isChecked) {
                        mediaThemeTxt.append(data.getThemeName()).append(";");
                        mediaThemeValue.append(data.getThemeValue()).append(";");
                    } else {
                        // Unchecking deletes a fixed span starting at the first place the name or
                        // code appears: 3 characters from the names and 14 from the codes. For
                        // example, "zyzxfield_003;" is 14 characters.
                        mediaThemeTxt.delete(mediaThemeTxt.indexOf(data.getThemeName()), mediaThemeTxt.indexOf(data.getThemeName()) + 3);
                        mediaThemeValue.delete(mediaThemeValue.indexOf(data.getThemeValue()), mediaThemeValue.indexOf(data.getThemeValue()) + 14);
                    }
                }
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Empty builders show the data_search_all label and clear mediaTheme. Otherwise
                // the trailing ';' is dropped from both. The new theme is sent only with the next
                // query.
                if (TextUtils.isEmpty(mediaThemeTxt)) {
                    binding.mediaSourceConditionContent.selectTheme.setText(getString(R.string.data_search_all));
                    mediaTheme = "";
                } else {
                    binding.mediaSourceConditionContent.selectTheme.setText(mediaThemeTxt.substring(0, mediaThemeTxt.length() - 1));
                    mediaTheme = mediaThemeValue.toString().substring(0, mediaThemeValue.length() - 1);
                }
            }
        });
        mRefreshl.setEnableRefresh(false);
        mRefreshl.setEnableLoadMore(false);
        //点击外部可关闭
        window.setOutsideTouchable(true);
        window.showAsDropDown(binding.mediaSourceConditionContent.selectTheme);
    }


    /**
     * Returns true when either argument is true, so (false, true) gives true and (false, false)
     * gives false.
     */
    private boolean isChecked(boolean isChecked, boolean isPreSelected) {
        return isChecked ? isChecked : isPreSelected ? isPreSelected : false;
    }


}
