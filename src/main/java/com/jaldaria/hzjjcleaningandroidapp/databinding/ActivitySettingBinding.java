/*
 * Connects the activity_setting layout to typed references for five RelativeLayout rows and one
 * TextView. inflate builds the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind finds each view by ID and returns an object holding all six plus the root. It throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * All six view fields and the root are final and set once, so a binding always refers to the tree
 * it was built from.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout wdSettingAboutUsRl;

  @NonNull
  public final RelativeLayout wdSettingAccountCancellationRl;

  @NonNull
  public final RelativeLayout wdSettingClearCacheRl;

  @NonNull
  public final RelativeLayout wdSettingEnableNotificationsRl;

  @NonNull
  public final RelativeLayout wdSettingEvaluateAppRl;

  @NonNull
  public final TextView wdSettingExitTheCurrentAccountTv;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout wdSettingAboutUsRl,
      @NonNull RelativeLayout wdSettingAccountCancellationRl,
      @NonNull RelativeLayout wdSettingClearCacheRl,
      @NonNull RelativeLayout wdSettingEnableNotificationsRl,
      @NonNull RelativeLayout wdSettingEvaluateAppRl,
      @NonNull TextView wdSettingExitTheCurrentAccountTv) {
    this.rootView = rootView;
    this.wdSettingAboutUsRl = wdSettingAboutUsRl;
    this.wdSettingAccountCancellationRl = wdSettingAccountCancellationRl;
    this.wdSettingClearCacheRl = wdSettingClearCacheRl;
    this.wdSettingEnableNotificationsRl = wdSettingEnableNotificationsRl;
    this.wdSettingEvaluateAppRl = wdSettingEvaluateAppRl;
    this.wdSettingExitTheCurrentAccountTv = wdSettingExitTheCurrentAccountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the call returns the layout root rather than
    // the parent. Attaching happens on the next line, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The code after this block runs only when a lookup breaks out of it; success returns from
    // inside.
    missingId: {
      // Order matters when several IDs are absent: with both wd_setting_clear_cache_rl and
      // wd_setting_evaluate_app_rl absent, the third lookup stops the scan, so only clear_cache_rl
      // is named.
      id = R.id.wd_setting_about_us_rl;
      RelativeLayout wdSettingAboutUsRl = rootView.findViewById(id);
      if (wdSettingAboutUsRl == null) {
        break missingId;
      }

      id = R.id.wd_setting_account_cancellation_rl;
      RelativeLayout wdSettingAccountCancellationRl = rootView.findViewById(id);
      if (wdSettingAccountCancellationRl == null) {
        break missingId;
      }

      id = R.id.wd_setting_clear_cache_rl;
      RelativeLayout wdSettingClearCacheRl = rootView.findViewById(id);
      if (wdSettingClearCacheRl == null) {
        break missingId;
      }

      id = R.id.wd_setting_enable_notifications_rl;
      RelativeLayout wdSettingEnableNotificationsRl = rootView.findViewById(id);
      if (wdSettingEnableNotificationsRl == null) {
        break missingId;
      }

      id = R.id.wd_setting_evaluate_app_rl;
      RelativeLayout wdSettingEvaluateAppRl = rootView.findViewById(id);
      if (wdSettingEvaluateAppRl == null) {
        break missingId;
      }

      id = R.id.wd_setting_exit_the_current_account_tv;
      TextView wdSettingExitTheCurrentAccountTv = rootView.findViewById(id);
      if (wdSettingExitTheCurrentAccountTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivitySettingBinding((LinearLayout) rootView, wdSettingAboutUsRl,
          wdSettingAccountCancellationRl, wdSettingClearCacheRl, wdSettingEnableNotificationsRl,
          wdSettingEvaluateAppRl, wdSettingExitTheCurrentAccountTv);
    }
    // Turns the last ID tried, which is the one that failed, into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
