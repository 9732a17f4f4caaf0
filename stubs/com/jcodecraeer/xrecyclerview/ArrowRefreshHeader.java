// Replacement for the XRecyclerView library (com.jcodecraeer.xrecyclerview), written from the app's callers:
// the pull-to-refresh header row.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * First row of an XRecyclerView. Its height follows the pull; past its content height a release
 * starts a refresh, and it stays open until refreshComplete().
 */
public class ArrowRefreshHeader extends LinearLayout {
    static final int STATE_NORMAL = 0;
    static final int STATE_RELEASE_TO_REFRESH = 1;
    static final int STATE_REFRESHING = 2;

    public TextView mStatusTextView;
    private final TextView timeView;
    private final ImageView arrow;
    private final ProgressBar progress;
    private final int contentHeight;
    private int state = STATE_NORMAL;
    private long lastRefresh;

    public ArrowRefreshHeader(Context context) {
        super(context);
        // Pinned to the bottom so the text slides in from above while the row grows.
        setGravity(Gravity.BOTTOM);
        contentHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        int icon = contentHeight / 2;
        content.addView(arrow, new LayoutParams(icon, icon));
        content.addView(progress, new LayoutParams(icon, icon));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        texts.setPadding(icon / 2, 0, 0, 0);
        mStatusTextView = new TextView(context);
        timeView = new TextView(context);
        timeView.setTextSize(12);
        timeView.setVisibility(GONE);
        texts.addView(mStatusTextView);
        texts.addView(timeView);
        content.addView(texts);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setRefreshTimeVisible(boolean visible) {
        timeView.setVisibility(visible ? VISIBLE : GONE);
    }

    void setArrowImageView(int resId) {
        arrow.setImageResource(resId);
    }

    boolean isRefreshing() {
        return state == STATE_REFRESHING;
    }

    int getVisibleHeight() {
        return getLayoutParams().height;
    }

    void onMove(float delta) {
        if (state == STATE_REFRESHING) return;
        setVisibleHeight(getVisibleHeight() + Math.round(delta));
        setState(getVisibleHeight() > contentHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** End of a pull: true when it was far enough to start a refresh. */
    boolean releaseAction() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            setVisibleHeight(contentHeight);
            return true;
        }
        if (state != STATE_REFRESHING) setVisibleHeight(0);
        return false;
    }

    void refreshComplete() {
        lastRefresh = System.currentTimeMillis();
        setState(STATE_NORMAL);
        setVisibleHeight(0);
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    private void setState(int newState) {
        state = newState;
        arrow.setVisibility(newState == STATE_REFRESHING ? GONE : VISIBLE);
        progress.setVisibility(newState == STATE_REFRESHING ? VISIBLE : GONE);
        arrow.setRotation(newState == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        mStatusTextView.setText(newState == STATE_NORMAL ? "下拉刷新"
                : newState == STATE_RELEASE_TO_REFRESH ? "释放立即刷新" : "正在刷新...");
        timeView.setText(lastRefresh == 0 ? "尚未刷新"
                : "上次刷新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(lastRefresh)));
    }
}
