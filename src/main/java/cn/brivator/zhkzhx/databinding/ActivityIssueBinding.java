/*
 * Turns one inflated screen layout into an object holding a typed, non-null reference to each of
 * sixty-one identified descendant views plus the root LinearLayout, so callers can use fields
 * instead of repeated id lookups. Control runs from either inflate overload into bind, and bind is
 * the only path to the private constructor. bind looks up every id in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names that resource. As a result, a
 * binding object exists only when every view was found. After construction nothing is reassigned,
 * so callers may keep the binding and read its fields for as long as they hold the view tree.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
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
import cn.brivator.zhkzhx.widget.PullDownMenu;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

/**
 * All fields are final and set once in the constructor. Since only bind creates instances, and
 * only after every lookup succeeds, the non-null annotations on the fields hold for the whole life
 * of an instance.
 */
public final class ActivityIssueBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot. It is not among
   * the views found by id, because bind searches only beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a view found somewhere under the root by its resource id. The
   * field's declared class decides the type the lookup result is cast to in bind.
   */
  @NonNull
  public final LinearLayout editPubContent;

  @NonNull
  public final ImageView issueBack;

  @NonNull
  public final TextView issueBottomAll;

  @NonNull
  public final TextView issueBottomIssue;

  @NonNull
  public final RecyclerView issueBottomRecycle;

  @NonNull
  public final TextView issueBottomReport;

  @NonNull
  public final ImageView issueBottomReportImg;

  @NonNull
  public final TextView issueBottomTitle;

  @NonNull
  public final TextView issueChannel;

  @NonNull
  public final LinearLayout issueChannelContent;

  @NonNull
  public final TextView issueConfirm;

  /**
   * issueContent is a scrolling container. Views with ids inside it are still found by bind,
   * because the lookup searches nested views at any depth.
   */
  @NonNull
  public final ScrollView issueContent;

  @NonNull
  public final EditText issueContentAll;

  @NonNull
  public final EditText issueContentAny;

  @NonNull
  public final EditText issueContentNo;

  /**
   * PullDownMenu is one of the app's own widget classes. It is bound the same way as the framework
   * views, so the layout entry with this id must be that class or a subclass of it.
   */
  @NonNull
  public final PullDownMenu issueContentPosition;

  @NonNull
  public final ImageView issueExpand;

  @NonNull
  public final TextView issueIssuePubEnd;

  @NonNull
  public final ImageView issueIssuePubEndImg;

  @NonNull
  public final TextView issueIssuePubStart;

  @NonNull
  public final ImageView issueIssuePubStartImg;

  @NonNull
  public final LinearLayout issueKeyContent;

  /**
   * OrderSpinner is another of the app's own widget classes, held here only as a typed reference.
   * The binding sets no listener or data on it.
   */
  @NonNull
  public final OrderSpinner issueLocation;

  @NonNull
  public final LinearLayout issueLocationContent;

  @NonNull
  public final TextView issueLocationTitle;

  /**
   * The first of four WebView fields. The binding only holds the reference and loads no page into
   * it.
   */
  @NonNull
  public final WebView issueLocationWeb;

  @NonNull
  public final LinearLayout issueMapContent;

  @NonNull
  public final TextView issueMapTitle;

  @NonNull
  public final WebView issueMapWeb;

  @NonNull
  public final ImageView issueMore;

  @NonNull
  public final CheckBox issueOriginal;

  @NonNull
  public final LinearLayout issuePlatformContent;

  @NonNull
  public final TextView issuePlatformTitle;

  @NonNull
  public final WebView issuePlatformWeb;

  @NonNull
  public final LinearLayout issuePubContent;

  @NonNull
  public final TextView issuePubEnd;

  @NonNull
  public final ImageView issuePubEndImg;

  @NonNull
  public final TextView issuePubStart;

  @NonNull
  public final ImageView issuePubStartImg;

  @NonNull
  public final LinearLayout issueRecycleTitle;

  @NonNull
  public final LinearLayout issueReportRecycleTitle;

  @NonNull
  public final CheckBox issueReportSelect;

  @NonNull
  public final TextView issueScaleIssue;

  @NonNull
  public final ImageView issueScaleIssueImg;

  @NonNull
  public final TextView issueScaleReport;

  @NonNull
  public final ImageView issueScaleReportImg;

  @NonNull
  public final TextView issueScaleScale;

  @NonNull
  public final ImageView issueScaleScaleImg;

  @NonNull
  public final CheckBox issueSelect;

  @NonNull
  public final TextView issueSelectSite;

  @NonNull
  public final LinearLayout issueSelectSiteContent;

  @NonNull
  public final LinearLayout issueTimeContent;

  @NonNull
  public final TextView issueTimeDay;

  @NonNull
  public final TextView issueTimeMonth;

  @NonNull
  public final LinearLayout issueTimeSelectContent;

  @NonNull
  public final TextView issueTimeTitle;

  @NonNull
  public final WebView issueTimeWeb;

  @NonNull
  public final TextView issueTimeYear;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final TextView issueTopInternal;

  @NonNull
  public final TextView issueTopInternational;

  /**
   * The constructor is private, so bind is the single place that creates instances. Many
   * parameters share a type, for example dozens of TextViews. Because of that, swapping two
   * arguments in bind's call would still compile but would wire the wrong view to a field. The
   * parameter order here and the argument order in bind must therefore be changed together.
   */
  private ActivityIssueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editPubContent, @NonNull ImageView issueBack,
      @NonNull TextView issueBottomAll, @NonNull TextView issueBottomIssue,
      @NonNull RecyclerView issueBottomRecycle, @NonNull TextView issueBottomReport,
      @NonNull ImageView issueBottomReportImg, @NonNull TextView issueBottomTitle,
      @NonNull TextView issueChannel, @NonNull LinearLayout issueChannelContent,
      @NonNull TextView issueConfirm, @NonNull ScrollView issueContent,
      @NonNull EditText issueContentAll, @NonNull EditText issueContentAny,
      @NonNull EditText issueContentNo, @NonNull PullDownMenu issueContentPosition,
      @NonNull ImageView issueExpand, @NonNull TextView issueIssuePubEnd,
      @NonNull ImageView issueIssuePubEndImg, @NonNull TextView issueIssuePubStart,
      @NonNull ImageView issueIssuePubStartImg, @NonNull LinearLayout issueKeyContent,
      @NonNull OrderSpinner issueLocation, @NonNull LinearLayout issueLocationContent,
      @NonNull TextView issueLocationTitle, @NonNull WebView issueLocationWeb,
      @NonNull LinearLayout issueMapContent, @NonNull TextView issueMapTitle,
      @NonNull WebView issueMapWeb, @NonNull ImageView issueMore, @NonNull CheckBox issueOriginal,
      @NonNull LinearLayout issuePlatformContent, @NonNull TextView issuePlatformTitle,
      @NonNull WebView issuePlatformWeb, @NonNull LinearLayout issuePubContent,
      @NonNull TextView issuePubEnd, @NonNull ImageView issuePubEndImg,
      @NonNull TextView issuePubStart, @NonNull ImageView issuePubStartImg,
      @NonNull LinearLayout issueRecycleTitle, @NonNull LinearLayout issueReportRecycleTitle,
      @NonNull CheckBox issueReportSelect, @NonNull TextView issueScaleIssue,
      @NonNull ImageView issueScaleIssueImg, @NonNull TextView issueScaleReport,
      @NonNull ImageView issueScaleReportImg, @NonNull TextView issueScaleScale,
      @NonNull ImageView issueScaleScaleImg, @NonNull CheckBox issueSelect,
      @NonNull TextView issueSelectSite, @NonNull LinearLayout issueSelectSiteContent,
      @NonNull LinearLayout issueTimeContent, @NonNull TextView issueTimeDay,
      @NonNull TextView issueTimeMonth, @NonNull LinearLayout issueTimeSelectContent,
      @NonNull TextView issueTimeTitle, @NonNull WebView issueTimeWeb,
      @NonNull TextView issueTimeYear, @NonNull TextView issueTitle,
      @NonNull TextView issueTopInternal, @NonNull TextView issueTopInternational) {
    // The constructor does no null checks, because bind has already rejected every missing view
    // before calling it.
    this.rootView = rootView;
    this.editPubContent = editPubContent;
    this.issueBack = issueBack;
    this.issueBottomAll = issueBottomAll;
    this.issueBottomIssue = issueBottomIssue;
    this.issueBottomRecycle = issueBottomRecycle;
    this.issueBottomReport = issueBottomReport;
    this.issueBottomReportImg = issueBottomReportImg;
    this.issueBottomTitle = issueBottomTitle;
    this.issueChannel = issueChannel;
    this.issueChannelContent = issueChannelContent;
    this.issueConfirm = issueConfirm;
    this.issueContent = issueContent;
    this.issueContentAll = issueContentAll;
    this.issueContentAny = issueContentAny;
    this.issueContentNo = issueContentNo;
    this.issueContentPosition = issueContentPosition;
    this.issueExpand = issueExpand;
    this.issueIssuePubEnd = issueIssuePubEnd;
    this.issueIssuePubEndImg = issueIssuePubEndImg;
    this.issueIssuePubStart = issueIssuePubStart;
    this.issueIssuePubStartImg = issueIssuePubStartImg;
    this.issueKeyContent = issueKeyContent;
    this.issueLocation = issueLocation;
    this.issueLocationContent = issueLocationContent;
    this.issueLocationTitle = issueLocationTitle;
    this.issueLocationWeb = issueLocationWeb;
    this.issueMapContent = issueMapContent;
    this.issueMapTitle = issueMapTitle;
    this.issueMapWeb = issueMapWeb;
    this.issueMore = issueMore;
    this.issueOriginal = issueOriginal;
    this.issuePlatformContent = issuePlatformContent;
    this.issuePlatformTitle = issuePlatformTitle;
    this.issuePlatformWeb = issuePlatformWeb;
    this.issuePubContent = issuePubContent;
    this.issuePubEnd = issuePubEnd;
    this.issuePubEndImg = issuePubEndImg;
    this.issuePubStart = issuePubStart;
    this.issuePubStartImg = issuePubStartImg;
    this.issueRecycleTitle = issueRecycleTitle;
    this.issueReportRecycleTitle = issueReportRecycleTitle;
    this.issueReportSelect = issueReportSelect;
    this.issueScaleIssue = issueScaleIssue;
    this.issueScaleIssueImg = issueScaleIssueImg;
    this.issueScaleReport = issueScaleReport;
    this.issueScaleReportImg = issueScaleReportImg;
    this.issueScaleScale = issueScaleScale;
    this.issueScaleScaleImg = issueScaleScaleImg;
    this.issueSelect = issueSelect;
    this.issueSelectSite = issueSelectSite;
    this.issueSelectSiteContent = issueSelectSiteContent;
    this.issueTimeContent = issueTimeContent;
    this.issueTimeDay = issueTimeDay;
    this.issueTimeMonth = issueTimeMonth;
    this.issueTimeSelectContent = issueTimeSelectContent;
    this.issueTimeTitle = issueTimeTitle;
    this.issueTimeWeb = issueTimeWeb;
    this.issueTimeYear = issueTimeYear;
    this.issueTitle = issueTitle;
    this.issueTopInternal = issueTopInternal;
    this.issueTopInternational = issueTopInternational;
  }

  /**
   * This return type is narrowed from the View that ViewBinding declares to LinearLayout, so
   * callers need no cast to reach LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same root instance is returned on every call.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under LayoutInflater's rules, the layout_
   * attributes on the XML root are therefore not turned into layout params, because no parent
   * exists to build them from.
   */
  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. Passing true would make
    // LayoutInflater return the parent instead of the layout root, and bind needs the layout root.
    // The parent is still given so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    // Attaching is done by hand after inflation. The result is the same as attaching during
    // inflation, while the returned view remains the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside the parent by the time bind runs. If
    // a lookup in bind throws, the view stays attached to the parent even though no binding is
    // returned.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, whether from inflate or from a
   * caller's own inflation. rootView must be a LinearLayout and must contain every listed id
   * beneath it, or bind throws.
   */
  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block is not a loop. A break jumps straight past the return to the code after
    // the block, and the local views declared inside go out of scope there. The block ends in a
    // return, so execution can reach the code after it only through a break.
    missingId: {
      // Ids are checked one at a time in this fixed order. id always holds the id being tried, so
      // after a break it holds the first missing one. For example, if both issue_back and
      // issue_title were absent, the thrown message would name only issue_back, because issue_back
      // is checked earlier.
      id = R.id.edit_pub_content;
      // findChildViewById returns null when rootView is not a ViewGroup or when no descendant has
      // the id. Its generic return type is cast to the local's declared type here, so a view found
      // with the right id but the wrong class throws a ClassCastException rather than breaking
      // out.
      LinearLayout editPubContent = ViewBindings.findChildViewById(rootView, id);
      if (editPubContent == null) {
        break missingId;
      }

      id = R.id.issue_back;
      ImageView issueBack = ViewBindings.findChildViewById(rootView, id);
      if (issueBack == null) {
        break missingId;
      }

      id = R.id.issue_bottom_all;
      TextView issueBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (issueBottomAll == null) {
        break missingId;
      }

      id = R.id.issue_bottom_issue;
      TextView issueBottomIssue = ViewBindings.findChildViewById(rootView, id);
      if (issueBottomIssue == null) {
        break missingId;
      }

      id = R.id.issue_bottom_recycle;
      RecyclerView issueBottomRecycle = ViewBindings.findChildViewById(rootView, id);
      if (issueBottomRecycle == null) {
        break missingId;
      }

      id = R.id.issue_bottom_report;
      TextView issueBottomReport = ViewBindings.findChildViewById(rootView, id);
      if (issueBottomReport == null) {
        break missingId;
      }

      id = R.id.issue_bottom_report_img;
      ImageView issueBottomReportImg = ViewBindings.findChildViewById(rootView, id);
      if (issueBottomReportImg == null) {
        break missingId;
      }

      id = R.id.issue_bottom_title;
      TextView issueBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueBottomTitle == null) {
        break missingId;
      }

      id = R.id.issue_channel;
      TextView issueChannel = ViewBindings.findChildViewById(rootView, id);
      if (issueChannel == null) {
        break missingId;
      }

      id = R.id.issue_channel_content;
      LinearLayout issueChannelContent = ViewBindings.findChildViewById(rootView, id);
      if (issueChannelContent == null) {
        break missingId;
      }

      id = R.id.issue_confirm;
      TextView issueConfirm = ViewBindings.findChildViewById(rootView, id);
      if (issueConfirm == null) {
        break missingId;
      }

      id = R.id.issue_content;
      // A ScrollView is looked up like any other view. The search does not stop at containers, so
      // later ids nested inside this one are still reachable.
      ScrollView issueContent = ViewBindings.findChildViewById(rootView, id);
      if (issueContent == null) {
        break missingId;
      }

      id = R.id.issue_content_all;
      EditText issueContentAll = ViewBindings.findChildViewById(rootView, id);
      if (issueContentAll == null) {
        break missingId;
      }

      id = R.id.issue_content_any;
      EditText issueContentAny = ViewBindings.findChildViewById(rootView, id);
      if (issueContentAny == null) {
        break missingId;
      }

      id = R.id.issue_content_no;
      EditText issueContentNo = ViewBindings.findChildViewById(rootView, id);
      if (issueContentNo == null) {
        break missingId;
      }

      id = R.id.issue_content_position;
      // If the view with this id is not a PullDownMenu, the implicit cast fails here with a
      // ClassCastException and bind ends without reaching the labeled break.
      PullDownMenu issueContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (issueContentPosition == null) {
        break missingId;
      }

      id = R.id.issue_expand;
      ImageView issueExpand = ViewBindings.findChildViewById(rootView, id);
      if (issueExpand == null) {
        break missingId;
      }

      id = R.id.issue_issue_pub_end;
      TextView issueIssuePubEnd = ViewBindings.findChildViewById(rootView, id);
      if (issueIssuePubEnd == null) {
        break missingId;
      }

      id = R.id.issue_issue_pub_end_img;
      ImageView issueIssuePubEndImg = ViewBindings.findChildViewById(rootView, id);
      if (issueIssuePubEndImg == null) {
        break missingId;
      }

      id = R.id.issue_issue_pub_start;
      TextView issueIssuePubStart = ViewBindings.findChildViewById(rootView, id);
      if (issueIssuePubStart == null) {
        break missingId;
      }

      id = R.id.issue_issue_pub_start_img;
      ImageView issueIssuePubStartImg = ViewBindings.findChildViewById(rootView, id);
      if (issueIssuePubStartImg == null) {
        break missingId;
      }

      id = R.id.issue_key_content;
      LinearLayout issueKeyContent = ViewBindings.findChildViewById(rootView, id);
      if (issueKeyContent == null) {
        break missingId;
      }

      id = R.id.issue_location;
      // The same cast rule applies to this OrderSpinner lookup: a missing id breaks out, but a
      // present id with the wrong view class throws instead.
      OrderSpinner issueLocation = ViewBindings.findChildViewById(rootView, id);
      if (issueLocation == null) {
        break missingId;
      }

      id = R.id.issue_location_content;
      LinearLayout issueLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (issueLocationContent == null) {
        break missingId;
      }

      id = R.id.issue_location_title;
      TextView issueLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueLocationTitle == null) {
        break missingId;
      }

      id = R.id.issue_location_web;
      // The first WebView lookup. The same lookup pattern repeats for issue_map_web,
      // issue_platform_web and issue_time_web further down.
      WebView issueLocationWeb = ViewBindings.findChildViewById(rootView, id);
      if (issueLocationWeb == null) {
        break missingId;
      }

      id = R.id.issue_map_content;
      LinearLayout issueMapContent = ViewBindings.findChildViewById(rootView, id);
      if (issueMapContent == null) {
        break missingId;
      }

      id = R.id.issue_map_title;
      TextView issueMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueMapTitle == null) {
        break missingId;
      }

      id = R.id.issue_map_web;
      WebView issueMapWeb = ViewBindings.findChildViewById(rootView, id);
      if (issueMapWeb == null) {
        break missingId;
      }

      id = R.id.issue_more;
      ImageView issueMore = ViewBindings.findChildViewById(rootView, id);
      if (issueMore == null) {
        break missingId;
      }

      id = R.id.issue_original;
      // CheckBox lookups such as this one return the widget only. Checked state and listeners are
      // left to whatever code uses the binding.
      CheckBox issueOriginal = ViewBindings.findChildViewById(rootView, id);
      if (issueOriginal == null) {
        break missingId;
      }

      id = R.id.issue_platform_content;
      LinearLayout issuePlatformContent = ViewBindings.findChildViewById(rootView, id);
      if (issuePlatformContent == null) {
        break missingId;
      }

      id = R.id.issue_platform_title;
      TextView issuePlatformTitle = ViewBindings.findChildViewById(rootView, id);
      if (issuePlatformTitle == null) {
        break missingId;
      }

      id = R.id.issue_platform_web;
      WebView issuePlatformWeb = ViewBindings.findChildViewById(rootView, id);
      if (issuePlatformWeb == null) {
        break missingId;
      }

      id = R.id.issue_pub_content;
      LinearLayout issuePubContent = ViewBindings.findChildViewById(rootView, id);
      if (issuePubContent == null) {
        break missingId;
      }

      id = R.id.issue_pub_end;
      TextView issuePubEnd = ViewBindings.findChildViewById(rootView, id);
      if (issuePubEnd == null) {
        break missingId;
      }

      id = R.id.issue_pub_end_img;
      ImageView issuePubEndImg = ViewBindings.findChildViewById(rootView, id);
      if (issuePubEndImg == null) {
        break missingId;
      }

      id = R.id.issue_pub_start;
      TextView issuePubStart = ViewBindings.findChildViewById(rootView, id);
      if (issuePubStart == null) {
        break missingId;
      }

      id = R.id.issue_pub_start_img;
      ImageView issuePubStartImg = ViewBindings.findChildViewById(rootView, id);
      if (issuePubStartImg == null) {
        break missingId;
      }

      id = R.id.issue_recycle_title;
      LinearLayout issueRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueRecycleTitle == null) {
        break missingId;
      }

      id = R.id.issue_report_recycle_title;
      LinearLayout issueReportRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueReportRecycleTitle == null) {
        break missingId;
      }

      id = R.id.issue_report_select;
      // issue_report_select is another CheckBox, checked in the same order-sensitive way. If it is
      // missing, bind reports it even when later ids are also absent.
      CheckBox issueReportSelect = ViewBindings.findChildViewById(rootView, id);
      if (issueReportSelect == null) {
        break missingId;
      }

      id = R.id.issue_scale_issue;
      TextView issueScaleIssue = ViewBindings.findChildViewById(rootView, id);
      if (issueScaleIssue == null) {
        break missingId;
      }

      id = R.id.issue_scale_issue_img;
      ImageView issueScaleIssueImg = ViewBindings.findChildViewById(rootView, id);
      if (issueScaleIssueImg == null) {
        break missingId;
      }

      id = R.id.issue_scale_report;
      TextView issueScaleReport = ViewBindings.findChildViewById(rootView, id);
      if (issueScaleReport == null) {
        break missingId;
      }

      id = R.id.issue_scale_report_img;
      ImageView issueScaleReportImg = ViewBindings.findChildViewById(rootView, id);
      if (issueScaleReportImg == null) {
        break missingId;
      }

      id = R.id.issue_scale_scale;
      TextView issueScaleScale = ViewBindings.findChildViewById(rootView, id);
      if (issueScaleScale == null) {
        break missingId;
      }

      id = R.id.issue_scale_scale_img;
      ImageView issueScaleScaleImg = ViewBindings.findChildViewById(rootView, id);
      if (issueScaleScaleImg == null) {
        break missingId;
      }

      id = R.id.issue_select;
      // The third CheckBox lookup. Like every step before it, it must succeed before any later id
      // is tried.
      CheckBox issueSelect = ViewBindings.findChildViewById(rootView, id);
      if (issueSelect == null) {
        break missingId;
      }

      id = R.id.issue_select_site;
      TextView issueSelectSite = ViewBindings.findChildViewById(rootView, id);
      if (issueSelectSite == null) {
        break missingId;
      }

      id = R.id.issue_select_site_content;
      LinearLayout issueSelectSiteContent = ViewBindings.findChildViewById(rootView, id);
      if (issueSelectSiteContent == null) {
        break missingId;
      }

      id = R.id.issue_time_content;
      LinearLayout issueTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeContent == null) {
        break missingId;
      }

      id = R.id.issue_time_day;
      TextView issueTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeDay == null) {
        break missingId;
      }

      id = R.id.issue_time_month;
      TextView issueTimeMonth = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeMonth == null) {
        break missingId;
      }

      id = R.id.issue_time_select_content;
      LinearLayout issueTimeSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeSelectContent == null) {
        break missingId;
      }

      id = R.id.issue_time_title;
      TextView issueTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeTitle == null) {
        break missingId;
      }

      id = R.id.issue_time_web;
      // The last of the four WebView lookups.
      WebView issueTimeWeb = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeWeb == null) {
        break missingId;
      }

      id = R.id.issue_time_year;
      TextView issueTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (issueTimeYear == null) {
        break missingId;
      }

      id = R.id.issue_title;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
        break missingId;
      }

      id = R.id.issue_top_internal;
      TextView issueTopInternal = ViewBindings.findChildViewById(rootView, id);
      if (issueTopInternal == null) {
        break missingId;
      }

      id = R.id.issue_top_international;
      // This is the final lookup. Reaching the return below means all sixty-one ids were found
      // under the root.
      TextView issueTopInternational = ViewBindings.findChildViewById(rootView, id);
      if (issueTopInternational == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every lookup has passed. So a
      // layout whose root is some other class fails here with a ClassCastException, not with the
      // missing-view message. The argument order must stay aligned with the constructor's
      // parameter list.
      return new ActivityIssueBinding((LinearLayout) rootView, editPubContent, issueBack,
          issueBottomAll, issueBottomIssue, issueBottomRecycle, issueBottomReport,
          issueBottomReportImg, issueBottomTitle, issueChannel, issueChannelContent, issueConfirm,
          issueContent, issueContentAll, issueContentAny, issueContentNo, issueContentPosition,
          issueExpand, issueIssuePubEnd, issueIssuePubEndImg, issueIssuePubStart,
          issueIssuePubStartImg, issueKeyContent, issueLocation, issueLocationContent,
          issueLocationTitle, issueLocationWeb, issueMapContent, issueMapTitle, issueMapWeb,
          issueMore, issueOriginal, issuePlatformContent, issuePlatformTitle, issuePlatformWeb,
          issuePubContent, issuePubEnd, issuePubEndImg, issuePubStart, issuePubStartImg,
          issueRecycleTitle, issueReportRecycleTitle, issueReportSelect, issueScaleIssue,
          issueScaleIssueImg, issueScaleReport, issueScaleReportImg, issueScaleScale,
          issueScaleScaleImg, issueSelect, issueSelectSite, issueSelectSiteContent,
          issueTimeContent, issueTimeDay, issueTimeMonth, issueTimeSelectContent, issueTimeTitle,
          issueTimeWeb, issueTimeYear, issueTitle, issueTopInternal, issueTopInternational);
    }
    // This line is reached only through a break, and id then holds the resource that was not
    // found. getResourceName turns it into the package:type/entry form, which makes the message
    // point at the layout entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the view the binding needed was absent. Callers get
    // no partly filled binding, so they must either handle this exception or ensure the layout
    // defines every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
