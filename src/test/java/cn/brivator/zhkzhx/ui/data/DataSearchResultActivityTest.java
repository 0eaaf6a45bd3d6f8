/*
 * Builds DataSearchResultActivity directly with params like those the search screen sends for an
 * empty word, then checks channel tabs, the sort popup, paging and opening an article. Each step
 * waits until the list order from ids() and the server's received calls reflect the change.
 */
package cn.brivator.zhkzhx.ui.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.utils.TimeUtil;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search results with channel tabs, sort and paging; an article opened from them. */
@RunWith(RobolectricTestRunner.class)
public class DataSearchResultActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    /**
     * Returns document ids in adapter order, which the sort assertions depend on.
     */
    private static List<String> ids(RecyclerView list) {
        return ((DataSearchResultAdapter) list.getAdapter()).getData().stream().map(d -> d.docId).collect(Collectors.toList());
    }

    @Test
    public void channelTabsSortPagingAndArticle() throws Exception {
        // as the search screen opens it for an empty word
        HashMap<String, Object> params = new HashMap<>();
        // The range runs from 1095 days before today to today, both formatted yyyyMMdd.
        params.put("startDate", TimeUtil.formatData(TimeUtil.getFrontDay(new java.util.Date(), 1095), "yyyyMMdd"));
        params.put("endDate", TimeUtil.formatData(new java.util.Date(), "yyyyMMdd"));
        params.put("searchWordKj", "");
        SerializableHashMap map = new SerializableHashMap();
        map.setObjectMap(params);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", map);
        // The package and activity class are named explicitly, and buildActivity starts the screen
        // with this intent.
        Intent intent = new Intent().setClassName("cn.brivator.zhkzhx", DataSearchResultActivity.class.getName()).putExtras(bundle);
        DataSearchResultActivity result = Robolectric.buildActivity(DataSearchResultActivity.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.data_search_result_list);
        // The empty word returns all eight documents, and the tab bar has eight tabs.
        StandIn.await(() -> list.getAdapter().getItemCount() == 8);
        TabLayout tabs = result.findViewById(R.id.data_search_result_tab);
        assertEquals(8, tabs.getTabCount());

        // 电子报 (infoType 5): d2, d8, newest first by default
        tabs.getTabAt(1).select();
        // Tab 1 filters to infoType 5, and the default newest-first order puts d2 before d8.
        StandIn.await(() -> ids(list).equals(List.of("d2", "d8")));

        // sort popup confirmed with publishing time ascending
        result.findViewById(R.id.search_result_select).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.result_select_time_up).performClick();
        pop.findViewById(R.id.result_select_confirm).performClick();
        // Ascending time reverses the two. The request carries sorts "-ceilRelation;+urlTime"
        // together with infoType 5, so the tab filter stays in force.
        StandIn.await(() -> ids(list).equals(List.of("d8", "d2")));
        StandIn.await(() -> server.received.stream().anyMatch(c -> "-ceilRelation;+urlTime".equals(c.param("sorts")) && "5".equals(c.param("infoType"))));

        // the next page (20 a page): nothing more, the list stays as it is
        result.onLoadMore((SmartRefreshLayout) result.findViewById(R.id.data_search_result_refresh));
        // Calling onLoadMore directly requests pageNum 2. With only two documents that page is
        // empty, and the list must keep its two rows.
        StandIn.await(() -> server.received.stream().anyMatch(c -> "2".equals(c.param("pageNum"))));
        StandIn.await(() -> ids(list).equals(List.of("d8", "d2")));

        // Measuring and laying out the list gives it view holders, so position 1 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent article = StandIn.started(result, NewsDetailActivity.class);
        assertEquals("d2", article.getStringExtra("docId"));
        // The article gets docId d2, an empty columnId and the current tab's infoType 5.
        assertEquals("", article.getStringExtra("columnId"));
        assertEquals("5", article.getStringExtra("infoType"));
    }
}
