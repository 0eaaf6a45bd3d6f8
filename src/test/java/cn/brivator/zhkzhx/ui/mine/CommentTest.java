/*
 * Tests the my-comments screen using two seeded comments of user 1: one on article d3 and one
 * whose docId "gone" names an article the seed describes as deleted. The first test checks that a
 * row shows the comment text and article title and opens d3 in NewsDetailActivity. The second test
 * checks that the deleted article's row shows the mine_news_delete string in place of its title.
 * Tapping that row shows the same string as a toast and starts no article screen. Both tests build
 * their own screen and wait until both rows are listed.
 */
package cn.brivator.zhkzhx.ui.mine;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.mine.Rows.count;
import static cn.brivator.zhkzhx.ui.mine.Rows.row;
import static cn.brivator.zhkzhx.ui.mine.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** My comments; an article opened, a deleted one answered with the app's toast. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // what the article screens keep for the user: a comment on d3 and one on an article since deleted
        server.data.getAsJsonObject("users").getAsJsonObject("1").add("comments", JsonParser.parseString(
                "[{\"id\":1,\"docId\":\"d3\",\"title\":\"人工智能助力农业育种提速\",\"comment\":\"育种要靠数据\",\"createTime\":\"2026-12-16 08:00:00\"},"
                        + "{\"id\":2,\"docId\":\"gone\",\"title\":\"一篇已删除的文章\",\"comment\":\"写得好\",\"createTime\":\"2026-12-15 08:00:00\"}]").getAsJsonArray());
        StandIn.login("1");
    }

    @Test
    public void myCommentsOpenTheirArticle() throws Exception {
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        StandIn.await(() -> count(screen.findViewById(R.id.comment_list)) == 2);
        // Rows follow createTime: comment 1 (16th) is above comment 2 (15th), so row 0 is the
        // comment on d3.
        assertEquals("育种要靠数据", text(screen.findViewById(R.id.comment_list), 0, R.id.comment_item_content));
        // The title view shows the article title stored with the comment.
        assertEquals("人工智能助力农业育种提速", text(screen.findViewById(R.id.comment_list), 0, R.id.comment_content_title));

        row(screen.findViewById(R.id.comment_list), 0).performClick();
        assertEquals("d3", StandIn.started(screen, NewsDetailActivity.class).getStringExtra("docId"));
    }

    @Test
    public void aCommentOnADeletedArticleGetsTheToast() throws Exception {
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class).setup().get();
        StandIn.await(() -> count(screen.findViewById(R.id.comment_list)) == 2);
        // Row 1's stored title is not shown; the screen puts the mine_news_delete string in its
        // place, so the row tells the user the article is gone.
        assertEquals(screen.getString(R.string.mine_news_delete), text(screen.findViewById(R.id.comment_list), 1, R.id.comment_content_title));

        row(screen.findViewById(R.id.comment_list), 1).performClick();
        // No NewsDetailActivity start is recorded, so the tap on this row ends in the toast alone.
        assertNull(StandIn.started(screen, NewsDetailActivity.class));
        assertEquals(screen.getString(R.string.mine_news_delete), ShadowToast.getTextOfLatestToast());
    }
}
