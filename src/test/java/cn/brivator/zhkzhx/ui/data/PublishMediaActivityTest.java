/*
 * Drives PublishMediaActivity as user 1 against the StandIn server, opened with the extras the
 * advanced search passes. The test waits for the second-level navigation and the source list to
 * fill, then taps one source in the first folder. It then switches folder, loads a second page
 * through the refresh layout's load-more callback and taps a source there. On confirm, the
 * serialized PublishMediaBean in the result intent must hold both picks, which shows that a
 * selection is kept across folder changes and paging.
 */
package cn.brivator.zhkzhx.ui.data;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking publishing media from the navigation tree and the paged source list. */
@RunWith(RobolectricTestRunner.class)
public class PublishMediaActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    /**
     * A RecyclerView binds view holders only after it is measured and laid out. A position outside
     * the laid-out area has no holder, so the click on it would throw a NullPointerException.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        // The 4000-pixel height gives room for rows as far down as index 13, which is tapped after
        // the second page loads.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickSourcesAcrossNavigationAndPages() throws Exception {
        // as the advanced search starts it
        Intent intent = new Intent().setClassName("cn.brivator.zhkzhx", PublishMediaActivity.class.getName())
                .putExtra("type", 0).putExtra("title", "发布媒体");
        PublishMediaActivity media = Robolectric.buildActivity(PublishMediaActivity.class, intent).setup().get();
        RecyclerView second = media.findViewById(R.id.publish_media_navigation_second);
        RecyclerView sources = media.findViewById(R.id.publish_media_list);
        // 电子报 (szb): its folders, and the sources of the first one
        StandIn.await(() -> second.getAdapter().getItemCount() == 2 && sources.getAdapter().getItemCount() == 3);
        tap(sources, 0);   // 科技日报

        // 地方报纸: 14 sources, 10 a page
        tap(second, 1);
        // Only the first page of 10 shows until more is loaded, so the wait fixes the count before
        // the load-more call.
        StandIn.await(() -> sources.getAdapter().getItemCount() == 10);
        // the list pulled up: the refresh layout's load-more callback
        media.onLoadMore((SmartRefreshLayout) media.findViewById(R.id.publish_media_refresh));
        // The second page adds the remaining 4 (10 + 4 = 14), which makes index 13 the last
        // source.
        StandIn.await(() -> sources.getAdapter().getItemCount() == 14);
        tap(sources, 13);   // 地方报纸12

        media.findViewById(R.id.publish_media_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(media).getResultCode());
        PublishMediaBean bean = (PublishMediaBean) shadowOf(media).getResultIntent().getSerializableExtra("bean");
        // The names are sorted so the check does not depend on the order in which the bean stores
        // the picks.
        List<String> names = bean.getPageItems().stream().map(PublishMediaBean.PageItems::getContent).sorted().collect(Collectors.toList());
        assertEquals(List.of("地方报纸12", "科技日报"), names);
    }
}
