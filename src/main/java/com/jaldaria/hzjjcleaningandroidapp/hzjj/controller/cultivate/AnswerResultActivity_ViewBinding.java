/*
 * Connects each @BindView field of AnswerResultActivity to its view in the inflated layout, and
 * later releases those references. The one-argument constructor searches the activity window's
 * decor view; the two-argument form searches any given source view. Each lookup checks that the
 * view exists and has the expected type, and the quoted field description is used in the error if
 * it does not. unbind nulls every field and can be called only once.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class AnswerResultActivity_ViewBinding implements Unbinder {
    private AnswerResultActivity target;

    public AnswerResultActivity_ViewBinding(AnswerResultActivity target) {
        // Uses the decor view as the root, so the activity must already have called setContentView
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AnswerResultActivity_ViewBinding(AnswerResultActivity target, View source) {
        this.target = target;

        // Each view's id and class must match the layout; a missing view or one of another type
        // stops binding with an error naming the field.
        target.scrollbjImageView = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_scrollbj_iv, "field 'scrollbjImageView'", ImageView.class);
        target.typeImageView = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_type_iv, "field 'typeImageView'", ImageView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_type_tv, "field 'typeText'", TextView.class);
        target.typeRemarkText = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_type_remark_tv, "field 'typeRemarkText'", TextView.class);
        target.totalText = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_total_tv, "field 'totalText'", TextView.class);
        target.correctText = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_correct_tv, "field 'correctText'", TextView.class);
        target.finalScoreText = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_final_score_tv, "field 'finalScoreText'", TextView.class);
        target.bottomRemarkText = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_bottom_remark_tv, "field 'bottomRemarkText'", TextView.class);
        target.viewAnswersTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_view_answers_tv, "field 'viewAnswersTV'", TextView.class);
        target.exitExaminationTV = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_exit_examination_tv, "field 'exitExaminationTV'", TextView.class);
        target.backCL = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_back_cl, "field 'backCL'", ConstraintLayout.class);
        target.backIV = Utils.findRequiredViewAsType(source, R.id.px_lldt_answer_result_back_iv, "field 'backIV'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnswerResultActivity target = this.target;
        // A second unbind throws, because target is cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a failure later in this method still counts as unbound.
        this.target = null;

        // Nulling the fields drops the activity's references to its views so they can be garbage
        // collected after the activity is gone.
        target.scrollbjImageView = null;
        target.typeImageView = null;
        target.typeText = null;
        target.typeRemarkText = null;
        target.totalText = null;
        target.correctText = null;
        target.finalScoreText = null;
        target.bottomRemarkText = null;
        target.viewAnswersTV = null;
        target.exitExaminationTV = null;
        target.backCL = null;
        target.backIV = null;
    }
}
