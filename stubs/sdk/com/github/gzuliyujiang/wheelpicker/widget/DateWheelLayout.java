// Stand-in for wheelpicker's DateWheelLayout (wheelpicker is not served by any registry here): year,
// month and day wheels kept inside a start..end range; the months and days offered follow the year
// and month chosen. Labels (年 月 日 unless set) follow each wheel.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateWheelLayout extends BaseWheelLayout {

    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private final TextView yearLabelView;
    private final TextView monthLabelView;
    private final TextView dayLabelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = new WheelView(context);
        monthWheelView = new WheelView(context);
        dayWheelView = new WheelView(context);
        yearLabelView = new TextView(context);
        monthLabelView = new TextView(context);
        dayLabelView = new TextView(context);
        addView(yearWheelView);
        addView(yearLabelView);
        addView(monthWheelView);
        addView(monthLabelView);
        addView(dayWheelView);
        addView(dayLabelView);
        setDateLabel("年", "月", "日");
        setDateFormatter(null);

        // The wheels here report through the platform NumberPicker's OnValueChangeListener, unlike
        // the library's own WheelView, which is a plain View with its own wheel-change listeners.
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = (Integer) yearWheelView.getCurrentItem();
                selectedMonth = (Integer) monthWheelView.getCurrentItem();
                selectedDay = (Integer) dayWheelView.getCurrentItem();
                if (picker != dayWheelView) {
                    if (resetWhenLinkage) {
                        selectedDay = 1;
                        selectedMonth = picker == yearWheelView ? 1 : selectedMonth;
                    }
                    showWheels();
                }
            }
        };
        yearWheelView.setOnValueChangedListener(listener);
        monthWheelView.setOnValueChangedListener(listener);
        dayWheelView.setOnValueChangedListener(listener);
        setRange(DateEntity.target(1970, 1, 1), DateEntity.yearOnFuture(50), DateEntity.today());
    }

    @Override
    protected List<WheelView> getWheelViews() {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView);
    }

    /**
     * Only year-month-day is offered.
     */
    public void setDateMode(int dateMode) {
    }

    /**
     * true: a new year or month starts the wheels below it again from their first item; false keeps them.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setDateLabel(String year, String month, String day) {
        yearLabelView.setText(year);
        monthLabelView.setText(month);
        dayLabelView.setText(day);
    }

    /**
     * null shows the plain numbers, months and days with two digits
     */
    public void setDateFormatter(final UnitDateFormatter formatter) {
        yearWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter == null ? String.valueOf(item) : formatter.formatYear((Integer) item);
            }
        });
        monthWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter == null ? String.format(Locale.ROOT, "%02d", item) : formatter.formatMonth((Integer) item);
            }
        });
        dayWheelView.setFormatter(new WheelFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter == null ? String.format(Locale.ROOT, "%02d", item) : formatter.formatDay((Integer) item);
            }
        });
    }

    /**
     * A default value outside start..end is moved to the nearer end.
     */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue;
        if (selected.toValue() < startValue.toValue()) {
            selected = startValue;
        } else if (selected.toValue() > endValue.toValue()) {
            selected = endValue;
        }
        selectedYear = selected.getYear();
        selectedMonth = selected.getMonth();
        selectedDay = selected.getDay();
        showWheels();
    }

    /**
     * Fills the wheels for the selected year and month, keeping the selection inside the range.
     */
    private void showWheels() {
        yearWheelView.setData(numbers(startValue.getYear(), endValue.getYear()), selectedYear - startValue.getYear());

        int minMonth = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int maxMonth = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        selectedMonth = Math.min(Math.max(selectedMonth, minMonth), maxMonth);
        monthWheelView.setData(numbers(minMonth, maxMonth), selectedMonth - minMonth);

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        int minDay = startMonth ? startValue.getDay() : 1;
        int maxDay = endMonth ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = Math.min(Math.max(selectedDay, minDay), maxDay);
        dayWheelView.setData(numbers(minDay, maxDay), selectedDay - minDay);
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            numbers.add(i);
        }
        return numbers;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }
}
