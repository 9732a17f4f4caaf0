/*
 * Binds the my_guidance_steps_toast layout: a ConstraintLayout root holding three
 * ConstraintLayouts, three ImageViews and three TextViews named by one, two and three. The root is
 * exposed both through getRoot and as userAgreementDialogView. inflate creates the tree and
 * delegates to bind. bind looks up nine children by ID and builds the binding only when every one
 * is found. Otherwise it throws, naming the first one missing. Fields are final and set once in
 * the private constructor, so a binding never points at a different view later.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyGuidanceStepsToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout syGsOneCl;

  @NonNull
  public final ImageView syGsOneIv;

  @NonNull
  public final ConstraintLayout syGsThreeCl;

  @NonNull
  public final ImageView syGsThreeIv;

  @NonNull
  public final ConstraintLayout syGsTwoCl;

  @NonNull
  public final ImageView syGsTwoIv;

  @NonNull
  public final TextView syGuidanceStepsOneTv;

  @NonNull
  public final TextView syGuidanceStepsThreeTv;

  @NonNull
  public final TextView syGuidanceStepsTwoTv;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout userAgreementDialogView;

  private MyGuidanceStepsToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout syGsOneCl, @NonNull ImageView syGsOneIv,
      @NonNull ConstraintLayout syGsThreeCl, @NonNull ImageView syGsThreeIv,
      @NonNull ConstraintLayout syGsTwoCl, @NonNull ImageView syGsTwoIv,
      @NonNull TextView syGuidanceStepsOneTv, @NonNull TextView syGuidanceStepsThreeTv,
      @NonNull TextView syGuidanceStepsTwoTv,
      @NonNull ConstraintLayout userAgreementDialogView) {
    this.rootView = rootView;
    this.syGsOneCl = syGsOneCl;
    this.syGsOneIv = syGsOneIv;
    this.syGsThreeCl = syGsThreeCl;
    this.syGsThreeIv = syGsThreeIv;
    this.syGsTwoCl = syGsTwoCl;
    this.syGsTwoIv = syGsTwoIv;
    this.syGuidanceStepsOneTv = syGuidanceStepsOneTv;
    this.syGuidanceStepsThreeTv = syGuidanceStepsThreeTv;
    this.syGuidanceStepsTwoTv = syGuidanceStepsTwoTv;
    this.userAgreementDialogView = userAgreementDialogView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGuidanceStepsToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGuidanceStepsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's ConstraintLayout root, which bind casts;
    // with true the inflater would return parent.
    View root = inflater.inflate(R.layout.my_guidance_steps_toast, parent, false);
    // parent is dereferenced, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGuidanceStepsToastBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, not step order: sy_gs_three_cl is checked
      // before sy_gs_two_cl, so if both are missing the error names sy_gs_three_cl.
      id = R.id.sy_gs_one_cl;
      ConstraintLayout syGsOneCl = rootView.findViewById(id);
      if (syGsOneCl == null) {
        break missingId;
      }

      id = R.id.sy_gs_one_iv;
      ImageView syGsOneIv = rootView.findViewById(id);
      if (syGsOneIv == null) {
        break missingId;
      }

      id = R.id.sy_gs_three_cl;
      ConstraintLayout syGsThreeCl = rootView.findViewById(id);
      if (syGsThreeCl == null) {
        break missingId;
      }

      id = R.id.sy_gs_three_iv;
      ImageView syGsThreeIv = rootView.findViewById(id);
      if (syGsThreeIv == null) {
        break missingId;
      }

      id = R.id.sy_gs_two_cl;
      ConstraintLayout syGsTwoCl = rootView.findViewById(id);
      if (syGsTwoCl == null) {
        break missingId;
      }

      id = R.id.sy_gs_two_iv;
      ImageView syGsTwoIv = rootView.findViewById(id);
      if (syGsTwoIv == null) {
        break missingId;
      }

      // The TextViews are checked after all six sy_gs views, so a layout missing both sy_gs_one_iv
      // and sy_guidance_steps_one_tv reports sy_gs_one_iv.
      id = R.id.sy_guidance_steps_one_tv;
      TextView syGuidanceStepsOneTv = rootView.findViewById(id);
      if (syGuidanceStepsOneTv == null) {
        break missingId;
      }

      id = R.id.sy_guidance_steps_three_tv;
      TextView syGuidanceStepsThreeTv = rootView.findViewById(id);
      if (syGuidanceStepsThreeTv == null) {
        break missingId;
      }

      id = R.id.sy_guidance_steps_two_tv;
      TextView syGuidanceStepsTwoTv = rootView.findViewById(id);
      if (syGuidanceStepsTwoTv == null) {
        break missingId;
      }

      // The root cast is the last step, after all nine lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      ConstraintLayout userAgreementDialogView = (ConstraintLayout) rootView;

      return new MyGuidanceStepsToastBinding((ConstraintLayout) rootView, syGsOneCl, syGsOneIv,
          syGsThreeCl, syGsThreeIv, syGsTwoCl, syGsTwoIv, syGuidanceStepsOneTv,
          syGuidanceStepsThreeTv, syGuidanceStepsTwoTv, userAgreementDialogView);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
