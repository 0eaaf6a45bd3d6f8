/*
 * Holds typed references to the views of the activity_browse layout: a back image, a list, a
 * no-data image and a SmartRefreshLayout. inflate builds the layout and passes its root to bind.
 * bind finds the four children by id in order and returns the holder only if every one exists;
 * otherwise a NullPointerException reports the first absent id. The root itself is taken by
 * casting it to LinearLayout, so bind expects that root type.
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

public final class ActivityBrowseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView browseBack;

    @NonNull
    public final RecyclerView browseList;

    @NonNull
    public final ImageView browseNoData;

    @NonNull
    public final SmartRefreshLayout browseRefresh;

    private ActivityBrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView browseBack,
            @NonNull RecyclerView browseList, @NonNull ImageView browseNoData,
            @NonNull SmartRefreshLayout browseRefresh) {
        this.rootView = rootView;
        this.browseBack = browseBack;
        this.browseList = browseList;
        this.browseNoData = browseNoData;
        this.browseRefresh = browseRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The optional addView below does the
        // attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.browse_back;
            ImageView browseBack = ViewBindings.findChildViewById(rootView, id);
            if (browseBack == null) {
                break missingId;
            }

            id = R.id.browse_list;
            RecyclerView browseList = ViewBindings.findChildViewById(rootView, id);
            if (browseList == null) {
                break missingId;
            }

            id = R.id.browse_no_data;
            ImageView browseNoData = ViewBindings.findChildViewById(rootView, id);
            if (browseNoData == null) {
                break missingId;
            }

            id = R.id.browse_refresh;
            SmartRefreshLayout browseRefresh = ViewBindings.findChildViewById(rootView, id);
            if (browseRefresh == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views; the cast requires a
            // LinearLayout root.
            return new ActivityBrowseBinding((LinearLayout) rootView, browseBack, browseList,
                    browseNoData, browseRefresh);
        }
        // Only reached through a break, so id holds the first lookup that came back null. For
        // example, it is R.id.browse_list if the back image was found but the list was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
