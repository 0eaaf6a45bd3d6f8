package cn.brivator.zhkzhx.ui.mine;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.mine.Rows.count;
import static cn.brivator.zhkzhx.ui.mine.Rows.row;
import static cn.brivator.zhkzhx.ui.mine.Rows.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Subscriptions hub, recommended outlets, search, the full lists, unsubscribing. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // what the ranking screens keep for the user after subscribing to two outlets
        server.data.getAsJsonObject("users").getAsJsonObject("1").add("subscriptions", JsonParser.parseString("[\"101\",\"103\"]"));
        StandIn.login("1");
    }

    /**
     * The array is read from the server data on every call, so awaits see each change the screens
     * make.
     */
    private JsonArray subscriptions() {
        return server.data.getAsJsonObject("users").getAsJsonObject("1").getAsJsonArray("subscriptions");
    }

    @Test
    public void hubShowsMySubscriptionsAndRecommendedOutletsAndUnsubscribes() throws Exception {
        SubscriptionActivity hub = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // The own list must show the two seeded ids and the recommended list four outlets before
        // anything is read.
        StandIn.await(() -> count(hub.findViewById(R.id.subscription_mine)) == 2 && count(hub.findViewById(R.id.subscription_recommend)) == 4);
        assertEquals("科技日报", text(hub.findViewById(R.id.subscription_mine), 0, R.id.mine_sub_username));
        // recommended outlets by original count in the month: 科技日报 first, already subscribed
        assertEquals("科技日报", text(hub.findViewById(R.id.subscription_recommend), 0, R.id.adapter_kjh_item_name));
        // For an outlet the user already follows, the order button reads ranking_subscribe_already
        // instead of a subscribe label.
        assertEquals(hub.getString(R.string.ranking_subscribe_already), text(hub.findViewById(R.id.subscription_recommend), 0, R.id.adapter_kjh_item_order));

        // Pressing the button inside row 0 (科技日报) unsubscribes it and leaves only 103, which ties
        // 科技日报 to id 101.
        row(hub.findViewById(R.id.subscription_mine), 0).findViewById(R.id.mine_sub_subscribe).performClick();
        StandIn.await(() -> count(hub.findViewById(R.id.subscription_mine)) == 1);
        // The whole array is compared as JSON, so both its order and its element type (strings)
        // must match.
        assertEquals(JsonParser.parseString("[\"103\"]"), subscriptions());

        hub.findViewById(R.id.subscription_search).performClick();
        // Only the start of the search screen is checked here; searching is covered by the next
        // test.
        assertNotNull(StandIn.started(hub, SubscriptionSearchActivity.class));
    }

    @Test
    public void searchAndFullListsUnsubscribeAndSubscribe() throws Exception {
        SubscriptionSearchActivity search = Robolectric.buildActivity(SubscriptionSearchActivity.class).setup().get();
        // Before any query is typed, the search list already shows two outlets.
        StandIn.await(() -> count(search.findViewById(R.id.subscribe_search_list)) == 2);
        ((EditText) search.findViewById(R.id.subscribe_search_edit)).setText("新华");
        // Submitting "新华" narrows the results to a single outlet.
        search.findViewById(R.id.subscribe_search_search).performClick();
        StandIn.await(() -> count(search.findViewById(R.id.subscribe_search_list)) == 1);
        assertEquals("新华社客户端", text(search.findViewById(R.id.subscribe_search_list), 0, R.id.adapter_special_item_name));
        // The button on 新华社客户端 takes the array from two ids to one, so it acts as an unsubscribe
        // for an outlet that is already followed.
        row(search.findViewById(R.id.subscribe_search_list), 0).findViewById(R.id.adapter_special_item_sub).performClick();
        StandIn.await(() -> subscriptions().size() == 1);

        // MineSubActivity is built after that change, so it lists only the one remaining outlet.
        MineSubActivity mine = Robolectric.buildActivity(MineSubActivity.class).setup().get();
        StandIn.await(() -> count(mine.findViewById(R.id.mine_sub_list)) == 1);
        row(mine.findViewById(R.id.mine_sub_list), 0).findViewById(R.id.mine_sub_subscribe).performClick();
        // Its button removes the last id, leaving the array empty before the recommended screen is
        // opened.
        StandIn.await(() -> subscriptions().size() == 0);

        RecommendSubActivity recommended = Robolectric.buildActivity(RecommendSubActivity.class).setup().get();
        StandIn.await(() -> count(recommended.findViewById(R.id.recommend_sub_list)) == 5);
        // Row 4 is the last of the five recommended outlets; with nothing followed, its button
        // subscribes.
        assertEquals("科普微博", text(recommended.findViewById(R.id.recommend_sub_list), 4, R.id.adapter_matrix_item_title));
        row(recommended.findViewById(R.id.recommend_sub_list), 4).findViewById(R.id.adapter_matrix_item_sub).performClick();
        // The id is matched as a JSON string, since the array holds quoted ids, not numbers.
        StandIn.await(() -> subscriptions().contains(JsonParser.parseString("\"105\"")));
    }
}
