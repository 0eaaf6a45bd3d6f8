/*
 * Binds the adapter_specail_item layout: a LinearLayout root with a content text, an image and a
 * name text. inflate produces the views and passes the root to bind. bind resolves the three child
 * IDs in turn and throws a NullPointerException on the first absent one. The LinearLayout cast of
 * the root is deferred to the final constructor call, and no public field aliases the root.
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

public final class AdapterSpecailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names use the spelling adapterSpecial, while the class name uses Specail.
   */
  @NonNull
  public final TextView adapterSpecialItemContent;

  @NonNull
  public final ImageView adapterSpecialItemImg;

  @NonNull
  public final TextView adapterSpecialItemName;

  private AdapterSpecailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterSpecialItemContent, @NonNull ImageView adapterSpecialItemImg,
      @NonNull TextView adapterSpecialItemName) {
    this.rootView = rootView;
    this.adapterSpecialItemContent = adapterSpecialItemContent;
    this.adapterSpecialItemImg = adapterSpecialItemImg;
    this.adapterSpecialItemName = adapterSpecialItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpecailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpecailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, and the root is added to parent only when requested. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.adapter_specail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpecailItemBinding bind(@NonNull View rootView) {
    // The checks run in the order content, img, name. If content and name are both absent, only
    // adapter_special_item_content is reported.
    TextView adapterSpecialItemContent = ViewBindings.findChildViewById(rootView, R.id.adapter_special_item_content);
    if (adapterSpecialItemContent == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.adapter_special_item_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView adapterSpecialItemImg = ViewBindings.findChildViewById(rootView, R.id.adapter_special_item_img);
    if (adapterSpecialItemImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.adapter_special_item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView adapterSpecialItemName = ViewBindings.findChildViewById(rootView, R.id.adapter_special_item_name);
    if (adapterSpecialItemName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.adapter_special_item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here, after all lookups succeed. A non-LinearLayout root therefore
    // surfaces as ClassCastException only once every child has been found.
    return new AdapterSpecailItemBinding((LinearLayout) rootView, adapterSpecialItemContent,
        adapterSpecialItemImg, adapterSpecialItemName);
  }
}
