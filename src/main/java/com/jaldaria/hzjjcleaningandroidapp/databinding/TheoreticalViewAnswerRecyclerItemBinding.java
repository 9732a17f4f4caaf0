/*
 * Binds the theoretical_view_answer_recycler_item layout, whose LinearLayout root carries three
 * answer TextViews and, for each of four options numbered i to iiii, an ImageView and a TextView.
 * The third and fourth options also have their own LinearLayout, and four more ImageViews with
 * right in their ids follow, one per option. The two inflate overloads create the tree and
 * delegate to bind, which looks up seventeen child views in a fixed order and returns a binding
 * only when every lookup succeeds. Once built, the binding's eighteen view fields are final, so
 * the same references stay valid for the life of the object.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class TheoreticalViewAnswerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind fills it by casting the root, not by a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout pxBjpxViewAnswersRecyclerRelative;

  @NonNull
  public final TextView pxLldtViewAnswersCorrectAnswerTv;

  @NonNull
  public final TextView pxLldtViewAnswersTopicAnswerTitleTv;

  @NonNull
  public final TextView pxLldtViewAnswersTopicAnswerTypeTv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionIIv;

  @NonNull
  public final TextView pxLldtViewAnswersTopicOptionITv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionIiIv;

  @NonNull
  public final TextView pxLldtViewAnswersTopicOptionIiTv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionIiiIv;

  /**
   * Only the third and fourth options have a LinearLayout bound here; the first two options expose
   * their ImageView and TextView with no container field.
   */
  @NonNull
  public final LinearLayout pxLldtViewAnswersTopicOptionIiiLl;

  @NonNull
  public final TextView pxLldtViewAnswersTopicOptionIiiTv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionIiiiIv;

  @NonNull
  public final LinearLayout pxLldtViewAnswersTopicOptionIiiiLl;

  @NonNull
  public final TextView pxLldtViewAnswersTopicOptionIiiiTv;

  /**
   * These four ImageViews are looked up after every other child, so a layout lacking one of them
   * fails only once the thirteen earlier lookups have all passed.
   */
  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionRightIIv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionRightIiIv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionRightIiiIv;

  @NonNull
  public final ImageView pxLldtViewAnswersTopicOptionRightIiiiIv;

  /**
   * Private, so the only way to obtain an instance is through bind, which has null-checked each of
   * the seventeen looked-up views before calling it.
   */
  private TheoreticalViewAnswerRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pxBjpxViewAnswersRecyclerRelative,
      @NonNull TextView pxLldtViewAnswersCorrectAnswerTv,
      @NonNull TextView pxLldtViewAnswersTopicAnswerTitleTv,
      @NonNull TextView pxLldtViewAnswersTopicAnswerTypeTv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionIIv,
      @NonNull TextView pxLldtViewAnswersTopicOptionITv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionIiIv,
      @NonNull TextView pxLldtViewAnswersTopicOptionIiTv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionIiiIv,
      @NonNull LinearLayout pxLldtViewAnswersTopicOptionIiiLl,
      @NonNull TextView pxLldtViewAnswersTopicOptionIiiTv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionIiiiIv,
      @NonNull LinearLayout pxLldtViewAnswersTopicOptionIiiiLl,
      @NonNull TextView pxLldtViewAnswersTopicOptionIiiiTv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionRightIIv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionRightIiIv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionRightIiiIv,
      @NonNull ImageView pxLldtViewAnswersTopicOptionRightIiiiIv) {
    this.rootView = rootView;
    this.pxBjpxViewAnswersRecyclerRelative = pxBjpxViewAnswersRecyclerRelative;
    this.pxLldtViewAnswersCorrectAnswerTv = pxLldtViewAnswersCorrectAnswerTv;
    this.pxLldtViewAnswersTopicAnswerTitleTv = pxLldtViewAnswersTopicAnswerTitleTv;
    this.pxLldtViewAnswersTopicAnswerTypeTv = pxLldtViewAnswersTopicAnswerTypeTv;
    this.pxLldtViewAnswersTopicOptionIIv = pxLldtViewAnswersTopicOptionIIv;
    this.pxLldtViewAnswersTopicOptionITv = pxLldtViewAnswersTopicOptionITv;
    this.pxLldtViewAnswersTopicOptionIiIv = pxLldtViewAnswersTopicOptionIiIv;
    this.pxLldtViewAnswersTopicOptionIiTv = pxLldtViewAnswersTopicOptionIiTv;
    this.pxLldtViewAnswersTopicOptionIiiIv = pxLldtViewAnswersTopicOptionIiiIv;
    this.pxLldtViewAnswersTopicOptionIiiLl = pxLldtViewAnswersTopicOptionIiiLl;
    this.pxLldtViewAnswersTopicOptionIiiTv = pxLldtViewAnswersTopicOptionIiiTv;
    this.pxLldtViewAnswersTopicOptionIiiiIv = pxLldtViewAnswersTopicOptionIiiiIv;
    this.pxLldtViewAnswersTopicOptionIiiiLl = pxLldtViewAnswersTopicOptionIiiiLl;
    this.pxLldtViewAnswersTopicOptionIiiiTv = pxLldtViewAnswersTopicOptionIiiiTv;
    this.pxLldtViewAnswersTopicOptionRightIIv = pxLldtViewAnswersTopicOptionRightIIv;
    this.pxLldtViewAnswersTopicOptionRightIiIv = pxLldtViewAnswersTopicOptionRightIiIv;
    this.pxLldtViewAnswersTopicOptionRightIiiIv = pxLldtViewAnswersTopicOptionRightIiiIv;
    this.pxLldtViewAnswersTopicOptionRightIiiiIv = pxLldtViewAnswersTopicOptionRightIiiiIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own layout_
   * attributes are not applied.
   */
  @NonNull
  public static TheoreticalViewAnswerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheoreticalViewAnswerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the next step adds the root
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.theoretical_view_answer_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheoreticalViewAnswerRecyclerItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labelled block can only be left early by break, since its last statement returns;
    // reaching the lines after it means id holds the id whose lookup came back null.
    missingId: {
      // The cast throws ClassCastException before any lookup if the layout's root is not a
      // LinearLayout.
      LinearLayout pxBjpxViewAnswersRecyclerRelative = (LinearLayout) rootView;

      // Lookups run in the same order as the constructor parameters, and the first missing view in
      // this sequence is the one reported; if option_i_tv and option_iii_ll were both absent, the
      // fifth lookup fails first and only option_i_tv is named.
      id = R.id.px_lldt_view_answers_correct_answer_tv;
      TextView pxLldtViewAnswersCorrectAnswerTv = rootView.findViewById(id);
      if (pxLldtViewAnswersCorrectAnswerTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_answer_title_tv;
      TextView pxLldtViewAnswersTopicAnswerTitleTv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicAnswerTitleTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_answer_type_tv;
      TextView pxLldtViewAnswersTopicAnswerTypeTv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicAnswerTypeTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_i_iv;
      ImageView pxLldtViewAnswersTopicOptionIIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_i_tv;
      TextView pxLldtViewAnswersTopicOptionITv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionITv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_ii_iv;
      ImageView pxLldtViewAnswersTopicOptionIiIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_ii_tv;
      TextView pxLldtViewAnswersTopicOptionIiTv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_iii_iv;
      ImageView pxLldtViewAnswersTopicOptionIiiIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiiIv == null) {
        break missingId;
      }

      // The container id is checked between the option's ImageView and its TextView, so a missing
      // container is reported ahead of a missing TextView for the same option.
      id = R.id.px_lldt_view_answers_topic_option_iii_ll;
      LinearLayout pxLldtViewAnswersTopicOptionIiiLl = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiiLl == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_iii_tv;
      TextView pxLldtViewAnswersTopicOptionIiiTv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiiTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_iiii_iv;
      ImageView pxLldtViewAnswersTopicOptionIiiiIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiiiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_iiii_ll;
      LinearLayout pxLldtViewAnswersTopicOptionIiiiLl = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiiiLl == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_iiii_tv;
      TextView pxLldtViewAnswersTopicOptionIiiiTv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionIiiiTv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_right_i_iv;
      ImageView pxLldtViewAnswersTopicOptionRightIIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionRightIIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_right_ii_iv;
      ImageView pxLldtViewAnswersTopicOptionRightIiIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionRightIiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_right_iii_iv;
      ImageView pxLldtViewAnswersTopicOptionRightIiiIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionRightIiiIv == null) {
        break missingId;
      }

      id = R.id.px_lldt_view_answers_topic_option_right_iiii_iv;
      ImageView pxLldtViewAnswersTopicOptionRightIiiiIv = rootView.findViewById(id);
      if (pxLldtViewAnswersTopicOptionRightIiiiIv == null) {
        break missingId;
      }

      // Every reference passed here has passed its null check, which is what makes the @NonNull on
      // each field hold.
      return new TheoreticalViewAnswerRecyclerItemBinding((LinearLayout) rootView,
          pxBjpxViewAnswersRecyclerRelative, pxLldtViewAnswersCorrectAnswerTv,
          pxLldtViewAnswersTopicAnswerTitleTv, pxLldtViewAnswersTopicAnswerTypeTv,
          pxLldtViewAnswersTopicOptionIIv, pxLldtViewAnswersTopicOptionITv,
          pxLldtViewAnswersTopicOptionIiIv, pxLldtViewAnswersTopicOptionIiTv,
          pxLldtViewAnswersTopicOptionIiiIv, pxLldtViewAnswersTopicOptionIiiLl,
          pxLldtViewAnswersTopicOptionIiiTv, pxLldtViewAnswersTopicOptionIiiiIv,
          pxLldtViewAnswersTopicOptionIiiiLl, pxLldtViewAnswersTopicOptionIiiiTv,
          pxLldtViewAnswersTopicOptionRightIIv, pxLldtViewAnswersTopicOptionRightIiIv,
          pxLldtViewAnswersTopicOptionRightIiiIv, pxLldtViewAnswersTopicOptionRightIiiiIv);
    }
    // getResourceName returns package:type/entry, so a failed sixth lookup yields a message ending
    // in :id/px_lldt_view_answers_topic_option_ii_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
