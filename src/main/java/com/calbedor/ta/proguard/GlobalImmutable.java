/*
 * Holds one process-wide object with identifiers and settings copied from a configuration, and
 * copies them into outgoing data maps. fromConfigure must run before get or put, because put reads
 * the singleton's fields directly. The device information map is built the first time put runs and
 * is then merged into every later map.
 */
package com.calbedor.ta.proguard;

import android.content.Context;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.utils.IDUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * <p>ClassName: com.calbedor.ta.proguard.GlobalImmutable</p>
 * <p>Description: 全局只读对象，为上传统行为数据提供公共数据</p>
 */
public class GlobalImmutable {

    private static GlobalImmutable sGlobalImmutable;

    private String appKey;//应用唯一标识
    private long mpId;
    private String uuid;
    /**
     * SDK集成app的时,设置的渠道号。
     */
    private String channel;
    /**
     * 发送数据目标服务器。
     */
    private String url;

    private WeakReference<Context> context;
    private DeviceAbout deviceAbout;


    /**
     * Only the first call creates and fills the singleton; later calls leave it unchanged, even if
     * they pass a different configuration.
     */
    static void fromConfigure(Context context, TAConfigure configure) {

        synchronized (GlobalImmutable.class) {
            if (sGlobalImmutable == null) {
                sGlobalImmutable = new GlobalImmutable();
                sGlobalImmutable.uuid = IDUtils.getTADeviceId(context);
                // Only a weak reference to the application context is kept, so context() returns
                // null once that context has been collected.
                sGlobalImmutable.context = new WeakReference<>(context.getApplicationContext());
                sGlobalImmutable.appKey = configure.appKey();
                sGlobalImmutable.mpId = configure.mpId();
                sGlobalImmutable.url = configure.url();
                sGlobalImmutable.channel = configure.channel();
            }
        }
    }

    public static GlobalImmutable get() {
        return sGlobalImmutable;
    }

    public static void put(Map<String, Object> map) {
        if (map == null) {
            return;
        }
        map.put("mpId", sGlobalImmutable.mpId);
        map.put("uuid", sGlobalImmutable.uuid);
        map.put("ak", sGlobalImmutable.appKey);
        map.put("channel", sGlobalImmutable.channel);

        // Locks on the DeviceAbout class so that two threads calling put at the same time build
        // the device information only once.
        synchronized (DeviceAbout.class) {
            if (sGlobalImmutable.deviceAbout == null) {
                sGlobalImmutable.deviceAbout = new DeviceAbout(sGlobalImmutable.context());
            }
        }

        // DeviceAbout is passed to putAll, so it is itself a Map. Its entries are merged after the
        // four fixed keys and replace any key with the same name.
        map.putAll(sGlobalImmutable.deviceAbout);
    }

    String appKey() {
        return appKey;
    }

    public String channel() {
        return channel;
    }

    public Context context() {
        return context.get();
    }

    public DeviceAbout deviceAbout() {
        return deviceAbout;
    }

    public long mpId() {
        return mpId;
    }

    /**
     * The new value is what later put calls write under "uuid" and what uuid() returns.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    String url() {
        return url;
    }

    public String uuid() {
        return uuid;
    }
}
