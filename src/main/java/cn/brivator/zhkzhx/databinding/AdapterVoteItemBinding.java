/*
 * Holds the image and name views of the adapter_vote_item layout as typed fields next to its
 * LinearLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * locates each child by ID and builds the binding only when both exist. It uses the same two IDs
 * as AdapterTpzxItemBinding, but each class inflates a different layout.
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

public final class AdapterVoteItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView voteImg;

    @NonNull
    public final TextView voteName;

    /**
     * Private; only bind creates instances, once both children have been found.
     */
    private AdapterVoteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView voteImg,
            @NonNull TextView voteName) {
        this.rootView = rootView;
        this.voteImg = voteImg;
        this.voteName = voteName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the full overload with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so it returns this layout's root rather
        // than the parent. The optional attach step follows.
        View root = inflater.inflate(R.layout.adapter_vote_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVoteItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // vote_img is checked before vote_name, and the first null leaves the block with id still
        // pointing at it.
        missingId: {
            id = R.id.vote_img;
            ImageView voteImg = ViewBindings.findChildViewById(rootView, id);
            if (voteImg == null) {
                break missingId;
            }

            id = R.id.vote_name;
            TextView voteName = ViewBindings.findChildViewById(rootView, id);
            if (voteName == null) {
                break missingId;
            }

            // Both children exist here. A root that is not a LinearLayout fails the cast with a
            // ClassCastException.
            return new AdapterVoteItemBinding((LinearLayout) rootView, voteImg, voteName);
        }
        // Looks up the readable name of the missing ID for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
