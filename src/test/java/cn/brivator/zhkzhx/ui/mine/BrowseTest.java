package cn.brivator.zhkzhx.ui.mine;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.mine.Rows.count;
import static cn.brivator.zhkzhx.ui.mine.Rows.row;
import static cn.brivator.zhkzhx.ui.mine.Rows.text;
import static org.junit.Assert.assertEquals;

/** Browsing history, newest first; an article opened. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // what the article screen keeps for the user after two reads
        server.data.getAsJsonObject("users").getAsJsonObject("1").add("history", JsonParser.parseString(
                "[{\"docId\":\"d1\",\"title\":\"量子计算原型机实现新突破\",\"time\":\"2026-12-15 08:00:00\"},"
                        + "{\"docId\":\"d4\",\"title\":\"深海探测器刷新下潜纪录\",\"time\":\"2026-12-16 08:00:00\"}]").getAsJsonArray());
        StandIn.login("1");
    }

    @Test
    public void historyListsNewestFirstAndOpensAnArticle() throws Exception {
        BrowseActivity screen = Robolectric.buildActivity(BrowseActivity.class).setup().get();
        // The list fills after setup rather than during it, so the test polls until both seeded
        // entries are counted before reading any row.
        StandIn.await(() -> count(screen.findViewById(R.id.browse_list)) == 2);
        // Row 0 shows d4 even though d4 is second in the seed: its time (16th) is later than d1's
        // (15th), so the list comes out newest first, not in seed order.
        assertEquals("深海探测器刷新下潜纪录", text(screen.findViewById(R.id.browse_list), 0, R.id.adapter_order_item_content));

        row(screen.findViewById(R.id.browse_list), 0).performClick();
        // The intent recorded for NewsDetailActivity must carry d4, the id of the row that was
        // tapped.
        assertEquals("d4", StandIn.started(screen, NewsDetailActivity.class).getStringExtra("docId"));
    }
}
