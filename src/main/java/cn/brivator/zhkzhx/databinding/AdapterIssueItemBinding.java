/*
 * Turns the adapter_issue_item layout into a typed holder for one list row. inflate builds the
 * view tree, bind looks up the two required TextViews by id, and the private constructor stores
 * them with the LinearLayout root. Callers fill issueItemNum and issueItemTime directly and hand
 * getRoot() to the list; a missing child makes bind throw rather than return a half-filled object.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class AdapterIssueItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueItemNum;

  @NonNull
  public final TextView issueItemTime;

  private AdapterIssueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView issueItemNum,
      @NonNull TextView issueItemTime) {
    this.rootView = rootView;
    this.issueItemNum = issueItemNum;
    this.issueItemTime = issueItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params, then adds the view
    // itself below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so the exit below names the first absent view: if
    // issue_item_num is found but issue_item_time is not, the message ends in id/issue_item_time.
    missingId: {
      id = R.id.issue_item_num;
      TextView issueItemNum = ViewBindings.findChildViewById(rootView, id);
      if (issueItemNum == null) {
        break missingId;
      }

      id = R.id.issue_item_time;
      TextView issueItemTime = ViewBindings.findChildViewById(rootView, id);
      if (issueItemTime == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails at this cast with
      // ClassCastException.
      return new AdapterIssueItemBinding((LinearLayout) rootView, issueItemNum, issueItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
