/*
 * Gives typed access to the twenty-one named views of the activity_register layout. inflate builds
 * the tree and hands the root to bind. bind looks up each id under that root in alphabetical order
 * of id name, which is the same order as the constructor's parameters, and stops at the first id
 * that is absent. The private constructor only stores the found views with the root, so every
 * public field of a returned binding is non-null. Callers reach the tree through getRoot and the
 * views through the fields.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts its argument to LinearLayout, so the layout must start
   * with one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under login_input_code_line satisfies the lookup; its
   * id starts with login_, unlike the other ids here.
   */
  @NonNull
  public final View loginInputCodeLine;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final ImageView registerBack;

  @NonNull
  public final EditText registerCode;

  /**
   * The only CheckBox in the binding; a view of another class under register_disclaimer makes bind
   * throw ClassCastException at its assignment.
   */
  @NonNull
  public final CheckBox registerDisclaimer;

  @NonNull
  public final EditText registerFirstPwd;

  /**
   * One of the LinearLayout containers, like registerSecondStep and registerInputImgcodeAll below;
   * the binding only holds them and does not change their visibility or children.
   */
  @NonNull
  public final LinearLayout registerFirstStep;

  @NonNull
  public final TextView registerGetImgcode;

  @NonNull
  public final ImageView registerImgcode;

  @NonNull
  public final EditText registerInputImgcode;

  /**
   * Holds the container bound from register_input_imgcode_all, separate from the EditText bound
   * from register_input_imgcode; bind requires both.
   */
  @NonNull
  public final LinearLayout registerInputImgcodeAll;

  @NonNull
  public final TextView registerLogin;

  /**
   * registerMobile and registerSecondMobile are distinct EditText fields bound from
   * register_mobile and register_second_mobile, and bind requires both.
   */
  @NonNull
  public final EditText registerMobile;

  @NonNull
  public final EditText registerName;

  @NonNull
  public final TextView registerNext;

  @NonNull
  public final TextView registerPrivacy;

  @NonNull
  public final TextView registerSecondGetCode;

  @NonNull
  public final EditText registerSecondMobile;

  @NonNull
  public final EditText registerSecondPwd;

  @NonNull
  public final LinearLayout registerSecondStep;

  @NonNull
  public final TextView registerSecondTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull View loginInputCodeLine, @NonNull TextView registerAgreement,
      @NonNull ImageView registerBack, @NonNull EditText registerCode,
      @NonNull CheckBox registerDisclaimer, @NonNull EditText registerFirstPwd,
      @NonNull LinearLayout registerFirstStep, @NonNull TextView registerGetImgcode,
      @NonNull ImageView registerImgcode, @NonNull EditText registerInputImgcode,
      @NonNull LinearLayout registerInputImgcodeAll, @NonNull TextView registerLogin,
      @NonNull EditText registerMobile, @NonNull EditText registerName,
      @NonNull TextView registerNext, @NonNull TextView registerPrivacy,
      @NonNull TextView registerSecondGetCode, @NonNull EditText registerSecondMobile,
      @NonNull EditText registerSecondPwd, @NonNull LinearLayout registerSecondStep,
      @NonNull TextView registerSecondTip) {
    this.rootView = rootView;
    this.loginInputCodeLine = loginInputCodeLine;
    this.registerAgreement = registerAgreement;
    this.registerBack = registerBack;
    this.registerCode = registerCode;
    this.registerDisclaimer = registerDisclaimer;
    this.registerFirstPwd = registerFirstPwd;
    this.registerFirstStep = registerFirstStep;
    this.registerGetImgcode = registerGetImgcode;
    this.registerImgcode = registerImgcode;
    this.registerInputImgcode = registerInputImgcode;
    this.registerInputImgcodeAll = registerInputImgcodeAll;
    this.registerLogin = registerLogin;
    this.registerMobile = registerMobile;
    this.registerName = registerName;
    this.registerNext = registerNext;
    this.registerPrivacy = registerPrivacy;
    this.registerSecondGetCode = registerSecondGetCode;
    this.registerSecondMobile = registerSecondMobile;
    this.registerSecondPwd = registerSecondPwd;
    this.registerSecondStep = registerSecondStep;
    this.registerSecondTip = registerSecondTip;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, typed narrower than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and false, so no layout params are taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is the view bind
    // must receive; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Each lookup returns its generic result cast to the declared local class, and null when no
      // view under rootView carries the id.
      id = R.id.login_input_code_line;
      View loginInputCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (loginInputCodeLine == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.register_back;
      ImageView registerBack = ViewBindings.findChildViewById(rootView, id);
      if (registerBack == null) {
        break missingId;
      }

      id = R.id.register_code;
      EditText registerCode = ViewBindings.findChildViewById(rootView, id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.register_disclaimer;
      CheckBox registerDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (registerDisclaimer == null) {
        break missingId;
      }

      id = R.id.register_first_pwd;
      EditText registerFirstPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstPwd == null) {
        break missingId;
      }

      id = R.id.register_first_step;
      LinearLayout registerFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstStep == null) {
        break missingId;
      }

      id = R.id.register_get_imgcode;
      TextView registerGetImgcode = ViewBindings.findChildViewById(rootView, id);
      if (registerGetImgcode == null) {
        break missingId;
      }

      id = R.id.register_imgcode;
      ImageView registerImgcode = ViewBindings.findChildViewById(rootView, id);
      if (registerImgcode == null) {
        break missingId;
      }

      id = R.id.register_input_imgcode;
      EditText registerInputImgcode = ViewBindings.findChildViewById(rootView, id);
      if (registerInputImgcode == null) {
        break missingId;
      }

      id = R.id.register_input_imgcode_all;
      // register_input_imgcode_all is looked up after register_input_imgcode because its name
      // sorts later; the order only decides which id a failure reports.
      LinearLayout registerInputImgcodeAll = ViewBindings.findChildViewById(rootView, id);
      if (registerInputImgcodeAll == null) {
        break missingId;
      }

      id = R.id.register_login;
      TextView registerLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.register_mobile;
      EditText registerMobile = ViewBindings.findChildViewById(rootView, id);
      if (registerMobile == null) {
        break missingId;
      }

      id = R.id.register_name;
      EditText registerName = ViewBindings.findChildViewById(rootView, id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.register_next;
      TextView registerNext = ViewBindings.findChildViewById(rootView, id);
      if (registerNext == null) {
        break missingId;
      }

      id = R.id.register_privacy;
      TextView registerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (registerPrivacy == null) {
        break missingId;
      }

      id = R.id.register_second_get_code;
      TextView registerSecondGetCode = ViewBindings.findChildViewById(rootView, id);
      if (registerSecondGetCode == null) {
        break missingId;
      }

      id = R.id.register_second_mobile;
      EditText registerSecondMobile = ViewBindings.findChildViewById(rootView, id);
      if (registerSecondMobile == null) {
        break missingId;
      }

      id = R.id.register_second_pwd;
      EditText registerSecondPwd = ViewBindings.findChildViewById(rootView, id);
      if (registerSecondPwd == null) {
        break missingId;
      }

      id = R.id.register_second_step;
      LinearLayout registerSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (registerSecondStep == null) {
        break missingId;
      }

      id = R.id.register_second_tip;
      TextView registerSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (registerSecondTip == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the arguments follow the constructor's
      // parameter order, and the root cast throws ClassCastException if the layout's top view is
      // not a LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, loginInputCodeLine,
          registerAgreement, registerBack, registerCode, registerDisclaimer, registerFirstPwd,
          registerFirstStep, registerGetImgcode, registerImgcode, registerInputImgcode,
          registerInputImgcodeAll, registerLogin, registerMobile, registerName, registerNext,
          registerPrivacy, registerSecondGetCode, registerSecondMobile, registerSecondPwd,
          registerSecondStep, registerSecondTip);
    }
    // Example: if register_mobile is absent while all earlier ids resolve, the lookups stop there
    // and the message names register_mobile in package:id/register_mobile form, even if later ids
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
