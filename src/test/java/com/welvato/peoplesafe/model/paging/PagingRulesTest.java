/*
 * Drives the system-message paged list through UserViewModel against a stub HTTP server and checks
 * the order of ListStatus values it posts. One server is started for the whole class; each test
 * logs in, builds a fresh view model and records every posted status into states. firstPage sets a
 * canned reply, clears states, starts or restarts the list and waits for the first status after
 * Initialize. Later pages are fetched by PagedList.loadAround once the reply for the next page has
 * been set. Each test clears its canned reply in a finally block so it cannot reach later tests.
 */
package com.welvato.peoplesafe.model.paging;

import androidx.paging.PagedList;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.model.bean.basic.Message;
import com.welvato.peoplesafe.model.repository.UserRepository;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.UserViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The list states of a paged list, on the system messages list (MessageListDataSource). */
@RunWith(RobolectricTestRunner.class)
public class PagingRulesTest {
    /**
     * Relative API path the stub server matches for every message page; both tests set a reply on
     * it and clear it afterwards.
     */
    private static final String PATH = "getUserMessage/pageList";
    private static ApiServer server;
    /**
     * Every status the view model has posted, in arrival order; the observer added in openList
     * appends to it and firstPage empties it before each first load.
     */
    private final List<ListStatus> states = new ArrayList<>();
    private UserViewModel viewModel;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void openList() throws Exception {
        AppRun.loggedIn();
        // A new view model per test keeps one test's list and statuses away from the next.
        viewModel = new UserViewModel(new UserRepository(RuntimeEnvironment.getApplication()));
        // observeForever needs no lifecycle owner, and the observer stays attached for the life of
        // this view model.
        viewModel.getListStatus().observeForever(states::add);
    }

    /** A page of messages first..first+count-1 out of total. */
    private static String page(int first, int count, int total) {
        StringBuilder list = new StringBuilder();
        for (int i = first; i < first + count; i++) {
            if (list.length() > 0) list.append(',');
            // Item i gets guid "m" + i, so page(10, 2, 12) produces m10 and m11.
            list.append("{\"MessageGuid\":\"m").append(i).append("\",\"MessageTitle\":\"消息").append(i).append("\"}");
        }
        // Wraps the items in a success reply whose Total is independent of the item count; page(0,
        // 0, 0) gives an empty List with Total 0.
        return "{\"IsSuccess\":true,\"Code\":200,\"Message\":\"\",\"ReturnObject\":{\"List\":[" + list + "],\"Total\":" + total + "}}";
    }

    private ListStatus last() {
        // Null until the first status arrives, so the waiting predicates can run before anything
        // is posted.
        return states.isEmpty() ? null : states.get(states.size() - 1);
    }

    /** Loads the first page (again, on a refresh) and waits for its outcome. */
    private ListStatus firstPage(String reply, boolean refresh) throws InterruptedException {
        // The reply must be in place before the load starts, because the request goes out as soon
        // as the list is created or refreshed.
        server.reply("GET", PATH, reply);
        states.clear();
        if (refresh) viewModel.initMessageList();
        else {
            // A paged LiveData builds its list only while it has an observer, so the empty
            // observer is what actually triggers the first request.
            viewModel.getMessageList();
            viewModel.getMessages().observeForever(list -> { });
        }
        // Waiting past Initialize makes the returned status the outcome of the load:
        // InitializeSuccess, InitializeError or Empty.
        AppRun.idleUntil(() -> last() != null && last() != ListStatus.Initialize.INSTANCE);
        // Because states was cleared just before, this checks that every first load, including a
        // refresh, begins with Initialize.
        assertEquals(ListStatus.Initialize.INSTANCE, states.get(0));
        return last();
    }

    @Test
    public void failedFirstPageShowsTheServerMessageAndAnEmptyOneIsEmpty() throws Exception {
        try {
            ListStatus failed = firstPage("{\"IsSuccess\":false,\"Code\":1,\"Message\":\"服务器繁忙\",\"ReturnObject\":null}", false);
            // A failed reply becomes InitializeError carrying the server's Message text unchanged.
            assertEquals("服务器繁忙", ((ListStatus.InitializeError) failed).getError());
            // Refreshing with an empty page ends in Empty, and InitializeSuccess is never posted
            // on the way there.
            assertEquals(ListStatus.Empty.INSTANCE, firstPage(page(0, 0, 0), true));
            assertFalse(states.contains(ListStatus.InitializeSuccess.INSTANCE));
            // Pages are counted from 1, not 0.
            assertTrue(server.last("GET", PATH).query.contains("pageIndex=1"));
        } finally {
            server.reply("GET", PATH, null);
        }
    }

    @Test
    public void laterPagesFollowTheFirstUntilAnEmptyPageEndsTheList() throws Exception {
        try {
            assertEquals(ListStatus.InitializeSuccess.INSTANCE, firstPage(page(0, 10, 12), false));
            PagedList<Message> list = viewModel.getMessages().getValue();
            assertEquals(10, list.size());

            // The second-page reply must be set before loadAround, because touching item 9, the
            // last one loaded, makes the list request the next page.
            server.reply("GET", PATH, page(10, 2, 12));
            list.loadAround(9);
            AppRun.idleUntil(() -> list.size() == 12);
            assertEquals("m11", list.get(11).getMessageGuid());
            assertTrue(server.last("GET", PATH).query.contains("pageIndex=2"));
            // After page 2 all 12 of Total 12 are loaded, yet End has not been posted: Total alone
            // does not end the list.
            assertFalse(states.contains(ListStatus.End.INSTANCE));

            server.reply("GET", PATH, page(12, 0, 12));
            // Touching the new last item requests page 3; its empty reply is the only thing that
            // produces End, and the list size stays at 12.
            list.loadAround(11);
            AppRun.idleUntil(() -> last() == ListStatus.End.INSTANCE);
            assertTrue(server.last("GET", PATH).query.contains("pageIndex=3"));
            assertEquals(12, list.size());
        } finally {
            server.reply("GET", PATH, null);
        }
    }
}
