/*
 * Wraps the adapter_publish_media_content_item layout so callers reach its views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind casts the root, finds the name TextView among its descendants, and throws a
 * NullPointerException naming the ID if it is absent. rootView and mediaItemAll end up holding the
 * same LinearLayout.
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

public final class AdapterPublishMediaContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the cast root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mediaItemAll;

  @NonNull
  public final TextView mediaItemName;

  private AdapterPublishMediaContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediaItemAll, @NonNull TextView mediaItemName) {
    this.rootView = rootView;
    this.mediaItemAll = mediaItemAll;
    this.mediaItemName = mediaItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPublishMediaContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPublishMediaContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the root is then added to the
    // parent by hand. This way the method always binds the layout's own root, never the parent
    // that inflate would return when attaching. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.adapter_publish_media_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPublishMediaContentItemBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout mediaItemAll = (LinearLayout) rootView;

    TextView mediaItemName = ViewBindings.findChildViewById(rootView, R.id.media_item_name);
    if (mediaItemName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.media_item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterPublishMediaContentItemBinding((LinearLayout) rootView, mediaItemAll,
        mediaItemName);
  }
}
