/*
 * Drives a phone-number login screen where the user enters a number, requests a verification code,
 * ticks the agreement checkbox and submits. Both text watchers and the checkbox feed one check
 * that enables the login button. A code request starts a chain of one-second Timer ticks that
 * count globalOperation down and post messages to mHandler, which updates the code button on the
 * UI thread. A successful login stores a timestamp, fetches the worker profile and saves it, then
 * after two seconds posts message 2 so mHandler finishes the activity. The back key is consumed,
 * so Back does not close this screen.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.OrderPopWin;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "ContentValuesLoginActivity";

    /**
     * The bound views are package-private rather than private so the binding class in this package
     * can assign them.
     */
    @BindView(R.id.wd_dl_dl_main_cl)
     ConstraintLayout mainCL;
    @BindView(R.id.wd_dl_register_tv)
     TextView registerTV;
    @BindView(R.id.wd_dl_phonelogin_et)
     EditText phoneLoginET;
    @BindView(R.id.wd_dl_phonecode_et)
     EditText phoneCodeET;
    @BindView(R.id.wd_dl_get_code_tv)
     TextView getCodeTV;
    @BindView(R.id.wd_dl_xieyi_iv)
     ImageView xieyiIV;
    @BindView(R.id.wd_dl_xieyi_tv)
     TextView tvAgreementTx;
    @BindView(R.id.wd_dl_login_tv)
     TextView loginTV;
     /**
      * Mirrors the agreement checkbox; only xieyiIV's click handler toggles it, and the login
      * button needs it true before it is enabled.
      */
     boolean isAgree =  false;
    /**
     * Holds the current countdown Timer; each tick replaces it in startTime and stopTime sets it
     * to null.
     */
    private Timer timer = null;
    private TimerTask task = null;
    /**
     * Seconds left in the code-request countdown; reset to 60 on each request and decremented once
     * per tick on the Timer thread.
     */
    private int globalOperation = 60;

    /**
     * Created during construction on the main thread, so it handles messages there: 0 restores the
     * code button, 1 shows the remaining seconds and disables it, 2 closes the screen. Timer ticks
     * and the post-login delay reach the UI only through these messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int tag = msg.what;
            switch (tag) {
                case 0:
                    getCodeTV.setTextColor(0xff676767);
                    getCodeTV.setText("获取验证码");
                    getCodeTV.setEnabled(true);
                    break;
                case 1:
                    getCodeTV.setTextColor(0xffB3B2B2);
                    // Reads globalOperation when the message is handled, e.g. 59 after the first
                    // tick gives "59s后重新获取".
                    getCodeTV.setText(globalOperation + "s后重新获取");
                    getCodeTV.setEnabled(false);
                    break;
                case 2:
                    LogUtil.msg(TAG,"success finish ");
                    finish();
                    break;
            }
        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        int statusHeith = getStatusBarHeight(this);

        // The register button gets a fixed 60x50 dp box anchored to the top-right corner of the
        // root layout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(this,60), HNUtils.dp2px(this,50));
        layoutParams.rightToRight = mainCL.getId();
        layoutParams.topToTop = mainCL.getId();
        if (statusHeith > 48) {
            layoutParams.setMargins(0, HNUtils.dp2px(this,50), HNUtils.dp2px(this,29), 0);
        } else {
            layoutParams.setMargins(0, HNUtils.dp2px(this,30), HNUtils.dp2px(this,29), 0);
        }
        // Final margins are left 15 dp, right 30 dp, and top set to the status bar height
        // converted to dp plus 25 dp; with a 24 dp status bar the top margin is 49 dp, which keeps
        // the button below the bar that onResume lets content draw under.
        layoutParams.setMargins(HNUtils.dp2px(this,15),HNUtils.dp2px(this,HNUtils.px2dp(this,HNUtils.getStatusHeight(this))+25), HNUtils.dp2px(this,30),0);
        // 10 dp padding on every side enlarges the touch area inside the fixed box.
        registerTV.setPadding(HNUtils.dp2px(this,10),HNUtils.dp2px(this,10),HNUtils.dp2px(this,10),HNUtils.dp2px(this,10));
        registerTV.setLayoutParams(layoutParams);
        setupUI();
    }




    /**
     * Validates the number, starts the countdown, then requests a code by GET with the number in
     * the query string.
     */
    private void getSendMsgHttp(){
         // Accepts exactly 11 digits: one of the listed two-digit prefixes beginning with 1, then
         // eight digits; e.g. 13812345678 passes and 12012345678 fails.
         if(!HNUtils.isMatch("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$",phoneLoginET.getText().toString())) {
             showCenterPureTextToast("手机号输入不符合规范");
             return;
         }
        // The countdown starts before the request and runs whether or not the request succeeds; a
        // failure is only logged.
        globalOperation = 60;
        startTime();
        String url = "https://api.example/hgjzapp/hgjz/register/sendMsg?mobile="+phoneLoginET.getText().toString();
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG,"value = "+value);
            }

            @Override
            public void success(byte[] result, String value) throws Exception {
                LogUtil.msg(TAG,"success url = "+url+" value = "+value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                // Only a "200" code shows the success toast; any other code produces no message.
                if("200".equals(baseHttpBean.getCode())){
                    showCenterPureTextToast("验证码获取成功");
                }
            }
        });
    }


    /**
     * Wires every listener and builds the agreement text; onCreate calls it after ButterKnife.bind
     * because it dereferences the bound views.
     */
    private void setupUI(){
        mainCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HNUtils.closeKeybaord(phoneLoginET,LoginActivity.this);
                HNUtils.closeKeybaord(phoneCodeET,LoginActivity.this);
            }
        });

        registerTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when HNUtils.isFastDoubleClick reports a quick repeat tap.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this,RegisterActivity.class);
                startActivity(intent);
            }
        });

        phoneLoginET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields re-run the login-button check after every edit.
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



        getCodeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                HNUtils.closeKeybaord(phoneLoginET,LoginActivity.this);
                HNUtils.closeKeybaord(phoneCodeET,LoginActivity.this);
                // The code button is disabled only by the first countdown tick, one second after
                // this call.
                getSendMsgHttp();
            }
        });

        xieyiIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // Flips the flag and swaps the icon to match, then re-checks the login button,
                // since agreement is one of its conditions.
                isAgree =!isAgree;
                if(isAgree) {
                    xieyiIV.setImageResource(R.mipmap.px_gouxuanxuanzhong);
                }else {
                    xieyiIV.setImageResource(R.mipmap.px_weixuanzhong);
                }
                HNUtils.closeKeybaord(phoneLoginET,LoginActivity.this);
                HNUtils.closeKeybaord(phoneCodeET,LoginActivity.this);
                myPhoneNumberTextFieldEditChange();
            }
        });



        // Builds the agreement line from the lead text, then the bracketed app name with the
        // user-agreement title, then the joining word, then the bracketed app name with the
        // privacy-policy title. Each bracketed part gets its own colored, clickable span.
        String stringULeft= "《";
        String stringURight="用户协议》";
        String stringPLeft= "《";
        String stringPRight="隐私政策》";
        String stringUCenter =  stringULeft+ HNUtils.getAppNameOriginal(this)+stringURight;
        String stringPCenter =  stringPLeft+ HNUtils.getAppNameOriginal(this)+stringPRight;

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        String string = "打勾表示您已阅读并同意以下协议";
        stringBuilder.append(string);

        SpannableString builderU = new SpannableString(stringUCenter);
        // A tap opens a popup centered over the screen, titled with the document name and loading
        // its page; the popup's close image dismisses it.
        builderU.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                OrderPopWin popWin = new OrderPopWin(LoginActivity.this, "用户协议", "http://203.0.113.10:8082/img/app/yonghuxieyi.html");
                popWin.showAtLocation(xieyiIV, Gravity.CENTER,0,0);
                popWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWin.dismiss();
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // Removes the default link underline; the ForegroundColorSpan applied next
                // supplies the color instead.
                textPaint.setUnderlineText(false);
            }
        },0,stringUCenter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builderU.setSpan(new ForegroundColorSpan(0xff4F80FF), 0, stringUCenter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.append(builderU);
        String strCen = "以及";
        stringBuilder.append(strCen);

        SpannableString builderP = new SpannableString(stringPCenter);
        builderP.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                OrderPopWin popWin = new OrderPopWin(LoginActivity.this, "隐私政策", "http://203.0.113.10:8082/img/app/yinsizhengce.html");
                popWin.showAtLocation(xieyiIV, Gravity.CENTER,0,0);
                popWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWin.dismiss();
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        },0,stringPCenter.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builderP.setSpan(new ForegroundColorSpan(0xff4F80FF), 0, stringPCenter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        stringBuilder.append(builderP);

        tvAgreementTx.setText(stringBuilder);
        tvAgreementTx.setLineSpacing(0,1.1f);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvAgreementTx.setMovementMethod(LinkMovementMethod.getInstance());





        // The number is checked again here because any non-empty text enables the button; the code
        // field is sent unchecked as serial.
        loginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HNUtils.closeKeybaord(phoneLoginET,LoginActivity.this);
                HNUtils.closeKeybaord(phoneCodeET,LoginActivity.this);
                String phoneTx = phoneLoginET.getText().toString();
                if(!HNUtils.isMatch("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$",phoneTx)) {
                    showCenterPureTextToast("手机号输入不符合规范");
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("mobile", phoneTx);
                map.put("serial", phoneCodeET.getText().toString());
                YHttp.create().post("https://api.example/hgjzapp/hgjz/register/appLogin",map ,new YHttpListener() {
                    @Override
                    public void success(byte[] result, String value) throws Exception {
                        Gson gson = new Gson();
                        BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                        if ("200".equals(baseHttpBean.getCode())) {
                            // The formatted login time is saved under SP_LongTimeNoLogin before
                            // the profile fetch starts, so it is stored even if that fetch fails.
                            SharePreferenceUtil.setValue(LoginActivity.this,"SP_LongTimeNoLogin",HNUtils.getThisTime("yyyy-MM-dd HH:mm:ss"));
                            showCenterPureTextToast("登录成功");
                            getGetAppWorkerMsgHttp();
                        } else {
                            // For non-200 responses, the toast shows the server's msg text.
                            showCenterPureTextToast(baseHttpBean.getMsg());
                        }
                    }

                    @Override
                    public void fail(String value) {
                        LogUtil.msg(TAG,"fail value = "+value);
                        showCenterPureTextToast("请求失败!");
                    }
                });
            }
        });
    }

    /**
     * Fetches the worker profile for the typed number, normalizes it and saves it under
     * SP_UserInfo, then schedules the screen to close.
     */
    private void getGetAppWorkerMsgHttp(){
        String getAppWorkerMsgUrl = "https://api.example/hgjzapp/hgjz/worker/getAppWorkerMsg?mobile="+phoneLoginET.getText().toString();
        YHttp.create().get(getAppWorkerMsgUrl, new YHttpListener() {
            @Override
            public void fail(String value) {
                // A failed profile fetch is only logged; the screen stays open even though login
                // succeeded.
                LogUtil.msg(TAG,"value = "+value);
            }

            @Override
            public void success(byte[] result, String value) throws Exception {
                LogUtil.msg(TAG,"success url = "+getAppWorkerMsgUrl+" value = "+value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if("200".equals(baseHttpBean.getCode())){
                    // data is written back to JSON and parsed again as HZUserInfoBean, which
                    // converts whatever type BaseHttpBean holds it as.
                    HZUserInfoBean hzUserInfoBean = gson.fromJson(gson.toJson(baseHttpBean.getData()),HZUserInfoBean.class);
                    // Each id field passes through getNullToString before saving; a zero-length
                    // phone falls back to the number typed on this screen.
                    hzUserInfoBean.setWorkerId(HNUtils.getNullToString(hzUserInfoBean.getWorkerId()));
                    hzUserInfoBean.setUid(HNUtils.getNullToString(hzUserInfoBean.getUid()));
                    hzUserInfoBean.setPhone(HNUtils.getNullToString(hzUserInfoBean.getPhone()).length()==0?phoneLoginET.getText().toString():HNUtils.getNullToString(hzUserInfoBean.getPhone()));
                    hzUserInfoBean.setOpenid(HNUtils.getNullToString(hzUserInfoBean.getOpenid()));
                    hzUserInfoBean.setUnionid(HNUtils.getNullToString(hzUserInfoBean.getUnionid()));
                    LogUtil.msg(TAG,"success hzUserInfoBean "+hzUserInfoBean.toString());
                    SharePreferenceUtil.setBean(LoginActivity.this,"SP_UserInfo",hzUserInfoBean);

                    // Waits 2000 ms after saving, then sends message 2 so mHandler calls finish.
                    new Handler().postDelayed(new Runnable(){
                        @Override
                        public void run() {
                            LogUtil.msg(TAG,"success sendEmptyMessage ");
                            mHandler.sendEmptyMessage(2);
                        }
                    }, 2000);

                }
            }
        });
    }


    /**
     * Enables the login button only when both fields are non-empty and isAgree is true; e.g. with
     * the number and code filled but the box unticked, the button stays disabled.
     */
    private void myPhoneNumberTextFieldEditChange() {
        String phoneTx = phoneLoginET.getText().toString();
        String codeTx = phoneCodeET.getText().toString();
        if (phoneTx.length() > 0 && codeTx.length()>0 && isAgree) {
            loginTV.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
            loginTV.setTextColor(Color.WHITE);
            loginTV.setEnabled(true);

        } else {
            // Color.argb with float arguments needs API 26, so older versions skip the disabled
            // styling and change only the enabled state.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                loginTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                loginTV.setTextColor(Color.argb(1f, 1f, 1f, 1f));
            }
            loginTV.setEnabled(false);
        }
    }


    /**
     * 启动验证码倒计时，每秒更新一次
     */
    private void startTime() {
        // Each call makes a fresh Timer with a single task one second out, and updatePlaybackTime
        // calls back here for the next tick. The countdown is therefore a chain of one-shot
        // timers, not a repeating schedule.
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    // Runs on the Timer's background thread, so updatePlaybackTime reaches views
                    // only through mHandler.
                    updatePlaybackTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        timer.schedule(task, 1000);
    }

    /**
     * Decrements the counter, then routes on the result: 0 restores the button and stops, a
     * positive value updates the label and schedules the next tick, a negative value just stops.
     * Starting from 60, ticks one to 59 show 59 down to 1, and the sixtieth tick resets the
     * button.
     */
    private void updatePlaybackTime() {
        Log.v(TAG," --- " + " globalOperation : " + globalOperation);
        globalOperation--;
        if (globalOperation == 0) {
            mHandler.sendEmptyMessage(0);
            stopTime();
        } else if (globalOperation < 0) {
            stopTime();
        } else {
            mHandler.sendEmptyMessage(1);
            startTime();
        }
    }



    /**
     * The null check lets this run when no countdown is active, as it may from onDestroy.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later tick posts to mHandler after the screen is destroyed.
        stopTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On API 21 and later, content draws under a transparent status bar; on API 19 and 20 a
        // translucent bar is used instead. The register button's top margin from onCreate accounts
        // for this overlap.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }






    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so Back does not close the login screen; other keys keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



}
