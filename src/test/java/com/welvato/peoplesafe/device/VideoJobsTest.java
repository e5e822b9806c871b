/*
 * Drives the security screen through Robolectric against a local ApiServer that serves queued
 * replies. It checks the camera list, the rule that a camera opens live video only once the video
 * platform token has arrived, the independent devices tab, and the live video page's sound,
 * definition and grid controls. One server is started for the whole class and shut down after it,
 * and every test logs in and is granted rights first. security() queues the token, camera list and
 * screen dictionary replies before clicking the device tab tile, so the screen finds them on its
 * first loads.
 */
package com.welvato.peoplesafe.device;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.VideoInfo;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoPlayActivity;
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoPlayFragment;
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoSurveillanceActivity;
import com.welvato.peoplesafe.ui.device.videoSurveillance.VideoViewModel;
import com.welvato.peoplesafe.utils.EncryptUtils;
import java.util.ArrayList;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Security/video devices and live video. The camera SDKs are
 * stand-ins that reach no camera, so live video is tested as far as the screen's own code goes.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * Created once in startServer and shut down in stopServer, so every test in the class talks to
     * the same server and reads requests from the same record.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void logIn() throws Exception {
        AppRun.loggedIn();
        // Runs after login on every test, so each test starts from a logged-in user holding query
        // and add rights on both codes.
        DeviceRun.grant("{\"Query\":true,\"Add\":true}", "1-5-1", "1-5-2");
    }

    /**
     * One online camera with guid V1. The same JSON is served as the camera list reply and parsed
     * with Gson into the VideoInfo handed to the play screen, so both paths see identical fields.
     */
    static final String CAMERA = "{\"ChannelName\":\"大门摄像头\",\"Definition\":1,\"Guid\":\"V1\",\"IsVoice\":false,\"StatusCode\":\"00\","
            + "\"StatusText\":\"在线\",\"VideoAccount\":\"admin\",\"VideoIp1\":\"127.0.0.1\",\"VideoPassword\":\"\",\"VideoPort\":8000,"
            + "\"VideoSerialNum\":\"D12345678\",\"VideoStatusName\":\"在线\",\"LastFrameUrl\":\"\"}";

    /**
     * The replies must be queued before the tile is clicked, because the screen requests them as
     * it starts. The token argument lets a test serve either a valid token or a failure. The
     * screen is returned without waiting for any load to finish.
     */
    static VideoSurveillanceActivity security(String token) throws Exception {
        server.reply("GET", "flouride/accessToken", token);
        server.reply("GET", "wv/monitorVideo/pageList", ok("[" + CAMERA + "]"));
        server.reply("GET", "dict/device/screen/list", ok("[]"));
        DeviceJobsTest.deviceTab().findViewById(R.id.security).performClick();
        VideoSurveillanceActivity screen = AppRun.next(VideoSurveillanceActivity.class);
        return screen;
    }

    /**
     * Builds a success reply whose accessToken and appKey hold the values returned by
     * EncryptUtils.encryptAES rather than plain text.
     */
    static String token() {
        return ok("{\"accessToken\":\"" + EncryptUtils.INSTANCE.encryptAES("at.0123456789") + "\",\"appKey\":\""
                + EncryptUtils.INSTANCE.encryptAES("key0123456789") + "\",\"expireTime\":\"2099-01-01\"}");
    }

    /** Cameras listed, a camera opens live video once the video platform token is in; independent devices tab. */
    @Test
    public void securityListsCamerasAndOpensLiveVideo() throws Exception {
        VideoSurveillanceActivity screen = security(token());
        VideoViewModel model = new ViewModelProvider(screen).get(VideoViewModel.class);
        // Waits for both the one-camera toast and the view model's token flag, since the list and
        // the token come from separate requests. Clicking a row before the token is in would take
        // the no-token path tested below.
        AppRun.idleUntil(() -> "监控设备:1条".equals(ShadowToast.getTextOfLatestToast()) && model.getTokenState());
        RecyclerView list = screen.findViewById(R.id.video_list);
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("大门摄像头"));
        // The click must start VideoPlayActivity with the cameras as a parcelable list extra; the
        // guid check shows the row's VideoInfo survived parceling.
        AppRun.row(list, 0).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("V1", play.<VideoInfo>getParcelableArrayListExtra("list").get(0).getGuid());

        // Queued before the tab is selected, because selecting tab 1 sends the independent device
        // request, whose query must carry type=4 on this screen.
        server.reply("GET", "aloneDevice/hostPageList", DeviceRun.page("[{\"DeviceName\":\"门磁\",\"DevicePosition\":\"后门\","
                + "\"DeviceStatusName\":\"正常\",\"DeviceSerialNum\":\"860005\",\"Guid\":\"M1\",\"Remark\":\"1\",\"EventLevel\":0,\"Type\":4}]"));
        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();
        AppRun.idleUntil(() -> "独立设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.last("GET", "aloneDevice/hostPageList").query.contains("type=4"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_right).getVisibility());
    }

    /** Without the video platform token a camera is not opened and the user is asked to retry. */
    @Test
    public void cameraIsNotOpenedWithoutToken() throws Exception {
        // The token request gets a failure reply, so the view model's token state never turns
        // true.
        VideoSurveillanceActivity screen = security(DeviceRun.failed("令牌获取失败"));
        // Accepts either toast because the token and the list load independently and whichever
        // finishes last leaves its toast. Either way the list has had time to fill before its row
        // is clicked.
        AppRun.idleUntil(() -> "令牌获取失败".equals(ShadowToast.getTextOfLatestToast()) || "监控设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.row(screen.findViewById(R.id.video_list), 0).performClick();
        assertEquals("数据获取中，请重试", ShadowToast.getTextOfLatestToast());
        // Drains every started intent; none may target VideoPlayActivity, while intents without a
        // component are allowed.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(VideoPlayActivity.class.getName()));
        }
    }

    /** Live video of a camera: sound and definition are saved, the 4-screen grid replaces the single one. */
    @Test
    public void liveVideoSavesSoundAndDefinitionAndSwitchesGrid() throws Exception {
        ArrayList<VideoInfo> cameras = new ArrayList<>();
        cameras.add(new Gson().fromJson(CAMERA, VideoInfo.class));
        // Opens the play screen directly at position 0 with the camera parsed from the same JSON,
        // skipping the list.
        VideoPlayActivity play = AppRun.start(VideoPlayActivity.class,
                new Intent().putExtra("position", 0).putParcelableArrayListExtra("list", cameras));
        ElectricityJobsTest.layout(play);
        View page = fragment(play).requireView();
        // With one camera at position 0 the title reads 1/1.
        assertEquals("1/1", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());

        // Queued before the switch is toggled; checking sound posts the camera's Guid with
        // IsVoice=1 as a form body.
        server.reply("POST", "wv/updat/isVoice", ok("\"\""));
        ((CompoundButton) page.findViewById(R.id.player_sound)).setChecked(true);
        AppRun.idleUntil(() -> server.last("POST", "wv/updat/isVoice") != null);
        assertEquals("Guid=V1&IsVoice=1", server.last("POST", "wv/updat/isVoice").body);

        server.reply("POST", "wv/updat/definition", ok("\"\""));
        page.findViewById(R.id.player_level).performClick();
        // The definition button opens a popup window, and the level is picked inside its content
        // view; level_3 sends Definition=3.
        View levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CompoundButton) levels.findViewById(R.id.level_3)).setChecked(true);
        AppRun.idleUntil(() -> server.last("POST", "wv/updat/definition") != null);
        assertEquals("Guid=V1&Definition=3", server.last("POST", "wv/updat/definition").body);

        ((CompoundButton) page.findViewById(R.id.player_four)).setChecked(true);
        // Checking the four-screen switch changes the page, so the activity is laid out again and
        // fragment() is called anew to find the page now shown; the view model records 4 as the
        // video state.
        ElectricityJobsTest.layout(play);
        View grid = fragment(play).requireView();
        assertEquals(View.VISIBLE, grid.findViewById(R.id.screen_four).getVisibility());
        assertEquals(4, new ViewModelProvider(play).get(VideoViewModel.class).getVideoState());
    }

    /**
     * Returns only a resumed VideoPlayFragment, so a page that is not resumed is skipped. It fails
     * the test with an AssertionError when no page qualifies.
     */
    static VideoPlayFragment fragment(VideoPlayActivity play) {
        for (Fragment fragment : play.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VideoPlayFragment && fragment.isResumed()) return (VideoPlayFragment) fragment;
        }
        throw new AssertionError("no live video page");
    }
}
