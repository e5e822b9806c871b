/*
 * Robolectric tests cover smart electricity: the controller and independent device lists, breaker
 * (type 1) and electrical-fire (type 0) device details, line data and settings, one-key switching,
 * scenes, smart layouts, timers, leakage self-check and power statistics. Each test queues stubbed
 * replies on a class-wide ApiServer, drives the UI, waits for a toast or for a screen to finish,
 * and then reads the recorded request body through body() to check its JSON fields. The helpers
 * chain together: breakerDetail opens device E1, control opens an item from its control dialog,
 * switches starts the switch screen directly, page selects and lays out a pager page to reach its
 * fragment, and answer plays out a screen started for a result.
 */
package com.welvato.peoplesafe.device;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone;
import com.welvato.peoplesafe.ui.device.smartElectricity.*;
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
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Smart electricity, its details, lines, switches, scenes, layouts, timers, self-check, power. */
@RunWith(RobolectricTestRunner.class)
public class ElectricityJobsTest {
    /**
     * One server serves the whole class; server.last returns the latest matching request, so each
     * test reads only the request it has just caused.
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
        // Login and grants run before every test because Robolectric builds a fresh application
        // for each test.
        AppRun.loggedIn();
        // Full rights on both codes let the edit, delete and add controls used across these tests
        // take effect.
        DeviceRun.grant("{\"Query\":true,\"Add\":true,\"Edit\":true,\"Delete\":true,\"Share\":true}", "1-4-1", "1-4-2");
    }

    /**
     * Template for one breaker line: %d fills IsSwitch, the first %s LineGuid and the second
     * LineName. For example, String.format(LINE, 1, "L1", "照明回路") gives a line with guid L1 that
     * is switched on.
     */
    static final String LINE = "{\"IsSwitch\":%d,\"LineGuid\":\"%s\",\"LineName\":\"%s\",\"LineNo\":1,\"LineStatus\":\"正常\",\"NowCurrent\":1.2,"
            + "\"NowLeakageCurrent\":0,\"NowPower\":260,\"NowTemp\":31,\"NowVoltage\":220}";
    /**
     * Detail template: the first %s is the device Guid, and the next two are JSON arrays for
     * ElectricFireLineList and IntellectLineList. Breaker tests fill only the second array and the
     * electrical-fire test fills only the first.
     */
    static final String DETAIL = "{\"Guid\":\"%s\",\"HostName\":\"一号配电箱\",\"DeviceSerialNum\":\"8600E1\",\"DeviceModelName\":\"ZNKK-4\","
            + "\"DeviceStatusName\":\"正常\",\"ChanageTime\":\"2024-05-01\",\"EventLevel\":0,\"HostPosition\":\"一楼\",\"OperatorUnitName\":\"\","
            + "\"IsBinding\":true,\"DeviceSIM\":\"\",\"AffiliatedPersonModel\":[],\"ElectricFireLineList\":%s,\"IntellectLineList\":%s}";
    /**
     * One electrical-fire line with guid FL1, the guid expected in that test's update body.
     */
    static final String FIRE_LINES = "[{\"Guid\":\"FL1\",\"LineName\":\"A相温度\",\"LineStatus\":\"正常\",\"LineValue\":36.5,\"Unit\":\"℃\"}]";
    /**
     * Two switchable lines, L1 closed and L2 open; row 0 is L1 and row 1 is L2 wherever this list
     * backs a screen.
     */
    static final String SWITCHES = "[{\"LineGuid\":\"L1\",\"LineName\":\"照明回路\",\"LineStatus\":\"合闸\",\"IsSwitch\":true},"
            + "{\"LineGuid\":\"L2\",\"LineName\":\"插座回路\",\"LineStatus\":\"分闸\",\"IsSwitch\":false}]";

    /**
     * Parses the body of the latest request for method and path, so callers first wait for a toast
     * or for finishing to make sure that request has been sent.
     */
    static JsonObject body(String method, String path) {
        return AppRun.json(server.last(method, path));
    }

