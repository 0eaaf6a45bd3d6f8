/*
 * Loads the study library for column tszy:106 and waits for its three studies. It picks a theme
 * and expects two studies, then taps one and builds the detail screen from the intent that was
 * started. The detail is checked for its content, its theme shown as the title, and a hidden
 * organisation row.
 */
package cn.brivator.zhkzhx.ui.special;

import android.content.Intent;
import android.view.View;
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
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The study library: themes, the list of a theme, a detail. */
@RunWith(RobolectricTestRunner.class)
public class StudyActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void pickAThemeThenOpenAStudy() throws Exception {
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class, new Intent().putExtra("columnId", "tszy:106")).setup().get();
        RecyclerView list = study.findViewById(R.id.study_list);
        // There are three studies before any theme is chosen.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        SpecialViews.pick(study.findViewById(R.id.study_theme), "量子科技");
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // Rows are matched on their source line, 来源 followed by the report name, not on a title.
        assertEquals(Arrays.asList("来源：量子计算发展报告", "来源：量子通信网络综述"), SpecialViews.texts(list, R.id.study_from));

        SpecialViews.row(list, R.id.study_from, "来源：量子通信网络综述").performClick();
        Intent intent = StandIn.started(study, StudyDetailActivity.class);
        // columnId is carried into the detail intent.
        assertEquals("tszy:106", intent.getStringExtra("columnId"));
        StudyDetailActivity detail = Robolectric.buildActivity(StudyDetailActivity.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.study_detail_content);
        // The content is awaited because the detail fills in after setup(). Once it is there, the
        // title is asserted directly.
        StandIn.await(() -> "量子通信网络已覆盖多个城市。".contentEquals(content.getText()));
        assertEquals("量子科技", ((TextView) detail.findViewById(R.id.study_detail_title)).getText().toString());
        // no organisation: its row is hidden
        assertEquals(View.GONE, detail.findViewById(R.id.study_detail_entity_name).getVisibility());
    }
}
