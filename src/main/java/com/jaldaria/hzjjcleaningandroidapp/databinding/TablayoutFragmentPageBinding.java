/*
 * Wraps the inflated tablayout_fragment_page layout so callers reach its RelativeLayout root and
 * its title TextView through final fields instead of repeated lookups. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and pass the root to bind, which resolves the
 * TextView or throws with the name of the missing id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class TablayoutFragmentPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabLayoutTvTitle;

  private TablayoutFragmentPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tabLayoutTvTitle) {
    this.rootView = rootView;
    this.tabLayoutTvTitle = tabLayoutTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.tablayout_fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutFragmentPageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tab_layout_tv_title;
      TextView tabLayoutTvTitle = rootView.findViewById(id);
      if (tabLayoutTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type ends in a
      // ClassCastException here.
      return new TablayoutFragmentPageBinding((RelativeLayout) rootView, tabLayoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
