/*
 * Binds adapter_project_search_result_item, a LinearLayout with a single content TextView, to a
 * typed field. inflate builds the layout and calls bind, which returns a binding when that one
 * TextView exists and throws naming its id when it does not.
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
 * 检索结果列表
 */
public final class AdapterProjectSearchResultItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView retrievalResultItemContent;

    private AdapterProjectSearchResultItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView retrievalResultItemContent) {
        this.rootView = rootView;
        this.retrievalResultItemContent = retrievalResultItemContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent lends layout params only; attaching is done by hand below.
        View root = inflater.inflate(R.layout.adapter_project_search_result_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectSearchResultItemBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, reaching the error path always means id is
        // retrieval_result_item_content.
        missingId:
        {
            id = R.id.retrieval_result_item_content;
            // A view with this id that is not a TextView throws ClassCastException here rather
            // than reaching the missing-view path.
            TextView retrievalResultItemContent = ViewBindings.findChildViewById(rootView, id);
            if (retrievalResultItemContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new AdapterProjectSearchResultItemBinding((LinearLayout) rootView,
                    retrievalResultItemContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
