package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.MainActivity;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.mine.Rows.count;
import static cn.brivator.zhkzhx.ui.mine.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** System messages: list, open a detail (marked read), delete it, read all; the Mine badge follows. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    private JsonArray messages() {
        return server.data.getAsJsonObject("users").getAsJsonObject("1").getAsJsonArray("messages");
    }

    /**
     * Returns null when no message has the id, which is the case for id 2 once it has been
     * deleted.
     */
    private String status(int id) {
        for (JsonElement m : messages()) {
            if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject().get("status").getAsString();
        }
        return null;
    }

    @Test
    public void messagesOpenReadDeleteAndReadAllWhileTheBadgeFollows() throws Exception {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(4).select();
        // Tab 4 brings up the Mine page, whose badge view may not exist yet, so the poll checks
        // for null before checking that it is visible.
        StandIn.await(() -> main.findViewById(R.id.mine_msg_num) != null && main.findViewById(R.id.mine_msg_num).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mine_alarm).performClick();
        assertTrue(StandIn.started(main, SystemMessageActivity.class) != null);

        SystemMessageActivity list = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        // Three messages are expected for user 1.
        StandIn.await(() -> count(list.findViewById(R.id.system_msg_list)) == 3);
        // Row 0 is unread, so its count marker is visible; row 2 is read, so its marker is gone.
        assertEquals(View.VISIBLE, row(list.findViewById(R.id.system_msg_list), 0).findViewById(R.id.msg_item_num).getVisibility());
        assertEquals(View.GONE, row(list.findViewById(R.id.system_msg_list), 2).findViewById(R.id.msg_item_num).getVisibility());

        // the newest (id 2, unread) opened: it is marked read, then deleted through the confirm popup
        row(list.findViewById(R.id.system_msg_list), 0).performClick();
        // The intent from the row tap is used to build a real MessageDetailActivity for that
        // message.
        Intent open = StandIn.started(list, MessageDetailActivity.class);
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        // Read status is stored as the string "1", and opening the detail is enough to set it for
        // message 2.
        StandIn.await(() -> "1".equals(status(2)));
        detail.findViewById(R.id.msg_detail_delete).performClick();
        // The delete button only opens a confirm popup; the request is sent when its confirm
        // button, found through the detail's confirmDialog field, is pressed.
        detail.confirmDialog.getContentView().findViewById(R.id.confirm_confirm).performClick();
        // The detail screen finishes after a successful delete, so the poll waits for that before
        // counting.
        StandIn.await(() -> detail.isFinishing());
        // Three messages less the deleted one leaves two.
        assertEquals(2, messages().size());

        // Read-all is pressed on the list screen that is still alive from earlier.
        list.findViewById(R.id.system_msg_read).performClick();
        // Message 1 was the remaining unread one; it turns to "1" only through read-all.
        StandIn.await(() -> "1".equals(status(1)));
        // The message_all_read toast is shown once the request has succeeded.
        StandIn.await(() -> list.getString(R.string.message_all_read).equals(ShadowToast.getTextOfLatestToast()));

        // back on the Mine home: no unread message left, no badge
        mainController.pause().resume();
        // Pause and resume bring MainActivity through its resume again, after which, with no
        // unread message left, the badge must be gone.
        StandIn.await(() -> main.findViewById(R.id.mine_msg_num).getVisibility() == View.GONE);
    }
}
