/*
 * Typed get and set helpers over one private SharedPreferences file, used for example by IDUtils
 * for its device id. Each setter uses apply(), which updates the in-memory values at once and
 * writes to disk in the background. A following get therefore sees the new value, but a process
 * killed right after may lose it.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <p>ClassName: com.calbedor.ta.proguard.utils.SharedPrefsUtils</p>
 * <p>Description: SDK自己的本地存储（文件 ta_sdk）</p>
 */
public class SharedPrefsUtils {

    /**
     * Every key of every helper lives in this one file, so keys must be unique across types:
     * reading a key through the wrong type's getter throws ClassCastException.
     */
    private static final String PREFS_NAME = "ta_sdk";

    private SharedPrefsUtils() {
    }

    /**
     * The system caches each named preferences object, so fetching it on every access does not
     * reload the file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setIntegerPreference(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getStringPreference(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setStringPreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
