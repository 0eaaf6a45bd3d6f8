/*
 * Gives typed access to fifteen views of the fragment_ranking layout under a LinearLayout root: a
 * BGABanner, six OrderSpinner, three ImageView, four RecyclerView and a SmartRefreshLayout. The
 * inflate overloads create the tree and hand its root to bind, which checks each id in a fixed
 * order and builds the binding only when every view is present. Otherwise it throws, naming the
 * first missing id. The constructor only stores bind's results, so every field stays non-null.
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
import cn.brivator.zhkzhx.widget.bgabanner.BGABanner;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Combined ViewBinding for layout/fragment_ranking.xml.
 * 
 */
public final class FragmentRankingBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot; bind obtains it by casting the view
   * passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * banner maps to R.id.banner, the one field whose name lacks the fragmentRanking prefix; every
   * other field maps to the snake_case form of its own name, e.g. fragmentRankingWeekR to
   * R.id.fragment_ranking_week_r.
   */
  @NonNull
  public final BGABanner banner;

  /**
   * BGABanner and OrderSpinner come from the app's widget packages, so the views under these ids
   * must be those classes or subclasses, or the lookup fails with ClassCastException.
   */
  @NonNull
  public final OrderSpinner fragmentRankingAll;

  @NonNull
  public final OrderSpinner fragmentRankingCity;

  @NonNull
  public final ImageView fragmentRankingHotAll;

  @NonNull
  public final OrderSpinner fragmentRankingJz;

  @NonNull
  public final ImageView fragmentRankingMatrixMore;

  @NonNull
  public final ImageView fragmentRankingProminentMore;

  @NonNull
  public final OrderSpinner fragmentRankingReadCount;

  @NonNull
  public final RecyclerView fragmentRankingRecycle;

  /**
   * fragmentRankingRecycleFyb and fragmentRankingRecycleFybFirst are separate views found under
   * separate ids, not one list.
   */
  @NonNull
  public final RecyclerView fragmentRankingRecycleFyb;

  @NonNull
  public final RecyclerView fragmentRankingRecycleFybFirst;

  @NonNull
  public final RecyclerView fragmentRankingRecycleRwb;

  @NonNull
  public final SmartRefreshLayout fragmentRankingRefresh;

  @NonNull
  public final OrderSpinner fragmentRankingWeek;

  @NonNull
  public final OrderSpinner fragmentRankingWeekR;

  /**
   * It is private, so instances come only from bind, after every argument has passed its null
   * check.
   */
  private FragmentRankingBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull OrderSpinner fragmentRankingAll, @NonNull OrderSpinner fragmentRankingCity,
      @NonNull ImageView fragmentRankingHotAll, @NonNull OrderSpinner fragmentRankingJz,
      @NonNull ImageView fragmentRankingMatrixMore,
      @NonNull ImageView fragmentRankingProminentMore,
      @NonNull OrderSpinner fragmentRankingReadCount, @NonNull RecyclerView fragmentRankingRecycle,
      @NonNull RecyclerView fragmentRankingRecycleFyb,
      @NonNull RecyclerView fragmentRankingRecycleFybFirst,
      @NonNull RecyclerView fragmentRankingRecycleRwb,
      @NonNull SmartRefreshLayout fragmentRankingRefresh, @NonNull OrderSpinner fragmentRankingWeek,
      @NonNull OrderSpinner fragmentRankingWeekR) {
    this.rootView = rootView;
    this.banner = banner;
    this.fragmentRankingAll = fragmentRankingAll;
    this.fragmentRankingCity = fragmentRankingCity;
    this.fragmentRankingHotAll = fragmentRankingHotAll;
    this.fragmentRankingJz = fragmentRankingJz;
    this.fragmentRankingMatrixMore = fragmentRankingMatrixMore;
    this.fragmentRankingProminentMore = fragmentRankingProminentMore;
    this.fragmentRankingReadCount = fragmentRankingReadCount;
    this.fragmentRankingRecycle = fragmentRankingRecycle;
    this.fragmentRankingRecycleFyb = fragmentRankingRecycleFyb;
    this.fragmentRankingRecycleFybFirst = fragmentRankingRecycleFybFirst;
    this.fragmentRankingRecycleRwb = fragmentRankingRecycleRwb;
    this.fragmentRankingRefresh = fragmentRankingRefresh;
    this.fragmentRankingWeek = fragmentRankingWeek;
    this.fragmentRankingWeekR = fragmentRankingWeekR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes produce no LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent; parent still
    // supplies LayoutParams, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_ranking, parent, false);
    if (attachToParent) {
      // This needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups follow field order and stop at the first null, leaving that view's id in id. If
    // fragment_ranking_week_r, the last id, were absent, all fourteen earlier lookups would run
    // and succeed before the break, and the message would name fragment_ranking_week_r.
    missingId: {
      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_all;
      OrderSpinner fragmentRankingAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingAll == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_city;
      OrderSpinner fragmentRankingCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingCity == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_hot_all;
      ImageView fragmentRankingHotAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingHotAll == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_jz;
      OrderSpinner fragmentRankingJz = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingJz == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_matrix_more;
      ImageView fragmentRankingMatrixMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingMatrixMore == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_prominent_more;
      ImageView fragmentRankingProminentMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingProminentMore == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_read_count;
      OrderSpinner fragmentRankingReadCount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingReadCount == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_recycle;
      RecyclerView fragmentRankingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingRecycle == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_recycle_fyb;
      RecyclerView fragmentRankingRecycleFyb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingRecycleFyb == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_recycle_fyb_first;
      RecyclerView fragmentRankingRecycleFybFirst = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingRecycleFybFirst == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_recycle_rwb;
      RecyclerView fragmentRankingRecycleRwb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingRecycleRwb == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_refresh;
      SmartRefreshLayout fragmentRankingRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_week;
      OrderSpinner fragmentRankingWeek = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingWeek == null) {
        break missingId;
      }

      id = R.id.fragment_ranking_week_r;
      OrderSpinner fragmentRankingWeekR = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRankingWeekR == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeeded; the cast requires rootView to be
      // a LinearLayout, or ClassCastException is thrown here.
      return new FragmentRankingBinding((LinearLayout) rootView, banner, fragmentRankingAll,
          fragmentRankingCity, fragmentRankingHotAll, fragmentRankingJz, fragmentRankingMatrixMore,
          fragmentRankingProminentMore, fragmentRankingReadCount, fragmentRankingRecycle,
          fragmentRankingRecycleFyb, fragmentRankingRecycleFybFirst, fragmentRankingRecycleRwb,
          fragmentRankingRefresh, fragmentRankingWeek, fragmentRankingWeekR);
    }
    // getResourceName turns the saved id into its package:type/entry name, so the message names
    // the missing view's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
