/*
 * Binds the filter layout front_filter_layout: a LinearLayout root holding a search box, date
 * fields, check boxes and three OrderSpinner selectors, each with a title TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind casts that root once and then looks
 * up nineteen children by id, one after another. On the first id it cannot find, it throws with
 * the resource name of that id. A binding that is returned therefore has all twenty public views
 * set. The root is reachable both through getRoot and through filterContent, and both refer to the
 * same object.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

public final class FrontFilterLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up as a child: bind takes the root itself and casts it, so this field is never a
     * separate view from rootView.
     */
    @NonNull
    public final LinearLayout filterContent;

    @NonNull
    public final RelativeLayout llSourceSelect;

    @NonNull
    public final CheckBox onlyOriginal;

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
    public final CheckBox selectResemble;

    @NonNull
    public final CheckBox selectShenhe;

    @NonNull
    public final OrderSpinner selectSite;

    @NonNull
    public final TextView selectSiteTitle;

    @NonNull
    public final OrderSpinner selectType;

    @NonNull
    public final TextView selectTypeTitle;

    @NonNull
    public final OrderSpinner selectUnit;

    @NonNull
    public final TextView selectUnitTitle;

    @NonNull
    public final CheckBox selectXin;

    @NonNull
    public final TextView sourceSelectTitle;

    /**
     * Takes the root plus twenty views in field order; bind passes the root twice, once as
     * rootView and once as filterContent.
     */
    private FrontFilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterContent,
            @NonNull RelativeLayout llSourceSelect, @NonNull CheckBox onlyOriginal,
            @NonNull TextView pubEnd, @NonNull ImageView pubEndImg, @NonNull TextView pubStart,
            @NonNull ImageView pubStartImg, @NonNull Button searchConfirm, @NonNull ImageView searchDo,
            @NonNull EditText searchEdit, @NonNull CheckBox selectResemble, @NonNull CheckBox selectShenhe,
            @NonNull OrderSpinner selectSite, @NonNull TextView selectSiteTitle,
            @NonNull OrderSpinner selectType, @NonNull TextView selectTypeTitle,
            @NonNull OrderSpinner selectUnit, @NonNull TextView selectUnitTitle,
            @NonNull CheckBox selectXin, @NonNull TextView sourceSelectTitle) {
        this.rootView = rootView;
        this.filterContent = filterContent;
        this.llSourceSelect = llSourceSelect;
        this.onlyOriginal = onlyOriginal;
        this.pubEnd = pubEnd;
        this.pubEndImg = pubEndImg;
        this.pubStart = pubStart;
        this.pubStartImg = pubStartImg;
        this.searchConfirm = searchConfirm;
        this.searchDo = searchDo;
        this.searchEdit = searchEdit;
        this.selectResemble = selectResemble;
        this.selectShenhe = selectShenhe;
        this.selectSite = selectSite;
        this.selectSiteTitle = selectSiteTitle;
        this.selectType = selectType;
        this.selectTypeTitle = selectTypeTitle;
        this.selectUnit = selectUnit;
        this.selectUnitTitle = selectUnitTitle;
        this.selectXin = selectXin;
        this.sourceSelectTitle = sourceSelectTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container until a
     * caller adds it to one.
     */
    @NonNull
    public static FrontFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so the parent only supplies
     * layout parameters during inflation. With attachToParent true, parent must be non-null,
     * because addView is called on it.
     */
    @NonNull
    public static FrontFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.front_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so a break out of the labelled block leaves id pointing
     * at the view that was not found. Nothing after the first missing view is searched.
     */
    @NonNull
    public static FrontFilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException
            // here, before a missing child could be reported.
            LinearLayout filterContent = (LinearLayout) rootView;
            // Lookups run in alphabetical order of their ids, so when pub_end and search_edit are
            // both absent, pub_end is the one named in the exception.
            id = R.id.ll_source_select;
            RelativeLayout llSourceSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSourceSelect == null) {
                break missingId;
            }

            id = R.id.only_original;
            CheckBox onlyOriginal = ViewBindings.findChildViewById(rootView, id);
            if (onlyOriginal == null) {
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
            // The lookup takes its return type from the variable, so a view under search_confirm
            // that is not a Button throws ClassCastException here instead of reaching the null
            // check.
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

            id = R.id.select_resemble;
            CheckBox selectResemble = ViewBindings.findChildViewById(rootView, id);
            if (selectResemble == null) {
                break missingId;
            }

            id = R.id.select_shenhe;
            CheckBox selectShenhe = ViewBindings.findChildViewById(rootView, id);
            if (selectShenhe == null) {
                break missingId;
            }

            id = R.id.select_site;
            // The view under select_site must be an OrderSpinner, or a subclass of it, for this
            // assignment's cast to succeed; the same holds for select_type and select_unit.
            OrderSpinner selectSite = ViewBindings.findChildViewById(rootView, id);
            if (selectSite == null) {
                break missingId;
            }

            id = R.id.select_site_title;
            TextView selectSiteTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectSiteTitle == null) {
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

            // The root has already been cast once as filterContent; casting it again here cannot
            // fail.
            return new FrontFilterLayoutBinding((LinearLayout) rootView, filterContent, llSourceSelect,
                    onlyOriginal, pubEnd, pubEndImg, pubStart, pubStartImg, searchConfirm, searchDo,
                    searchEdit, selectResemble, selectShenhe, selectSite, selectSiteTitle, selectType,
                    selectTypeTitle, selectUnit, selectUnitTitle, selectXin, sourceSelectTitle);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message shows
        // which id is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
