/*
 * The first test loads the people library, requests one more page, searches by name and opens a
 * person's detail. The second test opens a detail directly by id and checks the counts of papers,
 * patents and projects. In the first test the detail is built from the intent the list started, so
 * the id extra is the only link between the two screens.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The people library: search by name, a person's detail. */
@RunWith(RobolectricTestRunner.class)
public class PeopleActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void searchByNameThenOpenThePerson() throws Exception {
        PeopleActivity people = Robolectric.buildActivity(PeopleActivity.class, new Intent().putExtra("columnId", "tszy:104")).setup().get();
        RecyclerView list = people.findViewById(R.id.people_list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 4);
        // a further page asked for first: the search still replaces the list
        people.onLoadMore(people.findViewById(R.id.people_refresh));
        // Two people/search requests mean the first load and the load-more have both gone out.
        // Only then is the search typed, so a late page answer would show up as extra rows.
        StandIn.await(() -> server.received.stream().filter(c -> c.path.endsWith("people/search")).count() == 2);
        ((TextView) people.findViewById(R.id.people_edit)).setText("王");
        people.findViewById(R.id.people_search).performClick();
        // Two rows, not four or more: the search answer replaces the list instead of being added
        // to the pages already loaded.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("王量子", "王深海"), SpecialViews.texts(list, R.id.adapter_people_item_title));

        SpecialViews.row(list, R.id.adapter_people_item_title, "王深海").performClick();
        Intent intent = StandIn.started(people, PeopleDetailActivity.class);
        // The detail screen loads the person by this id extra.
        assertEquals("13", intent.getStringExtra("id"));

        PeopleDetailActivity detail = Robolectric.buildActivity(PeopleDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.people_detail_name);
        StandIn.await(() -> "王深海".contentEquals(name.getText()));
        // Affiliations are joined by a full-width semicolon, with no trailing separator.
        assertEquals("中国科学院深海科学与工程研究所；中国科学院物理研究所", ((TextView) detail.findViewById(R.id.people_detail_school)).getText().toString());
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("files/special/person.png")));
    }

    @Test
    public void detailCountsPapersPatentsAndProjects() throws Exception {
        PeopleDetailActivity detail = Robolectric.buildActivity(PeopleDetailActivity.class, new Intent().putExtra("id", "11")).setup().get();
        TextView essay = detail.findViewById(R.id.people_detail_essay);
        // The await waits only for the first count to appear. Once it has, the whole line is
        // compared.
        StandIn.await(() -> essay.getText().toString().startsWith("论文（2）"));
        assertEquals("论文（2）;专利（1）;项目（0）", essay.getText().toString());
        // The list holds three rows, which equals 2 + 1 + 0 from the counts line.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.people_detail_recycle)).getAdapter().getItemCount());
    }
}
