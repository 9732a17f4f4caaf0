/*
 * Binds four views of an inflated layout, three TextViews and an ImageView, to typed fields behind
 * a LinearLayout root. Both inflate overloads end in bind, which looks the four ids up in order
 * and either builds the binding through the private constructor or throws for the first id it
 * cannot find.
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

public final class ActivityDepositAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAgreementCenterTv;

  @NonNull
  public final TextView userAgreementCenterTv1;

  @NonNull
  public final TextView userAgreementCenterTv2;

  @NonNull
  public final ImageView wdDepositAgreementIv;

  /**
   * Only bind calls this, after each argument passed its null check, so no field is ever null.
   */
  private ActivityDepositAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userAgreementCenterTv, @NonNull TextView userAgreementCenterTv1,
      @NonNull TextView userAgreementCenterTv2, @NonNull ImageView wdDepositAgreementIv) {
    this.rootView = rootView;
    this.userAgreementCenterTv = userAgreementCenterTv;
    this.userAgreementCenterTv1 = userAgreementCenterTv1;
    this.userAgreementCenterTv2 = userAgreementCenterTv2;
    this.wdDepositAgreementIv = wdDepositAgreementIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated root, not the parent, reaches bind; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_deposit_agreement, parent, false);
    // Throws NullPointerException at addView when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if user_agreement_center_tv and user_agreement_center_tv1 are found but
   * user_agreement_center_tv2 is not, id holds that third constant when the block is left and
   * wd_deposit_agreement_iv is never searched for.
   */
  @NonNull
  public static ActivityDepositAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.user_agreement_center_tv;
      TextView userAgreementCenterTv = rootView.findViewById(id);
      if (userAgreementCenterTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_center_tv1;
      TextView userAgreementCenterTv1 = rootView.findViewById(id);
      if (userAgreementCenterTv1 == null) {
        break missingId;
      }

      id = R.id.user_agreement_center_tv2;
      TextView userAgreementCenterTv2 = rootView.findViewById(id);
      if (userAgreementCenterTv2 == null) {
        break missingId;
      }

      id = R.id.wd_deposit_agreement_iv;
      ImageView wdDepositAgreementIv = rootView.findViewById(id);
      if (wdDepositAgreementIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDepositAgreementBinding((LinearLayout) rootView, userAgreementCenterTv,
          userAgreementCenterTv1, userAgreementCenterTv2, wdDepositAgreementIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
