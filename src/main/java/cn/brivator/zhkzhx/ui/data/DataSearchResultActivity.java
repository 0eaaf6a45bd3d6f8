/*
 * Shows a paged list of news search results, filtered by channel tabs and sorted through a popup.
 * initView copies the search parameters from the launching intent, builds one tab per channel code
 * plus an "all" tab, wires up the list and refresh layout, and sends the first request through
 * initData. Each request path (tab change, pull to refresh, load more, popup confirm) sets type
 * and current and then calls initData, which asks the presenter for page current. The presenter
 * answers through getDataSearchNewsSuccess or showError, which use type to choose between
 * replacing and appending rows, and current to detect the last page.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.bean.data.NewsListBean;
import cn.brivator.zhkzhx.databinding.ActivityDataSearchResultBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.DataSearchResultPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.DataSearchResultView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 搜索结果列表
 */
public class DataSearchResultActivity extends BaseActivity<ActivityDataSearchResultBinding, DataSearchResultPresenter> implements DataSearchResultView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, DataSearchResultAdapter.OnItemClickListener {
    /**
     * One-based page number sent with each request; reset to 1 for a fresh list, raised by
     * onLoadMore, and stepped back by showError when a load fails.
     */
    private int current = 1;
    /**
     * 0 means the next response replaces the list and ends a refresh; 1 means it is appended and
     * ends a load-more. Every request path sets it before calling initData.
     */
    private int type = 0;
    /**
     * Request parameters handed to the presenter on every call; infoType, sorts and mergeMd5 are
     * overwritten in place here, and the other keys from the intent are passed through unchanged.
     */
    private HashMap<String, Object> params;
    /**
     * Holds the rows on screen; its getData() is read for the empty check and for item clicks, so
     * positions refer to the merged list when merging is on.
     */
    private DataSearchResultAdapter dataSearchResultAdapter;
    //稿件渠道来源
    String canalType = "";
    //传入的稿件渠道来源，"全部"按它查询（未传入时为""，即不限）
    String allCanalType = "";
    //排序内容(-资讯相关度;-发布时间)
    String sorts = "-ceilRelation;-urlTime";
    //是否合并相同稿件
    String mergeMd5 = "0";
    //发布时间是否升序
    boolean isTimeUp = false;
    //资讯相关度是否升序
    boolean isAboutUp = false;
    //是否党报在前
    boolean isParty = false;


