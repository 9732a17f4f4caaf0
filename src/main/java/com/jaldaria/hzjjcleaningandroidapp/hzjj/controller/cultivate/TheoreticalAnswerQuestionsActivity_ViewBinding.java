/*
 * Connects TheoreticalAnswerQuestionsActivity's mRecyclerView field to the layout's XRecyclerView
 * with the matching id, and clears it again. The one-argument constructor searches the activity
 * window's decor view. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class TheoreticalAnswerQuestionsActivity_ViewBinding implements Unbinder {
  private TheoreticalAnswerQuestionsActivity target;

  public TheoreticalAnswerQuestionsActivity_ViewBinding(TheoreticalAnswerQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TheoreticalAnswerQuestionsActivity_ViewBinding(TheoreticalAnswerQuestionsActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.px_theoretical_answer_questions_recycler, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    TheoreticalAnswerQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
