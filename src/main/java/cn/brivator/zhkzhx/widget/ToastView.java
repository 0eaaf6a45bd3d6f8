/*
 * Shows a short toast with a custom layout near the top of the screen, centred horizontally; the
 * application context is used both to inflate the view and to build the toast.
 */
package cn.brivator.zhkzhx.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.brivator.zhkzhx.R;

/**
 * 显示在屏幕上方的提示
 */
public class ToastView {

    private ToastView() {
    }

    public static void toastTop(Context context, CharSequence msg) {
        Context appContext = context.getApplicationContext();
        View view = LayoutInflater.from(appContext).inflate(R.layout.toast_center, null);
        TextView msgTv = view.findViewById(R.id.toast_msg);
        msgTv.setText(msg);
        Toast toast = new Toast(appContext);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // 60 dp in pixels: at density 3 the toast sits 180 px below the top.
        int yOffset = (int) (appContext.getResources().getDisplayMetrics().density * 60);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }
}
