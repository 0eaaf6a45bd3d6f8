// Stand-in for wheelpicker's NumberWheelLayout (wheelpicker is not served by any registry here): one
// wheel of numbers from a range and step, with a default value and a selected listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NumberWheelLayout extends BaseWheelLayout {

    private final WheelView wheelView;
    private final List<Integer> numbers = new ArrayList<>();
    private Object defaultValue;

    public NumberWheelLayout(Context context) {
        super(context);
        wheelView = new WheelView(context);
        addView(wheelView);
    }

    @Override
    protected List<WheelView> getWheelViews() {
        return Collections.singletonList(wheelView);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setRange(int min, int max, int step) {
        numbers.clear();
        for (int i = min; i <= max; i += step) {
            numbers.add(i);
        }
        wheelView.setData(new ArrayList<>(numbers), Math.max(0, numbers.indexOf(defaultValue)));
    }

    public void setDefaultValue(Object value) {
        defaultValue = value;
        int position = numbers.indexOf(value);
        if (position >= 0) {
            wheelView.setValue(position);
        }
    }

    public void setOnNumberSelectedListener(final OnNumberSelectedListener listener) {
        wheelView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onNumberSelected(newVal, (Number) wheelView.getCurrentItem());
            }
        });
    }
}
