/*
 * Shows four money figures for the worker, with four entries that open the screens behind them.
 * The figures come from the countPersonal request, which is repeated in every onResume, so a
 * withdrawal made on a child screen shows on return. Its parsed MeBean is kept and handed to
 * whichever entry is tapped, together with the package-name extra that this screen itself
 * received. Taps that come before the first good reply do nothing.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.io.Serializable;

/**
 * 我的钱包: the worker's figures from the same count the Me tab loads, and the screens that show
 * each of them. Those screens read the count as "MW_beanData" and the package names passed in here
 * as "PI_packageNameArray".
 */
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.wd_my_wallet_back_cl) ConstraintLayout backCL;
    @BindView(R.id.wd_my_wallet_back_iv) ImageView backIV;
    @BindView(R.id.wd_my_wallet_order_revenue_tv) TextView orderRevenueTV;
    @BindView(R.id.wd_my_wallet_wallet_balancee_tv) TextView walletBalanceeTV;
    @BindView(R.id.wd_my_wallet_income_orders_tv) TextView incomeOrdersTV;
    @BindView(R.id.wd_my_wallet_withdrawal_tv) TextView withdrawalTV;
    @BindView(R.id.wd_my_wallet_total_income_number_tv) TextView totalIncomeNumberTV;
    @BindView(R.id.wd_my_wallet_order_revenue_number_tv) TextView orderRevenueNumberTV;
    @BindView(R.id.wd_my_wallet_wallet_balancee_number_tv) TextView walletBalanceeNumberTV;
    @BindView(R.id.wd_my_wallet_income_orders_number_tv) TextView income_ordersNumberTV;

    /**
     * Null until the count has arrived; the entries wait for it, because the screens they open
     * read it without a check.
     */
    private MeBean meBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Fills the @BindView fields; it has to run after setContentView and before any of the
        // views below is used.
        ButterKnife.bind(this);
        setStatusBarColor(this, ycWhite, true, true);
        // Sets token from the saved login; the count request sends it as workerId.
        getTheDataReturnedAfterLogin();

        backCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One listener serves all four entries, and the view that was tapped picks the target
        // screen.
        View.OnClickListener entryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meBean == null || HNUtils.isFastDoubleClick()) {
                    return;
                }
                // Views are matched by identity. Any view that isn't one of the first three, which
                // here means withdrawalTV, opens WithdrawalActivity.
                Class<?> target = v == orderRevenueTV ? OrderRevenueActivity.class
                        : v == walletBalanceeTV ? WalletBalanceActivity.class
                        : v == incomeOrdersTV ? IncomeWithOrdersActivity.class : WithdrawalActivity.class;
                Intent intent = new Intent(MyWalletActivity.this, target);
                intent.putExtra("MW_beanData", meBean);
                // Passed on as received; if this screen got no such extra, the child gets null
                // under the key.
                intent.putExtra("PI_packageNameArray", getIntent().getSerializableExtra("PI_packageNameArray"));
                startActivity(intent);
            }
        };
        orderRevenueTV.setOnClickListener(entryListener);
        walletBalanceeTV.setOnClickListener(entryListener);
        incomeOrdersTV.setOnClickListener(entryListener);
        withdrawalTV.setOnClickListener(entryListener);
    }

    //返回界面时刷新（提现后余额会变）
    @Override
    protected void onResume() {
        super.onResume();
        getCountPersonalFunc();
    }

    //获取工人账户数据
    private void getCountPersonalFunc() {
        // The worker is named by the login token in the query string.
        final String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/SpdBankApi/countPersonal?workerId=" + token;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "fail url = " + url + " value = " + value);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success url = " + url + " value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                // Only a 200 reply replaces meBean and the figures. On any other code, or on fail,
                // the old figures and bean stay, and before the first success the entries stay
                // blocked.
                if ("200".equals(baseHttpBean.getCode())) {
                    // data arrives as a generic parsed object, so it is written back to JSON and
                    // read again as MeBean to get typed fields.
                    meBean = gson.fromJson(gson.toJson(baseHttpBean.getData()), MeBean.class);
                    totalIncomeNumberTV.setText(getNumber(meBean.getTotalMoney()));
                    orderRevenueNumberTV.setText(getNumber(meBean.getServerMoney()));
                    walletBalanceeNumberTV.setText(getNumber(meBean.getUnCashOutMoney()));
                    income_ordersNumberTV.setText(getNumber(meBean.getDevMoneyCount()));
                }
            }
        });
    }

    // A missing figure shows as 0, as the Me tab does.
    private String getNumber(String s) {
        // Example: null or "" gives "0", while "12.50" is shown as it is, with no formatting.
        return HNUtils.getNullToString(s).length() == 0 ? "0" : s;
    }
}
