/*
 * Holds typed references to the views of the activity_hot layout: three OrderSpinner controls, a
 * back image, a list inside a SmartRefreshLayout, and an empty-state image. inflate builds the
 * tree and passes its root to bind. bind looks up seven children by id in a fixed order and either
 * builds the instance through the private constructor or throws a NullPointerException naming the
 * first absent id.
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

public final class ActivityHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * hotAll, hotReadCount and hotWeek all use OrderSpinner from this app's widget.spinner package.
   * A view of another class under one of those ids fails in bind with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final OrderSpinner hotAll;

  @NonNull
  public final ImageView hotBack;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final ImageView hotNoData;

  @NonNull
  public final OrderSpinner hotReadCount;

  @NonNull
  public final SmartRefreshLayout hotRefresh;

  @NonNull
  public final OrderSpinner hotWeek;

  /**
   * Private, so instances exist only through bind, and each field holds a view that was found.
   */
  private ActivityHotBinding(@NonNull LinearLayout rootView, @NonNull OrderSpinner hotAll,
      @NonNull ImageView hotBack, @NonNull RecyclerView hotList, @NonNull ImageView hotNoData,
      @NonNull OrderSpinner hotReadCount, @NonNull SmartRefreshLayout hotRefresh,
      @NonNull OrderSpinner hotWeek) {
    this.rootView = rootView;
    this.hotAll = hotAll;
    this.hotBack = hotBack;
    this.hotList = hotList;
    this.hotNoData = hotNoData;
    this.hotReadCount = hotReadCount;
    this.hotRefresh = hotRefresh;
    this.hotWeek = hotWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root;
    // attachToRoot stays false so the root itself is returned.
    View root = inflater.inflate(R.layout.activity_hot, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Order is hot_all, hot_back, hot_list, hot_no_data, hot_read_count, hot_refresh, hot_week.
    // With hot_list and hot_week both absent, the error names hot_list.
    missingId: {
      id = R.id.hot_all;
      OrderSpinner hotAll = ViewBindings.findChildViewById(rootView, id);
      if (hotAll == null) {
        break missingId;
      }

      id = R.id.hot_back;
      ImageView hotBack = ViewBindings.findChildViewById(rootView, id);
      if (hotBack == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.hot_no_data;
      ImageView hotNoData = ViewBindings.findChildViewById(rootView, id);
      if (hotNoData == null) {
        break missingId;
      }

      id = R.id.hot_read_count;
      OrderSpinner hotReadCount = ViewBindings.findChildViewById(rootView, id);
      if (hotReadCount == null) {
        break missingId;
      }

      id = R.id.hot_refresh;
      SmartRefreshLayout hotRefresh = ViewBindings.findChildViewById(rootView, id);
      if (hotRefresh == null) {
        break missingId;
      }

      id = R.id.hot_week;
      OrderSpinner hotWeek = ViewBindings.findChildViewById(rootView, id);
      if (hotWeek == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast of rootView to LinearLayout is
      // the last check.
      return new ActivityHotBinding((LinearLayout) rootView, hotAll, hotBack, hotList, hotNoData,
          hotReadCount, hotRefresh, hotWeek);
    }
    // getResourceName turns the stored id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
