/*
 * Opens the outlet detail screen with the extras a ranking list passes. It waits until the name,
 * the read total, the publication count and the chart's JavaScript have all arrived, then checks
 * each figure against sums over the documents the server returns. The chart check adds up the
 * numbers in the last array literal of the loaded javascript: URL, so it passes whatever order the
 * days come in.
 */
package cn.brivator.zhkzhx.ui.rank;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.ranking.TechnologyActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An outlet's detail — profile, yesterday's WeChat figures, the trends by day (its subscription state: RankingFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class TechnologyActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server and the login are set up before any activity is built, so that requests the
        // screen makes during setup() reach this server.
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void showsProfileFiguresAndTrendsByDay() throws Exception {
        // the extras the ranking lists put
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TechnologyActivity.class)
                .putExtra("siteId", "101").putExtra("technologyId", "u101").putExtra("recid", "201").putExtra("sitename", "科技日报");
        TechnologyActivity detail = Robolectric.buildActivity(TechnologyActivity.class, intent).setup().get();
        TextView pubCount = detail.findViewById(R.id.technology_wechat_praise_num);
        WebView read = detail.findViewById(R.id.technology_wechat_read);
        // All four conditions are awaited together because each view is filled by its own answer,
        // and waiting on only one would leave the others unfinished when the assertions run.
        StandIn.await(() -> text(detail, R.id.technology_name).equals("科技日报") && !text(detail, R.id.technology_data_read).isEmpty()
                && !pubCount.getText().toString().isEmpty() && shadowOf(read).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("科技日报社", text(detail, R.id.technology_description));
        // yesterday's (the day list's) documents d1 and d2: 52000 + 31000 read, 1300 + 2600 liked
        assertEquals("8.30" + detail.getString(R.string.ten_thousand), text(detail, R.id.technology_data_read));
        assertEquals("3900", text(detail, R.id.technology_data_praise));
        // d1, d2 and d7 were published in the last seven days
        assertEquals("3", pubCount.getText().toString());
        String chart = shadowOf(read).getLastLoadedUrl();
        // lastIndexOf picks the final [...] in the URL, so the series summed is the last array.
        // 52000 + 31000 + 41000 = 124000, which means d7's reads are counted along with d1 and d2.
        assertEquals(52000 + 31000 + 41000, sum(chart.substring(chart.lastIndexOf('[') + 1, chart.lastIndexOf(']'))));
    }

    private static String text(TechnologyActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static long sum(String values) {
        long sum = 0;
        // Each entry is trimmed in case spaces follow the commas. A non-numeric entry fails the
        // test with NumberFormatException.
        for (String v : values.split(",")) sum += Long.parseLong(v.trim());
        return sum;
    }
}
