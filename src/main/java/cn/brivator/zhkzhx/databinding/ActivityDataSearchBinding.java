/*
 * Holds typed references to the controls of the activity_data_search layout, whose root is a
 * RelativeLayout. inflate builds the layout, attaches it to a parent if asked, and hands the root
 * to bind. bind looks up each of the twelve child views by id in field order and constructs the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.flowlayout.TagFlowLayout;

/**
 * Immutable once built; instances come only from bind, so every public field is non-null.
 */
public final class ActivityDataSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dataSearchBack;

  @NonNull
  public final ImageView dataSearchClear;

  @NonNull
  public final ImageView dataSearchDelete;

  @NonNull
  public final EditText dataSearchEdit;

  /**
   * Declared as the project's TagFlowLayout class, so the layout's view under this id must be of
   * that type for bind's typed assignment to succeed.
   */
  @NonNull
  public final TagFlowLayout dataSearchFlowlayout;

  @NonNull
  public final LinearLayout dataSearchHistoryContent;

  @NonNull
  public final ImageView dataSearchMoreArrow;

  @NonNull
  public final RecyclerView dataSearchReci;

  @NonNull
  public final LinearLayout dataSearchReciContent;

  @NonNull
  public final ImageView dataSearchSearch;

  /**
   * Same class as the root but a distinct view; the lookup searches only descendants, so the root
   * itself can never be returned here.
   */
  @NonNull
  public final RelativeLayout dataSearchTitle;

  @NonNull
  public final TextView dataSearchToHigh;

  private ActivityDataSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dataSearchBack, @NonNull ImageView dataSearchClear,
      @NonNull ImageView dataSearchDelete, @NonNull EditText dataSearchEdit,
      @NonNull TagFlowLayout dataSearchFlowlayout,
      @NonNull LinearLayout dataSearchHistoryContent, @NonNull ImageView dataSearchMoreArrow,
      @NonNull RecyclerView dataSearchReci, @NonNull LinearLayout dataSearchReciContent,
      @NonNull ImageView dataSearchSearch, @NonNull RelativeLayout dataSearchTitle,
      @NonNull TextView dataSearchToHigh) {
    this.rootView = rootView;
    this.dataSearchBack = dataSearchBack;
    this.dataSearchClear = dataSearchClear;
    this.dataSearchDelete = dataSearchDelete;
    this.dataSearchEdit = dataSearchEdit;
    this.dataSearchFlowlayout = dataSearchFlowlayout;
    this.dataSearchHistoryContent = dataSearchHistoryContent;
    this.dataSearchMoreArrow = dataSearchMoreArrow;
    this.dataSearchReci = dataSearchReci;
    this.dataSearchReciContent = dataSearchReciContent;
    this.dataSearchSearch = dataSearchSearch;
    this.dataSearchTitle = dataSearchTitle;
    this.dataSearchToHigh = dataSearchToHigh;
  }

  /**
   * Returns RelativeLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps inflate returning the layout's own root,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_data_search, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup jumps past the return to the throw, with id still holding the
    // failed id.
    missingId: {
      id = R.id.data_search_back;
      // Null when no descendant has this id; a view of another class under it throws
      // ClassCastException at this assignment.
      ImageView dataSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchBack == null) {
        break missingId;
      }

      id = R.id.data_search_clear;
      ImageView dataSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchClear == null) {
        break missingId;
      }

      id = R.id.data_search_delete;
      ImageView dataSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchDelete == null) {
        break missingId;
      }

      id = R.id.data_search_edit;
      EditText dataSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchEdit == null) {
        break missingId;
      }

      id = R.id.data_search_flowlayout;
      TagFlowLayout dataSearchFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchFlowlayout == null) {
        break missingId;
      }

      id = R.id.data_search_history_content;
      LinearLayout dataSearchHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHistoryContent == null) {
        break missingId;
      }

      id = R.id.data_search_moreArrow;
      ImageView dataSearchMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchMoreArrow == null) {
        break missingId;
      }

      id = R.id.data_search_reci;
      RecyclerView dataSearchReci = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchReci == null) {
        break missingId;
      }

      id = R.id.data_search_reci_content;
      LinearLayout dataSearchReciContent = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchReciContent == null) {
        break missingId;
      }

      id = R.id.data_search_search;
      ImageView dataSearchSearch = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchSearch == null) {
        break missingId;
      }

      id = R.id.data_search_title;
      RelativeLayout dataSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchTitle == null) {
        break missingId;
      }

      id = R.id.data_search_to_high;
      TextView dataSearchToHigh = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchToHigh == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new ActivityDataSearchBinding((RelativeLayout) rootView, dataSearchBack,
          dataSearchClear, dataSearchDelete, dataSearchEdit, dataSearchFlowlayout,
          dataSearchHistoryContent, dataSearchMoreArrow, dataSearchReci, dataSearchReciContent,
          dataSearchSearch, dataSearchTitle, dataSearchToHigh);
    }
    // Converts the numeric id into its package:type/entry name, so the message shows the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
