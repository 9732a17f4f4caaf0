/*
 * Counts down in whole seconds on the main looper. start resets the remaining time, reports it at
 * once and posts the tick runnable. Each tick subtracts one interval, then either reports what is
 * left and reposts itself or reports the finish. cancel removes any pending tick.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Countdown in whole seconds on the main thread. Unlike android.os.CountDownTimer it counts
 * seconds rather than milliseconds and reports through one callback object given to start.
 */
public class CountDownTimer {

    public interface OnTimerCallBack {
        void onStart();

        /**
         * The seconds still left, from the full time down to one interval.
         */
        void onTick(int time);

        /**
         * Called once when the time is used up, instead of a tick at zero.
         */
        void onFinish();
    }

    private final long totalSeconds;
    private final long intervalSeconds;
    private long remaining;
    private OnTimerCallBack callBack;
    private Handler handler;

    /**
     * With 10 s total and a 3 s interval the ticks report 10, 7, 4 and 1; the next tick reaches
     * -2, so onFinish is called.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= intervalSeconds;
            if (remaining > 0) {
                callBack.onTick((int) remaining);
                handler.postDelayed(this, intervalSeconds * 1000);
            } else {
                callBack.onFinish();
            }
        }
    };

    public CountDownTimer(long totalSeconds, long intervalSeconds) {
        this.totalSeconds = totalSeconds;
        this.intervalSeconds = intervalSeconds;
    }

    /**
     * Calls onStart and a first onTick with the full time at once, then one onTick per interval.
     * Starting again restarts from the full time.
     */
    public void start(OnTimerCallBack callBack) {
        // Created once and reused, so later starts and cancel work on the same message queue.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Drops a tick still pending from an earlier start, so two chains never run at once.
        handler.removeCallbacks(tick);
        this.callBack = callBack;
        remaining = totalSeconds;
        callBack.onStart();
        callBack.onTick((int) remaining);
        handler.postDelayed(tick, intervalSeconds * 1000);
    }

    /**
     * Stops the countdown without calling onFinish; harmless when it never started.
     */
    public void cancel() {
        if (handler != null) {
            handler.removeCallbacks(tick);
        }
    }
}
