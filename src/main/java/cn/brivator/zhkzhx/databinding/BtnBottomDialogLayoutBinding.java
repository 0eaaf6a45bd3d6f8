/*
 * Binds a dialog layout whose LinearLayout root holds a RecyclerView and a title TextView. Callers
 * get an instance through inflate or bind; inflate creates the view tree and delegates to bind.
 * bind finds the two children by id and builds the binding only if both exist. Otherwise it throws
 * a NullPointerException that carries the resource name of the missing view.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * A view binding for the {@code R.layout.btn_bottom_dialog_layout} resource.
 *
 * @see BtnBottomDialogLayoutBinding#inflate(LayoutInflater)
 * @see BtnBottomDialogLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BtnBottomDialogLayoutBinding#bind(View)
 */
public final class BtnBottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvBtnList;

  @NonNull
  public final TextView tvBottomDialogTitle;

  private BtnBottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvBtnList, @NonNull TextView tvBottomDialogTitle) {
    this.rootView = rootView;
    this.rcvBtnList = rcvBtnList;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the returned view is the LinearLayout root
    // passed to bind.
    View root = inflater.inflate(R.layout.btn_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If rcv_btn_list is absent, the title lookup is skipped entirely and the message names
    // rcv_btn_list; the title is named only when the list was found.
    missingId: {
      id = R.id.rcv_btn_list;
      RecyclerView rcvBtnList = ViewBindings.findChildViewById(rootView, id);
      if (rcvBtnList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      TextView tvBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BtnBottomDialogLayoutBinding((LinearLayout) rootView, rcvBtnList,
          tvBottomDialogTitle);
    }
    // The resource name is resolved only on the failure path, using the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
