/*
 * Holds typed references to the views of the activity_guide layout: a ViewPager, a row of dots
 * with a separate light-dot image, and a next text. bind uses the root itself as fragmentContent,
 * then looks up the five children by id in order. If a child is absent, bind throws a
 * NullPointerException naming the first absent one. inflate builds the tree and delegates to bind.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.brivator.zhkzhx.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout; bind stores this same object both here and in fragmentContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id: it is the root view itself, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout fragmentContent;

  @NonNull
  public final RelativeLayout guideDots;

  @NonNull
  public final LinearLayout guideDotsLl;

  @NonNull
  public final ImageView guideLightDot;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final ViewPager guideViewpager;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContent, @NonNull RelativeLayout guideDots,
      @NonNull LinearLayout guideDotsLl, @NonNull ImageView guideLightDot,
      @NonNull TextView guideNext, @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.guideDots = guideDots;
    this.guideDotsLl = guideDotsLl;
    this.guideLightDot = guideLightDot;
    this.guideNext = guideNext;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root is returned. A true attachToParent then
    // calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all children exist. This step sets no id, so id is first
      // assigned by the guide_dots lookup.
      RelativeLayout fragmentContent = (RelativeLayout) rootView;

      // Lookups run guide_dots, guide_dots_ll, guide_light_dot, guide_next, guide_viewpager; the
      // error names the first one missing in that order.
      id = R.id.guide_dots;
      RelativeLayout guideDots = ViewBindings.findChildViewById(rootView, id);
      if (guideDots == null) {
        break missingId;
      }

      id = R.id.guide_dots_ll;
      LinearLayout guideDotsLl = ViewBindings.findChildViewById(rootView, id);
      if (guideDotsLl == null) {
        break missingId;
      }

      id = R.id.guide_light_dot;
      ImageView guideLightDot = ViewBindings.findChildViewById(rootView, id);
      if (guideLightDot == null) {
        break missingId;
      }

      id = R.id.guide_next;
      TextView guideNext = ViewBindings.findChildViewById(rootView, id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guide_viewpager;
      // A view with this id that is not a ViewPager fails here with ClassCastException rather than
      // with the missing-id error.
      ViewPager guideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewpager == null) {
        break missingId;
      }

      // The root is handed over twice: once as the private root and once as fragmentContent.
      return new ActivityGuideBinding((RelativeLayout) rootView, fragmentContent, guideDots,
          guideDotsLl, guideLightDot, guideNext, guideViewpager);
    }
    // id holds the failed lookup, so the message ends for example in id/guide_next when only that
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
