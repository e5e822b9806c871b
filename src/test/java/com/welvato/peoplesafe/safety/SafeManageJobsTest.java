/*
 * Robolectric tests for the unit-side safety management screens: hazard reports received by the
 * unit, patrol rectification orders, and electronic and manual supervision sheets. They share one
 * stub server and borrow grant, sent, pageOne, texts and fail from RiskReportJobsTest. Each test
 * registers replies and opens a screen, either directly with open or by clicking through from a
 * list. It notes the request log size and acts, then checks the posted body with submitted or
 * sent. The user's abilities change per test: grant adds menu operations, and asSupervisor writes
 * preferences that switch the patrol screens to the issuing side.
 */
package com.welvato.peoplesafe.safety;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.safeManage.SafeManageActivity;
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSheetDetailActivity;
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSheetPostActivity;
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ElectronicSupervisionSheetActivity;
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ManualSheetDetailActivity;
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ManualSheetPostActivity;
import com.welvato.peoplesafe.ui.safeManage.defectTreatment.ManualSupervisionSheetActivity;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolAuditActivity;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolDetailActivity;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolPersonActivity;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolRectifyActivity;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolRectifyAddActivity;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolViewModel;
import com.welvato.peoplesafe.ui.safeManage.riskReport.HandlePersonActivity;
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskAuditActivity;
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskDetailActivity;
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskHandleActivity;
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskRejectActivity;
import com.welvato.peoplesafe.ui.safeManage.riskReport.RiskReportMainActivity;
import java.util.Arrays;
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
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.grant;
import static com.welvato.peoplesafe.AppRun.ok;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.pageOne;
import static com.welvato.peoplesafe.AppRun.query;
import static com.welvato.peoplesafe.AppRun.row;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.sent;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Safe management. */
@RunWith(RobolectricTestRunner.class)
public class SafeManageJobsTest {
    /**
     * One server for the whole class, started in startServer and shut down in stopServer.
     */
    private static ApiServer server;

    /**
     * Two executors, so row 0 of a person picker is E-1 and row 1 is E-2; the second carries only
     * a name and guid.
     */
    private static final String EXECUTORS = "[{\"AvatarUrl\":\"\",\"Guid\":\"E-1\",\"StaffDepartment\":\"安全部\",\"StaffJob\":\"主管\",\"StaffName\":\"李四\"},"
            + "{\"AvatarUrl\":\"\",\"Guid\":\"E-2\",\"StaffName\":\"王五\"}]";

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once from the stubs/data set; each test adds its own replies.
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void logIn() throws Exception {
        AppRun.loggedIn();   // an enterprise administrator
        // Registered before every test so each person picker loads the same two executors.
        server.reply("GET", "alone/task/executor/list", ok(EXECUTORS));
    }

