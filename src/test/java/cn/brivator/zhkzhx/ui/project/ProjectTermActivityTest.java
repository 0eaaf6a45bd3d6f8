/*
 * Tests a project's term list, opened with only a columnId extra: the list loads that project's
 * terms, marks unsubmitted ones with the (待编辑) suffix, creates a term through
 * ProjectCreateCategoryActivity with type "term", opens a term in ProjectEditActivity for a
 * result, and deletes one with its row button, which removes it from the server too.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.layout;
import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A project's term list (create, edit, delete), started by the host with the extra it reads. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTermActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    private static String row(RecyclerView list, int position) {
        // Reads the name shown in a row, so the list must be laid out first.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.term_item_name)).getText().toString();
    }

    @Test
    public void termsAreListedCreatedOpenedAndDeleted() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectTermActivity.class).putExtra("columnId", "102");
        ProjectTermActivity terms = Robolectric.buildActivity(ProjectTermActivity.class, intent).setup().get();
        RecyclerView list = terms.findViewById(R.id.project_term_list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        layout(terms);
        assertEquals("航天方案", row(list, 0));
        // The suffix marks a term that was not submitted.
        assertEquals("通信方案(待编辑)", row(list, 1));   // not submitted yet

        // create
        terms.findViewById(R.id.project_term_create).performClick();
        ShadowActivity.IntentForResult create = shadowOf(terms).getNextStartedActivityForResult();
        assertEquals("term", create.intent.getStringExtra("type"));
        ProjectCreateCategoryActivity name = Robolectric.buildActivity(ProjectCreateCategoryActivity.class, create.intent).setup().get();
        ((EditText) name.findViewById(R.id.create_category_input)).setText("芯片方案");
        name.findViewById(R.id.create_category_submit).performClick();
        StandIn.await(name::isFinishing);
        // The name screen's result is handed back by hand, with no intent data, and this reloads
        // the list.
        shadowOf(terms).receiveResult(create.intent, shadowOf(name).getResultCode(), null);
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        layout(terms);
        assertEquals("芯片方案(待编辑)", row(list, 2));

        // edit
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent edit = shadowOf(terms).getNextStartedActivityForResult().intent;
        assertEquals(ProjectEditActivity.class.getName(), edit.getComponent().getClassName());
        // The new term gets id 204, and the project's columnId is passed along with it.
        assertEquals("204", edit.getStringExtra("termId"));
        assertEquals("102", edit.getStringExtra("columnId"));

        // delete
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.term_item_delete).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // The trailing comma keeps the match on id 202 alone, so a longer id that starts with 202
        // would not match.
        assertFalse(of(server, "1", "conditions").toString().contains("\"id\":202,"));
        // After the first term is deleted, the unsubmitted one moves up to row 0.
        assertEquals("通信方案(待编辑)", row(list, 0));
    }
}
