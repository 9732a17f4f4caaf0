/*
 * Holds the views of the activity_theoretical_topic layout: a LinearLayout root and 21 required
 * children. Among them are text views for a title, a type and a progress value, four option groups
 * each with an image and a text view, previous and next question text views, and a ProgressBar
 * with a text view named for a remainder. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds every child by id in a fixed order and builds the object only if
 * all are present. The fields are final and set once in the private constructor, so callers can
 * read them but not replace a view.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityTheoreticalTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pxLldtTopicAnswerProgressTv;

  @NonNull
  public final TextView pxLldtTopicAnswerTitleTv;

  @NonNull
  public final TextView pxLldtTopicAnswerTypeTv;

  /**
   * Typed as LinearLayout, so the view with id px_lldt_topic_app_quesheng must be a LinearLayout
   * or a subclass of one. Otherwise the assignment in bind fails with ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final LinearLayout pxLldtTopicAppQuesheng;

  @NonNull
  public final LinearLayout pxLldtTopicBottomLl;

  @NonNull
  public final TextView pxLldtTopicBottomTv;

  /**
   * The only ConstraintLayout child. Like every field here, it is non-null once the object exists.
   */
  @NonNull
  public final ConstraintLayout pxLldtTopicMainCl;

  @NonNull
  public final TextView pxLldtTopicNextQuestionTv;

  /**
   * Each of the four option suffixes, I, Ii, Iii and Iiii, has an ImageView field and a TextView
   * field.
   */
  @NonNull
  public final ImageView pxLldtTopicOptionIIv;

  @NonNull
  public final TextView pxLldtTopicOptionITv;

  @NonNull
  public final ImageView pxLldtTopicOptionIiIv;

  @NonNull
  public final TextView pxLldtTopicOptionIiTv;

  @NonNull
  public final ImageView pxLldtTopicOptionIiiIv;

  @NonNull
  public final LinearLayout pxLldtTopicOptionIiiLl;

  @NonNull
  public final TextView pxLldtTopicOptionIiiTv;

  @NonNull
  public final ImageView pxLldtTopicOptionIiiiIv;

  @NonNull
  public final LinearLayout pxLldtTopicOptionIiiiLl;

  @NonNull
  public final TextView pxLldtTopicOptionIiiiTv;

  @NonNull
  public final TextView pxLldtTopicPreviousQuestionTv;

  /**
   * Only the reference to the ProgressBar is held here; its range and value are left as the layout
   * defines them.
   */
  @NonNull
  public final ProgressBar pxLldtTopicRemainderProb;

  @NonNull
  public final TextView pxLldtTopicRemainderTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The arguments are
   * stored as given, with no checks of their own.
   */
  private ActivityTheoreticalTopicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pxLldtTopicAnswerProgressTv, @NonNull TextView pxLldtTopicAnswerTitleTv,
      @NonNull TextView pxLldtTopicAnswerTypeTv, @NonNull LinearLayout pxLldtTopicAppQuesheng,
      @NonNull LinearLayout pxLldtTopicBottomLl, @NonNull TextView pxLldtTopicBottomTv,
      @NonNull ConstraintLayout pxLldtTopicMainCl, @NonNull TextView pxLldtTopicNextQuestionTv,
      @NonNull ImageView pxLldtTopicOptionIIv, @NonNull TextView pxLldtTopicOptionITv,
      @NonNull ImageView pxLldtTopicOptionIiIv, @NonNull TextView pxLldtTopicOptionIiTv,
      @NonNull ImageView pxLldtTopicOptionIiiIv, @NonNull LinearLayout pxLldtTopicOptionIiiLl,
      @NonNull TextView pxLldtTopicOptionIiiTv, @NonNull ImageView pxLldtTopicOptionIiiiIv,
      @NonNull LinearLayout pxLldtTopicOptionIiiiLl, @NonNull TextView pxLldtTopicOptionIiiiTv,
      @NonNull TextView pxLldtTopicPreviousQuestionTv,
      @NonNull ProgressBar pxLldtTopicRemainderProb, @NonNull TextView pxLldtTopicRemainderTv) {
    this.rootView = rootView;
    this.pxLldtTopicAnswerProgressTv = pxLldtTopicAnswerProgressTv;
    this.pxLldtTopicAnswerTitleTv = pxLldtTopicAnswerTitleTv;
    this.pxLldtTopicAnswerTypeTv = pxLldtTopicAnswerTypeTv;
    this.pxLldtTopicAppQuesheng = pxLldtTopicAppQuesheng;
    this.pxLldtTopicBottomLl = pxLldtTopicBottomLl;
    this.pxLldtTopicBottomTv = pxLldtTopicBottomTv;
    this.pxLldtTopicMainCl = pxLldtTopicMainCl;
    this.pxLldtTopicNextQuestionTv = pxLldtTopicNextQuestionTv;
    this.pxLldtTopicOptionIIv = pxLldtTopicOptionIIv;
    this.pxLldtTopicOptionITv = pxLldtTopicOptionITv;
    this.pxLldtTopicOptionIiIv = pxLldtTopicOptionIiIv;
    this.pxLldtTopicOptionIiTv = pxLldtTopicOptionIiTv;
    this.pxLldtTopicOptionIiiIv = pxLldtTopicOptionIiiIv;
    this.pxLldtTopicOptionIiiLl = pxLldtTopicOptionIiiLl;
    this.pxLldtTopicOptionIiiTv = pxLldtTopicOptionIiiTv;
    this.pxLldtTopicOptionIiiiIv = pxLldtTopicOptionIiiiIv;
    this.pxLldtTopicOptionIiiiLl = pxLldtTopicOptionIiiiLl;
    this.pxLldtTopicOptionIiiiTv = pxLldtTopicOptionIiiiTv;
    this.pxLldtTopicPreviousQuestionTv = pxLldtTopicPreviousQuestionTv;
    this.pxLldtTopicRemainderProb = pxLldtTopicRemainderProb;
    this.pxLldtTopicRemainderTv = pxLldtTopicRemainderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheoreticalTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheoreticalTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. It must be non-null when attachToParent
    // is true, because the addView below would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_theoretical_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheoreticalTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the fields, and the first one that returns null breaks out
    // of the block. Later views are never looked up, so only that first missing id is reported.
    missingId: {
      id = R.id.px_lldt_topic_answer_progress_tv;
      TextView pxLldtTopicAnswerProgressTv = rootView.findViewById(id);
      if (pxLldtTopicAnswerProgressTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_answer_title_tv;
      TextView pxLldtTopicAnswerTitleTv = rootView.findViewById(id);
      if (pxLldtTopicAnswerTitleTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_answer_type_tv;
      TextView pxLldtTopicAnswerTypeTv = rootView.findViewById(id);
      if (pxLldtTopicAnswerTypeTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_app_quesheng;
      LinearLayout pxLldtTopicAppQuesheng = rootView.findViewById(id);
      if (pxLldtTopicAppQuesheng == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_bottom_ll;
      LinearLayout pxLldtTopicBottomLl = rootView.findViewById(id);
      if (pxLldtTopicBottomLl == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_bottom_tv;
      TextView pxLldtTopicBottomTv = rootView.findViewById(id);
      if (pxLldtTopicBottomTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_main_cl;
      // If a view with this id exists but is not a ConstraintLayout, the implicit cast of
      // findViewById's generic result throws ClassCastException here instead of reaching the null
      // check.
      ConstraintLayout pxLldtTopicMainCl = rootView.findViewById(id);
      if (pxLldtTopicMainCl == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_next_question_tv;
      TextView pxLldtTopicNextQuestionTv = rootView.findViewById(id);
      if (pxLldtTopicNextQuestionTv == null) {
        break missingId;
      }

      // Each option is looked up image first, then text. For the third and fourth options, the
      // container LinearLayout lookup comes between the two.
      id = R.id.px_lldt_topic_option_i_iv;
      ImageView pxLldtTopicOptionIIv = rootView.findViewById(id);
      if (pxLldtTopicOptionIIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_i_tv;
      TextView pxLldtTopicOptionITv = rootView.findViewById(id);
      if (pxLldtTopicOptionITv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_ii_iv;
      ImageView pxLldtTopicOptionIiIv = rootView.findViewById(id);
      if (pxLldtTopicOptionIiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_ii_tv;
      TextView pxLldtTopicOptionIiTv = rootView.findViewById(id);
      if (pxLldtTopicOptionIiTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_iii_iv;
      ImageView pxLldtTopicOptionIiiIv = rootView.findViewById(id);
      if (pxLldtTopicOptionIiiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_iii_ll;
      LinearLayout pxLldtTopicOptionIiiLl = rootView.findViewById(id);
      if (pxLldtTopicOptionIiiLl == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_iii_tv;
      TextView pxLldtTopicOptionIiiTv = rootView.findViewById(id);
      if (pxLldtTopicOptionIiiTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_iiii_iv;
      ImageView pxLldtTopicOptionIiiiIv = rootView.findViewById(id);
      if (pxLldtTopicOptionIiiiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_iiii_ll;
      LinearLayout pxLldtTopicOptionIiiiLl = rootView.findViewById(id);
      if (pxLldtTopicOptionIiiiLl == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_option_iiii_tv;
      TextView pxLldtTopicOptionIiiiTv = rootView.findViewById(id);
      if (pxLldtTopicOptionIiiiTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_previous_question_tv;
      TextView pxLldtTopicPreviousQuestionTv = rootView.findViewById(id);
      if (pxLldtTopicPreviousQuestionTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_remainder_prob;
      ProgressBar pxLldtTopicRemainderProb = rootView.findViewById(id);
      if (pxLldtTopicRemainderProb == null) {
        break missingId;
      }

      id = R.id.px_lldt_topic_remainder_tv;
      TextView pxLldtTopicRemainderTv = rootView.findViewById(id);
      if (pxLldtTopicRemainderTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many of them share the type
      // TextView, so swapping two of those would compile and silently bind the wrong views.
      return new ActivityTheoreticalTopicBinding((LinearLayout) rootView,
          pxLldtTopicAnswerProgressTv, pxLldtTopicAnswerTitleTv, pxLldtTopicAnswerTypeTv,
          pxLldtTopicAppQuesheng, pxLldtTopicBottomLl, pxLldtTopicBottomTv, pxLldtTopicMainCl,
          pxLldtTopicNextQuestionTv, pxLldtTopicOptionIIv, pxLldtTopicOptionITv,
          pxLldtTopicOptionIiIv, pxLldtTopicOptionIiTv, pxLldtTopicOptionIiiIv,
          pxLldtTopicOptionIiiLl, pxLldtTopicOptionIiiTv, pxLldtTopicOptionIiiiIv,
          pxLldtTopicOptionIiiiLl, pxLldtTopicOptionIiiiTv, pxLldtTopicPreviousQuestionTv,
          pxLldtTopicRemainderProb, pxLldtTopicRemainderTv);
    }
    // Example: if px_lldt_topic_main_cl is absent, the first six lookups succeed and the seventh
    // breaks out with id set to that id, and its resource name goes into the message.
    // getResourceName throws Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
