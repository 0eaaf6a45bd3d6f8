/*
 * Binds the adapter_organexpert_item layout to an ImageView and a TextView, kept as final fields
 * beside the LinearLayout root. inflate builds the tree and hands it to bind, which finds both
 * children by id and either constructs the holder or throws naming the missing id.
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

public final class AdapterOrganexpertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expertImg;

  @NonNull
  public final TextView expertName;

  private AdapterOrganexpertItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expertImg, @NonNull TextView expertName) {
    this.rootView = rootView;
    this.expertImg = expertImg;
    this.expertName = expertName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrganexpertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrganexpertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params here; attaching is done by addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_organexpert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrganexpertItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // expert_img is looked up before expert_name; if the image is missing, the name is never
    // searched, and id stays at expert_img.
    missingId: {
      id = R.id.expert_img;
      ImageView expertImg = ViewBindings.findChildViewById(rootView, id);
      if (expertImg == null) {
        break missingId;
      }

      id = R.id.expert_name;
      TextView expertName = ViewBindings.findChildViewById(rootView, id);
      if (expertName == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type and throws ClassCastException when
      // the layout has another root.
      return new AdapterOrganexpertItemBinding((LinearLayout) rootView, expertImg, expertName);
    }
    // Example: a layout with expert_img but no expert_name leaves id at expert_name, and the
    // thrown message ends in id/expert_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
