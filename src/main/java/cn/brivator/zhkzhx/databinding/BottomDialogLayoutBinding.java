/*
 * Binds a dialog layout whose LinearLayout root contains a close TextView, a TabLayout, a
 * ViewPager and a title TextView. Both inflate overloads inflate the resource and call bind, which
 * looks up the four children by id and treats the root itself as designBottomSheet. Construction
 * happens only after every lookup succeeds; otherwise bind throws, naming the first id it failed
 * to find. Fields are final and public, so callers reach the views directly after binding.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.brivator.zhkzhx.R;

import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@code R.layout.bottom_dialog_layout} resource.
 *
 * @see BottomDialogLayoutBinding#inflate(LayoutInflater)
 * @see BottomDialogLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BottomDialogLayoutBinding#bind(View)
 */
public final class BottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetClose;

  @NonNull
  public final TabLayout bottomSheetTablayout;

  @NonNull
  public final ViewPager bottomSheetViewPager;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final TextView tvTitle;

  private BottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetClose, @NonNull TabLayout bottomSheetTablayout,
      @NonNull ViewPager bottomSheetViewPager, @NonNull LinearLayout designBottomSheet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetClose = bottomSheetClose;
    this.bottomSheetTablayout = bottomSheetTablayout;
    this.bottomSheetViewPager = bottomSheetViewPager;
    this.designBottomSheet = designBottomSheet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first missing view ends the block with id set to it, so
    // only that one appears in the exception.
    missingId: {
      id = R.id.bottom_sheet_close;
      TextView bottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetClose == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tablayout;
      TabLayout bottomSheetTablayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTablayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_viewPager;
      ViewPager bottomSheetViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewPager == null) {
        break missingId;
      }

      // designBottomSheet is the root view itself rather than a child, so id is not changed here
      // and no null check is needed; the same LinearLayout object is stored both as rootView and
      // as designBottomSheet.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; both casts succeed or fail
      // together.
      return new BottomDialogLayoutBinding((LinearLayout) rootView, bottomSheetClose,
          bottomSheetTablayout, bottomSheetViewPager, designBottomSheet, tvTitle);
    }
    // id can only name one of the four looked-up children, never the root, because the root is
    // taken without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
