/*
 * Binds the views of the activity_safe_manager layout to typed fields, so callers reach each child
 * view without searching for it again. A caller either uses an inflate method, which inflates the
 * layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * fetches eleven child views in a fixed order and stops at the first one that is absent. Only when
 * all eleven are found does it build an instance through the private constructor. Every field is
 * final, so an instance keeps the views found at bind time for its whole life.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * Holds the root privately, exposed only through getRoot, plus one public field for each required
 * child id in the layout.
 */
public final class ActivitySafeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView safeManagerBack;

  @NonNull
  public final LinearLayout safeManagerPassword;

  /**
   * Each LinearLayout field below is paired by name with a TextView field ending in Txt. bind
   * looks up both members of a pair separately, so the layout must carry both ids.
   */
  @NonNull
  public final LinearLayout safeManagerPhone;

  @NonNull
  public final TextView safeManagerPhoneTxt;

  @NonNull
  public final LinearLayout safeManagerQqacount;

  @NonNull
  public final TextView safeManagerQqacountTxt;

  @NonNull
  public final LinearLayout safeManagerWechatAcount;

  @NonNull
  public final TextView safeManagerWechatAcountTxt;

  @NonNull
  public final LinearLayout safeManagerWeiboAcount;

  @NonNull
  public final TextView safeManagerWeiboAcountTxt;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivitySafeManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView logout,
      @NonNull ImageView safeManagerBack, @NonNull LinearLayout safeManagerPassword,
      @NonNull LinearLayout safeManagerPhone, @NonNull TextView safeManagerPhoneTxt,
      @NonNull LinearLayout safeManagerQqacount, @NonNull TextView safeManagerQqacountTxt,
      @NonNull LinearLayout safeManagerWechatAcount, @NonNull TextView safeManagerWechatAcountTxt,
      @NonNull LinearLayout safeManagerWeiboAcount, @NonNull TextView safeManagerWeiboAcountTxt) {
    this.rootView = rootView;
    this.logout = logout;
    this.safeManagerBack = safeManagerBack;
    this.safeManagerPassword = safeManagerPassword;
    this.safeManagerPhone = safeManagerPhone;
    this.safeManagerPhoneTxt = safeManagerPhoneTxt;
    this.safeManagerQqacount = safeManagerQqacount;
    this.safeManagerQqacountTxt = safeManagerQqacountTxt;
    this.safeManagerWechatAcount = safeManagerWechatAcount;
    this.safeManagerWechatAcountTxt = safeManagerWechatAcountTxt;
    this.safeManagerWeiboAcount = safeManagerWeiboAcount;
    this.safeManagerWeiboAcountTxt = safeManagerWeiboAcountTxt;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout rather than the plain
   * View return type that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. Without a parent, LayoutInflater cannot turn the
   * root's layout_ attributes into layout params.
   */
  @NonNull
  public static ActivitySafeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here, so the parent only supplies layout params and the
    // attaching is done by addView below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_safe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in turn. The first null result jumps past the constructor call,
   * leaving id set to that view's id. For example, if logout, safe_manager_back and
   * safe_manager_password are found but safe_manager_phone is not, id ends as
   * R.id.safe_manager_phone and the seven later ids are never checked.
   */
  @NonNull
  public static ActivitySafeManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.logout;
      // findChildViewById searches the descendants of rootView, so the root's own id never
      // satisfies a lookup.
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.safe_manager_back;
      ImageView safeManagerBack = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerBack == null) {
        break missingId;
      }

      id = R.id.safe_manager_password;
      LinearLayout safeManagerPassword = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerPassword == null) {
        break missingId;
      }

      id = R.id.safe_manager_phone;
      LinearLayout safeManagerPhone = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerPhone == null) {
        break missingId;
      }

      id = R.id.safe_manager_phone_txt;
      TextView safeManagerPhoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerPhoneTxt == null) {
        break missingId;
      }

      id = R.id.safe_manager_qqacount;
      LinearLayout safeManagerQqacount = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerQqacount == null) {
        break missingId;
      }

      id = R.id.safe_manager_qqacount_txt;
      TextView safeManagerQqacountTxt = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerQqacountTxt == null) {
        break missingId;
      }

      id = R.id.safe_manager_wechat_acount;
      LinearLayout safeManagerWechatAcount = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerWechatAcount == null) {
        break missingId;
      }

      id = R.id.safe_manager_wechat_acount_txt;
      TextView safeManagerWechatAcountTxt = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerWechatAcountTxt == null) {
        break missingId;
      }

      id = R.id.safe_manager_weibo_acount;
      LinearLayout safeManagerWeiboAcount = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerWeiboAcount == null) {
        break missingId;
      }

      id = R.id.safe_manager_weibo_acount_txt;
      TextView safeManagerWeiboAcountTxt = ViewBindings.findChildViewById(rootView, id);
      if (safeManagerWeiboAcountTxt == null) {
        break missingId;
      }

      // The cast assumes that the root passed in is a LinearLayout. A root of any other type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new ActivitySafeManagerBinding((LinearLayout) rootView, logout, safeManagerBack,
          safeManagerPassword, safeManagerPhone, safeManagerPhoneTxt, safeManagerQqacount,
          safeManagerQqacountTxt, safeManagerWechatAcount, safeManagerWechatAcountTxt,
          safeManagerWeiboAcount, safeManagerWeiboAcountTxt);
    }
    // getResourceName gives the full resource name, e.g. "cn.brivator.zhkzhx:id/logout", so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
