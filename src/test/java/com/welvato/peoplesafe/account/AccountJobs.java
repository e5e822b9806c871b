/*
 * Base class for the account job tests. It holds one local server per test class on stubs/data,
 * lets a test set server replies that are withdrawn after it, and offers short ways through the
 * screens: the user screen, the Mine tab, list rows, dialogs and the activities the app starts.
 * Tests read back what the app sent through sent(), server.last() and uploadedToOss().
 */
package com.welvato.peoplesafe.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.ui.main.mine.UserActivity;
import com.welvato.peoplesafe.utils.EncryptUtils;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import static com.welvato.peoplesafe.AppRun.ok;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the account job tests share: the server stand-in, replies set per test, and the user's ways through screens. */
public abstract class AccountJobs {
    /**
     * Package-private so subclasses read the request log directly; one per test class, shared by
     * all its tests.
     */
    static ApiServer server;
    /**
     * Method and path of each override made through reply(), so that withdrawReplies() can undo
     * exactly those overrides.
     */
    private static final List<String[]> replies = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @After
    public void withdrawReplies() {
        // Null withdraws each override, so the next test gets the stubs/data answers again.
        for (String[] r : replies) server.reply(r[0], r[1], null);
        replies.clear();
    }

    /** Sets a reply for this test only. */
    static void reply(String method, String path, String json) {
        server.reply(method, path, json);
        // Only method and path are recorded; the reply text is not needed to withdraw the
        // override.
        replies.add(new String[] {method, path});
    }

    static String refused(String message) {
        // The message is inserted unescaped, so it must not contain quotes or backslashes.
        return "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"" + message + "\",\"ReturnObject\":null}";
    }

    /** The logged-in user's reply of stubs/data (every login answer carries it). */
    static String userReply() throws IOException {
        // The same file that AppRun.loggedIn() reads, so any login reply built from it logs in the
        // same user.
        return new String(Files.readAllBytes(Paths.get("stubs/data/POST/login/password.json")), StandardCharsets.UTF_8);
    }

    /** A file the camera or crop screen would have written, under the app's external cache. */
    static void picture(String relativePath) throws IOException {
        // Writing under getExternalCacheDir() creates any missing folders, so a nested relative
        // path works.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), relativePath);
        file.getParentFile().mkdirs();
        // Writes only eight header bytes, with no image data after them.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    }

    static long sent(String method, String path) {
        // Counts every matching request since the server started; tests compare counts taken
        // before and after an action.
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).count();
    }

    static boolean uploadedToOss(String nameSpace) {
        // OSS uploads arrive as PUT on the local server because ossToken() made it the end point;
        // this matches any PUT path that contains the name.
        return server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.contains(nameSpace));
    }

    static String aes(String s) {
        return EncryptUtils.INSTANCE.decryptAES(s);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class of the activity the app asked for next, without starting it. */
    static String started() {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Gives the component's class name for explicit intents, the action for implicit ones, and
        // null if nothing was started; the intent is removed from the queue.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** The activity the screen started for a result (taken off the app's list of started activities too). */
    static ShadowActivity.IntentForResult forResult(Activity activity) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
        // A start for a result also lands on the application's queue; removing that same Intent
        // object (compared by identity) keeps a later started() from returning it.
        if (app.peekNextStartedActivity() == request.intent) app.getNextStartedActivity();
        return request;
    }

    static void waitFor(String method, String path) throws InterruptedException {
        // Returns as soon as any request on that method and path is on record.
        AppRun.idleUntil(() -> server.last(method, path) != null);
    }

    static void clickDialogOk() {
        // Idles first so a dialog posted by the click has been shown before the latest dialog is
        // fetched.
        shadowOf(getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Clicks row i of a list once it has laid out its rows. */
    static void clickRow(RecyclerView list, int i) throws InterruptedException {
        // Lays the list out at 1080×1920 on each poll, since holders exist only after layout, then
        // clicks row i once its holder exists.
        AppRun.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** The texts of a list's rows once it has n of them. */
    static List<String> rows(RecyclerView list, int n) throws InterruptedException {
        AppRun.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Waits until the adapter holds n items and all n are laid out as children, so the
            // texts cover every row.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n;
        });
        return AppRun.texts(list);
    }

    /** UserActivity (M› bg_user) of the logged-in user, showing GET appUser/info. */
    static UserActivity userScreen() throws Exception {
        // Logs in first; the appUser/info reply is set before the screen is built, so its first
        // request already gets it.
        AppRun.loggedIn();
        reply("GET", "appUser/info", ok("{\"AppUserGuid\":\"6F1C2A3B-4D5E-4F60-8A7B-9C0D1E2F3A01\",\"Birthday\":\"1990-05-01 00:00:00\","
                + "\"DepartmentName\":\"安全部\",\"Email\":\"\",\"Phone\":\"13800000000\",\"Role\":\"安全管理员\",\"Sex\":1,"
                + "\"UnitGuid\":\"6F1C2A3B-4D5E-4F60-8A7B-9C0D1E2F3A04\",\"UnitName\":\"华安示范物业有限公司\",\"UserName\":\"张伟\"}"));
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // The name from the reply appearing on screen shows that the reply has been applied.
        AppRun.idleUntil(() -> "张伟".equals(text(user, R.id.username)));
        return user;
    }

    /** MainActivity of the logged-in user on its last tab (Mine). */
    static MainActivity mineTab() throws Exception {
        AppRun.loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is taken as the last child of the navigation group; performClick checks it
        // and the idle lets the tab switch run.
        RadioGroup nav = main.findViewById(R.id.nav_view);
        ((RadioButton) nav.getChildAt(nav.getChildCount() - 1)).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }
}
