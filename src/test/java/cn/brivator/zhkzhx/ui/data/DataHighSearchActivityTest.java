/*
 * Drives the advanced search screen through Robolectric and checks that each condition it collects
 * reaches both the result screen and the server. Each test fills DataHighSearchActivity through
 * its fields, checkboxes and popups, then taps confirm. It reads the "params" SerializableHashMap
 * from the intent that starts DataSearchResultActivity. Some tests then build the result screen
 * from that same intent and wait until the server has received the matching request parameters and
 * the list holds the expected documents. Popups are found as the application's latest popup
 * window, so each one is read right after the click that opens it.
 */
package cn.brivator.zhkzhx.ui.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.adapter.DataSearchResultAdapter;
import cn.brivator.zhkzhx.bean.data.PublishMediaBean;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import standin.StandInServer;

import static cn.brivator.zhkzhx.fragment.ProjectFragmentTest.clickRow;
import static cn.brivator.zhkzhx.ui.project.ProjectEditActivityTest.pickSources;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The advanced search, opened from the search screen, and the results of its conditions. */
@RunWith(RobolectricTestRunner.class)
public class DataHighSearchActivityTest {

    /**
     * Replaced by setUp for every test; its received calls are where the tests look for the query
     * parameters the screens sent.
     */
    StandInServer server;

    /**
     * Runs before each test, so every test gets a new server and has user "1" logged in before any
     * activity is built.
     */
    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    /**
     * Sets the text directly on the EditText with the given id, without simulated typing; the cast
     * throws ClassCastException if the id names another kind of view.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Enters through the search screen, so the advanced screen gets exactly the intent
     * DataSearchActivity builds. Then words, author, picture flag, region and medium are all
     * followed to the result screen.
     */
    @Test
    public void advancedConditionsReachTheResults() throws Exception {
        DataSearchActivity search = Robolectric.buildActivity(DataSearchActivity.class).setup().get();
        search.findViewById(R.id.data_search_to_high).performClick();
        // Building from the intent the search screen started, rather than a blank one, keeps
        // whatever extras that screen passes along.
        Intent open = StandIn.started(search, DataHighSearchActivity.class);
        DataHighSearchActivity high = Robolectric.buildActivity(DataHighSearchActivity.class, open).setup().get();

        // words: 量子 and not 通信 (d1, not d7); author; with pictures
        type(high, R.id.data_search_high_content_all, "量子");
        // The excluded-words field is what the server check below expects as searchWordNot "通信".
        type(high, R.id.data_search_high_content_no, "通信");
        type(high, R.id.data_search_high_input_author, "记者1");
        ((CheckBox) high.findViewById(R.id.data_search_high_only_image)).setChecked(true);

        // document region: 北京, checked in the region popup whose provinces come from the area list
        high.findViewById(R.id.data_search_high_source_location).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView provinces = pop.findViewById(R.id.pop_regional_second);
        // The province list fills asynchronously, so the test waits for all 34 entries before
        // laying out the popup.
        StandIn.await(() -> provinces.getAdapter().getItemCount() == 34);
        // The popup is measured and laid out at 1080 by 2000 so its RecyclerViews create view
        // holders; without a layout pass, findViewHolderForAdapterPosition returns null.
        pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pop.layout(0, 0, 1080, 2000);
        RecyclerView first = pop.findViewById(R.id.pop_regional_first);
        // Taps the check image at position 1 of the first-level list; the assertion after confirm
        // expects this choice to read 北京.
        first.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pop_regional_img).performClick();
        pop.findViewById(R.id.pop_regional_confirm).performClick();
        assertEquals("北京", ((TextView) high.findViewById(R.id.data_search_high_source_location)).getText().toString());

        // publishing media picked in PublishMediaActivity come back as "bean"
        high.findViewById(R.id.data_search_high_public_media).performClick();
        // Built by hand as the result PublishMediaActivity returns under the key "bean"; the
        // content 科技日报 is what the publish field must then show.
        PublishMediaBean picked = new PublishMediaBean();
        PublishMediaBean.PageItems item = new PublishMediaBean.PageItems();
        item.setContent("科技日报");
        item.setSourceName("科技日报");
        picked.setPageItems(List.of(item));
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", picked);
        // Delivers RESULT_OK to the request the media click started, so the screen's result
        // handling reads the bundle as if the picker had answered.
        shadowOf(high).receiveResult(shadowOf(high).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtras(bundle));
        assertEquals("科技日报", ((TextView) high.findViewById(R.id.data_search_high_publish)).getText().toString());

