/*
 * Binds adapter_project_search_item, a LinearLayout holding a content TextView and a select
 * ImageView, to typed fields. Both inflate overloads build the layout and pass its root to bind.
 * bind fetches the text and then the image, returning a binding only when both are present, and
 * otherwise throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * 检索名称列表
 */
public final class AdapterProjectSearchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView retrievalItemContent;

    @NonNull
    public final ImageView retrievalItemSelect;

    /**
     * Private constructor: instances exist only after bind has found both children.
     */
    private AdapterProjectSearchItemBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView retrievalItemContent,
                                            @NonNull ImageView retrievalItemSelect) {
        this.rootView = rootView;
        this.retrievalItemContent = retrievalItemContent;
        this.retrievalItemSelect = retrievalItemSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectSearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; the inflated root is what gets attached
        // and bound.
        View root = inflater.inflate(R.layout.adapter_project_search_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when asked to attach to a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectSearchItemBinding bind(@NonNull View rootView) {
        int id;
        // If both children are missing the text lookup fails first, so the message names
        // retrieval_item_content.
        missingId:
        {
            id = R.id.retrieval_item_content;
            TextView retrievalItemContent = ViewBindings.findChildViewById(rootView, id);
            if (retrievalItemContent == null) {
                break missingId;
            }

            id = R.id.retrieval_item_select;
            ImageView retrievalItemSelect = ViewBindings.findChildViewById(rootView, id);
            if (retrievalItemSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AdapterProjectSearchItemBinding((LinearLayout) rootView,
                    retrievalItemContent, retrievalItemSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, carrying the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
