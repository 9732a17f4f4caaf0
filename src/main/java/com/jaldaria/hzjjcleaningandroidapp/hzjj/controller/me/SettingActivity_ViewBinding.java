/*
 * Connects SettingActivity's six view fields to views in its inflated layout and releases them
 * again. The one-argument constructor searches the window's decor view, so it only works after
 * setContentView. Each field is found by id and cast to its declared type, and a missing view
 * makes the lookup throw. unbind nulls every field and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the quoted field names only label error messages.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.enableNotificationsRL = Utils.findRequiredViewAsType(source, R.id.wd_setting_enable_notifications_rl, "field 'enableNotificationsRL'", RelativeLayout.class);
    target.clearCacheRL = Utils.findRequiredViewAsType(source, R.id.wd_setting_clear_cache_rl, "field 'clearCacheRL'", RelativeLayout.class);
    target.aboutUsRL = Utils.findRequiredViewAsType(source, R.id.wd_setting_about_us_rl, "field 'aboutUsRL'", RelativeLayout.class);
    target.evaluateAppRL = Utils.findRequiredViewAsType(source, R.id.wd_setting_evaluate_app_rl, "field 'evaluateAppRL'", RelativeLayout.class);
    target.accountCancellationRL = Utils.findRequiredViewAsType(source, R.id.wd_setting_account_cancellation_rl, "field 'accountCancellationRL'", RelativeLayout.class);
    target.exitTheCurrentAccountText = Utils.findRequiredViewAsType(source, R.id.wd_setting_exit_the_current_account_tv, "field 'exitTheCurrentAccountText'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enableNotificationsRL = null;
    target.clearCacheRL = null;
    target.aboutUsRL = null;
    target.evaluateAppRL = null;
    target.accountCancellationRL = null;
    target.exitTheCurrentAccountText = null;
  }
}
