/*
 * Wraps the activity_choose_authentication_method layout and exposes its two required TextViews as
 * final fields. The inflate overloads create the tree and pass its root to bind. bind requires
 * both ids to be present under a LinearLayout root before it builds the instance. Otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityChooseAuthenticationMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView syChooseAuthenticationToBankTv;

  @NonNull
  public final TextView syChooseAuthenticationToTv;

  private ActivityChooseAuthenticationMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView syChooseAuthenticationToBankTv,
      @NonNull TextView syChooseAuthenticationToTv) {
    this.rootView = rootView;
    this.syChooseAuthenticationToBankTv = syChooseAuthenticationToBankTv;
    this.syChooseAuthenticationToTv = syChooseAuthenticationToTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAuthenticationMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAuthenticationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_authentication_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAuthenticationMethodBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checked first, so if both TextViews are absent the error names this one.
      id = R.id.sy_choose_authentication_to_bank_tv;
      TextView syChooseAuthenticationToBankTv = rootView.findViewById(id);
      if (syChooseAuthenticationToBankTv == null) {
        break missingId;
      }

      id = R.id.sy_choose_authentication_to_tv;
      TextView syChooseAuthenticationToTv = rootView.findViewById(id);
      if (syChooseAuthenticationToTv == null) {
        break missingId;
      }

      // Both arguments are TextViews, so only their order here keeps each field tied to the right
      // id; the cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityChooseAuthenticationMethodBinding((LinearLayout) rootView,
          syChooseAuthenticationToBankTv, syChooseAuthenticationToTv);
    }
    // Resolves the package:type/entry name of whichever id broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
