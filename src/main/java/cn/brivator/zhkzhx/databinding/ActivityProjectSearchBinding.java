/*
 * Binds the activity_project_search layout to typed fields: back, clear and search images, an edit
 * text, a list, a no-data image and a refresh container. Callers reach bind either directly with
 * an inflated root or through an inflate overload. bind looks up all seven children in field order
 * and builds the holder only if every one exists; otherwise it throws with the name of the first
 * missing ID.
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
 * Holds only references; it registers no listeners and changes no view state.
 */
public final class ActivityProjectSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView retrieveBack;

  @NonNull
  public final ImageView retrieveClear;

  @NonNull
  public final EditText retrieveEdit;

  @NonNull
  public final RecyclerView retrieveList;

  @NonNull
  public final ImageView retrieveNoData;

  @NonNull
  public final SmartRefreshLayout retrieveRefresh;

  @NonNull
  public final ImageView retrieveSearch;

  /**
   * Private; reached only from bind after all seven lookups succeed.
   */
  private ActivityProjectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView retrieveBack, @NonNull ImageView retrieveClear,
      @NonNull EditText retrieveEdit, @NonNull RecyclerView retrieveList,
      @NonNull ImageView retrieveNoData, @NonNull SmartRefreshLayout retrieveRefresh,
      @NonNull ImageView retrieveSearch) {
    this.rootView = rootView;
    this.retrieveBack = retrieveBack;
    this.retrieveClear = retrieveClear;
    this.retrieveEdit = retrieveEdit;
    this.retrieveList = retrieveList;
    this.retrieveNoData = retrieveNoData;
    this.retrieveRefresh = retrieveRefresh;
    this.retrieveSearch = retrieveSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, lends layout params to the root during inflation, while attaching
    // is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_project_search, parent, false);
    // Calling with attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out with id still set to the
    // view it was seeking. For example, if retrieve_edit is absent, back and clear were already
    // found, id equals R.id.retrieve_edit and the remaining four lookups are skipped.
    missingId: {
      id = R.id.retrieve_back;
      ImageView retrieveBack = ViewBindings.findChildViewById(rootView, id);
      if (retrieveBack == null) {
        break missingId;
      }

      id = R.id.retrieve_clear;
      ImageView retrieveClear = ViewBindings.findChildViewById(rootView, id);
      if (retrieveClear == null) {
        break missingId;
      }

      id = R.id.retrieve_edit;
      EditText retrieveEdit = ViewBindings.findChildViewById(rootView, id);
      if (retrieveEdit == null) {
        break missingId;
      }

      id = R.id.retrieve_list;
      RecyclerView retrieveList = ViewBindings.findChildViewById(rootView, id);
      if (retrieveList == null) {
        break missingId;
      }

      id = R.id.retrieve_no_data;
      ImageView retrieveNoData = ViewBindings.findChildViewById(rootView, id);
      if (retrieveNoData == null) {
        break missingId;
      }

      id = R.id.retrieve_refresh;
      SmartRefreshLayout retrieveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (retrieveRefresh == null) {
        break missingId;
      }

      id = R.id.retrieve_search;
      ImageView retrieveSearch = ViewBindings.findChildViewById(rootView, id);
      if (retrieveSearch == null) {
        break missingId;
      }

      return new ActivityProjectSearchBinding((LinearLayout) rootView, retrieveBack, retrieveClear,
          retrieveEdit, retrieveList, retrieveNoData, retrieveRefresh, retrieveSearch);
    }
    // Only a break lands here; the ID is resolved to its resource name so the message shows the
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
