/*
 * Robolectric tests for the home screen, news list and detail, comments, safety classes, messages,
 * push routing and the update check. All of them talk to one local HTTP stub, which is started per
 * class with the comment replies registered up front. The static helpers here are also imported by
 * FireResJobsTest. ok and failed build the response envelope, and query and count read back logged
 * requests limited to first-page loads. rows and clickRow drive a RecyclerView after forcing
 * layout, while started and clearStarted read the queue of started activities. A typical test sets
 * replies, builds an activity, marks a request count, acts, waits for the count to rise, then
 * checks the newest query or body.
 */
package com.welvato.peoplesafe.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.basic.message.MessageActivity;
import com.welvato.peoplesafe.ui.basic.setting.SettingActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceListActivity;
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportActivity;
import com.welvato.peoplesafe.ui.inspection.patrolTask.PatrolTaskActivity;
import com.welvato.peoplesafe.ui.main.MainActivity;
import com.welvato.peoplesafe.ui.main.home.NewsActivity;
import com.welvato.peoplesafe.ui.main.home.NewsCommentActivity;
import com.welvato.peoplesafe.ui.main.home.NewsDetailActivity;
import com.welvato.peoplesafe.ui.main.home.SafeClassDetailActivity;
import com.welvato.peoplesafe.ui.main.home.SafetyClassActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home, news, comments, safety classes, messages, push link, update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static ApiServer server;
    /**
     * One top-level comment CM1 with one child reply CM2 whose ParentGuid is CM1. Total is 1,
     * matching the (1) count that the detail and comment screens are waited on, and the child's
     * text is what the detail test looks for among the rows.
     */
    private static final String COMMENTS = "{\"List\":[{\"AppUserName\":\"李明\",\"Comment\":\"很有用\",\"Guid\":\"CM1\",\"ParentGuid\":\"\","
            + "\"ParentName\":\"\",\"ReplyTime\":\"2024-03-01 10:00\",\"User_AvatarUrl\":\"\",\"ChildCommentList\":[{\"AppUserName\":\"王芳\","
            + "\"Comment\":\"同意\",\"Guid\":\"CM2\",\"ParentGuid\":\"CM1\",\"ParentName\":\"李明\",\"ReplyTime\":\"2024-03-01 11:00\",\"User_AvatarUrl\":\"\"}]}],\"Total\":1}";

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.server("stubs/data");
        // Registered once for the whole class, so every test that opens a detail or comment screen
        // gets this page and the add reply without setting them itself.
        server.reply("GET", "news/comment/page/list", ok(COMMENTS));
        server.reply("POST", "news/comment/add", ok("评论成功", "\"\""));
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
     * returnObject is pasted in as raw JSON, so a string result has to be passed with its own
     * quotes, as the tests do for empty results.
     */
    static String ok(String returnObject) {
        return ok("", returnObject);
    }

    static String ok(String message, String returnObject) {
        // message is placed between quotes as it is, so callers pass text with no quotes or
        // backslashes.
        return "{\"IsSuccess\":true,\"Code\":200,\"Message\":\"" + message + "\",\"ReturnObject\":" + returnObject + "}";
    }

    static String failed(String message) {
        // Failure envelope with IsSuccess false, Code 1 and a null ReturnObject; tests use it to
        // check that the app shows the Message in a toast.
        return "{\"IsSuccess\":false,\"Code\":1,\"Message\":\"" + message + "\",\"ReturnObject\":null}";
    }

    /** A first (or only) load: no page or page 1. The stand-in answers every page alike, so paged lists go on loading further pages. */
    static boolean firstPage(ApiServer.Request r) {
        // A request with no pageIndex counts as a first load, as does pageIndex 1; requests for
        // page 2 onward are ignored by query and count.
        String page = AppRun.query(r).get("pageIndex");
        return page == null || page.equals("1");
    }

    /** The decoded query of the latest first load of this path. */
    static Map<String, String> query(ApiServer server, String method, String path) {
        // Walks back from the newest request so the latest reload wins. For example, after loads
        // with channelGuid CH1 and then CH2, it returns the CH2 query.
        for (int i = server.requests().size() - 1; i >= 0; i--) {
            ApiServer.Request r = server.requests().get(i);
            if (r.method.equals(method) && r.path.equals(path) && firstPage(r)) return AppRun.query(r);
        }
        // Fails the test rather than returning null when no first load of that method and path was
        // logged.
        throw new AssertionError("no request " + method + " " + path);
    }

    /** How many first loads of this path were sent. */
    static int count(ApiServer server, String method, String path) {
        // Compared before and after an action: a rise means the action sent a fresh first-page
        // load, whatever later pages the list went on to fetch.
        int n = 0;
        for (ApiServer.Request r : server.requests()) if (r.method.equals(method) && r.path.equals(path) && firstPage(r)) n++;
        return n;
    }

    static void layout(View view) {
        // RecyclerView binds view holders only during layout, so an exact 1080 by 1920 pass is
        // forced before holders are looked up.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Waits until the list shows at least n rows, then returns it. */
    static RecyclerView rows(View root, int listId, int n) throws InterruptedException {
        RecyclerView list = root.findViewById(listId);
        // Layout is repeated on every poll because items may arrive after an earlier pass. The
        // condition needs both enough items and a bound holder at n-1; for example, n=2 waits for
        // position 1.
        AppRun.idleUntil(() -> {
            layout(list);
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= n && list.findViewHolderForAdapterPosition(n - 1) != null;
        });
        return list;
    }

    static void clickRow(RecyclerView list, int i) {
        // Expects row i to be bound, as after rows with n greater than i; otherwise the holder is
        // null and this throws.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** The next screen the app started (permission requests, which name no screen, are passed over). */
    static Intent started(Class<? extends Activity> type) {
        Intent intent;
        // Intents without a component are skipped. When the queue runs dry, the expected class
        // name is compared with null, so the assertion fails.
        do intent = shadowOf(app()).getNextStartedActivity(); while (intent != null && intent.getComponent() == null);
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    static void clearStarted() {
        // Drains the queue so the next started call sees only screens started after this point.
        while (shadowOf(app()).getNextStartedActivity() != null) { }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T open(Class<T> type, String guid) {
        // The id travels as the guid extra, the key the detail and comment screens are opened
        // with; setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, new Intent(app(), type).putExtra("guid", guid)).setup().get();
    }

    /** Runs the click with System.err captured (where the app prints a failed share) and returns what was printed. */
    static String errOf(Runnable click) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush and UTF-8 ensure everything printed is in out before it is decoded. The
        // finally block restores the old stream even when the click throws.
        System.setErr(new PrintStream(out, true, "UTF-8"));
        try {
            click.run();
            // Work the click posts to the main looper runs here, while err is still captured.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        } finally {
            System.setErr(err);
        }
        return out.toString("UTF-8");
    }

    static String shareUrl() {
        // The expected share link is built from the server's own base address by swapping the api/
        // segment.
        return server.baseUrl().replace("api/", "SharePage/ArticleSharing");
    }

    /** Home loads banner, top-5 news and unread count; a news row and the 安全课堂 tile open their screens. */
    @Test
    public void homeShowsTopNewsAndUnreadDotAndOpensNewsAndClassTile() throws Exception {
        // Requests before this mark belong to earlier tests, so the slide-list wait only looks at
        // those made after it.
        int mark = server.requests().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = rows(main.findViewById(R.id.nav_host_fragment), R.id.home_news, 2);
        AppRun.idleUntil(() -> server.requests().stream().skip(mark).anyMatch(r -> r.path.equals("slideShow/slide/list")));
        assertTrue(AppRun.texts(news).contains("春季消防安全检查全面展开"));
        // The unread count is checked only through this dot becoming visible.
        AppRun.idleUntil(() -> main.findViewById(R.id.message_dot).getVisibility() == View.VISIBLE);
        clearStarted();
        // Row 1 is the second news item, whose guid comes from the stubs/data reply.
        clickRow(news, 1);
        assertEquals("C0000001-0000-4000-8000-000000000002", started(NewsDetailActivity.class).getStringExtra("guid"));
        // Layout runs first so the grid's children exist; findAdapterView then returns nav_grid
        // itself or the first AdapterView below it.
        layout(main.findViewById(R.id.nav_grid));
        AdapterView<?> grid = findAdapterView(main.findViewById(R.id.nav_grid));
        // Position 1 with id 1 fires the item listener for the second tile without needing its
        // view.
        grid.performItemClick(null, 1, 1);
        started(SafetyClassActivity.class);
        main.findViewById(R.id.home_news_more).performClick();
        started(NewsActivity.class);
    }

    static AdapterView<?> findAdapterView(View view) {
        // Searches depth-first with children in order, and returns null when the tree holds no
        // AdapterView.
        if (view instanceof AdapterView) return (AdapterView<?>) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = findAdapterView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The news list loads the first channel, follows a tab change and searches by title. */
    @Test
    public void newsListByChannelAndSearch() throws Exception {
        // Two channels with Sort 1 and 2; the list is expected to start on CH1, and the tab bar to
        // hold both.
        server.reply("GET", "news/channel/list", ok("[{\"Channel\":\"要闻\",\"ChannelGuid\":\"CH1\",\"Sort\":1},{\"Channel\":\"通知\",\"ChannelGuid\":\"CH2\",\"Sort\":2}]"));
        server.reply("GET", "news/page/list", ok("{\"List\":[{\"Content\":\"内容\",\"IsTop\":false,\"NewsGuid\":\"N1\",\"Originate\":\"消防安全网\","
                + "\"Title\":\"高层建筑防火\",\"Type\":1,\"ViewCount\":3}],\"Total\":1}"));
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.news_list, 1);
        Map<String, String> sent = query(server, "GET", "news/page/list");
        assertEquals("CH1", sent.get("channelGuid"));
        // A first load sends pageIndex 1 explicitly rather than leaving it out.
        assertEquals("1", sent.get("pageIndex"));
        assertEquals("", sent.get("title"));
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tab)).getTabCount());

        int before = count(server, "GET", "news/page/list");
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(1).select();
        AppRun.idleUntil(() -> count(server, "GET", "news/page/list") > before);
        assertEquals("CH2", query(server, "GET", "news/page/list").get("channelGuid"));

        EditText search = activity.findViewById(R.id.search);
        // The padding spaces are trimmed before sending, since the title is checked below as the
        // bare word.
        search.setText(" 高层 ");
        int before2 = count(server, "GET", "news/page/list");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idleUntil(() -> count(server, "GET", "news/page/list") > before2);
        assertEquals("高层", query(server, "GET", "news/page/list").get("title"));
        // The search keeps the selected channel instead of going back to CH1.
        assertEquals("CH2", query(server, "GET", "news/page/list").get("channelGuid"));

        clearStarted();
        // The rows are waited for again after the reloads before row 0 is clicked.
        rows(activity.getWindow().getDecorView(), R.id.news_list, 1);
        clickRow(list, 0);
        assertEquals("N1", started(NewsDetailActivity.class).getStringExtra("guid"));
    }

    /** A refused list reply shows the server's message. */
    @Test
    public void newsListErrorShowsMessage() throws Exception {
        server.reply("GET", "news/channel/list", ok("[{\"Channel\":\"要闻\",\"ChannelGuid\":\"CH1\",\"Sort\":1}]"));
        server.reply("GET", "news/page/list", failed("频道已停用"));
        try {
            Robolectric.buildActivity(NewsActivity.class).setup();
            AppRun.idleUntil(() -> "频道已停用".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Passing null in finally drops the failing reply even if the wait times out, so later
            // tests in the class do not receive it.
            server.reply("GET", "news/page/list", null);
        }
    }

    /** News detail shows the article and first comments, collects, changes font size; sharing reports the stand-in's error. */
    @Test
    public void newsDetailShowsCollectsAndShares() throws Exception {
        // CommentNum 3 fills the chat_point badge, while the comment section shows the comment
        // page's count, (1).
        server.reply("GET", "news/info/N1", ok("{\"CommentNum\":3,\"Content\":\"<p>正文</p>\",\"CreateTime\":\"2024-03-01 09:00\",\"IsCollection\":false,"
                + "\"NewsGuid\":\"N1\",\"Originate\":\"消防安全网\",\"OriginateGuid\":\"O1\",\"Originate_AvatarUrl\":\"\",\"Title\":\"高层建筑防火\"}"));
        server.reply("POST", "news/isCollection", ok("收藏成功", "\"\""));
        NewsDetailActivity activity = open(NewsDetailActivity.class, "N1");
        AppRun.idleUntil(() -> "(1)".contentEquals(((TextView) activity.findViewById(R.id.news_chat_count)).getText()));
        assertEquals("高层建筑防火", ((TextView) activity.findViewById(R.id.news_title)).getText().toString());
        assertEquals("3", ((TextView) activity.findViewById(R.id.chat_point)).getText().toString());
        Map<String, String> sent = query(server, "GET", "news/comment/page/list");
        assertEquals("N1", sent.get("docGuid"));
        // The detail screen previews comments three to a page.
        assertEquals("3", sent.get("pageSize"));
        RecyclerView comments = rows(activity.getWindow().getDecorView(), R.id.news_chat_list, 1);
        AppRun.idleUntil(() -> {
            layout(comments);
            return AppRun.texts(comments).contains("同意");
        });

        activity.findViewById(R.id.news_collect).performClick();
        AppRun.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The body carries the toggled state true, against the reply's IsCollection false.
        assertEquals("{\"NewsGuid\":\"N1\",\"IsCollection\":true}", server.last("POST", "news/isCollection").body);

        activity.findViewById(R.id.toolbar_right_icon).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.font_seek)).setProgress(1);
        assertEquals(350, ((WebView) activity.findViewById(R.id.news_content)).getSettings().getTextZoom());

        activity.findViewById(R.id.news_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // A failed share is printed rather than shown in a toast; the printed text must hold the
        // article link with type news and key N1.
        String printed = errOf(() -> share.findViewById(R.id.weChat).performClick());
        assertTrue(printed, printed.contains(shareUrl() + "?type=news&key=N1"));
        assertTrue(share.isShowing());
        assertNotEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** The comment list shows the count and replies to a tapped comment, then reloads. */
    @Test
    public void commentsListAndReply() throws Exception {
        NewsCommentActivity activity = open(NewsCommentActivity.class, "N1");
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.news_chat_list, 1);
        AppRun.idleUntil(() -> "(1)".contentEquals(((TextView) activity.findViewById(R.id.news_chat_count)).getText()));
        assertEquals("N1", query(server, "GET", "news/comment/page/list").get("docGuid"));
        int loads = count(server, "GET", "news/comment/page/list");
        // Tapping a comment row opens the reply dialog with that comment as parent, which shows up
        // as ParentGuid CM1 in the body below.
        clickRow(list, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment)).setText("说得对");
        dialog.findViewById(R.id.submit).performClick();
        // A successful add reloads the comment list, which is seen as a rise in first loads.
        AppRun.idleUntil(() -> count(server, "GET", "news/comment/page/list") > loads);
        assertEquals("{\"ParentGuid\":\"CM1\",\"DocGuid\":\"N1\",\"Comment\":\"说得对\"}", server.last("POST", "news/comment/add").body);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!dialog.isShowing());
    }

    /** A blank comment is refused before anything is sent. */
    @Test
    public void blankCommentIsRefused() throws Exception {
        NewsCommentActivity activity = open(NewsCommentActivity.class, "N1");
        int posts = count(server, "POST", "news/comment/add");
        // The input bar opens the dialog with no parent comment.
        activity.findViewById(R.id.news_input).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment)).setText("   ");
        dialog.findViewById(R.id.submit).performClick();
        // Flushes the main looper so anything the click posted has run before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // The post count is unchanged because text made only of spaces is refused locally.
        assertEquals(posts, count(server, "POST", "news/comment/add"));
    }

    /** Safety classes load, search by text, filter by article type and class type, and open a class. */
    @Test
    public void safetyClassListSearchAndFilter() throws Exception {
        server.reply("GET", "safetyClass/pageList", ok("{\"List\":[{\"ArticleType\":1,\"IsTop\":false,\"Originate\":\"应急管理局\","
                + "\"SafeTypeName\":\"消防安全\",\"SafetyGuid\":\"S1\",\"Title\":\"家庭火灾逃生要点\",\"ViewCount\":10}],\"Total\":1}"));
        server.reply("GET", "dict/common/simple/typeList", ok("[{\"DictGuid\":\"D1\",\"StatusCode\":\"1\",\"StatusText\":\"消防安全\"},"
                + "{\"DictGuid\":\"D2\",\"StatusCode\":\"2\",\"StatusText\":\"用电安全\"}]"));
        SafetyClassActivity activity = Robolectric.buildActivity(SafetyClassActivity.class).setup().get();
        // This screen's class list uses the alarm_list id.
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.alarm_list, 1);
        assertTrue(AppRun.texts(list).contains("家庭火灾逃生要点"));
        assertEquals("", query(server, "GET", "safetyClass/pageList").get("text"));
        AppRun.idleUntil(() -> server.last("GET", "dict/common/simple/typeList") != null);
        // The whole query string is compared, so any extra parameter on the dictionary request
        // would fail this.
        assertEquals("TypeCode=SafetyClassType", server.last("GET", "dict/common/simple/typeList").query);

        activity.findViewById(R.id.search).performClick();
        // The search text lives in a popup, and its cancel button is what applies the text and
        // reloads.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit)).setText("逃生");
        int loads = count(server, "GET", "safetyClass/pageList");
        popup.findViewById(R.id.cancel).performClick();
        AppRun.idleUntil(() -> count(server, "GET", "safetyClass/pageList") > loads);
        assertEquals("逃生", query(server, "GET", "safetyClass/pageList").get("text"));

        activity.findViewById(R.id.select).performClick();
        PopupWindow filter = shadowOf(app()).getLatestPopupWindow();
        // The third row of the first list ends up as articleType 2, and index 1 of the second list
        // is D2 from the dictionary reply.
        clickRow(rows(filter.getContentView(), R.id.filter_list, 3), 2);
        clickRow(rows(filter.getContentView(), R.id.filter_list2, 2), 1);
        int loads2 = count(server, "GET", "safetyClass/pageList");
        filter.getContentView().findViewById(R.id.filter_confirm).performClick();
        AppRun.idleUntil(() -> count(server, "GET", "safetyClass/pageList") > loads2);
        Map<String, String> sent = query(server, "GET", "safetyClass/pageList");
        assertEquals("2", sent.get("articleType"));
        assertEquals("D2", sent.get("safeTypeGuid"));
        // The earlier search text stays in force through the filter reload.
        assertEquals("逃生", sent.get("text"));

        clearStarted();
        clickRow(rows(activity.getWindow().getDecorView(), R.id.alarm_list, 1), 0);
        assertEquals("S1", started(SafeClassDetailActivity.class).getStringExtra("guid"));
    }

    /** A safety class detail shows, is collected, gets a comment (comments reload) and shares with the stand-in's error. */
    @Test
    public void safeClassDetailCollectCommentShare() throws Exception {
        server.reply("GET", "safetyClass/detailsGet", ok("{\"Content\":\"<p>逃生</p>\",\"CreateTime\":\"2024-03-02 09:00\",\"IsCollect\":false,"
                + "\"Originate\":\"应急管理局\",\"SafeTypeName\":\"消防安全\",\"SafetyGuid\":\"S1\",\"Title\":\"家庭火灾逃生要点\",\"ViewCount\":10,\"CommentNum\":0}"));
        server.reply("PUT", "safetyClass/put", ok("收藏成功", "\"\""));
        SafeClassDetailActivity activity = open(SafeClassDetailActivity.class, "S1");
        AppRun.idleUntil(() -> "家庭火灾逃生要点".contentEquals(((TextView) activity.findViewById(R.id.news_title)).getText()));
        // The detail is fetched by the query parameter safetyGuid, not by a path segment as for
        // news.
        assertEquals("safetyGuid=S1", server.last("GET", "safetyClass/detailsGet").query);
        // CommentNum 0 hides the chat_point badge.
        assertEquals(View.GONE, activity.findViewById(R.id.chat_point).getVisibility());
        // The class-wide comment reply still answers, so the section shows (1).
        AppRun.idleUntil(() -> "(1)".contentEquals(((TextView) activity.findViewById(R.id.news_chat_count)).getText()));

        ((CheckBox) activity.findViewById(R.id.news_collect)).performClick();
        AppRun.idleUntil(() -> server.last("PUT", "safetyClass/put") != null);
        // Collecting a class sends PUT safetyClass/put with IsCollect true.
        assertEquals("{\"SafetyGuid\":\"S1\",\"IsCollect\":true}", server.last("PUT", "safetyClass/put").body);

        int loads = count(server, "GET", "news/comment/page/list");
        activity.findViewById(R.id.news_input).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.comment)).setText("学到了");
        dialog.findViewById(R.id.submit).performClick();
        AppRun.idleUntil(() -> count(server, "GET", "news/comment/page/list") > loads);
        // A comment from the input bar has an empty ParentGuid; safety classes use the news
        // comment endpoints with DocGuid S1.
        assertEquals("{\"ParentGuid\":\"\",\"DocGuid\":\"S1\",\"Comment\":\"学到了\"}", server.last("POST", "news/comment/add").body);
        assertEquals("S1", query(server, "GET", "news/comment/page/list").get("docGuid"));

        activity.findViewById(R.id.news_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        String printed = errOf(() -> share.findViewById(R.id.moments).performClick());
        // Class shares also use type news, keyed by S1.
        assertTrue(printed, printed.contains(shareUrl() + "?type=news&key=S1"));
        assertTrue(share.isShowing());
    }

    /**
     * One unread message with MsgType 301 and MessageKind 0; tapping it is expected to open the
     * patrol task screen.
     */
    static final String MESSAGES = "{\"List\":[{\"CreateTime\":\"2024-03-01 08:00\",\"Icon\":\"\",\"IsRead\":false,\"MessageContent\":\"今日巡检任务待执行\","
            + "\"MessageGuid\":\"M1\",\"MessageKind\":0,\"MessageParam\":\"\",\"MessageTitle\":\"巡检提醒\",\"MsgType\":301}],\"Total\":1}";

    /** Messages list; a tap marks it read and opens the related task; read-all and delete-all reload the list. */
    @Test
    public void messagesReadOpenReadAllDeleteAll() throws Exception {
        server.reply("GET", "getUserMessage/pageList", ok(MESSAGES));
        server.reply("POST", "getUserMessage/IsRead", ok("\"\""));
        server.reply("POST", "getUserMessage/all/read", ok("\"\""));
        server.reply("POST", "getUserMessage/all/remove", ok("\"\""));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = rows(activity.getWindow().getDecorView(), R.id.message_list, 1);
        assertTrue(AppRun.texts(list).contains("巡检提醒"));
        // The list is requested with messageKindEnum 0.
        assertEquals("0", query(server, "GET", "getUserMessage/pageList").get("messageKindEnum"));
        clearStarted();
        clickRow(list, 0);
        started(PatrolTaskActivity.class);
        AppRun.idleUntil(() -> server.last("POST", "getUserMessage/IsRead") != null);
        // The read mark posts the bare MessageGuid as a JSON string body.
        assertEquals("\"M1\"", server.last("POST", "getUserMessage/IsRead").body);

        // The same steps run for both toolbar actions: open the menu dialog, pick the action, wait
        // for the list reload, and check that the dialog closed.
        for (int action : new int[] {R.id.to_read, R.id.to_delete}) {
            int loads = count(server, "GET", "getUserMessage/pageList");
            activity.findViewById(R.id.toolbar_right).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(action).performClick();
            AppRun.idleUntil(() -> count(server, "GET", "getUserMessage/pageList") > loads);
            assertTrue(!dialog.isShowing());
        }
        assertTrue(server.last("POST", "getUserMessage/all/read") != null);
        assertTrue(server.last("POST", "getUserMessage/all/remove") != null);
    }

    /** A refused read-all shows the server's message. */
    @Test
    public void readAllRefusedShowsMessage() throws Exception {
        server.reply("GET", "getUserMessage/pageList", ok(MESSAGES));
        server.reply("POST", "getUserMessage/all/read", failed("没有未读消息"));
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        rows(activity.getWindow().getDecorView(), R.id.message_list, 1);
        activity.findViewById(R.id.toolbar_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.to_read).performClick();
        AppRun.idleUntil(() -> "没有未读消息".equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent push(String pushData) {
        MobPushNotifyMessage msg = new MobPushNotifyMessage();
        // pushData rides in the notify message's extras map, and the message itself is the msg
        // extra of the intent.
        msg.getExtrasMap().put("pushData", pushData);
        return new Intent(app(), MainActivity.class).putExtra("msg", msg);
    }

    /** A tapped push opens the screen of its msgType (unit user: 104 is the month report, type 0). */
    @Test
    public void pushOpensItsScreen() {
        Robolectric.buildActivity(MainActivity.class, push("{\"MsgType\":\"104\",\"Guid\":\"G1\"}")).setup();
        // The default of -1 makes a missing type extra fail instead of passing as 0.
        assertEquals(0, started(MonthReportActivity.class).getIntExtra("type", -1));
    }

    /** For a supervise unit the same push opens the maintenance list, type 1; a push without pushData opens nothing. */
    @Test
    public void pushForSuperviseUserAndWithoutData() {
        // UnitClass 2 in the default preferences changes the routing; commit writes it before the
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("UnitClass", 2).commit();
        Robolectric.buildActivity(MainActivity.class, push("{\"MsgType\":\"104\",\"Guid\":\"G1\"}")).setup();
        assertEquals(1, started(MaintenanceListActivity.class).getIntExtra("type", -1));
        clearStarted();
        MobPushNotifyMessage empty = new MobPushNotifyMessage();
        // This message has no pushData at all.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("msg", empty)).setup().get();
        Intent next;
        // Skips componentless intents as started does, but this time expects nothing at all.
        do next = shadowOf(app()).getNextStartedActivity(); while (next != null && next.getComponent() == null);
        assertNull(next);
        assertTrue(!main.isFinishing());
    }

    /** A newer server version offers the update; 立即更新 downloads the APK. */
    @Test
    public void newerVersionOffersUpdateAndDownloads() throws Exception {
        // FileUrl points at this server, so the download shows up as a logged GET of
        // files/app.apk.
        server.reply("GET", "dict/versionGet", ok("{\"AppVersion\":\"1.1.0\",\"AppRemark\":\"新增巡检功能\",\"PublishTime\":\"2024-05-01 09:00:00\","
                + "\"FileUrl\":\"" + server.baseUrl() + "files/app.apk\"}"));
        // A raw body rather than an envelope, since the app fetches it as a file.
        server.reply("GET", "files/app.apk", "APK-BYTES");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            AppRun.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("appType=1", server.last("GET", "dict/versionGet").query);
            assertTrue(shadowOf(dialog).getMessage().toString().contains("最新版本：1.1.0"));
            clearStarted();
            // The positive button starts the download, and the wait for the logged APK request
            // confirms it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idleUntil(() -> server.last("GET", "files/app.apk") != null);
        } finally {
            // Dropping the version reply in finally keeps later tests that check for updates from
            // being offered 1.1.0.
            server.reply("GET", "dict/versionGet", null);
        }
    }

    /** The settings check with the installed version says it is the latest. */
    @Test
    public void settingsCheckWithSameVersionSaysLatest() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.setting_update).performClick();
        AppRun.idleUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // No update dialog is shown when the version is already the latest.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
