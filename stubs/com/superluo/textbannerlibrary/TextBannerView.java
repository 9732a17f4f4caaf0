// Replacement for the TextBannerView library (com.superluo.textbannerlibrary), written from the app's callers.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** One line of text that steps through its list every few seconds while the animator runs. */
public class TextBannerView extends FrameLayout {
    private static final long INTERVAL_MS = 3000;

    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int index;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (datas.isEmpty()) return;
            index = (index + 1) % datas.size();
            // The text changes at once, with no animation, unlike the library.
            textView.setText(datas.get(index));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        // Attributes reach only FrameLayout; this stub reads none of the banner's own (interval,
        // text size, colour), unlike the library.
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDatas(List<String> list) {
        datas.clear();
        datas.addAll(list);
        index = 0;
        textView.setText(datas.isEmpty() ? "" : datas.get(0));
    }

    public void startViewAnimator() {
        if (running) return;
        running = true;
        postDelayed(next, INTERVAL_MS);
    }

    public void stopViewAnimator() {
        running = false;
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopViewAnimator();
        super.onDetachedFromWindow();
    }
}
