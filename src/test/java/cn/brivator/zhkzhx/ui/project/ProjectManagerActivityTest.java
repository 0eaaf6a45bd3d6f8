/*
 * Tests the category and project manager against the server's per-user data: listing categories,
 * expanding one into a grid of projects, deleting a project or a whole category through a confirm
 * popup, and opening the editor for a project's first term. Each test builds
 * ProjectManagerActivity, waits for two groups, lays out views by hand and then clicks real rows,
 * buttons and popups. The static helpers layout and of are shared with the other project tests; of
 * gives direct access to a user's arrays on the server, such as folders and conditions.
 */
package cn.brivator.zhkzhx.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.fragment.ProjectFragment;
import cn.brivator.zhkzhx.ui.MainActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Manage categories and projects (list, expand, delete with confirm, edit). */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // ProjectFragment.resetData runs before each test, so every test starts from its reset
        // state.
        ProjectFragment.resetData();
    }

    /** Robolectric lays out no window: measure and lay out the activity's views. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static JsonArray of(StandInServer server, String user, String key) {
        // Returns the array stored at data.users.<user>.<key>; Gson hands back the stored element
        // itself, so changing it changes the server's data.
        return server.data.getAsJsonObject("users").getAsJsonObject(user).getAsJsonArray(key);
    }

    /** The manage button of the Project tab, as the app starts the manager. */
    private Intent manageFromProjectTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(0).select();
        // The Project tab builds its view after the tab is selected, so the test waits until the
        // manage button exists.
        StandIn.await(() -> main.findViewById(R.id.fragment_order_manage) != null);
        main.findViewById(R.id.fragment_order_manage).performClick();
        // Waits until the manager has started or a toast has shown, so the user without permission
        // can also be covered.
        StandIn.await(() -> StandIn.started(main, ProjectManagerActivity.class) != null || ShadowToast.getTextOfLatestToast() != null);
        // A new intent is built and returned instead of the started one, and it is returned even
        // when the manager did not start.
        return new Intent(main, ProjectManagerActivity.class);
    }

    @Test
    public void expandACategoryDeleteAProjectAndEditAnother() throws Exception {
        StandIn.login("1");
        ProjectManagerActivity manager = Robolectric.buildActivity(ProjectManagerActivity.class, manageFromProjectTab()).setup().get();
        ExpandableListView list = manager.findViewById(R.id.manager_list);
        // The categories arrive from the server, so the test waits for both groups before it reads
        // any row.
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        layout(manager);
        assertEquals("科技前沿", ((TextView) list.getChildAt(0).findViewById(R.id.manager_group_name)).getText().toString());

        // Clicking group 0 expands it; its grid is created and filled later, so the wait below
        // repeats layout until it appears.
        list.performItemClick(list.getChildAt(0), 0, 0);
        StandIn.await(() -> {
            layout(manager);
            GridView grid = manager.findViewById(R.id.project_child_gridview);
            return grid != null && grid.getAdapter().getCount() == 3;   // the create cell and two projects
        });
        GridView grid = manager.findViewById(R.id.project_child_gridview);
        // Cell 0 is the create cell, so cell 1 holds the first project.
        assertEquals("量子科技", ((TextView) grid.getChildAt(1).findViewById(R.id.child_grid_content_title)).getText().toString());

        // pageListFolder requests are counted before the delete, so the wait below can tell that
        // the open category was loaded again.
        long folderLoads = server.received.stream().filter(c -> c.path.endsWith("pageListFolder")).count();
        grid.getChildAt(1).findViewById(R.id.child_grid_content_delete).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.confirm_confirm).performClick();
        // the project and its term are gone, and the open category is reloaded
        StandIn.await(() -> of(server, "1", "folders").size() == 2 && server.received.stream().filter(c -> c.path.endsWith("pageListFolder")).count() == folderLoads + 1);
        // No condition with columnId 101 remains, so the deleted project's term was removed as
        // well.
        assertFalse(of(server, "1", "conditions").toString().contains("\"columnId\":\"101\""));
        StandIn.await(() -> {
            layout(manager);
            GridView g = manager.findViewById(R.id.project_child_gridview);
            return g.getAdapter().getCount() == 2;
        });

        // edit: the project's first term opens in the editor
        grid = manager.findViewById(R.id.project_child_gridview);
        // After the delete, cell 1 holds the remaining project, whose first term (202 under column
        // 102) goes to the editor.
        grid.getChildAt(1).findViewById(R.id.child_grid_content_edit).performClick();
        StandIn.await(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Intent edit = StandIn.started(manager, ProjectEditActivity.class);
        assertEquals("102", edit.getStringExtra("columnId"));
        assertEquals("202", edit.getStringExtra("termId"));
    }

    @Test
    public void deletingACategoryRemovesItsProjectsAndTerms() throws Exception {
        StandIn.login("1");
        ProjectManagerActivity manager = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        ExpandableListView list = manager.findViewById(R.id.manager_list);
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        layout(manager);
        // Deleting category 0 also removes its projects and terms: one folder and no conditions
        // are left on the server.
        list.getChildAt(0).findViewById(R.id.manager_group_delete).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.confirm_confirm).performClick();
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(1, of(server, "1", "folders").size());
        assertEquals(0, of(server, "1", "conditions").size());
    }

    @Test
    public void aProjectWithoutTermsGetsADefaultTermBeforeTheEditorOpens() throws Exception {
        StandIn.login("1");
        ProjectManagerActivity manager = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        ExpandableListView list = manager.findViewById(R.id.manager_list);
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        layout(manager);
        // Expands the second category, whose grid has only the create cell and one project.
        list.performItemClick(list.getChildAt(1), 1, 1);
        StandIn.await(() -> {
            layout(manager);
            GridView grid = manager.findViewById(R.id.project_child_gridview);
            return grid != null && grid.getAdapter().getCount() == 2;
        });
        ((GridView) manager.findViewById(R.id.project_child_gridview)).getChildAt(1).findViewById(R.id.child_grid_content_edit).performClick();
        StandIn.await(() -> shadowOf(manager).peekNextStartedActivity() != null);
        Intent edit = StandIn.started(manager, ProjectEditActivity.class);
        // Index 3 is the fourth condition in the array, the one the manager created for project
        // 103 before it opened the editor.
        JsonObject created = of(server, "1", "conditions").get(3).getAsJsonObject();
        assertEquals("103", created.get("columnId").getAsString());
        assertEquals(manager.getString(R.string.order_default), created.get("name").getAsString());
        // The editor receives the id of the term that was just created.
        assertEquals(created.get("id").getAsString(), edit.getStringExtra("termId"));
    }

    @Test
    public void aUserWithoutThePagePermissionCannotManage() throws Exception {
        StandIn.login("2");
        manageFromProjectTab();
        // User "2" gets a toast instead of the manager.
        assertEquals("当前用户无权限！", ShadowToast.getTextOfLatestToast());
    }
}
