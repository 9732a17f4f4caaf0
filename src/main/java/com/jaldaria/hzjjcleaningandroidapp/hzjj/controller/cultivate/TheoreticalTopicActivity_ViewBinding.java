/*
 * Binds the views of the theory question screen to fields of its activity and clears them again,
 * following the ButterKnife Unbinder pattern. A constructor looks up each view by id under a
 * source view and writes it straight into the activity's package-visible fields. unbind nulls
 * those same fields. Binding must come before unbind, and each binding can be unbound only once.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class TheoreticalTopicActivity_ViewBinding implements Unbinder {
  private TheoreticalTopicActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found. The content must already be set, or the lookups below fail.
   */
  public TheoreticalTopicActivity_ViewBinding(TheoreticalTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another class. A layout
   * change that drops or retypes one of these views therefore fails here at bind time, not later
   * at use. The quoted field name only labels that error.
   */
  public TheoreticalTopicActivity_ViewBinding(TheoreticalTopicActivity target, View source) {
    this.target = target;

    target.mainCL = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_main_cl, "field 'mainCL'", ConstraintLayout.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_app_quesheng, "field 'mainLL'", LinearLayout.class);
    target.progressTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_answer_progress_tv, "field 'progressTV'", TextView.class);
    target.remainderTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_remainder_tv, "field 'remainderTV'", TextView.class);
    target.remainderProB = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_remainder_prob, "field 'remainderProB'", ProgressBar.class);
    target.answerTypeTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_answer_type_tv, "field 'answerTypeTV'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_answer_title_tv, "field 'titleTV'", TextView.class);
    // The options come as four image and text pairs, named i to iiii, each pair bound the same
    // way.
    target.iIV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_i_iv, "field 'iIV'", ImageView.class);
    target.iTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_i_tv, "field 'iTV'", TextView.class);
    target.iiIV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_ii_iv, "field 'iiIV'", ImageView.class);
    target.iiTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_ii_tv, "field 'iiTV'", TextView.class);
    target.iiiIV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_iii_iv, "field 'iiiIV'", ImageView.class);
    target.iiiTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_iii_tv, "field 'iiiTV'", TextView.class);
    target.iiiiIV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_iiii_iv, "field 'iiiiIV'", ImageView.class);
    target.iiiiTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_option_iiii_tv, "field 'iiiiTV'", TextView.class);
    target.previousQuestionTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_previous_question_tv, "field 'previousQuestionTV'", TextView.class);
    target.nextQuestionTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_next_question_tv, "field 'nextQuestionTV'", TextView.class);
    target.topicAnswerTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_bottom_tv, "field 'topicAnswerTV'", TextView.class);
    target.topicAnswerLL = Utils.findRequiredViewAsType(source, R.id.px_lldt_topic_bottom_ll, "field 'topicAnswerLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TheoreticalTopicActivity target = this.target;
    // The held target is the guard: after the first unbind it is null, so a second call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means this binder no longer holds the
    // activity, even if the binder itself is kept.
    this.target = null;

    target.mainCL = null;
    target.mainLL = null;
    target.progressTV = null;
    target.remainderTV = null;
    target.remainderProB = null;
    target.answerTypeTV = null;
    target.titleTV = null;
    target.iIV = null;
    target.iTV = null;
    target.iiIV = null;
    target.iiTV = null;
    target.iiiIV = null;
    target.iiiTV = null;
    target.iiiiIV = null;
    target.iiiiTV = null;
    target.previousQuestionTV = null;
    target.nextQuestionTV = null;
    target.topicAnswerTV = null;
    target.topicAnswerLL = null;
  }
}
