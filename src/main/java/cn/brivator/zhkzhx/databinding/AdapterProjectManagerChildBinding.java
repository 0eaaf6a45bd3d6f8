/*
 * Binds adapter_project_manager_child, a LinearLayout holding an ExtendGridView and a "more"
 * TextView, to typed fields. inflate builds the layout and passes the root to bind. bind fetches
 * the grid first and the text second, and returns a binding only when both exist; otherwise it
 * throws naming the first missing id.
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
import cn.brivator.zhkzhx.widget.ExtendGridView;

public final class AdapterProjectManagerChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExtendGridView projectChildGridview;

    @NonNull
    public final TextView projectChildMore;

    private AdapterProjectManagerChildBinding(@NonNull LinearLayout rootView,
                                              @NonNull ExtendGridView projectChildGridview,
                                              @NonNull TextView projectChildMore) {
        this.rootView = rootView;
        this.projectChildGridview = projectChildGridview;
        this.projectChildMore = projectChildMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectManagerChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectManagerChildBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so a given parent lends only its layout params and the method
        // still returns the inflated root.
        View root = inflater.inflate(R.layout.adapter_project_manager_child, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectManagerChildBinding bind(@NonNull View rootView) {
        int id;
        // A missing grid breaks out before the text is looked up, so id names the grid; a missing
        // text alone leaves id at project_child_more.
        missingId:
        {
            id = R.id.project_child_gridview;
            ExtendGridView projectChildGridview = ViewBindings.findChildViewById(rootView, id);
            if (projectChildGridview == null) {
                break missingId;
            }

            id = R.id.project_child_more;
            TextView projectChildMore = ViewBindings.findChildViewById(rootView, id);
            if (projectChildMore == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout makes this cast throw ClassCastException
            // after both children were found.
            return new AdapterProjectManagerChildBinding((LinearLayout) rootView,
                    projectChildGridview, projectChildMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so catching it means catching that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
