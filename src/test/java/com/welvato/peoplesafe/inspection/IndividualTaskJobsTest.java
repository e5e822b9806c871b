/*
 * Robolectric tests cover individual tasks: the safety admin cancelling one, creating one with an
 * executor and times, downloading a task to the phone and handling it with or without devices,
 * handling it offline, and the admin approving a handled device. Canned replies come from a
 * class-wide stub server, with JSON bodies for list rows, task details and a device assembled by
 * task, detail and DEVICE. Downloads land in the ObjectBox box returned by stored, and its count
 * shows a task arriving on the phone and leaving it once sent. The handling tests share download,
 * and they note the request log size before a submit so that a wait only matches requests that
 * submit caused.
 */
package com.welvato.peoplesafe.inspection;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail;
import com.welvato.peoplesafe.model.local.ObjectBox;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.inspection.individualTask.ExecutorActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskAddActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskApprovalActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskDetailActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskDeviceDetailActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskDeviceHandleActivity;
import com.welvato.peoplesafe.ui.inspection.individualTask.IndividualTaskHandleActivity;
import com.welvato.peoplesafe.ui.inspection.patrolTask.UploadDialog;
import io.objectbox.Box;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.inspection.InspectionJobsTest.asPatrolMan;
import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.AppRun.ok;
import static com.welvato.peoplesafe.inspection.InspectionJobsTest.page;
import static com.welvato.peoplesafe.AppRun.row;
import static com.welvato.peoplesafe.inspection.InspectionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Individual tasks. */
@RunWith(RobolectricTestRunner.class)
public class IndividualTaskJobsTest {
    /**
     * startServer sets it once before the first test and stopServer shuts it down after the last,
     * so its request log spans all tests.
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
     * One list row as JSON; with IsCancel 1 the row's download button reads 取消, and TotalPoint is
     * echoed in the download request, e.g. task("T2", 1, 0, 0) leads to totalPoint=0.
     */
    static String task(String guid, int status, int isCancel, int totalPoint) {
        return "{\"TaskGuid\":\"" + guid + "\",\"TaskTitle\":\"消防通道清理\",\"TaskStatus\":" + status + ",\"IsCancel\":" + isCancel
                + ",\"TotalPoint\":" + totalPoint + ",\"CheckPoint\":0,\"StartTime\":\"2024-05-01 08:00\",\"EndTime\":\"2024-05-01 18:00\","
                + "\"TaskTime\":\"2024-05-01\",\"TaskTimeRange\":\"08:00-18:00\",\"Executors\":\"李强\",\"RemainingTime\":\"\","
                + "\"AuditTime\":\"\",\"CancelTime\":\"\",\"IsCrossDay\":false,\"TaskName\":\"张伟\"}";
    }

    /**
     * The detail a download returns; devices is a JSON array spliced in as AloneDeviceList, "[]"
     * for a task without devices.
     */
    static String detail(String guid, int status, String devices) {
        return "{\"Guid\":\"" + guid + "\",\"TaskTitle\":\"消防通道清理\",\"TaskStatus\":" + status + ",\"TaskContent\":\"清理B1通道杂物\","
                + "\"StartTime\":\"2024-05-01 08:00\",\"EndTime\":\"2024-05-01 18:00\",\"CreateUserName\":\"张伟\",\"IsAdmin\":1,"
                + "\"TaskResult\":\"\",\"AloneDeviceList\":" + devices + "}";
    }

    /**
     * One linked device with AuditStatus 1 and IsAdmin 0, which shows as waiting to be handled;
     * adminApprovesHandledDevice derives its waiting-for-approval variant from this string.
     */
    static final String DEVICE = "{\"Guid\":\"D1\",\"DeviceName\":\"烟感01\",\"DevicePosition\":\"B1 通道\",\"DeviceStatus\":\"火警\","
            + "\"MacAddress\":\"860001\",\"AuditStatus\":1,\"TaskResult\":\"\",\"IsAdmin\":0}";

