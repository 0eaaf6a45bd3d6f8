/*
 * Tests the collections screen against two seeded collected articles for user 1: d1 has groupId
 * "1" and d2 has no groupId. The test expects three folder tabs and, on the first tab, both
 * articles newest first. Choosing tab 1 narrows the list to d1, and tapping that row opens
 * NewsDetailActivity with its docId. Each step waits on the list count, because the list refills
 * after the tab changes.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;

import com.google.gson.JsonArray;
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

/** My collections by folder tab; an article opened. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // what the article screens keep for the user after two collects
        server.data.getAsJsonObject("users").getAsJsonObject("1").add("collections", JsonParser.parseString(
                "[{\"docId\":\"d1\",\"title\":\"量子计算原型机实现新突破\",\"groupId\":\"1\",\"time\":\"2026-12-16 08:00:00\"},"
                        + "{\"docId\":\"d2\",\"title\":\"我国新一代运载火箭完成首飞\",\"time\":\"2026-12-16 09:00:00\"}]").getAsJsonArray());
        StandIn.login("1");
    }

    @Test
    public void collectionsByFolderTabOpenAnArticle() throws Exception {
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // Tabs and list are polled in one condition, so the first assertion runs only once both
        // have loaded.
        StandIn.await(() -> count(screen.findViewById(R.id.collection_tab)) == 3 && count(screen.findViewById(R.id.collection_list)) == 2);
        // Both entries share a date, and d2's 09:00 is later than d1's 08:00, so d2 heads the
        // first tab, which holds every collection.
        assertEquals("我国新一代运载火箭完成首飞", text(screen.findViewById(R.id.collection_list), 0, R.id.adapter_order_item_content));

        // After the second tab (index 1) is chosen, the list shrinks to one entry, d1, the only
        // seeded entry that has a groupId.
        row(screen.findViewById(R.id.collection_tab), 1).performClick();
        StandIn.await(() -> count(screen.findViewById(R.id.collection_list)) == 1);
        assertEquals("量子计算原型机实现新突破", text(screen.findViewById(R.id.collection_list), 0, R.id.adapter_order_item_content));

        row(screen.findViewById(R.id.collection_list), 0).performClick();
        Intent detail = StandIn.started(screen, NewsDetailActivity.class);
        // The docId extra must be that of the row tapped on the filtered tab, d1, not of the row
        // that was first before filtering.
        assertEquals("d1", detail.getStringExtra("docId"));
    }
}
