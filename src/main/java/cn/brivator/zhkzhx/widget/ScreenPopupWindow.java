/*
 * A PopupWindow configured through its Builder: the builder collects the content view, full-screen
 * and focus flags, and click listeners keyed by view id, and build hands them to the private
 * constructor. That constructor sizes the window, lets focusable windows be dismissed from
 * outside, applies R.style.MyPopWindowAnim and attaches each listener to the matching view inside
 * the content.
 */
package cn.brivator.zhkzhx.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.brivator.zhkzhx.R;

/**
 * 弹出窗口，用 Builder 设置内容、是否全屏、是否可获得焦点和各个子 View 的点击事件
 */
public class ScreenPopupWindow extends PopupWindow {

    private ScreenPopupWindow(Builder builder) {
        super(builder.view,
                builder.isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.isFocusable);
        if (builder.isFocusable) {
            // 点外面或按返回键关闭
            setBackgroundDrawable(new ColorDrawable(0x00000000));
            setOutsideTouchable(true);
        }
        setAnimationStyle(R.style.MyPopWindowAnim);
        for (int i = 0; i < builder.onClickListeners.size(); i++) {
            // Listeners are looked up once here; an id not found in the content view is skipped,
            // and listeners added to the builder after build have no effect on this window.
            View child = builder.view.findViewById(builder.onClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(builder.onClickListeners.valueAt(i));
            }
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean isFullScreen = false;
        private boolean isFocusable = false;
        /**
         * Keyed by view id; adding a second listener for the same id replaces the first.
         */
        private final SparseArray<View.OnClickListener> onClickListeners = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder isFullScreen(boolean isFullScreen) {
            this.isFullScreen = isFullScreen;
            return this;
        }

        public Builder isFocusable(boolean isFocusable) {
            this.isFocusable = isFocusable;
            return this;
        }

        /**
         * 给内容里 id 为 viewId 的 View 设置点击事件
         */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            onClickListeners.put(viewId, listener);
            return this;
        }

        public ScreenPopupWindow build() {
            // view must be set before building, as the constructor passes it to PopupWindow and
            // searches it for the listener ids.
            return new ScreenPopupWindow(this);
        }
    }
}
