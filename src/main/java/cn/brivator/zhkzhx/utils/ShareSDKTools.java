/*
 * Shares web pages, images, videos and files to Sina Weibo, QQ, QZone and the two WeChat targets
 * through ShareSDK, and reports the result to one registered listener. Each public share method
 * fills a Platform.ShareParams with a share type and content, then passes it to share(). share()
 * registers this object as the platform's action listener. ShareSDK then calls onComplete, onError
 * or onCancel, which turn the outcome into a Message. UIHandler delivers that Message to
 * handleMessage, which calls the matching ShareListener method.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.brivator.zhkzhx.R;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class ShareSDKTools implements PlatformActionListener, Handler.Callback {

    private Context mContext;
    /**
     * Message.what codes passed from the platform callbacks to handleMessage; the switch there
     * dispatches on them, so the three values must stay distinct.
     */
    private static final int SUCCESS = 0;
    private static final int FAIL = 1;
    private static final int CANCEL = 2;

    /**
     * Receives the outcome of shares; set it before sharing, because handleMessage drops results
     * while it is null.
     */
    private ShareListener  shareListener;
    public interface ShareListener{
        void onSuccess(String platform);
        void onError(String platform);
        void onCancel();
    }

    public void setShareListener(ShareListener  shareListener){
        this.shareListener = shareListener;
    }


    /**
     * The context is used only in handleMessage, to load the failure text.
     */
    public   ShareSDKTools(Context context){
        this.mContext  = context;

    }

    public void weiBoShareWeb(String title, String text, String imgUrl) {

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        // Title and text are joined by one space, e.g. "News" and "Today" become "News Today".
        shareParams.setText(title+" "+text);
        if(!TextUtils.isEmpty(imgUrl)){
            // The imgUrl argument is passed as an image path, and only when it is non-empty.
            shareParams.setImagePath(imgUrl);
        }
        share(ShareSDK.getPlatform(SinaWeibo.NAME), false, shareParams);
    }

    public void weiBoShareImg(String content,String imgPath) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setText(content);
        // The image path is set even when empty or null; no check is made here.
        shareParams.setImagePath(imgPath);
        share(ShareSDK.getPlatform(SinaWeibo.NAME), false, shareParams );
    }

    public void weiBoShareVideo(String content,String videoPath) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_VIDEO);
        shareParams.setText(content);
        //设置视频路径
        shareParams.setFilePath(videoPath);

        share(ShareSDK.getPlatform(SinaWeibo.NAME), false, shareParams);
    }
    /**
     * Builds a QQ web-page share; titleUrl is the link behind the title, and text must be non-null
     * because its length is read.
     */
    public void qqShareWeb(String title, String text, String titleUrl,String imgUrl,String imgPath) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);
        shareParams.setTitleUrl(titleUrl);   //网友点进链接后，可以看到分享的详情

        // Text longer than 40 characters is cut to its first 40, e.g. a 55-character text keeps
        // characters 0 to 39; shorter text passes unchanged.
        shareParams.setText(text.length() >40?text.substring(0,40):text);
        // A remote image URL takes precedence over a local path; if both are empty, no image is
        // attached.
        if (!TextUtils.isEmpty(imgUrl) ){
            shareParams.setImageUrl(imgUrl);
        }else if (!TextUtils.isEmpty(imgPath)){
            shareParams.setImagePath(imgPath);
        }
        share(ShareSDK.getPlatform(QQ.NAME), false, shareParams);

    }

    public void qqShareImg(String  imgUrl) {

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        // Despite its name, the argument is passed as a local image path, not as a URL.
        shareParams.setImagePath(imgUrl);
        share(ShareSDK.getPlatform(QQ.NAME), false, shareParams);
    }



    public void qzoneShareWeb(String title, String text, String titleUrl,String imgUrl,String imgPath) {

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);
        shareParams.setTitleUrl(titleUrl);    //网友点进链接后，可以看到分享的详情

        shareParams.setText(text.length() >40?text.substring(0,40):text);//分享文本

        // QZone also receives a site name and site URL, reusing the title and title link for them.
        shareParams.setSite(title);
        shareParams.setSiteUrl(titleUrl);


        if (!TextUtils.isEmpty(imgUrl) ){
            shareParams.setImageUrl(imgUrl);
        }else if (!TextUtils.isEmpty(imgPath)){
            shareParams.setImagePath(imgPath);
        }

        share(ShareSDK.getPlatform(QZone.NAME), false, shareParams);


    }

    public void qzoneShareImg(String site,  String imgUrl ) {

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImagePath(imgUrl);
        // The site label is shown with the image; no other text is sent.
        shareParams.setSite(site);

        share(ShareSDK.getPlatform(QZone.NAME), false, shareParams);


    }

    public void qzoneShareVideo(String site,  String videoPath ) {

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_VIDEO);
        shareParams.setFilePath(videoPath);
        shareParams.setSite(site);



        share(ShareSDK.getPlatform(QZone.NAME), false, shareParams);

    }



    public void wechatShareFile(String platformName, String title, String text, String imgPath, String filePath) {

        // Only Wechat.NAME or WechatMoments.NAME pass; null or any other name throws
        // IllegalArgumentException before any parameters are built.
        if(platformName!=null&&(platformName.equals(Wechat.NAME)||platformName.equals(WechatMoments.NAME))){

        }else {
            throw new IllegalArgumentException("share sdk platform name wrong");
        }

        LogUtils.i("==========================="+title+"======"+text+"====="+imgPath+"======"+filePath);

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Sends a document as SHARE_FILE, with a title, text and thumbnail image path alongside
        // the file path.
        shareParams.setShareType(Platform.SHARE_FILE);
        shareParams.setTitle(title);
        shareParams.setText(text);
        shareParams.setImagePath(imgPath);
        shareParams.setFilePath(filePath);
        share(ShareSDK.getPlatform(platformName), false, shareParams);
    }



    public void wechatShareImg(String  platformName,String title,String imgPath) {
        if(platformName!=null&&(platformName.equals(Wechat.NAME)||platformName.equals(WechatMoments.NAME))){

        }else {
            throw new IllegalArgumentException("share sdk platform name wrong");
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setTitle(title);
        LogUtils.i("========="+"imgPath======="+imgPath);
        shareParams.setImagePath(imgPath);
        share(ShareSDK.getPlatform(platformName), false, shareParams);
    }

    /**
     * Same as wechatShareImg, but the image comes from a remote URL, and the title argument is not
     * used.
     */
    public void wechatShareImgUrl(String  platformName,String title,String imgUrl) {
        if(platformName!=null&&(platformName.equals(Wechat.NAME)||platformName.equals(WechatMoments.NAME))){

        }else {
            throw new IllegalArgumentException("share sdk platform name wrong");
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        LogUtils.i("========="+"imgPath======="+imgUrl);
        shareParams.setImageUrl(imgUrl);
        share(ShareSDK.getPlatform(platformName), false, shareParams);
    }


    public void wechatShareVideo(String platformName,String title,String videoPath){
        if(platformName!=null&&(platformName.equals(Wechat.NAME)||platformName.equals(WechatMoments.NAME))){

        }else {
            throw new IllegalArgumentException("share sdk platform name wrong");
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Video is sent with the SHARE_FILE type and a file path, not with SHARE_VIDEO.
        shareParams.setShareType(Platform.SHARE_FILE);
        shareParams.setTitle(title);
        shareParams.setFilePath(videoPath);
        share(ShareSDK.getPlatform(platformName), false, shareParams);
    }



    public void wechatShareWeb(String platformName, String tittle, String shareText,String url,String imgUrl,String imgPath){
        if(platformName!=null&&(platformName.equals(Wechat.NAME)||platformName.equals(WechatMoments.NAME))){

        }else {
            throw new IllegalArgumentException("share sdk platform name wrong");
        }
        LogUtils.i("=================="+platformName);

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(tittle);
        shareParams.setText(shareText);
        // WeChat reads the page link from setUrl, whereas the QQ and QZone methods use
        // setTitleUrl.
        shareParams.setUrl(url);
        // The remote image wins over the local path; with both empty, the card has no image.
        if (!TextUtils.isEmpty(imgUrl) ){
            shareParams.setImageUrl(imgUrl);
        }else if (!TextUtils.isEmpty(imgPath)){
            shareParams.setImagePath(imgPath);
        }
        share(ShareSDK.getPlatform(platformName), false, shareParams);
    }




    public void insShare(String url){

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setImageUrl(url);

    }



    /**
     * Every public share method passes silent as false.
     */
    private void share(Platform plat, boolean silent, Platform.ShareParams params) {

        plat.SSOSetting(silent);
        // The listener must be set before share() runs, so that the result callbacks reach this
        // instance.
        plat.setPlatformActionListener(this);
        LogUtils.i("============"+plat.getName());
        plat.share(params);
        LogUtils.i("===========1="+plat.getName());
    }


    /**
     * ShareSDK result callback; only action 9 is turned into a message, and any other action is
     * ignored.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

        LogUtils.i("============"+platform.getName());
        // 9: share action
        if (action == 9) {
            Message msg = new Message();
            msg.what = SUCCESS;
            // The platform name travels in msg.obj and becomes the argument of
            // ShareListener.onSuccess.
            msg.obj = platform.getName();
            // The result goes to handleMessage through UIHandler instead of calling the listener
            // directly.
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

        LogUtils.i("============"+platform.getName());
        if (action == 9) {
            Message msg = new Message();
            msg.what =FAIL;
            // The failure carries the platform name and the throwable in a Bundle under the keys
            // "platName" and "throwable".
            Bundle data =new Bundle();
            data.putString("platName",platform.getName());
            data.putSerializable("throwable",throwable);
            msg.setData(data);
            UIHandler.sendMessage(msg, this);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        LogUtils.i("============"+platform.getName());
        if (action == 9) {
            // Cancellation carries no data, which is why ShareListener.onCancel takes no argument.
            UIHandler.sendEmptyMessage( CANCEL, this);
        }
    }

    /**
     * Dispatches on msg.what; with no listener set, the result is only logged.
     */
    @Override
    public boolean handleMessage(Message msg) {

        LogUtils.i("================="+msg.what);
        switch (msg.what) {
        case SUCCESS:
            String platName = (String) msg.obj;
            if(shareListener!=null) {
                shareListener.onSuccess(platName);
            }
            break;
        case CANCEL:
            if(shareListener!=null) {
                shareListener.onCancel();
            }
            break;
        case FAIL:

            // The listener's onError receives this localized share_fail text, not the platform
            // name.
            String errorMsg = mContext.getString(R.string.share_fail);

            Bundle data =msg.getData();
            if(data!=null){
                Throwable throwable = (Throwable) data.getSerializable("throwable");
                String plateName = data.getString("platName");
                if(throwable!=null){
                    String message = throwable.getMessage();
                }
            }

            if(shareListener!=null) {
                shareListener.onError(errorMsg);
            }
            break;
        }
        // Returning false reports the message as not consumed by this callback.
        return false;
    }


}
