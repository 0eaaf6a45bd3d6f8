/*
 * Gives typed access to nineteen views of the fragment_mine layout, whose root is a ScrollView.
 * Either inflate overload builds the view tree and passes its root to bind, which resolves each id
 * in turn and constructs the binding only once all of them are found. The constructor only stores
 * what bind found, so every public field is non-null for as long as the binding exists, and
 * getRoot returns the same ScrollView that bind was given.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Combined ViewBinding for layout/fragment_mine.xml.
 * 
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, exposed only through getRoot; bind obtains it by casting
   * the view it was handed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the id with the matching snake_case name, e.g.
   * mineHeadImg from R.id.mine_head_img. The field's type is the type bind asks for, so a view of
   * another class under that id fails with ClassCastException during the lookup.
   */
  @NonNull
  public final LinearLayout fragmentMineRecommend;

  @NonNull
  public final RecyclerView fragmentMineRecommendRecycle;

  @NonNull
  public final RecyclerView fragmentMineTpzxRecycle;

  @NonNull
  public final RecyclerView fragmentMineZbRecycle;

  @NonNull
  public final FrameLayout mineAlarm;

  @NonNull
  public final TextView mineCollection;

  @NonNull
  public final TextView mineComment;

  @NonNull
  public final ImageView mineHeadImg;

  @NonNull
  public final TextView mineIntro;

  @NonNull
  public final LinearLayout mineLiveContent;

  @NonNull
  public final ImageView mineLiveMore;

  @NonNull
  public final TextView mineLook;

  @NonNull
  public final ImageView mineMsgNum;

  @NonNull
  public final ImageView mineRecommendMore;

  @NonNull
  public final ImageView mineSetting;

  @NonNull
  public final TextView mineSubscribe;

  @NonNull
  public final ImageView mineTpzxMore;

  @NonNull
  public final TextView mineUsername;

  @NonNull
  public final LinearLayout mineVoteContent;

  /**
   * It is private, so instances come only from bind, which has already null-checked every
   * argument.
   */
  private FragmentMineBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentMineRecommend,
      @NonNull RecyclerView fragmentMineRecommendRecycle,
      @NonNull RecyclerView fragmentMineTpzxRecycle, @NonNull RecyclerView fragmentMineZbRecycle,
      @NonNull FrameLayout mineAlarm, @NonNull TextView mineCollection,
      @NonNull TextView mineComment, @NonNull ImageView mineHeadImg, @NonNull TextView mineIntro,
      @NonNull LinearLayout mineLiveContent, @NonNull ImageView mineLiveMore,
      @NonNull TextView mineLook, @NonNull ImageView mineMsgNum,
      @NonNull ImageView mineRecommendMore, @NonNull ImageView mineSetting,
      @NonNull TextView mineSubscribe, @NonNull ImageView mineTpzxMore,
      @NonNull TextView mineUsername, @NonNull LinearLayout mineVoteContent) {
    this.rootView = rootView;
    this.fragmentMineRecommend = fragmentMineRecommend;
    this.fragmentMineRecommendRecycle = fragmentMineRecommendRecycle;
    this.fragmentMineTpzxRecycle = fragmentMineTpzxRecycle;
    this.fragmentMineZbRecycle = fragmentMineZbRecycle;
    this.mineAlarm = mineAlarm;
    this.mineCollection = mineCollection;
    this.mineComment = mineComment;
    this.mineHeadImg = mineHeadImg;
    this.mineIntro = mineIntro;
    this.mineLiveContent = mineLiveContent;
    this.mineLiveMore = mineLiveMore;
    this.mineLook = mineLook;
    this.mineMsgNum = mineMsgNum;
    this.mineRecommendMore = mineRecommendMore;
    this.mineSetting = mineSetting;
    this.mineSubscribe = mineSubscribe;
    this.mineTpzxMore = mineTpzxMore;
    this.mineUsername = mineUsername;
    this.mineVoteContent = mineVoteContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to produce LayoutParams, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its LayoutParams apply to the root; attachToRoot stays false so the
    // returned view is the layout root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the view is attached, so if an id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // The lookups run in field order and stop at the first missing view. id always holds the last
    // id tried, so after a break it names the absent view. If mine_alarm were missing, the four
    // lookups before it succeed, id is R.id.mine_alarm at the break, and the fourteen ids after it
    // are never looked up.
    missingId: {
      id = R.id.fragment_mine_recommend;
      LinearLayout fragmentMineRecommend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRecommend == null) {
        break missingId;
      }

      id = R.id.fragment_mine_recommend_recycle;
      RecyclerView fragmentMineRecommendRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRecommendRecycle == null) {
        break missingId;
      }

      id = R.id.fragment_mine_tpzx_recycle;
      RecyclerView fragmentMineTpzxRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineTpzxRecycle == null) {
        break missingId;
      }

      id = R.id.fragment_mine_zb_recycle;
      RecyclerView fragmentMineZbRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineZbRecycle == null) {
        break missingId;
      }

      id = R.id.mine_alarm;
      FrameLayout mineAlarm = ViewBindings.findChildViewById(rootView, id);
      if (mineAlarm == null) {
        break missingId;
      }

      id = R.id.mine_collection;
      TextView mineCollection = ViewBindings.findChildViewById(rootView, id);
      if (mineCollection == null) {
        break missingId;
      }

      id = R.id.mine_comment;
      TextView mineComment = ViewBindings.findChildViewById(rootView, id);
      if (mineComment == null) {
        break missingId;
      }

      id = R.id.mine_head_img;
      ImageView mineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImg == null) {
        break missingId;
      }

      id = R.id.mine_intro;
      TextView mineIntro = ViewBindings.findChildViewById(rootView, id);
      if (mineIntro == null) {
        break missingId;
      }

      id = R.id.mine_live_content;
      LinearLayout mineLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveContent == null) {
        break missingId;
      }

      id = R.id.mine_live_more;
      ImageView mineLiveMore = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveMore == null) {
        break missingId;
      }

      id = R.id.mine_look;
      TextView mineLook = ViewBindings.findChildViewById(rootView, id);
      if (mineLook == null) {
        break missingId;
      }

      id = R.id.mine_msg_num;
      ImageView mineMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgNum == null) {
        break missingId;
      }

      id = R.id.mine_recommend_more;
      ImageView mineRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (mineRecommendMore == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      ImageView mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_subscribe;
      TextView mineSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (mineSubscribe == null) {
        break missingId;
      }

      id = R.id.mine_tpzx_more;
      ImageView mineTpzxMore = ViewBindings.findChildViewById(rootView, id);
      if (mineTpzxMore == null) {
        break missingId;
      }

      id = R.id.mine_username;
      TextView mineUsername = ViewBindings.findChildViewById(rootView, id);
      if (mineUsername == null) {
        break missingId;
      }

      id = R.id.mine_vote_content;
      LinearLayout mineVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (mineVoteContent == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups returned a view. The cast requires
      // rootView to be a ScrollView, so a view from another layout fails here with
      // ClassCastException even if it has every id.
      return new FragmentMineBinding((ScrollView) rootView, fragmentMineRecommend,
          fragmentMineRecommendRecycle, fragmentMineTpzxRecycle, fragmentMineZbRecycle, mineAlarm,
          mineCollection, mineComment, mineHeadImg, mineIntro, mineLiveContent, mineLiveMore,
          mineLook, mineMsgNum, mineRecommendMore, mineSetting, mineSubscribe, mineTpzxMore,
          mineUsername, mineVoteContent);
    }
    // getResourceName gives the id in package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/mine_alarm", and the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
