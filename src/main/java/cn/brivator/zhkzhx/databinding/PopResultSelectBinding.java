/*
 * Binds the pop_result_select layout: a RelativeLayout root holding cancel and confirm text views,
 * two up/down pairs of text views named for time and about, and two SwitchCompat toggles named
 * dang and xiangsi. inflate creates the tree and passes its root to bind. bind finds the eight
 * children by ID in alphabetical field order and throws a NullPointerException naming the first
 * one missing. resultSelectLl is the root itself, so it and getRoot return one object.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PopResultSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resultSelectAboutDown;

  @NonNull
  public final TextView resultSelectAboutUp;

  @NonNull
  public final TextView resultSelectCancel;

  @NonNull
  public final TextView resultSelectConfirm;

  /**
   * Typed as the AndroidX SwitchCompat. The lookup's generic result is cast on assignment, so a
   * view of another type under this ID fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat resultSelectDang;

  @NonNull
  public final RelativeLayout resultSelectLl;

  @NonNull
  public final TextView resultSelectTimeDown;

  @NonNull
  public final TextView resultSelectTimeUp;

  @NonNull
  public final SwitchCompat resultSelectXiangsi;

  private PopResultSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView resultSelectAboutDown, @NonNull TextView resultSelectAboutUp,
      @NonNull TextView resultSelectCancel, @NonNull TextView resultSelectConfirm,
      @NonNull SwitchCompat resultSelectDang, @NonNull RelativeLayout resultSelectLl,
      @NonNull TextView resultSelectTimeDown, @NonNull TextView resultSelectTimeUp,
      @NonNull SwitchCompat resultSelectXiangsi) {
    this.rootView = rootView;
    this.resultSelectAboutDown = resultSelectAboutDown;
    this.resultSelectAboutUp = resultSelectAboutUp;
    this.resultSelectCancel = resultSelectCancel;
    this.resultSelectConfirm = resultSelectConfirm;
    this.resultSelectDang = resultSelectDang;
    this.resultSelectLl = resultSelectLl;
    this.resultSelectTimeDown = resultSelectTimeDown;
    this.resultSelectTimeUp = resultSelectTimeUp;
    this.resultSelectXiangsi = resultSelectXiangsi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopResultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopResultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new RelativeLayout, not the parent, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.pop_result_select, parent, false);
    // The caller must supply a parent whenever this is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopResultSelectBinding bind(@NonNull View rootView) {
    // After a break this still holds the failing ID. For example, it is result_select_time_up when
    // the about, cancel, confirm, dang and time-down views were found but time_up was not.
    int id;
    missingId: {
      id = R.id.result_select_about_down;
      TextView resultSelectAboutDown = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectAboutDown == null) {
        break missingId;
      }

      id = R.id.result_select_about_up;
      TextView resultSelectAboutUp = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectAboutUp == null) {
        break missingId;
      }

      id = R.id.result_select_cancel;
      TextView resultSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectCancel == null) {
        break missingId;
      }

      id = R.id.result_select_confirm;
      TextView resultSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectConfirm == null) {
        break missingId;
      }

      id = R.id.result_select_dang;
      SwitchCompat resultSelectDang = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectDang == null) {
        break missingId;
      }

      // Not a search: the child lookup skips the root, so the root is reused by cast for this
      // field.
      RelativeLayout resultSelectLl = (RelativeLayout) rootView;

      id = R.id.result_select_time_down;
      TextView resultSelectTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectTimeDown == null) {
        break missingId;
      }

      id = R.id.result_select_time_up;
      TextView resultSelectTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectTimeUp == null) {
        break missingId;
      }

      id = R.id.result_select_xiangsi;
      SwitchCompat resultSelectXiangsi = ViewBindings.findChildViewById(rootView, id);
      if (resultSelectXiangsi == null) {
        break missingId;
      }

      return new PopResultSelectBinding((RelativeLayout) rootView, resultSelectAboutDown,
          resultSelectAboutUp, resultSelectCancel, resultSelectConfirm, resultSelectDang,
          resultSelectLl, resultSelectTimeDown, resultSelectTimeUp, resultSelectXiangsi);
    }
    // getResourceName turns the int ID into a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
