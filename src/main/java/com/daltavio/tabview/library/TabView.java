// Replacement for the TabView library (com.daltavio.tabview.library.TabView), written from the app's callers:
// a bottom tab bar hosting one fragment per tab.
package com.daltavio.tabview.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A fragment container (R.id.tabview_fragment_container) above a row of tabs (R.id.tabview_id).
 * The look comes from the setters only: the XML attributes of the library's R can't be bound with
 * aapt 1, so AttributeSet values are not read.
 *
 * A tab's fragment is added the first time the tab is selected and afterwards only shown or
 * hidden, so every page keeps its state (and its EventBus subscription) while another tab is
 * in front.
 */
public class TabView extends LinearLayout {

    public interface OnTabChildClickListener {
        void onTabChildClick(int position, ImageView imageViewCurrentTab, TextView textViewCurrentTab);
    }

    /**
     * Hosts the tab fragments and takes all height the bar leaves, through height 0 with weight 1.
     */
    private final FrameLayout container;
    private final LinearLayout bar;
    /**
     * icons and texts are indexed by tab position and are always cleared and refilled together in
     * buildTabs.
     */
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    /**
     * Fragments already given to the manager; select uses it to choose between add and show.
     */
    private final Set<Fragment> added = new HashSet<>();

    private int textViewSelectedColor = Color.BLACK;
    private int textViewUnSelectedColor = Color.GRAY;
    /**
     * Field initializers run after super(), so dp() can already read the display density; at
     * density 2 the bar starts 100 px high, and the constructor uses this value when adding the
     * bar.
     */
    private int tabViewHeight = dp(50);
    /**
     * Kept in dp and converted only when a title's top margin is set.
     */
    private int imageViewTextViewMargin = 2;
    private int textViewSize = 12;
    private int imageViewWidth = dp(24);
    private int imageViewHeight = dp(24);
    private int tabViewGravity = Gravity.CENTER;
    private int tabViewDefaultPosition = 0;

    private List<TabViewChild> children;
    private FragmentManager fragmentManager;
    /**
     * -1 means no tab is selected, so every tab draws its unselected icon and colour.
     */
    private int current = -1;
    private OnTabChildClickListener listener;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        container = new FrameLayout(context);
        container.setId(R.id.tabview_fragment_container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        bar = new LinearLayout(context);
        bar.setId(R.id.tabview_id);
        bar.setOrientation(HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, tabViewHeight));
    }

    public void setTextViewSelectedColor(int color) {
        textViewSelectedColor = color;
        // Only recolours the existing views; no rebuild is needed.
        refreshTabs();
    }

    public void setTextViewUnSelectedColor(int color) {
        textViewUnSelectedColor = color;
        refreshTabs();
    }

    public void setTabViewBackgroundColor(int color) {
        bar.setBackgroundColor(color);
    }

    /** Bar height in px. */
    public void setTabViewHeight(int height) {
        tabViewHeight = height;
        // The bar's existing layout params are changed in place, and requestLayout makes the new
        // height take effect.
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }

    /** Gap between icon and title, in dp (the callers pass a bare 5, next to sizes already in px). */
    public void setImageViewTextViewMargin(int margin) {
        imageViewTextViewMargin = margin;
        // Every tab view is recreated, but current is kept, so refreshTabs restores the selected
        // look.
        buildTabs();
    }

    /** Title size in sp. */
    public void setTextViewSize(int size) {
        textViewSize = size;
        buildTabs();
    }

    /** Icon width in px. */
    public void setImageViewWidth(int width) {
        imageViewWidth = width;
        buildTabs();
    }

    /** Icon height in px. */
    public void setImageViewHeight(int height) {
        imageViewHeight = height;
        buildTabs();
    }

    /** Vertical placement of icon and title inside the bar (e.g. Gravity.TOP). */
    public void setTabViewGravity(int gravity) {
        tabViewGravity = gravity;
        buildTabs();
    }

    public void setTabViewDefaultPosition(int position) {
        // Has no effect until the next setTabViewChild call.
        tabViewDefaultPosition = position;
    }

    /** List order gives the tab positions; the default position is selected at once. */
    public void setTabViewChild(List<TabViewChild> children, FragmentManager fragmentManager) {
        this.children = children;
        this.fragmentManager = fragmentManager;
        // Cleared so the rebuilt tabs draw unselected until the default tab is selected.
        current = -1;
        buildTabs();
        // An out-of-range default is ignored by select, leaving no tab selected.
        select(tabViewDefaultPosition);
    }

    /** Brings tab {@code position} to the front, without calling the click listener. */
    public void myChangeCurrentView(int position) {
        select(position);
    }

    public void setOnTabChildClickListener(OnTabChildClickListener listener) {
        this.listener = listener;
    }

    private void buildTabs() {
        // Cleared first so repeated setter calls don't stack duplicate tabs; with no children the
        // bar stays empty.
        bar.removeAllViews();
        icons.clear();
        texts.clear();
        if (children == null) return;
        for (int i = 0; i < children.size(); i++) {
            final int position = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            // Only the vertical part of the gravity is kept, e.g. Gravity.TOP|Gravity.LEFT becomes
            // TOP|CENTER_HORIZONTAL.
            item.setGravity((tabViewGravity & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            item.addView(icon, new LayoutParams(imageViewWidth, imageViewHeight));
            TextView text = new TextView(getContext());
            text.setText(children.get(i).getTextViewText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSize);
            text.setGravity(Gravity.CENTER);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(imageViewTextViewMargin);
            item.addView(text, textParams);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // select runs before the listener, so the icon and title passed to it already
                    // show the selected state.
                    select(position);
                    if (listener != null) {
                        listener.onTabChildClick(position, icons.get(position), texts.get(position));
                    }
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            bar.addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            icons.add(icon);
            texts.add(text);
        }
        refreshTabs();
    }

    private void refreshTabs() {
        for (int i = 0; i < icons.size(); i++) {
            TabViewChild child = children.get(i);
            boolean selected = i == current;
            icons.get(i).setImageResource(selected ? child.getImageViewSelIcon() : child.getImageViewUnSelIcon());
            texts.get(i).setTextColor(selected ? textViewSelectedColor : textViewUnSelectedColor);
        }
    }

    private void select(int position) {
        // Out-of-range positions and calls made before setTabViewChild are ignored.
        if (children == null || position < 0 || position >= children.size()) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < children.size(); i++) {
            Fragment fragment = children.get(i).getFragment();
            if (i == position) {
                // Set.add is true only the first time, so each fragment is added to the container
                // once and afterwards only shown.
                if (added.add(fragment)) {
                    transaction.add(container.getId(), fragment);
                } else {
                    transaction.show(fragment);
                }
            } else if (added.contains(fragment)) {
                transaction.hide(fragment);
            }
        }
        // All adds, shows and hides go in one transaction, applied together when the manager runs
        // it.
        transaction.commit();
        current = position;
        refreshTabs();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 24 dp at density 1.5 gives 36 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
