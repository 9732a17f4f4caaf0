/*
 * Binds the seventeen child views of the activity_post_comments layout to typed fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each id in a fixed order and constructs the binding only when every lookup has
 * succeeded. The first id that yields no view ends the search and raises a NullPointerException
 * carrying that id's resource name. Callers therefore get either a binding with every field set or
 * no binding at all. Among the views are three sets named satisfied left, center and right, each
 * with a LinearLayout, an ImageView and a TextView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is final
 * once set.
 */
public final class ActivityPostCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four content TextViews (bottomleft, topcenter, topleft and topright) are separate fields;
   * bind checks them first, in that name order rather than in their on-screen position.
   */
  @NonNull
  public final TextView ddEvaluationServicesContentBottomleftTv;

  @NonNull
  public final TextView ddEvaluationServicesContentTopcenterTv;

  @NonNull
  public final TextView ddEvaluationServicesContentTopleftTv;

  @NonNull
  public final TextView ddEvaluationServicesContentToprightTv;

  @NonNull
  public final ImageView ddEvaluationServicesLeftIv;

  @NonNull
  public final TextView ddEvaluationServicesNameTv;

  @NonNull
  public final ImageView ddEvaluationServicesSatisfiedCenterIv;

  /**
   * Each satisfied set is held as three separate fields. The fields do not record whether the
   * ImageView and TextView sit inside that LinearLayout, because bind searches the whole tree from
   * the root.
   */
  @NonNull
  public final LinearLayout ddEvaluationServicesSatisfiedCenterLl;

  @NonNull
  public final TextView ddEvaluationServicesSatisfiedCenterTv;

  @NonNull
  public final ImageView ddEvaluationServicesSatisfiedLeftIv;

  @NonNull
  public final LinearLayout ddEvaluationServicesSatisfiedLeftLl;

  @NonNull
  public final TextView ddEvaluationServicesSatisfiedLeftTv;

  @NonNull
  public final ImageView ddEvaluationServicesSatisfiedRightIv;

  @NonNull
  public final LinearLayout ddEvaluationServicesSatisfiedRightLl;

  @NonNull
  public final TextView ddEvaluationServicesSatisfiedRightTv;

  @NonNull
  public final TextView ddEvaluationServicesSubmitTv;

  @NonNull
  public final TextView ddEvaluationServicesTitleTv;

  /**
   * Arguments must follow the field order exactly; most are TextViews, so swapping two of the same
   * type would still compile and bind the wrong view to a field.
   */
  private ActivityPostCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ddEvaluationServicesContentBottomleftTv,
      @NonNull TextView ddEvaluationServicesContentTopcenterTv,
      @NonNull TextView ddEvaluationServicesContentTopleftTv,
      @NonNull TextView ddEvaluationServicesContentToprightTv,
      @NonNull ImageView ddEvaluationServicesLeftIv, @NonNull TextView ddEvaluationServicesNameTv,
      @NonNull ImageView ddEvaluationServicesSatisfiedCenterIv,
      @NonNull LinearLayout ddEvaluationServicesSatisfiedCenterLl,
      @NonNull TextView ddEvaluationServicesSatisfiedCenterTv,
      @NonNull ImageView ddEvaluationServicesSatisfiedLeftIv,
      @NonNull LinearLayout ddEvaluationServicesSatisfiedLeftLl,
      @NonNull TextView ddEvaluationServicesSatisfiedLeftTv,
      @NonNull ImageView ddEvaluationServicesSatisfiedRightIv,
      @NonNull LinearLayout ddEvaluationServicesSatisfiedRightLl,
      @NonNull TextView ddEvaluationServicesSatisfiedRightTv,
      @NonNull TextView ddEvaluationServicesSubmitTv, @NonNull TextView ddEvaluationServicesTitleTv) {
    this.rootView = rootView;
    this.ddEvaluationServicesContentBottomleftTv = ddEvaluationServicesContentBottomleftTv;
    this.ddEvaluationServicesContentTopcenterTv = ddEvaluationServicesContentTopcenterTv;
    this.ddEvaluationServicesContentTopleftTv = ddEvaluationServicesContentTopleftTv;
    this.ddEvaluationServicesContentToprightTv = ddEvaluationServicesContentToprightTv;
    this.ddEvaluationServicesLeftIv = ddEvaluationServicesLeftIv;
    this.ddEvaluationServicesNameTv = ddEvaluationServicesNameTv;
    this.ddEvaluationServicesSatisfiedCenterIv = ddEvaluationServicesSatisfiedCenterIv;
    this.ddEvaluationServicesSatisfiedCenterLl = ddEvaluationServicesSatisfiedCenterLl;
    this.ddEvaluationServicesSatisfiedCenterTv = ddEvaluationServicesSatisfiedCenterTv;
    this.ddEvaluationServicesSatisfiedLeftIv = ddEvaluationServicesSatisfiedLeftIv;
    this.ddEvaluationServicesSatisfiedLeftLl = ddEvaluationServicesSatisfiedLeftLl;
    this.ddEvaluationServicesSatisfiedLeftTv = ddEvaluationServicesSatisfiedLeftTv;
    this.ddEvaluationServicesSatisfiedRightIv = ddEvaluationServicesSatisfiedRightIv;
    this.ddEvaluationServicesSatisfiedRightLl = ddEvaluationServicesSatisfiedRightLl;
    this.ddEvaluationServicesSatisfiedRightTv = ddEvaluationServicesSatisfiedRightTv;
    this.ddEvaluationServicesSubmitTv = ddEvaluationServicesSubmitTv;
    this.ddEvaluationServicesTitleTv = ddEvaluationServicesTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while the false
    // flag leaves it detached; any attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_post_comments, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a child view is missing, the exception comes after the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPostCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Seventeen checks run in order. For example, a layout lacking both
    // dd_evaluation_services_name_tv and dd_evaluation_services_submit_tv reports only the name
    // one, because it is checked sixth and the submit one sixteenth.
    missingId: {
      id = R.id.dd_evaluation_services_content_bottomleft_tv;
      TextView ddEvaluationServicesContentBottomleftTv = rootView.findViewById(id);
      if (ddEvaluationServicesContentBottomleftTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_content_topcenter_tv;
      TextView ddEvaluationServicesContentTopcenterTv = rootView.findViewById(id);
      if (ddEvaluationServicesContentTopcenterTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_content_topleft_tv;
      TextView ddEvaluationServicesContentTopleftTv = rootView.findViewById(id);
      if (ddEvaluationServicesContentTopleftTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_content_topright_tv;
      TextView ddEvaluationServicesContentToprightTv = rootView.findViewById(id);
      if (ddEvaluationServicesContentToprightTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_left_iv;
      ImageView ddEvaluationServicesLeftIv = rootView.findViewById(id);
      if (ddEvaluationServicesLeftIv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_name_tv;
      TextView ddEvaluationServicesNameTv = rootView.findViewById(id);
      if (ddEvaluationServicesNameTv == null) {
        break missingId;
      }

      // The center set is looked up before the left and right sets, so a missing center view is
      // reported ahead of any missing left or right view.
      id = R.id.dd_evaluation_services_satisfied_center_iv;
      ImageView ddEvaluationServicesSatisfiedCenterIv = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedCenterIv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_center_ll;
      LinearLayout ddEvaluationServicesSatisfiedCenterLl = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedCenterLl == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_center_tv;
      TextView ddEvaluationServicesSatisfiedCenterTv = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedCenterTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_left_iv;
      ImageView ddEvaluationServicesSatisfiedLeftIv = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedLeftIv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_left_ll;
      LinearLayout ddEvaluationServicesSatisfiedLeftLl = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedLeftLl == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_left_tv;
      TextView ddEvaluationServicesSatisfiedLeftTv = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedLeftTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_right_iv;
      ImageView ddEvaluationServicesSatisfiedRightIv = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedRightIv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_right_ll;
      LinearLayout ddEvaluationServicesSatisfiedRightLl = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedRightLl == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_satisfied_right_tv;
      TextView ddEvaluationServicesSatisfiedRightTv = rootView.findViewById(id);
      if (ddEvaluationServicesSatisfiedRightTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_submit_tv;
      TextView ddEvaluationServicesSubmitTv = rootView.findViewById(id);
      if (ddEvaluationServicesSubmitTv == null) {
        break missingId;
      }

      id = R.id.dd_evaluation_services_title_tv;
      TextView ddEvaluationServicesTitleTv = rootView.findViewById(id);
      if (ddEvaluationServicesTitleTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the cast requires the inflated
      // layout's top view to be a ConstraintLayout, or it throws a ClassCastException.
      return new ActivityPostCommentsBinding((ConstraintLayout) rootView,
          ddEvaluationServicesContentBottomleftTv, ddEvaluationServicesContentTopcenterTv,
          ddEvaluationServicesContentTopleftTv, ddEvaluationServicesContentToprightTv,
          ddEvaluationServicesLeftIv, ddEvaluationServicesNameTv,
          ddEvaluationServicesSatisfiedCenterIv, ddEvaluationServicesSatisfiedCenterLl,
          ddEvaluationServicesSatisfiedCenterTv, ddEvaluationServicesSatisfiedLeftIv,
          ddEvaluationServicesSatisfiedLeftLl, ddEvaluationServicesSatisfiedLeftTv,
          ddEvaluationServicesSatisfiedRightIv, ddEvaluationServicesSatisfiedRightLl,
          ddEvaluationServicesSatisfiedRightTv, ddEvaluationServicesSubmitTv,
          ddEvaluationServicesTitleTv);
    }
    // Only the break path gets here, so id is the first failed lookup; getResourceName gives its
    // full resource name, which is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
