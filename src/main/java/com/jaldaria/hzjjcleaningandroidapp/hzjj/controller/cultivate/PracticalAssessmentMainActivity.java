/*
 * Shows the practical-assessment screen, whose single button both reflects and changes the
 * worker's application state through two GET requests keyed by the login token. onCreate binds the
 * views and then calls getTheDataReturnedAfterLogin, which is the only call here before token is
 * read into the query URL. The query response sets the button's first state: code "200" or a
 * network failure leaves it enabled as "申请考核", "50001" shows the server message and closes the
 * screen two seconds later, and any other code disables it as "已申请". Tapping the enabled button
 * sends the apply request, whose response is split the same three ways.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

public class PracticalAssessmentMainActivity extends BaseActivity {

    /**
     * The only view this activity touches; its enabled flag decides whether the click listener
     * below can fire at all, since a disabled view receives no clicks.
     */
    @BindView(R.id.px_sckh_apply_assessment_textview)
    TextView assessmentTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practical_assessment_main);

        // Must run before any callback or listener below uses assessmentTV, which stays null until
        // bound.
        ButterKnife.bind(this);
        setNavTitle(this, "实操考核", ycWhite, true, true);
        // Fills token, which both URLs append as workerId, so it has to run before either URL
        // string is built.
        getTheDataReturnedAfterLogin();

        String url = "https://www.cleaning-service.example/hgjzapp/hgjz/question/queryActualCheck?workerId=" + token;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                // A failed query leaves the button clickable, so the user can still apply without
                // knowing the current state.
                LogUtil.msg("ContentValues", "value = "+value);
                assessmentTV.setText("申请考核");
                assessmentTV.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
                assessmentTV.setTextColor(Color.WHITE);
                assessmentTV.setEnabled(true);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success url = "+url +" value = "+value);
                // The comparisons are written as "200".equals(...) so a missing code does not
                // throw; a null code matches neither constant and falls into the final else,
                // disabling the button.
                BaseHttpBean baseHttpBean = new Gson().fromJson(value,BaseHttpBean.class);
                if("200".equals(baseHttpBean.getCode())){
                    assessmentTV.setText("申请考核");
                    assessmentTV.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
                    assessmentTV.setTextColor(Color.WHITE);
                    assessmentTV.setEnabled(true);

                }else if("50001".equals(baseHttpBean.getCode())){
                    showCenterPureTextToast(baseHttpBean.getMsg());

                    // A Handler made with no Looper uses the current thread's Looper; the 2000 ms
                    // delay leaves the toast on screen before finish() closes the activity.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    };
                    handler.postDelayed(runnable, 2000);

                }else {
                    // Any code other than "200" or "50001" counts as already applied, and
                    // disabling the button stops a second apply request.
                    assessmentTV.setText("已申请");
                    // Color.argb with float arguments exists only from API 26, hence the guards;
                    // all four components at 1.0 give opaque white. Below API 26 only the text and
                    // enabled state change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        assessmentTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        assessmentTV.setTextColor(Color.argb(1.0F,1.0F,1.0F,1.0F));
                    }
                    assessmentTV.setEnabled(false);


                }
            }
        });

        assessmentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When HNUtils.isFastDoubleClick() reports true the tap is dropped, so a rapid
                // repeat does not send a second apply request.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // Shadows the outer url; the two endpoints differ only in their last path segment,
                // and both take token as workerId.
                String url = "https://www.cleaning-service.example/hgjzapp/hgjz/question/actualCheck?workerId=" + token;
                YHttp.create().get(url, new YHttpListener() {
                    @Override
                    public void fail(String value) {
                        // A failed apply request is only logged, and the button stays enabled so
                        // the user can tap again.
                        LogUtil.msg("ContentValues", "value = " + value);
                    }

                    @Override
                    public void success(byte[] data, String value) throws Exception {
                        LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                        BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                        // On "200" the server message is shown and the button switches to the same
                        // disabled "已申请" state the query uses.
                        if ("200".equals(baseHttpBean.getCode())) {
                            showCenterPureTextToast(baseHttpBean.getMsg());
                            assessmentTV.setText("已申请");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                assessmentTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                assessmentTV.setTextColor(Color.argb(1.0F, 1.0F, 1.0F, 1.0F));
                            }
                            assessmentTV.setEnabled(false);

                        } else if ("50001".equals(baseHttpBean.getCode())) {
                            showCenterPureTextToast(baseHttpBean.getMsg());

                            Handler handler = new Handler();
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            };
                            handler.postDelayed(runnable, 2000);

                        } else {
                            // Every other code also shows the message and disables the button, so
                            // after any response except "50001" the button cannot be tapped again.
                            showCenterPureTextToast(baseHttpBean.getMsg());
                            assessmentTV.setText("已申请");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                assessmentTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                assessmentTV.setTextColor(Color.argb(1.0F, 1.0F, 1.0F, 1.0F));
                            }
                            assessmentTV.setEnabled(false);


                        }
                    }
                });
            }
        });
    }

}
