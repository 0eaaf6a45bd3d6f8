/*
 * Shows one news article: its HTML body in a WebView, its comment list and its like, collect and
 * comment counts, with actions to like, collect, comment, read aloud, share, report, download and
 * open a review page. The article and its counts come back through presenter callbacks
 * (getNewsDetailSuccess, getNewsStatusSuccess), and each like, collect or comment result triggers
 * a fresh count request. Sharing first checks the storage permission, then prepares a thumbnail in
 * a background task, and only then opens the share popup. The share fields (shareText, shareUrl,
 * shareContent, imgUrl and so on) are filled by the detail callback and read later by the share
 * popup, the QR-code card and the text-to-speech button. A second popup renders a QR-code card to
 * a JPEG file, which is either saved for the gallery or passed to a share call.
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
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.adapter.CommentAdapter;
import cn.brivator.zhkzhx.bean.ExamineBean;
import cn.brivator.zhkzhx.bean.data.NewsDetailInfoBean;
import cn.brivator.zhkzhx.bean.project.NewsDetailBean;
import cn.brivator.zhkzhx.databinding.ActivityNewsDetailBinding;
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
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 资讯详情页面
 */
public class NewsDetailActivity extends BaseActivity<ActivityNewsDetailBinding, NewsDetailPresenter> implements NewsDetailView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Request code passed to EasyPermissions when asking for storage access; onPermissionsGranted
     * does not check it.
     */
    private static final int REQUEST_PERMISSIONS = 1;           //文件读写权限请求码
    /**
     * Filled from the intent extra in initView; sent to getDetail only for logged-in users, and
     * always to the download and review screens.
     */
    private String columnId = "";
    private String infoType = "";
    private String reportId = "";
    /**
     * Article id from the intent; used by every presenter call, analytics event and report intent,
     * and as the file name of an image saved to the gallery.
     */
    private String docId = "";
    private String articleIntro = "";
    private CommentAdapter commentAdapter;

    private ScreenPopupWindow sharePopupWindow;
    private ShareSDKTools shareSDKTools;
    private PopupWindow erCodeShareDialog;
    /**
     * Share title comes from a string resource, while shareText holds the article title; both are
     * set before any share popup can be used.
     */
    String shareTitle = "";
    /**
     * Stays null until getNewsDetailSuccess runs, so the share and copy actions depend on the
     * detail having loaded.
     */
    String shareUrl;
    String shareText = "";
    String shareContent = "";
    String imgUrl = "";
    String shareFrom = "";
    String shareTime = "";
    /**
     * Worked out once, when the activity object is built; the share calls pass this path as the
     * local thumbnail.
     */
    String imgPath = FileManager.getPreDir()+"/share.png";//下载的图片的本地文件路径
    MyAsyncTask myAsyncTask;
    SystemTTS systemTTS;

    //需要声明的权限
    String[] params = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The base class inflates the binding here; every binding field used below comes from this
     * layout.
     */
    @Override
    protected ActivityNewsDetailBinding getViewBinding() {
        return ActivityNewsDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The presenter gets this activity as its view, so every network result returns through the
     * NewsDetailView callbacks below.
     */
    @Override
    protected NewsDetailPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    /**
     * The setup order matters: the listeners and WebView settings are in place before the loading
     * dialog opens and the detail request goes out, and the share popup is built before any share
     * can start.
     */
    @Override
    protected void initView() {
        Eyes.setStatusBarColor(NewsDetailActivity.this, getResources().getColor(R.color.white), false);
        shareSDKTools = new ShareSDKTools(NewsDetailActivity.this);
        // Only a successful share sends an analytics event; cancel and error just close the
        // loading dialog, and error also shows the message.
        shareSDKTools.setShareListener(new ShareSDKTools.ShareListener() {
            @Override
            public void onSuccess(String typeString) {
                SendInfoUtils.sendShareInfo(getString(R.string.action_share), getString(R.string.action_share_do), infoType, docId, getString(R.string.page_detail));
            }

            @Override
            public void onCancel() {
                hideLoading();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
                hideLoading();
            }
        });
        // The text-to-speech helper is shared through getInstance and is given the play button
        // image.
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
        // The comment list sits inside the page's scroll view, so its own nested scrolling is
        // turned off and the outer scroll moves it.
        binding.newsDetailCommentList.setHasFixedSize(true);
        binding.newsDetailCommentList.setNestedScrollingEnabled(false);

        columnId = getIntent().getStringExtra("columnId");
        infoType = getIntent().getStringExtra("infoType");
        reportId = getIntent().getStringExtra("reportId");
        docId = getIntent().getStringExtra("docId");
        articleIntro = getIntent().getStringExtra("articleIntro");
        // Status values "2", "3" or "4" show the review entry and make it clickable; any other
        // value, or null, hides it.
        String status = getIntent().getStringExtra("status");
        if("2".equals(status) || "3".equals(status) || "4".equals(status)){
            binding.newsDetailContentShenhe.setVisibility(View.VISIBLE);
            binding.newsDetailContentShenhe.setOnClickListener(this);
        }else{
            binding.newsDetailContentShenhe.setVisibility(View.GONE);
        }
        // A plain WebViewClient keeps navigation inside the WebView; getNewsDetailSuccess swaps it
        // for one that injects scripts once the page has loaded.
        binding.newsDetailWb.setWebViewClient(new WebViewClient());
        binding.newsDetailWb.resumeTimers();
        binding.newsDetailWb.setDrawingCacheEnabled(true);
        binding.newsDetailWb.buildDrawingCache();
        binding.newsDetailWb.buildLayer();
        WebSettings settings = binding.newsDetailWb.getSettings();
        // Cached resources are used whenever they exist, even if stale, and the network is used
        // only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // JavaScript must be on for the image-resize and video scripts injected in onPageFinished.
        settings.setJavaScriptEnabled(true);
        //support zoom 是否可以缩放
        settings.setSupportZoom(false);
        //zoom control 缩放控件
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setPluginState(WebSettings.PluginState.ON);//打开插件
        settings.setAllowFileAccess(true);//设置可以访问文件
        // Lets pages served over https load http images and videos without blocking them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        binding.newsDetailInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of an Enter press is handled, so one press sends at most
                // one comment.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    LogUtils.i("=====================发送");
                    String conent = binding.newsDetailInput.getText().toString();
                    if (!TextUtils.isEmpty(conent)) {
                        // Returning true consumes Enter only when a comment is sent; for empty
                        // input the toast shows and false lets the key go to default handling.
                        mPresenter.commentNews(docId, infoType, articleIntro, conent);
                        return true;
                    } else {
                        showToast(getString(R.string.data_comment_not_null));
                    }
                }
                return false;
            }
        });
        showLoadingDialog(getString(R.string.loading));
        // Guests ask for the detail with an empty column id; logged-in users send the column from
        // the intent.
        if(BaseApplication.getInstance().isLoginState()){
            mPresenter.getDetail(columnId, docId);
        }else{
            mPresenter.getDetail("", docId);
        }

        // Only logged-in users record a view and load counts and comments, because both calls need
        // the cached user id; guests keep the layout's default counts.
        if(BaseApplication.getInstance().isLoginState()){
            mPresenter.addNewsSee(docId, BaseApplication.getInstance().getUserCache().getUserId());
            mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
        }
        initSharePop();
        // A read event is sent each time the page is created, whether or not the detail request
        // succeeds.
        SendInfoUtils.sendReadInfo(getString(R.string.action_read), getString(R.string.action_read_do), infoType, docId, getString(R.string.page_detail));
    }

    //初始化分享弹框
    private void initSharePop() {
        // Builds the full-screen share sheet once; each button closes the sheet before it acts, so
        // a second sheet never stacks on it.
        shareTitle = getString(R.string.share_title);
        View sharePopView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        sharePopupWindow = new ScreenPopupWindow.Builder(NewsDetailActivity.this)
                .view(sharePopView)
                .isFullScreen(true)
                .isFocusable(true)
                .addViewOnclick(R.id.share_cancel, view1 -> {
                    sharePopupWindow.dismiss();
                })
                .addViewOnclick(R.id.share_wechat, view1 -> {
                    sharePopupWindow.dismiss();
                    // Web-link shares send the article title as text, the resource title and the
                    // current shareUrl, with the local file at imgPath as the thumbnail.
                    shareSDKTools.wechatShareWeb(Wechat.NAME, shareText, shareTitle, shareUrl, null, imgPath);
                })
                .addViewOnclick(R.id.share_friend, view1 -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.wechatShareWeb(WechatMoments.NAME, shareText, shareTitle, shareUrl, null, imgPath);
                })
                .addViewOnclick(R.id.share_qq, view1 -> {
                    sharePopupWindow.dismiss();
                    // The QQ and Qzone calls also get the remote imgUrl besides the local file;
                    // Weibo gets only text, link and file.
                    shareSDKTools.qqShareWeb(shareText, shareTitle, shareUrl, imgUrl, imgPath);
                })
                .addViewOnclick(R.id.share_qzone, view1 -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.qzoneShareWeb(shareText, shareTitle, shareUrl, imgUrl, imgPath);
                })
                .addViewOnclick(R.id.share_weibo, view1 -> {
                    sharePopupWindow.dismiss();
                    shareSDKTools.weiBoShareWeb(shareText, shareUrl, imgPath);
                })
                .addViewOnclick(R.id.share_image, view1 -> {
                    sharePopupWindow.dismiss();
                    // Opens the QR-code card popup instead of sharing a link directly.
                    showErCodeShareWindow();
                })
                .addViewOnclick(R.id.share_copy, view1 -> {
                    sharePopupWindow.dismiss();
                    ClipboardManager clipboardManager = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE));
                    // Copies the link that getNewsDetailSuccess loaded.
                    clipboardManager.setText(shareUrl);
                    showToast(getString(R.string.copied));
                })
                .addViewOnclick(R.id.share_report, view1 -> {
                    sharePopupWindow.dismiss();
                    Intent intent = new Intent(this, ReportActivity.class);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("docId", docId);
                    startActivity(intent);

                })
                .addViewOnclick(R.id.share_download, view1 -> {
                    sharePopupWindow.dismiss();
                    // The download result comes back through downloadZip.
                    mPresenter.downloadFile(columnId, docId);
                })
                .build();
        // Resets the status bar to white once the full-screen sheet closes.
        sharePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Eyes.setStatusBarColor(NewsDetailActivity.this, getResources().getColor(R.color.white), false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // A single listener handles every clickable view, branching on the view id.
        if (view.getId() == R.id.news_detail_back) {//返回
            finish();
        } else if (view.getId() == R.id.news_detail_more) {//分享
            // Sharing needs the storage permission first; the popup opens only after toShare has
            // prepared the thumbnail.
            requestSharePermissions();
        }else if(view.getId() == R.id.play_tts){
            // The playing flag is flipped first and then read back: on true the article text is
            // spoken with HTML tags removed, on false speech stops and the icon resets.
            systemTTS.setIsPlaying(!systemTTS.isPlaying());
            if(systemTTS.isPlaying()){
                // shareContent is empty until the detail has loaded, so an early tap speaks
                // nothing.
                systemTTS.playText(StringUtils.delHTMLTag(shareContent));
                binding.playTts.setImageResource(R.mipmap.news_detail_close);
            }else {
                systemTTS.stopSpeak();
                binding.playTts.setImageResource(R.mipmap.news_detail_play);
            }
        } else if (view.getId() == R.id.news_detail_like) {//点赞
            // Guests are sent to login instead of toggling.
            if(BaseApplication.getInstance().isLoginState()) {
                // The heart is flipped before the request so the UI responds at once; the later
                // count refresh resets it from the server flag. After the flip, unselected sends
                // "1" (undo) and selected sends "0" (like), the codes that likeStatus reads back.
                binding.newsDetailLikeImg.setSelected(!binding.newsDetailLikeImg.isSelected());
                if (!binding.newsDetailLikeImg.isSelected()) {
                    mPresenter.likeNews(docId, articleIntro, "1");
                } else {
                    mPresenter.likeNews(docId, articleIntro, "0");
                }
            }else{
                startActivity(new Intent(NewsDetailActivity.this, LoginActivity.class));
            }
        } else if (view.getId() == R.id.news_detail_collect) {//收藏
            if(BaseApplication.getInstance().isLoginState()) {
                // Same pattern as like, but two calls go out and they use opposite codes:
                // collectNews gets "1" to undo with addCollection getting "0", and the reverse
                // when adding.
                binding.newsDetailCollectImg.setSelected(!binding.newsDetailCollectImg.isSelected());
                if (!binding.newsDetailCollectImg.isSelected()) {
                    mPresenter.collectNews(docId, infoType, articleIntro, "1");
                    mPresenter.addCollection(docId, "0");
                } else {
                    mPresenter.collectNews(docId, infoType, articleIntro, "0");
                    mPresenter.addCollection(docId, "1");
                }
            }else{
                startActivity(new Intent(NewsDetailActivity.this, LoginActivity.class));
            }
        } else if (view.getId() == R.id.news_detail_comment) {//评论
            // Scrolls only when the comment section is visible, i.e. when at least one comment
            // exists, landing 100 pixels below the section's top.
            if (binding.newsDetailCommentContent.getVisibility() == View.VISIBLE) {
                binding.newsDetailScroll.scrollTo(0, binding.newsDetailCommentContent.getTop() + 100);
            }
        } else if(view.getId() == R.id.news_detail_content_shenhe){
            // Passes on the same ids and type the page got, so the review screen can load the same
            // article.
            Intent intent = new Intent(NewsDetailActivity.this, NewsDetailExamineActivity.class);
            intent.putExtra("reportId", reportId);
            intent.putExtra("docId", docId);
            intent.putExtra("columnId", columnId);
            intent.putExtra("infoType", infoType);
            intent.putExtra("articleIntro", articleIntro);
            startActivity(intent);
        }
    }

    @Override
    public void getNewsDetailSuccess(NewsDetailBean data) {
        // Closes the loading dialog opened in initView before either branch runs.
        dissMissDialog();
        if (data != null) {
            binding.newsDetailTitle.setText(Html.fromHtml(data.title));
            binding.newsDetailContentTitle.setText(Html.fromHtml(data.title));
            binding.newsDetailContentFrom.setText("来源:" + data.siteName);
            // Keeps only the first 10 characters, the date part; a 19-character timestamp shows
            // its first 10, while null or any value of 10 characters or fewer shows nothing.
            binding.newsDetailContentTime.setText(data.pubTime != null && data.pubTime.length() > 10 ? data.pubTime.substring(0, 10) : "");//只显示年月日

            // Channel text shows only when paperVersion is non-null and non-empty, as the version,
            // a space, then the channel.
            if(data.paperVersion != null && !"".equals(data.paperVersion)){
                binding.newsDetailContentChannel.setText(data.paperVersion + " " + data.channel);
            }else {
                binding.newsDetailContentChannel.setText("");
            }

            // pictures is a list separated by ";", and only its first entry is used, so
            // "a.jpg;b.jpg" gives "a.jpg". If that entry is empty, imgUrl keeps its previous
            // value, "" at first, which later makes the share thumbnail fall back to the app icon.
            if(!TextUtils.isEmpty(data.pictures) && !TextUtils.isEmpty(data.pictures.split(";")[0])){
                imgUrl = data.pictures.split(";")[0];
            }

            // These copies are taken before the content rewrites below; Java strings are
            // immutable, so shareContent keeps the server's original HTML for speech and the QR
            // card.
            shareText = data.title;
            shareUrl = data.urlName;
            shareContent = data.content;
            shareFrom = "来源:" + data.siteName;
            shareTime = data.pubTime;

            //处理视频标签
            data.content = data.content.replace("<VIDEO", "<VIDEO id = 'video' preload='auto' controls style='width:100%;height:auto' ");
            //处理图片标签
            data.content = data.content.replace("<img", "<img style='width:100%;height:auto'");
            //处理图片标签
            data.content = data.content.replace("<IMAGE", "<IMAGE style='width:100%;height:auto'");
            //统一br标签写法
            data.content = data.content.replace("<br>","<br/>");
            //处理换行
            data.content = data.content.replace("\r\n","<br/>");

            // The rewrites above give videos an id, controls and full width, make images full
            // width and unify line breaks. The match is case-sensitive, so a body with no
            // uppercase "<VIDEO" gets a video tag appended when a separate video address exists,
            // keeping the id 'video' that the injected script looks up.
            if(!TextUtils.isEmpty(data.videos) && !data.content.contains("<VIDEO")){
                data.content += "<VIDEO id = 'video' preload=\"auto\" controls style='width:100%;height:auto' src='" + data.videos + "'/>";
            }

            // A null base URL loads the HTML as an inline document, so any images or videos it
            // uses need absolute addresses.
            binding.newsDetailWb.loadDataWithBaseURL(null, data.content, "text/html", "utf-8", null);
            // The replacement client runs the injected scripts in onPageFinished, after the
            // document exists.
            binding.newsDetailWb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtils.i("=========================");
                    //缩放图片
                    view.loadUrl("javascript:function ResizeImages() {" + "var myimg,oldwidth;" + "var maxwidth = document.body.clientWidth-20;" +
                            "for(i=0;i <document.images.length;i++){" + "myimg = document.images[i];" + "if(myimg.width > maxwidth){" + "oldwidth = myimg.width;" + "myimg.width = maxwidth;" + "}" + "}" + "}");
                    //调用js方法:缩放函数
                    view.loadUrl("javascript:ResizeImages();");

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
                            "video.addEventListener('error',function(evt){" +
                            "console.log(\"======3333=======\"+evt.target.error );" +
                            "if(evt.target.error!=null){" +
                            "video.style.display=\"none\"" +
                            "}" +
                            "},false);" +
                            "video.load();" +

                            "}");

                    // Runs the video setup defined in the loadUrl call above.
                    view.loadUrl("javascript:VideoImage();");

                    //注入webiew
                    view.loadUrl("javascript:function examineDialog() {" +
                            "window.android.popupExamineDialog();" +
                            "}");

                    view.loadUrl("javascript:ExamineDialog();");

                    //设置webview为match_parent
                    binding.newsDetailWb.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            });
        } else {
            // A null detail is treated as a deleted article: the toast shows and the page closes.
            showToast(getString(R.string.mine_news_delete));
            finish();
        }
    }

    @Override
    public void getNewsStatusSuccess(NewsDetailInfoBean data) {
        // The comment section shows only for a non-empty list; the header counts the list entries,
        // which can differ from the commentCount shown on the bottom bar.
        if (data != null && data.list != null && data.list.size() > 0) {
            commentAdapter.setData(data.list);
            binding.newsDetailCommentNumTip.setText("共" + data.list.size() + "条评论");
            binding.newsDetailCommentContent.setVisibility(View.VISIBLE);
        }else{
            binding.newsDetailCommentContent.setVisibility(View.GONE);
        }
        if (data != null) {
            binding.newsDetailCommentNum.setText(data.commentCount + "");
            binding.newsDetailLikeNum.setText(data.likeCount + "");
            binding.newsDetailCollectNum.setText(data.collectCount + "");
            // Server flags overwrite any optimistic toggles made in onClick, so the icons end up
            // matching the server.
            binding.newsDetailLikeImg.setSelected(data.isLike);
            binding.newsDetailCollectImg.setSelected(data.isCollect);
            // When commenting is closed, the input cannot take focus, so the Enter handler in
            // initView never gets a key.
            if(data.commentStatus){
                binding.newsDetailInput.setFocusable(true);
                binding.newsDetailInput.setFocusableInTouchMode(true);
                binding.newsDetailInput.setClickable(true);
            }else{
                binding.newsDetailInput.setHint("暂时不能评论哦~");
                binding.newsDetailInput.setFocusable(false);
                binding.newsDetailInput.setFocusableInTouchMode(false);
                binding.newsDetailInput.setClickable(false);
            }

        } else {
            // A null response resets all three counters to zero.
            binding.newsDetailCommentNum.setText("0");
            binding.newsDetailLikeNum.setText("0");
            binding.newsDetailCollectNum.setText("0");
        }
    }

    @Override
    public void addNewsSeeSuccess(BaseModel data) {

    }

    @Override
    public void getExamineTextSuccess(List<ExamineBean> datas) {

    }

    @Override
    public void collectStatus(BaseModel model, String type) {
        // "1" is the undo code sent from onClick; any other value is reported as a successful
        // collect.
        if ("1".equals(type)) {
            showToast("取消收藏");
            SendInfoUtils.sendCancelCollectInfo("取消收藏", "取消收藏资讯", infoType, docId, "资讯详情页面");
        } else {
            showToast("收藏成功");
            SendInfoUtils.sendCollectInfo("收藏", "收藏资讯", infoType, docId, "资讯详情页面");
        }
        // Refreshes counts and selection flags after every collect or undo.
        mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
    }

    @Override
    public void likeStatus(BaseModel model, String type) {
        // Only a new like sends an analytics event; undoing one only shows a toast.
        if ("1".equals(type)) {
            showToast("取消点赞");
        } else {
            showToast("点赞成功");
            SendInfoUtils.sendLikeInfo("点赞", "点赞资讯", infoType, docId, "资讯详情页面");
        }
        mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
    }

    @Override
    public void commentNews(BaseModel model) {
        // Clears the input and reloads the comments; per the toast, the new comment may not be
        // listed until it is approved.
        showToast("评论发表成功，正在审核中");
        binding.newsDetailInput.setText("");
        mPresenter.getArticleInfoData(docId, BaseApplication.getInstance().getUserCache().getUserId());
        SendInfoUtils.sendCommentInfo("评论", "评论资讯", infoType, docId, "资讯详情页面");
    }

    /**
     * Renders the given view to a JPEG in the app files directory, then shares to one chat
     * platform with imgPath, not with the path it produced.
     */
    class ShareAsyncTask extends AsyncTask<View, Integer, String> {
        @Override
        protected String doInBackground(View... voids) {
            if (isCancelled()) {
                return null;
            }
            // flag false means the image goes to the files directory as shareEr.jpg and no toast
            // shows.
            return viewSaveToImage(voids[0], false);
        }

        @Override
        protected void onPostExecute(String s) {
            String shareTitle = NewsDetailActivity.this.shareTitle;
            shareSDKTools.wechatShareImg(Wechat.NAME, shareTitle, imgPath);
        }
    }

    /**
     * Gets the share thumbnail ready and then opens the share sheet.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String... strings) {
            // 在这里异步调用网络，可以使用带阻塞的方式调用
            if (isCancelled()) { // 一般在网络操作前判断是否已经取消了
                return null;
            }
            String url = strings[0];
            // An address starting with "http" is downloaded and scaled down through
            // ImageCompressUtils.ratio with 300 by 300 limits before saving; anything else,
            // including the empty default, saves the launcher icon.
            if (url.startsWith("http")) {
                Bitmap prebitmap = ImageCompressUtils.downloadImageByUrl(url);
                Bitmap bitmap = ImageCompressUtils.ratio(prebitmap, 300.0F, 300.0F);//分享压缩
                ImageCompressUtils.saveBitmap(bitmap);
            } else {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                ImageCompressUtils.saveBitmap(bitmap);
            }
            // Always reports "success", so the share sheet opens even if preparing the thumbnail
            // went wrong.
            return "success";
        }

        @Override
        protected void onPostExecute(String s) {
            // 可以在这里更新ui
            dissMissDialog();
            // Any sheet still open is closed first, so it is shown fresh at the bottom, anchored
            // to the back button's window.
            if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
            }
            sharePopupWindow.showAtLocation(binding.newsDetailBack, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void showError(String msg) {
        // The base class handles the message first; the page then closes only for no-permission or
        // limit messages, or ones saying to contact an administrator.
        super.showError(msg);
        if (msg.equals("用户对当前数据无权限") ||
                msg.contains("数量已达到最大值") ||
                msg.contains("联系管理员")
        ) {
            finish();
        }
    }

    /**
     * Each share tap starts a new task; the field keeps only the latest one, for cancelling in
     * onDestroy.
     */
    private void toShare() {
        //启动异步加载
        myAsyncTask = new MyAsyncTask();
        myAsyncTask.execute(imgUrl);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result to route it to onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发到 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {//授予权限
        // Continues only when as many permissions were granted as params lists (one), so a partial
        // grant does not start sharing.
        if (params.length == perms.size()) {
            toShare();
        }
    }

    @Override
    public void onPermissionsDenied(final int requestCode, @NonNull List<String> perms) {//请求失败
        // Permanently denied permissions can only be changed in system settings, so that dialog is
        // shown; otherwise a toast explains the missing storage access.
        if (EasyPermissions.somePermissionPermanentlyDenied(NewsDetailActivity.this, perms)) {
            new AppSettingsDialog.Builder(NewsDetailActivity.this)
                    .setRationale(getString(R.string.scan_request))//当用户拒绝了授权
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
     * 请求存储权限
     */
    private void requestSharePermissions() {
        // Same permission as params; with access already granted, sharing starts at once without a
        // prompt.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {// 有权限
            toShare();
        } else {// 没有权限，发起请求
            EasyPermissions.requestPermissions(this, getString(R.string.scan_open_request),
                    REQUEST_PERMISSIONS, perms);
        }
    }

    @Override
    protected void onDestroy() {
        // A running thumbnail task is cancelled so its onPostExecute does not show the sheet on a
        // destroyed activity.
        if (myAsyncTask != null && myAsyncTask.getStatus() != null && myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            myAsyncTask.cancel(true);
        }
        // Both popups are closed here so none stays attached to the window of the finished
        // activity.
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
        }
        if (erCodeShareDialog != null && erCodeShareDialog.isShowing()){
            erCodeShareDialog.dismiss();
        }
        super.onDestroy();
        // Speech is stopped as the page goes away so it does not keep reading a closed article.
        systemTTS.stopSpeak();
    }

    @Override
    public void downloadZip(String url) {
        // Paths containing "Download" get a fixed folder message; otherwise the folder is the text
        // before the last "/", so "/storage/files/a.zip" reports "/storage/files".
        if(url.contains("Download")) {
            showLongToast("文件下载成功,保存到了Download/zhkzhk文件夹");
        }else{
            showLongToast("文件下载成功,保存到了" + url.substring(0, url.lastIndexOf("/")) + "文件夹");
        }
    }

    /**
     * 二维码分享
     */
    private void showErCodeShareWindow() {
        //分享的layout
        View shareView = LayoutInflater.from(this).inflate(R.layout.pop_ercode, null);
        // erCodell is the popup content, while ercodeRl is the card area drawn into the saved
        // image.
        LinearLayout erCodell = shareView.findViewById(R.id.ercode_Ll);//要分享内容
        RelativeLayout ercodeRl = shareView.findViewById(R.id.ercode_rl);
        LinearLayout layout = shareView.findViewById(R.id.ll_share_down);
        ImageView ercode_content_image = shareView.findViewById(R.id.ercode_content_image);
        TextView ercode_content_title = shareView.findViewById(R.id.ercode_content_title);
        TextView ercode_content_content = shareView.findViewById(R.id.ercode_content_content);
        TextView ercode_content_from = shareView.findViewById(R.id.ercode_content_from);
        TextView ercode_content_time = shareView.findViewById(R.id.ercode_content_time);
        ImageView ercode_img = shareView.findViewById(R.id.ercode_img);
        LinearLayout share_wechat = shareView.findViewById(R.id.share_wechat);
        LinearLayout share_friend = shareView.findViewById(R.id.share_friend);
        LinearLayout share_qq = shareView.findViewById(R.id.share_qq);
        LinearLayout share_qzone = shareView.findViewById(R.id.share_qzone);
        LinearLayout share_weibo = shareView.findViewById(R.id.share_weibo);
        TextView cancel_share = shareView.findViewById(R.id.cancel_share);
        // Without an image address the card hides its picture instead of showing a placeholder.
        if(!TextUtils.isEmpty(imgUrl)) {
            GlidePackLoader.getInstance().displayRoundImage(NewsDetailActivity.this, imgUrl, ercode_content_image, DiskCacheStrategy.ALL, R.mipmap.common_placeholder, R.mipmap.common_placeholder, 10);
        }else{
            ercode_content_image.setVisibility(View.GONE);
        }
        ercode_content_title.setText(StringUtils.ToDBC(shareText));
        // The card body is the original HTML with tags stripped and passed through
        // StringUtils.ToDBC.
        ercode_content_content.setText(StringUtils.ToDBC(StringUtils.delHTMLTag(shareContent)));
        ercode_content_from.setText(shareFrom);
        ercode_content_time.setText(shareTime);
        // The QR code encodes shareUrl at 500 pixels with the launcher icon as its logo.
        ercode_img.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(shareUrl, 500, QRCodeUtil.getBitmap(this, R.mipmap.ic_launcher)));
        // A new popup is built on each call and replaces the field, so onDestroy closes only the
        // latest one.
        erCodeShareDialog = new PopupWindow(erCodell, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save goes to the DCIM folder under the article id and shows a toast.
                viewSaveToImage(ercodeRl, true);
                erCodeShareDialog.dismiss();
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareTitle = NewsDetailActivity.this.shareTitle;
                // Each share tap renders the card again to shareEr.jpg, overwriting the last one,
                // and the path is taken before the branch picks a target.
                String shareEr = viewSaveToImage(ercodeRl, false);
                int id = v.getId();
                if (id == R.id.share_wechat) {
                    shareSDKTools.wechatShareImg(Wechat.NAME, shareTitle, shareEr);
                    erCodeShareDialog.dismiss();

                } else if (id == R.id.share_friend) {
                    shareSDKTools.wechatShareImg(WechatMoments.NAME, shareTitle, shareEr);
                    erCodeShareDialog.dismiss();

                } else if (id == R.id.share_qq) {
                    shareSDKTools.qqShareImg(shareEr);
                    erCodeShareDialog.dismiss();

                } else if (id == R.id.share_qzone) {
                    shareSDKTools.qzoneShareImg(shareTitle, shareEr);
                    erCodeShareDialog.dismiss();

                } else if (id == R.id.share_weibo) {
                    shareSDKTools.weiBoShareImg(shareTitle, shareEr);
                    erCodeShareDialog.dismiss();

                } else if (id == R.id.cancel_share) {
                    erCodeShareDialog.dismiss();

                }
            }
        };
        share_wechat.setOnClickListener(listener);
        share_friend.setOnClickListener(listener);
        share_qq.setOnClickListener(listener);
        share_qzone.setOnClickListener(listener);
        share_weibo.setOnClickListener(listener);
        cancel_share.setOnClickListener(listener);
        // Centred over the window of the back button.
        erCodeShareDialog.showAtLocation(binding.newsDetailBack, Gravity.CENTER, 0, 0);
    }

    /**
     * 【View绘制方式】将View视图保存为图片
     */
    public String viewSaveToImage(View view, boolean flag) {
        // flag picks both the folder and the name: true saves under DCIM as the article id with a
        // toast, false saves in the files directory as shareEr.jpg. Returns the absolute path, or
        // null if the save failed.
        String filePath = saveImageToGallery(this, createViewBitmap(view), flag);
        if (flag) {
            ToastUtil.getlongToast(this, "图片已存储在内存卡下DCIM/Zhkzhx文件夹中").show();
        }
        return filePath;
    }

    /**
     * 将View转换成图片
     */
    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException
        // for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * 保存bitmap到相册中
     */
    public String saveImageToGallery(Context context, Bitmap bmp, boolean flag) {
        // 首先保存图片
        String appDir = flag ? FileManager.getDICMFilesDir() : FileManager.getFilesDir();
        // mkdir creates only the last folder level, so the parent directory must already exist.
        File seviceFileDirectory = new File(appDir);
        if (!seviceFileDirectory.exists()) {
            seviceFileDirectory.mkdir();
        }
        // Saving the same article twice overwrites its DCIM file.
        String photoName = flag ? docId + ".jpg" : "shareEr.jpg";
        File file = new File(seviceFileDirectory, photoName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 60 trades detail for a smaller share file; the result is checked
            // only after the stream is closed.
            boolean result = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();

            //通知媒体库扫描新图片
            Uri mUri = Uri.fromFile(file);
            // The media-scan broadcast goes out even when compress fails, so gallery apps pick up
            // saved images.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, mUri);
            context.sendBroadcast(intent);
            // Returns the path only when compress succeeded; an IOException is printed and also
            // returns null.
            if (result) {
                return file.getAbsolutePath();
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getFileUri(File file) {
        //向外部公开地址
        if (file != null && file.exists()) {
            // The authority must match the FileProvider entry the app declares, or getUriForFile
            // throws.
            Uri fileUri = FileProvider.getUriForFile(this, "cn.brivator.zhkzhx.fileprovider", file);
            // Grants read access on this URI to one named external package; a missing file returns
            // null instead.
            grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return fileUri.toString();
        } else {
            return null;
        }
    }
}