    /**
     * Waits rather than asserts, because the toast only appears once the asynchronous request has
     * answered.
     */
    static void toast(String text) throws InterruptedException {
        AppRun.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lays the whole screen out, so pagers create their pages. */
    static void layout(Activity activity) {
        // ViewPager2 creates its page fragments during layout, so the decor view is measured
        // exactly at 1080 by 1920 and laid out to match; without this, page would find no
        // fragment.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Idling afterwards runs any work that layout posted, such as fragment transactions,
        // before fragments are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View latestDialogView(int id) {
        // Reads whichever dialog the previous click opened: the control menu, a confirm prompt or
        // a pick list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** The smart-breaker detail (type 1) of device E1 with two lines. */
    static SmartElectricityDetailActivity breakerDetail() throws Exception {
        // Device E1 has no fire lines and two breaker lines: L1 switched on and L2 switched off.
        server.reply("GET", "wg/aloneDevice/E1/intelligentOpenDetails", ok(String.format(DETAIL, "E1", "[]",
                "[" + String.format(LINE, 1, "L1", "照明回路") + "," + String.format(LINE, 0, "L2", "插座回路") + "]")));
        // type 1 selects the breaker detail path that the stub above serves; the electrical-fire
        // test passes type 0 and a different path.
        SmartElectricityDetailActivity detail = AppRun.start(SmartElectricityDetailActivity.class,
                new Intent().putExtra("guid", "E1").putExtra("type", 1).putExtra("level", 0));
        // Row 0 is fetched and discarded so the helper returns only after the line list's first
        // row has been fetched.
        AppRun.row(detail.findViewById(R.id.top_list2), 0);
        return detail;
    }

    /** 智能控制 on the breaker detail, then item n (1 switch, 2 self-check, 3 timer, 4 power). */
    static void control(SmartElectricityDetailActivity detail, int n) {
        detail.findViewById(R.id.device_control).performClick();
        // n is 1-based and maps onto l1 to l4 through n - 1; for example, control(detail, 3)
        // clicks R.id.l3, the timer item. Any n outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        latestDialogView(new int[]{R.id.l1, R.id.l2, R.id.l3, R.id.l4}[n - 1]).performClick();
    }

    /** The switch screen of E1 showing page i; returns the page's fragment. */
    static <F extends Fragment> F page(IntellectOneSwitchActivity screen, int i, Class<F> type) {
        ((ViewPager2) screen.findViewById(R.id.pager)).setCurrentItem(i, false);
        // The page is switched without smooth scrolling so a single layout pass settles on it.
        layout(screen);
        // Returns the first fragment of the requested class from the activity's fragment manager,
        // and fails with an AssertionError if the page was never created.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Starts what the screen started for a result, lets it answer and hands the answer back. */
    static <T extends Activity> void answer(Activity from, Class<T> type, java.util.function.Consumer<T> act) {
        // Takes the intent the screen started for a result and checks that it targets the expected
        // class.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the same intent, so the target screen receives every extra the caller put in.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        act.accept(screen);
        // The action must finish the screen, for example by saving; otherwise the result handed
        // back below would be empty.
        assertTrue(screen.isFinishing());
        // Delivers the target's result code and data to the caller, as the system would on return,
        // so the caller's result handling runs.
        shadowOf(from).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static View rowOf(View list, int i) {
        // Wraps the checked InterruptedException so this can be called inside the Consumer lambdas
        // given to answer, which cannot throw checked exceptions.
        try {
            return AppRun.row((RecyclerView) list, i);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static SmartElectricityActivity electricity() throws Exception {
        // One controller with guid H1; the abnormal-points test expects guid=H1 in its query.
        server.reply("GET", "wg/monitorHost/hostPageList", DeviceRun.page("[{\"ChangeTime\":\"2024-05-01\",\"FireControlName\":\"\",\"Guid\":\"H1\","
                + "\"HostModel\":\"WG-8\",\"HostName\":\"配电房控制器\",\"HostNum\":3,\"HostStatusName\":\"正常\",\"MalfunctionCount\":2,"
                + "\"MonitorCount\":6,\"HostPosition\":\"配电房\",\"WGDeviceModel\":[]}]"));
        // An empty filter dictionary keeps the list screen's other startup request answered.
        server.reply("GET", "dict/device/screen/list", ok("[]"));
        // Enters through the same device tab as the fire facilities tests.
        DeviceJobsTest.deviceTab().findViewById(R.id.electricity).performClick();
        SmartElectricityActivity screen = AppRun.next(SmartElectricityActivity.class);
        toast("集成控制器:1条");
        return screen;
    }

    /** Controllers, then independent devices; a breaker opens its detail. */
    @Test
    public void smartElectricityListsControllersAndIndependentDevices() throws Exception {
        SmartElectricityActivity screen = electricity();
        RecyclerView list = screen.findViewById(R.id.device_list);
        assertTrue(AppRun.texts(AppRun.row(list, 0)).contains("配电房控制器"));
        // The reply is queued before the tab switch, because selecting tab 1 starts the load of
        // independent devices.
        server.reply("GET", "aloneDevice/hostPageList", DeviceRun.page("[{\"DeviceName\":\"一号配电箱\",\"DevicePosition\":\"一楼\","
                + "\"DeviceStatusName\":\"正常\",\"DeviceSerialNum\":\"8600E1\",\"DeviceTypeCode\":\"ZNKK\",\"Guid\":\"E1\",\"Remark\":\"1\",\"EventLevel\":0,\"Type\":3}]"));
        ((TabLayout) screen.findViewById(R.id.tab)).getTabAt(1).select();
        toast("独立设备:1条");
        // Electrical independent devices use type=3 on the endpoint that fire facilities call with
        // type=1.
        assertTrue(server.last("GET", "aloneDevice/hostPageList").query.contains("type=3"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbar_right).getVisibility());
        AppRun.row(list, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SmartElectricityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("E1", detail.getStringExtra("guid"));
        // The started detail gets guid E1 and type 1, the same extras breakerDetail passes to open
        // the breaker detail.
        assertEquals(1, detail.getIntExtra("type", -1));
    }

    /** A controller's abnormal count lists its abnormal monitoring points. */
    @Test
    public void controllerAbnormalCountListsAbnormalPoints() throws Exception {
        SmartElectricityActivity screen = electricity();
        server.reply("GET", "wg/monitorDevice/hostPageList", DeviceRun.page("[{\"ChanageTime\":\"2024-05-01\",\"DeviceName\":\"剩余电流探测器\","
                + "\"DevicePosition\":\"配电房\",\"DeviceStatusName\":\"报警\",\"DeviceTypeName\":\"剩余电流\",\"EventLevel\":1,\"Guid\":\"P1\",\"MACAddress\":\"01-02\"}]"));
        AppRun.row(screen.findViewById(R.id.device_list), 0).findViewById(R.id.host_count_exception).performClick();
        SmartElectricityAllActivity points = AppRun.next(SmartElectricityAllActivity.class);
        assertTrue(AppRun.texts(AppRun.row(points.findViewById(R.id.device_list), 0)).contains("剩余电流探测器"));
        assertEquals("异常点数", ((TextView) points.findViewById(R.id.toolbar_title)).getText().toString());
        String query = server.last("GET", "wg/monitorDevice/hostPageList").query;
        // guid comes from the clicked controller H1, and type=2 is expected along with it.
        assertTrue(query, query.contains("guid=H1") && query.contains("type=2"));
    }

    /** The smart-breaker detail lists its lines (one, then all) and switches a line off. */
    @Test
    public void breakerDetailExpandsLinesAndSwitchesOne() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        RecyclerView lines = detail.findViewById(R.id.top_list2);
        assertTrue(AppRun.texts(AppRun.row(lines, 0)).contains("照明回路"));
        // Only the first of the two stubbed lines is shown at first; line_more expands the list to
        // both.
        assertEquals(1, lines.getAdapter().getItemCount());
        detail.findViewById(R.id.line_more).performClick();
        assertEquals(2, lines.getAdapter().getItemCount());
        server.reply("PUT", "wg/aloneDevice/electricalFireSet/update", ok("\"\""));
        AppRun.row(lines, 0).findViewById(R.id.control).performClick();
        toast("修改成功");
        JsonObject sent = body("PUT", "wg/aloneDevice/electricalFireSet/update");
        // Switching L1, which is on (IsSwitch 1), sends Type 2 with IsSwitch 0, which turns the
        // line off. Electrical-fire lines send Type 1 to the same endpoint.
        assertEquals(2, sent.get("Type").getAsInt());
        assertEquals("L1", sent.get("LineGuid").getAsString());
        assertEquals(0, sent.get("IsSwitch").getAsInt());
    }

    /** The electrical-fire detail (type 0) opens its line thresholds, whose switch is saved. */
    @Test
    public void electricalFireDetailOpensLineSettings() throws Exception {
        // The path is spelled as the stub server expects it; type 0 below makes the detail request
        // this path rather than the breaker one.
        server.reply("GET", "wg/aloneDevice/F1/lectricalFireDetails", ok(String.format(DETAIL, "F1", FIRE_LINES, "[]")));
        SmartElectricityDetailActivity detail = AppRun.start(SmartElectricityDetailActivity.class,
                new Intent().putExtra("guid", "F1").putExtra("type", 0).putExtra("level", 0));
        assertTrue(AppRun.texts(AppRun.row(detail.findViewById(R.id.top_list), 0)).contains("A相温度"));
        server.reply("GET", "wg/aloneDevice/F1/electricalFireList/get", ok("{\"ElectricFireLineList\":" + FIRE_LINES + ",\"MonitorSetModel\":[]}"));
        detail.findViewById(R.id.bg_top_bottom).performClick();
        SmartElectricityDetail2Activity lines = AppRun.next(SmartElectricityDetail2Activity.class);
        View row = AppRun.row(lines.findViewById(R.id.line_list), 0);
        server.reply("PUT", "wg/aloneDevice/electricalFireSet/update", ok("\"\""));
        ((CompoundButton) row.findViewById(R.id.t4)).toggle();
        toast("修改成功");
        JsonObject sent = body("PUT", "wg/aloneDevice/electricalFireSet/update");
        assertEquals(1, sent.get("Type").getAsInt());
        assertEquals("FL1", sent.get("LineGuid").getAsString());
    }

    /** A line's real-time data, then its settings saved with a linked line. */
    @Test
    public void lineRealTimeDataAndSettings() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        View row = AppRun.row(detail.findViewById(R.id.top_list2), 0);
        // Served when the line name of row 0, line L1, is clicked.
        server.reply("GET", "wg/aloneDevice/L1/intellectLineDetails", ok("{\"IntellectParamList\":[{\"ParamGuid\":\"PA\",\"ParamName\":\"A相\","
                + "\"ParamStatus\":\"正常\",\"NowCurrent\":1.2,\"NowPower\":260,\"NowTemp\":31,\"NowVoltage\":220,\"NowLeakageCurrent\":0,\"UpdateTime\":\"10:00\"}],"
                + "\"LineGuid\":\"L1\",\"LineName\":\"照明回路\",\"LineStatus\":\"正常\",\"MaxCurrent\":16,\"MaxLeakageCurrent\":30,\"MaxPower\":3500,"
                + "\"MaxTemp\":70,\"MaxVoltage\":250,\"NowCurrent\":1.2,\"NowLeakageCurrent\":0,\"NowPower\":260,\"NowTemp\":31,\"NowVoltage\":220,\"UpdateTime\":\"10:00\"}"));
        row.findViewById(R.id.line_name).performClick();
        SmartElectricityLineDetailActivity live = AppRun.next(SmartElectricityLineDetailActivity.class);
        assertTrue(AppRun.texts(AppRun.row(live.findViewById(R.id.param_list), 0)).contains("A相"));

        // L1 is not joined yet (JoinLineNo 0), and the one candidate has LineNo 2.
        server.reply("GET", "wg/aloneDevice/E1/line/L1/editData", ok("{\"GetJoinIntellectLineList\":[{\"LineName\":\"插座回路\",\"LineNo\":2}],"
                + "\"IsRemoteControl\":1,\"JoinLineNo\":0,\"LineGuid\":\"L1\",\"LineName\":\"照明回路\",\"LineNo\":\"1\",\"MaxCurrent\":16,"
                + "\"MaxLeakageCurrent\":30,\"MaxPower\":3500,\"MaxTemp\":70,\"MaxVoltage\":250}"));
        row.findViewById(R.id.line_set).performClick();
        SmartElectricityLineSetActivity set = AppRun.next(SmartElectricityLineSetActivity.class);
        EditText name = set.findViewById(R.id.value_name);
        AppRun.idleUntil(() -> "照明回路".equals(name.getText().toString()));
        ((EditText) set.findViewById(R.id.value_power)).setText("3000");
        set.findViewById(R.id.value_connect).performClick();
        // Row 0 of the pick dialog is the candidate with LineNo 2, so the save must send
        // JoinLineNo 2 and the field must show its name.
        rowOf(latestDialogView(R.id.check_list), 0).performClick();
        assertEquals("插座回路", ((TextView) set.findViewById(R.id.value_connect)).getText().toString());
        server.reply("POST", "wg/aloneDevice/line/editData", ok("\"\""));
        set.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(set::isFinishing);
        JsonObject sent = body("POST", "wg/aloneDevice/line/editData");
        assertEquals("E1", sent.get("DeviceGuid").getAsString());
        assertEquals("L1", sent.get("LineGuid").getAsString());
        assertEquals(2, sent.get("JoinLineNo").getAsInt());
        // MaxPower is sent as the string typed into the field, not converted to a number.
        assertEquals("3000", sent.get("MaxPower").getAsString());
        assertEquals(1, sent.get("IsRemoteControl").getAsInt());
    }

    /** Saving a changed limit without opening the join dialog keeps the line already joined. */
    @Test
    public void lineSettingsKeepTheJoinedLine() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        server.reply("GET", "wg/aloneDevice/E1/line/L1/editData", ok("{\"GetJoinIntellectLineList\":[{\"LineName\":\"插座回路\",\"LineNo\":2}],"
                + "\"IsRemoteControl\":1,\"JoinLineNo\":2,\"LineGuid\":\"L1\",\"LineName\":\"照明回路\",\"LineNo\":\"1\",\"MaxCurrent\":16,"
                + "\"MaxLeakageCurrent\":30,\"MaxPower\":3500,\"MaxTemp\":70,\"MaxVoltage\":250}"));
        AppRun.row(detail.findViewById(R.id.top_list2), 0).findViewById(R.id.line_set).performClick();
        SmartElectricityLineSetActivity set = AppRun.next(SmartElectricityLineSetActivity.class);
        TextView joined = set.findViewById(R.id.value_connect);
        // The join number 2 has been resolved to a name through the candidate list; waiting for
        // that name shows the loaded data is in place before editing.
        AppRun.idleUntil(() -> "插座回路".equals(joined.getText().toString()));
        ((EditText) set.findViewById(R.id.value_power)).setText("3000");
        server.reply("POST", "wg/aloneDevice/line/editData", ok("\"\""));
        set.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(set::isFinishing);
        JsonObject sent = body("POST", "wg/aloneDevice/line/editData");
        assertEquals("3000", sent.get("MaxPower").getAsString());
        // Saving without opening the dialog must keep the loaded JoinLineNo 2 rather than reset it
        // to 0.
        assertEquals(2, sent.get("JoinLineNo").getAsInt());
    }

    /** The chosen lines are switched on with one command; none chosen is refused. */
    @Test
    public void oneKeySwitchOfChosenLines() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        server.reply("GET", "wg/aloneDevice/E1/oneButtonSwitch/list", ok(SWITCHES));
        control(detail, 1);
        IntellectOneSwitchActivity screen = AppRun.next(IntellectOneSwitchActivity.class);
        View page = page(screen, 0, IntellectOneSwitchFragment.class).requireView();
        View row = rowOf(page.findViewById(R.id.line_list), 0);
        // Records the latest request before the click (possibly none), so assertSame can show that
        // a refused click sent nothing new.
        ApiServer.Request before = server.last("POST", "wg/aloneDevice/cmd/oneButtonSwitch");
        page.findViewById(R.id.switch_open).performClick();
        // With no line chosen, the switch-on button only toasts a prompt.
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        assertSame(before, server.last("POST", "wg/aloneDevice/cmd/oneButtonSwitch"));
        // Clicking row 0 chooses L1, the one line expected in the command's Lines array.
        row.performClick();
        server.reply("POST", "wg/aloneDevice/cmd/oneButtonSwitch", ok("\"\""));
        page.findViewById(R.id.switch_open).performClick();
        toast("下发指令成功");
        JsonObject sent = body("POST", "wg/aloneDevice/cmd/oneButtonSwitch");
        assertEquals(1, sent.get("IsSwitch").getAsInt());
        assertEquals("E1", sent.get("DeviceGuid").getAsString());
        // switch_open sends IsSwitch 1, and Lines holds the chosen guids as a JSON array.
        assertEquals("[\"L1\"]", sent.get("Lines").toString());
    }

    /**
     * Starts the switch screen directly for E1, skipping the detail and control dialog, with its
     * line list stub queued first.
     */
    static IntellectOneSwitchActivity switches() {
        server.reply("GET", "wg/aloneDevice/E1/oneButtonSwitch/list", ok(SWITCHES));
        return AppRun.start(IntellectOneSwitchActivity.class, new Intent().putExtra("guid", "E1"));
    }

    /** A scene is listed, run after confirming, and deleted. */
    @Test
    public void sceneIsRunAndDeleted() throws Exception {
        server.reply("GET", "wg/aloneDevice/E1/intellectSceneControlList", ok("[{\"SceneGuid\":\"S1\",\"SceneName\":\"离家模式\"}]"));
        IntellectOneSwitchActivity screen = switches();
        View page = page(screen, 1, IntellectSceneControlFragment.class).requireView();
        // The toolbar title follows the page chosen; page 1 is scene control.
        assertEquals("场景控制", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        View row = rowOf(page.findViewById(R.id.scene_list), 0);
        assertTrue(AppRun.texts(row).contains("场景名称：离家模式"));
        server.reply("PUT", "wg/aloneDevice/intellectSceneControl/S1/cmd", ok("\"\""));
        // Running a scene first opens a confirm dialog; the command is sent only after confirm is
        // clicked.
        row.findViewById(R.id.detail).performClick();
        latestDialogView(R.id.confirm).performClick();
        toast("执行成功");
        server.reply("DELETE", "wg/aloneDevice/intellectSceneControl/delete", ok("\"\""));
        row.findViewById(R.id.delete).performClick();
        toast("删除成功");
        // The delete request carries the scene guid in its body rather than in its path.
        assertEquals("S1", body("DELETE", "wg/aloneDevice/intellectSceneControl/delete").get("SceneGuid").getAsString());
    }

    /** A scene is created from a chosen line and action, then opened and renamed. */
    @Test
    public void sceneIsCreatedAndEdited() throws Exception {
        server.reply("GET", "wg/aloneDevice/E1/intellectSceneControlList", ok("[{\"SceneGuid\":\"S1\",\"SceneName\":\"离家模式\"}]"));
        IntellectOneSwitchActivity screen = switches();
        View page = page(screen, 1, IntellectSceneControlFragment.class).requireView();
        page.findViewById(R.id.bg_add).performClick();
        SceneControlAddActivity add = AppRun.next(SceneControlAddActivity.class);
        add.findViewById(R.id.bg_add).performClick();
        // In the line picker, row 0 chooses L1 and row 1 of the action dialog chooses an action
        // that is sent as ControlCommand 1.
        answer(add, SceneControlTerminalActivity.class, terminal -> {
            rowOf(terminal.findViewById(R.id.line_list), 0).performClick();
            terminal.findViewById(R.id.action).performClick();
            rowOf(latestDialogView(R.id.check_list), 1).performClick();
            terminal.findViewById(R.id.save).performClick();
        });
        ((EditText) add.findViewById(R.id.value_name)).setText("离家模式");
        server.reply("POST", "wg/aloneDevice/intellectSceneControl/add", ok("\"\""));
        add.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(add::isFinishing);
        JsonObject sent = body("POST", "wg/aloneDevice/intellectSceneControl/add");
        assertEquals("E1", sent.get("DeviceGuid").getAsString());
        JsonObject group = sent.getAsJsonArray("AddISCLineControlList").get(0).getAsJsonObject();
        assertEquals(1, group.get("ControlCommand").getAsInt());
        assertEquals("[\"L1\"]", group.get("LineGuid").toString());

        // Details of S1 with one line group, which the edit screen must carry over unchanged.
        server.reply("GET", "wg/aloneDevice/intellectSceneControl/details", ok("{\"DeviceGuid\":\"E1\",\"SceneGuid\":\"S1\",\"SceneName\":\"离家模式\","
                + "\"SceneLineList\":[{\"ControlCommand\":0,\"GroupCode\":0,\"DeviceGuid\":\"E1\",\"ISCLineControlList\":[{\"GroupCode\":0,\"LineGuid\":\"L1\"}],"
                + "\"LineTitle\":\"照明回路\",\"SceneGuid\":\"S1\"}]}"));
        rowOf(page.findViewById(R.id.scene_list), 0).performClick();
        SceneControlDetailActivity detail = AppRun.next(SceneControlDetailActivity.class);
        TextView name = detail.findViewById(R.id.value_name);
        AppRun.idleUntil(() -> "离家模式".equals(name.getText().toString()));
        // The scene is fetched by sceneGuid from the clicked list row.
        assertEquals("sceneGuid=S1", server.last("GET", "wg/aloneDevice/intellectSceneControl/details").query);
        detail.findViewById(R.id.edit).performClick();
        SceneControlAddActivity edit = AppRun.next(SceneControlAddActivity.class);
        ((EditText) edit.findViewById(R.id.value_name)).setText("回家模式");
        server.reply("PUT", "wg/aloneDevice/intellectSceneControl/update", ok("\"\""));
        edit.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(edit::isFinishing);
        sent = body("PUT", "wg/aloneDevice/intellectSceneControl/update");
        assertEquals("S1", sent.get("SceneGuid").getAsString());
        assertEquals("回家模式", sent.get("SceneName").getAsString());
        // Renaming keeps the single loaded group; the update sends it again with the new name.
        assertEquals(1, sent.getAsJsonArray("AddISCLineControlList").size());
    }

    /**
     * One layout: validity from 18:00 to 06:00 with RepeatType covering all seven day numbers, a
     * condition of 3000 on L1, and an action on L2 under validity guid T1.
     */
    static final String LAYOUT_DETAIL = "{\"DeviceGuid\":\"E1\",\"LayoutGuid\":\"W1\",\"LayoutName\":\"夜间断电\",\"IsFullMeet\":0,"
            + "\"IWLControlList\":[{\"ControlCommand\":0,\"GroupCode\":0,\"IsAlarm\":1,\"LineGuid\":[{\"GroupCode\":0,\"LineGuid\":\"L2\"}],\"LineTitle\":\"插座回路\"}],"
            + "\"IWLLineParamList\":[{\"ConditionModel\":0,\"ConditionType\":0,\"ConditionUnit\":0,\"ConditionValue\":3000,\"GroupCode\":0,"
            + "\"LineGuid\":[{\"GroupCode\":0,\"LineGuid\":\"L1\"}],\"LineTitle\":\"照明回路\"}],"
            + "\"IWLValidTime\":{\"IWLValidTimeGuid\":\"T1\",\"RepeatType\":\"1,2,3,4,5,6,0\",\"ValidStartTime\":\"18:00\",\"ValidEndTime\":\"06:00\",\"ValidTimeType\":3}}";

    /** A smart layout is listed, opened, edited and deleted. */
    @Test
    public void smartLayoutIsOpenedEditedAndDeleted() throws Exception {
        server.reply("GET", "wg/aloneDevice/E1/IntellectWisdomLayoutList", ok("[{\"LayoutGuid\":\"W1\",\"LayoutName\":\"夜间断电\"}]"));
        IntellectOneSwitchActivity screen = switches();
        View page = page(screen, 2, IntellectSmartMakeFragment.class).requireView();
        View row = rowOf(page.findViewById(R.id.scene_list), 0);
        assertTrue(AppRun.texts(row).contains("名称：夜间断电"));
        server.reply("GET", "wg/aloneDevice/intellectWisdomLayout/details", ok(LAYOUT_DETAIL));
        row.performClick();
        SmartMakeDetailActivity detail = AppRun.next(SmartMakeDetailActivity.class);
        TextView time = detail.findViewById(R.id.time);
        AppRun.idleUntil(() -> "18:00至06:00".equals(time.getText().toString()));
        // RepeatType listing all seven days is shown as the single word for every day, not as a
        // list of day names.
        assertEquals("每天", ((TextView) detail.findViewById(R.id.time2)).getText().toString());
        assertEquals("layoutGuid=W1", server.last("GET", "wg/aloneDevice/intellectWisdomLayout/details").query);
        detail.findViewById(R.id.toolbar_right).performClick();
        SmartMakeAddActivity edit = AppRun.next(SmartMakeAddActivity.class);
        ((EditText) edit.findViewById(R.id.value_name)).setText("夜间断开插座");
        server.reply("PUT", "wg/aloneDevice/WisdomLayout/update", ok("\"\""));
        edit.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(edit::isFinishing);
        JsonObject sent = body("PUT", "wg/aloneDevice/WisdomLayout/update");
        assertEquals("W1", sent.get("LayoutGuid").getAsString());
        assertEquals("夜间断开插座", sent.get("LayoutName").getAsString());
        // The edit sends back the loaded validity guid T1 and condition value 3000 along with the
        // new name.
        assertEquals("T1", sent.getAsJsonObject("IWLValidTimeAdd").get("IWLValidTimeGuid").getAsString());
        assertEquals(3000, sent.getAsJsonArray("IWLLineParamAddList").get(0).getAsJsonObject().get("ConditionValue").getAsInt());

        server.reply("DELETE", "wg/aloneDevice/intellectWisdomLayout/delete", ok("\"\""));
        // Deletion is triggered from the same list page, on the row opened earlier.
        rowOf(page.findViewById(R.id.scene_list), 0).findViewById(R.id.delete).performClick();
        toast("删除成功");
        assertEquals("W1", body("DELETE", "wg/aloneDevice/intellectWisdomLayout/delete").get("LayoutGuid").getAsString());
    }

    /** A smart layout is created from a condition line and an action line. */
    @Test
    public void smartLayoutIsCreated() throws Exception {
        server.reply("GET", "wg/aloneDevice/E1/IntellectWisdomLayoutList", ok("[]"));
        IntellectOneSwitchActivity screen = switches();
        View page = page(screen, 2, IntellectSmartMakeFragment.class).requireView();
        page.findViewById(R.id.bg_add).performClick();
        SmartMakeAddActivity add = AppRun.next(SmartMakeAddActivity.class);
        ((EditText) add.findViewById(R.id.value_name)).setText("用电超限断电");
        // Saving before any condition is added is refused with a prompt toast, and no add request
        // is sent.
        add.findViewById(R.id.toolbar_right).performClick();
        assertEquals("请添加条件", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.bg_add).performClick();
        // Condition picker: row 0 chooses L1, and 3000 is typed as the threshold.
        answer(add, SmartMakeTerminalActivity.class, terminal -> {
            rowOf(terminal.findViewById(R.id.line_list), 0).performClick();
            ((EditText) terminal.findViewById(R.id.value_current)).setText("3000");
            terminal.findViewById(R.id.save).performClick();
        });
        add.findViewById(R.id.bg_add2).performClick();
        // Action picker: row 1 chooses L2.
        answer(add, SmartMakeTerminal2Activity.class, terminal -> {
            rowOf(terminal.findViewById(R.id.line_list), 1).performClick();
            terminal.findViewById(R.id.save).performClick();
        });
        server.reply("POST", "wg/aloneDevice/WisdomLayout/add", ok("\"\""));
        add.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(add::isFinishing);
        JsonObject sent = body("POST", "wg/aloneDevice/WisdomLayout/add");
        assertEquals("E1", sent.get("DeviceGuid").getAsString());
        JsonObject condition = sent.getAsJsonArray("IWLLineParamAddList").get(0).getAsJsonObject();
        assertEquals(3000, condition.get("ConditionValue").getAsInt());
        assertEquals("[\"L1\"]", condition.get("LineGuid").toString());
        JsonObject action = sent.getAsJsonArray("IWLControlAddList").get(0).getAsJsonObject();
        assertEquals("[\"L2\"]", action.get("LineGuid").toString());
        // No action was picked, and the body is expected to carry ControlCommand 0.
        assertEquals(0, action.get("ControlCommand").getAsInt());
        // No validity period was set in this test, and the body is expected to carry ValidTimeType
        // 2.
        assertEquals(2, sent.getAsJsonObject("IWLValidTimeAdd").get("ValidTimeType").getAsInt());
    }

    /**
     * One timer, group 3, at 07:30 on RepeatType 1 to 5, controlling 照明回路.
     */
    static final String TIMERS = "[{\"ControlCommand\":1,\"ControlTitle\":\"照明回路\",\"GroupCode\":3,\"RepeatType\":\"1,2,3,4,5\","
            + "\"TimingTime\":\"07:30\",\"TimingType\":\"1\"}]";

    /** A timer is added for a chosen line. */
    @Test
    public void timerIsAddedForAChosenLine() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        server.reply("GET", "wg/aloneDevice/E1/intellectTimingControlList", ok(TIMERS));
        control(detail, 3);
        IntellectTimeControlActivity timers = AppRun.next(IntellectTimeControlActivity.class);
        assertTrue(AppRun.texts(AppRun.row(timers.findViewById(R.id.time_list), 0)).contains("07:30"));
        server.reply("GET", "wg/aloneDevice/E1/oneButtonSwitch/list", ok(SWITCHES));
        timers.findViewById(R.id.bg_add).performClick();
        TimeControlAddActivity add = AppRun.next(TimeControlAddActivity.class);
        // Row 0 of the switch list chooses L1; no time is picked before saving.
        AppRun.row(add.findViewById(R.id.line_list), 0).performClick();
        server.reply("POST", "wg/aloneDevice/intellectTimingControl/add", ok("\"\""));
        add.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(add::isFinishing);
        JsonObject sent = body("POST", "wg/aloneDevice/intellectTimingControl/add");
        assertEquals("E1", sent.get("DeviceGuid").getAsString());
        // With no time picked, the saved timer is expected to carry 14:00.
        assertEquals("14:00", sent.get("TimingTime").getAsString());
        assertEquals("L1", sent.getAsJsonArray("LineModelList").get(0).getAsJsonObject().get("LineGuid").getAsString());
    }

    /** A timer is edited with its saved lines, then deleted. */
    @Test
    public void timerIsEditedAndDeleted() throws Exception {
        server.reply("GET", "wg/aloneDevice/E1/intellectTimingControlList", ok(TIMERS));
        // Opens the timer list directly for E1 instead of going through breakerDetail.
        IntellectTimeControlActivity timers = AppRun.start(IntellectTimeControlActivity.class, new Intent().putExtra("guid", "E1"));
        RecyclerView list = timers.findViewById(R.id.time_list);
        server.reply("GET", "wg/aloneDevice/E1/oneButtonSwitch/list", ok(SWITCHES));
        // Details for group 3 include control line C1, which the update must send back.
        server.reply("GET", "wg/aloneDevice/intellectTimingControl/details", ok("{\"ControlCommand\":1,\"DeviceGuid\":\"E1\",\"GroupCode\":3,"
                + "\"RepeatType\":\"1,2,3,4,5\",\"TimingControlLineList\":[{\"ControlGuid\":\"C1\",\"LineGuid\":\"L1\",\"Type\":0}],"
                + "\"TimingTime\":\"07:30\",\"TimingType\":1}"));
        AppRun.row(list, 0).findViewById(R.id.edit).performClick();
        TimeControlAddActivity edit = AppRun.next(TimeControlAddActivity.class);
        TextView repeat = edit.findViewById(R.id.value_repeat);
        // RepeatType 1,2,3,4,5 is shown as the day names for Monday to Friday joined by slashes.
        AppRun.idleUntil(() -> "周一/周二/周三/周四/周五".equals(repeat.getText().toString()));
        // The detail request is keyed by the device guid and the row's group code 3.
        assertEquals("deviceGuid=E1&groupCode=3", server.last("GET", "wg/aloneDevice/intellectTimingControl/details").query);
        server.reply("PUT", "wg/aloneDevice/intellectTimingControl/update", ok("\"\""));
        edit.findViewById(R.id.bn_save).performClick();
        AppRun.idleUntil(edit::isFinishing);
        JsonObject sent = body("PUT", "wg/aloneDevice/intellectTimingControl/update");
        assertEquals(3, sent.get("GroupCode").getAsInt());
        assertEquals("07:30", sent.get("TimingTime").getAsString());
        // The loaded ControlGuid C1 is sent back, so the existing control line is updated rather
        // than replaced.
        assertEquals("C1", sent.getAsJsonArray("TimingControlLineList").get(0).getAsJsonObject().get("ControlGuid").getAsString());

        // The right toolbar action enters selection mode; the row click then selects the timer
        // instead of opening it.
        timers.findViewById(R.id.toolbar_right).performClick();
        AppRun.row(list, 0).performClick();
        server.reply("DELETE", "wg/aloneDevice/intellectTimingControl/delete", ok("\"\""));
        timers.findViewById(R.id.bg_delete).performClick();
        toast("删除成功");
        // Deletion sends the chosen group codes as an array, here the single group 3.
        assertEquals("[3]", body("DELETE", "wg/aloneDevice/intellectTimingControl/delete").get("GroupCodeList").toString());
    }

    /** Automatic leakage self-check is switched on after confirming. */
    @Test
    public void leakageSelfCheckIsSwitchedOn() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        // Auto-check is off at first, on day 15 at 08:00; the date is shown as 每月15号.
        server.reply("GET", "wg/aloneDevice/E1/intellectSelfCheck", ok("{\"AutoCheck\":0,\"CheckDate\":15,\"CheckGuid\":\"K1\",\"CheckTime\":\"08:00\"}"));
        control(detail, 2);
        IntellectSelfCheckActivity check = AppRun.next(IntellectSelfCheckActivity.class);
        TextView date = check.findViewById(R.id.value_date);
        AppRun.idleUntil(() -> "每月15号".equals(date.getText().toString()));
        server.reply("PUT", "wg/aloneDevice/intellectSelfCheck/update", ok("\"\""));
        ((CompoundButton) check.findViewById(R.id.switch_auto)).setChecked(true);
        latestDialogView(R.id.confirm).performClick();
        toast("修改成功");
        JsonObject sent = body("PUT", "wg/aloneDevice/intellectSelfCheck/update");
        assertEquals("K1", sent.get("CheckGuid").getAsString());
        assertEquals(1, sent.get("AutoCheck").getAsInt());
        // The unchanged date and time are sent back with AutoCheck set to 1.
        assertEquals(15, sent.get("CheckDate").getAsInt());
        assertEquals("08:00", sent.get("CheckTime").getAsString());
    }

    /** Power totals and lines (expanding to sub-lines), a line's trend and the monthly chart. */
    @Test
    public void powerStatisticsTrendAndChart() throws Exception {
        SmartElectricityDetailActivity detail = breakerDetail();
        // Totals give 120 for this month, and line L1 has one sub-line L3.
        server.reply("GET", "wg/aloneDevice/E1/intellectPwerList", ok("{\"CurrentValue\":1234,\"IntellectPwerSum\":{\"CurrentMonthVaule\":120,"
                + "\"UpMonthValue\":150,\"CurrentYearValue\":900},\"IntellectLinePwerList\":[{\"LineGuid\":\"L1\",\"DeviceGuid\":\"E1\",\"LineName\":\"照明回路\","
                + "\"CurrentMonthVaule\":50,\"UpMonthValue\":60,\"CurrentYearValue\":400,\"SecondaryLinePwerList\":[{\"LineGuid\":\"L3\",\"DeviceGuid\":\"E1\","
                + "\"LineName\":\"走廊照明\",\"CurrentMonthVaule\":20,\"UpMonthValue\":25,\"CurrentYearValue\":150}]}]}"));
        control(detail, 4);
        IntellectPowerStatisticsActivity power = AppRun.next(IntellectPowerStatisticsActivity.class);
        TextView month = power.findViewById(R.id.count1);
        AppRun.idleUntil(() -> "本月度数：120".equals(month.getText().toString()));
        RecyclerView lines = power.findViewById(R.id.list);
        View row = AppRun.row(lines, 0);
        // Clicking the L1 row expands it, so the adapter then holds 2 items: L1 and its sub-line
        // L3.
        row.performClick();
        assertEquals(2, lines.getAdapter().getItemCount());

        // Two points are stubbed, so the trend chart's first data set must end with 2 values.
        server.reply("GET", "wg/aloneDevice/linePwerStat", ok("[{\"CoordX\":\"01\",\"CurrentMonthVaule\":3,\"DPWeek\":1},{\"CoordX\":\"02\",\"CurrentMonthVaule\":5,\"DPWeek\":1}]"));
        AppRun.row(lines, 0).findViewById(R.id.img).performClick();
        IntellectPowerTrendActivity trend = AppRun.next(IntellectPowerTrendActivity.class);
        LineChart line = trend.findViewById(R.id.lineChart);
        AppRun.idleUntil(() -> line.getData() != null && line.getData().getDataSetByIndex(0).getValues().size() == 2);
        String query = server.last("GET", "wg/aloneDevice/linePwerStat").query;
        // The trend request names device E1 and line L1, and carries type=1.
        assertTrue(query, query.contains("deviceGuid=E1") && query.contains("lineGuid=L1") && query.contains("type=1"));

        server.reply("GET", "wg/aloneDevice/E1/intellectPwerStat", ok("[{\"LineName\":\"照明回路\",\"CurrentMonthVaule\":50,\"UpMonthValue\":60,\"PwerGuid\":\"P1\"}]"));
        power.findViewById(R.id.statistics).performClick();
        IntellectPowerChartActivity chart = AppRun.next(IntellectPowerChartActivity.class);
        RadarChart radar = chart.findViewById(R.id.radarChart);
        // One stubbed line gives the first data set one value, and the chart is expected to hold
        // two data sets.
        AppRun.idleUntil(() -> radar.getData() != null && radar.getData().getDataSetCount() == 2);
        assertEquals(1, ((com.github.mikephil.charting.data.DataSet<?>) radar.getData().getDataSetByIndex(0)).getValues().size());
    }

    /** A refreshed independent device keeps its guid: the same row with changed contents, not a new row. */
    @Test
    public void refreshedIndependentDeviceIsTheSameRow() {
        // Both objects share guid E1 but differ in their second, fifth and seventh constructor
        // arguments.
        SmartElectricityAlone before = new SmartElectricityAlone(1, "2024-05-01", "配电箱", "一楼", "正常", "空开", 0, "E1", "M1");
        SmartElectricityAlone after = new SmartElectricityAlone(1, "2024-05-02", "配电箱", "一楼", "报警", "空开", 1, "E1", "M1");
        // The comparator treats items with the same guid as one row, so a refresh that changes
        // fields updates that row instead of adding a new one.
        assertTrue(ElectricityAloneDeviceAdapter.Companion.getPOST_COMPARATOR().areItemsTheSame(before, after));
        // areContentsTheSame is false because the fields differ, which makes the list rebind the
        // existing row.
        assertTrue(!ElectricityAloneDeviceAdapter.Companion.getPOST_COMPARATOR().areContentsTheSame(before, after));
    }
}
