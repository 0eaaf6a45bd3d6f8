/*
 * Builds a dialog from settings collected by the nested Builder. create() hands the builder to the
 * private constructor, which makes a titleless Dialog, sets the content layout, cancel rules and
 * listeners, then sets the window's gravity, the optional scale animation and the size. getView
 * looks up each child view in the content layout once and caches it by id in a SparseArray, and
 * show displays the dialog.
 */
package cn.brivator.zhkzhx.widget.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.brivator.zhkzhx.R;

/**
 * 通用对话框：Builder 设置布局、位置与动画、能否取消、宽高和监听，create() 生成对话框，
 * getView 取布局里的子 View
 */
public class EasyDialog {

    private final Dialog mDialog;
    private final SparseArray<View> mViews = new SparseArray<>();

    private EasyDialog(Builder builder) {
        mDialog = new Dialog(builder.context, R.style.EasyDialog);
        // Must come before setContentView, as the framework requires for window features.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(builder.layoutId);
        mDialog.setCancelable(builder.cancelable);
        // One flag controls both back-key cancel and cancel on a touch outside.
        mDialog.setCanceledOnTouchOutside(builder.cancelable);
        mDialog.setOnCancelListener(builder.onCancelListener);
        mDialog.setOnDismissListener(builder.onDismissListener);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(builder.gravity);
            if (builder.isAnimation) {
                window.setWindowAnimations(R.style.dialog_scale_anim);
            }
            // The size is applied through the window attributes after the content is set; both
            // dimensions default to WRAP_CONTENT.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = builder.width;
            lp.height = builder.height;
            window.setAttributes(lp);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Each id is searched once; later calls reuse the stored view.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mDialog.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked: asking for the wrong view type throws ClassCastException where the result is
        // assigned.
        return (T) view;
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Every setter returns the same builder, so calls can be chained before create().
     */
    public static class Builder {
        private final Context context;
        private int layoutId;
        private int gravity = Gravity.CENTER;
        private boolean isAnimation = false;
        private boolean cancelable = true;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A layout resource id that the dialog's constructor inflates as its content when create()
         * runs.
         */
        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        /**
         * @param gravity     对话框在屏幕上的位置
         * @param isAnimation 是否使用缩放进出动画
         */
        public Builder addCustomAnimation(int gravity, boolean isAnimation) {
            this.gravity = gravity;
            this.isAnimation = isAnimation;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.onCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        /**
         * 每次调用都按当前设置生成一个新的对话框
         */
        public EasyDialog create() {
            return new EasyDialog(this);
        }
    }
}
