// Replacement for the Android-PickerView library (com.bigkoo.pickerview), written from the app's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the inflated custom layout once, to wire its own buttons and texts. */
public interface CustomListener {
    void customLayout(View v);
}
