/*
 * Holds typed references to the views of the activity_front layout. These include a list inside a
 * SmartRefreshLayout, an empty-state image, two sort texts and a nested FrontFilterLayoutBinding
 * for the included filter section. inflate builds the tree and passes its root to bind, which
 * looks up each child by id in a fixed order. The view under front_condition_content is passed to
 * FrontFilterLayoutBinding.bind, and that nested binding is stored instead of the raw view. If a
 * child is absent, bind throws a NullPointerException naming the first absent id.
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

public final class ActivityFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frontBack;

  @NonNull
  public final TextView frontCondition;

  /**
   * A binding object rather than a view: callers reach the included filter section through this
   * object's own fields.
   */
  @NonNull
  public final FrontFilterLayoutBinding frontConditionContent;

  @NonNull
  public final RecyclerView frontList;

  @NonNull
  public final ImageView frontNoData;

  /**
   * bind requires the view under front_refresh to be a SmartRefreshLayout from the com.scwang
   * refresh library.
   */
  @NonNull
  public final SmartRefreshLayout frontRefresh;

  @NonNull
  public final TextView frontResult;

  @NonNull
  public final TextView frontTitle;

  /**
   * sortAbout and sortTime are plain TextViews; bind finds them last, in that order.
   */
  @NonNull
  public final TextView sortAbout;

  @NonNull
  public final TextView sortTime;

  /**
   * Private and called only from bind after every lookup has passed, so no argument is null.
   */
  private ActivityFrontBinding(@NonNull LinearLayout rootView, @NonNull ImageView frontBack,
      @NonNull TextView frontCondition, @NonNull FrontFilterLayoutBinding frontConditionContent,
      @NonNull RecyclerView frontList, @NonNull ImageView frontNoData,
      @NonNull SmartRefreshLayout frontRefresh, @NonNull TextView frontResult,
      @NonNull TextView frontTitle, @NonNull TextView sortAbout, @NonNull TextView sortTime) {
    this.rootView = rootView;
    this.frontBack = frontBack;
    this.frontCondition = frontCondition;
    this.frontConditionContent = frontConditionContent;
    this.frontList = frontList;
    this.frontNoData = frontNoData;
    this.frontRefresh = frontRefresh;
    this.frontResult = frontResult;
    this.frontTitle = frontTitle;
    this.sortAbout = sortAbout;
    this.sortTime = sortTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. A true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.front_back;
      ImageView frontBack = ViewBindings.findChildViewById(rootView, id);
      if (frontBack == null) {
        break missingId;
      }

      id = R.id.front_condition;
      TextView frontCondition = ViewBindings.findChildViewById(rootView, id);
      if (frontCondition == null) {
        break missingId;
      }

      id = R.id.front_condition_content;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are handled by FrontFilterLayoutBinding.bind.
      View frontConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (frontConditionContent == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, before front_list and the later ids
      // are checked, so it has already run when a later lookup fails.
      FrontFilterLayoutBinding binding_frontConditionContent = FrontFilterLayoutBinding.bind(frontConditionContent);

      id = R.id.front_list;
      RecyclerView frontList = ViewBindings.findChildViewById(rootView, id);
      if (frontList == null) {
        break missingId;
      }

      id = R.id.front_no_data;
      ImageView frontNoData = ViewBindings.findChildViewById(rootView, id);
      if (frontNoData == null) {
        break missingId;
      }

      id = R.id.front_refresh;
      // A view with this id that is not a SmartRefreshLayout fails here with ClassCastException,
      // not with the missing-id error.
      SmartRefreshLayout frontRefresh = ViewBindings.findChildViewById(rootView, id);
      if (frontRefresh == null) {
        break missingId;
      }

      id = R.id.front_result;
      TextView frontResult = ViewBindings.findChildViewById(rootView, id);
      if (frontResult == null) {
        break missingId;
      }

      id = R.id.front_title;
      TextView frontTitle = ViewBindings.findChildViewById(rootView, id);
      if (frontTitle == null) {
        break missingId;
      }

      id = R.id.sort_about;
      TextView sortAbout = ViewBindings.findChildViewById(rootView, id);
      if (sortAbout == null) {
        break missingId;
      }

      id = R.id.sort_time;
      TextView sortTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTime == null) {
        break missingId;
      }

      // The nested binding goes into the frontConditionContent slot; the raw included view is not
      // kept anywhere.
      return new ActivityFrontBinding((LinearLayout) rootView, frontBack, frontCondition,
          binding_frontConditionContent, frontList, frontNoData, frontRefresh, frontResult,
          frontTitle, sortAbout, sortTime);
    }
    // Names the first missing id: if only the sort_time text is absent, the message ends in
    // id/sort_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
