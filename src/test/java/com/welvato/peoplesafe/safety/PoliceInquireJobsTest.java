/*
 * Exercises the alarm-record screens against a stub server: the statistics screen, the alarm list
 * and its filter popup, handling an alarm, a video alarm opening its camera, and a door and window
 * history. Before each test the user is logged in, and the filter dictionaries and a one-alarm
 * list are stubbed. Shared helpers set rights with grant and read back requests with pageOne,
 * sent, query and json. Those lookups take a mark, the size of server.requests() recorded just
 * before an action, so only requests made after it are examined.
 */
package com.welvato.peoplesafe.safety;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.police.PoliceInquire;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireListActivity;
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireMainActivity;
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquirePostActivity;
import com.welvato.peoplesafe.ui.policeInquire.PoliceInquireViewModel;
import com.welvato.peoplesafe.ui.policeInquire.VideoPlayActivity;
import com.welvato.peoplesafe.ui.policeInquire.home.PoliceInquireList2Activity;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.pageOne;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.grant;
import static com.welvato.peoplesafe.AppRun.ok;
import static com.welvato.peoplesafe.AppRun.query;
import static com.welvato.peoplesafe.AppRun.row;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.sent;
import static com.welvato.peoplesafe.safety.RiskReportJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarm records. */
@RunWith(RobolectricTestRunner.class)
public class PoliceInquireJobsTest {
    /**
     * One stub server shared by all tests in the class.
     */
    private static ApiServer server;

