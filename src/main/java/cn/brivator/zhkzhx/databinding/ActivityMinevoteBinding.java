/*
 * Wraps the activity_minevote layout so callers get its views as typed fields instead of looking
 * them up by ID. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by ID, fails on the first one that is absent, and stores them all in an
 * immutable instance. The fields exposed are the back image, the list, the no-data image and the
 * refresh layout.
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

public final class ActivityMinevoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mineVoteBack;

  @NonNull
  public final RecyclerView mineVoteList;

  @NonNull
  public final ImageView mineVoteNoData;

  @NonNull
  public final SmartRefreshLayout mineVoteRefresh;

  private ActivityMinevoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView mineVoteBack,
      @NonNull RecyclerView mineVoteList, @NonNull ImageView mineVoteNoData,
      @NonNull SmartRefreshLayout mineVoteRefresh) {
    this.rootView = rootView;
    this.mineVoteBack = mineVoteBack;
    this.mineVoteList = mineVoteList;
    this.mineVoteNoData = mineVoteNoData;
    this.mineVoteRefresh = mineVoteRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinevoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinevoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater work out layout params suited to it, while false keeps the
    // new tree detached. Attaching is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_minevote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinevoteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was not found. For example, if mine_vote_list is absent, the block exits at that
    // check, mine_vote_refresh is never checked, and the error names mine_vote_list.
    missingId: {
      id = R.id.mine_vote_back;
      ImageView mineVoteBack = ViewBindings.findChildViewById(rootView, id);
      if (mineVoteBack == null) {
        break missingId;
      }

      id = R.id.mine_vote_list;
      RecyclerView mineVoteList = ViewBindings.findChildViewById(rootView, id);
      if (mineVoteList == null) {
        break missingId;
      }

      id = R.id.mine_vote_no_data;
      ImageView mineVoteNoData = ViewBindings.findChildViewById(rootView, id);
      if (mineVoteNoData == null) {
        break missingId;
      }

      id = R.id.mine_vote_refresh;
      SmartRefreshLayout mineVoteRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineVoteRefresh == null) {
        break missingId;
      }

      return new ActivityMinevoteBinding((LinearLayout) rootView, mineVoteBack, mineVoteList,
          mineVoteNoData, mineVoteRefresh);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
