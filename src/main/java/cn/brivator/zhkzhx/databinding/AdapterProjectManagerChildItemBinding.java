/*
 * Binds adapter_project_manager_child_item, a FrameLayout whose nine named descendants, five
 * LinearLayouts and four TextViews, become public fields. The inflate overloads build the layout
 * and hand the root to bind. bind looks up all nine ids one after another and constructs the
 * binding only after every one is found; the first id that comes back null ends the search and is
 * named in the thrown exception. Because getRoot returns the FrameLayout itself, callers get the
 * root typed as that class without a cast.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class AdapterProjectManagerChildItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout childGridContentAll;

    @NonNull
    public final LinearLayout childGridContentDelete;

    @NonNull
    public final TextView childGridContentEdit;

    @NonNull
    public final LinearLayout childGridContentSave;

    @NonNull
    public final TextView childGridContentTime;

    @NonNull
    public final TextView childGridContentTitle;

    @NonNull
    public final LinearLayout childGridContentTop;

    @NonNull
    public final TextView childGridContentType;

    @NonNull
    public final LinearLayout childGridCreateAll;

    /**
     * Constructor is private, so every instance passes through bind and all ten references are
     * non-null.
     */
    private AdapterProjectManagerChildItemBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout childGridContentAll,
            @NonNull LinearLayout childGridContentDelete, @NonNull TextView childGridContentEdit,
            @NonNull LinearLayout childGridContentSave, @NonNull TextView childGridContentTime,
            @NonNull TextView childGridContentTitle, @NonNull LinearLayout childGridContentTop,
            @NonNull TextView childGridContentType, @NonNull LinearLayout childGridCreateAll) {
        this.rootView = rootView;
        this.childGridContentAll = childGridContentAll;
        this.childGridContentDelete = childGridContentDelete;
        this.childGridContentEdit = childGridContentEdit;
        this.childGridContentSave = childGridContentSave;
        this.childGridContentTime = childGridContentTime;
        this.childGridContentTitle = childGridContentTitle;
        this.childGridContentTop = childGridContentTop;
        this.childGridContentType = childGridContentType;
        this.childGridCreateAll = childGridCreateAll;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectManagerChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated with default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectManagerChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the
        // inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.adapter_project_manager_child_item, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectManagerChildItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow field order and stop at the first null: if child_grid_content_edit and
        // child_grid_create_all are both absent, the third lookup breaks out and only the edit id
        // is reported.
        missingId:
        {
            id = R.id.child_grid_content_all;
            LinearLayout childGridContentAll = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentAll == null) {
                break missingId;
            }

            id = R.id.child_grid_content_delete;
            LinearLayout childGridContentDelete = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentDelete == null) {
                break missingId;
            }

            id = R.id.child_grid_content_edit;
            // A view with this id that is not a TextView makes the assignment throw
            // ClassCastException instead of reaching the missing-view path.
            TextView childGridContentEdit = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentEdit == null) {
                break missingId;
            }

            id = R.id.child_grid_content_save;
            LinearLayout childGridContentSave = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentSave == null) {
                break missingId;
            }

            id = R.id.child_grid_content_time;
            TextView childGridContentTime = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentTime == null) {
                break missingId;
            }

            id = R.id.child_grid_content_title;
            TextView childGridContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentTitle == null) {
                break missingId;
            }

            id = R.id.child_grid_content_top;
            LinearLayout childGridContentTop = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentTop == null) {
                break missingId;
            }

            id = R.id.child_grid_content_type;
            TextView childGridContentType = ViewBindings.findChildViewById(rootView, id);
            if (childGridContentType == null) {
                break missingId;
            }

            id = R.id.child_grid_create_all;
            LinearLayout childGridCreateAll = ViewBindings.findChildViewById(rootView, id);
            if (childGridCreateAll == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; any other class throws ClassCastException
            // after all nine lookups succeed.
            return new AdapterProjectManagerChildItemBinding((FrameLayout) rootView,
                    childGridContentAll, childGridContentDelete, childGridContentEdit,
                    childGridContentSave, childGridContentTime, childGridContentTitle,
                    childGridContentTop, childGridContentType, childGridCreateAll);
        }
        // The resource name has the full form, for example
        // "cn.brivator.zhkzhx:id/child_grid_content_save".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException rather than a checked exception, so callers that create
        // the binding need not declare it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
