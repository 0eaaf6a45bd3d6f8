/*
 * Builds short or long Toasts from text or a string resource on the application context, leaving
 * display to the caller.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具，调用方自行 show()
 */
public class ToastUtil {

    public static Toast getToast(Context context, String msg) {
        // The application context keeps the Toast from holding an Activity that may be destroyed
        // before the message disappears.
        return Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
    }

    public static Toast getToast(Context context, int resId) {
        return Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT);
    }

    public static Toast getlongToast(Context context, String msg) {
        return Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
    }
}
