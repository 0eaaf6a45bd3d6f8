/*
 * Wraps an inflated activity_technology_news tree with a LinearLayout root, holding its back and
 * no-data images, list, refresh layout and title text. The inflate methods inflate the layout and
 * call bind, which looks up the five child ids in order. bind then either builds the binding or
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View Binding类
 */
public final class ActivityTechnologyNewsBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot and filled by the cast in bind.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView technologyNewsBack;

    @NonNull
    public final RecyclerView technologyNewsList;

    @NonNull
    public final ImageView technologyNewsNoData;

    @NonNull
    public final SmartRefreshLayout technologyNewsRefresh;

    @NonNull
    public final TextView technologyNewsTitle;

    /**
     * Reachable only from bind, which supplies five non-null views in this exact order.
     */
    private ActivityTechnologyNewsBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView technologyNewsBack, @NonNull RecyclerView technologyNewsList,
        @NonNull ImageView technologyNewsNoData,
        @NonNull SmartRefreshLayout technologyNewsRefresh,
        @NonNull TextView technologyNewsTitle) {
        this.rootView = rootView;
        this.technologyNewsBack = technologyNewsBack;
        this.technologyNewsList = technologyNewsList;
        this.technologyNewsNoData = technologyNewsNoData;
        this.technologyNewsRefresh = technologyNewsRefresh;
        this.technologyNewsTitle = technologyNewsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechnologyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechnologyNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root, which bind needs; the root
        // is then attached by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_technology_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the return throws ClassCastException.
     * Lookups follow field order, so if technology_news_list and technology_news_title are both
     * absent, only technology_news_list is reported.
     */
    @NonNull
    public static ActivityTechnologyNewsBinding bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.technology_news_back;
            ImageView technologyNewsBack = ViewBindings.findChildViewById(rootView, id);
            if (technologyNewsBack == null) {
                break missingId;
            }

            id = R.id.technology_news_list;
            RecyclerView technologyNewsList = ViewBindings.findChildViewById(rootView, id);
            if (technologyNewsList == null) {
                break missingId;
            }

            id = R.id.technology_news_no_data;
            ImageView technologyNewsNoData = ViewBindings.findChildViewById(rootView, id);
            if (technologyNewsNoData == null) {
                break missingId;
            }

            id = R.id.technology_news_refresh;
            // A view under technology_news_refresh that is not a SmartRefreshLayout fails the
            // generic cast here with ClassCastException rather than returning null.
            SmartRefreshLayout technologyNewsRefresh = ViewBindings.findChildViewById(rootView, id);
            if (technologyNewsRefresh == null) {
                break missingId;
            }

            id = R.id.technology_news_title;
            TextView technologyNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (technologyNewsTitle == null) {
                break missingId;
            }

            // Reached only once all five views have been found.
            return new ActivityTechnologyNewsBinding((LinearLayout) rootView, technologyNewsBack,
                technologyNewsList, technologyNewsNoData, technologyNewsRefresh, technologyNewsTitle);
        }
        // Only runs after a break, so id is the failed lookup; its resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
