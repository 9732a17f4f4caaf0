/*
 * Gives the mall and training job tests their shared moves on top of JobTest: reaching a tab of
 * the main screen, finding and tapping views by the text they show, reading list rows and dialogs,
 * setting up the backend over HTTP, and driving the theory exam. Every tap first advances the
 * paused main looper 0.6 s, and answered() waits out the app's requests, so a step reads the
 * screen only after replies are in. The exam helpers chain in order: examEntry builds the entry
 * screen, startPaper taps into the paper, answer fills it from the backend's questions rows.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.TheoreticalAnswerQuestionsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.Function;

/** Steps of the mall and training job tests: the main tab host, taps on what a screen shows, rows, dialogs. */
public abstract class MallTrainingSteps extends JobTest {
    /**
     * Option views of one question in screen order, indexed by letter minus 'A', so 'A' picks
     * index 0 and 'D' index 3; any letter past 'D' throws ArrayIndexOutOfBoundsException in
     * answer.
     */
    private static final int[] OPTIONS = {R.id.px_lldt_topic_option_i_tv, R.id.px_lldt_topic_option_ii_tv,
            R.id.px_lldt_topic_option_iii_tv, R.id.px_lldt_topic_option_iiii_tv};

    /** Signs the worker in, starts the app, taps a tab of the main tab host and lets the tab's answers come in. */
    protected HZMainActivity mainTab(String phone, String tab) {
        signIn(phone);
        HZMainActivity main = open(HZMainActivity.class);
        tap(main, tab);
        // Runs before returning so that callers read a tab whose first requests have already
        // finished.
        answered();
        return main;
    }

    /**
     * Waits until the backend has answered what the app asked so far (no "yhttp" thread of the HTTP replacement
     * still at work) and the app has handled the answers, so that no late answer overwrites what a step shows.
     */
    protected static void answered() {
        // Only "yhttp" threads in the RUNNABLE state count as busy; one of that name that is
        // waiting or blocked does not hold the wait.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> "yhttp".equals(t.getName()) && t.getState() == Thread.State.RUNNABLE));
        // Draining the main looper afterwards runs the callbacks that finished requests posted,
        // before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view; 0.6 s pass first, as between a user's taps (the app drops a tap within 0.5 s of the last). */
    protected static void click(View view) {
        // Advancing the paused clock rather than sleeping also runs whatever the app posted for
        // the next 0.6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    protected static void tap(Activity screen, String text) {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Taps what shows the text under root: the text itself, the nearest view around it that takes taps, or that row of a list. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched text to the first ancestor with a click listener; an AdapterView
        // parent met on the way takes the tap as an item click instead.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                // The same 0.6 s gap that click gives, since this path returns without calling
                // click.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        // If no view up to the top has a listener, the top view is clicked.
        click(view);
    }

    /** The shown view with exactly this text under root (fails if none). */
    protected static View find(View root, String text) {
        View view = search(root, text);
        assertNotNull("nothing shows " + text, view);
        return view;
    }

    private static View search(View view, String text) {
        // A view that is not VISIBLE cuts off its whole subtree; the search is depth-first and
        // returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the whole text matches, so "2年" does not match "12年".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this id in the list row that shows the text. */
    protected static View inRow(Activity screen, String text, int id) {
        View row = find(screen.getWindow().getDecorView(), text);
        // Walks up to the direct child of a RecyclerView, which is the row; the text must lie
        // inside a RecyclerView, or the cast fails at the top of the tree.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** The window of the dialog shown last, laid out (a list in it has its rows). */
    protected static View dialog() {
        // Idling first lets a dialog whose show was posted by the last tap be shown and laid out.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity callee) {
        // receiveResult matches callee.getIntent() against what the caller started for a result,
        // then delivers the callee's result code and intent to the caller's onActivityResult.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** Sets the backend up for a test through its own API, as another device of the worker would (form POST). */
    protected void call(String path, String... params) throws Exception {
        StringBuilder body = new StringBuilder();
        // params alternate name and value: ("a", "1", "b", "x y") gives the body a=1&b=x+y; an odd
        // count throws on params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + "/hgjzapp/hgjz/" + path).openConnection();
        // With output enabled, HttpURLConnection sends the request as a POST.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the whole reply waits until the backend has finished; a status of 400 or above
        // makes getInputStream throw and fails the test.
        http.getInputStream().readAllBytes();
        http.disconnect();
    }

    /** Answers the whole paper on the quiz screen, each question with the letters given, and hands it in. */
    protected void answer(Activity topic, Function<Map<String, String>, String> letters) {
        // The paper is taken as the backend's questions rows in their stored order; the first
        // question's progress label shows the screen is ready.
        waitFor(() -> texts(topic).contains("答题进度 1/60"));
        for (Map<String, String> question : backend.rows("questions")) {
            // A multi-letter answer taps each option in turn: "AC" taps option 0, then option 2.
            for (char letter : letters.apply(question).toCharArray()) {
                click(topic.findViewById(OPTIONS[letter - 'A']));
            }
            click(topic.findViewById(R.id.px_lldt_topic_next_question_tv));
        }
        // Handing in after the last question starts the next screen; its intent is left for the
        // caller to read.
        waitFor(() -> shadowOf(topic).peekNextStartedActivity() != null);
    }

    /** Starts the exam from 理论答题 on the 培训 tab; returns the entry screen, kept running to see it close. */
    protected ActivityController<TheoreticalAnswerQuestionsActivity> examEntry(HZMainActivity main) {
        click(main.findViewById(R.id.lldt_constraint));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The entry screen is built from the intent the main screen sent and kept as a controller,
        // so the test owns its lifecycle.
        return Robolectric.buildActivity(TheoreticalAnswerQuestionsActivity.class, sent(main)).setup();
    }

    /**
     * Returns the screen that follow finds started from the entry screen after 开始答题 is tapped.
     */
    protected Activity startPaper(ActivityController<TheoreticalAnswerQuestionsActivity> entry) throws Exception {
        tap(entry.get(), "开始答题");
        return follow(entry.get());
    }
}
