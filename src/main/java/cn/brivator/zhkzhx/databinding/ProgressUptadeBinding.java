/*
 * Binds the progress_uptade layout: a RelativeLayout root holding a GADownloadingView and a
 * TextView. The inflate overloads inflate the layout and always finish in bind, which finds both
 * children by id or throws with the name of the first one missing. Callers then use the public
 * final fields instead of repeated findViewById calls.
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

import com.gastudio.downloadloadding.library.GADownloadingView;

public final class ProgressUptadeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GADownloadingView gaDownloading;

  @NonNull
  public final TextView tvTextview;

  private ProgressUptadeBinding(@NonNull RelativeLayout rootView,
      @NonNull GADownloadingView gaDownloading, @NonNull TextView tvTextview) {
    this.rootView = rootView;
    this.gaDownloading = gaDownloading;
    this.tvTextview = tvTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressUptadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressUptadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_uptade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressUptadeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ga_downloading is checked before tv_textview, so when both are missing the error names
    // ga_downloading.
    missingId: {
      id = R.id.ga_downloading;
      GADownloadingView gaDownloading = ViewBindings.findChildViewById(rootView, id);
      if (gaDownloading == null) {
        break missingId;
      }

      id = R.id.tv_textview;
      TextView tvTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvTextview == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the layout's root type; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ProgressUptadeBinding((RelativeLayout) rootView, gaDownloading, tvTextview);
    }
    // Reached only through a break, so id is always one of the two looked-up ids and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
