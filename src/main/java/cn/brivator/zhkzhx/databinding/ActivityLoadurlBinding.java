/*
 * Wraps the activity_loadurl layout so callers get its root LinearLayout and four child views
 * (back image, title text, WebView and progress bar) as typed final fields. Both inflate overloads
 * end in bind. bind looks up each child by id and either builds the holder or throws, naming the
 * first id it could not find.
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

public final class ActivityLoadurlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadUrlBack;

  @NonNull
  public final TextView loadUrlTitle;

  @NonNull
  public final WebView loadUrlWeb;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every view it passes
   * here is non-null.
   */
  private ActivityLoadurlBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadUrlBack,
      @NonNull TextView loadUrlTitle, @NonNull WebView loadUrlWeb,
      @NonNull ProgressBar webProgress) {
    this.rootView = rootView;
    this.loadUrlBack = loadUrlBack;
    this.loadUrlTitle = loadUrlTitle;
    this.loadUrlWeb = loadUrlWeb;
    this.webProgress = webProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadurlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadurlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout gets matching layout params; attaching is done by
    // hand below. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_loadurl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadurlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.load_url_back;
      ImageView loadUrlBack = ViewBindings.findChildViewById(rootView, id);
      if (loadUrlBack == null) {
        break missingId;
      }

      id = R.id.load_url_title;
      TextView loadUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadUrlTitle == null) {
        break missingId;
      }

      id = R.id.load_url_web;
      WebView loadUrlWeb = ViewBindings.findChildViewById(rootView, id);
      if (loadUrlWeb == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoadurlBinding((LinearLayout) rootView, loadUrlBack, loadUrlTitle,
          loadUrlWeb, webProgress);
    }
    // Reached only through a break, so id names the absent view and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
