/*
 * Helpers that every test class calls to run the app's screens under Robolectric against a local
 * ApiServer. server() has to come first: it installs a guard that allows network connections only
 * to loopback addresses, starts the server on a data folder and derives the app's URL system
 * properties from the server's base URL. loggedIn() seeds the saved user, start() and next() build
 * activities, and idleUntil() is the polling loop that row() and the tests use to wait for
 * background work. form(), query() and json() decode what the app sent, while texts() and shot()
 * read the screen back.
 */
package com.welvato.peoplesafe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.model.bean.HttpResult;
import com.welvato.peoplesafe.model.bean.user.UserInfo;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.UserViewModelKt;
import com.welvato.peoplesafe.utils.CacheDiskUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.security.Permission;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app's screens under Robolectric as Android would, against the server stand-in. */
public final class AppRun {
    /**
     * Never instantiated; every member is static.
     */
    private AppRun() {
    }

    /** The server stand-in on this machine, answering from the data folder, and the app pointed at it. */
    public static ApiServer server(String folder) throws IOException {
        // The guard goes in before the server starts, so a connection the app opens to a
        // non-loopback host fails from the very first request.
        offline();
        ApiServer server = ApiServer.start(folder);
        System.setProperty("peoplesafe.baseUrl", server.baseUrl());
        // The share and WeChat URLs come from the base URL by replacing its API part. The WeChat
        // URL keeps a bare "/" in its place, so absolute paths such as "/sns/userinfo" reach the
        // same local server.
        System.setProperty("peoplesafe.shareUrl", server.baseUrl().replace("api/", "SharePage/ArticleSharing"));
        System.setProperty("peoplesafe.weixinUrl", server.baseUrl().replace(ApiServer.API_PATH, "/"));
        return server;
    }

    /**
     * An STS answer whose OSS end point is the server stand-in (OSS refuses a bare IP, which it
     * would take for https). The STS answer the app cached from an earlier class's server expires.
     */
    public static String ossToken(ApiServer server) throws InterruptedException {
        // Overwrites the cached "OSSUtils" entry with an empty value and a lifetime of 0, then
        // sleeps 2 ms so that lifetime has passed. The app therefore cannot reuse an STS answer
        // that names an earlier class's server.
        CacheDiskUtils.Companion.getInstance().put("OSSUtils", "", 0);
        Thread.sleep(2);
        // The OSS end point is the base URL without its API path, so uploads land on the same
        // local server as PUT requests.
        String endPoint = server.baseUrl().replace(ApiServer.API_PATH, "");
        return ok("{\"AssumeRoleResponse\":{\"Credentials\":{\"AccessKeyId\":\"STS.id\",\"AccessKeySecret\":\"secret\","
                + "\"Expiration\":\"2099-01-01T00:00:00Z\",\"SecurityToken\":\"token\"}},\"Bucket\":\"peoplesafe\","
                + "\"CallBackUrl\":\"\",\"EndPoint\":\"" + endPoint + "\",\"Folder\":\"app/\"}");
    }

