/*
 * Walks the smart water screens through Robolectric with queued server replies: the collector list
 * reached from the device tab, the independent sensors tab, a collector's abnormal sensors and one
 * sensor's detail. The server is shared by the class, and each test logs in and is granted rights
 * before it starts. water() queues the collector and dictionary replies before clicking the tile,
 * then waits for the toast reporting one collector, so callers start from a loaded list. Checks
 * read request paths and queries and the texts the screens show.
 */
package com.welvato.peoplesafe.device;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterActivity;
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterAllActivity;
import com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterDetailActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Smart water, collectors, independent sensors, sensor lists and detail. */
@RunWith(RobolectricTestRunner.class)
public class WaterJobsTest {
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
        // Runs after login on every test, granting query and add rights on both smart water codes.
        DeviceRun.grant("{\"Query\":true,\"Add\":true}", "1-3-1", "1-3-2");
    }

    /** Smart water reached by its tile on the device tab, collectors loaded. */
    static WisdomWaterActivity water() throws Exception {
        // One collector with HostNum 7 whose DeviceList holds a single pressure sensor P1. The
        // list row shows one child per sensor, and the abnormal list later filters on this host
        // number.
        server.reply("GET", "ww/monitorDevice/hostDevicePageList", DeviceRun.page("[{\"ChanageTime\":\"2024-05-01\",\"Guid\":\"W1\","
                + "\"HostModelName\":\"SW-100\",\"HostName\":\"泵房采集装置\",\"HostNum\":7,\"HostPosition\":\"泵房\",\"HostStatusName\":\"正常\","
                + "\"MalfunctionCount\":1,\"MonitorCount\":3,\"DeviceList\":[{\"ChanageTime\":\"2024-05-01\",\"CurrentValue\":0.32,"
                + "\"DeviceLoopNum\":10,\"DeviceName\":\"喷淋末端压力\",\"DevicePosition\":\"顶层\",\"DeviceStatusName\":\"正常\",\"EventLevel\":0,"
                + "\"Guid\":\"P1\",\"Unit\":\"MPa\"}]}]"));
        server.reply("GET", "dict/device/screen/list", ok("[]"));
        DeviceJobsTest.deviceTab().findViewById(R.id.water).performClick();
        WisdomWaterActivity water = AppRun.next(WisdomWaterActivity.class);
        // The toast counting one collector marks the list as loaded, so callers can read rows
        // straight away.
        AppRun.idleUntil(() -> "采集装置:1条".equals(ShadowToast.getTextOfLatestToast()));
        return water;
    }

    /** Collectors with their sensors, then the independent sensors tab. */
    @Test
    public void smartWaterListsCollectorsAndIndependentSensors() throws Exception {
        // The number of requests seen so far; the dictionary check below skips these so that only
        // requests sent by this test count.
        int mark = server.requests().size();
        WisdomWaterActivity water = water();
        RecyclerView list = water.findViewById(R.id.device_list);
        View row = AppRun.row(list, 0);
        assertTrue(AppRun.texts(row).contains("泵房采集装置"));
        // One child in device_content matches the single sensor in the collector's DeviceList.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.device_content)).getChildCount());
        // The screen asks for its filter dictionary with eventSourceCode=8 and isDeviceOrEvent=1.
        // Polling instead of checking once avoids racing that request.
        AppRun.idleUntil(() -> server.requests().stream().skip(mark).anyMatch(r -> r.path.equals("dict/device/screen/list") && "eventSourceCode=8&isDeviceOrEvent=1".equals(r.query)));

        // Queued before the tab switch, which requests independent devices with type=2 on this
        // screen.
        server.reply("GET", "aloneDevice/hostPageList", DeviceRun.page("[{\"DeviceName\":\"水箱液位\",\"DevicePosition\":\"屋顶\","
                + "\"DeviceStatusName\":\"正常\",\"DeviceSerialNum\":\"860003\",\"Guid\":\"L1\",\"Remark\":\"3\",\"EventLevel\":0,\"Type\":2}]"));
        ((TabLayout) water.findViewById(R.id.tab)).getTabAt(1).select();
        AppRun.idleUntil(() -> "独立设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        // The same RecyclerView now shows the independent sensor, so the tab swaps the list's
        // content rather than the view.
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("水箱液位"));
        assertTrue(server.last("GET", "aloneDevice/hostPageList").query.contains("type=2"));
        assertEquals(View.VISIBLE, water.findViewById(R.id.toolbar_right).getVisibility());
    }

    /** A collector's abnormal count lists its abnormal sensors; a sensor opens its detail. */
    @Test
    public void abnormalSensorsOfACollectorAndSensorDetail() throws Exception {
        WisdomWaterActivity water = water();
        // Queued before the abnormal count is clicked, because that click opens
        // WisdomWaterAllActivity, which loads this list.
        server.reply("GET", "ww/monitorDevice/DevicePageList", DeviceRun.page("[{\"Department\":\"\",\"DeviceLoopNum\":10,\"DeviceModelName\":\"P-10\","
                + "\"DeviceName\":\"喷淋末端压力\",\"DevicePosition\":\"顶层\",\"DeviceSerialNum\":\"S-1\",\"DeviceStatusName\":\"低压\",\"EventLevel\":2,"
                + "\"Guid\":\"P1\",\"MacAddress\":\"\",\"Unit\":\"MPa\",\"CurrentValue\":0.05,\"UpperLimit\":1.2,\"LowerLimit\":0.1}]"));
        AppRun.row(water.findViewById(R.id.device_list), 0).findViewById(R.id.host_count_exception).performClick();
        WisdomWaterAllActivity all = AppRun.next(WisdomWaterAllActivity.class);
        RecyclerView list = all.findViewById(R.id.device_list);
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("喷淋末端压力"));
        String query = server.last("GET", "ww/monitorDevice/DevicePageList").query;
        // The query must filter by deviceStatus=1 and the collector's HostNum 7. The query itself
        // is the failure message, so a miss shows what was sent.
        assertTrue(query, query.contains("deviceStatus=1") && query.contains("deviceHostNum=7"));
        // The abnormal list is titled with the collector's HostName.
        assertEquals("泵房采集装置", ((TextView) all.findViewById(R.id.toolbar_title)).getText().toString());

        server.reply("GET", "ww/monitorDevice/details", ok("{\"AffiliatedPerson\":[],\"ChanageTime\":\"2024-05-01\",\"CurrentValue\":0.05,"
                + "\"DeviceLoopNum\":10,\"DeviceModelName\":\"P-10\",\"DeviceName\":\"喷淋末端压力\",\"DevicePosition\":\"顶层\",\"DeviceSerialNum\":\"S-1\","
                + "\"DeviceStatusName\":\"低压\",\"EventLevel\":2,\"Guid\":\"P1\",\"LowerLimit\":0.1,\"Unit\":\"MPa\",\"UpperLimit\":1.2,\"MacAddress\":\"\"}"));
        AppRun.row(list, 0).performClick();
        WisdomWaterDetailActivity detail = AppRun.next(WisdomWaterDetailActivity.class);
        TextView value = detail.findViewById(R.id.tension_value);
        // Waits on the current value because the detail loads after the screen opens; 0.05 is the
        // CurrentValue of the detail reply.
        AppRun.idleUntil(() -> "0.05".equals(value.getText().toString()));
        assertEquals("低压", ((TextView) detail.findViewById(R.id.tension_status)).getText().toString());
        // tension_limit5 shows the UpperLimit 1.2 of the detail reply.
        assertEquals("1.2", ((TextView) detail.findViewById(R.id.tension_limit5)).getText().toString());
        // The detail is requested by the clicked sensor's guid P1.
        assertEquals("deviceGuid=P1", server.last("GET", "ww/monitorDevice/details").query);
    }
}
