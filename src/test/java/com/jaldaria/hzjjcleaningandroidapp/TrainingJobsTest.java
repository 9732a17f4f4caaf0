/*
 * Tests for the 培训 tab. Each test signs a seeded worker in with mainTab, moves between screens
 * through taps and follow, and checks the screens together with the backend's watchLogs, exams and
 * actualChecks rows and the values kept in SharedPreferences. Helpers chain the usual routes:
 * openFrom waits until a tap has started an activity, lesson goes from a category card through a
 * row's 立即学习 to the course screen, and result steps past the timed submitted screen. Exam tests
 * keep the entry screen's ActivityController, so they can pause and resume it and see whether it
 * finishes. Some tests seed state through call before the app starts.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaldaria.hzjjcleaningandroidapp.helper.CustomJZVideo;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.CleaningTrainingActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.CourseLearningActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.TheoreticalAnswerQuestionsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.ViewAnswersActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Training, from the 培训 tab: overview, courses, videos and their progress, the theory exam, the practical assessment (jobs 50-54). */
public class TrainingJobsTest extends MallTrainingSteps {

    /**
     * Returns the first log for that worker and video, or null if there is none, so waitFor can
     * poll it until the player has saved one.
     */
    private Map<String, String> watchLog(String workerId, String videoId) {
        return backend.rows("watchLogs").stream().filter(l -> workerId.equals(l.get("workerId")) && videoId.equals(l.get("videoId")))
                .findFirst().orElse(null);
    }

    /** The worker signs in (again) on the running app. */
    private void switchTo(String phone) {
        // Running the main looper 600 ms first lets work posted by the previous step finish before
        // the new sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        signIn(phone);
    }

    /** Opens what a tap on the 培训 tab's view sent, once the app has sent it. */
    private Activity openFrom(HZMainActivity main, int id) throws Exception {
        click(main.findViewById(id));
        // The tab starts the screen asynchronously; without this wait, follow could run before the
        // start is recorded.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return follow(main);
    }

    /** A course's first lesson page: the card's categories, the row's 立即学习, the course screen with its catalogue. */
    private CourseLearningActivity lesson(HZMainActivity main, int card, String title) throws Exception {
        Activity training = openFrom(main, card);
        waitFor(() -> texts(training).contains(title));
        click(inRow(training, title, R.id.px_bjpx_learn_now_textview));
        CourseLearningActivity course = (CourseLearningActivity) follow(training);
        // The course screen fills its title after loading, so the title match shows that the right
        // lesson opened.
        waitFor(() -> title.equals(text(course, R.id.px_kcxx_title_textview)));
        return course;
    }

    /** From the quiz handed in, past the 10 s "submitted" screen, to the result screen. */
    private Activity result(Activity topic) throws Exception {
        Activity submitted = follow(topic);
        // Running the looper 11 s passes the submitted screen's 10 s timer, after which it starts
        // the result screen that follow picks up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return follow(submitted);
    }

    private static String popvc(Activity screen) {
        // POPVC is empty when it was never set. The tests expect 1 once the exam is over for the
        // worker, and 0 after a fail with a try still left.
        return SharePreferenceUtil.getString(screen, "POPVC", "");
    }

    /** The entry screen comes back to the front: it closes once the exam is over for the worker. */
    private static boolean closesOnReturn(ActivityController<TheoreticalAnswerQuestionsActivity> entry) {
        // Pausing and resuming makes the entry screen run its return check, which decides whether
        // it finishes.
        entry.pause().resume();
        return entry.get().isFinishing();
    }

    private static String rightExceptMultiple(Map<String, String> q) {
        // Type 3 questions get every option, ABCD, and all others get their stored right answer,
        // so the points come only from the other question types.
        return "3".equals(q.get("type")) ? "ABCD" : q.get("rightAnswer");
    }

