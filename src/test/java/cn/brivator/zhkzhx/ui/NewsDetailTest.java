/*
 * Drives NewsDetailActivity and what it opens — share popup, QR poster, read-aloud, package
 * download, report screen and the proofreading screen NewsDetailExamineActivity — against the
 * StandInServer. open builds the extras the Data tab's media list passes. loaded then waits for
 * the web content and, for a logged-in reader, for the article's counts before any interaction.
 * Results are read from server.data (users, docs, complaints) through user and doc, and from
 * recorded calls counted by sent. setUp resets SystemTTS's static singleton and adds Chinese to
 * the shadow engine's languages so that read-aloud works in each test.
 */
package cn.brivator.zhkzhx.ui;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.ZipFile;

import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.data.NewsDetailActivity;
import cn.brivator.zhkzhx.ui.data.NewsDetailExamineActivity;
import cn.brivator.zhkzhx.ui.data.ReportActivity;
import cn.brivator.zhkzhx.ui.login.LoginActivity;
import cn.brivator.zhkzhx.utils.FileManager;
import cn.brivator.zhkzhx.utils.SystemTTS;
import cn.brivator.zhkzhx.widget.bottomDialog.BottomDialog;
import cn.brivator.zhkzhx.widget.bottomDialog.ExamineErrorWordsDialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An article opened from a list (as the Data tab's media list starts it) and what it offers. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    StandInServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        app = RuntimeEnvironment.getApplication();
        // a device whose speech engine speaks Chinese; the app's speech singleton starts with this test's app
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        // The singleton field is private, so reflection with setAccessible is needed to set it to
        // null.
        Field tts = SystemTTS.class.getDeclaredField("singleton");
        tts.setAccessible(true);
        tts.set(null, null);
    }

    @Test
    public void readsTheArticleRecordsTheVisitAndLoadsItsCounts() throws Exception {
        // User 2 already likes d1, so the count shows 1 while user 1's own like icon stays
        // unselected.
        user("2").add("likes", array("d1"));
        StandIn.login("1");
        NewsDetailActivity detail = open("d1", null);
        StandIn.await(() -> shadowOf(web(detail)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web(detail)).getLastLoadDataWithBaseURL().data.contains("量子计算原型机实现新突破。"));
        assertEquals("量子计算原型机实现新突破", text(detail, R.id.news_detail_content_title));
        StandIn.await(() -> "1".equals(text(detail, R.id.news_detail_like_num)));
        assertFalse(detail.findViewById(R.id.news_detail_like_img).isSelected());
        // Opening the article as user 1 records a history entry whose first element has docId d1.
        assertEquals("d1", user("1").getAsJsonArray("history").get(0).getAsJsonObject().get("docId").getAsString());
        // Without a status extra, the proofreading button stays GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.news_detail_content_shenhe).getVisibility());
    }

    @Test
    public void likesThenUnlikes() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d1", null));
        detail.findViewById(R.id.news_detail_like).performClick();
        StandIn.await(() -> "1".equals(text(detail, R.id.news_detail_like_num)));
        // array("d1").get(0) builds the JSON string "d1" that contains() compares against.
        assertTrue(user("1").getAsJsonArray("likes").contains(array("d1").get(0)));
        assertTrue(detail.findViewById(R.id.news_detail_like_img).isSelected());

        detail.findViewById(R.id.news_detail_like).performClick();
        StandIn.await(() -> "0".equals(text(detail, R.id.news_detail_like_num)));
        assertEquals(0, user("1").getAsJsonArray("likes").size());
        // A second click removes the like, empties the server array and shows the 取消点赞 toast.
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectsThenUncollectsOnBothBackEnds() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d1", null));
        detail.findViewById(R.id.news_detail_collect).performClick();
        // Collecting is expected to update both the count and collection/mark: one call after the
        // first click, two after the second.
        StandIn.await(() -> "1".equals(text(detail, R.id.news_detail_collect_num)) && sent("datas/api/gonggao/collection/mark") == 1);
        JsonObject collected = user("1").getAsJsonArray("collections").get(0).getAsJsonObject();
        assertEquals("d1", collected.get("docId").getAsString());
        // The new collection goes into group 0.
        assertEquals("0", collected.get("groupId").getAsString());

        detail.findViewById(R.id.news_detail_collect).performClick();
        StandIn.await(() -> "0".equals(text(detail, R.id.news_detail_collect_num)) && sent("datas/api/gonggao/collection/mark") == 2);
        assertEquals(0, user("1").getAsJsonArray("collections").size());
    }

    @Test
    public void commentIsStoredAndListed() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d1", null));
        EditText input = detail.findViewById(R.id.news_detail_input);
        input.setText("期待早日实用");
        // An Enter key-down on the input submits the comment.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> "共1条评论".equals(text(detail, R.id.news_detail_comment_num_tip)));
        JsonObject comment = user("1").getAsJsonArray("comments").get(0).getAsJsonObject();
        assertEquals("d1", comment.get("docId").getAsString());
        assertEquals("期待早日实用", comment.get("comment").getAsString());
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.news_detail_comment_list)).getAdapter().getItemCount());
        // After sending, the input is cleared.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void emptyCommentIsRefusedAndNothingIsSent() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d1", null));
        EditText input = detail.findViewById(R.id.news_detail_input);
        // Enter is pressed with nothing typed.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // await(() -> true) serves as a pause before the assertions.
        StandIn.await(() -> true);
        assertEquals(app.getString(R.string.data_comment_not_null), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent("management/app/comment"));
    }

    @Test
    public void likeWhileLoggedOutOpensLoginAndSendsNothing() throws Exception {
        // No login, so like and collect must open LoginActivity.
        NewsDetailActivity detail = open("d1", null);
        StandIn.await(() -> shadowOf(web(detail)).getLastLoadDataWithBaseURL() != null);
        detail.findViewById(R.id.news_detail_like).performClick();
        detail.findViewById(R.id.news_detail_collect).performClick();
        assertNotNull(StandIn.started(detail, LoginActivity.class));
        StandIn.await(() -> true);
        // The three counts must sum to zero: no like, no collect and no browsing record are sent
        // for a visitor.
        assertEquals(0, sent("management/app/giveLike") + sent("management/app/collect") + sent("management/app/saveBrowsing"));
    }

    @Test
    public void articleNoLongerThereIsReportedAndTheScreenCloses() throws Exception {
        // docId gone is not among the server's docs, so the screen reports mine_news_delete and
        // finishes itself.
        Intent intent = new Intent(app, NewsDetailActivity.class).putExtra("docId", "gone").putExtra("columnId", "mtzy");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        StandIn.await(detail::isFinishing);
        assertEquals(app.getString(R.string.mine_news_delete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheLinkToEachPlatformAndCopiesIt() throws Exception {
        NewsDetailActivity detail = loaded(open("d1", null));
        View pop = sharePopup(detail);
        String url = server.url() + "files/article.html";
        // The expected picture is the doc's relative pictures path joined to the server URL.
        String picture = server.url() + doc("d1").get("pictures").getAsString();
        String[] names = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};
        int[] ids = {R.id.share_wechat, R.id.share_friend, R.id.share_qq, R.id.share_qzone, R.id.share_weibo};
        // names and ids are paired by index, one share button per platform.
        for (int i = 0; i < ids.length; i++) {
            pop.findViewById(ids[i]).performClick();
            HashMap<String, Object> shared = ShareSDK.getPlatform(names[i]).getLastShare();
            assertEquals(Platform.SHARE_WEBPAGE, shared.get("shareType"));
            // Platforms carry the link under different keys — url, titleUrl or inside text — and
            // any one of them is enough.
            assertTrue(names[i], String.valueOf(shared.get("url")).equals(url) || String.valueOf(shared.get("titleUrl")).equals(url)
                    || String.valueOf(shared.get("text")).contains(url));
            if (names[i].equals(QQ.NAME) || names[i].equals(QZone.NAME)) {
                assertEquals(picture, shared.get("imageUrl")); // the article's own picture comes first
            } else {
                // Platforms other than QQ and QZone get a local image file instead of a URL.
                assertTrue(new File(String.valueOf(shared.get("imagePath"))).isFile());
            }
        }
        assertEquals("量子计算原型机实现新突破", ShareSDK.getPlatform(Wechat.NAME).getLastShare().get("title"));
        pop.findViewById(R.id.share_copy).performClick();
        // The copy button puts the article link on the clipboard.
        assertEquals(url, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void qrPosterCarriesTheLinkIsSavedAndShared() throws Exception {
        NewsDetailActivity detail = loaded(open("d1", null));
        sharePopup(detail).findViewById(R.id.share_image).performClick();
        StandIn.await(() -> true);
        View poster = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("量子计算原型机实现新突破", ((TextView) poster.findViewById(R.id.ercode_content_title)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.ercode_img)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, so the array holds width × height
        // entries.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing's HybridBinarizer turns the luminance of the drawn code into black and white
        // before QRCodeReader decodes it.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(server.url() + "files/article.html", read);

        poster.findViewById(R.id.share_wechat).performClick();
        HashMap<String, Object> shared = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        // From the poster, sharing sends an image (SHARE_IMAGE) backed by a non-empty file.
        assertEquals(Platform.SHARE_IMAGE, shared.get("shareType"));
        assertTrue(new File(String.valueOf(shared.get("imagePath"))).length() > 0);
        poster.findViewById(R.id.ll_share_down).performClick();
        // Saving the poster writes d1.jpg into FileManager's DCIM directory.
        assertTrue(new File(FileManager.getDICMFilesDir(), "d1.jpg").length() > 0);
    }

    @Test
    public void readsTheArticleAloudAndStops() throws Exception {
        NewsDetailActivity detail = loaded(open("d1", null));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        // Once the engine has reported success, the app is expected to set Locale.CHINA, which
        // setUp made available.
        StandIn.await(() -> Locale.CHINA.equals(shadowOf(tts).getCurrentLanguage()));
        detail.findViewById(R.id.play_tts).performClick();
        // trim() drops surrounding whitespace, so only the spoken sentence itself is compared.
        assertEquals("量子计算原型机实现新突破。", shadowOf(tts).getLastSpokenText().trim());
        assertFalse(shadowOf(tts).isStopped());
        // A second click on the same button stops speech.
        detail.findViewById(R.id.play_tts).performClick();
        assertTrue(shadowOf(tts).isStopped());
    }

    @Test
    public void downloadsTheArticlePackage() throws Exception {
        NewsDetailActivity detail = loaded(open("d1", null));
        File dir = new File(FileManager.getFilePath());
        sharePopup(detail).findViewById(R.id.share_download).performClick();
        StandIn.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件下载成功"));
        // Exactly one .zip file is expected in the download directory.
        File[] zips = dir.listFiles((d, name) -> name.endsWith(".zip"));
        assertEquals(1, zips.length);
        try (ZipFile zip = new ZipFile(zips[0])) {
            // The entry d1.html holds the article's HTML, so the body sentence must be inside it.
            String html = new String(zip.getInputStream(zip.getEntry("d1.html")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("量子计算原型机实现新突破。"));
        }
        // The zip request carries the intent's columnId mtzy in its kjrb-columnid header.
        assertEquals("mtzy", server.received.stream().filter(c -> c.path.endsWith("toZipByBySid")).findFirst().get().headers.get("kjrb-columnid"));
    }

    @Test
    public void reportsTheArticle() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d1", null));
        sharePopup(detail).findViewById(R.id.share_report).performClick();
        // The report screen is built from the intent the detail screen recorded.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, StandIn.started(detail, ReportActivity.class)).setup().get();
        ((android.view.ViewGroup) report.findViewById(R.id.report_type_input)).getChildAt(0).performClick();
        // The first child of the type input opened the spinner list; its item 2 is expected to be
        // 违法违规.
        clickSpinnerItem(2);
        ((EditText) report.findViewById(R.id.report_question_input)).setText("标题与正文内容不符");
        // The description typed above is longer than the five-character minimum, so the complaint
        // is sent and the screen finishes.
        report.findViewById(R.id.report_confirm).performClick();
        StandIn.await(report::isFinishing);
        JsonObject complaint = server.data.getAsJsonArray("complaints").get(0).getAsJsonObject();
        assertEquals("d1", complaint.get("sid").getAsString());
        assertEquals("违法违规", complaint.get("complaintType").getAsString());
        assertEquals("标题与正文内容不符", complaint.get("description").getAsString());
        assertEquals(app.getString(R.string.data_report_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportShorterThanFiveCharactersIsRefused() throws Exception {
        Intent intent = new Intent(app, ReportActivity.class).putExtra("reportId", "d1").putExtra("docId", "d1");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ((EditText) report.findViewById(R.id.report_question_input)).setText("不实");
        // "不实" has two characters, below the minimum, so the mine_feedback_limit toast appears,
        // nothing is sent and the screen stays open.
        report.findViewById(R.id.report_confirm).performClick();
        StandIn.await(() -> true);
        assertEquals(app.getString(R.string.mine_feedback_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sent("datas/api/gonggao/zixunku/complaint/create"));
        assertFalse(report.isFinishing());
    }

    @Test
    public void proofreadingResultsMarkedInTabsAndInTheErrorDialog() throws Exception {
        StandIn.login("1");
        // Status 3 makes the proofreading button visible and opens d2, which carries proofreading
        // results.
        NewsDetailActivity detail = loaded(open("d2", "3"));
        detail.findViewById(R.id.news_detail_content_shenhe).performClick();
        NewsDetailExamineActivity examine = Robolectric.buildActivity(NewsDetailExamineActivity.class,
                StandIn.started(detail, NewsDetailExamineActivity.class)).setup().get();
        WebView web = examine.findViewById(R.id.news_detail_wb);
        StandIn.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Splitting on the onclick marker gives one more piece than there are marks, so this
        // expects four marked spans.
        assertEquals(4, page.split("onclick=\"examineDialog\\(").length - 1);
        // Tags are stripped with the regex, because the span's onclick passes an offset into the
        // plain text; the offset of 再接再励 is what the underlined span must carry.
        String text = doc("d2").get("content").getAsString().replaceAll("<[^>]*>", "");
        int offset = text.indexOf("再接再励");
        assertTrue(page.contains("examineDialog(" + offset + ")\" style='border-bottom: 2px solid red;'>再接再励</span>"));

        // the bottom sheet: text, image and video results, errors first
        examine.findViewById(R.id.news_detail_content_shenhe).performClick();
        StandIn.await(() -> true);
        // The bottom sheet was added under the empty tag, so that is how it is found.
        BottomDialog sheet = (BottomDialog) examine.getSupportFragmentManager().findFragmentByTag("");
        ViewPager pager = sheet.getView().findViewById(R.id.bottom_sheet_viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("文本结果", pager.getAdapter().getPageTitle(0));
        Fragment textTab = sheet.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = textTab.getView().findViewById(R.id.media_source_recycle_news);
        // The text tab lists three results, with errors first.
        assertEquals(3, list.getAdapter().getItemCount());

        // the error-word dialog the page's span opens, and its source link
        ((NewsDetailExamineActivity.JavascriptInterface) shadowOf(web).getJavascriptInterface("AndroidExamine")).popupExamineDialog(offset);
        StandIn.await(() -> true);
        // popupExamineDialog was called directly on the JavaScript bridge with the offset, as the
        // span's onclick would call it. The dialog it shows is found among the fragments; if there
        // are several, the last ExamineErrorWordsDialog wins.
        ExamineErrorWordsDialog dialog = null;
        for (Fragment f : examine.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamineErrorWordsDialog) dialog = (ExamineErrorWordsDialog) f;
        }
        View source = dialog.getView().findViewById(R.id.adapter_examine_item_source_url);
        // The dialog shows the correction 再接再厉 for the marked word.
        assertEquals("再接再厉", ((TextView) dialog.getView().findViewById(R.id.adapter_examine_item_modify_content)).getText().toString());
        source.performClick();
        Intent browse = StandIn.started(examine, LoadUrlActivity.class);
        assertEquals(server.url() + "files/proofread/zaijiezaili.html", browse.getStringExtra("defaultUrl"));
    }

    @Test
    public void errorWordDialogSurvivesTheScreenBeingRecreated() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d2", "3"));
        detail.findViewById(R.id.news_detail_content_shenhe).performClick();
        ActivityController<NewsDetailExamineActivity> controller = Robolectric.buildActivity(NewsDetailExamineActivity.class,
                StandIn.started(detail, NewsDetailExamineActivity.class)).setup();
        WebView web = controller.get().findViewById(R.id.news_detail_wb);
        StandIn.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String text = doc("d2").get("content").getAsString().replaceAll("<[^>]*>", "");
        ((NewsDetailExamineActivity.JavascriptInterface) shadowOf(web).getJavascriptInterface("AndroidExamine")).popupExamineDialog(text.indexOf("再接再励"));
        StandIn.await(() -> true);
        // as after a rotation: the dialog is made again by the fragment manager
        controller.recreate();
        StandIn.await(() -> controller.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ExamineErrorWordsDialog));
    }

    @Test
    public void proofreadingSheetComesBackAfterTheSystemReclaimedTheApp() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d2", "3"));
        detail.findViewById(R.id.news_detail_content_shenhe).performClick();
        Intent intent = StandIn.started(detail, NewsDetailExamineActivity.class);
        ActivityController<NewsDetailExamineActivity> controller = Robolectric.buildActivity(NewsDetailExamineActivity.class, intent).setup();
        WebView web = controller.get().findViewById(R.id.news_detail_wb);
        StandIn.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        controller.get().findViewById(R.id.news_detail_content_shenhe).performClick();
        StandIn.await(() -> true);
        // the saved state goes through a parcel, as when the system keeps it for a later return
        Bundle saved = new Bundle();
        // Pausing and stopping before saving follows the order in which the system saves state.
        controller.pause().stop().saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it back forces everything in it to be
        // parcelable, as a real save would. setDataPosition(0) rewinds before reading, and the
        // class loader lets the app's own parcelable classes be read back.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(getClass().getClassLoader());
        // A new activity from the same intent, set up with the restored bundle, must rebuild the
        // sheet and its text tab without a new click.
        NewsDetailExamineActivity again = Robolectric.buildActivity(NewsDetailExamineActivity.class, intent).setup(restored).get();
        StandIn.await(() -> true);
        BottomDialog sheet = (BottomDialog) again.getSupportFragmentManager().findFragmentByTag("");
        Fragment textTab = sheet.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = textTab.getView().findViewById(R.id.media_source_recycle_news);
        assertEquals(3, list.getAdapter().getItemCount());
        // measure(0, 0) is UNSPECIFIED in both directions; the layout then gives the list 1000 ×
        // 3000 px so its first row exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("疑似问题：再接再励", ((TextView) list.getChildAt(0).findViewById(R.id.adapter_examine_item_problem)).getText().toString());
    }

    @Test
    public void proofreadingScreenLikesAndCommentsWithTheArticleItWasGiven() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d2", "3"));
        detail.findViewById(R.id.news_detail_content_shenhe).performClick();
        Intent intent = StandIn.started(detail, NewsDetailExamineActivity.class);
        NewsDetailExamineActivity examine = Robolectric.buildActivity(NewsDetailExamineActivity.class, intent).setup().get();
        // Waits for the second articleInfo call, which comes from the examine screen after the
        // detail screen's first one.
        StandIn.await(() -> sent("management/app/articleInfo") == 2);
        examine.findViewById(R.id.news_detail_like).performClick();
        EditText input = examine.findViewById(R.id.news_detail_input);
        input.setText("校对很细致");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> user("1").has("comments") && user("1").has("likes") && user("1").getAsJsonArray("likes").size() == 1);
        StandInServer.Call comment = server.received.stream().filter(c -> c.path.equals("management/app/comment")).findFirst().get();
        // The comment sent from the examine screen carries d2's infoType and title, passed on from
        // the intent the detail screen built.
        assertEquals(doc("d2").get("infoType").getAsString(), comment.params.get("infotype"));
        assertEquals(doc("d2").get("title").getAsString(), comment.params.get("articleIntro"));
    }

    @Test
    public void posterShowsTheArticlesTextWithoutTagsOnBothScreens() throws Exception {
        StandIn.login("1");
        NewsDetailActivity detail = loaded(open("d2", "3"));
        sharePopup(detail).findViewById(R.id.share_image).performClick();
        // The expected sentence is 14 characters long, so the first 14 characters of the poster
        // text must match it, with no tag left in front.
        assertEquals("我国新一代运载火箭完成首飞。", posterText().substring(0, 14));

        detail.findViewById(R.id.news_detail_content_shenhe).performClick();
        Intent intent = StandIn.started(detail, NewsDetailExamineActivity.class);
        NewsDetailExamineActivity examine = Robolectric.buildActivity(NewsDetailExamineActivity.class, intent).setup().get();
        StandIn.await(() -> sent("management/app/articleInfo") == 2);
        examine.findViewById(R.id.news_detail_more).performClick();
        // The more button's popup is waited for, because the examine screen's share popup shows
        // after the click.
        StandIn.await(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_image) != null);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.share_image).performClick();
        assertEquals("我国新一代运载火箭完成首飞。", posterText().substring(0, 14));
    }

    // ---- helpers

    /** The text on the QR-code poster just shown. */
    private String posterText() {
        return ((TextView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ercode_content_content)).getText().toString();
    }

    /** Opens the article as the Data tab's media list does (DataFragment.OnMtzyItemClick), plus the list's status if given. */
    private NewsDetailActivity open(String docId, String status) {
        // doc returns null for an unknown id, and the get calls below would then throw.
        JsonObject doc = doc(docId);
        Intent intent = new Intent(app, NewsDetailActivity.class);
        intent.putExtra("docId", docId);
        intent.putExtra("columnId", "mtzy");
        intent.putExtra("infoType", doc.get("infoType").getAsString());
        intent.putExtra("reportId", doc.get("id").getAsString());
        intent.putExtra("articleIntro", doc.get("title").getAsString());
        // status is added only when given; without it the proofreading button stays hidden.
        if (status != null) intent.putExtra("status", status);
        return Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
    }

    /** Waits until the article and (when logged in) its counts have arrived. */
    private NewsDetailActivity loaded(NewsDetailActivity detail) throws Exception {
        // A visitor sends no saveBrowsing, so only the web content is awaited; a logged-in reader
        // must also have had articleInfo called.
        StandIn.await(() -> shadowOf(web(detail)).getLastLoadDataWithBaseURL() != null
                && (sent("management/app/saveBrowsing") == 0 || sent("management/app/articleInfo") > 0));
        StandIn.await(() -> true);
        return detail;
    }

    /** "More" → (storage permission) → the share popup, once its thumbnail is saved. */
    private View sharePopup(NewsDetailActivity detail) throws Exception {
        // Storage permission is granted first, so the more button leads straight to the share
        // popup without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.news_detail_more).performClick();
        StandIn.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** Picks an item of the spinner list just shown. */
    private void clickSpinnerItem(int position) throws Exception {
        StandIn.await(() -> true);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView items = popup.getContentView().findViewById(R.id.listview);
        // The item view comes from the adapter for that position, and the position doubles as the
        // item id.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
    }

    private static WebView web(NewsDetailActivity detail) {
        return detail.findViewById(R.id.news_detail_wb);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private long sent(String path) {
        // Counts the recorded calls whose path matches exactly, not by prefix or suffix.
        return server.received.stream().filter(c -> c.path.equals(path)).count();
    }

    private JsonObject doc(String id) {
        for (JsonElement d : server.data.getAsJsonArray("docs")) {
            // Linear search of the server's docs by id; returns null when none matches.
            if (id.equals(d.getAsJsonObject().get("id").getAsString())) return d.getAsJsonObject();
        }
        return null;
    }

    private JsonObject user(String id) {
        // Returns the user's object from the server's users map; its arrays (likes, comments,
        // history) are read and edited directly.
        return server.data.getAsJsonObject("users").getAsJsonObject(id);
    }

    private static JsonArray array(String... values) {
        JsonArray array = new JsonArray();
        // Each value is added as a JSON string, so the result compares equal to the server's
        // stored ids.
        for (String v : values) array.add(v);
        return array;
    }
}
