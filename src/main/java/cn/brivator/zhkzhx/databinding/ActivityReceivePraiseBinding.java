/*
 * Gives typed access to the activity_receive_praise layout. inflate creates the view tree, bind
 * finds the back image, the list and the title by id under the root, and the private constructor
 * keeps them in final fields beside the root. Any missing view makes bind throw, so a returned
 * binding has every field set.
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

public final class ActivityReceivePraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView praiseBack;

  /**
   * Bound from praise_list; bind assigns the lookup result to a RecyclerView variable, so a view
   * of another class under that id throws ClassCastException there.
   */
  @NonNull
  public final RecyclerView praiseList;

  @NonNull
  public final TextView praiseTitle;

  private ActivityReceivePraiseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView praiseBack, @NonNull RecyclerView praiseList,
      @NonNull TextView praiseTitle) {
    this.rootView = rootView;
    this.praiseBack = praiseBack;
    this.praiseList = praiseList;
    this.praiseTitle = praiseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; parent, when given, still
    // supplies layout params, and addView below attaches the root only on request.
    View root = inflater.inflate(R.layout.activity_receive_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePraiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.praise_back;
      ImageView praiseBack = ViewBindings.findChildViewById(rootView, id);
      if (praiseBack == null) {
        break missingId;
      }

      id = R.id.praise_list;
      RecyclerView praiseList = ViewBindings.findChildViewById(rootView, id);
      if (praiseList == null) {
        break missingId;
      }

      id = R.id.praise_title;
      TextView praiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (praiseTitle == null) {
        break missingId;
      }

      return new ActivityReceivePraiseBinding((LinearLayout) rootView, praiseBack, praiseList,
          praiseTitle);
    }
    // Reached only by a break; for a missing praise_title, id equals R.id.praise_title and the
    // text ends in id/praise_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
