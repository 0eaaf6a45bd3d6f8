/*
 * Binds adapter_project_term_item, a LinearLayout holding a delete ImageView and a name TextView,
 * to typed fields. Both inflate overloads create the layout and route it into bind. bind checks
 * the delete icon first and the name second; it returns a binding when both are found and
 * otherwise throws naming the first id that was missing.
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

public final class AdapterProjectTermItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView termItemDelete;

    @NonNull
    public final TextView termItemName;

    private AdapterProjectTermItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView termItemDelete,
                                          @NonNull TextView termItemName) {
        this.rootView = rootView;
        this.termItemDelete = termItemDelete;
        this.termItemName = termItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectTermItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectTermItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false applies its layout params without attaching;
        // the manual addView below handles that.
        View root = inflater.inflate(R.layout.adapter_project_term_item, parent, false);
        if (attachToParent) {
            // NullPointerException here when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectTermItemBinding bind(@NonNull View rootView) {
        int id;
        // If both views are missing, term_item_delete is reported, because it is looked up first.
        missingId:
        {
            id = R.id.term_item_delete;
            ImageView termItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (termItemDelete == null) {
                break missingId;
            }

            id = R.id.term_item_name;
            TextView termItemName = ViewBindings.findChildViewById(rootView, id);
            if (termItemName == null) {
                break missingId;
            }

            // Casting a root that is not a LinearLayout throws ClassCastException after both
            // lookups succeed.
            return new AdapterProjectTermItemBinding((LinearLayout) rootView, termItemDelete,
                    termItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled by NullPointerException with its resource name in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
