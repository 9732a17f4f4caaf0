/*
 * Wraps the activity_certification_steps layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required view by id under that root, and calls the private
 * constructor only when all of them are present. If one is missing, binding ends with a
 * NullPointerException that names that view's resource, so a caller gets either a fully populated
 * binding or none. The root must be a LinearLayout, because bind casts it to one and getRoot
 * returns it with that type.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * Instances come only from bind, so each field points at a view found under one root, and being
 * final it never changes after construction.
 */
public final class ActivityCertificationStepsBinding implements ViewBinding {
  /**
   * The top of the view tree; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout syCertificationStepsCenterLl;

  @NonNull
  public final TextView syCertificationStepsCompleteTv;

  @NonNull
  public final ImageView syCertificationStepsMainBjIv;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout syCertificationStepsMainLl;

  @NonNull
  public final ImageView syCertificationStepsNavBack;

  @NonNull
  public final RelativeLayout syCertificationStepsNavRelativeLayout;

  @NonNull
  public final ImageView syCertificationStepsRz1Iv;

  @NonNull
  public final TextView syCertificationStepsRz1Tv;

  @NonNull
  public final ImageView syCertificationStepsRz2Iv;

  @NonNull
  public final TextView syCertificationStepsRz2Tv;

  @NonNull
  public final ImageView syCertificationStepsRz3Iv;

  @NonNull
  public final TextView syCertificationStepsRz3Tv;

  @NonNull
  public final TextView syCertificationStepsToAuthenticateTv;

  @NonNull
  public final TextView syCertificationStepsToFollowTextview;

  @NonNull
  public final TextView syCertificationStepsToReceivingOrdersTv;

  @NonNull
  public final TextView syCertificationStepsToShoppingTv;

  @NonNull
  public final TextView syCertificationStepsToTrainingTv;

  /**
   * Declared as a LinearLayout and looked up as one, so if a view of another type sits at this id,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout syCertificationStepsTongzhiTv;

  /**
   * Private, so the only path to an instance runs through bind's null checks; it stores each
   * argument and checks nothing itself.
   */
  private ActivityCertificationStepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout syCertificationStepsCenterLl,
      @NonNull TextView syCertificationStepsCompleteTv,
      @NonNull ImageView syCertificationStepsMainBjIv,
      @NonNull LinearLayout syCertificationStepsMainLl,
      @NonNull ImageView syCertificationStepsNavBack,
      @NonNull RelativeLayout syCertificationStepsNavRelativeLayout,
      @NonNull ImageView syCertificationStepsRz1Iv, @NonNull TextView syCertificationStepsRz1Tv,
      @NonNull ImageView syCertificationStepsRz2Iv, @NonNull TextView syCertificationStepsRz2Tv,
      @NonNull ImageView syCertificationStepsRz3Iv, @NonNull TextView syCertificationStepsRz3Tv,
      @NonNull TextView syCertificationStepsToAuthenticateTv,
      @NonNull TextView syCertificationStepsToFollowTextview,
      @NonNull TextView syCertificationStepsToReceivingOrdersTv,
      @NonNull TextView syCertificationStepsToShoppingTv,
      @NonNull TextView syCertificationStepsToTrainingTv,
      @NonNull LinearLayout syCertificationStepsTongzhiTv) {
    this.rootView = rootView;
    this.syCertificationStepsCenterLl = syCertificationStepsCenterLl;
    this.syCertificationStepsCompleteTv = syCertificationStepsCompleteTv;
    this.syCertificationStepsMainBjIv = syCertificationStepsMainBjIv;
    this.syCertificationStepsMainLl = syCertificationStepsMainLl;
    this.syCertificationStepsNavBack = syCertificationStepsNavBack;
    this.syCertificationStepsNavRelativeLayout = syCertificationStepsNavRelativeLayout;
    this.syCertificationStepsRz1Iv = syCertificationStepsRz1Iv;
    this.syCertificationStepsRz1Tv = syCertificationStepsRz1Tv;
    this.syCertificationStepsRz2Iv = syCertificationStepsRz2Iv;
    this.syCertificationStepsRz2Tv = syCertificationStepsRz2Tv;
    this.syCertificationStepsRz3Iv = syCertificationStepsRz3Iv;
    this.syCertificationStepsRz3Tv = syCertificationStepsRz3Tv;
    this.syCertificationStepsToAuthenticateTv = syCertificationStepsToAuthenticateTv;
    this.syCertificationStepsToFollowTextview = syCertificationStepsToFollowTextview;
    this.syCertificationStepsToReceivingOrdersTv = syCertificationStepsToReceivingOrdersTv;
    this.syCertificationStepsToShoppingTv = syCertificationStepsToShoppingTv;
    this.syCertificationStepsToTrainingTv = syCertificationStepsToTrainingTv;
    this.syCertificationStepsTongzhiTv = syCertificationStepsTongzhiTv;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityCertificationStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and attaching is done afterwards with addView, so
   * bind receives the layout's own root rather than the parent that inflate returns when it
   * attaches. Passing parent still lets the inflater build layout parameters for the root from it.
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCertificationStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one produced by inflate, because
   * findViewById searches rootView and its descendants. Example: if every view up to
   * sy_certification_steps_rz1_iv is found but rz1_tv is not, id holds rz1_tv at the break and the
   * exception names it, even when later views are missing too.
   */
  @NonNull
  public static ActivityCertificationStepsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    // The labeled block has two exits: the return at its end when every lookup succeeds, or a
    // break that jumps to the failure path below with id still set to the view that was not found.
    // id is declared outside the block so that path can read it.
    missingId: {
      id = R.id.sy_certification_steps_center_ll;
      LinearLayout syCertificationStepsCenterLl = rootView.findViewById(id);
      if (syCertificationStepsCenterLl == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_complete_tv;
      TextView syCertificationStepsCompleteTv = rootView.findViewById(id);
      if (syCertificationStepsCompleteTv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_main_bj_iv;
      ImageView syCertificationStepsMainBjIv = rootView.findViewById(id);
      if (syCertificationStepsMainBjIv == null) {
        break missingId;
      }

      // The main container is the root itself, so it needs no lookup or null check; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout syCertificationStepsMainLl = (LinearLayout) rootView;

      id = R.id.sy_certification_steps_nav_back;
      ImageView syCertificationStepsNavBack = rootView.findViewById(id);
      if (syCertificationStepsNavBack == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_nav_relative_layout;
      RelativeLayout syCertificationStepsNavRelativeLayout = rootView.findViewById(id);
      if (syCertificationStepsNavRelativeLayout == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_rz1_iv;
      ImageView syCertificationStepsRz1Iv = rootView.findViewById(id);
      if (syCertificationStepsRz1Iv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_rz1_tv;
      TextView syCertificationStepsRz1Tv = rootView.findViewById(id);
      if (syCertificationStepsRz1Tv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_rz2_iv;
      ImageView syCertificationStepsRz2Iv = rootView.findViewById(id);
      if (syCertificationStepsRz2Iv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_rz2_tv;
      TextView syCertificationStepsRz2Tv = rootView.findViewById(id);
      if (syCertificationStepsRz2Tv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_rz3_iv;
      ImageView syCertificationStepsRz3Iv = rootView.findViewById(id);
      if (syCertificationStepsRz3Iv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_rz3_tv;
      TextView syCertificationStepsRz3Tv = rootView.findViewById(id);
      if (syCertificationStepsRz3Tv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_to_authenticate_tv;
      TextView syCertificationStepsToAuthenticateTv = rootView.findViewById(id);
      if (syCertificationStepsToAuthenticateTv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_to_follow_textview;
      TextView syCertificationStepsToFollowTextview = rootView.findViewById(id);
      if (syCertificationStepsToFollowTextview == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_to_receiving_orders_tv;
      TextView syCertificationStepsToReceivingOrdersTv = rootView.findViewById(id);
      if (syCertificationStepsToReceivingOrdersTv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_to_shopping_tv;
      TextView syCertificationStepsToShoppingTv = rootView.findViewById(id);
      if (syCertificationStepsToShoppingTv == null) {
        break missingId;
      }

      id = R.id.sy_certification_steps_to_training_tv;
      TextView syCertificationStepsToTrainingTv = rootView.findViewById(id);
      if (syCertificationStepsToTrainingTv == null) {
        break missingId;
      }

      // This is the seventeenth and last id lookup, so reaching the return below means every
      // required view was found.
      id = R.id.sy_certification_steps_tongzhi_tv;
      LinearLayout syCertificationStepsTongzhiTv = rootView.findViewById(id);
      if (syCertificationStepsTongzhiTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the TextView
      // or ImageView type, so swapping two would still compile but would tie fields to the wrong
      // views.
      return new ActivityCertificationStepsBinding((LinearLayout) rootView,
          syCertificationStepsCenterLl, syCertificationStepsCompleteTv,
          syCertificationStepsMainBjIv, syCertificationStepsMainLl, syCertificationStepsNavBack,
          syCertificationStepsNavRelativeLayout, syCertificationStepsRz1Iv,
          syCertificationStepsRz1Tv, syCertificationStepsRz2Iv, syCertificationStepsRz2Tv,
          syCertificationStepsRz3Iv, syCertificationStepsRz3Tv,
          syCertificationStepsToAuthenticateTv, syCertificationStepsToFollowTextview,
          syCertificationStepsToReceivingOrdersTv, syCertificationStepsToShoppingTv,
          syCertificationStepsToTrainingTv, syCertificationStepsTongzhiTv);
    }
    // getResourceName yields package:type/entry. For example,
    // "com.jaldaria.hzjjcleaningandroidapp:id/sy_certification_steps_rz2_tv" makes the message name
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the ids tried above. The
    // NullPointerException is thrown explicitly and does not come from dereferencing a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
