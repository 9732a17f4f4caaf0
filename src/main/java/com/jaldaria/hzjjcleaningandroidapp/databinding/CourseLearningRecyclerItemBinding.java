/*
 * Binds the course_learning_recycler_item layout: a ConstraintLayout root holding a GifView and a
 * title TextView. Both inflate methods hand the new root to bind, which looks up each child by ID
 * in a fixed order. It either builds the binding or throws naming the first missing ID. The root
 * doubles as the pxKcxxRecyclerRelative field, so that field and getRoot return the same object.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.GifView;

public final class CourseLearningRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifView leftGifImageview;

  @NonNull
  public final ConstraintLayout pxKcxxRecyclerRelative;

  @NonNull
  public final TextView pxKcxxTitleTextView;

  private CourseLearningRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifView leftGifImageview, @NonNull ConstraintLayout pxKcxxRecyclerRelative,
      @NonNull TextView pxKcxxTitleTextView) {
    this.rootView = rootView;
    this.leftGifImageview = leftGifImageview;
    this.pxKcxxRecyclerRelative = pxKcxxRecyclerRelative;
    this.pxKcxxTitleTextView = pxKcxxTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLearningRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLearningRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the returned
    // view stays the layout root, which bind requires. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.course_learning_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLearningRecyclerItemBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.left_gif_imageview;
      // The order of lookups decides which ID is reported. If both this view and the title are
      // absent, the message names left_gif_imageview, because the first break wins.
      GifView leftGifImageview = rootView.findViewById(id);
      if (leftGifImageview == null) {
        break missingId;
      }

      // The root view is reused rather than looked up, so no ID is recorded here. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout pxKcxxRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.px_kcxx_title_text_view;
      TextView pxKcxxTitleTextView = rootView.findViewById(id);
      if (pxKcxxTitleTextView == null) {
        break missingId;
      }

      return new CourseLearningRecyclerItemBinding((ConstraintLayout) rootView, leftGifImageview,
          pxKcxxRecyclerRelative, pxKcxxTitleTextView);
    }
    // getResourceName returns "package:type/name", for example
    // "com.jaldaria.hzjjcleaningandroidapp:id/px_kcxx_title_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
