/*
 * Holds typed references to the three views of the activity_feedback_select layout: a back image,
 * a title text and the RecyclerView report_reasons. The inflate overloads build the tree and pass
 * its root to bind. bind finds the three children by id and throws a NullPointerException naming
 * the first one absent, so a built instance holds all three.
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

public final class ActivityFeedbackSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackSelectBack;

  @NonNull
  public final TextView feedbackSelectTitle;

  @NonNull
  public final RecyclerView reportReasons;

  /**
   * Private, so bind is the only way to build an instance, and every field comes from a lookup
   * that succeeded.
   */
  private ActivityFeedbackSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackSelectBack, @NonNull TextView feedbackSelectTitle,
      @NonNull RecyclerView reportReasons) {
    this.rootView = rootView;
    this.feedbackSelectBack = feedbackSelectBack;
    this.feedbackSelectTitle = feedbackSelectTitle;
    this.reportReasons = reportReasons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root is returned. When attachToParent
    // is true, the root is then added to parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.activity_feedback_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run back, then title, then report_reasons. A break leaves id on the view that was
    // not found, and the code after the block reports it.
    missingId: {
      id = R.id.feedback_select_back;
      ImageView feedbackSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSelectBack == null) {
        break missingId;
      }

      id = R.id.feedback_select_title;
      TextView feedbackSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSelectTitle == null) {
        break missingId;
      }

      id = R.id.report_reasons;
      // A view with this id that is not a RecyclerView fails here with ClassCastException rather
      // than with the missing-id error.
      RecyclerView reportReasons = ViewBindings.findChildViewById(rootView, id);
      if (reportReasons == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all three lookups, so a missing child is reported
      // before a wrong root type.
      return new ActivityFeedbackSelectBinding((LinearLayout) rootView, feedbackSelectBack,
          feedbackSelectTitle, reportReasons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of the first missing id, ending for example in
    // id/report_reasons.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
