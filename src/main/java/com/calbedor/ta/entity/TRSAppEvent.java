/*
 * Immutable value for one app lifecycle event, passed to LifecycleEventListener.onEvent.
 * TARecorder wraps it into an upload map and flushes its cache when type() is bas_suspend.
 * ApplicationEventListener may return a different instance to report in its place.
 */
package com.calbedor.ta.entity;

/**
 * <p>ClassName: com.calbedor.ta.entity.TRSAppEvent</p>
 * <p>Description: App生命周期事件（启动、恢复、挂起）</p>
 */
public class TRSAppEvent {

    /**
     * Compared against string literals such as bas_suspend in TARecorder, so the spelling must
     * match exactly.
     */
    private final String type;
    private final TRSLaunchMode launchMode;
    private final String session;
    private final long vt;
    private final String activityName;
    private final long dur;

    /**
     * @param type         事件类型，如 bas_startup、bas_resume、bas_suspend
     * @param launchMode   启动方式，可为null
     * @param session      会话（pv）
     * @param vt           事件时间戳（毫秒）
     * @param activityName 触发事件的页面
     * @param dur          时长（毫秒）
     */
    public TRSAppEvent(String type, TRSLaunchMode launchMode, String session, long vt, String activityName, long dur) {
        this.type = type;
        this.launchMode = launchMode;
        this.session = session;
        this.vt = vt;
        this.activityName = activityName;
        this.dur = dur;
    }

    public String type() {
        return type;
    }

    public TRSLaunchMode launchMode() {
        return launchMode;
    }

    public String session() {
        return session;
    }

    public long vt() {
        return vt;
    }

    public String activityName() {
        return activityName;
    }

    public long dur() {
        return dur;
    }
}
