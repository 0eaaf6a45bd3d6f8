/*
 * Wraps the pop_menulist layout: a LinearLayout root whose one required child is the ListView
 * menulist. inflate creates the tree and delegates to bind, which resolves that list or throws, so
 * a returned binding never holds a null list.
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

public final class PopMenulistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView menulist;

  private PopMenulistBinding(@NonNull LinearLayout rootView, @NonNull ListView menulist) {
    this.rootView = rootView;
    this.menulist = menulist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view itself, so it returns the new root. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_menulist, parent, false);
    // Asking for attachment with a null parent fails at addView, so callers pass a parent whenever
    // this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenulistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menulist;
      ListView menulist = ViewBindings.findChildViewById(rootView, id);
      if (menulist == null) {
        break missingId;
      }

      return new PopMenulistBinding((LinearLayout) rootView, menulist);
    }
    // The name comes from id, in a package:id/menulist form, and is wrapped in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
