/*
 * Gives typed, final field access to the four required children of the activity_privacy layout.
 * The inflate overloads inflate that layout and defer to bind, which looks each child up by id
 * beneath the root and builds the binding only once all four are found. The instance is tied to
 * the root it was bound from and exposes that root through getRoot.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout by bind's cast; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView privacyBack;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final WebView privacyWeb;

  @NonNull
  public final ProgressBar webProgress;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView privacyBack,
      @NonNull TextView privacyTitle, @NonNull WebView privacyWeb,
      @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.privacyBack = privacyBack;
    this.privacyTitle = privacyTitle;
    this.privacyWeb = privacyWeb;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's XML
    // layout_width and layout_height are dropped, and a container that later adds it falls back to
    // its default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.privacy_back;
      ImageView privacyBack = ViewBindings.findChildViewById(rootView, id);
      if (privacyBack == null) {
        break missingId;
      }

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.privacy_web;
      // The lookup is generic, so the cast to WebView happens at this assignment; a different view
      // class at privacy_web throws a ClassCastException here rather than yielding null.
      WebView privacyWeb = ViewBindings.findChildViewById(rootView, id);
      if (privacyWeb == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, privacyBack, privacyTitle,
          privacyWeb, webProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
