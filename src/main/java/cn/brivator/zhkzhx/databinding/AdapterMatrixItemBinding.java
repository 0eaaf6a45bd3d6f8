/*
 * Maps the adapter_matrix_item layout onto a holder with one ImageView and four TextViews. Both
 * inflate overloads create the view tree and pass it to bind, and bind alone calls the private
 * constructor, so each holder comes with all five views resolved. When any id is missing, bind
 * throws a NullPointerException naming that id instead of returning.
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
 * Each field is typed after its view in the layout; bind assigns the looked-up view straight to
 * that type, so a mismatch between layout and field type fails inside bind.
 */
public final class AdapterMatrixItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adapterMatrixItemImg;

  @NonNull
  public final TextView adapterMatrixItemOrder;

  @NonNull
  public final TextView adapterMatrixItemSub;

  @NonNull
  public final TextView adapterMatrixItemTel;

  @NonNull
  public final TextView adapterMatrixItemTitle;

  private AdapterMatrixItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adapterMatrixItemImg, @NonNull TextView adapterMatrixItemOrder,
      @NonNull TextView adapterMatrixItemSub, @NonNull TextView adapterMatrixItemTel,
      @NonNull TextView adapterMatrixItemTitle) {
    this.rootView = rootView;
    this.adapterMatrixItemImg = adapterMatrixItemImg;
    this.adapterMatrixItemOrder = adapterMatrixItemOrder;
    this.adapterMatrixItemSub = adapterMatrixItemSub;
    this.adapterMatrixItemTel = adapterMatrixItemTel;
    this.adapterMatrixItemTitle = adapterMatrixItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatrixItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes cannot be resolved against a
    // container and the row is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatrixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater, which gets false;
    // this keeps parent's layout params while making parent mandatory when attaching.
    View root = inflater.inflate(R.layout.adapter_matrix_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatrixItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the order img, order, sub, tel, title. Each null result breaks out at
    // once, so only the first missing id is reported even if several are absent.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds exactly the id that was not
      // found.
      id = R.id.adapter_matrix_item_img;
      ImageView adapterMatrixItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatrixItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_matrix_item_order;
      TextView adapterMatrixItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatrixItemOrder == null) {
        break missingId;
      }

      id = R.id.adapter_matrix_item_sub;
      TextView adapterMatrixItemSub = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatrixItemSub == null) {
        break missingId;
      }

      id = R.id.adapter_matrix_item_tel;
      TextView adapterMatrixItemTel = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatrixItemTel == null) {
        break missingId;
      }

      id = R.id.adapter_matrix_item_title;
      TextView adapterMatrixItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatrixItemTitle == null) {
        break missingId;
      }

      // Only reachable when all five views are non-null; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new AdapterMatrixItemBinding((LinearLayout) rootView, adapterMatrixItemImg,
          adapterMatrixItemOrder, adapterMatrixItemSub, adapterMatrixItemTel, adapterMatrixItemTitle);
    }
    // Example: with img, order and sub present but tel missing, the break leaves id at
    // adapter_matrix_item_tel, and the message ends in id/adapter_matrix_item_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
