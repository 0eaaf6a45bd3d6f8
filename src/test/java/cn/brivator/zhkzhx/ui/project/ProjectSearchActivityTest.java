/*
 * Tests topic search from the Project tab: the search screen lists two categories, a search by
 * name within the picked category opens a result list of matching folders, a folder opens its news
 * list, and a news row opens the article. Each screen is built from the intent the one before it
 * started, so the extras are checked as they flow from one screen to the next. An empty search
 * lists every folder of the picked category and titles the result screen with the category's name.
 */
package cn.brivator.zhkzhx.ui.project;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.fragment.ProjectFragment;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.project.ProjectManagerActivityTest.layout;
import static org.junit.Assert.assertEquals;

/** Search topic folders by name within a category, the results, a folder's news. */
@RunWith(RobolectricTestRunner.class)
public class ProjectSearchActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        ProjectFragment.resetData();
        StandIn.login("1");
    }

    private ProjectSearchActivity openSearch() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(0).select();
        StandIn.await(() -> main.findViewById(R.id.fragment_order_search) != null);
        main.findViewById(R.id.fragment_order_search).performClick();
        // A one-element array lets the wait lambda keep the intent it finds, since a lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        StandIn.await(() -> (started[0] = StandIn.started(main, ProjectSearchActivity.class)) != null);
        ProjectSearchActivity search = Robolectric.buildActivity(ProjectSearchActivity.class, started[0]).setup().get();
        RecyclerView groups = search.findViewById(R.id.retrieve_list);
        // The categories come from the server, so the search is returned only after both are
        // listed.
        StandIn.await(() -> groups.getAdapter().getItemCount() == 2);
        return search;
    }

    @Test
    public void aFolderFoundByNameOpensItsNewsAndAnArticle() throws Exception {
        ProjectSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.retrieve_edit)).setText("量子");
        search.findViewById(R.id.retrieve_search).performClick();
        Intent resultIntent = StandIn.started(search, ProjectSearchResultActivity.class);
        // No category was picked, and the search carries groupId "1".
        assertEquals("1", resultIntent.getStringExtra("groupId"));

        ProjectSearchResultActivity result = Robolectric.buildActivity(ProjectSearchResultActivity.class, resultIntent).setup().get();
        RecyclerView folders = result.findViewById(R.id.project_result_list);
        StandIn.await(() -> folders.getAdapter().getItemCount() == 1);
        // With a query, the result screen's title is the query text.
        assertEquals("量子", ((TextView) result.findViewById(R.id.project_result_title)).getText().toString());
        layout(result);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();

        ProjectNewsListActivity news = Robolectric.buildActivity(ProjectNewsListActivity.class,
                StandIn.started(result, ProjectNewsListActivity.class)).setup().get();
        RecyclerView list = news.findViewById(R.id.retrieval_detail_list);
        // Two of the folder's news items match 量子; row 1 of the list is d7.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);    // d1 and d7 speak of 量子
        assertEquals("量子科技", ((TextView) news.findViewById(R.id.retrieval_detail_title)).getText().toString());
        layout(news);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = StandIn.started(news, NewsDetailActivity.class);
        assertEquals("d7", detail.getStringExtra("docId"));
        // The article is opened with an empty columnId extra.
        assertEquals("", detail.getStringExtra("columnId"));
    }

    @Test
    public void anEmptySearchListsEveryFolderOfThePickedCategoryUnderItsName() throws Exception {
        ProjectSearchActivity search = openSearch();
        layout(search);
        ((RecyclerView) search.findViewById(R.id.retrieve_list)).findViewHolderForAdapterPosition(1).itemView.performClick();
        search.findViewById(R.id.retrieve_search).performClick();
        Intent resultIntent = StandIn.started(search, ProjectSearchResultActivity.class);
        ProjectSearchResultActivity result = Robolectric.buildActivity(ProjectSearchResultActivity.class, resultIntent).setup().get();
        RecyclerView folders = result.findViewById(R.id.project_result_list);
        StandIn.await(() -> folders.getAdapter().getItemCount() == 1);
        // With an empty query, the result screen's title is the picked category's name.
        assertEquals("产业动态", ((TextView) result.findViewById(R.id.project_result_title)).getText().toString());
        layout(result);
        assertEquals("新能源车", ((TextView) folders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.retrieval_result_item_content)).getText().toString());
    }
}
