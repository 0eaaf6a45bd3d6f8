/*
 * Binds the spiner_window_layout layout, whose LinearLayout root holds a ListView. bind performs
 * one id lookup, for the ListView, and reuses the root itself as spinerContent. The two inflate
 * overloads inflate the layout and then call bind. A missing ListView makes bind throw with its
 * resource name.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class SpinerWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * spinerContent is the same object as the root returned by getRoot, so changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final LinearLayout spinerContent;

  private SpinerWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull LinearLayout spinerContent) {
    this.rootView = rootView;
    this.listview = listview;
    this.spinerContent = spinerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinerWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for layout params; it joins the parent through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.spiner_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinerWindowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // No lookup here: the id spinerContent refers to is on the root itself, which
      // findChildViewById would not search, so the root is cast and reused.
      LinearLayout spinerContent = (LinearLayout) rootView;

      // The root is cast twice, once for rootView and once for spinerContent; both casts fail
      // together if the root is not a LinearLayout.
      return new SpinerWindowLayoutBinding((LinearLayout) rootView, listview, spinerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
