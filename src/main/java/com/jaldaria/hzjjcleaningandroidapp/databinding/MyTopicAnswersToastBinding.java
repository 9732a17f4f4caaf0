/*
 * Wraps the my_topic_answers_toast layout in a holder for a scrolling answers area: a ScrollView,
 * a LinearLayout, a ConstraintLayout and a TextView, all found by ID, plus the root
 * RelativeLayout. Both inflate methods inflate the layout and delegate to bind. bind resolves the
 * four children in a fixed order and casts the root last. Any child that findViewById returns null
 * for ends the method with a NullPointerException carrying that child's resource name. The root
 * appears twice in the result, as the private rootView and the public topicAnswersDialogView.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyTopicAnswersToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topicAnswersDialogAllAnswersLl;

  @NonNull
  public final ScrollView topicAnswersDialogAllAnswersSv;

  /**
   * The only ConstraintLayout in the binding. Its type comes from the androidx constraintlayout
   * library, which the module must therefore depend on.
   */
  @NonNull
  public final ConstraintLayout topicAnswersDialogAllAnswersSvLl;

  @NonNull
  public final TextView topicAnswersDialogAllAnswersTv;

  /**
   * Set from the cast root in bind, so it always refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout topicAnswersDialogView;

  /**
   * Private, so bind is the only route in, and it passes only non-null views checked one by one.
   */
  private MyTopicAnswersToastBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout topicAnswersDialogAllAnswersLl,
      @NonNull ScrollView topicAnswersDialogAllAnswersSv,
      @NonNull ConstraintLayout topicAnswersDialogAllAnswersSvLl,
      @NonNull TextView topicAnswersDialogAllAnswersTv,
      @NonNull RelativeLayout topicAnswersDialogView) {
    this.rootView = rootView;
    this.topicAnswersDialogAllAnswersLl = topicAnswersDialogAllAnswersLl;
    this.topicAnswersDialogAllAnswersSv = topicAnswersDialogAllAnswersSv;
    this.topicAnswersDialogAllAnswersSvLl = topicAnswersDialogAllAnswersSvLl;
    this.topicAnswersDialogAllAnswersTv = topicAnswersDialogAllAnswersTv;
    this.topicAnswersDialogView = topicAnswersDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTopicAnswersToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so XML layout params of the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTopicAnswersToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The actual attach is the addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_topic_answers_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTopicAnswersToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is ll, sv, sv_ll, tv. The reported ID is the first absent one in that
    // order, so if the ScrollView and its inner layout were both missing, only the ScrollView
    // would be named.
    missingId: {
      id = R.id.topic_answers_dialog_all_answers_ll;
      LinearLayout topicAnswersDialogAllAnswersLl = rootView.findViewById(id);
      if (topicAnswersDialogAllAnswersLl == null) {
        break missingId;
      }

      id = R.id.topic_answers_dialog_all_answers_sv;
      ScrollView topicAnswersDialogAllAnswersSv = rootView.findViewById(id);
      if (topicAnswersDialogAllAnswersSv == null) {
        break missingId;
      }

      id = R.id.topic_answers_dialog_all_answers_sv_ll;
      // Assigned by target type, so a view under this ID of another class throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout topicAnswersDialogAllAnswersSvLl = rootView.findViewById(id);
      if (topicAnswersDialogAllAnswersSvLl == null) {
        break missingId;
      }

      id = R.id.topic_answers_dialog_all_answers_tv;
      TextView topicAnswersDialogAllAnswersTv = rootView.findViewById(id);
      if (topicAnswersDialogAllAnswersTv == null) {
        break missingId;
      }

      // Cast after all four lookups, so a root of the wrong type fails only once every child is
      // present.
      RelativeLayout topicAnswersDialogView = (RelativeLayout) rootView;

      return new MyTopicAnswersToastBinding((RelativeLayout) rootView,
          topicAnswersDialogAllAnswersLl, topicAnswersDialogAllAnswersSv,
          topicAnswersDialogAllAnswersSvLl, topicAnswersDialogAllAnswersTv, topicAnswersDialogView);
    }
    // Reached only by a break. id then holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
