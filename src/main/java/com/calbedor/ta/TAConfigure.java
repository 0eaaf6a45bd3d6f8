/*
 * Holds the SDK settings as read-only values filled in by Builder. The Builder constructor reads
 * the app key, mpId, url and channel from the manifest, lets JVM system properties replace url and
 * appKey, and sets the send threshold to 1. The chained setters fill the remaining flags.
 * GlobalFactory.init refuses a configure whose url is empty.
 */
package com.calbedor.ta;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * <p>ClassName: com.calbedor.ta.TAConfigure</p>
 * <p>Description: SDK初始化配置。应用标识、mpId、上报地址和渠道号取自 AndroidManifest 的 meta-data
 * （TA_APPKEY、TA_MPID、TA_URL、TA_CHANNEL），其余由 {@link Builder} 设置</p>
 */
public class TAConfigure {

    /**
     * Handed to Logger.setDebuggable when GlobalFactory.init succeeds.
     */
    private boolean debugable;
    /**
     * 缓存的事件数达到该值时发送
     */
    private int maximumCachedBeforeSend;
    /**
     * When true, DeviceAbout and device registration also read the IMEI through IDUtils.
     */
    private boolean obtainIMEIEnabled;
    /**
     * 任务栈清空时是否视为退出App（下次启动计为新的启动）
     */
    private boolean asQuitWhenStackEmpty;

    private String appKey;
    private long mpId;
    private String url;
    private String channel;

    private TAConfigure() {
    }

    public boolean debugable() {
        return debugable;
    }

    public int maximumCachedBeforeSend() {
        return maximumCachedBeforeSend;
    }

    public boolean obtainIMEIEnabled() {
        return obtainIMEIEnabled;
    }

    public boolean asQuitWhenStackEmpty() {
        return asQuitWhenStackEmpty;
    }

    public String appKey() {
        return appKey;
    }

    public long mpId() {
        return mpId;
    }

    public String url() {
        return url;
    }

    public String channel() {
        return channel;
    }

    public static class Builder {

        private static final String META_APP_KEY = "TA_APPKEY";
        private static final String META_MP_ID = "TA_MPID";
        private static final String META_URL = "TA_URL";
        private static final String META_CHANNEL = "TA_CHANNEL";

        /**
         * The builder fills this single instance in place, and build() returns it as it is.
         * Setters called after build() therefore still change it.
         */
        private final TAConfigure configure = new TAConfigure();

        public Builder(Context context) {
            // With the default threshold of 1, TARecorder flushes its cache after every event
            // unless maximumCachedBeforeSend raises the threshold.
            configure.maximumCachedBeforeSend = 1;
            Bundle metaData = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            // If the package info can't be read, metaData stays null and the four values stay null
            // and 0, unless system properties supply url or appKey.
            if (metaData != null) {
                // 纯数字的 meta-data 值会被解析成整数，统一按字符串读取
                configure.appKey = metaString(metaData, META_APP_KEY);
                String mpId = metaString(metaData, META_MP_ID);
                // A missing TA_MPID gives 0. Surrounding spaces are trimmed, and a value that is
                // not a whole number makes parseLong throw out of the constructor.
                configure.mpId = mpId == null ? 0L : Long.parseLong(mpId.trim());
                configure.url = metaString(metaData, META_URL);
                configure.channel = metaString(metaData, META_CHANNEL);
            }
            // 服务地址与 appKey 也可由系统属性设置（zhkzhx.ta.server、zhkzhx.ta.appkey），优先于 meta-data
            configure.url = System.getProperty("zhkzhx.ta.server", configure.url);
            configure.appKey = System.getProperty("zhkzhx.ta.appkey", configure.appKey);
        }

        private static String metaString(Bundle metaData, String key) {
            // Bundle.get returns the stored object whatever its type, so an Integer 42 comes back
            // as the string "42" where getString would give null.
            Object value = metaData.get(key);
            return value == null ? null : String.valueOf(value);
        }

        public Builder debugable(boolean debugable) {
            configure.debugable = debugable;
            return this;
        }

        public Builder maximumCachedBeforeSend(int count) {
            configure.maximumCachedBeforeSend = count;
            return this;
        }

        public Builder obtainIMEIEnabled(boolean enabled) {
            configure.obtainIMEIEnabled = enabled;
            return this;
        }

        public Builder asQuitWhenStackEmpty(boolean quit) {
            configure.asQuitWhenStackEmpty = quit;
            return this;
        }

        public TAConfigure build() {
            return configure;
        }
    }
}
