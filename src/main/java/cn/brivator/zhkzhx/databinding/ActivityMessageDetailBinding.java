/*
 * Binds the activity_message_detail layout to one ImageView and five TextViews held in public
 * final fields. bind looks them up by id and builds an instance only when all six exist; otherwise
 * it throws. The inflate overloads turn the layout resource into a view tree and pass its top view
 * to bind, and getRoot returns that top LinearLayout.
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
 * Each instance comes from a bind that found all six views, so no field is ever null.
 */
public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView msgDetailBack;

  @NonNull
  public final TextView msgDetailContent;

  @NonNull
  public final TextView msgDetailContentTime;

  @NonNull
  public final TextView msgDetailContentTitle;

  @NonNull
  public final TextView msgDetailDelete;

  @NonNull
  public final TextView msgDetailTitle;

  /**
   * Five of the six child arguments are TextViews, so the order here must match the call in bind
   * exactly; a swap would still compile and mix up the fields.
   */
  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView msgDetailBack, @NonNull TextView msgDetailContent,
      @NonNull TextView msgDetailContentTime, @NonNull TextView msgDetailContentTitle,
      @NonNull TextView msgDetailDelete, @NonNull TextView msgDetailTitle) {
    this.rootView = rootView;
    this.msgDetailBack = msgDetailBack;
    this.msgDetailContent = msgDetailContent;
    this.msgDetailContentTime = msgDetailContentTime;
    this.msgDetailContentTitle = msgDetailContentTitle;
    this.msgDetailDelete = msgDetailDelete;
    this.msgDetailTitle = msgDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout parameters for the root.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so that the inflater returns the layout's root instead of
   * parent. Attachment, if requested, is done with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up msg_detail_back, then the content, content time, content title, delete and title
   * views, stopping at the first null, and id then names that view for the error below. If only
   * msg_detail_delete is missing, four lookups pass and that id is the one reported.
   */
  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.msg_detail_back;
      ImageView msgDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailBack == null) {
        break missingId;
      }

      id = R.id.msg_detail_content;
      TextView msgDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailContent == null) {
        break missingId;
      }

      id = R.id.msg_detail_content_time;
      TextView msgDetailContentTime = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailContentTime == null) {
        break missingId;
      }

      id = R.id.msg_detail_content_title;
      TextView msgDetailContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailContentTitle == null) {
        break missingId;
      }

      id = R.id.msg_detail_delete;
      TextView msgDetailDelete = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailDelete == null) {
        break missingId;
      }

      id = R.id.msg_detail_title;
      TextView msgDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, msgDetailBack,
          msgDetailContent, msgDetailContentTime, msgDetailContentTitle, msgDetailDelete,
          msgDetailTitle);
    }
    // Thrown as a NullPointerException with a message like "Missing required view with ID:
    // cn.brivator.zhkzhx:id/msg_detail_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
