/*
 * Supplies three device identifiers. The first is a random id that is generated once and kept in
 * the SDK's preferences. The second is the IMEI, returned only when READ_PHONE_STATE is granted,
 * and the third is the system's ANDROID_ID; both are read from the system on every call.
 */
package com.calbedor.ta.proguard.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * <p>ClassName: com.calbedor.ta.proguard.utils.IDUtils</p>
 * <p>Description: 设备标识</p>
 */
public class IDUtils {

    /**
     * Preference key under which getTADeviceId keeps its id; renaming the key makes every existing
     * install generate a new id.
     */
    private static final String TA_DEVICE_ID = "taDeviceId";

    private IDUtils() {
    }

    /**
     * SDK的设备标识：首次生成随机UUID并保存，之后一直使用同一个
     */
    public static synchronized String getTADeviceId(Context context) {
        String id = SharedPrefsUtils.getStringPreference(context, TA_DEVICE_ID, null);
        // A stored empty string counts as missing. Because the method is synchronized, two first
        // calls on different threads cannot each create and store a different id.
        if (TextUtils.isEmpty(id)) {
            // A 36-character UUID minus its 4 dashes leaves 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // apply() updates the in-memory value at once, so the next call returns this id even
            // before it reaches disk.
            SharedPrefsUtils.setStringPreference(context, TA_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * 需要 READ_PHONE_STATE 权限，拿不到时返回null
     */
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        // Checked first so that getDeviceId is never reached without the permission.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getDeviceId();
        } catch (Exception exc) {
            // Any exception from the telephony call ends as null; Logger.w logs it even when
            // debugging is off.
            Logger.w("getIMEI() error.", exc);
            return null;
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
