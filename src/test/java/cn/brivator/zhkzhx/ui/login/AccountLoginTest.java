/*
 * Exercises login, registration and password reset end to end against a StandInServer. Each test
 * checks both the app's UserCache (user id, token, username) and the server's own state: sessions,
 * received calls, data.users, and the captcha and SMS code records under data.account. Each test
 * builds an activity, fills fields with type, clicks, and waits with StandIn.await. Where one
 * screen starts another, StandIn.started yields the intent that the next activity is built from.
 * code reads captcha and SMS codes directly from server data by phone-and-number key, and toast
 * reads the latest toast text.
 */
package cn.brivator.zhkzhx.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.cache.UserCache;
import cn.brivator.zhkzhx.ui.MainActivity;
import cn.brivator.zhkzhx.utils.StringUtils;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in (account, phone code, third party), register, reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    StandInServer server;
    /**
     * This is the application's own user cache, which the activities write to, so a completed
     * login can be read here directly.
     */
    UserCache cache;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        // Unlike the other test classes there is no StandIn.login here, since each test either
        // logs in itself or checks that nobody is logged in.
        cache = BaseApplication.getInstance().getUserCache();
    }

    /** From the Mine tab, log in with account and password; the tab then shows the user's name. */
    @Test
    public void logInWithPasswordFromMineTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((TabLayout) main.findViewById(R.id.tab_layout_main)).getTabAt(4).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.mine_head_img).performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // and the next screen is built from it by hand. Every screen-to-screen step below works
        // the same way.
        Intent toLogin = StandIn.started(main, LoginActivity.class);
        assertNotNull(toLogin);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        type(login, R.id.login_input_account, "kjrb");
        type(login, R.id.login_input_pwd, "kjrb123456");
        login.findViewById(R.id.login_check_disclaimer).performClick();
        login.findViewById(R.id.login_btn).performClick();
        // The screen finishes only once a successful login response has been handled, so this wait
        // marks the end of the round trip.
        StandIn.await(login::isFinishing);

        assertEquals("1", cache.getUserId());
        // The server maps the cached token to user 1, so the token the app stored is the one the
        // server issued.
        assertEquals("1", server.sessions.get(cache.getToken()));
        // The name is checked only after a pause and resume of MainActivity, the point at which
        // the Mine tab is expected to show the newly logged-in user.
        controller.pause().resume();
        TextView name = main.findViewById(R.id.mine_username);
        StandIn.await(() -> "科技读者".contentEquals(name.getText()));
    }

    /** A wrong password is refused by the server: its message shows and nobody is logged in. */
    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_check_disclaimer).performClick();
        type(login, R.id.login_input_account, "kjrb");
        type(login, R.id.login_input_pwd, "wrong-password1");
        login.findViewById(R.id.login_btn).performClick();
        StandIn.await(() -> "用户名或密码错误".equals(toast()));

        assertFalse(login.isFinishing());
        // An empty id string, not null, is what the cache holds with no user.
        assertEquals("", cache.getUserId());
        assertTrue(server.sessions.isEmpty());
    }

    /** The screen's own checks: disclaimer first, then an empty account or password, with no request sent. */
    @Test
    public void loginChecksItsFieldsBeforeAnyRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_input_account, "kjrb");
        login.findViewById(R.id.login_btn).performClick();
        // With the disclaimer unticked, only its error hint shows, even though an account is
        // filled in.
        assertEquals(View.VISIBLE, login.findViewById(R.id.error_check_disclaimer).getVisibility());

        login.findViewById(R.id.login_check_disclaimer).performClick();
        login.findViewById(R.id.login_btn).performClick();
        // With the disclaimer ticked but no password, the missing-password message is shown.
        assertEquals(login.getString(R.string.forget_no_pwd), toast());
        type(login, R.id.login_input_account, "");
        type(login, R.id.login_input_pwd, "kjrb123456");
        login.findViewById(R.id.login_btn).performClick();
        // An empty account is reported even when a password is present.
        assertEquals(login.getString(R.string.forget_no_username), toast());
        // server.received lists every call the server got, so the absence of the login path shows
        // that all three refusals stayed on the screen.
        assertTrue(server.received.stream().noneMatch(c -> c.path.equals("datas/api/ssoweblogin")));
    }

    /** Phone, image captcha, SMS code (read from the stand-in as from the SMS), log in. */
    @Test
    public void logInWithPhoneCaptchaAndSmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This switches the screen to the verification-code mode before the phone is entered.
        login.findViewById(R.id.login_verification_code).performClick();
        login.findViewById(R.id.login_check_disclaimer).performClick();
        type(login, R.id.login_input_account, "13800000002");
        login.findViewById(R.id.login_get_imgcode).performClick();
        // The captcha image only becomes visible after the server has answered the request for it.
        StandIn.await(() -> login.findViewById(R.id.login_imgcode).getVisibility() == View.VISIBLE);

        // a wrong captcha sends no SMS
        type(login, R.id.login_input_imgcode, "xxxx");
        login.findViewById(R.id.login_get_code).performClick();
        StandIn.await(() -> "图形验证码错误或已过期".equals(toast()));
        // The correct captcha is read from the server's record for this phone.
        type(login, R.id.login_input_imgcode, code("captchas", "13800000002:1"));
        login.findViewById(R.id.login_get_code).performClick();
        // An SMS code record appears only after the server has accepted the captcha.
        StandIn.await(() -> code("smsCodes", "13800000002:1") != null);

        type(login, R.id.login_input_code, code("smsCodes", "13800000002:1"));
        login.findViewById(R.id.login_btn).performClick();
        StandIn.await(login::isFinishing);
        // Phone 13800000002 belongs to user 2, whose username is reader.
        assertEquals("2", cache.getUserId());
        assertEquals("reader", cache.getUsername());
    }

    /** QQ for the first time binds a phone and a password in ThirdBindActivity, then logs in. */
    @Test
    public void firstQqLoginBindsAPhoneThenLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_check_disclaimer).performClick();
        login.findViewById(R.id.login_qq).performClick();
        // The one-slot array lets the lambda keep the intent it found.
        Intent[] toBind = new Intent[1];
        // The lookup sits inside the wait because ThirdBindActivity may be started only after the
        // QQ step has completed.
        StandIn.await(() -> (toBind[0] = StandIn.started(login, ThirdBindActivity.class)) != null);
        assertEquals("QQ", toBind[0].getStringExtra("bindType"));

        ThirdBindActivity bind = Robolectric.buildActivity(ThirdBindActivity.class, toBind[0]).setup().get();
        type(bind, R.id.third_bind_account, "13900000009");
        bind.findViewById(R.id.third_bind_get_code).performClick();
        StandIn.await(() -> code("smsCodes", "13900000009:3") != null);
        type(bind, R.id.third_bind_input_code, code("smsCodes", "13900000009:3"));
        type(bind, R.id.third_bind_first_pwd, "qqpass2024");
        type(bind, R.id.third_bind_second_pwd, "qqpass2024");
        bind.findViewById(R.id.third_bind_next).performClick();
        StandIn.await(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());

        // Robolectric does not send a result back by itself. Delivering RESULT_OK with the same
        // intent lets the login screen go on to log in with the new binding.
        shadowOf(login).receiveResult(toBind[0], Activity.RESULT_OK, null);
        StandIn.await(login::isFinishing);
        // The new user is looked up by the id the cache holds after the login, and the QQ id,
        // phone and password must all be on that record.
        JsonObject user = server.data.getAsJsonObject("users").getAsJsonObject(cache.getUserId());
        assertEquals("qq-user-id", user.get("qqid").getAsString());
        assertEquals("13900000009", user.get("userPhone").getAsString());
        assertEquals("qqpass2024", user.get("password").getAsString());
        // later requests carry the new session
        assertEquals(cache.getUserId(), server.sessions.get(cache.getToken()));
    }

    /** Bound id: WeChat of user 1 logs in at once. */
    @Test
    public void boundWechatLogsInAtOnce() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_check_disclaimer).performClick();
        // This WeChat id is already bound to user 1, so the login finishes with no bind screen in
        // between.
        login.findViewById(R.id.login_weixin).performClick();
        StandIn.await(login::isFinishing);
        assertEquals("1", cache.getUserId());
        assertEquals("1", server.sessions.get(cache.getToken()));
    }

    /** Register with phone, captcha, SMS code and password; the new account then logs in. */
    @Test
    public void registerWithPhoneThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, StandIn.started(login, RegisterActivity.class)).setup().get();
        // This fills the phone, reaches step two and makes sure the captcha record for this phone
        // exists.
        secondStep(register, "13900000001");
        type(register, R.id.register_input_imgcode, code("captchas", "13900000001:0"));
        register.findViewById(R.id.register_second_get_code).performClick();
        StandIn.await(() -> code("smsCodes", "13900000001:0") != null);
        type(register, R.id.register_name, "newreader");
        type(register, R.id.register_code, code("smsCodes", "13900000001:0"));
        type(register, R.id.register_first_pwd, "abc12345");
        type(register, R.id.register_second_pwd, "abc12345");
        register.findViewById(R.id.register_disclaimer).performClick();
        register.findViewById(R.id.register_next).performClick();
        StandIn.await(register::isFinishing);
        // The test expects the next user after 1 and 2 to get id 3.
        JsonObject user = server.data.getAsJsonObject("users").getAsJsonObject("3");
        assertEquals("13900000001", user.get("userPhone").getAsString());

        // The login screen built at the start is still open, and it logs in with the newly
        // registered name.
        type(login, R.id.login_input_account, "newreader");
        type(login, R.id.login_input_pwd, "abc12345");
        login.findViewById(R.id.login_check_disclaimer).performClick();
        login.findViewById(R.id.login_btn).performClick();
        StandIn.await(login::isFinishing);
        assertEquals("3", cache.getUserId());
    }

    /** Register refusals: a known phone gets the server's message; unequal passwords stop at the screen. */
    @Test
    public void registerRefusesAKnownPhoneAndUnequalPasswords() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // 13800000001 is user 1's phone, so the server refuses to send an SMS code.
        secondStep(register, "13800000001");
        type(register, R.id.register_input_imgcode, code("captchas", "13800000001:0"));
        register.findViewById(R.id.register_second_get_code).performClick();
        StandIn.await(() -> "该手机号已注册".equals(toast()));
        // A refused phone leaves no SMS code record.
        assertNull(code("smsCodes", "13800000001:0"));

        type(register, R.id.register_name, "someone");
        // Any code serves here, since the passwords differ and the form stops before it sends
        // anything.
        type(register, R.id.register_code, "123456");
        type(register, R.id.register_first_pwd, "abc12345");
        type(register, R.id.register_second_pwd, "abc12346");
        register.findViewById(R.id.register_disclaimer).performClick();
        register.findViewById(R.id.register_next).performClick();
        assertEquals(register.getString(R.string.forget_pwd_differ), toast());
        // The register path is absent from the received calls, so the mismatch was caught on the
        // screen.
        assertTrue(server.received.stream().noneMatch(c -> c.path.equals("datas/api/phoneregister")));
    }

    /** Forgotten password reset by SMS; the new password logs in. */
    @Test
    public void resetForgottenPasswordBySms() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forget_pwd).performClick();
        MobileVerificationActivity reset = Robolectric.buildActivity(MobileVerificationActivity.class, StandIn.started(login, MobileVerificationActivity.class)).setup().get();
        type(reset, R.id.mobile_account, "13800000002");
        reset.findViewById(R.id.mobile_get_imgcode).performClick();
        StandIn.await(() -> code("captchas", "13800000002:2") != null);
        type(reset, R.id.mobile_input_imgcode, code("captchas", "13800000002:2"));
        reset.findViewById(R.id.mobile_get_code).performClick();
        StandIn.await(() -> code("smsCodes", "13800000002:2") != null);
        type(reset, R.id.mobile_input_code, code("smsCodes", "13800000002:2"));
        type(reset, R.id.mobile_first_pwd, "fresh2024x");
        type(reset, R.id.mobile_second_pwd, "fresh2024x");
        reset.findViewById(R.id.mobile_next).performClick();
        StandIn.await(reset::isFinishing);
        // The server stores the MD5 of the new password, which is compared using the app's own
        // StringUtils.md5.
        assertEquals(StringUtils.md5("fresh2024x"), server.data.getAsJsonObject("users").getAsJsonObject("2").get("passwordMd5").getAsString());

        // The reset went by phone, but the login here uses user 2's username with the new
        // password.
        type(login, R.id.login_input_account, "reader");
        type(login, R.id.login_input_pwd, "fresh2024x");
        login.findViewById(R.id.login_check_disclaimer).performClick();
        login.findViewById(R.id.login_btn).performClick();
        StandIn.await(login::isFinishing);
        assertEquals("2", cache.getUserId());
    }

    /** RegisterActivity's first step: the phone, Next, and the captcha image that opens the second step. */
    private void secondStep(RegisterActivity register, String phone) throws Exception {
        type(register, R.id.register_mobile, phone);
        register.findViewById(R.id.register_next).performClick();
        // Step two appears only after the captcha image has loaded, so the wait also ensures the
        // captcha record exists.
        StandIn.await(() -> register.findViewById(R.id.register_second_step).getVisibility() == View.VISIBLE);
        // Step two carries over the phone entered in step one.
        assertEquals(phone, ((EditText) register.findViewById(R.id.register_second_mobile)).getText().toString());
    }

    /**
     * Returns null while the server holds no record for the key, so waits on it keep polling until
     * the record appears.
     */
    private String code(String kind, String key) {
        JsonObject entry = server.data.getAsJsonObject("account").getAsJsonObject(kind).getAsJsonObject(key);
        return entry == null ? null : entry.get("code").getAsString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast (ToastView's own view or a plain one). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast built with a custom view that contains toast_msg is read from that view. Any
        // other toast falls back to Robolectric's plain toast text.
        if (toast.getView() != null && toast.getView().findViewById(R.id.toast_msg) != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
