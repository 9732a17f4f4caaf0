/*
 * Derives a page's visibility from three signals: its view exists, the user-visible hint is set,
 * and it is not hidden. Each lifecycle override records its own signal and then calls
 * updateVisibility, which recomputes the combined flag, drops calls that change nothing, and runs
 * the first-visible hook once before the first visible change.
 */
package com.jaldaria.hzjjcleaningandroidapp.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the ViewPager pages. A page counts as visible while its view exists, the pager marks it
 * as the page the user sees (setUserVisibleHint, which FragmentPagerAdapter's one-argument
 * constructor delivers), and it is not hidden (onHiddenChanged, for fragments shown and hidden as
 * tabs). Subclasses hear about it through the two hooks below, which run only while the view
 * exists, so they may use the views and adapters built in onCreateView.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True only between onViewCreated and onDestroyView.
     */
    private boolean viewReady = false;
    /**
     * Never reset, so the first-visible hook runs once per instance even when the view is rebuilt.
     */
    private boolean firstVisibleDone = false;
    /**
     * The last value reported to the subclass, used to suppress repeats.
     */
    private boolean visibleNow = false;

    /**
     * 第一次可见：子类做数据的初始化。Called once per fragment instance, just before the first
     * onFragmentVisibleChange(true).
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * 当Fragment可见或不可见时会回调该方法。Called only on a change, never twice with the same value.
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; viewReady is then false, so nothing is
        // reported until onViewCreated.
        updateVisibility();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the update so a page already marked visible reports at once.
        viewReady = true;
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        // Reported while the views still exist; a page whose view is rebuilt later becomes visible
        // again without a second onFragmentFirstVisible.
        viewReady = false;
        updateVisibility();
        super.onDestroyView();
    }

    private void updateVisibility() {
        // E.g. a page with its view but hint false stays invisible; when the pager sets the hint,
        // both hooks fire in order.
        boolean visible = viewReady && getUserVisibleHint() && !isHidden();
        if (visible == visibleNow) {
            return;
        }
        visibleNow = visible;
        if (visible && !firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }
}
