/*
 * Wraps the adapter_comments_item layout in an object with one field per view: a LinearLayout root
 * holding one ImageView and three TextViews. inflate loads the layout and forwards its root to
 * bind, which finds the four views by id and throws if one is absent. A returned binding therefore
 * always has all four fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * The fields are public and final: callers may change what the views show, but the references stay
 * fixed to the tree bind was given.
 */
public final class AdapterCommentsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsDetailCommentContent;

  @NonNull
  public final ImageView newsDetailCommentHead;

  @NonNull
  public final TextView newsDetailCommentName;

  @NonNull
  public final TextView newsDetailCommentTime;

  /**
   * Only bind reaches this constructor, and only after all four lookups succeed.
   */
  private AdapterCommentsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsDetailCommentContent, @NonNull ImageView newsDetailCommentHead,
      @NonNull TextView newsDetailCommentName, @NonNull TextView newsDetailCommentTime) {
    this.rootView = rootView;
    this.newsDetailCommentContent = newsDetailCommentContent;
    this.newsDetailCommentHead = newsDetailCommentHead;
    this.newsDetailCommentName = newsDetailCommentName;
    this.newsDetailCommentTime = newsDetailCommentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned value is the inflated root rather than the parent.
    // The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_comments_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to the error below.
    int id;
    // A failed lookup jumps past the return to the error code after this block, with id naming
    // that lookup.
    missingId: {
      id = R.id.news_detail_comment_content;
      TextView newsDetailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_head;
      ImageView newsDetailCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentHead == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_name;
      TextView newsDetailCommentName = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentName == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_time;
      TextView newsDetailCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new AdapterCommentsItemBinding((LinearLayout) rootView, newsDetailCommentContent,
          newsDetailCommentHead, newsDetailCommentName, newsDetailCommentTime);
    }
    // id still names the failed lookup, for example "cn.brivator.zhkzhx:id/news_detail_comment_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
