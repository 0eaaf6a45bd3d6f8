/*
 * Tests the three entries of the message centre by clicking each one and reading back the intent
 * it started. The reply entry and the praise entry both open ReceivePraiseActivity and differ only
 * in their "title" extra. The system entry opens SystemMessageActivity.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The message centre, started by the host (nothing in the app starts it): praise and reply entries. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void praiseAndReplyEntriesOpenTheirScreen() throws Exception {
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class).setup().get();
        centre.findViewById(R.id.message_comment).performClick();
        // The reply entry reuses the praise screen, and the notification_reply string passed as
        // "title" is what tells the two apart.
        assertEquals(centre.getString(R.string.notification_reply), StandIn.started(centre, ReceivePraiseActivity.class).getStringExtra("title"));

        centre.findViewById(R.id.message_praise).performClick();
        Intent praise = StandIn.started(centre, ReceivePraiseActivity.class);
        // The recorded praise intent is used to build a real ReceivePraiseActivity, so the test
        // checks what the screen shows, not only the extra.
        ReceivePraiseActivity screen = Robolectric.buildActivity(ReceivePraiseActivity.class, praise).setup().get();
        // The praise_title view must show notification_praise, the title carried in by the intent.
        assertEquals(centre.getString(R.string.notification_praise), ((TextView) screen.findViewById(R.id.praise_title)).getText().toString());

        centre.findViewById(R.id.message_system).performClick();
        // Only that the system screen was started is checked; its contents are covered by
        // SystemMessageTest.
        assertNotNull(StandIn.started(centre, SystemMessageActivity.class));
    }
}
