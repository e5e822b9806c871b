/*
 * Robolectric tests for the fire-resource screen, run against a local HTTP stub that is started
 * once per class from stubs/data. Each test logs in, sets the fireResource/list reply, builds the
 * activity and gives it a position through onLocationChanged with fix. The sent query is read back
 * through HomeJobsTest's query and count helpers, which see only first-page loads. A reload is
 * detected when the first-load count rises past a saved mark, and only then is the newest query
 * checked. Started screens are read from the application's started-activity queue, which
 * clearStarted empties before each click that should start one.
 */
package com.welvato.peoplesafe.home;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.fireRes.FireResource;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.fireResource.FireResLocalActivity;
import com.welvato.peoplesafe.ui.fireResource.FireResourceActivity;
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
import static com.welvato.peoplesafe.home.HomeJobsTest.ok;
import static com.welvato.peoplesafe.home.HomeJobsTest.query;
import static com.welvato.peoplesafe.home.HomeJobsTest.rows;
import static com.welvato.peoplesafe.home.HomeJobsTest.started;
import static com.welvato.peoplesafe.home.SuperviseJobsTest.fix;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Fire resources near me. AMap cannot fix a position here, so the test hands the screen a fix. */
@RunWith(RobolectricTestRunner.class)
public class FireResJobsTest {
    /**
     * One server for every test in the class, so each test sets its own fireResource/list reply
     * before building the activity.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before the first test and shut down after the last one by stopServer.
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void logIn() throws Exception {
        // Called before every test, so each activity is built from the same login state.
        AppRun.loggedIn();
    }

    /** A fix loads the resources around it; search by name; a row opens the map screen showing that resource, as does the map button. */
    @Test
    public void fireResourcesNearFixSearchAndOpen() throws Exception {
        // One resource, F1, whose title is later looked for both in the list row and on the map
        // screen.
        server.reply("GET", "fireResource/list", ok("{\"List\":[{\"Address\":\"南京东路1号\",\"CoverUrl\":null,\"Distance\":0.8,\"FireResourceTypeName\":\"消防站\","
                + "\"Guid\":\"F1\",\"IconUrl\":\"\",\"Latitude\":31.231,\"Longitude\":121.475,\"Phone\":\"119\",\"Remark\":\"#FF5A5A\",\"Title\":\"黄浦消防站\"}],\"Total\":1}"));
        FireResourceActivity activity = Robolectric.buildActivity(FireResourceActivity.class).setup().get();
        // The list is only expected after this fix. Its coordinates come back in the query as
        // latitude 31.23 and longitude 121.47, not the resource's own 31.231 and 121.475.
        activity.onLocationChanged(fix(31.23, 121.47));
        // rows forces layout and waits until position 0 has a bound holder, so the text check
        // below sees a filled row.
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.fire_list, 1);
        assertTrue(AppRun.texts(list).contains("黄浦消防站"));
        Map<String, String> sent = query(server, "GET", "fireResource/list");
        assertEquals("121.47", sent.get("longitude"));
        assertEquals("31.23", sent.get("latitude"));
        // With no search text yet, title is still sent, as an empty string.
        assertEquals("", sent.get("title"));
        // The refresh indicator must have stopped once the reply was shown.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe)).isRefreshing());

        EditText search = activity.findViewById(R.id.search);
        search.setText("消防站");
        // Marking the count here makes the wait below pass only on the request made by the search,
        // not on the earlier one.
        int loads = count(server, "GET", "fireResource/list");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idleUntil(() -> count(server, "GET", "fireResource/list") > loads);
        assertEquals("消防站", query(server, "GET", "fireResource/list").get("title"));

        clearStarted();
        // The rows are waited for again after the search reload, so row 0 is bound before it is
        // clicked.
        clickRow(rows(activity.getWindow().getDecorView(), R.id.fire_list, 1), 0);
        Intent local = started(FireResLocalActivity.class);
        // The clicked resource travels as the Serializable extra bean, and its Guid ties it back
        // to F1 in the reply.
        assertEquals("F1", ((FireResource) local.getSerializableExtra("bean")).getGuid());
        // Building the map screen from that same intent checks that the extra alone is enough to
        // fill its title.
        FireResLocalActivity map = Robolectric.buildActivity(FireResLocalActivity.class, local).setup().get();
        assertEquals("黄浦消防站", ((TextView) map.findViewById(R.id.res_title)).getText().toString());
        // The map button must also start the map screen; started fails if the next named intent is
        // anything else.
        activity.findViewById(R.id.fire_local).performClick();
        started(FireResLocalActivity.class);
    }

    /** A search before the first fix does not crash, and the fix's list is queried with the word. */
    @Test
    public void searchBeforeFixFiltersTheFirstList() throws Exception {
        server.reply("GET", "fireResource/list", ok("{\"List\":[],\"Total\":0}"));
        FireResourceActivity activity = Robolectric.buildActivity(FireResourceActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.search);
        search.setText("消防站");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no position yet must not end the activity.
        assertFalse(activity.isFinishing());
        // The count is taken after the search, so only a load triggered by the fix can satisfy the
        // wait.
        int loads = count(server, "GET", "fireResource/list");
        activity.onLocationChanged(fix(31.23, 121.47));
        AppRun.idleUntil(() -> count(server, "GET", "fireResource/list") > loads);
        assertEquals("消防站", query(server, "GET", "fireResource/list").get("title"));
    }

    /** An empty reply ends the refresh with no rows. */
    @Test
    public void noResourcesNearbyStopsRefreshing() throws Exception {
        server.reply("GET", "fireResource/list", ok("{\"List\":[],\"Total\":0}"));
        FireResourceActivity activity = Robolectric.buildActivity(FireResourceActivity.class).setup().get();
        activity.onLocationChanged(fix(31.23, 121.47));
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
        AppRun.idleUntil(() -> !swipe.isRefreshing());
        // Expects an adapter with zero items; a null adapter would throw here instead.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.fire_list)).getAdapter().getItemCount());
    }
}
