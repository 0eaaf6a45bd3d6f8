/*
 * Binds the pop_select_source layout, whose LinearLayout root holds a RecyclerView list and a
 * SmartRefreshLayout. bind resolves the list, reuses the root as popSelectLl, then resolves the
 * refresh layout. If either child is missing, it ends in a NullPointerException naming its ID.
 * inflate only builds the tree and delegates to bind.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopSelectSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popSelectList;

  /**
   * This is the same object as rootView and as getRoot's result.
   */
  @NonNull
  public final LinearLayout popSelectLl;

  @NonNull
  public final SmartRefreshLayout popSelectRefresh;

  private PopSelectSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popSelectList, @NonNull LinearLayout popSelectLl,
      @NonNull SmartRefreshLayout popSelectRefresh) {
    this.rootView = rootView;
    this.popSelectList = popSelectList;
    this.popSelectLl = popSelectLl;
    this.popSelectRefresh = popSelectRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root. A non-null parent still supplies
    // matching layout params.
    View root = inflater.inflate(R.layout.pop_select_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_select_list;
      // The generic lookup is assigned to RecyclerView, so a view of another type under this ID
      // fails with ClassCastException.
      RecyclerView popSelectList = ViewBindings.findChildViewById(rootView, id);
      if (popSelectList == null) {
        break missingId;
      }

      LinearLayout popSelectLl = (LinearLayout) rootView;

      id = R.id.pop_select_refresh;
      SmartRefreshLayout popSelectRefresh = ViewBindings.findChildViewById(rootView, id);
      if (popSelectRefresh == null) {
        break missingId;
      }

      return new PopSelectSourceBinding((LinearLayout) rootView, popSelectList, popSelectLl,
          popSelectRefresh);
    }
    // Reports the last ID tried. That is pop_select_refresh if the list was found but the refresh
    // layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
