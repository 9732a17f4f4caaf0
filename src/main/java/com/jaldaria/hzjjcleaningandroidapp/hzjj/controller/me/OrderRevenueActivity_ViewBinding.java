/*
 * Connects OrderRevenueActivity's six view fields to their views, and releases them. The
 * one-argument constructor uses the activity's window decor view as the root and passes control to
 * the two-argument one, which fills every field with a required, type-checked lookup. unbind
 * clears the target first and then nulls the same six fields; a second call throws.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class OrderRevenueActivity_ViewBinding implements Unbinder {
  private OrderRevenueActivity target;

  public OrderRevenueActivity_ViewBinding(OrderRevenueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRevenueActivity_ViewBinding(OrderRevenueActivity target, View source) {
    this.target = target;

    // The list is looked up as XRecyclerView, so the layout must declare that class for the type
    // check to pass.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_xrv, "field 'mRecyclerView'", XRecyclerView.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_app_quesheng, "field 'mainLL'", LinearLayout.class);
    target.totalIncomeNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_wallet_order_revenue_total_income_number_tv, "field 'totalIncomeNumberTV'", TextView.class);
    target.orderRevenueDateTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_date_tv, "field 'orderRevenueDateTV'", TextView.class);
    target.allOrderTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_all_order_tv, "field 'allOrderTV'", TextView.class);
    target.revenueIncomeTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_order_revenue_income_tv, "field 'revenueIncomeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRevenueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mainLL = null;
    target.totalIncomeNumberTV = null;
    target.orderRevenueDateTV = null;
    target.allOrderTV = null;
    target.revenueIncomeTV = null;
  }
}
