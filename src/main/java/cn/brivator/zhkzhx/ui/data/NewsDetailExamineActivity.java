/*
 * Shows one news article for content examination and lets the user react to it and share it.
 * initView reads the ids from the intent, sets up the WebView and the JavaScript bridge, and asks
 * the presenter for the article detail, plus view and stats data when logged in.
 * getNewsDetailSuccess stores the article and only then requests the examine data, because
 * getExamineTextSuccess rewrites newsDetailBean.content in place. It underlines each error word
 * with a clickable span, fills the asset template and loads it into the WebView. Like, collect and
 * comment results all end by calling getArticleInfoData again so the counters refresh. Sharing
 * waits for the storage permission, prepares a thumbnail in the background and then opens the
 * share popup, whose image option renders a QR poster to a JPEG.
 */
package cn.brivator.zhkzhx.ui.data;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CommentAdapter;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.bean.data.NewsDetailInfoBean;
import cn.brivator.zhkzhx.bean.project.NewsDetailBean;
import cn.brivator.zhkzhx.databinding.ActivityNewsDetailExamineBinding;
import cn.brivator.zhkzhx.glideapp.GlidePackLoader;
import cn.brivator.zhkzhx.mvp.presenter.activity.NewsDetailPresenter;
import cn.brivator.zhkzhx.mvp.view.activity.NewsDetailView;
import cn.brivator.zhkzhx.network.base.mvp.BaseModel;
import cn.brivator.zhkzhx.ui.BaseActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.ImageCompressUtils;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.QRCodeUtil;
import cn.brivator.zhkzhx.utils.SendInfoUtils;
import cn.brivator.zhkzhx.utils.ShareSDKTools;
import cn.brivator.zhkzhx.utils.StringUtils;
import cn.brivator.zhkzhx.utils.SystemTTS;
import cn.brivator.zhkzhx.utils.ToastUtil;
import cn.brivator.zhkzhx.utils.statusbar.Eyes;
import cn.brivator.zhkzhx.widget.ScreenPopupWindow;
import cn.brivator.zhkzhx.widget.bottomDialog.BottomDialog;
import cn.brivator.zhkzhx.widget.bottomDialog.ExamineErrorWordsDialog;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 新闻详情
 */
