/*
 * Tests the full hot-news list opened with the extras of the ranking page's "more" link:
 * yesterday's day ranking sorted by read count. It changes the sort, period and group spinners
 * with RankTests.pick and waits after each for the list the server returns, then opens an article.
 * Titles are read from the adapter's data, not from views, so only the final click needs view
 * holders.
 */
package cn.brivator.zhkzhx.ui.rank;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.RankingRwbAdapter;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.ranking.HotActivity;
import cn.brivator.zhkzhx.utils.TimeUtil;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.rank.RankTests.pick;
import static org.junit.Assert.assertEquals;

/** The hot-news full list with its period, sort and group filters; an article opened. */
@RunWith(RobolectricTestRunner.class)
public class HotActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void sortAndGroupChangeTheListAndARowOpensTheArticle() throws Exception {
        // the extras RankingFragment puts for its "more" link
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotActivity.class)
                .putExtra("rwbDate", TimeUtil.formatData(TimeUtil.getFrontDay(new java.util.Date(), 1), "yyyyMMdd"))
                .putExtra("rwbType", "day").putExtra("rwbSort", "-readCount").putExtra("rwbSortStr", "read");
        HotActivity hot = Robolectric.buildActivity(HotActivity.class, intent).setup().get();
        RecyclerView list = hot.findViewById(R.id.hot_list);
        OrderSpinner group = hot.findViewById(R.id.hot_all);
        // The group spinner's default of "全部" shows that the groups have loaded, and the first day
        // list has three titles.
        StandIn.await(() -> titles(list).size() == 3 && group.getDefaultValue().equals("全部"));
        assertEquals("量子计算原型机实现新突破", titles(list).get(0));

        // Sort option 1 puts a different article first.
        pick(hot.findViewById(R.id.hot_read_count), 1);
        StandIn.await(() -> titles(list).get(0).equals("我国新一代运载火箭完成首飞"));

        pick(hot.findViewById(R.id.hot_week), 1);
        // Period option 1 gives eight articles, and group option 2 narrows them to one.
        StandIn.await(() -> titles(list).size() == 8);
        pick(group, 2);
        StandIn.await(() -> titles(list).size() == 1);
        assertEquals("新能源汽车电池技术迎来升级", titles(list).get(0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The only remaining row opens article d5.
        assertEquals("d5", StandIn.started(hot, NewsDetailActivity.class).getStringExtra("docId"));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        ((RankingRwbAdapter) list.getAdapter()).getData().forEach(b -> titles.add(b.title));
        return titles;
    }
}
