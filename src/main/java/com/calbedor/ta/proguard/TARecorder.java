/*
 * Buffers analytics events and uploads them in batches. Page and custom events get pv, time and an
 * event ordinal, and lifecycle events get the ordinal. All events get GlobalImmutable fields and
 * are appended to mCache under the object lock. Reaching the threshold, or a bas_suspend event,
 * moves the cache into a batch that is sent on one background thread; failed batches return to the
 * front of the cache. Account events are deduplicated against the last reported key. Every public
 * method does nothing until GlobalFactory.init calls start.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.entity.TRSAccountEventType;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSUserAccount;
import com.calbedor.ta.proguard.http.Response;
import com.calbedor.ta.proguard.utils.IDUtils;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.SharedPrefsUtils;
import com.calbedor.ta.proguard.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * <p>ClassName: com.calbedor.ta.proguard.TARecorder</p>
 * <p>Description: 事件记录器：页面、自定义事件和生命周期事件先缓存，达到
 * {@link TAConfigure#maximumCachedBeforeSend()} 条或App进入后台时经 {@link IApi#uploadData(String)} 上报；
 * 账户变化经 {@link IApi#userAccountChanged} 上报；首次启动登记设备标识</p>
 */
public class TARecorder implements LifecycleEventListener {

    private static final String DEVICE_REGISTERED = "deviceRegistered";
    private static final String ACCOUNT_REPORTED = "accountReported";

    /**
     * Events waiting to upload. This list is read and changed only while holding this object's
     * lock.
     */
    private final List<Map<String, Object>> mCache = new ArrayList<>();
    /**
     * Start times keyed by page name. A second onPageStart for the same name before its end
     * replaces the first time.
     */
    private final Map<String, Long> mPageStartTimes = new HashMap<>();
    /**
     * One thread, so uploads, account reports and device registration run one at a time in the
     * order they were queued.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private volatile boolean mStarted;
    private Context mContext;
    private IApi mApi;
    private PVManager mPVManager;
    private int mMaximumCachedBeforeSend;
    /**
     * 已上报或正在上报的账户
     */
    private String mReportedAccount;

    TARecorder() {
    }

