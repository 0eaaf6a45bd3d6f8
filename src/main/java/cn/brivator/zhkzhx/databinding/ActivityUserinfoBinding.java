/*
 * Turns the activity_userinfo layout into an object with one typed field for each of nine views
 * with ids, plus the LinearLayout root. inflate loads the layout, optionally adds it to a parent,
 * and passes the root to bind. bind locates each view under that root and builds the object only
 * when all nine are found; otherwise it throws with the name of the first absent id. Nothing
 * changes after construction, so the binding stays valid for as long as that view tree is used.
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

import cn.brivator.zhkzhx.R;

/**
 * Each field mirrors a layout id in camel case; for example, userinfo_intro_more is stored in
 * userinfoIntroMore.
 */
public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userinfoBack;

  @NonNull
  public final ImageView userinfoHead;

  @NonNull
  public final TextView userinfoIntro;

  @NonNull
  public final RelativeLayout userinfoIntroContent;

  @NonNull
  public final ImageView userinfoIntroMore;

  @NonNull
  public final TextView userinfoIntroTitle;

  @NonNull
  public final TextView userinfoName;

  @NonNull
  public final RelativeLayout userinfoNameContent;

  @NonNull
  public final ImageView userinfoNameMore;

  /**
   * Only bind calls this, after confirming that every argument was found.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView userinfoBack,
      @NonNull ImageView userinfoHead, @NonNull TextView userinfoIntro,
      @NonNull RelativeLayout userinfoIntroContent, @NonNull ImageView userinfoIntroMore,
      @NonNull TextView userinfoIntroTitle, @NonNull TextView userinfoName,
      @NonNull RelativeLayout userinfoNameContent, @NonNull ImageView userinfoNameMore) {
    this.rootView = rootView;
    this.userinfoBack = userinfoBack;
    this.userinfoHead = userinfoHead;
    this.userinfoIntro = userinfoIntro;
    this.userinfoIntroContent = userinfoIntroContent;
    this.userinfoIntroMore = userinfoIntroMore;
    this.userinfoIntroTitle = userinfoIntroTitle;
    this.userinfoName = userinfoName;
    this.userinfoNameContent = userinfoNameContent;
    this.userinfoNameMore = userinfoNameMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself; attaching
    // happens on the next lines, and only when asked.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. Completing all
    // nine lookups returns from inside the block, so the error code below runs only on failure.
    missingId: {
      id = R.id.userinfo_back;
      ImageView userinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBack == null) {
        break missingId;
      }

      id = R.id.userinfo_head;
      ImageView userinfoHead = ViewBindings.findChildViewById(rootView, id);
      if (userinfoHead == null) {
        break missingId;
      }

      id = R.id.userinfo_intro;
      TextView userinfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (userinfoIntro == null) {
        break missingId;
      }

      id = R.id.userinfo_intro_content;
      RelativeLayout userinfoIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (userinfoIntroContent == null) {
        break missingId;
      }

      id = R.id.userinfo_intro_more;
      ImageView userinfoIntroMore = ViewBindings.findChildViewById(rootView, id);
      if (userinfoIntroMore == null) {
        break missingId;
      }

      id = R.id.userinfo_intro_title;
      TextView userinfoIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (userinfoIntroTitle == null) {
        break missingId;
      }

      id = R.id.userinfo_name;
      TextView userinfoName = ViewBindings.findChildViewById(rootView, id);
      if (userinfoName == null) {
        break missingId;
      }

      id = R.id.userinfo_name_content;
      RelativeLayout userinfoNameContent = ViewBindings.findChildViewById(rootView, id);
      if (userinfoNameContent == null) {
        break missingId;
      }

      id = R.id.userinfo_name_more;
      ImageView userinfoNameMore = ViewBindings.findChildViewById(rootView, id);
      if (userinfoNameMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view tree is not a LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, userinfoBack, userinfoHead,
          userinfoIntro, userinfoIntroContent, userinfoIntroMore, userinfoIntroTitle, userinfoName,
          userinfoNameContent, userinfoNameMore);
    }
    // id still holds the failed lookup, giving a name such as
    // "cn.brivator.zhkzhx:id/userinfo_name_more" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
