/*
 * Each test builds the archive screen with the extras a library entry passes: columnId, title and
 * libraryType, plus a libId for type 3. It then drives the channel, unit, site, level, region,
 * date and sort controls. Checks are made on the result count, the rows, or the parameters of the
 * last search request. The result line 共N条结果 changes only when an answer is shown, so each await
 * on it marks the end of one query. Filters set before one confirm still apply at the next, so
 * each step narrows what the previous one left.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** A library's archive: channel, site and time filters, sort, property detail, opening an article. */
@RunWith(RobolectricTestRunner.class)
public class StaidlyActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    /**
     * Every test watches this view; the helper keeps its id in one place.
     */
    private static TextView result(StaidlyActivity screen) {
        return screen.findViewById(R.id.stdaily_result);
    }

    @Test
    public void filterByChannelSiteAndDateSortByTimeThenOpenAnArticle() throws Exception {
        // as SpecialFragment starts the 科技日报社 library
        StaidlyActivity screen = Robolectric.buildActivity(StaidlyActivity.class, new Intent().putExtra("columnId", "tszy:101")
                .putExtra("title", "科技日报社").putExtra("libraryType", "2")).setup().get();
        RecyclerView list = screen.findViewById(R.id.stdaily_recycle_news);
        // Four results is the whole library before any filter.
        StandIn.await(() -> result(screen).getText().toString().equals("共4条结果"));

        SpecialViews.pick(screen.findViewById(R.id.select_type), "网站");
        SpecialViews.pick(screen.findViewById(R.id.select_site), "科技日报");
        screen.findViewById(R.id.search_confirm).performClick();
        // Channel 网站 together with site 科技日报 leaves two of the four results.
        StandIn.await(() -> result(screen).getText().toString().equals("共2条结果"));

        // The first tap on sort_time asks for time order; the second tap reverses it.
        screen.findViewById(R.id.sort_time).performClick();
        // newest first is also the default order: the answer must be in before the next tap
        StandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Newest first: 量子计算原型机实现新突破 is the later of the two articles.
        assertEquals(Arrays.asList("量子计算原型机实现新突破", "量子通信网络覆盖再扩大"), SpecialViews.texts(list, R.id.adapter_order_item_content));
        screen.findViewById(R.id.sort_time).performClick();
        // This is awaited rather than asserted, because the reversed list only appears once the
        // second answer has come.
        StandIn.await(() -> SpecialViews.texts(list, R.id.adapter_order_item_content).equals(Arrays.asList("量子通信网络覆盖再扩大", "量子计算原型机实现新突破")));

        // end date four days ago: only the older article is left
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, -4);
        screen.findViewById(R.id.pub_end).performClick();
        SpecialViews.pickDate(end);
        // %tY%<tm%<td writes year, two-digit month and two-digit day run together, so month 3 and
        // day 5 end in 0305.
        assertEquals(String.format("%tY%<tm%<td", end), ((TextView) screen.findViewById(R.id.pub_end)).getText().toString());
        screen.findViewById(R.id.search_confirm).performClick();
        // Channel and site left two articles; the end date drops the newer one.
        StandIn.await(() -> result(screen).getText().toString().equals("共1条结果"));

        SpecialViews.row(list, R.id.adapter_order_item_content, "量子通信网络覆盖再扩大").performClick();
        Intent article = StandIn.started(screen, NewsDetailActivity.class);
        // d7 is the older article, and columnId is carried over from the screen's own intent.
        assertEquals("d7", article.getStringExtra("docId"));
        assertEquals("tszy:101", article.getStringExtra("columnId"));
    }

    @Test
    public void propertyDetailGivesChannelsThenUnitsThenSites() throws Exception {
        StaidlyActivity screen = Robolectric.buildActivity(StaidlyActivity.class, new Intent().putExtra("columnId", "tszy:102")
                .putExtra("libId", "102").putExtra("title", "央媒库").putExtra("libraryType", "3")).setup().get();
        RecyclerView list = screen.findViewById(R.id.stdaily_recycle_news);
        // The test waits for both the properties request and a first result before any pick, so
        // the spinners' choices are in place.
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/gonggao/zixunku/library/properties/detail")));
        StandIn.await(() -> result(screen).getText().length() > 0);

        // The spinners are picked in this order because each one's entries follow from the
        // previous choice: channel, then unit, then site.
        SpecialViews.pick(screen.findViewById(R.id.select_type), "客户端");
        SpecialViews.pick(screen.findViewById(R.id.select_unit), "新华社");
        SpecialViews.pick(screen.findViewById(R.id.select_site), "新华社客户端");
        screen.findViewById(R.id.search_confirm).performClick();
        StandIn.await(() -> result(screen).getText().toString().equals("共1条结果"));
        assertEquals(Arrays.asList("深海探测器刷新下潜纪录"), SpecialViews.texts(list, R.id.adapter_order_item_content));
    }

    @Test
    public void managementLibraryOffersItsLastChannelToo() throws Exception {
        // its channels come from the library's properties, after an "all" row
        StaidlyActivity screen = Robolectric.buildActivity(StaidlyActivity.class, new Intent().putExtra("columnId", "tszy:102")
                .putExtra("libId", "102").putExtra("title", "科技管理系统库").putExtra("libraryType", "3")).setup().get();
        // Any result text will do; what matters is that the screen has answered once before the
        // channel is picked.
        StandIn.await(() -> result(screen).getText().length() > 0);

        // SpecialViews.pick keeps reopening the list until an entry reading 客户端 appears, so the
        // test relies on this channel being offered.
        SpecialViews.pick(screen.findViewById(R.id.select_type), "客户端");
        screen.findViewById(R.id.search_confirm).performClick();
        StandIn.await(() -> result(screen).getText().toString().equals("共1条结果"));
        assertEquals(Arrays.asList("深海探测器刷新下潜纪录"), SpecialViews.texts(screen.findViewById(R.id.stdaily_recycle_news), R.id.adapter_order_item_content));
    }

    @Test
    public void regionFilterKeepsTheArticlesOfTheCheckedProvince() throws Exception {
        StaidlyActivity screen = Robolectric.buildActivity(StaidlyActivity.class, new Intent().putExtra("columnId", "tszy:101")
                .putExtra("title", "科技日报社").putExtra("libraryType", "2")).setup().get();
        StandIn.await(() -> result(screen).getText().toString().equals("共4条结果"));

        screen.findViewById(R.id.select_location).performClick();
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The region popup is the latest popup window. Tapping the image beside 北京, not its name,
        // is what checks the province.
        SpecialViews.row(popup.findViewById(R.id.pop_regional_first), R.id.pop_regional_name, "北京").findViewById(R.id.pop_regional_img).performClick();
        // the province's districts come from the area tree
        RecyclerView cities = popup.findViewById(R.id.pop_regional_second);
        // The area tree has two districts for 北京.
        StandIn.await(() -> SpecialViews.texts(cities, R.id.pop_regional_name).equals(Arrays.asList("东城区", "海淀区")));
        popup.findViewById(R.id.pop_regional_confirm).performClick();
        // After confirm, the location control shows the province name, not its districts.
        assertEquals("北京", ((TextView) screen.findViewById(R.id.select_location)).getText().toString());

        screen.findViewById(R.id.search_confirm).performClick();
        // Two of the four articles belong to the checked province.
        StandIn.await(() -> result(screen).getText().toString().equals("共2条结果"));
        assertEquals(Arrays.asList("量子计算原型机实现新突破", "我国新一代运载火箭完成首飞"),
                SpecialViews.texts(screen.findViewById(R.id.stdaily_recycle_news), R.id.adapter_order_item_content));
    }

    @Test
    public void thirdPartyChannelOffersPlatformsThenTheirSites() throws Exception {
        StaidlyActivity screen = Robolectric.buildActivity(StaidlyActivity.class, new Intent().putExtra("columnId", "tszy:101")
                .putExtra("title", "科技日报社").putExtra("libraryType", "2")).setup().get();
        StandIn.await(() -> result(screen).getText().toString().equals("共4条结果"));

        // Choosing 第三方 brings up the level spinner of platforms, and the site choices follow the
        // platform picked there.
        SpecialViews.pick(screen.findViewById(R.id.select_type), "第三方");
        SpecialViews.pick(screen.findViewById(R.id.select_level), "头条号");
        // sort_read is visible for this channel; this is checked before the site is picked.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sort_read).getVisibility());
        SpecialViews.pick(screen.findViewById(R.id.select_site), "科技日报头条号");
        screen.findViewById(R.id.search_confirm).performClick();
        // no document of that platform in the library
        StandIn.await(() -> result(screen).getText().toString().equals("共0条结果"));
        // reduce keeps the last matching call, which is the search sent by the confirm. get throws
        // if no such call was received.
        StandInServer.Call search = server.received.stream().filter(c -> c.path.equals("datas/api/gonggao/doc/search"))
                .reduce((first, second) -> second).get();
        // The last search must carry platform p_toutiao, infoType 18 and the chosen site name.
        assertEquals(Arrays.asList("p_toutiao", "18", "科技日报头条号"), Arrays.asList(search.param("navId"), search.param("infoType"), search.param("siteName")));
    }
}
