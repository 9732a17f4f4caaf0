/*
 * Shared steps for tests that begin on the 我的 tab. meTab signs in through mainTab, waits until a
 * FragmentMe is attached and its private packageNameArray holds more than one entry, and stores
 * the activity in main for later steps. The static helpers act on whatever the app shows at the
 * time: pickMonth and pickType work on the latest dialog. reloaded and followLoaded treat a new
 * adapter instance on a RecyclerView as the sign that a screen's data has arrived.
 */
package com.jaldaria.hzjjcleaningandroidapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.FragmentMe;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HZMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;

/**
 * Steps shared by the jobs that start on the Me tab (我的): the signed-in worker's tab, taps on what the screen
 * shows, the app's dialogs and its month picker.
 */
public abstract class MeTabJobTest extends MallTrainingSteps {
    /**
     * Set only by meTab and null until it has run, so subclasses must call meTab before reading
     * it.
     */
    protected HZMainActivity main;

    /**
     * Signs the worker in, starts the app and taps the 我的 tab. Returns once the tab holds the order-type names
     * it hands on to the wallet and order screens (loaded in the background with no sign on screen).
     */
    protected HZMainActivity meTab(String phone) throws Exception {
        main = mainTab(phone, "我的");
        // The fragment is attached only after the tab tap is handled, so looking it up without
        // waiting could find none, and the get below would throw.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentMe));
        FragmentMe me = (FragmentMe) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentMe).findFirst().get();
        // The field is private, so it is read by reflection. The wait below needs more than one
        // entry, so a list that holds a single entry still counts as not loaded.
        Field names = FragmentMe.class.getDeclaredField("packageNameArray");
        names.setAccessible(true);
        waitFor(() -> {
            try {
                return ((List<?>) names.get(me)).size() > 1;
            } catch (IllegalAccessException e) {
                // The lambda cannot throw checked exceptions, so a failed read is rethrown as an
                // AssertionError, which fails the test.
                throw new AssertionError(e);
            }
        });
        return main;
    }

    /** Turns the month picker that the date label opened to the month of the given day, and confirms. */
    protected static void pickMonth(LocalDate day) {
        // Year items count from 1900 and month items from zero, so a day in 2024's March selects
        // year item 124 and month item 2.
        View picker = dialog();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(day.getYear() - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(day.getMonthValue() - 1);
        // The wheels only move the selection; the finish button is what hands the month back to
        // the screen.
        click(picker.findViewById(R.id.tv_finish));
    }

    /** Does what reloads a screen's list, and waits for the answer (the screens set a new adapter on each). */
    protected static void reloaded(Activity activity, int listId, Runnable action) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter is kept by reference because the screens replace it when data arrives, so a
        // change of identity, not of item count, marks the answer. A reload that kept the same
        // adapter would never satisfy the wait.
        Object before = list.getAdapter();
        action.run();
        waitFor(() -> list.getAdapter() != before);
    }

    /** Opens the screen that `from` started last, as follow does, and waits for its list's first answer. */
    protected Activity followLoaded(Activity from, int listId) throws Exception {
        Intent intent = sent(from);
        // The class comes from the intent's component, so the last started intent must be
        // explicit; an implicit one has a null component and this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Only create runs before the adapter is captured, so any adapter set during create counts
        // as the old one, and the wait looks for one set later in the lifecycle.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).create();
        RecyclerView list = screen.get().findViewById(listId);
        Object before = list.getAdapter();
        screen.start().postCreate(null).resume().visible();
        waitFor(() -> list.getAdapter() != before);
        return screen.get();
    }

    /** Picks a row of the bottom list that a filter label opened. */
    protected static void pickType(String label) {
        // Goes through dialog(), so the list that the filter label opened must be the latest
        // dialog shown.
        tap(dialog(), label);
    }
}
