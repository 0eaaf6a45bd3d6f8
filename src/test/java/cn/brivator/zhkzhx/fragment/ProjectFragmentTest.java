/*
 * Drives the first bottom tab, which hosts ProjectFragment, through Robolectric against the
 * StandInServer. Each test logs in a user or none, builds MainActivity, selects tab 0 and waits
 * for the fragment's list, then checks the category and project labels, the parameters of the
 * pageListSubscriptionData calls in server.received, and toasts. setUp clears ProjectFragment's
 * static data before every test, so a topic chosen in one test cannot carry into the next.
 * clickRow forces a layout pass so that a popup's RecyclerView has view holders to click. daysAgo
 * computes the expected start date of the subscription query.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Custom topics on the Project tab. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Tests read server.received, the calls the app made, by path and parameter, so each test
        // starts from the server StandIn hands out.
        server = StandIn.server();
        // as LoginPresenter does on each login
        ProjectFragment.resetData();
    }

    /**
     * Builds and resumes MainActivity with setup() and selects tab 0, then returns only once the
     * fragment's RecyclerView is in the hierarchy, so callers can look up the fragment's views
     * without getting null.
     */
    private MainActivity openProjectTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(0).select();
        StandIn.await(() -> main.findViewById(R.id.fragment_order_recycle) != null);
        return main;
    }

    /** Lays out a popup's content (Robolectric does not) and clicks the row at that position of its list. */
    public static void clickRow(RecyclerView list, int position) {
        View root = list.getRootView();
        // Width is exactly 1080 px and height at most 1920 px, so the rows get real sizes; without
        // this pass, findViewHolderForAdapterPosition returns null and the click throws.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // A position outside the laid-out rows yields a null holder and a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void firstTopicListedThenAnotherPickedAndAnArticleOpened() throws Exception {
        StandIn.login("1");
        MainActivity main = openProjectTab();
        TextView category = main.findViewById(R.id.fragment_order_category);
        TextView project = main.findViewById(R.id.fragment_order_name);
        RecyclerView list = main.findViewById(R.id.fragment_order_recycle);
        // the first category and its first project are adopted; its terms (量子) find d1 and d7
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("科技前沿", category.getText().toString());
        assertEquals("量子科技", project.getText().toString());
        // The query is expected to start 29 days back, formatted yyyyMMdd with Locale.ROOT; for
        // example, on the 30th of a month Calendar.add gives the 1st of that month.
        String start = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(daysAgo(29));
        // Only the first pageListSubscriptionData call is checked; get() fails the test if none
        // was sent.
        assertEquals(start, server.received.stream().filter(c -> c.path.endsWith("pageListSubscriptionData")).findFirst().get().param("startDate"));

        project.performClick();
        // Clicking the project label opens a PopupWindow, and the shadow application hands back
        // the most recently shown one.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRow(pop.getContentView().findViewById(R.id.pop_select_list), 1);
        // The list is refilled after the pick, so the wait needs all of the following: the new
        // label, two rows, a bound first row, and that row's new title.
        StandIn.await(() -> "航天深海".contentEquals(project.getText()) && list.getAdapter().getItemCount() == 2
                && list.findViewHolderForAdapterPosition(0) != null
                && "我国新一代运载火箭完成首飞".contentEquals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_order_item_content)).getText()));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // StandIn.started gives the intent MainActivity started for NewsDetailActivity; the tab
        // passes the article's docId and columnId ztdz as extras.
        Intent detail = StandIn.started(main, NewsDetailActivity.class);
        assertEquals("d2", detail.getStringExtra("docId"));
        assertEquals("ztdz", detail.getStringExtra("columnId"));
    }

    @Test
    public void returningAfterLoadingMoreListsTheTopicFromItsFirstPage() throws Exception {
        StandIn.login("1");
        // The controller is kept so the test can later drive the lifecycle through pause, stop and
        // restart.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(0).select();
        StandIn.await(() -> main.findViewById(R.id.fragment_order_recycle) != null);
        RecyclerView list = main.findViewById(R.id.fragment_order_recycle);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        ProjectFragment fragment = (ProjectFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProjectFragment).findFirst().get();
        // The refresh layout's load-more gesture cannot be performed here, so the listener is
        // called directly; the second subscription call shows that it ran.
        fragment.onLoadMore(main.findViewById(R.id.fragment_order_refresh));
        StandIn.await(() -> server.received.stream().filter(c -> c.path.endsWith("pageListSubscriptionData")).count() == 2);

        // leaving the app and coming back asks for the topic again, from its first page
        controller.pause().stop().restart().start().resume();
        // A third query after the restart shows the fragment asks again on return, and the list
        // settles back to the two first-page rows.
        StandIn.await(() -> server.received.stream().filter(c -> c.path.endsWith("pageListSubscriptionData")).count() == 3);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // reduce((first, second) -> second) keeps the last matching call, whose pageNum must be 1
        // and not the page reached by loading more.
        assertEquals("1", server.received.stream().filter(c -> c.path.endsWith("pageListSubscriptionData"))
                .reduce((first, second) -> second).get().param("pageNum"));
    }

    @Test
    public void aUserWithoutTopicsIsToldSoOnRefresh() throws Exception {
        // User 2 is the account without subscribed topics.
        StandIn.login("2");
        MainActivity main = openProjectTab();
        TextView category = main.findViewById(R.id.fragment_order_category);
        // With no topics, the category label shows the not_data string.
        StandIn.await(() -> main.getString(R.string.not_data).contentEquals(category.getText()));
        // a pull on the list (SmartRefreshLayout's gesture does not run under Robolectric) calls its refresh listener
        ProjectFragment fragment = (ProjectFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProjectFragment).findFirst().get();
        fragment.onRefresh(main.findViewById(R.id.fragment_order_refresh));
        // The toast "当前还没有专题哦~" is the fragment's answer to a refresh with nothing subscribed.
        StandIn.await(() -> "当前还没有专题哦~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVisitorIsToldThereAreNoTopics() throws Exception {
        // No login here, so the tab is opened as a visitor.
        MainActivity main = openProjectTab();
        TextView category = main.findViewById(R.id.fragment_order_category);
        StandIn.await(() -> main.getString(R.string.not_data).contentEquals(category.getText()));
    }

    /**
     * Works in the default time zone from the current moment, so the expected date and the app's
     * date agree only when both are computed on the same day.
     */
    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTime();
    }
}