    // job 50
    @Test
    public void seesTheTrainingOverview() throws Exception {
        HZMainActivity main = mainTab(WORKER_PHONE, "培训");
        // Both parts load separately, so the test waits until both the exam status and the last
        // watched video's progress are shown.
        waitFor(() -> "已通过".equals(text(main, R.id.lldt_status_right_tv)) && texts(main).contains("01:00/02:00"));
        assertEquals("已通过", text(main, R.id.sckh_status_right_tv));
        // the videos last watched come first: 抢单与上门打卡, 60 of its 120 s
        tap(main, "01:00/02:00");
        CleaningTrainingFragmentBean course = (CleaningTrainingFragmentBean) sent(main).getSerializableExtra("CTPF_Data");
        // The resume card points at course 7, with firstId 2 and secondId 1.
        assertEquals(List.of("7", "2", "1"), List.of(course.getId(), course.getFirstId(), course.getSecondId()));

        click(main.findViewById(R.id.px_huilupeixun_constraintlayout));
        waitForToast("暂无内容");
        // getNextStartedActivity consumes the intent, and null shows the empty 回炉培训 card started
        // nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // jobs 50 and 53: who may start the theory exam
    @Test
    public void theoryExamIsOpenOnlyToWorkersWhoWatchedTheVideosAndHaveNotPassed() throws Exception {
        HZMainActivity main = mainTab(WORKER_PHONE, "培训");
        click(main.findViewById(R.id.lldt_constraint));
        waitForToast("您已通过理论答题，无需重新再答。");
        // The worker has already passed, so the tap only shows a toast and starts no exam.
        assertNull(shadowOf(main).getNextStartedActivity());

        // This worker has not watched every video, so the same tap now opens the dialog that sends
        // them to the videos.
        switchTo("13871000003");
        click(main.findViewById(R.id.lldt_constraint));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(dialog()).contains("请先看完全部保洁培训视频，再来参加理论答题"));
        tap(dialog(), "去观看");
        Intent watch = sent(main);
        assertEquals(CleaningTrainingActivity.class.getName(), watch.getComponent().getClassName());
        // The dialog sends the worker to the first category, firstIdType 1.
        assertEquals("1", watch.getStringExtra("firstIdType"));
    }

    // job 51
    @Test
    public void browsesTrainingCoursesByCategory() throws Exception {
        HZMainActivity main = mainTab(WORKER_PHONE, "培训");
        Activity training = openFrom(main, R.id.px_baojiepeixun_constraintlayout);
        waitFor(() -> texts(training).contains("上门礼仪与着装"));
        List<String> shown = texts(training);
        assertTrue(shown.containsAll(List.of("保洁培训", "服务礼仪", "工具使用", "家居保洁", "与客户的沟通方式", "已学习")));
        // Courses of other categories are not listed until their tab is tapped.
        assertFalse(shown.contains("卫生间清洁要点"));

        tap(training, "家居保洁");
        waitFor(() -> texts(training).contains("卫生间清洁要点"));
        click(inRow(training, "卫生间清洁要点", R.id.px_bjpx_learn_now_textview));
        CleaningTrainingFragmentBean course = (CleaningTrainingFragmentBean) sent(training).getSerializableExtra("CTPF_Data");
        // The bean handed on holds the course id followed by its two category ids.
        assertEquals(List.of("6", "1", "3"), List.of(course.getId(), course.getFirstId(), course.getSecondId()));
    }

    // job 52 (on a phone tall enough to show the catalogue under the player)
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void watchesACourseVideoAndRecordsTheProgress() throws Exception {
        HZMainActivity main = mainTab("13871000003", "培训");
        CourseLearningActivity course = lesson(main, R.id.px_baojiepeixun_constraintlayout, "上门礼仪与着装");
        waitFor(() -> texts(course).contains("与客户的沟通方式"));
        assertTrue(texts(course).containsAll(List.of("课程学习", "03:00")));
        CustomJZVideo player = course.findViewById(R.id.px_course_learning_jzvideo);
        click(player.mPosterImageView);
        // Starting play writes a log at once, with ifFinish 1.
        waitFor(() -> watchLog("1003", "1") != null);
        assertEquals("1", watchLog("1003", "1").get("ifFinish"));

        // the player reports the video played to its end
        player.onCompletion();
        // onCompletion raises ifFinish to 2 and stores the full length of 180 s, the 03:00 shown.
        waitFor(() -> "2".equals(watchLog("1003", "1").get("ifFinish")));
        assertEquals("180", watchLog("1003", "1").get("watchTime"));

        click(player.mNextLessonTextview);
        assertEquals("与客户的沟通方式", text(course, R.id.px_kcxx_title_textview));
        // the last lesson of the category: back to the previous one only
        assertEquals(View.VISIBLE, player.mPreviousLessonTextview.getVisibility());
        // The next-lesson button is invisible rather than gone, so the layout keeps its place.
        assertEquals(View.INVISIBLE, player.mNextLessonTextview.getVisibility());
    }

    // job 52: a lesson resumes where it was left, unless that is within 5 s of its end
    @Test
    public void lessonResumesAtTheSavedTimeUnlessNearlyDone() throws Exception {
        HZMainActivity main = mainTab(WORKER_PHONE, "培训");
        CourseLearningActivity halfWatched = lesson(main, R.id.px_baojiedaidan_constraintlayout, "抢单与上门打卡");
        CustomJZVideo player = halfWatched.findViewById(R.id.px_course_learning_jzvideo);
        click(player.mPosterImageView);
        // seekToInAdvance is in milliseconds: 60 s saved of a 120 s video gives 60_000.
        assertEquals(60_000, player.seekToInAdvance);

        CourseLearningActivity watched = lesson(main, R.id.px_baojiepeixun_constraintlayout, "上门礼仪与着装");
        player = watched.findViewById(R.id.px_course_learning_jzvideo);
        click(player.mPosterImageView);
        // This lesson was watched to its end, which is within 5 s of the end, so it starts again
        // from 0.
        assertEquals(0, player.seekToInAdvance);
    }

