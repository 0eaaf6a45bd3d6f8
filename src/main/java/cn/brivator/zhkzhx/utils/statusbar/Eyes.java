/*
 * Sets an Activity's status bar color and, on API 23 and later, switches the status bar icons
 * between light and dark by editing the decor view's system UI flags.
 */
package cn.brivator.zhkzhx.utils.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 描述：状态栏颜色设置
 */
public class Eyes {

    /**
     * 设置状态栏颜色
     *
     * @param activity    当前页面
     * @param statusColor 状态栏背景色
     * @param isWhiteFont true：状态栏文字、图标为白色（用于深色背景，如 main_tab）；
     *                    false：状态栏文字、图标为深色（用于浅色背景，如 common_bg_color、white）
     */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean isWhiteFont) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flag must be cleared and system bar background drawing enabled,
        // otherwise the window does not apply setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            // Read-modify-write keeps the other system UI flags already set on the decor view;
            // only the light status bar bit changes.
            int visibility = decorView.getSystemUiVisibility();
            if (isWhiteFont) {
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(visibility);
        }
    }
}
