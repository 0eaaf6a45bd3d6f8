/*
 * Binds the examine_video_item layout. inflate produces the views, and bind treats the root as a
 * RelativeLayout, then finds one ImageView and four TextViews by id before building the binding.
 * The root is stored twice, as rootView for getRoot and as the public adapterExamiineVideoItem
 * field. A missing child id ends in NullPointerException naming that id.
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
 * for Examine Video Item
 * 适配器布局
 */
public final class ExamineVideoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, because the layout root is the view with this id.
     */
    @NonNull
    public final RelativeLayout adapterExamiineVideoItem;

    @NonNull
    public final ImageView adapterExamineItemImg;

    @NonNull
    public final TextView adapterExamineItemIndex;

    @NonNull
    public final TextView adapterExamineItemModify;

    @NonNull
    public final TextView adapterExamineItemProblem;

    @NonNull
    public final TextView adapterExamineItemTitle;

    /**
     * Private, so instances come only from bind, which passes every view only after its lookup
     * succeeds.
     */
    private ExamineVideoItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adapterExamiineVideoItem,
            @NonNull ImageView adapterExamineItemImg,
            @NonNull TextView adapterExamineItemIndex,
            @NonNull TextView adapterExamineItemModify,
            @NonNull TextView adapterExamineItemProblem,
            @NonNull TextView adapterExamineItemTitle) {
        this.rootView = rootView;
        this.adapterExamiineVideoItem = adapterExamiineVideoItem;
        this.adapterExamineItemImg = adapterExamineItemImg;
        this.adapterExamineItemIndex = adapterExamineItemIndex;
        this.adapterExamineItemModify = adapterExamineItemModify;
        this.adapterExamineItemProblem = adapterExamineItemProblem;
        this.adapterExamineItemTitle = adapterExamineItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes get no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent only supplies LayoutParams;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.examine_video_item, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five child ids in the order written and stops at the first one absent.
     */
    @NonNull
    public static ExamineVideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each break jumps past the return to the error code, with id still holding
        // the id whose lookup failed.
        missingId: {
            // A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout adapterExamiineVideoItem = (RelativeLayout) rootView;

            id = R.id.adapter_examine_item_img;
            // Lookup order decides which id is reported: if both the image and the title are
            // missing, the message names adapter_examine_item_img.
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

            id = R.id.adapter_examine_item_title;
            TextView adapterExamineItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemTitle == null) {
                break missingId;
            }

            // This second cast cannot fail, because the same object was cast at the start of the
            // block.
            return new ExamineVideoItemBinding((RelativeLayout) rootView, adapterExamiineVideoItem,
                    adapterExamineItemImg, adapterExamineItemIndex, adapterExamineItemModify,
                    adapterExamineItemProblem, adapterExamineItemTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
