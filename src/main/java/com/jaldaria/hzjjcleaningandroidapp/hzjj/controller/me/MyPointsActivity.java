/*
 * Shows a worker's points screen. Each time the screen comes to the front, onResume fetches the
 * point total and task states for the worker id saved in shared preferences, then fills the bound
 * views. Tapping the sign-in label calls the daily sign-in endpoint; on success it locks the
 * label, adds one to the shown total and shows a popup for two seconds. The two task labels share
 * one method: it calls the check-in or tool endpoint and opens order details with the returned
 * data as the order id, or returns result 1212 to the caller and closes. Two panels open the rules
 * and points detail screens.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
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
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.PopWin;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.OrderDetailsActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import org.json.JSONObject;

/**
 * 我的积分
 */
public class MyPointsActivity extends BaseActivity {

    /**
     * Popup created on each successful sign-in and kept in a field so the delayed runnable can
     * dismiss it two seconds later.
     */
    PopWin popWin;

    /**
     * These views are filled by ButterKnife.bind in onCreate, so they are null before that call
     * and after unbinding.
     */
    @BindView(R.id.wd_my_points_zhuyi_cl)  ConstraintLayout zhuyiConstraintLayout; //注意：

    @BindView(R.id.wd_my_points_number_tv) TextView pointsNumberText; //积分数字

    @BindView(R.id.wd_my_points_available_points_cl) ConstraintLayout availablePointsConstraintLayout; //可用积分

