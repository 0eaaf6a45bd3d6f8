/*
 * Binds the activity_message layout. bind finds eight child views by id (four LinearLayouts, three
 * ImageViews and one EditText), and only when all are present does it build an instance whose
 * public final fields hold them. Both inflate overloads pass their freshly inflated tree to bind,
 * and getRoot hands back the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * Every instance is built by bind after all eight lookups succeeded, so no field is null.
 */
public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView messageBack;

  @NonNull
  public final ImageView messageClear;

  @NonNull
  public final LinearLayout messageComment;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final LinearLayout messageOrder;

  @NonNull
  public final LinearLayout messagePraise;

  @NonNull
  public final ImageView messageSearch;

  @NonNull
  public final LinearLayout messageSystem;

  /**
   * Called only from bind once every view is found. Four arguments are LinearLayouts and three are
   * ImageViews, so reordering them here would compile and silently swap fields.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView messageBack,
      @NonNull ImageView messageClear, @NonNull LinearLayout messageComment,
      @NonNull EditText messageEdit, @NonNull LinearLayout messageOrder,
      @NonNull LinearLayout messagePraise, @NonNull ImageView messageSearch,
      @NonNull LinearLayout messageSystem) {
    this.rootView = rootView;
    this.messageBack = messageBack;
    this.messageClear = messageClear;
    this.messageComment = messageComment;
    this.messageEdit = messageEdit;
    this.messageOrder = messageOrder;
    this.messagePraise = messagePraise;
    this.messageSearch = messageSearch;
    this.messageSystem = messageSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: nothing is attached, and the inflated root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the returned view is the layout's top view rather than parent,
   * then adds it to parent only on request. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks message_back first and message_system last, and id holds the id of the lookup in
   * progress, so breaking out leaves it pointing at the first missing view. If only message_edit
   * is missing, three lookups succeed and the error names message_edit.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_back;
      ImageView messageBack = ViewBindings.findChildViewById(rootView, id);
      if (messageBack == null) {
        break missingId;
      }

      id = R.id.message_clear;
      ImageView messageClear = ViewBindings.findChildViewById(rootView, id);
      if (messageClear == null) {
        break missingId;
      }

      id = R.id.message_comment;
      LinearLayout messageComment = ViewBindings.findChildViewById(rootView, id);
      if (messageComment == null) {
        break missingId;
      }

      id = R.id.message_edit;
      EditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.message_order;
      LinearLayout messageOrder = ViewBindings.findChildViewById(rootView, id);
      if (messageOrder == null) {
        break missingId;
      }

      id = R.id.message_praise;
      LinearLayout messagePraise = ViewBindings.findChildViewById(rootView, id);
      if (messagePraise == null) {
        break missingId;
      }

      id = R.id.message_search;
      ImageView messageSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageSearch == null) {
        break missingId;
      }

      id = R.id.message_system;
      LinearLayout messageSystem = ViewBindings.findChildViewById(rootView, id);
      if (messageSystem == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, messageBack, messageClear,
          messageComment, messageEdit, messageOrder, messagePraise, messageSearch, messageSystem);
    }
    // A missing view ends here as a NullPointerException carrying the resource name, for example
    // "cn.brivator.zhkzhx:id/message_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
