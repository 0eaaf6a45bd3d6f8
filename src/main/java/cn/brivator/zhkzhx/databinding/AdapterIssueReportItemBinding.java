/*
 * Wraps the adapter_issue_report_item layout, exposing its four TextViews as final fields beside
 * the LinearLayout root. Either inflate overload creates the views and then delegates to bind,
 * which resolves every child by id before calling the private constructor. The result is therefore
 * either complete or never built, because bind throws when any one id is absent.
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

public final class AdapterIssueReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView issueReportItemLocation;

  @NonNull
  public final TextView issueReportItemNum;

  @NonNull
  public final TextView issueReportItemOriginal;

  @NonNull
  public final TextView issueReportItemScale;

  private AdapterIssueReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView issueReportItemLocation, @NonNull TextView issueReportItemNum,
      @NonNull TextView issueReportItemOriginal, @NonNull TextView issueReportItemScale) {
    this.rootView = rootView;
    this.issueReportItemLocation = issueReportItemLocation;
    this.issueReportItemNum = issueReportItemNum;
    this.issueReportItemOriginal = issueReportItemOriginal;
    this.issueReportItemScale = issueReportItemScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIssueReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, so the row's XML width and height settings are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIssueReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens by hand in the next step, so a
    // null parent combined with attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_issue_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIssueReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: location, num, original, scale. The first id whose lookup
    // returns null breaks out, and the later ones are not searched.
    missingId: {
      // The found view is assigned to the field's declared type, so a view with this id that is
      // not a TextView fails here with ClassCastException.
      id = R.id.issue_report_item_location;
      TextView issueReportItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (issueReportItemLocation == null) {
        break missingId;
      }

      id = R.id.issue_report_item_num;
      TextView issueReportItemNum = ViewBindings.findChildViewById(rootView, id);
      if (issueReportItemNum == null) {
        break missingId;
      }

      id = R.id.issue_report_item_original;
      TextView issueReportItemOriginal = ViewBindings.findChildViewById(rootView, id);
      if (issueReportItemOriginal == null) {
        break missingId;
      }

      id = R.id.issue_report_item_scale;
      TextView issueReportItemScale = ViewBindings.findChildViewById(rootView, id);
      if (issueReportItemScale == null) {
        break missingId;
      }

      return new AdapterIssueReportItemBinding((LinearLayout) rootView, issueReportItemLocation,
          issueReportItemNum, issueReportItemOriginal, issueReportItemScale);
    }
    // getResourceName yields the package:type/entry form; for example, a missing scale view gives
    // a message ending in id/issue_report_item_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
