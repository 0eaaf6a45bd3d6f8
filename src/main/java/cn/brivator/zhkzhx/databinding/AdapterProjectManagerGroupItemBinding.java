/*
 * Binds adapter_project_manager_group_item, a LinearLayout with three ImageViews and a name
 * TextView, to typed fields. inflate creates the layout and calls bind, which looks up delete,
 * edit, expand and name in that order. The binding is returned only when all four exist; the first
 * missing id is reported through an exception instead.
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

public final class AdapterProjectManagerGroupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView managerGroupDelete;

    @NonNull
    public final ImageView managerGroupEdit;

    @NonNull
    public final ImageView managerGroupExpand;

    @NonNull
    public final TextView managerGroupName;

    /**
     * Private, so the only way to obtain a binding is through bind with all four children present.
     */
    private AdapterProjectManagerGroupItemBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView managerGroupDelete,
                                                  @NonNull ImageView managerGroupEdit,
                                                  @NonNull ImageView managerGroupExpand,
                                                  @NonNull TextView managerGroupName) {
        this.rootView = rootView;
        this.managerGroupDelete = managerGroupDelete;
        this.managerGroupEdit = managerGroupEdit;
        this.managerGroupExpand = managerGroupExpand;
        this.managerGroupName = managerGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectManagerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned bare with default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectManagerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given; the parent only lends layout params
        // and the next lines do the attaching.
        View root = inflater.inflate(R.layout.adapter_project_manager_group_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectManagerGroupItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit; id is reassigned before
        // each lookup so it always names the one that just failed.
        missingId:
        {
            id = R.id.manager_group_delete;
            // Declared as ImageView, so a view under this id of another class throws
            // ClassCastException at this assignment.
            ImageView managerGroupDelete = ViewBindings.findChildViewById(rootView, id);
            if (managerGroupDelete == null) {
                break missingId;
            }

            id = R.id.manager_group_edit;
            ImageView managerGroupEdit = ViewBindings.findChildViewById(rootView, id);
            if (managerGroupEdit == null) {
                break missingId;
            }

            id = R.id.manager_group_expand;
            ImageView managerGroupExpand = ViewBindings.findChildViewById(rootView, id);
            if (managerGroupExpand == null) {
                break missingId;
            }

            id = R.id.manager_group_name;
            TextView managerGroupName = ViewBindings.findChildViewById(rootView, id);
            if (managerGroupName == null) {
                break missingId;
            }

            // The root must be a LinearLayout; anything else throws ClassCastException even after
            // all four lookups succeed.
            return new AdapterProjectManagerGroupItemBinding((LinearLayout) rootView,
                    managerGroupDelete, managerGroupEdit, managerGroupExpand, managerGroupName);
        }
        // The resource name has the form "cn.brivator.zhkzhx:id/manager_group_edit" when that view is
        // the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views surface as NullPointerException with the resource name appended to the
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
