/*
 * Declares an image-loading contract built on Glide's DiskCacheStrategy: init and destroy take a
 * Context, and the display methods load into an ImageView with a blur, circle or rounded-corner
 * treatment.
 */
package cn.brivator.zhkzhx.glideapp;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 描述：glide管理
 */
public interface ImageLoaderListener {

    void init(Context context);

    void destroy(Context context);

    /**
     * The URL variants take a DiskCacheStrategy plus the place and error ints, while the int-only
     * overloads near the end take a single placeHolder instead.
     */
    void displayBlurImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int blurValue);

    void displayCircleImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error);

    void displayRoundImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius);

    /**
     * displayRoundImageControl, displayResetRoundImage and displayRoundImageInside have the same
     * parameters as displayRoundImage, so only an implementation tells them apart.
     */
    void displayRoundImageControl(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius);

    void displayResetRoundImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius);

    void displayCircleImage(Context context, int placeHolder, ImageView imageView);

    void displayRoundImage(Context context, int placeHolder, ImageView imageView, int radius);

    void displayBlurImage(Context context, int placeHolder, ImageView imageView, int blurValue);

    void displayRoundImageInside(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius);

}
