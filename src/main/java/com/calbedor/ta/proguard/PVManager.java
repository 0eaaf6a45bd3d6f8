/*
 * Watches activity lifecycle callbacks to tell when the app starts, comes back from the background
 * or goes to the background, and reports each of these as an event. A count of activities that are
 * started and not yet stopped marks the change: going from zero to one emits a startup or resume
 * event, and dropping back to zero emits a suspend event. Startup and cumulative visit counts are
 * saved in shared preferences. pv() joins them with the startup time and the device id into a
 * session string that goes into every event. Each event passes through the optional application
 * listener first, then goes to the lifecycle listener given at construction.
 */
package com.calbedor.ta.proguard;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.calbedor.ta.ApplicationEventListener;
import com.calbedor.ta.entity.TRSAppEvent;
import com.calbedor.ta.entity.TRSLaunchMode;
import com.calbedor.ta.proguard.utils.Logger;
import com.calbedor.ta.proguard.utils.SharedPrefsUtils;
import com.calbedor.ta.proguard.utils.Utils;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>ClassName: com.calbedor.ta.proguard.PVManager</p>
 * <p>Description: 负责Activity生命周期的管理</p>
 */
public class PVManager implements Application.ActivityLifecycleCallbacks {


    /**
     * Number of activities started and not yet stopped; zero means the app is in the background.
     */
    private volatile int mActivityStartedCount;
    /**
     * 当前最后一次{@link Activity#onStart()}的时间戳。SESSION格式为启动时间戳_启动次数_启动后访问次数_累计访问次数_唯一标识，
     * 除启动时间外，其余均为整型
     */
    private volatile long mPageResumeTimeStamp;
    /**
     * App进入后台的时间戳
     */
    private volatile long mAppSuspendTimeStamp;
    /**
     * Reset to 0 on every activity start, so getEventOrdinalAndIncrement hands out 0, 1, 2 and so
     * on to the events recorded after that start.
     */
    private AtomicInteger mEventRecordOrdinal;

    private LifecycleEventListener mLifecycleEventListener;
    private ApplicationEventListener mAppEventListener;

    /**
     * 保存本次会话希望上报的生命周期事件方式
     */
    private TRSLaunchMode mLaunchMode;

    private Context mContext;

    private int mStartupCount;
    private int mVisitCountOfTheStartup;
    private long mStartupTimeStamp;
    private int mCumulativeVisitCount;

    private final String STARTUP_COUNT = "openCount";
    private final String CUMULATIVE_VISIT_COUNT = "sumVisitCount";
    /**
     * 判断App是否退出
     */
    private volatile boolean mAppExited = true;
    /**
     * When false, destroying the task root only sets mNoLivingTask and never marks the app as
     * exited.
     */
    private boolean mCountStartupWhenStackEmpty;
    /**
     * Set when the task root is destroyed and cleared when any activity is created; the delayed
     * check in onActivityDestroyed reads it 300 ms later.
     */
    private volatile boolean mNoLivingTask = false;
    /**
     * Created on the constructing thread's looper, which is where the delayed exit check runs.
     */
    private volatile Handler mHandler = new Handler();

    PVManager(Context context, boolean countStartupWhenStackEmpty, LifecycleEventListener lifecycleEventListener) {
        mContext = context.getApplicationContext();
        mCountStartupWhenStackEmpty = countStartupWhenStackEmpty;

        registerSelf(context);

        // Startup and cumulative visit counts continue from the saved values, or start at 0.
        // Visits for the current startup always begin at 0.
        mStartupCount = SharedPrefsUtils.getIntegerPreference(mContext, STARTUP_COUNT, 0);

        mVisitCountOfTheStartup = 0;

        mCumulativeVisitCount = SharedPrefsUtils.getIntegerPreference(mContext, CUMULATIVE_VISIT_COUNT, 0);

        // All three timestamps start equal, so the first onActivityStarted sees almost no
        // background time and reports a startup only because mAppExited starts as true.
        mStartupTimeStamp = mPageResumeTimeStamp = mAppSuspendTimeStamp = System.currentTimeMillis();

        mEventRecordOrdinal = new AtomicInteger(0);

        mLifecycleEventListener = lifecycleEventListener;
    }

