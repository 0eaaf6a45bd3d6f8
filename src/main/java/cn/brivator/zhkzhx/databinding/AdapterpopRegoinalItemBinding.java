/*
 * Binds a list-item layout whose root is a LinearLayout and holds two ImageViews and one TextView
 * as final public fields. Callers either inflate through one of the two inflate methods or pass an
 * existing view to bind; both paths go through bind. bind resolves the children by id in
 * declaration order and stops at the first one it cannot find. It throws instead of returning a
 * partial binding, so a returned instance never holds a null view.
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
 * A view binding for the {@code R.layout.adapterpop_regoinal_item} resource.
 *
 * @see AdapterpopRegoinalItemBinding#inflate(LayoutInflater)
 * @see AdapterpopRegoinalItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see AdapterpopRegoinalItemBinding#bind(View)
 */
public final class AdapterpopRegoinalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hasSon;

  @NonNull
  public final ImageView popRegionalImg;

  @NonNull
  public final TextView popRegionalName;

  private AdapterpopRegoinalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hasSon, @NonNull ImageView popRegionalImg,
      @NonNull TextView popRegionalName) {
    this.rootView = rootView;
    this.hasSon = hasSon;
    this.popRegionalImg = popRegionalImg;
    this.popRegionalName = popRegionalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterpopRegoinalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterpopRegoinalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflater returns the new root
    // itself, which bind needs; attaching, when requested, is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapterpop_regoinal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterpopRegoinalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of lookups decides which id is reported when more than one view is missing:
    // has_son is checked first, so its absence is reported even if the other two are also gone.
    missingId: {
      id = R.id.has_son;
      ImageView hasSon = ViewBindings.findChildViewById(rootView, id);
      if (hasSon == null) {
        break missingId;
      }

      id = R.id.pop_regional_img;
      ImageView popRegionalImg = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalImg == null) {
        break missingId;
      }

      id = R.id.pop_regional_name;
      TextView popRegionalName = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type would fail here with
      // ClassCastException rather than with the missing-view message.
      return new AdapterpopRegoinalItemBinding((LinearLayout) rootView, hasSon, popRegionalImg,
          popRegionalName);
    }
    // id still holds the lookup that failed when control arrives here after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
