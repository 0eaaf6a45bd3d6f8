/*
 * Holds typed references to the views of the activity_organ layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each of the seven required children
 * beneath it and either builds the binding or throws for the first one absent. A binding that
 * exists always has every field non-null.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to obtain an instance and its checks cover
 * every field.
 */
public final class ActivityOrganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView organBack;

  @NonNull
  public final ImageView organClear;

  @NonNull
  public final EditText organEdit;

  @NonNull
  public final RecyclerView organList;

  @NonNull
  public final ImageView organNoData;

  @NonNull
  public final SmartRefreshLayout organRefresh;

  @NonNull
  public final ImageView organSearch;

  private ActivityOrganBinding(@NonNull LinearLayout rootView, @NonNull ImageView organBack,
      @NonNull ImageView organClear, @NonNull EditText organEdit, @NonNull RecyclerView organList,
      @NonNull ImageView organNoData, @NonNull SmartRefreshLayout organRefresh,
      @NonNull ImageView organSearch) {
    this.rootView = rootView;
    this.organBack = organBack;
    this.organClear = organClear;
    this.organEdit = organEdit;
    this.organList = organList;
    this.organNoData = organNoData;
    this.organRefresh = organRefresh;
    this.organSearch = organSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here so that the returned view is the layout's own root, which bind
    // casts to LinearLayout; a non-null parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the shared throw below with id still set to that view. For
    // example, if organ_list is missing, organ_back, organ_clear and organ_edit are found, and the
    // message names organ_list.
    missingId: {
      id = R.id.organ_back;
      ImageView organBack = ViewBindings.findChildViewById(rootView, id);
      if (organBack == null) {
        break missingId;
      }

      id = R.id.organ_clear;
      ImageView organClear = ViewBindings.findChildViewById(rootView, id);
      if (organClear == null) {
        break missingId;
      }

      id = R.id.organ_edit;
      EditText organEdit = ViewBindings.findChildViewById(rootView, id);
      if (organEdit == null) {
        break missingId;
      }

      id = R.id.organ_list;
      RecyclerView organList = ViewBindings.findChildViewById(rootView, id);
      if (organList == null) {
        break missingId;
      }

      id = R.id.organ_no_data;
      ImageView organNoData = ViewBindings.findChildViewById(rootView, id);
      if (organNoData == null) {
        break missingId;
      }

      id = R.id.organ_refresh;
      // A view with this id that is not a SmartRefreshLayout fails on this assignment with
      // ClassCastException rather than the missing-view message.
      SmartRefreshLayout organRefresh = ViewBindings.findChildViewById(rootView, id);
      if (organRefresh == null) {
        break missingId;
      }

      id = R.id.organ_search;
      ImageView organSearch = ViewBindings.findChildViewById(rootView, id);
      if (organSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView must be a LinearLayout or this cast
      // throws.
      return new ActivityOrganBinding((LinearLayout) rootView, organBack, organClear, organEdit,
          organList, organNoData, organRefresh, organSearch);
    }
    // Converts the failing id into its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
