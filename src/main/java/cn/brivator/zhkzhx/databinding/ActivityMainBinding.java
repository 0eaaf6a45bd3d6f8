/*
 * Binds the activity_main layout, whose root is a RelativeLayout, exposing a FrameLayout container
 * and the bottom area wrapped in its own CommonBottomBinding. bind finds the bottom view and hands
 * it to CommonBottomBinding.bind, then finds the container. If either id is not found, it throws
 * with that id's resource name.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonBottomBinding bottom;

  @NonNull
  public final FrameLayout containerMain;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull CommonBottomBinding bottom,
      @NonNull FrameLayout containerMain, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.containerMain = containerMain;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // The attach happens before bind, so a missing id throws after the view has already been added
    // to parent. A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom;
      // Fetched as a plain View and then passed to CommonBottomBinding.bind, so the bottom field
      // holds that nested holder rather than the view.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      CommonBottomBinding bindingBottom = CommonBottomBinding.bind(bottom);

      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      // The root needs no lookup or null check, only a cast; a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, bindingBottom, containerMain, main);
    }
    // Reached only through a break, with id still set to whichever of bottom or container_main was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
