// Stand-in for wheelview's WheelView (wheelpicker is not served by any registry here): one wheel of
// items, built on the platform NumberPicker, showing each item through an optional WheelFormatter.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's WheelView is a View that draws its own wheel; this stub is a platform
 * NumberPicker, so its look and scrolling are the platform's.
 */
public class WheelView extends android.widget.NumberPicker {

    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data, int position) {
        this.data = data;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        showTexts();
        setValue(position);
        setWrapSelectorWheel(false);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        showTexts();
    }

    private void showTexts() {
        if (data.isEmpty()) {
            return;
        }
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = formatItem(i);
        }
        setDisplayedValues(texts);
    }

    public String formatItem(int position) {
        Object item = data.get(position);
        return formatter == null ? String.valueOf(item) : formatter.formatItem(item);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public Object getCurrentItem() {
        return data.get(getValue());
    }
}
