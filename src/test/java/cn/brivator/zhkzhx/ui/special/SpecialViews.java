package cn.brivator.zhkzhx.ui.special;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

/** The Special screens' tests: rows of a list and the choice of an OrderSpinner, as a user taps them. */
final class SpecialViews {

    /** Lays the list out so that its rows exist as views. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The text of view textId in each row shown. */
    static List<String> texts(RecyclerView list, int textId) {
        laidOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** The row whose view textId shows text. */
    static View row(RecyclerView list, int textId, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list, textId));
    }

    /** Opens the spinner's list, once its choices have come, and taps the entry showing text. */
    static void pick(OrderSpinner spinner, String text) throws InterruptedException {
        int[] at = {-1};
        ListView[] items = {null};
        StandIn.await(() -> {
            spinner.getChildAt(0).performClick();
            PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup == null || !popup.isShowing()) return false;
            items[0] = popup.getContentView().findViewById(R.id.listview);
            for (int i = 0; items[0] != null && i < items[0].getAdapter().getCount(); i++) {
                if (text.equals(items[0].getAdapter().getItem(i))) at[0] = i;
            }
            if (at[0] < 0) popup.dismiss();
            return at[0] >= 0;
        });
        items[0].performItemClick(null, at[0], at[0]);
    }

    /** In the date picker just opened, turns the year, month and day wheels to the day and taps 确定. */
    static void pickDate(Calendar day) {
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        ViewGroup wheels = picker.getWheelLayout();
        turn((NumberPicker) wheels.getChildAt(0), day.get(Calendar.YEAR));
        turn((NumberPicker) wheels.getChildAt(2), day.get(Calendar.MONTH) + 1);
        turn((NumberPicker) wheels.getChildAt(4), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getWindow().getDecorView(), "确定");
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        for (int i = wheel.getMinValue(); i <= wheel.getMaxValue(); i++) {
            wheel.setValue(i);
            if (((com.github.gzuliyujiang.wheelview.widget.WheelView) wheel).getCurrentItem().equals(value)) {
                Shadows.shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, i);
                return;
            }
        }
        throw new AssertionError("no " + value + " on the wheel");
    }

    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
