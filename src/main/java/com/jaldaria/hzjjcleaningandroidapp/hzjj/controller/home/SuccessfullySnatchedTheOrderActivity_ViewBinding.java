/*
 * ButterKnife view binding for SuccessfullySnatchedTheOrderActivity. The constructor looks up
 * eight views by id in the source view and assigns them to the activity's package-visible fields;
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind clears those
 * same fields and the stored target, so a second call throws IllegalStateException.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 *     抢单成功之后 等待工人选择接单界面
 */
public class SuccessfullySnatchedTheOrderActivity_ViewBinding implements Unbinder {
    private SuccessfullySnatchedTheOrderActivity target;

    public SuccessfullySnatchedTheOrderActivity_ViewBinding(SuccessfullySnatchedTheOrderActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SuccessfullySnatchedTheOrderActivity_ViewBinding(SuccessfullySnatchedTheOrderActivity target, View source) {
        this.target = target;

        // The description string names the field in the error message that is raised if the lookup
        // fails.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_mapview, "field 'mMapView'", MapView.class);
        target.tipsTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_tips_tv, "field 'tipsTV'", TextView.class);
        target.saveTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_save_tv, "field 'saveTV'", TextView.class);
        target.addressAndNameTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_address_name_tv, "field 'addressAndNameTV'", TextView.class);
        target.timeTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_time_tv, "field 'timeTV'", TextView.class);
        target.distanceTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_distance_tv, "field 'distanceTV'", TextView.class);
        target.notAcceptingOrdersTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_not_accepting_orders_tv, "field 'notAcceptingOrdersTV'", TextView.class);
        target.confirmReceiptOfOrderTV = Utils.findRequiredViewAsType(source, R.id.successfully_snatched_confirm_receipt_of_order_tv, "field 'confirmReceiptOfOrderTV'", TextView.class);
    }

    @Override
    public void unbind() {
        SuccessfullySnatchedTheOrderActivity target = this.target;
        // Clearing target first makes a repeated unbind fail loudly instead of writing nulls
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.tipsTV = null;
        target.saveTV = null;
        target.addressAndNameTV = null;
        target.timeTV = null;
        target.distanceTV = null;
        target.notAcceptingOrdersTV = null;
        target.confirmReceiptOfOrderTV = null;
    }
}
