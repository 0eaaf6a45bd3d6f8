/*
 * Tests the account-security screens as user 1, each one reached through openSafeManager. That
 * helper opens SettingActivity, taps its security row, builds SafeManagerActivity from the started
 * intent and waits until user 1's phone shows. The tests then close the account through
 * privacyDialog (confirming and cancelling), switch the QQ and WeChat bindings, rebind the phone
 * by SMS, and change the password through AuthenticationActivity and PwdVerificationActivity. They
 * check the server's data.users record, its sessions and the app's login state.
 */
package cn.brivator.zhkzhx.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.brivator.zhkzhx.BaseApplication;
import cn.brivator.zhkzhx.R;
import cn.brivator.zhkzhx.StandIn;
import cn.brivator.zhkzhx.ui.login.AuthenticationActivity;
import cn.brivator.zhkzhx.ui.login.PwdVerificationActivity;
import cn.brivator.zhkzhx.utils.StringUtils;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account security hub, closing the account, third-party bindings, phone, password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
        StandIn.login("1");
    }

    /** Settings opens the security hub with the account's phone and bindings; closing the account. */
    @Test
    public void securityHubShowsTheAccountAndClosesIt() throws Exception {
        SafeManagerActivity safe = openSafeManager();
        // User 1 starts with WeChat labelled with the bind string and QQ with the unbind string;
        // bindQqAndUnbindWechat swaps the two.
        assertEquals(safe.getString(R.string.bind), text(safe, R.id.safe_manager_wechat_acount_txt));
        assertEquals(safe.getString(R.string.unbind), text(safe, R.id.safe_manager_qqacount_txt));

        safe.findViewById(R.id.logout).performClick();
        // privacyDialog is read straight from the activity to reach the buttons in its content
        // view.
        safe.privacyDialog.getContentView().findViewById(R.id.privacy_confirm).performClick();
        StandIn.await(safe::isFinishing);
        // Confirming removes the user record, empties the server's sessions and puts the app in
        // the logged-out state.
        assertFalse(server.data.getAsJsonObject("users").has("1"));
        assertTrue(server.sessions.isEmpty());
        assertFalse(BaseApplication.getInstance().isLoginState());
    }

    @Test
    public void cancellingTheClosureKeepsTheAccountAndTheScreen() throws Exception {
        SafeManagerActivity safe = openSafeManager();
        safe.findViewById(R.id.logout).performClick();
        safe.privacyDialog.getContentView().findViewById(R.id.privacy_cancel).performClick();
        // Cancelling only dismisses the dialog.
        assertFalse(safe.privacyDialog.isShowing());
        assertFalse(safe.isFinishing());
        assertTrue(server.data.getAsJsonObject("users").has("1"));
    }

    /** Bind QQ and unbind WeChat through the ShareSDK stand-in. */
    @Test
    public void bindQqAndUnbindWechat() throws Exception {
        SafeManagerActivity safe = openSafeManager();
        safe.findViewById(R.id.safe_manager_qqacount).performClick();
        // After the QQ click, its label turns to the bind string that WeChat showed while it was
        // bound.
        StandIn.await(() -> safe.getString(R.string.bind).equals(text(safe, R.id.safe_manager_qqacount_txt)));
        safe.findViewById(R.id.safe_manager_wechat_acount).performClick();
        StandIn.await(() -> safe.getString(R.string.unbind).equals(text(safe, R.id.safe_manager_wechat_acount_txt)));

        JsonObject user = server.data.getAsJsonObject("users").getAsJsonObject("1");
        assertEquals("qq-user-id", user.get("qqid").getAsString());
        // Unbinding removes the weixinid key from the record instead of blanking it.
        assertFalse(user.has("weixinid"));
    }

    /** Change the bound phone with an SMS code sent to the new number. */
    @Test
    public void changeTheBoundPhoneBySms() throws Exception {
        SafeManagerActivity safe = openSafeManager();
        safe.findViewById(R.id.safe_manager_phone).performClick();
        Intent toBind = StandIn.started(safe, BindPhoneActivity.class);
        // The bind screen receives the currently bound phone as its phoneNumber extra.
        assertEquals("13800000001", toBind.getStringExtra("phoneNumber"));

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().get();
        type(bind, R.id.bind_account, "13900000005");
        bind.findViewById(R.id.bind_get_code).performClick();
        // The code record is keyed by the new number, since that is where the SMS goes.
        StandIn.await(() -> code("13900000005:4") != null);
        type(bind, R.id.bind_input_code, code("13900000005:4"));
        bind.findViewById(R.id.bind_next).performClick();
        StandIn.await(bind::isFinishing);
        assertEquals("13900000005", server.data.getAsJsonObject("users").getAsJsonObject("1").get("userPhone").getAsString());
    }

    /** Change the password by the old one; a wrong old one is refused with the server's message. */
    @Test
    public void changePasswordByTheOldOne() throws Exception {
        SafeManagerActivity safe = openSafeManager();
        safe.findViewById(R.id.safe_manager_password).performClick();
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, StandIn.started(safe, AuthenticationActivity.class)).setup().get();
        // This row chooses verification by the old password, which leads on to
        // PwdVerificationActivity.
        auth.findViewById(R.id.authentication_content).performClick();
        PwdVerificationActivity pwd = Robolectric.buildActivity(PwdVerificationActivity.class, StandIn.started(auth, PwdVerificationActivity.class)).setup().get();

        type(pwd, R.id.pwd_original, "not-my-password1");
        type(pwd, R.id.pwd_new, "changed2024");
        type(pwd, R.id.pwd_new_again, "changed2024");
        pwd.findViewById(R.id.pwd_complete).performClick();
        StandIn.await(() -> "原密码错误".equals(toast()));
        // After the refusal the screen stays open, so the same form can be retried with only the
        // old password changed.
        assertFalse(pwd.isFinishing());

        type(pwd, R.id.pwd_original, "kjrb123456");
        pwd.findViewById(R.id.pwd_complete).performClick();
        StandIn.await(pwd::isFinishing);
        // The server stores only the MD5 of the new password.
        assertEquals(StringUtils.md5("changed2024"), server.data.getAsJsonObject("users").getAsJsonObject("1").get("passwordMd5").getAsString());
    }

    /** Settings → 账号与安全, as the app opens it, with the user's info loaded. */
    private SafeManagerActivity openSafeManager() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_safe).performClick();
        SafeManagerActivity safe = Robolectric.buildActivity(SafeManagerActivity.class, StandIn.started(setting, SafeManagerActivity.class)).setup().get();
        // Waiting on the phone text ensures the user info has loaded before any test clicks a row.
        StandIn.await(() -> "13800000001".equals(text(safe, R.id.safe_manager_phone_txt)));
        return safe;
    }

    /**
     * Returns null while the server has no SMS code for the key, so the wait above can poll on it.
     */
    private String code(String key) {
        JsonObject entry = server.data.getAsJsonObject("account").getAsJsonObject("smsCodes").getAsJsonObject(key);
        return entry == null ? null : entry.get("code").getAsString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast (ToastView's own view or a plain one). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null && toast.getView().findViewById(R.id.toast_msg) != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_msg)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
