/*
 * Resolves the four children of the adapter_system_message_item layout into typed public fields:
 * three TextViews and one ImageView. inflate builds the tree from the layout and calls bind. bind
 * finds each child by ID, throws if any is absent, and otherwise wraps them with the root in an
 * immutable binding.
 */
package cn.brivator.zhkzhx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.brivator.zhkzhx.R;

/**
 * 系统消息页面 item
 */
public final class AdapterSystemMessageItemBinding implements ViewBinding {
    /**
     * Root LinearLayout of the item. It is set from the cast in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView msgItemContent;

    /**
     * Declared as ImageView, so bind requires the view with ID msg_item_num to be an ImageView.
     * Another view type fails at the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final ImageView msgItemNum;

    @NonNull
    public final TextView msgItemTime;

    @NonNull
    public final TextView msgItemTitle;

    /**
     * Private; reached only from bind once every child is non-null.
     */
    private AdapterSystemMessageItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView msgItemContent, @NonNull ImageView msgItemNum,
            @NonNull TextView msgItemTime, @NonNull TextView msgItemTitle) {
        this.rootView = rootView;
        this.msgItemContent = msgItemContent;
        this.msgItemNum = msgItemNum;
        this.msgItemTime = msgItemTime;
        this.msgItemTitle = msgItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSystemMessageItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the root is detached and has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSystemMessageItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root rather than the parent.
        // Attaching is handled in the next step.
        View root = inflater.inflate(R.layout.adapter_system_message_item, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSystemMessageItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go content, num, time, title and stop at the first gap. If time and title are
        // both missing, the exception names msg_item_time, the ID still held in id.
        missingId: {
            id = R.id.msg_item_content;
            TextView msgItemContent = ViewBindings.findChildViewById(rootView, id);
            if (msgItemContent == null) {
                break missingId;
            }

            id = R.id.msg_item_num;
            ImageView msgItemNum = ViewBindings.findChildViewById(rootView, id);
            if (msgItemNum == null) {
                break missingId;
            }

            id = R.id.msg_item_time;
            TextView msgItemTime = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTime == null) {
                break missingId;
            }

            id = R.id.msg_item_title;
            TextView msgItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgItemTitle == null) {
                break missingId;
            }

            return new AdapterSystemMessageItemBinding((LinearLayout) rootView, msgItemContent,
                    msgItemNum, msgItemTime, msgItemTitle);
        }
        // The numeric ID of the missing child becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
