/*
 * Fetches an image from a URL, shrinks a bitmap to fit a box, and writes the share thumbnail as a
 * PNG into the pre directory. Each step returns or accepts null, so a caller can chain download,
 * ratio and saveBitmap. If the download fails, the chain simply ends with nothing saved.
 */
package cn.brivator.zhkzhx.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 描述：图片下载、压缩与保存（分享缩略图）
 */
public class ImageCompressUtils {

    /**
     * 分享缩略图文件名，与分享时使用的 FileManager.getPreDir() + "/share.png" 一致
     */
    private static final String SHARE_IMAGE = "share.png";

    /**
     * 根据网络地址下载图片（需在子线程调用），失败返回 null
     */
    public static Bitmap downloadImageByUrl(String url) {
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            // A malformed URL throws an IOException subclass and also ends in null. The connection
            // attempt and each read give up after 10 seconds.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setDoInput(true);
            connection.connect();
            // Any status other than 200 returns null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            is = connection.getInputStream();
            // decodeStream yields null for data it cannot decode, and that null is passed on.
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 按比例压缩图片尺寸：保持宽高比，宽高都不超过 pixelW × pixelH；原图已足够小时原样返回
     *
     * @param image  原图
     * @param pixelW 目标宽度
     * @param pixelH 目标高度
     * @return 压缩后的图片，原图为 null 时返回 null
     */
    public static Bitmap ratio(Bitmap image, float pixelW, float pixelH) {
        if (image == null) {
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        // Example: a 1000×500 image fitted into 200×200 gets scale min(0.2, 0.4) = 0.2, so it
        // becomes 200×100.
        float scale = Math.min(pixelW / w, pixelH / h);
        if (scale >= 1) {
            // The same object comes back, not a copy.
            return image;
        }
        // Rounding a very thin image could give 0, which createScaledBitmap rejects, so each side
        // is kept at least 1.
        int newW = Math.max(1, Math.round(w * scale));
        int newH = Math.max(1, Math.round(h * scale));
        return Bitmap.createScaledBitmap(image, newW, newH, true);
    }

    /**
     * 保存分享缩略图到 FileManager.getPreDir()/share.png，bitmap 为 null 时不保存
     */
    public static void saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(FileManager.getPreDir(), SHARE_IMAGE);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect. Each call overwrites the
            // previous share.png.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
