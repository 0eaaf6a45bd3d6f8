/*
 * Gives typed access to the image and name views of the adapter_stagger_vote_item layout. The
 * inflate overloads build the tree and pass its root to bind. bind checks that both children exist
 * before the private constructor stores them with the root, so every field of an instance is
 * non-null.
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

public final class AdapterStaggerVoteItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView staggerVoteImg;

    @NonNull
    public final TextView staggerVoteName;

    private AdapterStaggerVoteItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView staggerVoteImg, @NonNull TextView staggerVoteName) {
        this.rootView = rootView;
        this.staggerVoteImg = staggerVoteImg;
        this.staggerVoteName = staggerVoteName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStaggerVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStaggerVoteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false, so the returned view is this layout's root.
        // Any attaching to parent happens below.
        View root = inflater.inflate(R.layout.adapter_stagger_vote_item, parent, false);
        // With true, parent must not be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStaggerVoteItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The image is checked before the name. If both are missing, the exception names
        // stagger_vote_img, because id keeps the last ID tried.
        missingId: {
            id = R.id.stagger_vote_img;
            ImageView staggerVoteImg = ViewBindings.findChildViewById(rootView, id);
            if (staggerVoteImg == null) {
                break missingId;
            }

            id = R.id.stagger_vote_name;
            TextView staggerVoteName = ViewBindings.findChildViewById(rootView, id);
            if (staggerVoteName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type fails here with a
            // ClassCastException.
            return new AdapterStaggerVoteItemBinding((LinearLayout) rootView, staggerVoteImg,
                    staggerVoteName);
        }
        // getResourceName turns the int ID into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