    @Override
    protected ActivityDataSearchResultBinding getViewBinding() {
        return ActivityDataSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DataSearchResultPresenter createPresenter() {
        return new DataSearchResultPresenter(this);
    }

    @Override
    protected void initView() {
        // The status bar is tinted to the page background before any content is built.
        Eyes.setStatusBarColor(this, this.getResources().getColor(R.color.common_bg_color), false);
        params = new HashMap<>();
        // The "params" extra must be present and be a SerializableHashMap, because the map is read
        // without a null check. Its entries are copied into a new HashMap, so later puts do not
        // write back into the extra.
        SerializableHashMap serializableHashMap = (SerializableHashMap) getIntent().getExtras().get("params");
        params.putAll((serializableHashMap.getObjectMap()));
        // When a title is passed, the sort button and channel tabs are hidden, so every request
        // keeps canalType "" and asks for the channels passed in.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            binding.searchResultTitle.setText(getIntent().getStringExtra("title"));
            binding.searchResultSelect.setVisibility(View.GONE);
            binding.dataSearchResultTab.setVisibility(View.GONE);
        }
        // The default sort is applied before the first request, so the first page comes back
        // ordered by relevance and then by time, both descending.
        params.put("sorts", sorts);
        //稿件渠道来源(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
        int tabSize = 8;
        LogUtils.i("=========" + params.get("infoType"));
        // An absent or empty infoType is replaced by the full code list, so the tab loop below can
        // always split it; allCanalType then stays "".
        if (params.get("infoType") == null || TextUtils.isEmpty((String) params.get("infoType"))) {
            String canals = "5,1,7,8,4,18,19";
            params.put("infoType", canals);
        } else {
            tabSize = ((String)params.get("infoType")).split(",").length + 1;
            allCanalType = (String) params.get("infoType");
        }
        LogUtils.i("=========" + params.get("infoType"));

        // Tab i (i ≥ 1) takes its label from the (i-1)th code in infoType, so tab order follows
        // the order of the passed list. Tab 0 is styled by hand as the selected "all" tab, because
        // the selection listener is only registered after the loop.
        for (int i = 0; i < tabSize; i++) {
            binding.dataSearchResultTab.addTab(binding.dataSearchResultTab.newTab());
            TabLayout.Tab tab = binding.dataSearchResultTab.getTabAt(i);
            TextView textView = null;
            if (tab != null) {
                tab.setCustomView(R.layout.tab_item_data_result);
                textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
            }
            if(i == 0){
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setAlpha(0.9f);
                textView.invalidate();
                textView.setSelected(true);
                textView.setText(getString(R.string.data_search_all));
            } else {
                String canals = (String)params.get("infoType");
                // A code outside the seven known ones leaves its tab without a label text, and
                // selecting such a tab matches no branch in onTabSelected, so canalType keeps its
                // previous value.
                if(canals.split(",")[i-1].equals("5")) {//(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_dianzi));
                } else if(canals.split(",")[i-1].equals("1")) {//(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_net));
                } else if(canals.split(",")[i-1].equals("7")) {//(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_phone));
                } else if(canals.split(",")[i-1].equals("8")) {//(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_weixin));
                } else if(canals.split(",")[i-1].equals("4")) {//(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_weibo));
                } else if(canals.split(",")[i-1].equals("18")) {//(多选"," 不限"" 5-电子报 1-网站 7-手机报 8-微信 4-微博 18-第三方 19-短视频)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_third));
                } else if(canals.split(",")[i-1].equals("19")) {//19 短视频
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setAlpha(0.6f);
                    textView.invalidate();
                    textView.setText(getString(R.string.data_svideo));
                }
            }
        }

        binding.dataSearchResultTab.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.translate)));
        // Selecting a tab maps its label back to a channel code by comparing the text with the
        // string resources, reports the switch through SendInfoUtils, and restarts from page 1 in
        // replace mode.
        binding.dataSearchResultTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(true);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setAlpha(0.9f);
                textView.invalidate();
                // The label comparison relies on the tab texts set above being exactly these
                // resources; if a label changed without matching here, canalType would not be
                // updated.
                if(getString(R.string.data_search_all).contentEquals(textView.getText())){
                    canalType = "";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_all),"",getString(R.string.page_search_result));
                } else if(getString(R.string.data_dianzi).contentEquals(textView.getText())){
                    canalType = "5";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_dianzi),"5",getString(R.string.page_search_result));
                } else if(getString(R.string.data_net).contentEquals(textView.getText())){
                    canalType = "1";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_net),"1",getString(R.string.page_search_result));
                } else if(getString(R.string.data_phone).contentEquals(textView.getText())){
                    canalType = "7";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_client),"7",getString(R.string.page_search_result));
                } else if(getString(R.string.data_weixin).contentEquals(textView.getText())){
                    canalType = "8";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_weixin),"8",getString(R.string.page_search_result));
                } else if(getString(R.string.data_weibo).contentEquals(textView.getText())){
                    canalType = "4";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_weibo),"4",getString(R.string.page_search_result));
                } else if(getString(R.string.data_third).contentEquals(textView.getText())){
                    canalType = "18";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_third),"18",getString(R.string.page_search_result));
                } else if(getString(R.string.data_svideo).contentEquals(textView.getText())){
                    canalType = "19";
                    SendInfoUtils.sendClassInfo(getString(R.string.action_change_nest),
                            getString(R.string.action_change_nest_svideo),"19",getString(R.string.page_search_result));
                }
                // These resets come before initData, so the new channel's first page replaces the
                // old rows instead of being appended to them.
                type = 0;
                current = 1;
                initData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only the size and alpha are reverted here; the bold typeface set on selection is
                // left as it is.
                tab.getCustomView().findViewById(R.id.tv_top_item).setSelected(false);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_top_item);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setAlpha(0.6f);
                textView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // CustomDecoration draws vertical dividers between rows; the adapter reports taps back to
        // OnItemClick through this activity.
        binding.dataSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        binding.dataSearchResultList.addItemDecoration(new CustomDecoration(this, RecyclerView.VERTICAL));
        dataSearchResultAdapter = new DataSearchResultAdapter(this);
        binding.dataSearchResultList.setAdapter(dataSearchResultAdapter);
        dataSearchResultAdapter.setOnItemClickListener(this);
        binding.dataSearchResultRefresh.setOnRefreshListener(this);
        binding.dataSearchResultRefresh.setOnLoadMoreListener(this);
        // Blocking content during refresh and load keeps taps from reaching rows while the list is
        // being replaced or extended.
        binding.dataSearchResultRefresh.setDisableContentWhenRefresh(true);
        binding.dataSearchResultRefresh.setDisableContentWhenLoading(true);
        binding.dataSearchResultRefresh.setEnableHeaderTranslationContent(true);
        binding.dataSearchResultRefresh.setEnableFooterTranslationContent(true);
        binding.dataSearchResultRefresh.setEnableNestedScroll(false);
        // This dialog is closed by dissMissDialog in getDataSearchNewsSuccess; the error path
        // relies on the base class showError.
        showLoadingDialog(getString(R.string.loading));
        binding.searchResultBack.setOnClickListener(this);
        binding.searchResultSelect.setOnClickListener(this);
        // This is the first request: canalType is "", so initData sends allCanalType as the
        // channel filter.
        initData();
    }

    /**
     * Sends the current params for page current. Callers set type and current first, since the
     * response handler reads both.
     */
    private void initData() {
        // This overwrites the comma list built in initView with the selected tab's single channel
        // code. The "all" tab (canalType "", as for the first request) asks for the channels
        // passed in, or for every channel when none were.
        params.put("infoType", TextUtils.isEmpty(canalType) ? allCanalType : canalType);
        mPresenter.getSearchNewsData(params, current);
    }

    /**
     * Handles a page from the presenter. type picks replace (finish refresh) or append (finish
     * load-more), and mergeMd5 "1" drops rows whose md5 equals the row just before them in this
     * page. For example, md5s A, A, B, A keep A, B, A, because only neighbours are compared.
     */
    @Override
    public void getDataSearchNewsSuccess(NewsListBean bean) {
        dissMissDialog();
        if (type == 0) {
            binding.dataSearchResultRefresh.finishRefresh();
            // mergeMd5 is read from the field, which the popup switch changes at once, while the
            // server receives the value copied into params only on confirm.
            if (mergeMd5.equals("1")){
                List<NewsListBean.ContentBean> datas= new ArrayList<>();
                for (int i = 0; i < bean.content.size(); i++) {
                    if(i!=0){
                        if(!Objects.equals(bean.content.get(i).md5, (bean.content.get(i-1).md5))){
                            datas.add(bean.content.get(i));
                        }
                    }else{
                        datas.add(bean.content.get(i));
                    }
                }
                dataSearchResultAdapter.setData(datas);
            }else{
                dataSearchResultAdapter.setData(bean.content);
            }
        } else {
            binding.dataSearchResultRefresh.finishLoadMore();
            // The comparison starts again at index 0 of each page, so the first row of a page is
            // never checked against the last row already shown.
            if (mergeMd5.equals("1")){
                List<NewsListBean.ContentBean> datas= new ArrayList<>();
                for (int i = 0; i < bean.content.size(); i++) {
                    if(i!=0){
                        if(!Objects.equals(bean.content.get(i).md5, (bean.content.get(i-1).md5))){
                            datas.add(bean.content.get(i));
                        }
                    }else{
                        datas.add(bean.content.get(i));
                    }
                }
                dataSearchResultAdapter.addData(datas);
            }else{
                dataSearchResultAdapter.addData(bean.content);
            }

        }
        // Once the current page reaches the server's totalPages, loading more is turned off. For
        // example, with totalPages 3, the response for current 3 disables it; a later refresh
        // resets current to 1.
        if (bean.totalPages <= current) {
            binding.dataSearchResultRefresh.finishLoadMoreWithNoMoreData();
        }
        // The empty view is chosen from the adapter's full data after setting or appending, so an
        // empty appended page does not hide rows that are already shown.
        if (dataSearchResultAdapter.getData().size() < 1) {
            binding.dataSearchResultNoData.setVisibility(View.VISIBLE);
            binding.dataSearchResultList.setVisibility(View.INVISIBLE);
        } else {
            binding.dataSearchResultNoData.setVisibility(View.INVISIBLE);
            binding.dataSearchResultList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When finishFailedLoad returns true, current is stepped back, so the next load-more asks for
     * the same page number again instead of skipping it.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (finishFailedLoad(binding.dataSearchResultRefresh)) {
            current--;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search_result_back) {
            finish();
        } else if (view.getId() == R.id.search_result_select) {
            showSelectWindow();
        }
    }

    /**
     * Opens the detail screen for the tapped row. The position indexes the adapter's current data,
     * which is the merged list when merging is on; columnId is always sent empty.
     */
    @Override
    public void OnItemClick(View view, int position) {
        Intent intent = new Intent(this, NewsDetailActivity.class);
        intent.putExtra("docId", dataSearchResultAdapter.getData().get(position).docId);
        intent.putExtra("columnId", "");
        intent.putExtra("infoType", dataSearchResultAdapter.getData().get(position).infoType);
        intent.putExtra("reportId", dataSearchResultAdapter.getData().get(position).id);
        intent.putExtra("articleIntro", dataSearchResultAdapter.getData().get(position).title);
        startActivity(intent);
    }

    /**
     * Advances to the next page before the request; showError undoes the step if that load fails.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        type = 1;
        current++;
        initData();
    }

    /**
     * Pull to refresh reloads from page 1 with the current channel, sort and merge settings,
     * replacing the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        type = 0;
        current = 1;
        initData();
    }

    /**
     * Builds and shows the full-screen sort and filter popup. The switches and sort buttons write
     * isParty, mergeMd5, isAboutUp and isTimeUp as soon as they change, even if the popup is later
     * cancelled; only Confirm rebuilds sorts, copies the values into params and reloads from page
     * 1.
     */
    private void showSelectWindow() {
        // A new builder is created for each popup, so sort keys from an earlier confirm are not
        // carried over.
        StringBuilder builder_asc_desc = new StringBuilder();
        PopupWindow selectDialog = null;
        View view;
        view = LayoutInflater.from(this).inflate(R.layout.pop_result_select, null);
        RelativeLayout relativeLayout = view.findViewById(R.id.result_select_Ll);
        SwitchCompat resultSelectDang = view.findViewById(R.id.result_select_dang);
        SwitchCompat resultSelectXiangsi = view.findViewById(R.id.result_select_xiangsi);
        TextView resultSelectAboutUp = view.findViewById(R.id.result_select_about_up);
        TextView resultSelectAboutDown = view.findViewById(R.id.result_select_about_down);
        TextView resultSelectTimeUp = view.findViewById(R.id.result_select_time_up);
        TextView resultSelectTimeDown = view.findViewById(R.id.result_select_time_down);
        TextView resultSelectCancel = view.findViewById(R.id.result_select_cancel);
        TextView resultSelectConfirm = view.findViewById(R.id.result_select_confirm);
        // The popup is focusable and fills the screen, so touches do not reach the page behind it
        // while it is open.
        selectDialog = new PopupWindow(relativeLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //dang 是否党报在前
        resultSelectDang.setChecked(isParty);
        resultSelectDang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isParty = b;
            }
        });

        //是否相似合并
        resultSelectXiangsi.setChecked(mergeMd5.equals("1"));
        resultSelectXiangsi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mergeMd5 = "1";
                } else {
                    mergeMd5 = "0";
                }
            }
        });

        //资讯相关度
        if (isAboutUp) {
            resultSelectAboutUp.setSelected(true);
            resultSelectAboutDown.setSelected(false);
        } else {
            resultSelectAboutUp.setSelected(false);
            resultSelectAboutDown.setSelected(true);
        }

        resultSelectAboutUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultSelectAboutUp.setSelected(true);
                resultSelectAboutDown.setSelected(false);
                isAboutUp = true;
            }
        });
        resultSelectAboutDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultSelectAboutUp.setSelected(false);
                resultSelectAboutDown.setSelected(true);
                isAboutUp = false;
            }
        });

        //发布时间
        if (isTimeUp) {
            resultSelectTimeUp.setSelected(true);
            resultSelectTimeDown.setSelected(false);
        } else {
            resultSelectTimeUp.setSelected(false);
            resultSelectTimeDown.setSelected(true);
        }
        resultSelectTimeUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultSelectTimeUp.setSelected(true);
                resultSelectTimeDown.setSelected(false);
                isTimeUp = true;
            }
        });
        resultSelectTimeDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultSelectTimeUp.setSelected(false);
                resultSelectTimeDown.setSelected(true);
                isTimeUp = false;
            }
        });

        PopupWindow finalSelectDialog = selectDialog;
        resultSelectCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalSelectDialog.dismiss();
            }
        });
        resultSelectConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The builder always gets the relevance and time keys, so it is never empty and
                // dropping the last character is safe. For example, relevance down, time up and
                // party papers first give "-ceilRelation;+urlTime;-top;", trimmed to
                // "-ceilRelation;+urlTime;-top".
                finalSelectDialog.dismiss();
                //排序内容,末尾分号截掉
                if (isAboutUp) {
                    builder_asc_desc.append("+ceilRelation;");
                } else {
                    builder_asc_desc.append("-ceilRelation;");
                }
                if (isTimeUp) {
                    builder_asc_desc.append("+urlTime;");
                } else {
                    builder_asc_desc.append("-urlTime;");
                }
                if(isParty){
                    builder_asc_desc.append("-top;");
                }
                sorts = builder_asc_desc.substring(0,builder_asc_desc.length()-1);
                params.put("sorts",sorts);
                params.put("mergeMd5",mergeMd5);
                // Confirming restarts in replace mode so the new order and merge setting apply
                // from the first page.
                current = 1;
                type = 0;
                initData();
            }
        });
        // Touching outside the popup closes it without applying anything, just like Cancel.
        selectDialog.setOutsideTouchable(true);
        selectDialog.showAtLocation(binding.searchResultSelect, Gravity.CENTER, 0, 0);
    }
}
