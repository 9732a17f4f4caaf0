/*
 * Lets a worker withdraw money to the first bank card on record. onCreate binds the views, shows
 * the withdrawable amount from the MeBean extra, and wires up the amount field, the confirm and
 * full-amount labels and tap-to-dismiss on the background. onResume fetches the card list into
 * arrayList, which getCashOutFunc reads later. A withdrawal is sent only while that list holds a
 * card, using the first card's id and the typed amount. On a 200 reply a toast shows and the
 * success screen opens two seconds later, and the confirm label is enabled whenever the field has
 * text and disabled when it is cleared.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActivity {

    //显示
    @BindView(R.id.wd_wdqb_withdrawal_main_ll) LinearLayout mainLL;
    @BindView(R.id.wd_wdqb_withdrawal_bank_icon_iv) ImageView bankIconIV;
    @BindView(R.id.wd_wdqb_withdrawal_bank_name_tv) TextView bankNameTV;
    @BindView(R.id.wd_wdqb_withdrawal_withdrawable_amount_tv) TextView withdrawableAmountTV;
    @BindView(R.id.wd_wdqb_withdrawal_enter_amoun_et) EditText enterAmounET;
    @BindView(R.id.wd_wdqb_withdrawal_confirm_withdrawal_tv) TextView confirmWithdrawalTV;
    @BindView(R.id.wd_wdqb_withdrawal_full_withdrawal_tv) TextView fullWithdrawalTV;

    //数据
    private MeBean meBean;
    /**
     * Bank cards from getWorkerBankMsg. It starts empty, so a confirm tap before that reply
     * arrives does nothing.
     */
    private List<OrderFragmentBean> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);

        getTheDataReturnedAfterLogin();

        arrayList = new ArrayList<>();

        setNavTitle(this,"提现",ycWhite,true,true);

        // The amount label and the full-withdrawal button both read this, so the extra must be
        // present.
        meBean = (MeBean) getIntent().getSerializableExtra("MW_beanData");

        // For example, an unCashOutMoney of "120.5" shows as ¥120.5 after the label text, and an
        // empty value shows ¥0.
        withdrawableAmountTV.setText("可提现金额¥"+(HNUtils.getNullToString(meBean.getUnCashOutMoney()).length()==0?"0":HNUtils.getNullToString(meBean.getUnCashOutMoney())));

        enterAmounET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit so the confirm label's state follows the field's contents.
                myTextFieldEditChange();
            }
        });
        confirmWithdrawalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCashOutFunc();
            }
        });

        fullWithdrawalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills the field with the full withdrawable amount, or "0" when that value is
                // empty.
                enterAmounET.setText(HNUtils.getNullToString(meBean.getUnCashOutMoney()).length()==0?"0":HNUtils.getNullToString(meBean.getUnCashOutMoney()));
                myTextFieldEditChange();
            }
        });

        mainLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the background closes the keyboard opened for the amount field.
                HNUtils.closeKeybaord(enterAmounET,WithdrawalActivity.this);
            }
        });
    }
    //提现
    private void getCashOutFunc(){
        // 没有银行卡时无法提现
        if (arrayList == null || arrayList.isEmpty()) {
            // arrayList is filled by the card request in onResume. Until it holds a card, a tap is
            // ignored with no message.
            return;
        }
        // Only the first card is used, the same one whose name and icon are shown.
        OrderFragmentBean bean = arrayList.get(0);
        // 提现
        final String url = "https://www.cleaning-service.example/hgjzapp/hgjz/SpdBankApi/cashOut?"+"workerId="+token+ "&id=" + bean.getId() + "&tranAmt=" + enterAmounET.getText().toString();

        // The amount is sent exactly as typed in tranAmt, along with the card id and the token as
        // workerId.
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues","value = "+ value);
            }

            @Override
            public void success(byte[] responseBody, String value) throws Exception {
                LogUtil.msg("ContentValues","success url = "+  url + " value = "+ value);
                Gson gson = new Gson();
                BaseHttpBean baseBean = gson.fromJson(value,BaseHttpBean.class);
                if ("200".equals(baseBean.getCode())) {
                    // The toast shows first, and the success screen follows 2000 ms later. This
                    // screen is not finished, so it stays on the back stack.
                    showCenterPureTextToast("提现成功");
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Intent intent = new Intent(WithdrawalActivity.this, WithdrawalSuccessfulActivity.class);
                            startActivity(intent);
                        }
                    }, 2000);
                }else {
                    // Any non-200 code shows the server's msg as a toast, while a network failure
                    // is only logged.
                    LogUtil.ShowCenterPureTextToast(WithdrawalActivity.this,baseBean.getMsg());
                }
            }
        });
    }
    private void myTextFieldEditChange(){
        // The check is on length only, so typing "0" also enables the button.
        if(enterAmounET.getText().toString().length()>0){
            confirmWithdrawalTV.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
            confirmWithdrawalTV.setTextColor(Color.WHITE);
            confirmWithdrawalTV.setEnabled(true);
        }else {
            // On API levels below 26 (Build.VERSION_CODES.O) only setEnabled(false) runs, so the
            // background and text colour keep their previous values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                confirmWithdrawalTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                confirmWithdrawalTV.setTextColor(Color.argb(1.0f, 1.0f, 1.0f, 1.0f));
            }
            confirmWithdrawalTV.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the card list and label are fetched fresh each time the screen
        // comes back to the foreground.
        getGetWorkerBankMsgFunc();
    }
    //获取银行卡
    private void getGetWorkerBankMsgFunc(){
        String url = "https://www.cleaning-service.example/hgjzapp/hgjz/SpdBankApi/getWorkerBankMsg?"+"workerId="+token;

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues","value = "+ value);
                // On failure the icon is hidden and the name cleared, while arrayList keeps its
                // earlier contents.
                bankIconIV.setVisibility(View.INVISIBLE);
                bankNameTV.setText("");
            }

            @Override
            public void success(byte[] responseBody, String value) throws Exception {
                LogUtil.msg("ContentValues","success value = "+ value);
                Gson gson = new Gson();
                BaseHttpBean baseBean = gson.fromJson(value,BaseHttpBean.class);
                // A non-200 code leaves the views and arrayList as they were.
                if ("200".equals(baseBean.getCode())) {
                    String response_item = gson.toJson(baseBean.getData());
                    // Replaces arrayList outright. A null data field makes it null, which
                    // getCashOutFunc treats the same as an empty list.
                    arrayList = new Gson().fromJson(response_item,new TypeToken<List<OrderFragmentBean>>(){}.getType());

                    if (arrayList != null && arrayList.toArray().length>0){
                        OrderFragmentBean bean = arrayList.get(0);
                        String bankNumber = bean.getBankId(); // 获取银行卡号
                        // Keeps only the last four digits. For example, a card number ending 6789
                        // displays as the bank name followed by （6789）.
                        String last4 = bankNumber.substring(bankNumber.length()-4, bankNumber.length());
                        bankNameTV.setText(bean.getOpnBnkNm()+"（"+last4+"）");
                        // If the logo fails to load, the placeholder drawable is shown instead.
                        Glide.with(WithdrawalActivity.this).load(bean.getLogoUrl()).error(R.drawable.app_place_holder).into(bankIconIV);
                    }else {
                        bankIconIV.setVisibility(View.INVISIBLE);
                        bankNameTV.setText("");
                    }
                }
            }
        });
    }
}
