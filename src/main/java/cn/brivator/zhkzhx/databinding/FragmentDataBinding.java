/*
 * Binds the inflated fragment_data layout to typed fields, so callers reach its views without
 * looking them up by id each time. The two inflate methods inflate the layout, optionally attach
 * it to a parent, and then pass the root to bind. bind looks up every required child id in a fixed
 * order. It builds the binding only when every lookup succeeds, and otherwise throws with the
 * first missing id. Fields are final and set once in the private constructor, so a returned
 * binding never holds a null view reference.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

/**
 * Immutable holder of the root ScrollView and the forty-eight child views found under it.
 * Instances come only from bind, directly or through inflate, so each field is known to be present
 * in the layout it was built from.
 */
public final class FragmentDataBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView, so getRoot can return the narrower type. The cast that
   * makes this valid happens once, in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The first twenty-seven fields come in groups of three (an ImageView, then two TextViews named
   * Num and Title), one group for each of nine data_ prefixes. Adding a group means a field, a
   * constructor parameter, an assignment, a lookup and a constructor argument, all kept in the
   * same position.
   */
  @NonNull
  public final ImageView dataBaozhiImg;

  @NonNull
  public final TextView dataBaozhiNum;

  @NonNull
  public final TextView dataBaozhiTitle;

  @NonNull
  public final ImageView dataNetImg;

  @NonNull
  public final TextView dataNetNum;

  @NonNull
  public final TextView dataNetTitle;

  @NonNull
  public final ImageView dataOtherImg;

  @NonNull
  public final TextView dataOtherNum;

  @NonNull
  public final TextView dataOtherTitle;

  @NonNull
  public final ImageView dataPhoneImg;

  @NonNull
  public final TextView dataPhoneNum;

  @NonNull
  public final TextView dataPhoneTitle;

  @NonNull
  public final ImageView dataThirdImg;

  @NonNull
  public final TextView dataThirdNum;

  @NonNull
  public final TextView dataThirdTitle;

  @NonNull
  public final ImageView dataVideoImg;

  @NonNull
  public final TextView dataVideoNum;

  @NonNull
  public final TextView dataVideoTitle;

  @NonNull
  public final ImageView dataWeiboImg;

  @NonNull
  public final TextView dataWeiboNum;

  @NonNull
  public final TextView dataWeiboTitle;

  @NonNull
  public final ImageView dataWeixinImg;

  @NonNull
  public final TextView dataWeixinNum;

  @NonNull
  public final TextView dataWeixinTitle;

  @NonNull
  public final ImageView dataXinyuanImg;

  @NonNull
  public final TextView dataXinyuanNum;

  @NonNull
  public final TextView dataXinyuanTitle;

  @NonNull
  public final ImageView dataZixunImg;

  @NonNull
  public final TextView dataZixunNum;

  @NonNull
  public final TextView dataZixunTitle;

  /**
   * From here on the fields carry fragment_ ids rather than the grouped data_ ids. Their declared
   * types must match the classes used for those ids in the layout.
   */
  @NonNull
  public final TextView fragmentDataAdd;

  @NonNull
  public final TextView fragmentDataAll;

  /**
   * Typed as the app's own OrderSpinner widget, so the layout must declare that class for this id.
   * A plain spinner there would fail the implicit cast in bind.
   */
  @NonNull
  public final OrderSpinner fragmentDataAnalysisArea;

  @NonNull
  public final LinearLayout fragmentDataAnalysisContent;

  @NonNull
  public final OrderSpinner fragmentDataAnalysisMedia;

  @NonNull
  public final OrderSpinner fragmentDataAnalysisTime;

  /**
   * One of two WebView fields in this binding. The other is fragmentDataReciWb.
   */
  @NonNull
  public final WebView fragmentDataAnalysisWb;

  @NonNull
  public final ImageView fragmentDataClear;

  @NonNull
  public final TextView fragmentDataEdit;

  @NonNull
  public final LinearLayout fragmentDataEditContent;

  @NonNull
  public final TextView fragmentDataIssueMore;

  @NonNull
  public final TextView fragmentDataReciAll;

  @NonNull
  public final TextView fragmentDataReciKj;

  @NonNull
  public final OrderSpinner fragmentDataReciTime;

  @NonNull
  public final WebView fragmentDataReciWb;

  @NonNull
  public final ImageView fragmentDataSearch;

  @NonNull
  public final ImageView fragmentMediaMore;

  /**
   * Last field, and the last id that bind checks.
   */
  @NonNull
  public final RecyclerView fragmentMtzyRecycle;

  /**
   * Private, so a binding can't be built from views that weren't checked. The parameter order must
   * match both the field list and the argument list at the end of bind, because most arguments
   * share a type and a swap would still compile.
   */
  private FragmentDataBinding(@NonNull ScrollView rootView, @NonNull ImageView dataBaozhiImg,
      @NonNull TextView dataBaozhiNum, @NonNull TextView dataBaozhiTitle,
      @NonNull ImageView dataNetImg, @NonNull TextView dataNetNum, @NonNull TextView dataNetTitle,
      @NonNull ImageView dataOtherImg, @NonNull TextView dataOtherNum,
      @NonNull TextView dataOtherTitle, @NonNull ImageView dataPhoneImg,
      @NonNull TextView dataPhoneNum, @NonNull TextView dataPhoneTitle,
      @NonNull ImageView dataThirdImg, @NonNull TextView dataThirdNum,
      @NonNull TextView dataThirdTitle, @NonNull ImageView dataVideoImg,
      @NonNull TextView dataVideoNum, @NonNull TextView dataVideoTitle,
      @NonNull ImageView dataWeiboImg, @NonNull TextView dataWeiboNum,
      @NonNull TextView dataWeiboTitle, @NonNull ImageView dataWeixinImg,
      @NonNull TextView dataWeixinNum, @NonNull TextView dataWeixinTitle,
      @NonNull ImageView dataXinyuanImg, @NonNull TextView dataXinyuanNum,
      @NonNull TextView dataXinyuanTitle, @NonNull ImageView dataZixunImg,
      @NonNull TextView dataZixunNum, @NonNull TextView dataZixunTitle,
      @NonNull TextView fragmentDataAdd, @NonNull TextView fragmentDataAll,
      @NonNull OrderSpinner fragmentDataAnalysisArea,
      @NonNull LinearLayout fragmentDataAnalysisContent,
      @NonNull OrderSpinner fragmentDataAnalysisMedia,
      @NonNull OrderSpinner fragmentDataAnalysisTime, @NonNull WebView fragmentDataAnalysisWb,
      @NonNull ImageView fragmentDataClear, @NonNull TextView fragmentDataEdit,
      @NonNull LinearLayout fragmentDataEditContent, @NonNull TextView fragmentDataIssueMore,
      @NonNull TextView fragmentDataReciAll, @NonNull TextView fragmentDataReciKj,
      @NonNull OrderSpinner fragmentDataReciTime, @NonNull WebView fragmentDataReciWb,
      @NonNull ImageView fragmentDataSearch, @NonNull ImageView fragmentMediaMore,
      @NonNull RecyclerView fragmentMtzyRecycle) {
    // Plain field stores with no checks. Null safety relies on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.dataBaozhiImg = dataBaozhiImg;
    this.dataBaozhiNum = dataBaozhiNum;
    this.dataBaozhiTitle = dataBaozhiTitle;
    this.dataNetImg = dataNetImg;
    this.dataNetNum = dataNetNum;
    this.dataNetTitle = dataNetTitle;
    this.dataOtherImg = dataOtherImg;
    this.dataOtherNum = dataOtherNum;
    this.dataOtherTitle = dataOtherTitle;
    this.dataPhoneImg = dataPhoneImg;
    this.dataPhoneNum = dataPhoneNum;
    this.dataPhoneTitle = dataPhoneTitle;
    this.dataThirdImg = dataThirdImg;
    this.dataThirdNum = dataThirdNum;
    this.dataThirdTitle = dataThirdTitle;
    this.dataVideoImg = dataVideoImg;
    this.dataVideoNum = dataVideoNum;
    this.dataVideoTitle = dataVideoTitle;
    this.dataWeiboImg = dataWeiboImg;
    this.dataWeiboNum = dataWeiboNum;
    this.dataWeiboTitle = dataWeiboTitle;
    this.dataWeixinImg = dataWeixinImg;
    this.dataWeixinNum = dataWeixinNum;
    this.dataWeixinTitle = dataWeixinTitle;
    this.dataXinyuanImg = dataXinyuanImg;
    this.dataXinyuanNum = dataXinyuanNum;
    this.dataXinyuanTitle = dataXinyuanTitle;
    this.dataZixunImg = dataZixunImg;
    this.dataZixunNum = dataZixunNum;
    this.dataZixunTitle = dataZixunTitle;
    this.fragmentDataAdd = fragmentDataAdd;
    this.fragmentDataAll = fragmentDataAll;
    this.fragmentDataAnalysisArea = fragmentDataAnalysisArea;
    this.fragmentDataAnalysisContent = fragmentDataAnalysisContent;
    this.fragmentDataAnalysisMedia = fragmentDataAnalysisMedia;
    this.fragmentDataAnalysisTime = fragmentDataAnalysisTime;
    this.fragmentDataAnalysisWb = fragmentDataAnalysisWb;
    this.fragmentDataClear = fragmentDataClear;
    this.fragmentDataEdit = fragmentDataEdit;
    this.fragmentDataEditContent = fragmentDataEditContent;
    this.fragmentDataIssueMore = fragmentDataIssueMore;
    this.fragmentDataReciAll = fragmentDataReciAll;
    this.fragmentDataReciKj = fragmentDataReciKj;
    this.fragmentDataReciTime = fragmentDataReciTime;
    this.fragmentDataReciWb = fragmentDataReciWb;
    this.fragmentDataSearch = fragmentDataSearch;
    this.fragmentMediaMore = fragmentMediaMore;
    this.fragmentMtzyRecycle = fragmentMtzyRecycle;
  }

  /**
   * Overrides ViewBinding's View-returning method with the narrower ScrollView return type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach. The inflater then has no parent to build
   * LayoutParams from, so the root's layout_ attributes are not applied until something adds it to
   * a container.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag is honoured by hand below rather than by the inflater.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always false for attaching. That way the root gets
    // LayoutParams generated by the parent, yet the returned view is the layout root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach. If bind throws for a missing view, the root stays added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only a freshly inflated one. The root
   * itself must be a ScrollView, or the constructor call at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path.
    // Only the success path returns from inside the block.
    missingId: {
      // Each step first stores the id it is about to look up. Example: if data_baozhi_img is found
      // but data_baozhi_num is not, id still holds data_baozhi_num at the break, and that name
      // goes into the exception.
      id = R.id.data_baozhi_img;
      // The generic result type is inferred from this variable. A view that has the id but a
      // different class therefore throws ClassCastException here instead of returning null.
      ImageView dataBaozhiImg = ViewBindings.findChildViewById(rootView, id);
      if (dataBaozhiImg == null) {
        break missingId;
      }

      id = R.id.data_baozhi_num;
      TextView dataBaozhiNum = ViewBindings.findChildViewById(rootView, id);
      if (dataBaozhiNum == null) {
        break missingId;
      }

      id = R.id.data_baozhi_title;
      TextView dataBaozhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataBaozhiTitle == null) {
        break missingId;
      }

      // Lookups continue in field order. When several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.data_net_img;
      ImageView dataNetImg = ViewBindings.findChildViewById(rootView, id);
      if (dataNetImg == null) {
        break missingId;
      }

      id = R.id.data_net_num;
      TextView dataNetNum = ViewBindings.findChildViewById(rootView, id);
      if (dataNetNum == null) {
        break missingId;
      }

      id = R.id.data_net_title;
      TextView dataNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataNetTitle == null) {
        break missingId;
      }

      id = R.id.data_other_img;
      ImageView dataOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (dataOtherImg == null) {
        break missingId;
      }

      id = R.id.data_other_num;
      TextView dataOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (dataOtherNum == null) {
        break missingId;
      }

      id = R.id.data_other_title;
      TextView dataOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataOtherTitle == null) {
        break missingId;
      }

      id = R.id.data_phone_img;
      ImageView dataPhoneImg = ViewBindings.findChildViewById(rootView, id);
      if (dataPhoneImg == null) {
        break missingId;
      }

      id = R.id.data_phone_num;
      TextView dataPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (dataPhoneNum == null) {
        break missingId;
      }

      id = R.id.data_phone_title;
      TextView dataPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataPhoneTitle == null) {
        break missingId;
      }

      id = R.id.data_third_img;
      ImageView dataThirdImg = ViewBindings.findChildViewById(rootView, id);
      if (dataThirdImg == null) {
        break missingId;
      }

      id = R.id.data_third_num;
      TextView dataThirdNum = ViewBindings.findChildViewById(rootView, id);
      if (dataThirdNum == null) {
        break missingId;
      }

      id = R.id.data_third_title;
      TextView dataThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataThirdTitle == null) {
        break missingId;
      }

      id = R.id.data_video_img;
      ImageView dataVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (dataVideoImg == null) {
        break missingId;
      }

      id = R.id.data_video_num;
      TextView dataVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (dataVideoNum == null) {
        break missingId;
      }

      id = R.id.data_video_title;
      TextView dataVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataVideoTitle == null) {
        break missingId;
      }

      id = R.id.data_weibo_img;
      ImageView dataWeiboImg = ViewBindings.findChildViewById(rootView, id);
      if (dataWeiboImg == null) {
        break missingId;
      }

      id = R.id.data_weibo_num;
      TextView dataWeiboNum = ViewBindings.findChildViewById(rootView, id);
      if (dataWeiboNum == null) {
        break missingId;
      }

      id = R.id.data_weibo_title;
      TextView dataWeiboTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataWeiboTitle == null) {
        break missingId;
      }

      id = R.id.data_weixin_img;
      ImageView dataWeixinImg = ViewBindings.findChildViewById(rootView, id);
      if (dataWeixinImg == null) {
        break missingId;
      }

      id = R.id.data_weixin_num;
      TextView dataWeixinNum = ViewBindings.findChildViewById(rootView, id);
      if (dataWeixinNum == null) {
        break missingId;
      }

      id = R.id.data_weixin_title;
      TextView dataWeixinTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataWeixinTitle == null) {
        break missingId;
      }

      id = R.id.data_xinyuan_img;
      ImageView dataXinyuanImg = ViewBindings.findChildViewById(rootView, id);
      if (dataXinyuanImg == null) {
        break missingId;
      }

      id = R.id.data_xinyuan_num;
      TextView dataXinyuanNum = ViewBindings.findChildViewById(rootView, id);
      if (dataXinyuanNum == null) {
        break missingId;
      }

      id = R.id.data_xinyuan_title;
      TextView dataXinyuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataXinyuanTitle == null) {
        break missingId;
      }

      // The last of the nine data_ groups. The lookups that follow are for the fragment_ ids.
      id = R.id.data_zixun_img;
      ImageView dataZixunImg = ViewBindings.findChildViewById(rootView, id);
      if (dataZixunImg == null) {
        break missingId;
      }

      id = R.id.data_zixun_num;
      TextView dataZixunNum = ViewBindings.findChildViewById(rootView, id);
      if (dataZixunNum == null) {
        break missingId;
      }

      id = R.id.data_zixun_title;
      TextView dataZixunTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataZixunTitle == null) {
        break missingId;
      }

      id = R.id.fragment_data_add;
      TextView fragmentDataAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAdd == null) {
        break missingId;
      }

      id = R.id.fragment_data_all;
      TextView fragmentDataAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAll == null) {
        break missingId;
      }

      // Returns the view cast to OrderSpinner, so the layout must use that widget class for this
      // id.
      id = R.id.fragment_data_analysis_area;
      OrderSpinner fragmentDataAnalysisArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAnalysisArea == null) {
        break missingId;
      }

      id = R.id.fragment_data_analysis_content;
      LinearLayout fragmentDataAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAnalysisContent == null) {
        break missingId;
      }

      id = R.id.fragment_data_analysis_media;
      OrderSpinner fragmentDataAnalysisMedia = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAnalysisMedia == null) {
        break missingId;
      }

      id = R.id.fragment_data_analysis_time;
      OrderSpinner fragmentDataAnalysisTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAnalysisTime == null) {
        break missingId;
      }

      // The second WebView, fragmentDataReciWb, is checked later in the same way.
      id = R.id.fragment_data_analysis_wb;
      WebView fragmentDataAnalysisWb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataAnalysisWb == null) {
        break missingId;
      }

      id = R.id.fragment_data_clear;
      ImageView fragmentDataClear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataClear == null) {
        break missingId;
      }

      id = R.id.fragment_data_edit;
      TextView fragmentDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataEdit == null) {
        break missingId;
      }

      id = R.id.fragment_data_edit_content;
      LinearLayout fragmentDataEditContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataEditContent == null) {
        break missingId;
      }

      id = R.id.fragment_data_issue_more;
      TextView fragmentDataIssueMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataIssueMore == null) {
        break missingId;
      }

      id = R.id.fragment_data_reci_all;
      TextView fragmentDataReciAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataReciAll == null) {
        break missingId;
      }

      id = R.id.fragment_data_reci_kj;
      TextView fragmentDataReciKj = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataReciKj == null) {
        break missingId;
      }

      id = R.id.fragment_data_reci_time;
      OrderSpinner fragmentDataReciTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataReciTime == null) {
        break missingId;
      }

      id = R.id.fragment_data_reci_wb;
      WebView fragmentDataReciWb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataReciWb == null) {
        break missingId;
      }

      id = R.id.fragment_data_search;
      ImageView fragmentDataSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDataSearch == null) {
        break missingId;
      }

      id = R.id.fragment_media_more;
      ImageView fragmentMediaMore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMediaMore == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all forty-eight children were found.
      id = R.id.fragment_mtzy_recycle;
      RecyclerView fragmentMtzyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMtzyRecycle == null) {
        break missingId;
      }

      // The only cast of the root to ScrollView. It is unchecked, so binding a root of another
      // type fails here after every child lookup has already succeeded.
      return new FragmentDataBinding((ScrollView) rootView, dataBaozhiImg, dataBaozhiNum,
          dataBaozhiTitle, dataNetImg, dataNetNum, dataNetTitle, dataOtherImg, dataOtherNum,
          dataOtherTitle, dataPhoneImg, dataPhoneNum, dataPhoneTitle, dataThirdImg, dataThirdNum,
          dataThirdTitle, dataVideoImg, dataVideoNum, dataVideoTitle, dataWeiboImg, dataWeiboNum,
          dataWeiboTitle, dataWeixinImg, dataWeixinNum, dataWeixinTitle, dataXinyuanImg,
          dataXinyuanNum, dataXinyuanTitle, dataZixunImg, dataZixunNum, dataZixunTitle,
          fragmentDataAdd, fragmentDataAll, fragmentDataAnalysisArea, fragmentDataAnalysisContent,
          fragmentDataAnalysisMedia, fragmentDataAnalysisTime, fragmentDataAnalysisWb,
          fragmentDataClear, fragmentDataEdit, fragmentDataEditContent, fragmentDataIssueMore,
          fragmentDataReciAll, fragmentDataReciKj, fragmentDataReciTime, fragmentDataReciWb,
          fragmentDataSearch, fragmentMediaMore, fragmentMtzyRecycle);
    }
    // Reached only through a break, so id is the first missing one. getResourceName yields the
    // package:type/entry form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch missing-view errors must catch this
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
