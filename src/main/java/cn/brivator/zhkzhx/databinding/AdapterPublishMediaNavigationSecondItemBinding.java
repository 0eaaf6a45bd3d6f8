/*
 * Binds the adapter_publish_media_navigation_second_item layout, which is a LinearLayout root
 * holding one name TextView. inflate turns the resource into views and hands the root to bind.
 * bind confirms that the named child exists and packs both views into an immutable holder. Callers
 * read the public fields directly and use getRoot() to place the item.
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

public final class AdapterPublishMediaNavigationSecondItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigationSecondItemAll;

  @NonNull
  public final TextView navigationSecondItemName;

  private AdapterPublishMediaNavigationSecondItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationSecondItemAll, @NonNull TextView navigationSecondItemName) {
    this.rootView = rootView;
    this.navigationSecondItemAll = navigationSecondItemAll;
    this.navigationSecondItemName = navigationSecondItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishMediaNavigationSecondItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishMediaNavigationSecondItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even when not attaching, lets the inflater build the root's LayoutParams
    // for that parent type. The root is then added manually only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_publish_media_navigation_second_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishMediaNavigationSecondItemBinding bind(@NonNull View rootView) {
    LinearLayout navigationSecondItemAll = (LinearLayout) rootView;

    // The search covers the root's descendants, not the root itself, and returns null when no view
    // has this ID.
    TextView navigationSecondItemName = ViewBindings.findChildViewById(rootView, R.id.navigation_second_item_name);
    if (navigationSecondItemName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.navigation_second_item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // navigationSecondItemAll and the first argument are the same LinearLayout, stored under two
    // names.
    return new AdapterPublishMediaNavigationSecondItemBinding((LinearLayout) rootView,
        navigationSecondItemAll, navigationSecondItemName);
  }
}
