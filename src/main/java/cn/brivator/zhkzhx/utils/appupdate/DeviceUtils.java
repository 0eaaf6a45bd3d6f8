/*
 * Looks up the running app's versionCode from PackageManager, using the package name of the given
 * context.
 */
package cn.brivator.zhkzhx.utils.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @description: 设备及应用信息
 */
public class DeviceUtils {

    /**
     * 获取当前应用的版本号（versionCode），获取失败返回 0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 is lower than any valid versionCode, since those must be positive.
            return 0;
        }
    }
}
