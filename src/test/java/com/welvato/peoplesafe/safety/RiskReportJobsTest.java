/*
 * Robolectric tests that drive the user's hazard-report screens against a stub API server, plus
 * static helpers that SafeManageJobsTest imports. The server is started once for the class. Each
 * test registers canned answers with reply(method, path, body), builds or clicks through
 * activities, and waits on asynchronous work with AppRun.idleUntil. It then inspects the requests
 * the server recorded. The request log is shared across tests, so a test notes its size as a mark
 * before acting, and sent and pageOne search only the requests after that mark. logIn runs before
 * every test, so each screen is built with a logged-in session.
 */
package com.welvato.peoplesafe.safety;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.Authority;
import com.welvato.peoplesafe.model.bean.riskReport.ReportType;
import com.welvato.peoplesafe.model.local.AuthorityObject;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.riskReport.RiskReportActivity;
import com.welvato.peoplesafe.ui.riskReport.RiskReportDetailActivity;
import com.welvato.peoplesafe.ui.riskReport.RiskReportLocationActivity;
import com.welvato.peoplesafe.ui.riskReport.RiskReportMineActivity;
import com.welvato.peoplesafe.ui.riskReport.RiskReportSubmitActivity;
import com.welvato.peoplesafe.ui.riskReport.RiskReportTypeActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.welvato.peoplesafe.AppRun.json;
import static com.welvato.peoplesafe.AppRun.query;
import static com.welvato.peoplesafe.AppRun.row;
import static com.welvato.peoplesafe.AppRun.ok;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hazard reports by users. Also holds the helpers of the other
 * safety tests.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskReportJobsTest {
    /**
     * One server for every test in the class, so replies and the request log outlive a single
     * test; started in startServer and shut down in stopServer.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Loads its canned data from the stubs/data set; tests add or override answers per path
        // with reply.
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before each test so every activity built afterwards finds a logged-in user.
        AppRun.loggedIn();
    }

    // ---- helpers shared by the safety tests ----

    static String fail(String message) {
        // Builds the failure envelope: IsSuccess false, Code 1, null ReturnObject. The message is
        // inserted as is, so callers pass plain text without quotes or backslashes.
        return "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"" + message + "\",\"ReturnObject\":null}";
    }

    /** Adds menu authorities to the logged-in user: "code" or "code:Op1,Op2" (e.g. "5-1-1:Verify"). */
    static void grant(String... codes) {
        // One map per code; they are turned into Authority objects at the end rather than built
        // field by field.
        List<Map<String, Object>> menus = new ArrayList<>();
        for (String code : codes) {
            // "5-1-1:Verify" splits into the code "5-1-1" and the operation list "Verify", while a
            // bare "5-1" yields a single part and only the defaults below.
            String[] parts = code.split(":");
            Map<String, Object> operate = new HashMap<>();
            // Every granted menu can at least be queried, whatever operations are listed.
            operate.put("Query", true);
            // Each comma-separated operation is switched on, e.g. "5-1-3:Process" sets Process to
            // true next to Query.
            if (parts.length > 1) for (String op : parts[1].split(",")) operate.put(op, true);
            Map<String, Object> menu = new HashMap<>();
            menu.put("MenuCode", parts[0]);
            // The guid and name are derived from the code, so each entry is distinct and the same
            // on every run.
            menu.put("MenuGuid", "M-" + parts[0]);
            menu.put("MenuName", parts[0]);
            // The parent is the code minus its last dash segment: "5-1-1" gives "5-1", "5-1" gives
            // "5", and "5" gives an empty parent.
            menu.put("ParentCode", parts[0].contains("-") ? parts[0].substring(0, parts[0].lastIndexOf('-')) : "");
            menu.put("MenuOperate", operate);
            menus.add(menu);
        }
        Gson gson = new Gson();
        // Round-trips the maps through Gson JSON, so the map keys must match the names Authority
        // is deserialized from; an unmatched key is silently dropped.
        List<Authority> list = gson.fromJson(gson.toJson(menus), new TypeToken<List<Authority>>() { }.getType());
        // Stored on the process-wide AuthorityObject singleton, which is why tests call grant
        // before building the screen that shows or hides actions.
        AuthorityObject.INSTANCE.putAuthority(list);
    }

    /** The latest request for method and path received after the first `mark` requests, or null. */
    static ApiServer.Request sent(ApiServer server, int mark, String method, String path) {
        // Reads the whole log each call, so a request that arrives while idling is seen by the
        // next call.
        List<ApiServer.Request> all = server.requests();
        // Walks backwards from the newest request and stops at index mark, so the latest match
        // wins and requests before the mark are never returned.
        for (int i = all.size() - 1; i >= mark; i--) {
            ApiServer.Request r = all.get(i);
            // The method is matched without regard to case but the path exactly; with no match the
            // loop ends and null is returned, which tests use with assertNull to prove nothing was
            // sent.
            if (r.method.equalsIgnoreCase(method) && r.path.equals(path)) return r;
        }
        return null;
    }

    /**
     * The query of the first GET of page 1 of a paged list received after the first `mark`
     * requests, or null. (The stand-in answers by path only, so a list gets its page again for
     * every later page it asks for; the test reads page 1.)
     */
    static Map<String, String> pageOne(ApiServer server, int mark, String path) {
        // Scans forward from the mark, unlike sent, so the earliest page-1 request is chosen.
        List<ApiServer.Request> all = server.requests();
        for (int i = mark; i < all.size(); i++) {
            ApiServer.Request r = all.get(i);
            // Only GETs whose pageIndex query value is "1" count, so the repeated requests for
            // later pages are skipped.
            if (r.method.equals("GET") && r.path.equals(path) && "1".equals(query(r).get("pageIndex"))) return query(r);
        }
        return null;
    }

    /**
     * Collects the texts under the window's decor view, so everything the activity shows is
     * included, not just one list.
     */
    static List<String> texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    /**
     * Same collection for a single view, typically one RecyclerView row.
     */
    static List<String> texts(View view) {
        return AppRun.texts(view);
    }

    // ---- report a hazard ----

    private static final String TYPES = "[{\"Guid\":\"T-1\",\"StatusCode\":\"1\",\"StatusText\":\"消防通道\"},"
            + "{\"Guid\":\"T-2\",\"StatusCode\":\"2\",\"StatusText\":\"电气线路\"}]";

    @Test
    public void reportGoesFromTypeToLocationToSubmitAndPostsTheReport() throws Exception {
        // Two types are offered, so row 1 of the type list is the second one, guid T-2, which the
        // report body must later carry.
        server.reply("GET", "riskReport/type/list", ok(TYPES));
        // A successful submit answers with the new report's guid as a JSON string.
        server.reply("POST", "riskReport/message", ok("\"R-9\""));
        // setup() takes the activity through create, start and resume before it is clicked.
        RiskReportActivity start = Robolectric.buildActivity(RiskReportActivity.class).setup().get();
        start.findViewById(R.id.report_submit).performClick();
        // Picks up the RiskReportTypeActivity the click started; the types are fetched
        // asynchronously once it is built.
        RiskReportTypeActivity types = AppRun.next(RiskReportTypeActivity.class);
        RecyclerView typeList = types.findViewById(R.id.report_list);
        // Waits for the adapter to exist and hold both types before a row is touched.
        AppRun.idleUntil(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(typeList, 1)).contains("电气线路"));
        // Tapping the second row chooses T-2 and moves on to the location screen.
        row(typeList, 1).performClick();

        // The map and its search cannot run here: the place is picked as the list would pick it.
        RiskReportLocationActivity location = AppRun.next(RiskReportLocationActivity.class);
        // Confirming before any place is chosen is refused with a toast, and no submit screen
        // follows.
        location.findViewById(R.id.bn_confirm).performClick();
        assertEquals("请选择定位", ShadowToast.getTextOfLatestToast());
        PoiItem place = new PoiItem("P-1", new LatLonPoint(30.5, 114.3), "阳光小区", "幸福路8号");
        place.setProvinceName("湖北省");
        place.setCityName("武汉市");
        place.setAdName("洪山区");
        // Hands the screen a place directly, as a tap in its result list would.
        location.setSelectItem(place);
        // With a place set, confirm opens the submit screen carrying the chosen type and location
        // text.
        location.findViewById(R.id.bn_confirm).performClick();

        RiskReportSubmitActivity submit = AppRun.next(RiskReportSubmitActivity.class);
        assertEquals("电气线路", ((TextView) submit.findViewById(R.id.text_type)).getText().toString());
        // The location text joins province, city, district and the street snippet with no
        // separator; the place's title is left out, so the result here is the four parts run
        // together.
        assertEquals("湖北省武汉市洪山区幸福路8号", ((TextView) submit.findViewById(R.id.text_local)).getText().toString());
        ((EditText) submit.findViewById(R.id.text_object)).setText("阳光小区");
        ((EditText) submit.findViewById(R.id.text_address)).setText("3栋楼道");
        ((EditText) submit.findViewById(R.id.text_remark)).setText("楼道堆放杂物");
        // Noted after filling the form, so sent below sees only the submission.
        int mark = server.requests().size();
        submit.findViewById(R.id.bn_send).performClick();
        // The post is asynchronous; the screen finishes only once the success reply has been
        // handled.
        AppRun.idleUntil(submit::isFinishing);
        JsonObject report = json(sent(server, mark, "POST", "riskReport/message"));
        assertEquals("T-2", report.get("RiskType").getAsString());
        assertEquals("阳光小区", report.get("QuestionObject").getAsString());
        assertEquals("3栋楼道", report.get("QuestionAddress").getAsString());
        assertEquals("湖北省武汉市洪山区幸福路8号", report.get("QuestionPosition").getAsString());
        assertEquals("楼道堆放杂物", report.get("Remark").getAsString());
        // No photos or videos were added, so the attachment list goes out as an empty array rather
        // than being omitted.
        assertEquals(0, report.get("RiskFileList").getAsJsonArray().size());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the submit screen directly with type T-1 and a location text, skipping the type and
     * location steps.
     */
    private static RiskReportSubmitActivity submitScreen() {
        ReportType type = new ReportType("T-1", "1", "消防通道");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskReportSubmitActivity.class)
                .putExtra("type", type).putExtra("local", "湖北省武汉市");
        return Robolectric.buildActivity(RiskReportSubmitActivity.class, intent).setup().get();
    }

    @Test
    public void reportWithoutItsObjectIsRefusedBeforeSending() {
        // Noted before the screen is built so that anything it sends while opening would also be
        // caught.
        int mark = server.requests().size();
        RiskReportSubmitActivity submit = submitScreen();
        submit.findViewById(R.id.bn_send).performClick();
        // Validation happens synchronously on click, so the toast is already there without idling.
        assertEquals("请输入隐患所在位置或所属主体", ShadowToast.getTextOfLatestToast());
        // Null proves the empty form was never posted.
        assertNull(sent(server, mark, "POST", "riskReport/message"));
    }

    @Test
    public void refusedReportShowsTheMessageAndStays() throws Exception {
        // The server refuses with its own message, which the screen must show as the toast.
        server.reply("POST", "riskReport/message", fail("提报过于频繁"));
        RiskReportSubmitActivity submit = submitScreen();
        ((EditText) submit.findViewById(R.id.text_object)).setText("阳光小区");
        submit.findViewById(R.id.bn_send).performClick();
        AppRun.idleUntil(() -> "提报过于频繁".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the screen stays open and the send button is enabled again, so the user can
        // retry.
        assertTrue(!submit.isFinishing() && submit.findViewById(R.id.bn_send).isEnabled());
    }

    @Test
    public void videoPickedFromTheAlbumIsUploadedAsMp4() throws Exception {
        // The upload needs temporary storage credentials, answered here by the token
        // AppRun.ossToken builds for this server.
        server.reply("GET", "Oss/Sts/Android", AppRun.ossToken(server));
        RiskReportSubmitActivity submit = submitScreen();
        submit.findViewById(R.id.add_video).performClick();
        // Idles so the media-source dialog opened by the click is actually shown.
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.to_album).performClick();
        // The album choice starts a pick activity for a result, whose intent is reused to deliver
        // the answer.
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File clip = new File(submit.getCacheDir(), "clip.mp4");
        // Writes a few bytes to a .mp4 file in the cache directory to serve as the picked video.
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 8, 'f', 't', 'y', 'p'});
        int mark = server.requests().size();
        // Delivers the pick result with the file's URI as if the album had returned it.
        shadowOf(submit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        // The counter reads one of one once the video has been taken in, which is the signal that
        // the upload has run.
        AppRun.idleUntil(() -> "1/1".equals(((TextView) submit.findViewById(R.id.add_video_text)).getText().toString()));
        // The first PUT after the mark is the upload to storage; its path must keep the .mp4
        // extension.
        String put = server.requests().subList(mark, server.requests().size()).stream()
                .filter(r -> r.method.equals("PUT")).findFirst().get().path;
        assertTrue(put, put.endsWith(".mp4"));
    }

    // ---- my reports ----

    @Test
    public void myReportsListBothTabsAndAPendingOneCanBeWithdrawn() throws Exception {
        // The pending tab lists one untreated report, guid R-1.
        server.reply("GET", "riskReport/untreated/list", ok("{\"List\":[{\"CreateTime\":\"2024-05-01\",\"CurrentProcessResult\":\"待处理\","
                + "\"Guid\":\"R-1\",\"QuestionObject\":\"阳光小区\",\"Remark\":\"楼道堆物\",\"RiskTypeName\":\"消防通道\"}],\"Total\":1}"));
        // The processed tab lists a different report, so the texts show which tab is loaded.
        server.reply("GET", "riskReport/processed/list", ok("{\"List\":[{\"CurrentProcessResult\":\"已处理\",\"Guid\":\"R-2\","
                + "\"QuestionObject\":\"星光商场\",\"Remark\":\"\",\"ReplyTime\":\"2024-05-02\",\"RiskTypeName\":\"电气线路\"}],\"Total\":1}"));
        // RiskStatus 1 in the untreated detail is the state in which the withdraw button is shown
        // and wired.
        server.reply("GET", "riskReport/untreated/details", ok("{\"CreateTime\":\"2024-05-01\",\"RiskStatus\":1,\"CurrentProcessResult\":\"待处理\","
                + "\"EnclosureFileList\":[],\"QuestionObject\":\"阳光小区\",\"QuestionPosition\":\"湖北省武汉市\",\"RiskTypeName\":\"消防通道\","
                + "\"HandleTime\":\"\"}"));
        // Withdrawing is a PUT whose reply carries no data.
        server.reply("PUT", "riskReport/untreated/revoke", ok("null"));
        RiskReportActivity start = Robolectric.buildActivity(RiskReportActivity.class).setup().get();
        start.findViewById(R.id.report_mine).performClick();
        RiskReportMineActivity mine = AppRun.next(RiskReportMineActivity.class);
        RecyclerView reports = mine.findViewById(R.id.report_list);
        // The first tab loads the untreated list on opening.
        AppRun.idleUntil(() -> texts(mine).contains("阳光小区"));

        TabLayout tabs = mine.findViewById(R.id.report_tab);
        // Selecting tab 1 loads the processed list in the same RecyclerView.
        tabs.getTabAt(1).select();
        AppRun.idleUntil(() -> texts(mine).contains("星光商场"));
        // Switching back reloads the untreated list, so row 0 below is report R-1 and not the
        // processed one.
        tabs.getTabAt(0).select();
        AppRun.idleUntil(() -> texts(mine).contains("阳光小区"));
        row(reports, 0).performClick();

        // Taken before the detail screen is picked up, so its details request falls after the
        // mark.
        int mark = server.requests().size();
        RiskReportDetailActivity detail = AppRun.next(RiskReportDetailActivity.class);
        // The button becomes visible and gets its click listener only after the detail has loaded,
        // so both are awaited before clicking.
        AppRun.idleUntil(() -> detail.findViewById(R.id.bn_revoke).getVisibility() == View.VISIBLE && detail.findViewById(R.id.bn_revoke).hasOnClickListeners());
        // The detail is fetched with the report's guid in the guid query parameter.
        assertEquals("R-1", query(sent(server, mark, "GET", "riskReport/untreated/details")).get("guid"));
        assertTrue(texts(detail).contains("阳光小区"));
        detail.findViewById(R.id.bn_revoke).performClick();
        // The screen closes after a successful withdraw.
        AppRun.idleUntil(detail::isFinishing);
        // The withdraw request names the report in the riskGuid query parameter.
        assertEquals("R-1", query(sent(server, mark, "PUT", "riskReport/untreated/revoke")).get("riskGuid"));
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answeredReportShowsTheUnitsReply() throws Exception {
        // RiskStatus 7 with a handling remark is a report the responsible unit has answered.
        server.reply("GET", "riskReport/processed/details", ok("{\"CreateTime\":\"2024-05-01\",\"RiskStatus\":7,\"CurrentProcessResult\":\"已处理\","
                + "\"EnclosureFileList\":[],\"HandleRemark\":\"已清理\",\"HandleEnclosureFileList\":[],\"QuestionObject\":\"星光商场\","
                + "\"QuestionPosition\":\"湖北省武汉市\",\"RiskTypeName\":\"电气线路\",\"HandleTime\":\"2024-05-02\"}"));
        int mark = server.requests().size();
        // flag 1 makes the detail screen read from the processed endpoint, which the final
        // assertion checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiskReportDetailActivity.class).putExtra("guid", "R-2").putExtra("flag", 1);
        RiskReportDetailActivity detail = Robolectric.buildActivity(RiskReportDetailActivity.class, intent).setup().get();
        TextView reply = detail.findViewById(R.id.text_handle);
        // The reply label is a fixed prefix followed by HandleRemark from the detail.
        AppRun.idleUntil(() -> reply.getText().toString().equals("责任单位回复：已清理"));
        assertEquals("R-2", query(sent(server, mark, "GET", "riskReport/processed/details")).get("guid"));
    }
}
