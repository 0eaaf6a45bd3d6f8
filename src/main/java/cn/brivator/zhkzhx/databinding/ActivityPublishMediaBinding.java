/*
 * Binds the activity_publish_media layout to typed fields: a back image, a confirm text, three
 * RecyclerViews, a no-data image, a refresh container and a title text. Creation runs inflate,
 * then bind, then the private constructor, or bind alone for an already inflated root. bind checks
 * all eight children by ID in field order, so a returned binding always has every field set. A
 * missing view aborts it with an exception naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps references only and exposes no method beyond getRoot and the static factories.
 */
public final class ActivityPublishMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publishMediaBack;

  @NonNull
  public final TextView publishMediaConfirm;

  @NonNull
  public final RecyclerView publishMediaList;

  @NonNull
  public final RecyclerView publishMediaNavigation;

  @NonNull
  public final RecyclerView publishMediaNavigationSecond;

  @NonNull
  public final ImageView publishMediaNoData;

  @NonNull
  public final SmartRefreshLayout publishMediaRefresh;

  @NonNull
  public final TextView publishMediaTitle;

  /**
   * Private; the eight child arguments come only from bind's successful lookups.
   */
  private ActivityPublishMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView publishMediaBack, @NonNull TextView publishMediaConfirm,
      @NonNull RecyclerView publishMediaList, @NonNull RecyclerView publishMediaNavigation,
      @NonNull RecyclerView publishMediaNavigationSecond, @NonNull ImageView publishMediaNoData,
      @NonNull SmartRefreshLayout publishMediaRefresh, @NonNull TextView publishMediaTitle) {
    this.rootView = rootView;
    this.publishMediaBack = publishMediaBack;
    this.publishMediaConfirm = publishMediaConfirm;
    this.publishMediaList = publishMediaList;
    this.publishMediaNavigation = publishMediaNavigation;
    this.publishMediaNavigationSecond = publishMediaNavigationSecond;
    this.publishMediaNoData = publishMediaNoData;
    this.publishMediaRefresh = publishMediaRefresh;
    this.publishMediaTitle = publishMediaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPublishMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root equal to the layout's top view, which bind needs;
    // when attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.activity_publish_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all eight lookups one failure path; id is overwritten before each
    // search, so at a break it holds the view not found. If publish_media_navigation_second is
    // missing, for instance, four lookups have succeeded and the no-data, refresh and title views
    // are never searched.
    missingId: {
      id = R.id.publish_media_back;
      ImageView publishMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaBack == null) {
        break missingId;
      }

      id = R.id.publish_media_confirm;
      TextView publishMediaConfirm = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaConfirm == null) {
        break missingId;
      }

      id = R.id.publish_media_list;
      RecyclerView publishMediaList = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaList == null) {
        break missingId;
      }

      id = R.id.publish_media_navigation;
      RecyclerView publishMediaNavigation = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaNavigation == null) {
        break missingId;
      }

      id = R.id.publish_media_navigation_second;
      RecyclerView publishMediaNavigationSecond = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaNavigationSecond == null) {
        break missingId;
      }

      id = R.id.publish_media_no_data;
      ImageView publishMediaNoData = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaNoData == null) {
        break missingId;
      }

      id = R.id.publish_media_refresh;
      SmartRefreshLayout publishMediaRefresh = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaRefresh == null) {
        break missingId;
      }

      id = R.id.publish_media_title;
      TextView publishMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishMediaTitle == null) {
        break missingId;
      }

      // Succeeds only when the root view is a LinearLayout.
      return new ActivityPublishMediaBinding((LinearLayout) rootView, publishMediaBack,
          publishMediaConfirm, publishMediaList, publishMediaNavigation,
          publishMediaNavigationSecond, publishMediaNoData, publishMediaRefresh, publishMediaTitle);
    }
    // Reached only via break; the message carries the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
