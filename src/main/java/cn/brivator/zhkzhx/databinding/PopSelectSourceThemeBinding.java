/*
 * Binds the pop_select_source_theme layout: a LinearLayout root with a RecyclerView list and a
 * SmartRefreshLayout. It has the same shape as PopSelectSourceBinding but with theme-prefixed IDs.
 * bind finds the list, takes the root as popSelectThemeLl, then finds the refresh layout, and
 * throws a NullPointerException naming the first ID not present. inflate builds the tree and hands
 * its root to bind.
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

public final class PopSelectSourceThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView popSelectThemeList;

  /**
   * Aliases rootView; no lookup is made for it.
   */
  @NonNull
  public final LinearLayout popSelectThemeLl;

  @NonNull
  public final SmartRefreshLayout popSelectThemeRefresh;

  private PopSelectSourceThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView popSelectThemeList, @NonNull LinearLayout popSelectThemeLl,
      @NonNull SmartRefreshLayout popSelectThemeRefresh) {
    this.rootView = rootView;
    this.popSelectThemeList = popSelectThemeList;
    this.popSelectThemeLl = popSelectThemeLl;
    this.popSelectThemeRefresh = popSelectThemeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectSourceThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectSourceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_source_theme, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectSourceThemeBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved so the error path can name it. The labeled block exits only by
    // return or by break, so the throw below runs only after a failed lookup.
    int id;
    missingId: {
      id = R.id.pop_select_theme_list;
      RecyclerView popSelectThemeList = ViewBindings.findChildViewById(rootView, id);
      if (popSelectThemeList == null) {
        break missingId;
      }

      LinearLayout popSelectThemeLl = (LinearLayout) rootView;

      id = R.id.pop_select_theme_refresh;
      // Found anywhere below the root, not only among its direct children. A null result means no
      // descendant carries this ID.
      SmartRefreshLayout popSelectThemeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (popSelectThemeRefresh == null) {
        break missingId;
      }

      return new PopSelectSourceThemeBinding((LinearLayout) rootView, popSelectThemeList,
          popSelectThemeLl, popSelectThemeRefresh);
    }
    // For a missing refresh layout this gives a package:id/pop_select_theme_refresh style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
