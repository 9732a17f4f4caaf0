/*
 * Attaches the activity's completeTV field to the TextView with id wd_wdqb_withdrawal_complete_tv,
 * found under the given view or by default under the window's decor view, and detaches it again on
 * unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class WithdrawalSuccessfulActivity_ViewBinding implements Unbinder {
  private WithdrawalSuccessfulActivity target;

  public WithdrawalSuccessfulActivity_ViewBinding(WithdrawalSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalSuccessfulActivity_ViewBinding(WithdrawalSuccessfulActivity target, View source) {
    this.target = target;

    target.completeTV = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_complete_tv, "field 'completeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalSuccessfulActivity target = this.target;
    // Clearing target first makes unbind one-shot, so a second call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.completeTV = null;
  }
}
