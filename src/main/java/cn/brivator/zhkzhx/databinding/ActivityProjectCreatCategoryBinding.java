/*
 * Gives typed, final field access to the five required children of the
 * activity_project_creat_category layout, one of them an EditText. Inflation through either
 * inflate overload passes through bind, which checks for every child before building an instance,
 * so a binding never exists with a missing view. All fields are final and set once in the private
 * constructor.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityProjectCreatCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView createCategoryBack;

  @NonNull
  public final EditText createCategoryInput;

  @NonNull
  public final TextView createCategoryNum;

  @NonNull
  public final TextView createCategorySubmit;

  @NonNull
  public final TextView createCategoryTitle;

  /**
   * Called only from bind after all five lookups succeeded; the three TextView parameters are
   * positional, so swapping two of them in bind's call would still compile yet bind the wrong
   * views.
   */
  private ActivityProjectCreatCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView createCategoryBack, @NonNull EditText createCategoryInput,
      @NonNull TextView createCategoryNum, @NonNull TextView createCategorySubmit,
      @NonNull TextView createCategoryTitle) {
    this.rootView = rootView;
    this.createCategoryBack = createCategoryBack;
    this.createCategoryInput = createCategoryInput;
    this.createCategoryNum = createCategoryNum;
    this.createCategorySubmit = createCategorySubmit;
    this.createCategoryTitle = createCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectCreatCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectCreatCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only so the inflater can build LayoutParams for the root;
    // attaching is done separately below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_project_creat_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectCreatCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.create_category_back;
      ImageView createCategoryBack = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryBack == null) {
        break missingId;
      }

      id = R.id.create_category_input;
      // An EditText field needs an EditText or a subclass at create_category_input; a plain
      // TextView there fails the implicit cast at this assignment with a ClassCastException.
      EditText createCategoryInput = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryInput == null) {
        break missingId;
      }

      id = R.id.create_category_num;
      TextView createCategoryNum = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryNum == null) {
        break missingId;
      }

      id = R.id.create_category_submit;
      TextView createCategorySubmit = ViewBindings.findChildViewById(rootView, id);
      if (createCategorySubmit == null) {
        break missingId;
      }

      id = R.id.create_category_title;
      TextView createCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, after the children, so a tree whose children are all
      // present but whose top element is not a LinearLayout fails with ClassCastException rather
      // than with the missing-view message.
      return new ActivityProjectCreatCategoryBinding((LinearLayout) rootView, createCategoryBack,
          createCategoryInput, createCategoryNum, createCategorySubmit, createCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
