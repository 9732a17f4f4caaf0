/*
 * Fills the activity's two text-view fields from a root view, and clears them again on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class ChooseAuthenticationMethodActivity_ViewBinding implements Unbinder {

    private ChooseAuthenticationMethodActivity target;

    public ChooseAuthenticationMethodActivity_ViewBinding(ChooseAuthenticationMethodActivity target) {
        // With no root view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseAuthenticationMethodActivity_ViewBinding(ChooseAuthenticationMethodActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and its
        // error names the quoted field.
        target.informationAuthenticationTV = Utils.findRequiredViewAsType(source, R.id.sy_choose_authentication_to_tv, "field 'informationAuthenticationTV'", TextView.class);
        target.bankAuthenticationTV = Utils.findRequiredViewAsType(source, R.id.sy_choose_authentication_to_bank_tv, "field 'bankAuthenticationTV'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseAuthenticationMethodActivity target = this.target;
        // A second unbind throws because the first one nulled target. The reference is dropped
        // before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.informationAuthenticationTV = null;
        target.bankAuthenticationTV = null;
    }
}
