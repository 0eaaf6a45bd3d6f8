/*
 * Gives typed access to the adapter_organ_item row: three TextViews and one ImageView as public
 * final fields, plus the LinearLayout root. The two inflate overloads create the views and pass
 * them to bind, and bind is the only path to the private constructor. bind checks each id in turn
 * and throws on the first missing view, so a returned holder always has every field set.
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
 * Fields are assigned once in the constructor and not changed afterwards, so the same view objects
 * remain bound for the holder's lifetime.
 */
public final class AdapterOrganItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterOrganItemContent;

  @NonNull
  public final ImageView adapterOrganItemImg;

  @NonNull
  public final TextView adapterOrganItemTime;

  @NonNull
  public final TextView adapterOrganItemTitle;

  private AdapterOrganItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterOrganItemContent, @NonNull ImageView adapterOrganItemImg,
      @NonNull TextView adapterOrganItemTime, @NonNull TextView adapterOrganItemTitle) {
    this.rootView = rootView;
    this.adapterOrganItemContent = adapterOrganItemContent;
    this.adapterOrganItemImg = adapterOrganItemImg;
    this.adapterOrganItemTime = adapterOrganItemTime;
    this.adapterOrganItemTitle = adapterOrganItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrganItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so layout_ attributes on the root are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrganItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; parent still supplies layout params, and
    // the addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_organ_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrganItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go content, img, time, title. A null result jumps straight out of the block, so
    // later views are not searched and the reported id is always the first missing one.
    missingId: {
      // findChildViewById returns null when nothing matches, which is the signal for the break; a
      // match of the wrong view type fails on assignment instead.
      id = R.id.adapter_organ_item_content;
      TextView adapterOrganItemContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrganItemContent == null) {
        break missingId;
      }

      id = R.id.adapter_organ_item_img;
      ImageView adapterOrganItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrganItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_organ_item_time;
      TextView adapterOrganItemTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrganItemTime == null) {
        break missingId;
      }

      id = R.id.adapter_organ_item_title;
      TextView adapterOrganItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterOrganItemTitle == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout's root to be a LinearLayout, else
      // ClassCastException.
      return new AdapterOrganItemBinding((LinearLayout) rootView, adapterOrganItemContent,
          adapterOrganItemImg, adapterOrganItemTime, adapterOrganItemTitle);
    }
    // Example: a layout lacking adapter_organ_item_img but having content leaves id at the img id,
    // giving a message ending in id/adapter_organ_item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
