/*
 * Robolectric tests walk the one-key check from the main screen's check tab to a new individual
 * task, each against canned replies from a class-wide stub server. The first test opens the check
 * screen from MainActivity and follows a run until DetectedDetailActivity is started. The second
 * builds that detail screen from a detection/begin/list reply assembled with kind. The third feeds
 * DetectedAbnormalActivity the extras the detail screen sends and carries a checked device into
 * IndividualTaskAddActivity. The extras asserted at one step are the input built for the next
 * step.
 */
package com.welvato.peoplesafe.inspection;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.detected.DetectedAbnormalActivity;
import com.welvato.peoplesafe.ui.detected.DetectedActivity;
import com.welvato.peoplesafe.ui.detected.DetectedDetailActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskAddActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.welvato.peoplesafe.AppRun.ok;
import static com.welvato.peoplesafe.AppRun.row;
import static com.welvato.peoplesafe.inspection.InspectionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The one-key check. */
@RunWith(RobolectricTestRunner.class)
public class DetectedJobsTest {
    /**
     * startServer sets it before the first test and stopServer shuts it down after the last, so
     * replies registered by one test stay in place for later ones.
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
    }

    /**
     * Builds one detection kind as JSON: isProcess fills both AbnormalNum and IsProcess,
     * ParentGuid is "K" plus the code, and the one child's KindCode is the code followed by the
     * digit 1. For example, kind(2, name, 1) yields KindCode 2, ParentGuid "K2" and a child with
     * KindCode 21 whose name is the given name plus 主机.
     */
    static String kind(int code, String name, int isProcess) {
        return "{\"AbnormalNum\":" + isProcess + ",\"DetectionNum\":10,\"Icon\":\"one_click_detection_checking_icon_02\",\"IsProcess\":" + isProcess
                + ",\"KindCode\":" + code + ",\"KindName\":\"" + name + "\",\"ParentGuid\":\"K" + code + "\",\"SafeScore\":80,"
                + "\"ChildDetailList\":[{\"IsProcess\":" + isProcess + ",\"KindCode\":" + code + "1,\"KindName\":\"" + name + "主机\",\"ParentGuid\":\"K" + code + "\"}]}";
    }

