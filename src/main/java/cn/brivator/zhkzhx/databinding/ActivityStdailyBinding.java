/*
 * Binds the activity_stdaily layout, nineteen required children under a LinearLayout root, to
 * typed fields. Those children include a row of sort TextViews, a TabLayout, a SmartRefreshLayout
 * wrapping a RecyclerView, and an included filter section. The inflate methods produce the root
 * and pass it to bind, and bind looks up each id in a fixed order, aborting at the first absent
 * view. The included section is not stored as a view: bind wraps it in its own
 * CommonFilterLayoutBinding, so its children are reached through that nested object. Only a
 * complete set of lookups reaches the private constructor.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Root is private behind getRoot. Eighteen public fields hold views, and one holds a nested
 * binding.
 */
public final class ActivityStdailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten sort fields from sortAbout to sortTime are TextViews except sortLl, a LinearLayout.
   * Each has its own id, and bind checks every one.
   */
  @NonNull
  public final TextView sortAbout;

  @NonNull
  public final TextView sortComment;

  @NonNull
  public final TextView sortForward;

  @NonNull
  public final TextView sortLike;

  @NonNull
  public final TextView sortLine;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortPlay;

  @NonNull
  public final TextView sortRead;

  @NonNull
  public final TextView sortShare;

  @NonNull
  public final TextView sortTime;

  @NonNull
  public final ImageView stdailyBack;

  @NonNull
  public final TextView stdailyCondition;

  /**
   * Unlike the other fields, this one holds a binding rather than a view. Its own getRoot and
   * fields give access to the included layout.
   */
  @NonNull
  public final CommonFilterLayoutBinding stdailyConditionContent;

  @NonNull
  public final ImageView stdailyNoData;

  @NonNull
  public final RecyclerView stdailyRecycleNews;

  /**
   * SmartRefreshLayout comes from a third-party refresh library, and bind requires the layout to
   * declare this id with that class.
   */
  @NonNull
  public final SmartRefreshLayout stdailyRefresh;

  @NonNull
  public final TextView stdailyResult;

  /**
   * TabLayout from the Material components library.
   */
  @NonNull
  public final TabLayout stdailyTab;

  @NonNull
  public final TextView stdailyTitle;

  /**
   * Private, so instances exist only after bind has found every view and built the nested binding.
   */
  private ActivityStdailyBinding(@NonNull LinearLayout rootView, @NonNull TextView sortAbout,
      @NonNull TextView sortComment, @NonNull TextView sortForward, @NonNull TextView sortLike,
      @NonNull TextView sortLine, @NonNull LinearLayout sortLl, @NonNull TextView sortPlay,
      @NonNull TextView sortRead, @NonNull TextView sortShare, @NonNull TextView sortTime,
      @NonNull ImageView stdailyBack, @NonNull TextView stdailyCondition,
      @NonNull CommonFilterLayoutBinding stdailyConditionContent,
      @NonNull ImageView stdailyNoData, @NonNull RecyclerView stdailyRecycleNews,
      @NonNull SmartRefreshLayout stdailyRefresh, @NonNull TextView stdailyResult,
      @NonNull TabLayout stdailyTab, @NonNull TextView stdailyTitle) {
    this.rootView = rootView;
    this.sortAbout = sortAbout;
    this.sortComment = sortComment;
    this.sortForward = sortForward;
    this.sortLike = sortLike;
    this.sortLine = sortLine;
    this.sortLl = sortLl;
    this.sortPlay = sortPlay;
    this.sortRead = sortRead;
    this.sortShare = sortShare;
    this.sortTime = sortTime;
    this.stdailyBack = stdailyBack;
    this.stdailyCondition = stdailyCondition;
    this.stdailyConditionContent = stdailyConditionContent;
    this.stdailyNoData = stdailyNoData;
    this.stdailyRecycleNews = stdailyRecycleNews;
    this.stdailyRefresh = stdailyRefresh;
    this.stdailyResult = stdailyResult;
    this.stdailyTab = stdailyTab;
    this.stdailyTitle = stdailyTitle;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStdailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params, and the attach step is the separate
    // addView call. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_stdaily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, and a null result breaks out with id naming that view. Example:
   * sort_about is found and sort_comment is not, so id ends as R.id.sort_comment and the seventeen
   * later ids are never searched.
   */
  @NonNull
  public static ActivityStdailyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.sort_about;
      // findChildViewById searches only below rootView, so the root's own id cannot match. The
      // declared type is the cast target, and a mismatched class throws ClassCastException.
      TextView sortAbout = ViewBindings.findChildViewById(rootView, id);
      if (sortAbout == null) {
        break missingId;
      }

      id = R.id.sort_comment;
      TextView sortComment = ViewBindings.findChildViewById(rootView, id);
      if (sortComment == null) {
        break missingId;
      }

      id = R.id.sort_forward;
      TextView sortForward = ViewBindings.findChildViewById(rootView, id);
      if (sortForward == null) {
        break missingId;
      }

      id = R.id.sort_like;
      TextView sortLike = ViewBindings.findChildViewById(rootView, id);
      if (sortLike == null) {
        break missingId;
      }

      id = R.id.sort_line;
      TextView sortLine = ViewBindings.findChildViewById(rootView, id);
      if (sortLine == null) {
        break missingId;
      }

      id = R.id.sort_ll;
      LinearLayout sortLl = ViewBindings.findChildViewById(rootView, id);
      if (sortLl == null) {
        break missingId;
      }

      id = R.id.sort_play;
      TextView sortPlay = ViewBindings.findChildViewById(rootView, id);
      if (sortPlay == null) {
        break missingId;
      }

      id = R.id.sort_read;
      TextView sortRead = ViewBindings.findChildViewById(rootView, id);
      if (sortRead == null) {
        break missingId;
      }

      id = R.id.sort_share;
      TextView sortShare = ViewBindings.findChildViewById(rootView, id);
      if (sortShare == null) {
        break missingId;
      }

      id = R.id.sort_time;
      TextView sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      id = R.id.stdaily_back;
      ImageView stdailyBack = ViewBindings.findChildViewById(rootView, id);
      if (stdailyBack == null) {
        break missingId;
      }

      id = R.id.stdaily_condition;
      TextView stdailyCondition = ViewBindings.findChildViewById(rootView, id);
      if (stdailyCondition == null) {
        break missingId;
      }

      id = R.id.stdaily_condition_content;
      // Fetched as a plain View because it is not kept directly. It becomes the root handed to
      // CommonFilterLayoutBinding.bind on the next line.
      View stdailyConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (stdailyConditionContent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Its result is built even when a later
      // view turns out to be missing and this method throws.
      CommonFilterLayoutBinding binding_stdailyConditionContent = CommonFilterLayoutBinding.bind(stdailyConditionContent);

      id = R.id.stdaily_no_data;
      ImageView stdailyNoData = ViewBindings.findChildViewById(rootView, id);
      if (stdailyNoData == null) {
        break missingId;
      }

      id = R.id.stdaily_recycle_news;
      RecyclerView stdailyRecycleNews = ViewBindings.findChildViewById(rootView, id);
      if (stdailyRecycleNews == null) {
        break missingId;
      }

      id = R.id.stdaily_refresh;
      SmartRefreshLayout stdailyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (stdailyRefresh == null) {
        break missingId;
      }

      id = R.id.stdaily_result;
      TextView stdailyResult = ViewBindings.findChildViewById(rootView, id);
      if (stdailyResult == null) {
        break missingId;
      }

      id = R.id.stdaily_tab;
      TabLayout stdailyTab = ViewBindings.findChildViewById(rootView, id);
      if (stdailyTab == null) {
        break missingId;
      }

      id = R.id.stdaily_title;
      TextView stdailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (stdailyTitle == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, for stdailyConditionContent. The
      // cast requires a LinearLayout root.
      return new ActivityStdailyBinding((LinearLayout) rootView, sortAbout, sortComment,
          sortForward, sortLike, sortLine, sortLl, sortPlay, sortRead, sortShare, sortTime,
          stdailyBack, stdailyCondition, binding_stdailyConditionContent, stdailyNoData,
          stdailyRecycleNews, stdailyRefresh, stdailyResult, stdailyTab, stdailyTitle);
    }
    // The message carries the full resource name, e.g. "cn.brivator.zhkzhx:id/stdaily_tab", naming
    // the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource of the first id that failed, taken from the id left by
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
