/*
 * Binds MeAddShippingActivity's five annotated view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * must run after setContentView.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class MeAddShippingActivity_ViewBinding implements Unbinder {
    private MeAddShippingActivity target;

    public MeAddShippingActivity_ViewBinding(MeAddShippingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a missing id or a wrong view type fails here, before onCreate's
     * listeners touch the fields.
     */
    public MeAddShippingActivity_ViewBinding(MeAddShippingActivity target, View source) {
        this.target = target;

        target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.wd_me_add_shipping_name_et, "field 'userNameEditText'", EditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.wd_me_add_shipping_phone_et, "field 'phoneEditText'", EditText.class);
        target.regionText = Utils.findRequiredViewAsType(source, R.id.wd_me_add_shipping_region_content_tv, "field 'regionText'", TextView.class);
        target.addressEditText = Utils.findRequiredViewAsType(source, R.id.wd_me_add_shipping_address_et, "field 'addressEditText'", EditText.class);
        target.saveText = Utils.findRequiredViewAsType(source, R.id.wd_me_add_shipping_save_tv, "field 'saveText'", TextView.class);
    }

    /**
     * target is set to null before the fields are cleared, so a second unbind throws instead of
     * clearing again.
     */
    @Override
    public void unbind() {
        MeAddShippingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userNameEditText = null;
        target.phoneEditText = null;
        target.regionText = null;
        target.addressEditText = null;
        target.saveText = null;
    }
}
