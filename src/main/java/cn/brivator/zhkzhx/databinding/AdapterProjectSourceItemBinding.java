/*
 * Binds adapter_project_source_item, a FrameLayout containing two LinearLayouts, a content
 * TextView and a delete ImageView, to typed fields. inflate creates the layout and passes the root
 * to bind. bind looks up the add group, content text, content group and delete icon in that order
 * and returns a binding only when all four are found; the first missing one is named in the
 * exception.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * Instances carry non-null references to all four children, since the private constructor is
 * reached only after every lookup succeeds.
 */
public final class AdapterProjectSourceItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout sourceAddAll;

    @NonNull
    public final TextView sourceContent;

    @NonNull
    public final LinearLayout sourceContentAll;

    @NonNull
    public final ImageView sourceDelete;

    private AdapterProjectSourceItemBinding(@NonNull FrameLayout rootView,
                                            @NonNull LinearLayout sourceAddAll,
                                            @NonNull TextView sourceContent,
                                            @NonNull LinearLayout sourceContentAll,
                                            @NonNull ImageView sourceDelete) {
        this.rootView = rootView;
        this.sourceAddAll = sourceAddAll;
        this.sourceContent = sourceContent;
        this.sourceContentAll = sourceContentAll;
        this.sourceDelete = sourceDelete;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is detached and uses default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectSourceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params and the method returns
        // the inflated FrameLayout itself.
        View root = inflater.inflate(R.layout.adapter_project_source_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectSourceItemBinding bind(@NonNull View rootView) {
        int id;
        // Order decides the report: with source_content and source_delete both missing, the second
        // lookup breaks out and source_content is named.
        missingId:
        {
            id = R.id.source_add_all;
            LinearLayout sourceAddAll = ViewBindings.findChildViewById(rootView, id);
            if (sourceAddAll == null) {
                break missingId;
            }

            id = R.id.source_content;
            TextView sourceContent = ViewBindings.findChildViewById(rootView, id);
            if (sourceContent == null) {
                break missingId;
            }

            id = R.id.source_content_all;
            LinearLayout sourceContentAll = ViewBindings.findChildViewById(rootView, id);
            if (sourceContentAll == null) {
                break missingId;
            }

            id = R.id.source_delete;
            ImageView sourceDelete = ViewBindings.findChildViewById(rootView, id);
            if (sourceDelete == null) {
                break missingId;
            }

            // Requires a FrameLayout root; a root of any other class throws ClassCastException
            // here.
            return new AdapterProjectSourceItemBinding((FrameLayout) rootView, sourceAddAll,
                    sourceContent, sourceContentAll, sourceDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException with the missing view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
