/*
 * Holds the dialog_warm_tip view tree and its single required image view. Both inflate overloads
 * end in bind, which looks up dialog_img under the root and either builds the binding or throws an
 * exception naming that id. The root must be a LinearLayout for the cast in bind to succeed.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * for Warm Tip
 * 友情提示
 */
public final class DialogWarmTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only child reference kept, found by the dialog_img id.
     */
    @NonNull
    public final ImageView dialogImg;

    private DialogWarmTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogImg) {
        this.rootView = rootView;
        this.dialogImg = dialogImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWarmTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is inflated detached
     * and then added with addView.
     */
    @NonNull
    public static DialogWarmTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_warm_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWarmTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.dialog_img;
            ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
            if (dialogImg == null) {
                break missingId;
            }

            return new DialogWarmTipBinding((LinearLayout) rootView, dialogImg);
        }
        // With a single lookup, this path is reached only when dialog_img is absent, so the
        // message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
