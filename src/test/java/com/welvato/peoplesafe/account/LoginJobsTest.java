/*
 * Tests for SMS and WeChat login, binding a phone to a first WeChat login, the forgotten password
 * steps, the agreement, log out and deleting the account. Each test sets its own replies through
 * AccountJobs.reply(), which are withdrawn after it, drives a screen by typing and clicking, and
 * waits on requests or on the screen finishing. It then checks the request bodies (decrypting the
 * encrypted fields with aes()) and the activity the app started next.
 */
package com.welvato.peoplesafe.account;

import android.content.Intent;
import android.widget.CheckBox;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.WeChatInfo;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.login.AgreementActivity;
import com.welvato.peoplesafe.ui.basic.login.ForgetPasswordActivity;
import com.welvato.peoplesafe.ui.basic.login.Login2Activity;
import com.welvato.peoplesafe.ui.basic.login.LoginActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.ui.main.mine.UserActivity;
import com.welvato.peoplesafe.ui.main.mine.UserDeleteActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.form;
import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.AppRun.ok;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SMS and WeChat login, binding a phone, forgotten password, agreement, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AccountJobs {
    /**
     * Reaches the SMS login screen the way a user does, from Login2Activity's switch, rather than
     * by building LoginActivity directly.
     */
    private static LoginActivity smsLoginScreen() {
        Login2Activity login2 = Robolectric.buildActivity(Login2Activity.class).setup().get();
        login2.findViewById(R.id.change_login).performClick();
        return AppRun.next(LoginActivity.class);
    }

    /** Login2 › change_login, an SMS code is asked for and logs in to MainActivity. */
    @Test
    public void smsCodeLoginOpensMain() throws Exception {
        // The reply for the phone-specific sms path answers the code request with an empty string.
        reply("POST", "sms/13800000000/0", ok("\"\""));
        reply("POST", "login/code", userReply());
        LoginActivity login = smsLoginScreen();
        type(login, R.id.phone, "13800000000");
        login.findViewById(R.id.get_code).performClick();
        // Waits only for the request to be recorded, not for its reply.
        waitFor("POST", "sms/13800000000/0");
        assertFalse(login.findViewById(R.id.get_code).isEnabled());
        // Only the suffix of the label is checked, because the part before it changes while the
        // button stays disabled.
        assertTrue(text(login, R.id.get_code).endsWith("s重新获取"));

        type(login, R.id.code, "481516");
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        login.findViewById(R.id.bn_login).performClick();
        AppRun.idleUntil(login::isFinishing);

        Map<String, String> sent = form(server.last("POST", "login/code").body);
        assertEquals("13800000000", sent.get("Phone"));
        // The SMS code is sent encrypted like the password.
        assertEquals("481516", aes(sent.get("Code")));
        assertTrue(new UserSP(RuntimeEnvironment.getApplication()).getLoginState());
        assertEquals(MainActivity.class.getName(), started());
    }

    /** Without the agreement ticked nothing is sent. */
    @Test
    public void smsLoginWithoutAgreementIsRefused() {
        // Counts login/code requests before the click; the equal count afterwards shows nothing
        // was sent.
        long before = sent("POST", "login/code");
        LoginActivity login = smsLoginScreen();
        type(login, R.id.phone, "13800000000");
        type(login, R.id.code, "481516");
        login.findViewById(R.id.bn_login).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请阅读并同意人人安全协议", ShadowToast.getTextOfLatestToast());
        assertEquals(before, sent("POST", "login/code"));
    }

    /**
     * The WeChat code handed back by WXEntryActivity (extra "code") goes to GET sign/wx/sts,
     * its token to WeChat's GET /sns/userinfo, the user's UnionID to POST login/wx, and on to MainActivity.
     */
    @Test
    public void weChatLoginOpensMain() throws Exception {
        // The app server's reply to the WeChat code is wrapped in ok(), while the /sns/userinfo
        // reply below is raw JSON because it answers for WeChat's API.
        reply("GET", "sign/wx/sts", ok("{\"access_token\":\"WXTOKEN-1\",\"openid\":\"OPENID-1\"}"));
        // The leading "/" matches the WeChat URL set in AppRun.server(), which puts the WeChat
        // paths on the same local server.
        reply("GET", "/sns/userinfo", "{\"openid\":\"OPENID-1\",\"unionid\":\"UNION-4\",\"nickname\":\"微信用户\",\"sex\":1,\"headimgurl\":\"\"}");
        reply("POST", "login/wx", userReply());
        // The "code" extra is how WXEntryActivity hands the WeChat code to LoginActivity, so
        // building the activity with it starts the WeChat chain with no click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("code", "WXCODE-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppRun.idleUntil(login::isFinishing);
        // The query strings are compared exactly, so both their parameter order and their encoding
        // are fixed.
        assertEquals("code=WXCODE-1", server.last("GET", "sign/wx/sts").query);
        assertEquals("access_token=WXTOKEN-1&openid=OPENID-1", server.last("GET", "/sns/userinfo").query);
        // UnionID is sent encrypted; the decrypted value must be the unionid from the
        // /sns/userinfo reply.
        assertEquals("UNION-4", aes(form(server.last("POST", "login/wx").body).get("UnionID")));
        assertEquals("张伟", new UserSP(RuntimeEnvironment.getApplication()).getUsername());
        assertEquals(MainActivity.class.getName(), started());
    }

    /** First WeChat login (Code 100) opens ForgetPasswordActivity flag 2 to bind a phone. */
    @Test
    public void bindPhoneToWeChatAccountLogsIn() throws Exception {
        // The avatar URL is on the local server, so fetching it passes the offline guard.
        String avatar = server.baseUrl().replace(ApiServer.API_PATH, "/wx/head.png");
        reply("POST", "sms/13900000001/0", ok("\"\""));
        // ossToken() clears any cached STS answer and returns one whose end point is this server,
        // so the avatar upload arrives here as a PUT.
        reply("GET", "Oss/Sts/Android", AppRun.ossToken(server));
        reply("POST", "login/wx/regist", userReply());
        // flag 2 and a WeChatInfo extra put ForgetPasswordActivity into its bind-phone mode, which
        // the title check below confirms.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class)
                .putExtra("flag", 2).putExtra("info", new WeChatInfo("UNION-7", "微信用户", 1, avatar));
        ForgetPasswordActivity bind = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        assertEquals("绑定手机号", text(bind, R.id.title_forget));

        type(bind, R.id.phone, "13900000001");
        bind.findViewById(R.id.get_code).performClick();
        waitFor("POST", "sms/13900000001/0");
        type(bind, R.id.code, "2468");
        bind.findViewById(R.id.bn_confirm).performClick();
        AppRun.idleUntil(bind::isFinishing);

        // Unlike the form-encoded login bodies, this one is JSON, so it is read with json().
        JsonObject sent = json(server.last("POST", "login/wx/regist"));
        assertEquals("13900000001", sent.get("Phone").getAsString());
        assertEquals("2468", aes(sent.get("Code").getAsString()));
        assertEquals("UNION-7", aes(sent.get("UnionID").getAsString()));
        assertEquals("微信用户", sent.get("nickname").getAsString());
        String image = sent.get("ImageUrl").getAsString();
        // The URL itself is the assertion message, so a failure shows what was sent.
        assertTrue(image, image.contains("/app/Avatar_") && image.endsWith(".png"));
        // The file name prefix is the link between the uploaded object and the ImageUrl sent to
        // login/wx/regist.
        assertTrue(uploadedToOss("Avatar_"));
        assertEquals(MainActivity.class.getName(), started());
    }

    /** Login2 › forget_password, the SMS code is checked, then the new password is set. */
    @Test
    public void forgottenPasswordIsReset() throws Exception {
        // The validate path carries both the phone and the code, so the reply is set for exactly
        // the values typed below.
        reply("POST", "sms/validate/13800000000/1357", ok("\"\""));
        reply("POST", "appUser/reset/password", ok("\"\""));
        Login2Activity login2 = Robolectric.buildActivity(Login2Activity.class).setup().get();
        login2.findViewById(R.id.forget_password).performClick();
        // Step one is the screen that the forget_password click started; its title shows which
        // mode it opened in.
        ForgetPasswordActivity step1 = AppRun.next(ForgetPasswordActivity.class);
        assertEquals("忘记密码", text(step1, R.id.title_forget));
        type(step1, R.id.phone, "13800000000");
        type(step1, R.id.code, "1357");
        step1.findViewById(R.id.bn_confirm).performClick();
        // Step one finishes once the code is accepted, and it starts a second
        // ForgetPasswordActivity for the new password.
        AppRun.idleUntil(step1::isFinishing);

        ForgetPasswordActivity step2 = AppRun.next(ForgetPasswordActivity.class);
        assertEquals("设置新密码", text(step2, R.id.title_forget));
        type(step2, R.id.password1, "newpass88");
        type(step2, R.id.password2, "newpass88");
        step2.findViewById(R.id.bn_confirm).performClick();
        AppRun.idleUntil(step2::isFinishing);

        // The new password is sent encrypted alongside the plain phone.
        Map<String, String> sent = form(server.last("POST", "appUser/reset/password").body);
        assertEquals("13800000000", sent.get("Phone"));
        assertEquals("newpass88", aes(sent.get("NewPassword")));
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    /** A refused code keeps the user on the code step with the server's message. */
    @Test
    public void refusedCodeKeepsTheCodeStep() throws Exception {
        // A refusal is set for this exact phone and code pair only.
        reply("POST", "sms/validate/13800000000/9999", refused("验证码错误"));
        ForgetPasswordActivity step1 = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(step1, R.id.phone, "13800000000");
        type(step1, R.id.code, "9999");
        step1.findViewById(R.id.bn_confirm).performClick();
        AppRun.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(step1.isFinishing());
        // null means no activity was started, so the user stays on the code step.
        assertNull(started());
    }

    /** Login2 › agreement shows the agreement text of GET userAgreement/info. */
    @Test
    public void agreementShowsTheServerText() throws Exception {
        // The agreement text is HTML; the screen is expected to show it as text, so the check
        // looks for the words rather than the tags.
        reply("GET", "userAgreement/info", ok("{\"Title\":\"用户协议\",\"TextContent\":\"<p>第一条 用户须知</p>\"}"));
        Login2Activity login2 = Robolectric.buildActivity(Login2Activity.class).setup().get();
        login2.findViewById(R.id.agreement).performClick();
        AgreementActivity agreement = AppRun.next(AgreementActivity.class);
        // The toolbar title is checked only after the content has arrived, so both come from the
        // same reply.
        AppRun.idleUntil(() -> text(agreement, R.id.content).contains("第一条 用户须知"));
        assertEquals("用户协议", text(agreement, R.id.toolbar_title));
    }

    /** UserActivity › bn_sign_out sends POST logout and returns to the login screen. */
    @Test
    public void logOutReturnsToLogin() throws Exception {
        // The logout reply is an empty success; the test then waits for the request and for the
        // saved login state to clear.
        reply("POST", "logout", ok("\"\""));
        UserActivity user = userScreen();
        user.findViewById(R.id.bn_sign_out).performClick();
        waitFor("POST", "logout");
        // The logged-out state is polled, because it may change after the request is recorded.
        AppRun.idleUntil(() -> !new UserSP(RuntimeEnvironment.getApplication()).getLoginState());
        assertEquals(Login2Activity.class.getName(), started());
    }

    /** UserActivity › sign_delete, confirmed, sends DELETE appUser/delete and logs out. */
    @Test
    public void deleteAccountAfterConfirmation() throws Exception {
        // The delete request goes out only after the confirmation dialog's positive button is
        // pressed.
        reply("DELETE", "appUser/delete", ok("\"\""));
        UserActivity user = userScreen();
        user.findViewById(R.id.sign_delete).performClick();
        UserDeleteActivity delete = AppRun.next(UserDeleteActivity.class);
        delete.findViewById(R.id.bn_sign_out).performClick();
        // Presses the confirmation dialog's positive button; without it no DELETE would be sent
        // and waitFor would time out.
        clickDialogOk();
        waitFor("DELETE", "appUser/delete");
        AppRun.idleUntil(() -> !new UserSP(RuntimeEnvironment.getApplication()).getLoginState());
        assertEquals(Login2Activity.class.getName(), started());
    }
}
