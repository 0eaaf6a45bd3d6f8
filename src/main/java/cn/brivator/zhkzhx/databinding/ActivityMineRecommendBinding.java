/*
 * Binds the activity_mine_recommend layout to two ImageViews, a RecyclerView and a
 * SmartRefreshLayout. bind finds all four by id before constructing anything, so a missing one
 * produces an exception instead of a half-filled object. The inflate overloads feed a freshly
 * inflated tree into bind, and getRoot returns its top LinearLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineRecommendBack;

  @NonNull
  public final RecyclerView mineRecommendList;

  @NonNull
  public final ImageView mineRecommendNoData;

  @NonNull
  public final SmartRefreshLayout mineRecommendRefresh;

  /**
   * Reached only from bind, with all four views already checked as non-null.
   */
  private ActivityMineRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mineRecommendBack, @NonNull RecyclerView mineRecommendList,
      @NonNull ImageView mineRecommendNoData,
      @NonNull SmartRefreshLayout mineRecommendRefresh) {
    this.rootView = rootView;
    this.mineRecommendBack = mineRecommendBack;
    this.mineRecommendList = mineRecommendList;
    this.mineRecommendNoData = mineRecommendNoData;
    this.mineRecommendRefresh = mineRecommendRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMineRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps root as the layout's own top view for bind. A requested
   * attachment goes through addView, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityMineRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back, list, no-data and refresh in that order, and the first null lookup breaks out
   * with id still set to it. A layout lacking only mine_recommend_refresh passes three lookups and
   * is reported by that id.
   */
  @NonNull
  public static ActivityMineRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_recommend_back;
      ImageView mineRecommendBack = ViewBindings.findChildViewById(rootView, id);
      if (mineRecommendBack == null) {
        break missingId;
      }

      id = R.id.mine_recommend_list;
      RecyclerView mineRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (mineRecommendList == null) {
        break missingId;
      }

      id = R.id.mine_recommend_no_data;
      ImageView mineRecommendNoData = ViewBindings.findChildViewById(rootView, id);
      if (mineRecommendNoData == null) {
        break missingId;
      }

      id = R.id.mine_recommend_refresh;
      SmartRefreshLayout mineRecommendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineRecommendRefresh == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the root view is a LinearLayout.
      return new ActivityMineRecommendBinding((LinearLayout) rootView, mineRecommendBack,
          mineRecommendList, mineRecommendNoData, mineRecommendRefresh);
    }
    // Reports the missing view by full name, for example "cn.brivator.zhkzhx:id/mine_recommend_list",
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
