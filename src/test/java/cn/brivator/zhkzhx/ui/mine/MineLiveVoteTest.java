package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.mine.Rows.count;
import static cn.brivator.zhkzhx.ui.mine.Rows.row;
import static org.junit.Assert.assertEquals;

/** The live and vote lists; an item opens in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class MineLiveVoteTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    @Test
    public void liveAndVoteListsOpenTheirItemInTheBrowser() throws Exception {
        MineLiveActivity live = Robolectric.buildActivity(MineLiveActivity.class).setup().get();
        // Three live items are expected before any row is read.
        StandIn.await(() -> count(live.findViewById(R.id.mine_live_list)) == 3);
        row(live.findViewById(R.id.mine_live_list), 0).performClick();
        Intent web = StandIn.started(live, LoadUrlActivity.class);
        assertEquals(server.url() + "files/activity.html?live=3", web.getStringExtra("defaultUrl"));
        assertEquals("人工智能大会直播", web.getStringExtra("title"));

        MineVoteActivity vote = Robolectric.buildActivity(MineVoteActivity.class).setup().get();
        StandIn.await(() -> count(vote.findViewById(R.id.mine_vote_list)) == 2);
        row(vote.findViewById(R.id.mine_vote_list), 1).performClick();
        // Row 1 of the two vote items is tapped, and only its title extra is checked.
        assertEquals("年度十大科技新闻投票", StandIn.started(vote, LoadUrlActivity.class).getStringExtra("title"));
    }
}
