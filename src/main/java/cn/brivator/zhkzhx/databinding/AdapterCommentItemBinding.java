/*
 * Holds typed references to the seven views of the adapter_comment_item layout under its
 * LinearLayout root. inflate builds the view, optionally attaches it to a parent, and passes it to
 * bind. bind resolves each view by id in a fixed order and either returns the finished object or
 * throws with the first id it could not find.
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
 * Every field is assigned exactly once in the private constructor, so a binding always points at
 * one inflated view tree; a new tree needs a new call to inflate or bind.
 */
public final class AdapterCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentContentImg;

  @NonNull
  public final TextView commentContentTime;

  @NonNull
  public final TextView commentContentTitle;

  @NonNull
  public final ImageView commentHeader;

  @NonNull
  public final TextView commentItemContent;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentTime;

  /**
   * Private, so arguments reach it only through bind, after its null checks.
   */
  private AdapterCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commentContentImg, @NonNull TextView commentContentTime,
      @NonNull TextView commentContentTitle, @NonNull ImageView commentHeader,
      @NonNull TextView commentItemContent, @NonNull TextView commentName,
      @NonNull TextView commentTime) {
    this.rootView = rootView;
    this.commentContentImg = commentContentImg;
    this.commentContentTime = commentContentTime;
    this.commentContentTitle = commentContentTitle;
    this.commentHeader = commentHeader;
    this.commentItemContent = commentItemContent;
    this.commentName = commentName;
    this.commentTime = commentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // To have the root's layout params built from a container without adding the view to it, use
    // the three-argument form with that parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_comment_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Lookups follow the field order, so when several views are absent the message names the
    // earliest, starting with comment_content_img.
    missingId: {
      id = R.id.comment_content_img;
      ImageView commentContentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentContentImg == null) {
        break missingId;
      }

      id = R.id.comment_content_time;
      TextView commentContentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTime == null) {
        break missingId;
      }

      id = R.id.comment_content_title;
      TextView commentContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentContentTitle == null) {
        break missingId;
      }

      id = R.id.comment_header;
      ImageView commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.comment_item_content;
      TextView commentItemContent = ViewBindings.findChildViewById(rootView, id);
      if (commentItemContent == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AdapterCommentItemBinding((LinearLayout) rootView, commentContentImg,
          commentContentTime, commentContentTitle, commentHeader, commentItemContent, commentName,
          commentTime);
    }
    // id is left at the failed lookup, giving a message such as "Missing required view with ID:
    // cn.brivator.zhkzhx:id/comment_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
