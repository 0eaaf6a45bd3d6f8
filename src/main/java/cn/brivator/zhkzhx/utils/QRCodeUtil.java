/*
 * Renders text as a QR code bitmap with ZXing, either in plain black and white or with a logo
 * drawn over the center. Both renderers encode the string as UTF-8 into a BitMatrix, fill an ARGB
 * pixel array row by row, and build the Bitmap from that array. An encoding failure prints the
 * stack trace and yields null. The logo renderer sizes the logo through the static
 * IMAGE_HALFWIDTH, which it overwrites on every call, so all calls share that field. getBitmap
 * separately rasterizes a drawable resource.
 */
package cn.brivator.zhkzhx.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * 二维码工具类
 */
public class QRCodeUtil {
    /**
     * Half the side length, in pixels, of the square the logo fills. Each logo call sets it to
     * QR_WIDTH / 10, so a 500-pixel code gets a logo of about 100 pixels.
     */
    private static int IMAGE_HALFWIDTH = 50;

    // 生成二维码
    public static Bitmap createQRCode(String url) {
        // Defaults to a 500 by 500 pixel image.
        return createQRCode(url, 500);
    }

    // 生成二维码
    public static Bitmap createQRCode(String url, int widthAndHeight) {
        try {
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);
            int[] pixels = new int[widthAndHeight * widthAndHeight];
            //下面这里按照二维码的算法
            //逐个生成二维码的图片,
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < widthAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    // Set modules become opaque black and all others opaque white, stored at index
                    // y * widthAndHeight + x.
                    if (matrix.get(x, y)) {
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }
                }
            }
            Bitmap mBitmap = Bitmap.createBitmap(widthAndHeight, widthAndHeight, Bitmap.Config.ARGB_8888);
            //通过像素数组生成bitmap,具体参考api
            mBitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight);
            return mBitmap;
        } catch(WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap createQRCodeWithLogo(String url, Bitmap logo, int QR_WIDTH) {
        // Only swaps the argument order, for callers that pass the logo before the width.
        return createQRCodeWithLogo(url, QR_WIDTH, logo);
    }

    public static Bitmap createQRCodeWithLogo(String url, int QR_WIDTH, Bitmap logo) {
        try {
            IMAGE_HALFWIDTH = QR_WIDTH / 10;
            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is ZXing's highest error correction level, which lets the code still be read
            // with its center modules hidden under the logo.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hst);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int halfW = width / 2;
            int halfH = height / 2;

            //构造处理刚才得到的logo的变换矩阵
            Matrix m = new Matrix();
            // These scale factors stretch the logo to 2 * IMAGE_HALFWIDTH pixels on each side, for
            // example 0.5 for a 200-pixel logo in a 500-pixel code. The aspect ratio is not kept.
            float sx = (float) 2 * IMAGE_HALFWIDTH / logo.getWidth();
            float sy = (float) 2 * IMAGE_HALFWIDTH / logo.getHeight();

            m.setScale(sx, sy);
            //开始得到处理过的logo，getWidth之类的是logo的原始参数
            Bitmap newLogo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), m, false);

            int[] pixels = new int[QR_WIDTH * QR_WIDTH];
            for (int y = 0; y < QR_WIDTH; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    //设定logo的位置，就是中央。
                    if (x > halfW - IMAGE_HALFWIDTH && x < halfW + IMAGE_HALFWIDTH && y > halfH - IMAGE_HALFWIDTH && y < halfH + IMAGE_HALFWIDTH) {
                        pixels[y * width + x] = newLogo.getPixel(x - halfW + IMAGE_HALFWIDTH, y - halfH + IMAGE_HALFWIDTH);
                    } else {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * QR_WIDTH + x] = 0xff000000;
                        } else {
                            pixels[y * QR_WIDTH + x] = 0xffffffff;
                        }
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_WIDTH, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_WIDTH);

            return bitmap;
        } catch(WriterException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 将VectorDrawable对象转换成Bitmap格式
     *
     * @param vectorDrawableId 即为一个vector格式的drawble图片资源
     */
    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        // Renders at the drawable's intrinsic size through a Canvas from API 21 on. Otherwise the
        // resource goes through BitmapFactory.decodeResource.
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            // The bitmap takes the drawable's intrinsic width and height, not the size of any view
            // it will be shown in.
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }
}
