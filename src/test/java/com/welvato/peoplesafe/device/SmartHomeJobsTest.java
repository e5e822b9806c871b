/*
 * Drives the smart-home screens end to end under Robolectric against one ApiServer that the class
 * starts once and every test shares. Each test registers the replies it needs with server.reply
 * before the action that triggers the request. It then waits with AppRun.idleUntil for a toast or
 * view text, and checks the bodies and queries the screens sent through server.last. The @Before
 * hook logs in and grants device rights before every test, and asPerson must run after it because
 * it overwrites the stored user. The helpers smartHome and detail open the list and detail screens
 * with the shared DOOR and DETAIL records already loaded.
 */
package com.welvato.peoplesafe.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.HttpResult;
import com.welvato.peoplesafe.model.bean.user.UserInfo;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.device.ShareDeviceActivity;
import com.welvato.peoplesafe.ui.device.smartHome.SmartDeviceAddActivity;
import com.welvato.peoplesafe.ui.device.smartHome.SmartDeviceListActivity;
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeActivity;
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeDetailActivity;
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeExecutorActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Smart home, its devices, add/edit with a camera, detail, removal, staff authorization. */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeJobsTest {
    /**
     * Static, so the single server from startServer serves every test in the class; each test
     * therefore sets up the replies it relies on before the screen asks for them.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class from the stubs/data tree, the same tree asPerson reads its login
        // record from.
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Runs after the last test so the server does not outlive the class.
        server.shutdown();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each test starts as the default logged-in user; tests that
        // need a person user call asPerson on top of this.
        AppRun.loggedIn();
        // Grants Query, Add, Delete and Authorize on each of the four listed codes, so no test is
        // held back by a missing right.
        DeviceRun.grant("{\"Query\":true,\"Add\":true,\"Delete\":true,\"Authorize\":true}", "1-6-1", "1-6-2", "1-6-3", "1-6-4");
    }

    /** Makes the logged-in user a person user (UnitClass 5), as a personal account's login would. */
    static void asPerson() throws Exception {
        // Reads the saved password-login response and keeps only its ReturnObject, which is the
        // user record itself.
        JsonObject login = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/data/POST/login/password.json")),
                StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("ReturnObject");
        // Only UnitClass is changed, so the person user differs from the default user in this one
        // field.
        login.addProperty("UnitClass", 5);
        // Overwrites the user stored by logIn, so this must run after the @Before hook and before
        // the screen under test is built.
        new UserSP(RuntimeEnvironment.getApplication()).saveUserInfo(new Gson().fromJson(login, UserInfo.class));
    }

    /**
     * The same serial number serves as the scan result, the text expected in the add screen's
     * number field and the DeviceSerialNum expected in saved requests.
     */
    static final String IMEI = "860099887766554";
    /**
     * One door/window row with guid D1, bound to camera C1, with two commands whose AttrCommand1
     * values are 01 and 00; callers wrap it in a page with DeviceRun.page.
     */
    static final String DOOR = "{\"DeviceStatusName\":\"关闭\",\"Guid\":\"D1\",\"Position\":\"客厅\",\"RealtCamerGuid\":\"C1\",\"SD_Name\":\"客厅窗户\","
            + "\"IsBinding\":true,\"DeviceSerialNum\":\"" + IMEI + "\",\"MonitorSetList\":[{\"AttrCommand1\":\"01\",\"AttrName\":\"开\",\"DeviceGuid\":\"D1\"},"
            + "{\"AttrCommand1\":\"00\",\"AttrName\":\"关\",\"DeviceGuid\":\"D1\"}]}";
    /**
     * Not valid JSON as written: detail replaces the BINDING placeholder with true or false, which
     * selects between an owned device and one shared to the user.
     */
    static final String DETAIL = "{\"Address\":\"幸福路1号\",\"AffiliatedPerson\":[],\"CityGuid\":\"\",\"CityName\":\"杭州市\",\"DeviceSerialNum\":\"" + IMEI + "\","
            + "\"DistrictGuid\":\"\",\"DistrictName\":\"西湖区\",\"Guid\":\"D1\",\"Latitude\":30.2,\"Longitude\":120.1,\"ProviceGuid\":\"\",\"ProviceName\":\"浙江省\","
            + "\"RealtCamerGuid\":\"C1\",\"RealtCamerName\":\"大门摄像头\",\"SD_Name\":\"客厅窗户\",\"SD_Type\":1,\"TownGuid\":\"\",\"TownName\":\"\","
            + "\"ChanageTime\":\"2024-05-01\",\"DeviceSIM\":\"\",\"DeviceStatusName\":\"关闭\",\"EventLevel\":0,\"IsBinding\":BINDING,\"MonitorAttr\":[]}";

    /**
     * Returns only after the screen's toast reports one door/window row, so callers can use row 0
     * of the list straight away.
     */
    static SmartHomeActivity smartHome() throws Exception {
        // Registered before the activity is built, because setup already issues the list request.
        server.reply("GET", "wh/devicePageList", DeviceRun.page("[" + DOOR + "]"));
        SmartHomeActivity home = Robolectric.buildActivity(SmartHomeActivity.class).setup().get();
        AppRun.idleUntil(() -> "门窗控制:1条".equals(ShadowToast.getTextOfLatestToast()));
        return home;
    }

    /**
     * binding true gives an owned device, which is removed through rm/wh/delete; false gives a
     * shared device, which is unbound through rm/relateAppUserDevice/delete.
     */
    static SmartHomeDetailActivity detail(boolean binding) throws Exception {
        server.reply("GET", "wh/device/details", ok(DETAIL.replace("BINDING", String.valueOf(binding))));
        SmartHomeDetailActivity detail = AppRun.start(SmartHomeDetailActivity.class, new Intent().putExtra("guid", "D1"));
        // The detail counts as loaded once the device name 客厅窗户 appears anywhere in the window.
        AppRun.idleUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("客厅窗户"));
        return detail;
    }

    /**
     * Parses the last recorded body for this method and path as JSON, so tests can assert on
     * single fields.
     */
    static JsonObject body(String method, String path) {
        return AppRun.json(server.last(method, path));
    }

    /** A person user's device tab opens smart home: doors/windows with commands and camera, independent devices, events. */
    @Test
    public void personDeviceTabOpensSmartHomeWithDevicesAndEvents() throws Exception {
        // Must come before MainActivity is set up, so that the main screen already sees a person
        // user when the device tab is checked.
        asPerson();
        server.reply("GET", "wh/devicePageList", DeviceRun.page("[" + DOOR + "]"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.nav_device)).setChecked(true);
        SmartHomeActivity home = AppRun.next(SmartHomeActivity.class);
        assertEquals("智能设备", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        AppRun.idleUntil(() -> "门窗控制:1条".equals(ShadowToast.getTextOfLatestToast()));
        // The first tab asks only for devices of SD_Type 1, the same type the add test sends for
        // radio1.
        assertTrue(server.last("GET", "wh/devicePageList").query.contains("sD_Type=1"));
        RecyclerView list = home.findViewById(R.id.device_list);
        View row = AppRun.row(list, 0);
        assertTrue(AppRun.texts(row).contains("客厅窗户"));
        server.reply("POST", "wh/deviceUpdate", ok("\"\""));
        // b1 sends the row's first command; the expected body carries Guid D1 and OperationDoor 2.
        row.findViewById(R.id.b1).performClick();
        AppRun.idleUntil(() -> ShadowToast.showedToast("下发命令成功"));
        JsonObject sent = body("POST", "wh/deviceUpdate");
        assertEquals("D1", sent.get("Guid").getAsString());
        assertEquals(2, sent.get("OperationDoor").getAsInt());

        // Turning on the camera needs both a token and the detail of camera C1, so both replies
        // are set before the switch is checked.
        server.reply("GET", "flouride/accessToken", VideoJobsTest.token());
        server.reply("GET", "wv/monitorVideo/C1/detail", ok(VideoJobsTest.CAMERA));
        // Row 0 is looked up again after the command round trip instead of reusing the earlier row
        // view.
        View camera = AppRun.row(list, 0);
        ((CompoundButton) camera.findViewById(R.id.camera)).setChecked(true);
        AppRun.idleUntil(() -> server.last("GET", "wv/monitorVideo/C1/detail") != null);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.player).getVisibility());

        // Tab index 2 lists independent devices from a different endpoint; the wait needs both the
        // request to be sent and row 0 of the same list to show 厨房燃气.
        server.reply("GET", "aloneDevice/user/hostPageList", DeviceRun.page("[{\"DeviceName\":\"厨房燃气\",\"DevicePosition\":\"厨房\","
                + "\"DeviceStatusName\":\"正常\",\"DeviceSerialNum\":\"860006\",\"Guid\":\"G1\",\"Remark\":\"1\",\"EventLevel\":0,\"Type\":1}]"));
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(2).select();
        AppRun.idleUntil(() -> server.last("GET", "aloneDevice/user/hostPageList") != null && DeviceRun.shows(list, 0, "厨房燃气"));

        // Tab index 3 shows events for those devices in the same RecyclerView, here the 燃气泄漏
        // event.
        server.reply("GET", "event/user/aloneDevice/list", DeviceRun.page("[{\"DeviceName\":\"厨房燃气\",\"DevicePosition\":\"厨房\","
                + "\"EventOccuredTime\":\"2024-05-01 12:00\",\"EventTypeText\":\"燃气泄漏\",\"Guid\":\"EV1\",\"CurrentValue\":\"\",\"Remark\":\"\"}]"));
        ((TabLayout) home.findViewById(R.id.tab)).getTabAt(3).select();
        AppRun.idleUntil(() -> server.last("GET", "event/user/aloneDevice/list") != null && DeviceRun.shows(list, 0, "燃气泄漏"));
    }

    /** 扫码 on the doors/windows tab adds a device with its camera chosen from the camera list. */
    @Test
    public void scannedDeviceIsAddedWithACamera() throws Exception {
        SmartHomeActivity home = smartHome();
        // On the doors/windows tab, toolbar_right starts a scan for a result; the next step
        // returns IMEI under the "result" extra, as if it had been scanned.
        home.findViewById(R.id.toolbar_right).performClick();
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", IMEI));
        // The add screen looks up the scanned number under rm/val/produce.
        server.reply("GET", "rm/val/produce/" + IMEI, ok("[{\"ProtocolType\":1,\"TypeName\":\"中国电信\"}]"));
        SmartDeviceAddActivity add = AppRun.next(SmartDeviceAddActivity.class);
        TextView number = add.findViewById(R.id.value_no);
        // Waits until the scanned number reaches the number field before the name and type are
        // filled in.
        AppRun.idleUntil(() -> IMEI.equals(number.getText().toString()));
        ((EditText) add.findViewById(R.id.value_name)).setText("客厅窗户");
        ((RadioButton) add.findViewById(R.id.radio1)).setChecked(true);
        // Checked is false, so the camera becomes selected only by tapping row 0 in the picker.
        server.reply("GET", "wh/wv/deviceList", ok("[{\"ChannelName\":\"大门摄像头\",\"RealtCamerGuid\":\"C1\",\"VideoStatusName\":\"在线\","
                + "\"VideoPosition\":\"大门\",\"Checked\":false}]"));
        add.findViewById(R.id.value_video).performClick();
        // Runs the picker that add started: taps the camera row and confirms with toolbar_right,
        // and the choice returns to add as the camera's name.
        ElectricityJobsTest.answer(add, SmartDeviceListActivity.class, cameras -> {
            ElectricityJobsTest.rowOf(cameras.findViewById(R.id.device_list), 0).performClick();
            cameras.findViewById(R.id.toolbar_right).performClick();
        });
        assertEquals("大门摄像头", ((TextView) add.findViewById(R.id.value_video)).getText().toString());
        server.reply("POST", "wh/device/add", ok("\"\""));
        // The body must carry the scanned number, the typed name, C1 from the picker and SD_Type 1
        // from radio1.
        add.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = body("POST", "wh/device/add");
        assertEquals(IMEI, sent.get("DeviceSerialNum").getAsString());
        assertEquals("客厅窗户", sent.get("DeviceName").getAsString());
        assertEquals("C1", sent.get("RealtCamerGuid").getAsString());
        assertEquals(1, sent.get("SD_Type").getAsInt());
    }

    /** Editing loads the device and saves the changed name. */
    @Test
    public void deviceIsEdited() throws Exception {
        // Runs as the default user, with an owned device.
        SmartHomeDetailActivity detail = detail(true);
        detail.findViewById(R.id.device_edit).performClick();
        // Edit reuses SmartDeviceAddActivity, which shows the title 编辑设备 and fills its fields from
        // the loaded device.
        SmartDeviceAddActivity edit = AppRun.next(SmartDeviceAddActivity.class);
        EditText name = edit.findViewById(R.id.value_name);
        AppRun.idleUntil(() -> "客厅窗户".equals(name.getText().toString()));
        assertEquals("编辑设备", ((TextView) edit.findViewById(R.id.toolbar_title)).getText().toString());
        name.setText("卧室窗户");
        // Saving an edit sends PUT wh/device/update with Guid D1 rather than POST wh/device/add;
        // the camera C1 carries over unchanged.
        server.reply("PUT", "wh/device/update", ok("\"\""));
        edit.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(edit::isFinishing);
        JsonObject sent = body("PUT", "wh/device/update");
        assertEquals("D1", sent.get("Guid").getAsString());
        assertEquals("卧室窗户", sent.get("DeviceName").getAsString());
        assertEquals("C1", sent.get("RealtCamerGuid").getAsString());
    }

    /** Confirming the camera picker without tapping keeps the device's current camera. */
    @Test
    public void editedDeviceKeepsItsCameraWhenPickerIsConfirmed() throws Exception {
        SmartHomeDetailActivity detail = detail(true);
        detail.findViewById(R.id.device_edit).performClick();
        SmartDeviceAddActivity edit = AppRun.next(SmartDeviceAddActivity.class);
        TextView video = edit.findViewById(R.id.value_video);
        AppRun.idleUntil(() -> "大门摄像头".equals(video.getText().toString()));
        // Checked true marks C1 as the camera already chosen for the device.
        server.reply("GET", "wh/wv/deviceList", ok("[{\"ChannelName\":\"大门摄像头\",\"RealtCamerGuid\":\"C1\",\"VideoStatusName\":\"在线\","
                + "\"VideoPosition\":\"大门\",\"Checked\":true}]"));
        video.performClick();
        ElectricityJobsTest.answer(edit, SmartDeviceListActivity.class, cameras -> {
            // The row is looked up but not tapped, so confirming depends only on the list's own
            // Checked flag.
            ElectricityJobsTest.rowOf(cameras.findViewById(R.id.device_list), 0);
            cameras.findViewById(R.id.toolbar_right).performClick();
        });
        assertEquals("大门摄像头", video.getText().toString());
        server.reply("PUT", "wh/device/update", ok("\"\""));
        edit.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(edit::isFinishing);
        // C1 survives the picker round trip into the update body.
        assertEquals("C1", body("PUT", "wh/device/update").get("RealtCamerGuid").getAsString());
    }

    /** A person's own device is shared or removed from its detail (opened from the list). */
    @Test
    public void ownDeviceDetailSharesAndRemoves() throws Exception {
        asPerson();
        SmartHomeActivity home = smartHome();
        server.reply("GET", "wh/device/details", ok(DETAIL.replace("BINDING", "true")));
        // The row's go button opens the detail for that row's Guid.
        AppRun.row(home.findViewById(R.id.device_list), 0).findViewById(R.id.go).performClick();
        SmartHomeDetailActivity detail = AppRun.next(SmartHomeDetailActivity.class);
        AppRun.idleUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("客厅窗户"));
        // The detail request sends the guid as its whole query.
        assertEquals("guid=D1", server.last("GET", "wh/device/details").query);
        detail.findViewById(R.id.device_share).performClick();
        ShareDeviceActivity share = AppRun.next(ShareDeviceActivity.class);
        // The share screen receives a JSON extra whose Type is WH.
        assertEquals("WH", new Gson().fromJson(share.getIntent().getStringExtra("share"), JsonObject.class).get("Type").getAsString());

        server.reply("DELETE", "rm/wh/delete", ok("\"\""));
        // An owned device's button reads 移除设备.
        assertEquals("移除设备", ((TextView) detail.findViewById(R.id.device_remove)).getText().toString());
        detail.findViewById(R.id.device_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deletion sends the guid in the query, while unbinding below sends it in the body.
        assertEquals("guid=D1", server.last("DELETE", "rm/wh/delete").query);
    }

    /** A device shared to the person is unbound instead of deleted. */
    @Test
    public void sharedDeviceIsUnbound() throws Exception {
        asPerson();
        // false makes the device shared to the person, so removal unbinds it instead of deleting
        // it.
        SmartHomeDetailActivity detail = detail(false);
        server.reply("DELETE", "rm/relateAppUserDevice/delete", ok("\"\""));
        detail.findViewById(R.id.device_remove).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idleUntil(detail::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding identifies the device by DeviceGuid in the request body.
        assertEquals("D1", body("DELETE", "rm/relateAppUserDevice/delete").get("DeviceGuid").getAsString());
    }

    /** A unit's device is authorized to the chosen staff. */
    @Test
    public void staffAreAuthorizedForADevice() throws Exception {
        SmartHomeDetailActivity detail = detail(true);
        // For the default unit user the share button reads 设备授权 and opens staff authorization
        // instead of sharing.
        assertEquals("设备授权", ((TextView) detail.findViewById(R.id.device_share)).getText().toString());
        // Two staff members: ST1 with IsBind 0 and ST2 with IsBind 1.
        server.reply("GET", "wh/department/staffList/get", ok("[{\"AvatarUrl\":\"\",\"DepartmentName\":\"安全部\",\"IsBind\":0,\"StaffGuid\":\"ST1\","
                + "\"StaffName\":\"李娜\",\"Sort\":0},{\"AvatarUrl\":\"\",\"DepartmentName\":\"安全部\",\"IsBind\":1,\"StaffGuid\":\"ST2\",\"StaffName\":\"王强\",\"Sort\":1}]"));
        detail.findViewById(R.id.device_share).performClick();
        SmartHomeExecutorActivity staff = AppRun.next(SmartHomeExecutorActivity.class);
        // Tapping row 0 selects ST1, the staff member not yet bound.
        AppRun.row(staff.findViewById(R.id.list), 0).performClick();
        assertEquals("guid=D1", server.last("GET", "wh/department/staffList/get").query);
        server.reply("PUT", "wh/device/authorize", ok("\"\""));
        staff.findViewById(R.id.confirm).performClick();
        AppRun.idleUntil(staff::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = body("PUT", "wh/device/authorize");
        assertEquals("D1", sent.get("DeviceGuid").getAsString());
        // Worked example: ST1 comes from the tap on row 0 and ST2 from its IsBind of 1, and both
        // are sent in list order with Type 1.
        assertEquals("[{\"Type\":1,\"StaffGuid\":\"ST1\"},{\"Type\":1,\"StaffGuid\":\"ST2\"}]", sent.get("AuthorizeStaffList").toString());
    }
}
