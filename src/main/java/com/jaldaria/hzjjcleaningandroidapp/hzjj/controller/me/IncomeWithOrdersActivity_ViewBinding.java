/*
 * Connects the seven annotated view fields of IncomeWithOrdersActivity to views found by ID under
 * a root view, and clears them again. Each lookup is required and type-checked, so a missing ID or
 * a view of the wrong class fails at bind time instead of on first use. unbind sets every field to
 * null and may run only once per binding.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class IncomeWithOrdersActivity_ViewBinding implements Unbinder {
    private IncomeWithOrdersActivity target;

    public IncomeWithOrdersActivity_ViewBinding(IncomeWithOrdersActivity target) {
        // The one-argument form uses the window's decor view as the root, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public IncomeWithOrdersActivity_ViewBinding(IncomeWithOrdersActivity target, View source) {
        this.target = target;

        // The quoted field name is what appears in the error when the view is missing or of
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_wallet_order_revenue_xrv, "field 'mRecyclerView'", XRecyclerView.class);
        target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_wallet_order_app_quesheng, "field 'mainLL'", LinearLayout.class);
        target.totalIncomeNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_wallet_income_orders_total_income_number_tv, "field 'totalIncomeNumberTV'", TextView.class);
        target.recordedNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_wallet_income_orders_recorded_number_tv, "field 'recordedNumberTV'", TextView.class);
        target.revenueDateTV = Utils.findRequiredViewAsType(source, R.id.wd_wallet_order_revenue_date_tv, "field 'revenueDateTV'", TextView.class);
        target.revenueAllOrderTV = Utils.findRequiredViewAsType(source, R.id.wd_wallet_order_revenue_all_order_tv, "field 'revenueAllOrderTV'", TextView.class);
        target.revenueIncomeTV = Utils.findRequiredViewAsType(source, R.id.wd_wallet_order_revenue_income_tv, "field 'revenueIncomeTV'", TextView.class);
    }

    @Override
    public void unbind() {
        IncomeWithOrdersActivity target = this.target;
        // target also marks whether the binding is live, so a second unbind throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mainLL = null;
        target.totalIncomeNumberTV = null;
        target.recordedNumberTV = null;
        target.revenueDateTV = null;
        target.revenueAllOrderTV = null;
        target.revenueIncomeTV = null;
    }
}
