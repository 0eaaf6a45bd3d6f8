/*
 * Opens the issue analysis the way the Data tab of MainActivity does, then checks its charts,
 * filters, kind selection and export. open() waits for the tab's area request, picks the 7-day
 * option in the tab's time spinner, and builds DataIssueActivity from the intent the tab starts.
 * Charts are checked through the last URL each WebView loaded, which holds the javascript call
 * carrying the chart data. The server's received calls show which parameters each filter sent. The
 * export test reads the saved path from a static field of DataIssueActivity after the success
 * toast, with ShadowPdfDocument installed for the whole class.
 */
package cn.brivator.zhkzhx.ui.data;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.fragment.DataFragment;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.widget.spinner.OrderSpinner;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The issue analysis opened from the Data tab, its filters and its export. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfDocument.class)
public class DataIssueActivityTest {

    /**
     * Replaced by setUp for every test; tests poll its received calls by path and parameter.
     */
    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    /** The analysis as the Data tab opens it, over its last 7 days. */
    private DataIssueActivity open() throws Exception {
        // Starts from MainActivity so the issue screen receives the intent DataFragment builds,
        // including the chosen time range.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment data = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DataFragment).findFirst().get();
        // The spinner is used only after the tab's analysis/reportArea request has reached the
        // server.
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.endsWith("analysis/reportArea")));
        OrderSpinner time = data.getView().findViewById(R.id.fragment_data_analysis_time);
        // Clicking the spinner's first child opens its popup list. performItemClick then fires the
        // list's item listener for position 1 without a real touch.
        time.getChildAt(0).performClick();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        list.performItemClick(null, 1, 1);   // 7 days
        // The more button starts DataIssueActivity, and its intent is taken from MainActivity's
        // started activities.
        data.getView().findViewById(R.id.fragment_data_issue_more).performClick();
        Intent intent = StandIn.started(main, DataIssueActivity.class);
        return Robolectric.buildActivity(DataIssueActivity.class, intent).setup().get();
    }

    /**
     * String.valueOf turns a WebView that has loaded nothing into "null", so contains and
     * startsWith checks can poll without a NullPointerException.
     */
    private static String lastJs(DataIssueActivity a, int web) {
        return String.valueOf(shadowOf((WebView) a.findViewById(web)).getLastLoadedUrl());
    }

    @Test
    public void analysisByAreaMediumAndTrendFollowsItsFilters() throws Exception {
        // The counts below depend on the 7-day range that open() picked.
        DataIssueActivity issue = open();
        // report (发稿) only: 科技日报 in 7 days: d1, d2 in 北京, its 公众号's d5 in 广东, d7 in 安徽; one row per province
        StandIn.await(() -> lastJs(issue, R.id.issue_map_web).contains("value:2,name:'北京'"));
        // Map data are matched as text inside the injected script, one value:N,name:'province'
        // pair per province.
        assertTrue(lastJs(issue, R.id.issue_map_web).contains("value:1,name:'广东'"));
        assertTrue(lastJs(issue, R.id.issue_map_web).contains("value:1,name:'安徽'"));
        // The bottom list holds one row for every province, 34 in all, including provinces with no
        // documents.
        assertEquals(34, ((RecyclerView) issue.findViewById(R.id.issue_bottom_recycle)).getAdapter().getItemCount());
        // The platform chart receives channel names and their counts as two parallel arrays in the
        // same order.
        StandIn.await(() -> lastJs(issue, R.id.issue_platform_web).contains("['电子报','网站','客户端','公众号','社交媒体','第三方','短视频'],['1','2','0','1','0','0','0']"));

        // keywords and original only: 火箭 is d2 (original)
        issue.findViewById(R.id.issue_expand).performClick();
        ((EditText) issue.findViewById(R.id.issue_content_all)).setText("火箭");
        ((CheckBox) issue.findViewById(R.id.issue_original)).setChecked(true);
        // Confirm sends the keyword as searchWordAnd and the original flag as isOriginal "true";
        // the test waits for a reportAreaCount call carrying both.
        issue.findViewById(R.id.issue_confirm).performClick();
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.endsWith("reportAreaCount")
                && "火箭".equals(c.param("searchWordAnd")) && "true".equals(c.param("isOriginal"))));
        StandIn.await(() -> lastJs(issue, R.id.issue_map_web).contains("value:1,name:'北京'"));
        // 安徽 drops out, because its document does not match the new keyword and original filter.
        assertTrue(!lastJs(issue, R.id.issue_map_web).contains("value:1,name:'安徽'"));

        // issue (发行) too: both kinds compared per area, trend by day
        ((CheckBox) issue.findViewById(R.id.issue_select)).setChecked(true);
        // With issue also ticked, confirm sends dataType "report,issue", and the area chart is
        // redrawn through createBarsChart.
        issue.findViewById(R.id.issue_confirm).performClick();
        StandIn.await(() -> lastJs(issue, R.id.issue_location_web).contains("javascript:createBarsChart("));
        StandIn.await(() -> server.received.stream().anyMatch(c -> "report,issue".equals(c.param("dataType"))));
        // Day granularity is sent to reportTrendCount as timeDimension "day", and the time chart
        // is redrawn as bars.
        issue.findViewById(R.id.issue_time_day).performClick();
        StandIn.await(() -> server.received.stream().anyMatch(c -> c.path.endsWith("reportTrendCount") && "day".equals(c.param("timeDimension"))));
        StandIn.await(() -> lastJs(issue, R.id.issue_time_web).contains("javascript:createBarsChart("));
    }

    @Test
    public void exportAsWordThenPdfWritesTheFiles() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DataIssueActivity issue = open();
        // The export starts only after the time chart has received its script.
        StandIn.await(() -> lastJs(issue, R.id.issue_time_web).startsWith("javascript:"));
        exportAs(issue, R.id.export_word);
        // output() reads the Word path from the static field FILEWord once the success toast
        // appears.
        File word = output("FILEWord");
        // The Word export is checked as RTF text. It must open with {\rtf, close with }, and
        // contain \jpegblip, the RTF control word for an embedded JPEG picture.
        assertTrue(read(word).endsWith("}"));
        assertTrue(read(word).startsWith("{\\rtf"));
        assertTrue(read(word).contains("\\jpegblip"));

        // Word chosen, then PDF chosen back in the same dialog
        ShadowToast.reset();
        // Toasts are reset first, so output() waits for this export's own success message and not
        // the earlier Word one.
        issue.findViewById(R.id.issue_more).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.export_word).performClick();
        // Tapping PDF after Word in the same dialog must switch the choice back, so the path is
        // read from field FILE.
        pop.findViewById(R.id.export_pdf).performClick();
        pop.findViewById(R.id.export_confirm).performClick();
        File pdf = output("FILE");
        // A complete PDF starts with %PDF and ends with the %%EOF line.
        assertTrue(read(pdf).endsWith("%%EOF\n"));
        assertTrue(read(pdf).startsWith("%PDF"));
    }

    @Test
    public void uncheckingTheLastKindKeepsItWithTheLimitToast() throws Exception {
        DataIssueActivity issue = open();
        CheckBox report = issue.findViewById(R.id.issue_report_select);
        CheckBox issued = issue.findViewById(R.id.issue_select);
        // Unchecking report must show the data_issue_limit toast, and the issue box is then
        // expected to be checked.
        report.setChecked(false);
        assertEquals(issue.getString(R.string.data_issue_limit), ShadowToast.getTextOfLatestToast());
        assertTrue(issued.isChecked());
    }

    /**
     * Returns "" for a missing or unreadable file, so the assertions fail on the content instead
     * of throwing. ISO-8859-1 maps every byte to one char, so binary data survive the comparison.
     */
    private static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), "ISO-8859-1") : "";
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /**
     * Resets toasts, opens the export dialog from issue_more, taps the given format button and
     * confirms, all inside the latest popup.
     */
    private static void exportAs(DataIssueActivity issue, int button) {
        ShadowToast.reset();
        issue.findViewById(R.id.issue_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(button).performClick();
        popup.getContentView().findViewById(R.id.export_confirm).performClick();
    }

    /** The file of the export just confirmed, once the screen tells it is saved. */
    private static File output(String field) throws Exception {
        // Waits for a toast beginning with 文件保存成功 before reading the path.
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件保存成功"));
        // The path lives in a static field read by reflection. get(null) works only because the
        // field is static, and setAccessible allows reading it when it is not public.
        Field f = DataIssueActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        return new File((String) f.get(null));
    }
}
