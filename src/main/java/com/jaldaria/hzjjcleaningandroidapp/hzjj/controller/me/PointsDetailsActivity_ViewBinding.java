/*
 * Implements ButterKnife's Unbinder for PointsDetailsActivity. The constructors look up each of
 * the five annotated views by id under a root view and assign them into the activity's fields, and
 * unbind() sets those fields back to null. The activity reaches this class through
 * ButterKnife.bind(this) right after setContentView, so the lookups find the inflated layout.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class PointsDetailsActivity_ViewBinding implements Unbinder {
    private PointsDetailsActivity target;

    public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target) {
        // The one-argument form binds against the window's decor view, which contains the content
        // set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so the layout and the field types must stay in step.
        target.availablePointsText = Utils.findRequiredViewAsType(source, R.id.wd_points_details_available_points_tv, "field 'availablePointsText'", TextView.class);
        target.revenueDateTV = Utils.findRequiredViewAsType(source, R.id.wd_points_details_date_tv, "field 'revenueDateTV'", TextView.class);
        target.revenueAllOrderTV = Utils.findRequiredViewAsType(source, R.id.wd_points_details_all_order_tv, "field 'revenueAllOrderTV'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_points_details_xrv, "field 'mRecyclerView'", XRecyclerView.class);
        target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_points_details_app_quesheng, "field 'mainLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PointsDetailsActivity target = this.target;
        // Unbinding a second time throws. target is cleared first, so this binding no longer
        // refers to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.availablePointsText = null;
        target.revenueDateTV = null;
        target.revenueAllOrderTV = null;
        target.mRecyclerView = null;
        target.mainLL = null;
    }
}