    /** One fire-host alarm, not yet handled (no ResultType). */
    private static final String ALARM = "{\"AlarmDeviceTable\":\"T_Dev\",\"AlarmEventTable\":\"T_Evt\",\"CDSourceCode\":5,"
            + "\"DeviceName\":\"1号主机\",\"DevicePosition\":\"一楼消控室\",\"EventOccuredTime\":\"2024-05-01 08:00\","
            + "\"EventTypeCode\":\"E01\",\"EventTypeText\":\"火警\",\"Guid\":\"A-1\",\"UnitName\":\"华安物业\","
            + "\"AlarmHostNum\":7,\"DeviceParts\":\"烟感\",\"AlarmLocNum\":\"L-3\",\"LineList\":\"\",\"AlarmHostName\":\"主机A\","
            + "\"ProcessTime\":\"\",\"Remark\":\"\",\"Operator\":\"\",\"OperatorRecord\":\"\",\"EventTime\":\"\",\"Location\":\"\"}";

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
        // Every test gets an event-type dictionary with E01, a result-type dictionary with R-1 and
        // a list holding the single alarm.
        server.reply("GET", "dict/device/screen/list", ok("[{\"EventGuid\":\"g1\",\"EventTypeCode\":\"E01\",\"EventTypeText\":\"火警\"}]"));
        server.reply("GET", "dict/event/1/result/type/list", ok("[{\"ResultType\":\"真实火警\",\"ResultTypeGuid\":\"R-1\"}]"));
        server.reply("GET", "event/rma/host/list", ok("{\"List\":[" + ALARM + "],\"Total\":1}"));
    }

    @Test
    public void statisticsShowCountsPerGrantedDeviceKindAndOpenTheirList() throws Exception {
        // Grants one group code and two entry codes; the screen shows only tiles whose code was
        // granted.
        grant("4-2", "4-2-1", "4-2-2");
        // Only two counts are non-zero, 9 and 3; no tile is granted for the 9, so only the 3 can
        // appear.
        server.reply("GET", "event/alarm/statis", ok("{\"AFSB_DLSB\":0,\"AFSB_SPJK\":0,\"LWSB_CSZZ\":9,\"XFSS_BJZJ\":3,"
                + "\"XFSS_DLSB\":0,\"XFSS_XFSB\":0,\"ZHYD_DLSB\":0,\"ZHYD_JCSB\":0,\"ZHYD_JCZJ\":0,\"ZHYS_DLSB\":0,\"ZHYS_JCSB\":0,\"ZHYS_WCLDY\":0}"));
        PoliceInquireMainActivity main = Robolectric.buildActivity(PoliceInquireMainActivity.class).setup().get();
        // The 3 appearing shows that the statistics reply has been applied.
        AppRun.idleUntil(() -> texts(main).contains("3"));
        // Only the granted group and entries show; the network count (9) has no tile to go to.
        assertEquals(java.util.Arrays.asList("警情查询", "消防设施", "报警主机", "3", "消防设备"), texts(main));

        // Row 1 of the tile list is 报警主机, and tapping it opens the list titled after that tile.
        row(main.findViewById(R.id.police_list), 1).performClick();
        PoliceInquireListActivity list = AppRun.next(PoliceInquireListActivity.class);
        assertEquals("报警主机", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
    }

    private static PoliceInquireListActivity fireHostList() {
        // Type 21 is the kind whose list is read from event/rma/host/list, as the other tests'
        // stubs show.
        return Robolectric.buildActivity(PoliceInquireListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PoliceInquireListActivity.class).putExtra("type", 21)).setup().get();
    }

    @Test
    public void alarmListLoadsThenReloadsWithTheChosenFilters() throws Exception {
        // Requests made before the list opens are excluded from the checks below.
        int mark = server.requests().size();
        PoliceInquireListActivity list = fireHostList();
        RecyclerView alarms = list.findViewById(R.id.alarm_list);
        AppRun.idleUntil(() -> alarms.getAdapter().getItemCount() > 0);
        Map<String, String> first = pageOne(server, mark, "event/rma/host/list");
        assertEquals("1", first.get("pageIndex"));
        // With no filter chosen yet, isProcess is sent empty.
        assertEquals("", first.get("isProcess"));
        // Using the activity as the owner returns the same view model instance the screen uses.
        PoliceInquireViewModel model = new ViewModelProvider(list).get(PoliceInquireViewModel.class);
        // Each filter list holds 2 entries: a leading 全部 plus the one stubbed item, which is why
        // the popup picks row 1 below.
        AppRun.idleUntil(() -> model.getEventList().size() == 2 && model.getResultList().size() == 2);
        assertEquals("1", query(sent(server, mark, "GET", "dict/device/screen/list")).get("eventSourceCode"));
        // The row shows the alarm's AlarmHostNum, 7.
        assertTrue(texts(row(alarms, 0)).contains("7"));

        list.findViewById(R.id.select).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        row(popup.findViewById(R.id.filter_list), 1).performClick();   // 未处理
        row(popup.findViewById(R.id.filter_list2), 1).performClick();  // 火警 (after 全部)
        row(popup.findViewById(R.id.filter_list3), 1).performClick();  // 真实火警 (after 全部)
        // The mark is taken after the choices are made, so only the request sent by confirm is
        // read.
        int before = server.requests().size();
        popup.findViewById(R.id.filter_confirm).performClick();
        AppRun.idleUntil(() -> pageOne(server, before, "event/rma/host/list") != null);
        Map<String, String> filtered = pageOne(server, before, "event/rma/host/list");
        // Choosing 未处理 sends isProcess 0, and the other two choices send the stubbed code E01 and
        // guid R-1.
        assertEquals("0", filtered.get("isProcess"));
        assertEquals("E01", filtered.get("eventTypeCode"));
        assertEquals("R-1", filtered.get("resultTypeGuid"));
    }

    @Test
    public void failedListShowsTheServerMessage() throws Exception {
        // The list reply fails, and its server message is what the toast must show.
        server.reply("GET", "event/rma/host/list", RiskReportJobsTest.fail("查询失败"));
        fireHostList();
        AppRun.idleUntil(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappingAnUnhandledAlarmNeedsTheProcessRight() throws Exception {
        int mark = server.requests().size();
        PoliceInquireListActivity list = fireHostList();
        RecyclerView alarms = list.findViewById(R.id.alarm_list);
        AppRun.idleUntil(() -> alarms.getAdapter().getItemCount() > 0);
        row(alarms, 0).performClick();
        // Without the Process right the tap starts nothing.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same row works once the right is granted, without reopening the list, so the right
        // is checked at tap time.
        grant("4-2-1:Process");
        row(alarms, 0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PoliceInquirePostActivity.class.getName(), intent.getComponent().getClassName());
        // The handling screen receives the list's type and the tapped alarm as its bean.
        assertEquals(21, intent.getIntExtra("type", 0));
        assertEquals("A-1", ((PoliceInquire) intent.getSerializableExtra("bean")).getGuid());
    }

    private static PoliceInquirePostActivity post(int type, PoliceInquire alarm) {
        // Mirrors the intent the list builds: type and bean extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoliceInquirePostActivity.class)
                .putExtra("type", type).putExtra("bean", alarm);
        return Robolectric.buildActivity(PoliceInquirePostActivity.class, intent).setup().get();
    }

    private static PoliceInquire alarm() {
        // Parses ALARM the same way the list reply is read, giving a PoliceInquire with Guid A-1.
        return new com.google.gson.Gson().fromJson(ALARM, PoliceInquire.class);
    }

    /**
     * Detail reply for the alarm; its AlarmDeviceGuid V-1 is the camera the video test then loads.
     */
    private static final String DETAIL = "{\"AlarmDeviceTable\":\"T_Dev\",\"AlarmEventTable\":\"T_Evt\",\"AlarmHostNum\":7,"
            + "\"CDSourceCode\":5,\"DeviceModelName\":\"M\",\"DeviceName\":\"1号主机\",\"DevicePosition\":\"一楼消控室\","
            + "\"EventOccuredTime\":\"2024-05-01 08:00\",\"EventTypeCode\":\"E01\",\"EventTypeText\":\"火警\",\"FireControlName\":\"王五\","
            + "\"FireControlPhone\":\"13900000001\",\"Guid\":\"A-1\",\"ResultType\":\"\",\"UnitName\":\"华安物业\","
            + "\"VideoPicture\":\"\",\"AlarmDeviceGuid\":\"V-1\"}";

    @Test
    public void handlingAnAlarmSendsTheChosenResultAndRemark() throws Exception {
        server.reply("GET", "event/rma/host/detail", ok(DETAIL));
        // Result types are requested by the alarm's event type code E01, not from the dictionary
        // stubbed for the list.
        server.reply("GET", "dict/event/alarm/E01/result/type/list", ok("[{\"ResultType\":\"误报\",\"ResultTypeGuid\":\"R-9\"}]"));
        server.reply("POST", "event/process", ok("null"));
        int mark = server.requests().size();
        PoliceInquirePostActivity post = post(21, alarm());
        RecyclerView results = post.findViewById(R.id.result_list);
        // The result list fills only after the detail and result types have arrived.
        AppRun.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        Map<String, String> asked = query(sent(server, mark, "GET", "event/rma/host/detail"));
        // The detail request identifies the alarm by its Guid and event table.
        assertEquals("A-1", asked.get("guid"));
        assertEquals("T_Evt", asked.get("alarmEventTable"));
        assertTrue(texts(post).contains("华安物业"));

        post.findViewById(R.id.confirm).performClick();
        // Confirming with no result chosen is refused with this toast.
        assertEquals("处理结果不能为空", ShadowToast.getTextOfLatestToast());
        row(results, 0).performClick();
        ((EditText) post.findViewById(R.id.process_remark)).setText("已复位");
        post.findViewById(R.id.confirm).performClick();
        // The screen finishes once the submission succeeds.
        AppRun.idleUntil(post::isFinishing);
        JsonObject sentBody = json(sent(server, mark, "POST", "event/process"));
        assertEquals("A-1", sentBody.get("Guid").getAsString());
        assertEquals("R-9", sentBody.get("ResultTypeGuid").getAsString());
        assertEquals("已复位", sentBody.get("ResultDescription").getAsString());
        assertEquals("T_Dev", sentBody.get("AlarmDeviceTable").getAsString());
        // Fields not sent for this type, such as HandoverGuid, are left out of the body entirely.
        assertFalse(sentBody.has("HandoverGuid"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoAlarmOpensTheLinkedCameraWhichLoadsItsStream() throws Exception {
        // Type 51 reads its detail from the video-device path; the token reply has empty fields.
        server.reply("GET", "event/wva/device/detail", ok(DETAIL));
        server.reply("GET", "dict/event/alarm/E01/result/type/list", ok("[]"));
        server.reply("GET", "flouride/accessToken", ok("{\"accessToken\":\"\",\"appKey\":\"\",\"expireTime\":\"\"}"));
        server.reply("GET", "wv/monitorVideo/V-1/detail", ok("{\"ChannelName\":\"大门通道\",\"Definition\":1,\"Guid\":\"V-1\","
                + "\"IsVoice\":false,\"StatusCode\":\"00\",\"VideoPort\":8000,\"VideoConnectType\":0}"));
        server.reply("POST", "wv/updat/isVoice", ok("null"));
        PoliceInquirePostActivity post = post(51, alarm());
        // The play button gets its listener only after the detail has loaded.
        AppRun.idleUntil(() -> post.findViewById(R.id.bn_play).hasOnClickListeners());
        post.findViewById(R.id.bn_play).performClick();
        VideoPlayActivity video = AppRun.next(VideoPlayActivity.class);
        video.findViewById(R.id.player_level).performClick();   // before the camera's detail has come: nothing happens
        TextView title = video.findViewById(R.id.title_video);
        // The title comes from the camera's ChannelName once its detail arrives.
        AppRun.idleUntil(() -> "大门通道".equals(title.getText().toString()));

        int mark = server.requests().size();
        video.findViewById(R.id.player_sound).performClick();
        AppRun.idleUntil(() -> sent(server, mark, "POST", "wv/updat/isVoice") != null);
        // The camera had IsVoice false, so the sound button posts the form body with IsVoice=1.
        assertEquals("Guid=V-1&IsVoice=1", sent(server, mark, "POST", "wv/updat/isVoice").body);
    }

    @Test
    public void doorAndWindowHistoryListsTheRecordsOfOneDevice() throws Exception {
        // Same alarm fields, but with an OperatorRecord value the history row must show.
        String record = ALARM.replace("\"OperatorRecord\":\"\"", "\"OperatorRecord\":\"远程关窗\"");
        server.reply("GET", "event/wha/doorOrWindows/record/list", ok("{\"List\":[" + record + "],\"Total\":1}"));
        int mark = server.requests().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoliceInquireList2Activity.class)
                .putExtra("type", 61).putExtra("guid", "D-7").putExtra("history", true);
        PoliceInquireList2Activity list = Robolectric.buildActivity(PoliceInquireList2Activity.class, intent).setup().get();
        RecyclerView records = list.findViewById(R.id.alarm_list);
        AppRun.idleUntil(() -> records.getAdapter().getItemCount() > 0);
        // The history flag changes the toolbar title.
        assertEquals("历史记录", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
        Map<String, String> asked = pageOne(server, mark, "event/wha/doorOrWindows/record/list");
        // The device guid from the intent is sent as deviceGuid, starting at page 1.
        assertEquals("D-7", asked.get("deviceGuid"));
        assertEquals("1", asked.get("pageIndex"));
        assertTrue(texts(row(records, 0)).containsAll(java.util.Arrays.asList("1号主机", "远程关窗")));
    }
}
