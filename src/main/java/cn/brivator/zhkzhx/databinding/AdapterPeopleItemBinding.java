/*
 * Wraps the adapter_people_item row layout, exposing three TextViews and one ImageView as public
 * final fields with the LinearLayout root. inflate creates the views and always finishes through
 * bind, which resolves each child by id and only then calls the private constructor. If any child
 * is missing, bind throws a NullPointerException naming it, so a holder is never partly bound.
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

public final class AdapterPeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterPeopleItemContent;

  @NonNull
  public final ImageView adapterPeopleItemImg;

  @NonNull
  public final TextView adapterPeopleItemTime;

  @NonNull
  public final TextView adapterPeopleItemTitle;

  private AdapterPeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterPeopleItemContent, @NonNull ImageView adapterPeopleItemImg,
      @NonNull TextView adapterPeopleItemTime, @NonNull TextView adapterPeopleItemTitle) {
    this.rootView = rootView;
    this.adapterPeopleItemContent = adapterPeopleItemContent;
    this.adapterPeopleItemImg = adapterPeopleItemImg;
    this.adapterPeopleItemTime = adapterPeopleItemTime;
    this.adapterPeopleItemTitle = adapterPeopleItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing resolves the root's layout_ attributes, and the returned row is
    // not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only provides layout params, and the manual
    // addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_people_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPeopleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run content, img, time, title. The first null breaks out of the block with id
    // pointing at that view, and the remaining lookups are skipped.
    missingId: {
      // Each id is stored before its lookup so the error path can report it; the assigned field
      // type must match the view in the layout, or a ClassCastException is thrown.
      id = R.id.adapter_people_item_content;
      TextView adapterPeopleItemContent = ViewBindings.findChildViewById(rootView, id);
      if (adapterPeopleItemContent == null) {
        break missingId;
      }

      id = R.id.adapter_people_item_img;
      ImageView adapterPeopleItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterPeopleItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_people_item_time;
      TextView adapterPeopleItemTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterPeopleItemTime == null) {
        break missingId;
      }

      id = R.id.adapter_people_item_title;
      TextView adapterPeopleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterPeopleItemTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AdapterPeopleItemBinding((LinearLayout) rootView, adapterPeopleItemContent,
          adapterPeopleItemImg, adapterPeopleItemTime, adapterPeopleItemTitle);
    }
    // Example: if content and img exist but adapter_people_item_time does not, id holds the time
    // id here, and the message ends in id/adapter_people_item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