        high.findViewById(R.id.data_search_high_confirm).performClick();
        Intent intent = StandIn.started(high, DataSearchResultActivity.class);
        // The conditions travel as a SerializableHashMap under "params". Choosing 北京 must arrive
        // as docAreaCode "110000", and the picture checkbox as isHasPicture "1".
        HashMap<String, Object> params = ((SerializableHashMap) intent.getExtras().get("params")).getObjectMap();
        assertEquals("110000", params.get("docAreaCode"));
        assertEquals("1", params.get("isHasPicture"));

        DataSearchResultActivity result = Robolectric.buildActivity(DataSearchResultActivity.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.data_search_result_list);
        // The keyword fields are checked on the server side: the all-words field arrives as
        // searchWordAnd and the excluded words as searchWordNot.
        StandIn.await(() -> server.received.stream().anyMatch(c -> "量子".equals(c.param("searchWordAnd")) && "通信".equals(c.param("searchWordNot"))));
        // Only d1 should remain, because d7 contains the excluded word 通信.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("d1", ((DataSearchResultAdapter) list.getAdapter()).getData().get(0).docId);
    }

    @Test
    public void channelTrustedSourcesAndPickedMediaNarrowTheSearch() throws Exception {
        // Built without an intent, so the screen starts from its own defaults.
        DataHighSearchActivity high = Robolectric.buildActivity(DataHighSearchActivity.class).setup().get();
        // channel 电子报, only trusted sources
        high.findViewById(R.id.data_search_high_select_canal).performClick();
        PopupWindow channels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Row 1 of the channel list is expected to become infoType "5". The popup is then
        // dismissed by hand to close it.
        clickRow(channels.getContentView().findViewById(R.id.pop_select_theme_list), 1);
        channels.dismiss();
        // A single click turns on the trusted-sources flag, which is sent as trustSrc "1".
        high.findViewById(R.id.data_search_high_trusted).performClick();

        // 科技日报 picked in PublishMediaActivity
        high.findViewById(R.id.data_search_high_public_media).performClick();
        // pickSources answers the media picker the click started, using entry 0. The server check
        // below expects that choice as sourceRange "[科技日报]".
        pickSources(high, 0);

        high.findViewById(R.id.data_search_high_confirm).performClick();
        Intent intent = StandIn.started(high, DataSearchResultActivity.class);
        HashMap<String, Object> params = ((SerializableHashMap) intent.getExtras().get("params")).getObjectMap();
        assertEquals("5", params.get("infoType"));
        assertEquals("1", params.get("trustSrc"));
        // the results keep to the picked medium and channel: 科技日报's 电子报 articles of the last 30 days
        DataSearchResultActivity result = Robolectric.buildActivity(DataSearchResultActivity.class, intent).setup().get();
        RecyclerView list = result.findViewById(R.id.data_search_result_list);
        // The picked media reach the server as a bracketed list in sourceRange.
        StandIn.await(() -> server.received.stream().anyMatch(c -> "[科技日报]".equals(c.param("sourceRange"))));
        // Channel, trusted flag and medium together leave exactly one document.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
    }

    /**
     * Channel values can overlap as text: 网站 is "1" and 第三方 is "18". Unticking 网站 must therefore
     * leave 第三方 and its full value "18", and must not strip a digit out of it.
     */
    @Test
    public void untickingAChannelKeepsTheOneWhoseValueContainsIt() throws Exception {
        DataHighSearchActivity high = Robolectric.buildActivity(DataHighSearchActivity.class).setup().get();
        // 第三方 (18) and 网站 (1) ticked, then 网站 unticked
        high.findViewById(R.id.data_search_high_select_canal).performClick();
        PopupWindow channels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = channels.getContentView().findViewById(R.id.pop_select_theme_list);
        // Row 6 is ticked first, then row 2 is clicked twice, which ticks it and unticks it again.
        clickRow(rows, 6);
        clickRow(rows, 2);
        clickRow(rows, 2);
        channels.dismiss();
        // Once the popup closes, the channel field names only the channel still ticked.
        assertEquals("第三方", ((TextView) high.findViewById(R.id.data_search_high_select_canal)).getText().toString());

        high.findViewById(R.id.data_search_high_confirm).performClick();
        Intent intent = StandIn.started(high, DataSearchResultActivity.class);
        // infoType still carries the whole "18", so removing "1" left the other value intact.
        assertEquals("18", ((SerializableHashMap) intent.getExtras().get("params")).getObjectMap().get("infoType"));
    }
}
