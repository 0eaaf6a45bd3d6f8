/*
 * Gives typed access to the views of the activity_bind_phone layout, including two EditText inputs
 * and a nested LinearLayout. inflate creates the layout and hands its root to bind. bind finds
 * eight required views by id, in order, and throws NullPointerException naming the first one it
 * cannot find. The root and the found views are kept in final fields.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, since bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields from here on hold the view whose id is the field name in snake case, for example
     * bindGetCode from R.id.bind_get_code; all are non-null after bind.
     */
    @NonNull
    public final EditText bindAccount;

    @NonNull
    public final ImageView bindBack;

    @NonNull
    public final LinearLayout bindContent;

    @NonNull
    public final TextView bindGetCode;

    @NonNull
    public final EditText bindInputCode;

    @NonNull
    public final TextView bindNext;

    @NonNull
    public final TextView bindSend;

    @NonNull
    public final TextView changeBindPhone;

    /**
     * Private; bind calls it once all eight views are found.
     */
    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText bindAccount,
            @NonNull ImageView bindBack, @NonNull LinearLayout bindContent,
            @NonNull TextView bindGetCode, @NonNull EditText bindInputCode,
            @NonNull TextView bindNext, @NonNull TextView bindSend,
            @NonNull TextView changeBindPhone) {
        this.rootView = rootView;
        this.bindAccount = bindAccount;
        this.bindBack = bindBack;
        this.bindContent = bindContent;
        this.bindGetCode = bindGetCode;
        this.bindInputCode = bindInputCode;
        this.bindNext = bindNext;
        this.bindSend = bindSend;
        this.changeBindPhone = changeBindPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, leaving id set to the missing view's
        // id.
        missingId: {
            id = R.id.bind_account;
            // The type comes from the variable, so a view of another class under this id throws
            // ClassCastException.
            EditText bindAccount = ViewBindings.findChildViewById(rootView, id);
            if (bindAccount == null) {
                break missingId;
            }

            id = R.id.bind_back;
            ImageView bindBack = ViewBindings.findChildViewById(rootView, id);
            if (bindBack == null) {
                break missingId;
            }

            id = R.id.bind_content;
            LinearLayout bindContent = ViewBindings.findChildViewById(rootView, id);
            if (bindContent == null) {
                break missingId;
            }

            id = R.id.bind_get_code;
            TextView bindGetCode = ViewBindings.findChildViewById(rootView, id);
            if (bindGetCode == null) {
                break missingId;
            }

            id = R.id.bind_input_code;
            EditText bindInputCode = ViewBindings.findChildViewById(rootView, id);
            if (bindInputCode == null) {
                break missingId;
            }

            id = R.id.bind_next;
            TextView bindNext = ViewBindings.findChildViewById(rootView, id);
            if (bindNext == null) {
                break missingId;
            }

            id = R.id.bind_send;
            TextView bindSend = ViewBindings.findChildViewById(rootView, id);
            if (bindSend == null) {
                break missingId;
            }

            id = R.id.change_bind_phone;
            TextView changeBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (changeBindPhone == null) {
                break missingId;
            }

            return new ActivityBindPhoneBinding((LinearLayout) rootView, bindAccount, bindBack,
                    bindContent, bindGetCode, bindInputCode, bindNext, bindSend, changeBindPhone);
        }
        // Converts the id to a name such as package:id/bind_next for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
