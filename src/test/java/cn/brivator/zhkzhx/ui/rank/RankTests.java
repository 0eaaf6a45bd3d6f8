package cn.brivator.zhkzhx.ui.rank;

import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;

import static org.robolectric.Shadows.shadowOf;

/** What the ranking tests share: choosing in the app's drop-down (OrderSpinner) as a user does. */
public final class RankTests {

    /** Opens the spinner's list and taps the entry at that position. */
    public static void pick(OrderSpinner spinner, int position) {
        spinner.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listview);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }
}
