/*
 * Binds the adapter_project_item row to typed fields: a LinearLayout root with a content text, an
 * image, three tag texts and a time text. Both inflate overloads create the layout and pass it to
 * bind. bind casts the root first, then looks up the six children in a fixed order and stops at
 * the first one absent. A successful bind yields one object whose fields stay fixed, so a caller
 * can keep it alongside the row view and reuse it.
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

public final class AdapterProjectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout adapterOrderItem;

    @NonNull
    public final TextView adapterOrderItemContent;

    @NonNull
    public final ImageView adapterOrderItemImg;

    @NonNull
    public final TextView adapterOrderItemTagOriginal;

    @NonNull
    public final TextView adapterOrderItemTagStatus;

    @NonNull
    public final TextView adapterOrderItemTagTrustSrc;

    @NonNull
    public final TextView adapterOrderItemTime;

    private AdapterProjectItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adapterOrderItem, @NonNull TextView adapterOrderItemContent,
            @NonNull ImageView adapterOrderItemImg, @NonNull TextView adapterOrderItemTagOriginal,
            @NonNull TextView adapterOrderItemTagStatus,
            @NonNull TextView adapterOrderItemTagTrustSrc, @NonNull TextView adapterOrderItemTime) {
        this.rootView = rootView;
        this.adapterOrderItem = adapterOrderItem;
        this.adapterOrderItemContent = adapterOrderItemContent;
        this.adapterOrderItemImg = adapterOrderItemImg;
        this.adapterOrderItemTagOriginal = adapterOrderItemTagOriginal;
        this.adapterOrderItemTagStatus = adapterOrderItemTagStatus;
        this.adapterOrderItemTagTrustSrc = adapterOrderItemTagTrustSrc;
        this.adapterOrderItemTime = adapterOrderItemTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only provides layout params here; attaching happens on the next lines,
        // so the returned view is always the row root.
        View root = inflater.inflate(R.layout.adapter_project_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterProjectItemBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing view is checked.
        LinearLayout adapterOrderItem = (LinearLayout) rootView;

        int id;
        // Lookups run in declaration order and the first null wins: if both the image and the time
        // view are absent, id ends as adapter_order_item_img and only that name is reported.
        missingId:
        {
            id = R.id.adapter_order_item_content;
            // Each lookup's generic result is typed by the variable, so a view with this id but of
            // another class throws ClassCastException at the assignment.
            TextView adapterOrderItemContent = ViewBindings.findChildViewById(rootView, id);
            if (adapterOrderItemContent == null) {
                break missingId;
            }

            id = R.id.adapter_order_item_img;
            ImageView adapterOrderItemImg = ViewBindings.findChildViewById(rootView, id);
            if (adapterOrderItemImg == null) {
                break missingId;
            }

            id = R.id.adapter_order_item_tag_original;
            TextView adapterOrderItemTagOriginal = ViewBindings.findChildViewById(rootView, id);
            if (adapterOrderItemTagOriginal == null) {
                break missingId;
            }

            id = R.id.adapter_order_item_tag_status;
            TextView adapterOrderItemTagStatus = ViewBindings.findChildViewById(rootView, id);
            if (adapterOrderItemTagStatus == null) {
                break missingId;
            }

            id = R.id.adapter_order_item_tag_trustSrc;
            TextView adapterOrderItemTagTrustSrc = ViewBindings.findChildViewById(rootView, id);
            if (adapterOrderItemTagTrustSrc == null) {
                break missingId;
            }

            id = R.id.adapter_order_item_time;
            TextView adapterOrderItemTime = ViewBindings.findChildViewById(rootView, id);
            if (adapterOrderItemTime == null) {
                break missingId;
            }

            // The root is cast again although the same object is already in adapterOrderItem, so
            // both fields point to one view.
            return new AdapterProjectItemBinding((LinearLayout) rootView, adapterOrderItem,
                    adapterOrderItemContent, adapterOrderItemImg, adapterOrderItemTagOriginal,
                    adapterOrderItemTagStatus, adapterOrderItemTagTrustSrc, adapterOrderItemTime);
        }
        // getResourceName turns the numeric id back into its package-qualified name for the
        // message; an id without a name would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
