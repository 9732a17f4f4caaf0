/*
 * Connects SuccessfullySubmittedAnswerActivity's percentage TextView, ProgressBar and hint
 * TextView to the layout views with their ids, and clears them again. The one-argument constructor
 * searches the activity window's decor view. A missing view or a wrong view type stops binding
 * with an exception.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class SuccessfullySubmittedAnswerActivity_ViewBinding implements Unbinder {
  private SuccessfullySubmittedAnswerActivity target;

  public SuccessfullySubmittedAnswerActivity_ViewBinding(
      SuccessfullySubmittedAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfullySubmittedAnswerActivity_ViewBinding(SuccessfullySubmittedAnswerActivity target,
      View source) {
    this.target = target;

    target.submitAnswerTV = Utils.findRequiredViewAsType(source, R.id.px_success_submit_answer_tv, "field 'submitAnswerTV'", TextView.class);
    target.submitAnswerPB = Utils.findRequiredViewAsType(source, R.id.px_success_submit_answer_pb, "field 'submitAnswerPB'", ProgressBar.class);
    target.submitTipsTV = Utils.findRequiredViewAsType(source, R.id.px_success_submit_answer_tips_tv, "field 'submitTipsTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessfullySubmittedAnswerActivity target = this.target;
    // unbind works once; the target is cleared first, so a second call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitAnswerTV = null;
    target.submitAnswerPB = null;
    target.submitTipsTV = null;
  }
}
