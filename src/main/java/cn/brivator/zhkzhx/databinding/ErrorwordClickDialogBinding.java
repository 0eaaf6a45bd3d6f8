/*
 * Holds references to the ten TextViews of the errorword_click_dialog tree under a RelativeLayout
 * root. Both inflate overloads end in bind, which looks up each id in declaration order, stops at
 * the first one missing, and throws an exception naming it; otherwise it passes all ten views to
 * the private constructor. Several ids here also appear in ExamineImgItemBinding, but each bind
 * searches only under its own root, so the two layouts never resolve each other's views.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * for ErrorWord
 * 错词 弹框布局
 */
public final class ErrorwordClickDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike ExamineImgItemBinding, this root is not also exposed as a public
     * field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adapterExamineItemIndex;

    /**
     * Paired by name with adapterExamineItemModifyContent; the same name and _content pairing
     * holds for problem, source and title, while index and source URL have no partner field.
     */
    @NonNull
    public final TextView adapterExamineItemModify;

    @NonNull
    public final TextView adapterExamineItemModifyContent;

    @NonNull
    public final TextView adapterExamineItemProblem;

    @NonNull
    public final TextView adapterExamineItemProblemContent;

    @NonNull
    public final TextView adapterExamineItemSource;

    @NonNull
    public final TextView adapterExamineItemSourceContent;

    @NonNull
    public final TextView adapterExamineItemSourceUrl;

    @NonNull
    public final TextView adapterExamineItemTitle;

    @NonNull
    public final TextView adapterExamineItemTitleContent;

    /**
     * All ten view parameters are TextViews, so argument order is the only thing tying each view
     * to its field; swapping two would compile and silently bind the wrong text. bind passes them
     * in declaration order.
     */
    private ErrorwordClickDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adapterExamineItemIndex, @NonNull TextView adapterExamineItemModify,
            @NonNull TextView adapterExamineItemModifyContent,
            @NonNull TextView adapterExamineItemProblem,
            @NonNull TextView adapterExamineItemProblemContent,
            @NonNull TextView adapterExamineItemSource,
            @NonNull TextView adapterExamineItemSourceContent,
            @NonNull TextView adapterExamineItemSourceUrl,
            @NonNull TextView adapterExamineItemTitle,
            @NonNull TextView adapterExamineItemTitleContent) {
        this.rootView = rootView;
        this.adapterExamineItemIndex = adapterExamineItemIndex;
        this.adapterExamineItemModify = adapterExamineItemModify;
        this.adapterExamineItemModifyContent = adapterExamineItemModifyContent;
        this.adapterExamineItemProblem = adapterExamineItemProblem;
        this.adapterExamineItemProblemContent = adapterExamineItemProblemContent;
        this.adapterExamineItemSource = adapterExamineItemSource;
        this.adapterExamineItemSourceContent = adapterExamineItemSourceContent;
        this.adapterExamineItemSourceUrl = adapterExamineItemSourceUrl;
        this.adapterExamineItemTitle = adapterExamineItemTitle;
        this.adapterExamineItemTitleContent = adapterExamineItemTitleContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorwordClickDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is inflated detached
     * and then added with addView.
     */
    @NonNull
    public static ErrorwordClickDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams for the parent's type
        // without attaching; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.errorword_click_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because the constructor call at the end casts it.
     */
    @NonNull
    public static ErrorwordClickDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run top to bottom and the first miss ends the block: if both
        // adapter_examine_item_problem and adapter_examine_item_title are absent, only problem is
        // reported, since it is checked earlier.
        missingId: {
            // This id constant is shared with the image item layout; the search stays under
            // rootView, so a matching view elsewhere in the screen is never returned.
            id = R.id.adapter_examine_item_index;
            // The result is cast to TextView on assignment, so a view with this id but of another
            // class throws ClassCastException rather than the missing-id error.
            TextView adapterExamineItemIndex = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemIndex == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_modify;
            TextView adapterExamineItemModify = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemModify == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_modify_content;
            TextView adapterExamineItemModifyContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemModifyContent == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_problem;
            TextView adapterExamineItemProblem = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemProblem == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_problem_content;
            TextView adapterExamineItemProblemContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemProblemContent == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_source;
            TextView adapterExamineItemSource = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemSource == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_source_content;
            TextView adapterExamineItemSourceContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemSourceContent == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_source_url;
            TextView adapterExamineItemSourceUrl = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemSourceUrl == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_title;
            TextView adapterExamineItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemTitle == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_title_content;
            TextView adapterExamineItemTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemTitleContent == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root cast happens here, after the
            // child checks, so a wrong root type surfaces only once every child has been found.
            return new ErrorwordClickDialogBinding((RelativeLayout) rootView, adapterExamineItemIndex,
                    adapterExamineItemModify, adapterExamineItemModifyContent,
                    adapterExamineItemProblem, adapterExamineItemProblemContent,
                    adapterExamineItemSource, adapterExamineItemSourceContent,
                    adapterExamineItemSourceUrl, adapterExamineItemTitle,
                    adapterExamineItemTitleContent);
        }
        // getResourceName yields a name of the form package:id/entry, for example
        // cn.brivator.zhkzhx:id/adapter_examine_item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
