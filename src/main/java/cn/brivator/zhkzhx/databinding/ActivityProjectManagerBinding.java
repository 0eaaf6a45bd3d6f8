/*
 * Gives typed, final field access to the six required children of the activity_project_manager
 * layout, one of which is a SmartRefreshLayout from an imported refresh-layout library. The
 * inflate overloads route every inflation through bind, which verifies each child by id below the
 * root before constructing the binding, so callers never see a partially filled instance.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProjectManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView managerBack;

  @NonNull
  public final LinearLayout managerCreateCategory;

  @NonNull
  public final ExpandableListView managerList;

  @NonNull
  public final ImageView managerNoData;

  /**
   * Typed with the imported SmartRefreshLayout class, so the layout must use that class or a
   * subclass at manager_refresh; any other view there fails the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout managerRefresh;

  @NonNull
  public final TextView managerTitle;

  private ActivityProjectManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView managerBack, @NonNull LinearLayout managerCreateCategory,
      @NonNull ExpandableListView managerList, @NonNull ImageView managerNoData,
      @NonNull SmartRefreshLayout managerRefresh, @NonNull TextView managerTitle) {
    this.rootView = rootView;
    this.managerBack = managerBack;
    this.managerCreateCategory = managerCreateCategory;
    this.managerList = managerList;
    this.managerNoData = managerNoData;
    this.managerRefresh = managerRefresh;
    this.managerTitle = managerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers without a parent: the root is returned detached, and its XML layout width and
    // height are not turned into LayoutParams, so a container that later adds it falls back to its
    // default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.manager_back;
      ImageView managerBack = ViewBindings.findChildViewById(rootView, id);
      if (managerBack == null) {
        break missingId;
      }

      id = R.id.manager_create_category;
      LinearLayout managerCreateCategory = ViewBindings.findChildViewById(rootView, id);
      if (managerCreateCategory == null) {
        break missingId;
      }

      id = R.id.manager_list;
      ExpandableListView managerList = ViewBindings.findChildViewById(rootView, id);
      if (managerList == null) {
        break missingId;
      }

      id = R.id.manager_no_data;
      ImageView managerNoData = ViewBindings.findChildViewById(rootView, id);
      if (managerNoData == null) {
        break missingId;
      }

      id = R.id.manager_refresh;
      // If more than one descendant has manager_refresh, findChildViewById walks the root's
      // children in order and returns the first match it meets; the rest are ignored.
      SmartRefreshLayout managerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (managerRefresh == null) {
        break missingId;
      }

      id = R.id.manager_title;
      TextView managerTitle = ViewBindings.findChildViewById(rootView, id);
      if (managerTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityProjectManagerBinding((LinearLayout) rootView, managerBack,
          managerCreateCategory, managerList, managerNoData, managerRefresh, managerTitle);
    }
    // Any break lands here with id holding the first id that failed, for example R.id.manager_list
    // when managerBack and managerCreateCategory were found but managerList was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
