/*
 * Binds the activity_mine_sub layout to five child views: two ImageViews, a RecyclerView, a
 * SmartRefreshLayout and a TextView. bind looks them up by id in field order and constructs an
 * instance only if every one is found, so callers can use the public final fields without null
 * checks. The inflate overloads produce the view tree and then defer to bind, and getRoot returns
 * its LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineSubBack;

  @NonNull
  public final RecyclerView mineSubList;

  @NonNull
  public final ImageView mineSubNoData;

  @NonNull
  public final SmartRefreshLayout mineSubRefresh;

  @NonNull
  public final TextView mineSubTitle;

  /**
   * Only bind calls this. The two ImageView arguments are interchangeable to the type checker, so
   * their order must match bind's call.
   */
  private ActivityMineSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineSubBack,
      @NonNull RecyclerView mineSubList, @NonNull ImageView mineSubNoData,
      @NonNull SmartRefreshLayout mineSubRefresh, @NonNull TextView mineSubTitle) {
    this.rootView = rootView;
    this.mineSubBack = mineSubBack;
    this.mineSubList = mineSubList;
    this.mineSubNoData = mineSubNoData;
    this.mineSubRefresh = mineSubRefresh;
    this.mineSubTitle = mineSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent supplies layout parameters, and nothing is attached.
   */
  @NonNull
  public static ActivityMineSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false so that it returns the inflated root, not parent. Attaching
   * is then done by addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityMineSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break leaves id at the first view not found. If
   * mine_sub_no_data is absent, the back and list lookups pass and that id is the one reported.
   */
  @NonNull
  public static ActivityMineSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_sub_back;
      ImageView mineSubBack = ViewBindings.findChildViewById(rootView, id);
      if (mineSubBack == null) {
        break missingId;
      }

      id = R.id.mine_sub_list;
      RecyclerView mineSubList = ViewBindings.findChildViewById(rootView, id);
      if (mineSubList == null) {
        break missingId;
      }

      id = R.id.mine_sub_no_data;
      ImageView mineSubNoData = ViewBindings.findChildViewById(rootView, id);
      if (mineSubNoData == null) {
        break missingId;
      }

      id = R.id.mine_sub_refresh;
      SmartRefreshLayout mineSubRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineSubRefresh == null) {
        break missingId;
      }

      id = R.id.mine_sub_title;
      TextView mineSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineSubTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a LinearLayout.
      return new ActivityMineSubBinding((LinearLayout) rootView, mineSubBack, mineSubList,
          mineSubNoData, mineSubRefresh, mineSubTitle);
    }
    // Turns the id into a name like "cn.brivator.zhkzhx:id/mine_sub_back" for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
