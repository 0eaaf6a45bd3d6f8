/*
 * Holds typed references to the views of the pop_share layout: a LinearLayout root, one TextView
 * and nine LinearLayout rows. Both inflate overloads inflate pop_share and then call bind, and
 * bind can also be called directly on a view tree the caller already has. bind looks up each
 * required child by id in a fixed order and builds the object only when all ten are found. If any
 * is absent it throws, naming the first id that failed. Every reference is final and set once by
 * the private constructor, so a binding always reflects the tree it was bound to.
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

public final class PopShareBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final LinearLayout shareCopy;

  @NonNull
  public final LinearLayout shareDownload;

  @NonNull
  public final LinearLayout shareFriend;

  @NonNull
  public final LinearLayout shareImage;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareQzone;

  @NonNull
  public final LinearLayout shareReport;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWeibo;

  /**
   * Only bind calls this constructor, and it stores the references without checking them, so the
   * non-null guarantee comes entirely from bind's lookups.
   */
  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareCancel,
      @NonNull LinearLayout shareCopy, @NonNull LinearLayout shareDownload,
      @NonNull LinearLayout shareFriend, @NonNull LinearLayout shareImage,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareQzone,
      @NonNull LinearLayout shareReport, @NonNull LinearLayout shareWechat,
      @NonNull LinearLayout shareWeibo) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareCopy = shareCopy;
    this.shareDownload = shareDownload;
    this.shareFriend = shareFriend;
    this.shareImage = shareImage;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareReport = shareReport;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed even when attaching, so the parent is used only to build layout params for
    // the root, and the attach happens through addView below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block replaces ten separate throws: a failed lookup breaks out past the return,
    // and id still holds the id that failed.
    missingId: {
      id = R.id.share_cancel;
      // findChildViewById searches the views below rootView, not rootView itself, so an id on the
      // root would not be found here.
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_copy;
      LinearLayout shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_download;
      LinearLayout shareDownload = ViewBindings.findChildViewById(rootView, id);
      if (shareDownload == null) {
        break missingId;
      }

      id = R.id.share_friend;
      LinearLayout shareFriend = ViewBindings.findChildViewById(rootView, id);
      if (shareFriend == null) {
        break missingId;
      }

      id = R.id.share_image;
      LinearLayout shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      LinearLayout shareQzone = ViewBindings.findChildViewById(rootView, id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_report;
      LinearLayout shareReport = ViewBindings.findChildViewById(rootView, id);
      if (shareReport == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      LinearLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new PopShareBinding((LinearLayout) rootView, shareCancel, shareCopy, shareDownload,
          shareFriend, shareImage, shareQq, shareQzone, shareReport, shareWechat, shareWeibo);
    }
    // getResourceName turns the int into a readable name of the form package:id/share_qq. Because
    // lookups run in order, if share_copy and share_weibo are both absent, only share_copy is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
