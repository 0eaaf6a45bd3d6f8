/*
 * Tests the recommended-articles list for user 1. Five items load, and row 2 shows d4's title.
 * Tapping that row opens NewsDetailActivity with d4 as docId and the same title passed again as
 * "articleIntro".
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;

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

/** The recommended articles list. */
@RunWith(RobolectricTestRunner.class)
public class MineRecommendTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    @Test
    public void recommendedArticlesListOpensAnArticle() throws Exception {
        // Login happens inside the test but before the activity is built, so the list loads as
        // user 1.
        StandIn.login("1");
        MineRecommendActivity screen = Robolectric.buildActivity(MineRecommendActivity.class).setup().get();
        StandIn.await(() -> count(screen.findViewById(R.id.mine_recommend_list)) == 5);
        // The title is compared after trim(), so leading or trailing spaces in the row's text do
        // not fail the check.
        assertEquals("深海探测器刷新下潜纪录", text(screen.findViewById(R.id.mine_recommend_list), 2, R.id.recommend_item_title).trim());

        row(screen.findViewById(R.id.mine_recommend_list), 2).performClick();
        Intent detail = StandIn.started(screen, NewsDetailActivity.class);
        assertEquals("d4", detail.getStringExtra("docId"));
        // The articleIntro extra carries the article's title text.
        assertEquals("深海探测器刷新下潜纪录", detail.getStringExtra("articleIntro"));
    }
}