    /** The check tab opens the one-key check; its score shows, 停止 stays hidden until a run, and a run ends on the detail screen. */
    @Test
    public void checkTabShowsScoreAndRunEndsOnDetail() throws Exception {
        server.reply("GET", "detection/index/list", ok("{\"SafeScore\":85,\"DetectionModelList\":[{\"AbnormalNum\":1,"
                + "\"Icon\":\"one_click_detection_checking_icon_02\",\"KindName\":\"消防设施\"}]}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nav_check starts a separate activity rather than switching a tab.
        main.findViewById(R.id.nav_check).performClick();
        DetectedActivity check = AppRun.next(DetectedActivity.class);
        // Clearing the intents left over from opening the check screen means the later peek reacts
        // only to what the run starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        TextView label = check.findViewById(R.id.progress_label);
        // The score 85 comes from detection/index/list; waiting on it ensures the reply was bound
        // before the label is read.
        AppRun.idleUntil(() -> "85".equals(((TextView) check.findViewById(R.id.progress_value)).getText().toString()));
        assertEquals("良好，可继续优化", label.getText().toString());
        assertTrue(AppRun.texts(row(check, R.id.detected_list, 0)).contains("消防设施"));
        // The stop button stays hidden until a run begins.
        assertEquals(View.GONE, check.findViewById(R.id.bn_stop).getVisibility());
        check.findViewById(R.id.bn_start).performClick();
        // The label changes on the click itself, before any reply arrives.
        assertEquals("正在检测中", label.getText().toString());
        // The run ends by starting another activity; the wait stops as soon as any intent is
        // queued, and the next line checks that it is the detail screen.
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AppRun.next(DetectedDetailActivity.class);
    }

    /** The detail shows the score and the kinds with abnormal devices, each opening its devices. */
    @Test
    public void detailListsAbnormalKindsThatOpenTheirDevices() throws Exception {
        // The first kind has IsProcess and AbnormalNum 1 and the second has 0, so only the first
        // should count as abnormal.
        server.reply("GET", "detection/begin/list", ok("{\"SafeScore\":85,\"DetectionModelList\":[" + kind(2, "消防设施", 1) + ","
                + kind(3, "智慧用水", 0) + "]}"));
        DetectedDetailActivity detail = Robolectric.buildActivity(DetectedDetailActivity.class).setup().get();
        AppRun.idleUntil(() -> "85".equals(((TextView) detail.findViewById(R.id.scope_value)).getText().toString()));
        // Only kinds with abnormal devices go to exception_list, hence one row for two kinds.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.exception_list)).getAdapter().getItemCount());
        View abnormal = row(detail, R.id.exception_list, 0);
        assertTrue(AppRun.texts(abnormal).contains("消防设施"));
        // The failure message prints the row's texts; row 1 of detail_list must show the child
        // name built for the second kind.
        assertTrue(AppRun.texts(row(detail, R.id.detail_list, 1)).toString(), AppRun.texts(row(detail, R.id.detail_list, 1)).contains("智慧用水主机"));
        // bn_process passes the kind's name as title and its ParentGuid as guid to the device
        // screen, with visible set to true.
        abnormal.findViewById(R.id.bn_process).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetectedAbnormalActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("消防设施", open.getStringExtra("title"));
        assertEquals("K2", open.getStringExtra("guid"));
        assertTrue(open.getBooleanExtra("visible", false));
    }

    /** The devices of a kind are listed; the checked ones go to a new individual task. */
    @Test
    public void checkedAbnormalDevicesGoToNewIndividualTask() throws Exception {
        // Kind K2 has two sub-kinds, which become the two tabs; devices are fetched for the first
        // one, KindCode 21.
        server.reply("GET", "detection/operation/parent/K2", ok("[{\"Icon\":\"\",\"KindCode\":21,\"KindName\":\"火灾报警主机\"},"
                + "{\"Icon\":\"\",\"KindCode\":22,\"KindName\":\"火灾探测器\"}]"));
        server.reply("GET", "detection/operation/21/device/list", ok("[{\"DeviceGuid\":\"DV1\",\"TableName\":\"FireHost\","
                + "\"HostName\":\"1号主机\",\"HostNum\":1,\"DeviceAddress\":\"消控室\",\"DeviceStatusName\":\"故障\",\"LastUpdatedTime\":\"2024-05-01 09:00\"},"
                + "{\"DeviceGuid\":\"DV2\",\"TableName\":\"FireHost\",\"HostName\":\"2号主机\",\"HostNum\":2,\"DeviceAddress\":\"B1\","
                + "\"DeviceStatusName\":\"故障\",\"LastUpdatedTime\":\"2024-05-01 09:00\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectedAbnormalActivity.class)
                .putExtra("title", "消防设施").putExtra("guid", "K2").putExtra("visible", true);
        DetectedAbnormalActivity abnormal = Robolectric.buildActivity(DetectedAbnormalActivity.class, intent).setup().get();
        View first = row(abnormal, R.id.device_list, 0);
        assertEquals(2, ((TabLayout) abnormal.findViewById(R.id.tab)).getTabCount());
        assertTrue(AppRun.texts(first).containsAll(List.of("1号主机", "消控室", "故障")));
        // Clicking the row checks this device; the second device stays unchecked.
        first.performClick();
        // The toolbar action hands the checked devices and the current tab's KindCode to a new
        // individual task.
        abnormal.findViewById(R.id.toolbar_right).performClick();
        IndividualTaskAddActivity add = AppRun.next(IndividualTaskAddActivity.class);
        assertEquals(21, add.getIntent().getIntExtra("kind", 0));
        ArrayList<DetectedDevice> devices = add.getIntent().getParcelableArrayListExtra("list");
        // Only DV1 was checked, so the parcelable list holds one device.
        assertEquals(1, devices.size());
        assertEquals("DV1", devices.get(0).getDeviceGuid());
        // The add screen lists the received device in its own device_list.
        assertTrue(AppRun.texts(row(add, R.id.device_list, 0)).contains("1号主机"));
    }
}
