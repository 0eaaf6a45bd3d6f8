/*
 * Writes info, debug and error logs under one fixed tag only while a static flag is on. The flag
 * starts false and is set by constructing an instance.
 */
package cn.brivator.zhkzhx.utils;

import android.util.Log;

/**
 * 日志开关：BaseApplication 创建时决定是否输出
 */
public class LogUtils {

    private static final String TAG = "zhkzhx";
    private static boolean enable;

    public LogUtils(boolean enable) {
        LogUtils.enable = enable;
    }

    public static void i(String msg) {
        if (enable) Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (enable) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (enable) Log.e(TAG, msg);
    }
}
