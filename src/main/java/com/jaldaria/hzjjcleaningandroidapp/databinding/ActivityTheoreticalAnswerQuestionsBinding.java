/*
 * Binds the activity_theoretical_answer_questions layout, whose LinearLayout root holds a single
 * XRecyclerView kept in a final field. Both inflate overloads end in bind, which looks up that
 * list by id and throws if it is absent. An instance therefore always carries a non-null list and
 * its root.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityTheoreticalAnswerQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView pxTheoreticalAnswerQuestionsRecycler;

  private ActivityTheoreticalAnswerQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView pxTheoreticalAnswerQuestionsRecycler) {
    this.rootView = rootView;
    this.pxTheoreticalAnswerQuestionsRecycler = pxTheoreticalAnswerQuestionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheoreticalAnswerQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheoreticalAnswerQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, and parent here only supplies layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theoretical_answer_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheoreticalAnswerQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one required child, the block has a single way to the error path: a missing list view
    // breaks out and is reported by its resource name.
    missingId: {
      id = R.id.px_theoretical_answer_questions_recycler;
      XRecyclerView pxTheoreticalAnswerQuestionsRecycler = rootView.findViewById(id);
      if (pxTheoreticalAnswerQuestionsRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityTheoreticalAnswerQuestionsBinding((LinearLayout) rootView,
          pxTheoreticalAnswerQuestionsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
