/*
 * Collects card number, card type, holder name, opening bank and phone from five fields and posts
 * them, together with the worker id, when submit is tapped. The reply's message is always shown as
 * a toast. Only code "200" closes the screen, two seconds later, so a refused save leaves the
 * typed values in place for another try. Nothing is checked on the device: an empty field is
 * posted as an empty string and the server decides.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.databinding.ActivityAddBankCardBinding;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.HashMap;

/**
 * Binds a bank card to the worker. The card is saved on the server, which lists it again in
 * getWorkerBankMsg (read by WithdrawalActivity: bankId, opening bank as opnBnkNm). Opened with
 * "PI_vcType" "1" from the certification steps and when a grab is refused for lack of a card.
 */
public class AddBankCardActivity extends BaseActivity {

    private ActivityAddBankCardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setNavTitle(this, "添加银行卡", ycWhite, true, true);
        // Loads the saved login values into the base class fields; token has to be set here
        // because a submit sends it as workerId.
        getTheDataReturnedAfterLogin();

        binding.wdWdqbAddBankCardSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that HNUtils judges too soon after the last one, so a double tap
                // posts the card only once.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // Hides the keyboard before the request, so it is down when the reply toast
                // appears.
                HNUtils.closeKeybaord(binding.wdWdqbAddBankCardCardNumberEt, AddBankCardActivity.this);
                getSaveWorkerBankMsgFunc();
            }
        });
    }

    //保存银行卡
    private void getSaveWorkerBankMsgFunc() {
        // Field names as AddBandCardBean (bankName, cardType) and the card list (bankId, userName,
        // mobile) name them.
        HashMap<String, Object> params = new HashMap<>();
        // The login token is sent as the worker id.
        params.put("workerId", token);
        // Each value is read at tap time as the EditText's current text, so an empty field gives
        // "".
        params.put("bankId", binding.wdWdqbAddBankCardCardNumberEt.getText().toString());
        params.put("cardType", binding.wdWdqbAddBankCardCardTypeEt.getText().toString());
        params.put("userName", binding.wdWdqbAddBankCardCardholderEt.getText().toString());
        params.put("bankName", binding.wdWdqbAddBankCardOpeningBankNumberEt.getText().toString());
        params.put("mobile", binding.wdWdqbAddBankCardPhoneEt.getText().toString());

        final String url = "https://www.cleaning-service.example/hgjzapp/hgjz/SpdBankApi/saveWorkerBankMsg";
        YHttp.create().post(url, params, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "fail url = " + url + " value = " + value);
                showCenterPureTextToast("");
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success url = " + url + " value = " + value);
                // Parsed into the shared code and msg reply. The message is toasted whatever the
                // code, so a reason for refusal reaches the user.
                BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                showCenterPureTextToast(baseHttpBean.getMsg());
                // Any code other than "200" leaves the screen open with its values.
                if ("200".equals(baseHttpBean.getCode())) {
                    // Closes once the toast has been read.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            }
        });
    }
}
