/*
 * Binds the views of the activity_update_userinfo layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload loads the layout and hands its
 * root to bind. bind looks up eight child views by id and throws if any is absent, and it can also
 * be called on a view that is already inflated. The resulting object holds the LinearLayout root
 * and the eight views, and none of its references changes after construction.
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

/**
 * Holds one final reference for each id-bearing view of the layout, plus the root. All of them are
 * set once by the private constructor, so instances come only from inflate or bind.
 */
public final class ActivityUpdateUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView updateUserinfoBack;

  @NonNull
  public final TextView updateUserinfoConfirm;

  @NonNull
  public final EditText updateUserinfoInput;

  @NonNull
  public final View updateUserinfoLine;

  @NonNull
  public final TextView updateUserinfoNum;

  @NonNull
  public final TextView updateUserinfoTip;

  @NonNull
  public final TextView updateUserinfoTitle;

  @NonNull
  public final RelativeLayout userinfoNameContent;

  /**
   * Private, so the only way to get an instance is through bind, which checks that none of these
   * arguments is null before calling it.
   */
  private ActivityUpdateUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView updateUserinfoBack, @NonNull TextView updateUserinfoConfirm,
      @NonNull EditText updateUserinfoInput, @NonNull View updateUserinfoLine,
      @NonNull TextView updateUserinfoNum, @NonNull TextView updateUserinfoTip,
      @NonNull TextView updateUserinfoTitle, @NonNull RelativeLayout userinfoNameContent) {
    this.rootView = rootView;
    this.updateUserinfoBack = updateUserinfoBack;
    this.updateUserinfoConfirm = updateUserinfoConfirm;
    this.updateUserinfoInput = updateUserinfoInput;
    this.updateUserinfoLine = updateUserinfoLine;
    this.updateUserinfoNum = updateUserinfoNum;
    this.updateUserinfoTip = updateUserinfoTip;
    this.updateUserinfoTitle = updateUserinfoTitle;
    this.userinfoNameContent = userinfoNameContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // still used to build layout params, and the view is added by hand afterwards, so inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_userinfo, parent, false);
    if (attachToParent) {
      // If attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id checks in bind apply to every inflated instance.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; finishing all
    // lookups returns from inside it, so code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one reached, starting with update_userinfo_back.
      id = R.id.update_userinfo_back;
      ImageView updateUserinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoBack == null) {
        break missingId;
      }

      id = R.id.update_userinfo_confirm;
      TextView updateUserinfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoConfirm == null) {
        break missingId;
      }

      id = R.id.update_userinfo_input;
      EditText updateUserinfoInput = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoInput == null) {
        break missingId;
      }

      id = R.id.update_userinfo_line;
      View updateUserinfoLine = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoLine == null) {
        break missingId;
      }

      id = R.id.update_userinfo_num;
      TextView updateUserinfoNum = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoNum == null) {
        break missingId;
      }

      id = R.id.update_userinfo_tip;
      TextView updateUserinfoTip = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoTip == null) {
        break missingId;
      }

      id = R.id.update_userinfo_title;
      TextView updateUserinfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateUserinfoTitle == null) {
        break missingId;
      }

      id = R.id.userinfo_name_content;
      RelativeLayout userinfoNameContent = ViewBindings.findChildViewById(rootView, id);
      if (userinfoNameContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a view from a different layout.
      return new ActivityUpdateUserinfoBinding((LinearLayout) rootView, updateUserinfoBack,
          updateUserinfoConfirm, updateUserinfoInput, updateUserinfoLine, updateUserinfoNum,
          updateUserinfoTip, updateUserinfoTitle, userinfoNameContent);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a name like
    // "cn.brivator.zhkzhx:id/update_userinfo_num" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
