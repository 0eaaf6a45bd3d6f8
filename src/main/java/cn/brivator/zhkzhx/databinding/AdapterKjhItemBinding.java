/*
 * Binds the adapter_kjh_item row layout to one ImageView and two TextViews held as public final
 * fields. inflate produces the view tree from the layout and passes it to bind. bind finds each
 * child by id and either constructs the holder with all three views or throws, naming the first id
 * it could not find.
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

public final class AdapterKjhItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view carrying adapter_kjh_item_img in the layout must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView adapterKjhItemImg;

  @NonNull
  public final TextView adapterKjhItemName;

  @NonNull
  public final TextView adapterKjhItemOrder;

  private AdapterKjhItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adapterKjhItemImg,
      @NonNull TextView adapterKjhItemName, @NonNull TextView adapterKjhItemOrder) {
    this.rootView = rootView;
    this.adapterKjhItemImg = adapterKjhItemImg;
    this.adapterKjhItemName = adapterKjhItemName;
    this.adapterKjhItemOrder = adapterKjhItemOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKjhItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKjhItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent supply layout params without
    // attaching twice; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_kjh_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKjhItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left either by the return once all three views are found, or by a
    // break that falls through to the error path with id still set to the missing one.
    missingId: {
      id = R.id.adapter_kjh_item_img;
      ImageView adapterKjhItemImg = ViewBindings.findChildViewById(rootView, id);
      if (adapterKjhItemImg == null) {
        break missingId;
      }

      id = R.id.adapter_kjh_item_name;
      TextView adapterKjhItemName = ViewBindings.findChildViewById(rootView, id);
      if (adapterKjhItemName == null) {
        break missingId;
      }

      id = R.id.adapter_kjh_item_order;
      TextView adapterKjhItemOrder = ViewBindings.findChildViewById(rootView, id);
      if (adapterKjhItemOrder == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout, matching the type
      // returned by getRoot.
      return new AdapterKjhItemBinding((LinearLayout) rootView, adapterKjhItemImg, adapterKjhItemName,
          adapterKjhItemOrder);
    }
    // Example: if adapter_kjh_item_order is the only missing view, id still holds that id here,
    // and the exception text ends in id/adapter_kjh_item_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
