/*
 * Binds the pull_down_menu_layout layout, whose LinearLayout root contains a single required
 * TextView, tvPullDown. The inflate overloads inflate the layout and pass the result to bind. bind
 * finds the TextView by id or throws naming it, then wraps the root and the TextView in a new
 * instance.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PullDownMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPullDown;

  private PullDownMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPullDown) {
    this.rootView = rootView;
    this.tvPullDown = tvPullDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the root's layout params
    // from the parent. This requires a non-null parent whenever attaching is requested.
    View root = inflater.inflate(R.layout.pull_down_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvPullDown;
      TextView tvPullDown = ViewBindings.findChildViewById(rootView, id);
      if (tvPullDown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; a different root type fails here with
      // ClassCastException.
      return new PullDownMenuLayoutBinding((LinearLayout) rootView, tvPullDown);
    }
    // With only one lookup, this line can only report tvPullDown, in package:id/tvPullDown form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
