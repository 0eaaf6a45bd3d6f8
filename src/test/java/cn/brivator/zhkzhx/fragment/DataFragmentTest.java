/*
 * Robolectric tests of DataFragment inside MainActivity, run against the StandIn server with its
 * seed data. Each test opens MainActivity and waits for the fragment's first answers. It then
 * drives spinners, buttons and the JavaScript bridge as a user would. Each test checks what is
 * drawn, the intents started, and the requests recorded in server.received. Charts are read from
 * the last URL loaded into each WebView, which holds the javascript: call carrying the chart data.
 */
package cn.brivator.zhkzhx.fragment;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.ui.data.DataIssueActivity;
import cn.brivator.zhkzhx.ui.data.DataSearchResultActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.utils.SerializableHashMap;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Data tab MainActivity opens on. */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest {

    StandInServer server;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // StandIn.server() starts the server once per JVM and resets it on every call, so each
        // test begins from the seed data.
        server = StandIn.server();
    }

    private DataFragment open() {
        // Also kept in main so that StandIn.started can read the intents it starts; get() throws
        // if MainActivity has no DataFragment attached.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (DataFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DataFragment).findFirst().get();
    }

    /** Picks an entry of an OrderSpinner as a user does: open its list, tap the row. */
    private static void pick(OrderSpinner spinner, int position) {
        // Relies on the spinner's first child opening its list, and on that list being the
        // application's latest popup.
        spinner.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listview);
        // No row view is passed; the position also serves as the item id.
        list.performItemClick(null, position, position);
    }

    /**
     * Unlike StandIn.await, which idles the whole looper before checking, this runs one task at a
     * time and checks after each. A chart that is drawn and then overwritten by a later task in
     * the same pass is therefore still seen. When the looper is empty, it sleeps 20 ms so
     * background threads can post more, for up to 30 s.
     */
    private static void drawnAtSomePoint(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            while (!condition.getAsBoolean()) {
                if (looper.isIdle()) break;
                looper.runOneTask();
            }
            if (condition.getAsBoolean()) return;
        }
        throw new AssertionError("never drawn within 30 s");
    }

    private static String lastJs(WebView web) {
        // valueOf turns a null URL (nothing loaded yet) into "null", so the startsWith and
        // contains checks simply fail instead of throwing.
        return String.valueOf(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void statisticsAreCountedFromTheDocumentsTotalsOrNew() throws Exception {
        DataFragment f = open();
        // totals: 8 documents, 3 of them websites (infoType 1), 5 sources
        StandIn.await(() -> f.binding.dataZixunNum.getText().toString().equals("8"));
        assertEquals("3", f.binding.dataNetNum.getText().toString());
        assertEquals("5", f.binding.dataXinyuanNum.getText().toString());

        // Switches the statistics from totals to documents new within 24 h; the sources count is
        // not checked again.
        f.binding.fragmentDataAdd.performClick();
        // new within 24 h: d1, d2, d3; websites d1 and d3
        StandIn.await(() -> f.binding.dataZixunNum.getText().toString().equals("3"));
        assertEquals("2", f.binding.dataNetNum.getText().toString());
    }

    @Test
    public void wordCloudByTagAndRangeAndATappedWordOpensItsSearch() throws Exception {
        StandIn.login("1");
        DataFragment f = open();
        WebView cloud = f.binding.fragmentDataReciWb;
        // The initial cloud has every word at 1 (see everyHotWordIsDrawnOnceWithItsOwnCount), so
        // value:2 can only come from the new selection.
        StandIn.await(() -> lastJs(cloud).startsWith("javascript:createWordCloudChart"));

        // 科技 over 7 days: 量子 is in two technology titles (d1, d7)
        f.binding.fragmentDataReciKj.performClick();
        // Position 2 is the range that the request below tags as keji_7_day.
        pick(f.binding.fragmentDataReciTime, 2);
        // (an earlier range's answer may be drawn right after it: look after every task of the main looper, from
        // the click on, without idling it first)
        drawnAtSomePoint(() -> lastJs(cloud).contains("value:2,name:'量子'"));
        // Confirms that the request carried the tag combining the chosen tag and range.
        StandIn.await(() -> server.received.stream().anyMatch(c -> "keji_7_day".equals(c.param("taskTag"))));

        // the page calls its bridge with "word=value"
        ((DataFragment.JsInteration) shadowOf(cloud).getJavascriptInterface("control")).onMultResult("量子=2");
        Intent intent = StandIn.started(main, DataSearchResultActivity.class);
        assertEquals("量子", intent.getStringExtra("title"));
        // The search parameters travel as a SerializableHashMap extra.
        HashMap<String, Object> params = ((SerializableHashMap) intent.getExtras().get("params")).getObjectMap();
        assertEquals("量子", params.get("searchWordKj"));

        // the results screen it opens finds the word's documents
        DataSearchResultActivity result = Robolectric.buildActivity(DataSearchResultActivity.class, intent).setup().get();
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/gonggao/doc/search") && "量子".equals(c.param("searchWordKj"))));
        androidx.recyclerview.widget.RecyclerView list = result.findViewById(R.id.data_search_result_list);
        // Two results: d1 and d7, the technology titles containing the word.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void everyHotWordIsDrawnOnceWithItsOwnCount() throws Exception {
        StandIn.login("1");
        DataFragment f = open();
        WebView cloud = f.binding.fragmentDataReciWb;
        StandIn.await(() -> lastJs(cloud).startsWith("javascript:createWordCloudChart"));
        // the last 24 hours' six hot words, each found once
        assertEquals("javascript:createWordCloudChart(\"[{ value:1,name:'人工智能'},{ value:1,name:'火箭'},{ value:1,name:'育种'},"
                + "{ value:1,name:'航天'},{ value:1,name:'计算'},{ value:1,name:'量子'}]\");", lastJs(cloud));
    }

    @Test
    public void propagationMapWithToolsForAPermittedUser() throws Exception {
        StandIn.login("1");
        DataFragment f = open();
        // the map with its tools: the permission's answer is in
        StandIn.await(() -> lastJs(f.binding.fragmentDataAnalysisWb).startsWith("javascript:loadMap("));
        pick(f.binding.fragmentDataAnalysisTime, 1);   // 7 days
        // 科技日报 within 7 days: d1 and d2 in 北京, its 公众号's d5 in 广东, d7 in 安徽
        StandIn.await(() -> lastJs(f.binding.fragmentDataAnalysisWb).contains("value:1,name:'安徽'"));
        // Reads the same last loaded call that matched 安徽, so 北京's count is checked in that same
        // answer.
        assertTrue(lastJs(f.binding.fragmentDataAnalysisWb).contains("value:2,name:'北京'"));

        pick(f.binding.fragmentDataAnalysisMedia, 1);  // 中国科技网: no documents
        // (an earlier answer still on its way is drawn under the new title too: wait for the medium's own answer)
        StandIn.await(() -> lastJs(f.binding.fragmentDataAnalysisWb).contains("中国科技网全媒体传播平台")
                && !lastJs(f.binding.fragmentDataAnalysisWb).matches("(?s).*value:[1-9].*"));
    }

    @Test
    public void readerWithoutThePageSeesTheMapWithoutToolsAndNoAnalysis() throws Exception {
        // User 2 is the reader without the analysis page.
        StandIn.login("2");
        DataFragment f = open();
        StandIn.await(() -> lastJs(f.binding.fragmentDataAnalysisWb).startsWith("javascript:loadMapNoTools("));
        f.binding.fragmentDataIssueMore.performClick();
        assertEquals("目前没有权限查看，请联系管理员！", ShadowToast.getTextOfLatestToast());
        // Null means the tap started no DataIssueActivity.
        assertEquals(null, StandIn.started(main, DataIssueActivity.class));
    }

    @Test
    public void mediaPreviewListOpensAnArticle() throws Exception {
        DataFragment f = open();
        androidx.recyclerview.widget.RecyclerView list = f.binding.fragmentMtzyRecycle;
        // Eight rows, one for each of the seed's 8 documents.
        StandIn.await(() -> list.getAdapter().getItemCount() == 8);
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.equals("datas/api/gonggao/doc/search")
                && "mtzy:all".equals(c.headers.get("kjrb-columnid")) && "001".equals(c.param("mediaAreaCodes"))));

        list.measure(0, 0);
        // Without a measure and layout, the RecyclerView creates no view holders and the lookup
        // below returns null.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = StandIn.started(main, NewsDetailActivity.class);
        assertNotNull(intent);
        // Row 0 is d1, and its title arrives as articleIntro.
        assertEquals("d1", intent.getStringExtra("docId"));
        assertEquals("mtzy", intent.getStringExtra("columnId"));
        assertEquals("量子计算原型机实现新突破", intent.getStringExtra("articleIntro"));
    }
}
