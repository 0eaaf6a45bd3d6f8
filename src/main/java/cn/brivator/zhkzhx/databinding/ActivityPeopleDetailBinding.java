/*
 * Gives typed, final field access to the children of the activity_people_detail layout, so callers
 * read views as fields instead of looking each one up by id. Both inflate overloads inflate that
 * layout and end in bind. bind can also be called directly on a tree that is already inflated, and
 * it resolves nine children by id under the given root and passes them with the root to the
 * private constructor. An instance keeps only these references, so it stays tied to the single
 * view tree it was bound from. A tree that lacks any required child makes bind throw instead of
 * returning a partial binding.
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

public final class ActivityPeopleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView peopleDetailBack;

  @NonNull
  public final TextView peopleDetailDesc;

  @NonNull
  public final TextView peopleDetailEssay;

  @NonNull
  public final ImageView peopleDetailLogo;

  @NonNull
  public final TextView peopleDetailName;

  @NonNull
  public final RecyclerView peopleDetailRecycle;

  @NonNull
  public final TextView peopleDetailSchool;

  @NonNull
  public final TextView peopleDetailTitle;

  @NonNull
  public final TextView peopleDetailTrade;

  private ActivityPeopleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView peopleDetailBack, @NonNull TextView peopleDetailDesc,
      @NonNull TextView peopleDetailEssay, @NonNull ImageView peopleDetailLogo,
      @NonNull TextView peopleDetailName, @NonNull RecyclerView peopleDetailRecycle,
      @NonNull TextView peopleDetailSchool, @NonNull TextView peopleDetailTitle,
      @NonNull TextView peopleDetailTrade) {
    this.rootView = rootView;
    this.peopleDetailBack = peopleDetailBack;
    this.peopleDetailDesc = peopleDetailDesc;
    this.peopleDetailEssay = peopleDetailEssay;
    this.peopleDetailLogo = peopleDetailLogo;
    this.peopleDetailName = peopleDetailName;
    this.peopleDetailRecycle = peopleDetailRecycle;
    this.peopleDetailSchool = peopleDetailSchool;
    this.peopleDetailTitle = peopleDetailTitle;
    this.peopleDetailTrade = peopleDetailTrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // would then return the parent instead of the inflated view, and bind needs the layout's own
    // root; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_people_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed: if
      // people_detail_back is found but people_detail_desc is not, the block exits with id equal
      // to R.id.people_detail_desc.
      id = R.id.people_detail_back;
      ImageView peopleDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailBack == null) {
        break missingId;
      }

      id = R.id.people_detail_desc;
      TextView peopleDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailDesc == null) {
        break missingId;
      }

      id = R.id.people_detail_essay;
      TextView peopleDetailEssay = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailEssay == null) {
        break missingId;
      }

      id = R.id.people_detail_logo;
      ImageView peopleDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailLogo == null) {
        break missingId;
      }

      id = R.id.people_detail_name;
      TextView peopleDetailName = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailName == null) {
        break missingId;
      }

      id = R.id.people_detail_recycle;
      RecyclerView peopleDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailRecycle == null) {
        break missingId;
      }

      id = R.id.people_detail_school;
      TextView peopleDetailSchool = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailSchool == null) {
        break missingId;
      }

      id = R.id.people_detail_title;
      TextView peopleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailTitle == null) {
        break missingId;
      }

      id = R.id.people_detail_trade;
      TextView peopleDetailTrade = ViewBindings.findChildViewById(rootView, id);
      if (peopleDetailTrade == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast still requires the layout's
      // top element to be a LinearLayout and throws a ClassCastException otherwise.
      return new ActivityPeopleDetailBinding((LinearLayout) rootView, peopleDetailBack,
          peopleDetailDesc, peopleDetailEssay, peopleDetailLogo, peopleDetailName,
          peopleDetailRecycle, peopleDetailSchool, peopleDetailTitle, peopleDetailTrade);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view, such as one ending in id/people_detail_desc, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
