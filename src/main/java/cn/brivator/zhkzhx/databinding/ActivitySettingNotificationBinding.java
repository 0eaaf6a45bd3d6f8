/*
 * Binds the five required child views of the activity_setting_notification layout to typed fields
 * under a LinearLayout root. inflate produces the root and passes it to bind, and bind checks each
 * id in order. The first absent view ends the checks with an error naming it, and only a complete
 * set reaches the private constructor.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivitySettingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationBack;

  @NonNull
  public final LinearLayout notificationPraise;

  @NonNull
  public final LinearLayout notificationReply;

  /**
   * notificationSubscription and notificationSystem are the two SwitchCompat fields. The other
   * children are an ImageView and two LinearLayouts.
   */
  @NonNull
  public final SwitchCompat notificationSubscription;

  @NonNull
  public final SwitchCompat notificationSystem;

  /**
   * Private, so instances come only from bind once all five views are found.
   */
  private ActivitySettingNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationBack, @NonNull LinearLayout notificationPraise,
      @NonNull LinearLayout notificationReply, @NonNull SwitchCompat notificationSubscription,
      @NonNull SwitchCompat notificationSystem) {
    this.rootView = rootView;
    this.notificationBack = notificationBack;
    this.notificationPraise = notificationPraise;
    this.notificationReply = notificationReply;
    this.notificationSubscription = notificationSubscription;
    this.notificationSystem = notificationSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params, and addView does the attaching.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if notification_back and notification_praise are found but notification_reply is not,
   * id ends as R.id.notification_reply and the last two ids are never checked.
   */
  @NonNull
  public static ActivitySettingNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.notification_back;
      ImageView notificationBack = ViewBindings.findChildViewById(rootView, id);
      if (notificationBack == null) {
        break missingId;
      }

      id = R.id.notification_praise;
      LinearLayout notificationPraise = ViewBindings.findChildViewById(rootView, id);
      if (notificationPraise == null) {
        break missingId;
      }

      id = R.id.notification_reply;
      LinearLayout notificationReply = ViewBindings.findChildViewById(rootView, id);
      if (notificationReply == null) {
        break missingId;
      }

      id = R.id.notification_subscription;
      SwitchCompat notificationSubscription = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubscription == null) {
        break missingId;
      }

      id = R.id.notification_system;
      SwitchCompat notificationSystem = ViewBindings.findChildViewById(rootView, id);
      if (notificationSystem == null) {
        break missingId;
      }

      return new ActivitySettingNotificationBinding((LinearLayout) rootView, notificationBack,
          notificationPraise, notificationReply, notificationSubscription, notificationSystem);
    }
    // Reached only when some lookup failed. id still holds that view's id, which getResourceName
    // turns into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