    /** Refuses every connection (and name lookup) to anything but this machine, as the test rules require. */
    @SuppressWarnings("removal")
    private static void offline() {
        // Only one manager is installed per JVM; later calls from other test classes keep the one
        // already in place.
        if (System.getSecurityManager() != null) return;
        System.setSecurityManager(new SecurityManager() {
            // Both checkPermission overloads allow everything, so the only restriction this
            // manager adds is on connections.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkConnect(String host, int port) {
                // A bracketed IPv6 literal such as "[::1]" is unwrapped to "::1" before
                // comparison.
                String h = host.startsWith("[") ? host.substring(1, host.length() - 1) : host;
                // Drops an IPv6 zone suffix after "%", so a loopback address with a zone still
                // matches.
                h = h.split("%")[0];
                // Accepts "localhost", any 127.x.x.x address and both spellings of the IPv6
                // loopback; every other host raises SecurityException, which the app sees as a
                // failed connection.
                if (h.equals("localhost") || h.startsWith("127.") || h.equals("::1") || h.equals("0:0:0:0:0:0:0:1")) return;
                throw new SecurityException("offline test: " + host);
            }

            @Override
            public void checkConnect(String host, int port, Object context) {
                // The context variant applies the same host rule.
                checkConnect(host, port);
            }
        });
    }

    /** A successful reply of the app's server (model/bean/HttpResult) carrying the given JSON. */
    public static String ok(String returnObject) {
        // For example, ok("\"\"") yields
        // {"IsSuccess":true,"Code":200,"Message":"","ReturnObject":""}; returnObject must already
        // be valid JSON text, because it is inserted unquoted.
        return "{\"IsSuccess\":true,\"Code\":200,\"Message\":\"\",\"ReturnObject\":" + returnObject + "}";
    }

    /** Logs in as the app does after POST login/password answers with the user of stubs/data. */
    public static UserInfo loggedIn() throws IOException {
        // The path is relative to the working directory, so tests must run from the project root.
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/POST/login/password.json")), StandardCharsets.UTF_8);
        HttpResult<UserInfo> result = new Gson().fromJson(json, new TypeToken<HttpResult<UserInfo>>() { }.getType());
        UserInfo info = result.getReturnObject();
        // Saving to UserSP and setting the authorities reproduces what the app keeps after a
        // login, without going through the login screen.
        new UserSP(RuntimeEnvironment.getApplication()).saveUserInfo(info);
        UserViewModelKt.setLogin2Authority(info);
        return info;
    }

    /** Runs the main looper (and waits for the app's background work) until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // 1500 rounds with a 20 ms sleep each give background threads about 30 seconds, plus the
        // time spent idling the looper. The condition is checked after each idle, so results
        // posted back to the main thread are seen.
        for (int i = 0; i < 1500; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // The latest toast goes into the failure message because the app often reports a refused
        // or failed request that way.
        throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Starts the screen with these extras, as Android would. */
    public static <T extends Activity> T start(Class<T> type, Intent extras) {
        // setClass changes the caller's Intent in place; setup() runs the activity through create,
        // start and resume.
        return Robolectric.buildActivity(type, extras.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Lays the list out until row i exists and returns that row's view. */
    public static View row(RecyclerView list, int i) throws InterruptedException {
        // RecyclerView creates view holders only during layout, so each poll measures and lays the
        // list out at a fixed 1080×1920 before looking for row i.
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        // The holder is fetched again here because idleUntil returns only a condition, not the
        // holder.
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The JSON body that the app sent. */
    public static JsonObject json(ApiServer.Request request) {
        // Throws if the body is not a JSON object.
        return new JsonParser().parse(request.body).getAsJsonObject();
    }

    /** The decoded query parameters that the app sent. */
    public static Map<String, String> query(ApiServer.Request request) {
        return form(request.query);
    }

    /** The decoded parameters of a query or form body ("a=1&b=2"); none for null. */
    public static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null) return out;
        // Example: "a=1&b=x%20y&c" becomes {a=1, b=x y, c=""}. The limit of 2 keeps any further
        // "=" inside the value, and a repeated key keeps its last value.
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    /** Starts the activity that the app last asked for, as Android would. */
    public static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity can be taken only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // Compares the class name of the intent's explicit component; an intent without a
        // component would throw here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The app's own intent, extras included, is used to build the activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts (and hints of empty fields) that a screen shows, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Only an empty EditText falls back to its hint; a plain TextView with empty text adds
            // nothing.
            if (text.length() == 0 && view instanceof EditText) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first over the children in index order gives the layout order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Draws the screen into a PNG (real pixels need Robolectric's NATIVE graphics mode). */
    public static void shot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at 1080×1920 before drawing, so the picture has
        // that fixed size whatever the emulated display is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument has no effect for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
