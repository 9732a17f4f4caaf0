/*
 * Decodes a GIF stream into a Movie, sizes the view from it and redraws it on each animation
 * frame. The frame shown is picked from the time elapsed since the first draw after setGifStream.
 * onDraw scales each frame to fit and keeps posting redraws while the GIF has a length and the
 * view is visible.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF, scaled to fit the view and looped. android.graphics.Movie decodes and
 * renders the frames; a stream it cannot decode leaves the view empty.
 */
public class GifView extends View {

    private Movie movie;
    /**
     * Uptime in ms of the first draw after the last bind; 0 means the clock has not started yet.
     */
    private long movieStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movie draws only on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Reads the whole stream and closes it, since callers open a fresh one on every bind. The
     * animation starts again from its first frame.
     */
    public void setGifStream(InputStream stream) {
        InputStream in = stream.markSupported() ? stream : new BufferedInputStream(stream);
        movie = Movie.decodeStream(in);
        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Zero makes the next onDraw restart the clock at the first frame. requestLayout follows
        // because the measured size depends on the new movie.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // resolveSize keeps the GIF's own size unless the spec limits it, so a 200 px wide GIF
        // under AT_MOST 150 measures 150 wide.
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A single-frame GIF reports no duration; it is then drawn as a still image.
        int duration = movie.duration();
        // With a duration of 1200 ms and 2500 ms since the start, the frame time is 100.
        movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);

        // The smaller ratio keeps the whole frame inside the view with its aspect intact. A
        // 200×200 GIF in a 600×300 view scales by 1.5 to 300×300 and is drawn from the top-left
        // corner.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (duration > 0 && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
