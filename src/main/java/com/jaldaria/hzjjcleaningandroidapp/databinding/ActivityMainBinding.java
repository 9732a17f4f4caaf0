/*
 * Gives typed access to the two required views of the main layout, an AlphaTabsIndicator and a
 * ViewPager, under a LinearLayout root. Both inflate overloads feed the inflated layout into bind.
 * bind looks up each view by id and only then builds the binding through the private constructor.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaTabsIndicator alphaIndicator;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaTabsIndicator alphaIndicator, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.alphaIndicator = alphaIndicator;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached, so inflate returns the layout's own root rather
    // than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // alphaIndicator is checked first, so if both views are absent the message names only
      // R.id.alphaIndicator.
      id = R.id.alphaIndicator;
      AlphaTabsIndicator alphaIndicator = rootView.findViewById(id);
      if (alphaIndicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a wrong root type
      // shows up as a ClassCastException only when no view is missing.
      return new ActivityMainBinding((LinearLayout) rootView, alphaIndicator, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
