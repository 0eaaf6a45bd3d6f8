/*
 * Checks the Special fragment on the second bottom tab (index 1), which lists feature libraries
 * only for users whose menu permission includes them. openSpecialTab builds MainActivity and
 * selects the tab. row lays the list out at a fixed size and finds a row by its name label, so
 * tests click libraries by name, not by position. User 1 sees seven libraries, where an archive
 * library opens StaidlyActivity and a web library opens LoadUrlActivity. User 2 gets the no-data
 * view, and no buildLib call is recorded.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.LoadUrlActivity;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.ui.special.StaidlyActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The feature-library list of the Special tab, behind the 特色资源 permission; a web library. */
@RunWith(RobolectricTestRunner.class)
public class SpecialFragmentTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    private MainActivity openSpecialTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(1).select();
        return main;
    }

    private static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.fragment_special_recycle);
    }

    private static View row(RecyclerView list, String name) {
        // A height of exactly 5000 px lets all seven rows be laid out at once; getChildAt reaches
        // only rows that have been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (name.equals(((TextView) child.findViewById(R.id.adapter_special_item_name)).getText().toString())) return child;
        }
        // Reaching here means no laid-out row carries that name.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void permittedUserSeesTheLibrariesAndOpensAnArchive() throws Exception {
        StandIn.login("1");
        MainActivity main = openSpecialTab();
        // The adapter is checked for null first, because the list may have none before the
        // permission answer arrives.
        StandIn.await(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 7);
        assertEquals(View.VISIBLE, list(main).getVisibility());
        row(list(main), "央媒库").performClick();
        Intent intent = StandIn.started(main, StaidlyActivity.class);
        // The archive screen receives columnId tszy:102 together with libId 102 and libraryType 3.
        assertEquals("tszy:102", intent.getStringExtra("columnId"));
        assertEquals("102", intent.getStringExtra("libId"));
        assertEquals("3", intent.getStringExtra("libraryType"));
        // the logo's relative path is asked of the image server
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("files/special/yangmei.png")));
    }

    @Test
    public void webLibraryOpensInTheInAppBrowser() throws Exception {
        StandIn.login("1");
        MainActivity main = openSpecialTab();
        StandIn.await(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 7);
        row(list(main), "科普资源库").performClick();
        Intent intent = StandIn.started(main, LoadUrlActivity.class);
        // The library's relative page path is joined to server.url(), and the in-app browser is
        // expected to load exactly that URL.
        assertEquals(server.url() + "files/special/kepu.html", intent.getStringExtra("defaultUrl"));
        assertEquals("科普资源库", intent.getStringExtra("title"));
        // The browser is built from the recorded intent; its WebView shadow reports the last URL
        // it was told to load.
        LoadUrlActivity browser = Robolectric.buildActivity(LoadUrlActivity.class, intent).setup().get();
        assertEquals(server.url() + "files/special/kepu.html", Shadows.shadowOf((WebView) browser.findViewById(R.id.load_url_web)).getLastLoadedUrl());
    }

    @Test
    public void userWithoutThePermissionGetsTheNoDataView() throws Exception {
        StandIn.login("2");
        MainActivity main = openSpecialTab();
        StandIn.await(() -> main.findViewById(R.id.fragment_special_no_data).getVisibility() == View.VISIBLE);
        // Without the permission, the list itself is GONE while the no-data view shows.
        assertEquals(View.GONE, list(main).getVisibility());
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/manage/datacheck/buildMenu")));
        // The menu check is answered but buildLib is never requested, so the library list is not
        // fetched for this user.
        assertFalse(server.received.stream().anyMatch(c -> c.path.equals("datas/api/manage/datacheck/buildLib")));
    }
}
