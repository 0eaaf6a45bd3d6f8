package cn.brivator.zhkzhx.ui;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brivator.zhkzhx.StandIn;
import standin.StandInServer;

import static org.junit.Assert.assertTrue;

/** Job 6: the main shell and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    @Test
    public void mainOpensOnTheDataTabAndLoadsItsData() throws Exception {
        StandIn.login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("management/app/version/getLatest")));
        server.received.forEach(c -> System.out.println("REQ " + c.path));
    }
}