    /** The task list of a patrol man, after downloading row 0 and seeing its button turn into "去巡检". */
    static IndividualTaskActivity download(String task, String detail) throws Exception {
        // asPatrolMan runs before the activity is built, so the list is loaded under that login.
        asPatrolMan();
        server.reply("GET", "alone/task/pageList", page("[" + task + "]"));
        server.reply("GET", "alone/task/downloadTask", ok(detail));
        IndividualTaskActivity tasks = Robolectric.buildActivity(IndividualTaskActivity.class).setup().get();
        View item = row(tasks, R.id.task_list, 0);
        item.findViewById(R.id.download).performClick();
        // The wait checks both text and visibility, so it ends only once the download finished and
        // the row was rebound.
        AppRun.idleUntil(() -> "去巡检".equals(((TextView) item.findViewById(R.id.watch)).getText().toString())
                && item.findViewById(R.id.watch).getVisibility() == View.VISIBLE);
        return tasks;
    }

    static Box<IndividualTaskDetail> stored() {
        // Downloaded task details are kept in this box, and its count tells whether a task is on
        // the phone.
        return ObjectBox.INSTANCE.getBoxStore().boxFor(IndividualTaskDetail.class);
    }

    /** The safety admin cancels a task; a cancel without reason is refused first. */
    @Test
    public void adminCancelsTaskOnlyWithReason() throws Exception {
        // IsCancel 1 makes row 0's download button read 取消 instead of offering a download.
        server.reply("GET", "alone/task/pageList", page("[" + task("T1", 1, 1, 0) + "]"));
        server.reply("PUT", "alone/task/cancel", ok("\"\""));
        IndividualTaskActivity tasks = Robolectric.buildActivity(IndividualTaskActivity.class).setup().get();
        View item = row(tasks, R.id.task_list, 0);
        // The list request carries jurisdiction=1 for this login.
        assertTrue(server.last("GET", "alone/task/pageList").query.contains("jurisdiction=1"));
        assertTrue(AppRun.texts(item).contains("消防通道清理"));
        TextView cancel = item.findViewById(R.id.download);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reason field is still empty, so confirm must be refused with a toast and no PUT.
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("取消理由不能为空", ShadowToast.getTextOfLatestToast());
        // last returns null because no cancel request has been recorded at this point.
        assertNull(server.last("PUT", "alone/task/cancel"));
        ((EditText) dialog.findViewById(R.id.remark)).setText("重复派发");
        dialog.findViewById(R.id.confirm).performClick();
        // The toast appears only after the PUT reply, so the wait also guarantees that the request
        // was recorded.
        AppRun.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = json(server.last("PUT", "alone/task/cancel"));
        assertEquals("T1", sent.get("TaskGuid").getAsString());
        assertEquals("重复派发", sent.get("CancelReason").getAsString());
    }

