/*
 * Robolectric tests of the Mine tab against the StandIn server's seed data. Each test opens
 * MainActivity, selects tab 4 as a user would, and waits for MineFragment's view. It then checks
 * the profile, the message badge, the live, vote and recommendation lists, and what taps open. The
 * recommendation block depends on a preference switch, and collections depend on being logged in.
 * The list helpers count, row and text come from Rows.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.SPUtil;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.mine.Rows.count;
import static cn.brivator.zhkzhx.ui.mine.Rows.row;
import static cn.brivator.zhkzhx.ui.mine.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The Mine home (tab 4 of the main shell). */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the server on first use and resets it to the seed data before each test.
        server = StandIn.server();
    }

    /** Opens the main shell and taps the Mine tab, as the user does; returns the Mine page's view. */
    static View openMineTab(MainActivity main) throws InterruptedException {
        TabLayout tabs = main.findViewById(R.id.tab_layout_main);
        // Relies on the Mine page being tab 4 and being added under the tag "MineFragment".
        tabs.getTabAt(4).select();
        // Both the fragment and its view must exist, because the transaction and the view's
        // creation run later on the main looper.
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("MineFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
    }

    @Test
    public void mineHomeShowsProfileBadgeLiveVoteAndRecommendations() throws Exception {
        StandIn.login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = openMineTab(main);
        View recommend = mine.findViewById(R.id.fragment_mine_recommend_recycle);
        // One wait covers every list, since they come from separate requests that can answer in
        // any order. It expects 5 recommendations, 2 vote items, 3 live items, and user 1's name.
        StandIn.await(() -> count(recommend) == 5 && mine.findViewById(R.id.mine_msg_num).getVisibility() == View.VISIBLE
                && count(mine.findViewById(R.id.fragment_mine_tpzx_recycle)) == 2
                && count(mine.findViewById(R.id.fragment_mine_zb_recycle)) == 3
                && "科技读者".equals(((TextView) mine.findViewById(R.id.mine_username)).getText().toString()));

        assertEquals(View.VISIBLE, mine.findViewById(R.id.fragment_mine_recommend).getVisibility());
        assertEquals("人工智能大会直播", text(mine.findViewById(R.id.fragment_mine_zb_recycle), 0, R.id.live_item_title));
        // Compared after trimming, so only the words of the title count.
        assertEquals("我国新一代运载火箭完成首飞", text(recommend, 0, R.id.recommend_item_title).trim());

        // Tapping the first recommendation opens the detail screen for d2, the document with that
        // title.
        row(recommend, 0).performClick();
        Intent detail = StandIn.started(main, NewsDetailActivity.class);
        assertNotNull(detail);
        assertEquals("d2", detail.getStringExtra("docId"));
    }

    @Test
    public void recommendationsStayHiddenWhenTheSwitchIsOff() throws Exception {
        StandIn.login("1");
        // Written before MainActivity is built, so the switch is already off when the Mine page
        // first loads.
        SPUtil.set(RuntimeEnvironment.getApplication(), "zhkzhx", "recommend", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = openMineTab(main);
        // Waiting for the vote list first means the page's requests have answered, so the checks
        // below do not pass merely because nothing has loaded yet.
        StandIn.await(() -> count(mine.findViewById(R.id.fragment_mine_tpzx_recycle)) == 2);

        assertEquals(View.GONE, mine.findViewById(R.id.fragment_mine_recommend).getVisibility());
        // The recommendation endpoint was never requested, not just hidden.
        assertFalse(server.received.stream().anyMatch(c -> c.path.equals("kb/api/KjRecommendController/findRecommendByPage")));
    }

    @Test
    public void loggedOutUserTappingCollectionsGetsTheLoginScreen() throws Exception {
        // No StandIn.login here, so the page opens logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = openMineTab(main);
        // The no_login string stands where the user name would be.
        assertEquals(main.getString(R.string.no_login), ((TextView) mine.findViewById(R.id.mine_username)).getText().toString());

        mine.findViewById(R.id.mine_collection).performClick();
        // Tapping collections while logged out starts LoginActivity.
        assertNotNull(StandIn.started(main, LoginActivity.class));
    }
}
