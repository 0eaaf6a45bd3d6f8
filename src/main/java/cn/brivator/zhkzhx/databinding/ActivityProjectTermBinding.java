/*
 * Binds the activity_project_term layout to typed fields: a back image, a LinearLayout child, a
 * list, a no-data image, a refresh container and a title text. Instances come only from bind,
 * which either receives an inflated root directly or is called by the inflate overloads. bind
 * resolves the six child IDs one after another. It returns a holder only if all of them resolve,
 * and otherwise throws with the missing ID's name.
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

public final class ActivityProjectTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView projectTermBack;

  /**
   * Unlike the other children this one is a LinearLayout, so the layout must declare
   * project_term_create as that type or a subclass.
   */
  @NonNull
  public final LinearLayout projectTermCreate;

  @NonNull
  public final RecyclerView projectTermList;

  @NonNull
  public final ImageView projectTermNoData;

  @NonNull
  public final SmartRefreshLayout projectTermRefresh;

  @NonNull
  public final TextView projectTermTitle;

  /**
   * Private constructor; every field it sets was checked non-null in bind.
   */
  private ActivityProjectTermBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView projectTermBack, @NonNull LinearLayout projectTermCreate,
      @NonNull RecyclerView projectTermList, @NonNull ImageView projectTermNoData,
      @NonNull SmartRefreshLayout projectTermRefresh, @NonNull TextView projectTermTitle) {
    this.rootView = rootView;
    this.projectTermBack = projectTermBack;
    this.projectTermCreate = projectTermCreate;
    this.projectTermList = projectTermList;
    this.projectTermNoData = projectTermNoData;
    this.projectTermRefresh = projectTermRefresh;
    this.projectTermTitle = projectTermTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root rather than the parent;
    // attachment, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectTermBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break reports the right one; if
    // project_term_create is missing, for example, the message names it after only the back image
    // was found.
    missingId: {
      id = R.id.project_term_back;
      ImageView projectTermBack = ViewBindings.findChildViewById(rootView, id);
      if (projectTermBack == null) {
        break missingId;
      }

      id = R.id.project_term_create;
      LinearLayout projectTermCreate = ViewBindings.findChildViewById(rootView, id);
      if (projectTermCreate == null) {
        break missingId;
      }

      id = R.id.project_term_list;
      RecyclerView projectTermList = ViewBindings.findChildViewById(rootView, id);
      if (projectTermList == null) {
        break missingId;
      }

      id = R.id.project_term_no_data;
      ImageView projectTermNoData = ViewBindings.findChildViewById(rootView, id);
      if (projectTermNoData == null) {
        break missingId;
      }

      id = R.id.project_term_refresh;
      SmartRefreshLayout projectTermRefresh = ViewBindings.findChildViewById(rootView, id);
      if (projectTermRefresh == null) {
        break missingId;
      }

      id = R.id.project_term_title;
      TextView projectTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTermTitle == null) {
        break missingId;
      }

      return new ActivityProjectTermBinding((LinearLayout) rootView, projectTermBack,
          projectTermCreate, projectTermList, projectTermNoData, projectTermRefresh,
          projectTermTitle);
    }
    // Converts the numeric ID to its resource name; only reachable through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
