/*
 * Maps the six child views of the adapter_rwb_item layout to typed fields. An inflate overload
 * produces the LinearLayout tree and forwards it to bind. bind looks up each child by ID, throws a
 * NullPointerException on the first absent one, and casts the root only when it builds the
 * binding. Unlike most item bindings, this one has no public field for the root; getRoot() is the
 * only way to reach it.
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

public final class AdapterRwbItemBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot(), because no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rwbItemImg;

  @NonNull
  public final TextView rwbItemSee;

  @NonNull
  public final TextView rwbItemSort;

  @NonNull
  public final TextView rwbItemSource;

  @NonNull
  public final TextView rwbItemTime;

  @NonNull
  public final TextView rwbItemTitle;

  private AdapterRwbItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rwbItemImg,
      @NonNull TextView rwbItemSee, @NonNull TextView rwbItemSort, @NonNull TextView rwbItemSource,
      @NonNull TextView rwbItemTime, @NonNull TextView rwbItemTitle) {
    this.rootView = rootView;
    this.rwbItemImg = rwbItemImg;
    this.rwbItemSee = rwbItemSee;
    this.rwbItemSort = rwbItemSort;
    this.rwbItemSource = rwbItemSource;
    this.rwbItemTime = rwbItemTime;
    this.rwbItemTitle = rwbItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRwbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRwbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that bind receives the layout's root. Attaching is done separately
    // below, and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.adapter_rwb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRwbItemBinding bind(@NonNull View rootView) {
    // The root is not cast until the constructor call, so a missing child is reported before a
    // root of the wrong type could raise ClassCastException.
    ImageView rwbItemImg = ViewBindings.findChildViewById(rootView, R.id.rwb_item_img);
    if (rwbItemImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rwb_item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView rwbItemSee = ViewBindings.findChildViewById(rootView, R.id.rwb_item_see);
    if (rwbItemSee == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rwb_item_see);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The six IDs are checked in the order img, see, sort, source, time, title. If both sort and
    // time are absent, only rwb_item_sort appears in the message.
    TextView rwbItemSort = ViewBindings.findChildViewById(rootView, R.id.rwb_item_sort);
    if (rwbItemSort == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rwb_item_sort);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView rwbItemSource = ViewBindings.findChildViewById(rootView, R.id.rwb_item_source);
    if (rwbItemSource == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rwb_item_source);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView rwbItemTime = ViewBindings.findChildViewById(rootView, R.id.rwb_item_time);
    if (rwbItemTime == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rwb_item_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView rwbItemTitle = ViewBindings.findChildViewById(rootView, R.id.rwb_item_title);
    if (rwbItemTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rwb_item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast happens here, after every lookup has passed, and throws
    // ClassCastException if the root is some other view type.
    return new AdapterRwbItemBinding((LinearLayout) rootView, rwbItemImg, rwbItemSee, rwbItemSort,
        rwbItemSource, rwbItemTime, rwbItemTitle);
  }
}
