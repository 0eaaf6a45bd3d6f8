/*
 * Binds a layout that consists of just one ImageView, with no named children, so the binding
 * exposes only its root through getRoot. Both inflate overloads inflate the resource and pass the
 * result to bind, which casts it and wraps it. No other state is kept.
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
 * A view binding for the {@code R.layout.bga_banner_item_image} resource.
 *
 * @see BgaBannerItemImageBinding#inflate(LayoutInflater)
 * @see BgaBannerItemImageBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BgaBannerItemImageBinding#bind(View)
 */
public final class BgaBannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BgaBannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the ImageView root; if attaching is
    // requested, parent must not be null for addView to work.
    View root = inflater.inflate(R.layout.bga_banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaBannerItemImageBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would let a null root through and the binding would wrap
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be an ImageView, or it throws ClassCastException.
    return new BgaBannerItemImageBinding((ImageView) rootView);
  }
}
