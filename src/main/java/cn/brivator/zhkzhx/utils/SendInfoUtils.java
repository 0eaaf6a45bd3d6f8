/*
 * Sends user behavior events to the recorder from TAController. Each send method fills a property
 * map with its arguments plus common fields: the source "app", the region read from the "location"
 * preferences file under "address", a fixed app-version string and the cached username. It then
 * records the map under a fixed event code. All methods except sendCollectInfo and sendUpdateInfo
 * then call sendUserInfo, which records a LOGIN account event while the app is logged in. The
 * class holds no state of its own, so the methods can be called in any order.
 */
package cn.brivator.zhkzhx.utils;

import android.util.ArrayMap;

import cn.brivator.zhkzhx.BaseApplication;

import com.calbedor.ta.TAController;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSUserAccount;

import java.util.Map;

/**
 * @className: SendInfoUtils
 * @packageName: cn.brivator.zhkzhx.utils
 * @description: 发送用户行为统计工具类
 */
public class SendInfoUtils {

    public static void sendPageInfo(String name, String action, String type) {
        // The capacity of 3 is only an initial size; the ArrayMap grows to hold all seven entries.
        Map<String, Object> indexPageInfo = new ArrayMap<>(3);
        indexPageInfo.put("se_action", action);
        indexPageInfo.put("se_pageType", type);
        indexPageInfo.put("se_name", name);
        indexPageInfo.put("x_source", "app");
        // With a String default, SPUtil.get returns the saved address, or "" when none is stored.
        indexPageInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        indexPageInfo.put("x_appversion", "Android1.2.4");
        indexPageInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("ONELEVEL", indexPageInfo);
        // Runs after the page event, so a logged-in user's account event is sent again on every
        // call.
        sendUserInfo();
    }

    /**
     * Builds the same seven fields as sendPageInfo; only the event code differs.
     */
    public static void sendLoginInfo(String name, String action, String type) {
        Map<String, Object> loginInfo = new ArrayMap<>(3);
        loginInfo.put("se_action", action);
        loginInfo.put("se_pageType", type);
        loginInfo.put("se_name", name);
        loginInfo.put("x_source", "app");
        loginInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        loginInfo.put("x_appversion", "Android1.2.4");
        loginInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("REG", loginInfo);
        sendUserInfo();
    }

    /**
     * Builds the same fields as sendPageInfo under its own event code.
     */
    public static void sendStartInfo(String name, String action, String type) {
        Map<String, Object> startInfo = new ArrayMap<>(3);
        startInfo.put("se_action", action);
        startInfo.put("se_pageType", type);
        startInfo.put("se_name", name);
        startInfo.put("x_source", "app");
        startInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        startInfo.put("x_appversion", "Android1.2.4");
        startInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("START", startInfo);
        sendUserInfo();
    }

    /**
     * Adds the se_cid argument to the fields used by sendPageInfo.
     */
    public static void sendClassInfo(String name, String action, String cid, String type) {
        Map<String, Object> classInfo = new ArrayMap<>(3);
        classInfo.put("se_action", action);
        classInfo.put("se_name", name);
        classInfo.put("se_cid", cid);
        classInfo.put("se_pageType", type);
        classInfo.put("x_source", "app");
        classInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        classInfo.put("x_appversion", "Android1.2.4");
        classInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("SECONDLEVEL", classInfo);
        sendUserInfo();
    }

    /**
     * Content-level events put the same soid value under both se_soid and se_oid and set se_ot to
     * the constant "C01". sendCommentInfo, sendShareInfo, sendLikeInfo, sendCollectInfo and
     * sendCancelCollectInfo build this same map under other event codes.
     */
    public static void sendReadInfo(String name, String action, String cid, String soid, String type) {
        Map<String, Object> readInfo = new ArrayMap<>(3);
        readInfo.put("se_action", action);
        readInfo.put("se_name", name);
        readInfo.put("se_cid", cid);
        readInfo.put("se_soid", soid);
        readInfo.put("se_oid", soid);
        readInfo.put("se_pageType", type);
        readInfo.put("x_source", "app");
        readInfo.put("se_ot", "C01");
        readInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        readInfo.put("x_appversion", "Android1.2.4");
        readInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0010", readInfo);
        sendUserInfo();
    }

    /**
     * Builds the same map as sendReadInfo under a different event code.
     */
    public static void sendCommentInfo(String name, String action, String cid, String soid, String type) {
        Map<String, Object> commentInfo = new ArrayMap<>(3);
        commentInfo.put("se_action", action);
        commentInfo.put("se_name", name);
        commentInfo.put("se_cid", cid);
        commentInfo.put("se_soid", soid);
        commentInfo.put("se_oid", soid);
        commentInfo.put("se_pageType", type);
        commentInfo.put("x_source", "app");
        commentInfo.put("se_ot", "C01");
        commentInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        commentInfo.put("x_appversion", "Android1.2.4");
        commentInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0023", commentInfo);
        sendUserInfo();
    }

    /**
     * Builds the same map as sendReadInfo under a different event code.
     */
    public static void sendShareInfo(String name, String action, String cid, String soid, String type) {
        Map<String, Object> shareInfo = new ArrayMap<>(3);
        shareInfo.put("se_action", action);
        shareInfo.put("se_name", name);
        shareInfo.put("se_cid", cid);
        shareInfo.put("se_soid", soid);
        shareInfo.put("se_oid", soid);
        shareInfo.put("se_pageType", type);
        shareInfo.put("x_source", "app");
        shareInfo.put("se_ot", "C01");
        shareInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        shareInfo.put("x_appversion", "Android1.2.4");
        shareInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0022", shareInfo);
        sendUserInfo();
    }

