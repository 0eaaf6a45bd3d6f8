/*
 * Collects advanced article-search criteria and starts DataSearchResultActivity with them. The
 * criteria come from text fields, check boxes, a drop-down, date pickers, two multi-select popups,
 * a three-column region popup and a media-picking screen. Each input writes straight into a field
 * of this activity as it changes, and the confirm click copies every field into the params map,
 * serializes it and starts the result screen. The region popup is rebuilt each time it opens:
 * clearArea empties the dataMap cache, builds the three columns and asks the presenter for root
 * content. Presenter replies arrive in updateRegoinalContent, which reads recycleType to choose
 * the column to fill and caches the list under its region id. The popup's confirm button joins the
 * presenter's selected items into ';'-separated names and ids for either the media location or the
 * script location, depending on areaType.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CheckAdapter;
import cn.brivator.zhkzhx.adapter.PopRegionalAdapter;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.bean.data.RegionalBean;
import cn.brivator.zhkzhx.bean.project.SourceThemeBean;
import cn.brivator.zhkzhx.databinding.ActivityDataHighSearchBinding;
import cn.brivator.zhkzhx.mvp.presenter.activity.DataHighSearchPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.DataHighSearchView;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.ScreenSizeUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.CustomDecoration;
import cn.brivator.zhkzhx.widget.PullDownMenu;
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
 * The binding and mPresenter fields used throughout come from BaseActivity; getViewBinding and
 * createPresenter below supply their concrete types, and this class is its own click listener for
 * every button wired in initView and for the region popup's confirm button.
 */
