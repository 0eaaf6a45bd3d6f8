/*
 * Shows a paged list of news results for one column, with a collapsible filter panel and two sort
 * buttons that decide how the server orders the results. initView reads the column from the
 * launching intent, wires every widget and makes the first request. The filter widgets only update
 * fields, and nothing is sent until a confirm press, a sort press or a pull gesture. Each request
 * goes through getFrontData, which copies all filter fields into the shared params map and hands
 * it to the presenter. The presenter answers through getFrontNewsSuccess,
 * getStaidlySelectSiteSuccess or showError. The fields type and current are shared by the request
 * and its callback: current is the page number, and type decides whether the page replaces or
 * extends the list.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.adapter.SelectSourceAdapter;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.bean.special.StaidlySiteBean;
import cn.brivator.zhkzhx.databinding.ActivityFrontBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.FrontActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.FrontActivityView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.KeyBoardUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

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
import java.util.Objects;

public class FrontActivity extends BaseActivity<ActivityFrontBinding, FrontActivityPresenter> implements FrontActivityView, View.OnClickListener, DataSearchResultAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Both date bounds are computed once, when the activity is created, from the current clock and
     * TimeUtil. They are kept as eight-digit yyyyMMdd strings, the same shape the date picker
     * writes back and the request sends as startDate and endDate.
     */
    private String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 6), "yyyyMMdd");
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");
    /**
     * The page number starts at 1. onLoadMore advances it before the request, and showError steps
     * it back when the failed load is reported.
     */
    private int current = 1;//当前页数
    /**
     * getFrontNewsSuccess reads this flag to decide whether the page replaces or extends the list.
     * getFrontData reads it to decide whether to show the loading dialog.
     */
    private int type = 0;//0刷新 1加载
    private DataSearchResultAdapter dataSearchResultAdapter;
    /**
     * One map is reused for every request, and getFrontData overwrites its keys each time.
     * sortField and sortOrder are written only in initView and by the sort buttons, so they carry
     * over between requests.
     */
    private HashMap<String, String> params = new HashMap<>();
    private String columnId = "";
    private String title = "";
    private String navId = "";//导向库id
    private String infoType = "";
    /**
     * sortTime starts true and sortAbout false, which matches the descending icon on the time
     * button and the default time-descending sort keys.
     */
    private boolean sortTime = true;//时间排序
    private boolean sortAbout = false;//相关度
    private String trustStr = "0";//是否可信源  0不可信点1可信源
    private String shenheStatus = "";//审核状态
    /**
     * When this is "1", the dedupe checkbox is on. The value is sent as mergeMd5 and also turns on
     * the client-side md5 filtering in getFrontNewsSuccess.
     */
    String mergeMd5 = "0";
    /**
     * Holds the sort keys from the last sort button press, each followed by ";". It stays empty
     * until the first press.
     */
    StringBuilder sortsBuilder = new StringBuilder();
    String sorts = "-urlDate;-loadTime";
    String selectChannelType = "";//选择渠道
    String selectSite = "";//选择网站
    String selectSiteId = "";//选择网站id
    /**
     * The two site lists are parallel, so the name at index i belongs to the id at index i. After
     * a site list loads, index 0 is the "all" entry with an empty id.
     */
    List<String> sortSiteList = new ArrayList<>();//网站
    List<String> sortSiteIDList = new ArrayList<>();//网站id
    /**
     * Sent as the page for site-list requests. It is also compared with the reported page total to
     * tell the site spinner whether more pages exist.
     */
    int pageNum = 1;//选择网站的当前页

    @Override
    protected ActivityFrontBinding getViewBinding() {
        return ActivityFrontBinding.inflate(getLayoutInflater());
    }

    @Override
    protected FrontActivityPresenter createPresenter() {
        return new FrontActivityPresenter(this);
    }

    @Override
    protected void initView() {
        // columnId comes from the launching intent. It is passed on every presenter request and to
        // the detail screen.
        columnId = getIntent().getStringExtra("columnId");
        title = getIntent().getStringExtra("title");
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);
        binding.frontBack.setOnClickListener(this);
        binding.frontTitle.setText(title);
        //初始化列表
        binding.frontList.setLayoutManager(new LinearLayoutManager(this));
        binding.frontList.addItemDecoration(new CustomDecoration(this, LinearLayoutManager.VERTICAL));
        dataSearchResultAdapter = new DataSearchResultAdapter(this);
        binding.frontList.setAdapter(dataSearchResultAdapter);
        dataSearchResultAdapter.setOnItemClickListener(this);
        //刷新监听
        binding.frontRefresh.setOnRefreshListener(this);
        binding.frontRefresh.setOnLoadMoreListener(this);
        binding.frontRefresh.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        binding.frontRefresh.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        binding.frontRefresh.setEnableHeaderTranslationContent(true);//是否下拉Header的时候向下平移列表或者内容
        binding.frontRefresh.setEnableFooterTranslationContent(true);//是否上拉Footer的时候向上平移列表或者内容
        binding.frontRefresh.setEnableNestedScroll(false);//是否启用嵌套滚动
        //通过资源ID或得到Drawable对象
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ascending);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.icon_normal);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
        Drawable drawable3 = ContextCompat.getDrawable(this, R.mipmap.icon_descending);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
        // The listener returns false for every key, so Enter is passed on to default handling and
        // does not start a search here.
        binding.frontConditionContent.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    switch (event.getAction()) {
                        case KeyEvent.ACTION_DOWN:
                            break;
                        case KeyEvent.ACTION_UP:
                            break;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        binding.frontConditionContent.llSourceSelect.setVisibility(View.VISIBLE);//渠道选择
        // The channel names come from a string array. The spinner position is mapped to navId and
        // infoType below, so the array order must match that mapping.
        final List<String> sortTypeList = Arrays.asList(getResources().getStringArray(R.array.special_select));
        binding.frontConditionContent.selectType.setData(sortTypeList);
        binding.frontConditionContent.selectType.setDefaultValue(getString(R.string.data_search_all));
        // The first entry is the starting channel, which the position-0 branch treats as no
        // channel filter.
        selectChannelType = sortTypeList.get(0);
        binding.frontConditionContent.selectType.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                selectChannelType = sortTypeList.get(position);

                //切换渠道时网站初始化
                selectSiteId = "";

                // Positions 1 to 4 each set a fixed navId and infoType pair. Position 0 clears
                // both. Any higher position leaves the previous pair unchanged.
                if (position == 0) {
                    navId = "";
                    infoType = "";
                } else if (position == 1) {
                    navId = "tszy_001";//同类
                    infoType = "5";
                } else if (position == 2) {
                    navId = "tszy_002";//他类
                    infoType = "16";
                } else if (position == 3) {
                    navId = "tszy_007";//政务微信
                    infoType = "7";
                } else if (position == 4) {
                    navId = "tszy_004";//客户端
                    infoType = "8";
                }

                // A specific channel triggers a site-list request for its navId, and
                // getStaidlySelectSiteSuccess rebuilds the site spinner from the result. The "all"
                // channel instead empties both site lists, without re-adding the "all" entry, and
                // resets the site spinner to an empty value.
                if (position != 0) {
                    HashMap<String, Object> map= new HashMap<>();
                    map.put("parentId", navId);
                    mPresenter.getStaidlySelectSite(columnId,map,pageNum);
                }else {
                    sortSiteList = new ArrayList<>();
                    sortSiteIDList = new ArrayList<>();
                    selectSite="";
                    binding.frontConditionContent.selectSite.setDefaultValue(selectSite);
                    selectSiteId = "";
                    binding.frontConditionContent.selectSite.setDisable(false);
                }
            }
        });
        //网站
        sortSiteList.add(getResources().getString(R.string.data_search_all));
        sortSiteIDList.add("");
        // The site spinner stays in its setDisable(false) state until a channel's site list
        // arrives. getStaidlySelectSiteSuccess then switches it with setDisable(true).
        binding.frontConditionContent.selectSite.setDisable(false);//不可选
        binding.frontCondition.setOnClickListener(this);
        binding.frontConditionContent.filterContent.setOnClickListener(this);
        binding.frontConditionContent.searchDo.setOnClickListener(this);
        binding.frontConditionContent.pubStart.setOnClickListener(this);
        binding.frontConditionContent.pubStartImg.setOnClickListener(this);
        binding.frontConditionContent.pubEnd.setOnClickListener(this);
        binding.frontConditionContent.pubEndImg.setOnClickListener(this);
        binding.frontConditionContent.searchConfirm.setOnClickListener(this);
        binding.sortTime.setOnClickListener(this);//时间排序
        //安装控件的四周绘制（这里只绘制了右边），必须setBounds(), 否则没有效果（必须设置图片大小否则不显示）
        binding.sortTime.setCompoundDrawables(null, null, drawable3, null);
        binding.sortAbout.setOnClickListener(this);//相关度排序
        //安装控件的四周绘制（这里只绘制了右边），必须setBounds(), 否则没有效果（必须设置图片大小否则不显示）
        binding.sortAbout.setCompoundDrawables(null, null, drawable2, null);
        //日期选择
        binding.frontConditionContent.pubStart.setText(startTime);
        binding.frontConditionContent.pubEnd.setText(endTime);
        // Each checkbox listener only updates a field, and the new value is used by the next
        // getFrontData call.
        binding.frontConditionContent.selectResemble.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mergeMd5 = "1";
                } else {
                    mergeMd5 = "0";
                }
            }
        });//去重
        binding.frontConditionContent.selectShenhe.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // When checked, the review filter is sent as the semicolon-separated codes
                    // "2;3;4"; otherwise an empty string is sent.
                    shenheStatus = "2;3;4";
                } else {
                    shenheStatus = "";
                }
            }
        });//审核状态
        binding.frontConditionContent.selectXin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    trustStr = "1";
                } else {
                    trustStr = "0";
                }
            }
        });
        // These starting values match the default descending time sort, so the first request and a
        // first-state time sort agree.
        params.put("sortField", "loadTime");
        params.put("sortOrder", "desc");
        // The first page is requested as soon as the view is wired.
        initData();
    }

    /**
     * Resets to page 1 in replace mode. The confirm button, both sort buttons and the initial load
     * all reach the server through here.
     */
    public void initData() {
        type = 0;
        current = 1;
        getFrontData();
    }

    /**
     * Only the search text is read from a widget at call time. Every other filter comes from
     * fields that the listeners updated earlier.
     */
    private void getFrontData() {
        //关闭键盘
        KeyBoardUtils.closeKeyboard(binding.frontConditionContent.searchEdit);
        // The dialog appears only for page-1 loads, because load-more has the refresh footer.
        // getFrontNewsSuccess dismisses it for both modes.
        if (type == 0) {
            showLoadingDialog(getString(R.string.loading));
        }
        params.put("searchWordKj", binding.frontConditionContent.searchEdit.getText().toString());
        params.put("startDate", startTime);
        params.put("endDate", endTime);
        params.put("trustSrc", trustStr);//是否可信
        // The sort buttons always append a trailing ";" to each key, so the last character is cut
        // here: "-urlDate;-loadTime;" is sent as "-urlDate;-loadTime". While no sort button has
        // been pressed the builder is empty and time-descending order "-urlDate;-loadTime" is sent,
        // which matches the initial value of sorts.
        if (sortsBuilder.length() > 0) {
            sorts = sortsBuilder.substring(0, sortsBuilder.length() - 1);
        } else {
            sorts = "-urlDate;-loadTime";
        }
        params.put("sorts", sorts);//排序字段
        params.put("mergeMd5", mergeMd5);//去重
        params.put("navId", navId);
        params.put("infoType", infoType);
        params.put("status",shenheStatus);
        // The "all" label is sent as an empty siteName, as is the empty selectSite left by the
        // "all" channel. The selected site id is not part of the request.
        params.put("siteName", getResources().getString(R.string.data_search_all).equals(selectSite) ? "" : selectSite);
        // The page arrives in getFrontNewsSuccess, or a failure in showError.
        mPresenter.getFrontNewsData(columnId, params, current);
    }


    /**
     * The arrow icons are rebuilt with bounds on every click, but only the two sort branches use
     * them.
     */
    @Override
    public void onClick(View v) {
        //通过资源ID或得到Drawable对象
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.icon_ascending);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        Drawable drawable2 = ContextCompat.getDrawable(this, R.mipmap.icon_normal);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
        Drawable drawable3 = ContextCompat.getDrawable(this, R.mipmap.icon_descending);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(),drawable3.getMinimumHeight());
        if (v.getId() == R.id.front_back) {//返回
            finish();
        } else if (v.getId() == R.id.filter_content || v.getId() == R.id.front_title) {

        } else if (v.getId() == R.id.front_condition) {//点击展开
            // This toggles the filter panel and swaps the label and arrow so they describe the
            // next action.
            if (binding.frontConditionContent.filterContent.getVisibility() == View.VISIBLE) {
                binding.frontCondition.setText("展开条件");
                Drawable drawableDown = getResources().getDrawable(R.mipmap.sort_down);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                binding.frontCondition.setCompoundDrawables(null, null, drawableDown, null);
                binding.frontConditionContent.filterContent.setVisibility(View.GONE);
            } else {
                binding.frontCondition.setText("收起条件");
                Drawable drawableDown = getResources().getDrawable(R.mipmap.sort_up);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                binding.frontCondition.setCompoundDrawables(null, null, drawableDown, null);
                binding.frontConditionContent.filterContent.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.search_do) {//查询
        } else if (v.getId() == R.id.pub_start || v.getId() == R.id.pub_start_img) {
            showSelectTimeWindow(startTime, "0");
        } else if (v.getId() == R.id.pub_end || v.getId() == R.id.pub_end_img) {
            showSelectTimeWindow(endTime, "1");
        } else if (v.getId() == R.id.search_confirm) {//查询
            // performClick runs the front_condition branch of this method, which collapses the
            // panel when it is open. The list then reloads from page 1 with the current filters.
            binding.frontCondition.performClick();
            initData();
        } else if (v.getId() == R.id.sort_time) {//时间
            // Each press flips the time direction and clears relevance. From the default state
            // (sortTime true), a first press sends "+urlDate;+loadTime" with sortOrder asc. After
            // a relevance press has set sortTime false, the next time press goes back to
            // descending.
            sortsBuilder.setLength(0);//清空
            sortTime = !sortTime;
            sortAbout = false;
            if (sortTime) {
                sortsBuilder.append("-urlDate;-loadTime;");
                params.put("sortOrder", "desc");
                binding.sortTime.setCompoundDrawables(null, null, drawable3, null);
            } else {
                sortsBuilder.append("+urlDate;+loadTime;");
                params.put("sortOrder", "asc");
                binding.sortTime.setCompoundDrawables(null, null, drawable, null);
            }
            params.put("sortField", "loadTime");
            binding.sortAbout.setCompoundDrawables(null, null, drawable2, null);
            initData();
        } else if (v.getId() == R.id.sort_about) {//相关度
            // Each press flips relevance and clears time. From the default state (sortAbout
            // false), a first press gives "-ceilRelation;-urlTime" and desc. A second press gives
            // "+ceilRelation;-urlTime", where only relevance turns ascending and urlTime stays
            // descending.
            sortsBuilder.setLength(0);//清空
            sortAbout = !sortAbout;
            sortTime = false;
            if (sortAbout) {
                binding.sortAbout.setCompoundDrawables(null, null, drawable3, null);
                sortsBuilder.append("-ceilRelation;-urlTime;");
                params.put("sortOrder", "desc");
            } else {
                sortsBuilder.append("+ceilRelation;-urlTime;");
                params.put("sortOrder", "asc");
                binding.sortAbout.setCompoundDrawables(null, null, drawable, null);
            }
            params.put("sortField", "ceilRelation");
            binding.sortTime.setCompoundDrawables(null, null, drawable2, null);
            initData();
        }
    }

    /**
     * The clicked row's docId, infoType, id (as reportId), title (as articleIntro) and taskStatus
     * are passed as extras to the detail screen, together with columnId. The row is looked up by
     * position in the adapter's current data.
     */
    @Override
    public void OnItemClick(View v, int potion) {
        Intent newI = new Intent(this, NewsDetailActivity.class);
        newI.putExtra("docId", dataSearchResultAdapter.getData().get(potion).docId);
        newI.putExtra("columnId", columnId);
        newI.putExtra("infoType", dataSearchResultAdapter.getData().get(potion).infoType);
        newI.putExtra("reportId", dataSearchResultAdapter.getData().get(potion).id);
        newI.putExtra("articleIntro", dataSearchResultAdapter.getData().get(potion).title);
        newI.putExtra("status", dataSearchResultAdapter.getData().get(potion).taskStatus);
        startActivity(newI);
    }

    /**
     * The page number advances before the request. If the request fails, showError can step it
     * back so that the next pull asks for the same page again.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        current++;
        getFrontData();
    }

    /**
     * Does the same as initData but is triggered by a pull gesture, so the refresh header is
     * already showing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        getFrontData();
    }

    @Override
    public void getFrontNewsSuccess(NewsListBean newsListBean) {
        dissMissDialog();
        // The total count comes from the server's totalElements, not from the number of rows kept,
        // so it can exceed the list length when dedupe drops rows.
        binding.frontResult.setText(Html.fromHtml("共<font color='#436fe9'>" + newsListBean.totalElements + "</font>条结果"));
        if (type == 0) {
            binding.frontRefresh.finishRefresh();
            // The md5 dedupe drops only consecutive repeats within this page. For example, md5
            // values A, A, B, A keep A, B, A. Objects.equals treats two null md5 values as equal.
            if (mergeMd5.equals("1")) {
                List<NewsListBean.ContentBean> contentBeans = new ArrayList<>();
                for (int i = 0; i < newsListBean.content.size(); i++) {
                    if (i == 0) {
                        contentBeans.add(newsListBean.content.get(i));
                    } else {
                        if (!Objects.equals(newsListBean.content.get(i).md5, newsListBean.content.get(i - 1).md5)) {
                            contentBeans.add(newsListBean.content.get(i));
                        }
                    }
                }
                dataSearchResultAdapter.setData(contentBeans);
            } else {
                dataSearchResultAdapter.setData(newsListBean.content);
            }
        } else {
            binding.frontRefresh.finishLoadMore();
            if (mergeMd5.equals("1")) {
                // The comparison starts fresh on each page, so the first row of an appended page
                // is kept even when it matches the last row already shown.
                List<NewsListBean.ContentBean> contentBeans = new ArrayList<>();
                for (int i = 0; i < newsListBean.content.size(); i++) {
                    if (i == 0) {
                        contentBeans.add(newsListBean.content.get(i));
                    } else {
                        if (!Objects.equals(newsListBean.content.get(i).md5, newsListBean.content.get(i - 1).md5)) {
                            contentBeans.add(newsListBean.content.get(i));
                        }
                    }
                }
                dataSearchResultAdapter.addData(contentBeans);
            } else {
                dataSearchResultAdapter.addData(newsListBean.content);
            }
        }
        // The footer switches to "no more data" when the page just requested is the last one the
        // server reports, or at once for a result with zero pages.
        if (newsListBean.totalPages <= current) {
            binding.frontRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view is decided from the adapter's whole list after this page is applied, not
        // from this page alone.
        if (dataSearchResultAdapter.getData().size() < 1) {
            binding.frontNoData.setVisibility(View.VISIBLE);
            binding.frontList.setVisibility(View.INVISIBLE);
        } else {
            binding.frontNoData.setVisibility(View.INVISIBLE);
            binding.frontList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds both site lists from scratch with the "all" entry at index 0, then appends names
     * and ids in server order so the indexes stay paired. For example, totalPages 3 with pageNum 1
     * gives hasMorePages true for the spinner.
     */
    @Override
    public void getStaidlySelectSiteSuccess(StaidlySiteBean staidlySiteBean) {
        sortSiteList = new ArrayList<>();
        sortSiteIDList = new ArrayList<>();
        sortSiteList.add(getResources().getString(R.string.data_search_all));
        sortSiteIDList.add("");
        boolean hasMorePages = staidlySiteBean.getTotalPages() > pageNum;
        Log.e("获取sortSiteList2",staidlySiteBean.toString()+"*");
        List<StaidlySiteBean.ContentBean> contentBean = staidlySiteBean.getContent();
        for(int i=0;i<contentBean.size();i++){
            sortSiteList.add(contentBean.get(i).getName());
            sortSiteIDList.add(contentBean.get(i).getId());
        }
        // The list always holds at least the "all" entry, so this branch runs on every response
        // and resets the shown site to "all".
        if (sortSiteList.size() > 0) {
            binding.frontConditionContent.selectSite.setDisable(true);
            Log.e("获取sortSiteList",sortSiteList.toString()+"*");
            binding.frontConditionContent.selectSite.setData(sortSiteList,hasMorePages);
            binding.frontConditionContent.selectSite.setDefaultValue(getString(R.string.data_search_all));
            selectSite = getString(R.string.data_search_all);
            // The listener is replaced on each response and reads both lists when a site is
            // picked, so a position always refers to the latest list.
            binding.frontConditionContent.selectSite.setOnItemSelectedListener(new OrderSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    selectSite = sortSiteList.get(position);
                    selectSiteId = sortSiteIDList.get(position);
                }
            });
        }
    }

    /**
     * When finishFailedLoad returns true for the refresh layout, the page number steps back. For
     * example, a load-more that raised current to 3 and failed leaves it at 2, so the next pull
     * asks for page 3 again.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (finishFailedLoad(binding.frontRefresh)) {
            current--;
        }
    }

    /**
     * Builds a popup listing the same channel names as the channel spinner. Picking one sets navId
     * and infoType, shows the name as the title and closes the popup, but does not start a
     * request.
     */
    private void showSelectWindow() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_select_source, null);
        LinearLayout llPopup = popupView.findViewById(R.id.pop_select_ll);
        RecyclerView selectList = popupView.findViewById(R.id.pop_select_list);
        SmartRefreshLayout selectRefresh = popupView.findViewById(R.id.pop_select_refresh);
        // The popup is focusable. A background drawable together with setOutsideTouchable lets a
        // touch outside the popup dismiss it.
        final PopupWindow popupWindow = new PopupWindow(llPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        final List<String> datas = Arrays.asList(getResources().getStringArray(R.array.special_select));
        SelectSourceAdapter selectSourceAdapter = new SelectSourceAdapter(this);
        selectList.setLayoutManager(new LinearLayoutManager(this));
        selectSourceAdapter.setData(datas);
        selectList.addItemDecoration(new CustomDecoration(this, LinearLayoutManager.VERTICAL));
        selectList.setAdapter(selectSourceAdapter);
        selectSourceAdapter.setOnItemClickListener(new SelectSourceAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int potion) {
                if (potion == 0) {
                    navId = "";
                    infoType = "";
                } else if (potion == 1) {
                    navId = "tszy_001";
                    infoType = "5";
                } else if (potion == 2) {
                    navId = "tszy_002";
                    infoType = "16";
                } else if (potion == 3) {
                    navId = "tszy_007";
                    infoType = "7";
                } else if (potion == 4) {
                    navId = "tszy_0074";
                    infoType = "8";
                }
                binding.frontTitle.setText(datas.get(potion));
                popupWindow.dismiss();
            }
        });
        //关闭时恢复标题箭头
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawableDown = ContextCompat.getDrawable(FrontActivity.this, R.mipmap.sort_down);
                if (drawableDown != null) {
                    drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                }
                binding.frontTitle.setCompoundDrawables(null, null, drawableDown, null);
            }
        });
        //关闭上拉下拉
        selectRefresh.setEnableRefresh(false);
        selectRefresh.setEnableLoadMore(false);
        //点击外部关闭
        popupWindow.setOutsideTouchable(true);
        // The popup is placed at the top centre of the root view, 180 pixels down.
        popupWindow.showAtLocation(binding.frontTitle.getRootView().getRootView(), Gravity.TOP | Gravity.CENTER, 0, 180);
    }

    //选择时间
    private void showSelectTimeWindow(String selectDate, String type) {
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
        // Selectable dates run from 1970-01-01 to today. The wheel opens on the date parsed from
        // the current yyyyMMdd string.
        wheelLayout.setRange(DateEntity.target(1970, 1, 1), DateEntity.today(), DateEntity.target(TimeUtil.strToDate(selectDate)));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xFFEEEEEE);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFF094AA7);
        // The indicator is one density-independent pixel tall, and the text is 14 scaled pixels,
        // both converted to pixels here.
        wheelLayout.setIndicatorSize(getResources().getDisplayMetrics().density * 1);
        wheelLayout.setTextColor(0xCCCCCCCC);
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(0xFF000000);
        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                if (type.equals("1")) {
                    // The date is built by hand as yyyyMMdd, padding a month or day below 10 with
                    // "0". For example, month 3 and day 7 give "0307" after the year, and month 11
                    // and day 7 give "1107".
                    if (month < 10) {
                        if (day < 10) {
                            endTime = year + "0" + month + "0" + day;
                        } else {
                            endTime = year + "0" + month + day;
                        }
                    } else {
                        if (day < 10) {
                            // The leading "" makes the expression string concatenation from the
                            // start; without it, year + month would be added as ints. In the
                            // padded branches, year + "0" is already a string.
                            endTime = "" + year + month + "0" + day;
                        } else {
                            endTime = "" + year + month + day;
                        }
                    }
                    // Picking an end date earlier than the start moves the start to the same day,
                    // so the range sent never runs backwards.
                    if (TimeUtil.strToDate(startTime).after(TimeUtil.strToDate(endTime))) {
                        //开始时间晚于结束时间时，开始时间同步为结束时间
                        startTime = endTime;
                        binding.frontConditionContent.pubStart.setText(startTime);
                    }
                    binding.frontConditionContent.pubEnd.setText(endTime);
                } else {
                    if (month < 10) {
                        if (day < 10) {
                            startTime = year + "0" + month + "0" + day;
                        } else {
                            startTime = year + "0" + month + day;
                        }
                    } else {
                        if (day < 10) {
                            startTime = "" + year + month + "0" + day;
                        } else {
                            startTime = "" + year + month + day;
                        }
                    }
                    // In the same way, picking a start date later than the end moves the end to
                    // the same day.
                    if (TimeUtil.strToDate(endTime).before(TimeUtil.strToDate(startTime))) {
                        //结束时间早于开始时间时，结束时间同步为开始时间
                        endTime = startTime;
                        binding.frontConditionContent.pubEnd.setText(endTime);
                    }
                    LogUtils.i("=======" + startTime);
                    binding.frontConditionContent.pubStart.setText(startTime);

                }
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);//重置
        picker.show();
    }
}
