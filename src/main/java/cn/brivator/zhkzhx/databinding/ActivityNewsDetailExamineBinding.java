/*
 * Holds typed references to the views of the activity_news_detail_examine layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind searches beneath that root for every required child, stops at the first
 * absent one and throws an exception naming it; otherwise it passes all of them to the private
 * constructor. Each field is therefore set once and is non-null for the life of the binding, and
 * the root must be a LinearLayout because bind casts it.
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

/**
 * Instances come only from bind, since the constructor is private, so code holding a binding can
 * use any field without a null check.
 */
public final class ActivityNewsDetailExamineBinding implements ViewBinding {
  /**
   * The root of the layout, reachable from outside only through getRoot; every public field below
   * is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same alphabetical id order that bind checks them in, so when
   * several views are absent the reported one is the earliest in this list.
   */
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
   * Only stores the views bind has already resolved and checks nothing itself, so the non-null
   * guarantee rests on bind rejecting any missing view first.
   */
  private ActivityNewsDetailExamineBinding(@NonNull LinearLayout rootView,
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
      @NonNull TextView newsDetailTitle, @NonNull WebView newsDetailWb, @NonNull ImageView playTts) {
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

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, matching the cast made in bind,
   * so callers get the real root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's own layout_width and layout_height are not
   * turned into layout parameters at this point.
   */
  @NonNull
  public static ActivityNewsDetailExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException; a
   * parent given with false is used only to build fitting layout parameters.
   */
  @NonNull
  public static ActivityNewsDetailExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that inflate returns the layout's own root, not the
    // parent; bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_news_detail_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 23 required views in declaration order and returns a binding holding them, or
   * throws NullPointerException for the first one not found.
   */
  @NonNull
  public static ActivityNewsDetailExamineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure one exit: each null check breaks out to the shared
    // error code below, while the success path returns from inside and never reaches it. For
    // example, if news_detail_input is absent, the 14 lookups before it succeed, id is left at
    // news_detail_input, and the break skips straight to the throw.
    missingId: {
      id = R.id.news_detail_back;
      // The generic lookup takes its type from the local variable, so a view with this id but
      // another class fails here with ClassCastException, not with the missing-view message.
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
      WebView newsDetailWb = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailWb == null) {
        break missingId;
      }

      id = R.id.play_tts;
      // Checked last: if only play_tts is absent, all 22 earlier views are found and then dropped
      // when the exception is thrown.
      ImageView playTts = ViewBindings.findChildViewById(rootView, id);
      if (playTts == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; a root that is not a LinearLayout is
      // detected only here, after every child was found.
      return new ActivityNewsDetailExamineBinding((LinearLayout) rootView, newsDetailBack,
          newsDetailCollect, newsDetailCollectImg, newsDetailCollectNum, newsDetailComment,
          newsDetailCommentContent, newsDetailCommentList, newsDetailCommentNum,
          newsDetailCommentNumTip, newsDetailContentChannel, newsDetailContentFrom,
          newsDetailContentShenhe, newsDetailContentTime, newsDetailContentTitle, newsDetailInput,
          newsDetailLike, newsDetailLikeImg, newsDetailLikeNum, newsDetailMore, newsDetailScroll,
          newsDetailTitle, newsDetailWb, playTts);
    }
    // id still holds the failed lookup because each assignment comes before its check;
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: the exception is the only result when any view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