    /**
     * Builds the same map as sendReadInfo under a different event code.
     */
    public static void sendLikeInfo(String name, String action, String cid, String soid, String type) {
        Map<String, Object> likeInfo = new ArrayMap<>(3);
        likeInfo.put("se_action", action);
        likeInfo.put("se_name", name);
        likeInfo.put("se_cid", cid);
        likeInfo.put("se_soid", soid);
        likeInfo.put("se_oid", soid);
        likeInfo.put("se_pageType", type);
        likeInfo.put("x_source", "app");
        likeInfo.put("se_ot", "C01");
        likeInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        likeInfo.put("x_appversion", "Android1.2.4");
        likeInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0021", likeInfo);
        sendUserInfo();
    }

    /**
     * Builds the same map as sendReadInfo, but does not call sendUserInfo afterward, so no account
     * event follows it.
     */
    public static void sendCollectInfo(String name, String action, String cid, String soid, String type) {
        Map<String, Object> collectInfo = new ArrayMap<>(3);
        collectInfo.put("se_action", action);
        collectInfo.put("se_name", name);
        collectInfo.put("se_cid", cid);
        collectInfo.put("se_soid", soid);
        collectInfo.put("se_oid", soid);
        collectInfo.put("se_pageType", type);
        collectInfo.put("x_source", "app");
        collectInfo.put("se_ot", "C01");
        collectInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        collectInfo.put("x_appversion", "Android1.2.4");
        collectInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0024", collectInfo);
    }

    /**
     * Uses the fields of sendPageInfo. The trailing sendUserInfo sends an account event only if
     * the login state is still set at that moment.
     */
    public static void sendOutInfo(String name, String action, String type) {
        Map<String, Object> outInfo = new ArrayMap<>(3);
        outInfo.put("se_action", action);
        outInfo.put("se_pageType", type);
        outInfo.put("se_name", name);
        outInfo.put("x_source", "app");
        outInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        outInfo.put("x_appversion", "Android1.2.4");
        outInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("LOGOUT", outInfo);
        sendUserInfo();
    }

    /**
     * Like sendPageInfo, but without the trailing sendUserInfo call.
     */
    public static void sendUpdateInfo(String name, String action, String type) {
        Map<String, Object> updateInfo = new ArrayMap<>(3);
        updateInfo.put("se_action", action);
        updateInfo.put("se_pageType", type);
        updateInfo.put("se_name", name);
        updateInfo.put("x_source", "app");
        updateInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        updateInfo.put("x_appversion", "Android1.2.4");
        updateInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("UPGRADE", updateInfo);
    }

    /**
     * Builds the same map as sendReadInfo and is followed by sendUserInfo, unlike sendCollectInfo.
     */
    public static void sendCancelCollectInfo(String name, String action, String cid, String soid, String type) {
        Map<String, Object> cancelCollectInfo = new ArrayMap<>(3);
        cancelCollectInfo.put("se_action", action);
        cancelCollectInfo.put("se_name", name);
        cancelCollectInfo.put("se_cid", cid);
        cancelCollectInfo.put("se_soid", soid);
        cancelCollectInfo.put("se_oid", soid);
        cancelCollectInfo.put("se_pageType", type);
        cancelCollectInfo.put("x_source", "app");
        cancelCollectInfo.put("se_ot", "C01");
        cancelCollectInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        cancelCollectInfo.put("x_appversion", "Android1.2.4");
        cancelCollectInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0124", cancelCollectInfo);
        sendUserInfo();
    }

    /**
     * Takes a search word in place of content ids: it sets se_searchWord and se_ot but no se_cid,
     * se_soid or se_oid.
     */
    public static void sendSearchInfo(String name, String action, String searchWord, String type) {
        Map<String, Object> searchInfo = new ArrayMap<>(3);
        searchInfo.put("se_action", action);
        searchInfo.put("se_name", name);
        searchInfo.put("se_searchWord", searchWord);
        searchInfo.put("se_pageType", type);
        searchInfo.put("x_source", "app");
        searchInfo.put("se_ot", "C01");
        searchInfo.put("x_region", SPUtil.get(BaseApplication.getInstance(), "location", "address", ""));
        searchInfo.put("x_appversion", "Android1.2.4");
        searchInfo.put("x_user", BaseApplication.getInstance().getUserCache().getUsername());
        TAController.getRecorder().onEvent("A0013", searchInfo);
        sendUserInfo();
    }

    /**
     * Does nothing when logged out. Otherwise it records a LOGIN account event built from the
     * cached user id, passed to the constructor, and the username, set through name().
     */
    public static void sendUserInfo() {
        if (BaseApplication.getInstance().isLoginState()) {
            //登录返回用户账户
            TRSUserAccount userAccount = new TRSUserAccount(BaseApplication.getInstance().getUserCache().getUserId());
            userAccount.name(BaseApplication.getInstance().getUserCache().getUsername());
            TAController.getRecorder().onEvent(TRSAccountEventType.LOGIN, userAccount);
        }
    }
}
