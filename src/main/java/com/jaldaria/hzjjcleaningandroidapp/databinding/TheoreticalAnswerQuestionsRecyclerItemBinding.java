/*
 * Binds one item of the theoretical_answer_questions_recycler_item layout, a ConstraintLayout root
 * holding four TextViews. inflate creates the view tree and passes it to bind, which resolves each
 * TextView by id in a fixed order. The binding is built only when all four are found; otherwise
 * bind throws a NullPointerException naming the first id that was absent.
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

public final class TheoreticalAnswerQuestionsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout pxBjpxRecyclerRelative;

  @NonNull
  public final TextView pxLldtAnsweringQuestionsTextview;

  @NonNull
  public final TextView pxLldtTheoryTextview;

  @NonNull
  public final TextView pxLldtTipsTextview;

  @NonNull
  public final TextView pxLldtTitleTextview;

  private TheoreticalAnswerQuestionsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pxBjpxRecyclerRelative,
      @NonNull TextView pxLldtAnsweringQuestionsTextview, @NonNull TextView pxLldtTheoryTextview,
      @NonNull TextView pxLldtTipsTextview, @NonNull TextView pxLldtTitleTextview) {
    this.rootView = rootView;
    this.pxBjpxRecyclerRelative = pxBjpxRecyclerRelative;
    this.pxLldtAnsweringQuestionsTextview = pxLldtAnsweringQuestionsTextview;
    this.pxLldtTheoryTextview = pxLldtTheoryTextview;
    this.pxLldtTipsTextview = pxLldtTipsTextview;
    this.pxLldtTitleTextview = pxLldtTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheoreticalAnswerQuestionsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, because the root is then added to it
   * directly.
   */
  @NonNull
  public static TheoreticalAnswerQuestionsRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theoretical_answer_questions_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheoreticalAnswerQuestionsRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block ends in a return, so the code after it runs only when a break leaves it,
    // with id still holding the id that was last tried.
    missingId: {
      ConstraintLayout pxBjpxRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.px_lldt_answering_questions_textview;
      // findViewById checks the root and then searches its descendants, so these TextViews may sit
      // at any depth under the ConstraintLayout.
      TextView pxLldtAnsweringQuestionsTextview = rootView.findViewById(id);
      if (pxLldtAnsweringQuestionsTextview == null) {
        break missingId;
      }

      id = R.id.px_lldt_theory_textview;
      TextView pxLldtTheoryTextview = rootView.findViewById(id);
      if (pxLldtTheoryTextview == null) {
        break missingId;
      }

      id = R.id.px_lldt_tips_textview;
      TextView pxLldtTipsTextview = rootView.findViewById(id);
      if (pxLldtTipsTextview == null) {
        break missingId;
      }

      id = R.id.px_lldt_title_textview;
      TextView pxLldtTitleTextview = rootView.findViewById(id);
      if (pxLldtTitleTextview == null) {
        break missingId;
      }

      return new TheoreticalAnswerQuestionsRecyclerItemBinding((ConstraintLayout) rootView,
          pxBjpxRecyclerRelative, pxLldtAnsweringQuestionsTextview, pxLldtTheoryTextview,
          pxLldtTipsTextview, pxLldtTitleTextview);
    }
    // getResourceName gives the full name, for example
    // com.jaldaria.hzjjcleaningandroidapp:id/px_lldt_tips_textview when the third lookup fails,
    // and that name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
