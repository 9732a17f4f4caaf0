/*
 * Boots the app under Robolectric inside one JUnit method, saves a screenshot and prints the
 * visible texts. Control runs in order: start the backend, set the hzjj.baseUrl system property,
 * build the launcher activity and idle the main looper. It then draws every window root onto one
 * bitmap and writes target/launch/start.png. The backend is stopped in finally whatever fails.
 * NATIVE graphics mode makes draw() render real pixels, and the qualifiers fix the screen at
 * 360×640 dp, xhdpi.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import standin.backend.StandInBackend;

/**
 * The start command (see README): runs the app as Android would, in its host Robolectric. The stand-in backend runs
 * on 127.0.0.1 and the setting points the app at it; Robolectric creates base.Application, then the activity that
 * the manifest's MAIN/LAUNCHER intent names is brought to resumed and its looper run until the first screen has
 * settled. What is on the screen (the activity's window and any dialog or popup above it) is saved as a PNG, and
 * its texts are printed. Not part of the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    @Test
    public void start() throws Exception {
        StandInBackend backend = StandInBackend.start(0);
        // The property is set before any activity is built, so the app sees the backend's address
        // from its first request.
        System.setProperty("hzjj.baseUrl", backend.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class comes from the manifest's launch intent rather than being named here, so
            // this follows whatever activity the manifest declares.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Forty rounds of 100 ms looper time plus 50 ms real sleep give 4 s of simulated time
            // and about 2 s of wall time. This lets replies from background threads arrive and
            // post back to the main thread.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            View decor = activity.getWindow().getDecorView();
            // The canvas takes the size of the activity's decor view, and every other window is
            // placed inside it.
            Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screen);
            Rect display = new Rect(0, 0, screen.getWidth(), screen.getHeight());
            System.out.println("== " + launcher.getName() + " on the screen:");
            WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
            List<View> roots = new ArrayList<>();
            for (String name : windows.getViewRootNames()) {
                roots.add(windows.getRootView(name));
            }
            // bottom to top: the activity's window, then dialogs, then popups
            roots.sort(Comparator.comparingInt(root -> root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0));
            for (View root : roots) {
                // Roots that are hidden or never laid out are skipped, since a width of 0 has
                // nothing to draw.
                if (root == null || root.getVisibility() != View.VISIBLE || root.getWidth() == 0) {
                    continue;
                }
                Rect frame = new Rect(0, 0, root.getWidth(), root.getHeight());
                if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                    // A dimming window darkens everything drawn so far. For example, dimAmount 0.5
                    // gives black at alpha 127 over the screen.
                    if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
                    }
                    // Gravity 0 is treated as top-start, so the root sits at params.x,y from the
                    // top left. Example: a centered 300×200 dialog on a 720×1280 canvas with x and
                    // y 0 lands at (210, 540).
                    int gravity = params.gravity == 0 ? Gravity.TOP | Gravity.START : params.gravity;
                    Gravity.apply(gravity, root.getWidth(), root.getHeight(), display, params.x, params.y, frame, View.LAYOUT_DIRECTION_LTR);
                }
                // save and restore keep the translation to this root, so the next window starts
                // again from the canvas origin.
                canvas.save();
                canvas.translate(frame.left, frame.top);
                root.draw(canvas);
                canvas.restore();
                printTexts(root);
            }
            File png = new File("target/launch/start.png").getAbsoluteFile();
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + png);
        } finally {
            backend.stop();
        }
    }

    /**
     * Walks the tree depth first, printing each shown TextView's text, or its hint when the text
     * is empty. isShown is false under any hidden ancestor, so a hidden branch prints nothing.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
