/*
 * Gives typed access to the three required child views of the fragment_specail layout, whose root
 * must be a LinearLayout. Both inflate overloads end in bind, and bind can also be handed a view
 * that was inflated elsewhere. bind looks up each child by id and stops at the first one it cannot
 * find, throwing with that id's resource name, so any binding it returns has every field set.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSpecailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fragmentSpecialNoData;

    @NonNull
    public final RecyclerView fragmentSpecialRecycle;

    @NonNull
    public final SmartRefreshLayout fragmentSpecialRefresh;

    /**
     * Private, so bind is the only way to build a binding, and bind calls it only after all three
     * lookups have returned a view.
     */
    private FragmentSpecailBinding(@NonNull LinearLayout rootView, @NonNull ImageView fragmentSpecialNoData,
            @NonNull RecyclerView fragmentSpecialRecycle,
            @NonNull SmartRefreshLayout fragmentSpecialRefresh) {
        this.rootView = rootView;
        this.fragmentSpecialNoData = fragmentSpecialNoData;
        this.fragmentSpecialRecycle = fragmentSpecialRecycle;
        this.fragmentSpecialRefresh = fragmentSpecialRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false even when attaching, so the parent can supply layout
     * parameters for the root; the view is then added by hand. When attachToParent is true, parent
     * must not be null, because addView is called on it.
     */
    @NonNull
    public static FragmentSpecailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_specail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id still
        // holds the view that was missing. Only that first missing view is reported.
        missingId: {
            id = R.id.fragment_special_no_data;
            ImageView fragmentSpecialNoData = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSpecialNoData == null) {
                break missingId;
            }

            id = R.id.fragment_special_recycle;
            RecyclerView fragmentSpecialRecycle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSpecialRecycle == null) {
                break missingId;
            }

            id = R.id.fragment_special_refresh;
            SmartRefreshLayout fragmentSpecialRefresh = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSpecialRefresh == null) {
                break missingId;
            }

            // The cast to LinearLayout comes only after every lookup succeeded, so a root of
            // another type fails here with ClassCastException rather than with the missing-view
            // message.
            return new FragmentSpecailBinding((LinearLayout) rootView, fragmentSpecialNoData,
                    fragmentSpecialRecycle, fragmentSpecialRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
