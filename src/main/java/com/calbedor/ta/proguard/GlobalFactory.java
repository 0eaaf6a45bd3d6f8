/*
 * Static holder for the shared HttpClient, the active configure and the one TARecorder. init
 * starts the SDK once per application context. It stores the configure, applies its debug flag,
 * fills GlobalImmutable, creates the PVManager and starts the recorder with a TaAPI for the url.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.text.TextUtils;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.http.HttpClient;
import com.calbedor.ta.proguard.utils.Logger;

/**
 * <p>ClassName: com.calbedor.ta.proguard.GlobalFactory</p>
 * <p>Description: SDK全局对象：网络客户端、配置、事件记录器</p>
 */
public class GlobalFactory {

    private static HttpClient sHttpClient;
    /**
     * Created eagerly, so getRecorder works before init. The recorder ignores events until init
     * starts it.
     */
    private static final TARecorder sRecorder = new TARecorder();
    private static TAConfigure sConfigure;
    private static Context sApplication;

    private GlobalFactory() {
    }

    public static synchronized HttpClient getHttpClient() {
        if (sHttpClient == null) {
            sHttpClient = new HttpClient();
        }
        return sHttpClient;
    }

    public static TARecorder getRecorder() {
        return sRecorder;
    }

    public static synchronized TAConfigure getConfigure() {
        return sConfigure;
    }

    /**
     * 同一个Application只初始化一次：注册页面生命周期监听，并让记录器开始工作
     */
    public static synchronized void init(Context context, TAConfigure configure) {
        Context application = context.getApplicationContext();
        // A repeated call with the same application does nothing. A call with an empty url returns
        // before sApplication is set, so a later call can still initialize.
        if (application == sApplication) {
            return;
        }
        if (TextUtils.isEmpty(configure.url())) {
            Logger.w("TA_URL is not configured, the SDK stays off.", null);
            return;
        }
        sApplication = application;
        sConfigure = configure;
        Logger.setDebuggable(configure.debugable());

        GlobalImmutable.fromConfigure(application, configure);
        PVManager pvManager = new PVManager(application, configure.asQuitWhenStackEmpty(), sRecorder);
        sRecorder.start(application, configure, new TaAPI(configure.url()), pvManager);
    }
}
