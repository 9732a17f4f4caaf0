/*
 * Holds the views of the activity_successfully_submitted_answer layout: a LinearLayout root, one
 * ProgressBar and two TextViews, each kept in a final field. Both inflate overloads inflate the
 * layout and pass the root to bind. Callers can also call bind on a root they already have. bind
 * finds all three children by id before it builds the object, so an instance never holds a null
 * view. Nothing changes after construction.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivitySuccessfullySubmittedAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pxSuccessSubmitAnswerPb;

  @NonNull
  public final TextView pxSuccessSubmitAnswerTipsTv;

  @NonNull
  public final TextView pxSuccessSubmitAnswerTv;

  private ActivitySuccessfullySubmittedAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pxSuccessSubmitAnswerPb, @NonNull TextView pxSuccessSubmitAnswerTipsTv,
      @NonNull TextView pxSuccessSubmitAnswerTv) {
    this.rootView = rootView;
    this.pxSuccessSubmitAnswerPb = pxSuccessSubmitAnswerPb;
    this.pxSuccessSubmitAnswerTipsTv = pxSuccessSubmitAnswerTipsTv;
    this.pxSuccessSubmitAnswerTv = pxSuccessSubmitAnswerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullySubmittedAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullySubmittedAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can build layout params for the root; attaching
    // happens by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_successfully_submitted_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullySubmittedAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves the labeled block and reaches the error path after it. Reaching the
    // return means all three views were found, checked in the order progress bar, tips text,
    // answer text, so only the first missing view is named.
    missingId: {
      id = R.id.px_success_submit_answer_pb;
      ProgressBar pxSuccessSubmitAnswerPb = rootView.findViewById(id);
      if (pxSuccessSubmitAnswerPb == null) {
        break missingId;
      }

      id = R.id.px_success_submit_answer_tips_tv;
      TextView pxSuccessSubmitAnswerTipsTv = rootView.findViewById(id);
      if (pxSuccessSubmitAnswerTipsTv == null) {
        break missingId;
      }

      id = R.id.px_success_submit_answer_tv;
      TextView pxSuccessSubmitAnswerTv = rootView.findViewById(id);
      if (pxSuccessSubmitAnswerTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySuccessfullySubmittedAnswerBinding((LinearLayout) rootView,
          pxSuccessSubmitAnswerPb, pxSuccessSubmitAnswerTipsTv, pxSuccessSubmitAnswerTv);
    }
    // If the tips text view is absent, for example, id still holds
    // R.id.px_success_submit_answer_tips_tv, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
