/*
 * Binds a layout whose root is itself a single ImageView with no children. inflate creates the
 * view and hands it to bind; bind only checks for null and casts, with no id lookups. The same
 * ImageView object ends up as both the root and ivImageView.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.brivator.zhkzhx.R;

/**
 * A view binding for the {@code R.layout.banner_item_image} resource.
 *
 * @see BannerItemImageBinding#inflate(LayoutInflater)
 * @see BannerItemImageBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BannerItemImageBinding#bind(View)
 */
public final class BannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImageView;

  private BannerItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivImageView) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ImageView root itself because attachToParent is passed as false;
    // any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemImageBinding bind(@NonNull View rootView) {
    // This check fires only when a caller passes null to bind directly; inflate always supplies a
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImageView is the root view, so there is no child to find; a root that is not an ImageView
    // throws ClassCastException.
    ImageView ivImageView = (ImageView) rootView;

    return new BannerItemImageBinding((ImageView) rootView, ivImageView);
  }
}
