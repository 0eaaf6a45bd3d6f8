/*
 * Binds the examine_item layout. inflate turns the layout into views and hands the root to bind,
 * which looks up six TextViews by id and stores them with the root in final fields. bind fails
 * with NullPointerException naming the first id it cannot find. Callers then reach the text views
 * through the public fields and the root through getRoot.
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

import cn.brivator.zhkzhx.R;

/**
 * for Examine Item
 * 适配器布局
 */
public final class ExamineItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterExamineItemIndex;

    @NonNull
    public final TextView adapterExamineItemModify;

    @NonNull
    public final TextView adapterExamineItemProblem;

    @NonNull
    public final TextView adapterExamineItemSource;

    @NonNull
    public final TextView adapterExamineItemSourceContent;

    @NonNull
    public final TextView adapterExamineItemTitle;

    /**
     * Private, so instances come only from bind, which passes every view only after its lookup
     * succeeds.
     */
    private ExamineItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterExamineItemIndex,
            @NonNull TextView adapterExamineItemModify,
            @NonNull TextView adapterExamineItemProblem,
            @NonNull TextView adapterExamineItemSource,
            @NonNull TextView adapterExamineItemSourceContent,
            @NonNull TextView adapterExamineItemTitle) {
        this.rootView = rootView;
        this.adapterExamineItemIndex = adapterExamineItemIndex;
        this.adapterExamineItemModify = adapterExamineItemModify;
        this.adapterExamineItemProblem = adapterExamineItemProblem;
        this.adapterExamineItemSource = adapterExamineItemSource;
        this.adapterExamineItemSourceContent = adapterExamineItemSourceContent;
        this.adapterExamineItemTitle = adapterExamineItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExamineItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout attributes get no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent only supplies LayoutParams;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.examine_item, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the six child ids in the order written and stops at the first one absent.
     */
    @NonNull
    public static ExamineItemBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each break jumps past the return to the error code, with id still holding
        // the id whose lookup failed.
        missingId: {
            // findChildViewById searches the root's children, not the root itself.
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

            id = R.id.adapter_examine_item_source_content;
            TextView adapterExamineItemSourceContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemSourceContent == null) {
                break missingId;
            }

            id = R.id.adapter_examine_item_title;
            TextView adapterExamineItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (adapterExamineItemTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ExamineItemBinding((LinearLayout) rootView, adapterExamineItemIndex,
                    adapterExamineItemModify, adapterExamineItemProblem, adapterExamineItemSource,
                    adapterExamineItemSourceContent, adapterExamineItemTitle);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id always names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
