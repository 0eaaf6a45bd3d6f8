/*
 * Binds the activity_project_search_result layout to typed fields for a back image, a list, a
 * no-data image, a refresh container and a title text. The two inflate overloads funnel into bind.
 * bind searches beneath the root for each of the five IDs in turn and constructs the holder only
 * when all are present. A missing one makes bind throw instead of returning a partial binding.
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

public final class ActivityProjectSearchResultBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; it is the view bind was given, not a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView projectResultBack;

  @NonNull
  public final RecyclerView projectResultList;

  @NonNull
  public final ImageView projectResultNoData;

  @NonNull
  public final SmartRefreshLayout projectResultRefresh;

  @NonNull
  public final TextView projectResultTitle;

  private ActivityProjectSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView projectResultBack, @NonNull RecyclerView projectResultList,
      @NonNull ImageView projectResultNoData, @NonNull SmartRefreshLayout projectResultRefresh,
      @NonNull TextView projectResultTitle) {
    this.rootView = rootView;
    this.projectResultBack = projectResultBack;
    this.projectResultList = projectResultList;
    this.projectResultNoData = projectResultNoData;
    this.projectResultRefresh = projectResultRefresh;
    this.projectResultTitle = projectResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, because inflating with attach true would
    // return the parent instead of the layout root; attaching happens below via addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_project_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; id is updated before each, so it
    // names that missing view. For example, a layout without project_result_refresh fails with id
    // set to R.id.project_result_refresh after three successful lookups.
    missingId: {
      id = R.id.project_result_back;
      ImageView projectResultBack = ViewBindings.findChildViewById(rootView, id);
      if (projectResultBack == null) {
        break missingId;
      }

      id = R.id.project_result_list;
      RecyclerView projectResultList = ViewBindings.findChildViewById(rootView, id);
      if (projectResultList == null) {
        break missingId;
      }

      id = R.id.project_result_no_data;
      ImageView projectResultNoData = ViewBindings.findChildViewById(rootView, id);
      if (projectResultNoData == null) {
        break missingId;
      }

      id = R.id.project_result_refresh;
      SmartRefreshLayout projectResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (projectResultRefresh == null) {
        break missingId;
      }

      id = R.id.project_result_title;
      TextView projectResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectResultTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityProjectSearchResultBinding((LinearLayout) rootView, projectResultBack,
          projectResultList, projectResultNoData, projectResultRefresh, projectResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
