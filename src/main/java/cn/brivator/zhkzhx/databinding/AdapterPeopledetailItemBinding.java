/*
 * Binds the adapter_peopledetail_item row, a LinearLayout holding a name TextView and a type
 * TextView, to typed fields so callers never look those ids up themselves. Either inflate overload
 * builds the layout and hands the root to bind, and bind can also be called directly on a row view
 * inflated elsewhere. bind finds both children and returns a binding, or throws naming the first
 * id it could not find.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * Instances come only from bind, so every field is set once and never null afterwards.
 */
public final class AdapterPeopledetailItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adapterPeopleDetailItemName;

    @NonNull
    public final TextView adapterPeopleDetailItemType;

    private AdapterPeopledetailItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView adapterPeopleDetailItemName,
                                           @NonNull TextView adapterPeopleDetailItemType) {
        this.rootView = rootView;
        this.adapterPeopleDetailItemName = adapterPeopleDetailItemName;
        this.adapterPeopleDetailItemType = adapterPeopleDetailItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPeopledetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPeopledetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while the returned view stays the row root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_peopledetail_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPeopledetailItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, and leaves id
        // holding the id that was not found for the message below.
        missingId:
        {
            id = R.id.adapter_people_detail_item_name;
            TextView adapterPeopleDetailItemName = ViewBindings.findChildViewById(rootView, id);
            if (adapterPeopleDetailItemName == null) {
                break missingId;
            }

            id = R.id.adapter_people_detail_item_type;
            TextView adapterPeopleDetailItemType = ViewBindings.findChildViewById(rootView, id);
            if (adapterPeopleDetailItemType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when both children
            // were found.
            return new AdapterPeopledetailItemBinding((LinearLayout) rootView,
                    adapterPeopleDetailItemName, adapterPeopleDetailItemType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
