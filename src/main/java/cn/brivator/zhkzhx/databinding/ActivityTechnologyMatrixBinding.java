/*
 * Wraps an inflated activity_technology_matrix tree whose root is a LinearLayout, holding typed
 * references to its back, clear, search and no-data images, its edit field, list, refresh layout
 * and two OrderSpinner views. The inflate methods inflate the layout and defer to bind, which
 * resolves the nine child ids in a fixed order. bind then either constructs the binding or throws
 * a NullPointerException naming the first missing id. Fields are final and never reassigned after
 * construction.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View Binding类
 */
public final class ActivityTechnologyMatrixBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; filled by casting the view passed to bind.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final ImageView matrixBack;

    @NonNull
    public final ImageView matrixClear;

    @NonNull
    public final EditText matrixEdit;

    @NonNull
    public final RecyclerView matrixList;

    @NonNull
    public final ImageView matrixNoData;

    @NonNull
    public final SmartRefreshLayout matrixRefresh;

    @NonNull
    public final ImageView matrixSearch;

    @NonNull
    public final OrderSpinner matrixSpinnerCategory;

    @NonNull
    public final OrderSpinner matrixSpinnerCity;

    /**
     * Only bind calls this, after every lookup has returned non-null. Three parameters are
     * ImageViews and two are OrderSpinners, so the argument order in bind must match this list.
     */
    private ActivityTechnologyMatrixBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView matrixBack, @NonNull ImageView matrixClear, @NonNull EditText matrixEdit,
        @NonNull RecyclerView matrixList, @NonNull ImageView matrixNoData,
        @NonNull SmartRefreshLayout matrixRefresh, @NonNull ImageView matrixSearch,
        @NonNull OrderSpinner matrixSpinnerCategory, @NonNull OrderSpinner matrixSpinnerCity) {
        this.rootView = rootView;
        this.matrixBack = matrixBack;
        this.matrixClear = matrixClear;
        this.matrixEdit = matrixEdit;
        this.matrixList = matrixList;
        this.matrixNoData = matrixNoData;
        this.matrixRefresh = matrixRefresh;
        this.matrixSearch = matrixSearch;
        this.matrixSpinnerCategory = matrixSpinnerCategory;
        this.matrixSpinnerCity = matrixSpinnerCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTechnologyMatrixBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechnologyMatrixBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the inflater returns the layout root for bind;
        // attaching happens below, and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_technology_matrix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all nine ids. The first absent id in field order is
     * the one reported; with matrix_edit and matrix_list both missing, the message names
     * matrix_edit.
     */
    @NonNull
    public static ActivityTechnologyMatrixBinding bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.matrix_back;
            ImageView matrixBack = ViewBindings.findChildViewById(rootView, id);
            if (matrixBack == null) {
                break missingId;
            }

            id = R.id.matrix_clear;
            ImageView matrixClear = ViewBindings.findChildViewById(rootView, id);
            if (matrixClear == null) {
                break missingId;
            }

            id = R.id.matrix_edit;
            EditText matrixEdit = ViewBindings.findChildViewById(rootView, id);
            if (matrixEdit == null) {
                break missingId;
            }

            id = R.id.matrix_list;
            RecyclerView matrixList = ViewBindings.findChildViewById(rootView, id);
            if (matrixList == null) {
                break missingId;
            }

            id = R.id.matrix_no_data;
            ImageView matrixNoData = ViewBindings.findChildViewById(rootView, id);
            if (matrixNoData == null) {
                break missingId;
            }

            id = R.id.matrix_refresh;
            // The generic lookup casts to SmartRefreshLayout, so a view under matrix_refresh of
            // another class throws ClassCastException here instead of yielding null.
            SmartRefreshLayout matrixRefresh = ViewBindings.findChildViewById(rootView, id);
            if (matrixRefresh == null) {
                break missingId;
            }

            id = R.id.matrix_search;
            ImageView matrixSearch = ViewBindings.findChildViewById(rootView, id);
            if (matrixSearch == null) {
                break missingId;
            }

            id = R.id.matrix_spinner_category;
            // Both spinner lookups require the views to be OrderSpinner instances or subclasses
            // for the same reason.
            OrderSpinner matrixSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
            if (matrixSpinnerCategory == null) {
                break missingId;
            }

            id = R.id.matrix_spinner_city;
            OrderSpinner matrixSpinnerCity = ViewBindings.findChildViewById(rootView, id);
            if (matrixSpinnerCity == null) {
                break missingId;
            }

            return new ActivityTechnologyMatrixBinding((LinearLayout) rootView, matrixBack,
                matrixClear, matrixEdit, matrixList, matrixNoData, matrixRefresh, matrixSearch,
                matrixSpinnerCategory, matrixSpinnerCity);
        }
        // id holds the failed lookup at this point, and getResourceName converts it into its
        // package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
