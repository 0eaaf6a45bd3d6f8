/*
 * Binds the adapter_mtzy_item row layout: an ImageView and two TextViews become public final
 * fields next to the LinearLayout root. inflate builds the tree and delegates to bind, and bind
 * looks up each child by id before constructing the holder. Any missing child stops bind with an
 * exception that names it, so the fields are never null.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class AdapterMtzyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterMtzyItemImg;

  @NonNull
  public final TextView adapterMtzyItemTime;

  @NonNull
  public final TextView adapterMtzyItemTitle;

  private AdapterMtzyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterMtzyItemImg, @NonNull TextView adapterMtzyItemTime,
      @NonNull TextView adapterMtzyItemTitle) {
    this.rootView = rootView;
    this.adapterMtzyItemImg = adapterMtzyItemImg;
    this.adapterMtzyItemTime = adapterMtzyItemTime;
    this.adapterMtzyItemTitle = adapterMtzyItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMtzyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means no container supplies layout params, so the root's XML size
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMtzyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the optional addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_mtzy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMtzyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Exit paths: the return inside the block when img, time and title are all found, or a break
    // on the first null that drops to the exception with id still set.
    missingId: {
      id = R.id.adapter_mtzy_item_img;
      ImageView adapterMtzyItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterMtzyItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_mtzy_item_time;
      TextView adapterMtzyItemTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterMtzyItemTime == null) {
        break missingId;
      }

      id = R.id.adapter_mtzy_item_title;
      TextView adapterMtzyItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterMtzyItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot; a layout with another root type throws
      // ClassCastException here.
      return new AdapterMtzyItemBinding((LinearLayout) rootView, adapterMtzyItemImg,
          adapterMtzyItemTime, adapterMtzyItemTitle);
    }
    // For instance, if only adapter_mtzy_item_title is absent, the lookups for img and time
    // succeed, id ends on the title id, and the message ends in id/adapter_mtzy_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
