/*
 * Binds the eleven child views of the adapter_subscription_item layout: three plain LinearLayout
 * containers, a head image, three numbered images, and four TextViews. A caller inflates through
 * one of the inflate overloads, or passes an existing tree to bind. bind looks up every child in
 * turn, so the layout must declare all eleven IDs. A caller that shows fewer images still needs
 * the unused ImageViews to be present. The result is a fixed set of public final references plus
 * the root.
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

public final class AdapterSubscriptionItemBinding implements ViewBinding {
    /**
     * Top of the item. bind casts the view it receives to LinearLayout and stores it here for
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child LinearLayouts are resolved the same way as the image and text views. Each is required,
     * and each is only a reference into the tree.
     */
    @NonNull
    public final LinearLayout mineSubContent;

    @NonNull
    public final ImageView mineSubHead;

    @NonNull
    public final ImageView mineSubImg1;

    @NonNull
    public final ImageView mineSubImg2;

    @NonNull
    public final ImageView mineSubImg3;

    @NonNull
    public final LinearLayout mineSubImgContent;

    @NonNull
    public final LinearLayout mineSubMedia;

    @NonNull
    public final TextView mineSubSubscribe;

    @NonNull
    public final TextView mineSubTime;

    @NonNull
    public final TextView mineSubTitle;

    @NonNull
    public final TextView mineSubUsername;

    /**
     * Private, with eleven children in the same order that bind looks them up. bind only calls it
     * once none is null.
     */
    private AdapterSubscriptionItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mineSubContent, @NonNull ImageView mineSubHead,
            @NonNull ImageView mineSubImg1, @NonNull ImageView mineSubImg2,
            @NonNull ImageView mineSubImg3, @NonNull LinearLayout mineSubImgContent,
            @NonNull LinearLayout mineSubMedia, @NonNull TextView mineSubSubscribe,
            @NonNull TextView mineSubTime, @NonNull TextView mineSubTitle,
            @NonNull TextView mineSubUsername) {
        this.rootView = rootView;
        this.mineSubContent = mineSubContent;
        this.mineSubHead = mineSubHead;
        this.mineSubImg1 = mineSubImg1;
        this.mineSubImg2 = mineSubImg2;
        this.mineSubImg3 = mineSubImg3;
        this.mineSubImgContent = mineSubImgContent;
        this.mineSubMedia = mineSubMedia;
        this.mineSubSubscribe = mineSubSubscribe;
        this.mineSubTime = mineSubTime;
        this.mineSubTitle = mineSubTitle;
        this.mineSubUsername = mineSubUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root has no container layout parameters until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false, so the call returns this item's root.
        // The parent argument only supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_subscription_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException at
            // addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSubscriptionItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The eleven lookups run top to bottom and the first null leaves the block. id is assigned
        // before each search, so after a break it holds the ID that failed. If mine_sub_img2 and
        // mine_sub_title were both missing, the message would name mine_sub_img2.
        missingId: {
            id = R.id.mine_sub_content;
            LinearLayout mineSubContent = ViewBindings.findChildViewById(rootView, id);
            if (mineSubContent == null) {
                break missingId;
            }

            id = R.id.mine_sub_head;
            ImageView mineSubHead = ViewBindings.findChildViewById(rootView, id);
            if (mineSubHead == null) {
                break missingId;
            }

            // The three numbered images are each required separately. A layout with only
            // mine_sub_img1 and mine_sub_img2 would fail at mine_sub_img3.
            id = R.id.mine_sub_img1;
            ImageView mineSubImg1 = ViewBindings.findChildViewById(rootView, id);
            if (mineSubImg1 == null) {
                break missingId;
            }

            id = R.id.mine_sub_img2;
            ImageView mineSubImg2 = ViewBindings.findChildViewById(rootView, id);
            if (mineSubImg2 == null) {
                break missingId;
            }

            id = R.id.mine_sub_img3;
            ImageView mineSubImg3 = ViewBindings.findChildViewById(rootView, id);
            if (mineSubImg3 == null) {
                break missingId;
            }

            id = R.id.mine_sub_img_content;
            LinearLayout mineSubImgContent = ViewBindings.findChildViewById(rootView, id);
            if (mineSubImgContent == null) {
                break missingId;
            }

            id = R.id.mine_sub_media;
            LinearLayout mineSubMedia = ViewBindings.findChildViewById(rootView, id);
            if (mineSubMedia == null) {
                break missingId;
            }

            id = R.id.mine_sub_subscribe;
            TextView mineSubSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (mineSubSubscribe == null) {
                break missingId;
            }

            id = R.id.mine_sub_time;
            TextView mineSubTime = ViewBindings.findChildViewById(rootView, id);
            if (mineSubTime == null) {
                break missingId;
            }

            id = R.id.mine_sub_title;
            TextView mineSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mineSubTitle == null) {
                break missingId;
            }

            id = R.id.mine_sub_username;
            TextView mineSubUsername = ViewBindings.findChildViewById(rootView, id);
            if (mineSubUsername == null) {
                break missingId;
            }

            // Reached only after all eleven lookups found a view. The LinearLayout cast on the
            // root throws a ClassCastException for any other root type.
            return new AdapterSubscriptionItemBinding((LinearLayout) rootView, mineSubContent,
                    mineSubHead, mineSubImg1, mineSubImg2, mineSubImg3, mineSubImgContent,
                    mineSubMedia, mineSubSubscribe, mineSubTime, mineSubTitle, mineSubUsername);
        }
        // Converts the failing int ID into its package:type/entry name so the exception shows
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
