/*
 * Binds the tab_bottom_order layout, a LinearLayout root holding one ImageView and one TextView.
 * Each inflate overload inflates the layout and passes its root to bind. bind checks the image and
 * then the name by id and throws with the resource name of the first one absent. On success, the
 * public final fields give direct access to both views.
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

public final class TabBottomOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainOrderImg;

  @NonNull
  public final TextView mainOrderName;

  private TabBottomOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainOrderImg,
      @NonNull TextView mainOrderName) {
    this.rootView = rootView;
    this.mainOrderImg = mainOrderImg;
    this.mainOrderName = mainOrderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; the root is attached by addView only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.tab_bottom_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // main_order_img is checked before main_order_name, which decides which name the exception
      // reports when both are missing.
      id = R.id.main_order_img;
      ImageView mainOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderImg == null) {
        break missingId;
      }

      id = R.id.main_order_name;
      TextView mainOrderName = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderName == null) {
        break missingId;
      }

      // Reached only after both children are found; the cast still requires the root to be a
      // LinearLayout.
      return new TabBottomOrderBinding((LinearLayout) rootView, mainOrderImg, mainOrderName);
    }
    // Converts the failed int id into a readable name such as package:id/main_order_img, so the
    // error points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
