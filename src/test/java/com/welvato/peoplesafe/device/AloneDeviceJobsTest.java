/*
 * Robolectric tests that drive the independent-device screens end to end against one local stub
 * HTTP server. Each test queues canned JSON replies for the endpoints a screen will call, clicks
 * views, and waits with idleUntil for the asynchronous loads. It then checks toasts, the next
 * started activity, and the query or JSON body the app sent. The static helpers build the device
 * list, feed a scan result back to it, confirm the latest dialog and open the detail screen, and
 * the tests chain them. Every reply is registered before the step that triggers its request.
 */
package com.welvato.peoplesafe.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.Region;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.common.ScanActivity;
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceAddActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceDetailActivity2;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceInputActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel;
import com.welvato.peoplesafe.ui.device.aloneDevice.DeviceStatusActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.IntelligentWarningActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.SoundLightActivity;
import com.welvato.peoplesafe.ui.device.aloneDevice.SoundLightLinkActivity;
import com.welvato.peoplesafe.ui.device.fireFacilities.FireFacilitiesActivity;
import com.welvato.peoplesafe.ui.main.CacheRegionsKt;
import com.welvato.peoplesafe.utils.CacheDiskUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Independent devices, add, bind, detail, edit, delete, share, sound-light links. */
@RunWith(RobolectricTestRunner.class)
public class AloneDeviceJobsTest {
    /**
     * Shared by every test in the class: it is created once in startServer and shut down once in
     * stopServer.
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
        // Grants every device right under authority 1-2-3, the authority the list helper relies
        // on. This is why the edit and share buttons are expected to be visible on the detail
        // screens.
        DeviceRun.grant("{\"Query\":true,\"Add\":true,\"Edit\":true,\"Delete\":true,\"Share\":true}", "1-2-3");
    }

    static final String IMEI = "860012345678901";
    /**
     * Template for the detail reply. BINDING is a bare token, so the string is not valid JSON
     * until openDetail or a test replaces it with true or false. The single MonitorAttr entry is
     * what the status screen later lists as its first row.
     */
    static final String DETAIL = "{\"AffiliatedPerson\":[\"张伟\"],\"ChanageTime\":\"2024-05-01 10:00\",\"CurrentValue\":0,"
            + "\"DeviceModelName\":\"JTY-GD\",\"DeviceName\":\"厨房烟感\",\"DevicePosition\":\"厨房\",\"DeviceSerialNum\":\"" + IMEI + "\","
            + "\"DeviceSIM\":\"\",\"DeviceStatusName\":\"正常\",\"EventLevel\":0,\"Guid\":\"A1\",\"Latitude\":0,\"Longitude\":0,\"LowerLimit\":0,"
            + "\"OperatorUnitName\":\"中国移动\",\"Remark\":\"1\",\"UpperLimit\":0,\"MonitorAttr\":[{\"AttrName\":\"电量\",\"CurrentValue\":\"85\","
            + "\"AttrUnit\":\"%\",\"AttrCode\":\"Battery\"}],\"IsBinding\":BINDING,\"Type\":\"RM\",\"IsSGSB\":0,\"SGSBNum\":1}";

    /** The fire facilities screen that only shows independent devices (authority 1-2-3). */
    static FireFacilitiesActivity independentDevices() throws Exception {
        // Remark "1" leads to the plain detail screen; the located-device test passes "4" instead.
        return independentDevices("1");
    }

    static FireFacilitiesActivity independentDevices(String remark) throws Exception {
        // One-row page whose Guid A1 and Type 1 come back later as type=1&deviceGuid=A1 in the
        // detail request.
        server.reply("GET", "aloneDevice/hostPageList", DeviceRun.page("[{\"DeviceName\":\"厨房烟感\",\"DevicePosition\":\"厨房\","
                + "\"DeviceStatusName\":\"正常\",\"DeviceSerialNum\":\"" + IMEI + "\",\"Guid\":\"A1\",\"Remark\":\"" + remark + "\",\"EventLevel\":0,\"Type\":1}]"));
        FireFacilitiesActivity fire = Robolectric.buildActivity(FireFacilitiesActivity.class).setup().get();
        // The count toast is the signal that the page has loaded, so callers can tap row 0 safely.
        AppRun.idleUntil(() -> "独立设备:1条".equals(ShadowToast.getTextOfLatestToast()));
        return fire;
    }

