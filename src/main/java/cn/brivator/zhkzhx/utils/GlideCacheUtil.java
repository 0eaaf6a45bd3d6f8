/*
 * Reports the size of Glide's image caches and clears them, through a singleton created on first
 * use. Each cache is cleared on the thread Glide requires, whichever thread the caller is on. The
 * size report walks the default disk cache folder and formats the byte total.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述：Glide 图片缓存的大小统计与清理
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        // Checked again inside the lock so that two threads racing here build only one instance.
        if (instance == null) {
            synchronized (GlideCacheUtil.class) {
                if (instance == null) {
                    instance = new GlideCacheUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 清除图片磁盘缓存和内存缓存。
     * 磁盘缓存只能在子线程清除，内存缓存只能在主线程清除。
     */
    public void clearImageAllCache(Context context) {
        // The application context lets the background thread run without holding the caller's
        // activity.
        final Context appContext = context.getApplicationContext();
        // On the main thread, memory is cleared now and disk on a new thread. On any other thread,
        // disk is cleared in place, blocking the caller, and the memory clear is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(appContext).clearMemory();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(appContext).clearDiskCache();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.get(appContext).clearMemory();
                }
            });
        }
    }

    /**
     * 获取 Glide 磁盘缓存的大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        // Looks in Glide's default internal cache folder under getCacheDir, and a missing folder
        // reports "0B".
        File cacheDir = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return getFormatSize(getFolderSize(cacheDir));
    }

    private long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return size;
        }
        // Recursion sums file lengths, and a folder that cannot be listed adds nothing.
        if (file.isFile()) {
            return file.length();
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 格式化大小：B / KB / MB / GB，保留两位小数
     */
    private String getFormatSize(long size) {
        // Example: 1023 bytes gives "1023B". 1536 bytes gives "1.50KB" because the scale keeps two
        // decimals. 1,310,720 bytes becomes 1280 KB, then 1.25 MB, giving "1.25MB".
        if (size < 1024) {
            return size + "B";
        }
        double kiloByte = size / 1024d;
        if (kiloByte < 1024) {
            return new BigDecimal(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double megaByte = kiloByte / 1024d;
        if (megaByte < 1024) {
            return new BigDecimal(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double gigaByte = megaByte / 1024d;
        return new BigDecimal(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
