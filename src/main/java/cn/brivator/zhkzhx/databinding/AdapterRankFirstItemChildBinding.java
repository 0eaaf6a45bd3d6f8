/*
 * Gives typed access to the six views of the adapter_rank_first_item_child layout. inflate creates
 * the RelativeLayout tree, optionally attaches it, and passes it to bind. bind verifies each
 * required child in a fixed order and throws a NullPointerException for the first one it cannot
 * find. Only when all five lookups succeed is the immutable binding built. rankFirstItemContent is
 * the root itself, not a separate child.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class AdapterRankFirstItemChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout rankFirstItemContent;

  @NonNull
  public final ImageView rankFirstItemImg;

  @NonNull
  public final LinearLayout rankFirstItemInfo;

  @NonNull
  public final TextView rankFirstItemName;

  @NonNull
  public final ImageView rankFirstItemSort;

  @NonNull
  public final TextView rankFirstItemTei;

  private AdapterRankFirstItemChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rankFirstItemContent, @NonNull ImageView rankFirstItemImg,
      @NonNull LinearLayout rankFirstItemInfo, @NonNull TextView rankFirstItemName,
      @NonNull ImageView rankFirstItemSort, @NonNull TextView rankFirstItemTei) {
    this.rootView = rootView;
    this.rankFirstItemContent = rankFirstItemContent;
    this.rankFirstItemImg = rankFirstItemImg;
    this.rankFirstItemInfo = rankFirstItemInfo;
    this.rankFirstItemName = rankFirstItemName;
    this.rankFirstItemSort = rankFirstItemSort;
    this.rankFirstItemTei = rankFirstItemTei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankFirstItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankFirstItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the return value is the layout root rather than the parent.
    // Adding the root to parent below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_rank_first_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankFirstItemChildBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the layout root is not a RelativeLayout.
    RelativeLayout rankFirstItemContent = (RelativeLayout) rootView;

    // The children are checked in the order img, info, name, sort, tei. Only the first absent one
    // is reported: if both name and sort are missing, the message names only rank_first_item_name.
    ImageView rankFirstItemImg = ViewBindings.findChildViewById(rootView, R.id.rank_first_item_img);
    if (rankFirstItemImg == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rank_first_item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout rankFirstItemInfo = ViewBindings.findChildViewById(rootView, R.id.rank_first_item_info);
    if (rankFirstItemInfo == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rank_first_item_info);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView rankFirstItemName = ViewBindings.findChildViewById(rootView, R.id.rank_first_item_name);
    if (rankFirstItemName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rank_first_item_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView rankFirstItemSort = ViewBindings.findChildViewById(rootView, R.id.rank_first_item_sort);
    if (rankFirstItemSort == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rank_first_item_sort);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView rankFirstItemTei = ViewBindings.findChildViewById(rootView, R.id.rank_first_item_tei);
    if (rankFirstItemTei == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rank_first_item_tei);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reaching this point guarantees that every view passed in is non-null, which is what the
    // @NonNull fields rely on.
    return new AdapterRankFirstItemChildBinding((RelativeLayout) rootView, rankFirstItemContent,
        rankFirstItemImg, rankFirstItemInfo, rankFirstItemName, rankFirstItemSort,
        rankFirstItemTei);
  }
}
