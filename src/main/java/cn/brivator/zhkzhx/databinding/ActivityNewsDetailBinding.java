/*
 * Wraps the activity_news_detail layout and exposes its twenty-three child views as typed fields,
 * including a WebView, a ScrollView, a RecyclerView and an EditText. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind searches for each required ID in
 * turn and either passes every found view to the private constructor or throws on the first
 * missing one. Callers either inflate a new tree or bind one that already exists, then use getRoot
 * to place it. The fields never change after construction.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * This holds the root of the bound tree. bind casts the incoming view to LinearLayout, so the
   * layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newsDetailBack;

  @NonNull
  public final LinearLayout newsDetailCollect;

  @NonNull
  public final ImageView newsDetailCollectImg;

  @NonNull
  public final TextView newsDetailCollectNum;

  @NonNull
  public final LinearLayout newsDetailComment;

  @NonNull
  public final LinearLayout newsDetailCommentContent;

  @NonNull
  public final RecyclerView newsDetailCommentList;

  @NonNull
  public final TextView newsDetailCommentNum;

  @NonNull
  public final TextView newsDetailCommentNumTip;

  @NonNull
  public final TextView newsDetailContentChannel;

  @NonNull
  public final TextView newsDetailContentFrom;

  @NonNull
  public final TextView newsDetailContentShenhe;

  @NonNull
  public final TextView newsDetailContentTime;

  @NonNull
  public final TextView newsDetailContentTitle;

  @NonNull
  public final EditText newsDetailInput;

  @NonNull
  public final LinearLayout newsDetailLike;

  @NonNull
  public final ImageView newsDetailLikeImg;

  @NonNull
  public final TextView newsDetailLikeNum;

  @NonNull
  public final ImageView newsDetailMore;

  @NonNull
  public final ScrollView newsDetailScroll;

  @NonNull
  public final TextView newsDetailTitle;

  @NonNull
  public final WebView newsDetailWb;

  @NonNull
  public final ImageView playTts;

  /**
   * The constructor is reachable only from bind, which runs after every lookup has succeeded. As a
   * result, each of the twenty-three fields is set to a real view.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newsDetailBack, @NonNull LinearLayout newsDetailCollect,
      @NonNull ImageView newsDetailCollectImg, @NonNull TextView newsDetailCollectNum,
      @NonNull LinearLayout newsDetailComment, @NonNull LinearLayout newsDetailCommentContent,
      @NonNull RecyclerView newsDetailCommentList, @NonNull TextView newsDetailCommentNum,
      @NonNull TextView newsDetailCommentNumTip, @NonNull TextView newsDetailContentChannel,
      @NonNull TextView newsDetailContentFrom, @NonNull TextView newsDetailContentShenhe,
      @NonNull TextView newsDetailContentTime, @NonNull TextView newsDetailContentTitle,
      @NonNull EditText newsDetailInput, @NonNull LinearLayout newsDetailLike,
      @NonNull ImageView newsDetailLikeImg, @NonNull TextView newsDetailLikeNum,
      @NonNull ImageView newsDetailMore, @NonNull ScrollView newsDetailScroll,
      @NonNull TextView newsDetailTitle, @NonNull WebView newsDetailWb,
      @NonNull ImageView playTts) {
    this.rootView = rootView;
    this.newsDetailBack = newsDetailBack;
    this.newsDetailCollect = newsDetailCollect;
    this.newsDetailCollectImg = newsDetailCollectImg;
    this.newsDetailCollectNum = newsDetailCollectNum;
    this.newsDetailComment = newsDetailComment;
    this.newsDetailCommentContent = newsDetailCommentContent;
    this.newsDetailCommentList = newsDetailCommentList;
    this.newsDetailCommentNum = newsDetailCommentNum;
    this.newsDetailCommentNumTip = newsDetailCommentNumTip;
    this.newsDetailContentChannel = newsDetailContentChannel;
    this.newsDetailContentFrom = newsDetailContentFrom;
    this.newsDetailContentShenhe = newsDetailContentShenhe;
    this.newsDetailContentTime = newsDetailContentTime;
    this.newsDetailContentTitle = newsDetailContentTitle;
    this.newsDetailInput = newsDetailInput;
    this.newsDetailLike = newsDetailLike;
    this.newsDetailLikeImg = newsDetailLikeImg;
    this.newsDetailLikeNum = newsDetailLikeNum;
    this.newsDetailMore = newsDetailMore;
    this.newsDetailScroll = newsDetailScroll;
    this.newsDetailTitle = newsDetailTitle;
    this.newsDetailWb = newsDetailWb;
    this.playTts = playTts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut that inflates with no parent and no attachment. The caller decides later
    // where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for computing the root's layout params. Attachment
    // is always false here and is done separately below, so the tree is attached at most once.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException from
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with the ID being searched for, and a miss breaks out
    // of this block at once. For example, if news_detail_like were absent, fifteen lookups would
    // succeed, the remaining ones would be skipped, and the error would name news_detail_like.
    missingId: {
      id = R.id.news_detail_back;
      // Each lookup searches rootView's children for the given ID. The result is converted to the
      // type of the receiving variable, so a view with a matching ID but another class fails with
      // a ClassCastException, not the missing-view error.
      ImageView newsDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailBack == null) {
        break missingId;
      }

      id = R.id.news_detail_collect;
      LinearLayout newsDetailCollect = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCollect == null) {
        break missingId;
      }

      id = R.id.news_detail_collect_img;
      ImageView newsDetailCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCollectImg == null) {
        break missingId;
      }

      id = R.id.news_detail_collect_num;
      TextView newsDetailCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCollectNum == null) {
        break missingId;
      }

      id = R.id.news_detail_comment;
      LinearLayout newsDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailComment == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_content;
      LinearLayout newsDetailCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentContent == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_list;
      RecyclerView newsDetailCommentList = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentList == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_num;
      TextView newsDetailCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentNum == null) {
        break missingId;
      }

      id = R.id.news_detail_comment_num_tip;
      TextView newsDetailCommentNumTip = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailCommentNumTip == null) {
        break missingId;
      }

      id = R.id.news_detail_content_channel;
      TextView newsDetailContentChannel = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentChannel == null) {
        break missingId;
      }

      id = R.id.news_detail_content_from;
      TextView newsDetailContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentFrom == null) {
        break missingId;
      }

      id = R.id.news_detail_content_shenhe;
      TextView newsDetailContentShenhe = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentShenhe == null) {
        break missingId;
      }

      id = R.id.news_detail_content_time;
      TextView newsDetailContentTime = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentTime == null) {
        break missingId;
      }

      id = R.id.news_detail_content_title;
      TextView newsDetailContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailContentTitle == null) {
        break missingId;
      }

      id = R.id.news_detail_input;
      EditText newsDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailInput == null) {
        break missingId;
      }

      id = R.id.news_detail_like;
      LinearLayout newsDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailLike == null) {
        break missingId;
      }

      id = R.id.news_detail_like_img;
      ImageView newsDetailLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailLikeImg == null) {
        break missingId;
      }

      id = R.id.news_detail_like_num;
      TextView newsDetailLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailLikeNum == null) {
        break missingId;
      }

      id = R.id.news_detail_more;
      ImageView newsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailMore == null) {
        break missingId;
      }

      id = R.id.news_detail_scroll;
      // The ScrollView, like every other view here, is required. A layout without
      // news_detail_scroll cannot be bound at all, even if the caller never uses this field.
      ScrollView newsDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailScroll == null) {
        break missingId;
      }

      id = R.id.news_detail_title;
      TextView newsDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailTitle == null) {
        break missingId;
      }

      id = R.id.news_detail_wb;
      // The WebView is assigned to a WebView variable. The layout element with this ID must
      // therefore be a WebView or a subclass of it for the cast to succeed.
      WebView newsDetailWb = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWb == null) {
        break missingId;
      }

      id = R.id.play_tts;
      // play_tts is the last required lookup. Passing this check means all twenty-three views were
      // found.
      ImageView playTts = ViewBindings.findChildViewById(rootView, id);
      if (playTts == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them are
      // TextViews, so swapping two would still compile but would silently bind each field to the
      // wrong view.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, newsDetailBack,
          newsDetailCollect, newsDetailCollectImg, newsDetailCollectNum, newsDetailComment,
          newsDetailCommentContent, newsDetailCommentList, newsDetailCommentNum,
          newsDetailCommentNumTip, newsDetailContentChannel, newsDetailContentFrom,
          newsDetailContentShenhe, newsDetailContentTime, newsDetailContentTitle, newsDetailInput,
          newsDetailLike, newsDetailLikeImg, newsDetailLikeNum, newsDetailMore, newsDetailScroll,
          newsDetailTitle, newsDetailWb, playTts);
    }
    // This is reached only by breaking out of the block above. getResourceName turns the stored id
    // into a package:type/name string, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so that a missing view fails at bind time, not later when a
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
