/*
 * Covers MainActivity as the app's shell: bottom-tab switching and the two-press back exit, the
 * update flow from dialog to DownloadService to install intent, the About screen's version check,
 * the server-described bottom bar saved by NavigationBarService for the next launch, and analytics
 * sent on leaving. Robolectric only records started services, so startedService drains the
 * started-service queue to find the intent, and the test builds and starts the service itself.
 * Tests edit server.data before starting activities and inspect it afterwards.
 */
package cn.brivator.zhkzhx.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.fragment.MineFragment;
import cn.brivator.zhkzhx.fragment.ProjectFragment;
import cn.brivator.zhkzhx.services.NavigationBarService;
import cn.brivator.zhkzhx.ui.mine.AboutActivity;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.appupdate.DownloadService;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell, updates, the server-driven bottom bar, analytics. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void tabsSwitchTheirFragmentsAndBackTwiceLeaves() throws Exception {
        StandIn.login("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottom.tabLayoutMain.getTabAt(0).select();
        // Tab 0 is expected to show ProjectFragment and tab 4 MineFragment; visible returns the
        // first fragment whose isVisible is true.
        StandIn.await(() -> visible(main) instanceof ProjectFragment);
        main.binding.bottom.tabLayoutMain.getTabAt(4).select();
        StandIn.await(() -> visible(main) instanceof MineFragment);

        // The first back press only shows the main_again_exit toast and keeps the task; the second
        // press moves the task to the back.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(app.getString(R.string.main_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
    }

    @Test
    public void aNewerVersionIsDownloadedByTheServiceAndHandedToTheInstaller() throws Exception {
        // The server's Android versionNumber is raised to 125, so the app finds a newer version
        // and shows the update dialog.
        server.data.getAsJsonObject("app").getAsJsonObject("version").getAsJsonObject("android").addProperty("versionNumber", "125");
        // Storage and install permissions are granted up front, so neither prompt interrupts the
        // download path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the host runs the service the app started
        Intent[] service = new Intent[1];
        StandIn.await(() -> (service[0] = startedService(DownloadService.class)) != null);
        // create() and startCommand(0, 1) run the service with the app's own intent, using flags 0
        // and startId 1.
        Robolectric.buildService(DownloadService.class, service[0]).create().startCommand(0, 1);
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("cn.brivator.zhkzhx.fileprovider", install.getData().getAuthority());
        // The install URI's last segment names the apk under FileManager.getFilePath(); a
        // non-empty file shows the download was written.
        File apk = new File(FileManager.getFilePath(), install.getData().getLastPathSegment());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void aboutSaysLatestVersionWhenThereIsNone() throws Exception {
        // The server's version is left as it is, so the check answers with latest_version.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_check_content).performClick();
        StandIn.await(() -> app.getString(R.string.latest_version).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theBarTheServerDescribesShowsFromTheNextStart() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] service = new Intent[1];
        StandIn.await(() -> (service[0] = startedService(NavigationBarService.class)) != null);
        Robolectric.buildService(NavigationBarService.class, service[0]).create().startCommand(0, 1);
        // The service is expected to write bottom.json and the tab images under a folder named by
        // sourceName in the local files path.
        File bottom = new File(FileManager.getLocalFilePath(), NavigationBarService.sourceName + "/bottom.json");
        StandIn.await(() -> bottom.exists() && new File(bottom.getParentFile(), "mine.png").exists());
        // The first activity started before the bar was saved, so it keeps the built-in tab_order
        // label.
        assertEquals(app.getString(R.string.tab_order), ((TextView) first.findViewById(R.id.main_order_name)).getText().toString());

        // A second MainActivity reads the saved bar, so its labels come from the server
        // description.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("专题", ((TextView) next.findViewById(R.id.main_order_name)).getText().toString());
        assertEquals("特色", ((TextView) next.findViewById(R.id.main_special_name)).getText().toString());
    }

    @Test
    public void pageViewsAndEventsReachTheAnalyticsServer() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> welcome.privacyDialog.isShowing());
        // The privacy dialog is confirmed before the main screen is opened.
        welcome.privacyDialog.getContentView().findViewById(R.id.privacy_confirm).performClick();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().binding.bottom.tabLayoutMain.getTabAt(3).select();
        // KEYCODE_HOME is passed to onKeyDown before leaving; the event that mentions
        // action_exist_app is looked for below.
        main.get().onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
        // leaving the app sends the cached events
        main.pause().stop();
        // Events land in the server's ta array, and each must carry appKey standin.
        StandIn.await(() -> server.data.getAsJsonArray("ta").size() > 0);
        boolean exit = false;
        for (JsonElement event : server.data.getAsJsonArray("ta")) {
            assertEquals("standin", event.getAsJsonObject().get("appKey").getAsString());
            // The |= keeps exit true once any event's JSON mentions the action_exist_app text.
            exit |= event.toString().contains(app.getString(R.string.action_exist_app));
        }
        assertTrue(exit);
        // get(0) throws unless at least one device record was stored in taDevices.
        assertNotNull(server.data.getAsJsonArray("taDevices").get(0));
    }

    private Intent startedService(Class<?> service) {
        Intent intent;
        // Consumes queued intents until one names the wanted class; intents for other services are
        // dropped. A null result means none is queued yet, so await callers retry.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(service.getName())) return intent;
        }
        return null;
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }
}
