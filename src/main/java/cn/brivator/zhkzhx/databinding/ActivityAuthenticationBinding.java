/*
 * Gives typed access to the views of the activity_authentication layout. Both inflate overloads
 * create the layout and hand the root to bind. bind looks up seven required views by id and throws
 * NullPointerException naming the first one that is absent. The object keeps the root and those
 * views in final fields, so later code reads them without further searching.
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

public final class ActivityAuthenticationBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one, or a
     * ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view below is the one whose id is this name in snake case, for example
     * authenticationBack from R.id.authentication_back; none of them is null once bind returns.
     */
    @NonNull
    public final ImageView authenticationBack;

    @NonNull
    public final RelativeLayout authenticationContent;

    @NonNull
    public final TextView authenticationPassword;

    @NonNull
    public final ImageView authenticationPasswordMore;

    @NonNull
    public final TextView authenticationPhone;

    @NonNull
    public final RelativeLayout authenticationPhoneContent;

    @NonNull
    public final ImageView authenticationPhoneMore;

    /**
     * Only bind calls this, after all seven lookups have succeeded.
     */
    private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView authenticationBack, @NonNull RelativeLayout authenticationContent,
            @NonNull TextView authenticationPassword,
            @NonNull ImageView authenticationPasswordMore, @NonNull TextView authenticationPhone,
            @NonNull RelativeLayout authenticationPhoneContent,
            @NonNull ImageView authenticationPhoneMore) {
        this.rootView = rootView;
        this.authenticationBack = authenticationBack;
        this.authenticationContent = authenticationContent;
        this.authenticationPassword = authenticationPassword;
        this.authenticationPasswordMore = authenticationPasswordMore;
        this.authenticationPhone = authenticationPhone;
        this.authenticationPhoneContent = authenticationPhoneContent;
        this.authenticationPhoneMore = authenticationPhoneMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, unchanged.
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here; the parent, if any, only supplies layout params, and attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return, and id then names the view that was
        // not found.
        missingId: {
            id = R.id.authentication_back;
            // Searches rootView's descendants; a view of another class under this id would throw
            // ClassCastException at this assignment.
            ImageView authenticationBack = ViewBindings.findChildViewById(rootView, id);
            if (authenticationBack == null) {
                break missingId;
            }

            id = R.id.authentication_content;
            RelativeLayout authenticationContent = ViewBindings.findChildViewById(rootView, id);
            if (authenticationContent == null) {
                break missingId;
            }

            id = R.id.authentication_password;
            TextView authenticationPassword = ViewBindings.findChildViewById(rootView, id);
            if (authenticationPassword == null) {
                break missingId;
            }

            id = R.id.authentication_password_more;
            ImageView authenticationPasswordMore = ViewBindings.findChildViewById(rootView, id);
            if (authenticationPasswordMore == null) {
                break missingId;
            }

            id = R.id.authentication_phone;
            TextView authenticationPhone = ViewBindings.findChildViewById(rootView, id);
            if (authenticationPhone == null) {
                break missingId;
            }

            id = R.id.authentication_phone_content;
            RelativeLayout authenticationPhoneContent = ViewBindings.findChildViewById(rootView, id);
            if (authenticationPhoneContent == null) {
                break missingId;
            }

            id = R.id.authentication_phone_more;
            ImageView authenticationPhoneMore = ViewBindings.findChildViewById(rootView, id);
            if (authenticationPhoneMore == null) {
                break missingId;
            }

            // Runs only when every lookup above returned a view.
            return new ActivityAuthenticationBinding((LinearLayout) rootView, authenticationBack,
                    authenticationContent, authenticationPassword, authenticationPasswordMore,
                    authenticationPhone, authenticationPhoneContent, authenticationPhoneMore);
        }
        // Resolves the id to its resource name, such as package:id/authentication_phone, so the
        // message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
