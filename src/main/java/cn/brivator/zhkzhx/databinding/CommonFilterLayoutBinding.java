/*
 * Holds direct references to the views of the common_filter_layout tree so callers avoid repeated
 * findViewById lookups. Both inflate overloads end in bind, which looks up each required child id
 * in a fixed order and then either builds the binding through the private constructor or throws an
 * exception naming the first id it could not find. The root view is also exposed as filterContent,
 * so the layout's outermost element has to be a LinearLayout. Every field is final and set once,
 * and the binding keeps no state beyond these view references.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

/**
 * General Filter for View Binding
 * 通用过滤器，布局填充
 */
public final class CommonFilterLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as filterContent, because bind passes the root
     * view, cast to LinearLayout, for both constructor parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public alias of the root view: reading this field or calling getRoot yields the identical
     * instance, not a child.
     */
    @NonNull
    public final LinearLayout filterContent;

    @NonNull
    public final LinearLayout llSourceSelect;

    @NonNull
    public final CheckBox onlyOriginal;

    @NonNull
    public final CheckBox onlyWechat;

    @NonNull
    public final TextView pubEnd;

    @NonNull
    public final ImageView pubEndImg;

    @NonNull
    public final TextView pubStart;

    @NonNull
    public final ImageView pubStartImg;

    @NonNull
    public final Button searchConfirm;

    @NonNull
    public final ImageView searchDo;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final CheckBox selectDang;

    @NonNull
    public final OrderSpinner selectLevel;

    @NonNull
    public final LinearLayout selectLevelLl;

    @NonNull
    public final TextView selectLevelTitle;

    @NonNull
    public final TextView selectLocation;

    @NonNull
    public final CheckBox selectShenhe;

    @NonNull
    public final OrderSpinner selectSite;

    @NonNull
    public final LinearLayout selectSiteLl;

    @NonNull
    public final TextView selectSiteTitle;

    @NonNull
    public final TextView selectTheme;

    @NonNull
    public final OrderSpinner selectType;

    @NonNull
    public final TextView selectTypeTitle;

    @NonNull
    public final OrderSpinner selectUnit;

    @NonNull
    public final LinearLayout selectUnitLl;

    @NonNull
    public final TextView selectUnitTitle;

    @NonNull
    public final CheckBox selectXin;

    @NonNull
    public final TextView sourceSelectTitle;

    /**
     * Private, so instances come only from bind, directly or through inflate. Many parameters
     * share a type (several TextViews, CheckBoxes and OrderSpinners), so swapping two of them
     * would still compile but bind the wrong views; bind passes them in declaration order.
     */
    private CommonFilterLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout filterContent, @NonNull LinearLayout llSourceSelect,
            @NonNull CheckBox onlyOriginal, @NonNull CheckBox onlyWechat, @NonNull TextView pubEnd,
            @NonNull ImageView pubEndImg, @NonNull TextView pubStart,
            @NonNull ImageView pubStartImg, @NonNull Button searchConfirm,
            @NonNull ImageView searchDo, @NonNull EditText searchEdit, @NonNull CheckBox selectDang,
            @NonNull OrderSpinner selectLevel, @NonNull LinearLayout selectLevelLl,
            @NonNull TextView selectLevelTitle, @NonNull TextView selectLocation,
            @NonNull CheckBox selectShenhe, @NonNull OrderSpinner selectSite,
            @NonNull LinearLayout selectSiteLl, @NonNull TextView selectSiteTitle,
            @NonNull TextView selectTheme, @NonNull OrderSpinner selectType,
            @NonNull TextView selectTypeTitle, @NonNull OrderSpinner selectUnit,
            @NonNull LinearLayout selectUnitLl, @NonNull TextView selectUnitTitle,
            @NonNull CheckBox selectXin, @NonNull TextView sourceSelectTitle) {
        this.rootView = rootView;
        this.filterContent = filterContent;
        this.llSourceSelect = llSourceSelect;
        this.onlyOriginal = onlyOriginal;
        this.onlyWechat = onlyWechat;
        this.pubEnd = pubEnd;
        this.pubEndImg = pubEndImg;
        this.pubStart = pubStart;
        this.pubStartImg = pubStartImg;
        this.searchConfirm = searchConfirm;
        this.searchDo = searchDo;
        this.searchEdit = searchEdit;
        this.selectDang = selectDang;
        this.selectLevel = selectLevel;
        this.selectLevelLl = selectLevelLl;
        this.selectLevelTitle = selectLevelTitle;
        this.selectLocation = selectLocation;
        this.selectShenhe = selectShenhe;
        this.selectSite = selectSite;
        this.selectSiteLl = selectSiteLl;
        this.selectSiteTitle = selectSiteTitle;
        this.selectTheme = selectTheme;
        this.selectType = selectType;
        this.selectTypeTitle = selectTypeTitle;
        this.selectUnit = selectUnit;
        this.selectUnitLl = selectUnitLl;
        this.selectUnitTitle = selectUnitTitle;
        this.selectXin = selectXin;
        this.sourceSelectTitle = sourceSelectTitle;
    }

    /**
     * Narrows the View return type of the ViewBinding interface to LinearLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build LayoutParams from, so the root's
     * layout_ attributes are not applied; use the three-argument form when the view will go into a
     * known container.
     */
    @NonNull
    public static CommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the inflated view is then
     * passed to parent.addView.
     */
    @NonNull
    public static CommonFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to the parent's
        // type without attaching the view, which keeps attaching a separate explicit step below.
        View root = inflater.inflate(R.layout.common_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required child is missing, the exception is thrown
        // with the view already added to parent.
        return bind(root);
    }

    /**
     * Wraps an already inflated tree without inflating anything; rootView must be a LinearLayout,
     * or the cast below throws ClassCastException.
     */
    @NonNull
    public static CommonFilterLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the id that failed.
        // Checks run in declaration order: if both pub_end and search_edit are absent, only
        // pub_end is reported.
        missingId: {
            // The root itself serves as filterContent, so it is cast rather than looked up; a root
            // of another type fails here, before any child check.
            LinearLayout filterContent = (LinearLayout) rootView;

            id = R.id.ll_source_select;
            // The generic result is cast to the type of the variable it is assigned to, so a view
            // that carries this id but is of a different class throws ClassCastException rather
            // than reaching the missing-id error.
            LinearLayout llSourceSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSourceSelect == null) {
                break missingId;
            }

            id = R.id.only_original;
            CheckBox onlyOriginal = ViewBindings.findChildViewById(rootView, id);
            if (onlyOriginal == null) {
                break missingId;
            }

            id = R.id.only_wechat;
            CheckBox onlyWechat = ViewBindings.findChildViewById(rootView, id);
            if (onlyWechat == null) {
                break missingId;
            }

            id = R.id.pub_end;
            TextView pubEnd = ViewBindings.findChildViewById(rootView, id);
            if (pubEnd == null) {
                break missingId;
            }

            id = R.id.pub_end_img;
            ImageView pubEndImg = ViewBindings.findChildViewById(rootView, id);
            if (pubEndImg == null) {
                break missingId;
            }

            id = R.id.pub_start;
            TextView pubStart = ViewBindings.findChildViewById(rootView, id);
            if (pubStart == null) {
                break missingId;
            }

            id = R.id.pub_start_img;
            ImageView pubStartImg = ViewBindings.findChildViewById(rootView, id);
            if (pubStartImg == null) {
                break missingId;
            }

            id = R.id.search_confirm;
            Button searchConfirm = ViewBindings.findChildViewById(rootView, id);
            if (searchConfirm == null) {
                break missingId;
            }

            id = R.id.search_do;
            ImageView searchDo = ViewBindings.findChildViewById(rootView, id);
            if (searchDo == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.select_dang;
            CheckBox selectDang = ViewBindings.findChildViewById(rootView, id);
            if (selectDang == null) {
                break missingId;
            }

            id = R.id.select_level;
            // The same cast rule applies to OrderSpinner: any other view class with the
            // select_level id fails the cast, not the null check.
            OrderSpinner selectLevel = ViewBindings.findChildViewById(rootView, id);
            if (selectLevel == null) {
                break missingId;
            }

            id = R.id.select_level_ll;
            LinearLayout selectLevelLl = ViewBindings.findChildViewById(rootView, id);
            if (selectLevelLl == null) {
                break missingId;
            }

            id = R.id.select_level_title;
            TextView selectLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectLevelTitle == null) {
                break missingId;
            }

            id = R.id.select_location;
            TextView selectLocation = ViewBindings.findChildViewById(rootView, id);
            if (selectLocation == null) {
                break missingId;
            }

            id = R.id.select_shenhe;
            CheckBox selectShenhe = ViewBindings.findChildViewById(rootView, id);
            if (selectShenhe == null) {
                break missingId;
            }

            id = R.id.select_site;
            OrderSpinner selectSite = ViewBindings.findChildViewById(rootView, id);
            if (selectSite == null) {
                break missingId;
            }

            id = R.id.select_site_ll;
            LinearLayout selectSiteLl = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteLl == null) {
                break missingId;
            }

            id = R.id.select_site_title;
            TextView selectSiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTitle == null) {
                break missingId;
            }

            id = R.id.select_theme;
            TextView selectTheme = ViewBindings.findChildViewById(rootView, id);
            if (selectTheme == null) {
                break missingId;
            }

            id = R.id.select_type;
            OrderSpinner selectType = ViewBindings.findChildViewById(rootView, id);
            if (selectType == null) {
                break missingId;
            }

            id = R.id.select_type_title;
            TextView selectTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectTypeTitle == null) {
                break missingId;
            }

            id = R.id.select_unit;
            OrderSpinner selectUnit = ViewBindings.findChildViewById(rootView, id);
            if (selectUnit == null) {
                break missingId;
            }

            id = R.id.select_unit_ll;
            LinearLayout selectUnitLl = ViewBindings.findChildViewById(rootView, id);
            if (selectUnitLl == null) {
                break missingId;
            }

            id = R.id.select_unit_title;
            TextView selectUnitTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectUnitTitle == null) {
                break missingId;
            }

            id = R.id.select_xin;
            CheckBox selectXin = ViewBindings.findChildViewById(rootView, id);
            if (selectXin == null) {
                break missingId;
            }

            id = R.id.source_select_title;
            TextView sourceSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (sourceSelectTitle == null) {
                break missingId;
            }

            // Reached only when all 27 child lookups succeeded; the root is cast again for the
            // root parameter and is the same object passed as filterContent.
            return new CommonFilterLayoutBinding((LinearLayout) rootView, filterContent,
                    llSourceSelect, onlyOriginal, onlyWechat, pubEnd, pubEndImg, pubStart,
                    pubStartImg, searchConfirm, searchDo, searchEdit, selectDang, selectLevel,
                    selectLevelLl, selectLevelTitle, selectLocation, selectShenhe, selectSite,
                    selectSiteLl, selectSiteTitle, selectTheme, selectType, selectTypeTitle,
                    selectUnit, selectUnitLl, selectUnitTitle, selectXin, sourceSelectTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:id/entry, for example cn.brivator.zhkzhx:id/pub_end.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding;
        // the message ends with the resource name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
