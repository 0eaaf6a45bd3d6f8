/*
 * Gives typed access to the activity_recommend_sub layout, whose views include a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes its root to bind. bind
 * checks the five ids in alphabetical order and stops at the first one that is absent, and the
 * private constructor stores the found views beside the root. A binding is returned only when all
 * five are present.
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

public final class ActivityRecommendSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendSubBack;

  @NonNull
  public final RecyclerView recommendSubList;

  @NonNull
  public final ImageView recommendSubNoData;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must use that class, or a subclass,
   * under recommend_sub_refresh.
   */
  @NonNull
  public final SmartRefreshLayout recommendSubRefresh;

  @NonNull
  public final TextView recommendSubTitle;

  private ActivityRecommendSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendSubBack, @NonNull RecyclerView recommendSubList,
      @NonNull ImageView recommendSubNoData, @NonNull SmartRefreshLayout recommendSubRefresh,
      @NonNull TextView recommendSubTitle) {
    this.rootView = rootView;
    this.recommendSubBack = recommendSubBack;
    this.recommendSubList = recommendSubList;
    this.recommendSubNoData = recommendSubNoData;
    this.recommendSubRefresh = recommendSubRefresh;
    this.recommendSubTitle = recommendSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root; with attachToParent true, parent must be
    // non-null since addView is called on it.
    View root = inflater.inflate(R.layout.activity_recommend_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.recommend_sub_back;
      ImageView recommendSubBack = ViewBindings.findChildViewById(rootView, id);
      if (recommendSubBack == null) {
        break missingId;
      }

      id = R.id.recommend_sub_list;
      RecyclerView recommendSubList = ViewBindings.findChildViewById(rootView, id);
      if (recommendSubList == null) {
        break missingId;
      }

      id = R.id.recommend_sub_no_data;
      ImageView recommendSubNoData = ViewBindings.findChildViewById(rootView, id);
      if (recommendSubNoData == null) {
        break missingId;
      }

      id = R.id.recommend_sub_refresh;
      SmartRefreshLayout recommendSubRefresh = ViewBindings.findChildViewById(rootView, id);
      if (recommendSubRefresh == null) {
        break missingId;
      }

      id = R.id.recommend_sub_title;
      TextView recommendSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendSubTitle == null) {
        break missingId;
      }

      // All five lookups passed; the root cast assumes a LinearLayout at the top of the layout and
      // throws ClassCastException otherwise.
      return new ActivityRecommendSubBinding((LinearLayout) rootView, recommendSubBack,
          recommendSubList, recommendSubNoData, recommendSubRefresh, recommendSubTitle);
    }
    // If recommend_sub_list and the ids before it resolve but recommend_sub_no_data does not, the
    // exception names recommend_sub_no_data, never a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
