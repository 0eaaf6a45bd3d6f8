/*
 * Holds typed references to the controls of the activity_data_search_result layout, whose root is
 * a LinearLayout. inflate builds the layout, optionally attaches it, and hands the root to bind.
 * bind looks up seven child views by id, in field order, before constructing the binding. The
 * first one not found ends the lookups with a NullPointerException naming its id.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Immutable once built; only bind creates instances, so every public field is non-null.
 */
public final class ActivityDataSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dataSearchResultList;

  @NonNull
  public final ImageView dataSearchResultNoData;

  /**
   * Declared as SmartRefreshLayout from that refresh library, so the view under this id must be
   * that class.
   */
  @NonNull
  public final SmartRefreshLayout dataSearchResultRefresh;

  @NonNull
  public final TabLayout dataSearchResultTab;

  /**
   * These ids use the search_result_ prefix rather than data_search_result_, so their R.id names
   * differ from the fields above.
   */
  @NonNull
  public final ImageView searchResultBack;

  @NonNull
  public final TextView searchResultSelect;

  @NonNull
  public final TextView searchResultTitle;

  private ActivityDataSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dataSearchResultList,
      @NonNull ImageView dataSearchResultNoData,
      @NonNull SmartRefreshLayout dataSearchResultRefresh,
      @NonNull TabLayout dataSearchResultTab, @NonNull ImageView searchResultBack,
      @NonNull TextView searchResultSelect, @NonNull TextView searchResultTitle) {
    this.rootView = rootView;
    this.dataSearchResultList = dataSearchResultList;
    this.dataSearchResultNoData = dataSearchResultNoData;
    this.dataSearchResultRefresh = dataSearchResultRefresh;
    this.dataSearchResultTab = dataSearchResultTab;
    this.searchResultBack = searchResultBack;
    this.searchResultSelect = searchResultSelect;
    this.searchResultTitle = searchResultTitle;
  }

  /**
   * Narrows the return type to LinearLayout for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_data_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out to the throw, leaving id set to the first missing id; later ids
    // are not checked.
    missingId: {
      id = R.id.data_search_result_list;
      RecyclerView dataSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchResultList == null) {
        break missingId;
      }

      id = R.id.data_search_result_no_data;
      ImageView dataSearchResultNoData = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchResultNoData == null) {
        break missingId;
      }

      id = R.id.data_search_result_refresh;
      SmartRefreshLayout dataSearchResultRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchResultRefresh == null) {
        break missingId;
      }

      id = R.id.data_search_result_tab;
      TabLayout dataSearchResultTab = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchResultTab == null) {
        break missingId;
      }

      id = R.id.search_result_back;
      ImageView searchResultBack = ViewBindings.findChildViewById(rootView, id);
      if (searchResultBack == null) {
        break missingId;
      }

      id = R.id.search_result_select;
      TextView searchResultSelect = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSelect == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      TextView searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityDataSearchResultBinding((LinearLayout) rootView, dataSearchResultList,
          dataSearchResultNoData, dataSearchResultRefresh, dataSearchResultTab, searchResultBack,
          searchResultSelect, searchResultTitle);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
