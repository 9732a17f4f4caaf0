/*
 * Wraps the activity_cleaning_training layout, exposing a material TabLayout and a ViewPager as
 * typed fields. bind confirms that both exist under a LinearLayout root before the private
 * constructor stores them. This class does not connect the tabs to the pager; that wiring has to
 * be done elsewhere. A missing view ends binding with a NullPointerException that names its
 * resource.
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

import com.google.android.material.tabs.TabLayout;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityCleaningTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout cleaningTrainingTabLayout;

  @NonNull
  public final ViewPager cleaningTrainingViewpager;

  private ActivityCleaningTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout cleaningTrainingTabLayout,
      @NonNull ViewPager cleaningTrainingViewpager) {
    this.rootView = rootView;
    this.cleaningTrainingTabLayout = cleaningTrainingTabLayout;
    this.cleaningTrainingViewpager = cleaningTrainingViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleaningTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the addView after inflation, since the inflater itself never
   * attaches. The returned binding's root is therefore the layout root in both cases, and a null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityCleaningTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cleaning_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleaningTrainingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If a view with this id is not a TabLayout, the assignment throws ClassCastException
      // instead of reaching the null check.
      id = R.id.cleaning_training_tab_layout;
      TabLayout cleaningTrainingTabLayout = rootView.findViewById(id);
      if (cleaningTrainingTabLayout == null) {
        break missingId;
      }

      id = R.id.cleaning_training_viewpager;
      ViewPager cleaningTrainingViewpager = rootView.findViewById(id);
      if (cleaningTrainingViewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // only after both children were found.
      return new ActivityCleaningTrainingBinding((LinearLayout) rootView,
          cleaningTrainingTabLayout, cleaningTrainingViewpager);
    }
    // id still holds whichever of the two lookups returned null, checked tab layout first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
