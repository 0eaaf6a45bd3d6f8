/*
 * Starts the article list with only the siteName extra and waits for the outlet's three articles.
 * It checks that they come newest first, then taps the last row and checks that the detail screen
 * is started with that article's document id. titles reads the adapter's data, so the order
 * checked is the adapter's, not the layout's.
 */
package cn.brivator.zhkzhx.ui.rank;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.SubRwbAdapter;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyNewsActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** An outlet's article list, newest first; an article opened. */
@RunWith(RobolectricTestRunner.class)
public class TechnologyNewsActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void listsTheOutletsArticlesNewestFirstAndOpensOne() throws Exception {
        // the extra the subscription lists put
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TechnologyNewsActivity.class).putExtra("siteName", "科技日报");
        TechnologyNewsActivity news = Robolectric.buildActivity(TechnologyNewsActivity.class, intent).setup().get();
        RecyclerView list = news.findViewById(R.id.technology_news_list);
        // Waiting on the count before comparing keeps the assertion from seeing a half-filled
        // list.
        StandIn.await(() -> titles(list).size() == 3);
        assertEquals(Arrays.asList("量子计算原型机实现新突破", "我国新一代运载火箭完成首飞", "量子通信网络覆盖再扩大"), titles(list));

        // Adapter position 2 is the oldest of the three articles, and its document id is d7.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("d7", StandIn.started(news, NewsDetailActivity.class).getStringExtra("docId"));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        ((SubRwbAdapter) list.getAdapter()).getData().forEach(b -> titles.add(b.title));
        return titles;
    }
}
