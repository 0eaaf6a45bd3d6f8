/*
 * Shows a detail screen for one ranked account, with a header, a subscribe button and four line
 * charts drawn by JavaScript inside WebViews. initView reads the ids from the launching Intent,
 * prepares the WebViews with a bundled chart page and fires four presenter requests. Each response
 * arrives through a TechnologyActivityView callback, which fills text views or appends to
 * per-chart lists that are then serialized and passed to createLineChart or createLineChartZoom.
 * Subscription state lives in isSubscribe: onResume refreshes it when logged in, and only the
 * subscribe and unsubscribe success callbacks change it after a click.
 */
package cn.brivator.zhkzhx.ui.ranking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Picture;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.rank.STDetailBean;
import cn.brivator.zhkzhx.bean.rank.STDetailPubBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWeChatBean;
import cn.brivator.zhkzhx.bean.rank.STDetailWechatTrendBean;
import cn.brivator.zhkzhx.databinding.ActivityTechnologyBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.TechnologyActivityPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.TechnologyActivityView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.NumberFormatUtils;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.utils.ToolsColour;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as the view the presenter reports to and as the click listener for the back and subscribe
 * buttons.
 */
public class TechnologyActivity extends BaseActivity<ActivityTechnologyBinding, TechnologyActivityPresenter> implements TechnologyActivityView, View.OnClickListener {

