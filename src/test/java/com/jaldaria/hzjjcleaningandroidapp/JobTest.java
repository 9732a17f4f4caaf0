/*
 * Base class for the job tests. Each test gets a fresh StandInBackend, whose address is set as the
 * hzjj.baseUrl system property before any screen is opened. Screens are opened with open and
 * follow, and the main looper is driven with waitFor and settle while the app's HTTP calls are
 * answered on other threads. Screen contents are read as the visible texts of a view tree, and
 * backend state through row. After each test the backend stops, the property is cleared, remaining
 * activities are destroyed, pending looper work is drained and the app's static double-tap time is
 * reset.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.LoginActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.backend.StandInBackend;

/**
 * Shared set-up of the job tests: the stand-in backend on a free local port with the app pointed at it, screens
 * opened by the intents the app sends, and the main looper run until the app's HTTP answers have come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** The seeded worker (trained, certified, with orders, cart, wallet and points). */
    protected static final String WORKER_PHONE = "13871000001";

    /**
     * Replaced for every test by startBackend; tests read its tables and SMS log to check what the
     * app sent.
     */
    protected StandInBackend backend;
    protected Application app;

    @Before
    public void startBackend() {
        // Port 0 lets the backend take any free port, which baseUrl then reports, so no fixed port
        // has to be free.
        backend = StandInBackend.start(0);
        // Set before any screen is opened in the test; stopBackend clears it again.
        System.setProperty("hzjj.baseUrl", backend.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("hzjj.baseUrl");
    }

    /**
     * Uses an explicit intent naming the class itself and carrying no extras.
     */
    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create and resume and makes it
        // visible, so the returned screen is resumed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent that the screen sent last (asserts there is one). */
    protected static Intent sent(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next one
        // or null. A test that must skip an intent reads it once first.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    /** Opens the screen that `from` started last, as Android would. */
    protected Activity follow(Activity from) throws Exception {
        Intent intent = sent(from);
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity. The same intent, extras included, is passed to the new screen.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(type, intent);
    }

    /** Runs the main looper until the condition holds, letting the background HTTP answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        // The 20 s limit is wall-clock time, because the answers come from real threads and
        // sockets.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Runs everything due on the main looper now without moving its clock, so delayed
            // posts stay pending; settle is for those.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // Gives the background threads real time to deliver their answers before the next
                // check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the given time pass on the main looper (delayed posts, timers) while answers arrive. */
    protected static void settle(long millis) {
        // Works in 100 ms steps, rounded up. settle(600) runs 6 steps, settle(2100) runs 21, and
        // settle(150) runs 2 steps, or 200 ms.
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Each step also sleeps 20 ms of real time, so answers from other threads can
                // arrive between steps; settle(2100) therefore takes at least 420 ms.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the toast shown last says the given text (the app's toasts carry their own views). */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toastText()));
    }

    /**
     * Returns null when no toast has been shown since the last ShadowToast.reset, or when the
     * toast's own view shows no text.
     */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast with its own view has no text Robolectric can report, so the first visible text
        // inside that view is used.
        if (toast.getView() != null) {
            List<String> texts = texts(toast.getView());
            return texts.isEmpty() ? null : texts.get(0);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree; its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. A TextView is added before anything under it, which gives
        // depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The backend's row of the table whose key holds the value (null if none). */
    protected Map<String, String> row(String table, String key, String value) {
        // Returns the first matching row or null. value must not be null, because equals is called
        // on it.
        return backend.rows(table).stream().filter(r -> value.equals(r.get(key))).findFirst().orElse(null);
    }

    /** The user has agreed to the agreement and seen the guide on an earlier start. */
    protected void pastFirstStart() {
        // With both flags at "1", the launcher shows neither the agreement nor the guide.
        SharePreferenceUtil.setValue(app, "SP_UserAgreement", "1");
        SharePreferenceUtil.setValue(app, "SP_GuidanceSteps", "1");
    }

    /** Logs the worker in through the login screen: code sent, read from the backend's SMS log, typed, login. */
    protected void signIn(String phone) {
        // Opens the login screen directly, not through the launcher.
        pastFirstStart();
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.wd_dl_phonelogin_et)).setText(phone);
        login.findViewById(R.id.wd_dl_get_code_tv).performClick();
        waitFor(() -> backend.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.wd_dl_phonecode_et)).setText(backend.smsCode(phone));
        // Ticks the agreement box, which the login button needs besides the phone and the code.
        login.findViewById(R.id.wd_dl_xieyi_iv).performClick();
        login.findViewById(R.id.wd_dl_login_tv).performClick();
        // a worker signed in before stays stored until this login's answer is in
        waitFor(() -> SharePreferenceUtil.getBean(app, "SP_UserInfo") instanceof HZUserInfoBean user && phone.equals(user.getPhone()));
    }

    /**
     * Leaves nothing for the next test. The app ends with the test: activities still alive are closed as Android
     * closes them (Robolectric's finish() alone doesn't), so that the SMS-code countdown, a timer thread, stops
     * instead of posting for another minute. Answers still on their way (HTTP, images) are let in until the main
     * looper stays quiet; otherwise they'd arrive after Robolectric has reset it and lay out this test's views in
     * the next test's start-up, where no application is set up. And Robolectric starts each test's clock afresh but
     * keeps the app's static fields, so the double-tap guard (HNUtils.isFastDoubleClick) must forget this test's
     * last tap, or it would swallow the next test's first taps as no freshly started app would.
     */
    @After
    public void endQuietly() throws Exception {
        // The monitor reports each live activity by lifecycle stage, and the loop takes each one
        // through the callbacks it has not had yet.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        androidx.test.runner.lifecycle.ActivityLifecycleMonitor monitor =
                androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance();
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            if (stage == androidx.test.runner.lifecycle.Stage.DESTROYED) {
                continue;
            }
            for (Activity activity : monitor.getActivitiesInStage(stage)) {
                // A resumed screen is paused, stopped and destroyed; a paused one is stopped and
                // destroyed; any other stage is destroyed directly.
                if (stage == androidx.test.runner.lifecycle.Stage.RESUMED) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (stage == androidx.test.runner.lifecycle.Stage.RESUMED || stage == androidx.test.runner.lifecycle.Stage.PAUSED) {
                    instrumentation.callActivityOnStop(activity);
                }
                instrumentation.callActivityOnDestroy(activity);
            }
        }
        // Drains for at most 3 s. The loop ends once the looper has been idle on 5 checks in a
        // row, 30 ms apart, and any busy check resets the count.
        long end = System.currentTimeMillis() + 3000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end; Thread.sleep(30)) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
        // lastClickTime is a static field of the app, reached through reflection. Setting it to 0
        // makes the next test's first tap count as a fresh one.
        java.lang.reflect.Field last = com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
