/*
 * Holds typed references to the views of the activity_feedback layout, so callers reach each view
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id in a fixed order and builds the instance
 * through the private constructor. bind can also be called directly on a root that was inflated
 * elsewhere. Every field is final and set from a lookup that succeeded, so a built instance never
 * holds a null view. If a child is absent, bind throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts it to LinearLayout only
   * after every child has been found, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackBack;

  @NonNull
  public final TextView feedbackConfirm;

  @NonNull
  public final TextView feedbackContact;

  @NonNull
  public final RelativeLayout feedbackContactContent;

  @NonNull
  public final EditText feedbackContactInput;

  /**
   * Typed only as View, so bind accepts a view of any class under feedback_contact_line.
   */
  @NonNull
  public final View feedbackContactLine;

  @NonNull
  public final TextView feedbackContactTip;

  @NonNull
  public final TextView feedbackImg;

  @NonNull
  public final RelativeLayout feedbackImgContent;

  /**
   * Typed as plain View like the contact line, so any view class under feedback_img_line is
   * accepted.
   */
  @NonNull
  public final View feedbackImgLine;

  @NonNull
  public final ImageView feedbackImgSelect;

  @NonNull
  public final TextView feedbackImgTip;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final RelativeLayout feedbackQuestionContent;

  @NonNull
  public final EditText feedbackQuestionInput;

  /**
   * Typed as plain View, so any view class under feedback_question_line is accepted.
   */
  @NonNull
  public final View feedbackQuestionLine;

  @NonNull
  public final TextView feedbackQuestionTip;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded;
   * the arguments are stored exactly as given.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedbackBack,
      @NonNull TextView feedbackConfirm, @NonNull TextView feedbackContact,
      @NonNull RelativeLayout feedbackContactContent, @NonNull EditText feedbackContactInput,
      @NonNull View feedbackContactLine, @NonNull TextView feedbackContactTip,
      @NonNull TextView feedbackImg, @NonNull RelativeLayout feedbackImgContent,
      @NonNull View feedbackImgLine, @NonNull ImageView feedbackImgSelect,
      @NonNull TextView feedbackImgTip, @NonNull TextView feedbackQuestion,
      @NonNull RelativeLayout feedbackQuestionContent, @NonNull EditText feedbackQuestionInput,
      @NonNull View feedbackQuestionLine, @NonNull TextView feedbackQuestionTip,
      @NonNull TextView feedbackTitle) {
    this.rootView = rootView;
    this.feedbackBack = feedbackBack;
    this.feedbackConfirm = feedbackConfirm;
    this.feedbackContact = feedbackContact;
    this.feedbackContactContent = feedbackContactContent;
    this.feedbackContactInput = feedbackContactInput;
    this.feedbackContactLine = feedbackContactLine;
    this.feedbackContactTip = feedbackContactTip;
    this.feedbackImg = feedbackImg;
    this.feedbackImgContent = feedbackImgContent;
    this.feedbackImgLine = feedbackImgLine;
    this.feedbackImgSelect = feedbackImgSelect;
    this.feedbackImgTip = feedbackImgTip;
    this.feedbackQuestion = feedbackQuestion;
    this.feedbackQuestionContent = feedbackQuestionContent;
    this.feedbackQuestionInput = feedbackQuestionInput;
    this.feedbackQuestionLine = feedbackQuestionLine;
    this.feedbackQuestionTip = feedbackQuestionTip;
    this.feedbackTitle = feedbackTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflater has no parent from which to derive
   * layout params for the root.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false, so the inflated root comes back rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Attaching is done by hand through addView on parent, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so bind receives the same root in both cases.
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById, which searches below rootView, and keeps
   * the id being tried in id. The labeled block ends either by returning the finished binding or
   * by a break that falls through to the error code.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Ids are tried in the listed order: if both feedback_back and feedback_title are absent,
      // the error names feedback_back.
      id = R.id.feedback_back;
      // findChildViewById is generic over the target type. A view that has this id but is of
      // another class therefore fails at this assignment with ClassCastException, instead of
      // taking the missing-id path.
      ImageView feedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBack == null) {
        break missingId;
      }

      id = R.id.feedback_confirm;
      TextView feedbackConfirm = ViewBindings.findChildViewById(rootView, id);
      if (feedbackConfirm == null) {
        break missingId;
      }

      id = R.id.feedback_contact;
      TextView feedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContact == null) {
        break missingId;
      }

      id = R.id.feedback_contact_content;
      RelativeLayout feedbackContactContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactContent == null) {
        break missingId;
      }

      id = R.id.feedback_contact_input;
      EditText feedbackContactInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactInput == null) {
        break missingId;
      }

      id = R.id.feedback_contact_line;
      View feedbackContactLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactLine == null) {
        break missingId;
      }

      id = R.id.feedback_contact_tip;
      TextView feedbackContactTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactTip == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      TextView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.feedback_img_content;
      RelativeLayout feedbackImgContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImgContent == null) {
        break missingId;
      }

      id = R.id.feedback_img_line;
      View feedbackImgLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImgLine == null) {
        break missingId;
      }

      id = R.id.feedback_img_select;
      ImageView feedbackImgSelect = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImgSelect == null) {
        break missingId;
      }

      id = R.id.feedback_img_tip;
      TextView feedbackImgTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImgTip == null) {
        break missingId;
      }

      id = R.id.feedback_question;
      TextView feedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.feedback_question_content;
      RelativeLayout feedbackQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionContent == null) {
        break missingId;
      }

      id = R.id.feedback_question_input;
      EditText feedbackQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionInput == null) {
        break missingId;
      }

      id = R.id.feedback_question_line;
      View feedbackQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionLine == null) {
        break missingId;
      }

      id = R.id.feedback_question_tip;
      TextView feedbackQuestionTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestionTip == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen children were found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackBack, feedbackConfirm,
          feedbackContact, feedbackContactContent, feedbackContactInput, feedbackContactLine,
          feedbackContactTip, feedbackImg, feedbackImgContent, feedbackImgLine, feedbackImgSelect,
          feedbackImgTip, feedbackQuestion, feedbackQuestionContent, feedbackQuestionInput,
          feedbackQuestionLine, feedbackQuestionTip, feedbackTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending for example in
    // id/feedback_confirm, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it in the sequence are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