    /**
     * Both start dates and the end date are worked out once, when the activity object is built, so
     * all requests from one screen use the same window even if it stays open past midnight.
     */
    private String startTime30 = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()),29), "yyyyMMdd");
    private String startTime7 = TimeUtil.formatData(TimeUtil.getFrontDay(new Date(System.currentTimeMillis()),6), "yyyyMMdd");
    private String endTime = TimeUtil.formatData(new Date(System.currentTimeMillis()), "yyyyMMdd");

    /**
     * Filled from Intent extras in initView; siteId is then replaced by the value in the base-info
     * response.
     */
    private String siteId = "";
    private String technologyId = "";
    private String recid = "";
    private String sitename = "";

    /**
     * Parallel lists for the article-publish chart: entry i of pub_date labels entry i of
     * pub_data.
     */
    private final ArrayList<String> pub_date = new ArrayList<>();
    private final ArrayList<String> pub_data = new ArrayList<>();

    /**
     * Parallel lists for the three trend charts, all sharing wechat_date as the x axis; they are
     * appended to in getSTWeChartTrendSuccess.
     */
    private final ArrayList<String> wechat_date = new ArrayList<>();
    private final ArrayList<String> wechat_read = new ArrayList<>();
    private final ArrayList<String> wechat_tel = new ArrayList<>();
    private final ArrayList<String> wechat_praise = new ArrayList<>();

    /**
     * Serialized chart series are kept in fields so each onPageFinished handler can replay the
     * same chart call later.
     */
    String pubDateStr = "";
    String pubDataStr = "";

    String wechatDateStr = "";
    String wechatReadStr = "";
    String wechatTelStr = "";
    String wechatReprintsStr = "";

    /**
     * Decides whether a subscribe click subscribes or unsubscribes; starts false until
     * getSTBaseSubSuccess reports the real state.
     */
    boolean isSubscribe = false;

    @Override
    protected ActivityTechnologyBinding getViewBinding() {
        return ActivityTechnologyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected TechnologyActivityPresenter createPresenter() {
        return new TechnologyActivityPresenter(this);
    }

    @Override
    protected void initView() {
        // Tints the status bar to the page background before any content loads.
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.common_bg_color),false);

        // Any missing extra leaves its field null, and that null is then passed on to the
        // presenter in initData.
        siteId = getIntent().getStringExtra("siteId");
        technologyId = getIntent().getStringExtra("technologyId");
        recid = getIntent().getStringExtra("recid");
        sitename = getIntent().getStringExtra("sitename");
        binding.technologyTitle.setText(sitename);

        binding.technologyBack.setOnClickListener(this);
        binding.technologySubscribe.setOnClickListener(this);

        // Each of the four WebViews gets the same setup: JavaScript enabled so the page's chart
        // functions can be called through javascript: URLs, then the bundled chart page is loaded.
        binding.technologyWechatReprints.getSettings().setJavaScriptEnabled(true);
        binding.technologyWechatReprints.getSettings().setLoadWithOverviewMode(true);
        binding.technologyWechatReprints.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.technologyWechatReprints.loadUrl("file:///android_asset/echarts_view/line_read.html");
        binding.technologyWechatReprints.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.technologyWechatReprints.clearFormData();
        binding.technologyWechatReprints.clearHistory();

        binding.technologyWechatTrend.getSettings().setJavaScriptEnabled(true);
        binding.technologyWechatTrend.getSettings().setLoadWithOverviewMode(true);
        binding.technologyWechatTrend.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.technologyWechatTrend.loadUrl("file:///android_asset/echarts_view/line_read.html");
        binding.technologyWechatTrend.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.technologyWechatTrend.clearFormData();
        binding.technologyWechatTrend.clearHistory();

        binding.technologyWechatRead.getSettings().setJavaScriptEnabled(true);
        binding.technologyWechatRead.getSettings().setLoadWithOverviewMode(true);
        binding.technologyWechatRead.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.technologyWechatRead.loadUrl("file:///android_asset/echarts_view/line_read.html");
        binding.technologyWechatRead.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.technologyWechatRead.clearFormData();
        binding.technologyWechatRead.clearHistory();

        binding.technologyWechatPub.getSettings().setJavaScriptEnabled(true);
        binding.technologyWechatPub.getSettings().setLoadWithOverviewMode(true);
        binding.technologyWechatPub.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.technologyWechatPub.loadUrl("file:///android_asset/echarts_view/line_read.html");
        binding.technologyWechatPub.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.technologyWechatPub.clearFormData();
        binding.technologyWechatPub.clearHistory();
        // Only the publish chart gets the touch handler, so horizontal drags on it stay with the
        // WebView instead of scrolling the page.
        disableScroll(binding.technologyWechatPub);

        // The dialog stays up until setPubWebView dismisses it, so it tracks the publish-trend
        // response rather than all four.
        showLoadingDialog(getString(R.string.loading));

        initData();
    }

    /**
     * Sends four independent requests; each response updates only its own views, so they need not
     * come back in order.
     */
    private void initData() {
        mPresenter.getSTDetail(technologyId);
        mPresenter.getSTDetailWechat(recid);
        mPresenter.getSTDetailWechatTrend(sitename,startTime7,endTime);
        mPresenter.getSTDetailPub(sitename,startTime30,endTime);
    }

    @Override
    protected void onResume() {
        // Runs on first show and again after returning from LoginActivity, so the button reflects
        // the state for a user who has just logged in.
        super.onResume();
        if (BaseApplication.getInstance().isLoginState()) {
            mPresenter.getSTDetailSub(siteId);
        }
    }

    @Override
    public void onClick(View v) {
        // Back simply closes the screen.
        if (v.getId() == R.id.technology_back) {
            finish();
        } else if (v.getId() == R.id.technology_subscribe) {
            // Both presenter methods are called for either action; the button only flips in
            // subscribeSuccess or unsubscribeSuccess, so a failed request leaves it unchanged.
            if (BaseApplication.getInstance().isLoginState()) {
                if (isSubscribe) {
                    mPresenter.unSubscribeST(siteId);
                    mPresenter.unSubST(siteId);
                } else {
                    mPresenter.subscribeST(siteId,technologyId,recid,sitename);
                    mPresenter.subST(siteId);
                }
            } else {
                // A logged-out user is sent to log in instead, and onResume picks up the state on
                // return.
                startActivity(new Intent(this, LoginActivity.class));
            }
        }
    }

    @Override
    public void getSTBaseInfoSuccess(STDetailBean data) {
        // Later subscribe, unsubscribe and state calls use this server-side siteId.
        siteId = data.siteId;
        GlidePackLoader.getInstance().displayCircleImage(this,
                data.logo,
                binding.technologyLogo, DiskCacheStrategy.ALL, R.mipmap.mine_head_default,
                R.mipmap.mine_head_default);
        binding.technologyName.setText(data.usertitle);
        binding.technologyDescription.setText(data.verify);
        // The date label is today's month and day, not a date from the response.
        binding.technologyDataDate.setText(TimeUtil.formatData(new Date(System.currentTimeMillis()), "MM月dd日") + getString(R.string.rank_news_data));
        // The count goes through a string before parsing, so it must print as a whole number, or
        // parseLong throws NumberFormatException.
        binding.technologyDataSub.setText(NumberFormatUtils.formatNum(Long.parseLong(data.appSubscribeCount + ""), false));
    }

    @Override
    public void getSTBaseSubSuccess(BaseModel data) {
        // The payload is cast and unboxed as a Boolean, so the server must return a true or false
        // value here.
        isSubscribe = (boolean) data.getData();
        // The selected state lets the button's drawable show subscribed and unsubscribed looks.
        binding.technologySubscribe.setSelected(isSubscribe);
        if (isSubscribe) {
            binding.technologySubscribe.setText(getString(R.string.ranking_subscribe_already));
        } else {
            binding.technologySubscribe.setText(getString(R.string.ranking_subscribe));
        }
    }

    @Override
    public void subscribeSuccess(BaseModel data) {
        isSubscribe = true;
        binding.technologySubscribe.setSelected(true);
        binding.technologySubscribe.setText(getString(R.string.ranking_subscribe_already));
        showToast(getString(R.string.sub_success));
    }

    @Override
    public void unsubscribeSuccess(BaseModel data) {
        isSubscribe = false;
        binding.technologySubscribe.setSelected(false);
        binding.technologySubscribe.setText(getString(R.string.ranking_subscribe));
        showToast(getString(R.string.un_sub_success));
    }

    @Override
    public void getSTWeChartSuccess(STDetailWeChatBean data) {
        // Reading and like counts go through the same string-to-long parse as the subscriber
        // count.
        binding.technologyDataRead.setText(NumberFormatUtils.formatNum(Long.parseLong(data.reading+""), false));
        binding.technologyDataPraise.setText(NumberFormatUtils.formatNum(Long.parseLong(data.praise+""), false));
    }

    @Override
    public void getSTWeChartTrendSuccess(STDetailWechatTrendBean data) {
        // date and value are read by the same index, so value must have at least as many entries
        // as date.
        for (int i = 0; i < data.date.size(); i++) {
            // substring(4) drops the first four characters, turning a yyyyMMdd label into MMdd for
            // the x axis.
            wechat_date.add(data.date.get(i).substring(4));
            wechat_read.add(""+data.value.get(i).reading);
            wechat_tel.add(""+data.value.get(i).listCeiIndex);
            wechat_praise.add(""+data.value.get(i).praise);
        }
        // All three charts build their x axis from the same wechat_date list filled above.
        setPraiseWebView();
        setTelWebView();
        setReadWebView();
    }

    @Override
    public void getSTPubTrendSuccess(STDetailPubBean data) {
        // These sums cover only the last seven days of the series, not the whole 30-day response.
        int reprintsSum = 0;
        int readSum = 0;
        int praiseSum = 0;
        for (int i = 0; i < data.date.size(); i++) {
            pub_date.add(data.date.get(i).substring(4));
            pub_data.add(""+data.value.get(i).reportNum);
            // Keeps the last seven indexes: with 30 entries the test is i > 22, so i runs from 23
            // to 29. With fewer than eight entries every index passes, so all of them are summed.
            if (i > (data.date.size() - 8)) {
                reprintsSum += data.value.get(i).reportNum;
                readSum += data.value.get(i).headlineReadings ;
                praiseSum += data.value.get(i).shareLikes;
            }
        }
        // The chart gets the full series; only the text fields below use the seven-day sums.
        setPubWebView();
        binding.technologyWechatPraiseNum.setText(NumberFormatUtils.formatNum(Long.parseLong(reprintsSum+""), false));
        // The average is long division by 7 that rounds down: a sum of 20 shows 2, even when fewer
        // than seven days were summed.
        binding.technologyWechatPraiseAvg.setText(getString(R.string.rank_ava)+NumberFormatUtils.formatNum(Long.parseLong(reprintsSum+"")/7, false));
        binding.technologyWechatReprintsNum.setText(NumberFormatUtils.formatNum(Long.parseLong(praiseSum+""), false));
        binding.technologyWechatReprintsAvg.setText(getString(R.string.rank_ava)+NumberFormatUtils.formatNum(Long.parseLong(praiseSum+"")/7, false));
        binding.technologyWechatReadNum.setText(NumberFormatUtils.formatNum(Long.parseLong(readSum+""), false));
        binding.technologyWechatReadAvg.setText(getString(R.string.rank_ava)+NumberFormatUtils.formatNum(Long.parseLong(readSum+"")/7, false));
    }

    /**
     * Draws the chart in the technologyWechatReprints WebView with the '总点赞数' title and the praise
     * series.
     */
    private void setPraiseWebView() {
        wechatDateStr = ToolsColour.setDateLine(wechat_date);
        wechatReprintsStr = ToolsColour.setDataLine(wechat_praise);
        binding.technologyWechatReprints.setVisibility(View.VISIBLE);
        // This call only draws if the chart page has already loaded; the onPageFinished handler
        // below repeats it for when data arrives first.
        binding.technologyWechatReprints.loadUrl("javascript:createLineChart('总点赞数'," + wechatDateStr + "," + wechatReprintsStr + ");");
        // Each newly drawn picture resets the WebView to full width and wrap-content height, so
        // the view fits the chart's rendered size.
        binding.technologyWechatReprints.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                binding.technologyWechatReprints.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });

        // Installed after the first chart call, so any later load of the page redraws the chart
        // from the stored strings.
        binding.technologyWechatReprints.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.technologyWechatReprints.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.technologyWechatReprints.loadUrl("javascript:createLineChart('总点赞数'," + wechatDateStr + "," + wechatReprintsStr + ");");
            }
        });
    }

    /**
     * Same steps as setPraiseWebView, for the listCeiIndex series in the technologyWechatTrend
     * WebView under the 'TEI趋势' title.
     */
    private void setTelWebView() {
        // Rebuilds wechatDateStr from the same list, so the value is the same whichever of the
        // three setters runs last.
        wechatDateStr = ToolsColour.setDateLine(wechat_date);
        wechatTelStr = ToolsColour.setDataLine(wechat_tel);
        binding.technologyWechatTrend.setVisibility(View.VISIBLE);
        binding.technologyWechatTrend.loadUrl("javascript:createLineChart('TEI趋势'," + wechatDateStr + "," + wechatTelStr + ");");
        binding.technologyWechatTrend.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                binding.technologyWechatTrend.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });

        binding.technologyWechatTrend.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.technologyWechatTrend.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.technologyWechatTrend.loadUrl("javascript:createLineChart('TEI趋势'," + wechatDateStr + "," + wechatTelStr + ");");
            }
        });
    }

    /**
     * Same steps again, for the reading series in the technologyWechatRead WebView under the
     * '总阅读数' title.
     */
    private void setReadWebView() {
        wechatDateStr = ToolsColour.setDateLine(wechat_date);
        wechatReadStr = ToolsColour.setDataLine(wechat_read);
        binding.technologyWechatRead.setVisibility(View.VISIBLE);
        binding.technologyWechatRead.loadUrl("javascript:createLineChart('总阅读数'," + wechatDateStr + "," + wechatReadStr + ");");
        binding.technologyWechatRead.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                binding.technologyWechatRead.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });

        binding.technologyWechatRead.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.technologyWechatRead.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.technologyWechatRead.loadUrl("javascript:createLineChart('总阅读数'," + wechatDateStr + "," + wechatReadStr + ");");
            }
        });
    }

    /**
     * Builds the 30-day publish chart; it uses createLineChartZoom, which takes an extra trailing
     * argument of 25, unlike the other three charts.
     */
    private void setPubWebView() {
        pubDateStr = ToolsColour.setDateLine(pub_date);
        pubDataStr = ToolsColour.setDataLine(pub_data);
        binding.technologyWechatPub.setVisibility(View.VISIBLE);
        // As with the other charts, this direct call covers a page that has already loaded, and
        // onPageFinished covers one that has not.
        binding.technologyWechatPub.loadUrl("javascript:createLineChartZoom('文章发布趋势'," + pubDateStr + "," + pubDataStr + ",25);");
        binding.technologyWechatPub.setPictureListener(new WebView.PictureListener() {
            @Override
            public void onNewPicture(WebView view, Picture picture) {
                binding.technologyWechatPub.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        });

        binding.technologyWechatPub.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.technologyWechatPub.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.technologyWechatPub.loadUrl("javascript:createLineChartZoom('文章发布趋势'," + pubDateStr + "," + pubDataStr + ",25);");
            }
        });

        // The loading dialog is dismissed only here, once the publish response has been drawn,
        // whatever the state of the other three requests.
        dissMissDialog();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll(WebView binding) {
        binding.setOnTouchListener(new View.OnTouchListener(){
            // The touch-down point, kept between events so each move can be measured against it.
            private float startX;
            private float startY;
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // 将触摸点坐标记忆
                        startX = event.getX();
                        startY = event.getY();
                        // Claims the gesture at first contact so the parent cannot take it before
                        // the direction is known.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // 横向滑动时禁止父视图拦截触摸事件
                        float endX = event.getX();
                        float endY = event.getY();
                        float distanceX = Math.abs(endX - startX);
                        float distanceY = Math.abs(endY - startY);
                        // For example, a move of 30 px across and 10 px down keeps the parent out;
                        // 10 across and 30 down hands scrolling back to it.
                        if (distanceX > distanceY) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    case MotionEvent.ACTION_HOVER_MOVE:
                    case MotionEvent.ACTION_UP:
                    default:
                        break;

                }

                // Returning false leaves the event unconsumed, so the WebView still gets every
                // touch for its own chart handling.
                return false;
            }
        });
    }
}
