/*
 * Inflates or wraps the answer-result layout, whose root is a ScrollView, and exposes typed
 * references to fourteen views inside it. These are layouts, images and text views. Both inflate
 * overloads pass the inflated view to bind, and bind is the only path to the private constructor.
 * bind searches the whole subtree for each ID, so views nested under the ScrollView's single child
 * are found as well. A missing view ends binding with an exception naming it, so a returned
 * instance always has every field set.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityAnswerResultBinding implements ViewBinding {
    /**
     * Typed as ScrollView, which matches the cast in bind. A layout whose root has another type
     * cannot be bound.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Like the other public fields, it is assigned once in the constructor from a lookup that bind
     * has already checked for null.
     */
    @NonNull
    public final ConstraintLayout pxLldtAnswerResultBackCl;

    @NonNull
    public final ImageView pxLldtAnswerResultBackIv;

    @NonNull
    public final TextView pxLldtAnswerResultBottomRemarkTv;

    @NonNull
    public final ConstraintLayout pxLldtAnswerResultBtnsCl;

    @NonNull
    public final TextView pxLldtAnswerResultCorrectTv;

    @NonNull
    public final TextView pxLldtAnswerResultExitExaminationTv;

    @NonNull
    public final TextView pxLldtAnswerResultFinalScoreTv;

    @NonNull
    public final ImageView pxLldtAnswerResultScrollbjIv;

    @NonNull
    public final LinearLayout pxLldtAnswerResultShowLl;

    @NonNull
    public final TextView pxLldtAnswerResultTotalTv;

    @NonNull
    public final ImageView pxLldtAnswerResultTypeIv;

    @NonNull
    public final TextView pxLldtAnswerResultTypeRemarkTv;

    @NonNull
    public final TextView pxLldtAnswerResultTypeTv;

    @NonNull
    public final TextView pxLldtAnswerResultViewAnswersTv;

    /**
     * Private, so instances come only from bind. The argument order here must match the call in
     * bind, because many parameters share a type and a swap would still compile.
     */
    private ActivityAnswerResultBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout pxLldtAnswerResultBackCl,
            @NonNull ImageView pxLldtAnswerResultBackIv,
            @NonNull TextView pxLldtAnswerResultBottomRemarkTv,
            @NonNull ConstraintLayout pxLldtAnswerResultBtnsCl,
            @NonNull TextView pxLldtAnswerResultCorrectTv,
            @NonNull TextView pxLldtAnswerResultExitExaminationTv,
            @NonNull TextView pxLldtAnswerResultFinalScoreTv,
            @NonNull ImageView pxLldtAnswerResultScrollbjIv,
            @NonNull LinearLayout pxLldtAnswerResultShowLl,
            @NonNull TextView pxLldtAnswerResultTotalTv, @NonNull ImageView pxLldtAnswerResultTypeIv,
            @NonNull TextView pxLldtAnswerResultTypeRemarkTv,
            @NonNull TextView pxLldtAnswerResultTypeTv,
            @NonNull TextView pxLldtAnswerResultViewAnswersTv) {
        this.rootView = rootView;
        this.pxLldtAnswerResultBackCl = pxLldtAnswerResultBackCl;
        this.pxLldtAnswerResultBackIv = pxLldtAnswerResultBackIv;
        this.pxLldtAnswerResultBottomRemarkTv = pxLldtAnswerResultBottomRemarkTv;
        this.pxLldtAnswerResultBtnsCl = pxLldtAnswerResultBtnsCl;
        this.pxLldtAnswerResultCorrectTv = pxLldtAnswerResultCorrectTv;
        this.pxLldtAnswerResultExitExaminationTv = pxLldtAnswerResultExitExaminationTv;
        this.pxLldtAnswerResultFinalScoreTv = pxLldtAnswerResultFinalScoreTv;
        this.pxLldtAnswerResultScrollbjIv = pxLldtAnswerResultScrollbjIv;
        this.pxLldtAnswerResultShowLl = pxLldtAnswerResultShowLl;
        this.pxLldtAnswerResultTotalTv = pxLldtAnswerResultTotalTv;
        this.pxLldtAnswerResultTypeIv = pxLldtAnswerResultTypeIv;
        this.pxLldtAnswerResultTypeRemarkTv = pxLldtAnswerResultTypeRemarkTv;
        this.pxLldtAnswerResultTypeTv = pxLldtAnswerResultTypeTv;
        this.pxLldtAnswerResultViewAnswersTv = pxLldtAnswerResultViewAnswersTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, leaving the caller to add the returned ScrollView
        // wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, and attachment happens below. This keeps the
        // parent's layout params on the root without the inflater returning the parent instead. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_answer_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAnswerResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets any failed lookup skip to the throw with id still holding the
        // failing ID. Lookups run in field order and stop at the first null. For example, if only
        // the type image view is missing, ten lookups succeed, the eleventh breaks, and the last
        // three are never tried.
        missingId: {
            id = R.id.px_lldt_answer_result_back_cl;
            ConstraintLayout pxLldtAnswerResultBackCl = rootView.findViewById(id);
            if (pxLldtAnswerResultBackCl == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_back_iv;
            ImageView pxLldtAnswerResultBackIv = rootView.findViewById(id);
            if (pxLldtAnswerResultBackIv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_bottom_remark_tv;
            TextView pxLldtAnswerResultBottomRemarkTv = rootView.findViewById(id);
            if (pxLldtAnswerResultBottomRemarkTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_btns_cl;
            ConstraintLayout pxLldtAnswerResultBtnsCl = rootView.findViewById(id);
            if (pxLldtAnswerResultBtnsCl == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_correct_tv;
            TextView pxLldtAnswerResultCorrectTv = rootView.findViewById(id);
            if (pxLldtAnswerResultCorrectTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_exit_examination_tv;
            TextView pxLldtAnswerResultExitExaminationTv = rootView.findViewById(id);
            if (pxLldtAnswerResultExitExaminationTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_final_score_tv;
            TextView pxLldtAnswerResultFinalScoreTv = rootView.findViewById(id);
            if (pxLldtAnswerResultFinalScoreTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_scrollbj_iv;
            ImageView pxLldtAnswerResultScrollbjIv = rootView.findViewById(id);
            if (pxLldtAnswerResultScrollbjIv == null) {
                break missingId;
            }

            // Found by ID within the ScrollView's subtree, so it may sit at any depth below the
            // root.
            id = R.id.px_lldt_answer_result_show_ll;
            LinearLayout pxLldtAnswerResultShowLl = rootView.findViewById(id);
            if (pxLldtAnswerResultShowLl == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_total_tv;
            TextView pxLldtAnswerResultTotalTv = rootView.findViewById(id);
            if (pxLldtAnswerResultTotalTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_type_iv;
            ImageView pxLldtAnswerResultTypeIv = rootView.findViewById(id);
            if (pxLldtAnswerResultTypeIv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_type_remark_tv;
            TextView pxLldtAnswerResultTypeRemarkTv = rootView.findViewById(id);
            if (pxLldtAnswerResultTypeRemarkTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_type_tv;
            TextView pxLldtAnswerResultTypeTv = rootView.findViewById(id);
            if (pxLldtAnswerResultTypeTv == null) {
                break missingId;
            }

            id = R.id.px_lldt_answer_result_view_answers_tv;
            TextView pxLldtAnswerResultViewAnswersTv = rootView.findViewById(id);
            if (pxLldtAnswerResultViewAnswersTv == null) {
                break missingId;
            }

            // Casts the bound view to ScrollView. This throws a ClassCastException if the root has
            // another type, even when all fourteen lookups succeeded.
            return new ActivityAnswerResultBinding((ScrollView) rootView, pxLldtAnswerResultBackCl,
                    pxLldtAnswerResultBackIv, pxLldtAnswerResultBottomRemarkTv,
                    pxLldtAnswerResultBtnsCl, pxLldtAnswerResultCorrectTv,
                    pxLldtAnswerResultExitExaminationTv, pxLldtAnswerResultFinalScoreTv,
                    pxLldtAnswerResultScrollbjIv, pxLldtAnswerResultShowLl,
                    pxLldtAnswerResultTotalTv, pxLldtAnswerResultTypeIv, pxLldtAnswerResultTypeRemarkTv,
                    pxLldtAnswerResultTypeTv, pxLldtAnswerResultViewAnswersTv);
        }
        // Converts the failing numeric ID into its full resource name, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
