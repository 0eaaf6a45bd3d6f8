/*
 * Binds the activity_media_source layout to typed references. bind looks up fifteen child views by
 * id, and only when every one is found does it hand them to the private constructor, which stores
 * them in public final fields. The included condition area is not kept as a raw view; it is
 * wrapped in a CommonFilterLayoutBinding. Both inflate overloads turn the layout resource into a
 * view tree and end in bind, so the lookups and the missing-view error are the same whichever
 * entry point a caller uses. getRoot gives back the top LinearLayout.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
 * Instances come only from a bind that found every view, so no public field is ever null, and the
 * final fields are never reassigned.
 */
public final class ActivityMediaSourceBinding implements ViewBinding {
  /**
   * The top view of the tree stays private and is handed out through getRoot; bind obtains it by
   * casting the view it was given, so the layout's top element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mediaChannelTabContent;

  @NonNull
  public final ImageView mediaSourceBack;

  @NonNull
  public final ImageView mediaSourceChannelManage;

  @NonNull
  public final HorizontalScrollView mediaSourceChannelTab;

  @NonNull
  public final TextView mediaSourceCondition;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a view, and the
   * included layout's own views are reached through it.
   */
  @NonNull
  public final CommonFilterLayoutBinding mediaSourceConditionContent;

  @NonNull
  public final ImageView mediaSourceNoData;

  @NonNull
  public final RecyclerView mediaSourceRecycleNews;

  @NonNull
  public final SmartRefreshLayout mediaSourceRefresh;

  @NonNull
  public final TextView mediaSourceResult;

  @NonNull
  public final TextView mediaSourceTitle;

  @NonNull
  public final TextView sortAbout;

  @NonNull
  public final TextView sortLike;

  @NonNull
  public final TextView sortRead;

  @NonNull
  public final TextView sortTime;

  /**
   * Only bind calls this, after every lookup has succeeded. Most arguments share the TextView or
   * ImageView type, so a swapped pair here would still compile and silently put views in the wrong
   * fields.
   */
  private ActivityMediaSourceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mediaChannelTabContent, @NonNull ImageView mediaSourceBack,
      @NonNull ImageView mediaSourceChannelManage, @NonNull HorizontalScrollView mediaSourceChannelTab,
      @NonNull TextView mediaSourceCondition,
      @NonNull CommonFilterLayoutBinding mediaSourceConditionContent,
      @NonNull ImageView mediaSourceNoData, @NonNull RecyclerView mediaSourceRecycleNews,
      @NonNull SmartRefreshLayout mediaSourceRefresh, @NonNull TextView mediaSourceResult,
      @NonNull TextView mediaSourceTitle, @NonNull TextView sortAbout, @NonNull TextView sortLike,
      @NonNull TextView sortRead, @NonNull TextView sortTime) {
    this.rootView = rootView;
    this.mediaChannelTabContent = mediaChannelTabContent;
    this.mediaSourceBack = mediaSourceBack;
    this.mediaSourceChannelManage = mediaSourceChannelManage;
    this.mediaSourceChannelTab = mediaSourceChannelTab;
    this.mediaSourceCondition = mediaSourceCondition;
    this.mediaSourceConditionContent = mediaSourceConditionContent;
    this.mediaSourceNoData = mediaSourceNoData;
    this.mediaSourceRecycleNews = mediaSourceRecycleNews;
    this.mediaSourceRefresh = mediaSourceRefresh;
    this.mediaSourceResult = mediaSourceResult;
    this.mediaSourceTitle = mediaSourceTitle;
    this.sortAbout = sortAbout;
    this.sortLike = sortLike;
    this.sortRead = sortRead;
    this.sortTime = sortTime;
  }

  /**
   * Returns the LinearLayout given to the constructor; the narrower return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to become layout
   * parameters against, and the tree is in no hierarchy until the caller adds it.
   */
  @NonNull
  public static ActivityMediaSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own top view rather
   * than parent, which is what bind needs, while a non-null parent still supplies layout
   * parameters. When attachToParent is true the view is added by hand, and parent must then be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMediaSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_media_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works through the ids inside the labeled block in field order, storing each in id before its
   * lookup. The first lookup that returns null breaks out with id still naming that view, and
   * reaching the return means all fifteen were found. For example, if media_source_condition is
   * absent, four lookups succeed, and id holds R.id.media_source_condition at the break.
   */
  @NonNull
  public static ActivityMediaSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_channel_tab_content;
      LinearLayout mediaChannelTabContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaChannelTabContent == null) {
        break missingId;
      }

      id = R.id.media_source_back;
      ImageView mediaSourceBack = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceBack == null) {
        break missingId;
      }

      id = R.id.media_source_channel_manage;
      ImageView mediaSourceChannelManage = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceChannelManage == null) {
        break missingId;
      }

      id = R.id.media_source_channel_tab;
      HorizontalScrollView mediaSourceChannelTab = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceChannelTab == null) {
        break missingId;
      }

      id = R.id.media_source_condition;
      TextView mediaSourceCondition = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceCondition == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then wrapped by
      // CommonFilterLayoutBinding.bind; if that call throws, the exception leaves this method
      // before the lookups after it run.
      id = R.id.media_source_condition_content;
      View mediaSourceConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceConditionContent == null) {
        break missingId;
      }
      CommonFilterLayoutBinding binding_mediaSourceConditionContent = CommonFilterLayoutBinding.bind(mediaSourceConditionContent);

      id = R.id.media_source_no_data;
      ImageView mediaSourceNoData = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceNoData == null) {
        break missingId;
      }

      id = R.id.media_source_recycle_news;
      RecyclerView mediaSourceRecycleNews = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceRecycleNews == null) {
        break missingId;
      }

      id = R.id.media_source_refresh;
      SmartRefreshLayout mediaSourceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceRefresh == null) {
        break missingId;
      }

      id = R.id.media_source_result;
      TextView mediaSourceResult = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceResult == null) {
        break missingId;
      }

      id = R.id.media_source_title;
      TextView mediaSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaSourceTitle == null) {
        break missingId;
      }

      id = R.id.sort_about;
      TextView sortAbout = ViewBindings.findChildViewById(rootView, id);
      if (sortAbout == null) {
        break missingId;
      }

      id = R.id.sort_like;
      TextView sortLike = ViewBindings.findChildViewById(rootView, id);
      if (sortLike == null) {
        break missingId;
      }

      id = R.id.sort_read;
      TextView sortRead = ViewBindings.findChildViewById(rootView, id);
      if (sortRead == null) {
        break missingId;
      }

      id = R.id.sort_time;
      TextView sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root type fails here
      // with a ClassCastException even though all the children were found.
      return new ActivityMediaSourceBinding((LinearLayout) rootView, mediaChannelTabContent,
          mediaSourceBack, mediaSourceChannelManage, mediaSourceChannelTab, mediaSourceCondition,
          binding_mediaSourceConditionContent, mediaSourceNoData, mediaSourceRecycleNews,
          mediaSourceRefresh, mediaSourceResult, mediaSourceTitle, sortAbout, sortLike, sortRead,
          sortTime);
    }
    // The resource name reads like "cn.brivator.zhkzhx:id/media_source_back", so the message names
    // exactly the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
