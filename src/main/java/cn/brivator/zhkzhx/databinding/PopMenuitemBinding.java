/*
 * Wraps the pop_menuitem layout, a LinearLayout root holding one TextView, menuitem. inflate
 * creates the tree and passes its root to bind, which throws a NullPointerException if that text
 * view is absent.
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

public final class PopMenuitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuitem;

  private PopMenuitemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuitem) {
    this.rootView = rootView;
    this.menuitem = menuitem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_menuitem, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuitem;
      // Only views below the root are searched. A null result jumps past the return to the error
      // path.
      TextView menuitem = ViewBindings.findChildViewById(rootView, id);
      if (menuitem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new PopMenuitemBinding((LinearLayout) rootView, menuitem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
