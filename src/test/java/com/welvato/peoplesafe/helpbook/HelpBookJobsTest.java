package com.welvato.peoplesafe.helpbook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.local.ExercisesSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.helpBook.HelpBookActivity;
import com.welvato.peoplesafe.ui.helpBook.HelpBookHomeActivity;
import com.welvato.peoplesafe.ui.helpBook.HelpBookTypeActivity;
import java.net.URLDecoder;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section M of JOBS.md: the help book (jobs 107-115). */
@RunWith(RobolectricTestRunner.class)
public class HelpBookJobsTest {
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

    static String ok(String returnObject) {
        return "{\"IsSuccess\":true,\"Code\":200,\"Message\":\"\",\"ReturnObject\":" + returnObject + "}";
    }

    /** Clicks row i of the list once it has laid out its rows. */
    static void clickRow(Activity activity, int listId, int i) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        AppRun.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static String decode(String s) throws Exception {
        return URLDecoder.decode(s, "UTF-8");
    }

    /** Job 107: profession list, then exam type, saved on the server and in ExercisesSP, opens the exam home. */
    @Test
    public void chooseProfessionAndExamTypeOpensExamHome() throws Exception {
        server.reply("GET", "examBaodianpian/professionGet/list", ok("[{\"Guid\":\"P1\",\"Title\":\"消防工程师\",\"Description\":\"消防\"}]"));
        server.reply("POST", "examBaodianpian/professionUserAdd", ok("\"\""));
        HelpBookActivity books = Robolectric.buildActivity(HelpBookActivity.class).setup().get();
        clickRow(books, R.id.book_list, 0);
        assertTrue(books.isFinishing());
        server.reply("GET", "examBaodianpian/professionGet/list", ok("[{\"Guid\":\"T2\",\"Title\":\"二级消防工程师\",\"Description\":\"\"}]"));
        HelpBookTypeActivity types = AppRun.next(HelpBookTypeActivity.class);
        assertEquals("getParent.parentGuid=P1", server.last("GET", "examBaodianpian/professionGet/list").query);
        clickRow(types, R.id.book_list, 0);
        types.findViewById(R.id.bn_start).performClick();
        AppRun.idleUntil(types::isFinishing);
        assertEquals("ProfessionGuid=T2", server.last("POST", "examBaodianpian/professionUserAdd").body);
        assertEquals("T2", new ExercisesSP(RuntimeEnvironment.getApplication()).getTypeGuid());
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HelpBookHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("二级消防工程师", home.getStringExtra("name"));
    }
}
