/*
 * Wraps Glide with a few fixed display styles for network images. Each public method first runs
 * canLoad. It then builds RequestOptions from baseOptions (placeholder, error drawable, disk cache
 * strategy), adds a shape transform, and loads into the view. The instance is a lazily created
 * singleton with no state of its own.
 */
package cn.brivator.zhkzhx.glideapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 描述：glide管理，封装项目中图片加载的几种方式（圆形、圆角）
 */
public class GlidePackLoader {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile GlidePackLoader instance;

    private GlidePackLoader() {
    }

    public static GlidePackLoader getInstance() {
        // The unlocked first check skips locking once the instance exists. The second check inside
        // the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (GlidePackLoader.class) {
                if (instance == null) {
                    instance = new GlidePackLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 圆形图片（头像），居中裁剪
     */
    public void displayCircleImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(baseOptions(diskCacheStrategy, place, error).circleCrop())
                .into(imageView);
    }

    /**
     * 圆角图片，居中裁剪铺满控件；radius 为 0 时不做圆角
     */
    public void displayRoundImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius) {
        if (!canLoad(context)) {
            return;
        }
        RequestOptions options = roundCropOptions(diskCacheStrategy, place, error, radius);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 圆角图片，同 displayRoundImage；加载失败时隐藏控件（与列表中无图时隐藏图片一致）
     */
    public void displayRoundImageControl(Context context, String url, final ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius) {
        if (!canLoad(context)) {
            return;
        }
        RequestOptions options = roundCropOptions(diskCacheStrategy, place, error, radius);
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false still lets Glide apply the error drawable; hiding the
                        // view means a failed image takes no space.
                        imageView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Visibility is restored on success because a reused list view may have
                        // been hidden by an earlier failed load.
                        imageView.setVisibility(View.VISIBLE);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * 圆角图片，不裁剪：控件按图片宽高比重设高度（用于瀑布流）
     */
    public void displayResetRoundImage(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius) {
        if (!canLoad(context)) {
            return;
        }
        // With adjustViewBounds the ImageView resizes itself to keep the drawable's aspect ratio,
        // which is how its height follows the image.
        imageView.setAdjustViewBounds(true);
        RequestOptions options = baseOptions(diskCacheStrategy, place, error);
        // FitCenter runs before RoundedCorners so the corners are cut on the scaled image's own
        // edges; a radius of 0 or less gives a plain fitCenter.
        options = radius > 0 ? options.transform(new FitCenter(), new RoundedCorners(radius)) : options.fitCenter();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 圆角图片，完整显示在控件内不裁剪（用于 logo）
     */
    public void displayRoundImageInside(Context context, String url, ImageView imageView, DiskCacheStrategy diskCacheStrategy, int place, int error, int radius) {
        if (!canLoad(context)) {
            return;
        }
        RequestOptions options = baseOptions(diskCacheStrategy, place, error);
        // CenterInside only shrinks images larger than the view and leaves smaller ones at their
        // size. Corners are rounded afterwards, or skipped when radius is not positive.
        options = radius > 0 ? options.transform(new CenterInside(), new RoundedCorners(radius)) : options.centerInside();
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    private RequestOptions roundCropOptions(DiskCacheStrategy diskCacheStrategy, int place, int error, int radius) {
        RequestOptions options = baseOptions(diskCacheStrategy, place, error);
        // CenterCrop comes before RoundedCorners, so the rounded edges are those of the cropped
        // area that fills the view.
        return radius > 0 ? options.transform(new CenterCrop(), new RoundedCorners(radius)) : options.centerCrop();
    }

    private RequestOptions baseOptions(DiskCacheStrategy diskCacheStrategy, int place, int error) {
        // place and error are drawable resource ids. The strategy decides whether source data,
        // transformed results, both or neither are cached on disk.
        return new RequestOptions()
                .placeholder(place)
                .error(error)
                .diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * 页面已关闭时 Glide 不能再发起加载
     */
    private boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Glide refuses loads for a destroyed Activity, so those are skipped here. Any other
        // non-null context, such as the application context, is allowed.
        if (context instanceof Activity) {
            return !((Activity) context).isDestroyed();
        }
        return true;
    }
}
