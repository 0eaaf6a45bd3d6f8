/*
 * Holds typed references to the root LinearLayout and the twenty-six child views of the
 * activity_login layout. These include account, password and two code inputs, a disclaimer
 * checkbox, and several text, image and layout views. inflate creates the layout and hands its
 * root to bind. bind looks up the children in a fixed order, stops at the first missing one, and
 * otherwise passes them all to the private constructor, so every public field is set once and is
 * never null.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorCheckDisclaimer;

  @NonNull
  public final LinearLayout llLoginThird;

  @NonNull
  public final TextView loginAgreement;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final CheckBox loginCheckDisclaimer;

  @NonNull
  public final LinearLayout loginContent;

  @NonNull
  public final LinearLayout loginContentLine;

  @NonNull
  public final TextView loginForgetPwd;

  @NonNull
  public final TextView loginGetCode;

  @NonNull
  public final TextView loginGetImgcode;

  @NonNull
  public final ImageView loginImgcode;

  @NonNull
  public final EditText loginInputAccount;

  @NonNull
  public final EditText loginInputCode;

  @NonNull
  public final LinearLayout loginInputCodeAll;

  /**
   * Typed as plain View, so any view class with this id is accepted and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View loginInputCodeLine;

  @NonNull
  public final EditText loginInputImgcode;

  @NonNull
  public final LinearLayout loginInputImgcodeAll;

  @NonNull
  public final EditText loginInputPwd;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView loginVerificationCode;

  @NonNull
  public final ImageView loginWeibo;

  @NonNull
  public final ImageView loginWeixin;

  /**
   * Takes the root plus twenty-six views in the same order as the fields. Several neighbours share
   * a type, for example loginContent and loginContentLine, or loginGetCode and loginGetImgcode.
   * Swapping two such arguments here or in bind still compiles but wires each field to the other
   * view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorCheckDisclaimer, @NonNull LinearLayout llLoginThird,
      @NonNull TextView loginAgreement, @NonNull ImageView loginBack, @NonNull TextView loginBtn,
      @NonNull CheckBox loginCheckDisclaimer, @NonNull LinearLayout loginContent,
      @NonNull LinearLayout loginContentLine, @NonNull TextView loginForgetPwd,
      @NonNull TextView loginGetCode, @NonNull TextView loginGetImgcode,
      @NonNull ImageView loginImgcode, @NonNull EditText loginInputAccount,
      @NonNull EditText loginInputCode, @NonNull LinearLayout loginInputCodeAll,
      @NonNull View loginInputCodeLine, @NonNull EditText loginInputImgcode,
      @NonNull LinearLayout loginInputImgcodeAll, @NonNull EditText loginInputPwd,
      @NonNull ImageView loginLogo, @NonNull TextView loginPrivacy, @NonNull ImageView loginQq,
      @NonNull TextView loginRegister, @NonNull TextView loginVerificationCode,
      @NonNull ImageView loginWeibo, @NonNull ImageView loginWeixin) {
    this.rootView = rootView;
    this.errorCheckDisclaimer = errorCheckDisclaimer;
    this.llLoginThird = llLoginThird;
    this.loginAgreement = loginAgreement;
    this.loginBack = loginBack;
    this.loginBtn = loginBtn;
    this.loginCheckDisclaimer = loginCheckDisclaimer;
    this.loginContent = loginContent;
    this.loginContentLine = loginContentLine;
    this.loginForgetPwd = loginForgetPwd;
    this.loginGetCode = loginGetCode;
    this.loginGetImgcode = loginGetImgcode;
    this.loginImgcode = loginImgcode;
    this.loginInputAccount = loginInputAccount;
    this.loginInputCode = loginInputCode;
    this.loginInputCodeAll = loginInputCodeAll;
    this.loginInputCodeLine = loginInputCodeLine;
    this.loginInputImgcode = loginInputImgcode;
    this.loginInputImgcodeAll = loginInputImgcodeAll;
    this.loginInputPwd = loginInputPwd;
    this.loginLogo = loginLogo;
    this.loginPrivacy = loginPrivacy;
    this.loginQq = loginQq;
    this.loginRegister = loginRegister;
    this.loginVerificationCode = loginVerificationCode;
    this.loginWeibo = loginWeibo;
    this.loginWeixin = loginWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // This runs before bind, so if a required id is missing the exception is thrown with the view
    // already added to parent. A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the field names. The first null jumps past the return
    // to the error path, so ids after it are never checked and only one missing view is reported
    // per call.
    missingId: {
      // Example: if login_back were absent, the first three lookups succeed and the fourth leaves
      // id at R.id.login_back. The break then leads to a message ending with the resource name,
      // which has the form package:id/login_back.
      id = R.id.error_check_disclaimer;
      TextView errorCheckDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (errorCheckDisclaimer == null) {
        break missingId;
      }

      id = R.id.ll_login_third;
      LinearLayout llLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThird == null) {
        break missingId;
      }

      id = R.id.login_agreement;
      TextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_check_disclaimer;
      // The expected class comes from the variable's type. A view with this id that is not a
      // CheckBox raises ClassCastException on assignment rather than counting as missing.
      CheckBox loginCheckDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckDisclaimer == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.login_content_line;
      LinearLayout loginContentLine = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLine == null) {
        break missingId;
      }

      id = R.id.login_forget_pwd;
      TextView loginForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_get_code;
      TextView loginGetCode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.login_get_imgcode;
      TextView loginGetImgcode = ViewBindings.findChildViewById(rootView, id);
      if (loginGetImgcode == null) {
        break missingId;
      }

      id = R.id.login_imgcode;
      ImageView loginImgcode = ViewBindings.findChildViewById(rootView, id);
      if (loginImgcode == null) {
        break missingId;
      }

      id = R.id.login_input_account;
      EditText loginInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginInputAccount == null) {
        break missingId;
      }

      id = R.id.login_input_code;
      EditText loginInputCode = ViewBindings.findChildViewById(rootView, id);
      if (loginInputCode == null) {
        break missingId;
      }

      id = R.id.login_input_code_all;
      LinearLayout loginInputCodeAll = ViewBindings.findChildViewById(rootView, id);
      if (loginInputCodeAll == null) {
        break missingId;
      }

      id = R.id.login_input_code_line;
      // Declared as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View loginInputCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (loginInputCodeLine == null) {
        break missingId;
      }

      id = R.id.login_input_imgcode;
      EditText loginInputImgcode = ViewBindings.findChildViewById(rootView, id);
      if (loginInputImgcode == null) {
        break missingId;
      }

      id = R.id.login_input_imgcode_all;
      LinearLayout loginInputImgcodeAll = ViewBindings.findChildViewById(rootView, id);
      if (loginInputImgcodeAll == null) {
        break missingId;
      }

      id = R.id.login_input_pwd;
      EditText loginInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPwd == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = ViewBindings.findChildViewById(rootView, id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.login_verification_code;
      TextView loginVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_weibo;
      ImageView loginWeibo = ViewBindings.findChildViewById(rootView, id);
      if (loginWeibo == null) {
        break missingId;
      }

      id = R.id.login_weixin;
      ImageView loginWeixin = ViewBindings.findChildViewById(rootView, id);
      if (loginWeixin == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException before the holder is built.
      return new ActivityLoginBinding((LinearLayout) rootView, errorCheckDisclaimer, llLoginThird,
          loginAgreement, loginBack, loginBtn, loginCheckDisclaimer, loginContent, loginContentLine,
          loginForgetPwd, loginGetCode, loginGetImgcode, loginImgcode, loginInputAccount,
          loginInputCode, loginInputCodeAll, loginInputCodeLine, loginInputImgcode,
          loginInputImgcodeAll, loginInputPwd, loginLogo, loginPrivacy, loginQq, loginRegister,
          loginVerificationCode, loginWeibo, loginWeixin);
    }
    // Reached only through a break. Because id is set just before each lookup, it always names the
    // view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
