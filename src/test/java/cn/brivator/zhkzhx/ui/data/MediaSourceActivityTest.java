/*
 * Drives the media resources screen: channel tabs shown as TextViews in a LinearLayout, filtered
 * lists, time sort, a sub-filter, opening an article, and editing channels in
 * ChanelManageActivity. open() and tabs() are static and package-visible so that
 * DataSearchActivityTest can reuse them. The result count text in media_source_result is what the
 * tests poll to know a load has finished.
 */
package cn.brivator.zhkzhx.ui.data;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.bean.ChannelManage;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Media resources by channel, filters and sort, with channel management. */
@RunWith(RobolectricTestRunner.class)
public class MediaSourceActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        ChannelManage.channelManage = null;   // the process-wide holder starts with each app run
        StandIn.login("1");
    }

    static MediaSourceActivity open() {
        // Opens the screen with a title extra and an explicit class name but does not log in; the
        // callers shown log in beforehand.
        Intent intent = new Intent().putExtra("title", "媒体资源");
        return Robolectric.buildActivity(MediaSourceActivity.class, intent.setClassName("cn.brivator.zhkzhx", MediaSourceActivity.class.getName())).setup().get();
    }

    static List<String> tabs(MediaSourceActivity media) {
        LinearLayout row = media.findViewById(R.id.media_channel_tab_content);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) names.add(((TextView) row.getChildAt(i)).getText().toString());
        return names;
    }

    /**
     * Finds a tab by its exact text; a missing tab fails the test with an AssertionError naming
     * it.
     */
    private static TextView tab(MediaSourceActivity media, String name) {
        LinearLayout row = media.findViewById(R.id.media_channel_tab_content);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (((TextView) row.getChildAt(i)).getText().toString().equals(name)) return (TextView) row.getChildAt(i);
        }
        throw new AssertionError("no tab " + name);
    }

    private static String result(MediaSourceActivity media) {
        return ((TextView) media.findViewById(R.id.media_source_result)).getText().toString();
    }

    @Test
    public void channelFiltersSortAndChannelManagement() throws Exception {
        MediaSourceActivity media = open();
        RecyclerView list = media.findViewById(R.id.media_source_recycle_news);
        assertEquals("全部", tabs(media).get(0));
        StandIn.await(() -> list.getAdapter().getItemCount() > 0);

        // the 网站 channel (infoType 1): d1, d3, d7
        tab(media, "网站").performClick();
        // The 网站 channel shows three results.
        StandIn.await(() -> result(media).equals("共3条结果"));
        // The request sends infoType 1 with the header kjrb-columnid "mtzy:szb".
        StandIn.await(() -> server.received.stream().anyMatch(c -> "1".equals(c.param("infoType")) && "mtzy:szb".equals(c.headers.get("kjrb-columnid"))));

        // publishing time, tapped twice: ascending, the oldest first
        ((TextView) media.findViewById(R.id.media_source_result)).setText("");
        // The count text was cleared first, so the wait below sees the descending response arrive
        // rather than the old text.
        media.findViewById(R.id.sort_time).performClick();
        StandIn.await(() -> result(media).equals("共3条结果"));   // the descending answer is in
        // A second tap switches to ascending, sent as sorts "+urlTime", which puts the oldest
        // document, d7, first.
        media.findViewById(R.id.sort_time).performClick();
        StandIn.await(() -> server.received.stream().anyMatch(c -> "+urlTime".equals(c.param("sorts"))));
        StandIn.await(() -> "d7".equals(((DataSearchResultAdapter) list.getAdapter()).getData().get(0).docId));

        // Measuring and laying out the list creates the view holder at position 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = StandIn.started(media, NewsDetailActivity.class);
        assertEquals("d7", article.getStringExtra("docId"));
        // The article intent carries the channel's column id and status "1".
        assertEquals("mtzy:szb", article.getStringExtra("columnId"));
        assertEquals("1", article.getStringExtra("status"));

        // sub-filter: original only (d3 is not)
        ((CheckBox) media.findViewById(R.id.only_original)).setChecked(true);
        // Confirming with only_original ticked leaves 2 of the 3 documents.
        media.findViewById(R.id.search_confirm).performClick();
        StandIn.await(() -> result(media).equals("共2条结果"));

        // channel management: 网站 moved out of my channels, saved, tabs rebuilt
        media.findViewById(R.id.media_source_channel_manage).performClick();
        // The manage screen is started for a result. Its intent is reused both to build
        // ChanelManageActivity and to return the result to the media screen.
        Intent manage = shadowOf(media).getNextStartedActivityForResult().intent;
        ChanelManageActivity channels = Robolectric.buildActivity(ChanelManageActivity.class, manage).setup().get();
        GridView mine = channels.findViewById(R.id.media_channel_user);
        // Position 2 of my channels is 网站.
        mine.performItemClick(null, 2, 2);   // 全部, 电子报, 网站, ...
        channels.findViewById(R.id.media_channel_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(channels).getResultCode());
        // Returning RESULT_OK to the media screen rebuilds the tabs, so 网站 is gone and seven tabs
        // remain.
        shadowOf(media).receiveResult(manage, Activity.RESULT_OK, null);
        assertFalse(tabs(media).contains("网站"));
        assertEquals(7, tabs(media).size());
    }
}
