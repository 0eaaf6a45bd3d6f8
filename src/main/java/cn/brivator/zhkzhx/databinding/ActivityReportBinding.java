/*
 * Gives typed access to the eleven named views of the activity_report layout, among them an
 * OrderSpinner from the app's own widget package. inflate builds the tree and gives its root to
 * bind. bind looks each id up under the root in alphabetical order of id name. It either throws
 * for the first absent id or passes all the views, with the root, to the private constructor, so
 * every public field of a returned binding is non-null.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from feedback_question_tip, the one id here without the report_ prefix, which is why it
   * comes first in bind's lookups.
   */
  @NonNull
  public final TextView feedbackQuestionTip;

  @NonNull
  public final ImageView reportBack;

  @NonNull
  public final TextView reportConfirm;

  @NonNull
  public final RelativeLayout reportContent;

  @NonNull
  public final TextView reportQuestion;

  @NonNull
  public final EditText reportQuestionInput;

  /**
   * Plain View type, so the lookup under report_question_line accepts any view class.
   */
  @NonNull
  public final View reportQuestionLine;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final RelativeLayout reportType;

  /**
   * Declared with the app's OrderSpinner class; the layout must place that class, or a subclass,
   * under report_type_input or bind throws ClassCastException.
   */
  @NonNull
  public final OrderSpinner reportTypeInput;

  @NonNull
  public final TextView reportTypeName;

  private ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackQuestionTip, @NonNull ImageView reportBack,
      @NonNull TextView reportConfirm, @NonNull RelativeLayout reportContent,
      @NonNull TextView reportQuestion, @NonNull EditText reportQuestionInput,
      @NonNull View reportQuestionLine, @NonNull TextView reportTitle,
      @NonNull RelativeLayout reportType, @NonNull OrderSpinner reportTypeInput,
      @NonNull TextView reportTypeName) {
    this.rootView = rootView;
    this.feedbackQuestionTip = feedbackQuestionTip;
    this.reportBack = reportBack;
    this.reportConfirm = reportConfirm;
    this.reportContent = reportContent;
    this.reportQuestion = reportQuestion;
    this.reportQuestionInput = reportQuestionInput;
    this.reportQuestionLine = reportQuestionLine;
    this.reportTitle = reportTitle;
    this.reportType = reportType;
    this.reportTypeInput = reportTypeInput;
    this.reportTypeName = reportTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate's result the layout root rather than parent; a true attachToParent then
    // relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.feedback_question_tip;
      TextView feedbackQuestionTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionTip == null) {
        break missingId;
      }

      id = R.id.report_back;
      ImageView reportBack = ViewBindings.findChildViewById(rootView, id);
      if (reportBack == null) {
        break missingId;
      }

      id = R.id.report_confirm;
      TextView reportConfirm = ViewBindings.findChildViewById(rootView, id);
      if (reportConfirm == null) {
        break missingId;
      }

      id = R.id.report_content;
      RelativeLayout reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_question;
      TextView reportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (reportQuestion == null) {
        break missingId;
      }

      id = R.id.report_question_input;
      EditText reportQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (reportQuestionInput == null) {
        break missingId;
      }

      id = R.id.report_question_line;
      View reportQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (reportQuestionLine == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.report_type;
      // report_type and report_type_input are separate views, a RelativeLayout and an
      // OrderSpinner, and both are required.
      RelativeLayout reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.report_type_input;
      OrderSpinner reportTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeInput == null) {
        break missingId;
      }

      id = R.id.report_type_name;
      TextView reportTypeName = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeName == null) {
        break missingId;
      }

      // Only reached after all eleven lookups; the arguments match the constructor's order and the
      // cast requires a LinearLayout at the layout's top.
      return new ActivityReportBinding((LinearLayout) rootView, feedbackQuestionTip, reportBack,
          reportConfirm, reportContent, reportQuestion, reportQuestionInput, reportQuestionLine,
          reportTitle, reportType, reportTypeInput, reportTypeName);
    }
    // Example: with feedback_question_tip and report_back present but report_confirm absent, the
    // message names report_confirm, and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
