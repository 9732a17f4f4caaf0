/*
 * Sizes a video player from the layout's measure specs alone, never from the video's own
 * dimensions; the constructors only pass through to VideoView.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView that fills the whole area its layout gives it. The plain VideoView shrinks itself
 * to the video's aspect ratio, which leaves bars around a guide video shown full screen.
 */
public class CustomVideoView extends VideoView {

    public CustomVideoView(Context context) {
        super(context);
    }

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a minimum of 0 returns the offered size for EXACTLY and AT_MOST
        // specs, so AT_MOST 1080 gives 1080. It returns 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
