/*
 * Binds the tab_bottom_mine layout: a LinearLayout root with an ImageView and a TextView. The
 * inflate overloads inflate the layout and always end in bind. bind finds the image first and then
 * the name, and throws naming the first id that is missing. Once built, the holder gives final
 * references to both children and to the root through getRoot.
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

public final class TabBottomMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainMineImg;

  @NonNull
  public final TextView mainMineName;

  private TabBottomMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainMineImg,
      @NonNull TextView mainMineName) {
    this.rootView = rootView;
    this.mainMineImg = mainMineImg;
    this.mainMineName = mainMineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps layout params from the parent while making
    // attaching optional. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.tab_bottom_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is looked up first, so if both children are missing, main_mine_img is the id
      // reported.
      id = R.id.main_mine_img;
      ImageView mainMineImg = ViewBindings.findChildViewById(rootView, id);
      if (mainMineImg == null) {
        break missingId;
      }

      id = R.id.main_mine_name;
      TextView mainMineName = ViewBindings.findChildViewById(rootView, id);
      if (mainMineName == null) {
        break missingId;
      }

      // Both lookups have succeeded when this line runs; the remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new TabBottomMineBinding((LinearLayout) rootView, mainMineImg, mainMineName);
    }
    // Only a break reaches this line, so id names the failed child, for example
    // package:id/main_mine_name when only the text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
