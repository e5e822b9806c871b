/*
 * Checks what happens to an uncaught exception once CrashHandler is installed over a recording
 * default handler: the crash is posted to the stub server's Android exception-log endpoint, with
 * its type and message in the Message field, and is then passed on unchanged to the handler that
 * was in place before init.
 */
package com.welvato.peoplesafe.config;

import com.google.gson.JsonParser;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.stubs.ApiServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the app does with an exception nothing caught. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    @Test
    public void crashIsReportedToTheServerThenHandedToThePreviousHandler() throws Exception {
        ApiServer server = AppRun.server("stubs/data");
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        try {
            List<Throwable> handedOn = new ArrayList<>();
            // Installed before init so that the crash handler finds this recorder as the previous
            // handler; the list then proves the hand-off happened exactly once.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
            CrashHandler.Companion.instance().init(RuntimeEnvironment.getApplication());
            IllegalStateException crash = new IllegalStateException("boom");

            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

            String report = new JsonParser().parse(server.last("POST", "dict/log/exception/android").body)
                    .getAsJsonObject().get("Message").getAsString();
            assertTrue(report, report.contains("java.lang.IllegalStateException: boom"));
            assertEquals(List.of(crash), handedOn);
        } finally {
            // Restores the process-wide handler so later tests don't inherit the crash handler or
            // the recorder.
            Thread.setDefaultUncaughtExceptionHandler(before);
            server.shutdown();
        }
    }
}
