/*
 * Binds the activity_welcome layout, whose root is a RelativeLayout, to typed fields for a
 * TasksCompletedView, an ImageView and the root itself. inflate loads the layout and hands it to
 * bind, which looks up the two child views by id and throws an error naming the one that is
 * missing.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.TasksCompletedView;

/**
 * welcomeContent and rootView refer to the same RelativeLayout object, so the root is reachable
 * both through getRoot and through a public field.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TasksCompletedView myTasksView;

  @NonNull
  public final RelativeLayout welcomeContent;

  @NonNull
  public final ImageView welcomeImage;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TasksCompletedView myTasksView, @NonNull RelativeLayout welcomeContent,
      @NonNull ImageView welcomeImage) {
    this.rootView = rootView;
    this.myTasksView = myTasksView;
    this.welcomeContent = welcomeContent;
    this.welcomeImage = welcomeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. It is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.my_tasks_view;
      TasksCompletedView myTasksView = ViewBindings.findChildViewById(rootView, id);
      if (myTasksView == null) {
        break missingId;
      }

      // No lookup happens here: the root view is cast and used as welcomeContent, so this step
      // cannot fail and leaves id unchanged. A root that is not a RelativeLayout throws
      // ClassCastException instead.
      RelativeLayout welcomeContent = (RelativeLayout) rootView;

      id = R.id.welcome_image;
      ImageView welcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImage == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, myTasksView, welcomeContent,
          welcomeImage);
    }
    // Reached only through a break, with id still holding my_tasks_view or welcome_image,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