public class NewsDetailExamineActivity extends BaseActivity<ActivityNewsDetailExamineBinding, NewsDetailPresenter> implements NewsDetailView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions in requestSharePermissions; the permission callbacks
     * below do not check it.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    /**
     * Permissions that sharing needs; onPermissionsGranted starts sharing only when the granted
     * list is as long as this array.
     */
    String[] params = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 栏目id
     */
    private String columnId = "";

    /**
     * 资讯类型id
     */
    private String infoType = "";

    /**
     * 举报id
     */
    private String reportId = "";

    /**
     * 文档id
     */
    private String docId = "";

    /**
     * Intro text from the intent extra "articleIntro", sent along with like, collect and comment
     * requests.
     */
    private String articleIntro = "";

    private CommentAdapter commentAdapter;
    private ScreenPopupWindow sharePopupWindow;
    private ShareSDKTools shareSDKTools;
    /**
     * Set in getNewsDetailSuccess; its content field is then rewritten in place by
     * getExamineTextSuccess before the page is loaded.
     */
    private NewsDetailBean newsDetailBean;
    private TabLayout tablayout;
    private ViewPager viewPager;
    /**
     * Shared text-to-speech instance; it is given the play button image in initView and stopped in
     * onDestroy.
     */
    SystemTTS systemTTS;
    private BottomDialog menuWindow;

    /**
     * Share fields start empty and are filled from the article in getNewsDetailSuccess; shareUrl
     * stays null until then, and shareTitle is replaced by a string resource in initSharePop.
     */
    String shareTitle = "";
    String shareUrl;
    String shareText = "";
    String shareContent = "";
    String shareFrom = "";
    String shareTime = "";
    /**
     * First picture of the article; when it stays empty, MyAsyncTask saves the launcher icon
     * instead of downloading an image.
     */
    String imgUrl = "";
    /**
     * Kept so onDestroy can cancel it while it is still running.
     */
    MyAsyncTask myAsyncTask;

    /**
     * Built once, when the activity object is created, from FileManager.getPreDir(); it is passed
     * as the local image to every link share in the share popup.
     */
    String imgPath = FileManager.getPreDir() + "/share.png";
    /**
     * The QR poster popup, kept so onDestroy can dismiss it if it is still showing.
     */
    private PopupWindow erCodeShareDialog;
    private ExamineErrorWordsDialog examineDialog;

    /**
     * 初始化布局文件
     *
     * @return
     */
    @Override
    protected ActivityNewsDetailExamineBinding getViewBinding() {
        return ActivityNewsDetailExamineBinding.inflate(getLayoutInflater());
    }

    /**
     * 创建P层
     *
     * @return
     */
    @Override
    protected NewsDetailPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }


    @Override
    protected void initView() {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        //分享回调
        shareSDKTools = new ShareSDKTools(this);
        // A successful share is reported through SendInfoUtils; cancel and error only hide the
        // loading state, and error also shows the message.
        shareSDKTools.setShareListener(new ShareSDKTools.ShareListener() {
            @Override
            public void onSuccess(String platformName) {
                SendInfoUtils.sendShareInfo(getString(R.string.action_share), getString(R.string.action_share_do), infoType, docId, getString(R.string.page_detail));
            }

            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onError(String message) {
                showToast(message);
                hideLoading();
            }
        });

        // The play button image is handed to SystemTTS, while onClick swaps its icon on each
        // toggle.
        systemTTS = SystemTTS.getInstance(this);
        systemTTS.setImage(binding.playTts);
        commentAdapter = new CommentAdapter(this);
        binding.newsDetailCommentList.setLayoutManager(new LinearLayoutManager(this));
        binding.newsDetailCommentList.setAdapter(commentAdapter);
        binding.newsDetailBack.setOnClickListener(this);
        binding.newsDetailMore.setOnClickListener(this);
        binding.newsDetailLike.setOnClickListener(this);
        binding.playTts.setOnClickListener(this);
        binding.newsDetailCollect.setOnClickListener(this);
        binding.newsDetailComment.setOnClickListener(this);


        // Nested scrolling is turned off so the outer scroll view moves the comment list together
        // with the article.
        binding.newsDetailCommentList.setHasFixedSize(true);
        binding.newsDetailCommentList.setNestedScrollingEnabled(false);

        binding.newsDetailContentShenhe.setOnClickListener(this);

        // getStringExtra gives null for a missing extra, so these fields can become null even
        // though they start as empty strings.
        columnId = getIntent().getStringExtra("columnId");
        infoType = getIntent().getStringExtra("infoType");
        reportId = getIntent().getStringExtra("reportId");
        docId = getIntent().getStringExtra("docId");
        articleIntro = getIntent().getStringExtra("articleIntro");

        // This default client is replaced in getExamineTextSuccess by one that injects the image
        // and video scripts after the page loads.
        binding.newsDetailWb.setWebViewClient(new WebViewClient());
        binding.newsDetailWb.resumeTimers();
        binding.newsDetailWb.setDrawingCacheEnabled(true);
        binding.newsDetailWb.buildDrawingCache();
        binding.newsDetailWb.buildLayer();

        //添加js调用Android接口
        binding.newsDetailWb.addJavascriptInterface(new JavascriptInterface(this), "AndroidExamine");
        //WebView设置
        WebSettings webSettings = binding.newsDetailWb.getSettings();
        // The user agent string is set to "AndroidExamine", the same name the JavaScript bridge is
        // registered under; the cache mode uses a cached copy whenever one exists, even a stale
        // one.
        webSettings.setUserAgentString("AndroidExamine");
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置js可用
        webSettings.setJavaScriptEnabled(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 不显示缩放工具
        webSettings.setBuiltInZoomControls(false);
        //布局算法
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        //设置插件可用
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);

        // Lets an https page load http resources such as article images or videos.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        //设置新的输入框监听事件
        binding.newsDetailInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter counts. Non-empty text is sent and the event is
                // consumed; empty text shows a toast and falls through to return false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("=====================发送");
                    String commentContent = binding.newsDetailInput.getText().toString();
                    if (TextUtils.isEmpty(commentContent)) {
                        showToast(getString(R.string.data_comment_not_null));
                    } else {
                        mPresenter.commentNews(docId, infoType, articleIntro, commentContent);
                        return true;
                    }
                }
                return false;
            }
        });

        // The loading dialog is closed in getNewsDetailSuccess. Guests request the detail with an
        // empty column id instead of columnId.
        showLoadingDialog(getString(R.string.loading));
        if (BaseApplication.getInstance().isLoginState()) {
            mPresenter.getDetail(columnId, docId);
        } else {
            mPresenter.getDetail("", docId);
        }

        // Only logged-in users record a view and load the comment list and counters, because both
        // calls need the cached user id.
        if (BaseApplication.getInstance().isLoginState()){
            mPresenter.addNewsSee(docId,BaseApplication.getInstance().getUserCache().getUserId());
            mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
        }

        // The share popup is built once here, so it exists before any share button can be pressed.
        initSharePop();

        //请求阅读上报
        SendInfoUtils.sendReadInfo(getString(R.string.action_read), getString(R.string.action_read_do), infoType, docId, getString(R.string.page_detail));
    }

    /**
     * 初始化分享弹框
     */
    private void initSharePop() {
        shareTitle = getString(R.string.share_title);
        View share = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        // Each option dismisses the popup before acting. The image option opens the QR poster, and
        // the copy option puts shareUrl on the clipboard.
        sharePopupWindow = new ScreenPopupWindow.Builder(this).view(share).isFullScreen(true).isFocusable(true)
                .addViewOnclick(R.id.share_cancel, v -> sharePopupWindow.dismiss())
                .addViewOnclick(R.id.share_wechat, v -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.wechatShareWeb(Wechat.NAME, shareText, shareTitle, shareUrl, null, imgPath);
                })
                .addViewOnclick(R.id.share_friend, v -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.wechatShareWeb(WechatMoments.NAME, shareText, shareTitle, shareUrl, null, imgPath);
                })
                .addViewOnclick(R.id.share_qq, v -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.qqShareWeb(shareText, shareTitle, shareUrl, imgUrl, imgPath);
                })
                .addViewOnclick(R.id.share_qzone, v -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.qzoneShareWeb(shareText, shareTitle, shareUrl, imgUrl, imgPath);
                })
                .addViewOnclick(R.id.share_weibo, v -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.weiBoShareWeb(shareText, shareUrl, imgPath);
                })
                .addViewOnclick(R.id.share_image, v -> {
                    sharePopupWindow.dismiss();
                    showErCodeShareWindow();
                })
                .addViewOnclick(R.id.share_copy, v -> {
                    sharePopupWindow.dismiss();

                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(shareUrl);
                    showToast(getString(R.string.copied));
                })
                .addViewOnclick(R.id.share_report, v -> {
                    // The report screen gets reportId and docId; the download option's result
                    // arrives in downloadZip.
                    sharePopupWindow.dismiss();
                    Intent intent = new Intent(this, ReportActivity.class);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("docId", docId);
                    startActivity(intent);
                })
                .addViewOnclick(R.id.share_download, v -> {
                    sharePopupWindow.dismiss();
                    mPresenter.downloadFile(columnId, docId);
                })
                .build();
        // Closing the popup sets the status bar back to white with dark icons, as in initView.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Eyes.setStatusBarColor(NewsDetailExamineActivity.this, getResources().getColor(R.color.white), false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.news_detail_back) {
            finish();
        } else if (v.getId() == R.id.news_detail_more) {
            // Sharing goes through the permission check first; toShare runs only once write access
            // is held.
            requestSharePermissions();
        } else if (v.getId() == R.id.play_tts) {
            // The playing flag is flipped first and the new state decides the action: when
            // playing, the article content is read aloud with HTML tags stripped; otherwise speech
            // stops. The icon changes to match.
            systemTTS.setIsPlaying(!systemTTS.isPlaying());
            if (systemTTS.isPlaying()) {
                systemTTS.playText(StringUtils.delHTMLTag(shareContent));
                binding.playTts.setImageResource(R.mipmap.news_detail_close);
            } else {
                systemTTS.stopSpeak();
                binding.playTts.setImageResource(R.mipmap.news_detail_play);
            }
        } else if (v.getId() == R.id.news_detail_like) {
            // The heart is flipped before the request is sent. Its new state picks the flag:
            // unselected sends "1" and selected sends "0". For example, tapping an already liked
            // heart leaves it unselected, so "1" is sent and likeStatus shows the cancel toast.
            if (BaseApplication.getInstance().isLoginState()) {
                binding.newsDetailLikeImg.setSelected(!binding.newsDetailLikeImg.isSelected());
                if (!binding.newsDetailLikeImg.isSelected()) {
                    mPresenter.likeNews(docId, articleIntro, "1");
                } else {
                    mPresenter.likeNews(docId, articleIntro, "0");
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else if (v.getId() == R.id.news_detail_collect) {
            // Same optimistic flip as like. collectNews gets "1" for un-collect and "0" for
            // collect, while addCollection gets the opposite flag for each case.
            if (BaseApplication.getInstance().isLoginState()) {
                binding.newsDetailCollectImg.setSelected(!binding.newsDetailCollectImg.isSelected());
                if (!binding.newsDetailCollectImg.isSelected()) {
                    mPresenter.collectNews(docId, infoType, articleIntro, "1");
                    mPresenter.addCollection(docId,"0");
                } else {
                    mPresenter.collectNews(docId, infoType, articleIntro, "0");
                    mPresenter.addCollection(docId,"1");
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else if (v.getId() == R.id.news_detail_comment) {
            // Scrolls only when the comment section is shown, to 100 px below that section's top.
            if (binding.newsDetailCommentContent.getVisibility() == View.VISIBLE) {
                binding.newsDetailScroll.scrollTo(0, binding.newsDetailCommentContent.getTop() + 100);
            }
        } else if (v.getId() == R.id.news_detail_content_shenhe) {
            // The bottom dialog gets the current examine list, which is still an empty list if the
            // examine data has not arrived yet.
            menuWindow = new BottomDialog(this,beans);

            Window window = NewsDetailExamineActivity.this.getWindow();
            //设置显示动画
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.mystyle);
            menuWindow.show(this.getSupportFragmentManager(), "");
        }
    }

    /**
     * A null detail means the article is gone, so a toast is shown and the screen closes.
     * Otherwise the header fields and share data are filled in.
     */
    @Override
    public void getNewsDetailSuccess(NewsDetailBean newsDetailBean) {
        dissMissDialog();
        this.newsDetailBean = newsDetailBean;
        if (newsDetailBean != null) {
            binding.newsDetailTitle.setText(Html.fromHtml(newsDetailBean.title));
            binding.newsDetailContentTitle.setText(Html.fromHtml(newsDetailBean.title));
            binding.newsDetailContentFrom.setText("来源:" + newsDetailBean.siteName);
            // Only timestamps longer than 10 characters are shown, cut to their first 10
            // characters. A 19-character value keeps 10 characters; a value of 10 characters or
            // fewer, or null, shows an empty string.
            binding.newsDetailContentTime.setText(newsDetailBean.pubTime != null && newsDetailBean.pubTime.length() > 10 ? newsDetailBean.pubTime.substring(0, 10) : "");
            // The channel line appears only when paperVersion is non-empty, as version, a space,
            // then channel.
            if (newsDetailBean.paperVersion == null || "".equals(newsDetailBean.paperVersion)) {
                binding.newsDetailContentChannel.setText("");
            } else {
                binding.newsDetailContentChannel.setText(newsDetailBean.paperVersion + " " + newsDetailBean.channel);
            }

            // pictures is a ';'-separated list and only its first entry is used. For "a.jpg;b.jpg"
            // imgUrl becomes "a.jpg"; for ";b.jpg" the first entry is empty, so imgUrl stays
            // unchanged.
            if (!TextUtils.isEmpty(newsDetailBean.pictures) && !TextUtils.isEmpty(newsDetailBean.pictures.split(";")[0])) {
                imgUrl = newsDetailBean.pictures.split(";")[0];
            }

            shareText = newsDetailBean.title;
            shareUrl = newsDetailBean.urlName;
            shareContent = newsDetailBean.content;
            shareFrom = "来源:" + newsDetailBean.siteName;
            shareTime = newsDetailBean.pubTime;

            // The examine request is chained here so that newsDetailBean is already set when
            // getExamineTextSuccess rewrites its content.
            mPresenter.getExamineData(columnId,docId);
        }else {
            showToast(getString(R.string.mine_news_delete));
            finish();
        }
    }

    /**
     * Comments are listed with a "共N条评论" count only when the list is non-empty; otherwise the
     * section is hidden. The counters and the like and collect states come from the same bean, and
     * a null bean resets the counters to 0.
     */
    @Override
    public void getNewsStatusSuccess(NewsDetailInfoBean newsDetailInfoBean) {
        if (newsDetailInfoBean != null && newsDetailInfoBean.list != null && newsDetailInfoBean.list.size() > 0) {
            commentAdapter.setData(newsDetailInfoBean.list);
            binding.newsDetailCommentNumTip.setText("共" + newsDetailInfoBean.list.size() + "条评论");
            binding.newsDetailCommentContent.setVisibility(View.VISIBLE);
        } else {
            binding.newsDetailCommentContent.setVisibility(View.GONE);
        }
        if (newsDetailInfoBean != null) {
            binding.newsDetailCommentNum.setText(newsDetailInfoBean.commentCount + "");
            binding.newsDetailLikeNum.setText(newsDetailInfoBean.likeCount + "");
            binding.newsDetailCollectNum.setText(newsDetailInfoBean.collectCount + "");

            binding.newsDetailLikeImg.setSelected(newsDetailInfoBean.isLike);
            binding.newsDetailCollectImg.setSelected(newsDetailInfoBean.isCollect);
            //评论状态
            if (newsDetailInfoBean.commentStatus) {
                binding.newsDetailInput.setFocusable(true);
                binding.newsDetailInput.setFocusableInTouchMode(true);
                binding.newsDetailInput.setClickable(true);
            } else {

                binding.newsDetailInput.setHint("暂时不能评论哦~");
                binding.newsDetailInput.setFocusable(false);
                binding.newsDetailInput.setFocusableInTouchMode(false);
                binding.newsDetailInput.setClickable(false);
            }
        } else {
            binding.newsDetailCommentNum.setText("0");
            binding.newsDetailLikeNum.setText("0");
            binding.newsDetailCollectNum.setText("0");
        }

    }

    @Override
    public void collectStatus(BaseModel baseModel, String status) {
        // The status echoes the flag sent from onClick: "1" means collection was removed. Both
        // branches report the action and then reload the counters.
        if ("1".equals(status)) {
            showToast("取消收藏");
            SendInfoUtils.sendCancelCollectInfo("取消收藏", "取消收藏资讯", infoType, docId, "资讯详情页面");
        } else {
            showToast("收藏成功");
            SendInfoUtils.sendCollectInfo("收藏", "收藏资讯", infoType, docId, "资讯详情页面");
        }
        // Relies on a cached user; this path is reached only after a collect request, which
        // onClick sends only when logged in.
        mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
    }

    @Override
    public void addNewsSeeSuccess(BaseModel baseModel) {

    }

    /**
     * Like uses the same "1" means cancel flag; only a new like is reported, then the counters are
     * reloaded.
     */
    @Override
    public void likeStatus(BaseModel baseModel, String status) {
        if ("1".equals(status)) {
            showToast("取消点赞");
        } else {
            showToast("点赞成功");
            SendInfoUtils.sendLikeInfo("点赞", "点赞资讯", infoType, docId, "资讯详情页面");
        }
        mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
    }

    @Override
    public void commentNews(BaseModel baseModel) {
        // Clears the input and reloads the counters; the toast says the new comment is under
        // review.
        showToast("评论发表成功，正在审核中");
        binding.newsDetailInput.setText("");
        mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
        SendInfoUtils.sendCommentInfo("评论", "评论资讯", infoType, docId, "资讯详情页面");
    }

    @Override
    public void downloadZip(String path) {
        // Paths containing "Download" get a fixed message. Other paths show their folder, cut at
        // the last '/'; for "/a/b/x.zip" the toast names "/a/b".
        if (path.contains("Download")) {
            showLongToast("文件下载成功,保存到了Download/zhkzhk文件夹");
        } else {
            showLongToast("文件下载成功,保存到了" + path.substring(0, path.lastIndexOf("/")) + "文件夹");
        }
    }

    /**
     * Examine results from the latest getExamineTextSuccess; read by the bottom dialog and by the
     * JavaScript bridge.
     */
    private List<ExamineBean> beans = new ArrayList<>();

    /**
     * 在html内容中查找错词位置，跳过IMAGE、span、VIDEO标签内部的匹配
     */
    public int getErrorPosition(String content,String errorWords,int lastPosition){
        // Searches strictly after lastPosition, so -1 starts at index 0. If the match lies inside
        // the first <IMAGE, <span or <VIDEO tag found after lastPosition, meaning past its start
        // and before that tag's next '>', the search resumes from that '>'. Example: in `<span
        // a="x">x` with word "x", the first hit is 9 inside the tag (0..11), so the search
        // restarts at 11 and returns 12. A miss returns -1.
        int errorWordPosition = content.indexOf(errorWords, lastPosition+1);
        int imagePosition = content.indexOf("<IMAGE", lastPosition+1);
        int imageEndPosition = content.indexOf(">", imagePosition+1);
        int spanPosition = content.indexOf("<span", lastPosition+1);
        int spanEndPosition = content.indexOf(">", spanPosition+1);

        int videoPosition = content.indexOf("<VIDEO", lastPosition+1);
        int videoEndPosition = content.indexOf(">", videoPosition+1);

        if (imagePosition != -1&&imagePosition<errorWordPosition&&imageEndPosition>errorWordPosition){
            return getErrorPosition(content,errorWords,imageEndPosition);
        } else if (spanPosition != -1&&spanPosition<errorWordPosition&&spanEndPosition>errorWordPosition){
            return getErrorPosition(content,errorWords,spanEndPosition);
        }else if (videoPosition != -1&&videoPosition<errorWordPosition&&videoEndPosition>errorWordPosition){
            return getErrorPosition(content,errorWords,videoEndPosition);
        }else {
            return errorWordPosition;
        }
    }

    /**
     * 获取文章检错数据
     * @param beans
     */
    @Override
    public void getExamineTextSuccess(List<ExamineBean> beans) {
        // Only the first bean's result list is used, and only entries whose type is 1 get marked.
        this.beans = beans;
         if (beans != null && beans.size() > 0) {
                ArrayList<ExamineBean.ResultVoListBean> resultVoList = beans.get(0).getResultVoList();
                if (resultVoList != null && resultVoList.size() > 0) {
                    for (int i = 0; i < resultVoList.size(); i++) {
                        if (resultVoList.get(i).getType() == 1) {
                            String errorWords = resultVoList.get(i).errorWords;
                            int offset = resultVoList.get(i).offset;
                            int length = resultVoList.get(i).length;
                            // Every index of the word in the plain text. The server offset is
                            // matched against these to find which occurrence is meant.
                            int lastPosition = newsDetailBean.textContent.indexOf(errorWords);
                            List<Integer> positionLists = new ArrayList<>();
                            while (lastPosition != -1) {
                                positionLists.add(lastPosition);
                                lastPosition = newsDetailBean.textContent.indexOf(errorWords,lastPosition+1);
                            }

                            // The same occurrences found in the HTML, skipping matches inside
                            // tags. The n-th plain-text hit is taken to line up with the n-th HTML
                            // hit.
                            int errorWordPosition = getErrorPosition(newsDetailBean.content,errorWords,-1);
                            int wordPosition = errorWordPosition;
                            List<Integer> positions = new ArrayList<>();
                            while (wordPosition != -1) {
                                positions.add(wordPosition);
                                wordPosition = getErrorPosition(newsDetailBean.content,errorWords,wordPosition);
                            }

                            if (positionLists.size()>0&&positions.size()>0){

                                // The plain-text hit whose index equals offset gives ordinal j,
                                // and the j-th HTML hit is replaced. length characters are cut
                                // there and put back wrapped in a span that calls
                                // examineDialog(offset) and draws a red underline. Example: hits
                                // at 3 and 20 with offset 20 give j = 1, so positions.get(1) is
                                // wrapped. Later words are searched in the rewritten HTML, and the
                                // inserted tags start with <span, which getErrorPosition steps
                                // over.
                                for (int j = 0;j<positionLists.size();j++){
                                    int textPosition = positionLists.get(j);
                                    if (offset == textPosition&&positions.size()>j){
                                        int position = positions.get(j);
                                        newsDetailBean.content = newsDetailBean.content.substring(0, position)
                                                + "<span  onclick=\"examineDialog("+offset+")\" style=\'border-bottom: 2px solid red;\'>" + errorWords + "</span>" +
                                                newsDetailBean.content.substring(position + length);

                                    }
                                }

                            }



                        }
                    }
                }
         }

        // Runs after the marking so the marked indices were taken on unmodified HTML. Media tags
        // are stretched to full width and line breaks become <br/>.
        newsDetailBean.content = newsDetailBean.content.replace("<VIDEO", "<VIDEO id = \'video\' preload=\"auto\" controls style=\'width:100%;height:auto\' ");
        newsDetailBean.content = newsDetailBean.content.replace("<img", "<img style=\'width:100%;height:auto\'");
        newsDetailBean.content = newsDetailBean.content.replace("<IMAGE", "<IMAGE style=\'width:100%;height:auto\'");
        newsDetailBean.content = newsDetailBean.content.replace("<br>", "<br/>");
        newsDetailBean.content = newsDetailBean.content.replace("\r\n", "<br/>");

        // A separate video URL is added as a trailing VIDEO tag only when the content has no video
        // tag of its own.
        if (!TextUtils.isEmpty(newsDetailBean.videos) && !newsDetailBean.content.contains("<VIDEO")) {
            newsDetailBean.content = newsDetailBean.content + "<VIDEO id = \'video\' preload=\"auto\" controls style=\'width:100%;height:auto\' src=\'" + newsDetailBean.videos + "\'/>";
        }

        Log.e("获取内容222", newsDetailBean.content);
        // The template's #CONTENT# placeholder receives the article. If the asset cannot be read,
        // getFromAssets returns "" and the page is blank.
        String html = getFromAssets("detail.html").replace("#CONTENT#", newsDetailBean.content);
        binding.newsDetailWb.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        binding.newsDetailWb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only logs the path; the decision is left to the default WebViewClient behaviour.
                Log.e("html地址：", request.getUrl().getPath());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After load, ResizeImages shrinks any image wider than the body width minus 20
                // down to that width. VideoImage looks up the element with id 'video', sets a
                // captured frame as its poster once data loads, and hides it on a media error.
                super.onPageFinished(view, url);
                LogUtils.i("=========================");
                //解决图片过宽问题
                view.loadUrl("javascript:function ResizeImages() {" +
                        "var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth-20;" +//这里是设置图片的大小；
                        "for(i=0;i <document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}}}");
                view.loadUrl("javascript:ResizeImages();");

                //处理视频问题

                view.loadUrl("javascript:function VideoImage() {" +
                        "var video = document.getElementById('video');" +
                        "console.log(\"======111111111=======\"+video );" +
                        "var scal = 0.8;" +
                        "video.addEventListener('stalled',function(){" +
                        "console.log(\"======444=======\" );" +
                        "},false);" +
                        "video.addEventListener('loadeddata',function(){" +
                        "console.log(\"======222222=======\" );" +
                        "var canvas = document.createElement('canvas');" +
                        "canvas.width = video.style.width*scal;" +
                        "canvas.height = video.style.height*scal;" +
                        "canvas.getContext('2d').drawImage(video,0,0,canvas.width,canvas.height);" +
                        "video.setAttribute('poster',canvas.toDataURL('image/png'));" +
                        "},false);" +
                        "video.addEventListener('error',function(evt) {console.log(\"======3333=======\"+evt.target.error );" +
                        "if (evt.target.error != null) {" +
                        "video.style.display=\"none\"" +
                        "}" +
                        "}" +
                        ",false);" +
                        "video.load();" +
                        "}");
                view.loadUrl("javascript:VideoImage();");
                // After the scripts run, the WebView is set to full width with wrap-content height
                // so it grows with the article inside the scroll view.
                binding.newsDetailWb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        });
    }

    /**
     * Registered in initView under the name "AndroidExamine", so page scripts can call
     * popupExamineDialog with an error offset.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void popupExamineDialog(int offset) {
            // Expects beans to hold at least one entry. It finds the result whose offset equals
            // the one passed in; if none matches, the dialog is created with a null bean.
            ArrayList<ExamineBean.ResultVoListBean> resultVoList = beans.get(0).getResultVoList();
            ExamineBean.ResultVoListBean bean = null;
            if (resultVoList != null && resultVoList.size() > 0) {
                for (int i = 0; i < resultVoList.size(); i++) {
                    if (offset == resultVoList.get(i).offset){
                        bean = resultVoList.get(i);
                        break;
                    }
                }
            }

            examineDialog = new ExamineErrorWordsDialog(NewsDetailExamineActivity.this,bean);
            examineDialog.show(getSupportFragmentManager(),"");

        }
    }

    /**
     * Reads an asset line by line and joins the lines without separators, so the template's line
     * breaks are dropped. Any exception yields an empty string.
     */
    public String getFromAssets(String filePath) {
        try {
            // 获得AssetManager
            InputStreamReader inputStream = new InputStreamReader(getResources().getAssets().open(filePath));
            //根据输入流读取字符串
            String text = "";
            BufferedReader bufferedReader = new BufferedReader(inputStream);
            while (true) {
                String txt = bufferedReader.readLine();
                if (txt == null) {
                    break;
                }
                text += txt;
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * After the base handling, the screen closes for the permission-denied message and for
     * messages about a quota limit or contacting an administrator.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (msg.equals("用户对当前数据无权限") || msg.contains("数量已达到最大值") || msg.contains("联系管理员")) {
            finish();
        }
    }

    /**
     * Starts preparing the share thumbnail from imgUrl; the share popup opens in
     * MyAsyncTask.onPostExecute.
     */
    private void toShare() {
        myAsyncTask = new MyAsyncTask();
        myAsyncTask.execute(imgUrl);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        if (params.length == list.size()) {
            toShare();
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // A permanent denial opens a dialog leading to the app settings. Otherwise a toast
        // explains that storage access is missing, but only if the permission is still not held.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // 当拒绝了授予权限的申请时，弹窗引导打开授予权限的设置页面
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.scan_request))
                    .setTitle(getString(R.string.scan_need_request))
                    .build().show();
        } else {
            boolean b = EasyPermissions.hasPermissions(this, params);
            if (!b) {
                showLongToast("当前没有读写权限无法使用该功能，请到设置中应用管理-允许《中科智讯》存储权限");
            }

        }
    }


    private void requestSharePermissions() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // If the permission is already held, sharing starts at once; otherwise the system prompt
        // is shown and onPermissionsGranted continues the flow.
        if (EasyPermissions.hasPermissions(this, perms)) {
            toShare();
        } else {
            // 请求权限
            EasyPermissions.requestPermissions(this, getString(R.string.scan_open_request), REQUEST_PERMISSIONS, perms);
        }
    }

    /**
     * An http or https URL is downloaded, scaled with ratio to 300 by 300 and saved through
     * ImageCompressUtils.saveBitmap. Any other value, including an empty imgUrl, saves the
     * launcher icon instead. The result is "success" unless the task was cancelled first.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... strings) {

            if (isCancelled()) {
                return null;
            }
            String url = strings[0];
            Bitmap spScore;
            if (url.startsWith("https") || url.startsWith("http")) {
                spScore = ImageCompressUtils.downloadImageByUrl(url);
                Bitmap smallBitmap = ImageCompressUtils.ratio(spScore, 300, 300);
                ImageCompressUtils.saveBitmap(smallBitmap);
            } else {
                spScore = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                ImageCompressUtils.saveBitmap(spScore);
            }
            return "success";
        }

        @Override
        protected void onPostExecute(String s) {
            //任务结束，可以隐藏对话框。然后显示获取的结果
            dissMissDialog();
            // Any popup still showing is dismissed before it is shown again at the bottom,
            // anchored to the back button.
            if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            }
            sharePopupWindow.showAtLocation(binding.newsDetailBack, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // A thumbnail task still running is cancelled and open popups are dismissed; speech is
        // stopped after the base teardown.
        if (myAsyncTask != null && myAsyncTask.getStatus() != null && myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            myAsyncTask.cancel(true);
        }
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
        if (erCodeShareDialog != null && erCodeShareDialog.isShowing()) {
            erCodeShareDialog.dismiss();
        }
        super.onDestroy();
        systemTTS.stopSpeak();
    }

    private void showErCodeShareWindow() {
        // Fills the poster layout with the article image (hidden when imgUrl is empty), the title
        // and stripped content converted with ToDBC, the source and time, and a 500 px QR code of
        // shareUrl with the launcher icon as logo.
        View erCodeShare = LayoutInflater.from(this).inflate(R.layout.pop_ercode, null);

        LinearLayout mLl = erCodeShare.findViewById(R.id.ercode_Ll);
        RelativeLayout ercodelayout = erCodeShare.findViewById(R.id.ercode_rl);
        LinearLayout shareDown = erCodeShare.findViewById(R.id.ll_share_down);
        ImageView contentImage = erCodeShare.findViewById(R.id.ercode_content_image);
        TextView contentTitle = erCodeShare.findViewById(R.id.ercode_content_title);
        TextView contentContent = erCodeShare.findViewById(R.id.ercode_content_content);
        TextView contentSource = erCodeShare.findViewById(R.id.ercode_content_from);
        TextView contentTime = erCodeShare.findViewById(R.id.ercode_content_time);
        ImageView erCodeImage = erCodeShare.findViewById(R.id.ercode_img);

        LinearLayout wechat = erCodeShare.findViewById(R.id.share_wechat);
        LinearLayout friend = erCodeShare.findViewById(R.id.share_friend);
        LinearLayout qq = erCodeShare.findViewById(R.id.share_qq);
        LinearLayout qzone = erCodeShare.findViewById(R.id.share_qzone);
        LinearLayout weibo = erCodeShare.findViewById(R.id.share_weibo);
        TextView cancelShare = erCodeShare.findViewById(R.id.cancel_share);

        if (!TextUtils.isEmpty(imgUrl)) {
            GlidePackLoader.getInstance().displayRoundImage(this, imgUrl, contentImage, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
        } else {
            contentImage.setVisibility(View.GONE);
        }
        contentTitle.setText(StringUtils.ToDBC(shareText));
        contentContent.setText(StringUtils.ToDBC(StringUtils.delHTMLTag(shareContent)));
        contentSource.setText(shareFrom);
        contentTime.setText(shareTime);
        erCodeImage.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(shareUrl, 500, QRCodeUtil.getBitmap(this, R.mipmap.ic_launcher)));

        // Full-screen popup built from the poster's root layout. Saving renders ercodelayout into
        // DCIM; each share button first renders it to the temporary share file and shares that
        // path.
        erCodeShareDialog = new PopupWindow(mLl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shareDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewSaveToImage(ercodelayout,true);
                erCodeShareDialog.dismiss();
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = shareTitle;
                String imagePath = viewSaveToImage(ercodelayout, false);
                int id = v.getId();
                if (id == R.id.share_wechat) {
                    shareSDKTools.wechatShareImg(Wechat.NAME, title, imagePath);
                    erCodeShareDialog.dismiss();
                } else if (id == R.id.share_friend) {
                    shareSDKTools.wechatShareImg(WechatMoments.NAME, title, imagePath);
                    erCodeShareDialog.dismiss();
                } else if (id == R.id.share_qq) {
                    shareSDKTools.qqShareImg(imagePath);
                    erCodeShareDialog.dismiss();
                } else if (id == R.id.share_qzone) {
                    shareSDKTools.qzoneShareImg(title, imagePath);
                    erCodeShareDialog.dismiss();
                } else if (id == R.id.share_weibo) {
                    shareSDKTools.weiBoShareImg(title, imagePath);

                    erCodeShareDialog.dismiss();
                } else if (id == R.id.cancel_share) {
                    erCodeShareDialog.dismiss();
                }
            }
        };
        wechat.setOnClickListener(listener);
        friend.setOnClickListener(listener);
        qq.setOnClickListener(listener);
        qzone.setOnClickListener(listener);
        weibo.setOnClickListener(listener);
        cancelShare.setOnClickListener(listener);

        erCodeShareDialog.showAtLocation(binding.newsDetailBack, Gravity.CENTER, 0, 0);
    }

    /**
     * 保存图片
     *
     * @param view
     */
    public String viewSaveToImage(View view, boolean isImage) {
        // isImage picks the target: true saves docId.jpg in the DCIM folder and shows a toast,
        // while false overwrites shareEr.jpg in the files folder. The result is the saved path or
        // null.
        String imagePath = saveImageToGallery(this, createViewBitmap(view), isImage);
        if (isImage) {
            ToastUtil.getlongToast(this, "图片已存储在内存卡下DCIM/Zhkzhx文件夹中").show();
        }
        return imagePath;
    }

    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out, because Bitmap.createBitmap throws for a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public String saveImageToGallery(Context context, Bitmap bmp, boolean isImage) {
        String fileDir;
        if (isImage) {
            fileDir = FileManager.getDICMFilesDir();
        } else {
            fileDir = FileManager.getFilesDir();
        }
        File file = new File(fileDir);//产生一个目录
        // mkdir creates only the last folder level, so the parent folders must already exist.
        if (!file.exists()) {//若目录不存在
            file.mkdir();//创建
        }
        String fileName;
        if (isImage) {
            fileName = docId + ".jpg";
        } else {
            fileName = "shareEr.jpg";
        }
        File appDir = new File(file, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            // JPEG at quality 60. The media scanner broadcast makes the file show up in the
            // gallery, and the path is returned only if compress reported success.
            boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(appDir)));
            return isSuccess ? appDir.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取图片的URI
     *
     * @param file
     * @return
     */
    public String getFileUri(File file) {
        // Builds a FileProvider URI under the app's authority and grants read access on it to the
        // named package. A missing or null file gives null.
        if (file != null && file.exists()) {
            Uri uri = FileProvider.getUriForFile(this,
                    "cn.brivator.zhkzhx.fileprovider",
                    file);
            grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        return null;
    }

    /**
     * Renders the given view to the temporary share file in the background, then shares the image
     * at imgPath to the Wechat platform with shareTitle.
     */
    class ShareAsyncTask extends AsyncTask<View, Integer, String> {

        @Override
        protected String doInBackground(View... views) {
            if (isCancelled()) {
                return null;
            }
            String imagePath = viewSaveToImage(views[0], false);
            return imagePath;
        }

        @Override
        protected void onPostExecute(String s) {
            String title = shareTitle;
            shareSDKTools.wechatShareImg(Wechat.NAME, title, imgPath);
        }
    }

}
