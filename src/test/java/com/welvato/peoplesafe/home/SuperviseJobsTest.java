/*
 * Robolectric tests drive the supervision screens against a stub HTTP server that is started once
 * for the class and replays the canned reply registered with reply for a method and path. Every
 * test logs in first, builds an activity, feeds it input and then waits with AppRun.idleUntil
 * until the expected request is recorded or a view shows the expected text. The first test follows
 * a location fix on the supervise tab through the unit list, a name search, the detail intent and
 * the AMap navigation intent. The second test opens a unit's detail screen and walks its three
 * pager tabs. Recorded requests stay on the shared server across tests, so checks read the latest
 * matching request with last or query.
 */
package com.welvato.peoplesafe.home;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.amap.api.location.AMapLocation;
import com.google.android.material.tabs.TabLayout;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.ui.main.supervise.SuperviseFragment;
import com.welvato.peoplesafe.ui.supervise.SuperviseDetailActivity;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welvato.peoplesafe.home.HomeJobsTest.clearStarted;
import static com.welvato.peoplesafe.home.HomeJobsTest.clickRow;
import static com.welvato.peoplesafe.home.HomeJobsTest.count;
import static com.welvato.peoplesafe.home.HomeJobsTest.layout;
import static com.welvato.peoplesafe.home.HomeJobsTest.ok;
import static com.welvato.peoplesafe.home.HomeJobsTest.query;
import static com.welvato.peoplesafe.home.HomeJobsTest.rows;
import static com.welvato.peoplesafe.home.HomeJobsTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supervised units near me and a unit's detail. */
@RunWith(RobolectricTestRunner.class)
public class SuperviseJobsTest {
    /**
     * One server for the whole class: startServer sets it before any test runs and stopServer
     * shuts it down after all of them.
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

    /** A fix as AMap reports one (it cannot locate here). */
    static AMapLocation fix(double lat, double lng) {
        // The provider string only goes to the constructor; the fragment is expected to send just
        // the latitude and longitude, as lat and lng.
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /** The supervise tab lists units near the fix, searches by name, opens a unit and navigates in AMap. */
    @Test
    public void superviseTabListsNearbyUnitsSearchesAndOpens() throws Exception {
        // The single unit has Distance 1.234 and its own coordinates 31.2304, 121.4737, which
        // differ from the fix used below, so later assertions can tell which pair each intent
        // carries.
        server.reply("GET", "supervisory/unit/pageList/get", ok("{\"List\":[{\"BusinessTypeName\":\"商场\",\"CityName\":\"上海市\",\"Distance\":1.234,"
                + "\"DistrictName\":\"黄浦区\",\"Guid\":\"U1\",\"Latitude\":31.2304,\"Longitude\":121.4737,\"SafeScore\":92,\"SuperviseLevel\":1,"
                + "\"UnitAddress\":\"南京东路1号\",\"UnitCode\":\"91310000\",\"UnitLogoPath\":\"\",\"UnitName\":\"华安示范商场\"}],\"Total\":1}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.nav_supervise)).setChecked(true);
        // Checking the radio button only queues the navigation; idling the main looper lets the
        // NavHostFragment commit SuperviseFragment before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        SuperviseFragment fragment = (SuperviseFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Handing the fix to onLocationChanged triggers the first page load, with lat 31.23 and
        // lng 121.47.
        fragment.onLocationChanged(fix(31.23, 121.47));
        // rows is given the list id and the expected count of one row, matching the single unit in
        // the reply.
        RecyclerView list = rows(fragment.requireView(), R.id.supervise_list, 1);
        // The list shows the unit code after its label and the distance in kilometres: 1.234 from
        // the reply appears as 1.23km.
        assertTrue(AppRun.texts(list).containsAll(java.util.Arrays.asList("企业编号：91310000", "1.23km")));
        Map<String, String> sent = query(server, "GET", "supervisory/unit/pageList/get");
        assertEquals("31.23", sent.get("lat"));
        assertEquals("121.47", sent.get("lng"));
        // Paging starts at index 1, not 0.
        assertEquals("1", sent.get("pageIndex"));

        EditText search = fragment.requireView().findViewById(R.id.search);
        search.setText("华安");
        // The load count is taken before the search action, so the wait below ends on a new
        // request and not on the load already made for the fix.
        int loads = count(server, "GET", "supervisory/unit/pageList/get");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idleUntil(() -> count(server, "GET", "supervisory/unit/pageList/get") > loads);
        // The search term goes out as unitName on the same list endpoint.
        assertEquals("华安", query(server, "GET", "supervisory/unit/pageList/get").get("unitName"));

        // Clearing the recorded started activities makes started see only the intent fired by the
        // row click.
        clearStarted();
        // The list is looked up again after the search reload replaced its rows.
        list = rows(fragment.requireView(), R.id.supervise_list, 1);
        clickRow(list, 0);
        Intent detail = started(SuperviseDetailActivity.class);
        assertEquals("U1", detail.getStringExtra("guid"));
        // The detail intent carries the fix's latitude 31.23 as a string, not the unit's 31.2304.
        assertEquals("31.23", detail.getStringExtra("lat"));
        // The row's item_go button starts navigation on its own, apart from the row click.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_go).performClick();
        Intent navi = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        // The navi URI uses the unit's coordinates from the list reply, 31.2304 and 121.4737,
        // while the detail intent above used the fix.
        assertEquals("androidamap://navi?sourceApplication=人人安全&lat=31.2304&lon=121.4737&dev=1&style=2", navi.getData().toString());
    }

    /** A unit's detail shows its info and scores; its tabs load device statistics and trend, and open a management to-do. */
    @Test
    public void unitDetailInfoStatisticsAndTodos() throws Exception {
        // DetectionList gives three kinds whose names fill detail_count1 to detail_count3; the
        // first kind's SafeScore is 8.75.
        server.reply("GET", "supervisory/unit/detail/get", ok("{\"BusinessTypeName\":\"商场\",\"CityName\":\"上海市\",\"DetectionList\":[{\"KindCode\":1,"
                + "\"KindName\":\"用电\",\"SafeScore\":8.75},{\"KindCode\":2,\"KindName\":\"用水\",\"SafeScore\":9},"
                + "{\"KindCode\":3,\"KindName\":\"消防\",\"SafeScore\":7}],\"Distance\":1.2,\"DistrictName\":\"黄浦区\",\"FireControlRoomList\":[],\"Guid\":\"U1\","
                + "\"Latitude\":31.23,\"Longitude\":121.47,\"Message\":\"\",\"SafeScore\":92,\"SuperviseLevel\":1,\"UnitAddress\":\"南京东路1号\","
                + "\"UnitCode\":\"91310000\",\"UnitDescribe\":\"大型商场\",\"UnitLogoPath\":\"\",\"UnitManagerName\":\"赵强\",\"UnitManagerPhoen\":\"13900000001\","
                + "\"UnitName\":\"华安示范商场\",\"UnitPictureList\":[],\"UnitReponsibleName\":\"钱进\",\"UnitReponsiblePhoen\":\"13900000002\",\"UnitTelephone\":\"021-12345678\"}"));
        server.reply("GET", "supervisory/unit/deviceStat/get", ok("{\"AlarmDeviceCount\":1,\"DeviceStateList\":[{\"AlarmDeviceNum\":1,\"ExceptionDeviceNum\":0,"
                + "\"FaultDeviceNum\":2,\"NormalDeviceNum\":10,\"SystemTypeText\":\"火灾报警系统\"}],\"ExceptionDeviceCount\":0,\"FaultDeviceCount\":2,"
                + "\"NormalDeviceCount\":10,\"TotalDeviceCount\":13,\"UpdateDate\":\"2024-03-01\"}"));
        server.reply("GET", "supervisory/unit/deviceStatTrend/get", ok("[{\"AlarmDeviceCount\":1,\"ExceptionDeviceCount\":0,\"FaultDeviceCount\":2,"
                + "\"NormalDeviceCount\":10,\"UpdateDate\":\"2024-03-01\"}]"));
        server.reply("GET", "supervisory/unit/deviceDetail/get", ok("[{\"AlarmDeviceCount\":1,\"ExceptionDeviceCount\":0,\"FaultDeviceCount\":2,"
                + "\"NormalDeviceCount\":10,\"SecondaryDeviceList\":[],\"SystemTypeText\":\"火灾报警系统\",\"TotalDeviceCount\":13}]"));
        server.reply("GET", "safetyManagement/unit/supWorkState/list", ok("{\"WorkStatesList1\":[{\"TodoCode\":\"TODO_1\",\"TodoText\":\"值班签到\"}],"
                + "\"WorkStatesList2\":[{\"TodoCode\":\"TODO_9\",\"TodoText\":\"隐患整改\"}]}"));
        // The extras match what a row click on the supervise list sends: guid plus lat and lng as
        // strings.
        Intent intent = new Intent(HomeJobsTest.app(), SuperviseDetailActivity.class).putExtra("guid", "U1").putExtra("lat", "31.23").putExtra("lng", "121.47");
        SuperviseDetailActivity activity = Robolectric.buildActivity(SuperviseDetailActivity.class, intent).setup().get();
        // Waiting for the first kind name shows the detail reply has been bound, so the remaining
        // views can be read at once.
        AppRun.idleUntil(() -> "用电".contentEquals(((TextView) activity.findViewById(R.id.detail_count1)).getText()));
        Map<String, String> sent = query(server, "GET", "supervisory/unit/detail/get");
        assertEquals("U1", sent.get("unitGuid"));
        assertEquals("31.23", sent.get("lat"));
        assertEquals("121.47", sent.get("lng"));
        // The first kind's SafeScore 8.75 shows as 87: ten times it is 87.5, and the half is
        // dropped rather than rounded up.
        assertEquals("87", ((TextView) activity.findViewById(R.id.detail_count1_value)).getText().toString());
        assertEquals("用水", ((TextView) activity.findViewById(R.id.detail_count2)).getText().toString());
        assertEquals("消防", ((TextView) activity.findViewById(R.id.detail_count3)).getText().toString());
        assertTrue(AppRun.texts(activity.getWindow().getDecorView()).contains("华安示范商场"));
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.tab)).getTabCount());

        ViewPager2 pager = activity.findViewById(R.id.pager);
        // The switch skips smooth scrolling; the page fragment is only created once the pager is
        // laid out, so the wait below lays out the decor view on every pass before checking the
        // server.
        pager.setCurrentItem(1, false);
        AppRun.idleUntil(() -> {
            layout(activity.getWindow().getDecorView());
            // The chart tab issues three requests, and all must have arrived before their queries
            // are compared.
            return server.last("GET", "supervisory/unit/deviceDetail/get") != null && server.last("GET", "supervisory/unit/deviceStatTrend/get") != null
                    && server.last("GET", "supervisory/unit/deviceStat/get") != null;
        });
        assertEquals("unitGuid=U1", server.last("GET", "supervisory/unit/deviceStat/get").query);
        // The trend request starts with dateSection 1, while the statistics request carries no
        // date section.
        assertEquals("unitGuid=U1&dateSection=1", server.last("GET", "supervisory/unit/deviceStatTrend/get").query);
        // ViewPager2's FragmentStateAdapter tags each page fragment with "f" followed by its item
        // id, here position 1.
        View chart = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        ((RadioButton) chart.findViewById(R.id.radio32)).setChecked(true);
        // Checking radio32 reloads the trend with dateSection 2; the wait matches on the query
        // because the path stays the same.
        AppRun.idleUntil(() -> "unitGuid=U1&dateSection=2".equals(server.last("GET", "supervisory/unit/deviceStatTrend/get").query));

        // The third tab loads the to-do lists for the same unit.
        pager.setCurrentItem(2, false);
        AppRun.idleUntil(() -> {
            layout(activity.getWindow().getDecorView());
            return server.last("GET", "safetyManagement/unit/supWorkState/list") != null;
        });
        assertEquals("unitGuid=U1", server.last("GET", "safetyManagement/unit/supWorkState/list").query);
        View manage = activity.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        RecyclerView todos = rows(manage, R.id.todo_list2, 1);
        assertTrue(AppRun.texts(todos).contains("隐患整改"));
        clearStarted();
        clickRow(todos, 0);
        // The to-do row must start RiskRectifyActivity.
        started(RiskRectifyActivity.class);
    }
}
