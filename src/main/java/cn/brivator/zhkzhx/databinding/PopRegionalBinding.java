/*
 * Binds the pop_regional layout: a LinearLayout root holding three RecyclerViews (first, second
 * and third), a bottom LinearLayout, a confirm TextView and a title TextView. inflate builds the
 * tree and passes its root to bind. bind resolves the six children by ID in field order and throws
 * on the first that is absent. No field aliases the root, so getRoot is the only way to reach it.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PopRegionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root. The confirm view is also looked up from the root's whole subtree,
   * so neither needs to be a direct child.
   */
  @NonNull
  public final LinearLayout popRegionalBottom;

  @NonNull
  public final TextView popRegionalConfirm;

  @NonNull
  public final RecyclerView popRegionalFirst;

  @NonNull
  public final RecyclerView popRegionalSecond;

  @NonNull
  public final RecyclerView popRegionalThird;

  @NonNull
  public final TextView popSourceTitle;

  private PopRegionalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popRegionalBottom, @NonNull TextView popRegionalConfirm,
      @NonNull RecyclerView popRegionalFirst, @NonNull RecyclerView popRegionalSecond,
      @NonNull RecyclerView popRegionalThird, @NonNull TextView popSourceTitle) {
    this.rootView = rootView;
    this.popRegionalBottom = popRegionalBottom;
    this.popRegionalConfirm = popRegionalConfirm;
    this.popRegionalFirst = popRegionalFirst;
    this.popRegionalSecond = popRegionalSecond;
    this.popRegionalThird = popRegionalThird;
    this.popSourceTitle = popSourceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRegionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRegionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. In that case the inflater gives the root no parent-derived layout
    // params.
    View root = inflater.inflate(R.layout.pop_regional, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRegionalBinding bind(@NonNull View rootView) {
    // Holds the current lookup. pop_regional_bottom is tried first, so if it and any later view
    // are missing, only it is reported.
    int id;
    missingId: {
      id = R.id.pop_regional_bottom;
      LinearLayout popRegionalBottom = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalBottom == null) {
        break missingId;
      }

      id = R.id.pop_regional_confirm;
      TextView popRegionalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalConfirm == null) {
        break missingId;
      }

      id = R.id.pop_regional_first;
      RecyclerView popRegionalFirst = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalFirst == null) {
        break missingId;
      }

      id = R.id.pop_regional_second;
      RecyclerView popRegionalSecond = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalSecond == null) {
        break missingId;
      }

      id = R.id.pop_regional_third;
      RecyclerView popRegionalThird = ViewBindings.findChildViewById(rootView, id);
      if (popRegionalThird == null) {
        break missingId;
      }

      id = R.id.pop_source_title;
      TextView popSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (popSourceTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here.
      return new PopRegionalBinding((LinearLayout) rootView, popRegionalBottom, popRegionalConfirm,
          popRegionalFirst, popRegionalSecond, popRegionalThird, popSourceTitle);
    }
    // For a missing third list, getResourceName yields a package:id/pop_regional_third style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
