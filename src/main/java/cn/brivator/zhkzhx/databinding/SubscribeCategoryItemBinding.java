/*
 * Binds the subscribe_category_item layout, whose RelativeLayout root contains a delete area and a
 * text label. bind looks up ri_delete and text_item by id, takes rlSubscribe to be the root
 * itself, and throws naming the first child it cannot find. The inflate overloads inflate this
 * layout and finish in bind, so every route yields the same three checked references plus the
 * root.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class SubscribeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout riDelete;

  /**
   * rlSubscribe and the private rootView are the same RelativeLayout, so rlSubscribe and getRoot
   * give the same view.
   */
  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final TextView textItem;

  private SubscribeCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout riDelete, @NonNull RelativeLayout rlSubscribe,
      @NonNull TextView textItem) {
    this.rootView = rootView;
    this.riDelete = riDelete;
    this.rlSubscribe = rlSubscribe;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subscribe_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ri_delete;
      RelativeLayout riDelete = ViewBindings.findChildViewById(rootView, id);
      if (riDelete == null) {
        break missingId;
      }

      // The rl_subscribe id is on the root, which child lookups skip, so the root is cast instead.
      // id is not updated here because this step cannot fail with a missing view.
      RelativeLayout rlSubscribe = (RelativeLayout) rootView;

      // If ri_delete was found but text_item is missing, id now holds text_item, and that is the
      // name reported below.
      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new SubscribeCategoryItemBinding((RelativeLayout) rootView, riDelete, rlSubscribe,
          textItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
