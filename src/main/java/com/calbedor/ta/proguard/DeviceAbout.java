/*
 * Fills a map of device fields at construction. OS, model, brand and SDK version are always added.
 * Screen size, app version and, when the active configure allows it, the IMEI follow. Any value
 * that comes back null is dropped by BaseSafeMap.
 */
package com.calbedor.ta.proguard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.calbedor.ta.TAConfigure;
import com.calbedor.ta.proguard.utils.IDUtils;

/**
 * <p>ClassName: com.calbedor.ta.proguard.DeviceAbout</p>
 * <p>Description: 设备信息，随每条事件上报</p>
 */
public class DeviceAbout extends BaseSafeMap {

    public static final String SDK_VERSION = "1.0.0";

    public DeviceAbout(Context context) {
        put("os", "Android");
        put("osv", Build.VERSION.RELEASE);
        put("dm", Build.MODEL);
        put("db", Build.BRAND);
        put("sv", SDK_VERSION);
        // Without a context, only the five fields above are present.
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, a 1080 by 2340 screen gives "1080*2340".
        put("sr", metrics.widthPixels + "*" + metrics.heightPixels);
        try {
            put("av", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        TAConfigure configure = GlobalFactory.getConfigure();
        if (configure != null && configure.obtainIMEIEnabled()) {
            put("imei", IDUtils.getIMEI(context));
        }
    }
}
