/*
 * Robolectric tests drive the enterprise safety-management screens against a local stub HTTP
 * server and check what each screen shows and which requests it sends. One ApiServer serves the
 * whole class, answering from files under stubs/data unless a test registers its own reply. Before
 * each test the size of its request log is stored in mark, so last, sent and first ignore requests
 * made by earlier tests. A test usually logs in a user with a chosen unit class and menu rights
 * through logIn, registers replies with reply, starts an activity and waits with sent or
 * AppRun.idleUntil for the expected request. It then clicks views and checks request bodies,
 * queries, started intents and toasts. Replies are registered before the start or click that
 * triggers their request, because several screens ask for data as soon as they are created.
 */
package com.welvato.peoplesafe.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.user.UserInfo;
import com.welvato.peoplesafe.model.local.UserSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.UserViewModelKt;
import com.welvato.peoplesafe.ui.businessManage.BusinessManageActivity;
import com.welvato.peoplesafe.ui.businessManage.UnitFileActivity;
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordActivity;
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordAddActivity;
import com.welvato.peoplesafe.ui.businessManage.controller.Controller2Activity;
import com.welvato.peoplesafe.ui.businessManage.controller.Controller3Activity;
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerActivity;
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerDetailActivity;
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerHandleActivity;
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrill2Activity;
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillActivity;
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillAddActivity;
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillDetailActivity;
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTraining2Activity;
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingActivity;
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingAddActivity;
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingDetailActivity;
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspection2Activity;
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspectionActivity;
import com.welvato.peoplesafe.ui.businessManage.inspection.InspectionActivity;
import com.welvato.peoplesafe.ui.businessManage.inspection.PointPostActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceAddActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceDetailActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceListActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthAdminActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthListActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthOrYearDetailActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportAddActivity;
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyActivity;
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyAddActivity;
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyDetailActivity;
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyModifyActivity;
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyProcessActivity;
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftRestActivity;
import com.welvato.peoplesafe.ui.businessManage.shifts.Shifts2Activity;
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsActivity;
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsExecutorActivity;
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsOffActivity;
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsSignActivity;
import com.welvato.peoplesafe.ui.common.SingleExecutorActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.utils.DateUtils;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.AppRun.query;
import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enterprise (business) management. */
@RunWith(RobolectricTestRunner.class)
public class BusinessJobsTest {
    private static ApiServer server;
    /**
     * Prefix that reply, last, first and count put in front of relative paths; reply and last
     * instead strip a leading "/" and use the rest as is, so "get" becomes "safetyManagement/get"
     * while "/alone/task/executor/list" becomes "alone/task/executor/list".
     */
    private static final String API = "safetyManagement/";
    /**
     * Index into server.requests() where the current test begins; markRequests sets it before each
     * test so requests logged by earlier tests are not taken for this test's.
     */
    private static int mark;
    /**
     * Today's date in the year-month-day format, computed once when the class is loaded; day lists
     * are expected to query with it as dateTime, and pickDate and the confirm tests compare
     * against it.
     */
    private static final String TODAY = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD);

    /**
     * Runs once before any test, so every test shares one server and one request log.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
    }

    /**
     * Runs once after the last test so the shared server does not outlive the test class.
     */
    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Records where this test's requests start instead of clearing the log; count still scans the
     * whole log, so its result is only compared before and after an action.
     */
    @Before
    public void markRequests() {
        mark = server.requests().size();
    }

    /** Logs in as the stub user of unit class unitClass, with these extra menus ("code", operate JSON, ...). */
    static void logIn(int unitClass, String... menus) throws Exception {
        // Starts from the stub login reply on disk and keeps only its ReturnObject, so each call
        // builds a fresh user from the file; the file must exist and hold a ReturnObject object.
        JsonObject login = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/data/POST/login/password.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("ReturnObject");
        // The unit class chooses the role the screens see: the tests pass 1 for the unit's own
        // screens and 2 before supervisor screens.
        login.addProperty("UnitClass", unitClass);
        JsonArray list = login.getAsJsonArray("MenuInfoList");
        // menus is read in pairs of code and operate JSON, so its length must be even; an odd
        // length fails with ArrayIndexOutOfBoundsException at menus[i + 1]. For example logIn(1,
        // "6-2-1", "{\"Query\":true}") runs this loop once with i = 0.
        for (int i = 0; i < menus.length; i += 2) {
            // Walks backwards so removing an entry does not shift entries still to be checked;
            // every stub menu with the same code is dropped, so the pair given here replaces it
            // instead of adding a duplicate.
            for (int j = list.size() - 1; j >= 0; j--) {
                if (list.get(j).getAsJsonObject().get("MenuCode").getAsString().equals(menus[i])) list.remove(j);
            }
            JsonObject menu = new JsonObject();
            menu.addProperty("MenuCode", menus[i]);
            menu.addProperty("MenuGuid", "M-" + menus[i]);
            menu.addProperty("MenuName", menus[i]);
            // The operate text is parsed as JSON, so "null" gives a JSON null MenuOperate, which
            // the null-operate test relies on, and text that is not JSON throws here.
            menu.add("MenuOperate", new JsonParser().parse(menus[i + 1]));
            // The parent code is everything before the last dash: "6-2-1" gives "6-2", "6-1" gives
            // "6", and a top-level code such as "6" gives an empty parent.
            menu.addProperty("ParentCode", menus[i].contains("-") ? menus[i].substring(0, menus[i].lastIndexOf('-')) : "");
            list.add(menu);
        }
        // The edited JSON is mapped onto UserInfo only after all pairs are applied, so both the
        // saved user and the rights below include the extra menus.
        UserInfo info = new Gson().fromJson(login, UserInfo.class);
        // Saves the user in the application's context, where activities started afterwards read
        // it; the supervisor halves of several tests call logIn a second time to save another user
        // the same way.
        new UserSP(RuntimeEnvironment.getApplication()).saveUserInfo(info);
        // Hands the same UserInfo to setLogin2Authority, so stored user data and rights come from
        // one object on every login.
        UserViewModelKt.setLogin2Authority(info);
    }

    /**
     * Registers a reply wrapped by ok for the method and path; the reply must be registered before
     * the start or click that makes the request, or the stub files answer instead.
     */
    static void reply(String method, String path, String returnObject) {
        server.reply(method, path.startsWith("/") ? path.substring(1) : API + path, ok(returnObject));
    }

    /**
     * Returns the newest logged request for the path only when its position in the log is at or
     * after mark, so a request from an earlier test counts as none; null means the request has not
     * come in this test.
     */
    static ApiServer.Request last(String method, String path) {
        ApiServer.Request request = server.last(method, path.startsWith("/") ? path.substring(1) : API + path);
        return request != null && server.requests().lastIndexOf(request) >= mark ? request : null;
    }

    /** The latest request of this test for the path, once it has come. */
    static ApiServer.Request sent(String method, String path) throws InterruptedException {
        // Waits with AppRun.idleUntil until last finds the request, then looks it up again to
        // return it; the tests call it both to read the request and simply to wait for a load.
        AppRun.idleUntil(() -> last(method, path) != null);
        return last(method, path);
    }

    /**
     * Oldest request for the path in this test, scanning forward from mark; used where a list may
     * load more pages later, so the first page's query can be checked. Unlike reply and last, the
     * path always gets the API prefix.
     */
    static ApiServer.Request first(String method, String path) {
        for (int i = mark; i < server.requests().size(); i++) {
            ApiServer.Request r = server.requests().get(i);
            if (r.method.equals(method) && r.path.equals(API + path)) return r;
        }
        return null;
    }

    /**
     * Counts matching requests across the whole log, not only this test's, so callers read it
     * before an action and compare afterwards; the path always gets the API prefix.
     */
    static int count(String method, String path) {
        int n = 0;
        for (ApiServer.Request r : server.requests()) if (r.method.equals(method) && r.path.equals(API + path)) n++;
        return n;
    }

    /**
     * Starts the activity through AppRun.start with an empty Intent, for screens that need no
     * extras.
     */
    static <T extends Activity> T start(Class<T> type) {
        return AppRun.start(type, new Intent());
    }

    /**
     * Takes the next started-activity intent from the application's shadow, which removes it from
     * the queue; a second call returns the intent after it, or null when none is left.
     */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Fails with the message "nothing started" when no intent came, then compares the intent's
     * component class with the full name of type.
     */
    static void assertOpened(Class<?> type, Intent intent) {
        assertTrue("nothing started", intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Lets the replies that are on their way arrive and be handled. */
    static void settle() throws InterruptedException {
        // Twenty rounds of idling the main looper with a 20 ms sleep each give replies already on
        // their way at least about 400 ms to arrive and be handled; tests call it before asserting
        // that a request was never sent.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The row view of list position i once the list has laid it out. */
    static View row(View root, int listId, int i) throws InterruptedException {
        // The list is looked up under root and handed to AppRun.row, which waits for row i as the
        // doc comment states.
        return AppRun.row(root.findViewById(listId), i);
    }

    /**
     * Uses the activity's decor view, so the list id is searched in the whole window.
     */
    static View row(Activity activity, int listId, int i) throws InterruptedException {
        return row(activity.getWindow().getDecorView(), listId, i);
    }

    /**
     * The found view is cast to TextView, so the id must name a TextView or a subclass such as
     * EditText; an id absent from root gives a NullPointerException.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Sets the EditText's text directly, as typing would leave it; the id must belong to an
     * EditText in the activity.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Confirms today in the supervisor list's date picker: the list reloads for that date. */
    static void pickDate(Activity list, String path) throws InterruptedException {
        // Taken before the click so the wait below ends only on a new load, not on the load that
        // opened the screen.
        int loads = count("GET", path);
        // The toolbar's right icon opens the date dialog, and confirm is clicked on the latest
        // dialog without changing its date, so today is what gets confirmed.
        list.findViewById(R.id.toolbar_right_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppRun.idleUntil(() -> count("GET", path) > loads);
        // The newest load must carry today's date as its dateTime query parameter.
        assertEquals(TODAY, query(last("GET", path)).get("dateTime"));
    }

    /** MainActivity opened by a duty person: GET unitDutyDefine/isShow answers with this sign type. */
    static void mainWithSignType(int type) throws Exception {
        // Unit class 1 with menu "6" holding Query and ZBY and "6-2-3" holding Query and Add; the
        // callers use this as the duty person's login.
        logIn(1, "6", "{\"Query\":true,\"ZBY\":true}", "6-2-3", "{\"Query\":true,\"Add\":true}");
        // The reply's Type is the sign type under test, while DutyGuid D1, the on and off times
        // and HandoverGuid H1 are the values the callers later expect, such as the handoverGuid=H1
        // query of the sign-in screen.
        reply("GET", "unitDutyDefine/isShow", "{\"DutyGuid\":\"D1\",\"OffWorkTime\":\"18:00\",\"OnWorkTime\":\"08:00\",\"Type\":" + type + ",\"HandoverGuid\":\"H1\"}");
        // MainActivity is built and set up directly; the isShow request awaited next comes from
        // it.
        Robolectric.buildActivity(MainActivity.class).setup();
        sent("GET", "unitDutyDefine/isShow");
        // Peeks at the started intent instead of taking it, so the screen MainActivity opened for
        // the sign type stays queued for AppRun.next in the caller.
        AppRun.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /**
     * Reply body for GET get: only the legal person has a name and phone while manager and
     * responsible person are empty, WorkTimes is 10 with 08:00 to 18:00, ScheduleList holds one
     * to-do, and the report URL points at the stub server's files/a.pdf so the viewer can fetch
     * it.
     */
    static String detail() {
        return "{\"CareerPlan\":null,\"ContingencyPlan\":null,\"SafetyAssessmentReport\":\"评估报告.pdf\","
                + "\"SafetyAssessmentReportFileUrl\":\"" + server.baseUrl() + "files/a.pdf\",\"SafetyAssessmentReportFileType\":2,\"UnitLegalName\":\"王法人\","
                + "\"UnitLegalPhone\":\"13900000001\",\"UnitManagerName\":\"\",\"UnitManagerPhone\":\"\",\"UnitReponsibleName\":\"\",\"UnitReponsiblePhone\":\"\","
                + "\"UnitSafetyTranCount\":{\"AlarmCount\":0,\"ControllerCheckCount\":0,\"FireCheckCount\":0,\"FireDrillCount\":0,\"FireHazardCount\":0,"
                + "\"HandoverCount\":3,\"MaintenContractCount\":0,\"MonthRecordCount\":0,\"YearRecordCount\":0,\"AdminCheckCount\":0,\"FireTrainCount\":0},"
                + "\"WorkTimes\":10,\"BusinessHours\":\"08:00\",\"CloseTime\":\"18:00\",\"AdminCheckModel\":null,\"DutyConditionModel\":null,"
                + "\"MonitoringFacilitiesOneModel\":{\"DeviceCount\":5,\"FailureRatio\":\"0%\",\"Malfunction\":0},\"MonitoringFacilitiesTwoList\":[],"
                + "\"RelatedCompletionCorkModel\":null,\"SafetyRPOfA\":null,\"ScheduleList\":[{\"TodoCode\":\"TODO_1\",\"TodoText\":\"交接班待确认\"}]}";
    }

    /** The enterprise overview shows the unit's data, to-dos and tiles, opens a document and saves the business hours. */
    @Test
    public void enterpriseOverviewShowsDataAndSavesBusinessHours() throws Exception {
        // The unit user gets Query and Edit on "6-1" and Query on "6-2" and "6-2-1", the rights
        // under which data, editable hours and the handover tile are asserted below.
        logIn(1, "6-1", "{\"Query\":true,\"Edit\":true}", "6-2", "{\"Query\":true}", "6-2-1", "{\"Query\":true}");
        reply("GET", "get", detail());
        // The hours save is answered with an empty JSON string, the same empty body the other save
        // replies use.
        reply("POST", "workTime/put", "\"\"");
        // Registered directly on the server without ok and without the API prefix, so the viewer
        // receives the PDF file content rather than a JSON envelope.
        server.reply("GET", "files/a.pdf", Files.readString(Paths.get("src/test/resources/two-pages.pdf")));
        BusinessManageActivity manage = start(BusinessManageActivity.class);
        sent("GET", "get");
        // Waiting on the hours text shows the reply has been applied: WorkTimes 10 is shown as
        // "10小时".
        AppRun.idleUntil(() -> "10小时".equals(text(manage, R.id.time)));
        assertEquals("08:00", text(manage, R.id.start));
        // Only the legal person has a phone in detail(), so the first phone control is visible and
        // the second hidden.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.phone1).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.phone2).getVisibility());
        assertTrue(text(manage, R.id.value4).contains("评估报告.pdf"));
        // Row 0 of the to-do list holds the single ScheduleList entry.
        assertTrue(AppRun.texts(row(manage, R.id.todo_list, 0)).contains("交接班待确认"));
        // Row 1 of the tile list is the handover tile, which is clicked further down.
        assertTrue(AppRun.texts(row(manage, R.id.func_list, 1)).contains("交接班"));

        // Tapping the report opens UnitFileActivity with the report's file name and a fixed
        // document-type label; the viewer is then started from that very intent.
        manage.findViewById(R.id.value4).performClick();
        Intent file = nextIntent();
        assertOpened(UnitFileActivity.class, file);
        assertEquals("评估报告.pdf", file.getStringExtra("name"));
        assertEquals("安全评估报告", file.getStringExtra("type"));
        UnitFileActivity viewer = AppRun.start(UnitFileActivity.class, file);
        // The two-page PDF must appear as two page labels in order, "1 / 2" then "2 / 2".
        AppRun.idleUntil(() -> AppRun.texts(viewer.findViewById(R.id.pdf_content)).equals(List.of("1 / 2", "2 / 2")));

        // The handover tile leads to the unit's handover list.
        row(manage, R.id.func_list, 1).performClick();
        assertOpened(ShiftsActivity.class, nextIntent());

        // The time is read before the picker and again after the reply, so the test still passes
        // when the minute changes while the dialog is confirmed.
        String before = DateUtils.getCurDateStr(DateUtils.FORMAT_HM);
        manage.findViewById(R.id.start).performClick();
        // The picker is confirmed with its default, the current time, which becomes the new
        // opening time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        JsonObject hours = json(sent("POST", "workTime/put"));
        String picked = hours.get("BusinessHours").getAsString();
        assertTrue(picked, picked.equals(before) || picked.equals(DateUtils.getCurDateStr(DateUtils.FORMAT_HM)));
        // CloseTime still carries the 18:00 loaded from detail(), so the closing time is sent
        // along unchanged.
        assertEquals("18:00", hours.get("CloseTime").getAsString());
        // The success toast only appears once the save reply has been handled.
        AppRun.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Menus whose MenuOperate is null open the overview as menus without operations: tiles shown, no unit data fetched. */
    @Test
    public void menusWithNullOperateOpenOverviewWithoutRights() throws Exception {
        // Each pair's operate text is "null", so all three menus exist but hold a JSON null
        // MenuOperate.
        logIn(1, "6-1", "null", "6-2", "null", "6-2-1", "null");
        BusinessManageActivity manage = start(BusinessManageActivity.class);
        // Tiles are still built from the menus even though they carry no operations.
        assertTrue(AppRun.texts(row(manage, R.id.func_list, 1)).contains("交接班"));
        assertEquals(View.GONE, manage.findViewById(R.id.group_top).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.phone1).getVisibility());
        // settle gives a late request time to be logged before asserting that none was made.
        settle();
        // null from last means no GET get was logged during this test.
        assertEquals(null, last("GET", "get"));
    }

    /** A supervisor's first to-do list opens the screen of the tapped to-do. */
    @Test
    public void supervisorFirstTodoOpensItsScreen() throws Exception {
        // Unit class 2 with no extra menus, the supervisor login used throughout.
        logIn(2);
        reply("GET", "supWorkState/list", "{\"WorkStatesList1\":[{\"TodoCode\":\"TODO_2\",\"TodoText\":\"防火巡查待确认\"}],\"WorkStatesList2\":[]}");
        BusinessManageActivity manage = start(BusinessManageActivity.class);
        sent("GET", "supWorkState/list");
        View todo = row(manage, R.id.todo_list, 0);
        assertTrue(AppRun.texts(todo).contains("防火巡查待确认"));
        todo.performClick();
        assertOpened(FireInspection2Activity.class, nextIntent());
    }

    /** A duty person's app opens the sign-in; the replaced person is saved, then signing in opens the controller check. */
    @Test
    public void dutySignInSavesReplacedPersonAndOpensControllerCheck() throws Exception {
        // All replies come first because the sign-in screen asks for them once MainActivity opens
        // it; the empty FormerEmp fields mean no replaced person is set yet.
        reply("GET", "unitDutyDefine/get", "{\"DutyGuid\":\"D1\",\"DutyName\":\"早班\",\"FormerEmpGuid\":\"\",\"FormerEmpName\":\"\",\"OffWorkTime\":\"18:00\",\"OnWorkTime\":\"08:00\"}");
        reply("GET", "unitDutyDefine/unfinished/get", "[{\"AvatarUrl\":\"\",\"EmpGuid\":\"E2\",\"EmpName\":\"李四\",\"Role\":\"值班员\",\"StaffDepartment\":\"\"}]");
        reply("POST", "save/FormerEmp", "\"\"");
        reply("POST", "executor/signIn", "\"\"");
        // Sign type 1 makes MainActivity open ShiftsSignActivity.
        mainWithSignType(1);
        ShiftsSignActivity sign = AppRun.next(ShiftsSignActivity.class);
        // The duty data is requested by the HandoverGuid that isShow returned.
        assertEquals("handoverGuid=H1", sent("GET", "unitDutyDefine/get").query);
        AppRun.idleUntil(() -> "班次名称：早班".equals(text(sign, R.id.sign_type)));

        // The shifts button starts the executor picker; its intent is taken here and the picker is
        // built from it, so the picker's result can be routed back below.
        sign.findViewById(R.id.bn_shifts).performClick();
        Intent pick = nextIntent();
        ShiftsExecutorActivity executors = Robolectric.buildActivity(ShiftsExecutorActivity.class, pick).setup().get();
        // The picker lists the unfinished people of duty D1, queried by DutyGuid.
        assertEquals("dutyGuid=D1", sent("GET", "unitDutyDefine/unfinished/get").query);
        row(executors, R.id.list, 0).performClick();
        // The toolbar's right button confirms the chosen row and must finish the picker with a
        // result.
        executors.findViewById(R.id.toolbar_right).performClick();
        assertTrue(executors.isFinishing());
        // Hands the picker's result intent to the sign-in screen together with the intent that
        // started the picker, as returning from it would; this triggers the save of the replaced
        // person.
        shadowOf(sign).receiveResult(pick, Activity.RESULT_OK, shadowOf(executors).getResultIntent());
        // The saved body pairs duty D1 with the chosen row's EmpGuid E2.
        JsonObject former = json(sent("POST", "save/FormerEmp"));
        assertEquals("D1", former.get("DutyGuid").getAsString());
        assertEquals("E2", former.get("EmpGuid").getAsString());
        AppRun.idleUntil(() -> "替班人保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Takes any activity start that followed the save out of the queue, so the nextIntent
        // after signing in reads the screen that signing in opens.
        nextIntent();

        sign.findViewById(R.id.bn_sign).performClick();
        // Signing in sends the duty, its on-work time and the handover in one body.
        JsonObject signIn = json(sent("POST", "executor/signIn"));
        assertEquals("D1", signIn.get("DutyGuid").getAsString());
        assertEquals("08:00", signIn.get("OnWorkTime").getAsString());
        assertEquals("H1", signIn.get("HandoverGuid").getAsString());
        AppRun.idleUntil(sign::isFinishing);
        // After signing in the screen finishes and passes the handover and off-work time on to
        // Controller2Activity.
        Intent controller = nextIntent();
        assertOpened(Controller2Activity.class, controller);
        assertEquals("H1", controller.getStringExtra("hGuid"));
        assertEquals("18:00", controller.getStringExtra("off"));
    }

    /**
     * Check items for the controller screen: one attribute offering two values in order, so radio
     * child 0 stands for the first value, "正常".
     */
    static final String CHECK_ITEMS = "[{\"AttrGuid\":\"A1\",\"Name\":\"主电状态\",\"AttrValueList\":[{\"AttrGuid\":\"A1\",\"Name\":\"正常\"},{\"AttrGuid\":\"A1\",\"Name\":\"故障\"}]}]";

    /**
     * Shared start of the controller-check tests: opens Controller2Activity with duty, times and
     * handover as extras, taps the only host and returns ControllerHandleActivity once its check
     * list has a first row.
     */
    private ControllerHandleActivity handleFirstController() throws Exception {
        // One host, C1, so row 0 of the list is this host.
        reply("GET", "controllerCheckRecord/unit/executor/pagedList", "[{\"FireControlName\":\"消控室\",\"HostGuid\":\"C1\",\"HostModel\":\"JB-1\","
                + "\"HostName\":\"1号主机\",\"HostStatusName\":\"正常\",\"StatusLastUpdatedTime\":\"2024-05-01 08:00\"}]");
        reply("GET", "controllerCheckRecord/list", CHECK_ITEMS);
        Controller2Activity controllers = AppRun.start(Controller2Activity.class, new Intent().putExtra("guid", "D1").putExtra("on", "08:00")
                .putExtra("off", "18:00").putExtra("hGuid", "H1"));
        // The host list is queried with the on and off work times taken from the intent extras.
        Map<String, String> q = query(sent("GET", "controllerCheckRecord/unit/executor/pagedList"));
        assertEquals("08:00", q.get("onWorkTime"));
        assertEquals("18:00", q.get("offWorkTime"));
        row(controllers, R.id.list_view, 0).performClick();
        ControllerHandleActivity handle = AppRun.next(ControllerHandleActivity.class);
        assertEquals("1号主机", text(handle, R.id.controller_host_value));
        // The check items are fetched with type=1.
        assertEquals("type=1", sent("GET", "controllerCheckRecord/list").query);
        // Called only to wait until the check list has laid out its first row, so callers can
        // reach its radio group at once.
        row(handle, R.id.check_list, 0);
        return handle;
    }

    /** The duty person checks a controller: each item's choice, the remark and the handover are sent. */
    @Test
    public void controllerCheckSendsTheChosenResults() throws Exception {
        ControllerHandleActivity handle = handleFirstController();
        // Clicking child 0 of the row's radio group picks the first listed value, which must come
        // back as the item's Value.
        RadioGroup group = row(handle, R.id.check_list, 0).findViewById(R.id.result_group);
        group.getChildAt(0).performClick();
        type(handle, R.id.controller_remark_value, "无异常");
        reply("POST", "controllerCheckRecord/add", "\"\"");
        handle.findViewById(R.id.bn_save).performClick();
        // The body ties host C1 to handover H1 and carries the remark plus one CRJsonModelList
        // entry for the single check item.
        JsonObject check = json(sent("POST", "controllerCheckRecord/add"));
        assertEquals("C1", check.get("HostGuid").getAsString());
        assertEquals("H1", check.get("HandoverGuid").getAsString());
        assertEquals("无异常", check.get("Remark").getAsString());
        JsonObject item = check.getAsJsonArray("CRJsonModelList").get(0).getAsJsonObject();
        assertEquals("主电状态", item.get("Name").getAsString());
        assertEquals("正常", item.get("Value").getAsString());
        // Saving finishes the screen; the toast is read only once it has.
        AppRun.idleUntil(handle::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** An item without a choice stops the check before anything is sent. */
    @Test
    public void controllerCheckWithoutChoiceIsRefused() throws Exception {
        ControllerHandleActivity handle = handleFirstController();
        // Saving with no radio chosen must name the unanswered item in the toast.
        handle.findViewById(R.id.bn_save).performClick();
        assertEquals("请选择主电状态", ShadowToast.getTextOfLatestToast());
        settle();
        // null from last means no add request was logged in this test.
        assertEquals(null, last("POST", "controllerCheckRecord/add"));
    }

    /** With no controller left to check the duty person goes on to the alarm records. */
    @Test
    public void noControllerLeftGoesOnToAlarmRecords() throws Exception {
        // An empty host list means no controller is left to check.
        reply("GET", "controllerCheckRecord/unit/executor/pagedList", "[]");
        Controller2Activity controllers = AppRun.start(Controller2Activity.class, new Intent().putExtra("guid", "D1").putExtra("on", "08:00")
                .putExtra("off", "18:00").putExtra("hGuid", "H1"));
        // The screen finishes by itself and opens the alarm records, passing the handover on as
        // hGuid.
        AppRun.idleUntil(controllers::isFinishing);
        Intent alarms = nextIntent();
        assertOpened(AlarmRecordActivity.class, alarms);
        assertEquals("H1", alarms.getStringExtra("hGuid"));
    }

    /** The unit's controller check records of the day, confirmed by the admin; a supervisor's list opens a record's detail. */
    @Test
    public void controllerRecordsAndSupervisorDetail() throws Exception {
        // Unit admin with Query on "6-2-2".
        logIn(1, "6-2-2", "{\"Query\":true}");
        // IsButton true is what the visible confirm bar below depends on; the one record is still
        // unconfirmed.
        reply("GET", "controllerCheckRecord/modelList", "{\"ControllerModelList\":[{\"CheckRecord\":\"[]\",\"CheckTime\":\"08:30\",\"CheckUserName\":\"李四\","
                + "\"ConfirmTime\":\"\",\"ConfirmUserName\":\"\",\"ControllerName\":\"1号主机\",\"IsConfirm\":0,\"IsSync\":0,\"Remark\":\"\"}],\"IsButton\":true}");
        reply("PUT", "controllerCheckRecord/admin", "\"\"");
        ControllerActivity records = start(ControllerActivity.class);
        // The day's records are requested with today's date as the only query parameter.
        assertEquals("dateTime=" + TODAY, sent("GET", "controllerCheckRecord/modelList").query);
        assertTrue(AppRun.texts(row(records, R.id.list_view, 0)).contains("1号主机"));
        assertEquals(View.VISIBLE, records.findViewById(R.id.bg_button).getVisibility());
        // Counted before confirming so the reload that follows the confirm can be told apart from
        // the first load.
        int loads = count("GET", "controllerCheckRecord/modelList");
        records.findViewById(R.id.bn_save).performClick();
        sent("PUT", "controllerCheckRecord/admin");
        AppRun.idleUntil(() -> count("GET", "controllerCheckRecord/modelList") > loads);

        // The same test continues as a supervisor.
        logIn(2);
        reply("GET", "controllerCheckRecord/pageList", "{\"List\":[{\"CheckTime\":\"08:30\",\"CheckUserName\":\"李四\",\"ControllerGuid\":\"R1\","
                + "\"ControllerName\":\"1号主机\",\"UnitName\":\"华安物业\"}],\"Total\":1}");
        // The detail reply has IsConfirm 1 and a remark, and the confirmation group is expected to
        // show for it.
        reply("GET", "controllerCheckRecord/model", "{\"CheckRecord\":\"[]\",\"CheckTime\":\"08:30\",\"CheckUserName\":\"李四\",\"ConfirmTime\":\"09:00\","
                + "\"ConfirmUserName\":\"张伟\",\"ControllerName\":\"1号主机\",\"IsConfirm\":1,\"IsSync\":0,\"Remark\":\"无异常\"}");
        Controller3Activity supervised = start(Controller3Activity.class);
        assertEquals(TODAY, query(sent("GET", "controllerCheckRecord/pageList")).get("dateTime"));
        row(supervised, R.id.list_view, 0).performClick();
        ControllerDetailActivity detail = AppRun.next(ControllerDetailActivity.class);
        // The detail is fetched by the tapped row's ControllerGuid, R1.
        assertEquals("controllerGuid=R1", sent("GET", "controllerCheckRecord/model").query);
        AppRun.idleUntil(() -> "无异常".equals(text(detail, R.id.value_remark)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.group_bottom).getVisibility());
    }

    /**
     * Alarm shared by the alarm-record tests; AlarmHostNum 7 is the value the row's device title
     * must show.
     */
    static final String ALARM = "{\"AlarmDeviceTable\":\"\",\"AlarmEventTable\":\"\",\"CDSourceCode\":1,\"DeviceName\":\"烟感\",\"DevicePosition\":\"1楼\","
            + "\"EventOccuredTime\":\"2024-05-01 09:00\",\"EventTypeCode\":\"1\",\"EventTypeText\":\"火警\",\"Guid\":\"EV1\",\"ResultType\":null,\"UnitName\":\"\","
            + "\"AlarmHostNum\":7,\"DeviceParts\":\"1-2-3\",\"AlarmLocNum\":\"3\",\"CurrentValue\":null,\"LineList\":\"\",\"AlarmHostName\":\"1号主机\","
            + "\"ProcessTime\":\"\",\"Remark\":\"\",\"Operator\":\"\",\"OperatorRecord\":\"\",\"EventTime\":\"\",\"Location\":\"\",\"IsSync\":0}";

    /** The duty person's alarm records list the controller alarms, and a missed alarm is recorded. */
    @Test
    public void alarmRecordsListAlarmsAndRecordMissedAlarm() throws Exception {
        // One page with this alarm and Total 1.
        reply("GET", "handoverRecord/host/list", "{\"List\":[" + ALARM + "],\"Total\":1}");
        reply("POST", "handoverRecord/missRecord/add", "\"\"");
        // Sign type 3 makes MainActivity open AlarmRecordActivity.
        mainWithSignType(3);
        AlarmRecordActivity alarms = AppRun.next(AlarmRecordActivity.class);
        sent("GET", "handoverRecord/host/list");
        // first picks this test's earliest list request, the first page, whose pageIndex must be
        // "1" even if more pages load later.
        assertEquals("1", query(first("GET", "handoverRecord/host/list")).get("pageIndex"));
        // The toolbar's right button is the sign-off entry used by the next test.
        assertEquals("下班签到", text(alarms, R.id.toolbar_right));
        assertEquals("7", text(row(alarms, R.id.list_view, 0), R.id.device_title));

        // The error control opens the form for recording a missed alarm.
        alarms.findViewById(R.id.error).performClick();
        AlarmRecordAddActivity add = AppRun.next(AlarmRecordAddActivity.class);
        type(add, R.id.value_name, "烟感");
        type(add, R.id.value_host, "1");
        type(add, R.id.value_circuit, "2");
        type(add, R.id.value_local, "3");
        type(add, R.id.value_address, "1楼大厅");
        type(add, R.id.value_type, "火警");
        type(add, R.id.value_remark, "误报，已复位");
        add.findViewById(R.id.bn_save).performClick();
        // The missed alarm is posted under handover H1 with the typed type and position and IsSync
        // 0.
        JsonObject miss = json(sent("POST", "handoverRecord/missRecord/add"));
        assertEquals("H1", miss.get("HandoverGuid").getAsString());
        assertEquals("火警", miss.get("AlarmType").getAsString());
        assertEquals("1楼大厅", miss.get("DevicePosition").getAsString());
        assertEquals(0, miss.get("IsSync").getAsInt());
        AppRun.idleUntil(add::isFinishing);
    }

    /** A missed alarm without a device name is refused before anything is sent. */
    @Test
    public void missedAlarmWithoutNameIsRefused() throws Exception {
        // Started with only the handover extra and no field filled in.
        AlarmRecordAddActivity add = AppRun.start(AlarmRecordAddActivity.class, new Intent().putExtra("hGuid", "H1"));
        add.findViewById(R.id.bn_save).performClick();
        // With the device name empty the form stops with this toast before sending anything.
        assertEquals("设备名称不能为空！", ShadowToast.getTextOfLatestToast());
        settle();
        // Checked after settle so a late post would still have been seen.
        assertEquals(null, last("POST", "handoverRecord/missRecord/add"));
    }

    /** From the alarm records the duty person signs off with the shift's figures; sign type 4 shows the rest day. */
    @Test
    public void offDutySignOutAndRestDay() throws Exception {
        // Sign-off figures: ControllerRecordNum 5 is the count shown, and DutyEmpList gives two
        // people in list order.
        reply("GET", "executor/offDuty/info", "{\"ControllerCheckNum\":2,\"ControllerRecordNum\":5,\"DeviceRecordNum\":1,\"DutyEmpList\":[{\"EmpName\":\"张伟\","
                + "\"Type\":1},{\"EmpName\":\"李四\",\"Type\":2}],\"HandoverGuid\":\"H1\",\"MissingReportNum\":1,\"OffWorkTime\":\"18:00\",\"OnWorkTime\":\"08:00\"}");
        reply("POST", "executor/offDuty", "\"\"");
        // Started directly with the handover extra instead of through MainActivity.
        AlarmRecordActivity alarms = AppRun.start(AlarmRecordActivity.class, new Intent().putExtra("hGuid", "H1"));
        alarms.findViewById(R.id.toolbar_right).performClick();
        ShiftsOffActivity off = AppRun.next(ShiftsOffActivity.class);
        // The sign-off data is queried with the key HandoverGuid, capitalised unlike the other
        // queries.
        assertEquals("HandoverGuid=H1", sent("GET", "executor/offDuty/info").query);
        // The duty people's names are joined with a comma in list order.
        AppRun.idleUntil(() -> "张伟,李四".equals(text(off, R.id.shifts_person_value)));
        // The control count shown is ControllerRecordNum, 5, not ControllerCheckNum, 2.
        assertEquals("5", text(off, R.id.shifts_control_value));
        off.findViewById(R.id.bn_save).performClick();
        // The sign-off body is the handover id alone as a JSON string, hence the quotes in the
        // expected body.
        assertEquals("\"H1\"", sent("POST", "executor/offDuty").body);
        AppRun.idleUntil(off::isFinishing);
        // After signing off the screen finishes and returns to MainActivity.
        assertOpened(MainActivity.class, nextIntent());

        // Sign type 4 opens the rest-day screen, which carries the handover title.
        mainWithSignType(4);
        ShiftRestActivity rest = AppRun.next(ShiftRestActivity.class);
        assertEquals("交接班", text(rest, R.id.toolbar_title));
    }

    /** A refused sign-off leaves the off-duty screen open instead of going to the main screen. */
    @Test
    public void refusedOffDutySignOutStaysOpen() throws Exception {
        // Minimal sign-off data with a single person.
        reply("GET", "executor/offDuty/info", "{\"DutyEmpList\":[{\"EmpName\":\"张伟\",\"Type\":1}],\"HandoverGuid\":\"H1\"}");
        // Registered with server.reply and a hand-written envelope so the reply carries IsSuccess
        // false, Code 1 and a message; API is added by hand because server.reply takes the full
        // path.
        server.reply("POST", API + "executor/offDuty", "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"签退失败\",\"ReturnObject\":null}");
        ShiftsOffActivity off = AppRun.start(ShiftsOffActivity.class, new Intent().putExtra("hGuid", "H1"));
        AppRun.idleUntil(() -> "张伟".equals(text(off, R.id.shifts_person_value)));
        off.findViewById(R.id.bn_save).performClick();
        // The reply's message becomes the toast.
        AppRun.idleUntil(() -> "签退失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-off must leave the screen open.
        assertTrue(!off.isFinishing());
    }

    /** The admin reviews the day's handovers and confirms them; a supervisor sees the units' handovers. */
    @Test
    public void shiftHandoverReviewConfirmsTheDay() throws Exception {
        // Unit admin with Query on "6-2-1".
        logIn(1, "6-2-1", "{\"Query\":true}");
        // One unconfirmed handover; IsShow true goes with the visible confirm bar asserted below.
        reply("GET", "handoverRecord/list", "{\"HandoverRecordList\":[{\"ControllerCheckNum\":2,\"ControllerRecordNum\":5,\"DutyEmpList\":[],\"DutyName\":\"早班\","
                + "\"HandoverGuid\":\"H1\",\"IsConfirm\":0,\"MissingReportNum\":1,\"OffWorkTime\":\"18:00\",\"OnWorkTime\":\"08:00\"}],\"IsShow\":true}");
        reply("PUT", "handoverRecord/adminExamine", "\"\"");
        ShiftsActivity shifts = start(ShiftsActivity.class);
        assertEquals("dateTime=" + TODAY, sent("GET", "handoverRecord/list").query);
        // ControllerRecordNum 5 is shown with its unit as "5条" in the row's second count.
        assertEquals("5条", text(row(shifts, R.id.shifts_list, 0), R.id.value_count2));
        assertEquals(View.VISIBLE, shifts.findViewById(R.id.bg_button).getVisibility());
        int loads = count("GET", "handoverRecord/list");
        shifts.findViewById(R.id.bn_save).performClick();
        // The confirm body carries the day as DateTime, today here.
        assertEquals(TODAY, json(sent("PUT", "handoverRecord/adminExamine")).get("DateTime").getAsString());
        // A new load after the confirm shows the list refreshes before the toast is read.
        AppRun.idleUntil(() -> count("GET", "handoverRecord/list") > loads);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());

        logIn(2);
        reply("GET", "handoverRecord/supUnitList", "{\"List\":[{\"ControllerCheckNum\":2,\"ControllerRecordNum\":5,\"DutyEmpList\":[],\"DutyName\":\"早班\","
                + "\"HandoverGuid\":\"H1\",\"IsConfirm\":0,\"MissingReportNum\":1,\"OffWorkTime\":\"18:00\",\"OnWorkTime\":\"08:00\",\"UnitName\":\"华安物业\"}],\"Total\":1}");
        // The supervisor list of units' handovers is first queried for today; pickDate then checks
        // a reload for the confirmed date.
        Shifts2Activity supervised = start(Shifts2Activity.class);
        assertEquals(TODAY, query(sent("GET", "handoverRecord/supUnitList")).get("dateTime"));
        assertTrue(AppRun.texts(row(supervised, R.id.shifts_list, 0)).contains("华安物业"));
        pickDate(supervised, "handoverRecord/supUnitList");
    }

    /** The day's fire patrols are listed and confirmed by the admin; a patrol opens its points. */
    @Test
    public void firePatrolRecordsAreConfirmed() throws Exception {
        // Unit admin with Query on "6-2-4".
        logIn(1, "6-2-4", "{\"Query\":true}");
        // One unconfirmed patrol, FC1, with IsButton true.
        reply("GET", "fireCheck/list", "{\"FireCheckModelListen\":[{\"Total\":10,\"Abnormal\":1,\"CheckUserName\":\"李四\",\"ConfirmTime\":\"\","
                + "\"ConfirmUserName\":\"\",\"EndTime\":\"10:00\",\"CheckGuid\":\"FC1\",\"IsConfirm\":0,\"StartTime\":\"09:00\",\"CheckNum\":9}],\"IsButton\":true}");
        reply("PUT", "fireCheck/admin", "\"\"");
        FireInspectionActivity patrols = start(FireInspectionActivity.class);
        assertEquals("dateTime=" + TODAY, sent("GET", "fireCheck/list").query);
        // Waits for the first row before checking the confirm bar.
        View patrol = row(patrols, R.id.list_view, 0);
        assertEquals(View.VISIBLE, patrols.findViewById(R.id.bg_button).getVisibility());
        int loads = count("GET", "fireCheck/list");
        patrols.findViewById(R.id.bn_save).performClick();
        sent("PUT", "fireCheck/admin");
        AppRun.idleUntil(() -> count("GET", "fireCheck/list") > loads);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // A patrol row opens its points with the patrol id as guid and the admin flag set.
        row(patrols, R.id.list_view, 0).performClick();
        Intent points = nextIntent();
        assertOpened(InspectionActivity.class, points);
        assertEquals("FC1", points.getStringExtra("guid"));
        assertTrue(points.getBooleanExtra("admin", false));

        logIn(2);
        reply("GET", "fireCheckSup/pageList", "{\"List\":[{\"Abnormal\":1,\"CheckUserName\":\"李四\",\"ConfirmTime\":\"\",\"ConfirmUserName\":\"\","
                + "\"EndTime\":\"10:00\",\"IsConfirm\":0,\"StartTime\":\"09:00\",\"Total\":10,\"UnitName\":\"华安物业\",\"CheckGuid\":\"FC1\",\"CheckNum\":9}],\"Total\":1}");
        // The supervisor list is queried for today and its row opens the same points screen.
        FireInspection2Activity supervised = start(FireInspection2Activity.class);
        assertEquals(TODAY, query(sent("GET", "fireCheckSup/pageList")).get("dateTime"));
        row(supervised, R.id.list_view, 0).performClick();
        assertOpened(InspectionActivity.class, nextIntent());
        pickDate(supervised, "fireCheckSup/pageList");
    }

    /**
     * One point page, entry PT1 of patrol FC1, not yet checked; shared by the patrol and
     * monthly-check tests.
     */
    static final String POINT = "{\"List\":[{\"CheckGuid\":\"FC1\",\"CheckStatus\":0,\"CheckTime\":\"\",\"GeneralDeviceValue\":\"\",\"Guid\":\"PT1\","
            + "\"PointGuid\":\"P1\",\"PointName\":\"消火栓1\",\"PointNo\":\"001\",\"Position\":\"1楼\"}],\"Total\":1}";

    /** The patrol person's app opens the patrol points; a point's check results are posted. */
    @Test
    public void patrolPersonPostsAPointCheck() throws Exception {
        // Menu "6" with the ZXY operate; with it MainActivity opens the patrol points directly.
        logIn(1, "6", "{\"Query\":true,\"ZXY\":true}");
        reply("GET", "fireCheck/point/PageList", POINT);
        // One attribute listing the choices "正常,异常" comma-separated, so radio child 0 is the first
        // choice.
        reply("GET", "fireCheck/point/details", "{\"Description\":\"\",\"Guid\":\"PT1\",\"PointAttrList\":[{\"AttrName\":\"水压\",\"AttrType\":1,"
                + "\"DefaultValue\":\"\",\"Selected\":\"正常,异常\",\"Unit\":\"\",\"Result\":null}],\"PointGuid\":\"P1\",\"PointName\":\"消火栓1\",\"PointNo\":\"001\",\"Position\":\"1楼\"}");
        reply("POST", "fireCheck/point/put", "\"\"");
        Robolectric.buildActivity(MainActivity.class).setup();
        InspectionActivity points = AppRun.next(InspectionActivity.class);
        Map<String, String> q = query(sent("GET", "fireCheck/point/PageList"));
        // The point list is queried with type 1.
        assertEquals("1", q.get("type"));
        row(points, R.id.point_list, 0).performClick();
        PointPostActivity post = AppRun.next(PointPostActivity.class);
        // Details are fetched by the list entry's Guid, PT1, not by its PointGuid.
        assertEquals("guid=PT1", sent("GET", "fireCheck/point/details").query);
        RadioGroup choice = row(post, R.id.result_list, 0).findViewById(R.id.result_group);
        choice.getChildAt(0).performClick();
        type(post, R.id.text_remark, "正常");
        post.findViewById(R.id.confirm).performClick();
        // The post carries the entry Guid, Type 1 and a CheckContent that holds the chosen value.
        JsonObject check = json(sent("POST", "fireCheck/point/put"));
        assertEquals("PT1", check.get("Guid").getAsString());
        assertEquals(1, check.get("Type").getAsInt());
        assertTrue(check.get("CheckContent").getAsString().contains("正常"));
        AppRun.idleUntil(post::isFinishing);
    }

    /** The admin's monthly checks open the month's points. */
    @Test
    public void adminMonthlyCheckOpensTheMonthsPoints() throws Exception {
        // Unit admin with Query on "6-4-2".
        logIn(1, "6-4-2", "{\"Query\":true}");
        reply("GET", "adminCheck/list", "[{\"Abnormal\":0,\"CheckGuid\":\"MC1\",\"CheckUserName\":\"张伟\",\"ConfirmTime\":\"\",\"ConfirmUserName\":\"\","
                + "\"EndTime\":\"\",\"IsConfirm\":0,\"StartTime\":\"2024-05-01\",\"Total\":10,\"CheckNum\":3,\"UnitName\":\"\"}]");
        // Points of a monthly check come from a path under "admin/", still inside the API prefix.
        reply("GET", "admin/adminCheck/point/PageList", POINT);
        MonthAdminActivity months = start(MonthAdminActivity.class);
        sent("GET", "adminCheck/list");
        row(months, R.id.list_view, 0).performClick();
        InspectionActivity points = AppRun.next(InspectionActivity.class);
        Map<String, String> q = query(sent("GET", "admin/adminCheck/point/PageList"));
        // The point list is queried by the tapped check's CheckGuid, MC1.
        assertEquals("MC1", q.get("checkGuid"));
        row(points, R.id.point_list, 0).performClick();
        Intent post = nextIntent();
        assertOpened(PointPostActivity.class, post);
        // A point opened from a monthly check carries month true.
        assertTrue(post.getBooleanExtra("month", false));
    }

    /** The unit's maintenance contract opens its attachments; a new contract needs its attachments before it is sent. */
    @Test
    public void maintenanceContractAndAddNeedsAttachments() throws Exception {
        // Query and Add on "6-3-1".
        logIn(1, "6-3-1", "{\"Query\":true,\"Add\":true}");
        // All file URLs point at the stub server; FileUrl is the contract attachment that the file
        // control must open.
        reply("GET", "maintenContract/info", "{\"ExpireDate\":\"2024-12-31\",\"FileUrl\":\"" + server.baseUrl() + "f/c.pdf\",\"ReponsibleMan\":\"赵维保\","
                + "\"ReponsibleTel\":\"13900000002\",\"ServiceUnit\":\"安达维保\",\"StartDate\":\"2024-01-01\",\"BusinessLicense\":\"" + server.baseUrl() + "f/b.jpg\","
                + "\"BusinessLicenseType\":1,\"EmpCertificate\":\"" + server.baseUrl() + "f/e.pdf\",\"EmpCertificateType\":2,\"FileType\":2,"
                + "\"MaintenQualification\":\"" + server.baseUrl() + "f/q.pdf\",\"MaintenQualificationType\":2}");
        MaintenanceActivity contract = start(MaintenanceActivity.class);
        sent("GET", "maintenContract/info");
        AppRun.idleUntil(() -> "安达维保".equals(text(contract, R.id.maintenance_unit_value)));
        // Start and expiry dates are joined by " 至 ".
        assertEquals("2024-01-01 至 2024-12-31", text(contract, R.id.maintenance_time_value));
        contract.findViewById(R.id.maintenance_file_value).performClick();
        Intent file = nextIntent();
        assertOpened(UnitFileActivity.class, file);
        assertEquals(server.baseUrl() + "f/c.pdf", file.getStringExtra("url"));

        // The toolbar's right icon opens the add form.
        contract.findViewById(R.id.toolbar_right_icon).performClick();
        MaintenanceAddActivity add = AppRun.next(MaintenanceAddActivity.class);
        type(add, R.id.maintenance_unit_value, "安达维保");
        type(add, R.id.maintenance_person_value, "赵维保");
        type(add, R.id.maintenance_phone_value, "13900000002");
        // Unit, person and phone are filled but no attachment, so saving is stopped with a toast.
        add.findViewById(R.id.bn_save).performClick();
        assertEquals("合同附件不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        // After settle no add request may have been logged.
        assertEquals(null, last("POST", "maintenContract/add"));
    }

    /** A supervisor lists the units' contracts and opens one. */
    @Test
    public void supervisorOpensAUnitsContract() throws Exception {
        logIn(2);
        reply("GET", "maintenContract/unitInfo", "{\"List\":[{\"ExpireDate\":\"2024-12-31\",\"MaintenGuid\":\"MG1\",\"ReponsibleMan\":\"赵维保\","
                + "\"ServiceUnit\":\"安达维保\",\"StartDate\":\"2024-01-01\",\"Status\":1,\"UnitName\":\"华安物业\"}],\"Total\":1}");
        reply("GET", "maintenContract/details", "{\"ExpireDate\":\"2024-12-31\",\"FileUrl\":\"" + server.baseUrl() + "f/c.pdf\",\"ReponsibleMan\":\"赵维保\","
                + "\"ReponsibleTel\":\"13900000002\",\"ServiceUnit\":\"安达维保\",\"StartDate\":\"2024-01-01\",\"Status\":1,\"BusinessLicense\":\"b.jpg\","
                + "\"BusinessLicenseType\":1,\"EmpCertificate\":\"e.pdf\",\"EmpCertificateType\":2,\"FileType\":2,\"MaintenQualification\":\"q.pdf\",\"MaintenQualificationType\":2}");
        // type 0 selects the units' contracts; the next test uses 1 for monthly and 2 for yearly
        // reports.
        MaintenanceListActivity list = AppRun.start(MaintenanceListActivity.class, new Intent().putExtra("type", 0));
        sent("GET", "maintenContract/unitInfo");
        // The first page requested has pageIndex "1".
        assertEquals("1", query(first("GET", "maintenContract/unitInfo")).get("pageIndex"));
        row(list, R.id.list_view, 0).performClick();
        MaintenanceDetailActivity detail = AppRun.next(MaintenanceDetailActivity.class);
        // The detail is fetched by the row's MaintenGuid.
        assertEquals("maintenGuid=MG1", sent("GET", "maintenContract/details").query);
        AppRun.idleUntil(() -> "13900000002".equals(text(detail, R.id.maintenance_phone_value)));
    }

    /**
     * Shared report JSON with MonthRecordGuid MR1 and an attachment on the stub server; yearly
     * replies reuse it with only the title replaced.
     */
    static String month() {
        return "{\"MonthRecordGuid\":\"MR1\",\"CheckDate\":\"2024-05-01\",\"CheckTitle\":\"五月月检\",\"UnitName\":\"华安物业\",\"FileType\":2,"
                + "\"FileUrl\":\"" + server.baseUrl() + "f/m.pdf\",\"ReponsibleMan\":\"赵维保\",\"ReponsibleTel\":\"13900000002\",\"ServiceUnit\":\"安达维保\"}";
    }

    /** The unit's monthly reports open their attachment; a new report needs its attachment; the yearly report is shown. */
    @Test
    public void monthlyAndYearlyReports() throws Exception {
        // Query and Add on the monthly reports, Query on the yearly report.
        logIn(1, "6-3-2", "{\"Query\":true,\"Add\":true}", "6-3-3", "{\"Query\":true}");
        reply("GET", "monthRecord/info", "[" + month() + "]");
        MonthListActivity months = start(MonthListActivity.class);
        sent("GET", "monthRecord/info");
        View month = row(months, R.id.list_view, 0);
        assertTrue(AppRun.texts(month).contains("五月月检"));
        // The row's file button opens the attachment's URL.
        month.findViewById(R.id.bn_file).performClick();
        assertEquals(server.baseUrl() + "f/m.pdf", nextIntent().getStringExtra("url"));
        months.findViewById(R.id.toolbar_right_icon).performClick();
        MonthReportAddActivity add = AppRun.next(MonthReportAddActivity.class);
        type(add, R.id.maintenance_unit_value, "安达维保");
        type(add, R.id.maintenance_title_value, "六月月检");
        type(add, R.id.maintenance_person_value, "赵维保");
        type(add, R.id.maintenance_phone_value, "13900000002");
        // Without an attachment the monthly form refuses with the same toast as the contract form.
        add.findViewById(R.id.bn_save).performClick();
        assertEquals("合同附件不能为空", ShadowToast.getTextOfLatestToast());

        reply("GET", "yearRecord/info", month().replace("五月月检", "年度年检"));
        // type 1 makes MonthReportActivity load the yearly report from yearRecord/info and label
        // its file as the yearly attachment.
        MonthReportActivity year = AppRun.start(MonthReportActivity.class, new Intent().putExtra("type", 1));
        sent("GET", "yearRecord/info");
        AppRun.idleUntil(() -> "年度年检".equals(text(year, R.id.maintenance_title_value)));
        assertEquals("年检附件", text(year, R.id.maintenance_file));
    }

    /** A supervisor opens a unit's monthly and yearly report. */
    @Test
    public void supervisorOpensMonthlyAndYearlyReports() throws Exception {
        logIn(2);
        reply("GET", "monthRecord/unitInfo", "{\"List\":[" + month() + "],\"Total\":1}");
        reply("GET", "monthRecord/info/details", month());
        // type 1 lists the units' monthly reports.
        MaintenanceListActivity months = AppRun.start(MaintenanceListActivity.class, new Intent().putExtra("type", 1));
        sent("GET", "monthRecord/unitInfo");
        row(months, R.id.list_view, 0).performClick();
        MonthOrYearDetailActivity month = AppRun.next(MonthOrYearDetailActivity.class);
        // The detail is fetched by MonthRecordGuid MR1.
        assertEquals("monthRecordGuid=MR1", sent("GET", "monthRecord/info/details").query);
        AppRun.idleUntil(() -> "五月月检".equals(text(month, R.id.maintenance_title_value)));

        reply("GET", "yearRecord/supervision/list", "{\"List\":[{\"CheckDate\":\"2024-01-01\",\"CheckTitle\":\"年度年检\",\"ReponsibleMan\":\"赵维保\","
                + "\"ServiceUnit\":\"安达维保\",\"UnitName\":\"华安物业\",\"YearRecordGuid\":\"YR1\"}],\"Total\":1}");
        reply("GET", "yearRecord/supervision/details", month().replace("五月月检", "年度年检"));
        // type 2 lists the units' yearly reports; a row's detail is fetched by its YearRecordGuid,
        // YR1.
        MaintenanceListActivity years = AppRun.start(MaintenanceListActivity.class, new Intent().putExtra("type", 2));
        sent("GET", "yearRecord/supervision/list");
        row(years, R.id.list_view, 0).performClick();
        MonthOrYearDetailActivity year = AppRun.next(MonthOrYearDetailActivity.class);
        assertEquals("yearRecordGuid=YR1", sent("GET", "yearRecord/supervision/details").query);
        AppRun.idleUntil(() -> "年度年检".equals(text(year, R.id.maintenance_title_value)));
    }

    /**
     * Hazard detail served for every row: id R1, status 1, reform id RF1 used by the
     * rectification, and an approval text.
     */
    static final String HAZARD = "{\"ApprovalText\":\"尽快整改\",\"ApprovalTime\":\"\",\"ApprovalUserName\":\"张伟\",\"CheckTime\":\"2024-05-01\",\"CheckUserName\":\"李四\","
            + "\"ConfirmTime\":null,\"ConfirmUserName\":null,\"FireHazardGuid\":\"R1\",\"QuestStatus\":1,\"QuestTitle\":\"灭火器过期\",\"ReformText\":null,"
            + "\"ReformTime\":null,\"ReformlGuid\":\"RF1\",\"ReformlUserGuid\":null,\"ReformlUserName\":null}";

    /**
     * Opens the hazard list for an admin holding Query, Add, Process and ConfirmResult on "6-4-1",
     * with hazards R1 to R3 whose QuestStatus equals their number, so row 0 has status 1, row 1
     * status 2 and row 2 status 3.
     */
    private RiskRectifyActivity hazards() throws Exception {
        logIn(1, "6-4-1", "{\"Query\":true,\"Add\":true,\"Process\":true,\"ConfirmResult\":true}");
        StringBuilder list = new StringBuilder();
        // Builds the entries comma-separated: i = 1 adds R1 with status 1 and no leading comma, i
        // = 2 and 3 add ",{...}".
        for (int i = 1; i <= 3; i++) {
            list.append(i > 1 ? "," : "").append("{\"CheckTime\":\"2024-05-01\",\"CheckUserName\":\"李四\",\"FireHazardGuid\":\"R").append(i)
                    .append("\",\"QuestStatus\":").append(i).append(",\"QuestTitle\":\"隐患").append(i).append("\"}");
        }
        reply("GET", "fireHazard/pageList", "{\"List\":[" + list + "],\"Total\":3}");
        reply("GET", "fireHazard/details", HAZARD);
        RiskRectifyActivity hazards = start(RiskRectifyActivity.class);
        // The first load asks for questStatus 0.
        assertEquals("0", query(sent("GET", "fireHazard/pageList")).get("questStatus"));
        return hazards;
    }

    /** A hazard is added, and a reported hazard is given to an executor with the admin's opinion. */
    @Test
    public void hazardIsAddedAndAssigned() throws Exception {
        RiskRectifyActivity hazards = hazards();
        // The toolbar icon opens the add form; its reply is registered just before saving.
        hazards.findViewById(R.id.toolbar_right_icon).performClick();
        RiskRectifyAddActivity add = AppRun.next(RiskRectifyAddActivity.class);
        type(add, R.id.value, "疏散通道堵塞");
        reply("POST", "handoverRecord/fireHazard/add", "\"\"");
        add.findViewById(R.id.bn_save).performClick();
        assertEquals("疏散通道堵塞", json(sent("POST", "handoverRecord/fireHazard/add")).get("QuestTitle").getAsString());
        AppRun.idleUntil(add::isFinishing);

        // Row 0 has status 1 and opens the process screen.
        row(hazards, R.id.list_view, 0).performClick();
        RiskRectifyProcessActivity process = AppRun.next(RiskRectifyProcessActivity.class);
        assertEquals("fireHazardGuid=R1", sent("GET", "fireHazard/details").query);
        AppRun.idleUntil(() -> "灭火器过期".equals(text(process, R.id.value_remark)));
        type(process, R.id.value_remark2, "请物业处理");
        // Saving before an executor is chosen is refused with a toast.
        process.findViewById(R.id.bn_save).performClick();
        assertEquals("请选择实施者", ShadowToast.getTextOfLatestToast());
        // The executor list path begins with "/", so it is registered outside the API prefix.
        reply("GET", "/alone/task/executor/list", "[{\"AvatarUrl\":\"\",\"Guid\":\"S9\",\"StaffDepartment\":\"物业部\",\"StaffJob\":\"维修工\",\"StaffName\":\"王五\"}]");
        // Tapping the executor field starts the single picker; its result is routed back by hand
        // as in the sign-in test.
        process.findViewById(R.id.value_person2).performClick();
        Intent pick = nextIntent();
        SingleExecutorActivity executors = Robolectric.buildActivity(SingleExecutorActivity.class, pick).setup().get();
        row(executors, R.id.list, 0).performClick();
        executors.findViewById(R.id.toolbar_right).performClick();
        shadowOf(process).receiveResult(pick, Activity.RESULT_OK, shadowOf(executors).getResultIntent());
        assertEquals("王五", text(process, R.id.value_person2));
        reply("PUT", "fireHazard/admin/issue", "\"\"");
        process.findViewById(R.id.bn_save).performClick();
        // The issue carries hazard R1, the picked Guid S9 and the typed opinion.
        JsonObject issue = json(sent("PUT", "fireHazard/admin/issue"));
        assertEquals("R1", issue.get("FireHazardGuid").getAsString());
        assertEquals("S9", issue.get("StaffGuid").getAsString());
        assertEquals("请物业处理", issue.get("ApprovalText").getAsString());
        AppRun.idleUntil(process::isFinishing);
    }

    /** A hazard to rectify gets its result, a rectified one is confirmed. */
    @Test
    public void hazardIsRectifiedAndConfirmed() throws Exception {
        RiskRectifyActivity hazards = hazards();
        // Row 1, status 2, opens the rectify screen.
        row(hazards, R.id.list_view, 1).performClick();
        RiskRectifyModifyActivity modify = AppRun.next(RiskRectifyModifyActivity.class);
        sent("GET", "fireHazard/details");
        AppRun.idleUntil(() -> "灭火器过期".equals(text(modify, R.id.value_remark)));
        type(modify, R.id.value_remark3, "已更换灭火器");
        reply("PUT", "fireHazard/executor", "\"\"");
        modify.findViewById(R.id.bn_save).performClick();
        // The rectification is sent by ReformlGuid RF1 from the detail reply, not by the hazard
        // id.
        JsonObject reform = json(sent("PUT", "fireHazard/executor"));
        assertEquals("RF1", reform.get("ReformlGuid").getAsString());
        assertEquals("已更换灭火器", reform.get("ReformText").getAsString());
        AppRun.idleUntil(modify::isFinishing);

        // Row 2, status 3, opens the detail screen with a visible confirm bar.
        row(hazards, R.id.list_view, 2).performClick();
        RiskRectifyDetailActivity confirm = AppRun.next(RiskRectifyDetailActivity.class);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.bg_button).getVisibility());
        reply("PUT", "fireHazard/admin/affirm", "\"\"");
        confirm.findViewById(R.id.bn_save).performClick();
        // The confirm goes as a query carrying the list row's id, R3, while the detail reply
        // carries R1.
        assertEquals("fireHazardGuid=R3", sent("PUT", "fireHazard/admin/affirm").query);
        AppRun.idleUntil(confirm::isFinishing);
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Drill JSON used by the list, detail and supervisor replies: id DR1, PartNum 30 and an
     * attachment on the stub server.
     */
    static String drill() {
        return "{\"DrillAddr\":\"1号楼\",\"DrillTitle\":\"消防疏散演练\",\"EndTime\":\"2024-05-01 11:00\",\"FileType\":2,"
                + "\"FileUrl\":\"" + server.baseUrl() + "f/d.pdf\",\"Organizer\":\"张伟\",\"PartNum\":30,\"Photos\":\"\",\"StartTime\":\"2024-05-01 10:00\",\"Video\":\"\","
                + "\"FireDrillGuid\":\"DR1\",\"UnitName\":\"华安物业\"}";
    }

    /** The unit's drills open their detail; a new drill needs its attachment; a supervisor lists the units' drills. */
    @Test
    public void emergencyDrills() throws Exception {
        logIn(1, "6-5-1", "{\"Query\":true,\"Add\":true}");
        reply("GET", "fireDrill/info", "[" + drill() + "]");
        reply("GET", "fireDrill/info/details", drill());
        EmergencyDrillActivity drills = start(EmergencyDrillActivity.class);
        sent("GET", "fireDrill/info");
        View drill = row(drills, R.id.list_view, 0);
        assertTrue(AppRun.texts(drill).contains("消防疏散演练"));
        drill.performClick();
        EmergencyDrillDetailActivity detail = AppRun.next(EmergencyDrillDetailActivity.class);
        assertEquals("fireDrillGuid=DR1", sent("GET", "fireDrill/info/details").query);
        // PartNum 30 appears with its unit as "30人" somewhere in the window.
        AppRun.idleUntil(() -> AppRun.texts(detail.getWindow().getDecorView()).contains("30人"));
        detail.findViewById(R.id.value_file).performClick();
        assertEquals(server.baseUrl() + "f/d.pdf", nextIntent().getStringExtra("url"));

        drills.findViewById(R.id.toolbar_right_icon).performClick();
        EmergencyDrillAddActivity add = AppRun.next(EmergencyDrillAddActivity.class);
        type(add, R.id.value_unit, "消防疏散演练");
        type(add, R.id.value_person, "张伟");
        type(add, R.id.value_count, "30");
        type(add, R.id.value_local, "1号楼");
        add.findViewById(R.id.bn_save).performClick();
        // Without an attachment the drill form shows the same toast text as the contract form.
        assertEquals("合同附件不能为空", ShadowToast.getTextOfLatestToast());

        logIn(2);
        reply("GET", "fireDrill/Supinfo", "{\"List\":[" + drill() + "],\"Total\":1}");
        EmergencyDrill2Activity supervised = start(EmergencyDrill2Activity.class);
        sent("GET", "fireDrill/Supinfo");
        row(supervised, R.id.list_view, 0).performClick();
        // A supervisor row passes DR1 as guid.
        assertEquals("DR1", nextIntent().getStringExtra("guid"));
    }

    /**
     * Training JSON with id TR1 and an attachment on the stub server.
     */
    static String training() {
        return "{\"EndTime\":\"2024-05-02 11:00\",\"FireTrainGuid\":\"TR1\",\"Organizer\":\"张伟\",\"PartNum\":20,\"StartTime\":\"2024-05-02 10:00\","
                + "\"TrainAddr\":\"会议室\",\"TrainTitle\":\"灭火器使用培训\",\"UnitName\":\"华安物业\",\"FileType\":2,\"FileUrl\":\"" + server.baseUrl() + "f/t.pdf\","
                + "\"Photos\":\"\",\"Video\":\"\"}";
    }

    /** The unit's trainings open their detail; a new training needs its attachment; a supervisor lists the units' trainings. */
    @Test
    public void safetyTrainings() throws Exception {
        logIn(1, "6-5-2", "{\"Query\":true,\"Add\":true}");
        reply("GET", "fireTrain/info", "[" + training() + "]");
        reply("GET", "fireTrain/info/details", training());
        SafetyTrainingActivity trainings = start(SafetyTrainingActivity.class);
        sent("GET", "fireTrain/info");
        row(trainings, R.id.list_view, 0).performClick();
        SafetyTrainingDetailActivity detail = AppRun.next(SafetyTrainingDetailActivity.class);
        assertEquals("fireTrainGuid=TR1", sent("GET", "fireTrain/info/details").query);
        AppRun.idleUntil(() -> "灭火器使用培训".equals(text(detail, R.id.value_unit)));

        trainings.findViewById(R.id.toolbar_right_icon).performClick();
        SafetyTrainingAddActivity add = AppRun.next(SafetyTrainingAddActivity.class);
        type(add, R.id.value_unit, "灭火器使用培训");
        type(add, R.id.value_person, "张伟");
        type(add, R.id.value_count, "20");
        type(add, R.id.value_local, "会议室");
        add.findViewById(R.id.bn_save).performClick();
        // The training form has its own message for a missing attachment.
        assertEquals("培训附件不能为空", ShadowToast.getTextOfLatestToast());

        logIn(2);
        reply("GET", "supFireTrain/list", "{\"List\":[" + training() + "],\"Total\":1}");
        SafetyTraining2Activity supervised = start(SafetyTraining2Activity.class);
        sent("GET", "supFireTrain/list");
        row(supervised, R.id.list_view, 0).performClick();
        // The supervisor row opens the same detail screen as the unit's list.
        assertOpened(SafetyTrainingDetailActivity.class, nextIntent());
    }
}
