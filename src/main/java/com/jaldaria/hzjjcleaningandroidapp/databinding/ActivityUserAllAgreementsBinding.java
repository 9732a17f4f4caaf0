/*
 * Binds the activity_user_all_agreements layout: a LinearLayout root and three RelativeLayout
 * children kept in final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by id and builds the object only when all three are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityUserAllAgreementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RelativeLayout fields are known only by their Yhxy, Yjxy and Ysxy ids, and bind
   * requires all three.
   */
  @NonNull
  public final RelativeLayout wdUserAllAgreementsYhxyRl;

  @NonNull
  public final RelativeLayout wdUserAllAgreementsYjxyRl;

  @NonNull
  public final RelativeLayout wdUserAllAgreementsYsxyRl;

  private ActivityUserAllAgreementsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout wdUserAllAgreementsYhxyRl,
      @NonNull RelativeLayout wdUserAllAgreementsYjxyRl,
      @NonNull RelativeLayout wdUserAllAgreementsYsxyRl) {
    this.rootView = rootView;
    this.wdUserAllAgreementsYhxyRl = wdUserAllAgreementsYhxyRl;
    this.wdUserAllAgreementsYjxyRl = wdUserAllAgreementsYjxyRl;
    this.wdUserAllAgreementsYsxyRl = wdUserAllAgreementsYsxyRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAllAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAllAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens by hand below. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_all_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAllAgreementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ids are tried in the order Yhxy, Yjxy, Ysxy. The first null result breaks out, and later
    // ids are not looked up.
    missingId: {
      id = R.id.wd_user_all_agreements_yhxy_rl;
      RelativeLayout wdUserAllAgreementsYhxyRl = rootView.findViewById(id);
      if (wdUserAllAgreementsYhxyRl == null) {
        break missingId;
      }

      id = R.id.wd_user_all_agreements_yjxy_rl;
      RelativeLayout wdUserAllAgreementsYjxyRl = rootView.findViewById(id);
      if (wdUserAllAgreementsYjxyRl == null) {
        break missingId;
      }

      id = R.id.wd_user_all_agreements_ysxy_rl;
      RelativeLayout wdUserAllAgreementsYsxyRl = rootView.findViewById(id);
      if (wdUserAllAgreementsYsxyRl == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUserAllAgreementsBinding((LinearLayout) rootView,
          wdUserAllAgreementsYhxyRl, wdUserAllAgreementsYjxyRl, wdUserAllAgreementsYsxyRl);
    }
    // Example: if Yhxy and Yjxy are found but Ysxy is not, id is
    // R.id.wd_user_all_agreements_ysxy_rl when the break happens, and its resource name appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
