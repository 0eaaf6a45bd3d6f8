/*
 * Robolectric tests that drive the app's start flow through WelcomeActivity: a consent popup on
 * first start, then the guide pages or MainActivity, a splash image on later starts, and handling
 * of the location permission. Each test prepares its path before building the activity, either by
 * writing the "isFirst" and "isTip" flags under the "Zhkzhk" preferences or by editing
 * server.data. Robolectric records started intents without launching them, so each next screen is
 * checked through its intent or built by hand from it.
 */
package cn.brivator.zhkzhx.ui;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.mine.PrivacyActivity;
import cn.brivator.zhkzhx.utils.SPUtil;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent, splash, next screen, location. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Tests read the requests it received from received and edit what it answers through data.
     */
    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void consentThenSplashThenLocationThenMain() throws Exception {
        // A granted permission, an enabled network provider and a last known fix together give the
        // location code a position to deliver without a real device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The popup is not up as soon as setup returns, so the test waits for it before pressing
        // confirm.
        StandIn.await(() -> welcome.privacyDialog.isShowing());
        welcome.privacyDialog.getContentView().findViewById(R.id.privacy_confirm).performClick();
        // The default true comes back only when the key is missing, so false proves that
        // confirming wrote the flag.
        assertFalse((boolean) SPUtil.get(app, "Zhkzhk", "isFirst", true));

        // isFinishing is checked only after MainActivity has been started.
        StandIn.await(() -> StandIn.started(welcome, MainActivity.class) != null);
        // it goes on once and closes: a late permission answer starts nothing more
        assertTrue(welcome.isFinishing());
        // Request code 1 with a grant arrives after the activity has already gone on, and the null
        // next intent proves it is ignored.
        welcome.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // the fix reached the listener: its (shadow Geocoder's) address is stored
        assertTrue(app.getSharedPreferences("location", Context.MODE_PRIVATE).contains("address"));
        // The fixture's appDowns array holds exactly one entry for the start page request the test
        // waits for.
        StandIn.await(() -> server.received.stream().anyMatch(call -> call.path.equals("management/app/getStartPageInfo")));
        assertEquals(1, server.data.getAsJsonArray("appDowns").size());
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        // The controller is kept so the lifecycle can be driven after leaving for the agreement
        // page.
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        StandIn.await(() -> welcome.privacyDialog.isShowing());
        // the user agreement read and back: the same popup still asks
        PopupWindow popup = welcome.privacyDialog;
        TextView agreement = popup.getContentView().findViewById(R.id.privacy_content);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        assertNotNull(StandIn.started(welcome, PrivacyActivity.class));
        // This replays leaving for PrivacyActivity and coming back, and assertSame then shows the
        // popup was kept rather than rebuilt.
        controller.pause().stop().restart().start().resume();
        StandIn.await(() -> true);
        assertSame(popup, welcome.privacyDialog);
        welcome.privacyDialog.getContentView().findViewById(R.id.privacy_cancel).performClick();
        assertTrue(welcome.isFinishing());
        // The key stays unwritten, so the default true is returned and the next start will ask
        // again.
        assertTrue((boolean) SPUtil.get(app, "Zhkzhk", "isFirst", true));
    }

    @Test
    public void guidePagesWhenTheSwitchIsOnThenMain() throws Exception {
        // A switchStatus of "1" makes the welcome screen go to GuideActivity instead of
        // MainActivity.
        server.data.getAsJsonObject("app").addProperty("switchStatus", "1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> welcome.privacyDialog.isShowing());
        welcome.privacyDialog.getContentView().findViewById(R.id.privacy_confirm).performClick();
        StandIn.await(() -> StandIn.started(welcome, GuideActivity.class) != null);

        // GuideActivity is built separately because the started intent alone does not run it.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The pager is filled only once its data has arrived, and the fixture supplies two pages.
        StandIn.await(() -> guide.binding.guideViewpager.getAdapter() != null && guide.binding.guideViewpager.getAdapter().getCount() == 2);
        assertEquals(View.GONE, guide.binding.guideNext.getVisibility());
        // Index 1 is the last of the two pages, which is where the next button must show.
        guide.binding.guideViewpager.setCurrentItem(1);
        StandIn.await(() -> guide.binding.guideNext.getVisibility() == View.VISIBLE);
        guide.binding.guideNext.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterStartsShowTheSplashWhoseImageOpensItsLinkAndSkipGoesToMain() throws Exception {
        // Glide, kept by the JVM across tests, starts again without the image another test loaded
        Glide.tearDown();
        // With isFirst false the consent popup is skipped and the splash path is taken.
        SPUtil.set(app, "Zhkzhk", "isFirst", false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The splash image request must arrive before its view can be tapped.
        StandIn.await(() -> server.received.stream().anyMatch(call -> call.path.equals("files/splash.png")));
        welcome.binding.welcomeImage.performClick();
        Intent link = StandIn.started(welcome, LoadUrlActivity.class);
        // The link is the server's base url joined with the page path, and the title travels as an
        // extra.
        assertEquals(server.url() + "files/splash.html", link.getStringExtra("defaultUrl"));
        assertEquals("科技日报", link.getStringExtra("title"));

        LoadUrlActivity browser = Robolectric.buildActivity(LoadUrlActivity.class, link).setup().get();
        assertEquals("科技日报", browser.binding.loadUrlTitle.getText().toString());
        assertEquals(server.url() + "files/splash.html", shadowOf(browser.binding.loadUrlWeb).getLastLoadedUrl());

        // A tap on myTasksView leaves the splash for MainActivity.
        welcome.binding.myTasksView.performClick();
        assertNotNull(StandIn.started(welcome, MainActivity.class));
    }

    @Test
    public void withNoMoreTipTheSplashGoesStraightOnAndATapOnItsImageStillOpensTheLink() throws Exception {
        SPUtil.set(app, "Zhkzhk", "isFirst", false);
        // With isTip true, MainActivity starts without any tap, yet the image still answers a
        // later tap.
        SPUtil.set(app, "Zhkzhk", "isTip", true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> StandIn.started(welcome, MainActivity.class) != null);
        welcome.binding.welcomeImage.performClick();
        assertNotNull(StandIn.started(welcome, LoadUrlActivity.class));
    }

    @Test
    public void deniedLocationShowsTheAppsDialogWhoseNoMoreTipGoesOn() throws Exception {
        SPUtil.set(app, "Zhkzhk", "isFirst", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No permission was granted here, so the denied answer must bring up requestDialog.
        welcome.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = welcome.requestDialog;
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.location_request), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The neutral button stores isTip as true and then moves on to MainActivity.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        StandIn.await(() -> (boolean) SPUtil.get(app, "Zhkzhk", "isTip", false));
        assertNotNull(StandIn.started(welcome, MainActivity.class));
    }

    @Test
    public void aLoggedInStartRefreshesTheSession() throws Exception {
        // The token is read after login so the check can match the header of the refresh call.
        StandIn.login("1");
        String token = cn.brivator.zhkzhx.BaseApplication.getInstance().getUserCache().getToken();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // A logged-in start must request userinfo, sending the cached token in the "token" header.
        StandIn.await(() -> server.received.stream().anyMatch(call -> call.path.equals("datas/api/userinfo")
                && token.equals(call.headers.get("token"))));
    }
}