public class DataHighSearchActivity extends BaseActivity<ActivityDataHighSearchBinding,
        DataHighSearchPresenter> implements DataHighSearchView,View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for PublishMediaActivity; onActivityResult
     * only handles results that carry this code.
     */
    public static final int PUBLISH_MEDIA_CODE=1000;
    //开始时间(最近一个月）  默认
    private String startTime=TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()),29),"yyyyMMdd");
    //结束时间(今天）
    private String endTime=TimeUtil.formatData(new Date(System.currentTimeMillis()),"yyyyMMdd");
    //同时包含
    private String contentAll="";
    //任意包含
    private String contentAny="";
    //排除包含
    private String contentNO="";
    //关键词位置
    private String contentPosition="";
    //作者
    private String author="";
    //稿件来源
    private String publishFrom="";
    //媒体地域集合
    private String mediaLocation="";
    //发布媒体
    private List<PublishMediaBean.PageItems> publishMedia;
    //稿件来源栏目
    private String canalType="";
    //可信信号源
    private String trustSrc="0";
    //信源主题字段  "zyzxfield_001;zyzxfield_002"
    private String mediaTheme="";
    /**
     * mediaThemeTxt and mediaThemeValue are kept in step: each ticked theme appends its name to
     * one and its code to the other, each followed by ';'. The theme popup's dismiss handler turns
     * the value builder into mediaTheme.
     */
    public StringBuilder  mediaThemeTxt = new StringBuilder();
    //储存信源的选择项
    public StringBuilder  mediaThemeValue = new StringBuilder();
    /**
     * Theme rows built once by initSourceListData; each theme popup shows these same objects, so
     * ticks survive between openings.
     */
    public List<SourceThemeBean> sourceThemeList = new ArrayList<>();
    /**
     * Filled only by initSourceListData with the themes matching mediaTheme at start; the popups
     * never change it.
     */
    public List<SourceThemeBean> checkedList = new ArrayList<>();
    //稿件来源栏目
    public StringBuilder  infoTypeTxt = new StringBuilder();
    /**
     * Channel codes, each followed by ','; the channel popup's dismiss handler turns this into
     * canalType.
     */
    public StringBuilder  infoTypeValue = new StringBuilder();
    /**
     * Channel rows built once by initInfoTypeListData, with row 0 meaning all channels.
     */
    public List<SourceThemeBean> infoTypeList = new ArrayList<>();
    public List<SourceThemeBean> infoTypeCheckedList = new ArrayList<>();
    //稿件地域
    private String scriptLocation="";
    //最小字数
    private String txtMinNum="";
    //最大字数
    private String txtMaxNum="";
    //是否无限制
    private boolean isNoLimit=false;
    //是否有图
    private boolean isPicture=false;
    //是否有视频
    private boolean isVideo=false;
    //是否只看原创
    private boolean isOriginal=false;
    //是否首页头条
    private boolean isTop =false;
    //是否高正微信
    private boolean isWechat =false;
    //是否全选
    private boolean isSelectOk=true;
    //0 为发布地域
    private int areaType=0;
    //区域弹框
    private ScreenPopupWindow regionalPop;
    /**
     * Three region columns: the first holds root entries from the presenter's getFirstData, and
     * the second and third show child lists of the row opened in the column before. All three are
     * recreated each time clearArea runs.
     */
    private PopRegionalAdapter fisrtAdapter;
    private PopRegionalAdapter secondAdapter;
    private PopRegionalAdapter thirdAdapter;

    /**
     * Cache of child region lists keyed by parent region id. getValue reads it,
     * updateRegoinalContent writes it, clearArea empties it, and the popup confirm hands it to the
     * presenter to collect the ticked items.
     */
    private HashMap<String,List<RegionalBean.Content>> dataMap;
    //用户保存区域信息检索条件
    HashMap<String,Object> params=new HashMap<>();
    //标记当前存储的是哪一列的数据 0,1,2
    private int recycleType=0;
    //是全国或者其他地区
    private boolean firstcolumn=false;

    @Override
    protected ActivityDataHighSearchBinding getViewBinding() {
        return ActivityDataHighSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DataHighSearchPresenter createPresenter() {
        return new DataHighSearchPresenter(this);
    }

    /**
     * Wires every input so that it mirrors its value into a field of this activity. Nothing is
     * sent until the confirm click reads those fields.
     */
    @Override
    protected void initView() {
        // Starts as an empty list, so the confirm click puts a list under sourceRange even if no
        // media was picked.
        publishMedia=new ArrayList<>();

        // The same colour is restored when the region popup closes, after it was dimmed on
        // opening.
        Eyes.setStatusBarColor(this,getResources().getColor(R.color.common_bg_color),false);

        // Shows the default eight-digit yyyyMMdd range set by the field initialisers, the same
        // strings the pickers later overwrite.
        binding.dataSearchHighPubStart.setText(startTime);
        binding.dataSearchHighPubEnd.setText(endTime);

        //关闭界面
        binding.dataSearchHighBack.setOnClickListener(this);

        //确定
        binding.dataSearchHighConfirm.setOnClickListener(this);

        //选择起始时间
        binding.dataSearchHighPubStart.setOnClickListener(this);
        // The date text and its icon open the same picker, because onClick checks both ids.
        binding.dataSearchHighPubStartImg.setOnClickListener(this);

        //选择结束时间
        binding.dataSearchHighPubEnd.setOnClickListener(this);
        // As with the start date, text and icon share one branch in onClick.
        binding.dataSearchHighPubEndImg.setOnClickListener(this);

        //选择发布媒体
        binding.dataSearchHighPublicMedia.setOnClickListener(this);

        //信息主题
        binding.dataSearchHighSourceTheme.setOnClickListener(this);

        //选择渠道
        binding.dataSearchHighSelectCanal.setOnClickListener(this);

        //选择稿件地域
        binding.dataSearchHighSourceLocation.setOnClickListener(this);

        //输入同时包含关键词
        binding.dataSearchHighContentAll.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the text on every edit; clearing the field resets the value to an empty
                // string. The other text watchers below follow the same pattern for their own
                // fields.
                if(s.length()>0){
                    contentAll=s.toString();
                }else{
                    contentAll="";
                }
            }
        });

        //输入任意包含关键词
        binding.dataSearchHighContentAny.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    contentAny=s.toString();
                }else{
                    contentAny="";
                }
            }
        });

        //输入排除包含关键词
        binding.dataSearchHighContentNo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    contentNO=s.toString();
                }else{
                    contentNO="";
                }
            }
        });

        //选择关键词位置
        List<String> values = Arrays.asList(getResources().getStringArray(R.array.content_position));
        // The drop-down starts on the "all" label, which maps to an empty contentPosition.
        binding.dataSearchHighContentPosition.setData(getString(R.string.data_search_all), values,
                getResources().getColor(R.color.main_text_color));
        binding.dataSearchHighContentPosition.setStringItemCallback(new PullDownMenu.StringItemCallback() {
            @Override
            public void selectedItem(String value) {
                // Maps the shown label to the field name the search expects; a label matching none
                // of these leaves the previous contentPosition in place.
                if(getString(R.string.data_search_all).equals(value)){
                    contentPosition="";
                }else if(getString(R.string.data_key_title).equals(value)){
                    contentPosition="title";
                }else if(getString(R.string.data_key_content).equals(value)){
                    contentPosition="content";
                }else if(getString(R.string.data_key_site).equals(value)){
                    contentPosition="siteName";
                }
            }
        });

        //输入作者
        binding.dataSearchHighInputAuthor.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    author=s.toString();
                }else{
                    author="";
                }
            }
        });

        //输入稿件来源
        binding.dataSearchHighInputFrom.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    publishFrom=s.toString();
                }else{
                    publishFrom="";
                }
            }
        });

        //输入稿件字数始
        binding.dataSearchHighTxtNumStart.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    txtMinNum=s.toString();
                }else{
                    txtMinNum="";
                }
            }
        });
        //输入稿件字数末
        binding.dataSearchHighTxtNumEnd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    txtMaxNum=s.toString();
                }else{
                    txtMaxNum="";
                }
            }
        });

        //勾选无限制字数
        binding.dataSearchHighNoLimit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only checked when the search is confirmed; when true, the typed minimum and
                // maximum word counts are replaced by blanks.
                isNoLimit=b;
            }
        });

        //勾选有图
        binding.dataSearchHighOnlyImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isPicture=b;
            }
        });

        //勾选有视频
        binding.dataSearchHighOnlyVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isVideo=b;
            }
        });

        //只看原创
        binding.dataSearchHighOnlyOriginal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isOriginal=b;
            }
        });

        //只看首页头条
        binding.dataSearchHighOnlyTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isTop=b;
            }
        });

        //只看高质微信
        binding.dataSearchHighOnlyWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isWechat=b;
            }
        });

        //仅可信源
        binding.dataSearchHighTrusted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The trusted-source flag is stored as the string "1" or "0" because it goes into
                // params as text.
                if(b){
                    trustSrc = "1";
                }else {
                    trustSrc = "0";
                }
            }
        });

        //选择发布媒体地域
        binding.dataSearchHighSelectLocation.setOnClickListener(this);

        //初始化地域数据缓存
        initRegionalData();

        // Runs after the binding exists, since it may set the theme label when mediaTheme already
        // names themes.
        initSourceListData();//初始化信源的数据

        // Channel rows must exist before the first channel popup is opened.
        initInfoTypeListData();//初始化稿件渠道的数据
    }

    private void initRegionalData() {
        // Only the cache is created here; the popup itself is built later, by clearArea, each time
        // a location field is clicked.
        dataMap=new HashMap<>();
    }


    /**
     * Builds the three-column region popup from scratch, so every opening starts with fresh
     * adapters and no ticks carried over.
     */
    private void initRegionalPop() {

        View view=LayoutInflater.from(this).inflate(R.layout.pop_regional,null);

        // Resets the target column so the root fetch that clearArea sends next fills the second
        // column.
        recycleType=0;

        fisrtAdapter=new PopRegionalAdapter(this,true);
        RecyclerView f=view.findViewById(R.id.pop_regional_first);
        f.setLayoutManager(new LinearLayoutManager(this));
        f.setAdapter(fisrtAdapter);
        setLayout(f);
        // The root rows come from the presenter directly, not from a network reply.
        fisrtAdapter.setData(((DataHighSearchPresenter)mPresenter).getFirstData(this));
        // A click only opens a row to show its children; a check toggles the row's tick first and
        // then opens it the same way.
        fisrtAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos, String name) {

                // Marks column one as the source, so a getContent reply from this click fills the
                // second column.
                recycleType=0;
                firstcolumn=false;

                // firstcolumn is true only when row 0, the all-regions row, is opened while
                // unticked.
                if(pos==0&&!fisrtAdapter.getData().get(pos).isChecked()){
                    firstcolumn=true;
                }

                List<RegionalBean.Content> list= getValue(fisrtAdapter.getData().get(pos).getId());
                if(list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        // Every child inherits preSelected = parent preSelected OR parent checked.
                        // For example, a parent that is ticked, or was itself covered by a ticked
                        // ancestor, marks all of its children preSelected.
                        list.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(pos).isPreSelected(),fisrtAdapter.getData().get(pos).isChecked()));
                    }

                    // Opening row 0 while unticked copies the checked state of each first-column
                    // row (from index 1) onto any child with the same id, so the two lists agree.
                    if(firstcolumn){
                        for (int i = 1; i <fisrtAdapter.getData().size() ; i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if(fisrtAdapter.getData().get(i).getId().equals(list.get(j).getId())){
                                    list.get(j).setChecked(fisrtAdapter.getData().get(i).isChecked());
                                }
                            }
                        }
                    }

                    secondAdapter.setData(list);
                }else{
                    // On a cache miss, the second column is emptied so stale children are not
                    // shown while the presenter fetches; the reply arrives in
                    // updateRegoinalContent.
                    showLoadingDialog(getString(R.string.loading));
                    secondAdapter.setData(new ArrayList<>());
                    ((DataHighSearchPresenter)mPresenter).getContent(fisrtAdapter.getData().get(pos).getId(),fisrtAdapter.getData().get(pos).isChecked());
                }

                // The third column shows children of a second-column row, so any change to the
                // second column makes it stale.
                thirdAdapter.setData(new ArrayList<>());
            }

            @Override
            public void OnItemCheck(View view, int pos) {
                recycleType=0;

                // Toggles the row, then redraws before enforcing the all-or-individual rule below.
                fisrtAdapter.getData().get(pos).setChecked(!fisrtAdapter.getData().get(pos).isChecked());

                fisrtAdapter.notifyDataSetChanged();

                // Row 0 and the other rows exclude each other: ticking any other row unticks row
                // 0, and ticking row 0 unticks all the rest.
                if(pos!=0){
                    setAllAreaFalse(fisrtAdapter.getData().get(pos));
                }
                if(pos==0&&fisrtAdapter.getData().get(pos).isChecked()){
                    setAllAreaTrue();
                }

                firstcolumn=false;

                if(pos==0&&!fisrtAdapter.getData().get(pos).isChecked()){
                    firstcolumn=true;
                }

                // From here on it matches the click path, but it uses the new checked state, so
                // the children reflect the toggle at once.
                List<RegionalBean.Content> list= getValue(fisrtAdapter.getData().get(pos).getId());
                if(list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setPreSelected(isChecked(fisrtAdapter.getData().get(pos).isPreSelected(),fisrtAdapter.getData().get(pos).isChecked()));
                    }

                    if(firstcolumn){
                        for (int i = 1; i <fisrtAdapter.getData().size() ; i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if(fisrtAdapter.getData().get(i).getId().equals(list.get(j).getId())){
                                    list.get(j).setChecked(fisrtAdapter.getData().get(i).isChecked());
                                }
                            }
                        }
                    }

                    secondAdapter.setData(list);
                }else{
                    showLoadingDialog(getString(R.string.loading));
                    secondAdapter.setData(new ArrayList<>());
                    ((DataHighSearchPresenter)mPresenter).getContent(fisrtAdapter.getData().get(pos).getId(),fisrtAdapter.getData().get(pos).isChecked());
                }

                thirdAdapter.setData(new ArrayList<>());


            }
        });


        secondAdapter=new PopRegionalAdapter(this,true);
        RecyclerView s=view.findViewById(R.id.pop_regional_second);
        s.setLayoutManager(new LinearLayoutManager(this));
        s.setAdapter(secondAdapter);
        setLayout(s);
        secondAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos, String name) {

                // recycleType 1 sends a getContent reply to the third column.
                recycleType=1;
                firstcolumn=false;

                List<RegionalBean.Content> list= getValue(secondAdapter.getData().get(pos).getId());

                if(list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        // Same inheritance as the first column: children are preSelected if this
                        // row is checked or preSelected.
                        list.get(i).setPreSelected(isChecked(secondAdapter.getData().get(pos).isPreSelected(),secondAdapter.getData().get(pos).isChecked()));
                    }
                    thirdAdapter.setData(list);
                }else{
                    // Passes checked OR preSelected, so children fetched from the server get the
                    // same inherited state that cached children receive above.
                    showLoadingDialog(getString(R.string.loading));
                    //通过接口查询相应的地域的内容
                     ((DataHighSearchPresenter)mPresenter).getContent(secondAdapter.getData().get(pos).getId(),
                             isChecked(secondAdapter.getData().get(pos).isChecked(),secondAdapter.getData().get(pos).isPreSelected()));
                 }
            }

            @Override
            public void OnItemCheck(View view, int pos) {
                recycleType=1;
                // Ticking a second-level row clears the all-regions row in column one through
                // setAllAreaFalse.
                secondAdapter.getData().get(pos).setChecked(!secondAdapter.getData().get(pos).isChecked());

                secondAdapter.notifyDataSetChanged();

                setAllAreaFalse(secondAdapter.getData().get(pos));

                firstcolumn=false;

                List<RegionalBean.Content> list= getValue(secondAdapter.getData().get(pos).getId());

                if(list!=null){
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setPreSelected(isChecked(secondAdapter.getData().get(pos).isPreSelected(),secondAdapter.getData().get(pos).isChecked()));
                    }
                    thirdAdapter.setData(list);
                }else{
                    showLoadingDialog(getString(R.string.loading));
                    //通过接口查询相应的地域的内容
                    ((DataHighSearchPresenter)mPresenter).getContent(secondAdapter.getData().get(pos).getId(),
                            isChecked(secondAdapter.getData().get(pos).isChecked(),secondAdapter.getData().get(pos).isPreSelected()));
                }
            }
        });


        // The third column holds leaf rows: a click only records the column, and a check toggles
        // the tick.
        thirdAdapter=new PopRegionalAdapter(this,false);
        RecyclerView t=view.findViewById(R.id.pop_regional_third);
        t.setLayoutManager(new LinearLayoutManager(this));
        setLayout(t);
        thirdAdapter.setOnItemClickListener(new PopRegionalAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos, String name) {
                recycleType=2;
                firstcolumn=false;
            }

            @Override
            public void OnItemCheck(View view, int pos) {
                recycleType=2;
                firstcolumn=false;
                thirdAdapter.getData().get(pos).setChecked(!thirdAdapter.getData().get(pos).isChecked());
                // A ticked leaf also clears the all-regions row, the same as the other two
                // columns.
                setAllAreaFalse(thirdAdapter.getData().get(pos));

                thirdAdapter.notifyDataSetChanged();
            }
        });

        // The popup body is sized to two thirds of element 1 of getScreenSize(); for example, 1920
        // gives 1280.
        LinearLayout bottom=view.findViewById(R.id.pop_regional_bottom);
        LinearLayout.LayoutParams param=(LinearLayout.LayoutParams)bottom.getLayoutParams();
        param.height=ScreenSizeUtils.getScreenSize()[1]*2/3;
        bottom.setLayoutParams(param);

        t.setAdapter(thirdAdapter);

        // The popup's confirm button is routed to this activity's onClick, where the
        // pop_regional_confirm branch reads the selection.
        regionalPop=new ScreenPopupWindow.Builder(this).view(view)
                .isFullScreen(true)
                                                       .isFocusable(true)
                                                       .addViewOnclick(R.id.pop_regional_confirm,this).build();
        // Undoes the dimmed status bar set when the popup was shown.
        regionalPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Eyes.setStatusBarColor(DataHighSearchActivity.this,getResources().getColor(R.color.common_bg_color),false);
            }
        });
    }

    /**
     * Only acts when the given row is now ticked; unticking a row leaves the all-regions row as it
     * is.
     */
    private void setAllAreaFalse(RegionalBean.Content content) {
        if(content.isChecked()){
            fisrtAdapter.getData().get(0).setChecked(false);
            fisrtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Starts at index 1, so row 0 keeps the tick that was just set on it.
     */
    private void setAllAreaTrue() {
        for (int i = 1; i < fisrtAdapter.getData().size(); i++) {
            fisrtAdapter.getData().get(i).setChecked(false);
        }

        fisrtAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every entry of contents preSelected when content is checked or preSelected, and
     * returns the same list.
     */
    private List<RegionalBean.Content> setSelect(RegionalBean.Content content,List<RegionalBean.Content> contents) {

        boolean isCheckeds = isChecked(content.isPreSelected(),content.isChecked());
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).setPreSelected(isCheckeds);
        }

        return contents;
    }



    /**
     * Returns null when no list is cached for the key; callers treat null as the cue to fetch from
     * the presenter.
     */
    private List<RegionalBean.Content> getValue(String key) {

        List<RegionalBean.Content> list=null;
        try{
            list=dataMap.get(key);
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 更新数据
     * @param contents
     */
    @Override
    public void updateRegoinalContent(RegionalBean contents,String key) {

        // Closes the loading dialog opened by whichever call started the fetch.
        dissMissDialog();

        // recycleType 0 fills the second column; 1 or 2 fills the third. For example, opening a
        // second-column row sets 1, so its children land in the third column.
        if(recycleType==0){
            secondAdapter.setData(contents.getContent());
        }else{
            thirdAdapter.setData(contents.getContent());
        }

        // Caching under the parent id lets a later opening of the same row read it via getValue
        // instead of fetching again; a repeat reply for the same key replaces the earlier list.
        dataMap.put(key,contents.getContent());
    }

    /**
     * Applied to all three region columns, so together they split the width evenly.
     */
    public void setLayout(RecyclerView view){
        LinearLayout.LayoutParams param=(LinearLayout.LayoutParams) view.getLayoutParams();
        // Each column gets one third of element 0 of getScreenSize(), the width, e.g. 1080 gives 360.
        param.width=ScreenSizeUtils.getScreenSize()[0]/3;
        view.setLayoutParams(param);
    }

    /**
     * 初始化信源数据
     */
    private void initSourceListData(){
        // Row order follows the source_theme string array; row 0 stands for all themes.
        List<String> values = Arrays.asList(getResources().getStringArray(R.array.source_theme));

        // With the default empty mediaTheme, split gives a single empty string, which only row 0's
        // empty code matches.
        String split[]=mediaTheme.split(";");
        for(int i = 0;i < values.size(); i++ ){
            SourceThemeBean contentBean = new SourceThemeBean();
            contentBean.setThemeName(values.get(i));
            // Codes are built from the index, e.g. index 2 gives zyzxfield_002; row 0 gets an
            // empty code.
            if(i==0){
                contentBean.setThemeValue("");
            }else{
                contentBean.setThemeValue("zyzxfield_00"+i);
            }
            // setChecked is overwritten for each compared value, so a row ends checked only if it
            // matches the last value compared or breaks on a non-empty match. Row 0 can end
            // checked, but it never adds text because its code is empty.
            for(String value:split){
                contentBean.setChecked(contentBean.getThemeValue().equals(value));
                if(contentBean.getThemeValue().equals(value)&&!TextUtils.isEmpty(value)){
                    mediaThemeTxt.append(contentBean.getThemeName()).append(";");
                    mediaThemeValue.append(contentBean.getThemeValue()).append(";");
                    checkedList.add(contentBean);
                    break;
                }
            }
            sourceThemeList.add(contentBean);
        }

        // Drops the trailing ';' before showing the names.
        if(!TextUtils.isEmpty(mediaThemeTxt.toString())){
            binding.dataSearchHighSourceTheme.setText(mediaThemeTxt.substring(0,mediaThemeTxt.length()-1));
        }

    }

    /**
     * 初始化稿件渠道的数据
     */
    private void initInfoTypeListData(){
        // Row order follows the canal_type string array.
        List<String> canals = Arrays.asList(getResources().getStringArray(R.array.canal_type));

        for(int i = 0;i < canals.size(); i++ ){
            SourceThemeBean sourceThemeBean = new SourceThemeBean();
            sourceThemeBean.setThemeName(canals.get(i));
            // Row 0, with an empty code, means all channels and starts ticked. Rows 1 to 7 map to
            // fixed channel codes, and rows past index 7 get no value here.
            if(i==0){
                sourceThemeBean.setThemeValue("");
                sourceThemeBean.setChecked(true);
            }else if(i==1){
                sourceThemeBean.setThemeValue("5");
            }else if(i==2){
                sourceThemeBean.setThemeValue("1");
            }else if(i==3){
                sourceThemeBean.setThemeValue("7");
            }else if(i==4){
                sourceThemeBean.setThemeValue("8");
            }else if(i==5){
                sourceThemeBean.setThemeValue("4");
            }else if(i==6){
                sourceThemeBean.setThemeValue("18");
            }else if(i==7){
                sourceThemeBean.setThemeValue("19");
            }
            infoTypeList.add(sourceThemeBean);
        }

    }

    /**
     * Dispatches on the clicked view's id; the pop_regional_confirm branch handles the button
     * inside the region popup.
     */
    @Override
    public void onClick(View view) {

        //关闭界面
        if(view.getId()==R.id.data_search_high_back){
            finish();
        }
        //确定
        else if (view.getId()==R.id.data_search_high_confirm){

            LogUtils.i("================="+mediaLocation+"=========="+publishMedia+"========"+scriptLocation);

            // params is a field reused between confirms, but every key is written on each confirm,
            // so nothing stale from an earlier search survives.
            params.put("searchWordAnd",contentAll);//同时包含
            params.put("searchWordOr",contentAny);//任意包含
            params.put("searchWordNot",contentNO);//排除包含
            params.put("searchRange",contentPosition);//包含位置
            params.put("authors",author);//作者
            params.put("srcName",publishFrom);//来源
            params.put("startDate",startTime);
            params.put("endDate",endTime);
            params.put("mediaAreaCodes",mediaLocation);//发布媒体地域
            params.put("infoType",canalType);//渠道用逗号分隔
            params.put("trustSrc",trustSrc);
            // This value is the list of selected media beans rather than a string, which is why
            // params holds Object values. As a form value it reads as the media's names.
            params.put("sourceRange",publishMedia);//发布媒体
            params.put("fieldCode",mediaTheme);//信源主题
            params.put("docAreaCode",scriptLocation);//稿件地域



            // The no-limit box wins over any typed word counts by sending both bounds as blanks.
            if(isNoLimit){   //是否无限制
                params.put("minWordNum","");
                params.put("maxWordNum","");
            }else{
                params.put("minWordNum",txtMinNum);
                params.put("maxWordNum",txtMaxNum);
            }
            // Each flag is sent as the string "1" or "0".
            params.put("isOnlyOriginal",isOriginal?"1":"0");   //是否只看原创
            params.put("isOnlyHome",isTop ?"1":"0"); //是否只看首页头条
            params.put("isOnlyHigh",isWechat ?"1":"0"); //是否只看高正微信
            params.put("isHasPicture",isPicture?"1":"0");  //是否有图片
            params.put("isHasVideo",isVideo?"1":"0");   //是否有视频

            //埋点信息发送
            SendInfoUtils.sendSearchInfo(getString(R.string.action_search),
                    getString(R.string.action_high_search_do),contentAll,getString(R.string.page_high_search));

            // The map is wrapped in SerializableHashMap so it can travel in the Bundle under the
            // "params" key.
            Intent intent=new Intent(this, DataSearchResultActivity.class);
            SerializableHashMap serializableHashMap=new SerializableHashMap();
            serializableHashMap.setObjectMap(params);
            Bundle bundle=new Bundle();
            bundle.putSerializable("params",serializableHashMap);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        //开始时间
        else if(view.getId()==R.id.data_search_high_pub_start||view.getId()==R.id.data_search_high_pub_start_img){
            // The second argument tells the picker which field to update: "0" for start, "1" for
            // end.
            showSelectTimeWindow(startTime,"0");
        }
        //结束时间
        else if(view.getId()==R.id.data_search_high_pub_end||view.getId()==R.id.data_search_high_pub_end_img){
            showSelectTimeWindow(endTime,"1");
        }
        //选择媒体
        else if(view.getId()==R.id.data_search_high_public_media){
            // The picked media return through onActivityResult under PUBLISH_MEDIA_CODE.
            Intent intent=new Intent(this, PublishMediaActivity.class);
            intent.putExtra("type",0);
            intent.putExtra("title",getResources().getString(R.string.data_publish_media_txt));
            startActivityForResult(intent,PUBLISH_MEDIA_CODE);
        }
        else if(view.getId()==R.id.data_search_high_select_location){
            // Opening for the media location sets areaType 0, and clearArea rebuilds the popup and
            // refetches, so earlier picks in the popup are discarded. The status bar is dimmed
            // while the popup shows.
            recycleType=0;
            //设置区域
            areaType=0;
            //清空数据
            clearArea();
            Eyes.setStatusBarColor(this,getResources().getColor(R.color.common_background_translucent_45),false);
            regionalPop.showAtLocation(binding.dataSearchHighSelectLocation,
                    Gravity.CENTER,0,0);
        }else if(view.getId()==R.id.data_search_high_source_location){
            // The same popup opened for the script location; areaType 1 routes its result to
            // scriptLocation on confirm.
            recycleType=0;
            //设置区域
            areaType=1;
            //清空数据
            clearArea();
            Eyes.setStatusBarColor(this,getResources().getColor(R.color.common_background_translucent_45),false);
            regionalPop.showAtLocation(binding.dataSearchHighSelectLocation,
                    Gravity.CENTER,0,0);
        }
        //信源主题
        else if (view.getId()==R.id.data_search_high_source_theme){
            showSelectThemeWindow();
        }
        //选择渠道
        else if (view.getId()==R.id.data_search_high_select_canal){
            showSelectInfoTypeWindow();
        }
        else if(view.getId()==R.id.pop_regional_confirm){
             // Asks the presenter for the ticked items across the cache and the root rows, then
             // joins them.
             regionalPop.dismiss();

            //返回当前选择的信息
            List<RegionalBean.Content> selectList=((DataHighSearchPresenter)mPresenter).getSelectItem(dataMap,fisrtAdapter.getData());
            // Names and ids are joined with ';'. For example, items A (id 1) and B (id 2) give
            // "A;B" and "1;2"; no selection gives empty strings and a blank label.
            StringBuilder value=new StringBuilder();
            String id="";
            for (int i = 0; i < selectList.size(); i++) {
                if(i==0){
                    value=new StringBuilder(selectList.get(i).getName());
                    id=selectList.get(i).getId();
                }else{
                    value.append(";").append(selectList.get(i).getName());
                    id+=";"+selectList.get(i).getId();
                }
            }

            // areaType, set when the popup was opened, decides which location the selection fills.
            if(areaType==0){   //选择的是发布媒体的地域
                mediaLocation=id;
                binding.dataSearchHighSelectLocation.setText(value.toString());
            }else{ //选择的为稿件地域
                scriptLocation=id;
                binding.dataSearchHighSourceLocation.setText(value.toString());
            }
        }


    }

    /**
     * The order matters: the cache is cleared before the popup is rebuilt (which also resets
     * recycleType to 0), and then content for "001" is requested unticked, so the reply fills the
     * second column.
     */
    private void clearArea() {
        dataMap.clear();
        initRegionalPop();
        showLoadingDialog(getString(R.string.loading));
        mPresenter.getContent("001",false);
    }

    /**
     * Opens a year-month-day wheel on the current value of the chosen field and writes the pick
     * back as yyyyMMdd.
     */
    private void showSelectTimeWindow(String time,String type) {

        DatePicker picker = new DatePicker(this);

        if(type.equals("0")){
            picker.setTitle("选择开始日期");
        }else{
            picker.setTitle("选择结束日期");
        }
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(0);//年月日模式
        wheelLayout.setDateLabel("", "", "");//不显示年月日单位
        wheelLayout.setDateFormatter(new UnitDateFormatter());

        // Allows picks from 1970-01-01 up to today, starting on the date parsed from the current
        // field value.
        wheelLayout.setRange(DateEntity.target(1970, 1, 1), DateEntity.today(),
                DateEntity.target(TimeUtil.strToDate(time)));//设置可选范围及默认日期

        // Curtain, indicator and text styling only; sizes scale with screen density.
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(0xFFEEEEEE);
        wheelLayout.setIndicatorEnabled(true);
        wheelLayout.setIndicatorColor(0xFF094AA7);
        wheelLayout.setIndicatorSize(getResources().
                getDisplayMetrics().density * 1f);
        wheelLayout.setTextColor(0xCCCCCCCC);
        wheelLayout.setTextSize(getResources().getDisplayMetrics().scaledDensity * 14);
        wheelLayout.setSelectedTextColor(0xFF000000);

        picker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {

                // Month and day below 10 get a leading zero, so month 3 and day 17 append "0317",
                // and month 11 and day 5 append "1105", keeping the eight-digit form of the
                // defaults.
                if(type.equals("1")){    //结束时间

                    if(month<10){
                        if(day<10){
                            DataHighSearchActivity.this.endTime=year+"0"+month+"0"+day;
                        }else{
                            DataHighSearchActivity.this.endTime=year+"0"+month+day;
                        }
                    }else{
                        if(day<10){
                            DataHighSearchActivity.this.endTime="" + year + month+"0"+day;
                        }else{
                            DataHighSearchActivity.this.endTime="" + year + month+day;
                        }
                    }

                    //如果开始日期在结束日期之后，更改开始日期
                    Date startDate= TimeUtil.strToDate(startTime);
                    // Keeps the range ordered: an end date earlier than the start pulls the start
                    // date to the new end date.
                    Date endDate= TimeUtil.strToDate(DataHighSearchActivity.this.endTime);
                    if(startDate.after(endDate)){
                        startTime=DataHighSearchActivity.this.endTime;
                        binding.dataSearchHighPubStart.setText(startTime);
                    }
                    binding.dataSearchHighPubEnd.setText(DataHighSearchActivity.this.endTime);
                }else{

                    if(month<10){
                        if(day<10){
                            startTime=year+"0"+month+"0"+day;
                        }else{
                            startTime=year+"0"+month+day;
                        }
                    }else{
                        if(day<10){
                            startTime = "" + year + month+"0"+day;
                        }else{
                            startTime = "" + year + month+day;
                        }

                    }
                    //如果结束日期在开始日期之前，结束日期改为开始日期
                    Date endDate= TimeUtil.strToDate(endTime);
                    Date startDate=TimeUtil.strToDate(startTime);
                    // A start date later than the end date pushes the end date to the new start
                    // date.
                    if(endDate.before(startDate)){
                        endTime=startTime;
                        binding.dataSearchHighPubEnd.setText(endTime);
                    }
                    LogUtils.i("======="+startTime);
                    binding.dataSearchHighPubStart.setText(startTime);
                }
            }

        });

        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the media picker's result is handled. Its bean's page items replace publishMedia,
        // and their contents are shown joined by ';', so two items A and B show "A;B".
        if(requestCode==PUBLISH_MEDIA_CODE){
            try{
                PublishMediaBean bean= (PublishMediaBean) data.getSerializableExtra("bean");
                publishMedia=bean.getPageItems();

                StringBuilder items= new StringBuilder();
                for (int i = 0; i < publishMedia.size(); i++) {
                    if(i==0)
                        items = new StringBuilder(publishMedia.get(i).getContent());
                     else {
                        items.append(";").append(publishMedia.get(i).getContent());
                    }
                }

                binding.dataSearchHighPublish.setText(items);
            }catch (Exception e){
                // Any failure while reading the result is printed, and the media label is left
                // unchanged.
                e.printStackTrace();
            }
        }
    }


    /**
     * Returns checked OR preSelected, so the order of the arguments does not change the result.
     */
    private boolean isChecked(boolean preSelected, boolean checked) {
        if(checked){
            return true;
        }
        if(preSelected){
            return true;
        }
        return false;
    }

    /**
     * Builds a new popup each time, but over the shared sourceThemeList and builders, so ticks and
     * text persist between openings until row 0 resets them.
     */
    private void showSelectThemeWindow() {
        View view=LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme,null);

        LinearLayout layout=view.findViewById(R.id.pop_select_theme_ll);
        RecyclerView content=view.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.pop_select_theme_refresh);
        PopupWindow popupWindow=new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // A background drawable together with setOutsideTouchable lets a tap outside close the
        // window.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        CheckAdapter selectAdapter=new CheckAdapter(this);
        content.setLayoutManager(new LinearLayoutManager(this));

        selectAdapter.setData(sourceThemeList);
        content.addItemDecoration(new CustomDecoration(this, DividerItemDecoration.VERTICAL));
        content.setAdapter(selectAdapter);

        selectAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean bean, int position, boolean isChecked) {

                // Ticking row 0 clears both builders and every tick, then ticks row 0 alone,
                // meaning all themes.
                if(position==0){
                    mediaThemeTxt.setLength(0);
                    mediaThemeValue.setLength(0);
                    for (SourceThemeBean source:sourceThemeList) {
                        source.setChecked(false);
                    }
                    sourceThemeList.get(0).setChecked(true);
                    selectAdapter.notifyDataSetChanged();
                }else {
                    // Any other tick clears row 0 and appends the theme's name and code, each
                    // followed by ';'.
                    sourceThemeList.get(0).setChecked(false);
                    sourceThemeList.get(position).setChecked(isChecked);
                    if (isChecked) {
                        mediaThemeTxt.append(bean.getThemeName()).append(";");
                        mediaThemeValue.append(bean.getThemeValue()).append(";");
                    } else {
                        mediaThemeTxt.delete(mediaThemeTxt.indexOf(bean.getThemeName()),mediaThemeTxt.indexOf(bean.getThemeName())+4-1);
                        mediaThemeValue.delete(mediaThemeValue.indexOf(bean.getThemeValue()),mediaThemeValue.indexOf(bean.getThemeValue())+15-1);
                    }
                }
            }
        });

        // On close, the down-arrow icon is restored with its bounds set, since
        // setCompoundDrawables draws nothing without bounds.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable= ContextCompat.getDrawable(DataHighSearchActivity.this,R.mipmap.data_down);
                if(drawable!=null){
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),
                                       drawable.getMinimumHeight());
                }
                binding.dataSearchHighSourceTheme.setCompoundDrawables(null,null,drawable,null);
                // No ticked themes shows the "all" label and sends an empty fieldCode.
                if(TextUtils.isEmpty(mediaThemeTxt)){
                    binding.dataSearchHighSourceTheme.setText(getString(R.string.data_search_all));
                    mediaTheme="";
                }else{
                    StringBuilder theme = new StringBuilder(mediaThemeTxt.substring(0, mediaThemeTxt.length() - 1));
                    binding.dataSearchHighSourceTheme.setText(theme);
                    // Strips the trailing ';'; for example, "zyzxfield_001;zyzxfield_003;" becomes
                    // "zyzxfield_001;zyzxfield_003".
                    mediaTheme =mediaThemeValue.toString().substring(0,mediaThemeValue.length()-1);
                }
            }
        });
        // The list is static, so pull-to-refresh and load-more are turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.dataSearchHighSourceTheme);

    }

    /**
     * Works like the theme popup over infoTypeList, but separates entries with ',' so canalType is
     * comma-separated.
     */
    private void showSelectInfoTypeWindow() {
        View view=LayoutInflater.from(this).inflate(R.layout.pop_select_source_theme,null);

        LinearLayout layout=view.findViewById(R.id.pop_select_theme_ll);
        RecyclerView content=view.findViewById(R.id.pop_select_theme_list);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.pop_select_theme_refresh);
        PopupWindow popupWindow=new PopupWindow(layout,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        CheckAdapter selectAdapter=new CheckAdapter(this);
        content.setLayoutManager(new LinearLayoutManager(this));

        selectAdapter.setData(infoTypeList);
        content.addItemDecoration(new CustomDecoration(this, DividerItemDecoration.VERTICAL));
        content.setAdapter(selectAdapter);

        selectAdapter.setOnItemCheckListener(new CheckAdapter.OnItemCheckListener() {
            @Override
            public void itemChecked(SourceThemeBean bean, int position, boolean isChecked) {

                // Row 0 resets both builders and all ticks, meaning every channel.
                if(position==0){
                    infoTypeTxt.setLength(0);
                    infoTypeValue.setLength(0);
                    for(SourceThemeBean source:infoTypeList){
                        source.setChecked(false);
                    }
                    infoTypeList.get(0).setChecked(true);
                    selectAdapter.notifyDataSetChanged();
                }else {
                    infoTypeList.get(0).setChecked(false);
                    infoTypeList.get(position).setChecked(isChecked);
                    if (isChecked) {
                        // For example, ticking rows 1 and 3 builds the value string "5,7,".
                        infoTypeTxt.append(bean.getThemeName()).append(",");
                        infoTypeValue.append(bean.getThemeValue()).append(",");
                    } else {
                        // An unticked entry is removed along with the comma after it. Only a
                        // whole entry between commas is matched.
                        StringUtils.removeListEntry(infoTypeTxt,bean.getThemeName());
                        StringUtils.removeListEntry(infoTypeValue,bean.getThemeValue());
                    }
                }
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable= ContextCompat.getDrawable(DataHighSearchActivity.this,R.mipmap.data_down);
                if(drawable!=null){
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),
                                       drawable.getMinimumHeight());
                }
                binding.dataSearchHighSelectCanal.setCompoundDrawables(null,null,drawable,null);
                // No ticked channels shows the "all" label and sends an empty infoType.
                if(TextUtils.isEmpty(infoTypeTxt)){
                    binding.dataSearchHighSelectCanal.setText(getString(R.string.data_search_all));
                    canalType="";
                }else{
                    StringBuilder canal = new StringBuilder(infoTypeTxt.substring(0, infoTypeTxt.length() - 1));
                    binding.dataSearchHighSelectCanal.setText(canal);
                    // Drops the trailing comma, so "5,7," becomes "5,7".
                    canalType=infoTypeValue.toString().substring(0,infoTypeValue.length()-1);
                }
            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        popupWindow.setOutsideTouchable(true);
        // Anchored below the channel field, the same way the theme popup is anchored below its
        // field.
        popupWindow.showAsDropDown(binding.dataSearchHighSelectCanal);
    }
}
