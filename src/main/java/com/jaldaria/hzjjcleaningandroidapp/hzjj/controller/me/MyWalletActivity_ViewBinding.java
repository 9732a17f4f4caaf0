/*
 * Connects each view field of MyWalletActivity to its view in the layout, and later releases those
 * views. The one-argument constructor searches from the activity's window decor view and passes
 * control to the two-argument constructor, which fills all ten fields with
 * Utils.findRequiredViewAsType. unbind may run only once: it clears the stored target first, then
 * nulls the same ten fields, and a second call throws.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a repeated
   * call.
   */
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, and the quoted description names the field, so a
    // missing id or a wrong view class fails here at bind time rather than on first use.
    target.backCL = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_back_cl, "field 'backCL'", ConstraintLayout.class);
    target.backIV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_back_iv, "field 'backIV'", ImageView.class);
    target.orderRevenueTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_tv, "field 'orderRevenueTV'", TextView.class);
    target.walletBalanceeTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_wallet_balancee_tv, "field 'walletBalanceeTV'", TextView.class);
    target.incomeOrdersTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_income_orders_tv, "field 'incomeOrdersTV'", TextView.class);
    target.withdrawalTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_withdrawal_tv, "field 'withdrawalTV'", TextView.class);
    target.totalIncomeNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_total_income_number_tv, "field 'totalIncomeNumberTV'", TextView.class);
    target.orderRevenueNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_number_tv, "field 'orderRevenueNumberTV'", TextView.class);
    target.walletBalanceeNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_wallet_balancee_number_tv, "field 'walletBalanceeNumberTV'", TextView.class);
    target.income_ordersNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_income_orders_number_tv, "field 'income_ordersNumberTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind hits the null check above and
    // throws instead of touching the activity again.
    this.target = null;

    target.backCL = null;
    target.backIV = null;
    target.orderRevenueTV = null;
    target.walletBalanceeTV = null;
    target.incomeOrdersTV = null;
    target.withdrawalTV = null;
    target.totalIncomeNumberTV = null;
    target.orderRevenueNumberTV = null;
    target.walletBalanceeNumberTV = null;
    target.income_ordersNumberTV = null;
  }
}
