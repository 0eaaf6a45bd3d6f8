/*
 * Writes the SDK's messages to logcat under one tag. Info messages appear only after
 * setDebuggable(true), while warnings are always written.
 */
package com.calbedor.ta.proguard.utils;

import android.util.Log;

/**
 * <p>ClassName: com.calbedor.ta.proguard.utils.Logger</p>
 * <p>Description: SDK日志，调试模式下才输出 info 日志</p>
 */
public class Logger {

    private static final String TAG = "TA_SDK";
    /**
     * volatile, so a flag set on one thread is seen by i() on other threads without locking.
     */
    private static volatile boolean sDebuggable;

    private Logger() {
    }

    public static void setDebuggable(boolean debuggable) {
        sDebuggable = debuggable;
    }

    public static void i(String msg) {
        if (sDebuggable) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg, Exception exc) {
        Log.w(TAG, msg, exc);
    }
}
