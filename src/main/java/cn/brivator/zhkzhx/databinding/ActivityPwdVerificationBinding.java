/*
 * Gives typed access to the views of the activity_pwd_verification layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up five required child views by id
 * and passes them, with the root, to the private constructor, which only bind calls. A caller
 * shows getRoot and reads the public final fields, which are all non-null because bind throws
 * instead of returning a partial binding.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityPwdVerificationBinding implements ViewBinding {
  /**
   * Outer view of the layout; bind casts the root it is given to LinearLayout, so the layout must
   * have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pwdBack;

  @NonNull
  public final TextView pwdComplete;

  @NonNull
  public final EditText pwdNew;

  @NonNull
  public final EditText pwdNewAgain;

  @NonNull
  public final EditText pwdOriginal;

  private ActivityPwdVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pwdBack, @NonNull TextView pwdComplete, @NonNull EditText pwdNew,
      @NonNull EditText pwdNewAgain, @NonNull EditText pwdOriginal) {
    this.rootView = rootView;
    this.pwdBack = pwdBack;
    this.pwdComplete = pwdComplete;
    this.pwdNew = pwdNew;
    this.pwdNewAgain = pwdNewAgain;
    this.pwdOriginal = pwdOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, which is what bind
    // needs; attaching is left to addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pwd_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.pwd_back;
      ImageView pwdBack = ViewBindings.findChildViewById(rootView, id);
      if (pwdBack == null) {
        break missingId;
      }

      id = R.id.pwd_complete;
      TextView pwdComplete = ViewBindings.findChildViewById(rootView, id);
      if (pwdComplete == null) {
        break missingId;
      }

      id = R.id.pwd_new;
      EditText pwdNew = ViewBindings.findChildViewById(rootView, id);
      if (pwdNew == null) {
        break missingId;
      }

      id = R.id.pwd_new_again;
      EditText pwdNewAgain = ViewBindings.findChildViewById(rootView, id);
      if (pwdNewAgain == null) {
        break missingId;
      }

      id = R.id.pwd_original;
      EditText pwdOriginal = ViewBindings.findChildViewById(rootView, id);
      if (pwdOriginal == null) {
        break missingId;
      }

      return new ActivityPwdVerificationBinding((LinearLayout) rootView, pwdBack, pwdComplete,
          pwdNew, pwdNewAgain, pwdOriginal);
    }
    // Example: if pwd_back is found but pwd_complete is not, id still holds R.id.pwd_complete and
    // the message names that view in package:id/pwd_complete form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
