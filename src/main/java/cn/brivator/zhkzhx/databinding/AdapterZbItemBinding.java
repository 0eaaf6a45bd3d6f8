/*
 * Wraps one inflated list-item layout whose root is a LinearLayout and keeps typed references to
 * its two ImageViews and two TextViews, so callers need not look them up again. Both inflate
 * overloads end in bind. bind looks up each child by resource id in a fixed order and builds the
 * object only when every lookup succeeds. The fields are final and set once by the private
 * constructor, so an instance stays tied to the single root it was bound from.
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

/**
 * A view binding for the {@code R.layout.adapter_zb_item} resource.
 *
 * @see AdapterZbItemBinding#inflate(LayoutInflater)
 * @see AdapterZbItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see AdapterZbItemBinding#bind(View)
 */
public final class AdapterZbItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liveItemImg;

  @NonNull
  public final ImageView liveItemPlayImg;

  @NonNull
  public final TextView liveItemTime;

  @NonNull
  public final TextView liveItemTitle;

  private AdapterZbItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveItemImg,
      @NonNull ImageView liveItemPlayImg, @NonNull TextView liveItemTime,
      @NonNull TextView liveItemTitle) {
    this.rootView = rootView;
    this.liveItemImg = liveItemImg;
    this.liveItemPlayImg = liveItemPlayImg;
    this.liveItemTime = liveItemTime;
    this.liveItemTitle = liveItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterZbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterZbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching is left to
    // the step below so that the returned view is always the item root and not the parent; if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.adapter_zb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterZbItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this labeled block with id still naming that
    // view; for example, if live_item_time is absent, both images were found, id holds
    // R.id.live_item_time and the exception names that resource.
    missingId: {
      id = R.id.live_item_img;
      ImageView liveItemImg = ViewBindings.findChildViewById(rootView, id);
      if (liveItemImg == null) {
        break missingId;
      }

      id = R.id.live_item_play_img;
      ImageView liveItemPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (liveItemPlayImg == null) {
        break missingId;
      }

      id = R.id.live_item_time;
      TextView liveItemTime = ViewBindings.findChildViewById(rootView, id);
      if (liveItemTime == null) {
        break missingId;
      }

      id = R.id.live_item_title;
      TextView liveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveItemTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null; the cast requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException.
      return new AdapterZbItemBinding((LinearLayout) rootView, liveItemImg, liveItemPlayImg,
          liveItemTime, liveItemTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
