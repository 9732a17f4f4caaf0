/*
 * Collects stateless helpers used across the screens, with one piece of shared state: the
 * timestamp behind isFastDoubleClick. The time helpers build a new SimpleDateFormat on each call,
 * in the device's default locale and zone, and turn unreadable text into "0" or false instead of
 * throwing. The dialog helpers inflate a view binding, fill in its texts and wrap it with
 * newDialog. They then attach listeners that close the dialog before calling back, and show it.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyDialogAlertBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyDialogBottomPopBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyDialogBottomSheetBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyDialogSiginAlertBinding;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.BottomSheetAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HomeFragmentBean;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared helpers: sizes, times, text masking, the app's name and version, keyboard, cache and the
 * alert and bottom dialogs. Times use the device's time zone; the time strings passed between
 * getStringToTime and getTimeToString are epoch seconds.
 */
public class HNUtils {

    /**
     * 86,400,000 ms; compareTheNumberOfDaysBetweenTwoTimeDifferences divides by it with floor
     * division.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Taps closer together than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Uptime of the last accepted tap, held as one value for the whole app. A tap on any button
     * within the interval after an accepted tap on another button is therefore also reported as
     * fast. 0 means no tap yet.
     */
    private static long lastClickTime = 0;

    public interface ShowAlertDialogClick {
        /**
         * alertTag 1 = cancel (取消), 2 = confirm (确定).
         */
        void onClick(View alertView, int alertTag);
    }

    public interface ShowBottomDialogClick {
        /**
         * alertTag: 1 or 2 for the two actions of showBottomDialog; the zero-based index of the
         * chosen item for showBottomMultipleDialog.
         */
        void onClick(View alertView, int alertTag);
    }

    // ---------------------------------------------------------------- sizes

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 100 px at density 2.75 is 36.36, which gives 36.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Status bar height in px, 0 when the platform defines none.
     */
    public static int getStatusHeight(Context context) {
        // getIdentifier looks up the platform dimen by name and returns 0 when it does not exist.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    // ---------------------------------------------------------------- times

    /**
     * Now, formatted with the pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String getThisTime(String pattern) {
        // A formatter is built on each call, so none is shared between threads; it uses the
        // default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    public static String getCurrentTime() {
        return getThisTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getYear() {
        return getThisTime("yyyy");
    }

    /**
     * Two digits, as the month picker's "yyyy-MM", so both give the same request text.
     */
    public static String getMonth() {
        return getThisTime("MM");
    }

    /**
     * Formats a given date, such as a picked day, with the same locale and zone rules as
     * getThisTime.
     */
    public static String getTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Parses the text with the pattern (text after the pattern's end is ignored, so a date-time
     * read with "yyyy-MM-dd" keeps only the day) and returns epoch seconds. Unreadable text gives
     * "0".
     */
    public static String getStringToTime(String time, String pattern) {
        try {
            // getTime is in milliseconds and integer division drops the remainder, so
            // 1,700,000,000,999 ms gives "1700000000".
            return String.valueOf(new SimpleDateFormat(pattern).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * Formats epoch seconds, as given by getStringToTime, with the pattern.
     */
    public static String getTimeToString(String seconds, String pattern) {
        // Text that is not a whole number, such as "", makes Long.parseLong throw
        // NumberFormatException. "0" formats as the epoch start shown in the local zone.
        return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(seconds) * 1000));
    }

    /**
     * Whole days from the first time to the second (second minus first), both read with the
     * pattern. Rounds down, so any moment before the first time counts as -1 or less and the
     * first time itself or any moment up to a day after it as 0. Unreadable text gives "0".
     */
    public static String compareTheNumberOfDaysBetweenTwoTimeDifferences(String startTime, String endTime, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Both times are read with the same pattern and zone, so the difference is in plain
            // milliseconds.
            long difference = format.parse(endTime).getTime() - format.parse(startTime).getTime();
            // floorDiv rounds toward negative infinity: -1 ms gives -1 and 36 hours gives 1, where
            // plain division would give 0 for the first.
            return String.valueOf(Math.floorDiv(difference, DAY_MILLIS));
        } catch (ParseException e) {
            return "0";
        }
    }

    /**
     * True when the first "yyyy-MM-dd" day is later than the second; unreadable text gives false.
     */
    public static boolean getTimeCompareSize(String firstTime, String secondTime) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // after is strict, so the same day on both sides gives false.
            return format.parse(firstTime).after(format.parse(secondTime));
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on or when showHour is set.
     */
    public static String timeConversion(int seconds, boolean showHour) {
        // 3725 s splits into 1 h, 2 min and 5 s and shows as "01:02:05"; 125 s without showHour
        // shows as "02:05". Hours are not capped, so 100 h shows as "100:00:00".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0 || showHour) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }
        return String.format("%02d:%02d", minute, second);
    }

    // ---------------------------------------------------------------- text

    public static String getNullToString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Keeps the first character and masks the rest, e.g. "王小明" shows as "王**".
     */
    public static String privacyShowName(String name) {
        // Null becomes "", and a single character is shown unmasked because nothing follows it.
        if (name == null || name.length() < 2) {
            return getNullToString(name);
        }
        StringBuilder sb = new StringBuilder(name.substring(0, 1));
        // One asterisk per remaining character, so the masked name keeps its length.
        for (int i = 1; i < name.length(); i++) {
            sb.append('*');
        }
        return sb.toString();
    }

    /**
     * Masks the middle four digits of a mobile number, e.g. 13812345678 shows as 138****5678.
     * Shorter text is shown as it is.
     */
    public static String privacyShowPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return getNullToString(phone);
        }
        // Only a minimum length of 11 is checked. Characters four to seven are replaced and
        // everything from the eighth on is kept, so a 12-character text keeps its last five.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * True when the whole input matches the regular expression.
     */
    public static boolean isMatch(String regex, String input) {
        // Pattern.matches compiles the expression on every call; a null input gives false without
        // reaching it.
        return input != null && Pattern.matches(regex, input);
    }

