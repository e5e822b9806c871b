/*
 * Drives password login the way a user does it, starting from the launcher. One local server on
 * stubs/data serves the whole class. Each test starts StartupActivity, lets a second of looper
 * time pass so it hands over to Login2Activity, fills in the form and then checks what the server
 * received and what the app saved or showed. A test that overrides the login reply withdraws the
 * override in finally, so the other tests see the stubs/data answer again.
 */
package com.welvato.peoplesafe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import com.welvato.peoplesafe.model.local.AuthorityObject;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.login.Login2Activity;
import com.welvato.peoplesafe.ui.basic.login.StartupActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.utils.EncryptUtils;
import java.time.Duration;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.form;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the launcher, password login on Login2Activity to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static Login2Activity launch() {
        Robolectric.buildActivity(StartupActivity.class).setup();
        // Advances the paused main looper's clock by a second, so work that the launcher posts
        // with a delay runs before the next screen is taken.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return AppRun.next(Login2Activity.class);
    }

    /**
     * Always ticks the agreement box, so a test varies only the phone and the password.
     */
    private static void fill(Login2Activity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        login.findViewById(R.id.bn_login).performClick();
    }

    @Test
    public void launcherShowsLoginAndPasswordLoginOpensMainWithTabs() throws Exception {
        Login2Activity login = launch();
        fill(login, "13800000000", "abc12345");
        // The login screen finishing is the sign that the login round trip is complete.
        AppRun.idleUntil(() -> login.isFinishing());

        Map<String, String> sent = form(server.last("POST", "login/password").body);
        assertEquals("13800000000", sent.get("Phone"));
        // The password goes out encrypted; decrypting it with the app's own EncryptUtils shows it
        // round-trips to what was typed.
        assertEquals("abc12345", EncryptUtils.INSTANCE.decryptAES(sent.get("Password")));
        UserSP sp = new UserSP(RuntimeEnvironment.getApplication());
        assertTrue(sp.getLoginState());
        // The expected access code is the one in the stubs/data login reply, which was saved after
        // login.
        assertEquals("3f9a1c7e5b2d4086a1e3c5b7d9f20468", sp.getAccessCode());
        assertTrue(AuthorityObject.INSTANCE.hasAuthority("7"));

        MainActivity main = AppRun.next(MainActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_check).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_supervise).getVisibility());
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.nav_home)).isChecked());
    }

    @Test
    public void refusedLoginShowsTheServerMessageAndStays() throws Exception {
        // Overrides the stubs/data reply with a refusal, so the app's handling of IsSuccess false
        // shows the server's Message as a toast.
        server.reply("POST", "login/password", "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"密码错误\",\"ReturnObject\":null}");
        try {
            Login2Activity login = launch();
            fill(login, "13800000000", "wrong12345");
            AppRun.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(login.isFinishing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // Passing null withdraws the override.
            server.reply("POST", "login/password", null);
        }
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnythingIsSent() {
        // Taken before the click; assertSame below shows that no newer login request was recorded.
        ApiServer.Request before = server.last("POST", "login/password");
        Login2Activity login = launch();
        fill(login, "", "abc12345");
        // A single idle is enough because the empty phone is refused on the device, with no
        // request made.
        shadowOf(getMainLooper()).idle();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertSame(before, server.last("POST", "login/password"));
    }
}
