// Stand-in for wheelpicker's BaseWheelLayout (wheelpicker is not served by any registry here): a row
// of wheels and the look settings the app gives them. The platform NumberPicker under each wheel has
// no curtain, one text colour and a divider of fixed colour, so only the text size, the selected text
// colour and the indicator height take effect (Android 10 and later).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {

    private boolean indicatorEnabled;
    private float indicatorSize;

    protected BaseWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    protected abstract List<WheelView> getWheelViews();

    public void setCurtainEnabled(boolean enabled) {
    }

    public void setCurtainColor(int color) {
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        applyIndicator();
    }

    public void setIndicatorColor(int color) {
    }

    public void setIndicatorSize(float size) {
        indicatorSize = size;
        applyIndicator();
    }

    private void applyIndicator() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && indicatorSize > 0) {
            for (WheelView wheelView : getWheelViews()) {
                wheelView.setSelectionDividerHeight(indicatorEnabled ? Math.round(indicatorSize) : 0);
            }
        }
    }

    public void setTextColor(int color) {
    }

    /**
     * @param size in pixels
     */
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (WheelView wheelView : getWheelViews()) {
                wheelView.setTextSize(size);
            }
        }
    }

    public void setSelectedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (WheelView wheelView : getWheelViews()) {
                wheelView.setTextColor(color);
            }
        }
    }
}
