/*
 * Holds typed references to the views of the adapter_publish_media_navigation_item layout. inflate
 * creates the tree and delegates to bind, which is the single place where views are looked up and
 * checked. A missing name view stops construction with a NullPointerException, so a binding that
 * exists always has both fields set. navigationItemAll is simply the root.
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

public final class AdapterPublishMediaNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigationItemAll;

  @NonNull
  public final TextView navigationItemName;

  private AdapterPublishMediaNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigationItemAll, @NonNull TextView navigationItemName) {
    this.rootView = rootView;
    this.navigationItemAll = navigationItemAll;
    this.navigationItemName = navigationItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishMediaNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached. The caller is expected to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishMediaNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_publish_media_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishMediaNavigationItemBinding bind(@NonNull View rootView) {
    // The cast happens before the child lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-ID check runs.
    LinearLayout navigationItemAll = (LinearLayout) rootView;

    TextView navigationItemName = ViewBindings.findChildViewById(rootView, R.id.navigation_item_name);
    if (navigationItemName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.navigation_item_name);
      // The message carries the full resource name of the ID, in package:id/name form, so the
      // missing view can be found in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterPublishMediaNavigationItemBinding((LinearLayout) rootView, navigationItemAll,
        navigationItemName);
  }
}
