// Replacement for the Android-PickerView library (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A date picker shown as a bottom dialog with the caller's layout. The layout holds six WheelViews
 * with the ids year, month, day, hour, min and second (looked up by name in the app's resources);
 * the builder's type shows or hides each. Every wheel offers only the values inside the range
 * that the wheels above it allow (days follow the month length). returnData() hands the date on
 * the wheels to the listener.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder options;
    private final View root;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        root = LayoutInflater.from(context).inflate(options.layoutRes, new FrameLayout(context), false);
        if (options.customListener != null) options.customListener.customLayout(root);

        Calendar from = options.startDate;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        Calendar to = options.endDate;
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            start[i] = from.get(FIELDS[i]);
            end[i] = to.get(FIELDS[i]);
            values[i] = initial.get(FIELDS[i]);
        }

        for (int i = 0; i < 6; i++) {
            final int wheel = i;
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            wheels[i] = id == 0 ? null : (WheelView) root.findViewById(id);
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setTextSize(options.contentTextSize);
            wheels[i].setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheels[i].setTextXOffset(options.textXOffsets[i]);
            wheels[i].setTextColorCenter(options.textColorCenter);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    values[wheel] = low(wheel) + index;
                    refreshFrom(wheel + 1);
                }
            });
        }
        refreshFrom(0);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Calls the listener with the date the wheels show now. */
    public void returnData() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) values[i] = Math.min(low(i) + wheels[i].getCurrentItem(), high(i));
            else values[i] = Math.max(low(i), Math.min(values[i], high(i)));
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(picked.getTime(), root);
    }

    /** Re-limits wheel {@code first} and those below it to what the wheels above allow. */
    private void refreshFrom(int first) {
        for (int i = first; i < 6; i++) {
            int lo = low(i);
            int hi = high(i);
            values[i] = Math.max(lo, Math.min(values[i], hi));
            if (wheels[i] == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                // Calendar months count from 0; the wheel shows 1 to 12.
                int shown = i == 1 ? v + 1 : v;
                items.add(i == 0 ? String.valueOf(shown) : String.format(Locale.ROOT, "%02d", shown));
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - lo);
        }
    }

    private int low(int field) {
        return atBound(field, start) ? start[field] : (field == 2 ? 1 : 0);
    }

    private int high(int field) {
        int max;
        if (field == 2) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(values[0], values[1], 1);
            max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            max = new int[]{Integer.MAX_VALUE, 11, 0, 23, 59, 59}[field];
        }
        return atBound(field, end) ? Math.min(end[field], max) : max;
    }

    /** True when every wheel above {@code field} sits on the bound's value. */
    private boolean atBound(int field, int[] bound) {
        for (int i = 0; i < field; i++) {
            if (values[i] != bound[i]) return false;
        }
        return true;
    }
}
