// Replacement for the AlphaTabs library (com.yinglan.alphatabs), written from the app's callers.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app only holds this view (a layout lays out its tab children inside it); no member is
 * called, so it is a horizontal row and nothing more.
 */
public class AlphaTabsIndicator extends LinearLayout {

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
