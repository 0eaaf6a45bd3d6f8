/*
 * Holds references to the views of the examine_img_item tree: one image and five text views under
 * a RelativeLayout root, which is also exposed as a public field. Both inflate overloads end in
 * bind, which casts the root, looks up each child id in declaration order, and throws an exception
 * naming the first id it cannot find. These adapter_examine_item ids also appear in
 * ErrorwordClickDialogBinding, but each lookup stays under its own root.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * for Examine Image Item
 * 适配器布局
 */
public final class ExamineImgItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as adapterExamiineImgItem, because bind passes
     * the cast root view for both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Alias of the root view rather than a looked-up child, so it has no lookup or null check of
     * its own in bind.
     */
    @NonNull
    public final RelativeLayout adapterExamiineImgItem;

    @NonNull
    public final ImageView adapterExamineItemImg;

    @NonNull
    public final TextView adapterExamineItemIndex;

    @NonNull
    public final TextView adapterExamineItemModify;

    @NonNull
    public final TextView adapterExamineItemProblem;

    @NonNull
    public final TextView adapterExamineItemSource;

    @NonNull
    public final TextView adapterExamineItemTitle;

    /**
     * Private, so instances come only from bind. Five parameters are TextViews, so swapping two
     * would compile but bind the wrong views; bind passes them in declaration order.
     */
    private ExamineImgItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adapterExamiineImgItem,
            @NonNull ImageView adapterExamineItemImg,
            @NonNull TextView adapterExamineItemIndex,
            @NonNull TextView adapterExamineItemModify,
            @NonNull TextView adapterExamineItemProblem,
            @NonNull TextView adapterExamineItemSource,
            @NonNull TextView adapterExamineItemTitle) {
        this.rootView = rootView;
        this.adapterExamiineImgItem = adapterExamiineImgItem;
        this.adapterExamineItemImg = adapterExamineItemImg;
        this.adapterExamineItemIndex = adapterExamineItemIndex;
        this.adapterExamineItemModify = adapterExamineItemModify;
        this.adapterExamineItemProblem = adapterExamineItemProblem;
        this.adapterExamineItemSource = adapterExamineItemSource;
        this.adapterExamineItemTitle = adapterExamineItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is inflated detached
     * and then added with addView; passing parent with false still lets the inflater build
     * LayoutParams for its type.
     */
    @NonNull
    public static ExamineImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.examine_img_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the first statement in the block throws
     * ClassCastException before any child lookup.
     */
    @NonNull
    public static ExamineImgItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id first, so a break leaves id holding the failing id: if both
        // adapter_examine_item_img and adapter_examine_item_title are absent, only img is
        // reported.
        missingId: {
            RelativeLayout adapterExamiineImgItem = (RelativeLayout) rootView;

            id = R.id.adapter_examine_item_img;
            // The result is cast to ImageView on assignment, so a view with this id but of another
            // class throws ClassCastException rather than the missing-id error.
            ImageView adapterExamineItemImg = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemImg == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_index;
            TextView adapterExamineItemIndex = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemIndex == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_modify;
            TextView adapterExamineItemModify = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemModify == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_problem;
            TextView adapterExamineItemProblem = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemProblem == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_source;
            TextView adapterExamineItemSource = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemSource == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_title;
            TextView adapterExamineItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemTitle == null) {
                break missingId;
            }

            // Reached only when all five child lookups succeeded; the root appears twice, cast
            // once here and once above as adapterExamiineImgItem.
            return new ExamineImgItemBinding((RelativeLayout) rootView, adapterExamiineImgItem,
                    adapterExamineItemImg, adapterExamineItemIndex, adapterExamineItemModify,
                    adapterExamineItemProblem, adapterExamineItemSource, adapterExamineItemTitle);
        }
        // Reached only through a break; getResourceName turns the id into a name such as
        // cn.brivator.zhkzhx:id/adapter_examine_item_img for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
