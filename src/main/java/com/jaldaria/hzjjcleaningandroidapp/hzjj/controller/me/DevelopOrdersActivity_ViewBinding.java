/*
 * Generated ButterKnife binder. ButterKnife.bind(this) in DevelopOrdersActivity uses it to fill
 * the four annotated view fields from the activity's layout and to clear them again on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class DevelopOrdersActivity_ViewBinding implements Unbinder {
  private DevelopOrdersActivity target;

  public DevelopOrdersActivity_ViewBinding(DevelopOrdersActivity target) {
    // Binding against the window's decor view searches the whole inflated content, so it must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DevelopOrdersActivity_ViewBinding(DevelopOrdersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_develop_orders_xrv, "field 'mRecyclerView'", XRecyclerView.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_develop_orders_app_quesheng, "field 'mainLL'", LinearLayout.class);
    target.ordersIncomeTV = Utils.findRequiredViewAsType(source, R.id.wd_develop_orders_income_tv, "field 'ordersIncomeTV'", TextView.class);
    target.allOrderTV = Utils.findRequiredViewAsType(source, R.id.wd_develop_orders_all_order_tv, "field 'allOrderTV'", TextView.class);
  }

  @Override
  public void unbind() {
    DevelopOrdersActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mainLL = null;
    target.ordersIncomeTV = null;
    target.allOrderTV = null;
  }
}
