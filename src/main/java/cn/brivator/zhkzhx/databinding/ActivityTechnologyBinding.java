/*
 * Wraps an inflated activity_technology view tree whose root is a LinearLayout, and holds typed
 * references to its image, text and web views so callers need not look them up again. Callers
 * either use one of the two inflate methods, which inflate the layout and pass the root to bind,
 * or call bind directly on a tree already inflated from that layout. bind looks up each child id
 * in a fixed order. It then either builds the instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so the binding keeps the views that existed when bind ran.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * View Binding类
 */
public final class ActivityTechnologyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it by casting the view it was
     * given to LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Like every public field here, this is final and non-null once construction succeeds, because
     * bind rejects any missing child before it calls the constructor.
     */
    @NonNull
    public final ImageView technologyBack;

    @NonNull
    public final TextView technologyDataDate;

    @NonNull
    public final TextView technologyDataPraise;

    @NonNull
    public final TextView technologyDataRead;

    @NonNull
    public final TextView technologyDataSub;

    @NonNull
    public final TextView technologyDescription;

    @NonNull
    public final ImageView technologyLogo;

    @NonNull
    public final TextView technologyName;

    @NonNull
    public final TextView technologySubscribe;

    @NonNull
    public final TextView technologyTitle;

    /**
     * The Avg/Num TextView pairs for praise, read and reprints each map to an id with an _avg or
     * _num suffix; for example, technologyWechatReadAvg comes from technology_wechat_read_avg.
     */
    @NonNull
    public final TextView technologyWechatPraiseAvg;

    @NonNull
    public final TextView technologyWechatPraiseNum;

    /**
     * One of four WebView fields (Pub, Read, Reprints, Trend); the binding only holds the
     * references and applies no settings or content to them.
     */
    @NonNull
    public final WebView technologyWechatPub;

    @NonNull
    public final WebView technologyWechatRead;

    @NonNull
    public final TextView technologyWechatReadAvg;

    @NonNull
    public final TextView technologyWechatReadNum;

    @NonNull
    public final WebView technologyWechatReprints;

    @NonNull
    public final TextView technologyWechatReprintsAvg;

    @NonNull
    public final TextView technologyWechatReprintsNum;

    @NonNull
    public final WebView technologyWechatTrend;

    /**
     * Private so that instances come only from bind, which passes only non-null views it found.
     * Most parameters share the TextView type, so the argument order in bind must match this list
     * exactly, because a swapped pair would still compile.
     */
    private ActivityTechnologyBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView technologyBack, @NonNull TextView technologyDataDate,
        @NonNull TextView technologyDataPraise, @NonNull TextView technologyDataRead,
        @NonNull TextView technologyDataSub, @NonNull TextView technologyDescription,
        @NonNull ImageView technologyLogo, @NonNull TextView technologyName,
        @NonNull TextView technologySubscribe, @NonNull TextView technologyTitle,
        @NonNull TextView technologyWechatPraiseAvg, @NonNull TextView technologyWechatPraiseNum,
        @NonNull WebView technologyWechatPub, @NonNull WebView technologyWechatRead,
        @NonNull TextView technologyWechatReadAvg, @NonNull TextView technologyWechatReadNum,
        @NonNull WebView technologyWechatReprints, @NonNull TextView technologyWechatReprintsAvg,
        @NonNull TextView technologyWechatReprintsNum, @NonNull WebView technologyWechatTrend) {
        this.rootView = rootView;
        this.technologyBack = technologyBack;
        this.technologyDataDate = technologyDataDate;
        this.technologyDataPraise = technologyDataPraise;
        this.technologyDataRead = technologyDataRead;
        this.technologyDataSub = technologyDataSub;
        this.technologyDescription = technologyDescription;
        this.technologyLogo = technologyLogo;
        this.technologyName = technologyName;
        this.technologySubscribe = technologySubscribe;
        this.technologyTitle = technologyTitle;
        this.technologyWechatPraiseAvg = technologyWechatPraiseAvg;
        this.technologyWechatPraiseNum = technologyWechatPraiseNum;
        this.technologyWechatPub = technologyWechatPub;
        this.technologyWechatRead = technologyWechatRead;
        this.technologyWechatReadAvg = technologyWechatReadAvg;
        this.technologyWechatReadNum = technologyWechatReadNum;
        this.technologyWechatReprints = technologyWechatReprints;
        this.technologyWechatReprintsAvg = technologyWechatReprintsAvg;
        this.technologyWechatReprintsNum = technologyWechatReprintsNum;
        this.technologyWechatTrend = technologyWechatTrend;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater does not turn the layout_ attributes on the XML root
     * into layout params.
     */
    @NonNull
    public static ActivityTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTechnologyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attachToParent false so that LayoutInflater returns the inflated
        // root rather than the parent, which is the view bind needs; the parent, when given, still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_technology, parent, false);
        // Attaching by hand requires a non-null parent whenever attachToParent is true, because
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all twenty ids, or the cast in the return throws
     * ClassCastException. Lookups run in field order and stop at the first miss, so if both
     * technology_logo and technology_name are absent, only technology_logo is reported.
     */
    @NonNull
    public static ActivityTechnologyBinding bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.technology_back;
            // Returns the found view already typed through a generic cast, so a view with this id
            // but of another class fails here with ClassCastException rather than returning null.
            ImageView technologyBack = ViewBindings.findChildViewById(rootView, id);
            if (technologyBack == null) {
                break missingId;
            }

            id = R.id.technology_data_date;
            TextView technologyDataDate = ViewBindings.findChildViewById(rootView, id);
            if (technologyDataDate == null) {
                break missingId;
            }

            id = R.id.technology_data_praise;
            TextView technologyDataPraise = ViewBindings.findChildViewById(rootView, id);
            if (technologyDataPraise == null) {
                break missingId;
            }

            id = R.id.technology_data_read;
            TextView technologyDataRead = ViewBindings.findChildViewById(rootView, id);
            if (technologyDataRead == null) {
                break missingId;
            }

            id = R.id.technology_data_sub;
            TextView technologyDataSub = ViewBindings.findChildViewById(rootView, id);
            if (technologyDataSub == null) {
                break missingId;
            }

            id = R.id.technology_description;
            TextView technologyDescription = ViewBindings.findChildViewById(rootView, id);
            if (technologyDescription == null) {
                break missingId;
            }

            id = R.id.technology_logo;
            ImageView technologyLogo = ViewBindings.findChildViewById(rootView, id);
            if (technologyLogo == null) {
                break missingId;
            }

            id = R.id.technology_name;
            TextView technologyName = ViewBindings.findChildViewById(rootView, id);
            if (technologyName == null) {
                break missingId;
            }

            id = R.id.technology_subscribe;
            TextView technologySubscribe = ViewBindings.findChildViewById(rootView, id);
            if (technologySubscribe == null) {
                break missingId;
            }

            id = R.id.technology_title;
            TextView technologyTitle = ViewBindings.findChildViewById(rootView, id);
            if (technologyTitle == null) {
                break missingId;
            }

            id = R.id.technology_wechat_praise_avg;
            TextView technologyWechatPraiseAvg = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatPraiseAvg == null) {
                break missingId;
            }

            id = R.id.technology_wechat_praise_num;
            TextView technologyWechatPraiseNum = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatPraiseNum == null) {
                break missingId;
            }

            id = R.id.technology_wechat_pub;
            WebView technologyWechatPub = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatPub == null) {
                break missingId;
            }

            id = R.id.technology_wechat_read;
            WebView technologyWechatRead = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatRead == null) {
                break missingId;
            }

            id = R.id.technology_wechat_read_avg;
            TextView technologyWechatReadAvg = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatReadAvg == null) {
                break missingId;
            }

            id = R.id.technology_wechat_read_num;
            TextView technologyWechatReadNum = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatReadNum == null) {
                break missingId;
            }

            id = R.id.technology_wechat_reprints;
            WebView technologyWechatReprints = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatReprints == null) {
                break missingId;
            }

            id = R.id.technology_wechat_reprints_avg;
            TextView technologyWechatReprintsAvg = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatReprintsAvg == null) {
                break missingId;
            }

            id = R.id.technology_wechat_reprints_num;
            TextView technologyWechatReprintsNum = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatReprintsNum == null) {
                break missingId;
            }

            id = R.id.technology_wechat_trend;
            WebView technologyWechatTrend = ViewBindings.findChildViewById(rootView, id);
            if (technologyWechatTrend == null) {
                break missingId;
            }

            // Reached only after all twenty lookups have succeeded.
            return new ActivityTechnologyBinding((LinearLayout) rootView, technologyBack,
                technologyDataDate, technologyDataPraise, technologyDataRead, technologyDataSub,
                technologyDescription, technologyLogo, technologyName, technologySubscribe,
                technologyTitle, technologyWechatPraiseAvg, technologyWechatPraiseNum,
                technologyWechatPub, technologyWechatRead, technologyWechatReadAvg,
                technologyWechatReadNum, technologyWechatReprints, technologyWechatReprintsAvg,
                technologyWechatReprintsNum, technologyWechatTrend);
        }
        // Runs only after a break, so id still holds the lookup that failed; getResourceName turns
        // the number into a readable name of the form package:id/technology_title for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, keeps every @NonNull field honest and makes a
        // layout mismatch show up at bind time instead of on first use of a view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
