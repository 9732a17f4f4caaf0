/*
 * Provides debug logging gated by a static DEBUG switch, plus three toast helpers that share one
 * static Toast so that a new message replaces the one on screen. msg with a level maps the V to E
 * constants onto the matching Log method. The two-argument msg always logs at info.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class LogUtil {

    /**
     * False by default, so every msg call is dropped until setDEBUG(true); being static, one
     * switch covers the whole process.
     */
    private static boolean DEBUG = false;

    private static final String TAG = "ContentValues";

    public final static int V = 0;
    public final static int D = 1;
    public final static int I = 2;
    public final static int W = 3;
    public final static int E = 4;
    //default I
    public final static int LEVEL = 2;
    private static Toast mToast = null;
    /**
     * Records whether mToast was last built by makeText (true) or given a custom view (false).
     */
    private static boolean mToastIsPureText = false;

    public static void setDEBUG(boolean DEBUG) {
        LogUtil.DEBUG = DEBUG;
    }

    public static void msg(String TAG, String msg, int level) {
        if (!DEBUG) {
            return;
        }
        // Levels outside 0 to 4 fall to default and log nothing, e.g. a level of 7 is silently
        // ignored.
        switch (level) {
            case V:
                Log.v(TAG, msg);
                break;
            case D:
                Log.d(TAG, msg);
                break;
            case I:
                Log.i(TAG, msg);
                break;
            case W:
                Log.w(TAG, msg);
                break;
            case E:
                Log.e(TAG, msg);
                break;
            default:
                break;
        }
    }

    public static void msg(String TAG, String msg) {
        if (!DEBUG) {
            return;
        }
        Log.i(TAG, msg);
    }

    public static void ShowPureTextToast(Context context, String Text) {
        // The Toast is created on the first call to any of the three helpers and keeps that call's
        // context. Later calls reuse it unless a custom-view helper showed it last, in which case
        // it is cancelled and rebuilt, so a new message replaces the current one instead of
        // queuing behind it.
        if (mToast == null || !mToastIsPureText) {
            if (mToast != null) {
                mToast.cancel();
            }
            // A fresh makeText toast is required because setText on a toast that holds a custom
            // view throws RuntimeException; the flag records that it is now safe to call.
            mToast = Toast.makeText(context, Text, Toast.LENGTH_SHORT);
            mToastIsPureText = true;
        } else {
            mToast.setText(Text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public static void ShowCenterPureTextToast(Context context, String Text) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, so the layout's root params are ignored and a new view is
        // built on every call.
        View layout = inflater.inflate(R.layout.my_toast, null);
        // 获取ToastLayout中的控件
        TextView introText = (TextView) layout.findViewById(R.id.toast_textView);
        // 设置要显示的文本
        introText.setText(Text);
        // 获取信息提醒框的Toast
        if (mToast == null) {
            // The Toast is created only once and keeps the context of that first call.
            mToast = new Toast(context);
        }
        // setView replaces whatever the shared toast showed before; clearing the flag makes the
        // next ShowPureTextToast rebuild the toast rather than call setText.
        mToast.setView(layout);
        mToastIsPureText = false;
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void ShowSuccessfulUniversalStyleToast(Context context, String Text) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Follows the same pattern as ShowCenterPureTextToast, but with the success-styled layout
        // and its text view.
        View layout = inflater.inflate(R.layout.my_successful_universal_style_toast, null);
        // 获取ToastLayout中的控件
        TextView introText = (TextView) layout.findViewById(R.id.successful_universal_style_textview);
        // 设置要显示的文本
        introText.setText(Text);
        // 获取信息提醒框的Toast
        if (mToast == null) {
            mToast = new Toast(context);
        }
        mToast.setView(layout);
        mToastIsPureText = false;
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.show();
    }
}
