/*
 * A single static helper that passes a message to Log.i under the same tag WXEntryActivity uses.
 */
package com.jaldaria.hzjjcleaningandroidapp.yhutils.logutils;

import android.util.Log;

/**
 * Info-level log under one fixed tag, for adapters that have no TAG of their own.
 */
public class LogUtils {

    private static final String TAG = "ContentValues";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
