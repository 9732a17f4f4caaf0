// Replacement for the XRecyclerView library (com.jcodecraeer.xrecyclerview), written from the app's callers:
// the load-more footer row.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Last row of an XRecyclerView: shows the loading text while loading, the no-more hint at the end, else nothing. */
public class LoadingMoreFooter extends LinearLayout {
    static final int STATE_LOADING = 0;
    static final int STATE_COMPLETE = 1;
    static final int STATE_NOMORE = 2;

    public TextView mText;
    private final ProgressBar progress;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private int state = STATE_COMPLETE;

    public LoadingMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        int size = pad * 2;
        addView(progress, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setPadding(pad, 0, 0, 0);
        addView(mText);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_COMPLETE);
    }

    public void setNoMoreHint(String hint) {
        noMoreHint = hint;
        setState(state);
    }

    void setLoadingHint(String hint) {
        loadingHint = hint;
        setState(state);
    }

    void setState(int newState) {
        state = newState;
        progress.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        mText.setText(newState == STATE_LOADING ? loadingHint : newState == STATE_NOMORE ? noMoreHint : "");
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // A hidden row still takes its measured height in a RecyclerView, so it is collapsed instead.
            lp.height = newState == STATE_COMPLETE ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }
    }
}
