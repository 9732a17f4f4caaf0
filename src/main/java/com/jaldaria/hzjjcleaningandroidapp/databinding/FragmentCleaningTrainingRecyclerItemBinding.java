/*
 * Binds the fragment_cleaning_training_recycler_item layout, a ConstraintLayout root with one
 * ImageView and four TextViews. The inflate methods produce the root and defer to bind, which
 * checks the five children in a fixed order and throws naming the first that is missing. Otherwise
 * it stores them together with the root, which also fills the pxBjpxRecyclerRelative field.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class FragmentCleaningTrainingRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pxBjpxLearnNowTextview;

  @NonNull
  public final TextView pxBjpxLearnedTextview;

  @NonNull
  public final ImageView pxBjpxLeftImageview;

  /**
   * Holds the same object as rootView, so changes through either reference affect the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout pxBjpxRecyclerRelative;

  @NonNull
  public final TextView pxBjpxTipsTextview;

  @NonNull
  public final TextView pxBjpxTitleTextview;

  /**
   * Private, so bind, after all lookups pass, is the only source of instances.
   */
  private FragmentCleaningTrainingRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pxBjpxLearnNowTextview, @NonNull TextView pxBjpxLearnedTextview,
      @NonNull ImageView pxBjpxLeftImageview, @NonNull ConstraintLayout pxBjpxRecyclerRelative,
      @NonNull TextView pxBjpxTipsTextview, @NonNull TextView pxBjpxTitleTextview) {
    this.rootView = rootView;
    this.pxBjpxLearnNowTextview = pxBjpxLearnNowTextview;
    this.pxBjpxLearnedTextview = pxBjpxLearnedTextview;
    this.pxBjpxLeftImageview = pxBjpxLeftImageview;
    this.pxBjpxRecyclerRelative = pxBjpxRecyclerRelative;
    this.pxBjpxTipsTextview = pxBjpxTipsTextview;
    this.pxBjpxTitleTextview = pxBjpxTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCleaningTrainingRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCleaningTrainingRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the item its parent's layout params while the
    // call still returns the item itself, which bind needs as the ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_cleaning_training_recycler_item, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCleaningTrainingRecyclerItemBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.px_bjpx_learn_now_textview;
      TextView pxBjpxLearnNowTextview = rootView.findViewById(id);
      if (pxBjpxLearnNowTextview == null) {
        break missingId;
      }

      id = R.id.px_bjpx_learned_textview;
      TextView pxBjpxLearnedTextview = rootView.findViewById(id);
      if (pxBjpxLearnedTextview == null) {
        break missingId;
      }

      id = R.id.px_bjpx_left_imageview;
      ImageView pxBjpxLeftImageview = rootView.findViewById(id);
      if (pxBjpxLeftImageview == null) {
        break missingId;
      }

      // No ID is set here, but no break follows before the next assignment to id, so this step
      // never leaves a stale ID for the message. A root of another type throws ClassCastException
      // instead.
      ConstraintLayout pxBjpxRecyclerRelative = (ConstraintLayout) rootView;

      // Example: with only px_bjpx_tips_textview missing, the first three lookups succeed, this
      // fourth one breaks, and px_bjpx_title_textview is never looked up.
      id = R.id.px_bjpx_tips_textview;
      TextView pxBjpxTipsTextview = rootView.findViewById(id);
      if (pxBjpxTipsTextview == null) {
        break missingId;
      }

      id = R.id.px_bjpx_title_textview;
      TextView pxBjpxTitleTextview = rootView.findViewById(id);
      if (pxBjpxTitleTextview == null) {
        break missingId;
      }

      return new FragmentCleaningTrainingRecyclerItemBinding((ConstraintLayout) rootView,
          pxBjpxLearnNowTextview, pxBjpxLearnedTextview, pxBjpxLeftImageview,
          pxBjpxRecyclerRelative, pxBjpxTipsTextview, pxBjpxTitleTextview);
    }
    // The exception is a NullPointerException carrying the full resource name, for example
    // "com.jaldaria.hzjjcleaningandroidapp:id/px_bjpx_tips_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
