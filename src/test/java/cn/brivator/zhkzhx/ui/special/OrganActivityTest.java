/*
 * Loads the organisation library for column tszy:105, searches by name, then opens one
 * organisation and checks its detail: the name, the member list and a request for its logo. The
 * detail activity is built from the intent the tap started, so what it shows depends only on the
 * extras the list screen passes on.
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

/** The organisation library: search by name, an organisation's detail with its members. */
@RunWith(RobolectricTestRunner.class)
public class OrganActivityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    @Test
    public void searchThenOpenTheOrganisationWithItsMembers() throws Exception {
        OrganActivity organ = Robolectric.buildActivity(OrganActivity.class, new Intent().putExtra("columnId", "tszy:105")).setup().get();
        RecyclerView list = organ.findViewById(R.id.organ_list);
        // There are three organisations before the search. Searching for 中国科学院 keeps the two whose
        // names contain it.
        StandIn.await(() -> list.getAdapter().getItemCount() == 3);
        ((TextView) organ.findViewById(R.id.organ_edit)).setText("中国科学院");
        organ.findViewById(R.id.organ_search).performClick();
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("中国科学院物理研究所", "中国科学院深海科学与工程研究所"), SpecialViews.texts(list, R.id.adapter_organ_item_title));

        SpecialViews.row(list, R.id.adapter_organ_item_title, "中国科学院物理研究所").performClick();
        Intent intent = StandIn.started(organ, OrganDetailActivity.class);
        // Robolectric does not run activities that are started, so the detail is built here from
        // the captured intent.
        OrganDetailActivity detail = Robolectric.buildActivity(OrganDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.organ_detail_name);
        StandIn.await(() -> "中国科学院物理研究所".contentEquals(name.getText()));
        RecyclerView members = detail.findViewById(R.id.organ_detail_recycle);
        // Members are awaited separately, because the name showing says nothing about whether the
        // member rows have been filled.
        StandIn.await(() -> members.getAdapter().getItemCount() == 3);
        // Names are compared in laid-out row order, top to bottom.
        assertEquals(Arrays.asList("王量子", "王深海", "赵芯片"), SpecialViews.texts(members, R.id.expert_name));
        // a "group..." logo path is asked of the image server
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("group1/M00/00/01/iop.png")));
    }
}
