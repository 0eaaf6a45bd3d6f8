/*
 * Reads screen width and height in pixels from the display metrics of the application's resources,
 * reached through BaseApplication.getInstance(), so callers need no Context.
 */
package cn.brivator.zhkzhx.utils;

import cn.brivator.zhkzhx.BaseApplication;

/**
 * 描述：界面尺寸工具
 */
public class UIUtil {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