    /** A new task with an executor picked on ExecutorActivity and start and end times is posted. */
    @Test
    public void newTaskWithExecutorAndTimesIsPosted() throws Exception {
        server.reply("GET", "alone/task/pageList", page("[]"));
        server.reply("GET", "alone/task/executor/list", ok("[{\"Guid\":\"E1\",\"StaffName\":\"李强\",\"StaffJob\":\"巡检员\","
                + "\"StaffDepartment\":\"安全部\",\"AvatarUrl\":\"\"}]"));
        server.reply("POST", "alone/task/add", ok("\"\""));
        IndividualTaskActivity tasks = Robolectric.buildActivity(IndividualTaskActivity.class).setup().get();
        tasks.findViewById(R.id.toolbar_right).performClick();
        IndividualTaskAddActivity add = AppRun.next(IndividualTaskAddActivity.class);
        ((EditText) add.findViewById(R.id.value_title)).setText("消防通道清理");
        ((EditText) add.findViewById(R.id.value_content)).setText("清理B1通道杂物");
        add.findViewById(R.id.value_person).performClick();
        // The person field starts ExecutorActivity for a result; that intent is used to build the
        // activity by hand.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        ExecutorActivity executors = Robolectric.buildActivity(ExecutorActivity.class, pick.intent).setup().get();
        row(executors, R.id.list, 0).performClick();
        executors.findViewById(R.id.confirm).performClick();
        // Confirm sets the result and finishes; the result code and intent are then delivered to
        // the add screen as a returning activity would deliver them.
        assertTrue(executors.isFinishing());
        shadowOf(add).receiveResult(pick.intent, shadowOf(executors).getResultCode(), shadowOf(executors).getResultIntent());
        assertEquals("李强", ((TextView) add.findViewById(R.id.value_person)).getText().toString());
        // Each time field opens a picker dialog, and confirming it unchanged takes the picker's
        // preset value.
        for (int field : new int[] {R.id.value_start, R.id.value_end}) {
            add.findViewById(field).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        }
        String start = ((TextView) add.findViewById(R.id.value_start)).getText().toString();
        // The start time reads year-month-day hour:minute, with one- or two-digit month and day,
        // and the same text is expected in the POST body.
        assertTrue(start, start.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{2}:\\d{2}"));
        add.findViewById(R.id.bn_submit).performClick();
        // The add screen finishes only after the post succeeds.
        AppRun.idleUntil(add::isFinishing);
        JsonObject sent = json(server.last("POST", "alone/task/add"));
        assertEquals("消防通道清理", sent.get("TaskTitle").getAsString());
        assertEquals("E1", sent.getAsJsonArray("ExecutorModelList").get(0).getAsJsonObject().get("ExecGuid").getAsString());
        assertEquals(start, sent.get("StartTime").getAsString());
        assertEquals("清理B1通道杂物", sent.get("TaskContent").getAsString());
        // No devices were picked, so DeviceModelList is empty.
        assertEquals(0, sent.getAsJsonArray("DeviceModelList").size());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** A patrol man downloads a task without devices, handles it, and it is sent and leaves the phone. */
    @Test
    public void downloadedTaskWithoutDevicesIsHandled() throws Exception {
        IndividualTaskActivity tasks = download(task("T2", 1, 0, 0), detail("T2", 1, "[]"));
        // The download query carries the task guid and the row's TotalPoint.
        assertEquals("taskGuid=T2&totalPoint=0", server.last("GET", "alone/task/downloadTask").query);
        // The downloaded detail is now stored on the phone.
        assertEquals(1, stored().count());
        server.reply("PUT", "alone/task/handle/no/device", ok("\"\""));
        // With totalPoint 0 the watch button opens the handling screen directly.
        row(tasks, R.id.task_list, 0).findViewById(R.id.watch).performClick();
        IndividualTaskHandleActivity handle = AppRun.next(IndividualTaskHandleActivity.class);
        handle.findViewById(R.id.bn_submit).performClick();
        // Submitting without a conclusion is refused with a toast before anything is sent.
        assertEquals("处理结论不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) handle.findViewById(R.id.text_remark)).setText("已清理完毕");
        handle.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(handle::isFinishing);
        JsonObject sent = json(server.last("PUT", "alone/task/handle/no/device"));
        assertEquals("T2", sent.get("Guid").getAsString());
        // IsAnew is 0 for this handling.
        assertEquals(0, sent.get("IsAnew").getAsInt());
        assertEquals("已清理完毕", sent.get("TaskResult").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stored task is removed after the send, which can happen after the screen finishes,
        // hence the wait.
        AppRun.idleUntil(() -> stored().count() == 0);
    }

    /** Without a network the handled task stays on the phone and nothing is sent. */
    @Test
    public void handlingWithoutNetworkKeepsTaskOnPhone() throws Exception {
        // Earlier tests may already have sent this PUT; keeping the last recorded one lets
        // assertSame prove that no new one arrives.
        ApiServer.Request before = server.last("PUT", "alone/task/handle/no/device");
        IndividualTaskActivity tasks = download(task("T2", 1, 0, 0), detail("T2", 1, "[]"));
        row(tasks, R.id.task_list, 0).findViewById(R.id.watch).performClick();
        IndividualTaskHandleActivity handle = AppRun.next(IndividualTaskHandleActivity.class);
        // The network is removed only after the handling screen is open, so the download above
        // still reached the server.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) handle.findViewById(R.id.text_remark)).setText("已清理完毕");
        handle.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(handle::isFinishing);
        // Without a network the screen still finishes, after saving the result locally.
        assertEquals("当前无网络，已保存本地", ShadowToast.getTextOfLatestToast());
        assertSame(before, server.last("PUT", "alone/task/handle/no/device"));
        // The result typed on the screen is written into the stored task.
        assertEquals("已清理完毕", stored().getAll().get(0).getTaskResult());
    }

    /** Each linked device is handled on the phone, then the devices and the task are sent. */
    @Test
    public void deviceTaskIsHandledPerDeviceThenSent() throws Exception {
        // totalPoint 1 and one device make the watch button open the detail screen with type 1.
        IndividualTaskActivity tasks = download(task("T3", 1, 0, 1), detail("T3", 1, "[" + DEVICE + "]"));
        server.reply("PUT", "alone/task/handle/device", ok("\"\""));
        server.reply("PUT", "alone/task/handle/no/device", ok("\"\""));
        row(tasks, R.id.task_list, 0).findViewById(R.id.watch).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("type", 0));
        // The controller is kept so the screen can be paused and resumed once the device is
        // handled.
        ActivityController<IndividualTaskDetailActivity> controller = Robolectric.buildActivity(IndividualTaskDetailActivity.class, open).setup();
        IndividualTaskDetailActivity detail = controller.get();
        View device = row(detail, R.id.device_list, 0);
        TextView state = device.findViewById(R.id.device_state);
        // An unhandled device shows 去处理 and blocks submitting the task.
        assertEquals("去处理", state.getText().toString());
        detail.findViewById(R.id.bn_submit).performClick();
        assertEquals("有设备未处理", ShadowToast.getTextOfLatestToast());
        state.performClick();
        IndividualTaskDeviceHandleActivity handle = AppRun.next(IndividualTaskDeviceHandleActivity.class);
        ((EditText) handle.findViewById(R.id.text_remark)).setText("探头已清洁");
        handle.findViewById(R.id.bn_submit).performClick();
        // Device handling finishes at once without waiting on the server.
        assertTrue(handle.isFinishing());
        // Pausing and resuming brings the detail screen back to the front, as returning from the
        // handling screen would; the wait below expects the device row to read 已处理 afterwards.
        controller.pause().resume();
        AppRun.idleUntil(() -> {
            try {
                // The row is looked up on every pass because a refreshed list binds new views; row
                // declares InterruptedException, which this lambda cannot throw.
                return "已处理".equals(((TextView) row(detail, R.id.device_list, 0).findViewById(R.id.device_state)).getText().toString());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        // Requests before this index are skipped, so the wait only matches the task PUT caused by
        // this submit.
        int mark = server.requests().size();
        detail.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(() -> server.requests().stream().skip(mark).anyMatch(r -> r.path.equals("alone/task/handle/no/device")));
        // The device PUT carries the device guid, its task guid and the result typed on the
        // handling screen.
        JsonObject sentDevice = json(server.last("PUT", "alone/task/handle/device"));
        assertEquals("D1", sentDevice.get("Guid").getAsString());
        assertEquals("T3", sentDevice.get("TaskGuid").getAsString());
        assertEquals("探头已清洁", sentDevice.get("ProcessResult").getAsString());
        assertEquals("T3", json(server.last("PUT", "alone/task/handle/no/device")).get("Guid").getAsString());
        // Upload progress is shown in an UploadDialog, which must end on 上传成功.
        Dialog upload = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UploadDialog).findFirst().get();
        AppRun.idleUntil(() -> "上传成功".equals(((TextView) upload.findViewById(R.id.progress_state)).getText().toString()));
    }

    /** A device task kept on the phone without devices is still sent. */
    @Test
    public void deviceTaskWithoutStoredDevicesIsSent() throws Exception {
        // The stored detail has no devices although the row's TotalPoint is 1, and the watch
        // button still opens the detail screen.
        IndividualTaskActivity tasks = download(task("T4", 1, 0, 1), detail("T4", 1, "[]"));
        server.reply("PUT", "alone/task/handle/no/device", ok("\"\""));
        row(tasks, R.id.task_list, 0).findViewById(R.id.watch).performClick();
        IndividualTaskDetailActivity detail = AppRun.next(IndividualTaskDetailActivity.class);
        int mark = server.requests().size();
        // The submit has no device to send, yet it must still send the task.
        detail.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(() -> server.requests().stream().skip(mark).anyMatch(r -> r.path.equals("alone/task/handle/no/device")));
        assertEquals("T4", json(server.last("PUT", "alone/task/handle/no/device")).get("Guid").getAsString());
    }

    /** The admin may not close a task while a device waits; approving the device sends alone/device/examine. */
    @Test
    public void adminApprovesHandledDevice() throws Exception {
        // The device now has AuditStatus 2 and a handling result, which the detail shows as 待审核.
        String waiting = DEVICE.replace("\"AuditStatus\":1", "\"AuditStatus\":2").replace("\"TaskResult\":\"\"", "\"TaskResult\":\"探头已清洁\"");
        server.reply("GET", "alone/device/task", ok(detail("T3", 4, "[" + waiting + "]")));
        // The device details come back with IsAdmin 1, and the test then expects the agree button
        // to show.
        server.reply("GET", "alonetask/device/detials", ok(waiting.replace("\"IsAdmin\":0", "\"IsAdmin\":1")));
        server.reply("PUT", "alone/device/examine", ok("\"\""));
        // Opened directly with type 0 and hasDevice, unlike the type 1 a download opens with; the
        // detail then comes from alone/device/task, queried by TaskGuid.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IndividualTaskDetailActivity.class)
                .putExtra("guid", "T3").putExtra("hasDevice", true).putExtra("type", 0);
        IndividualTaskDetailActivity detail = Robolectric.buildActivity(IndividualTaskDetailActivity.class, open).setup().get();
        View device = row(detail, R.id.device_list, 0);
        assertEquals("TaskGuid=T3", server.last("GET", "alone/device/task").query);
        assertEquals("待审核", ((TextView) device.findViewById(R.id.device_state)).getText().toString());
        detail.findViewById(R.id.bn_submit).performClick();
        // A device waiting for approval blocks closing the task.
        assertEquals("有设备未审批", ShadowToast.getTextOfLatestToast());
        device.findViewById(R.id.device_state).performClick();
        IndividualTaskDeviceDetailActivity deviceDetail = AppRun.next(IndividualTaskDeviceDetailActivity.class);
        View agree = deviceDetail.findViewById(R.id.bn_agree);
        // The agree button appears only after the device details reply, so the test waits for it
        // to be shown.
        AppRun.idleUntil(() -> agree.isShown());
        // The device guid goes out under the key PoindGuid.
        assertEquals("PoindGuid=D1", server.last("GET", "alonetask/device/detials").query);
        assertTrue(AppRun.texts(deviceDetail.getWindow().getDecorView()).contains("探头已清洁"));
        agree.performClick();
        IndividualTaskApprovalActivity approval = AppRun.next(IndividualTaskApprovalActivity.class);
        ((EditText) approval.findViewById(R.id.remark)).setText("处理到位");
        approval.findViewById(R.id.bn_submit).performClick();
        AppRun.idleUntil(approval::isFinishing);
        JsonObject sent = json(server.last("PUT", "alone/device/examine"));
        assertEquals("D1", sent.get("Point_DeviceGuid").getAsString());
        // Approving sends AuditStatus 3, after the 1 and 2 used in the device states above.
        assertEquals(3, sent.get("AuditStatus").getAsInt());
        assertEquals("处理到位", sent.get("AuditContent").getAsString());
        // The examine body names only the device, not its task.
        assertFalse(sent.has("TaskGuid"));
    }
}
