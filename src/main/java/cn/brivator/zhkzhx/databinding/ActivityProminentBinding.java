/*
 * Binds the activity_prominent layout to typed fields: a back image, a list, a no-data image, a
 * refresh container and three OrderSpinner views from the project's widget.spinner package.
 * inflate, with or without a parent, always ends in bind. bind fetches the seven children by ID in
 * declaration order and passes them with the root to the private constructor. If any child is
 * absent, bind throws instead.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Field references are fixed at construction; the holder never re-queries the view tree, so
 * replacing a child view later leaves the field pointing at the old one.
 */
public final class ActivityProminentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView prominentBack;

  @NonNull
  public final RecyclerView prominentList;

  @NonNull
  public final ImageView prominentNoData;

  @NonNull
  public final SmartRefreshLayout prominentRefresh;

  /**
   * The three spinners share a type and are told apart only by their IDs prominent_spinner_all,
   * prominent_spinner_category and prominent_spinner_city.
   */
  @NonNull
  public final OrderSpinner prominentSpinnerAll;

  @NonNull
  public final OrderSpinner prominentSpinnerCategory;

  @NonNull
  public final OrderSpinner prominentSpinnerCity;

  private ActivityProminentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView prominentBack, @NonNull RecyclerView prominentList,
      @NonNull ImageView prominentNoData, @NonNull SmartRefreshLayout prominentRefresh,
      @NonNull OrderSpinner prominentSpinnerAll, @NonNull OrderSpinner prominentSpinnerCategory,
      @NonNull OrderSpinner prominentSpinnerCity) {
    this.rootView = rootView;
    this.prominentBack = prominentBack;
    this.prominentList = prominentList;
    this.prominentNoData = prominentNoData;
    this.prominentRefresh = prominentRefresh;
    this.prominentSpinnerAll = prominentSpinnerAll;
    this.prominentSpinnerCategory = prominentSpinnerCategory;
    this.prominentSpinnerCity = prominentSpinnerCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProminentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProminentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so the returned binding always wraps the layout root; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_prominent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProminentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven guarded lookups share one exit: id is assigned before each search, so the first null
    // breaks out with id naming that view. For example, a missing prominent_spinner_category stops
    // the chain after five finds and leaves prominent_spinner_city unchecked.
    missingId: {
      id = R.id.prominent_back;
      ImageView prominentBack = ViewBindings.findChildViewById(rootView, id);
      if (prominentBack == null) {
        break missingId;
      }

      id = R.id.prominent_list;
      RecyclerView prominentList = ViewBindings.findChildViewById(rootView, id);
      if (prominentList == null) {
        break missingId;
      }

      id = R.id.prominent_no_data;
      ImageView prominentNoData = ViewBindings.findChildViewById(rootView, id);
      if (prominentNoData == null) {
        break missingId;
      }

      id = R.id.prominent_refresh;
      SmartRefreshLayout prominentRefresh = ViewBindings.findChildViewById(rootView, id);
      if (prominentRefresh == null) {
        break missingId;
      }

      id = R.id.prominent_spinner_all;
      OrderSpinner prominentSpinnerAll = ViewBindings.findChildViewById(rootView, id);
      if (prominentSpinnerAll == null) {
        break missingId;
      }

      id = R.id.prominent_spinner_category;
      OrderSpinner prominentSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (prominentSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.prominent_spinner_city;
      OrderSpinner prominentSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (prominentSpinnerCity == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout for this cast to succeed.
      return new ActivityProminentBinding((LinearLayout) rootView, prominentBack, prominentList,
          prominentNoData, prominentRefresh, prominentSpinnerAll, prominentSpinnerCategory,
          prominentSpinnerCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
