/*
 * Checks mainland phone numbers and email addresses against precompiled patterns, sorts valid
 * numbers into carriers by prefix, and tells whether the device is a Huawei or Honor build.
 */
package cn.brivator.zhkzhx.utils;

import android.os.Build;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 描述：手机号、邮箱校验及机型判断
 */
public class PhoneUtils {

    /** 不是合法手机号 */
    private static final int TYPE_INVALID = 0;
    /** 中国移动 */
    private static final int TYPE_CHINA_MOBILE = 1;
    /** 中国联通 */
    private static final int TYPE_CHINA_UNICOM = 2;
    /** 中国电信 */
    private static final int TYPE_CHINA_TELECOM = 3;
    /** 其他号段（广电、虚拟运营商等） */
    private static final int TYPE_OTHER = 4;

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Each carrier pattern is a four-digit prefix followed by seven digits, so it only matches
     * 11-digit numbers.
     */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^(134[0-8]|13[5-9]\\d|147\\d|148\\d|15[0-27-9]\\d|172\\d|178\\d|18[2-478]\\d|195\\d|197\\d|198\\d)\\d{7}$");
    private static final Pattern CHINA_UNICOM = Pattern.compile("^(13[0-2]\\d|14[56]\\d|15[56]\\d|166\\d|167\\d|171\\d|175\\d|176\\d|18[56]\\d|196\\d)\\d{7}$");
    private static final Pattern CHINA_TELECOM = Pattern.compile("^(133\\d|1349|149\\d|153\\d|162\\d|173\\d|174\\d|177\\d|18[019]\\d|19[0139]\\d)\\d{7}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 获取手机号类型
     *
     * @return 0 不是合法手机号；1 移动；2 联通；3 电信；4 其他号段
     */
    public static int getPhoneType(String phone) {
        // The general pattern runs first, so null, empty or malformed input returns 0 before any
        // carrier check.
        if (!isPhone(phone)) {
            return TYPE_INVALID;
        }
        // Carriers are tried in the order mobile, unicom, telecom. Example: a number starting 1340
        // is mobile and one starting 1349 is telecom. One starting 192 passes the general pattern
        // but no carrier pattern, so it returns 4.
        if (CHINA_MOBILE.matcher(phone).matches()) {
            return TYPE_CHINA_MOBILE;
        }
        if (CHINA_UNICOM.matcher(phone).matches()) {
            return TYPE_CHINA_UNICOM;
        }
        if (CHINA_TELECOM.matcher(phone).matches()) {
            return TYPE_CHINA_TELECOM;
        }
        return TYPE_OTHER;
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * 是否为邮箱
     */
    public static boolean isEmail(String email) {
        // The address needs one @, and its domain must end with a dot followed by at least two
        // letters.
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /**
     * 是否为华为（含荣耀）手机
     */
    public static boolean isHuaWei() {
        // Comparing from the literal keeps a null build field from throwing, and letter case does
        // not matter.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER)
                || "huawei".equalsIgnoreCase(Build.BRAND)
                || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
