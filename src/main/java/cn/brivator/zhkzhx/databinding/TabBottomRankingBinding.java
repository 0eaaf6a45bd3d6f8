/*
 * Binds the tab_bottom_ranking layout, whose LinearLayout root holds an ImageView and a TextView.
 * Both inflate overloads inflate this layout and hand the result to bind. bind resolves
 * main_ranking_img and then main_ranking_name. If either is missing, it stops and throws with the
 * first missing name. After that, the fields and getRoot refer to views in the one inflated tree.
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

public final class TabBottomRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainRankingImg;

  @NonNull
  public final TextView mainRankingName;

  private TabBottomRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainRankingImg, @NonNull TextView mainRankingName) {
    this.rootView = rootView;
    this.mainRankingImg = mainRankingImg;
    this.mainRankingName = mainRankingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflation only borrows the parent's layout params; the explicit
    // addView does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_bottom_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Because the image is looked up first, a layout lacking both views reports
      // main_ranking_img.
      id = R.id.main_ranking_img;
      ImageView mainRankingImg = ViewBindings.findChildViewById(rootView, id);
      if (mainRankingImg == null) {
        break missingId;
      }

      id = R.id.main_ranking_name;
      TextView mainRankingName = ViewBindings.findChildViewById(rootView, id);
      if (mainRankingName == null) {
        break missingId;
      }

      // At this point both child references are non-null; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new TabBottomRankingBinding((LinearLayout) rootView, mainRankingImg, mainRankingName);
    }
    // getResourceName turns the id left by the failed lookup into package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
