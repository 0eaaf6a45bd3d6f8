/*
 * An Android screen for editing the search criteria of one project term. On start it asks the
 * presenter for the term's details, then fills the keyword boxes, date labels and switches from
 * the reply. The user can also pick themes from a drop-down list, regions from a three-column
 * popup, a date range from a wheel picker, and sources from another screen. The criteria live in
 * the public string fields, which the switch listeners and popups keep up to date. Save and submit
 * copy them into one parameter map for the presenter, whose callbacks close the loading dialog.
 * Region columns below the first are fetched when needed, cached in dataMap and routed to a column
 * by recycleType.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CheckAdapter;
import cn.brivator.zhkzhx.adapter.PopRegionalAdapter;
import cn.brivator.zhkzhx.adapter.ProjectSourceAdapter;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.project.SourceThemeBean;
import cn.brivator.zhkzhx.bean.project.TermDetailBean;
import cn.brivator.zhkzhx.databinding.ActivityProjectEditBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.ProjectEditActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.ProjectEditActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.data.PublishMediaActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.ScreenSizeUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.ScreenPopupWindow;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Plays three roles: it is the presenter's view (the result callbacks below), the click handler
 * for the screen buttons and the region popup's confirm button, and the listener for the source
 * grid's add and delete taps.
 */
public class ProjectEditActivity extends BaseActivity<ActivityProjectEditBinding, ProjectEditActivityPresenter> implements ProjectEditActivityView, View.OnClickListener, ProjectSourceAdapter.OnItemClickListener {

