/*
 * Binds the adapter_fyb_item layout, a LinearLayout root holding one ImageView and four TextViews,
 * to typed public fields. inflate loads the layout and hands the root to bind. bind finds each
 * view by id in a fixed order and either builds the binding or throws with the first missing id.
 * bind can also take a view inflated elsewhere.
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

/**
 * Each instance is fixed to the single view tree it was bound to; all references are final and
 * non-null once construction finishes.
 */
public final class AdapterFybItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterFybItemContent;

  @NonNull
  public final TextView adapterFybItemCount;

  @NonNull
  public final ImageView adapterFybItemImg;

  @NonNull
  public final TextView adapterFybItemOrder;

  @NonNull
  public final TextView adapterFybItemTitle;

  /**
   * Private, so that bind's checks always run before an instance exists.
   */
  private AdapterFybItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterFybItemContent, @NonNull TextView adapterFybItemCount,
      @NonNull ImageView adapterFybItemImg, @NonNull TextView adapterFybItemOrder,
      @NonNull TextView adapterFybItemTitle) {
    this.rootView = rootView;
    this.adapterFybItemContent = adapterFybItemContent;
    this.adapterFybItemCount = adapterFybItemCount;
    this.adapterFybItemImg = adapterFybItemImg;
    this.adapterFybItemOrder = adapterFybItemOrder;
    this.adapterFybItemTitle = adapterFybItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFybItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFybItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is the item root that bind expects; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_fyb_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFybItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Lookup order is content, count, img, order, title, so when several views are absent the
    // error names the earliest of these.
    missingId: {
      id = R.id.adapter_fyb_item_content;
      TextView adapterFybItemContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterFybItemContent == null) {
        break missingId;
      }

      id = R.id.adapter_fyb_item_count;
      TextView adapterFybItemCount = ViewBindings.findChildViewById(rootView, id);
      if (adapterFybItemCount == null) {
        break missingId;
      }

      id = R.id.adapter_fyb_item_img;
      ImageView adapterFybItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterFybItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_fyb_item_order;
      TextView adapterFybItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (adapterFybItemOrder == null) {
        break missingId;
      }

      id = R.id.adapter_fyb_item_title;
      TextView adapterFybItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterFybItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a LinearLayout.
      return new AdapterFybItemBinding((LinearLayout) rootView, adapterFybItemContent,
          adapterFybItemCount, adapterFybItemImg, adapterFybItemOrder, adapterFybItemTitle);
    }
    // id holds the failed lookup, for example "cn.brivator.zhkzhx:id/adapter_fyb_item_order".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
