/*
 * Binds a layout whose FrameLayout root contains two background views (an ImageView and a
 * TextView), a LinearLayout container, two more ImageViews and a TabLayout. The inflate overloads
 * inflate the resource and delegate to bind. bind resolves the six children by id in a fixed order
 * and constructs the binding only if all six are found. The first failed lookup aborts with a
 * NullPointerException naming its id, so a returned binding never holds a null view.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@code R.layout.common_bottom} resource.
 *
 * @see CommonBottomBinding#inflate(LayoutInflater)
 * @see CommonBottomBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see CommonBottomBinding#bind(View)
 */
public final class CommonBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dataBg;

  @NonNull
  public final TextView dataBgTxt;

  @NonNull
  public final LinearLayout dataMain;

  @NonNull
  public final ImageView mainBottom;

  @NonNull
  public final ImageView mainDataImg;

  @NonNull
  public final TabLayout tabLayoutMain;

  private CommonBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView dataBg,
      @NonNull TextView dataBgTxt, @NonNull LinearLayout dataMain, @NonNull ImageView mainBottom,
      @NonNull ImageView mainDataImg, @NonNull TabLayout tabLayoutMain) {
    this.rootView = rootView;
    this.dataBg = dataBg;
    this.dataBgTxt = dataBgTxt;
    this.dataMain = dataMain;
    this.mainBottom = mainBottom;
    this.mainDataImg = mainDataImg;
    this.tabLayoutMain = tabLayoutMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root because attachToParent is false here; the optional
    // attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup writes id before searching, so after a break id names the view that failed; for
    // example, if data_bg, data_bg_txt and data_main are found but main_bottom is not, the
    // exception names main_bottom and the last two lookups never run.
    missingId: {
      id = R.id.data_bg;
      ImageView dataBg = ViewBindings.findChildViewById(rootView, id);
      if (dataBg == null) {
        break missingId;
      }

      id = R.id.data_bg_txt;
      TextView dataBgTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataBgTxt == null) {
        break missingId;
      }

      id = R.id.data_main;
      // dataMain is a LinearLayout container; its own children are not bound here.
      LinearLayout dataMain = ViewBindings.findChildViewById(rootView, id);
      if (dataMain == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      ImageView mainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.main_data_img;
      ImageView mainDataImg = ViewBindings.findChildViewById(rootView, id);
      if (mainDataImg == null) {
        break missingId;
      }

      id = R.id.tab_layout_main;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException instead of the missing-view error.
      return new CommonBottomBinding((FrameLayout) rootView, dataBg, dataBgTxt, dataMain, mainBottom,
          mainDataImg, tabLayoutMain);
    }
    // This path runs only after a break, and id still holds the last id that was assigned, which
    // is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
