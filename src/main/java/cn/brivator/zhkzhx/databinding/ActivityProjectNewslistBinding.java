/*
 * Binds the activity_project_newslist layout to typed fields: a back image, a list, a no-data
 * image, a refresh container and a title text. Both inflate overloads end in bind. bind looks up
 * every child by ID before it calls the private constructor. So an instance exists only when all
 * five views were found; otherwise bind throws, naming the first missing ID.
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

public final class ActivityProjectNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView retrievalDetailBack;

  @NonNull
  public final RecyclerView retrievalDetailList;

  @NonNull
  public final ImageView retrievalDetailNoData;

  @NonNull
  public final SmartRefreshLayout retrievalDetailRefresh;

  @NonNull
  public final TextView retrievalDetailTitle;

  /**
   * Private, so every instance comes from a successful bind and no field is ever null.
   */
  private ActivityProjectNewslistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView retrievalDetailBack, @NonNull RecyclerView retrievalDetailList,
      @NonNull ImageView retrievalDetailNoData, @NonNull SmartRefreshLayout retrievalDetailRefresh,
      @NonNull TextView retrievalDetailTitle) {
    this.rootView = rootView;
    this.retrievalDetailBack = retrievalDetailBack;
    this.retrievalDetailList = retrievalDetailList;
    this.retrievalDetailNoData = retrievalDetailNoData;
    this.retrievalDetailRefresh = retrievalDetailRefresh;
    this.retrievalDetailTitle = retrievalDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params, then adds the root
    // itself when asked; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectNewslistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; e.g. if the
    // list is missing, id is R.id.retrieval_detail_list and the no-data, refresh and title lookups
    // never run.
    missingId: {
      id = R.id.retrieval_detail_back;
      ImageView retrievalDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (retrievalDetailBack == null) {
        break missingId;
      }

      id = R.id.retrieval_detail_list;
      RecyclerView retrievalDetailList = ViewBindings.findChildViewById(rootView, id);
      if (retrievalDetailList == null) {
        break missingId;
      }

      id = R.id.retrieval_detail_no_data;
      ImageView retrievalDetailNoData = ViewBindings.findChildViewById(rootView, id);
      if (retrievalDetailNoData == null) {
        break missingId;
      }

      id = R.id.retrieval_detail_refresh;
      SmartRefreshLayout retrievalDetailRefresh = ViewBindings.findChildViewById(rootView, id);
      if (retrievalDetailRefresh == null) {
        break missingId;
      }

      id = R.id.retrieval_detail_title;
      TextView retrievalDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (retrievalDetailTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; this cast fails for any other view type.
      return new ActivityProjectNewslistBinding((LinearLayout) rootView, retrievalDetailBack,
          retrievalDetailList, retrievalDetailNoData, retrievalDetailRefresh, retrievalDetailTitle);
    }
    // Reached only by a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
