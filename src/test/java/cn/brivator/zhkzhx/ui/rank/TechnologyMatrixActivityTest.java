/*
 * Drives the media-matrix screen as a user would. It waits for all five outlets and for the group
 * spinner's default, searches by name, narrows by group through RankTests.pick, then taps the
 * remaining row and checks the intent it started. names reads the adapter's data rather than
 * laid-out views, so it sees every loaded row whether or not it is on screen.
 */
package cn.brivator.zhkzhx.ui.rank;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.RankingMatrixAdapter;
import cn.brivator.zhkzhx.ui.ranking.TechnologyActivity;
import cn.brivator.zhkzhx.ui.ranking.TechnologyMatrixActivity;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;
import standin.StandInServer;

import static cn.brivator.zhkzhx.ui.rank.RankTests.pick;
import static org.junit.Assert.assertEquals;

/** The media matrix searched by name, filtered by group, an outlet opened. */
@RunWith(RobolectricTestRunner.class)
public class TechnologyMatrixActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void searchByNameThenGroupNarrowsTheMatrix() throws Exception {
        TechnologyMatrixActivity matrix = Robolectric.buildActivity(TechnologyMatrixActivity.class).setup().get();
        RecyclerView list = matrix.findViewById(R.id.matrix_list);
        OrderSpinner group = matrix.findViewById(R.id.matrix_spinner_category);
        // The spinner must show its default 全部 before the test goes on, so that the later pick
        // starts from the unfiltered state.
        StandIn.await(() -> names(list).size() == 5 && group.getDefaultValue().equals("全部"));

        ((EditText) matrix.findViewById(R.id.matrix_edit)).setText("科技日报");
        matrix.findViewById(R.id.matrix_search).performClick();
        StandIn.await(() -> names(list).size() == 2);
        assertEquals(Arrays.asList("科技日报", "科技日报微信"), names(list));

        // Position 2 is the third entry in the spinner's list. The name filter stays in force, so
        // the group narrows the two name matches down to one.
        pick(group, 2);
        StandIn.await(() -> names(list).size() == 1);
        assertEquals("科技日报微信", names(list).get(0));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // StandIn.started returns the intent the tap launched. sitename is the same extra that
        // TechnologyActivityTest passes to the detail screen.
        assertEquals("科技日报微信", StandIn.started(matrix, TechnologyActivity.class).getStringExtra("sitename"));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        ((RankingMatrixAdapter) list.getAdapter()).getData().forEach(b -> names.add(b.siteName));
        return names;
    }
}
