/*
 * Binds the tab_bottom_special layout: a LinearLayout root containing an ImageView and a TextView.
 * The two inflate overloads inflate it and call bind. bind looks up the image and then the name
 * and throws with the resource name of the first one not found. The resulting holder keeps final
 * references to both children and the root, all from the same inflated tree.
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

public final class TabBottomSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainSpecialImg;

  @NonNull
  public final TextView mainSpecialName;

  private TabBottomSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainSpecialImg, @NonNull TextView mainSpecialName) {
    this.rootView = rootView;
    this.mainSpecialImg = mainSpecialImg;
    this.mainSpecialName = mainSpecialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; addView performs the
    // optional attach and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.tab_bottom_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // main_special_img comes first, so when both views are absent the exception names it rather
      // than main_special_name.
      id = R.id.main_special_img;
      ImageView mainSpecialImg = ViewBindings.findChildViewById(rootView, id);
      if (mainSpecialImg == null) {
        break missingId;
      }

      id = R.id.main_special_name;
      TextView mainSpecialName = ViewBindings.findChildViewById(rootView, id);
      if (mainSpecialName == null) {
        break missingId;
      }

      // Both lookups succeeded; the only failure left is a ClassCastException when the root is not
      // a LinearLayout.
      return new TabBottomSpecialBinding((LinearLayout) rootView, mainSpecialImg, mainSpecialName);
    }
    // Reached only by a break, so id names the missing child, for example
    // package:id/main_special_name when only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
