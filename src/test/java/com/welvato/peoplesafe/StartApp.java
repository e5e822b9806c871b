/*
 * Runs the app's start as a single test. It starts the local server on stubs/data, launches
 * StartupActivity, lets a second of looper time pass and takes the Login2Activity it leads to. It
 * then prints that screen's texts and saves it as target/start.png; the server is shut down even
 * if a step fails. NATIVE graphics mode makes the saved picture hold real pixels.
 */
package com.welvato.peoplesafe;

import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.login.Login2Activity;
import com.welvato.peoplesafe.ui.basic.login.StartupActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README: mvn -B -Pstart test): the server stand-in with stubs/data, then
 * MyApplication and the launcher, as Android would start them. Prints the texts of the screen the
 * launcher leads to and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer server = AppRun.server("stubs/data");
        try {
            Robolectric.buildActivity(StartupActivity.class).setup();
            // The second of looper time lets the launcher's delayed hand-over to the login screen
            // run.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Login2Activity login = AppRun.next(Login2Activity.class);
            System.out.println("screen: " + login.getClass().getSimpleName());
            for (String text : AppRun.texts(login.getWindow().getDecorView())) System.out.println("  " + text);
            // The path is relative to the working directory.
            File png = new File("target/start.png");
            AppRun.shot(login, png);
            System.out.println("picture: " + png.getAbsolutePath());
        } finally {
            server.shutdown();
        }
    }
}
