/*
 * Wraps the my_user_agreement_toast layout, a RelativeLayout root with a plain View and three
 * TextViews found by ID. Both inflate methods delegate to bind. bind checks the bottom and center
 * views, casts the root, then checks the left and right views. It returns a binding only when
 * every check passes, and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyUserAgreementToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID without a cast failing
   * in bind.
   */
  @NonNull
  public final View userAgreementBottomView;

  @NonNull
  public final TextView userAgreementCenterTv;

  /**
   * Filled from the root cast in bind, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout userAgreementDialogView;

  @NonNull
  public final TextView userAgreementLeftView;

  @NonNull
  public final TextView userAgreementRightView;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null.
   */
  private MyUserAgreementToastBinding(@NonNull RelativeLayout rootView,
      @NonNull View userAgreementBottomView, @NonNull TextView userAgreementCenterTv,
      @NonNull RelativeLayout userAgreementDialogView, @NonNull TextView userAgreementLeftView,
      @NonNull TextView userAgreementRightView) {
    this.rootView = rootView;
    this.userAgreementBottomView = userAgreementBottomView;
    this.userAgreementCenterTv = userAgreementCenterTv;
    this.userAgreementDialogView = userAgreementDialogView;
    this.userAgreementLeftView = userAgreementLeftView;
    this.userAgreementRightView = userAgreementRightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUserAgreementToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUserAgreementToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.my_user_agreement_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUserAgreementToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found.
    // Missing left and right views together would report only left, because it is checked first.
    missingId: {
      id = R.id.user_agreement_bottom_view;
      View userAgreementBottomView = rootView.findViewById(id);
      if (userAgreementBottomView == null) {
        break missingId;
      }

      id = R.id.user_agreement_center_tv;
      TextView userAgreementCenterTv = rootView.findViewById(id);
      if (userAgreementCenterTv == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only if bottom and center were found, and before left and right are
      // checked.
      RelativeLayout userAgreementDialogView = (RelativeLayout) rootView;

      id = R.id.user_agreement_left_view;
      TextView userAgreementLeftView = rootView.findViewById(id);
      if (userAgreementLeftView == null) {
        break missingId;
      }

      id = R.id.user_agreement_right_view;
      TextView userAgreementRightView = rootView.findViewById(id);
      if (userAgreementRightView == null) {
        break missingId;
      }

      return new MyUserAgreementToastBinding((RelativeLayout) rootView, userAgreementBottomView,
          userAgreementCenterTv, userAgreementDialogView, userAgreementLeftView,
          userAgreementRightView);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
