/*
 * Holds typed references to the views of the activity_people layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each of the seven
 * required children and returns a binding only when all are found. If one is absent, it throws an
 * exception that names the first such id.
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
 * Created only through bind, since the constructor is private, so each public field of an existing
 * binding is non-null.
 */
public final class ActivityPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView peopleBack;

  @NonNull
  public final ImageView peopleClear;

  @NonNull
  public final EditText peopleEdit;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final ImageView peopleNoData;

  @NonNull
  public final SmartRefreshLayout peopleRefresh;

  @NonNull
  public final ImageView peopleSearch;

  private ActivityPeopleBinding(@NonNull LinearLayout rootView, @NonNull ImageView peopleBack,
      @NonNull ImageView peopleClear, @NonNull EditText peopleEdit,
      @NonNull RecyclerView peopleList, @NonNull ImageView peopleNoData,
      @NonNull SmartRefreshLayout peopleRefresh, @NonNull ImageView peopleSearch) {
    this.rootView = rootView;
    this.peopleBack = peopleBack;
    this.peopleClear = peopleClear;
    this.peopleEdit = peopleEdit;
    this.peopleList = peopleList;
    this.peopleNoData = peopleNoData;
    this.peopleRefresh = peopleRefresh;
    this.peopleSearch = peopleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind casts to
    // LinearLayout; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks to the throw below, with id naming that
    // view. For example, if people_refresh is missing, the five earlier views are found and the
    // message names people_refresh, even if people_search is missing too.
    missingId: {
      id = R.id.people_back;
      ImageView peopleBack = ViewBindings.findChildViewById(rootView, id);
      if (peopleBack == null) {
        break missingId;
      }

      id = R.id.people_clear;
      ImageView peopleClear = ViewBindings.findChildViewById(rootView, id);
      if (peopleClear == null) {
        break missingId;
      }

      id = R.id.people_edit;
      EditText peopleEdit = ViewBindings.findChildViewById(rootView, id);
      if (peopleEdit == null) {
        break missingId;
      }

      id = R.id.people_list;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.people_no_data;
      ImageView peopleNoData = ViewBindings.findChildViewById(rootView, id);
      if (peopleNoData == null) {
        break missingId;
      }

      id = R.id.people_refresh;
      // A view with this id that is not a SmartRefreshLayout throws ClassCastException on this
      // assignment, not the missing-view exception.
      SmartRefreshLayout peopleRefresh = ViewBindings.findChildViewById(rootView, id);
      if (peopleRefresh == null) {
        break missingId;
      }

      id = R.id.people_search;
      ImageView peopleSearch = ViewBindings.findChildViewById(rootView, id);
      if (peopleSearch == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivityPeopleBinding((LinearLayout) rootView, peopleBack, peopleClear, peopleEdit,
          peopleList, peopleNoData, peopleRefresh, peopleSearch);
    }
    // Because id is set before each check, it holds the failed lookup here; its package:type/entry
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
