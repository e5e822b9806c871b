/*
 * Robolectric tests that drive the inspection screens (point management, abnormal points, patrol
 * tasks and offline patrol) against a local stub ApiServer. Each test scripts replies with
 * server.reply, builds an activity, clicks its views and waits with AppRun.idleUntil. It then
 * checks what the app sent through server.last and count, the toasts and dialogs it showed, or the
 * ObjectBox store. Replies must be registered before an activity is built, because the screens
 * load on setup. downloadTask chains the task list and the download, so the offline tests start
 * from a task stored on the phone.
 */
package com.welvato.peoplesafe.inspection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.PointAttrBean;
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint;
import com.welvato.peoplesafe.model.local.ObjectBox;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.common.ScanActivity;
import com.welvato.peoplesafe.ui.inspection.abnormalPoint.AbnormalPointActivity;
import com.welvato.peoplesafe.ui.inspection.abnormalPoint.AbnormalPointDetailActivity;
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolPointSubmitActivity;
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskActivity;
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskPointActivity;
import com.welvato.peoplesafe.ui.inspection.patrolTask.TaskPointDetailActivity;
import com.welvato.peoplesafe.ui.inspection.pointManage.PointEditActivity;
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageActivity;
import com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel;
import com.welvato.peoplesafe.ui.main.MainActivity;
import io.objectbox.Box;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.AppRun.ok;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points and patrol tasks. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {
    /**
     * Static, so one stub and its record of requests serve every test in the class; tests
     * therefore compare count() against a baseline taken inside the test rather than against zero.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // AppRun.server builds the stub from the stubs/data directory once, before the first test
        // builds any activity.
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        // Runs once after the last test of the class.
        server.shutdown();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before each test so every screen starts with a logged-in user; asPatrolMan then
        // changes only the role where a test needs it.
        AppRun.loggedIn();
    }

    static String page(String list) {
        // Wraps a JSON array in a paged reply; Total is 0 only for the literal "[]" and 1 for
        // anything else, whatever the array length, so the helper fits only empty or single-item
        // lists. For example, page("[]") yields ok of {"List":[],"Total":0}.
        return ok("{\"List\":" + list + ",\"Total\":" + (list.equals("[]") ? 0 : 1) + "}");
    }

    /** The user of stubs/data without the safety-admin role (the one who downloads and patrols). */
    static void asPatrolMan() {
        // commit writes synchronously, so the role is stored before the task screen is built. With
        // this role the task row's download view downloads; without it, as in
        // adminCancelsRunningTaskWithReason, the same view reads 取消 and cancels.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("RoleGuid", "B0E38937-C59A-4660-8684-AC02009F7AF6").commit();
    }

    /** Row i of the list, once the list has laid it out. */
    static View row(Activity activity, int listId, int i) throws InterruptedException {
        // Looks the list up by id and leaves the waiting for layout to AppRun.row.
        return AppRun.row(activity.findViewById(listId), i);
    }

    /** The texts of the list, laid out on a whole screen. */
    static List<String> shown(RecyclerView list) {
        // An exact full-screen measure and layout makes the RecyclerView bind every row that fits,
        // so AppRun.texts sees all the cards rather than only those already attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppRun.texts(list);
    }

    /**
     * One running task (TaskStatus 1, which the task list requests by default) with one point and
     * none checked yet; its guid T1 links it to POINTS and to the intents below.
     */
    static final String TASK = "{\"TaskGuid\":\"T1\",\"TaskTitle\":\"夜间巡检\",\"TaskStatus\":1,\"StartTime\":\"2024-05-01 20:00\","
            + "\"EndTime\":\"2024-05-01 22:00\",\"TaskTime\":\"2024-05-01\",\"RemainingTime\":\"\",\"CheckPoint\":0,\"TotalPoint\":1,"
            + "\"EmpName\":\"李强\",\"CancelReason\":\"\",\"CancelTime\":\"\",\"IsStatNFC\":false,\"IsCrossDay\":false}";
    /**
     * One task point TP1 for point PG1 with two attributes in a fixed order. A1 has AttrType 1 and
     * comma-separated choices, which become two radio buttons. A2 has AttrType 2 and is a free
     * input with a unit. The scan test fills them by row index in this order, and the saved
     * CheckContent keeps the same order.
     */
    static final String POINTS = "[{\"Task_PointGuid\":\"TP1\",\"TaskGuid\":\"T1\",\"PointGuid\":\"PG1\",\"PointName\":\"消防泵房\","
            + "\"PointNo\":\"P-01\",\"BuildPosition\":\"1号楼 B1\",\"Description\":\"\",\"MacAddress\":\"\",\"CheckStatus\":1,"
            + "\"PointAttr\":[{\"AttrGuid\":\"A1\",\"AttrName\":\"水泵状态\",\"AttrType\":1,\"Selected\":\"正常,异常\",\"Unit\":\"\"},"
            + "{\"AttrGuid\":\"A2\",\"AttrName\":\"压力\",\"AttrType\":2,\"Selected\":\"\",\"Unit\":\"MPa\"}]}]";

    /** A patrol man downloads the task; returns the task list screen with the task stored locally. */
    static PatrolTaskActivity downloadTask() throws Exception {
        // The role has to be set first, because the task row decides from it whether its button
        // downloads or cancels.
        asPatrolMan();
        // Both replies are in place before the activity is built, because setup already requests
        // the task list.
        server.reply("GET", "check/task/pageList", page("[" + TASK + "]"));
        server.reply("GET", "check/downLoadCheckTask/list", ok(POINTS));
        PatrolTaskActivity tasks = Robolectric.buildActivity(PatrolTaskActivity.class).setup().get();
        View item = row(tasks, R.id.task_list, 0);
        // Starts the download of the task's points; the request carries only taskGuid=T1.
        item.findViewById(R.id.download).performClick();
        // The download is asynchronous; once the row's watch button becomes visible, the points
        // have been stored and callers can read points() at once.
        AppRun.idleUntil(() -> item.findViewById(R.id.watch).getVisibility() == View.VISIBLE);
        return tasks;
    }

    static Box<TaskPoint> points() {
        // The TaskPoint box of the app's ObjectBox singleton; tests read it to check offline state
        // and put into it to prepare points waiting for upload.
        return ObjectBox.INSTANCE.getBoxStore().boxFor(TaskPoint.class);
    }

    /** The inspection tab shows the counters of check/point/statistics and opens the cards. */
    @Test
    public void inspectionTabShowsCountersAndOpensPatrolTasks() throws Exception {
        // The counters reply; each number has to land on its own card, which the assertions below
        // check.
        server.reply("GET", "check/point/statistics", ok("{\"AbnormalCheckPointNum\":3,\"AloneTaskNum\":5,\"CheckTaskNum\":2}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_inspect).performClick();
        // Runs the pending navigation so the inspection fragment is attached before it is looked
        // up.
        shadowOf(getMainLooper()).idle();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // After navigation the inspection screen is the first child fragment of the nav host.
        Fragment inspection = host.getChildFragmentManager().getFragments().get(0);
        RecyclerView cards = inspection.requireView().findViewById(R.id.list);
        // The static cards show first; waiting for all three counters ensures the statistics reply
        // has been applied.
        AppRun.idleUntil(() -> shown(cards).containsAll(List.of("异常点位", "3", "巡检任务", "2", "独立任务", "5")));
        // The first card, point management, carries no counter; the abnormal card shows its label,
        // hint, the word 异常 and the count 3 from AbnormalCheckPointNum.
        assertEquals(List.of("点位管理", "精确排查安全隐患", "异常点位", "发现异常,立即处理", "异常", "3"), shown(cards).subList(0, 6));
        // The third card is the patrol task card, and clicking it must start PatrolTaskActivity.
        AppRun.row(cards, 2).performClick();
        AppRun.next(PatrolTaskActivity.class);
    }

    /** The point list, deleting a point that is in a running task asks a second time, and the filter sends the chosen status. */
    @Test
    public void pointListAndDeleteOfPointInPatrolAsksTwice() throws Exception {
        // CheckStatus 3 in a list item is shown as 异常, which the row assertion below relies on.
        server.reply("GET", "check/point/pageList", page("[{\"PointGuid\":\"PG1\",\"PointName\":\"消防泵房\",\"PointNo\":\"P-01\","
                + "\"BuildPosition\":\"1号楼 B1\",\"Description\":\"泵房入口\",\"CheckStatus\":3,\"CheckTime\":\"2024-05-01 10:00\","
                + "\"IsGeneratPoint\":true,\"MacAddress\":\"\"}]"));
        // The in-task check answers success with Code 98; with this reply the screen asks a second
        // confirmation before it deletes.
        server.reply("GET", "check/point/valTasking/PG1", "{\"IsSuccess\":true,\"Code\":98,\"Message\":\"\",\"ReturnObject\":\"\"}");
        server.reply("DELETE", "check/point/delete/PG1", ok("\"\""));
        PointManageActivity manage = Robolectric.buildActivity(PointManageActivity.class).setup().get();
        View item = row(manage, R.id.point_list, 0);
        // Without a chosen filter the first list request sends checkStatus=0.
        assertTrue(server.last("GET", "check/point/pageList").query.contains("checkStatus=0"));
        assertTrue(AppRun.texts(item).containsAll(List.of("消防泵房", "1号楼 B1", "异常")));
        // Baseline of list loads, so a reload after the delete can be told apart from the loads
        // made by earlier tests and by setup.
        int lists = count("check/point/pageList");
        item.findViewById(R.id.delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("确定删除此点位P-01吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second question only appears after the valTasking reply, as a new dialog object, so
        // the test waits for the latest dialog to change.
        AppRun.idleUntil(() -> ShadowAlertDialog.getLatestDialog() != ask);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("此点位P-01已在巡检中，确定 要删除吗？", shadowOf(again).getMessage().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Success means both that the delete was sent and that the list was loaded again
        // afterwards.
        AppRun.idleUntil(() -> server.last("DELETE", "check/point/delete/PG1") != null && count("check/point/pageList") > lists);
        manage.findViewById(R.id.filter).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView options = popup.findViewById(R.id.filter_list);
        // Option 2 (异常) is chosen; the confirm below must then send checkStatus=2, as the default
        // first option sent 0.
        AppRun.row(options, 2).performClick();
        assertEquals(List.of("全部", "正常", "异常"), AppRun.texts(options));
        popup.findViewById(R.id.filter_confirm).performClick();
        AppRun.idleUntil(() -> server.last("GET", "check/point/pageList").query.contains("checkStatus=2"));
    }

    /**
     * Counts every recorded request on the path since the stub started, across all tests of the
     * class, so callers compare differences.
     */
    static int count(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** A new point with building, floor and one attribute is posted. */
    @Test
    public void addPointWithFloorAndAttributeIsPosted() throws Exception {
        // An empty point list keeps the test to the add flow.
        server.reply("GET", "check/point/pageList", page("[]"));
        // One building with one floor; the floor's guid F1 is what the post must carry.
        server.reply("GET", "dict/get/buildAndFloor/list", ok("[{\"BuildGuid\":\"B1\",\"BuildName\":\"1号楼\",\"FloorList\":"
                + "[{\"BuildGuid\":\"B1\",\"BuildName\":\"1号楼\",\"FloorList\":[],\"FloorGuid\":\"F1\",\"FloorName\":\"B1层\"}]}]"));
        server.reply("POST", "check/point/add", ok("\"\""));
        PointManageActivity manage = Robolectric.buildActivity(PointManageActivity.class).setup().get();
        // The toolbar's right action opens PointEditActivity in add mode.
        manage.findViewById(R.id.toolbar_right).performClick();
        PointEditActivity edit = AppRun.next(PointEditActivity.class);
        // Waits until the building list has reached the view model, so the floor picker has its
        // building to offer.
        AppRun.idleUntil(() -> new ViewModelProvider(edit).get(PointManageViewModel.class).getList1().size() == 1);
        ((EditText) edit.findViewById(R.id.value_no)).setText("P-02");
        ((EditText) edit.findViewById(R.id.value_name)).setText("配电室");
        ((EditText) edit.findViewById(R.id.value_local)).setText("1号楼 B1 东侧");
        // Opens the building-and-floor picker; accepting it with the positive button keeps the
        // first building and floor.
        edit.findViewById(R.id.value_floor).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picked value reach the form before it is read.
        shadowOf(getMainLooper()).idle();
        // The form shows the building and floor names joined by a space.
        assertEquals("1号楼 B1层", ((android.widget.TextView) edit.findViewById(R.id.value_floor)).getText().toString());
        // Adds one empty attribute row; row() waits for it to be laid out before its name is
        // typed.
        edit.findViewById(R.id.bn_add).performClick();
        ((EditText) row(edit, R.id.attr_list, 0).findViewById(R.id.value_name)).setText("电压");
        // Confirm posts the form; finishing the screen is the sign that the save was accepted.
        edit.findViewById(R.id.confirm).performClick();
        AppRun.idleUntil(edit::isFinishing);
        // The posted body carries number, name, floor guid and the attribute list in form order.
        JsonObject sent = json(server.last("POST", "check/point/add"));
        assertEquals("P-02", sent.get("PointNo").getAsString());
        assertEquals("配电室", sent.get("PointName").getAsString());
        assertEquals("F1", sent.get("FloorGuid").getAsString());
        assertEquals("电压", sent.getAsJsonArray("AttrList").get(0).getAsJsonObject().get("AttrName").getAsString());
        // The success toast is shown as the screen closes.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /** Editing loads the point's detail into the form and puts it back with its guid; a refusal keeps the form. */
    @Test
    public void editPointLoadsDetailAndRefusedSaveKeepsForm() throws Exception {
        // Detail of the point being edited; its fields fill the form.
        server.reply("GET", "check/point/detail/PG1", ok("{\"PointGuid\":\"PG1\",\"PointNo\":\"P-01\",\"PointName\":\"消防泵房\","
                + "\"Position\":\"B1 北侧\",\"Description\":\"\",\"BuildGuid\":\"B1\",\"BuildName\":\"1号楼\",\"FloorGuid\":\"F1\","
                + "\"FloorName\":\"B1层\",\"AttrList\":[]}"));
        // The edit is refused with a message, so the screen must keep the form.
        server.reply("PUT", "check/point/edit", "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"编号重复\",\"ReturnObject\":null}");
        // type 1 with a guid opens the form in edit mode, which loads check/point/detail/PG1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointEditActivity.class).putExtra("type", 1).putExtra("guid", "PG1");
        PointEditActivity edit = Robolectric.buildActivity(PointEditActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.value_name);
        // The detail arrives asynchronously; the name field filled from it shows the form is
        // loaded.
        AppRun.idleUntil(() -> "消防泵房".equals(name.getText().toString()));
        name.setText("一号泵房");
        edit.findViewById(R.id.confirm).performClick();
        // The failure toast is the fixed prefix followed by the server's Message.
        AppRun.idleUntil(() -> "保存失败：编号重复".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = json(server.last("PUT", "check/point/edit"));
        // The PUT body keeps the point's guid together with the changed name.
        assertEquals("PG1", sent.get("PointGuid").getAsString());
        assertEquals("一号泵房", sent.get("PointName").getAsString());
        // On refusal the screen stays open and its confirm button is enabled, so the user can
        // correct and try again.
        assertFalse(edit.isFinishing());
        assertTrue(edit.findViewById(R.id.confirm).isEnabled());
    }

    /** Abnormal points (checkStatus 2) open their detail, which can call the patrol man. */
    @Test
    public void abnormalPointOpensDetailThatCallsThePatrolMan() throws Exception {
        // One abnormal point for the list; clicking it opens its detail.
        server.reply("GET", "check/abnormal/point/pageList", page("[{\"PointGuid\":\"PG1\",\"PointName\":\"消防泵房\","
                + "\"PointNo\":\"P-01\",\"BuildPosition\":\"1号楼 B1\",\"CheckStatus\":3,\"CheckTime\":\"2024-05-01 10:00\",\"MacAddress\":\"\"}]"));
        // CheckContent is itself a JSON array held as an escaped string inside the reply.
        server.reply("GET", "check/abnormal/point/detail/PG1", ok("{\"PointGuid\":\"PG1\",\"PointName\":\"消防泵房\",\"PointNo\":\"P-01\","
                + "\"Position\":\"B1 北侧\",\"BuildFloor\":\"1号楼 B1层\",\"Description\":\"\",\"CheckStatus\":3,\"CheckTime\":\"2024-05-01 10:00\","
                + "\"CheckResult\":\"水泵漏水\",\"CheckContent\":\"[{\\\"name\\\":\\\"水泵状态\\\",\\\"value\\\":\\\"异常\\\"}]\","
                + "\"EmpName\":\"李强\",\"EmpPhone\":\"13900000000\",\"MacAddress\":\"\",\"Photos\":\"\",\"Video\":\"\",\"Voices\":\"\"}"));
        AbnormalPointActivity list = Robolectric.buildActivity(AbnormalPointActivity.class).setup().get();
        row(list, R.id.point_list, 0).performClick();
        // The abnormal list asks only for checkStatus=2.
        assertTrue(server.last("GET", "check/abnormal/point/pageList").query.contains("checkStatus=2"));
        AbnormalPointDetailActivity detail = AppRun.next(AbnormalPointDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        AppRun.idleUntil(() -> AppRun.texts(root).contains("水泵漏水"));
        // The employee name is shown after a " | " separator; the texts go into the failure
        // message to ease diagnosis.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).containsAll(List.of("消防泵房", " | 李强")));
        // The call button starts ACTION_DIAL with a tel: URI built from EmpPhone, so no call is
        // placed without the user.
        detail.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
    }

    /** A patrol man downloads a task; its points and their attributes are kept for offline work. */
    @Test
    public void downloadedTaskKeepsPointsOffline() throws Exception {
        PatrolTaskActivity tasks = downloadTask();
        // The download request carries nothing but the task guid.
        assertEquals("taskGuid=T1", server.last("GET", "check/downLoadCheckTask/list").query);
        List<TaskPoint> stored = points().getAll();
        assertEquals(1, stored.size());
        // Both attributes are stored with the task point, in the order of the reply.
        assertEquals(List.of("水泵状态", "压力"), List.of(stored.get(0).attrs.get(0).getAttrName(), stored.get(0).attrs.get(1).getAttrName()));
        View item = row(tasks, R.id.task_list, 0);
        // After the download the same row offers 去巡检 in place of the download action.
        assertEquals("去巡检", ((android.widget.TextView) item.findViewById(R.id.watch)).getText().toString());
        item.findViewById(R.id.watch).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatrolTaskPointActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("T1", open.getStringExtra("guid"));
        // The started point screen gets the task guid and online false, so it works from the local
        // store.
        assertFalse(open.getBooleanExtra("online", false));
    }

    /** The safety admin cancels a running task with a reason. */
    @Test
    public void adminCancelsRunningTaskWithReason() throws Exception {
        // No asPatrolMan here, so the role is the one left by AppRun.loggedIn, and the row's
        // download view acts as cancel.
        server.reply("GET", "check/task/pageList", page("[" + TASK + "]"));
        server.reply("POST", "check/task/cancel", ok("\"\""));
        PatrolTaskActivity tasks = Robolectric.buildActivity(PatrolTaskActivity.class).setup().get();
        View item = row(tasks, R.id.task_list, 0);
        // The task list requests running tasks (taskStatus=1) by default.
        assertTrue(server.last("GET", "check/task/pageList").query.contains("taskStatus=1"));
        android.widget.TextView cancel = item.findViewById(R.id.download);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        // Cancelling opens a dialog with a remark field for the reason.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.remark)).setText("人员不足");
        dialog.findViewById(R.id.confirm).performClick();
        // The toast confirms the server accepted the cancel.
        AppRun.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The body carries the task guid and the typed reason as CancelReason.
        JsonObject sent = json(server.last("POST", "check/task/cancel"));
        assertEquals("T1", sent.get("TaskGuid").getAsString());
        assertEquals("人员不足", sent.get("CancelReason").getAsString());
    }

    /** A refused task list shows the server's message and stops the spinner. */
    @Test
    public void refusedTaskListShowsServerMessage() throws Exception {
        // A refused page reply; its Message must reach the user unchanged.
        server.reply("GET", "check/task/pageList", "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"无权查看巡检任务\",\"ReturnObject\":null}");
        PatrolTaskActivity tasks = Robolectric.buildActivity(PatrolTaskActivity.class).setup().get();
        AppRun.idleUntil(() -> "无权查看巡检任务".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal must still end the pull-to-refresh spinner and leave the list empty.
        assertFalse(((SwipeRefreshLayout) tasks.findViewById(R.id.swipe)).isRefreshing());
        assertEquals(0, ((RecyclerView) tasks.findViewById(R.id.task_list)).getAdapter().getItemCount());
    }

    /** Offline, a scanned point tag opens the point; its attributes are filled, it is marked 异常 and it waits for upload. */
    @Test
    public void scannedPointIsFilledInAndKeptForUpload() throws Exception {
        // Works only from the downloaded, locally stored task.
        downloadTask();
        // type 1 with online left out opens the task's points from the local store.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolTaskPointActivity.class).putExtra("guid", "T1").putExtra("type", 1);
        PatrolTaskPointActivity task = Robolectric.buildActivity(PatrolTaskPointActivity.class, open).setup().get();
        TabLayout tabs = task.findViewById(R.id.tab);
        // The pending tab counts the one downloaded point.
        assertEquals("待巡检(1)", tabs.getTabAt(0).getText().toString());
        task.findViewById(R.id.scan).performClick();
        // The scan button starts ScanActivity for a result.
        ShadowActivity.IntentForResult scan = shadowOf(task).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanned result holds the same values as the downloaded point (P-01, PG1), so it
        // matches and opens the submit screen.
        shadowOf(task).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"LD\":\"1号楼 B1\",\"NC\":\"P-01\",\"NG\":\"PG1\",\"NN\":\"\"}"));
        PatrolPointSubmitActivity submit = AppRun.next(PatrolPointSubmitActivity.class);
        // Row 0 is the choice attribute; its comma-separated choices became exactly two radio
        // buttons.
        View state = row(submit, R.id.result_list, 0);
        RadioGroup options = state.findViewById(R.id.result_group);
        assertEquals(2, options.getChildCount());
        ((RadioButton) options.getChildAt(0)).performClick();
        ((EditText) row(submit, R.id.result_list, 1).findViewById(R.id.input)).setText("0.6");
        ((EditText) submit.findViewById(R.id.text_remark)).setText("压力偏低");
        ((RadioButton) submit.findViewById(R.id.radio2)).performClick();
        // Confirm saves locally and closes the screen at once, so no waiting is needed.
        submit.findViewById(R.id.confirm).performClick();
        assertTrue(submit.isFinishing());
        TaskPoint saved = points().getAll().get(0);
        // isUpload true marks the point as waiting for upload.
        assertTrue(saved.getIsUpload());
        assertEquals(3, saved.getCheckStatus());
        assertEquals("压力偏低", saved.getCheckResult());
        // CheckContent is a JSON array of name/value pairs in attribute order: the chosen option,
        // then the typed value.
        assertEquals("[{\"name\":\"水泵状态\",\"value\":\"正常\"},{\"name\":\"压力\",\"value\":\"0.6\"}]", saved.getCheckContent());
    }

    /** A tag of a point outside the task opens nothing. */
    @Test
    public void scannedPointOutsideTheTaskIsRefused() throws Exception {
        // Needs the downloaded task so there is a local point list to match the scan against.
        downloadTask();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolTaskPointActivity.class).putExtra("guid", "T1").putExtra("type", 1);
        PatrolTaskPointActivity task = Robolectric.buildActivity(PatrolTaskPointActivity.class, open).setup().get();
        task.findViewById(R.id.scan).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(task).getNextStartedActivityForResult();
        shadowOf(task).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("result", "{\"LD\":\"\",\"NC\":\"P-09\",\"NG\":\"PG9\",\"NN\":\"\"}"));
        // A point that is already checked or not in the task is refused with a toast.
        assertEquals("该点位已巡检或不在此任务中", ShadowToast.getTextOfLatestToast());
        // The only activity started is the scanner; the next call returns null, so no submit
        // screen was opened.
        assertEquals(scan.intent, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The points waiting for upload are sent to check/uploadCheckTask and leave the phone. */
    @Test
    public void completedPointIsUploadedAndRemoved() throws Exception {
        // The point is put straight into the waiting-for-upload state instead of going through the
        // submit screen.
        downloadTask();
        TaskPoint done = points().getAll().get(0);
        done.setCheckStatus(2);
        done.setIsUpload(true);
        done.setCheckResult("运行正常");
        done.setCheckContent("[{\"name\":\"水泵状态\",\"value\":\"正常\"}]");
        done.setCheckTime("2024-05-01 20:30:00");
        points().put(done);
        // The upload is accepted, so the point must leave the phone.
        server.reply("POST", "check/uploadCheckTask", ok("\"\""));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolTaskPointActivity.class).putExtra("guid", "T1").putExtra("type", 1);
        PatrolTaskPointActivity task = Robolectric.buildActivity(PatrolTaskPointActivity.class, open).setup().get();
        TabLayout tabs = task.findViewById(R.id.tab);
        // Tab 1 counts the points waiting for upload.
        assertEquals("待上传(1)", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        // With tab 1 selected, the toolbar's right action uploads the waiting points.
        task.findViewById(R.id.toolbar_right).performClick();
        // An empty box shows the uploaded point was deleted locally.
        AppRun.idleUntil(() -> points().count() == 0);
        // The body is one point, carrying task, point and task-point guids with its status and
        // result.
        JsonObject sent = json(server.last("POST", "check/uploadCheckTask"));
        assertEquals("T1", sent.get("TaskGuid").getAsString());
        assertEquals("PG1", sent.get("PointGuid").getAsString());
        assertEquals("TP1", sent.get("Task_PointGuid").getAsString());
        assertEquals(2, sent.get("CheckStatus").getAsInt());
        assertEquals("运行正常", sent.get("CheckResult").getAsString());
        // The point's attributes are deleted together with it.
        assertEquals(0, ObjectBox.INSTANCE.getBoxStore().boxFor(PointAttrBean.class).count());
        // The tab label is refreshed after the upload.
        AppRun.idleUntil(() -> "待上传(0)".equals(tabs.getTabAt(1).getText().toString()));
    }

    /** After a refused upload, uploading again posts the point once more, not twice. */
    @Test
    public void refusedUploadIsSentOnceMoreOnRetry() throws Exception {
        // Same state as above, but the first upload is refused.
        downloadTask();
        TaskPoint done = points().getAll().get(0);
        done.setCheckStatus(2);
        done.setIsUpload(true);
        points().put(done);
        server.reply("POST", "check/uploadCheckTask", "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"网络繁忙\",\"ReturnObject\":null}");
        // Baseline, since the shared stub keeps posts from earlier tests.
        int before = count("check/uploadCheckTask");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolTaskPointActivity.class).putExtra("guid", "T1").putExtra("type", 1);
        PatrolTaskPointActivity task = Robolectric.buildActivity(PatrolTaskPointActivity.class, open).setup().get();
        ((TabLayout) task.findViewById(R.id.tab)).getTabAt(1).select();
        task.findViewById(R.id.toolbar_right).performClick();
        // The refusal toast joins the prefix and the server's Message with a colon.
        AppRun.idleUntil(() -> "上传失败:网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The upload dialog is still showing after the refusal, so the test closes it before the
        // retry.
        ShadowDialog.getLatestDialog().cancel();
        server.reply("POST", "check/uploadCheckTask", ok("\"\""));
        task.findViewById(R.id.toolbar_right).performClick();
        AppRun.idleUntil(() -> points().count() == 0);
        // Exactly two posts: the refused one and the accepted retry; the point is not sent twice
        // on the retry.
        assertEquals(2, count("check/uploadCheckTask") - before);
    }

    /** A refused storage token or unreachable storage closes the upload dialog; the point stays for another try. */
    @Test
    public void failedPhotoUploadClosesDialogAndKeepsPoint() throws Exception {
        downloadTask();
        // A small file in the Photo folder of the external cache stands for a taken photo.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "Photo/p1.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        TaskPoint done = points().getAll().get(0);
        done.setCheckStatus(2);
        done.setIsUpload(true);
        // With a photo set, the upload first needs a storage token and a storage upload before any
        // post.
        done.setPhotos(photo.getPath());
        points().put(done);
        // AppRun.ossToken builds a token reply pointing at the stub; swapping the stub's port for
        // 9 makes the storage endpoint in it differ from the stub.
        String unreachable = AppRun.ossToken(server).replace(":" + ApiServer.PORT, ":9");
        int before = count("check/uploadCheckTask");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolTaskPointActivity.class).putExtra("guid", "T1").putExtra("type", 1);
        PatrolTaskPointActivity task = Robolectric.buildActivity(PatrolTaskPointActivity.class, open).setup().get();
        ((TabLayout) task.findViewById(R.id.tab)).getTabAt(1).select();
        // Two failures in turn: a refused token reply, then a token whose storage is unreachable.
        for (String sts : List.of("{\"IsSuccess\":false,\"Code\":1,\"Message\":\"网络繁忙\",\"ReturnObject\":null}", unreachable)) {
            server.reply("GET", "Oss/Sts/Android", sts);
            task.findViewById(R.id.toolbar_right).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each failure must close the upload dialog.
            AppRun.idleUntil(() -> !dialog.isShowing());
        }
        // After both failures the point is still stored and nothing was posted to
        // check/uploadCheckTask.
        assertEquals(1, points().count());
        assertEquals(before, count("check/uploadCheckTask"));
    }

    /** A checked point of an online task shows its result from check/taskPoint/{g}/details. */
    @Test
    public void checkedPointOfOnlineTaskShowsItsResult() throws Exception {
        // An online task's point list comes from the server; this point is checked (CheckStatus
        // 3).
        server.reply("GET", "check/taskPoint/pageList", page("[{\"TaskPointGuid\":\"TP1\",\"PointName\":\"消防泵房\",\"PointNo\":\"P-01\","
                + "\"BuildPosition\":\"1号楼 B1\",\"CheckStatus\":3,\"CheckTime\":\"2024-05-01 20:30\",\"IsGeneratPoint\":1,\"MacAddress\":\"\"}]"));
        server.reply("GET", "check/taskPoint/TP1/details", ok("{\"Task_PointGuid\":\"TP1\",\"PointName\":\"消防泵房\",\"PointNo\":\"P-01\","
                + "\"BuildPosition\":\"1号楼 B1\",\"CheckStatus\":3,\"CheckTime\":\"2024-05-01 20:30\",\"CheckResult\":\"水泵漏水\","
                + "\"CheckContent\":\"[{\\\"name\\\":\\\"水泵状态\\\",\\\"value\\\":\\\"异常\\\"}]\",\"EmpName\":\"李强\",\"EmpPhone\":\"13900000000\"}"));
        // type 2 with online true reads the points from check/taskPoint/pageList instead of the
        // local store.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PatrolTaskPointActivity.class)
                .putExtra("guid", "T1").putExtra("type", 2).putExtra("online", true);
        PatrolTaskPointActivity task = Robolectric.buildActivity(PatrolTaskPointActivity.class, open).setup().get();
        row(task, R.id.point_list, 0).performClick();
        // The list request carries the task guid as guid=T1.
        assertTrue(server.last("GET", "check/taskPoint/pageList").query.contains("guid=T1"));
        TaskPointDetailActivity detail = AppRun.next(TaskPointDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // The detail loads asynchronously; the result text shows that it arrived.
        AppRun.idleUntil(() -> AppRun.texts(root).contains("水泵漏水"));
        // The check content is parsed into name and value rows; the failure message adds the
        // laid-out result list.
        assertTrue(AppRun.texts(root).toString() + shown(detail.findViewById(R.id.result_list)),
                AppRun.texts(root).containsAll(List.of("消防泵房", "水泵状态", "异常")));
    }
}
