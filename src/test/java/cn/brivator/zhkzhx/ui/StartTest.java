package cn.brivator.zhkzhx.ui;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.utils.SPUtil;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5: consent, splash, next screen, location. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void consentThenSplashThenLocationThenMain() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        StandIn.await(() -> welcome.privacyDialog.isShowing());
        welcome.privacyDialog.getContentView().findViewById(R.id.privacy_confirm).performClick();
        assertFalse((boolean) SPUtil.get(app, "Zhkzhk", "isFirst", true));

        StandIn.await(() -> StandIn.started(welcome, MainActivity.class) != null);
        // the fix reached the listener: its (shadow Geocoder's) address is stored
        assertTrue(app.getSharedPreferences("location", Context.MODE_PRIVATE).contains("address"));
        assertTrue(server.received.stream().anyMatch(call -> call.path.equals("management/app/getStartPageInfo")));
        assertEquals(1, server.data.getAsJsonArray("appDowns").size());
    }
}
