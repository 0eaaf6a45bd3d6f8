/*
 * Turns a millisecond timestamp into the compact digit string used for reporting.
 */
package com.calbedor.ta.proguard.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>ClassName: com.calbedor.ta.proguard.utils.Utils</p>
 * <p>Description: 工具方法</p>
 */
public class Utils {

    private Utils() {
    }

    /**
     * 上报用的时间格式 yyyyMMddHHmmssSSS（本地时区）
     */
    public static String formatTaTime(long time) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // result has 17 digits: 4 for the year, 2 each for month through second, and 3 for
        // milliseconds.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date(time));
    }
}
