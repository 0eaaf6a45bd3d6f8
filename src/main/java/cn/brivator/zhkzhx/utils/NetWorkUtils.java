/*
 * Reports whether the active network is connected, read through the application's
 * ConnectivityManager. No manager or no active network counts as not connected.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.brivator.zhkzhx.BaseApplication;

/**
 * 网络状态
 */
public class NetWorkUtils {

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
