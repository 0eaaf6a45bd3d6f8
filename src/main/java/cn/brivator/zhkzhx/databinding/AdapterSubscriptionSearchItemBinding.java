/*
 * Gives typed access to the image and three text views of the adapter_subscription_search_item
 * layout. The inflate overloads create the view tree and pass its root to bind. bind resolves each
 * child by ID and hands them to the private constructor, so a returned binding always has all four
 * references set. bind alone serves callers that already hold an inflated tree.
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

/**
 * 搜索添加 item
 */
public final class AdapterSubscriptionSearchItemBinding implements ViewBinding {
    /**
     * Top LinearLayout of the item, as cast by bind, and what getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterSpecialItemContent;

    @NonNull
    public final ImageView adapterSpecialItemImg;

    @NonNull
    public final TextView adapterSpecialItemName;

    @NonNull
    public final TextView adapterSpecialItemSub;

    /**
     * Only bind constructs instances, after checking each of the four children for null.
     */
    private AdapterSubscriptionSearchItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adapterSpecialItemContent, @NonNull ImageView adapterSpecialItemImg,
            @NonNull TextView adapterSpecialItemName, @NonNull TextView adapterSpecialItemSub) {
        this.rootView = rootView;
        this.adapterSpecialItemContent = adapterSpecialItemContent;
        this.adapterSpecialItemImg = adapterSpecialItemImg;
        this.adapterSpecialItemName = adapterSpecialItemName;
        this.adapterSpecialItemSub = adapterSpecialItemSub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSubscriptionSearchItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false. The root is neither attached nor given a
        // container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSubscriptionSearchItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is fixed at false, so the view returned is the item root that
        // bind expects. parent, if not null, still supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_subscription_search_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSubscriptionSearchItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The order is content, img, name, sub, and the block is left at the first child not
        // found. Because id is set just before each search, it names that child. With img and sub
        // both missing, adapter_special_item_img would be reported.
        missingId: {
            id = R.id.adapter_special_item_content;
            TextView adapterSpecialItemContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterSpecialItemContent == null) {
                break missingId;
            }

            id = R.id.adapter_special_item_img;
            ImageView adapterSpecialItemImg = ViewBindings.findChildViewById(rootView, id);
            if (adapterSpecialItemImg == null) {
                break missingId;
            }

            id = R.id.adapter_special_item_name;
            TextView adapterSpecialItemName = ViewBindings.findChildViewById(rootView, id);
            if (adapterSpecialItemName == null) {
                break missingId;
            }

            id = R.id.adapter_special_item_sub;
            TextView adapterSpecialItemSub = ViewBindings.findChildViewById(rootView, id);
            if (adapterSpecialItemSub == null) {
                break missingId;
            }

            // All four children exist at this point. A root that is not a LinearLayout fails the
            // cast here with a ClassCastException.
            return new AdapterSubscriptionSearchItemBinding((LinearLayout) rootView,
                    adapterSpecialItemContent, adapterSpecialItemImg, adapterSpecialItemName,
                    adapterSpecialItemSub);
        }
        // getResourceName maps the failing int ID to its readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
