/*
 * Opens the front-page screen for one column and waits for at least four rows. It then chooses a
 * channel and a site in the two spinners, confirms, and expects a single article. Tapping that
 * article must start the article screen with its document id and the same column. The site is
 * picked only after the server has received a request with the parentId the channel choice leads
 * to.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** Front pages with the choice of channel and site; opening an article. */
@RunWith(RobolectricTestRunner.class)
public class FrontActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void channelAndSiteNarrowTheFrontPagesThenOpenOne() throws Exception {
        FrontActivity front = Robolectric.buildActivity(FrontActivity.class,
                new Intent().putExtra("title", "头版头条").putExtra("columnId", "tszy:103")).setup().get();
        RecyclerView list = front.findViewById(R.id.front_list);
        // The check is >= 4 rather than an exact count, because all the test needs is the first
        // rows in place before filtering.
        StandIn.await(() -> list.getAdapter().getItemCount() >= 4);

        SpecialViews.pick(front.findViewById(R.id.select_type), "同类媒体");
        // Waiting for the tszy_001 request keeps the site pick from running before the channel's
        // answer has been asked for.
        StandIn.await(() -> server.received.stream().anyMatch(c -> "tszy_001".equals(c.param("parentId"))));
        SpecialViews.pick(front.findViewById(R.id.select_site), "科技日报");
        front.findViewById(R.id.search_confirm).performClick();
        TextView result = front.findViewById(R.id.front_result);
        // The result line changes only once the filtered answer is shown, so it marks the point
        // when the list holds the new rows.
        StandIn.await(() -> result.getText().toString().equals("共1条结果"));
        assertEquals(Arrays.asList("我国新一代运载火箭完成首飞"), SpecialViews.texts(list, R.id.adapter_order_item_content));

        SpecialViews.row(list, R.id.adapter_order_item_content, "我国新一代运载火箭完成首飞").performClick();
        Intent article = StandIn.started(front, NewsDetailActivity.class);
        assertEquals("d2", article.getStringExtra("docId"));
        // columnId is carried from the starting intent through to the article.
        assertEquals("tszy:103", article.getStringExtra("columnId"));
    }
}
