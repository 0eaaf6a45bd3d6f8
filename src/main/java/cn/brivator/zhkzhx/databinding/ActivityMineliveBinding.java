/*
 * Binds the activity_minelive layout to two ImageViews, a RecyclerView and a SmartRefreshLayout,
 * all looked up by mine_live ids. bind constructs an instance only after all four are found;
 * otherwise it throws and names the missing view. The inflate overloads create the tree and pass
 * it to bind, and getRoot exposes its LinearLayout root.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineLiveBack;

  @NonNull
  public final RecyclerView mineLiveList;

  @NonNull
  public final ImageView mineLiveNoData;

  @NonNull
  public final SmartRefreshLayout mineLiveRefresh;

  /**
   * Called only from bind with all four views non-null; the two ImageViews must stay in matching
   * positions.
   */
  private ActivityMineliveBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineLiveBack,
      @NonNull RecyclerView mineLiveList, @NonNull ImageView mineLiveNoData,
      @NonNull SmartRefreshLayout mineLiveRefresh) {
    this.rootView = rootView;
    this.mineLiveBack = mineLiveBack;
    this.mineLiveList = mineLiveList;
    this.mineLiveNoData = mineLiveNoData;
    this.mineLiveRefresh = mineLiveRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMineliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * False goes to the inflater so that it returns the layout root for bind. addView attaches it
   * only when asked and needs a non-null parent.
   */
  @NonNull
  public static ActivityMineliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_minelive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, with id set to it. If mine_live_list is missing, only the back
   * lookup passes before the error names that id.
   */
  @NonNull
  public static ActivityMineliveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_live_back;
      ImageView mineLiveBack = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveBack == null) {
        break missingId;
      }

      id = R.id.mine_live_list;
      RecyclerView mineLiveList = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveList == null) {
        break missingId;
      }

      id = R.id.mine_live_no_data;
      ImageView mineLiveNoData = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveNoData == null) {
        break missingId;
      }

      id = R.id.mine_live_refresh;
      SmartRefreshLayout mineLiveRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ActivityMineliveBinding((LinearLayout) rootView, mineLiveBack, mineLiveList,
          mineLiveNoData, mineLiveRefresh);
    }
    // Ends in a NullPointerException naming the view, for example
    // "cn.brivator.zhkzhx:id/mine_live_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
