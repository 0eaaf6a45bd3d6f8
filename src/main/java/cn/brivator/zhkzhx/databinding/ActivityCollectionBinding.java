/*
 * Holds typed references to the views of the activity_collection layout: a back image, two
 * RecyclerViews, a no-data image and a SmartRefreshLayout. inflate creates the layout from a
 * LayoutInflater and forwards its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind resolves the five children by id in a fixed order and builds the holder only after all
 * succeed; otherwise it throws with the resource name of the first missing id.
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

public final class ActivityCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView collectionBack;

    @NonNull
    public final RecyclerView collectionList;

    @NonNull
    public final ImageView collectionNoData;

    @NonNull
    public final SmartRefreshLayout collectionRefresh;

    /**
     * Same type as collectionList; the two are told apart only by their ids, collection_tab and
     * collection_list.
     */
    @NonNull
    public final RecyclerView collectionTab;

    private ActivityCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView collectionBack, @NonNull RecyclerView collectionList,
            @NonNull ImageView collectionNoData, @NonNull SmartRefreshLayout collectionRefresh,
            @NonNull RecyclerView collectionTab) {
        this.rootView = rootView;
        this.collectionBack = collectionBack;
        this.collectionList = collectionList;
        this.collectionNoData = collectionNoData;
        this.collectionRefresh = collectionRefresh;
        this.collectionTab = collectionTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. addView below attaches it when asked, which
        // requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Labeled block used as an early exit: a null lookup breaks out to the throw after the
        // block, and a complete set of views returns from inside it.
        missingId: {
            id = R.id.collection_back;
            ImageView collectionBack = ViewBindings.findChildViewById(rootView, id);
            if (collectionBack == null) {
                break missingId;
            }

            id = R.id.collection_list;
            RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
            if (collectionList == null) {
                break missingId;
            }

            id = R.id.collection_no_data;
            ImageView collectionNoData = ViewBindings.findChildViewById(rootView, id);
            if (collectionNoData == null) {
                break missingId;
            }

            id = R.id.collection_refresh;
            SmartRefreshLayout collectionRefresh = ViewBindings.findChildViewById(rootView, id);
            if (collectionRefresh == null) {
                break missingId;
            }

            // Checked last, so a layout missing both collection_list and collection_tab reports
            // collection_list.
            id = R.id.collection_tab;
            RecyclerView collectionTab = ViewBindings.findChildViewById(rootView, id);
            if (collectionTab == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; any other root type throws ClassCastException
            // instead of the missing-view error.
            return new ActivityCollectionBinding((LinearLayout) rootView, collectionBack,
                    collectionList, collectionNoData, collectionRefresh, collectionTab);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
