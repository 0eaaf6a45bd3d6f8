/*
 * Gives typed access to nine views of the fragment_project layout under a LinearLayout root, among
 * them a RecyclerView and a SmartRefreshLayout from the SmartRefreshLayout library. Inflating and
 * binding follow one path: inflate builds the tree, attaches it to parent if asked, and calls
 * bind, which resolves each id in turn and throws on the first one that is missing. Every field is
 * filled by bind before the private constructor runs, so none is ever null.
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

/**
 * Combined ViewBinding for layout/fragment_project.xml.
 * 
 */
public final class FragmentProjectBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot; bind gets it by casting its argument
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field maps to the id of the same name in snake_case, e.g. fragmentOrderNoData to
   * R.id.fragment_order_no_data.
   */
  @NonNull
  public final TextView fragmentOrderCategory;

  @NonNull
  public final TextView fragmentOrderEdit;

  @NonNull
  public final TextView fragmentOrderManage;

  @NonNull
  public final TextView fragmentOrderName;

  @NonNull
  public final ImageView fragmentOrderNoData;

  @NonNull
  public final RecyclerView fragmentOrderRecycle;

  /**
   * The field is typed as SmartRefreshLayout, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout fragmentOrderRefresh;

  @NonNull
  public final ImageView fragmentOrderSearch;

  @NonNull
  public final LinearLayout fragmentOrderSearchContent;

  private FragmentProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentOrderCategory, @NonNull TextView fragmentOrderEdit,
      @NonNull TextView fragmentOrderManage, @NonNull TextView fragmentOrderName,
      @NonNull ImageView fragmentOrderNoData, @NonNull RecyclerView fragmentOrderRecycle,
      @NonNull SmartRefreshLayout fragmentOrderRefresh, @NonNull ImageView fragmentOrderSearch,
      @NonNull LinearLayout fragmentOrderSearchContent) {
    this.rootView = rootView;
    this.fragmentOrderCategory = fragmentOrderCategory;
    this.fragmentOrderEdit = fragmentOrderEdit;
    this.fragmentOrderManage = fragmentOrderManage;
    this.fragmentOrderName = fragmentOrderName;
    this.fragmentOrderNoData = fragmentOrderNoData;
    this.fragmentOrderRecycle = fragmentOrderRecycle;
    this.fragmentOrderRefresh = fragmentOrderRefresh;
    this.fragmentOrderSearch = fragmentOrderSearch;
    this.fragmentOrderSearchContent = fragmentOrderSearchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachToRoot false keeps the return value the layout
    // root, and attaching is done by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Lookups run in field order and end at the first absent view, leaving its id in id. If
    // fragment_order_refresh were absent, six lookups succeed, id stays
    // R.id.fragment_order_refresh, and the two search ids after it are never looked up.
    missingId: {
      id = R.id.fragment_order_category;
      TextView fragmentOrderCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderCategory == null) {
        break missingId;
      }

      id = R.id.fragment_order_edit;
      TextView fragmentOrderEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderEdit == null) {
        break missingId;
      }

      id = R.id.fragment_order_manage;
      TextView fragmentOrderManage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderManage == null) {
        break missingId;
      }

      id = R.id.fragment_order_name;
      TextView fragmentOrderName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderName == null) {
        break missingId;
      }

      id = R.id.fragment_order_no_data;
      ImageView fragmentOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderNoData == null) {
        break missingId;
      }

      id = R.id.fragment_order_recycle;
      RecyclerView fragmentOrderRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRecycle == null) {
        break missingId;
      }

      id = R.id.fragment_order_refresh;
      SmartRefreshLayout fragmentOrderRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_order_search;
      ImageView fragmentOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderSearch == null) {
        break missingId;
      }

      id = R.id.fragment_order_search_content;
      LinearLayout fragmentOrderSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderSearchContent == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed; the cast needs rootView to be a
      // LinearLayout.
      return new FragmentProjectBinding((LinearLayout) rootView, fragmentOrderCategory,
          fragmentOrderEdit, fragmentOrderManage, fragmentOrderName, fragmentOrderNoData,
          fragmentOrderRecycle, fragmentOrderRefresh, fragmentOrderSearch, fragmentOrderSearchContent);
    }
    // The id is turned into its package:type/entry resource name, so the message ends in
    // id/<entry> of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