    // ---------------------------------------------------------------- app, device

    /**
     * True for a tap that follows the last accepted tap within FAST_CLICK_INTERVAL; callers then
     * drop it. A clock that reads earlier than the last tap counts as no recent tap.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        long sinceLast = now - lastClickTime;
        // lastClickTime > 0 lets the very first tap through. Rejected taps do not move the
        // timestamp, so taps at 1000, 1300 and 1600 ms give false, true, false: the third is 600
        // ms after the last accepted one.
        if (lastClickTime > 0 && sinceLast >= 0 && sinceLast < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static PackageInfo getAppInfo(Context context) {
        try {
            // Flags 0 ask for the basic package data only; callers get null if the lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The name the launcher shows, used in permission prompts.
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        return context.getApplicationInfo().loadLabel(pm).toString();
    }

    /**
     * The product name in agreement titles and page titles (string app_name_original).
     */
    public static String getAppNameOriginal(Context context) {
        return context.getResources().getString(R.string.app_name_original);
    }

    public static void closeKeybaord(EditText editText, Context context) {
        // Hides the keyboard for the window the EditText is attached to.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 清除本地缓存: deletes everything inside the app's cache folder, keeping the folder itself.
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    private static void deleteContents(File dir) {
        // listFiles gives null when dir is not a readable folder, which ends the recursion there.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Children are deleted first because File.delete removes only empty folders.
                deleteContents(file);
            }
            file.delete();
        }
    }

    // ---------------------------------------------------------------- dialogs

    /**
     * Title, message and two buttons; either button closes the dialog, then reports 1 (cancel)
     * or 2 (confirm).
     */
    public static void showAlertDialog(Context context, String title, String message, String cancelText, String sureText, final ShowAlertDialogClick click) {
        // Each call inflates a fresh layout, so no views are shared between dialogs.
        MyDialogAlertBinding binding = MyDialogAlertBinding.inflate(LayoutInflater.from(context));
        binding.myAlertTitle.setText(title);
        binding.myAlertContent.setText(message);
        binding.myAlertCancel.setText(cancelText);
        binding.myAlertSure.setText(sureText);
        // The dialog is built before the listeners are set because each listener closes it.
        final Dialog dialog = newDialog(context, binding.getRoot(), Gravity.CENTER);
        binding.myAlertCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback may show its
                // own dialog or leave the screen.
                dialog.dismiss();
                click.onClick(v, 1);
            }
        });
        binding.myAlertSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.onClick(v, 2);
            }
        });
        dialog.show();
    }

    /**
     * One-button variant of showAlertDialog; the button reports 2 (confirm).
     */
    public static void showSiginAlertDialog(Context context, String title, String message, String sureText, final ShowAlertDialogClick click) {
        MyDialogSiginAlertBinding binding = MyDialogSiginAlertBinding.inflate(LayoutInflater.from(context));
        binding.myAlertTitle.setText(title);
        binding.myAlertContent.setText(message);
        binding.myAlertSure.setText(sureText);
        final Dialog dialog = newDialog(context, binding.getRoot(), Gravity.CENTER);
        binding.myAlertSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.onClick(v, 2);
            }
        });
        dialog.show();
    }

    /**
     * Bottom sheet with two actions and 取消: the first action reports 1, the second 2; cancel
     * only closes the sheet.
     */
    public static void showBottomDialog(Context context, String firstText, String secondText, final ShowBottomDialogClick click) {
        MyDialogBottomPopBinding binding = MyDialogBottomPopBinding.inflate(LayoutInflater.from(context));
        binding.tvTakePhoto.setText(firstText);
        binding.tvTakePic.setText(secondText);
        // tvTakePhoto always reports 1 and tvTakePic 2, whatever texts the caller puts on them.
        final Dialog dialog = newDialog(context, binding.getRoot(), Gravity.BOTTOM);
        binding.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.onClick(v, 1);
            }
        });
        binding.tvTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                click.onClick(v, 2);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Bottom sheet listing the items and 取消; a tapped item reports its index, cancel only
     * closes the sheet. The rows are drawn by BottomSheetAdapter, which shows each bean's user
     * name, so every item travels as a bean's userName.
     */
    public static void showBottomMultipleDialog(Context context, String[] items, final ShowBottomDialogClick click) {
        MyDialogBottomSheetBinding binding = MyDialogBottomSheetBinding.inflate(LayoutInflater.from(context));
        List<HomeFragmentBean> rows = new ArrayList<>();
        // Rows keep the order of items, so an adapter position equals the index into items; an
        // empty array gives a sheet with only the cancel button.
        for (String item : items) {
            HomeFragmentBean row = new HomeFragmentBean();
            row.setUserName(item);
            rows.add(row);
        }
        BottomSheetAdapter adapter = new BottomSheetAdapter(context, rows);
        binding.bottomSheetListView.setAdapter(adapter);
        final Dialog dialog = newDialog(context, binding.getRoot(), Gravity.BOTTOM);
        adapter.setOnClickListener(new BottomSheetAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                dialog.dismiss();
                click.onClick(view, position);
            }
        });
        binding.bottomSheetTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A title-less dialog on a transparent window, so the layout's own rounded background shows;
     * a bottom sheet spans the screen width.
     */
    private static Dialog newDialog(Context context, View content, int gravity) {
        Dialog dialog = new Dialog(context);
        // The title feature must be requested before content is set, which is why this call comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            // Bottom sheets span the full width and take their content's height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Centered dialogs take four fifths of the screen width. Multiplying first limits
            // integer rounding to one step, so 1080 px gives 864.
            window.setLayout(getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
