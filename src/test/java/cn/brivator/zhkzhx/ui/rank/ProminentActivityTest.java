/*
 * Tests the full publishing billboard opened with the extras of the ranking page's "more" link
 * after the week was chosen: last week's range as "yyyyMMdd-yyyyMMdd", all groups and area "001".
 * The five outlets must come back in index order. Picking area option 19 narrows the list to one
 * outlet, and its row opens TechnologyActivity with that outlet's siteId and recid. Names are read
 * from the adapter's data, so no layout is needed before the checks.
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
import cn.brivator.zhkzhx.adapter.RankingMatrixAdapter;
import cn.brivator.zhkzhx.ui.ranking.ProminentActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyActivity;
import cn.brivator.zhkzhx.utils.TimeUtil;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.rank.RankTests.pick;
import static org.junit.Assert.assertEquals;

/** The publishing billboard full list, filtered by area; an outlet opened. */
@RunWith(RobolectricTestRunner.class)
public class ProminentActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void weekBillboardRanksByIndexNarrowsByAreaAndOpensAnOutlet() throws Exception {
        // the extras RankingFragment puts for its "more" link after the week was chosen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProminentActivity.class)
                .putExtra("rankingWeek", "周榜").putExtra("rankingCity", "全国").putExtra("rankingjz", "全部")
                .putExtra("fybDate", TimeUtil.formatData(TimeUtil.getBeginDayOfLastWeek(), "yyyyMMdd") + "-"
                        + TimeUtil.formatData(TimeUtil.getEndDayOfLastWeek(), "yyyyMMdd"))
                .putExtra("fybType", "week").putExtra("fybGroup", "").putExtra("fybArea", "001");
        ProminentActivity prominent = Robolectric.buildActivity(ProminentActivity.class, intent).setup().get();
        RecyclerView list = prominent.findViewById(R.id.prominent_list);
        StandIn.await(() -> names(list).size() == 5);
        // The order checks the ranking as well as the contents.
        assertEquals(Arrays.asList("科技日报", "新华社客户端", "中国科学报", "科普微博", "科技日报微信"), names(list));

        // Area option 19 leaves one outlet, 科技日报微信.
        pick(prominent.findViewById(R.id.prominent_spinner_city), 19);
        StandIn.await(() -> names(list).size() == 1);
        assertEquals("科技日报微信", names(list).get(0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = StandIn.started(prominent, TechnologyActivity.class);
        // The row passes siteId 104 and recid 204 to the outlet screen.
        assertEquals("104", open.getStringExtra("siteId"));
        assertEquals("204", open.getStringExtra("recid"));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        ((RankingMatrixAdapter) list.getAdapter()).getData().forEach(b -> names.add(b.siteName));
        return names;
    }
}
