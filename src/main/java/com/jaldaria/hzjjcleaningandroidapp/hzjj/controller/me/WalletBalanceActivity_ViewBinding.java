/*
 * Connects WalletBalanceActivity's annotated view fields to the views in its layout, and clears
 * them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one takes any root view. Each lookup fails with the quoted field name if the id is
 * missing or the view has the wrong type. unbind nulls all five fields and can run only once per
 * instance.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class WalletBalanceActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null after that marks the binding as cleared.
     */
    private WalletBalanceActivity target;

    public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target) {
        // Uses the activity's whole window as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public WalletBalanceActivity_ViewBinding(WalletBalanceActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_wallet_balance_xrv, "field 'mRecyclerView'", XRecyclerView.class);
        target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_wdqb_wallet_app_quesheng, "field 'mainLL'", LinearLayout.class);
        target.withdrawalTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_withdrawal_tx_tv, "field 'withdrawalTV'", TextView.class);
        target.withdrawableAmountNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_withdrawable_amount_number_tv, "field 'withdrawableAmountNumberTV'", TextView.class);
        target.withdrawnAmountNumberTV = Utils.findRequiredViewAsType(source, R.id.wd_my_wallet_withdrawn_amount_number_tv, "field 'withdrawnAmountNumberTV'", TextView.class);
    }

    @Override
    public void unbind() {
        WalletBalanceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mainLL = null;
        target.withdrawalTV = null;
        target.withdrawableAmountNumberTV = null;
        target.withdrawnAmountNumberTV = null;
    }
}
