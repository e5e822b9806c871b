/*
 * Robolectric tests drive the device tab of the main screen against a stub API server that is
 * started once for the class, with a fresh login before each test. Each test queues stubbed
 * replies with server.reply, clicks from deviceTab into a list or detail screen, and waits with
 * AppRun.idleUntil on a count toast or a recorded request. It then checks the rows shown and the
 * paths and queries the server logged. The fire facilities tests all enter through fireFacilities,
 * which grants the tabs, stubs the host list and filter dictionary, and returns once the host
 * count toast appears.
 */
package com.welvato.peoplesafe.device;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.user.UserInfo;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesActivity;
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesAllActivity;
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesNormalDetailActivity;
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesViewModel;
import com.welvato.peoplesafe.ui.device.networkDevice.NetworkDeviceActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.ui.supervise.SuperviseDetailActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device tab, networked devices, fire facilities lists and details. */
@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * Shared by every test in the class, so its request log spans tests; the fire facilities test
     * takes a mark of the log size and skips the earlier entries.
     */
    private static ApiServer server;
    /**
     * Set before each test from the login, so the statistics tile test can compare the unit guid
     * it expects.
     */
    private UserInfo user;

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
        user = AppRun.loggedIn();
    }

    /** The main screen with the device tab chosen. */
    static MainActivity deviceTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the radio button is found.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.nav_device)).setChecked(true);
        // Idling the main looper runs the work posted by the tab change before callers look up
        // views that belong to the device tab.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /** The device_statistics tile opens the unit overview for the user's own unit. */
    @Test
    public void deviceStatisticsTileOpensOwnUnitOverview() {
        MainActivity main = deviceTab();
        main.findViewById(R.id.device_statistics).performClick();
        // Reads the intent the application shadow recorded; the target screen is not launched, so
        // only its class name and extras can be checked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SuperviseDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The extra must be the logged-in user's own unit guid, not a value taken from any list
        // row.
        assertEquals(user.getUnitGuid(), intent.getStringExtra("guid"));
    }

    /** The networked tile lists the unit's transmission devices. */
    @Test
    public void networkedTileListsTransmissionDevices() throws Exception {
        // The stub holds exactly one device, so the toast awaited below must report a count of 1.
        server.reply("GET", "device/connDevice/list", ok("[{\"CommModeTypeName\":\"4G\",\"DeviceModelName\":\"TX-3000\","
                + "\"DeviceStatusName\":\"正常\",\"EventLevel\":0,\"FireControlName\":\"一号楼消控室\",\"Guid\":\"N1\","
                + "\"LastUpdatedTime\":\"2024-05-01 10:00\",\"SourceCode\":1}]"));
        MainActivity main = deviceTab();
        main.findViewById(R.id.networked).performClick();
        NetworkDeviceActivity list = AppRun.next(NetworkDeviceActivity.class);
        // The list loads asynchronously, and the count toast is the signal that the load is done
        // and row 0 can be read.
        AppRun.idleUntil(() -> "联网设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.texts(AppRun.row(list.findViewById(R.id.device_list), 0)).contains("TX-3000"));
    }

    /** A successful reply without a device list shows an empty list. */
    @Test
    public void networkedTileWithoutDevicesShowsNone() throws Exception {
        // A successful reply whose data is null must still toast a count of 0 rather than fail or
        // show no toast.
        server.reply("GET", "device/connDevice/list", ok("null"));
        deviceTab().findViewById(R.id.networked).performClick();
        AppRun.next(NetworkDeviceActivity.class);
        AppRun.idleUntil(() -> "联网设备:0条".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * One alarm host with guid H1; the abnormal-count test expects guid=H1 in the query for its
     * devices.
     */
    static final String HOST = "[{\"ChangeTime\":\"2024-05-01 10:00\",\"FireAlarmDeviceModel\":[],\"FireControlName\":\"一号楼消控室\","
            + "\"Guid\":\"H1\",\"HostModel\":\"JB-3208\",\"HostName\":\"一号主机\",\"HostStatusName\":\"正常\",\"MalfunctionCount\":2,\"MonitorCount\":8}]";
    /**
     * One fire device with guid S1; the detail test expects exactly guid=S1 as the query of the
     * detail request.
     */
    static final String NORMAL = "[{\"ChanageTime\":\"2024-05-01\",\"DeviceName\":\"一号喷淋泵\",\"DevicePosition\":\"地下一层\","
            + "\"DeviceStatusName\":\"失效\",\"DeviceTypeName\":\"喷淋泵\",\"EventLevel\":2,\"Guid\":\"S1\",\"MACAddress\":\"M1\"}]";

    /** The fire facilities screen reached by its tile, with all three tabs granted. */
    FireFacilitiesActivity fireFacilities() throws Exception {
        // Grants query and add on the three codes so the three tabs that selectTab addresses by
        // index 0 to 2 are present.
        DeviceRun.grant("{\"Query\":true,\"Add\":true}", "1-2-1", "1-2-2", "1-2-3");
        server.reply("GET", "fireAlarmDevice/hostPageList", ok(HOST));
        // A dictionary with one event type whose code is 11; the filter test picks row 1 and then
        // looks for eventKind=11 in the host query.
        server.reply("GET", "dict/device/screen/list", ok("[{\"EventGuid\":\"E1\",\"EventTypeCode\":\"11\",\"EventTypeText\":\"火警\"}]"));
        deviceTab().findViewById(R.id.fire).performClick();
        FireFacilitiesActivity fire = AppRun.next(FireFacilitiesActivity.class);
        // Returning only after the host count toast means callers find the host list already
        // filled.
        AppRun.idleUntil(() -> "报警主机:1条".equals(ShadowToast.getTextOfLatestToast()));
        return fire;
    }

    /**
     * Tab indices as the tests use them: 0 hosts, 1 fire devices, 2 independent devices.
     */
    static void selectTab(FireFacilitiesActivity fire, int i) {
        TabLayout tabs = fire.findViewById(R.id.tab);
        tabs.getTabAt(i).select();
    }

    /** Hosts first, then the fire-device and independent-device tabs, each from its own list. */
    @Test
    public void fireFacilitiesListHostsDevicesAndIndependentDevices() throws Exception {
        // Requests from earlier tests remain in the shared server's log, so this mark lets the
        // waits below skip them.
        int mark = server.requests().size();
        FireFacilitiesActivity fire = fireFacilities();
        RecyclerView list = fire.findViewById(R.id.device_list);
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("一号主机"));
        // The host tab asks for its filter dictionary with eventSourceCode=1; the fire-device tab
        // later asks with 4.
        AppRun.idleUntil(() -> server.requests().stream().skip(mark).anyMatch(r -> r.path.equals("dict/device/screen/list") && "eventSourceCode=1&isDeviceOrEvent=1".equals(r.query)));
        // The right toolbar action is hidden on the host tab and visible on the independent-device
        // tab, as checked at the end.
        assertEquals(View.GONE, fire.findViewById(R.id.toolbar_right).getVisibility());

        // The reply is queued before the tab is selected, because selecting the tab starts the
        // load.
        server.reply("GET", "staticDevice/hostPageList", DeviceRun.page(NORMAL));
        selectTab(fire, 1);
        AppRun.idleUntil(() -> "灭火设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("一号喷淋泵"));
        AppRun.idleUntil(() -> server.requests().stream().skip(mark).anyMatch(r -> r.path.equals("dict/device/screen/list") && "eventSourceCode=4&isDeviceOrEvent=1".equals(r.query)));

        server.reply("GET", "aloneDevice/hostPageList", DeviceRun.page("[{\"DeviceName\":\"烟感一\",\"DevicePosition\":\"三楼\",\"DeviceStatusName\":\"正常\","
                + "\"DeviceSerialNum\":\"860001\",\"Guid\":\"A1\",\"Remark\":\"1\",\"EventLevel\":0,\"Type\":1}]"));
        selectTab(fire, 2);
        AppRun.idleUntil(() -> "独立设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("烟感一"));
        // Independent fire devices are requested with type=1; the electricity screen uses type=3
        // on the same endpoint.
        assertTrue(server.last("GET", "aloneDevice/hostPageList").query.contains("type=1"));
        assertEquals(View.VISIBLE, fire.findViewById(R.id.toolbar_right).getVisibility());
    }

    /** A filter chosen in the popup reloads the hosts with that event kind. */
    @Test
    public void fireFacilitiesFilterReloadsWithTheChosenEventKind() throws Exception {
        FireFacilitiesActivity fire = fireFacilities();
        // Asking the provider with the activity as owner yields the same activity-scoped view
        // model the screen uses, so its event list can be watched.
        FireFacilitiesViewModel model = new ViewModelProvider(fire).get(FireFacilitiesViewModel.class);
        // Waiting for two entries from the one-item reply ensures the popup's filter list has a
        // row 1 to click.
        AppRun.idleUntil(() -> model.getEventList().size() == 2);
        fire.findViewById(R.id.select).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView filters = popup.findViewById(R.id.filter_list);
        // Row 1 picks the stubbed event type, whose code 11 should appear as eventKind in the
        // reload.
        AppRun.row(filters, 1).performClick();
        popup.findViewById(R.id.filter_confirm).performClick();
        AppRun.idleUntil(() -> server.last("GET", "fireAlarmDevice/hostPageList").query.contains("eventKind=11"));
    }

    /** A host's abnormal count opens its abnormal devices. */
    @Test
    public void hostAbnormalCountListsItsAbnormalDevices() throws Exception {
        FireFacilitiesActivity fire = fireFacilities();
        // The click comes before the stub for the abnormal list is queued; the stub is in place
        // before the next screen is obtained.
        AppRun.row(fire.findViewById(R.id.device_list), 0).findViewById(R.id.host_count_exception).performClick();
        server.reply("GET", "fireAlarmDevice/list", DeviceRun.page("[{\"ChanageTime\":\"2024-05-01\",\"DeviceName\":\"感烟探测器\","
                + "\"DevicePosition\":\"二楼走廊\",\"DeviceStatusName\":\"故障\",\"EventLevel\":2,\"Guid\":\"D1\",\"MACAddress\":\"1-2-3\"}]"));
        FireFacilitiesAllActivity all = AppRun.next(FireFacilitiesAllActivity.class);
        assertTrue(AppRun.texts(AppRun.row(all.findViewById(R.id.device_list), 0)).contains("二楼走廊"));
        assertEquals("异常设备", ((TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
        String query = server.last("GET", "fireAlarmDevice/list").query;
        // guid=H1 comes from the clicked host; deviceType=2 and type=1 are expected as fixed
        // values. The query string is the failure message.
        assertTrue(query, query.contains("guid=H1") && query.contains("deviceType=2") && query.contains("type=1"));
    }

    /** A fire device of the list opens its detail with its parameters. */
    @Test
    public void fireDeviceOpensItsDetail() throws Exception {
        FireFacilitiesActivity fire = fireFacilities();
        server.reply("GET", "staticDevice/hostPageList", DeviceRun.page(NORMAL));
        selectTab(fire, 1);
        AppRun.row(fire.findViewById(R.id.device_list), 0).performClick();
        // As with the abnormal list, this stub is queued after the click but before the detail
        // screen is obtained.
        server.reply("GET", "staticDevice/details", ok("{\"DeviceName\":\"一号喷淋泵\",\"DevicePosition\":\"地下一层\",\"DeviceSerialNum\":\"P-01\","
                + "\"DeviceStatusName\":\"失效\",\"EffectiveDate\":\"2025-01-01\",\"Guid\":\"S1\",\"ParamValueModel\":[{\"ParamName\":\"压力\",\"ParamValue\":\"0.3MPa\"}]}"));
        FireFacilitiesNormalDetailActivity detail = AppRun.next(FireFacilitiesNormalDetailActivity.class);
        RecyclerView params = detail.findViewById(R.id.param_list);
        assertTrue(AppRun.texts(AppRun.row(params, 0)).contains("0.3MPa"));
        assertTrue(AppRun.texts(detail.getWindow().getDecorView()).contains("P-01"));
        // The query must be exactly guid=S1, the Guid of the clicked row, with no other
        // parameters.
        assertEquals("guid=S1", server.last("GET", "staticDevice/details").query);
    }
}
