/*
 * Exercises the keyword search screen: hot searches from the server, the local history of searched
 * words, deleting history, and keeping history and channel choices across new activity instances.
 * Every search goes through search(), which types the word, taps the icon and returns the intent
 * started for DataSearchResultActivity. History is read back from the texts of the TagFlowLayout's
 * children. setUp clears the static ChannelManage.channelManage, and clearing it again during a
 * test imitates a fresh run of the app.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.bean.ChannelManage;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.widget.flowlayout.TagFlowLayout;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Keyword search with hot searches and local history; the local stores survive a restart. */
@RunWith(RobolectricTestRunner.class)
public class DataSearchActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // The static holder would otherwise carry channels from an earlier test in the same JVM.
        ChannelManage.channelManage = null;
    }

    /**
     * Collects the tag texts in display order; the list is empty when there are no tag views.
     */
    private static List<String> history(DataSearchActivity search) {
        TagFlowLayout tags = search.findViewById(R.id.data_search_flowlayout);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) words.add(((TextView) tags.getChildAt(i)).getText().toString());
        return words;
    }

    /** Types the word and taps the search icon; the result screen is opened as the app opens it. */
    private Intent search(DataSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.data_search_edit)).setText(word);
        search.findViewById(R.id.data_search_search).performClick();
        // Returns the started intent, so tests can check its params or build the result screen
        // from it.
        return StandIn.started(search, DataSearchResultActivity.class);
    }

    /**
     * Taps the positive button of the latest dialog; the cast fails if that dialog is not an
     * androidx AlertDialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void searchWithHotSearchesAndHistory() throws Exception {
        ActivityController<DataSearchActivity> controller = Robolectric.buildActivity(DataSearchActivity.class).setup();
        DataSearchActivity search = controller.get();
        RecyclerView hot = search.findViewById(R.id.data_search_reci);
        // Before this test searches anything, the hot-search list holds 2 entries.
        StandIn.await(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() == 2);

        Intent intent = search(search, "芯片");
        // The typed word is carried in params as searchWordKj.
        assertEquals("芯片", ((SerializableHashMap) intent.getExtras().get("params")).getObjectMap().get("searchWordKj"));
        DataSearchResultActivity result = Robolectric.buildActivity(DataSearchResultActivity.class, intent).setup().get();
        RecyclerView found = result.findViewById(R.id.data_search_result_list);
        StandIn.await(() -> found.getAdapter().getItemCount() == 1);

        // back on the search screen: the word is in the history; the server now counts it among the hot searches
        controller.pause().resume();
        // After pause and resume, the history shows the word just searched.
        StandIn.await(() -> history(search).equals(List.of("芯片")));
        DataSearchActivity again = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        RecyclerView hotAgain = again.findViewById(R.id.data_search_reci);
        // A new screen asks for hot searches again, and the count rises from 2 to 3 because the
        // server now counts 芯片.
        StandIn.await(() -> hotAgain.getAdapter() != null && hotAgain.getAdapter().getItemCount() == 3);
    }

    @Test
    public void deleteOneThenAllHistoryWords() throws Exception {
        DataSearchActivity first = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        search(first, "量子");
        search(first, "火箭");
        DataSearchActivity search = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        // A fresh instance reads both saved words. Their order is not asserted, so the test looks
        // up the position of 量子.
        StandIn.await(() -> history(search).size() == 2);

        TagFlowLayout tags = search.findViewById(R.id.data_search_flowlayout);
        int at = history(search).indexOf("量子");
        // A long press on one tag asks for confirmation, and confirming removes only that word.
        tags.getChildAt(at).performLongClick();
        confirm();
        StandIn.await(() -> history(search).equals(List.of("火箭")));

        // The delete button clears every word after confirmation, and the history block is hidden
        // once it is empty.
        search.findViewById(R.id.data_search_delete).performClick();
        confirm();
        StandIn.await(() -> history(search).isEmpty());
        assertEquals(View.GONE, search.findViewById(R.id.data_search_history_content).getVisibility());
    }

    @Test
    public void historyClearedAfterASearchLeavesTheScreen() throws Exception {
        // Clearing must also work after a search has left the screen and the history was reloaded
        // on resume.
        ActivityController<DataSearchActivity> controller = Robolectric.buildActivity(DataSearchActivity.class).setup();
        DataSearchActivity search = controller.get();
        search(search, "量子");
        controller.pause().resume();
        StandIn.await(() -> history(search).equals(List.of("量子")));

        search.findViewById(R.id.data_search_delete).performClick();
        confirm();
        StandIn.await(() -> history(search).isEmpty());
    }

    @Test
    public void historyAndChannelsSurviveARestart() throws Exception {
        DataSearchActivity search = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        search(search, "深海");
        // Logs in before opening MediaSourceActivity, as that screen's own tests do in setUp.
        StandIn.login("1");
        MediaSourceActivity media = MediaSourceActivityTest.open();
        media.findViewById(R.id.media_source_channel_manage).performClick();
        ChanelManageActivity channels = Robolectric.buildActivity(ChanelManageActivity.class).setup().get();
        ((GridView) channels.findViewById(R.id.media_channel_user)).performItemClick(null, 1, 1);   // 电子报 out
        channels.findViewById(R.id.media_channel_save).performClick();

        // a new run of the app: new screens, the channel holder made again
        ChannelManage.channelManage = null;
        // With the holder cleared, the history and tabs below can only come from what earlier runs
        // stored.
        DataSearchActivity again = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        StandIn.await(() -> history(again).equals(List.of("深海")));
        MediaSourceActivity mediaAgain = MediaSourceActivityTest.open();
        assertFalse(MediaSourceActivityTest.tabs(mediaAgain).contains("电子报"));
        // The tabs keep their order, with 电子报 missing.
        assertEquals(List.of("全部", "网站", "客户端", "公众号", "社交媒体", "第三方", "短视频"), MediaSourceActivityTest.tabs(mediaAgain));
    }
}
