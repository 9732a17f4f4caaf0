/*
 * Provides a video player view on top of JzvdStd with its own layout and extra controls (previous,
 * replay, next, poster, retry). It reports player events to one optional callback as an integer
 * flag plus the playback position in whole seconds. init finds and wires the extra views. The
 * state hooks then toggle the loading spinner, the top and bottom bars, the poster and the retry
 * overlay as playback starts, plays and completes. Every callback call checks for null first, so
 * no listener needs to be registered.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JzvdStd;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class CustomJZVideo extends JzvdStd {
    private static final String TAG = "ContentValues";
    Context context;
    public TextView mReplayTextview;
    public TextView mNextLessonTextview;
    public TextView mPreviousLessonTextview;
    public TextView mTotalTextview;
    public ImageView mPosterImageView;
    /**
     * Receives the flag codes 0 (completed), 1 (started), 4 (previous), 5 (replay), 6 (next) and 7
     * (poster or start tap); it may stay null.
     */
    public VideoPlaybackCompletedToMainActivity mVideoPlaybackCompletedToMainActivity;
    ConstraintLayout mReplayTextviewCL;
    LinearLayout mStartLayout;
    LinearLayout mRetryLayout;
    LinearLayout bottomContainer;
    RelativeLayout topContainer;
    private ProgressBar mLoadingView;

    public void setVideoPlaybackCompletedToMainActivity(VideoPlaybackCompletedToMainActivity mVideoPlaybackCompletedToMainActivity) {
        this.mVideoPlaybackCompletedToMainActivity = mVideoPlaybackCompletedToMainActivity;
    }

    public CustomJZVideo(Context context) {
        super(context);
        this.context = context;
    }
    public CustomJZVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void init(Context context) {
        // The lookups below run after super.init, which builds the child views they search for.
        super.init(context);
        mLoadingView = findViewById(R.id.loading);
        mLoadingView.setVisibility(View.VISIBLE);
        mTotalTextview = findViewById(R.id.total);
        mPosterImageView = findViewById(R.id.poster);
        mStartLayout = findViewById(R.id.start_layout);
        mRetryLayout = findViewById(R.id.retry_layout);
        mRetryLayout.setVisibility(View.INVISIBLE);
        // Registering this view as the click listener sends taps on the extra controls to onClick
        // below.
        mRetryLayout.setOnClickListener(this);
        mPreviousLessonTextview = findViewById(R.id.previous_lesson_textview);
        mPreviousLessonTextview.setOnClickListener(this);
        mReplayTextview = findViewById(R.id.retry_btn);
        mReplayTextview.setOnClickListener(this);
        mReplayTextviewCL = findViewById(R.id.retry_cl);
        mReplayTextviewCL.setOnClickListener(this);
        mNextLessonTextview = findViewById(R.id.next_lesson_textview);
        mNextLessonTextview.setOnClickListener(this);
        topContainer = (RelativeLayout) findViewById(R.id.layout_top);
        // Both bars stay hidden until startVideo shows them.
        topContainer.setVisibility(View.INVISIBLE);
        bottomContainer = (LinearLayout) findViewById(R.id.layout_bottom);
        bottomContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The base player handles its own controls first; the branches below then add callbacks
        // for the extra views.
        super.onClick(v);
        final int i = v.getId();
        LogUtil.msg(TAG, "onClick onClick = " + i);
        if (i == R.id.previous_lesson_textview) {//视频播放完成 -- 上一个
            if (mVideoPlaybackCompletedToMainActivity != null) {
                // The millisecond position is integer-divided to whole seconds, e.g. 65432 ms is
                // reported as 65.
                mVideoPlaybackCompletedToMainActivity.onContentCallBack(4, getCurrentPositionWhenPlaying() / 1000L);
            }
        } else if (i == R.id.retry_btn) { //视频播放完成 -- 下一个
            // Both retry_btn and retry_cl report flag 5, so a tap on the button or on its
            // surrounding layout has the same effect.
            if (mVideoPlaybackCompletedToMainActivity != null) {
                mVideoPlaybackCompletedToMainActivity.onContentCallBack(5, getCurrentPositionWhenPlaying() / 1000L);
            }
        } else if (i == R.id.retry_cl) { //视频播放完成后 -- 下一个
            if (mVideoPlaybackCompletedToMainActivity != null) {
                mVideoPlaybackCompletedToMainActivity.onContentCallBack(5, getCurrentPositionWhenPlaying() / 1000L);
            }
        } else if (i == R.id.next_lesson_textview) {//视频旁边的下一个
            if (mVideoPlaybackCompletedToMainActivity != null) {
                mVideoPlaybackCompletedToMainActivity.onContentCallBack(6, getCurrentPositionWhenPlaying() / 1000L);
            }
        } else if (i == R.id.poster) {//视频开始播放
            if (mVideoPlaybackCompletedToMainActivity != null) {
                mVideoPlaybackCompletedToMainActivity.onContentCallBack(7, getCurrentPositionWhenPlaying() / 1000L);
            }
        } else if (i == R.id.start) {//视频暂停或继续
            LogUtil.msg(TAG, "start state = " + state);
            // Only states 5 and 6 toggle playback through the static resume and pause helpers; any
            // other state reports flag 7, the same as a poster tap.
            if (state == 5) {
                JzvdStd.goOnPlayOnResume();
            } else if (state == 6) {
                JzvdStd.goOnPlayOnPause();
            } else {
                if (mVideoPlaybackCompletedToMainActivity != null) {
                    mVideoPlaybackCompletedToMainActivity.onContentCallBack(7, getCurrentPositionWhenPlaying() / 1000L);
                }
            }
        } else {
            // Any click not matched above shows the top bar.
            topContainer.setVisibility(View.VISIBLE);
            LogUtil.msg(TAG, "onClick onClick = " + topContainer.getVisibility());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Re-enables the touched view before the base class handles the touch.
        v.setEnabled(true);
        return super.onTouch(v, event);
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Log.v(TAG, "CustomJZVideo ==> startVideo");
        // Once playback starts, the controls and bars are shown and the poster is hidden; flag 1
        // is then reported.
        mStartLayout.setVisibility(VISIBLE);
        topContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(VISIBLE);
        mPosterImageView.setVisibility(INVISIBLE);
        if (mVideoPlaybackCompletedToMainActivity != null) {
            mVideoPlaybackCompletedToMainActivity.onContentCallBack(1, getCurrentPositionWhenPlaying() / 1000);
        }
    }

    @Override
    public void clickRetryBtn() {
        super.clickRetryBtn();
    }

    @Override
    public void clickFullscreen() {
        super.clickFullscreen();
    }

    @Override
    public int getLayoutId() {
        // The base class inflates this layout in place of its default one.
        return R.layout.custon_videoview;
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        Log.v(TAG, "CustomJZVideo ==> onStateNormal ");
        // The spinner is shown in the normal state and hidden again in onStatePlaying.
        mLoadingView.setVisibility(VISIBLE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.v(TAG, "CustomJZVideo ==> onStatePreparing == " + getCurrentPositionWhenPlaying() / 1000);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        mLoadingView.setVisibility(INVISIBLE);
        Log.v(TAG, "CustomJZVideo ==> onStatePlaying == " + getCurrentPositionWhenPlaying() / 1000);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.v(TAG, "CustomJZVideo ==> onStatePause == " + getCurrentPositionWhenPlaying() / 1000);
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    //视频播放结束
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.v(TAG, "CustomJZVideo ==> -------" + " 视频播放完成 \n ");
        // On completion the retry overlay and poster come back, the start controls are hidden, and
        // flag 0 is reported.
        mRetryLayout.setVisibility(VISIBLE);
        mPosterImageView.setVisibility(VISIBLE);
        mStartLayout.setVisibility(INVISIBLE);
        if (mVideoPlaybackCompletedToMainActivity != null) {
            mVideoPlaybackCompletedToMainActivity.onContentCallBack(0, getCurrentPositionWhenPlaying() / 1000);
        }
    }

    /**
     * Reports events as a flag code plus a position in whole seconds.
     */
    public interface VideoPlaybackCompletedToMainActivity {
        void onContentCallBack(int flag, long videoProgress);
    }
}