    @BindView(R.id.wd_my_points_jfrw_i_right_tv)   TextView signInText;          //签到
    @BindView(R.id.wd_my_points_jfrw_ii_right_tv)  TextView checkInAtHomeText;   //到家打卡
    @BindView(R.id.wd_my_points_jfrw_iii_right_tv) TextView toolPhotographyText; //工具拍照
    /**
     * Only this task label gets no click listener; it is only written to by the points fetch.
     */
    @BindView(R.id.wd_my_points_jfrw_iiii_right_tv) TextView harvestPositiveReviewsText; //获取好评

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);

        // Must run after setContentView, because binding searches the inflated layout, and before
        // the listeners below, which dereference the bound fields.
        ButterKnife.bind(this);

        setNavTitle(this, "我的积分", ycWhite, true, true);


        zhuyiConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //跳转注意控制器
                Intent intent = new Intent(MyPointsActivity.this, PointsRuleActivity.class);
                startActivity(intent);
            }
        });

        availablePointsConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //跳转积分详情控制器
                Intent intent = new Intent(MyPointsActivity.this, PointsDetailsActivity.class);
                startActivity(intent);
            }
        });

        //点击正在签到按钮
        signInText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The label text acts as the signed state: it must match exactly the text set in
                // the unsigned branch of getIntegralGetFunc, or a tap never starts the sign-in
                // request.
                if(signInText.getText().toString().equals("立即签到")){
                    //点击签到
                    getSignEveryDayFunc();
                }
                else{
                    // A disabled view gets no clicks, so this branch is reached only while the
                    // label is enabled but holds some other text.
                    showCenterPureTextToast("今日已签到！");
                }
            }
        });

        //点击去完成
        checkInAtHomeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag 0 selects the check-in endpoint. Tag 1 selects the tool endpoint, and any
                // other value also falls back to check-in.
                getGoSignFunc(0);
            }
        });

        //工具拍照
        toolPhotographyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGoSignFunc(1);
            }
        });

    }




    //到家打卡 goSign?workerId
    public void getGoSignFunc(int tag) {

        // Assumes a user bean was saved under this key; its worker id goes unencoded into the
        // query string of every request here.
        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(MyPointsActivity.this,
                "SP_UserInfo");

        String url = "https://api.cleaning-service.example/hgjzapp/hgjz/worker/goSign?workerId=" +
                userInfo.getWorkerId();

        if(tag == 1){
           url = "https://api.cleaning-service.example/hgjzapp/hgjz/worker/goTool?workerId=" +
                    userInfo.getWorkerId();
        }

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                // A failed request is only logged, so the user sees no feedback.
                LogUtil.msg(TAG, "value = " + value);

            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);

                Gson gson = new Gson();

                BaseHttpBean baseHttpBean =  gson.fromJson(value, BaseHttpBean.class);

                // Comparing from the literal side keeps a missing code from throwing; any code
                // other than "200" takes the no-order path.
                if("200".equals(baseHttpBean.getCode())){

                    // Whatever the data field holds is written back to JSON text, and that text is
                    // carried as the order id.
                    String json = gson.toJson(baseHttpBean.getData());

                    OrderFragmentBean orderBean = new OrderFragmentBean();
                    orderBean.setId(json);

                    Intent intent = new Intent(MyPointsActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("OPF_Data", orderBean);
                    startActivity(intent);
                }
                else {
                    //弹出消息框
                    showCenterPureTextToast("还没有接单哦，去接单吧～");
                    // The no-argument Handler posts to the current thread's looper. The 2000 ms
                    // delay lets the toast show before the screen closes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            //切换到订单控制器
                            Intent intent = new Intent();
                            intent.putExtra("DisplayToSpecifiedController", 0);
                            // Hands result code 1212 and index 0 to whichever activity started
                            // this one for a result, then closes this screen.
                            setResult(1212, intent);
                            finish();

                        }
                    }, 2000);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refreshes the totals on first open and again after
        // returning from any screen opened from here.
        super.onResume();

        //获取数据
        getIntegralGetFunc();

    }

    //获取积分信息 integralGet?workerId
    public void getIntegralGetFunc(){

        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(MyPointsActivity.this,
                "SP_UserInfo");

        String url = "https://api.cleaning-service.example/hgjzapp/hgjz/worker/integralGet?workerId=" +
                userInfo.getWorkerId();

        LogUtil.msg(TAG, "url = " + url);

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);

                // Gson is used only to read the code. The same text is parsed again with org.json
                // below to pull the fields, and getString throws JSONException out of success if a
                // key is missing.
                BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);

                if("200".equals(baseHttpBean.getCode())){
                    //提取数据

                    JSONObject dataJSONObject = new JSONObject(value);
                    JSONObject carJSONObject = dataJSONObject.getJSONObject("data");

                    String score = HNUtils.getNullToString(carJSONObject.getString("score"));
                    String sign = HNUtils.getNullToString(carJSONObject.getString("sign"));
                    String signPic = HNUtils.getNullToString(carJSONObject.getString("signPic"));
                    String toolPic = HNUtils.getNullToString(carJSONObject.getString("toolPic"));
                    String goodEva = HNUtils.getNullToString(carJSONObject.getString("goodEva"));


                    pointsNumberText.setText(score); //积分

                    //签到
                    if("1".equals(sign)){
                        signInText.setText("已签到");
                        // Color.argb with float arguments exists only from API 26. Below that, the
                        // label keeps its previous background and colour.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            signInText.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // All four components at 1.0f give opaque white, the same colour the
                            // unsigned branch sets.
                            signInText.setTextColor(Color.argb(1.0f,1.0f,1.0f,1.0f));
                        }
                        // Disabling the label stops further taps from reaching its click listener.
                        signInText.setEnabled(false);
                    }
                    else {
                        signInText.setText("立即签到");
                        signInText.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
                        signInText.setTextColor(Color.WHITE);
                        signInText.setEnabled(true);
                    }

                    //到家打卡
                    if("0".equals(signPic)){
                        checkInAtHomeText.setText("去完成");
                    }
                    else {
                        checkInAtHomeText.setText("已完成("+signPic+")");
                    }

                    //工具拍照
                    if("0".equals(toolPic)){
                        toolPhotographyText.setText("去完成");
                    }
                    else {
                        toolPhotographyText.setText("已完成("+toolPic+")");
                    }

                    //获得好评
                    if("0".equals(goodEva)){
                        harvestPositiveReviewsText.setText("未获得");

                    }
                    else {
                        harvestPositiveReviewsText.setText("已获得("+goodEva+")");
                    }

                }
                else {
                    // A non-200 reply shows the server's message and leaves the views unchanged.
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }

    //签到 signEveryDay?workerId
    public void getSignEveryDayFunc(){

        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(MyPointsActivity.this,
                "SP_UserInfo");

        String url = "https://api.cleaning-service.example/hgjzapp/hgjz/worker/signEveryDay?workerId=" +
                userInfo.getWorkerId();

        LogUtil.msg(TAG, "url = " + url);

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);

                BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);

                if("200".equals(baseHttpBean.getCode())){

                    // These steps mirror the signed branch of getIntegralGetFunc, so both paths
                    // leave the label in the same state.
                    signInText.setText("已签到");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        signInText.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        signInText.setTextColor(Color.argb(1.0f,1.0f,1.0f,1.0f));
                    }
                    signInText.setEnabled(false);

                    //签到成功后积分+1
                    String cont =  pointsNumberText.getText().toString();
                    int sursCont = Integer.parseInt(cont);
                    pointsNumberText.setText((sursCont + 1)+"");

                    //显示签到成功
                    popWin = new PopWin(MyPointsActivity.this, "积分+1");
                    popWin.showAtLocation(signInText, Gravity.CENTER,0,0);

                    //两秒后关闭提示
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            popWin.dismiss();

                        }
                    }, 2000);

                }
                else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }
}