    synchronized void start(Context context, TAConfigure configure, IApi api, PVManager pvManager) {
        mContext = context;
        mApi = api;
        mPVManager = pvManager;
        mMaximumCachedBeforeSend = configure.maximumCachedBeforeSend();
        mCache.clear();
        mPageStartTimes.clear();
        // Restoring the last successful key means an unchanged account is not sent again after the
        // app restarts. Events still cached from an earlier start were cleared just above.
        mReportedAccount = SharedPrefsUtils.getStringPreference(context, ACCOUNT_REPORTED, "");
        mStarted = true;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                registerDevice();
            }
        });
    }

    /**
     * 页面开始，记下开始时间
     */
    public synchronized void onPageStart(String page) {
        if (!mStarted) {
            return;
        }
        mPageStartTimes.put(page, System.currentTimeMillis());
    }

    /**
     * 页面结束，记录页面事件；时长按同名的 onPageStart 计算，没有同名的开始则为0
     */
    public synchronized void onPageEnd(String page, Map<String, Object> extras) {
        if (!mStarted) {
            return;
        }
        long now = System.currentTimeMillis();
        // Removing the start time means that a second onPageEnd without a new start records a
        // duration of 0.
        Long start = mPageStartTimes.remove(page);
        BaseSafeMap data = new BaseSafeMap();
        // Extras go in first, so the fixed keys below overwrite any extra with the same name. Null
        // extras add nothing.
        data.putAll(extras);
        data.put("e_key", "bas_page");
        data.put("e_type", "bas_page_event");
        data.put("vc", page);
        // For a start at 1000 ms and an end at 4500 ms, e_dur is 3500.
        data.put("e_dur", start == null ? 0L : now - start);
        record(data, now);
    }

    /**
     * 自定义事件
     */
    public synchronized void onEvent(String eventKey, Map<String, Object> info) {
        if (!mStarted) {
            return;
        }
        BaseSafeMap data = new BaseSafeMap();
        data.putAll(info);
        data.put("e_key", eventKey);
        data.put("e_type", "bas_user_event");
        record(data, System.currentTimeMillis());
    }

    /**
     * 账户事件：账户与上次上报的不同时才上报
     */
    public synchronized void onEvent(TRSAccountEventType type, final TRSUserAccount account) {
        if (!mStarted || account == null) {
            return;
        }
        final String uid = account.uid() == null ? "" : account.uid();
        final String name = account.name() == null ? "" : account.name();
        // For LOGIN with uid u1 and no name, the key is "LOGIN_u1_".
        final String reported = type.name() + "_" + uid + "_" + name;
        if (reported.equals(mReportedAccount)) {
            return;
        }
        // Set before the request is sent, so an identical event that arrives while the request is
        // in flight is skipped.
        mReportedAccount = reported;
        final IApi api = mApi;
        final Context context = mContext;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    GlobalImmutable global = GlobalImmutable.get();
                    Response response = api.userAccountChanged(global.mpId(), global.uuid(), uid, name, "{}");
                    if (response.isSuccessful()) {
                        // Only a successful response persists the key. start reads it back on the
                        // next launch.
                        SharedPrefsUtils.setStringPreference(context, ACCOUNT_REPORTED, reported);
                        return;
                    }
                } catch (Exception exc) {
                    Logger.w("userAccountChanged() error.", exc);
                }
                accountNotReported(reported);
            }
        });
    }

    /**
     * 上报失败，下次同一账户事件时再报
     */
    private synchronized void accountNotReported(String account) {
        // Cleared only if no newer account has replaced it, so a failed old report does not cause
        // the newer account to be sent again.
        if (account.equals(mReportedAccount)) {
            mReportedAccount = null;
        }
    }

    /**
     * 生命周期事件；App挂起时把缓存全部发出
     */
    @Override
    public synchronized void onEvent(TRSAppEvent event) {
        if (!mStarted) {
            return;
        }
        TaAppEventData data = new TaAppEventData(event);
        data.put("e_ord", mPVManager.getEventOrdinalAndIncrement());
        GlobalImmutable.put(data);
        addToCache(data);
        // If addToCache has already flushed at the threshold, this call finds the cache empty and
        // returns.
        if ("bas_suspend".equals(event.type())) {
            flush();
        }
    }

    private void record(BaseSafeMap data, long time) {
        data.put("pv", mPVManager.pv());
        data.put("vt", Utils.formatTaTime(time));
        data.put("e_ord", mPVManager.getEventOrdinalAndIncrement());
        GlobalImmutable.put(data);
        addToCache(data);
    }

    private void addToCache(Map<String, Object> data) {
        mCache.add(data);
        Logger.i("cached event " + data.get("e_key") + ", " + mCache.size() + " in cache");
        // With the default threshold of 1, every event is sent at once. With a threshold of 10,
        // the tenth cached event triggers the send.
        if (mCache.size() >= mMaximumCachedBeforeSend) {
            flush();
        }
    }

    private void flush() {
        if (mCache.isEmpty()) {
            return;
        }
        // The batch is copied and the cache cleared under the lock, so events recorded during the
        // upload start a new cache.
        final List<Map<String, Object>> batch = new ArrayList<>(mCache);
        mCache.clear();
        final IApi api = mApi;
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                upload(api, batch);
            }
        });
    }

    /**
     * 发送失败的事件放回缓存，随下一批发送
     */
    private void upload(IApi api, List<Map<String, Object>> batch) {
        try {
            JSONArray array = new JSONArray();
            for (Map<String, Object> data : batch) {
                array.put(new JSONObject(data));
            }
            JSONObject json = new JSONObject();
            json.put("data", array);
            Response response = api.uploadData(json.toString());
            if (response.isSuccessful()) {
                Logger.i("uploaded " + batch.size() + " events");
                return;
            }
            Logger.i("upload failed, http code " + response.code());
        } catch (Exception exc) {
            Logger.w("uploadData() error.", exc);
        }
        synchronized (this) {
            // A batch from before a restart with a different API object is dropped rather than
            // queued for the new one.
            if (api == mApi) {
                // Inserted at the front, so these older events stay ahead of any cached meanwhile.
                // They go out with the next flush.
                mCache.addAll(0, batch);
            }
        }
    }

    /**
     * 登记设备标识，成功后本机不再重复登记
     */
    private void registerDevice() {
        Context context;
        IApi api;
        synchronized (this) {
            context = mContext;
            api = mApi;
        }
        // Once a registration succeeds, the flag is stored and later starts skip this step. After
        // a failure, registration is tried again on the next start.
        if (SharedPrefsUtils.getBooleanPreference(context, DEVICE_REGISTERED, false)) {
            return;
        }
        try {
            GlobalImmutable global = GlobalImmutable.get();
            TAConfigure configure = GlobalFactory.getConfigure();
            String imei = configure.obtainIMEIEnabled() ? IDUtils.getIMEI(context) : null;
            String androidId = IDUtils.getAndroidId(context);
            Map<String, String> deviceIdMap = new HashMap<>();
            if (!TextUtils.isEmpty(imei)) {
                deviceIdMap.put("imei", imei);
            }
            if (!TextUtils.isEmpty(androidId)) {
                deviceIdMap.put("androidId", androidId);
            }
            // The IMEI goes as deviceId, sent as an empty string when it was not read, and the
            // Android ID goes as machineCode. Each is also listed in deviceIdMap when it is not
            // empty.
            Response response = api.sendCorrelationWithOther(global.mpId(), global.uuid(), imei == null ? "" : imei,
                    androidId, Build.VERSION.RELEASE, DeviceAbout.SDK_VERSION, deviceIdMap);
            if (response.isSuccessful()) {
                SharedPrefsUtils.setBooleanPreference(context, DEVICE_REGISTERED, true);
            }
        } catch (Exception exc) {
            Logger.w("registerDevice() error.", exc);
        }
    }
}
