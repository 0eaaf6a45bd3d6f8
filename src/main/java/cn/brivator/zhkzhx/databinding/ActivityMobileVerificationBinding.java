/*
 * Wraps the activity_mobile_verification layout so its fifteen child views can be used as typed
 * fields. inflate creates the tree from the layout resource and passes the root to bind. bind
 * resolves every child by ID in a fixed order and hands them to the private constructor, or stops
 * at the first ID it cannot find. The finished object only holds references to the views and keeps
 * no other state.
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

public final class ActivityMobileVerificationBinding implements ViewBinding {
  /**
   * This is the top-level view of the bound layout. The cast in bind requires it to be a
   * LinearLayout, or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobieVerificationSend;

  @NonNull
  public final EditText mobileAccount;

  @NonNull
  public final ImageView mobileBack;

  @NonNull
  public final LinearLayout mobileFirstContent;

  @NonNull
  public final EditText mobileFirstPwd;

  @NonNull
  public final TextView mobileGetCode;

  @NonNull
  public final TextView mobileGetImgcode;

  @NonNull
  public final ImageView mobileImgcode;

  @NonNull
  public final EditText mobileInputCode;

  @NonNull
  public final EditText mobileInputImgcode;

  @NonNull
  public final LinearLayout mobileInputImgcodeAll;

  @NonNull
  public final TextView mobileLogoff;

  @NonNull
  public final TextView mobileNext;

  @NonNull
  public final LinearLayout mobileSecondContent;

  @NonNull
  public final EditText mobileSecondPwd;

  /**
   * The constructor is private, so bind is the only way to build an instance. Because bind rejects
   * every null lookup first, each public field is guaranteed to hold a view.
   */
  private ActivityMobileVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mobieVerificationSend, @NonNull EditText mobileAccount,
      @NonNull ImageView mobileBack, @NonNull LinearLayout mobileFirstContent,
      @NonNull EditText mobileFirstPwd, @NonNull TextView mobileGetCode,
      @NonNull TextView mobileGetImgcode, @NonNull ImageView mobileImgcode,
      @NonNull EditText mobileInputCode, @NonNull EditText mobileInputImgcode,
      @NonNull LinearLayout mobileInputImgcodeAll, @NonNull TextView mobileLogoff,
      @NonNull TextView mobileNext, @NonNull LinearLayout mobileSecondContent,
      @NonNull EditText mobileSecondPwd) {
    this.rootView = rootView;
    this.mobieVerificationSend = mobieVerificationSend;
    this.mobileAccount = mobileAccount;
    this.mobileBack = mobileBack;
    this.mobileFirstContent = mobileFirstContent;
    this.mobileFirstPwd = mobileFirstPwd;
    this.mobileGetCode = mobileGetCode;
    this.mobileGetImgcode = mobileGetImgcode;
    this.mobileImgcode = mobileImgcode;
    this.mobileInputCode = mobileInputCode;
    this.mobileInputImgcode = mobileInputImgcode;
    this.mobileInputImgcodeAll = mobileInputImgcodeAll;
    this.mobileLogoff = mobileLogoff;
    this.mobileNext = mobileNext;
    this.mobileSecondContent = mobileSecondContent;
    this.mobileSecondPwd = mobileSecondPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned tree is detached. With no parent, the inflater
    // also has nothing from which to derive the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can produce matching layout params. The false flag
    // defers attaching to the explicit addView below, which avoids adding the view twice.
    View root = inflater.inflate(R.layout.activity_mobile_verification, parent, false);
    if (attachToParent) {
      // This throws if parent is null, so a caller asking to attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. If mobile_get_code were missing, the block would exit after five
    // successful lookups, and the error would name mobile_get_code rather than any ID after it.
    missingId: {
      id = R.id.mobie_verification_send;
      // The variable's declared type fixes the generic return type. A view with this ID but a
      // different class would raise a ClassCastException here, not the missing-view error.
      TextView mobieVerificationSend = ViewBindings.findChildViewById(rootView, id);
      if (mobieVerificationSend == null) {
        break missingId;
      }

      id = R.id.mobile_account;
      EditText mobileAccount = ViewBindings.findChildViewById(rootView, id);
      if (mobileAccount == null) {
        break missingId;
      }

      id = R.id.mobile_back;
      ImageView mobileBack = ViewBindings.findChildViewById(rootView, id);
      if (mobileBack == null) {
        break missingId;
      }

      id = R.id.mobile_first_content;
      LinearLayout mobileFirstContent = ViewBindings.findChildViewById(rootView, id);
      if (mobileFirstContent == null) {
        break missingId;
      }

      id = R.id.mobile_first_pwd;
      EditText mobileFirstPwd = ViewBindings.findChildViewById(rootView, id);
      if (mobileFirstPwd == null) {
        break missingId;
      }

      id = R.id.mobile_get_code;
      TextView mobileGetCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileGetCode == null) {
        break missingId;
      }

      id = R.id.mobile_get_imgcode;
      TextView mobileGetImgcode = ViewBindings.findChildViewById(rootView, id);
      if (mobileGetImgcode == null) {
        break missingId;
      }

      id = R.id.mobile_imgcode;
      ImageView mobileImgcode = ViewBindings.findChildViewById(rootView, id);
      if (mobileImgcode == null) {
        break missingId;
      }

      id = R.id.mobile_input_code;
      EditText mobileInputCode = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputCode == null) {
        break missingId;
      }

      id = R.id.mobile_input_imgcode;
      EditText mobileInputImgcode = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputImgcode == null) {
        break missingId;
      }

      id = R.id.mobile_input_imgcode_all;
      LinearLayout mobileInputImgcodeAll = ViewBindings.findChildViewById(rootView, id);
      if (mobileInputImgcodeAll == null) {
        break missingId;
      }

      id = R.id.mobile_logoff;
      TextView mobileLogoff = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogoff == null) {
        break missingId;
      }

      id = R.id.mobile_next;
      TextView mobileNext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNext == null) {
        break missingId;
      }

      id = R.id.mobile_second_content;
      LinearLayout mobileSecondContent = ViewBindings.findChildViewById(rootView, id);
      if (mobileSecondContent == null) {
        break missingId;
      }

      id = R.id.mobile_second_pwd;
      EditText mobileSecondPwd = ViewBindings.findChildViewById(rootView, id);
      if (mobileSecondPwd == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the five EditText views, so swapping two of them would still compile but bind the
      // wrong views to the fields.
      return new ActivityMobileVerificationBinding((LinearLayout) rootView, mobieVerificationSend,
          mobileAccount, mobileBack, mobileFirstContent, mobileFirstPwd, mobileGetCode,
          mobileGetImgcode, mobileImgcode, mobileInputCode, mobileInputImgcode,
          mobileInputImgcodeAll, mobileLogoff, mobileNext, mobileSecondContent, mobileSecondPwd);
    }
    // This is only reached through a break. id then holds the ID of the first view that was not
    // found, and getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
