/*
 * Holds typed references to the controls of the activity_data_high_search layout, so callers reach
 * each one through a field instead of looking it up by id. A caller either calls inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on a root that was already
 * inflated. bind looks up every required child by id in a fixed order. Only when all are found
 * does it pass them to the private constructor, so every public field of a built instance is
 * non-null. The first id with no matching view stops the lookups and is reported in a
 * NullPointerException.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.PullDownMenu;

/**
 * Immutable once built: every field is final and is set exactly once by the constructor, which
 * only bind calls.
 */
public final class ActivityDataHighSearchBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; it stays private and is exposed only through
   * getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields can be read directly by callers; none can be reassigned, and each was checked
   * non-null in bind before construction.
   */
  @NonNull
  public final ImageView dataSearchHighBack;

  @NonNull
  public final TextView dataSearchHighConfirm;

  @NonNull
  public final EditText dataSearchHighContentAll;

  @NonNull
  public final EditText dataSearchHighContentAny;

  @NonNull
  public final EditText dataSearchHighContentNo;

  /**
   * Declared as the project's own PullDownMenu class, so the view with this id must be that class
   * or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final PullDownMenu dataSearchHighContentPosition;

  @NonNull
  public final EditText dataSearchHighInputAuthor;

  @NonNull
  public final EditText dataSearchHighInputFrom;

  @NonNull
  public final CheckBox dataSearchHighNoLimit;

  @NonNull
  public final CheckBox dataSearchHighOnlyImage;

  @NonNull
  public final CheckBox dataSearchHighOnlyOriginal;

  @NonNull
  public final CheckBox dataSearchHighOnlyTop;

  @NonNull
  public final CheckBox dataSearchHighOnlyVideo;

  @NonNull
  public final CheckBox dataSearchHighOnlyWechat;

  @NonNull
  public final TextView dataSearchHighPubEnd;

  @NonNull
  public final ImageView dataSearchHighPubEndImg;

  @NonNull
  public final TextView dataSearchHighPubStart;

  @NonNull
  public final ImageView dataSearchHighPubStartImg;

  @NonNull
  public final LinearLayout dataSearchHighPublicMedia;

  @NonNull
  public final TextView dataSearchHighPublish;

  @NonNull
  public final TextView dataSearchHighSelectCanal;

  @NonNull
  public final TextView dataSearchHighSelectLocation;

  @NonNull
  public final TextView dataSearchHighSourceLocation;

  @NonNull
  public final TextView dataSearchHighSourceTheme;

  @NonNull
  public final TextView dataSearchHighTitle;

  /**
   * Declared as the AppCompat SwitchCompat, which does not extend the framework Switch, so the
   * layout must use SwitchCompat (or a subclass) under this id.
   */
  @NonNull
  public final SwitchCompat dataSearchHighTrusted;

  @NonNull
  public final EditText dataSearchHighTxtNumEnd;

  @NonNull
  public final EditText dataSearchHighTxtNumStart;

  /**
   * Private, so the only way to get an instance is through bind, which has already ensured each
   * argument was found.
   */
  private ActivityDataHighSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dataSearchHighBack, @NonNull TextView dataSearchHighConfirm,
      @NonNull EditText dataSearchHighContentAll, @NonNull EditText dataSearchHighContentAny,
      @NonNull EditText dataSearchHighContentNo, @NonNull PullDownMenu dataSearchHighContentPosition,
      @NonNull EditText dataSearchHighInputAuthor, @NonNull EditText dataSearchHighInputFrom,
      @NonNull CheckBox dataSearchHighNoLimit, @NonNull CheckBox dataSearchHighOnlyImage,
      @NonNull CheckBox dataSearchHighOnlyOriginal, @NonNull CheckBox dataSearchHighOnlyTop,
      @NonNull CheckBox dataSearchHighOnlyVideo, @NonNull CheckBox dataSearchHighOnlyWechat,
      @NonNull TextView dataSearchHighPubEnd, @NonNull ImageView dataSearchHighPubEndImg,
      @NonNull TextView dataSearchHighPubStart, @NonNull ImageView dataSearchHighPubStartImg,
      @NonNull LinearLayout dataSearchHighPublicMedia, @NonNull TextView dataSearchHighPublish,
      @NonNull TextView dataSearchHighSelectCanal, @NonNull TextView dataSearchHighSelectLocation,
      @NonNull TextView dataSearchHighSourceLocation, @NonNull TextView dataSearchHighSourceTheme,
      @NonNull TextView dataSearchHighTitle, @NonNull SwitchCompat dataSearchHighTrusted,
      @NonNull EditText dataSearchHighTxtNumEnd, @NonNull EditText dataSearchHighTxtNumStart) {
    // Plain field copies with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.dataSearchHighBack = dataSearchHighBack;
    this.dataSearchHighConfirm = dataSearchHighConfirm;
    this.dataSearchHighContentAll = dataSearchHighContentAll;
    this.dataSearchHighContentAny = dataSearchHighContentAny;
    this.dataSearchHighContentNo = dataSearchHighContentNo;
    this.dataSearchHighContentPosition = dataSearchHighContentPosition;
    this.dataSearchHighInputAuthor = dataSearchHighInputAuthor;
    this.dataSearchHighInputFrom = dataSearchHighInputFrom;
    this.dataSearchHighNoLimit = dataSearchHighNoLimit;
    this.dataSearchHighOnlyImage = dataSearchHighOnlyImage;
    this.dataSearchHighOnlyOriginal = dataSearchHighOnlyOriginal;
    this.dataSearchHighOnlyTop = dataSearchHighOnlyTop;
    this.dataSearchHighOnlyVideo = dataSearchHighOnlyVideo;
    this.dataSearchHighOnlyWechat = dataSearchHighOnlyWechat;
    this.dataSearchHighPubEnd = dataSearchHighPubEnd;
    this.dataSearchHighPubEndImg = dataSearchHighPubEndImg;
    this.dataSearchHighPubStart = dataSearchHighPubStart;
    this.dataSearchHighPubStartImg = dataSearchHighPubStartImg;
    this.dataSearchHighPublicMedia = dataSearchHighPublicMedia;
    this.dataSearchHighPublish = dataSearchHighPublish;
    this.dataSearchHighSelectCanal = dataSearchHighSelectCanal;
    this.dataSearchHighSelectLocation = dataSearchHighSelectLocation;
    this.dataSearchHighSourceLocation = dataSearchHighSourceLocation;
    this.dataSearchHighSourceTheme = dataSearchHighSourceTheme;
    this.dataSearchHighTitle = dataSearchHighTitle;
    this.dataSearchHighTrusted = dataSearchHighTrusted;
    this.dataSearchHighTxtNumEnd = dataSearchHighTxtNumEnd;
    this.dataSearchHighTxtNumStart = dataSearchHighTxtNumStart;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataHighSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataHighSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it; false
    // keeps inflate returning the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_data_high_search, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so the returned binding's root is already a child of
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided that root is a LinearLayout whose
   * descendants include every id looked up below.
   */
  @NonNull
  public static ActivityDataHighSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below; the block
    // ends normally only through its final return.
    missingId: {
      id = R.id.data_search_high_back;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when no view has this id; the result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException here instead.
      ImageView dataSearchHighBack = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighBack == null) {
        break missingId;
      }

      id = R.id.data_search_high_confirm;
      TextView dataSearchHighConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighConfirm == null) {
        break missingId;
      }

      id = R.id.data_search_high_content_all;
      EditText dataSearchHighContentAll = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighContentAll == null) {
        break missingId;
      }

      id = R.id.data_search_high_content_any;
      EditText dataSearchHighContentAny = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighContentAny == null) {
        break missingId;
      }

      id = R.id.data_search_high_content_no;
      EditText dataSearchHighContentNo = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighContentNo == null) {
        break missingId;
      }

      id = R.id.data_search_high_content_position;
      PullDownMenu dataSearchHighContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighContentPosition == null) {
        break missingId;
      }

      id = R.id.data_search_high_input_author;
      EditText dataSearchHighInputAuthor = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighInputAuthor == null) {
        break missingId;
      }

      id = R.id.data_search_high_input_from;
      EditText dataSearchHighInputFrom = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighInputFrom == null) {
        break missingId;
      }

      id = R.id.data_search_high_no_limit;
      CheckBox dataSearchHighNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighNoLimit == null) {
        break missingId;
      }

      id = R.id.data_search_high_only_image;
      CheckBox dataSearchHighOnlyImage = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighOnlyImage == null) {
        break missingId;
      }

      id = R.id.data_search_high_only_original;
      CheckBox dataSearchHighOnlyOriginal = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighOnlyOriginal == null) {
        break missingId;
      }

      id = R.id.data_search_high_only_top;
      CheckBox dataSearchHighOnlyTop = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighOnlyTop == null) {
        break missingId;
      }

      id = R.id.data_search_high_only_video;
      CheckBox dataSearchHighOnlyVideo = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighOnlyVideo == null) {
        break missingId;
      }

      id = R.id.data_search_high_only_wechat;
      CheckBox dataSearchHighOnlyWechat = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighOnlyWechat == null) {
        break missingId;
      }

      // Order decides which id is reported: if both pub_end and title were absent, lookups stop
      // here and only pub_end is named, because title is checked later and is never reached.
      id = R.id.data_search_high_pub_end;
      TextView dataSearchHighPubEnd = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighPubEnd == null) {
        break missingId;
      }

      id = R.id.data_search_high_pub_end_img;
      ImageView dataSearchHighPubEndImg = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighPubEndImg == null) {
        break missingId;
      }

      id = R.id.data_search_high_pub_start;
      TextView dataSearchHighPubStart = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighPubStart == null) {
        break missingId;
      }

      id = R.id.data_search_high_pub_start_img;
      ImageView dataSearchHighPubStartImg = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighPubStartImg == null) {
        break missingId;
      }

      id = R.id.data_search_high_public_media;
      LinearLayout dataSearchHighPublicMedia = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighPublicMedia == null) {
        break missingId;
      }

      id = R.id.data_search_high_publish;
      TextView dataSearchHighPublish = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighPublish == null) {
        break missingId;
      }

      id = R.id.data_search_high_select_canal;
      TextView dataSearchHighSelectCanal = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighSelectCanal == null) {
        break missingId;
      }

      id = R.id.data_search_high_select_location;
      TextView dataSearchHighSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighSelectLocation == null) {
        break missingId;
      }

      id = R.id.data_search_high_source_location;
      TextView dataSearchHighSourceLocation = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighSourceLocation == null) {
        break missingId;
      }

      id = R.id.data_search_high_source_theme;
      TextView dataSearchHighSourceTheme = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighSourceTheme == null) {
        break missingId;
      }

      id = R.id.data_search_high_title;
      TextView dataSearchHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighTitle == null) {
        break missingId;
      }

      id = R.id.data_search_high_trusted;
      SwitchCompat dataSearchHighTrusted = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighTrusted == null) {
        break missingId;
      }

      id = R.id.data_search_high_txt_num_end;
      EditText dataSearchHighTxtNumEnd = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighTxtNumEnd == null) {
        break missingId;
      }

      id = R.id.data_search_high_txt_num_start;
      EditText dataSearchHighTxtNumStart = ViewBindings.findChildViewById(rootView, id);
      if (dataSearchHighTxtNumStart == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the cast assumes the root is a LinearLayout, so
      // any other root type throws ClassCastException here, after every child was found.
      return new ActivityDataHighSearchBinding((LinearLayout) rootView, dataSearchHighBack,
          dataSearchHighConfirm, dataSearchHighContentAll, dataSearchHighContentAny,
          dataSearchHighContentNo, dataSearchHighContentPosition, dataSearchHighInputAuthor,
          dataSearchHighInputFrom, dataSearchHighNoLimit, dataSearchHighOnlyImage,
          dataSearchHighOnlyOriginal, dataSearchHighOnlyTop, dataSearchHighOnlyVideo,
          dataSearchHighOnlyWechat, dataSearchHighPubEnd, dataSearchHighPubEndImg,
          dataSearchHighPubStart, dataSearchHighPubStartImg, dataSearchHighPublicMedia,
          dataSearchHighPublish, dataSearchHighSelectCanal, dataSearchHighSelectLocation,
          dataSearchHighSourceLocation, dataSearchHighSourceTheme, dataSearchHighTitle,
          dataSearchHighTrusted, dataSearchHighTxtNumEnd, dataSearchHighTxtNumStart);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into the readable package:type/entry form, ending for example in
    // id/data_search_high_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind need no try block; the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
