/*
 * Compares the installed version code with the server's version number. When the server's is
 * higher, it shows a non-cancelable dialog whose confirm button starts DownloadService with the
 * package name and URL. setApp is the entry point: it stores the bean, the toast flag and the
 * current Activity, then runs the check. One instance is shared through getInstance, and the
 * dialog is kept so destroyDialog can close it.
 */
package cn.brivator.zhkzhx.utils.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.bean.data.UpdateAppBean;
import cn.brivator.zhkzhx.utils.LogUtils;
import cn.brivator.zhkzhx.utils.SendInfoUtils;

import java.io.File;

/**
 * @description: APK升级管理类
 */
public class UpdateManager {
    private Context mContext;

    private AlertDialog noticeDialog;
    /**
     * When true, a toast tells the user that the app is already current.
     */
    private boolean isToast = false;
    private UpdateAppBean updateAppBean;

    private static UpdateManager instance;

    public UpdateManager(Activity context) {
        this.mContext = context;
    }

    /**
     * The first caller's Activity is kept until setApp replaces it.
     */
    public static UpdateManager getInstance(Activity context) {
        if (null == instance) {
            synchronized (UpdateManager.class) {
                instance = new UpdateManager(context);
            }
        }
        return instance;
    }

    public void setApp(UpdateAppBean bean, boolean isToast, Activity context) {
        this.updateAppBean = bean;
        this.isToast = isToast;
        this.mContext = context;
        // The check runs only when the bean and its android part are present; otherwise nothing is
        // shown.
        if (null != bean && null != bean.android)
            checkUpdate();
    }

    private void checkUpdate() {

        int versionCode = DeviceUtils.getVersionCode(mContext);
        // versionNumber must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException. With an installed code of 5, "6" shows the dialog and "5" does
        // not.
        if (updateAppBean.android != null && !TextUtils.isEmpty(updateAppBean.android.versionNumber) && versionCode < Integer.parseInt(updateAppBean.android.versionNumber)) {
            showNoticeDialog(updateAppBean);
            // 发送通知--存在新版本
            SendInfoUtils.sendUpdateInfo(mContext.getString(R.string.action_app_update), mContext.getString(R.string.action_app_update) + updateAppBean.android.versionNumber,mContext.getString(R.string.action_exist_main));
        } else {
            LogUtils.i("================" + isToast);
            if (isToast) Toast.makeText(mContext, mContext.getString(R.string.latest_version), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示更新对话框
     */
    public void showNoticeDialog(UpdateAppBean appBean) {
        LogUtils.i("==============" + mContext);
        // Replaces the stored bean so the button handler reads this one's name and URL.
        this.updateAppBean = appBean;

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.update_tip));
        // 设置提示内容
        builder.setMessage(updateAppBean.android.versionContent);
        // 设置确定按钮
        builder.setPositiveButton(mContext.getString(R.string.update_now), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // DownloadService appends a timestamp and ".apk" to the filename extra, so
                // versionName "2.1" leads to a file name starting "ZhkZhx2.1".
                Intent intent = new Intent(mContext, DownloadService.class);
                intent.putExtra("filename", "ZhkZhx" + updateAppBean.android.versionName);
                intent.putExtra("url", updateAppBean.android.versionUrl);
                mContext.startService(intent);
            }
        });
        // 设置取消按钮
        builder.setNegativeButton(mContext.getString(R.string.update_later), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消更新
                dialog.dismiss();
            }
        });
        //点击其他区域不退出
        builder.setCancelable(false);
        // 使用builder创建出对话框对象
        noticeDialog = builder.create();
        // 显示对话框
        noticeDialog.show();
        // 处理提示框按钮颜色
        noticeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        // Dialog buttons exist only after show(), so their colours are set last.
        noticeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    /**
     * 关闭更新提示框
     */
    public void destroyDialog() {
        // Cancels and clears the dialog so a second call does nothing.
        LogUtils.i("===================" + (noticeDialog != null ));
        if (noticeDialog != null) {
            noticeDialog.cancel();
            noticeDialog = null;
        }
    }

    /**
     * 安装apk
     * @param file
     */
    public void installApk(File file) {
        // Starts the installer through the application context. From Android 7.0 it passes a
        // FileProvider content URI with a read grant; before that it passes a plain file URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 26) {// 8.0
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(BaseApplication.getInstance(), "cn.brivator.zhkzhx.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            BaseApplication.getInstance().startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri = FileProvider.getUriForFile(BaseApplication.getInstance(), "cn.brivator.zhkzhx.fileprovider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            BaseApplication.getInstance().startActivity(intent);
        } else {
            intent.setDataAndType(Uri.fromFile(file),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseApplication.getInstance().startActivity(intent);
        }

    }


}
