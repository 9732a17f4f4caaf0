/*
 * Connects PracticalAssessmentMainActivity's assessmentTV field to the layout's TextView with the
 * matching id, and clears it again. The one-argument constructor searches the activity window's
 * decor view. unbind works once; a second call finds target already null and throws
 * IllegalStateException.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class PracticalAssessmentMainActivity_ViewBinding implements Unbinder {
  private PracticalAssessmentMainActivity target;

  public PracticalAssessmentMainActivity_ViewBinding(PracticalAssessmentMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PracticalAssessmentMainActivity_ViewBinding(PracticalAssessmentMainActivity target,
      View source) {
    this.target = target;

    target.assessmentTV = Utils.findRequiredViewAsType(source, R.id.px_sckh_apply_assessment_textview, "field 'assessmentTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PracticalAssessmentMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assessmentTV = null;
  }
}
