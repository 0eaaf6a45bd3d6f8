package cn.brivator.zhkzhx.ui.project;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.layout;
import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Create or rename a category or project, and the create screen's name checks. */
@RunWith(RobolectricTestRunner.class)
public class ProjectCreateCategoryActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    /**
     * Each call builds a fresh screen from the same intent and returns it, so the caller can wait
     * on it finishing or inspect its field.
     */
    private ProjectCreateCategoryActivity submit(Intent intent, String name) {
        ProjectCreateCategoryActivity create = Robolectric.buildActivity(ProjectCreateCategoryActivity.class, intent).setup().get();
        EditText input = create.findViewById(R.id.create_category_input);
        input.setText(name);
        create.findViewById(R.id.create_category_submit).performClick();
        return create;
    }

    @Test
    public void aNewCategoryIsSavedAndTheManagerReloads() throws Exception {
        ProjectManagerActivity manager = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        ExpandableListView list = manager.findViewById(R.id.manager_list);
        // Two groups must be listed before the create button is used.
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        manager.findViewById(R.id.manager_create_category).performClick();
        // The intent the manager started for result is reused twice: to build the create screen
        // and to deliver the result back.
        Intent intent = shadowOf(manager).getNextStartedActivityForResult().intent;

        ProjectCreateCategoryActivity create = submit(intent, "生命科学");
        StandIn.await(create::isFinishing);
        // A saved category finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The new category is appended after the two existing groups, at index 2.
        assertEquals("生命科学", of(server, "1", "groups").get(2).getAsJsonObject().get("groupName").getAsString());

        // Handing RESULT_OK back to the manager makes it reload its groups, so the list then shows
        // three.
        shadowOf(manager).receiveResult(intent, Activity.RESULT_OK, null);
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 3);
    }

    @Test
    public void aProjectIsRenamedFromItsCell() throws Exception {
        ProjectManagerActivity manager = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        ExpandableListView list = manager.findViewById(R.id.manager_list);
        StandIn.await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        layout(manager);
        // Clicking group 0 expands it; the grid of its projects is expected to list three cells.
        list.performItemClick(list.getChildAt(0), 0, 0);
        StandIn.await(() -> {
            // The layout is repeated inside the poll, because the grid only appears once the
            // expanded group has been laid out.
            layout(manager);
            GridView grid = manager.findViewById(R.id.project_child_gridview);
            return grid != null && grid.getAdapter().getCount() == 3;
        });
        ((GridView) manager.findViewById(R.id.project_child_gridview)).getChildAt(1).findViewById(R.id.child_grid_content_save).performClick();
        // The save button in grid cell 1 starts the create screen for result, carrying the
        // project's current name.
        Intent intent = shadowOf(manager).getNextStartedActivityForResult().intent;

        ProjectCreateCategoryActivity create = submit(intent, "量子信息");
        // The intent carries the old name 量子科技, the name held by the first entry of "folders".
        assertEquals("量子科技", intent.getStringExtra("columnName"));
        StandIn.await(create::isFinishing);
        // The rename replaces columnName in that first entry of "folders".
        assertEquals("量子信息", of(server, "1", "folders").get(0).getAsJsonObject().get("columnName").getAsString());
        // The count stays at three, so a rename never adds a folder.
        assertEquals(3, of(server, "1", "folders").size());
    }

    @Test
    public void namesThatAreEmptyHaveSpecialCharactersOrAreTooShortAreRefused() {
        // An empty groupId and groupName with type "category" make this a create, not a rename.
        Intent intent = new Intent().putExtra("type", "category").putExtra("groupId", "").putExtra("groupName", "");
        // Setting the class name lets Robolectric build the activity from this hand-made intent.
        intent.setClassName("cn.brivator.zhkzhx", ProjectCreateCategoryActivity.class.getName());
        submit(intent, "");
        // An empty name is refused first, with its own toast.
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        submit(intent, "科技@前沿");
        // The "@" counts as a special character.
        assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        ProjectCreateCategoryActivity create = submit(intent, "科");
        // One character is below the length the screen accepts.
        assertEquals("输入长度不符合要求", ShadowToast.getTextOfLatestToast());
        // the field takes at most 10 characters
        EditText input = create.findViewById(R.id.create_category_input);
        input.setText("一二三四五六七八九十十一");
        // Eleven characters are typed and ten are kept.
        assertEquals(10, input.getText().length());
        // server.received records every request; none ending in saveGroup shows that none of the
        // three refused names was sent.
        assertFalse(server.received.stream().anyMatch(c -> c.path.endsWith("saveGroup")));
    }
}
