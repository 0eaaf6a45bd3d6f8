/*
 * Binds the views of the activity_setting layout to typed fields whose root is a FrameLayout. The
 * inflate methods inflate the layout and hand its root to bind, or a caller may pass an existing
 * root to bind directly. bind fetches twelve child views in a fixed order and gives up at the
 * first missing one. It constructs the binding only when all twelve are present, so every public
 * field of an instance is non-null.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * The root is kept private and reached through getRoot. Each public field maps one id in the
 * layout to its widget type.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only field typed SwitchCompat, and the only one whose id starts with set_ rather than
   * setting_.
   */
  @NonNull
  public final SwitchCompat setRecommend;

  @NonNull
  public final LinearLayout settingAbout;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final TextView settingCacheTxt;

  @NonNull
  public final LinearLayout settingClear;

  @NonNull
  public final LinearLayout settingFeedback;

  @NonNull
  public final TextView settingLogin;

  /**
   * settingLoginoutCancle and settingLoginoutConfirm are two separate TextViews, each with its own
   * id that bind requires.
   */
  @NonNull
  public final TextView settingLoginoutCancle;

  @NonNull
  public final TextView settingLoginoutConfirm;

  @NonNull
  public final LinearLayout settingLogoutAll;

  @NonNull
  public final LinearLayout settingNotice;

  @NonNull
  public final LinearLayout settingSafe;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat setRecommend,
      @NonNull LinearLayout settingAbout, @NonNull ImageView settingBack,
      @NonNull TextView settingCacheTxt, @NonNull LinearLayout settingClear,
      @NonNull LinearLayout settingFeedback, @NonNull TextView settingLogin,
      @NonNull TextView settingLoginoutCancle, @NonNull TextView settingLoginoutConfirm,
      @NonNull LinearLayout settingLogoutAll, @NonNull LinearLayout settingNotice,
      @NonNull LinearLayout settingSafe) {
    this.rootView = rootView;
    this.setRecommend = setRecommend;
    this.settingAbout = settingAbout;
    this.settingBack = settingBack;
    this.settingCacheTxt = settingCacheTxt;
    this.settingClear = settingClear;
    this.settingFeedback = settingFeedback;
    this.settingLogin = settingLogin;
    this.settingLoginoutCancle = settingLoginoutCancle;
    this.settingLoginoutConfirm = settingLoginoutConfirm;
    this.settingLogoutAll = settingLogoutAll;
    this.settingNotice = settingNotice;
    this.settingSafe = settingSafe;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are built for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout params, and adding is left to addView below.
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when a search returns null, id names exactly
   * that view. Example: set_recommend and setting_about are found but setting_back is not; id
   * stays R.id.setting_back, and the nine lookups after it never run.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.set_recommend;
      // findChildViewById is generic, so the declared type decides the cast. A view of another
      // class under this id makes the assignment throw ClassCastException instead of yielding
      // null.
      SwitchCompat setRecommend = ViewBindings.findChildViewById(rootView, id);
      if (setRecommend == null) {
        break missingId;
      }

      id = R.id.setting_about;
      LinearLayout settingAbout = ViewBindings.findChildViewById(rootView, id);
      if (settingAbout == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.setting_cache_txt;
      TextView settingCacheTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheTxt == null) {
        break missingId;
      }

      id = R.id.setting_clear;
      LinearLayout settingClear = ViewBindings.findChildViewById(rootView, id);
      if (settingClear == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      LinearLayout settingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_login;
      TextView settingLogin = ViewBindings.findChildViewById(rootView, id);
      if (settingLogin == null) {
        break missingId;
      }

      id = R.id.setting_loginout_cancle;
      TextView settingLoginoutCancle = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginoutCancle == null) {
        break missingId;
      }

      id = R.id.setting_loginout_confirm;
      TextView settingLoginoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginoutConfirm == null) {
        break missingId;
      }

      id = R.id.setting_logout_all;
      LinearLayout settingLogoutAll = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutAll == null) {
        break missingId;
      }

      id = R.id.setting_notice;
      LinearLayout settingNotice = ViewBindings.findChildViewById(rootView, id);
      if (settingNotice == null) {
        break missingId;
      }

      id = R.id.setting_safe;
      LinearLayout settingSafe = ViewBindings.findChildViewById(rootView, id);
      if (settingSafe == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. It runs only after all twelve lookups have
      // succeeded.
      return new ActivitySettingBinding((FrameLayout) rootView, setRecommend, settingAbout,
          settingBack, settingCacheTxt, settingClear, settingFeedback, settingLogin,
          settingLoginoutCancle, settingLoginoutConfirm, settingLogoutAll, settingNotice,
          settingSafe);
    }
    // The message carries the full resource name, e.g. "cn.brivator.zhkzhx:id/setting_safe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
