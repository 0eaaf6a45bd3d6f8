/*
 * Binds the spiner_item_layout layout: a LinearLayout root with a Button and a TextView child.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds the two
 * children in order, loadmore first, and throws naming whichever id it could not find first. A
 * successful bind returns an immutable holder whose fields point into that one view tree.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class SpinerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loadmore;

  @NonNull
  public final TextView textView;

  private SpinerItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button loadmore,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadmore = loadmore;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params. The
    // conditional addView then does the attach, which fails if parent is null.
    View root = inflater.inflate(R.layout.spiner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Because loadmore is looked up first, a layout missing both children reports loadmore, not
      // textView.
      id = R.id.loadmore;
      Button loadmore = ViewBindings.findChildViewById(rootView, id);
      if (loadmore == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached after both lookups succeed, so both child fields are non-null; the root still
      // has to be a LinearLayout for the cast to pass.
      return new SpinerItemLayoutBinding((LinearLayout) rootView, loadmore, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
