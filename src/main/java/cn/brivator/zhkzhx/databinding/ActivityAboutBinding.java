/*
 * Holds typed references to the views of the activity_about layout so screen code can use them
 * without repeated lookups. inflate builds the layout and passes its root to bind. bind finds each
 * required view by id under that root in a fixed order and throws NullPointerException naming the
 * first id it cannot find. On success the root and the twelve found views are stored in final
 * fields that stay set for the life of the object.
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

public final class ActivityAboutBinding implements ViewBinding {
    /**
     * Layout root; bind casts the given view to LinearLayout, so a layout with any other root type
     * throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field from here on holds the view whose id is the field name in snake case, for
     * example aboutAgreement from R.id.about_agreement; bind never builds an instance with one of
     * them null.
     */
    @NonNull
    public final TextView aboutAgreement;

    @NonNull
    public final RelativeLayout aboutAgreementContent;

    @NonNull
    public final ImageView aboutAgreementMore;

    @NonNull
    public final TextView aboutAppName;

    @NonNull
    public final ImageView aboutBack;

    @NonNull
    public final TextView aboutCheck;

    @NonNull
    public final RelativeLayout aboutCheckContent;

    @NonNull
    public final ImageView aboutCheckMore;

    @NonNull
    public final ImageView aboutLogo;

    @NonNull
    public final TextView aboutPrivacy;

    @NonNull
    public final RelativeLayout aboutPrivacyContent;

    @NonNull
    public final ImageView aboutPrivacyMore;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutAgreement,
            @NonNull RelativeLayout aboutAgreementContent, @NonNull ImageView aboutAgreementMore,
            @NonNull TextView aboutAppName, @NonNull ImageView aboutBack,
            @NonNull TextView aboutCheck, @NonNull RelativeLayout aboutCheckContent,
            @NonNull ImageView aboutCheckMore, @NonNull ImageView aboutLogo,
            @NonNull TextView aboutPrivacy, @NonNull RelativeLayout aboutPrivacyContent,
            @NonNull ImageView aboutPrivacyMore) {
        this.rootView = rootView;
        this.aboutAgreement = aboutAgreement;
        this.aboutAgreementContent = aboutAgreementContent;
        this.aboutAgreementMore = aboutAgreementMore;
        this.aboutAppName = aboutAppName;
        this.aboutBack = aboutBack;
        this.aboutCheck = aboutCheck;
        this.aboutCheckContent = aboutCheckContent;
        this.aboutCheckMore = aboutCheckMore;
        this.aboutLogo = aboutLogo;
        this.aboutPrivacy = aboutPrivacy;
        this.aboutPrivacyContent = aboutPrivacyContent;
        this.aboutPrivacyMore = aboutPrivacyMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same view that was passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so parent only supplies layout params; attaching, when
        // asked for, happens through addView below.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding that view's id, so
        // the code after the block knows which view was missing.
        missingId: {
            id = R.id.about_agreement;
            // findChildViewById searches the descendants of rootView; the result type comes from
            // the variable, so a view of another class under this id throws ClassCastException.
            TextView aboutAgreement = ViewBindings.findChildViewById(rootView, id);
            if (aboutAgreement == null) {
                break missingId;
            }

            id = R.id.about_agreement_content;
            RelativeLayout aboutAgreementContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutAgreementContent == null) {
                break missingId;
            }

            id = R.id.about_agreement_more;
            ImageView aboutAgreementMore = ViewBindings.findChildViewById(rootView, id);
            if (aboutAgreementMore == null) {
                break missingId;
            }

            id = R.id.about_app_name;
            TextView aboutAppName = ViewBindings.findChildViewById(rootView, id);
            if (aboutAppName == null) {
                break missingId;
            }

            id = R.id.about_back;
            ImageView aboutBack = ViewBindings.findChildViewById(rootView, id);
            if (aboutBack == null) {
                break missingId;
            }

            id = R.id.about_check;
            TextView aboutCheck = ViewBindings.findChildViewById(rootView, id);
            if (aboutCheck == null) {
                break missingId;
            }

            id = R.id.about_check_content;
            RelativeLayout aboutCheckContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutCheckContent == null) {
                break missingId;
            }

            id = R.id.about_check_more;
            ImageView aboutCheckMore = ViewBindings.findChildViewById(rootView, id);
            if (aboutCheckMore == null) {
                break missingId;
            }

            id = R.id.about_logo;
            ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutLogo == null) {
                break missingId;
            }

            id = R.id.about_privacy;
            TextView aboutPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivacy == null) {
                break missingId;
            }

            id = R.id.about_privacy_content;
            RelativeLayout aboutPrivacyContent = ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivacyContent == null) {
                break missingId;
            }

            id = R.id.about_privacy_more;
            ImageView aboutPrivacyMore = ViewBindings.findChildViewById(rootView, id);
            if (aboutPrivacyMore == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view.
            return new ActivityAboutBinding((LinearLayout) rootView, aboutAgreement,
                    aboutAgreementContent, aboutAgreementMore, aboutAppName, aboutBack, aboutCheck,
                    aboutCheckContent, aboutCheckMore, aboutLogo, aboutPrivacy,
                    aboutPrivacyContent, aboutPrivacyMore);
        }
        // Turns the numeric id into its full resource name, such as package:id/about_logo, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
