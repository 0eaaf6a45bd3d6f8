/*
 * Holds the views of the pop_privacy layout: a RelativeLayout root with title, content, cancel and
 * confirm text views. bind checks the children in a fixed order (cancel, confirm, content, title),
 * and the first one it cannot find ends the lookup with a NullPointerException naming that ID.
 * inflate only builds the tree and feeds its root to bind. privacyRl and getRoot return the same
 * root object.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PopPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView privacyCancel;

  @NonNull
  public final TextView privacyConfirm;

  @NonNull
  public final TextView privacyContent;

  @NonNull
  public final RelativeLayout privacyRl;

  @NonNull
  public final TextView privacyTitle;

  private PopPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView privacyCancel,
      @NonNull TextView privacyConfirm, @NonNull TextView privacyContent,
      @NonNull RelativeLayout privacyRl, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.privacyCancel = privacyCancel;
    this.privacyConfirm = privacyConfirm;
    this.privacyContent = privacyContent;
    this.privacyRl = privacyRl;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. Attaching afterwards with addView
    // keeps the layout params derived from parent.
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so the error path can report which view is missing. If
    // privacy_cancel and privacy_title are both absent, only privacy_cancel is named.
    int id;
    missingId: {
      id = R.id.privacy_cancel;
      TextView privacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (privacyCancel == null) {
        break missingId;
      }

      id = R.id.privacy_confirm;
      TextView privacyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (privacyConfirm == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      // The root is taken for this field by cast, not searched for, because the child search skips
      // the root itself.
      RelativeLayout privacyRl = (RelativeLayout) rootView;

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      return new PopPrivacyBinding((RelativeLayout) rootView, privacyCancel, privacyConfirm,
          privacyContent, privacyRl, privacyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
