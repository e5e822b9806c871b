/*
 * Exercises the help book screens through Robolectric against a shared ApiServer. It covers
 * choosing a profession and exam type, the exam home, chapter practice, answering and collecting
 * questions, error reports, mistakes, missed-question practice, mock exams and the report card.
 * Every endpoint sits under the API prefix, which reply, last, sent and count add for the caller.
 * Before each test, mark records how many requests the server has already seen, and last returns
 * only requests at or after it, so requests left over from earlier tests never satisfy a check.
 */
package com.welvato.peoplesafe.helpbook;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.welvato.peoplesafe.AppRun;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.local.ExercisesSP;
import com.welvato.peoplesafe.stubs.ApiServer;
import com.welvato.peoplesafe.ui.helpBook.ChapterPaperActivity;
import com.welvato.peoplesafe.ui.helpBook.ErrorCorrectActivity;
import com.welvato.peoplesafe.ui.helpBook.ExercisesActivity;
import com.welvato.peoplesafe.ui.helpBook.ExercisesInfoActivity;
import com.welvato.peoplesafe.ui.helpBook.HelpBookActivity;
import com.welvato.peoplesafe.ui.helpBook.HelpBookHomeActivity;
import com.welvato.peoplesafe.ui.helpBook.HelpBookTypeActivity;
import com.welvato.peoplesafe.ui.helpBook.HelpBookViewModel;
import com.welvato.peoplesafe.ui.helpBook.MistakesAndCollectionsActivity;
import com.welvato.peoplesafe.ui.helpBook.mockExam.ExamCatalogActivity;
import com.welvato.peoplesafe.ui.helpBook.mockExam.MockExamStartActivity;
import com.welvato.peoplesafe.ui.helpBook.mockExam.MockExamTypeActivity;
import com.welvato.peoplesafe.ui.helpBook.mockExam.ReportCardActivity;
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
import static com.welvato.peoplesafe.AppRun.query;
import static com.welvato.peoplesafe.AppRun.start;
import static com.welvato.peoplesafe.AppRun.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help book. */
@RunWith(RobolectricTestRunner.class)
public class HelpBookJobsTest {
    private static ApiServer server;
    private static final String API = "examBaodianpian/";
    /**
     * The index in the server's request list at which the running test begins.
     */
    private static int mark;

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
        // Taken before login, so every request of this test, the login's included, lies at or
        // after mark.
        mark = server.requests().size();
        AppRun.loggedIn();
        // Seeds the stored exam type T2, which the screens then send as the profession guid
        // checked in most tests.
        new ExercisesSP(RuntimeEnvironment.getApplication()).setType("T2", "二级消防工程师");
    }

    /**
     * Queues a success reply, wrapped by ok, for an endpoint under the API prefix.
     */
    static void reply(String method, String path, String returnObject) {
        server.reply(method, API + path, ok(returnObject));
    }

    /** The latest request of this test for the path, once it has come. */
    static ApiServer.Request sent(String method, String path) throws InterruptedException {
        // Polls because screens send their requests asynchronously; a request left by an earlier
        // test never ends the wait.
        AppRun.idleUntil(() -> last(method, path) != null);
        return last(method, path);
    }

    static ApiServer.Request last(String method, String path) {
        ApiServer.Request request = server.last(method, API + path);
        // The latest matching request counts only if its position in the request list is at or
        // after mark; otherwise null is returned even though an older test sent one.
        return request != null && server.requests().lastIndexOf(request) >= mark ? request : null;
    }

    /**
     * Counts matching requests since the server started, not just this test's. Callers compare two
     * counts taken within one test, so earlier requests cancel out.
     */
    static int count(String method, String path) {
        int n = 0;
        for (ApiServer.Request r : server.requests()) if (r.method.equals(method) && r.path.equals(API + path)) n++;
        return n;
    }

    /** A single-choice question whose answer A is right and B wrong. */
    static String question(String guid, int no) {
        // Answer A carries IsTrue 1 and B carries IsTrue 0. Besides Guid, the question has a
        // top-level ExerciseGuid of E plus guid, which mistake practice sends back instead of the
        // Guid.
        return "{\"Analysis\":\"解析\",\"AnswerList\":[{\"AnswerContent\":\"甲\",\"AnswerNo\":\"A\",\"ExerciseGuid\":\"" + guid
                + "\",\"Guid\":\"" + guid + "A\",\"IsTrue\":1},{\"AnswerContent\":\"乙\",\"AnswerNo\":\"B\",\"ExerciseGuid\":\"" + guid
                + "\",\"Guid\":\"" + guid + "B\",\"IsTrue\":0}],\"CardDetaildGuid\":\"D" + no + "\",\"ChapterGuid\":\"CH1\",\"Content\":\"题目" + no
                + "\",\"DaCuoLv\":\"20%\",\"ExamPaperGuid\":\"\",\"ExerciseNo\":" + no + ",\"ExerciseType\":1,\"Guid\":\"" + guid
                + "\",\"IsAnswer\":0,\"IsCollected\":0,\"IsTrue\":0,\"Point\":1,\"RightAnswer\":\"A\",\"Score\":1,\"SubjectGuid\":\"S1\",\"UserAnswer\":\"\",\"ExerciseGuid\":\"E"
                + guid + "\"}";
    }

    static String paper() {
        // Two questions, Q1 and Q2, so the pager's counter reads 1/2 on the first page.
        return "{\"AnswerFalse\":0,\"AnswerTrue\":0,\"AnswerdNum\":0,\"AnswerdScore\":0,\"CardGuid\":\"C1\",\"CurrentExerciseNo\":0,\"ExerciseMessageList\":["
                + question("Q1", 1) + "," + question("Q2", 2) + "],\"PassMark\":60,\"TotalPoint\":100,\"TotalQuestion\":2,\"TotalTime\":\"120\"}";
    }

    static Intent nextIntent() {
        // Each call consumes one started intent recorded by Robolectric.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row view of list position i once the list has laid it out. */
    static View row(View root, int listId, int i) throws InterruptedException {
        return AppRun.row(root.findViewById(listId), i);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of question i in ExercisesActivity's pager. */
    static View page(FragmentActivity activity, int i) throws InterruptedException {
        // Pages are looked up by the tag f plus the position, and both the fragment and its view
        // must exist before the view is returned.
        AppRun.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + i) != null
                && activity.getSupportFragmentManager().findFragmentByTag("f" + i).getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    /** Profession list, then exam type, saved on the server and in ExercisesSP, opens the exam home. */
    @Test
    public void chooseProfessionAndExamTypeOpensExamHome() throws Exception {
        // Queued before the screen is built, because the profession list loads during setup.
        reply("GET", "professionGet/list", "[{\"Guid\":\"P1\",\"Title\":\"消防工程师\",\"Description\":\"消防\"}]");
        reply("POST", "professionUserAdd", "\"\"");
        HelpBookActivity books = Robolectric.buildActivity(HelpBookActivity.class).setup().get();
        row(books.getWindow().getDecorView(), R.id.book_list, 0).performClick();
        // Choosing a profession closes the list screen and opens the type screen.
        assertTrue(books.isFinishing());
        // Replaced before the type screen loads because it uses the same endpoint; it asks for the
        // children of P1 through getParent.parentGuid.
        reply("GET", "professionGet/list", "[{\"Guid\":\"T3\",\"Title\":\"一级消防工程师\",\"Description\":\"\"}]");
        HelpBookTypeActivity types = AppRun.next(HelpBookTypeActivity.class);
        AppRun.idleUntil(() -> "getParent.parentGuid=P1".equals(last("GET", "professionGet/list").query));
        row(types.getWindow().getDecorView(), R.id.book_list, 0).performClick();
        types.findViewById(R.id.bn_start).performClick();
        AppRun.idleUntil(types::isFinishing);
        // Starting saves the type twice: on the server as a form body and in ExercisesSP,
        // replacing the seeded T2.
        assertEquals("ProfessionGuid=T3", last("POST", "professionUserAdd").body);
        assertEquals("T3", new ExercisesSP(RuntimeEnvironment.getApplication()).getTypeGuid());
        Intent home = nextIntent();
        assertEquals(HelpBookHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("一级消防工程师", home.getStringExtra("name"));
    }

    /** The exam home loads the exam info, the countdown to the exam date and the missed-questions state. */
    @Test
    public void examHomeShowsProgressAndCountdown() throws Exception {
        // Replies for the exam home's four loads. textTime answers 45, which the home shows as
        // 45天.
        reply("GET", "examMessageGet", "[{\"AnswerdNum\":30,\"AnswerdScore\":0,\"CardType\":1,\"Guid\":\"C1\",\"TotalPoint\":0,\"TotalQuestion\":120}]");
        reply("POST", "textTime", "45");
        reply("GET", "sateJudgement/get", "{\"CardGuid\":\"F1\"}");
        reply("GET", "examPrescriptionGet/list", "{\"List\":[],\"Total\":0}");
        HelpBookHomeActivity home = start(HelpBookHomeActivity.class, new Intent().putExtra("guid", "T2").putExtra("name", "二级消防工程师"));
        // Waits for the state request; the home sends it with stateJudgement=0.
        assertEquals("stateJudgement=0", sent("GET", "sateJudgement/get").query);
        assertEquals("ProfessionGuid=T2", last("GET", "examMessageGet").query);
        JsonObject time = json(last("POST", "textTime"));
        assertEquals("T2", time.get("ProfessionGuid").getAsString());
        assertEquals("", time.get("ExamDate").getAsString());
        assertEquals("45天", text(home, R.id.book_count_1));
        // 30/120 is AnswerdNum over TotalQuestion of the exam info.
        assertTrue(text(home, R.id.book_random_value).contains("30/120"));
        // The home stores the exam card guid C1 from examMessageGet in ExercisesSP.
        assertEquals("C1", new ExercisesSP(home).getCardGuid());
        assertEquals("二级消防工程师", text(home, R.id.book_type_1));

        reply("GET", "examMessageGet", "[{\"AnswerdNum\":0,\"AnswerdScore\":0,\"CardType\":1,\"Guid\":\"C2\",\"TotalPoint\":0,\"TotalQuestion\":0}]");
        // A second home, this time without a name extra, with zero questions must still show the
        // counter, as 0/0.
        HelpBookHomeActivity empty = start(HelpBookHomeActivity.class, new Intent().putExtra("guid", "T2"));
        AppRun.idleUntil(() -> text(empty, R.id.book_random_value).contains("0/0"));
    }

    /** Subjects, then a subject's chapters, then the chapter's questions. */
    @Test
    public void chapterPracticeOpensTheChapterQuestions() throws Exception {
        // One subject with 30 topics, 7 of them answered.
        reply("GET", "subjectGet/list", "{\"SubjectList\":[{\"Accuracy\":\"\",\"AnswerNum\":7,\"Guid\":\"S1\",\"Subject\":\"技术实务\",\"TopicNum\":30,\"UseAnswerNum\":7}],"
                + "\"TotalAccuracy\":\"\",\"TotalAnswerNum\":7,\"TotalTopicNum\":30,\"TotalUseAnswerNum\":7}");
        reply("GET", "chapterGet/list", "[{\"Accuracy\":\"\",\"AnswerNum\":1,\"Chapter\":\"第一章\",\"Guid\":\"CH1\",\"ProfessionGuid\":\"T2\",\"TotalQuestion\":2,\"UseAnswerNum\":1}]");
        reply("GET", "exerciseMessageGet/list", paper());
        ChapterPaperActivity subjects = start(ChapterPaperActivity.class, new Intent().putExtra("type", 0).putExtra("guid", "T2"));
        View subject = row(subjects.getWindow().getDecorView(), R.id.chapter_list, 0);
        assertEquals("ProfessionGuid=T2", last("GET", "subjectGet/list").query);
        assertEquals("技术实务", text(subject, R.id.chapter_name));
        // 23 is TopicNum 30 less the 7 answered.
        assertEquals("23", text(subject, R.id.chapter_value));
        subject.performClick();
        ChapterPaperActivity chapters = AppRun.next(ChapterPaperActivity.class);
        // Chapters are requested by the clicked subject's guid.
        assertEquals("SubjectGuid=S1", sent("GET", "chapterGet/list").query);
        row(chapters.getWindow().getDecorView(), R.id.chapter_list, 0).performClick();
        ExercisesActivity exercises = AppRun.next(ExercisesActivity.class);
        // Read as a name-to-value map, so the check is about parameters rather than their order.
        Map<String, String> q = query(sent("GET", "exerciseMessageGet/list"));
        assertEquals("CH1", q.get("chapterGuid"));
        assertEquals("T2", q.get("professionGuid"));
        // Only the end of the question text must match the first question's Content, 题目1.
        assertTrue(text(page(exercises, 0), R.id.exercises_question).endsWith("题目1"));
        assertEquals("1/2", text(exercises, R.id.exercises_count));
    }

    /**
     * Opens random practice on card C1. The card guid is stored first because the list request
     * carries it as cardGuid, and the answer and record endpoints are queued so the answering
     * steps get replies. The list reply wraps one paper in a page with Total 2.
     */
    private ExercisesActivity randomExercises() throws Exception {
        new ExercisesSP(RuntimeEnvironment.getApplication()).setCardGuid("C1");
        server.reply("GET", API + "randomTestGet/list", ok("{\"List\":[" + paper() + "],\"Total\":2}"));
        reply("POST", "userAnswerExerciseGet", "\"\"");
        reply("POST", "userRecordExerciseNo", "\"\"");
        return start(ExercisesActivity.class, new Intent().putExtra("guid", "T2"));
    }

    /** Random practice; a right answer is saved with the question number and counted, a question is collected. */
    @Test
    public void answeringSavesTheAnswerAndCollectMarksTheQuestion() throws Exception {
        ExercisesActivity exercises = randomExercises();
        Map<String, String> q = query(sent("GET", "randomTestGet/list"));
        assertEquals("T2", q.get("professionGuid"));
        assertEquals("C1", q.get("cardGuid"));
        View page = page(exercises, 0);
        // Row 0 is answer A, the right one for Q1.
        row(page, R.id.answer_list, 0).performClick();
        JsonObject answer = json(sent("POST", "userAnswerExerciseGet"));
        assertEquals("Q1", answer.get("ExerciseGuid").getAsString());
        assertEquals("A", answer.get("UserAnswer").getAsString());
        assertEquals(1, answer.get("IsTrue").getAsInt());
        // The position is saved on the card as well: ExerciseNo 1 for the first question.
        JsonObject no = json(sent("POST", "userRecordExerciseNo"));
        assertEquals("C1", no.get("CardGuid").getAsString());
        assertEquals(1, no.get("ExerciseNo").getAsInt());
        // A right answer raises the correct counter to 1 and keeps the result panel hidden.
        AppRun.idleUntil(() -> "1".equals(text(exercises, R.id.exercises_correct)));
        assertEquals(View.GONE, page.findViewById(R.id.exercises_result).getVisibility());

        reply("POST", "userCollectExerciseGet", "\"\"");
        // Collecting sends Whether 1 with the question and profession, and the button then reads
        // 已收藏.
        exercises.findViewById(R.id.exercises_collect).performClick();
        JsonObject collect = json(sent("POST", "userCollectExerciseGet"));
        assertEquals("Q1", collect.get("ExerciseGuid").getAsString());
        assertEquals(1, collect.get("Whether").getAsInt());
        assertEquals("T2", collect.get("ProfessionGuid").getAsString());
        AppRun.idleUntil(() -> "已收藏".equals(text(exercises, R.id.exercises_collect)));
    }

    /** A wrong answer is counted as an error and opens the answer and its analysis. */
    @Test
    public void wrongAnswerShowsTheRightAnswer() throws Exception {
        ExercisesActivity exercises = randomExercises();
        View page = page(exercises, 0);
        // Row 1 is answer B, the wrong one.
        row(page, R.id.answer_list, 1).performClick();
        AppRun.idleUntil(() -> "1".equals(text(exercises, R.id.exercises_error)));
        assertEquals(0, json(last("POST", "userAnswerExerciseGet")).get("IsTrue").getAsInt());
        assertEquals(View.VISIBLE, page.findViewById(R.id.exercises_result).getVisibility());
        String result = text(page, R.id.exercises_result);
        // The panel names the right answer A and ends with the chosen B after 您选了.
        assertTrue(result, result.contains("A") && result.contains("您选了") && result.endsWith("B"));
        // The correction link opens ErrorCorrectActivity for the current question's guid.
        page.findViewById(R.id.analysis_correction).performClick();
        Intent correct = nextIntent();
        assertEquals(ErrorCorrectActivity.class.getName(), correct.getComponent().getClassName());
        assertEquals("Q1", correct.getStringExtra("guid"));
    }

    /**
     * Queues one error kind, K1, and one answer, A, for Q1, then opens the report screen on Q1.
     */
    private ErrorCorrectActivity errorCorrect() throws Exception {
        reply("GET", "CheckExerciseModel/Get", "{\"AnswerExercise\":[{\"AnswerContent\":\"甲\",\"AnswerNo\":\"A\",\"Guid\":\"Q1A\"}],"
                + "\"FDType\":[{\"Guid\":\"K1\",\"StatusText\":\"答案错误\",\"StatusCode\":1}],\"Guid\":\"Q1\"}");
        return start(ErrorCorrectActivity.class, new Intent().putExtra("guid", "Q1"));
    }

    /** The error kinds of a question are loaded, the checked kind and answer are sent with the remark. */
    @Test
    public void errorReportSendsCheckedKindsAndRemark() throws Exception {
        ErrorCorrectActivity correct = errorCorrect();
        assertEquals("ExerciseGuid=Q1", sent("GET", "CheckExerciseModel/Get").query);
        View root = correct.getWindow().getDecorView();
        // The kind row is checked through its check view and the answer row by setting its
        // CheckBox; both choices end up in the submitted body.
        row(root, R.id.type_list, 0).findViewById(R.id.item_check).performClick();
        ((CheckBox) row(root, R.id.answer_list, 0).findViewById(R.id.item_check)).setChecked(true);
        ((EditText) correct.findViewById(R.id.remark)).setText("答案应为B");
        // 5/200 counts the five characters of the remark against a limit of 200.
        assertEquals("5/200", text(correct, R.id.remark_count));
        reply("POST", "SubCheckExerciseModel", "\"\"");
        correct.findViewById(R.id.bn_submit).performClick();
        JsonObject sent = json(sent("POST", "SubCheckExerciseModel"));
        assertEquals("Q1", sent.get("ExerciseGuid").getAsString());
        assertEquals("A", sent.get("CheckAnswer").getAsString());
        assertEquals("答案应为B", sent.get("FDRemark").getAsString());
        // FDTypeList carries the guids of the checked kinds.
        assertEquals("K1", sent.getAsJsonArray("FDTypeList").get(0).getAsString());
        AppRun.idleUntil(correct::isFinishing);
        // The success toast is read once the screen has finished.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** A report without a remark is refused before anything is sent. */
    @Test
    public void errorReportWithoutRemarkIsRefused() throws Exception {
        ErrorCorrectActivity correct = errorCorrect();
        // Waits for the kinds to load so the screen is ready before submitting.
        sent("GET", "CheckExerciseModel/Get");
        server.reply("POST", API + "SubCheckExerciseModel", null);
        // Keeps the latest submit request recorded so far, which may come from another test;
        // assertSame proves no new one was added.
        ApiServer.Request before = server.last("POST", API + "SubCheckExerciseModel");
        ((EditText) correct.findViewById(R.id.remark)).setText("   ");
        correct.findViewById(R.id.bn_submit).performClick();
        assertEquals("备注不能为空", ShadowToast.getTextOfLatestToast());
        assertSame(before, server.last("POST", API + "SubCheckExerciseModel"));
    }

    /** The mistakes page counts the mistakes per subject, practises a subject's mistakes and clears them all. */
    @Test
    public void mistakesArePractisedAndCleared() throws Exception {
        // Five mistakes in one subject. An empty collections reply is queued too, because the page
        // loads both.
        reply("GET", "errExerciseGet/list", "{\"ErrExerciseCount\":5,\"ErrExerciseList\":{\"List\":[{\"ErrExerciseNum\":5,\"ProfessionGuid\":\"T2\",\"Subject\":\"技术实务\",\"SubjectGuid\":\"S1\"}],\"Total\":1}}");
        reply("GET", "CollectExerciseGet/list", "{\"CollectExerciseCount\":0,\"CollectExerciseList\":{\"List\":[],\"Total\":0}}");
        MistakesAndCollectionsActivity activity = start(MistakesAndCollectionsActivity.class, new Intent().putExtra("type", 0));
        // The first fragment's view holds the mistakes list.
        View mistakes = activity.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("T2", query(sent("GET", "errExerciseGet/list")).get("professionGuid"));
        AppRun.idleUntil(() -> "5".equals(text(mistakes, R.id.item_count)));
        View subject = row(mistakes, R.id.detail_list, 0);
        assertEquals("技术实务", text(subject, R.id.item_content));

        reply("DELETE", "SaveExercise/Delete", "\"\"");
        // Counted before clearing, so the wait below proves the list was loaded again after the
        // delete.
        int loads = count("GET", "errExerciseGet/list");
        mistakes.findViewById(R.id.bn_bottom).performClick();
        JsonObject clear = json(sent("DELETE", "SaveExercise/Delete"));
        // Clearing mistakes sends DELETE with TypeEnum 0.
        assertEquals(0, clear.get("TypeEnum").getAsInt());
        AppRun.idleUntil(() -> count("GET", "errExerciseGet/list") > loads);
        assertEquals("清空成功", ShadowToast.getTextOfLatestToast());

        // The subject row kept from before the clear is clicked. The replies are queued after the
        // click but before AppRun.next returns the practice screen, whose loads use them.
        subject.performClick();
        reply("GET", "errExerciseModel/Get", "{\"ErrExerciseCount\":1,\"Err_ExerciseList\":[" + question("Q1", 1) + "]}");
        reply("POST", "userAnswerErrExercise", "\"\"");
        ExercisesActivity practice = AppRun.next(ExercisesActivity.class);
        Map<String, String> q = query(sent("GET", "errExerciseModel/Get"));
        assertEquals("S1", q.get("subjectGuid"));
        // Mistake practice asks for the subject's mistakes with isToDay=false.
        assertEquals("false", q.get("isToDay"));
        row(page(practice, 0), R.id.answer_list, 0).performClick();
        JsonObject answer = json(sent("POST", "userAnswerErrExercise"));
        // Mistake practice answers with the question's ExerciseGuid EQ1, not its Guid Q1 as random
        // practice does.
        assertEquals("EQ1", answer.get("ExerciseGuid").getAsString());
        assertEquals(1, answer.get("IsTrue").getAsInt());
    }

    /** The home's missed-questions entry opens the practice summary, and practising anew empties the card. */
    @Test
    public void missedQuestionsSummaryStartsAnewPractice() throws Exception {
        // Empty exam info and zero days; only the missed-questions card F1 matters here.
        reply("GET", "examMessageGet", "[]");
        reply("POST", "textTime", "0");
        reply("GET", "sateJudgement/get", "{\"CardGuid\":\"F1\"}");
        HelpBookHomeActivity home = start(HelpBookHomeActivity.class, new Intent().putExtra("guid", "T2"));
        sent("GET", "sateJudgement/get");
        // The entry is clicked only once the view model holds card F1, which the summary then
        // requests.
        AppRun.idleUntil(() -> "F1".equals(new ViewModelProvider(home).get(HelpBookViewModel.class).getFallibilityCardGuid()));
        home.findViewById(R.id.question_fallibility).performClick();
        reply("GET", "userAnewPracticeGet", "{\"AnswerdNum\":7,\"CardGuid\":\"F1\",\"TotalQuestion\":9,\"UseTime\":\"00:12:00\"}");
        ExercisesInfoActivity info = AppRun.next(ExercisesInfoActivity.class);
        assertEquals("CardGuid=F1", sent("GET", "userAnewPracticeGet").query);
        // 77 matches 7 answered of 9 as a whole percent with the fraction dropped, since 7/9 is
        // about 77.8.
        AppRun.idleUntil(() -> "77".equals(text(info, R.id.report_value)));
        // 2 is the 9 questions less the 7 answered.
        assertEquals("2", text(info, R.id.info_value2));
        reply("POST", "userEmptyAnswer", "\"\"");
        info.findViewById(R.id.button2).performClick();
        // Practising anew first empties the answers on card F1, then closes the summary.
        assertEquals("CardGuid=F1", sent("POST", "userEmptyAnswer").body);
        AppRun.idleUntil(info::isFinishing);
        reply("GET", "easyWrongTopicGet/list", "{\"List\":[{\"AnswerFalse\":0,\"AnswerTrue\":0,\"AnswerdNum\":0,\"CardGuid\":\"F2\",\"CurrentExerciseNo\":0,\"TheSubjectList\":["
                + question("Q1", 1) + "]}],\"Total\":1}");
        ExercisesActivity practice = AppRun.next(ExercisesActivity.class);
        assertEquals("", query(sent("GET", "easyWrongTopicGet/list")).get("cardGuid"));
        assertTrue(text(page(practice, 0), R.id.exercises_question).endsWith("题目1"));
    }

    /** A summary without questions says so and closes. */
    @Test
    public void emptyMissedQuestionsCloseTheSummary() throws Exception {
        // TotalQuestion 0 makes the summary finish itself with a toast instead of showing
        // statistics.
        reply("GET", "userAnewPracticeGet", "{\"AnswerdNum\":0,\"CardGuid\":\"F1\",\"TotalQuestion\":0,\"UseTime\":\"\"}");
        ExercisesInfoActivity info = start(ExercisesInfoActivity.class, new Intent().putExtra("flag", 0).putExtra("guid", "T2").putExtra("cardGuid", "F1"));
        AppRun.idleUntil(info::isFinishing);
        assertEquals("易错题为空", ShadowToast.getTextOfLatestToast());
    }

    static String catalog(String cardGuid, int commit) {
        // cardGuid is spliced into the JSON unquoted, so callers pass the literal null or a quoted
        // guid such as C5; commit becomes WhetherCommit.
        return "[{\"AnswerdNum\":3,\"AnswerdScore\":0,\"CardGuid\":" + cardGuid + ",\"ExamPaper\":\"模拟卷一\",\"Guid\":\"P9\",\"ProfessionGuid\":\"T2\","
                + "\"TimeRemaining\":\"\",\"TotalQuestion\":50,\"UseTime\":\"120分钟\",\"WhetherCommit\":" + commit + ",\"WrongNum\":0}]";
    }

    /** Mock exam type, paper catalogue, exam start page, then the paper's questions. */
    @Test
    public void mockExamStartsFromTheCatalogue() throws Exception {
        MockExamTypeActivity types = Robolectric.buildActivity(MockExamTypeActivity.class).setup().get();
        // mock_type2 opens the catalogue with examPaperEnum 1 and the title 模拟考试.
        types.findViewById(R.id.mock_type2).performClick();
        reply("GET", "examPaperGet/list", catalog("null", 0));
        ExamCatalogActivity catalog = AppRun.next(ExamCatalogActivity.class);
        Map<String, String> q = query(sent("GET", "examPaperGet/list"));
        assertEquals("1", q.get("examPaperEnum"));
        assertEquals("T2", q.get("professionGuid"));
        assertEquals("模拟考试", text(catalog, R.id.toolbar_title));
        row(catalog.getWindow().getDecorView(), R.id.catalog_list, 0).performClick();
        reply("GET", "testInformationGet", "{\"AvatarUrl\":\"\",\"ExamPaper\":\"模拟卷一\",\"ExamPaperType\":1,\"Guid\":\"P9\",\"PassMark\":60,"
                + "\"ProfessionGuid\":\"T2\",\"TotalPoint\":100,\"TotalQuestion\":100,\"TotalTime\":\"120\",\"UserName\":\"张伟\"}");
        MockExamStartActivity start = AppRun.next(MockExamStartActivity.class);
        assertEquals("Guid=P9", sent("GET", "testInformationGet").query);
        // The standard line joins TotalQuestion 100 and TotalTime 120.
        AppRun.idleUntil(() -> "100题，120分钟".equals(text(start, R.id.mock_standard_value)));
        assertEquals("模拟试题", text(start, R.id.mock_catalog_value));
        start.findViewById(R.id.bn_start).performClick();
        reply("GET", "simulationTestGet/list", paper());
        ExercisesActivity exam = AppRun.next(ExercisesActivity.class);
        q = query(sent("GET", "simulationTestGet/list"));
        assertEquals("P9", q.get("examPaperGuid"));
        assertEquals("T2", q.get("professionGuid"));
        // The counter sits outside the question page, so it is read from the page's root view.
        assertEquals("1/2", text(page(exam, 0).getRootView(), R.id.exercises_count));
    }

    /** An unfinished exam is continued on its card, then abandoned and the catalogue reloads. */
    @Test
    public void unfinishedExamIsAbandoned() throws Exception {
        // An uncommitted paper that already has card C5; the catalogue is opened directly with
        // type 2.
        reply("GET", "examPaperGet/list", catalog("\"C5\"", 0));
        reply("DELETE", "abandonExercise/Delete", "\"\"");
        ExamCatalogActivity catalog = start(ExamCatalogActivity.class, new Intent().putExtra("type", 2));
        View paper = row(catalog.getWindow().getDecorView(), R.id.catalog_list, 0);
        // catalog_button2 continues the exam on its card, so the paper request carries cardGuid
        // C5.
        paper.findViewById(R.id.catalog_button2).performClick();
        reply("GET", "simulationTestGet/list", paper());
        ExercisesActivity exam = AppRun.next(ExercisesActivity.class);
        Map<String, String> q = query(sent("GET", "simulationTestGet/list"));
        assertEquals("P9", q.get("examPaperGuid"));
        assertEquals("T2", q.get("professionGuid"));
        assertEquals("C5", q.get("cardGuid"));
        assertTrue(text(page(exam, 0), R.id.exercises_question).endsWith("题目1"));
        int loads = count("GET", "examPaperGet/list");
        // The row view from before is reused; catalog_button1 abandons the exam with its card and
        // paper guids, then the catalogue loads again.
        paper.findViewById(R.id.catalog_button1).performClick();
        JsonObject abandon = json(sent("DELETE", "abandonExercise/Delete"));
        assertEquals("C5", abandon.get("CardGuid").getAsString());
        assertEquals("P9", abandon.get("PaperGuid").getAsString());
        AppRun.idleUntil(() -> count("GET", "examPaperGet/list") > loads);
    }

    /** The report card shows the statistics, then the exam history page by page. */
    @Test
    public void reportCardShowsStatisticsAndHistory() throws Exception {
        // Statistics with top score 88, and two records scored 72 and 55.
        reply("GET", "transcriptStatisticsGet/list", "{\"QualifiedCount\":1,\"SurplusExamCount\":2,\"TestCount\":3,\"TopScore\":88}");
        reply("GET", "transcriptGet/list", "{\"List\":[{\"AnswerdNum\":50,\"AnswerdScore\":72,\"CreateTime\":\"2024-05-01\",\"ExamPaperType\":1,\"Guid\":\"R1\","
                + "\"PassMark\":60,\"TotalQuestion\":50,\"UseTime\":\"90分钟\"},{\"AnswerdNum\":50,\"AnswerdScore\":55,\"CreateTime\":\"2024-05-02\",\"ExamPaperType\":2,"
                + "\"Guid\":\"R2\",\"PassMark\":60,\"TotalQuestion\":50,\"UseTime\":\"80分钟\"}],\"Total\":2}");
        ReportCardActivity report = Robolectric.buildActivity(ReportCardActivity.class).setup().get();
        sent("GET", "transcriptGet/list");
        // Once the first page has been requested, the reply is switched to an empty page so that
        // later page requests add no rows.
        reply("GET", "transcriptGet/list", "{\"List\":[],\"Total\":2}");
        // The earliest transcript request must have asked for pageIndex 1.
        assertEquals("1", query(server.requests().stream().filter(r -> r.path.equals(API + "transcriptGet/list")).findFirst().get()).get("pageIndex"));
        RecyclerView list = report.findViewById(R.id.report_list);
        AppRun.idleUntil(() -> {
            // The list is measured and laid out at 1080 by 1920 on every poll so that rows bound
            // after the load are present. The wait ends when both the top score 88 and the second
            // record's 55分 are shown.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return AppRun.texts(list).containsAll(java.util.Arrays.asList("88", "55分"));
        });
        // Row 1's first text is the first record's score, 72分, so the records start after the row
        // showing the statistics.
        assertEquals("72分", AppRun.texts(AppRun.row(list, 1)).get(0));
    }
}
