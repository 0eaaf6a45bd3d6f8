/*
 * Resolves the directories the app stores files in, creating them when absent, all through the
 * application context. Private files and cache prefer external app storage and fall back to
 * internal storage when that returns null. The pre and local subfolders sit under the files
 * directory. Downloads and album images go to the public Download and DCIM folders, and downloads
 * fall back to private storage. copyFile copies one file into a directory.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.os.Environment;

import cn.brivator.zhkzhx.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描述：应用的文件目录管理。返回的目录都已创建好。
 * 应用私有目录在 getExternalFilesDir / getExternalCacheDir 下（外部存储不可用时退回内部 files / cache）；
 * 下载文件放在 Download/zhkzhk，保存到相册的图片放在 DCIM/Zhkzhx。
 */
public class FileManager {

    private static final String DOWNLOAD_DIR = "zhkzhk";
    private static final String DCIM_DIR = "Zhkzhx";
    private static final String PRE_DIR = "pre";
    private static final String LOCAL_DIR = "local";

    /**
     * Uses the application instance, so the helpers need no caller context and hold no activity.
     */
    private static Context context() {
        return BaseApplication.getInstance();
    }

    /**
     * Makes the directory and any missing parents when it is absent, then returns its absolute
     * path.
     */
    private static String ensureDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 应用私有文件目录（卸载时一并删除）
     */
    public static String getFilesDir() {
        // Null here means external storage is not available.
        File dir = context().getExternalFilesDir(null);
        if (dir == null) {
            dir = context().getFilesDir();
        }
        return ensureDir(dir);
    }

    /**
     * 应用缓存目录（设置页“清除缓存”清理的目录）
     */
    public static String getCacheDir() {
        File dir = context().getExternalCacheDir();
        if (dir == null) {
            dir = context().getCacheDir();
        }
        return ensureDir(dir);
    }

    /**
     * 分享用缩略图等预处理图片的目录
     */
    public static String getPreDir() {
        // Built on getFilesDir, so it lands in internal storage whenever external storage is
        // unavailable.
        return ensureDir(new File(getFilesDir(), PRE_DIR));
    }

    /**
     * 本地资源目录（导航栏等下载后解压的资源）
     */
    public static String getLocalFilePath() {
        return ensureDir(new File(getFilesDir(), LOCAL_DIR));
    }

    /**
     * 下载文件保存目录：Download/zhkzhk；公共目录无法创建时退回应用私有的 Download/zhkzhk
     */
    public static String getFilePath() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DOWNLOAD_DIR);
        // An existing public folder is used as it is, and only a failed creation leads to the
        // fallback. The fallback tries the app's external Download folder first, then
        // files/Download in internal storage.
        if (!dir.exists() && !dir.mkdirs()) {
            File external = context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (external == null) {
                external = new File(context().getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            dir = new File(external, DOWNLOAD_DIR);
        }
        return ensureDir(dir);
    }

    /**
     * 相册目录：DCIM/Zhkzhx
     */
    public static String getDICMFilesDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DCIM_DIR);
        return ensureDir(dir);
    }

    /**
     * 复制文件
     *
     * @param oldPath  源文件完整路径
     * @param newPath  目标目录
     * @param fileName 目标文件名
     * @return 是否复制成功
     */
    public static boolean copyFile(String oldPath, String newPath, String fileName) {
        File oldFile = new File(oldPath);
        // A missing source or a directory returns false before anything is created.
        if (!oldFile.isFile()) {
            return false;
        }
        File newDir = new File(newPath);
        if (!newDir.exists()) {
            newDir.mkdirs();
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(oldFile);
            // Any existing file with that name is overwritten.
            os = new FileOutputStream(new File(newDir, fileName));
            // Copies in 8 KB chunks, and read returns -1 at the end of the file.
            byte[] buffer = new byte[8 * 1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (is != null) is.close();
                if (os != null) os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