    /**
     * Returns "" instead of throwing when the component name can't be read, so event reporting
     * goes on.
     */
    private String getActivityComponentName(Activity activity) {
        try {
            return activity.getComponentName().getShortClassName();
        } catch (Exception exc) {
            Logger.w("getActivityComponentName()", exc);
            return "";
        }
    }

    /**
     * Returns null when the intent is missing, the extra is absent or of another type, or reading
     * it throws.
     */
    private TRSLaunchMode getLaunchModeFromActivity(Activity activity) {
        if (activity == null) {
            return null;
        }

        try {
            Intent intent = activity.getIntent();
            if (intent != null) {
                Serializable object = intent.getSerializableExtra("TRSLaunchMode");
                return (object instanceof TRSLaunchMode ? (TRSLaunchMode) object : null);
            }
        } catch (Exception e) {
            Logger.w("getLaunchModeFromActivity()", e);
        }

        return null;
    }

    /**
     * 启动次数加一并本地持久化
     */
    private void increaseStartup() {
        ++mStartupCount;
        SharedPrefsUtils.setIntegerPreference(mContext, STARTUP_COUNT, mStartupCount);
    }

    private void increaseVisit() {
        ++mVisitCountOfTheStartup;
        //累计访问次数本地持久化
        ++mCumulativeVisitCount;
        SharedPrefsUtils.setIntegerPreference(mContext, CUMULATIVE_VISIT_COUNT, mCumulativeVisitCount);
    }

    private void invokeLifecycleListener(Activity activity, TRSAppEvent event) {
        Logger.i("record event---type:" + event.type() + " launchMode: " + event.launchMode() + " session:" + event.session());
        try {
            if (mAppEventListener != null) {
                TRSAppEvent newEvent = mAppEventListener.onEvent(activity, event);
                // The listener's result replaces the event when it is not null. If
                // the listener throws, the original event is still delivered in finally.
                if (newEvent != null) {
                    event = newEvent;
                }
            }
        } catch (Exception exc) {
            Logger.w("catch exception when call ApplicationEventListener#onEvent().", exc);
        } finally {
            if (mLifecycleEventListener != null) {
                mLifecycleEventListener.onEvent(event);
            }
        }
    }

    /**
     * App退出
     */
    private void onAppExit() {
        Logger.i("there is no living activity, app has exited.");
        // With this flag set, the next start counts as a new startup however short the background
        // time was.
        mAppExited = true;
        mVisitCountOfTheStartup = 0;
    }

