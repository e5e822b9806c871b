/*
 * Checks how the shared reply handling treats a server reply, using HttpResult objects built in
 * memory and real requests through a stub server. The repository's transform and transformMessage
 * and HttpCoroutine's init and initMessage return the ReturnObject or the Message on success and
 * throw ResultException on failure. Code 99 also logs the user out and starts the login screen.
 * Recorder, an HttpSubscriber, turns the outcome of a ReportRepository request into a comparable
 * string. thrown and started turn an exception and the next started activity into values the tests
 * can assert on.
 */
package com.welvato.peoplesafe.model.remote;

import android.content.Intent;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.model.bean.HttpResult;
import com.welvato.peoplesafe.model.bean.riskReport.ReportType;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.model.repository.BaseRepository;
import com.welvato.peoplesafe.model.repository.ReportRepository;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.login.Login2Activity;
import com.welvato.peoplesafe.utils.EncryptUtils;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** How the shared reply handling treats a server reply: repositories, coroutine calls, Rx subscribers. */
@RunWith(RobolectricTestRunner.class)
public class RemoteRulesTest {
    private static ApiServer server;
    /**
     * JUnit creates a new test instance for each test, so every test gets its own repository.
     */
    private final BaseRepository repository = new BaseRepository();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static HttpResult<String> reply(boolean success, int code, String message, String data) {
        // The arguments are passed in the order the HttpResult constructor takes them: success
        // flag, code, message, data.
        return new HttpResult<>(success, code, message, data);
    }

    /** The message of the ResultException the call throws. */
    private static String thrown(Runnable call) {
        try {
            call.run();
        } catch (Exception e) {
            // Only ResultException itself is accepted, not a subclass; a failing assertEquals
            // throws an Error, which this catch does not swallow.
            assertEquals(ResultException.class, e.getClass());
            return e.getMessage();
        }
        // Reached only when the call returned normally.
        throw new AssertionError("no ResultException");
    }

    /** The activity the app asked for, or null. */
    private static Intent started() {
        // Robolectric removes the intent it returns from its queue, so each call reports a start
        // only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * got stays null until either callback fires, which is the condition the request test waits
     * on.
     */
    private static final class Recorder extends HttpSubscriber<List<ReportType>> {
        String got;

        @Override
        public void onSuccess(List<ReportType> list) {
            // The first item's StatusText is read, so a success here assumes a non-empty list.
            got = "data " + list.get(0).getStatusText();
        }

        @Override
        public void onFailed(String msg) {
            got = "failed " + msg;
        }
    }

    @Test
    public void successGivesTheReturnObjectOrTheMessage() {
        HttpResult<String> ok = reply(true, 200, "已保存", "data");
        assertEquals("data", repository.transform(ok));
        assertEquals("已保存", repository.transformMessage(ok));
        assertEquals("data", new HttpCoroutine<String>().init(ok));
        assertEquals("已保存", new HttpCoroutine<String>().initMessage(ok));
        // A successful reply with null data yields null rather than an exception.
        assertNull(repository.transform(reply(true, 200, "", null)));
    }

    @Test
    public void failedReplyThrowsTheServerMessageAndCode100ItsMarker() {
        HttpResult<String> refused = reply(false, 1, "密码错误", null);
        assertEquals("密码错误", thrown(() -> repository.transform(refused)));
        assertEquals("密码错误", thrown(() -> repository.transformMessage(refused)));
        assertEquals("密码错误", thrown(() -> new HttpCoroutine<String>().init(refused)));
        assertEquals("密码错误", thrown(() -> new HttpCoroutine<String>().initMessage(refused)));
        // the WeChat login opens the phone binding when its error text is exactly "100"
        assertEquals("100", thrown(() -> repository.transform(reply(false, 100, "未绑定手机号", null))));
        // Neither ordinary failures nor code 100 open any screen; only code 99 does.
        assertNull(started());
    }

    @Test
    public void code99LogsOutAndOpensTheLoginScreenOnANewTask() throws Exception {
        HttpResult<String> expired = reply(false, 99, "登录已过期", null);
        // The same expired reply is sent through all four paths: repository, coroutine, and the Rx
        // subscriber's onNext.
        Runnable[] calls = {
            () -> thrown(() -> repository.transform(expired)),
            () -> thrown(() -> repository.transformMessage(expired)),
            () -> thrown(() -> new HttpCoroutine<String>().init(expired)),
            () -> ((BaseHttpSubscriber) new Recorder()).onNext(expired),
        };
        for (Runnable call : calls) {
            // The previous call logged the user out, so each path starts logged in again;
            // otherwise the logout check below would prove nothing.
            AppRun.loggedIn();
            call.run();
            Intent intent = started();
            assertEquals(Login2Activity.class.getName(), intent.getComponent().getClassName());
            // The flags must be exactly CLEAR_TASK and NEW_TASK, with no other flag set.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
            assertFalse(new UserSP(RuntimeEnvironment.getApplication()).getLoginState());
        }
    }

    @Test
    public void subscriberGetsTheDataTheServerMessageOrTheErrorText() throws Exception {
        // The three bodies are a success list, a server refusal, and "[]", which is not a reply
        // envelope, so parsing fails and the subscriber gets the fixed text 数据解析错误.
        String[][] cases = {
            {"{\"IsSuccess\":true,\"Code\":200,\"Message\":\"\",\"ReturnObject\":[{\"Guid\":\"g\",\"StatusCode\":\"1\",\"StatusText\":\"火灾隐患\"}]}",
                "data 火灾隐患"},
            {"{\"IsSuccess\":false,\"Code\":1,\"Message\":\"无权限\",\"ReturnObject\":null}", "failed 无权限"},
            {"[]", "failed 数据解析错误"},
        };
        try {
            for (String[] c : cases) {
                server.reply("GET", "riskReport/type/list", c[0]);
                // A fresh Recorder for each case, so got can only hold that case's outcome.
                Recorder recorder = new Recorder();
                new ReportRepository(RuntimeEnvironment.getApplication()).getReportType(recorder);
                AppRun.idleUntil(() -> recorder.got != null);
                assertEquals(c[1], recorder.got);
            }
            // every request to the server is signed with its path and time
            ApiServer.Request request = server.last("GET", "riskReport/type/list");
            // The Sign header must equal a 16-character MD5 of the request path, the request's own
            // TimeStamp header and the API key; reading the timestamp from the request keeps the
            // check independent of the clock.
            assertEquals(EncryptUtils.INSTANCE.encryptMD5to16("apiurl=/AppWebApi/api/riskReport/type/list&timestamp="
                    + request.headers.get("TimeStamp") + "&webapikey=YOUR_WEB_API_KEY"), request.headers.get("Sign"));
        } finally {
            // Clears the canned reply even when an assertion fails.
            server.reply("GET", "riskReport/type/list", null);
        }
    }
}