    // job 53
    @Test
    public void takesTheTheoryExamAndSeesTheResult() throws Exception {
        HZMainActivity main = mainTab("13871000002", "培训");
        ActivityController<TheoreticalAnswerQuestionsActivity> entry = examEntry(main);
        assertTrue(texts(entry.get()).contains("共60题 | 满分100 \n单选每题2分，多选、判断每题1.5分 \n限时60分钟"));
        Activity topic = startPaper(entry);
        waitFor(() -> texts(topic).contains("答题进度 1/60"));
        assertTrue(texts(topic).containsAll(List.of("剩余时间： 01:00:00", "单选题", "1.进门前应做的第一件事是？", "敲门并自我介绍")));

        // Every question gets its right answer, so the result is 60 right out of 60 and 100
        // points.
        answer(topic, q -> q.get("rightAnswer"));
        Activity result = result(topic);
        assertEquals("优秀", text(result, R.id.px_lldt_answer_result_type_tv));
        assertEquals(List.of("60", "60", "100"), List.of(text(result, R.id.px_lldt_answer_result_total_tv),
                text(result, R.id.px_lldt_answer_result_correct_tv), text(result, R.id.px_lldt_answer_result_final_score_tv)));
        assertEquals("100", backend.rows("exams").get(0).get("scores"));
        // The number of answered questions is also kept in SharedPreferences.
        assertEquals(60, SharePreferenceUtil.getInt(app, "SP_TrainingRecordsCount", 0));

        tap(result, "查看答案");
        Intent answers = sent(result);
        assertEquals(ViewAnswersActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals(60, ((List<?>) answers.getSerializableExtra("viewAnswerQuestionsData")).size());
        click(result.findViewById(R.id.px_lldt_answer_result_exit_examination_tv));
        assertEquals("1", popvc(result));
        // After a pass the exam is over, so the entry screen closes when it returns to the front.
        assertTrue(closesOnReturn(entry));
    }

    // job 53: an answer before moving on, the answer sheet, a failed try with one left, then a pass
    @Test
    public void examNeedsAnAnswerToMoveOnAndAllowsARetakeAfterAFail() throws Exception {
        HZMainActivity main = mainTab("13871000002", "培训");
        ActivityController<TheoreticalAnswerQuestionsActivity> entry = examEntry(main);
        Activity topic = startPaper(entry);
        waitFor(() -> texts(topic).contains("答题进度 1/60"));
        click(topic.findViewById(R.id.px_lldt_topic_next_question_tv));
        waitForToast("请先答完当前题目");
        // Moving on without an answer leaves the progress on question 1.
        assertTrue(texts(topic).contains("答题进度 1/60"));
        click(topic.findViewById(R.id.px_lldt_topic_bottom_ll));
        tap(dialog(), "3");
        // The answer sheet jumps straight to the chosen number, here question 3.
        assertTrue(texts(topic).contains("答题进度 3/60"));
        click(topic.findViewById(R.id.px_lldt_topic_previous_question_tv));
        // Two steps back return to question 1 before the answers are given.
        click(topic.findViewById(R.id.px_lldt_topic_previous_question_tv));

        // A everywhere: 8 single choices (2 each) and 10 true/false (1.5 each) are right, 31 points
        answer(topic, q -> "A");
        // Eight single choices at 2 points each make 16, and ten true/false questions at 1.5
        // points each make 15, so the total is 31.
        Activity failed = result(topic);
        assertEquals("不合格", text(failed, R.id.px_lldt_answer_result_type_tv));
        assertEquals("31", text(failed, R.id.px_lldt_answer_result_final_score_tv));
        assertEquals("赶紧复习复习，参加补考吧！\n 考试次数还剩 1 次", text(failed, R.id.px_lldt_answer_result_bottom_remark_tv));
        click(failed.findViewById(R.id.px_lldt_answer_result_exit_examination_tv));
        assertEquals("0", popvc(failed));
        // With one try left, POPVC is 0 and the entry screen stays open for a retake.
        assertFalse(closesOnReturn(entry));

        // right but for the multiple choices, where every option is ticked: 40 + 30 points
        Activity retake = startPaper(entry);
        answer(retake, TrainingJobsTest::rightExceptMultiple);
        Activity passed = result(retake);
        assertEquals("合格", text(passed, R.id.px_lldt_answer_result_type_tv));
        // Twenty single choices at 2 points make 40, and twenty true/false questions at 1.5 points
        // make 30, so the total is 70, which passes.
        assertEquals("70", text(passed, R.id.px_lldt_answer_result_final_score_tv));
        assertEquals("恭喜您通过了理论答题考试！", text(passed, R.id.px_lldt_answer_result_type_remark_tv));
        click(passed.findViewById(R.id.px_lldt_answer_result_back_iv));
        assertEquals("1", popvc(passed));
        assertTrue(closesOnReturn(entry));
    }

    // job 53: the second fail uses up the tries
    @Test
    public void secondFailedExamEndsTheExam() throws Exception {
        // Saves a log with watchTime 999 for each of videos 1 to 6 for worker 1003, so this worker
        // may start the exam.
        for (int video = 1; video <= 6; video++) {
            call("skillVideo/saveVideoLog", "workerId", "1003", "videoId", String.valueOf(video), "watchTime", "999");
        }
        HZMainActivity main = mainTab("13871000003", "培训");
        ActivityController<TheoreticalAnswerQuestionsActivity> entry = examEntry(main);
        Activity failed = null;
        // Each round answers B everywhere, fails, and exits, so the second round uses up the last
        // try.
        for (int i = 0; i < 2; i++) {
            Activity topic = startPaper(entry);
            answer(topic, q -> "B");
            failed = result(topic);
            click(failed.findViewById(R.id.px_lldt_answer_result_exit_examination_tv));
        }
        assertEquals("不合格", text(failed, R.id.px_lldt_answer_result_type_tv));
        assertEquals("很遗憾，补考您也未能通过，加油重新学习吧！\n 考试次数还剩 0 次", text(failed, R.id.px_lldt_answer_result_bottom_remark_tv));
        // With no tries left the exam is over, so POPVC is 1 even though both tries failed.
        assertEquals("1", popvc(failed));
        assertTrue(closesOnReturn(entry));
    }

    // job 54
    @Test
    public void appliesForThePracticalAssessment() throws Exception {
        // Builds a JSON array by hand: the comma is added only once the buffer holds more than the
        // opening bracket, so two questions give [{...},{...}] with every chosen answer right.
        StringBuilder sheet = new StringBuilder("[");
        for (Map<String, String> q : backend.rows("questions")) {
            sheet.append(sheet.length() > 1 ? "," : "").append(String.format("{\"id\":\"%s\",\"type\":\"%s\",\"haveChoosed\":\"%s\"}",
                    q.get("id"), q.get("type"), q.get("rightAnswer")));
        }
        // Scores a passed exam for worker 1002 before the app starts, which is the condition for
        // the practical assessment.
        call("question/countScores", "workerId", "1002", "questionEntities", sheet + "]");
        HZMainActivity main = mainTab("13871000002", "培训");
        Activity practical = openFrom(main, R.id.px_practical_assessment_textview);
        TextView apply = practical.findViewById(R.id.px_sckh_apply_assessment_textview);
        // The button's state depends on the answer to the screen's status request, so it is
        // checked only after that answer.
        answered();
        assertTrue(apply.isEnabled());
        assertEquals("申请考核", apply.getText().toString());
        click(apply);
        waitForToast("申请成功，请等待工作人员通知考核时间");
        // After a successful application the button shows 已申请 and is disabled, so a second
        // application cannot be sent.
        assertEquals("已申请", apply.getText().toString());
        assertFalse(apply.isEnabled());
        // The application is stored under the signed-in worker's id.
        assertEquals("1002", backend.rows("actualChecks").get(0).get("workerId"));
    }

    // job 54: without the passed theory exam the screen closes (50001); one application only
    @Test
    public void practicalAssessmentNeedsThePassedTheoryAndIsAppliedForOnce() throws Exception {
        HZMainActivity main = mainTab("13871000002", "培训");
        Activity practical = openFrom(main, R.id.px_practical_assessment_textview);
        waitForToast("请先通过理论答题，再来申请实操考核");
        assertFalse(practical.isFinishing());
        settle(2000);
        // The toast comes first, and the screen closes only after about 2 s, so it is still open
        // right after the toast.
        assertTrue(practical.isFinishing());

        switchTo(WORKER_PHONE);
        Activity done = openFrom(main, R.id.px_practical_assessment_textview);
        TextView apply = done.findViewById(R.id.px_sckh_apply_assessment_textview);
        waitFor(() -> "已申请".equals(apply.getText().toString()));
        assertFalse(apply.isEnabled());
        // The seeded worker has already applied, so the screen shows 已申请 disabled and no new row
        // is written.
        assertTrue(backend.rows("actualChecks").isEmpty());
    }
}
