/*
 * Binds the pop_confirm layout: a RelativeLayout root with title, content, cancel and confirm
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * four children by id in order and throws with the name of the first one it cannot find. The root
 * itself is exposed both through getRoot and as confirmRl.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class PopConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirmCancel;

    @NonNull
    public final TextView confirmConfirm;

    @NonNull
    public final TextView confirmContent;

    /**
     * Same object as rootView, because bind takes it from the root instead of searching for it
     * among the children.
     */
    @NonNull
    public final RelativeLayout confirmRl;

    @NonNull
    public final TextView confirmTitle;

    private PopConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmCancel,
            @NonNull TextView confirmConfirm, @NonNull TextView confirmContent,
            @NonNull RelativeLayout confirmRl, @NonNull TextView confirmTitle) {
        this.rootView = rootView;
        this.confirmCancel = confirmCancel;
        this.confirmConfirm = confirmConfirm;
        this.confirmContent = confirmContent;
        this.confirmRl = confirmRl;
        this.confirmTitle = confirmTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only supplies layout parameters, then calls addView
     * itself; a null parent with attachToParent true fails at that call.
     */
    @NonNull
    public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first missing id is reported: if confirm_cancel and confirm_title are both absent,
     * the exception names confirm_cancel, because the lookup for confirm_title never runs.
     */
    @NonNull
    public static PopConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.confirm_cancel;
            TextView confirmCancel = ViewBindings.findChildViewById(rootView, id);
            if (confirmCancel == null) {
                break missingId;
            }

            id = R.id.confirm_confirm;
            TextView confirmConfirm = ViewBindings.findChildViewById(rootView, id);
            if (confirmConfirm == null) {
                break missingId;
            }

            id = R.id.confirm_content;
            TextView confirmContent = ViewBindings.findChildViewById(rootView, id);
            if (confirmContent == null) {
                break missingId;
            }

            // The cast happens after three lookups have succeeded, so a non-RelativeLayout root
            // throws ClassCastException only once those children exist.
            RelativeLayout confirmRl = (RelativeLayout) rootView;

            id = R.id.confirm_title;
            TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (confirmTitle == null) {
                break missingId;
            }

            return new PopConfirmBinding((RelativeLayout) rootView, confirmCancel, confirmConfirm,
                    confirmContent, confirmRl, confirmTitle);
        }
        // At this point, id holds the view that was missing; getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
