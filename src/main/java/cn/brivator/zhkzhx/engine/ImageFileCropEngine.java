/*
 * Crops without a crop screen. On an IO thread it decodes srcUri through
 * ImageCompressEngine.decodeBitmap, cuts the centered square and writes it with writeJpeg to
 * destinationUri's path. It then reports the outcome to the picker by calling the fragment's
 * onActivityResult with the given requestCode, as a crop activity would. Success carries the
 * output Uri, side, offsets and a 1:1 ratio; failure carries the throwable with
 * Crop.RESULT_CROP_ERROR.
 */
package cn.brivator.zhkzhx.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.thread.PictureThreadUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 描述：PictureSelector 的裁剪引擎，用系统 Bitmap 在本机裁剪：
 * 取图片中间最大的正方形（头像 1:1），边长不超过 1080 像素，写入 PictureSelector 给出的目标文件，
 * 再按裁剪页返回的方式把结果交回 PictureSelector。
 */
public class ImageFileCropEngine implements CropFileEngine {

    /** 裁剪结果的最大边长 */
    private static final int MAX_SIDE = 1080;
    /**
     * JPEG quality for the cropped image, on Bitmap.compress's 0 to 100 scale.
     */
    private static final int QUALITY = 90;

    @Override
    public void onStartCrop(final Fragment fragment, final Uri srcUri, final Uri destinationUri, ArrayList<String> dataSource, final int requestCode) {
        final Context appContext = fragment.requireContext().getApplicationContext();
        PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<int[]>() {
            @Override
            public int[] doInBackground() throws Throwable {
                Bitmap bitmap = ImageCompressEngine.decodeBitmap(appContext, srcUri, MAX_SIDE);
                if (bitmap == null) {
                    throw new IOException("image crop error: cannot decode " + srcUri);
                }
                // Offsets are measured on the decoded, already scaled bitmap. Example: a 4000x3000
                // source decodes to 1080x810, so side is 810, offsetX is (1080-810)/2 = 135 and
                // offsetY is 0.
                int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                int offsetX = (bitmap.getWidth() - side) / 2;
                int offsetY = (bitmap.getHeight() - side) / 2;
                Bitmap cropped = Bitmap.createBitmap(bitmap, offsetX, offsetY, side, side);
                ImageCompressEngine.writeJpeg(cropped, new File(destinationUri.getPath()), QUALITY);
                // For a square image createBitmap can return the source itself; this check stops
                // the same bitmap from being recycled twice.
                if (cropped != bitmap) {
                    cropped.recycle();
                }
                bitmap.recycle();
                return new int[]{side, side, offsetX, offsetY};
            }

            @Override
            public void onSuccess(int[] result) {
                // The result is dropped when the fragment is no longer added, since it can no
                // longer handle it.
                if (!fragment.isAdded()) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, result[0]);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, result[1]);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, result[2]);
                data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, result[3]);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
            }

            @Override
            public void onFail(Throwable t) {
                if (!fragment.isAdded()) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(Crop.EXTRA_ERROR, t);
                fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
            }
        });
    }
}
