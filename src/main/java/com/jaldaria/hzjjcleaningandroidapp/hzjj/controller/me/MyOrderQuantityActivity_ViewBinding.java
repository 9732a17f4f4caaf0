/*
 * Finds the five views that MyOrderQuantityActivity marks with @BindView, in the activity's decor
 * view or in a given root, and assigns them to its fields; unbind sets them back to null. Each
 * lookup requires the view to exist with the expected type, and the field name in the message
 * string shows which binding failed.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class MyOrderQuantityActivity_ViewBinding implements Unbinder {
  private MyOrderQuantityActivity target;

  public MyOrderQuantityActivity_ViewBinding(MyOrderQuantityActivity target) {
    // The one-argument form searches the whole window, so setContentView must already have run, as
    // it does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderQuantityActivity_ViewBinding(MyOrderQuantityActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_my_order_quantity_xrv, "field 'mRecyclerView'", XRecyclerView.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_my_order_quantity_app_quesheng, "field 'mainLL'", LinearLayout.class);
    target.quantityDateTV = Utils.findRequiredViewAsType(source, R.id.wd_my_order_quantity_date_tv, "field 'quantityDateTV'", TextView.class);
    target.quantityAllOrderTV = Utils.findRequiredViewAsType(source, R.id.wd_my_order_quantity_all_order_tv, "field 'quantityAllOrderTV'", TextView.class);
    target.quantityIncomeTV = Utils.findRequiredViewAsType(source, R.id.wd_my_order_quantity_income_tv, "field 'quantityIncomeTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderQuantityActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mainLL = null;
    target.quantityDateTV = null;
    target.quantityAllOrderTV = null;
    target.quantityIncomeTV = null;
  }
}
