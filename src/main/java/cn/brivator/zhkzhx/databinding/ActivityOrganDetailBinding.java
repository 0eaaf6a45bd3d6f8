/*
 * Holds typed references to the views of the activity_organ_detail layout. The inflate overloads
 * build the view tree from that layout and give its root to bind. bind resolves the twelve
 * required children beneath the root in a fixed order, then either constructs the binding or
 * throws an exception naming the first view it could not find. Fields are assigned once, so every
 * view a caller reads from a binding is present and non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, because the constructor is private; holders never need
 * null checks on the fields.
 */
public final class ActivityOrganDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView organDetailBack;

  @NonNull
  public final TextView organDetailDesc;

  @NonNull
  public final TextView organDetailLocation;

  @NonNull
  public final ImageView organDetailLogo;

  @NonNull
  public final TextView organDetailName;

  @NonNull
  public final TextView organDetailPeople;

  @NonNull
  public final RecyclerView organDetailRecycle;

  @NonNull
  public final TextView organDetailTime;

  @NonNull
  public final TextView organDetailTitle;

  @NonNull
  public final TextView organDetailType;

  @NonNull
  public final TextView organDetailUrl;

  /**
   * Unlike the other fields, this one's id lacks the organ_detail prefix, and bind looks it up
   * last, under the id organ_refresh.
   */
  @NonNull
  public final SmartRefreshLayout organRefresh;

  /**
   * Stores the views exactly as bind found them; it validates nothing, so calling it with nulls
   * would break the non-null rule the fields rely on.
   */
  private ActivityOrganDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView organDetailBack, @NonNull TextView organDetailDesc,
      @NonNull TextView organDetailLocation, @NonNull ImageView organDetailLogo,
      @NonNull TextView organDetailName, @NonNull TextView organDetailPeople,
      @NonNull RecyclerView organDetailRecycle, @NonNull TextView organDetailTime,
      @NonNull TextView organDetailTitle, @NonNull TextView organDetailType,
      @NonNull TextView organDetailUrl, @NonNull SmartRefreshLayout organRefresh) {
    this.rootView = rootView;
    this.organDetailBack = organDetailBack;
    this.organDetailDesc = organDetailDesc;
    this.organDetailLocation = organDetailLocation;
    this.organDetailLogo = organDetailLogo;
    this.organDetailName = organDetailName;
    this.organDetailPeople = organDetailPeople;
    this.organDetailRecycle = organDetailRecycle;
    this.organDetailTime = organDetailTime;
    this.organDetailTitle = organDetailTitle;
    this.organDetailType = organDetailType;
    this.organDetailUrl = organDetailUrl;
    this.organRefresh = organRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here so that inflate returns the layout's root rather than
    // parent; a non-null parent is used only to build matching layout parameters. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_organ_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the single throw below, leaving id set to the
    // view that was not found. For example, if organ_detail_recycle is absent, the six lookups
    // before it succeed and the exception names organ_detail_recycle; any missing views after it
    // go unreported.
    missingId: {
      id = R.id.organ_detail_back;
      ImageView organDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (organDetailBack == null) {
        break missingId;
      }

      id = R.id.organ_detail_desc;
      TextView organDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (organDetailDesc == null) {
        break missingId;
      }

      id = R.id.organ_detail_location;
      TextView organDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (organDetailLocation == null) {
        break missingId;
      }

      id = R.id.organ_detail_logo;
      ImageView organDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (organDetailLogo == null) {
        break missingId;
      }

      id = R.id.organ_detail_name;
      TextView organDetailName = ViewBindings.findChildViewById(rootView, id);
      if (organDetailName == null) {
        break missingId;
      }

      id = R.id.organ_detail_people;
      TextView organDetailPeople = ViewBindings.findChildViewById(rootView, id);
      if (organDetailPeople == null) {
        break missingId;
      }

      id = R.id.organ_detail_recycle;
      // The lookup infers RecyclerView from this variable, so a view with this id but another
      // class throws ClassCastException here rather than reaching the missing-view path.
      RecyclerView organDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (organDetailRecycle == null) {
        break missingId;
      }

      id = R.id.organ_detail_time;
      TextView organDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (organDetailTime == null) {
        break missingId;
      }

      id = R.id.organ_detail_title;
      TextView organDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (organDetailTitle == null) {
        break missingId;
      }

      id = R.id.organ_detail_type;
      TextView organDetailType = ViewBindings.findChildViewById(rootView, id);
      if (organDetailType == null) {
        break missingId;
      }

      id = R.id.organ_detail_url;
      TextView organDetailUrl = ViewBindings.findChildViewById(rootView, id);
      if (organDetailUrl == null) {
        break missingId;
      }

      id = R.id.organ_refresh;
      SmartRefreshLayout organRefresh = ViewBindings.findChildViewById(rootView, id);
      if (organRefresh == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityOrganDetailBinding((LinearLayout) rootView, organDetailBack,
          organDetailDesc, organDetailLocation, organDetailLogo, organDetailName, organDetailPeople,
          organDetailRecycle, organDetailTime, organDetailTitle, organDetailType, organDetailUrl,
          organRefresh);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name,
    // which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
