// Replacement for the WeSwipe library (cn.we.swipe.helper), written from the app's callers.
package cn.we.swipe.helper;

import android.view.View;

/** Holds the contract a swipeable row's ViewHolder implements. */
public final class WeSwipeHelper {

    private WeSwipeHelper() {
    }

    public interface SwipeLayoutTypeCallBack {
        /** How far (px) the row slides left to uncover its actions. */
        float getSwipeWidth();

        /** The view that slides. */
        View needSwipeLayout();

        /** The part still on screen when open; a tap on it closes the row. */
        View onScreenView();
    }
}