    /** Taps 扫码 and hands the scan screen's answer back to the list. */
    static void scan(FireFacilitiesActivity fire, Intent answer) {
        fire.findViewById(R.id.toolbar_right).performClick();
        // Confirms the button started ScanActivity for a result. The answer is then fed back as
        // RESULT_OK: an "input" extra asks for typed entry, and a "result" extra carries the
        // scanned text.
        Intent scan = shadowOf(fire).getNextStartedActivityForResult().intent;
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(fire).receiveResult(scan, Activity.RESULT_OK, answer);
    }

    /**
     * Clicks the positive button of the most recent dialog and then idles the main looper, so work
     * posted by the click handler runs before the caller asserts. This assumes the latest dialog
     * is an AlertDialog; otherwise the cast fails.
     */
    static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static AloneDeviceDetailActivity openDetail(boolean binding) throws Exception {
        FireFacilitiesActivity fire = independentDevices();
        // The detail reply is queued before the row tap because the tap is what leads to the
        // request. The binding flag chooses between the delete path and the unbind path.
        server.reply("GET", "rm/aloneDevice/detaies", ok(DETAIL.replace("BINDING", String.valueOf(binding))));
        AppRun.row(fire.findViewById(R.id.device_list), 0).performClick();
        AloneDeviceDetailActivity detail = AppRun.next(AloneDeviceDetailActivity.class);
        // Waits until the device name appears anywhere in the window, which shows the detail reply
        // has been bound to the views.
        AppRun.idleUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("厨房烟感"));
        return detail;
    }

    /** 扫码 › type the IMEI › the add screen with its operator and building/floor pickers saves the device. */
    @Test
    public void addIndependentDeviceByTypedImei() throws Exception {
        FireFacilitiesActivity fire = independentDevices();
        // input=true sends the list to the typed-IMEI screen instead of treating the answer as a
        // scanned code.
        scan(fire, new Intent().putExtra("input", true));
        AloneDeviceInputActivity input = AppRun.next(AloneDeviceInputActivity.class);
        ((EditText) input.findViewById(R.id.input)).setText(IMEI);
        input.findViewById(R.id.toolbar_right).performClick();
        assertTrue(input.isFinishing());
        // Robolectric does not pass results between activities by itself, so the input screen's
        // result code and intent are handed to the list by hand.
        shadowOf(fire).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());

        // ProtocolType 2 is the value the saved request later carries as Operator, once the
        // operator dialog is confirmed.
        server.reply("GET", "rm/val/produce/" + IMEI, ok("[{\"ProtocolType\":2,\"TypeName\":\"中国移动\"}]"));
        // One building, B1, holding one floor, F3, so the picker's default selection is exactly
        // that pair.
        server.reply("GET", "dict/get/buildAndFloor/list", ok("[{\"BuildGuid\":\"B1\",\"BuildName\":\"一号楼\",\"FloorList\":"
                + "[{\"BuildGuid\":\"B1\",\"BuildName\":\"一号楼\",\"FloorGuid\":\"F3\",\"FloorName\":\"三层\",\"FloorList\":[]}]}]"));
        AloneDeviceAddActivity add = AppRun.next(AloneDeviceAddActivity.class);
        AloneDeviceViewModel model = new ViewModelProvider(add).get(AloneDeviceViewModel.class);
        // Waits for both the serial field and the building list. Opening the floor picker before
        // the list arrives would leave it with nothing to confirm.
        AppRun.idleUntil(() -> IMEI.equals(((TextView) add.findViewById(R.id.value_no)).getText().toString()) && model.getBuild().size() == 1);
        ((EditText) add.findViewById(R.id.value_name)).setText("厨房烟感");
        ((EditText) add.findViewById(R.id.value_local)).setText("厨房");
        // No add reply is queued yet, and saving without a floor is refused with a toast instead
        // of a request.
        add.findViewById(R.id.bn_save).performClick();
        assertEquals("建筑楼层不能为空", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.value_floor).performClick();
        // Confirming without moving the picker takes the first building and its first floor, which
        // shows as "一号楼 三层".
        confirmLatestDialog();
        assertEquals("一号楼 三层", ((TextView) add.findViewById(R.id.value_floor)).getText().toString());
        add.findViewById(R.id.value_operator).performClick();
        confirmLatestDialog();
        server.reply("POST", "rm/device/add", ok("\"\""));
        add.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The body is checked field by field: the typed IMEI, the entered name, floor F3 from the
        // picker, and operator 2 from the lookup.
        JsonObject sent = AppRun.json(server.last("POST", "rm/device/add"));
        assertEquals(IMEI, sent.get("DeviceSerialNum").getAsString());
        assertEquals("厨房烟感", sent.get("DeviceName").getAsString());
        assertEquals("F3", sent.get("FloorGuid").getAsString());
        assertEquals(2, sent.get("Operator").getAsInt());
    }

    /** A scanned share code (20 characters or more) binds the shared device at once. */
    @Test
    public void scannedShareCodeBindsTheDevice() throws Exception {
        FireFacilitiesActivity fire = independentDevices();
        // Written out in full rather than through ok(), because its Message is the text the test
        // waits for as a toast.
        server.reply("PUT", "rm/relateAppUserDevice/binding", "{\"IsSuccess\":true,\"Code\":200,\"Message\":\"绑定成功\",\"ReturnObject\":\"\"}");
        // This answer is well over 20 characters, so it is handled as a share code. Its deviceGuid
        // and Type keys are sent as DeviceGuid and DeviceTypeName.
        scan(fire, new Intent().putExtra("result", "{\"AppUserGuid\":\"U2\",\"deviceGuid\":\"A9\",\"Type\":\"RM\"}"));
        AppRun.idleUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = AppRun.json(server.last("PUT", "rm/relateAppUserDevice/binding"));
        assertEquals("U2", sent.get("AppUserGuid").getAsString());
        assertEquals("A9", sent.get("DeviceGuid").getAsString());
        assertEquals("RM", sent.get("DeviceTypeName").getAsString());
    }

    /** The detail shows the device and its status; share opens the QR screen; delete removes it. */
    @Test
    public void detailSharesShowsStatusAndDeletes() throws Exception {
        AloneDeviceDetailActivity detail = openDetail(true);
        // The query is built from row 0 of the list, Type 1 and Guid A1.
        assertEquals("type=1&deviceGuid=A1", server.last("GET", "rm/aloneDevice/detaies").query);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.device_edit).getVisibility());

        detail.findViewById(R.id.device_share).performClick();
        ShareDeviceActivity share = AppRun.next(ShareDeviceActivity.class);
        assertEquals(IMEI, ((TextView) share.findViewById(R.id.device_imei)).getText().toString());
        // The share payload is JSON with the same deviceGuid and Type keys that a scanned share
        // code carries in the binding test.
        JsonObject code = new Gson().fromJson(share.getIntent().getStringExtra("share"), JsonObject.class);
        assertEquals("A1", code.get("deviceGuid").getAsString());
        assertEquals("RM", code.get("Type").getAsString());

        ((ViewGroup) detail.findViewById(R.id.attr_value)).getChildAt(0).performClick();
        DeviceStatusActivity status = AppRun.next(DeviceStatusActivity.class);
        assertTrue(AppRun.texts(AppRun.row(status.findViewById(R.id.list_view), 0)).contains("电量"));

        server.reply("DELETE", "rm/delete", ok("\"\""));
        // With binding true, removal goes through rm/delete with Guid A1 and Type 1. The unbind
        // test shows the other path.
        detail.findViewById(R.id.device_remove).performClick();
        confirmLatestDialog();
        AppRun.idleUntil(detail::isFinishing);
        JsonObject sent = AppRun.json(server.last("DELETE", "rm/delete"));
        assertEquals("A1", sent.get("Guid").getAsString());
        assertEquals(1, sent.get("Type").getAsInt());
    }

    /** A device with a location (remark 4) opens the detail with its map. */
    @Test
    public void locatedDeviceOpensMapDetail() throws Exception {
        FireFacilitiesActivity fire = independentDevices("4");
        // Remark is changed in the detail reply as well as in the list row, and that combination
        // leads to AloneDeviceDetailActivity2.
        server.reply("GET", "rm/aloneDevice/detaies", ok(DETAIL.replace("BINDING", "true").replace("\"Remark\":\"1\"", "\"Remark\":\"4\"")));
        AppRun.row(fire.findViewById(R.id.device_list), 0).performClick();
        AloneDeviceDetailActivity2 detail = AppRun.next(AloneDeviceDetailActivity2.class);
        AppRun.idleUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("厨房烟感"));
        assertEquals("type=1&deviceGuid=A1", server.last("GET", "rm/aloneDevice/detaies").query);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.device_share).getVisibility());
    }

    /** A device the user does not own is unbound from the user instead of deleted. */
    @Test
    public void notOwnedDeviceIsUnbound() throws Exception {
        // IsBinding false makes removal call the user-device unbind endpoint with DeviceGuid, and
        // rm/delete is not called.
        AloneDeviceDetailActivity detail = openDetail(false);
        server.reply("DELETE", "rm/relateAppUserDevice/delete", ok("\"\""));
        detail.findViewById(R.id.device_remove).performClick();
        confirmLatestDialog();
        AppRun.idleUntil(detail::isFinishing);
        assertEquals("A1", AppRun.json(server.last("DELETE", "rm/relateAppUserDevice/delete")).get("DeviceGuid").getAsString());
    }

    /** Edit loads the device's saved values and posts the changed ones. */
    @Test
    public void editSavesChangedDevice() throws Exception {
        AloneDeviceDetailActivity detail = openDetail(true);
        detail.findViewById(R.id.device_edit).performClick();
        // Queued after the edit click but before the edit screen is fetched, so the screen's load
        // finds the reply in place.
        server.reply("GET", "rm/edit/get", ok("{\"Address\":\"\",\"BuildGuid\":\"B1\",\"BuildName\":\"一号楼\",\"CityName\":\"\",\"DeviceName\":\"厨房烟感\","
                + "\"DevicePosition\":\"厨房\",\"DeviceSerialNum\":\"" + IMEI + "\",\"DistrictName\":\"\",\"FloorGuid\":\"F3\",\"FloorName\":\"三层\","
                + "\"Guid\":\"A1\",\"Operator\":2,\"ProviceName\":\"\",\"RelateAppUserList\":[],\"TownName\":\"\"}"));
        AloneDeviceAddActivity edit = AppRun.next(AloneDeviceAddActivity.class);
        EditText name = edit.findViewById(R.id.value_name);
        AppRun.idleUntil(() -> "厨房烟感".equals(name.getText().toString()));
        assertEquals("编辑设备", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        // The parameters here come in a different order from the detail query, and the assertion
        // holds that exact string.
        assertEquals("deviceGuid=A1&type=1", server.last("GET", "rm/edit/get").query);
        name.setText("餐厅烟感");
        server.reply("POST", "rm/edit/update", ok("\"\""));
        edit.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(edit::isFinishing);
        JsonObject sent = AppRun.json(server.last("POST", "rm/edit/update"));
        assertEquals("A1", sent.get("Guid").getAsString());
        assertEquals("餐厅烟感", sent.get("DeviceName").getAsString());
        // FloorGuid is never touched on screen, so this checks that values loaded from rm/edit/get
        // are posted back unchanged.
        assertEquals("F3", sent.get("FloorGuid").getAsString());
    }

    /** Linked sound-light alarms are listed and unlinked; new ones are chosen and linked. */
    @Test
    public void soundLightAlarmsAreLinkedAndUnlinked() throws Exception {
        AloneDeviceDetailActivity detail = openDetail(true);
        // A single alarm with Guid G7 and DeviceGuid S7; the two identifiers are used by different
        // requests below.
        String sound = "[{\"DeviceGuid\":\"S7\",\"DeviceName\":\"走廊声光\",\"DevicePosition\":\"走廊\",\"DeviceSerialNum\":\"8600777\","
                + "\"DeviceStatusName\":\"正常\",\"DeviceTypeName\":\"声光报警器\",\"DeviceTypeCode\":\"WX_SGBJ\",\"EventLevel\":0,\"Guid\":\"G7\","
                + "\"StatusLastUpdatedTime\":\"2024-05-01\"}]";
        server.reply("GET", "aloneDevice/sgsb/correlation/list", ok(sound));
        detail.findViewById(R.id.device_sg).performClick();
        SoundLightActivity linked = AppRun.next(SoundLightActivity.class);
        View row = AppRun.row(linked.findViewById(R.id.device_list), 0);
        assertTrue(AppRun.texts(row).contains("走廊声光"));
        assertEquals("deviceGuid=A1", server.last("GET", "aloneDevice/sgsb/correlation/list").query);
        server.reply("DELETE", "aloneDevice/sgsb/delete", ok("\"\""));
        // The row's delete button sends the link record's Guid, G7, inside GuidList, not the
        // alarm's DeviceGuid.
        row.findViewById(R.id.delete).performClick();
        AppRun.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("G7", AppRun.json(server.last("DELETE", "aloneDevice/sgsb/delete")).getAsJsonArray("GuidList").get(0).getAsString());

        // The same alarm list is reused as the page of alarms that can be chosen for linking.
        server.reply("GET", "aloneDevice/sgsb/pageList", DeviceRun.page(sound));
        linked.findViewById(R.id.toolbar_right).performClick();
        SoundLightLinkActivity link = AppRun.next(SoundLightLinkActivity.class);
        // Tapping the row selects it, and the toolbar button then links the selection.
        AppRun.row(link.findViewById(R.id.device_list), 0).performClick();
        server.reply("POST", "aloneDevice/sgsb/add", ok("\"\""));
        link.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(link::isFinishing);
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = AppRun.json(server.last("POST", "aloneDevice/sgsb/add"));
        assertEquals("A1", sent.get("DeviceGuid").getAsString());
        // Linking sends the owner device as DeviceGuid and the chosen alarm's DeviceGuid, S7, in
        // the SGSBGuid array.
        assertEquals("S7", sent.getAsJsonArray("SGSBGuid").get(0).getAsString());
    }

    /** The intelligent warning screen loads its first page, shows it and stops the spinner. */
    @Test
    public void intelligentWarningsAreListed() throws Exception {
        server.reply("GET", "wa/monitorDevice/hostPageList", DeviceRun.page("[{\"ChanageTime\":\"2024-05-01\",\"DevicePosition\":\"厨房\","
                + "\"DeviceSerialName\":\"W1号\",\"DeviceStatusName\":\"告警\",\"DeviceTypeName\":\"温度传感器\",\"EventLevel\":1,\"Guid\":\"W1\","
                + "\"IconUrl\":\"\",\"Remark\":\"1\",\"Unit\":\"\"}]"));
        // Started directly with an empty intent, so the screen must load its first page without
        // any extras.
        IntelligentWarningActivity warnings = AppRun.start(IntelligentWarningActivity.class, new Intent());
        // The spinner stopping is the signal that the first page has finished loading.
        AppRun.idleUntil(() -> !((SwipeRefreshLayout) warnings.findViewById(R.id.swipe)).isRefreshing());
        assertTrue(AppRun.texts(AppRun.row(warnings.findViewById(R.id.device_list), 0)).contains("W1号"));
    }

    /** Regions without children keep their places, so the cached lower levels stay under their own parents. */
    @Test
    public void childlessRegionsKeepCachedLevelsInStep() throws Exception {
        // The tree: P0 with no children, then C1 holding D0 with no children and D1 holding town
        // T1.
        Region district = new Region("D1", Arrays.asList(new Region("T1", null, "城关镇")), "城区");
        List<Region> regions = Arrays.asList(new Region("P0", null, "直辖区"),
                new Region("C1", Arrays.asList(new Region("D0", null, "新区"), district), "市区"));
        // runBlocking lets this Java test call the suspending cacheRegions, passing the coroutine
        // continuation as its last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> CacheRegionsKt.cacheRegions(new ArrayList<>(regions), done));
        // The third cache level is read back as lists nested by province, then city, then towns.
        List<List<List<Region>>> region3 = new Gson().fromJson(CacheDiskUtils.Companion.getInstance().getString("region3"),
                new TypeToken<List<List<List<Region>>>>() {}.getType());
        // P0 keeps index 0 and D0 keeps index 0 inside C1, so T1 is found at [1][1][0]. If
        // childless entries were dropped, T1 would sit at [0][0] under the wrong parent.
        assertEquals("城关镇", region3.get(1).get(1).get(0).getRegionName());
    }
}
