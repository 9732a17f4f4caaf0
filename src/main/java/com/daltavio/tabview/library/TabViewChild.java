// Replacement for the TabView library's tab entry (com.daltavio.tabview.library), written from the app's callers.
package com.daltavio.tabview.library;

import androidx.fragment.app.Fragment;

/** One tab: its selected and unselected icon resources, its title and the fragment it shows. */
public class TabViewChild {
    /**
     * Drawable resource ids that TabView passes to setImageResource, the first while the tab is
     * selected and the second otherwise.
     */
    private final int imageViewSelIcon;
    private final int imageViewUnSelIcon;
    private final String textViewText;
    /**
     * TabView tracks fragments by instance: it adds one on its first selection, then only shows or
     * hides it.
     */
    private final Fragment fragment;

    /**
     * The values are stored as given and none is checked.
     */
    public TabViewChild(int imageViewSelIcon, int imageViewUnSelIcon, String textViewText, Fragment fragment) {
        this.imageViewSelIcon = imageViewSelIcon;
        this.imageViewUnSelIcon = imageViewUnSelIcon;
        this.textViewText = textViewText;
        this.fragment = fragment;
    }

    public int getImageViewSelIcon() {
        return imageViewSelIcon;
    }

    public int getImageViewUnSelIcon() {
        return imageViewUnSelIcon;
    }

    public String getTextViewText() {
        return textViewText;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
