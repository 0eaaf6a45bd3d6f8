/*
 * Binds the myspinner_layout layout: a LinearLayout root holding a dropdown image, a background
 * RelativeLayout and a value TextView. The inflate overloads inflate the layout and hand its root
 * to bind. bind finds each child by id and throws with the name of the first id it cannot find.
 * The root is exposed twice, as getRoot and as llMainTabTop.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class MyspinnerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btDropdown;

    @NonNull
    public final LinearLayout llMainTabTop;

    @NonNull
    public final RelativeLayout tvBg;

    @NonNull
    public final TextView tvValue;

    private MyspinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btDropdown,
            @NonNull LinearLayout llMainTabTop, @NonNull RelativeLayout tvBg,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.btDropdown = btDropdown;
        this.llMainTabTop = llMainTabTop;
        this.tvBg = tvBg;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyspinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then adds the view by hand when asked; parent must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static MyspinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.myspinner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyspinnerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bt_dropdown;
            ImageView btDropdown = ViewBindings.findChildViewById(rootView, id);
            if (btDropdown == null) {
                break missingId;
            }

            // llMainTabTop is the root itself, cast only after bt_dropdown is found. A root of the
            // wrong type is therefore noticed only when that child exists; if it is missing, the
            // missing-view error comes first.
            LinearLayout llMainTabTop = (LinearLayout) rootView;
            id = R.id.tv_bg;
            RelativeLayout tvBg = ViewBindings.findChildViewById(rootView, id);
            if (tvBg == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new MyspinnerLayoutBinding((LinearLayout) rootView, btDropdown, llMainTabTop, tvBg,
                    tvValue);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
