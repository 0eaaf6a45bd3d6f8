/*
 * Exercises the Ranking fragment on the fourth bottom tab (index 3) against the StandInServer.
 * openRanking builds MainActivity, selects the tab, idles the main looper and returns
 * RankingFragment's view. On that view each test waits for the banner, subscription grid,
 * billboard and hot-news list to fill. Filters are changed with RankTests.pick on the tab's
 * OrderSpinner views, and results are read back from adapter data through names and titles. opened
 * keeps tapping a view until its start intent appears, and it reads the main field, so openRanking
 * must run first.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.RankingFybFirstAdapter;
import cn.brivator.zhkzhx.adapter.RankingKjhAdapter;
import cn.brivator.zhkzhx.adapter.RankingRwbAdapter;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.ui.ranking.HotActivity;
import cn.brivator.zhkzhx.ui.ranking.ProminentActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyActivity;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.rank.RankTests.pick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Ranking tab (banner, subscription grid, billboard, hot news) and subscribing from it. */
@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    StandInServer server;
    /**
     * Set by openRanking and read by opened and StandIn.started, so it is valid only after
     * openRanking in the same test.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    @Test
    public void overviewShowsBannerGridBillboardOfTheSavedAreaAndHotNews() throws Exception {
        // The address is saved with commit(), which writes at once, before the activity starts;
        // the tab derives the province 四川 from it for its city spinner.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("address", "四川省成都市武侯区").commit();
        StandIn.login("1");
        View tab = openRanking();
        OrderSpinner city = tab.findViewById(R.id.fragment_ranking_city);
        assertEquals("四川", city.getDefaultValue());
        RecyclerView grid = tab.findViewById(R.id.fragment_ranking_recycle);
        RecyclerView hot = tab.findViewById(R.id.fragment_ranking_recycle_rwb);
        // Waits for all parts together: four grid outlets, three hot-news items and a non-empty
        // banner caption; bannerTip returns "" until a caption exists.
        StandIn.await(() -> names(grid).size() == 4 && titles(hot).size() == 3 && !bannerTip(tab).isEmpty());
        assertEquals("我国新一代运载火箭完成首飞", bannerTip(tab));
        assertEquals("量子计算原型机实现新突破", titles(hot).get(0));
        // the billboard asks for 四川's day list (empty); the week's holds the one outlet of 四川
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("management/app/subscribeData")
                && "510000".equals(c.param("areacode")) && "day".equals(c.param("listCycle"))));
        // The first-place list of the billboard is read through its RankingFybFirstAdapter.
        RecyclerView first = tab.findViewById(R.id.fragment_ranking_recycle_fyb_first);
        // Index 1 of the billboard period spinner switches from the day list to the week list,
        // whose first-place adapter then holds one outlet.
        pick(tab.findViewById(R.id.fragment_ranking_week), 1);
        StandIn.await(() -> ((RankingFybFirstAdapter) first.getAdapter()).getData().size() == 1);
        assertEquals("科普微博", ((RankingFybFirstAdapter) first.getAdapter()).getData().get(0).siteName);

        // The banner page in view opens article d2, and the hot-news "all" button opens
        // HotActivity with rwbSort -readCount.
        assertEquals("d2", opened(currentBannerPage(tab), NewsDetailActivity.class).getStringExtra("docId"));
        assertEquals("-readCount", opened(tab.findViewById(R.id.fragment_ranking_hot_all), HotActivity.class).getStringExtra("rwbSort"));
    }

    @Test
    public void hotNewsGroupChosenInTheFilterNarrowsTheList() throws Exception {
        StandIn.login("1");
        View tab = openRanking();
        RecyclerView hot = tab.findViewById(R.id.fragment_ranking_recycle_rwb);
        OrderSpinner group = tab.findViewById(R.id.fragment_ranking_all);
        // The group spinner showing 全部 marks that its choices have loaded, before any pick is
        // made.
        StandIn.await(() -> titles(hot).size() == 3 && group.getDefaultValue().equals("全部"));
        // Index 1 of the hot-news period spinner widens the list from three items to eight.
        pick(tab.findViewById(R.id.fragment_ranking_week_r), 1);
        StandIn.await(() -> titles(hot).size() == 8);
        // Index 3 of the group spinner narrows the eight items to one.
        pick(group, 3);
        StandIn.await(() -> titles(hot).size() == 1);
        assertEquals("科学家揭示候鸟迁徙导航机制", titles(hot).get(0));

        assertEquals("d6", opened(hot.findViewHolderForAdapterPosition(0).itemView, NewsDetailActivity.class).getStringExtra("docId"));
    }

    @Test
    public void hotNewsMonthAndQuarterAskForTheirPeriods() throws Exception {
        StandIn.login("1");
        View tab = openRanking();
        // Index 2 is expected to request listCycle month and index 3 quarter; these checks cover
        // only the request, not the list shown.
        pick(tab.findViewById(R.id.fragment_ranking_week_r), 2);
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/billboard/hotnews/list") && "month".equals(c.param("listCycle"))));
        pick(tab.findViewById(R.id.fragment_ranking_week_r), 3);
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/billboard/hotnews/list") && "quarter".equals(c.param("listCycle"))));
    }

    @Test
    public void billboardMoreOpensWithTheShownArea() throws Exception {
        // An address in 北京市 gives the area 北京, which ProminentActivity receives as rankingCity.
        RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE).edit()
                .putString("address", "北京市海淀区").commit();
        StandIn.login("1");
        View tab = openRanking();
        assertEquals("北京", opened(tab.findViewById(R.id.fragment_ranking_prominent_more), ProminentActivity.class).getStringExtra("rankingCity"));
    }

    @Test
    public void subscribeFromTheGridIsKeptAndShownInTheOutletDetail() throws Exception {
        StandIn.login("1");
        View tab = openRanking();
        RecyclerView grid = tab.findViewById(R.id.fragment_ranking_recycle);
        StandIn.await(() -> names(grid).size() == 4);
        // The first grid row's view is kept, because the same view is tapped later to open that
        // outlet's detail.
        View item = grid.findViewHolderForAdapterPosition(0).itemView;
        TextView order = item.findViewById(R.id.adapter_kjh_item_order);
        order.performClick();
        // The subscription is read from the server's users/1/subscriptions array, and the first
        // grid outlet is expected to be 101.
        StandIn.await(() -> subscriptions("1").size() == 1);
        assertEquals("101", subscriptions("1").get(0).getAsString());
        StandIn.await(() -> order.getText().toString().equals(main.getString(R.string.ranking_subscribe_already)));
        // Besides saving the subscription, the app is expected to call the billboard subscribe
        // endpoint.
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/billboard/mediaranklist/subscribe")));

        // the same outlet opened again shows it subscribed, and unsubscribes there
        Intent open = opened(item, TechnologyActivity.class);
        TechnologyActivity detail = Robolectric.buildActivity(TechnologyActivity.class, open).setup().get();
        TextView button = detail.findViewById(R.id.technology_subscribe);
        // The button's selected state shows the subscription; clicking it clears both the server
        // array and the selection.
        StandIn.await(() -> button.isSelected());
        button.performClick();
        StandIn.await(() -> subscriptions("1").size() == 0 && !button.isSelected());
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/billboard/mediaranklist/unsubscribe")));
    }

    @Test
    public void moreNeedsTheRankingPermission() throws Exception {
        // User 2 is the account without the ranking permission.
        StandIn.login("2");
        View tab = openRanking();
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/manage/datacheck/buildMenu")));
        // buildMenu has only been requested so far; settle gives its answer time to arrive, so the
        // click meets an answered permission check.
        settle();
        tab.findViewById(R.id.fragment_ranking_hot_all).performClick();
        assertTrue(ShadowToast.showedToast("目前没有权限查看，请联系管理员！"));
        // StandIn.started returns null here because no HotActivity intent was recorded.
        assertNull(StandIn.started(main, HotActivity.class));
    }

    @Test
    public void loggedOutSubscribeOpensTheLogin() throws Exception {
        // No login, so subscribing must open LoginActivity instead of sending saveSubscribe.
        View tab = openRanking();
        RecyclerView grid = tab.findViewById(R.id.fragment_ranking_recycle);
        StandIn.await(() -> names(grid).size() == 4);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_kjh_item_order).performClick();
        assertTrue(StandIn.started(main, LoginActivity.class) != null);
        assertTrue(server.received.stream().noneMatch(c -> c.path.startsWith("management/app/saveSubscribe")));
    }

    private View openRanking() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout_main);
        tabs.getTabAt(3).select();
        // Idling the main looper runs the pending tab switch, so findFragmentByTag finds
        // RankingFragment with its view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("RankingFragment").getView();
    }

    /** Taps the view until it opens the target (the taps wait for the permission check's answer). */
    private Intent opened(View view, Class<?> target) throws InterruptedException {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // pass the intent out.
        Intent[] intent = new Intent[1];
        StandIn.await(() -> {
            view.performClick();
            intent[0] = StandIn.started(main, target);
            return intent[0] != null;
        });
        return intent[0];
    }

    /** Lets the answers already asked for arrive (1 s). */
    private static void settle() throws InterruptedException {
        // The deadline is one second from now; await keeps evaluating the clock check until the
        // deadline has passed.
        long end = System.currentTimeMillis() + 1000;
        StandIn.await(() -> System.currentTimeMillis() > end);
    }

    private JsonArray subscriptions(String user) {
        // Gson's getAsJsonArray gives null when the user has never subscribed; an empty array
        // keeps size() checks working.
        JsonArray subs = server.data.getAsJsonObject("users").getAsJsonObject(user).getAsJsonArray("subscriptions");
        return subs == null ? new JsonArray() : subs;
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        ((RankingKjhAdapter) grid.getAdapter()).getData().forEach(b -> names.add(b.siteName));
        return names;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        ((RankingRwbAdapter) list.getAdapter()).getData().forEach(b -> titles.add(b.title));
        return titles;
    }

    /** The banner's caption (the text under its pages). */
    private static String bannerTip(View tab) {
        TextView tip = findTip(tab.findViewById(R.id.banner));
        // Returns "" when no caption is found, so await conditions using isEmpty keep waiting.
        return tip == null ? "" : tip.getText().toString();
    }

    private static TextView findTip(View v) {
        // Depth-first search that returns the first TextView with non-empty text.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return (TextView) v;
        // ViewPager subtrees are skipped, so text on banner pages is not taken for the caption.
        if (v instanceof android.view.ViewGroup && !(v instanceof ViewPager)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findTip(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The banner page in view. */
    private static View currentBannerPage(View tab) {
        ViewPager pager = findPager(tab.findViewById(R.id.banner));
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page is in view when its left edge equals the pager's horizontal scroll; for
            // example, with 1080 px pages and scrollX 1080, the child at left 1080 is the one
            // shown.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no banner page in view");
    }

    private static ViewPager findPager(View v) {
        // Depth-first search from the banner itself; returns null when the subtree holds no
        // ViewPager.
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((android.view.ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
