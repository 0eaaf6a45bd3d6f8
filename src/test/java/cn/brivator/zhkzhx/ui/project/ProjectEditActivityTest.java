/*
 * Drives the term editor end to end against the local server: each test opens ProjectEditActivity
 * with the same columnId and termId extras its callers pass, changes fields through real widgets,
 * dialogs and popups, then reads the saved term back from the server's data. Saving and submitting
 * go through separate buttons: submit finishes the screen with RESULT_OK and stores status 1,
 * while save keeps it open with status 0 and shows a toast. pickSources is public and static, so
 * other tests can complete the media-source picker the same way.
 */
package cn.brivator.zhkzhx.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.data.PublishMediaActivity;
import standin.StandInServer;

import static cn.brivator.zhkzhx.fragment.ProjectFragmentTest.clickRow;
import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.layout;
import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit a term (keywords, time window, regions, themes, media sources, flags), save or submit. */
@RunWith(RobolectricTestRunner.class)
public class ProjectEditActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test, with user "1" logged in, so edits made by one test never reach
        // the next.
        server = StandIn.server();
        StandIn.login("1");
    }

    /** Started as the manager and the term list start it. */
    private ProjectEditActivity open(String termId, String columnId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectEditActivity.class)
                .putExtra("columnId", columnId).putExtra("termId", termId);
        // setup() runs create, start and resume, so the screen has already asked the server for
        // the term before the wait below.
        ProjectEditActivity edit = Robolectric.buildActivity(ProjectEditActivity.class, intent).setup().get();
        // term 203's stored keywords are on screen
        StandIn.await(() -> "通信".contentEquals(((EditText) edit.findViewById(R.id.edit_content_all)).getText()));
        return edit;
    }

    /**
     * Finds the term by its numeric id in user "1"'s conditions by scanning the array in order,
     * and returns null when no entry matches.
     */
    private static JsonObject term(StandInServer server, int id) {
        for (com.google.gson.JsonElement e : of(server, "1", "conditions")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aTermIsEditedInEveryPartAndSubmitted() throws Exception {
        ProjectEditActivity edit = open("203", "102");
        ((EditText) edit.findViewById(R.id.edit_content_all)).setText("量子");
        ((EditText) edit.findViewById(R.id.edit_content_no)).setText("火箭");
        // Ticking "only original" is what makes isOnlyOriginal read 1 in the saved term.
        edit.findViewById(R.id.edit_only_original).performClick();

        // time window: the start's day wheel turned to the 1st of its month
        edit.findViewById(R.id.edit_pub_start).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        // Child 4 of the wheel layout is taken as the day wheel, as the comment above says.
        NumberPicker day = (NumberPicker) picker.getWheelLayout().getChildAt(4);
        // NumberPicker.setValue does not notify change listeners, so the private setValueInternal
        // is called with notify set to true to act like a real scroll of the wheel.
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(day, day.getMinValue(), true);
        // The dialog's confirm button is found by its text, because clickText walks the whole
        // decor view tree.
        clickText(picker.getWindow().getDecorView(), "确定");
        // The expected start is the year and month of the date six days back, with day "01",
        // because the day wheel was turned to its minimum.
        String start = new SimpleDateFormat("yyyyMM", Locale.ROOT).format(daysAgo(6)) + "01";
        assertEquals(start, ((TextView) edit.findViewById(R.id.edit_pub_start)).getText().toString());

        // region: 北京 ticked in the first column
        edit.findViewById(R.id.edit_source_regional).performClick();
        PopupWindow regions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView first = regions.getContentView().findViewById(R.id.pop_regional_first);
        // The popup's content is never laid out by a window here, so the RecyclerView would have
        // no view holders until it is measured and laid out by hand.
        layoutPopup(regions.getContentView());
        first.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pop_regional_img).performClick();
        // Ticking an entry sends a request with parentId 110000; the test waits for it so the tick
        // has been handled before the popup is confirmed.
        StandIn.await(() -> server.received.stream().anyMatch(c -> "110000".equals(c.param("parentId"))));
        regions.getContentView().findViewById(R.id.pop_regional_confirm).performClick();
        assertEquals("北京", ((TextView) edit.findViewById(R.id.edit_source_regional)).getText().toString());

        // theme: the first theme after "all"
        edit.findViewById(R.id.edit_source_theme).performClick();
        PopupWindow themes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(themes.getContentView().findViewById(R.id.pop_select_theme_list), 1);
        // Picking a row does not close the theme popup, so it is dismissed here; the choice later
        // shows up as "zyzxfield_001;" with its trailing semicolon.
        themes.dismiss();

        // media source: 科技日报 picked in PublishMediaActivity (电子报's first folder 中央报纸 holds 3 sources)
        RecyclerView sources = edit.findViewById(R.id.edit_source_list);
        // Layout gives the source list view holders; row 0 opens PublishMediaActivity for a
        // result.
        layout(edit);
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickSources(edit, 0);
        // With one source picked the list counts 2 rows, so it holds one row more than the picked
        // sources.
        assertEquals(2, sources.getAdapter().getItemCount());

        edit.findViewById(R.id.edit_confirm).performClick();
        // Submit finishes the screen only after the server replies, so the test waits for
        // isFinishing before it reads the result code.
        StandIn.await(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject saved = term(server, 203);
        // Status 1 marks a submitted term; the save test below shows that save leaves it at 0.
        assertEquals(1, saved.get("status").getAsInt());
        assertEquals("量子", saved.get("hasAndKeywords").getAsString());
        assertEquals("火箭", saved.get("filterAndKeywords").getAsString());
        assertEquals(start, saved.get("pubStart").getAsString());
        assertEquals("110000", saved.get("columnArea").getAsString());
        assertEquals("zyzxfield_001;", saved.get("columnTheme").getAsString());
        assertEquals(1, saved.get("isOnlyOriginal").getAsInt());
        assertEquals("科技日报", saved.getAsJsonArray("records").get(0).getAsJsonObject().get("sourceName").getAsString());
    }

    @Test
    public void saveKeepsTheTermOpenAndUnsubmittedAndAFailureShowsTheServersMessage() throws Exception {
        ProjectEditActivity edit = open("203", "102");
        ((EditText) edit.findViewById(R.id.edit_content_any)).setText("芯片");
        edit.findViewById(R.id.edit_save).performClick();
        StandIn.await(() -> "芯片".equals(term(server, 203).get("hasOrKeywords").getAsString()));
        assertEquals(0, term(server, 203).get("status").getAsInt());
        StandIn.await(() -> edit.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast()));

        // of() returns the server's own array, so removing the term here makes the next save fail
        // on the server side.
        of(server, "1", "conditions").remove(term(server, 203));
        edit.findViewById(R.id.edit_save).performClick();
        StandIn.await(() -> "方案不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed save shows the server's message and leaves the editor open.
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void aSourceRemovedWithTheCrossIsNotSaved() throws Exception {
        ProjectEditActivity edit = open("203", "102");
        RecyclerView sources = edit.findViewById(R.id.edit_source_list);
        layout(edit);
        // Row 0 opens the picker, and two sources are picked: 科技日报 and 人民日报.
        sources.findViewHolderForAdapterPosition(0).itemView.performClick();
        pickSources(edit, 0, 1);
        layout(edit);
        // After the new layout, row 0 is the first picked source, and its cross removes it from
        // the list only.
        sources.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.source_delete).performClick();
        assertEquals(2, sources.getAdapter().getItemCount());

        edit.findViewById(R.id.edit_save).performClick();
        // Waits until records are stored, then checks that only the one source left in the list
        // was saved.
        StandIn.await(() -> term(server, 203).getAsJsonArray("records").size() > 0);
        assertEquals(1, term(server, 203).getAsJsonArray("records").size());
    }

    /**
     * Picks the sources at those rows of the first folder (电子报's 中央报纸: 科技日报, 人民日报, 光明日报) in the
     * PublishMediaActivity the screen has just started, and hands the result back to the screen.
     */
    public static void pickSources(Activity screen, int... rows) throws Exception {
        // Takes the next intent the screen started for a result; it is asserted to target
        // PublishMediaActivity before that activity is built from it.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PublishMediaActivity.class.getName(), pick.intent.getComponent().getClassName());
        PublishMediaActivity media = Robolectric.buildActivity(PublishMediaActivity.class, pick.intent).setup().get();
        RecyclerView list = media.findViewById(R.id.publish_media_list);
        // The first folder is loaded from the server, so the rows are clicked only once all three
        // are there.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        for (int row : rows) {
            // Layout is repeated before each click, because a click can rebind rows and drop view
            // holders.
            layout(media);
            list.findViewHolderForAdapterPosition(row).itemView.performClick();
        }
        media.findViewById(R.id.publish_media_confirm).performClick();
        // Activities built separately pass no results to each other, so the picker's result code
        // and intent are handed back to the screen by hand.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(media).getResultCode(), shadowOf(media).getResultIntent());
    }

    private static void layoutPopup(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void clickText(View root, String text) {
        // Depth first: every TextView whose text matches is clicked, not only the first one.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) clickText(((android.view.ViewGroup) root).getChildAt(i), text);
        }
    }

    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        // A negative add on DAY_OF_MONTH moves into the previous month or year when needed.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }
}
