/*
 * Binds the two child views of the activity_points_rule layout, shuIv and shuRi, to typed fields
 * over a LinearLayout root. Inflating passes the root to bind, which finds shuIv first and shuRi
 * second, and throws on the first one that is absent, naming its id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityPointsRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shuIv;

  @NonNull
  public final CardView shuRi;

  private ActivityPointsRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView shuIv,
      @NonNull CardView shuRi) {
    this.rootView = rootView;
    this.shuIv = shuIv;
    this.shuRi = shuRi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag gives the root layout params without adding it; the
    // addView below does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_points_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both views are absent, the message names shu_iv, because it is looked up before shu_ri.
    missingId: {
      id = R.id.shu_iv;
      ImageView shuIv = rootView.findViewById(id);
      if (shuIv == null) {
        break missingId;
      }

      id = R.id.shu_ri;
      CardView shuRi = rootView.findViewById(id);
      if (shuRi == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null; the root must be a LinearLayout for this
      // cast.
      return new ActivityPointsRuleBinding((LinearLayout) rootView, shuIv, shuRi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
