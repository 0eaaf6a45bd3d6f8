/*
 * Tests the Mine settings screens as user 1, with camera and storage permissions granted so the
 * picture picker can open. Profile edits go through UpdateUserInfoActivity and are checked after a
 * pause and resume. Picking pictures is driven by calling PictureSelector's SelectorConfig
 * callbacks directly, after pickerReady has reset its double-click guard. Uploaded files and
 * served pages are fetched over HTTP and compared byte for byte, while other settings are checked
 * in SPUtil, the server's data and the shown texts.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.constant.Constant;
import cn.brivator.zhkzhx.utils.SPUtil;
import standin.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, settings, notification switch, feedback, About with the agreement and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    StandInServer server;
    Context app;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        app = RuntimeEnvironment.getApplication();
        StandIn.login("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Edit the nickname and the intro; pick a new avatar, compressed by the engine, uploaded and set. */
    @Test
    public void editProfileAndAvatar() throws Exception {
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = controller.get();
        // The profile must have loaded from the server before its rows are clicked.
        StandIn.await(() -> "科技读者".equals(text(info, R.id.userinfo_name)));

        info.findViewById(R.id.userinfo_name_content).performClick();
        UpdateUserInfoActivity name = Robolectric.buildActivity(UpdateUserInfoActivity.class, StandIn.started(info, UpdateUserInfoActivity.class)).setup().get();
        type(name, R.id.update_userinfo_input, "新的昵称");
        name.findViewById(R.id.update_userinfo_confirm).performClick();
        StandIn.await(name::isFinishing);
        info.findViewById(R.id.userinfo_intro_content).performClick();
        // The same activity class edits the intro; the row that was clicked decides which field it
        // changes.
        UpdateUserInfoActivity intro = Robolectric.buildActivity(UpdateUserInfoActivity.class, StandIn.started(info, UpdateUserInfoActivity.class)).setup().get();
        type(intro, R.id.update_userinfo_input, "爱读科技新闻");
        intro.findViewById(R.id.update_userinfo_confirm).performClick();
        StandIn.await(intro::isFinishing);
        // The new values are checked after a pause and resume of the profile screen.
        controller.pause().resume();
        StandIn.await(() -> "新的昵称".equals(text(info, R.id.userinfo_name)) && "爱读科技新闻".equals(text(info, R.id.userinfo_intro)));

        // the picker hands back the picture as PictureSelector does, after its compress engine has run
        pickerReady();
        info.findViewById(R.id.userinfo_head).performClick();
        // The head click leaves its picker setup in SelectorProviders, and this config holds the
        // compress engine and result listener the screen installed.
        SelectorConfig picker = SelectorProviders.getInstance().getSelectorConfig();
        File source = picture("avatar-source.png");
        ArrayList<Uri> sources = new ArrayList<>();
        sources.add(Uri.fromFile(source));
        String[] compressed = new String[1];
        // The screen's own compress engine runs on the source as the library would run it. Its
        // callback hands back the compressed file's path, which is kept in a one-slot array.
        picker.compressFileEngine.onStartCompress(info, sources, (src, out) -> compressed[0] = out);
        StandIn.await(() -> compressed[0] != null);
        LocalMedia media = new LocalMedia();
        media.setPath(source.getAbsolutePath());
        // The final assertion expects the compressed file, not the source, to be the one uploaded.
        media.setCompressPath(compressed[0]);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        picker.onResultCallListener.onResult(result);

        JsonObject user = server.data.getAsJsonObject("users").getAsJsonObject("1");
        // Besides a non-null avatar, the screen must still be open and the server must have
        // received at least 3 userinfo calls before the avatar is checked.
        StandIn.await(() -> !user.get("avatar").isJsonNull() && !info.isFinishing() && server.received.stream()
                .filter(c -> c.path.equals("datas/api/userinfo")).count() >= 3);
        // The avatar value is a full URL, and fetching it must return exactly the compressed
        // file's bytes.
        assertArrayEquals(Files.readAllBytes(new File(compressed[0]).toPath()), fetch(user.get("avatar").getAsString()));
    }

    /** Recommendation switch, clearing the cache (size shown, then gone), logging out. */
    @Test
    public void settingsSwitchClearCacheAndLogOut() throws Exception {
        // Glide, kept by the JVM across tests, is set up again on this test's cache folder
        Glide.tearDown();
        File glideCache = new File(app.getCacheDir(), "image_manager_disk_cache");
        glideCache.mkdirs();
        // 2048 bytes of cache, which the screen shows as 2.00KB.
        Files.write(new File(glideCache, "cached-image").toPath(), new byte[2048]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2.00KB", text(setting, R.id.setting_cache_txt));

        setting.findViewById(R.id.set_recommend).performClick();
        // The stored default is true, so false shows that the click saved the switch under the
        // zhkzhx preferences.
        assertFalse((Boolean) SPUtil.get(app, "zhkzhx", "recommend", true));
        setting.findViewById(R.id.setting_clear).performClick();
        // The size label reads 0B once clearing has finished.
        StandIn.await(() -> "0B".equals(text(setting, R.id.setting_cache_txt)));
        assertEquals(setting.getString(R.string.setting_cleaned), ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.setting_login).performClick();
        // Logging out needs the confirmation, and the screen finishes at once with no server wait.
        setting.findViewById(R.id.setting_loginout_confirm).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(BaseApplication.getInstance().isLoginState());
    }

    /** The message-notification switch shows and changes the state the server keeps. */
    @Test
    public void notificationSwitch() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_notice).performClick();
        SettingNotificationActivity notice = Robolectric.buildActivity(SettingNotificationActivity.class, StandIn.started(setting, SettingNotificationActivity.class)).setup().get();
        CompoundButton system = notice.findViewById(R.id.notification_system);
        // The server's state loads with system notifications switched on.
        StandIn.await(system::isChecked);

        system.performClick();
        JsonObject user = server.data.getAsJsonObject("users").getAsJsonObject("1");
        // After the click, the server's messageStatus for user 1 reads "1".
        StandIn.await(() -> "1".equals(user.get("messageStatus").getAsString()));
        StandIn.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Feedback with its type, text, contact and a picture uploaded before it. */
    @Test
    public void feedbackWithPicture() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_feedback).performClick();
        FeedBackSelectActivity select = Robolectric.buildActivity(FeedBackSelectActivity.class, StandIn.started(setting, FeedBackSelectActivity.class)).setup().get();
        RecyclerView types = select.findViewById(R.id.report_reasons);
        types.measure(0, 0);
        // The list is laid out so that holders exist; position 2 is the 产品建议 type, which is passed
        // on as ideaType.
        types.layout(0, 0, 1080, 1920);
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent toForm = StandIn.started(select, FeedBackActivity.class);
        assertEquals("产品建议", toForm.getStringExtra("ideaType"));

        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, toForm).setup().get();
        type(form, R.id.feedback_question_input, "希望增加夜间模式");
        type(form, R.id.feedback_contact_input, "reader@example.com");
        pickerReady();
        form.findViewById(R.id.feedback_img_select).performClick();
        File picture = picture("feedback.png");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        // Both the path and the real path point at the same file.
        media.setRealPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Delivering the result attaches the picture, which is uploaded before the feedback
        // itself.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        form.findViewById(R.id.feedback_confirm).performClick();
        StandIn.await(form::isFinishing);

        JsonObject account = server.data.getAsJsonObject("account");
        JsonObject idea = account.getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("希望增加夜间模式", idea.get("content").getAsString());
        assertEquals("产品建议", idea.get("ideaType").getAsString());
        assertEquals("reader@example.com", idea.get("phone").getAsString());
        assertEquals("1", idea.get("userId").getAsString());
        JsonArray files = account.getAsJsonArray("files");
        // The uploaded file's id is stored on the feedback as pictureId.
        assertEquals(files.get(0).getAsJsonObject().get("id").getAsString(), idea.get("pictureId").getAsString());
        // The stored url is relative to the server, so server.url() is put in front of it before
        // fetching.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), fetch(server.url() + files.get(0).getAsJsonObject().get("url").getAsString()));
    }

    /** About opens the privacy policy and the user agreement, served from the URL PrivacyActivity builds. */
    @Test
    public void aboutOpensPrivacyAndAgreementPages() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, StandIn.started(setting, AboutActivity.class)).setup().get();
        // rows and pages are parallel arrays: each About row must open the page named at the same
        // index.
        int[] rows = {R.id.about_privacy_content, R.id.about_agreement_content};
        String[] pages = {"privacy.html", "agreement.html"};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, StandIn.started(about, PrivacyActivity.class)).setup().get();
            // Robolectric's WebView shadow records the last URL loaded instead of loading it.
            String url = shadowOf((WebView) page.findViewById(R.id.privacy_web)).getLastLoadedUrl();
            assertEquals(Constant.API_SERVER + "management/used/" + pages[i], url);
            String html = new String(fetch(url), StandardCharsets.UTF_8);
            // The page's served title must match the title the screen shows.
            assertTrue(html.contains("<title>" + text(page, R.id.privacy_title) + "</title>"));
        }
    }

    /**
     * PictureSelector ignores an open within 600 ms of the last one (DoubleUtils, on SystemClock): the fake clock
     * starts again in each test while the library's last time stays, so it is set back before the screen opens it.
     */
    private static void pickerReady() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // 1000 ms before now lies outside the 600 ms window, so the next open goes through.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
    }

    /** A small PNG picture in the app's files, as a gallery would hold it. */
    private File picture(String name) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xFF0000);
        File file = new File(app.getFilesDir(), name);
        // ImageIO writes the PNG on the JVM side, with no Android bitmap code.
        ImageIO.write(image, "png", file);
        return file;
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
