/*
 * Keeps typed references to the four child views of the adapter_stagger_live_item layout, so
 * callers can fill two images and two texts without searching the tree again. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up each required child by ID and
 * passes them all to the private constructor. bind can also be called on its own for a tree
 * inflated elsewhere. Once built, an instance never changes, and getRoot returns the LinearLayout
 * at the top of the tree.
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

public final class AdapterStaggerLiveItemBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it is given to LinearLayout, so a root of any other
     * type fails in bind with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView staggerLiveItemImg;

    @NonNull
    public final ImageView staggerLiveItemPlayImg;

    @NonNull
    public final TextView staggerLiveItemTime;

    @NonNull
    public final TextView staggerLiveItemTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the four
     * children is null.
     */
    private AdapterStaggerLiveItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView staggerLiveItemImg, @NonNull ImageView staggerLiveItemPlayImg,
            @NonNull TextView staggerLiveItemTime, @NonNull TextView staggerLiveItemTitle) {
        this.rootView = rootView;
        this.staggerLiveItemImg = staggerLiveItemImg;
        this.staggerLiveItemPlayImg = staggerLiveItemPlayImg;
        this.staggerLiveItemTime = staggerLiveItemTime;
        this.staggerLiveItemTitle = staggerLiveItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterStaggerLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout parameters from a container and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterStaggerLiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. This way it returns the layout's own root
        // rather than the parent, while parent still supplies layout parameters. Attaching, when
        // asked for, happens in the next step.
        View root = inflater.inflate(R.layout.adapter_stagger_live_item, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterStaggerLiveItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups run in a fixed order and stop at the first child that is missing. id still
        // holds that child's ID, so the code after the block can name it. If both the image and
        // the title were missing, only stagger_live_item_img would be reported.
        missingId: {
            id = R.id.stagger_live_item_img;
            ImageView staggerLiveItemImg = ViewBindings.findChildViewById(rootView, id);
            if (staggerLiveItemImg == null) {
                break missingId;
            }

            id = R.id.stagger_live_item_play_img;
            ImageView staggerLiveItemPlayImg = ViewBindings.findChildViewById(rootView, id);
            if (staggerLiveItemPlayImg == null) {
                break missingId;
            }

            id = R.id.stagger_live_item_time;
            TextView staggerLiveItemTime = ViewBindings.findChildViewById(rootView, id);
            if (staggerLiveItemTime == null) {
                break missingId;
            }

            id = R.id.stagger_live_item_title;
            TextView staggerLiveItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (staggerLiveItemTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new AdapterStaggerLiveItemBinding((LinearLayout) rootView, staggerLiveItemImg,
                    staggerLiveItemPlayImg, staggerLiveItemTime, staggerLiveItemTitle);
        }
        // Turns the numeric ID into its resource name, in the package:type/entry form, so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
