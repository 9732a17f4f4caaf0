/*
 * Runs the worker registration screen: it checks a mobile number before asking for an SMS code by
 * GET, counts down sixty seconds before the code button works again, and posts the phone, code,
 * name, ID number and referrer to the registration endpoint. The four text watchers and the
 * agreement checkbox all call one method, which enables the submit button only when phone and code
 * are filled and the box is ticked. The countdown is a chain of one-shot timers: each tick lowers
 * a shared counter on the timer thread and hands the display change to a main-thread handler.
 * Views must be bound in onCreate before setupUI attaches any listener.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.OrderPopWin;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity {

    private static final String TAG = "ContentValuesRegisterActivity";
    @BindView(R.id.wd_register_main_cl)
    ConstraintLayout mainCL;
    @BindView(R.id.wd_register_phonelogin_et)
    EditText phoneLoginET;
    @BindView(R.id.wd_register_phonecode_et)
    EditText phoneCodeET;
    @BindView(R.id.wd_register_id_name_et)
    EditText idnameET;
    @BindView(R.id.wd_register_id_number_et)
    EditText idnumberET;
    @BindView(R.id.wd_register_reference_et)
    EditText referenceET;//推荐人
    @BindView(R.id.wd_register_get_code_tv)
    TextView getCodeTV;
    @BindView(R.id.wd_register_xieyi_iv)
    ImageView xieyiIV;//协议
    @BindView(R.id.wd_register_xieyi_tv)
    TextView tvAgreementTx;
    @BindView(R.id.wd_register_login_tv)
    TextView registerLoginTV;

    /**
     * Flipped by each tap on xieyiIV. Because it starts false and the enabling check requires it,
     * the submit button cannot turn enabled until the box has been tapped once.
     */
    boolean isAgree = false;//默认未选中



    /**
     * startTime replaces this with a new Timer on every tick and stopTime sets it to null, so only
     * the latest Timer is ever cancelled.
     */
    private Timer timer = null;  // 计数器
    private TimerTask task = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding has to come before setupUI, which dereferences every bound view.
        ButterKnife.bind(this);
        setNavTitle(this,"注册账号", ycWhite,true,true);
        getTheDataReturnedAfterLogin();
        setupUI();
    }

    /**
     * 发送验证码:/hgjzapp/hgjz/register/sendMsg
     * 请求方式：get
     * 参数：mobile
     */
    private void getSendMsgHttp(){
        // Accepts exactly eleven digits: a 1, a second digit from 3 to 9, a third digit from the
        // set allowed for that second digit, then eight more. For example 13812345678 and
        // 14012345678 pass, while 12012345678 and the ten-digit 1381234567 fail.
        if (!HNUtils.isMatch("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$",phoneLoginET.getText().toString())) {
            showCenterPureTextToast("手机号输入不符合规范");
        }else{
            // The counter is reset and the countdown started before the request is sent, so it
            // runs even if the request fails. The countdown text and the disabled state first
            // appear at the first tick, one second after the tap.
            globalOperation = 60;
            startTime();
            String url = "https://api.cleaning.example/hgjzapp/hgjz/register/sendMsg?mobile="+phoneLoginET.getText().toString();
            YHttp.create().get(url, new YHttpListener() {
                @Override
                public void fail(String value) {
                    // A transport failure is only logged, and the user sees no toast.
                    LogUtil.msg(TAG, "value = " + value);
                }

                @Override
                public void success(byte[] response, String value) throws Exception {
                    LogUtil.msg(TAG, "success url = " + url + " value = " + value);
                    BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                    // Comparing from the literal keeps a null code from throwing. Any other code
                    // shows the server's own message instead.
                    if ("200".equals(baseHttpBean.getCode())){
                        showCenterPureTextToast("验证码获取成功");
                    }else{
                        showCenterPureTextToast(baseHttpBean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * 获取控件,设置事件等
     */
    private void setupUI(){
        // Tapping the background hides the keyboard for the phone, code, name and ID fields. The
        // referrer field is not included here.
        mainCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.closeKeybaord(phoneLoginET, RegisterActivity.this);
                HNUtils.closeKeybaord(phoneCodeET, RegisterActivity.this);
                HNUtils.closeKeybaord(idnameET, RegisterActivity.this);
                HNUtils.closeKeybaord(idnumberET, RegisterActivity.this);
            }
        });

        // Each edit in any of the four fields re-runs the button check, although only the phone
        // and code fields take part in it.
        phoneLoginET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();
            }
        });

        phoneCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();
            }
        });

        idnameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();
            }
        });

        idnumberET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();
            }
        });

        getCodeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.closeKeybaord(phoneLoginET, RegisterActivity.this);
                HNUtils.closeKeybaord(phoneCodeET, RegisterActivity.this);
                HNUtils.closeKeybaord(idnameET, RegisterActivity.this);
                HNUtils.closeKeybaord(idnumberET, RegisterActivity.this);
                HNUtils.closeKeybaord(referenceET, RegisterActivity.this);
                getSendMsgHttp();
            }
        });

        xieyiIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is part of the enabling condition, so after toggling it and swapping
                // the icon the button state is recomputed at the end of this handler.
                isAgree = !isAgree;
                if (isAgree){
                    xieyiIV.setImageResource(R.mipmap.px_gouxuanxuanzhong);
                } else {
                    xieyiIV.setImageResource(R.mipmap.px_weixuanzhong);
                }

                HNUtils.closeKeybaord(phoneLoginET, RegisterActivity.this);
                HNUtils.closeKeybaord(phoneCodeET, RegisterActivity.this);
                HNUtils.closeKeybaord(referenceET, RegisterActivity.this);
                HNUtils.closeKeybaord(idnameET, RegisterActivity.this);
                HNUtils.closeKeybaord(idnumberET, RegisterActivity.this);

                myPhoneNumberTextFieldEditChange();
            }
        });



        //《用户协议》
        String agreementName = "《" + HNUtils.getAppNameOriginal(this) + "用户协议》";
        String privacyName = "《" + HNUtils.getAppNameOriginal(this) + "隐私政策》";
        // Builds one string from the plain lead-in, the clickable agreement title, the word 以及 and
        // the clickable privacy title. Each title's spans are set on its own SpannableString from
        // 0 to its length before it is appended, so each span covers exactly that title.
        SpannableStringBuilder textSpanBuilder = new SpannableStringBuilder();
        textSpanBuilder.append("打勾表示您已阅读并同意以下协议");
        SpannableString textSpan = new SpannableString(agreementName);
        textSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens a popup with the title and page address, centred on the window that holds
                // xieyiIV. Its close icon dismisses it.
                final OrderPopWin popMenu = new OrderPopWin(RegisterActivity.this,"用户协议","http://203.0.113.10:8082/img/app/yonghuxieyi.html");
                popMenu.showAtLocation(xieyiIV, Gravity.CENTER, 0, 0);

                // 消失
                popMenu.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popMenu.dismiss();
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super skips the default link colour and underline. The colour comes
                // from the ForegroundColorSpan set next, and the underline stays off.
                ds.setUnderlineText(false);
            }
        }, 0, agreementName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new ForegroundColorSpan(0xFF4F80FF), 0, agreementName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpanBuilder.append(textSpan);

        textSpanBuilder.append("以及");
        //《隐私政策》
        textSpan = new SpannableString(privacyName);
        textSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                final OrderPopWin popMenu = new OrderPopWin(RegisterActivity.this,"隐私政策","http://203.0.113.10:8082/img/app/yinsizhengce.html");
                popMenu.showAtLocation(xieyiIV, Gravity.CENTER, 0, 0);

                // 消失
                popMenu.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popMenu.dismiss();
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 0, privacyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textSpan.setSpan(new ForegroundColorSpan(0xFF4F80FF), 0, privacyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textSpanBuilder.append(textSpan);
        tvAgreementTx.setText(textSpanBuilder);


        //设置行间距
        tvAgreementTx.setLineSpacing(0, 1.1F);
        // Without LinkMovementMethod the TextView does not route touches to its ClickableSpans,
        // and the two titles would not respond to taps.
        tvAgreementTx.setMovementMethod(LinkMovementMethod.getInstance());



        registerLoginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.closeKeybaord(phoneLoginET, RegisterActivity.this);
                HNUtils.closeKeybaord(phoneCodeET, RegisterActivity.this);
                HNUtils.closeKeybaord(referenceET, RegisterActivity.this);
                String phone = phoneLoginET.getText().toString();
                String name = idnameET.getText().toString();
                String idNumber = idnumberET.getText().toString();

                // The same eleven-digit pattern as the code request is checked again, because the
                // number may have been edited since then.
                if (!HNUtils.isMatch("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$",phone)) {
                    showCenterPureTextToast("手机号输入不符合规范");
                }else{

                    // The name is only checked for being empty, so a name made only of spaces
                    // passes.
                    if (name.length() == 0) {
                        showCenterPureTextToast("姓名不能为空！");
                    }else{

                        // Only the length is checked. Any 15- or 18-character entry is accepted,
                        // whatever characters it holds.
                        if (idNumber.length() == 18 || idNumber.length() == 15) {//能正确录入
                            Map<String, Object> params = new HashMap<>();
                            //                手机号	mobile
                            //                推荐人手机号	referenceMobile
                            //                验证码	serial
                            //                姓名	workerName
                            //                身份证号	identificationCard
                            params.put("mobile",phoneLoginET.getText().toString());
                            // An empty referrer field is sent as an empty string rather than being
                            // left out.
                            params.put("referenceMobile",referenceET.getText().toString());
                            params.put("serial",phoneCodeET.getText().toString());
                            params.put("workerName",name);
                            params.put("identificationCard",idNumber);

                            String url = "https://api.cleaning.example/hgjzapp/hgjz/register/appRegister";
                            YHttp.create().post(url, params, new YHttpListener() {
                                @Override
                                public void fail(String value) {
                                    LogUtil.msg(TAG, "fail value = " + value);
                                    // On a transport failure the user gets a generic toast and the
                                    // screen stays open for another try.
                                    showCenterPureTextToast("请求失败!");
                                }

                                @Override
                                public void success(byte[] response, String value) throws Exception {
                                    BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                                    if ("200".equals(baseHttpBean.getCode())){
                                        showCenterPureTextToast("注册成功");
                                        // On success the screen closes 2000 ms after the toast.
                                        // A rejected request or a transport failure (fail) leaves
                                        // the screen open.
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                //延迟2s后执行的方法
                                                finish();//当前界面销毁
                                            }
                                        }, 2000);//延迟的时间为2s
                                    }else{
                                        showCenterPureTextToast(baseHttpBean.getMsg());
                                    }
                                }
                            });
                        }else{
                            showCenterPureTextToast("身份证号码填写有误！");
                        }
                    }
                }
            }
        });

    }

    /**
     * Function 手机号输入框内容发生了改变
     */
    private void myPhoneNumberTextFieldEditChange(){
        String loginName = phoneLoginET.getText().toString();
        String passwordName = phoneCodeET.getText().toString();

        // Name, ID number and referrer do not count here. For example, phone "138", code "1" and a
        // ticked box enable the button, and the full checks run only on tap.
        if (loginName.length() > 0 && passwordName.length() > 0 && isAgree) {
            registerLoginTV.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
            registerLoginTV.setTextColor(Color.WHITE);
            registerLoginTV.setEnabled(true);
        }else{
            // Color.argb with float channels exists only from API 26 (O), so the grey background
            // and the white text are set only there. On older versions the button is just disabled
            // and keeps its current look.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                registerLoginTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            }
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                registerLoginTV.setTextColor(Color.argb(1.0f, 1.0f, 1.0f, 1f));
            }
            registerLoginTV.setEnabled(false);
        }
    }

    /**
     * Shared between the timer thread, which lowers it, and the main thread, which shows it.
     * getSendMsgHttp resets it to 60 on every accepted tap.
     */
    private int globalOperation = 60;
    // Handler 机制, 处理从 计数器线程中接收到的消息
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Sent when the count reaches zero: restores the prompt text and colour and
                // re-enables the code button.
                case 0:  // 重新计时
                    getCodeTV.setTextColor(0xFF676767);
                    getCodeTV.setText("获取验证码");
                    getCodeTV.setEnabled(true);
                    break;

                // Sent on every tick above zero: shows the remaining seconds and keeps the button
                // disabled.
                case 1: // 计时间隔
                    getCodeTV.setTextColor(0xFFB3B2B2);
                    getCodeTV.setText(globalOperation+"s后重新获取");
                    getCodeTV.setEnabled(false);
                    break;
            }
        }
    };

    /***
     *
     * 功能:控制计时器开始
     *
     */
    private void startTime() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    updatePlaybackTime();  // 更新时间
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A one-shot delay of 1000 ms. The repetition comes from updatePlaybackTime calling
        // startTime again, each time with a new Timer and task.
        timer.schedule(task, 1000);
    }


    /**
     * 功能: 更新时间,并进行事件的判断和处理
     */
    private void updatePlaybackTime() {
        Log.v(TAG," ---  globalOperation : " + globalOperation);
        // Starting from 60, the first tick gives 59 and shows "59s后重新获取". The sixtieth tick, sixty
        // seconds after the tap, reaches 0, restores the button and ends the chain. The negative
        // branch only stops the chain when the counter was already at zero or below.
        globalOperation--;
        if(globalOperation == 0){
            mHandler.sendEmptyMessage(0);  // 重新计时
            stopTime();
        }else if(globalOperation < 0){
            stopTime();
        }else{
            mHandler.sendEmptyMessage(1);  // 计时间隔
            startTime();
        }
    }

    /**
     * 停止计时器
     */
    private void stopTime(){
        if(timer!=null){
            // Cancelling drops any tick still scheduled on this Timer, so the chain does not
            // continue from it.
            timer.cancel();//退出计时器
        }
        timer = null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending tick when the screen is destroyed, so the countdown does not go on
        // posting updates to it.
        stopTime();
    }
}
