/*
 * Wraps an inflated activity_third_bind tree whose root is a LinearLayout, holding its account,
 * first and second password and code inputs, its action texts, its back image and two nested
 * LinearLayout containers. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves the ten child ids in field order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. All fields are final, so a binding
 * always points at the views present when bind ran.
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

/**
 * View Binding类
 */
public final class ActivityThirdBindBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot and filled by the cast at the end of bind.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull
    public final EditText thirdBindAccount;

    @NonNull
    public final ImageView thirdBindBack;

    /**
     * Typed as LinearLayout, so the element under third_bind_content must be a LinearLayout or a
     * subclass; the same holds for thirdBindSecondContent.
     */
    @NonNull
    public final LinearLayout thirdBindContent;

    /**
     * Input fields are typed as EditText; a view with this id of another class makes bind fail
     * with ClassCastException.
     */
    @NonNull
    public final EditText thirdBindFirstPwd;

    @NonNull
    public final TextView thirdBindGetCode;

    @NonNull
    public final EditText thirdBindInputCode;

    @NonNull
    public final TextView thirdBindNext;

    @NonNull
    public final LinearLayout thirdBindSecondContent;

    @NonNull
    public final EditText thirdBindSecondPwd;

    @NonNull
    public final TextView thirdBindSend;

    /**
     * Called only from bind with non-null views. Four parameters are EditTexts and three are
     * TextViews, so a reordering in bind would still compile while binding the wrong widgets; the
     * order must match.
     */
    private ActivityThirdBindBinding(@NonNull LinearLayout rootView,
        @NonNull EditText thirdBindAccount, @NonNull ImageView thirdBindBack,
        @NonNull LinearLayout thirdBindContent, @NonNull EditText thirdBindFirstPwd,
        @NonNull TextView thirdBindGetCode, @NonNull EditText thirdBindInputCode,
        @NonNull TextView thirdBindNext, @NonNull LinearLayout thirdBindSecondContent,
        @NonNull EditText thirdBindSecondPwd, @NonNull TextView thirdBindSend) {
        this.rootView = rootView;
        this.thirdBindAccount = thirdBindAccount;
        this.thirdBindBack = thirdBindBack;
        this.thirdBindContent = thirdBindContent;
        this.thirdBindFirstPwd = thirdBindFirstPwd;
        this.thirdBindGetCode = thirdBindGetCode;
        this.thirdBindInputCode = thirdBindInputCode;
        this.thirdBindNext = thirdBindNext;
        this.thirdBindSecondContent = thirdBindSecondContent;
        this.thirdBindSecondPwd = thirdBindSecondPwd;
        this.thirdBindSend = thirdBindSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThirdBindBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return the layout root for bind; the manual
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_third_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all ten ids. Lookups stop at the first miss in
     * field order, so if both third_bind_first_pwd and third_bind_send are absent, the message
     * names third_bind_first_pwd.
     */
    @NonNull
    public static ActivityThirdBindBinding bind(@NonNull View rootView) {
        // Each missing child view leaves the block with its id set for the error message.
        int id;
        missingId: {
            id = R.id.third_bind_account;
            // The generic lookup casts straight to EditText, so a mismatched view class throws
            // here instead of returning null.
            EditText thirdBindAccount = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindAccount == null) {
                break missingId;
            }

            id = R.id.third_bind_back;
            ImageView thirdBindBack = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindBack == null) {
                break missingId;
            }

            id = R.id.third_bind_content;
            LinearLayout thirdBindContent = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindContent == null) {
                break missingId;
            }

            id = R.id.third_bind_first_pwd;
            EditText thirdBindFirstPwd = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindFirstPwd == null) {
                break missingId;
            }

            id = R.id.third_bind_get_code;
            TextView thirdBindGetCode = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindGetCode == null) {
                break missingId;
            }

            id = R.id.third_bind_input_code;
            EditText thirdBindInputCode = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindInputCode == null) {
                break missingId;
            }

            id = R.id.third_bind_next;
            TextView thirdBindNext = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindNext == null) {
                break missingId;
            }

            id = R.id.third_bind_second_content;
            LinearLayout thirdBindSecondContent = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindSecondContent == null) {
                break missingId;
            }

            id = R.id.third_bind_second_pwd;
            EditText thirdBindSecondPwd = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindSecondPwd == null) {
                break missingId;
            }

            id = R.id.third_bind_send;
            TextView thirdBindSend = ViewBindings.findChildViewById(rootView, id);
            if (thirdBindSend == null) {
                break missingId;
            }

            // Reached only after all ten lookups have succeeded.
            return new ActivityThirdBindBinding((LinearLayout) rootView, thirdBindAccount,
                thirdBindBack, thirdBindContent, thirdBindFirstPwd, thirdBindGetCode,
                thirdBindInputCode, thirdBindNext, thirdBindSecondContent, thirdBindSecondPwd,
                thirdBindSend);
        }
        // At this point id holds the failed lookup; getResourceName converts it to its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals a layout that lacks a required view, and it surfaces at bind time
        // rather than on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
