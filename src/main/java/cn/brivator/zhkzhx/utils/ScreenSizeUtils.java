/*
 * Returns the screen width and height in pixels, taken from the application's display metrics, as
 * a new two-element array.
 */
package cn.brivator.zhkzhx.utils;

import android.util.DisplayMetrics;

import cn.brivator.zhkzhx.BaseApplication;

/**
 * 描述：屏幕尺寸
 */
public class ScreenSizeUtils {

    /**
     * 获取屏幕尺寸（像素）
     *
     * @return [0] 宽，[1] 高
     */
    public static int[] getScreenSize() {
        DisplayMetrics metrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
