/*
 * Binds the adapter_recommend_item layout: a LinearLayout root holding an image, a time text and a
 * title text. Data flows in one direction, from an inflate overload, through the resource
 * inflation, into bind. bind resolves each ID below the root and either fails fast on the first
 * missing one or returns a holder whose fields never change. recommendItem and rootView are one
 * and the same view.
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

public final class AdapterRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the root LinearLayout, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout recommendItem;

  @NonNull
  public final ImageView recommendItemImg;

  @NonNull
  public final TextView recommendItemTime;

  @NonNull
  public final TextView recommendItemTitle;

  private AdapterRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout recommendItem, @NonNull ImageView recommendItemImg,
      @NonNull TextView recommendItemTime, @NonNull TextView recommendItemTitle) {
    this.rootView = rootView;
    this.recommendItem = recommendItem;
    this.recommendItemImg = recommendItemImg;
    this.recommendItemTime = recommendItemTime;
    this.recommendItemTitle = recommendItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching. It is added to parent only if
    // asked, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong type fails before the
    // missing-view checks.
    LinearLayout recommendItem = (LinearLayout) rootView;

    // Lookups run in the order img, time, title. The first one that returns null ends bind with a
    // NullPointerException that names that ID.
    ImageView recommendItemImg = ViewBindings.findChildViewById(rootView, R.id.recommend_item_img);
    if (recommendItemImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recommend_item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView recommendItemTime = ViewBindings.findChildViewById(rootView, R.id.recommend_item_time);
    if (recommendItemTime == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recommend_item_time);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView recommendItemTitle = ViewBindings.findChildViewById(rootView, R.id.recommend_item_title);
    if (recommendItemTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recommend_item_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Each argument here has already been checked for null, so the binding is never built in a
    // partial state.
    return new AdapterRecommendItemBinding((LinearLayout) rootView, recommendItem, recommendItemImg,
        recommendItemTime, recommendItemTitle);
  }
}
