package cn.brivator.zhkzhx;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server for the tests: started once per JVM on a free loopback port, with Constant.API_SERVER and
 * Constant.IMG_SERVER pointed at it before the app first reads them; each test starts from the seed data.
 */
public final class StandIn {

    private static StandInServer server;

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = new StandInServer(0).start();
            System.setProperty("zhkzhx.api.server", server.url());
            System.setProperty("zhkzhx.img.server", server.url());
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads), 10 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met within 10 s");
    }
}