    private void registerSelf(Context context) {
        if (context == null) {
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    int getEventOrdinalAndIncrement() {
        return mEventRecordOrdinal.getAndIncrement();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mNoLivingTask = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            // Only destroying the task's root activity can lead to an exit.
            if (activity.isTaskRoot()) {
                mNoLivingTask = true;
                if (!mCountStartupWhenStackEmpty) {
                    return;
                }
                // The 300 ms delay gives a newly created activity time to clear mNoLivingTask
                // before the app is treated as exited.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mNoLivingTask) {
                            onAppExit();
                        }
                    }
                }, 300);
            }
        } catch (Exception exc) {
            Logger.w("onActivityDestroyed() error.", exc);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Every start counts as a visit. When a startup is detected, the per-startup count is
            // then set to 1, while the cumulative count keeps this increment.
            increaseVisit();

            //每次页面启动，都重置一下拿到当前SESSION的每一次生命周期事件所用的ordinal值
            mEventRecordOrdinal.set(0);

            mPageResumeTimeStamp = System.currentTimeMillis();

            if (mActivityStartedCount == 0) {
                //说明 app 从后台回到前台
                Logger.i("app went to foreground");
                // Example: suspended at 0 ms and started again at 30001 ms gives 30001 > 30000, so
                // a startup with FROM_BACKGROUND is reported. At exactly 30000 ms, a resume is
                // reported instead.
                boolean overTimeInBackground = isOverTimeInBackground(mPageResumeTimeStamp, mAppSuspendTimeStamp);

                String activityName = getActivityComponentName(activity);

                if (mAppExited || overTimeInBackground) {
                    Logger.i("app launched or run more than 30s in background, should record startup event.");
                    //本地持久化启动次数
                    increaseStartup();
                    // The activity being started is the first visit of the new startup.
                    mVisitCountOfTheStartup = 1;

                    //刷新会话开始时间
                    mStartupTimeStamp = mPageResumeTimeStamp;

                    mLaunchMode = (overTimeInBackground ? TRSLaunchMode.FROM_BACKGROUND : TRSLaunchMode.DEFAULT);

                    //获取活动的跳转方式，如果拿不到，则仍然保留
                    TRSLaunchMode launchMode = getLaunchModeFromActivity(activity);
                    // A launch mode passed in the intent takes priority over the one computed from
                    // background time.
                    mLaunchMode = (launchMode == null ? mLaunchMode : launchMode);

                    invokeLifecycleListener(activity, new TRSAppEvent("bas_startup", mLaunchMode, pv(),
                            mPageResumeTimeStamp, activityName, 0L));
                } else {
                    Logger.i("app resume from background, should record resume event.");
                    // A resume reuses the launch mode saved at the last startup and leaves the
                    // startup count and start time unchanged.
                    invokeLifecycleListener(activity, new TRSAppEvent("bas_resume", mLaunchMode, pv(),
                            mPageResumeTimeStamp, activityName, 0L));
                }
            }

        } catch (Exception exc) {
            Logger.w("onActivityStarted error.", exc);
        } finally {
            // Runs even when reporting throws, so the started count always follows the lifecycle
            // and the next start is not taken for a launch.
            mAppExited = false;
            ++mActivityStartedCount;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            // Decremented before the check, so the last stop brings the count to zero.
            --mActivityStartedCount;

            if (mActivityStartedCount == 0) {
                Logger.i("app went to background");
                mAppSuspendTimeStamp = System.currentTimeMillis();

                // Time since the most recent activity start. Example: a start at 1000 ms and the
                // final stop at 6000 ms give a duration of 5000 ms.
                long duration = mAppSuspendTimeStamp - mPageResumeTimeStamp;
                String activityName = getActivityComponentName(activity);
                invokeLifecycleListener(activity, new TRSAppEvent("bas_suspend", mLaunchMode, pv(),
                        mAppSuspendTimeStamp, activityName, duration));
            }
        } catch (Exception exc) {
            Logger.w("onActivityStopped() error.", exc);
        }
    }


    /**
     * Joins the formatted startup time, startup count, visits in this startup, cumulative visits
     * and uuid with underscores, for example <time>_3_2_15_<uuid>. GlobalImmutable must already be
     * initialized.
     */
    synchronized String pv() {
        return new StringBuilder().append(Utils.formatTaTime(mStartupTimeStamp)).append("_").append(mStartupCount).append("_").append(mVisitCountOfTheStartup)
                .append("_").append(mCumulativeVisitCount).append("_").append(GlobalImmutable.get().uuid()).toString();
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    void setAppEventListener(ApplicationEventListener appEventListener) {
        mAppEventListener = appEventListener;
    }

    /**
     * True only when strictly more than 30000 ms passed between suspension and the new start.
     */
    private boolean isOverTimeInBackground(long backToOnResumeTime, long onSuspendTime) {
        return ((backToOnResumeTime - onSuspendTime) > 30 * 1000);
    }
}
