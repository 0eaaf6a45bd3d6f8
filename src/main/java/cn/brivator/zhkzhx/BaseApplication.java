/*
 * Application subclass that keeps a static reference to itself and builds the per-process
 * UserCache and LogUtils, both before anything else can ask for them. Only when the stored
 * "isFirst" flag reads false does it also replace the default HTTPS socket factory, call
 * MobSDK.submitPolicyGrantResult(true) and initialise TAController. Other classes reach the cache
 * through getInstance().getUserCache(), and isLoginState treats any non-empty cached user id as
 * logged in.
 */
package cn.brivator.zhkzhx;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.brivator.zhkzhx.cache.UserCache;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SPUtil;

import com.mob.MobSDK;
import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.TAController;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    private LogUtils log;
    private UserCache userCache;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance() already returns this object for code run later in
        // onCreate; it is null until the framework calls onCreate.
        instance = this;

        userCache = new UserCache(this);
        log = new LogUtils(false);

        // The default of true means a fresh install with no saved flag skips the block below, so
        // the SDK setup runs only on a launch where the flag has been stored as false.
        boolean first = (boolean) SPUtil.get(this, "Zhkzhk", "isFirst", true);
        if (!first) {
            handleSSLHandshake();

            MobSDK.submitPolicyGrantResult(true);
            TAConfigure taConfigure = new TAConfigure.Builder(this)
                    .debugable(BuildConfig.DEBUG)
                    .maximumCachedBeforeSend(20)
                    .obtainIMEIEnabled(true)
                    .asQuitWhenStackEmpty(false)
                    .build();
            TAController.init(this, taConfigure);
            TAController.setDebuggable(BuildConfig.DEBUG);
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    // Installs a default TLS socket factory backed by the platform trust store
    public static void handleSSLHandshake() {
        try {
            // Any exception is swallowed, leaving whatever default factory HttpsURLConnection
            // already had.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    public UserCache getUserCache() {
        return userCache;
    }

    public boolean isLoginState(){
        Log.e("获取登录状态",getUserCache().getUserId());
        // TextUtils.isEmpty counts null as empty, so a null or "" user id both mean not logged in.
        return !TextUtils.isEmpty(getUserCache().getUserId());
    }
}