    private static <T extends Activity> T open(Class<T> type, String guid) {
        // Builds the screen with the guid extra the detail and action screens read, skipping the
        // list that would normally pass it.
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("guid", guid)).setup().get();
    }

    /**
     * Sets a text field by id; the cast fails if the id is not an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen to close after a request, and returns that request's JSON body. */
    private static JsonObject submitted(Activity activity, int mark, String method, String path) throws Exception {
        // Waits first, because the request and its success reply are asynchronous and the screen
        // finishes only after a success.
        AppRun.idleUntil(activity::isFinishing);
        // Fits only flows whose success toast is this text; the flows that show a save message
        // check it themselves.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Returns the latest matching body after the mark.
        return json(sent(server, mark, method, path));
    }

    /** Confirms the date the time picker shows (today). */
    private static void pickDate() {
        // Accepts the date dialog's current value, which is today.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the dialog's listener writes the date into the form before the next click.
        shadowOf(getMainLooper()).idle();
    }

    // ---- hazard reports received by the unit ----

    private static String riskDetail(int status) {
        // One detail for every status; only RiskStatus changes, and it decides which action
        // buttons the detail screen offers: 2 pending, 5 handled, 6 failed its check.
        return ok("{\"CreateTime\":\"2024-05-01 09:00\",\"CurrentProcessResult\":\"待处理\",\"EnclosureFileList\":[],\"IsReply\":0,"
                + "\"QuestionAddress\":\"3栋楼道\",\"QuestionObject\":\"阳光小区\",\"QuestionPosition\":\"湖北省武汉市\",\"Remark\":\"楼道堆物\","
                + "\"RiskAuditModel\":{\"AuditRemark\":\"\",\"AuditTime\":\"\",\"AuditUserName\":\"\"},\"RiskGuid\":\"R-1\","
                + "\"RiskHandleModel\":{\"HandleEnclosureFileList\":[],\"HandleGuid\":\"H-1\",\"HandleRemark\":\"已清理\",\"HandleTime\":\"2024-05-02\","
                + "\"HandleUserName\":\"李四\"},\"RiskStatus\":" + status + ",\"RiskTypeName\":\"消防通道\"}");
    }

    private static RiskDetailActivity riskDetailScreen(int status) throws Exception {
        // Re-registered on each call, so a test can open the detail in the state it needs.
        server.reply("GET", "riskReport/unit/processed/details", riskDetail(status));
        int mark = server.requests().size();
        RiskDetailActivity detail = open(RiskDetailActivity.class, "R-1");
        // Waits until the loaded detail is shown before returning the screen.
        AppRun.idleUntil(() -> texts(detail).contains("阳光小区"));
        // The unit detail is fetched with the guid in the riskGuid query parameter, not guid.
        assertEquals("R-1", query(sent(server, mark, "GET", "riskReport/unit/processed/details")).get("riskGuid"));
        return detail;
    }

    @Test
    public void receivedReportsListOpensTheDetailOfATappedReport() throws Exception {
        // Grants the parent menu and two child menus; the home grid is built from these.
        grant("5-1", "5-1-1", "5-1-3");
        server.reply("GET", "riskReport/unit/pageList/get", ok("{\"List\":[{\"CreateTime\":\"2024-05-01\",\"CurrentProcessResult\":\"待处理\","
                + "\"ExecutorNameList\":[],\"HandleName\":\"\",\"QuestionObject\":\"阳光小区\",\"QuestionPosition\":\"湖北省武汉市\",\"RemainingTime\":\"\","
                + "\"Remark\":\"楼道堆物\",\"RiskGuid\":\"R-1\",\"RiskStatus\":2,\"RiskTypeName\":\"消防通道\",\"FirstPhoto\":\"\"}],\"Total\":1}"));
        SafeManageActivity safe = Robolectric.buildActivity(SafeManageActivity.class).setup().get();
        RecyclerView tiles = safe.findViewById(R.id.safe_list);
        // The title followed by the tile labels, in order, so a missing or extra grant changes
        // this list.
        assertEquals(Arrays.asList("安全管理", "隐患处理", "隐患提报", "电子督查单"), texts(safe));
        int mark = server.requests().size();
        // The second tile opens the received-reports list.
        row(tiles, 1).performClick();

        RiskReportMainActivity list = AppRun.next(RiskReportMainActivity.class);
        RecyclerView reports = list.findViewById(R.id.data_list);
        // Waits for the first page to fill the list.
        AppRun.idleUntil(() -> reports.getAdapter().getItemCount() > 0);
        Map<String, String> page = pageOne(server, mark, "riskReport/unit/pageList/get");
        // The first page asks for handleStatus 0 and an empty riskTypeName filter.
        assertEquals("0", page.get("handleStatus"));
        assertEquals("", page.get("riskTypeName"));
        assertTrue(texts(row(reports, 0)).containsAll(Arrays.asList("阳光小区", "待处理")));
        row(reports, 0).performClick();
        // Only the started intent is checked; the detail screen itself is not built here.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiskDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("R-1", intent.getStringExtra("guid"));
    }

    @Test
    public void pendingReportIsRejectedWithAReason() throws Exception {
        server.reply("POST", "riskReport/admin/execute", ok("null"));
        // Status 2 gives the pending report its reject and agree buttons.
        RiskDetailActivity detail = riskDetailScreen(2);
        detail.findViewById(R.id.risk_reject).performClick();
        RiskRejectActivity reject = AppRun.next(RiskRejectActivity.class);
        // Submitting with no reason chosen is refused before any request.
        reject.findViewById(R.id.bn_submit).performClick();
        assertEquals("拒绝理由不能为空！", ShadowToast.getTextOfLatestToast());
        RadioGroup reasons = reject.findViewById(R.id.result_radio);
        // Picks the second preset reason.
        reasons.getChildAt(1).performClick();
        type(reject, R.id.text_remark, "不属于本单位");
        int mark = server.requests().size();
        reject.findViewById(R.id.bn_submit).performClick();
        // The action request carries Type 2 and the remark as HandleRemark.
        JsonObject sentBody = submitted(reject, mark, "POST", "riskReport/admin/execute");
        assertEquals("R-1", sentBody.get("RiskGuid").getAsString());
        assertEquals(2, sentBody.get("Type").getAsInt());
        assertEquals("不属于本单位", sentBody.get("HandleRemark").getAsString());
    }

    @Test
    public void refusedActionShowsTheServerMessageAndStays() throws Exception {
        // The server refuses, and its message must reach the user.
        server.reply("POST", "riskReport/admin/execute", RiskReportJobsTest.fail("该隐患已被处理"));
        // Opened directly; the reject screen needs only the guid.
        RiskRejectActivity reject = open(RiskRejectActivity.class, "R-1");
        type(reject, R.id.text_remark, "不属于本单位");
        reject.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(() -> "该隐患已被处理".equals(ShadowToast.getTextOfLatestToast()));
        // A refused action leaves the screen open.
        assertTrue(!reject.isFinishing());
    }

    @Test
    public void pendingReportIsHandedToTheChosenPerson() throws Exception {
        server.reply("POST", "riskReport/executorStaff/insert", ok("null"));
        RiskDetailActivity detail = riskDetailScreen(2);
        // Agreeing on a pending report opens the person picker instead of posting.
        detail.findViewById(R.id.risk_agree).performClick();
        HandlePersonActivity people = AppRun.next(HandlePersonActivity.class);
        RecyclerView list = people.findViewById(R.id.list);
        // Both executors from the logIn reply must be listed.
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        people.findViewById(R.id.toolbar_right).performClick();
        // Confirming with nobody chosen is refused with a toast.
        assertEquals("请选处理人员", ShadowToast.getTextOfLatestToast());
        // Row 1 is E-2, whose guid and name must go into ExecutorList.
        row(list, 1).performClick();
        int mark = server.requests().size();
        people.findViewById(R.id.toolbar_right).performClick();
        JsonObject sentBody = submitted(people, mark, "POST", "riskReport/executorStaff/insert");
        assertEquals("R-1", sentBody.get("RiskGuid").getAsString());
        // The chosen person is the first and only entry in ExecutorList.
        JsonObject person = sentBody.getAsJsonArray("ExecutorList").get(0).getAsJsonObject();
        assertEquals("E-2", person.get("ExecGuid").getAsString());
        assertEquals("王五", person.get("ExecName").getAsString());
    }

    @Test
    public void handledReportIsApprovedOrSentBackWithAReason() throws Exception {
        // The Verify operation is what shows the approve and send-back buttons on a handled
        // report.
        grant("5-1-1:Verify");
        server.reply("POST", "riskReport/admin/audit", ok("null"));
        // Status 5 is a handled report awaiting the unit's check.
        RiskDetailActivity detail = riskDetailScreen(5);
        int mark = server.requests().size();
        detail.findViewById(R.id.bn_agree).performClick();
        // Approving does not close the detail screen, so the toast is awaited instead.
        AppRun.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject agreed = json(sent(server, mark, "POST", "riskReport/admin/audit"));
        assertEquals(1, agreed.get("Type").getAsInt());
        // Approval sends Type 1 with an empty remark.
        assertEquals("", agreed.get("HandleRemark").getAsString());
        // The detail is read again, so the screen follows the new status.
        AppRun.idleUntil(() -> sent(server, mark, "GET", "riskReport/unit/processed/details") != null);

        // Sending back goes through a separate screen that takes the reason.
        detail.findViewById(R.id.bn_disagree).performClick();
        RiskAuditActivity audit = AppRun.next(RiskAuditActivity.class);
        type(audit, R.id.text_remark, "照片不清楚");
        // A second mark, so a missing send-back post cannot be answered by the earlier approve
        // post.
        int mark2 = server.requests().size();
        audit.findViewById(R.id.bn_submit).performClick();
        JsonObject refused = submitted(audit, mark2, "POST", "riskReport/admin/audit");
        // Sending back is Type 0 on the same audit endpoint.
        assertEquals(0, refused.get("Type").getAsInt());
        assertEquals("照片不清楚", refused.get("HandleRemark").getAsString());
        assertEquals("R-1", refused.get("RiskGuid").getAsString());
    }

    @Test
    public void reportThatFailedItsCheckIsHandledAgain() throws Exception {
        // Process is the operation that offers the redo button on a report that failed its check.
        grant("5-1-1:Process");
        server.reply("POST", "riskReport/dispose/executor", ok("null"));
        // Status 6 is a report sent back after its check.
        RiskDetailActivity detail = riskDetailScreen(6);
        assertEquals("重新处理", ((TextView) detail.findViewById(R.id.bn_submit)).getText().toString());
        detail.findViewById(R.id.bn_submit).performClick();
        RiskHandleActivity handle = AppRun.next(RiskHandleActivity.class);
        // An empty conclusion is refused before any request.
        handle.findViewById(R.id.bn_submit).performClick();
        assertEquals("处理结论不能为空！", ShadowToast.getTextOfLatestToast());
        type(handle, R.id.text_remark, "杂物已清走");
        int mark = server.requests().size();
        handle.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(handle::isFinishing);
        // This flow ends with a save toast, which is why submitted is not used.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject sentBody = json(sent(server, mark, "POST", "riskReport/dispose/executor"));
        // Handling again is sent as Type 2, with no files attached.
        assertEquals(2, sentBody.get("Type").getAsInt());
        assertEquals("杂物已清走", sentBody.get("HandleRemark").getAsString());
        assertEquals(0, sentBody.getAsJsonArray("RiskFileList").size());
    }

    // ---- patrol rectification orders ----

    private static final String PATROL = "{\"CreateTime\":\"2024-05-01\",\"LastDate\":\"2024-05-10 00:00:00\",\"PatrolContent\":\"灭火器过期\","
            + "\"PatrolDepName\":\"消防大队\",\"PatrolGuid\":\"P-1\",\"PatrolPhotos\":\"\",\"PatrolStatus\":1,\"PatrolStatusName\":\"待签收\","
            + "\"PatrolTitle\":\"灭火器更换\",\"ReleaseTime\":\"2024-05-01\",\"HandleName\":\"\",\"IsCancel\":0,\"PatrolUnitName\":\"华安物业\"}";

    /**
     * Writes a role guid and UnitClass 2 to the default preferences; with them the patrol list
     * asks the issuing-side path, as the supervisor test checks. commit() writes synchronously, so
     * call it before building the screen.
     */
    private static void asSupervisor() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("RoleGuid", "30C4698C-2FAE-4565-B9A0-ABF80148C473").putInt("UnitClass", 2).commit();
    }

    @Test
    public void unitSeesItsRectificationOrdersAndOpensOne() throws Exception {
        // Without asSupervisor the list uses the unit path.
        server.reply("GET", "patrol/unit/pageList/get", ok("{\"List\":[" + PATROL + "],\"Total\":1}"));
        int mark = server.requests().size();
        PatrolRectifyActivity orders = Robolectric.buildActivity(PatrolRectifyActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.data_list);
        AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Map<String, String> page = pageOne(server, mark, "patrol/unit/pageList/get");
        // The first page asks for patrolStatus 0.
        assertEquals("0", page.get("patrolStatus"));
        assertTrue(texts(row(list, 0)).contains("灭火器更换"));
        // Null proves the supervisor path was not used for a unit user.
        assertNull(sent(server, mark, "GET", "patrol/pageList/get"));
        row(list, 0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatrolDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("P-1", intent.getStringExtra("guid"));
    }

    @Test
    public void supervisorListsTheOrdersHeIssuedAndCreatesOne() throws Exception {
        // Must run before the list is built, since the screen reads the role when it starts.
        asSupervisor();
        server.reply("GET", "patrol/pageList/get", ok("{\"List\":[" + PATROL + "],\"Total\":1}"));
        // Two units, so row 1 of the unit picker is U-2.
        server.reply("GET", "patrol/unit/get", ok("[{\"UnitGuid\":\"U-1\",\"UnitName\":\"华安物业\"},{\"UnitGuid\":\"U-2\",\"UnitName\":\"星光商场\"}]"));
        server.reply("POST", "patrol/add", ok("null"));
        PatrolRectifyActivity orders = Robolectric.buildActivity(PatrolRectifyActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.data_list);
        AppRun.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(list, 0)).contains("灭火器更换"));

        // The toolbar icon opens the new-order screen.
        orders.findViewById(R.id.toolbar_right_icon).performClick();
        PatrolRectifyAddActivity add = AppRun.next(PatrolRectifyAddActivity.class);
        // Waits for the view model to hold the units, so the picker dialog has rows to show.
        AppRun.idleUntil(() -> new ViewModelProvider(add).get(PatrolViewModel.class).getUnits().getValue() != null);
        add.findViewById(R.id.bn_submit).performClick();
        // A missing title is refused first, before the other fields are checked.
        assertEquals("整改标题不能为空！", ShadowToast.getTextOfLatestToast());
        type(add, R.id.value_title, "消防通道堆物");
        type(add, R.id.text_remark, "三日内清理");
        add.findViewById(R.id.value_unit).performClick();
        Dialog units = ShadowDialog.getLatestDialog();
        AppRun.idleUntil(units::isShowing);
        // Row 1 picks U-2, whose name then fills the unit field.
        row(units.findViewById(R.id.select_list), 1).performClick();
        assertEquals("星光商场", ((TextView) add.findViewById(R.id.value_unit)).getText().toString());
        add.findViewById(R.id.value_last).performClick();
        // Sets the deadline to today through the date dialog.
        pickDate();
        int mark = server.requests().size();
        add.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = json(sent(server, mark, "POST", "patrol/add"));
        assertEquals("U-2", order.get("UnitGuid").getAsString());
        assertEquals("消防通道堆物", order.get("PatrolTitle").getAsString());
        assertEquals("三日内清理", order.get("PatrolContent").getAsString());
        // LastDate is sent as a full date and time, year-month-day then hours, minutes and
        // seconds.
        assertTrue(order.get("LastDate").getAsString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // No photos were added, so PatrolPhotos is an empty string rather than null.
        assertEquals("", order.get("PatrolPhotos").getAsString());
    }

    private static PatrolDetailActivity patrolDetail(int status) throws Exception {
        // Swaps the status inside PATROL by exact text replacement, so the PATROL string must keep
        // exactly that status fragment for the change to take effect.
        server.reply("GET", "patrol/detail/get", ok("{\"ExecutorList\":[],\"Patrol\":" + PATROL.replace("\"PatrolStatus\":1", "\"PatrolStatus\":" + status)
                + ",\"PatrolAudit\":{\"AuditContent\":\"\",\"AuditGuid\":\"\",\"AuditName\":\"\",\"AuditTime\":\"\"},"
                + "\"PatrolHand\":{\"HandleContent\":\"已更换\",\"HandleGuid\":\"H-1\",\"HandleName\":\"李四\",\"HandlePhone\":\"13900000002\","
                + "\"HandlePhotos\":\"\",\"HandleTime\":\"2024-05-03\",\"HandleVideo\":\"\"}}"));
        int mark = server.requests().size();
        // Opened directly with the order's guid.
        PatrolDetailActivity detail = open(PatrolDetailActivity.class, "P-1");
        AppRun.idleUntil(() -> texts(detail).contains("灭火器更换"));
        // The detail is fetched with the guid in patrolGuid.
        assertEquals("P-1", query(sent(server, mark, "GET", "patrol/detail/get")).get("patrolGuid"));
        return detail;
    }

    @Test
    public void unitSignsForANewOrderThenAssignsItsHandler() throws Exception {
        // Signing for an order is a GET whose path ends with the order's guid.
        server.reply("GET", "patrol/unit/signfor/P-1", ok("null"));
        server.reply("POST", "patrol/executor/insert", ok("null"));
        PatrolDetailActivity detail = patrolDetail(1);
        // Status 1 offers signing for the order.
        assertEquals("确定签收", ((TextView) detail.findViewById(R.id.bn_submit)).getText().toString());
        int mark = server.requests().size();
        detail.findViewById(R.id.bn_submit).performClick();
        // Signing does not close the screen, so the toast is awaited.
        AppRun.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent(server, mark, "GET", "patrol/unit/signfor/P-1") != null);

        // A second detail at status 2 stands for the signed order; its own mark is taken inside
        // patrolDetail.
        PatrolDetailActivity signed = patrolDetail(2);
        // Once signed, the same button picks the handler.
        assertEquals("选择处理人员", ((TextView) signed.findViewById(R.id.bn_submit)).getText().toString());
        signed.findViewById(R.id.bn_submit).performClick();
        PatrolPersonActivity people = AppRun.next(PatrolPersonActivity.class);
        RecyclerView list = people.findViewById(R.id.list);
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 0 is E-1.
        row(list, 0).performClick();
        int mark2 = server.requests().size();
        people.findViewById(R.id.toolbar_right).performClick();
        // The executor insert carries the order guid and the chosen executor in ExecutorList.
        JsonObject sentBody = submitted(people, mark2, "POST", "patrol/executor/insert");
        assertEquals("P-1", sentBody.get("PatrolGuid").getAsString());
        assertEquals("E-1", sentBody.getAsJsonArray("ExecutorList").get(0).getAsJsonObject().get("ExecGuid").getAsString());
    }

    @Test
    public void supervisorApprovesOrSendsBackAHandledOrder() throws Exception {
        asSupervisor();
        // Approve and send-back both use this PUT, told apart by Type.
        server.reply("PUT", "patrol/operation", ok("null"));
        // Status 5 is a handled order awaiting the supervisor's check.
        PatrolDetailActivity detail = patrolDetail(5);
        int mark = server.requests().size();
        detail.findViewById(R.id.bn_agree).performClick();
        // Approving leaves the screen open, so the request itself is awaited.
        AppRun.idleUntil(() -> sent(server, mark, "PUT", "patrol/operation") != null);
        JsonObject agreed = json(sent(server, mark, "PUT", "patrol/operation"));
        assertEquals("P-1", agreed.get("PatrolGuid").getAsString());
        // Approval is Type 1.
        assertEquals(1, agreed.get("Type").getAsInt());

        detail.findViewById(R.id.bn_disagree).performClick();
        PatrolAuditActivity audit = AppRun.next(PatrolAuditActivity.class);
        type(audit, R.id.text_remark, "未附整改照片");
        audit.findViewById(R.id.bn_submit).performClick();
        // A send-back needs a new deadline; a reason alone is refused.
        assertEquals("整改限期不能为空！", ShadowToast.getTextOfLatestToast());
        audit.findViewById(R.id.value_last).performClick();
        pickDate();
        // A second mark keeps the approve PUT out of the search.
        int mark2 = server.requests().size();
        audit.findViewById(R.id.bn_submit).performClick();
        JsonObject refused = submitted(audit, mark2, "PUT", "patrol/operation");
        // Sending back is Type 0, carrying the reason as AuditContent and a new LastDate.
        assertEquals(0, refused.get("Type").getAsInt());
        assertEquals("未附整改照片", refused.get("AuditContent").getAsString());
        assertTrue(refused.get("LastDate").getAsString().length() > 0);
    }

    // ---- supervision sheets ----

    @Test
    public void electronicSheetIsListedOpenedAndHandled() throws Exception {
        // Process is granted on the sheet menu before the list is built.
        grant("5-1-3:Process");
        server.reply("GET", "electronic/supervisionSheet/pageList/get", ok("{\"List\":[{\"DeviceMac\":\"AA:BB\",\"DeviceName\":\"烟感01\","
                + "\"Location\":\"3楼\",\"SheetContent\":\"设备离线\",\"SheetGuid\":\"S-1\",\"SheetStatus\":0,\"SheetTime\":\"2024-05-01\",\"Time\":\"1小时前\"}],\"Total\":1}"));
        server.reply("GET", "electronic/supervisionSheet/details", ok("{\"DeviceMac\":\"AA:BB\",\"DeviceName\":\"烟感01\",\"HandleResult\":0,"
                + "\"HandleTime\":\"\",\"HandleUser\":\"\",\"HandleVerdict\":\"\",\"Location\":\"3楼\",\"SheetContent\":\"设备离线\",\"SheetGuid\":\"S-1\","
                + "\"SheetId\":\"1\",\"SheetStatus\":0,\"SheetTime\":\"2024-05-01\"}"));
        server.reply("POST", "electronic/supervisionSheet/dispose", ok("null"));
        int mark = server.requests().size();
        ElectronicSupervisionSheetActivity sheets = Robolectric.buildActivity(ElectronicSupervisionSheetActivity.class).setup().get();
        RecyclerView list = sheets.findViewById(R.id.data_list);
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The electronic list's first page asks for sheetStatus 2.
        assertEquals("2", pageOne(server, mark, "electronic/supervisionSheet/pageList/get").get("sheetStatus"));
        assertTrue(texts(row(list, 0)).contains("烟感01"));
        row(list, 0).performClick();

        ElectronicSheetDetailActivity detail = AppRun.next(ElectronicSheetDetailActivity.class);
        AppRun.idleUntil(() -> texts(detail).contains("设备离线"));
        // Searched from the first mark; sent returns the latest details request.
        assertEquals("S-1", query(sent(server, mark, "GET", "electronic/supervisionSheet/details")).get("sheetGuid"));
        detail.findViewById(R.id.bn_submit).performClick();
        ElectronicSheetPostActivity post = AppRun.next(ElectronicSheetPostActivity.class);
        ((RadioGroup) post.findViewById(R.id.result_radio)).check(R.id.radio2);
        type(post, R.id.text_remark, "已报修");
        int mark2 = server.requests().size();
        post.findViewById(R.id.bn_submit).performClick();
        JsonObject sentBody = submitted(post, mark2, "POST", "electronic/supervisionSheet/dispose");
        assertEquals("S-1", sentBody.get("SheetGuid").getAsString());
        assertEquals(2, sentBody.get("HandleResult").getAsInt());
        assertEquals("已报修", sentBody.get("HandleVerdict").getAsString());
        // No file was attached, so HandleFile goes out empty.
        assertEquals("", sentBody.get("HandleFile").getAsString());
    }

    @Test
    public void manualSheetIsListedOpenedAndHandled() throws Exception {
        // No grant is made here; the manual sheet flow works with the default logged-in user.
        server.reply("GET", "manual/supervisionSheet/pageList/get", ok("{\"List\":[{\"SheetCode\":\"RG-007\",\"SheetContent\":\"疏散指示灯损坏\","
                + "\"SheetGuid\":\"S-2\",\"SheetStatus\":0,\"SheetTime\":\"2024-05-01\",\"Time\":\"1天前\"}],\"Total\":1}"));
        server.reply("GET", "manual/supervisionSheet/details", ok("{\"HandleTime\":\"\",\"HandleUser\":\"\",\"HandleVerdict\":\"\",\"SheetCode\":\"RG-007\","
                + "\"SheetContent\":\"疏散指示灯损坏\",\"SheetGuid\":\"S-2\",\"SheetStatus\":0,\"SheetTime\":\"2024-05-01\"}"));
        server.reply("POST", "manual/supervisionSheet/dispose", ok("null"));
        int mark = server.requests().size();
        ManualSupervisionSheetActivity sheets = Robolectric.buildActivity(ManualSupervisionSheetActivity.class).setup().get();
        RecyclerView list = sheets.findViewById(R.id.data_list);
        AppRun.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The manual list's first page also asks for sheetStatus 2.
        assertEquals("2", pageOne(server, mark, "manual/supervisionSheet/pageList/get").get("sheetStatus"));
        assertTrue(texts(row(list, 0)).contains("RG-007"));
        row(list, 0).performClick();

        ManualSheetDetailActivity detail = AppRun.next(ManualSheetDetailActivity.class);
        AppRun.idleUntil(() -> texts(detail).contains("疏散指示灯损坏"));
        detail.findViewById(R.id.bn_submit).performClick();
        ManualSheetPostActivity post = AppRun.next(ManualSheetPostActivity.class);
        // An empty conclusion is refused before any request.
        post.findViewById(R.id.bn_submit).performClick();
        assertEquals("处理结论不能为空！", ShadowToast.getTextOfLatestToast());
        type(post, R.id.text_remark, "已更换指示灯");
        int mark2 = server.requests().size();
        post.findViewById(R.id.bn_submit).performClick();
        // The dispose body carries the sheet guid and the conclusion as HandleVerdict.
        JsonObject sentBody = submitted(post, mark2, "POST", "manual/supervisionSheet/dispose");
        assertEquals("S-2", sentBody.get("SheetGuid").getAsString());
        assertEquals("已更换指示灯", sentBody.get("HandleVerdict").getAsString());
    }
}
