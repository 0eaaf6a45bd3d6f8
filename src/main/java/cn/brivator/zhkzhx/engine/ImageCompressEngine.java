/*
 * Compresses the images picked in PictureSelector on an IO thread. decodeBitmap samples, scales
 * and rotates each Uri, then writeJpeg writes it into a compress folder under
 * FileManager.getCacheDir(). Results go back as pairs of source key and compressed path, in source
 * order, with null where decoding or writing failed. ImageFileCropEngine reuses both static
 * helpers.
 */
package cn.brivator.zhkzhx.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import cn.brivator.zhkzhx.utils.FileManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：PictureSelector 的图片压缩引擎，用系统 Bitmap 在本机压缩：
 * 长边不超过 1280 像素，按 EXIF 方向摆正，JPEG 质量 80，输出到应用缓存目录。
 */
public class ImageCompressEngine implements CompressFileEngine {

    /** 压缩后长边的最大像素 */
    private static final int MAX_SIDE = 1280;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int QUALITY = 80;

    private ImageCompressEngine() {
    }

    private static final class InstanceHolder {
        static final ImageCompressEngine instance = new ImageCompressEngine();
    }

    public static ImageCompressEngine createCompressEngine() {
        return InstanceHolder.instance;
    }

    @Override
    public void onStartCompress(Context context, final ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
        final Context appContext = context.getApplicationContext();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<List<String[]>>() {
            @Override
            public List<String[]> doInBackground() {
                List<String[]> results = new ArrayList<>();
                File dir = new File(FileManager.getCacheDir(), "compress");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                for (int i = 0; i < source.size(); i++) {
                    Uri uri = source.get(i);
                    String compressPath = null;
                    try {
                        Bitmap bitmap = decodeBitmap(appContext, uri, MAX_SIDE);
                        if (bitmap != null) {
                            // The index i keeps names distinct when several images in one batch
                            // are written within the same millisecond.
                            File out = new File(dir, "CMP_" + System.currentTimeMillis() + "_" + i + ".jpg");
                            writeJpeg(bitmap, out, QUALITY);
                            bitmap.recycle();
                            compressPath = out.getAbsolutePath();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // An entry is added for each source even after a failure, so each selected
                    // image gets a callback, and a null path marks it as not compressed.
                    results.add(new String[]{sourceKey(uri), compressPath});
                }
                return results;
            }

            @Override
            public void onSuccess(List<String[]> results) {
                if (call == null) {
                    return;
                }
                // 压缩失败的图片回调 null，PictureSelector 会保留原图
                for (String[] result : results) {
                    call.onCallback(result[0], result[1]);
                }
            }
        });
    }

    /**
     * PictureSelector 以原路径区分每张图片：content:// 地址用完整字符串，文件用路径
     */
    private static String sourceKey(Uri uri) {
        String uriString = uri.toString();
        return PictureMimeType.isContent(uriString) ? uriString : uri.getPath();
    }

    /**
     * 读取图片：按 2 的幂次采样后缩放到长边不超过 maxSide，并按 EXIF 方向旋转摆正
     */
    static Bitmap decodeBitmap(Context context, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass with inJustDecodeBounds only fills outWidth and outHeight; no pixels are
        // allocated.
        options.inJustDecodeBounds = true;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(is, null, options);
        }
        // Zero or negative bounds mean the stream did not decode as an image, so the caller gets
        // null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longSide = Math.max(options.outWidth, options.outHeight);
        int inSampleSize = 1;
        // Doubles the sample size while the sampled long side would still reach maxSide, so
        // sampling never drops below the target and the matrix step only shrinks. Example:
        // 4000x3000 with maxSide 1280 gives 4000/2=2000 ≥ 1280, then 4000/4=1000 < 1280, so
        // inSampleSize is 2 and the image decodes at about 2000x1500.
        while (longSide / (inSampleSize * 2) >= maxSide) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap;
        // A new stream is opened because the bounds pass consumed the first one; EXIF below needs
        // a third.
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(is, null, options);
        }
        if (bitmap == null) {
            return null;
        }

        int degree = 0;
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is != null) {
                degree = new ExifInterface(is).getRotationDegrees();
            }
        } catch (IOException e) {
            // 读取不到 EXIF 时按原方向处理
            degree = 0;
        }

        Matrix matrix = new Matrix();
        // Finishes the resize that power-of-two sampling cannot. For the 2000x1500 example, scale
        // is 1280/2000 = 0.64, giving 1280x960. An image already within maxSide gets 1 and is not
        // scaled.
        float scale = Math.min(1f, (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        if (degree != 0) {
            // The rotation is appended after the scale; at 90 or 270 degrees width and height
            // swap, so 1280x960 becomes 960x1280.
            matrix.postRotate(degree);
        }
        // With no scale and no rotation, the decoded bitmap is returned as is and no copy is made.
        if (matrix.isIdentity()) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return the source itself, so the original is recycled only when a new
        // bitmap was made.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * 以 JPEG 格式写入文件
     */
    static void writeJpeg(Bitmap bitmap, File out, int quality) throws IOException {
        File parent = out.getParentFile();
        // Missing parent folders are created here, so callers can pass any target path, such as
        // the crop engine's destination.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(out)) {
            // A false result from compress becomes an IOException, so the caller records a null
            // path instead of this file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                throw new IOException("compress failed: " + out);
            }
        }
    }
}
