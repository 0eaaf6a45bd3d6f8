/*
 * Wraps the adapter_tpzx_item layout with typed references to its image and name views. inflate
 * builds the tree and calls bind. bind requires both children and returns a binding holding them
 * and the root. The IDs vote_img and vote_name are the same ones AdapterVoteItemBinding looks up,
 * but this class always inflates its own layout.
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

public final class AdapterTpzxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView voteImg;

    @NonNull
    public final TextView voteName;

    /**
     * Called only by bind, after both views are known to be non-null.
     */
    private AdapterTpzxItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView voteImg,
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
    public static AdapterTpzxItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no container layout
        // parameters yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTpzxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the result is this item's
        // root. The parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_tpzx_item, parent, false);
        if (attachToParent) {
            // With attachToParent set to true and a null parent, this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTpzxItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The image is looked up first. If both are missing, the exception reports vote_img
        // because id keeps the first failed ID.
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

            // The root is cast to LinearLayout; any other root type throws a ClassCastException
            // here.
            return new AdapterTpzxItemBinding((LinearLayout) rootView, voteImg, voteName);
        }
        // Maps the int ID to its resource name so the message shows which child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
