/*
 * Holds typed references to the views of the activity_comment layout: a back image, a list, a
 * no-data image and a SmartRefreshLayout. Callers get an instance from inflate, which builds the
 * layout and calls bind, or from bind on an existing root. bind checks the four children by id in
 * order and either returns the holder or throws a NullPointerException naming the first id it
 * could not find.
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

public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commentBack;

    @NonNull
    public final RecyclerView commentList;

    @NonNull
    public final ImageView commentNoData;

    @NonNull
    public final SmartRefreshLayout commentRefresh;

    private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentBack,
            @NonNull RecyclerView commentList, @NonNull ImageView commentNoData,
            @NonNull SmartRefreshLayout commentRefresh) {
        this.rootView = rootView;
        this.commentBack = commentBack;
        this.commentList = commentList;
        this.commentNoData = commentNoData;
        this.commentRefresh = commentRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a root with no parent, so nothing is attached and the caller decides where it
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false lets the root get parent-based layout
        // params. addView attaches it afterwards only on request, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any break leaves this block with id set to the failed lookup. The block never falls
        // through, because its last step returns.
        missingId: {
            id = R.id.comment_back;
            ImageView commentBack = ViewBindings.findChildViewById(rootView, id);
            if (commentBack == null) {
                break missingId;
            }

            id = R.id.comment_list;
            RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }

            id = R.id.comment_no_data;
            ImageView commentNoData = ViewBindings.findChildViewById(rootView, id);
            if (commentNoData == null) {
                break missingId;
            }

            id = R.id.comment_refresh;
            SmartRefreshLayout commentRefresh = ViewBindings.findChildViewById(rootView, id);
            if (commentRefresh == null) {
                break missingId;
            }

            return new ActivityCommentBinding((LinearLayout) rootView, commentBack, commentList,
                    commentNoData, commentRefresh);
        }
        // Example: with comment_no_data absent, the back image and list are found, then the third
        // lookup breaks and the message names comment_no_data.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
