/*
 * Binds a small item layout whose RelativeLayout root contains a single TextView. The inflate
 * methods inflate the resource and pass the root to bind, which finds that one child by id. bind
 * either returns a binding whose TextView is non-null or throws, naming the missing id.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * A view binding for the {@code R.layout.btns_item_layout} resource.
 *
 * @see BtnsItemLayoutBinding#inflate(LayoutInflater)
 * @see BtnsItemLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BtnsItemLayoutBinding#bind(View)
 */
public final class BtnsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogBtn;

  private BtnsItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDialogBtn) {
    this.rootView = rootView;
    this.tvDialogBtn = tvDialogBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only; attaching is done separately below and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.btns_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnsItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one lookup, the labeled block either returns or falls through with id equal to
    // R.id.tv_dialog_btn.
    missingId: {
      id = R.id.tv_dialog_btn;
      TextView tvDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new BtnsItemLayoutBinding((RelativeLayout) rootView, tvDialogBtn);
    }
    // getResourceName converts the id into its resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
