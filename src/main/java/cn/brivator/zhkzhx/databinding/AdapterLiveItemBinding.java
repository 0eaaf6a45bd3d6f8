/*
 * Holds the views of the adapter_live_item row: two ImageViews and two TextViews, plus the
 * LinearLayout root returned by getRoot. Construction always goes through bind, which both inflate
 * overloads call after creating the view tree. bind looks up the four children in a fixed order
 * and throws on the first one missing, so a holder never has an empty field.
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

public final class AdapterLiveItemBinding implements ViewBinding {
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

  /**
   * Private so that instances only come from bind, which has already checked every argument
   * against the layout.
   */
  private AdapterLiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView liveItemImg,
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
  public static AdapterLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params; attaching is a separate step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is img, play_img, time, title; once one lookup returns null, the remaining
    // ids are skipped and control jumps past the return.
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

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new AdapterLiveItemBinding((LinearLayout) rootView, liveItemImg, liveItemPlayImg,
          liveItemTime, liveItemTitle);
    }
    // id names the failed lookup; e.g. a missing live_item_play_img yields a message ending in
    // id/live_item_play_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
