// Replacement for the Android-PickerView library (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Receives the wheels' date when the picker's returnData() is called. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
