package cn.brivator.zhkzhx;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

import cn.brivator.zhkzhx.cache.UserCache;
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
            System.setProperty("zhkzhx.ta.server", server.url());
            System.setProperty("zhkzhx.ta.appkey", "standin");
        }
        server.reset();
        // as on a device, the public folders (Download, DCIM) lie under the external storage root
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        return server;
    }

    /**
     * Logs the seed user in as the app does after a login (LoginPresenter): the user's id, names and a token of
     * the stand-in's session in UserCache. For the tests whose job starts logged in; the login itself is tested
     * through LoginActivity.
     */
    public static void login(String userId) {
        JsonObject user = server.data.getAsJsonObject("users").getAsJsonObject(userId);
        UserCache cache = BaseApplication.getInstance().getUserCache();
        cache.setUserId(userId);
        cache.setUsername(user.get("userName").getAsString());
        cache.setNickname(user.get("userNick").getAsString());
        cache.setToken(server.newToken(userId));
    }

    /** The last intent the activity started for that class, or null; the intents before it are consumed. */
    public static Intent started(Activity activity, Class<?> target) {
        Intent intent, found = null;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) found = intent;
        }
        return found;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads), 30 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met within 30 s");
    }
}