    /**
     * Grid of the chosen sources. OnItemClick treats the position equal to the data size as the
     * trailing add cell, so the adapter shows one cell more than its data.
     */
    private ProjectSourceAdapter mAdapter;
    /**
     * The default start of the publish range, made from TimeUtil.getFrontDay(now, 6) and formatted
     * as yyyyMMdd. It is set once when the activity is built; resetData and an empty server value
     * fall back to it.
     */
    private String startTime = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()), 6),"yyyyMMdd");
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()),"yyyyMMdd");

    public String termId = "";//项目id
    public String columnId = "";//栏目ID
    public String columnTheme = "";//栏目主题
    public StringBuilder columnThemeTxt = new StringBuilder();//主题
    public StringBuilder columnThemeValue = new StringBuilder();//主题
    public String columnArea ="";//栏目地区
    public String columnAreaWords = "";//栏目地区关键字
    public String hasAndKeywords = "";//必须全有的关键字
    public String hasOrKeywords = "";//任一项关键字
    public String filterAndKeywords = "";//排除关键字
    public String isHasPicture = "0";//是否包含图片
    public String isHasVideo = "0";//是否包含视频
    public String isOnlyOriginal = "0";//是否原生内容
    public String isOnlyHome = "0";//是否仅首页
    public String isOnlyHigh = "0";//是否仅高价值
    public String pubStart = startTime;//发布开始日期
    public String pubEnd = endTime;//发布截止日期
    public String trustSrc = "";//是否仅可信来源
    /**
     * Which request ran last: "init", "save" or "submit". showError reads it so that only a failed
     * detail load builds the fallback theme list.
     */
    public String requestType = "init";//请求的类型
    private boolean isSelectOk = true;
    /**
     * Sources sent with save and submit. It must stay index-aligned with mAdapter's data, because
     * OnItemDeleteClick removes the same position from both lists.
     */
    public List<TermDetailBean.RecordsBean> records = new ArrayList<>();//信息源
    public List<SourceThemeBean> sourceThemeList = new ArrayList<>();//信息子项分类
    /**
     * Filled by initSourceListData with each theme that columnTheme already names.
     */
    public List<SourceThemeBean> checkedList = new ArrayList<>();//已选中的主题
    /**
     * One map reused by every save and submit; saveParamsData overwrites each key before the
     * request is sent.
     */
    private HashMap<String,Object> paramas = new HashMap<>();
    /**
     * Cache of child regions keyed by parent id. getValue returns null for an id that has not been
     * fetched, and that null is the signal to request it. The map is created in initRegionalData.
     */
    private HashMap<String, List<RegionalBean.Content>> dataMap;
    private PopRegionalAdapter fisrtAdapter;
    private PopRegionalAdapter secondAdapter;
    private PopRegionalAdapter thirdAdapter;
    /**
     * updateRegoinalContent uses this value to choose a column: 0 sends the reply to the second
     * column, and any other value sends it to the third.
     */
    private int recycleType = 0;//点击item所再的区域 0:第一个recycleview 1:第二个recycleview 2:第三个recycleview
    /**
     * True only while the user is acting on the first column's item 0 and that item is unchecked;
     * children are then copied from the first column's check states.
     */
    private boolean firstcolumn = false;

    /**
     * Built once in initRegionalPop and reused, so region checks survive between openings.
     */
    private ScreenPopupWindow regionalPop;//地区选择的pop

    @Override
    protected ActivityProjectEditBinding getViewBinding() {
        return ActivityProjectEditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ProjectEditActivityPresenter createPresenter() {
        return new ProjectEditActivityPresenter(this);
    }

    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color), false);

        // getStringExtra gives null when the caller did not pass the extra; both ids are sent as
        // they are in the save and submit maps.
        termId = getIntent().getStringExtra("termId");
        columnId = getIntent().getStringExtra("columnId");
        mAdapter = new ProjectSourceAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.editSourceList.setLayoutManager(manager);
        binding.editSourceList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        binding.editBack.setOnClickListener(this);
        binding.editConfirm.setOnClickListener(this);
        binding.editSave.setOnClickListener(this);
        binding.editReset.setOnClickListener(this);
        binding.editSourceTheme.setOnClickListener(this);
        binding.editPubStart.setOnClickListener(this);
        binding.editPubStartImg.setOnClickListener(this);
        binding.editPubEnd.setOnClickListener(this);
        binding.editPubEndImg.setOnClickListener(this);
        // Each switch writes "1" when on and "0" when off into its flag. These listeners also fire
        // when code calls setChecked and the state changes, so loading details and resetting
        // update the flags through them too.
        binding.editSource.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    trustSrc = "1";
                }else {
                    trustSrc = "0";
                }
            }
        });
        binding.editOnlyImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isHasPicture = "1";
                }else {
                    isHasPicture = "0";
                }
            }
        });
        binding.editOnlyVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isHasVideo = "1";
                } else {
                    isHasVideo = "0";
                }
            }
        });
        binding.editOnlyOriginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isOnlyOriginal = "1";
                } else {
                    isOnlyOriginal = "0";
                }
            }
        });
        binding.editOnlyTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isOnlyHome = "1";
                } else {
                    isOnlyHome = "0";
                }
            }
        });
        binding.editOnlyWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    isOnlyHigh = "1";
                } else {
                    isOnlyHigh = "0";
                }
            }
        });
        binding.editSourceRegional.setOnClickListener(this);

        // Dismissed by getProjectTermDetailSuccess or by showError, whichever the detail request
        // ends in.
        showLoadingDialog(getString(R.string.loading));
        initData();

        // The popup must exist before the first region request, because that reply is written
        // straight into secondAdapter.
        initRegionalPop();
        initRegionalData();

    }

    private void initRegionalData() {
        dataMap = new HashMap<>();
        // recycleType is still 0 here, so the reply goes to the second column and is cached under
        // "001".
        mPresenter.getContent("001",false);
    }

    private void initRegionalPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_regional, null);
        fisrtAdapter = new PopRegionalAdapter(this, true);
        RecyclerView regional_first = view.findViewById(R.id.pop_regional_first);
        TextView mTitle = view.findViewById(R.id.pop_source_title);
        mTitle.setText(getString(R.string.oder_source_area));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        regional_first.setLayoutManager(layoutManager);
        regional_first.setAdapter(fisrtAdapter);
        setLayout(regional_first);
        // The first column comes from the presenter directly, not from a network call.
        fisrtAdapter.setData(mPresenter.getFirstData(this));
        fisrtAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int pos, String id) {
                // A plain tap only shows the item's children and does not toggle the item;
                // OnItemCheck below does the toggle.
                recycleType = 0;
                firstcolumn = false;
                // Position 0 is the item that setAllAreaTrue and setAllAreaFalse treat as the
                // whole-area choice.
                if(pos == 0){
                    if(!fisrtAdapter.getData().get(pos).isChecked()){
                        firstcolumn = true;
                    }
                }
                List<RegionalBean.Content> contentList = getValue(fisrtAdapter.getData().get(pos).getId());
                if (contentList != null) {
                    //根据上级的选中状态设置下级的预选状态
                    for (int i = 0; i < contentList.size(); i++) {
                        // Each child inherits "checked or preselected" from its parent. For
                        // example, if the tapped parent is checked, every cached child is marked
                        // preselected even when none of them is checked.
                        contentList.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(pos).isPreSelected(), fisrtAdapter.getData().get(pos).isChecked()));
                    }
                    // The children of item 0 share ids with first-column items 1 and up. While
                    // item 0 is unchecked, each child copies the check state of the first-column
                    // item with the same id, so both columns agree.
                    if(firstcolumn){
                        for (int j = 1; j < fisrtAdapter.getData().size(); j++) {
                            for (int s = 0; s < contentList.size(); s++) {
                                if(fisrtAdapter.getData().get(j).getId().equals(contentList.get(s).getId())){
                                    contentList.get(s).setChecked(fisrtAdapter.getData().get(j).isChecked());
                                }
                            }
                        }
                    }
                    secondAdapter.setData(contentList);
                } else {
                    // Not cached yet. Fetch the children, passing the parent's check state, and
                    // empty the second column until updateRegoinalContent fills it.
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.getContent(fisrtAdapter.getData().get(pos).getId(),fisrtAdapter.getData().get(pos).isChecked());
                    secondAdapter.setData(new ArrayList<>());
                }
                // The third column showed children of an old second-column item, so it is cleared
                // whichever branch ran.
                thirdAdapter.setData(new ArrayList<>());
            }

            @Override
            public void OnItemCheck(View v, int pos) {
                recycleType = 0;
                // Toggle first, so the rules below act on the state the item has after this tap.
                fisrtAdapter.getData().get(pos).setChecked(!fisrtAdapter.getData().get(pos).isChecked());
                fisrtAdapter.notifyDataSetChanged();
                //选中非第一项时，取消第一项（全国）的选中状态
                if(pos != 0){
                    // If this item is now checked, setAllAreaFalse unchecks item 0; if it was just
                    // unchecked, nothing else changes.
                    setAllAreaFalse(fisrtAdapter.getData().get(pos));
                }
                //选中第一项（全国）时，取消其他项的选中状态
                if(pos == 0){
                    // Checking item 0 unchecks items 1 and up, so the whole-area choice and single
                    // areas never stay checked together in the first column.
                    if(fisrtAdapter.getData().get(pos).isChecked()){
                        setAllAreaTrue();

                    }
                }
                firstcolumn = false;
                if(pos == 0){
                    if(!fisrtAdapter.getData().get(pos).isChecked()){
                        firstcolumn = true;
                    }
                }

                // From here on the steps match OnItemClick, so a check also reveals the item's
                // children.
                List<RegionalBean.Content> contentList = getValue(fisrtAdapter.getData().get(pos).getId());
                if (contentList != null) {
                    //根据上级的选中状态设置下级的预选状态
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(pos).isPreSelected(), fisrtAdapter.getData().get(pos).isChecked()));
                    }
                    if(firstcolumn){
                        for (int j = 1; j < fisrtAdapter.getData().size(); j++) {
                            for (int s = 0; s < contentList.size(); s++) {
                                if(fisrtAdapter.getData().get(j).getId().equals(contentList.get(s).getId())){
                                    contentList.get(s).setChecked(fisrtAdapter.getData().get(j).isChecked());
                                }
                            }
                        }
                    }
                    secondAdapter.setData(contentList);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.getContent(fisrtAdapter.getData().get(pos).getId(), fisrtAdapter.getData().get(pos).isChecked());
                    secondAdapter.setData(new ArrayList<>());
                }
                thirdAdapter.setData(new ArrayList<>());
            }
        });

        secondAdapter = new PopRegionalAdapter(this, true);
        RecyclerView regional_second = view.findViewById(R.id.pop_regional_second);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        regional_second.setLayoutManager(layoutManager2);
        regional_second.setAdapter(secondAdapter);
        setLayout(regional_second);
        secondAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int pos, String id) {
                // Value 1 makes a fetched reply fill the third column instead of the second.
                recycleType = 1;
                firstcolumn = false;
                List<RegionalBean.Content> contentList = getValue(secondAdapter.getData().get(pos).getId());
                if (contentList != null) {
                    //根据上级的选中状态设置下级的预选状态
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).setPreSelected(isChecked(secondAdapter.getData().get(pos).isPreSelected(), secondAdapter.getData().get(pos).isChecked()));
                    }
                    thirdAdapter.setData(contentList);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    // isChecked is a plain OR, so swapping its arguments here gives the same value
                    // as elsewhere.
                    mPresenter.getContent(secondAdapter.getData().get(pos).getId(),
                            isChecked(secondAdapter.getData().get(pos).isChecked(),secondAdapter.getData().get(pos).isPreSelected()));
                }
            }

            @Override
            public void OnItemCheck(View v, int pos) {
                recycleType = 1;
                // Toggle before setAllAreaFalse so that it sees the new state; checking a
                // second-level item drops the whole-area choice in the first column.
                secondAdapter.getData().get(pos).setChecked(!secondAdapter.getData().get(pos).isChecked());
                secondAdapter.notifyDataSetChanged();
                //选中时取消第一列第一项（全国）的选中状态
                setAllAreaFalse(secondAdapter.getData().get(pos));

                firstcolumn = false;
                List<RegionalBean.Content> contentList = getValue(secondAdapter.getData().get(pos).getId());
                if (contentList != null) {
                    //根据上级的选中状态设置下级的预选状态
                    for (int i = 0; i < contentList.size(); i++) {
                        contentList.get(i).setPreSelected(isChecked(secondAdapter.getData().get(pos).isPreSelected(), secondAdapter.getData().get(pos).isChecked()));
                    }
                    thirdAdapter.setData(contentList);
                } else {
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.getContent(secondAdapter.getData().get(pos).getId(),
                            isChecked(secondAdapter.getData().get(pos).isChecked(),secondAdapter.getData().get(pos).isPreSelected()));
                }
            }
        });

        thirdAdapter = new PopRegionalAdapter(this, false);
        RecyclerView regional_third = view.findViewById(R.id.pop_regional_third);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        regional_third.setLayoutManager(layoutManager3);
        setLayout(regional_third);
        thirdAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int pos, String id) {
                // Third-column items have no children, so a tap only records which column was last
                // used.
                recycleType = 2;
                firstcolumn = false;
            }

            @Override
            public void OnItemCheck(View v, int pos) {
                recycleType = 2;
                firstcolumn = false;
                // Here the test runs after the toggle, so it acts on the state the item has
                // after this tap.
                thirdAdapter.getData().get(pos).setChecked(!thirdAdapter.getData().get(pos).isChecked());
                thirdAdapter.notifyDataSetChanged();
                setAllAreaFalse(thirdAdapter.getData().get(pos));
            }
        });
        LinearLayout ll = view.findViewById(R.id.pop_regional_bottom);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
        int[] size = ScreenSizeUtils.getScreenSize();
        // The bottom area is two thirds of the screen height; for a height of 1920 pixels that is
        // 1280.
        params.height = size[1]*2/3;
        ll.setLayoutParams(params);
        regional_third.setAdapter(thirdAdapter);

        // addViewOnclick routes the confirm button to this activity's onClick, where the
        // pop_regional_confirm branch gathers the selection.
        regionalPop = new ScreenPopupWindow.Builder(this)
                .view(view)
                .isFullScreen(true)
                .isFocusable(true)
                .addViewOnclick(R.id.pop_regional_confirm, this)
                .build();
        // The status bar is made translucent when the popup opens, so it is set back to the page
        // colour on every dismiss.
        regionalPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Eyes.setStatusBarColor(ProjectEditActivity.this, getResources().getColor(R.color.common_bg_color),false);
            }
        });

    }

    /**
     * Unchecks the first column's item 0 only when the given item is checked, so unchecking an
     * item never touches the whole-area choice.
     */
    private void setAllAreaFalse(RegionalBean.Content content){
        if(content.isChecked()){
            fisrtAdapter.getData().get(0).setChecked(false);
            fisrtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Unchecks every first-column item except position 0 and refreshes the column once at the end.
     */
    private void setAllAreaTrue(){
        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
            fisrtAdapter.getData().get(i).setChecked(false);
        }
        fisrtAdapter.notifyDataSetChanged();
    }

    /**
     * 设置下级的选中状态（上级的选中状态）
     */
    private List<RegionalBean.Content> setSelect(RegionalBean.Content content,List<RegionalBean.Content> contents){
        // Same rule as the inline loops: every child is preselected if the parent is preselected
        // or checked. It changes the given list in place and returns it.
        boolean isSelect = isChecked(content.isPreSelected(), content.isChecked());
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setPreSelected(isSelect);
        }
        return contents;
    }

    /**
     * A plain OR, so the order of the arguments does not matter.
     */
    private boolean isChecked(boolean itemPre,boolean itemCheck) {
        return  (itemCheck || itemPre);
    }

    /**
     * 根据id从已请求的列表中取值，没有就返回null
     */
    private List<RegionalBean.Content> getValue(String id){
        // HashMap.get returns null for an absent key rather than throwing. A null result therefore
        // means "not fetched yet", and callers then send a request.
        List<RegionalBean.Content> result = null;
        try{
            result = dataMap.get(id);
        }catch (Exception e){
           e.printStackTrace();
        }
        return result;
    }

    public void setLayout(RecyclerView regional_first) {
        // The cast needs the RecyclerView's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) regional_first.getLayoutParams();
        int[] size = ScreenSizeUtils.getScreenSize();
        // Each column is a third of the screen width, so the three columns fill it.
        params.width = size[0] / 3;
        regional_first.setLayoutParams(params);
    }

    private void initData() {
        // Set before the request so that showError can tell a failed detail load apart from a
        // failed save or submit.
        requestType = "init";
        mPresenter.getTermDetailData(termId);
    }

    private void resetData(){
        // Clearing both builders makes the theme label fall back to "all" on the next popup
        // dismiss.
        columnThemeTxt.setLength(0);
        columnThemeValue.setLength(0);
        for (SourceThemeBean bean : sourceThemeList) {
            bean.setChecked(false);
        }
        // Position 0 is the "all" entry, whose value is empty.
        sourceThemeList.get(0).setChecked(true);
        columnTheme = "";
        columnArea ="";
        columnAreaWords = "";
        hasAndKeywords = "";
        hasOrKeywords = "";
        filterAndKeywords = "";
        isHasPicture = "0";
        isHasVideo = "0";
        isOnlyOriginal = "0";
        isOnlyHome = "0";
        isOnlyHigh = "0";
        pubStart = startTime;
        pubEnd = endTime;
        // The flag is set to "", but editSource.setChecked(false) below makes its listener write
        // "0" if the switch was on.
        trustSrc = "";
        records.clear();


        binding.editSourceTheme.setText(getString(R.string.data_search_all));
        binding.editContentAll.setText("");
        binding.editContentAny.setText("");
        binding.editContentNo.setText("");
        binding.editPubStart.setText(pubStart);
        binding.editPubEnd.setText(pubEnd);
        binding.editOnlyImage.setChecked(false);
        binding.editOnlyVideo.setChecked(false);
        binding.editOnlyOriginal.setChecked(false);
        binding.editOnlyTop.setChecked(false);
        binding.editOnlyWechat.setChecked(false);
        binding.editSource.setChecked(false);
        binding.editSourceRegional.setText("选择地区");

        // records was already cleared above, so the grid and the list stay the same length, both
        // empty.
        mAdapter.setData(new ArrayList<>());
    }

    private void saveTermData(){
        showLoadingDialog(getString(R.string.saving));
        requestType = "save";
        // The map must be filled before the call, because the presenter receives this one shared
        // map.
        saveParamsData();
        mPresenter.getSaveTerm(paramas);
    }

    private void submitTermData(){
        showLoadingDialog(getString(R.string.submit));
        // Submit uses the same parameters as save; only the presenter call, the dialog text and
        // the handling of the reply differ.
        requestType = "submit";
        saveParamsData();
        mPresenter.getSubmitTerm(paramas);
    }

    private void initSourceListData(){
        // Builds the theme list from the source_theme string array and marks the themes that
        // columnTheme already lists.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.source_theme));
        // split drops trailing empty strings. "zyzxfield_001;" gives ["zyzxfield_001"], while an
        // empty columnTheme gives [""], which matches the empty value of entry 0.
        String[] themes = columnTheme.split(";");//已选择的主题
        for (int i = 0; i < list.size(); i++) {
            SourceThemeBean bean = new SourceThemeBean();
            bean.setThemeName(list.get(i));
            if(i == 0){
                bean.setThemeValue("");
            }else {
                // Entry 0 stands for "all" and has an empty value; entry i gets "zyzxfield_00"
                // plus i, so i = 3 gives "zyzxfield_003".
                bean.setThemeValue("zyzxfield_00" + i);
            }
            for (String theme : themes) {
                // The checked flag is rewritten for each theme compared and the loop stops at a
                // match, so a bean stays checked only if some listed theme equals its value. Empty
                // matches are not added to the builders.
                bean.setChecked(bean.getThemeValue().equals(theme));
                if(bean.getThemeValue().equals(theme)&&!TextUtils.isEmpty(theme)){
                    columnThemeTxt.append(bean.getThemeName()).append(";");
                    columnThemeValue.append(bean.getThemeValue()).append(";");
                    checkedList.add(bean);
                    break;
                }
            }
            sourceThemeList.add(bean);
        }
        // The builder ends with ";", so the last character is cut off before showing it; "A;B;" is
        // shown as "A;B".
        if(!TextUtils.isEmpty(columnThemeTxt.toString())){
            binding.editSourceTheme.setText(columnThemeTxt.substring(0, columnThemeTxt.length() - 1));
        }

    }

    private void saveParamsData(){
        // Only the text boxes and date labels are read here; every other field is already kept
        // current by the switch listeners and the popups.
        hasAndKeywords = binding.editContentAll.getText().toString();
        hasOrKeywords = binding.editContentAny.getText().toString();
        filterAndKeywords = binding.editContentNo.getText().toString();
        pubStart = binding.editPubStart.getText().toString();
        pubEnd = binding.editPubEnd.getText().toString();

        paramas.put("id", termId);
        paramas.put("columnId",columnId);
        paramas.put("columnTheme",columnTheme);
        LogUtils.i("================="+ columnArea +"=========="+ columnAreaWords +"==========="+records);
        paramas.put("columnArea",columnArea);
        paramas.put("columnAreaWords",columnAreaWords);
        paramas.put("hasAndKeywords",hasAndKeywords);
        paramas.put("hasOrKeywords",hasOrKeywords);
        paramas.put("filterAndKeywords",filterAndKeywords);
        paramas.put("isHasPicture",isHasPicture);
        paramas.put("isHasVideo",isHasVideo);
        paramas.put("isOnlyOriginal",isOnlyOriginal);
        paramas.put("isOnlyHome",isOnlyHome);
        paramas.put("isOnlyHigh",isOnlyHigh);
        paramas.put("pubStart",pubStart);
        paramas.put("pubEnd",pubEnd);
        paramas.put("trustSrc",trustSrc);
        // The records key is added only when at least one source is present.
        if(records!= null && records.size()>0){
            paramas.put("records",records);
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.edit_back){
            finish();
        }else if(view.getId() == R.id.edit_confirm){
            submitTermData();
        }else if(view.getId() == R.id.edit_save){
            saveTermData();
        }else if(view.getId() == R.id.edit_reset){
            resetData();
        }else if(view.getId() == R.id.edit_pub_start ||view.getId() == R.id.edit_pub_start_img){
            // "0" opens the picker for the start date and "1" for the end date; each starts on the
            // date currently shown.
            showSelectTimeWindow(pubStart, "0");
        }else if(view.getId() == R.id.edit_pub_end ||view.getId() == R.id.edit_pub_end_img){
            showSelectTimeWindow(pubEnd, "1");
        }else if(view.getId() == R.id.edit_source_theme){
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first. The up arrow stays until the popup's dismiss listener swaps in the down
            // arrow.
            Drawable dw_up = ContextCompat.getDrawable(this, R.mipmap.data_up);
            if(dw_up != null){
                dw_up.setBounds(0, 0, dw_up.getMinimumWidth(), dw_up.getMinimumHeight());
            }
            binding.editSourceTheme.setCompoundDrawables(null, null, dw_up, null);
            showSelectThemeWindow();
        }else if(view.getId() == R.id.edit_source_regional){
            Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_background_translucent_45), false);
            regionalPop.showAtLocation(binding.editSourceRegional, Gravity.CENTER, 0, 0);
        }else if(view.getId() == R.id.pop_regional_confirm){
            regionalPop.dismiss();
            // The presenter builds the chosen regions from the cache and the first column's items.
            List<RegionalBean.Content> selectContentList = mPresenter.getSelectItem(dataMap,fisrtAdapter.getData());

            LogUtils.i("====================="+selectContentList.size());

            // Names and ids are joined with ";" in the same order. Regions A (id 11) and B (id 12)
            // give columnAreaWords "A;B" and columnArea "11;12".
            if(selectContentList.size()>0){
                for (int j = 0; j < selectContentList.size(); j++) {
                    if(j == 0){
                        columnAreaWords = selectContentList.get(j).getName();
                        columnArea = selectContentList.get(j).getId();
                    }else {
                        columnAreaWords +=";"+selectContentList.get(j).getName();
                        columnArea +=";"+selectContentList.get(j).getId();
                    }
                }
            }else {
                columnAreaWords = "";
                columnArea = "";
            }
            LogUtils.i("==============="+columnAreaWords);
            binding.editSourceRegional.setText(TextUtils.isEmpty(columnAreaWords) ? "选择地区" : columnAreaWords);
        }
    }

    @Override
    public void getProjectTermDetailSuccess(TermDetailBean bean) {
        // The dialog is closed before the null check, so an empty reply still clears the loading
        // state.
        dissMissDialog();
        if(bean != null){
            columnTheme = bean.columnTheme;
            columnArea = bean.columnArea;
            columnAreaWords = bean.columnAreaWords;
            hasAndKeywords = bean.hasAndKeywords;
            hasOrKeywords = bean.hasOrKeywords;
            filterAndKeywords = bean.filterAndKeywords;
            // Appending "" turns each flag into the string form that the switch checks below
            // compare with "1".
            isHasPicture = bean.isHasPicture+"";
            isHasVideo = bean.isHasVideo+"";
            isOnlyOriginal = bean.isOnlyOriginal+"";
            isOnlyHome = bean.isOnlyHome+"";
            isOnlyHigh = bean.isOnlyHigh+"";
            // An empty server date keeps the default range from startTime and endTime.
            if(!(TextUtils.isEmpty(bean.pubStart))){
                pubStart = bean.pubStart;
            }
            if(!(TextUtils.isEmpty(bean.pubEnd))){
                pubEnd = bean.pubEnd;
            }
            trustSrc = bean.trustSrc;
            // addAll is used because records is final in practice here: the delete handler and
            // saveParamsData use this same list.
            records.addAll(bean.records);

            binding.editSourceRegional.setText(TextUtils.isEmpty(columnAreaWords) ? "选择地区" : columnAreaWords);

            if(!TextUtils.isEmpty(hasAndKeywords)){
                binding.editContentAll.setText(hasAndKeywords);
                binding.editContentAll.setSelection(hasAndKeywords.length());
            }
            if(!TextUtils.isEmpty(hasOrKeywords)){
                binding.editContentAny.setText(hasOrKeywords);
                binding.editContentAny.setSelection(hasOrKeywords.length());
            }
            if(!TextUtils.isEmpty(filterAndKeywords)){
                binding.editContentNo.setText(filterAndKeywords);
                binding.editContentNo.setSelection(filterAndKeywords.length());
            }
            if(!TextUtils.isEmpty(pubStart)){
                binding.editPubStart.setText(pubStart);
            }
            if(!TextUtils.isEmpty(pubEnd)){
                binding.editPubEnd.setText(pubEnd);
            }
            // setChecked(true) fires the switch listener, which writes "1" back into the same
            // flag, so the field and the switch agree.
            if(isHasPicture.equals("1")){
                binding.editOnlyImage.setChecked(true);
            }
            if(isHasVideo.equals("1")){
                binding.editOnlyVideo.setChecked(true);
            }
            if(isOnlyOriginal.equals("1")){
                binding.editOnlyOriginal.setChecked(true);
            }
            if(isOnlyHome.equals("1")){
                binding.editOnlyTop.setChecked(true);
            }
            if(isOnlyHigh.equals("1")){
                binding.editOnlyWechat.setChecked(true);
            }
            if(trustSrc.equals("1")){
                binding.editSource.setChecked(true);
            }
            // Runs after columnTheme is assigned, because it parses that value to mark the
            // selected themes.
            initSourceListData();

            // The grid receives a converted copy, while records keeps the server beans; both lists
            // have the same order.
            mAdapter.setData(mPresenter.chageRecodBean(bean.records));
        }
    }

    @Override
    public void getSaveTermSuccess(BaseModel model) {
        dissMissDialog();
        // Saving stays on the page and only reports the result; RESULT_OK tells the caller that
        // something changed.
        if(model.getCode() == 200){
            setResult(RESULT_OK);
            showToast(getString(R.string.saved));
        }else {
            showToast(model.getMsg());
        }

    }

    @Override
    public void getSubmitTermSuccess(BaseModel model) {
        dissMissDialog();
        if(model.getCode() == 200){
            // Unlike save, a successful submit closes the screen.
            setResult(RESULT_OK);
            finish();
        }else {
            showToast(model.getMsg());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        dissMissDialog();
        // If the detail load failed, the theme list is still built, so the theme popup has entries
        // and "all" is available.
        if(requestType.equals("init") && sourceThemeList.isEmpty()){
            initSourceListData();
        }
    }

    private void showSelectThemeWindow(){
        View view = LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme, null);
        LinearLayout pop_select_theme_ll = view.findViewById(R.id.pop_select_theme_ll);
        RecyclerView pop_select_theme_list = view.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout pop_select_theme_refresh = view.findViewById(R.id.pop_select_theme_refresh);

        // Passing true makes the popup focusable, so it takes touches until it is dismissed.
        PopupWindow pop =  new PopupWindow(pop_select_theme_ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with setOutsideTouchable lets a tap outside close the
        // popup, which then runs the dismiss listener.
        pop.setBackgroundDrawable(new BitmapDrawable());

        CheckAdapter selectAdapter = new CheckAdapter(this);
        pop_select_theme_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares sourceThemeList itself, so check states set here remain after the
        // popup closes and show again next time.
        selectAdapter.setData(sourceThemeList);
        pop_select_theme_list.addItemDecoration(new CustomDecoration(this, 1));
        pop_select_theme_list.setAdapter(selectAdapter);
        selectAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean bean, int pos, boolean check) {
                // Choosing "all" clears every other theme and both builders, leaving only entry 0
                // checked.
                if(pos == 0){
                    columnThemeTxt.setLength(0);
                    columnThemeValue.setLength(0);
                    for (SourceThemeBean bean1 : sourceThemeList) {
                        bean1.setChecked(false);
                    }
                    sourceThemeList.get(0).setChecked(true);
                    selectAdapter.notifyDataSetChanged();
                }else {
                    // Choosing any single theme drops "all" and appends or removes this theme's
                    // text and value in the builders.
                    sourceThemeList.get(0).setChecked(false);
                    sourceThemeList.get(pos).setChecked(check);
                    if(check){
                        columnThemeTxt.append(bean.getThemeName()).append(";");
                        columnThemeValue.append(bean.getThemeValue()).append(";");
                    }else {
                        //删除该主题及其后的分隔符
                        columnThemeTxt.delete(columnThemeTxt.indexOf(bean.getThemeName()), columnThemeTxt.indexOf(bean.getThemeName())+3);
                        // The removal length counts one value plus its separator: "zyzxfield_003;"
                        // is 14 characters.
                        columnThemeValue.delete(columnThemeValue.indexOf(bean.getThemeValue()), columnThemeValue.indexOf(bean.getThemeValue())+14);
                    }
                }

            }
        });
        // The chosen themes are committed to columnTheme only here, when the popup closes.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable dw_down = ContextCompat.getDrawable(ProjectEditActivity.this, R.mipmap.data_down);
                if(dw_down != null){
                    dw_down.setBounds(0, 0, dw_down.getMinimumWidth(), dw_down.getMinimumHeight());
                }
                binding.editSourceTheme.setCompoundDrawables(null, null, dw_down, null);
                // With no theme left, the label shows "all" and columnTheme becomes "", which is
                // what entry 0 stands for.
                if(TextUtils.isEmpty(columnThemeTxt)){
                    binding.editSourceTheme.setText(getString(R.string.data_search_all));
                    columnTheme = "";
                }else {
                    binding.editSourceTheme.setText(columnThemeTxt);
                    columnTheme = columnThemeValue.toString();
                }
            }
        });
        // The refresh layout only wraps the list here, so pull-to-refresh and load-more are both
        // turned off.
        pop_select_theme_refresh.setEnableRefresh(false);
        pop_select_theme_refresh.setEnableLoadMore(false);
        pop.setOutsideTouchable(true);
        pop.showAsDropDown(binding.editSourceTheme);
    }

    /**
     * The start argument is "0" for the start date and "1" for the end date. The picked date is
     * written into pubStart or pubEnd as yyyyMMdd and shown in its label.
     */
    private void showSelectTimeWindow(String dateTime, String start) {
        DatePicker picker = new DatePicker(this);
        if (start.equals("0")) {
            picker.setTitle("选择开始日期");
        } else {
            picker.setTitle("选择结束日期");
        }

        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);
        wheelLayout.setDateLabel("", "", "");
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        // The wheel runs from the fixed lower bound to 300 years ahead and opens on the given
        // date, which is parsed by TimeUtil.strToDate.
        wheelLayout.setRange(DateEntity.target(1970, 1, 1),
                DateEntity.yearOnFuture(300),
                DateEntity.target(TimeUtil.strToDate(dateTime)));
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xffEEEEEE);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xff094AA7);
        wheelLayout.setIndicatorSize(1.0f * getResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(0xccCCCCCC);
        wheelLayout.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(0xff000000);
        picker.setOnDatePickedListener(new OnDatePickedListener() {

            @Override
            public void onDatePicked(int year, int month, int day) {
                // Month and day are zero-padded to two digits each; month 3 and day 7 give "0307"
                // after the year.
                if (start.equals("1")) {
                    if (month < 10) {
                        if (day < 10) {
                            pubEnd = year + "0"+month+ "0"+day;
                        }else {
                            pubEnd = year + "0"+month+ day;
                        }
                    }else {
                        if (day < 10) {
                            pubEnd = year + ""+month+ "0"+day;
                        }else {
                            pubEnd = year + ""+month+ day;
                        }
                    }
                    // Picking an end date earlier than the start moves the start to the same day,
                    // so the range never runs backwards.
                    if (TimeUtil.strToDate(pubStart).after(TimeUtil.strToDate(pubEnd))) {
                        pubStart = pubEnd;
                        binding.editPubStart.setText(pubStart);
                    }
                    binding.editPubEnd.setText(pubEnd);
                } else {
                    if (month < 10) {
                        if (day < 10) {
                            pubStart = year + "0"+month+ "0"+day;
                        }else {
                            pubStart = year +"0"+ month +day;
                        }
                    }else {
                        if (day < 10) {
                            pubStart = year + ""+month+ "0"+day;
                        }else {
                            pubStart = year + ""+month+ day;
                        }
                    }
                    // The mirror rule for the start date: a start later than the end pulls the end
                    // forward to match it.
                    if (TimeUtil.strToDate(pubEnd).before(TimeUtil.strToDate(pubStart))) {
                        pubEnd = pubStart;
                        binding.editPubEnd.setText(pubEnd);
                    }
                    binding.editPubStart.setText(pubStart);
                }
            }
        });
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @Override
    public void updateRegoinalContent(RegionalBean bean, String id) {
        dissMissDialog();
        // Replies for first-column parents fill the second column; replies for second-column
        // parents fill the third.
        if (recycleType == 0){
            secondAdapter.setData(bean.getContent());
        } else {
            thirdAdapter.setData(bean.getContent());
        }

        // Caching by parent id lets later taps on the same parent skip the network.
        dataMap.put(id, bean.getContent());
    }

    @Override
    public void OnItemClick(View v, int pos) {
        // Only the trailing add cell opens the source picker; taps on existing sources do nothing
        // here.
        if(pos == mAdapter.getData().size()){
            Intent intent = new Intent(this, PublishMediaActivity.class);
            intent.putExtra("type",0);
            intent.putExtra("title",getResources().getString(R.string.oder_source));
            // Request code 1000 is the one onActivityResult checks for.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void OnItemDeleteClick(View v, int pos) {
        // Both lists drop the same index; if they ever differed in length or order, the wrong
        // source would be removed.
        mAdapter.getData().remove(pos);
        records.remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1000){
            try{
                PublishMediaBean bean = (PublishMediaBean) data.getSerializableExtra("bean");
                List<PublishMediaBean.PageItems> list =  bean.getPageItems();
                // The returned page replaces the current sources rather than adding to them;
                // records gets converted beans and the grid gets the raw list.
                records = mPresenter.chageBean(list);
                mAdapter.setData(list);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
