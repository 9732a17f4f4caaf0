/*
 * Binds the three child views of the activity_practical_assessment_main layout to typed fields
 * over a LinearLayout root. The inflate overloads build the view tree and pass the root to bind.
 * bind looks up pxSckhApplyAssessmentTextview, pxSckhImageview and pxSckhTipsTextview in that
 * order and throws on the first one not found, naming its id.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and the three views plus
 * the root are final fields.
 */
public final class ActivityPracticalAssessmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pxSckhApplyAssessmentTextview;

  @NonNull
  public final ImageView pxSckhImageview;

  @NonNull
  public final TextView pxSckhTipsTextview;

  private ActivityPracticalAssessmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pxSckhApplyAssessmentTextview, @NonNull ImageView pxSckhImageview,
      @NonNull TextView pxSckhTipsTextview) {
    this.rootView = rootView;
    this.pxSckhApplyAssessmentTextview = pxSckhApplyAssessmentTextview;
    this.pxSckhImageview = pxSckhImageview;
    this.pxSckhTipsTextview = pxSckhTipsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticalAssessmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticalAssessmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.activity_practical_assessment_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticalAssessmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If the image and tips views are both missing, the message names px_sckh_imageview, because
    // it is the earlier of the two checks.
    missingId: {
      id = R.id.px_sckh_apply_assessment_textview;
      TextView pxSckhApplyAssessmentTextview = rootView.findViewById(id);
      if (pxSckhApplyAssessmentTextview == null) {
        break missingId;
      }

      id = R.id.px_sckh_imageview;
      ImageView pxSckhImageview = rootView.findViewById(id);
      if (pxSckhImageview == null) {
        break missingId;
      }

      id = R.id.px_sckh_tips_textview;
      TextView pxSckhTipsTextview = rootView.findViewById(id);
      if (pxSckhTipsTextview == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast to pass.
      return new ActivityPracticalAssessmentMainBinding((LinearLayout) rootView,
          pxSckhApplyAssessmentTextview, pxSckhImageview, pxSckhTipsTextview);
    }
    // Only the break path reaches here, so id is the failed lookup's id; it is resolved to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
