/*
 * Holds typed references to the views of the activity_bottom_examine layout: a close text, a tab
 * strip, a pager, a title and two side text buttons. The inflate methods build that layout and
 * hand its root to bind, and bind can also be called on a root the caller already has. bind looks
 * up each required child by id in a fixed order and builds the holder only when all are found;
 * otherwise it throws, naming the first id that was missing.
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

public final class ActivityBottomExamineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomSheetClose;

    @NonNull
    public final TabLayout bottomSheetTablayout;

    @NonNull
    public final ViewPager bottomSheetViewPager;

    /**
     * Same object as rootView, because bind casts the root instead of looking it up by id.
     */
    @NonNull
    public final LinearLayout designBottomSheet;

    @NonNull
    public final TextView tvLeftBtn;

    @NonNull
    public final TextView tvRightBtn;

    @NonNull
    public final TextView tvTitle;

    private ActivityBottomExamineBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomSheetClose,
            @NonNull TabLayout bottomSheetTablayout, @NonNull ViewPager bottomSheetViewPager,
            @NonNull LinearLayout designBottomSheet, @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomSheetClose = bottomSheetClose;
        this.bottomSheetTablayout = bottomSheetTablayout;
        this.bottomSheetViewPager = bottomSheetViewPager;
        this.designBottomSheet = designBottomSheet;
        this.tvLeftBtn = tvLeftBtn;
        this.tvRightBtn = tvRightBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBottomExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBottomExamineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so layout params can be built for the root. Attaching is done by
        // addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_bottom_examine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBottomExamineBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The only exit that returns is inside this block. Each break skips to the lines after it,
        // where id still names the lookup that failed.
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

            // A root that is not a LinearLayout fails here with ClassCastException, not with the
            // missing-view exception below.
            LinearLayout designBottomSheet = (LinearLayout) rootView;

            id = R.id.tv_leftBtn;
            TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftBtn == null) {
                break missingId;
            }

            id = R.id.tv_rightBtn;
            TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBtn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityBottomExamineBinding((LinearLayout) rootView, bottomSheetClose,
                    bottomSheetTablayout, bottomSheetViewPager, designBottomSheet, tvLeftBtn, tvRightBtn,
                    tvTitle);
        }
        // Example: if tv_leftBtn is absent, the three earlier lookups succeed, id stays
        // R.id.tv_leftBtn, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
