/*
 * Connects WithdrawalActivity's seven annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one accepts any root view. Each lookup fails with the quoted field name when the id
 * is absent or the view is of a different type. unbind nulls every bound field and throws if it is
 * called a second time on the same instance.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private WithdrawalActivity target;

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
        this.target = target;

        // Each view is looked up by the same id named in the activity's BindView annotation.
        target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_main_ll, "field 'mainLL'", LinearLayout.class);
        target.bankIconIV = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_bank_icon_iv, "field 'bankIconIV'", ImageView.class);
        target.bankNameTV = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_bank_name_tv, "field 'bankNameTV'", TextView.class);
        target.enterAmounET = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_enter_amoun_et, "field 'enterAmounET'", EditText.class);
        target.withdrawableAmountTV = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_withdrawable_amount_tv, "field 'withdrawableAmountTV'", TextView.class);
        target.confirmWithdrawalTV = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_confirm_withdrawal_tv, "field 'confirmWithdrawalTV'", TextView.class);
        target.fullWithdrawalTV = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_withdrawal_full_withdrawal_tv, "field 'fullWithdrawalTV'", TextView.class);
    }

    @Override
    public void unbind() {
        WithdrawalActivity target = this.target;
        // A cleared binding refuses a second unbind rather than ignoring it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLL = null;
        target.bankIconIV = null;
        target.bankNameTV = null;
        target.enterAmounET = null;
        target.withdrawableAmountTV = null;
        target.confirmWithdrawalTV = null;
        target.fullWithdrawalTV = null;
    }
}
