/*
 * Shows one mall order fetched from the server and, while it is unpaid, lets the worker apply
 * points and pay through a WeChat mini program. Every onResume re-reads the launch extras and
 * requests the order detail. On success the list, address and order entity are replaced and
 * setupUI fills every view and wires the switch and buttons. The points switch, the points fetch
 * and the two total-label builders share totalAllMoney, totalPrice and totalPreferentialPrice, and
 * the submit request sends whatever values they last left. Payment runs from the submit request to
 * the mini program launch, then through an EventBus event to onResp, which asks the server to
 * change the order status and reopens this screen.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城购物车提交订单
 */
public class MyCartSubmitOrderActivity extends BaseActivity {
    
    /**
     * Holds the product thumbnails that setupUI adds one per order item, placed side by side by
     * left margin rather than by chained constraints.
     */
    @BindView(R.id.wd_my_cart_submit_order_hzsc_cl)
    ConstraintLayout constraintLayout;//拼接图片布局
    @BindView(R.id.wd_my_cart_submit_order_hzsc_number_tv)
    TextView hzscNumberText;//共几件文本
    @BindView(R.id.wd_my_cart_submit_order_address_tv)
    TextView addressText;//收货信息地址
    @BindView(R.id.wd_my_cart_submit_order_phone_tv)
    TextView phoneText;
    @BindView(R.id.wd_my_cart_submit_order_freight_tv)
    TextView freightText;//运费
    @BindView(R.id.wd_my_cart_submit_order_point_tv)
    TextView pointText;//积分
    @BindView(R.id.wd_my_cart_submit_order_point_switch)
    Switch pointSwitch;//开关
    @BindView(R.id.wd_my_cart_submit_order_notes_number_tv)
    TextView notesNumberText;//备注
    @BindView(R.id.wd_my_cart_submit_order_status_iv)
    ImageView orderStatusImageView;//订单状态
    @BindView(R.id.wd_my_cart_submit_order_status_tv)
    TextView orderStatusText;
    @BindView(R.id.wd_my_cart_submit_order_product_has_been_ordered_tv)
    TextView productHasBeenOrderedText;//商品已下单
    @BindView(R.id.wd_my_cart_submit_order_bottom_total_tv)
    TextView totalText;//总金额
    @BindView(R.id.wd_my_cart_submit_order_bottom_right_tv)
    TextView submitText;//提交订单文本
    @BindView(R.id.wd_my_cart_submit_order_another_order_tv)
    TextView anotherOrderText;//再来一单
    @BindView(R.id.wd_my_cart_submit_order_delete_order_tv)
    TextView deleteOrderText;//删除订单文本
    
    /**
     * Starts as the launch extra but is replaced by the server's item list once the detail request
     * succeeds; the reorder and status-change paths pass it on as an extra.
     */
    private ArrayList<MallFragmentBean> array = new ArrayList<>();//传递数据列表容器
    /**
     * The order total that drives the freight rule and every points calculation; the order
     * entity's price from the detail response overrides the launch extra.
     */
    private float totalAllMoney = 0.00f;//总金额
    /**
     * The payable amount last written by one of the two total-label builders, sent as totalPrice
     * when the order is submitted.
     */
    private float totalPrice = 0.00f;//传递价钱值
    /**
     * Holds the points deduction in yuan once the switch or the points fetch has run; it is zero
     * after the switch is turned off and is sent as reductionPrice.
     */
    private float totalPreferentialPrice = 0.00f;//总优惠价钱
    private List<OrderFragmentBean> addressArray = new ArrayList<>();
    private OrderFragmentBean addressModel = new OrderFragmentBean();//收货地址实体
    /**
     * Order entity from the detail response; its status string ("0" to "3") decides which bottom
     * buttons, label layout and status icon are shown.
     */
    private MallFragmentBean toolOrderEntityModel = new MallFragmentBean();
    /**
     * Comes from a launch extra and can be set to true by a 50002 submit response; while false the
     * switch stays disabled and points are not fetched.
     */
    private boolean pointsDeductionEnabled = false;//判断能否开启使用积分开关
    /**
     * Compared against "1" to choose between simply finishing and opening MallRootActivity when
     * leaving; a missing extra gives null, which takes the MallRootActivity branch.
     */
    private String vcType = "0";//外观类型（默认0）
    private String orderId = "";
    /**
     * Set only by getCountPersonalFunc; the switch listener reads its score, so the points fetch
     * has to have completed before the switch is toggled.
     */
    private MeBean mModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cart_submit_order);
        ButterKnife.bind(this);
        setNavTitle(this,"确认订单",ycWhite, true, true);
        if (navLeftImageView != null) {
            // Back navigation goes through vcType: "1" just closes this screen, any other value
            // (including null) opens the mall root with no transition animation and then closes.
            navLeftImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("1".equals(vcType)){
                        finish();
                    }else {
                        startActivity(new Intent(MyCartSubmitOrderActivity.this, MallRootActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    }
                }
            });
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Back in front: WeChat has answered (WXEntryActivity opens over this screen) or won't.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Extras are read again on every resume, so values changed in memory (such as an enabled
        // points switch) are reset to what the launching intent carried.
        totalAllMoney = getIntent().getFloatExtra("MyCartSubmissionActivity_totalAllMoney",0.00f);//传递进来的总金额
        array = (ArrayList<MallFragmentBean>)getIntent().getSerializableExtra("MyCartSubmissionActivity_array");
        vcType = getIntent().getStringExtra("MyCartSubmissionActivity_vcType");//外观类型
        orderId = getIntent().getStringExtra("MyCartSubmissionActivity_orderId");
        pointsDeductionEnabled = getIntent().getBooleanExtra("MyCartSubmissionActivity_fzzzt", false);
        getTheDataReturnedAfterLogin();//登录后返回的数据
        // The detail request runs on every resume, so returning from WeChat refreshes the status
        // shown.
        getGetToolOrderDetailFunc();
    }
    
    /**获取商城订单详情*/
    private void getGetToolOrderDetailFunc() {
        String url =  "https://www.cleaning-app.example/hgjzapp/hgjz/toolMall/getToolOrderDetail?workerId=" + token + "&id=" + orderId;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] result, String str) throws Exception {
                LogUtil.msg(TAG, "success value = " + str);
                Gson gson = new Gson();
                BaseHttpBean baseBaseHttpBean = gson.fromJson(str, BaseHttpBean.class);
                // Any code other than "200" leaves the previous data and views untouched; nothing
                // is shown to the user.
                if ("200".equals(baseBaseHttpBean.getCode())) {
                    JSONObject json = new JSONObject(str);
                    JSONObject dataListJson = json.getJSONObject("data");
                    //list
                    array = new Gson().fromJson(dataListJson.getString("list"), new TypeToken<List<MallFragmentBean>>(){}.getType());
                    //收货地址
                    addressModel =  gson.fromJson(dataListJson.getString("addressEntity"), OrderFragmentBean.class);
                    //获取商城订单详情
                    toolOrderEntityModel =  gson.fromJson(dataListJson.getString("toolOrderEntity"), MallFragmentBean.class);
                    // The server price replaces the total passed in, so all later totals and
                    // freight decisions use the server value.
                    totalAllMoney = Float.valueOf(toolOrderEntityModel.getPrice());
                    //设置控件属性
                    setupUI();
                }
            }
            
            @Override
            public void fail(String str) {
                LogUtil.msg(TAG, "value = " + str);
            }
        });
    }
    
    /**
     * 设置控件属性
     */
    private void setupUI(){
        // Thumbnails are 108dp squares 14dp apart: item i gets a left margin of (108 + 14) × i dp,
        // so the third item (i = 2) starts at 244dp.
        for (int i = 0; i < array.toArray().length; i++){
            RoundedImageView roundedImageView = new RoundedImageView(this);
            roundedImageView.setCornerRadius(HNUtils.dp2px(this, 14));
            MallFragmentBean bean = array.get(i);
            LogUtil.msg(TAG, "orderBean = " + bean);
            //判空处理
            if (bean != null && HNUtils.getNullToString(bean.getPicUrl()).length() > 0) {
                //设置商品图片
                Glide.with(MyCartSubmitOrderActivity.this).load(bean.getPicUrl())
                        .error(R.drawable.app_place_holder)
                        .into(roundedImageView);
            }else {
                roundedImageView.setImageResource(R.drawable.app_place_holder);
            }
            int width = HNUtils.dp2px(this, 108);
            int widthSuffix = HNUtils.dp2px(this, 14);//距离
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(width,width);
            params.topMargin = 0;
            params.leftMargin = (width + widthSuffix)  * i;
            params.leftToLeft = constraintLayout.getId();
            params.topToTop = constraintLayout.getId();
            roundedImageView.setLayoutParams(params);
            constraintLayout.addView(roundedImageView);
        }

        hzscNumberText.setText("共" + array.toArray().length + "件");

        // The text is two lines, "收货人：" + name, then a newline and "收货地址：" + region + address; the
        // span offsets below depend on these exact label lengths.
        addressText.setText("收货人：" + addressModel.getUserName() + "\n收货地址：" + addressModel.getRegion() + addressModel.getAddress());
        SpannableString styledText = new SpannableString(addressText.getText().toString());
        // Bold covers the 4-character label plus the name; with a 2-character name that is indices
        // 0 to 6.
        styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, 4 + addressModel.getUserName().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Starts after the newline at 5 + name length and ends at 10 + name + region + address
        // lengths, which is the end of the whole string (4 + 1 + 5 label and newline characters
        // plus the three values).
        styledText.setSpan(new RelativeSizeSpan(0.85f), 5 + addressModel.getUserName().length(), 10 + addressModel.getUserName().length() + addressModel.getRegion().length() + addressModel.getAddress().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 5 + addressModel.getUserName().length(), 10 + addressModel.getUserName().length() + addressModel.getRegion().length() + addressModel.getAddress().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addressText.setText(styledText);

        phoneText.setText(addressModel.getMobile());
        // Freight is decided from the item sum (price × quantity per item), skipping null beans;
        // for example 2 × 25 = 50 is under 60, so "¥ 6" is shown, while the total labels below
        // apply their own freight test to totalAllMoney.
        float totalMoney = 0.00f;
        for (int i = 0; i < array.toArray().length; i++){
            MallFragmentBean bean = array.get(i);
            if (bean != null){
                totalMoney += Float.valueOf(bean.getToolPrice()) * Float.valueOf(bean.getNumber());
            }
        }
        if (totalMoney >= 60.00f){
            freightText.setText("¥ 0.00");
        }else {
            freightText.setText("¥ 6");
        }

        // Only statuses "0" to "3" are handled; any other value leaves the status text and icon as
        // they were in the layout or a previous run.
        if ("0".equals(toolOrderEntityModel.getStatus())){
            orderStatusText.setText("待支付");
            orderStatusImageView.setImageResource(R.mipmap.sc_daizhifu);
        }else if ("1".equals(toolOrderEntityModel.getStatus())){
            orderStatusText.setText("待发货");
            orderStatusImageView.setImageResource(R.mipmap.sc_daifahuo);
        }else if ("2".equals(toolOrderEntityModel.getStatus())){
            orderStatusText.setText("已发货");
            orderStatusImageView.setImageResource(R.mipmap.sc_yifahuo);
        }else if ("3".equals(toolOrderEntityModel.getStatus())){
            orderStatusText.setText("已完成");
            orderStatusImageView.setImageResource(R.mipmap.sc_yiwancheng);
        }

        String createTime = toolOrderEntityModel.getCreateTime();
        // Turns an ISO-style timestamp such as 2000-01-01T10:00 into a space-separated one for
        // display.
        if (createTime.contains("T")){
            createTime = createTime.replace("T", " ");
        }
        String text = "【已下单】商品已下单\n   " + createTime;
        SpannableString styledText1 = new SpannableString(text);
        // The first line "【已下单】商品已下单" is 10 characters, so the newline is at 10 and the three
        // spaces are 11 to 13; the smaller grey span runs from 11 to the end of the timestamp at
        // 14 + its length.
        styledText1.setSpan(new RelativeSizeSpan(0.85f), 11, 14 + createTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        styledText1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 11, 14 + createTime.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置粗体文本
        Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);
        // Bold covers indices 0 to 10, exactly the first line.
        styledText1.setSpan(new StyleSpan(boldTypeface.getStyle()), 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        productHasBeenOrderedText.setText(styledText1);

        notesNumberText.setText(HNUtils.getNullToString(toolOrderEntityModel.getRemark()).length() == 0 ? "无" : toolOrderEntityModel.getRemark());

        // Completed orders hide the total and submit text and show reorder and delete instead; for
        // other statuses only unpaid ("0") orders keep the submit text, and the total is
        // start-aligned for unpaid and end-aligned otherwise.
        if ("3".equals(toolOrderEntityModel.getStatus())){//已完成
            totalText.setVisibility(View.INVISIBLE);
            submitText.setVisibility(View.INVISIBLE);
            anotherOrderText.setVisibility(View.VISIBLE);
            deleteOrderText.setVisibility(View.VISIBLE);
            anotherOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitButtonAnotherOrderFunc();//再来一单
                }
            });
            deleteOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteButtonFunc();//删除
                }
            });
        }else {
            totalText.setVisibility(View.VISIBLE);
            anotherOrderText.setVisibility(View.INVISIBLE);
            deleteOrderText.setVisibility(View.INVISIBLE);
            if ("0".equals(toolOrderEntityModel.getStatus())){//待支付
                totalText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                submitText.setVisibility(View.VISIBLE);
            }else {
                totalText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                submitText.setVisibility(View.INVISIBLE);
            }
        }

        // Removing the listener first stops the setChecked calls below from running the points
        // logic, which reads mModel and would overwrite the labels before the points have been
        // fetched.
        pointSwitch.setOnCheckedChangeListener(null);
        // An empty or null reduction price is treated as "0" so the Float parsing below has a
        // number.
        String reductionPriceStr = HNUtils.getNullToString(toolOrderEntityModel.getReductionPrice()).length() != 0 ? toolOrderEntityModel.getReductionPrice() : "0";//当前抵扣金额
        // Points are counted at ten per yuan; a stored reduction of "3.5" means 35 points and
        // ¥3.50.
        float reductionPriceValue = Float.valueOf(reductionPriceStr) * 10;//(当前使用积分数值)
        if (reductionPriceValue > 0){//使用积分抵扣
            pointText.setText("当前使用积分为" + String.format("%.0f", reductionPriceValue) + "，已抵扣" + String.format("%.2f", Float.valueOf(reductionPriceStr)) + "元");
            LogUtil.msg(TAG, "pointText 2= " + pointText.getText().toString());
            ColorStateList curColor = ContextCompat.getColorStateList(this, R.color.white); // 选中或开启时的Switch颜色
            ColorStateList curTrackColor = ContextCompat.getColorStateList(this, R.color.fe5028); // 选中或开启时的轨道颜色
            pointSwitch.setThumbTintList(curColor);//拇指颜色
            pointSwitch.setTrackTintList(curTrackColor);//轨道颜色
            pointSwitch.setChecked(true); //开启
            // The label shows the server total minus the stored deduction, e.g. 80 − 3.5 = 76.50,
            // with 3.50 shown as the discount.
            totalAmountLabelAttributeString(totalAllMoney - Float.valueOf(reductionPriceStr), reductionPriceValue / 10);
        }else {
            pointText.setText("当前未使用积分抵扣");
            ColorStateList curColor = ContextCompat.getColorStateList(this, R.color.white);  // 未选中或关闭时的Switch颜色
            ColorStateList curTrackColor = ContextCompat.getColorStateList(this, R.color.ff9a9a9a);  // 未选中或关闭时的轨道颜色
            pointSwitch.setThumbTintList(curColor);//拇指颜色
            pointSwitch.setTrackTintList(curTrackColor);//轨道颜色
            pointSwitch.setChecked(false); //关闭
            // Here the deduction is zero or less, so in practice this shows the full total with no
            // discount.
            totalAmountLabelAttributeString(totalAllMoney - Float.valueOf(reductionPriceStr), reductionPriceValue / 10);
        }
        LogUtil.msg(TAG, "pointText pointText = " + pointText.getText().toString());
        // When points may be used, the fetch below replaces the label and total just set with a
        // deduction computed from the user's whole balance, without changing the switch's checked
        // state.
        if (pointsDeductionEnabled){
            pointSwitch.setEnabled(true);
            getCountPersonalFunc();
        }else {
            pointSwitch.setEnabled(false);//失效
        }
        /**
         * 积分开关监听器（取消使用积分抵扣再次计算价格）
         */
        pointSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ten points equal one yuan: a score of 250 gives 25.00, and against an 80.00
                // total the remainder is 55.00.
                String score = mModel.getScore();//当前拥有积分数额
                float totalMinusScore = (float)(0.1 * Float.valueOf(score).floatValue());//减去拥有积分
                totalPreferentialPrice = totalAllMoney;
                float totalAfterRefund = totalPreferentialPrice - totalMinusScore;
                if (isChecked) {//开启积分抵扣
                    ColorStateList curColor = ContextCompat.getColorStateList(MyCartSubmitOrderActivity.this, R.color.white); // 选中或开启时的Switch颜色
                    ColorStateList curTrackColor = ContextCompat.getColorStateList(MyCartSubmitOrderActivity.this, R.color.fe5028); // 选中或开启时的轨道颜色
                    pointSwitch.setThumbTintList(curColor);//拇指颜色
                    pointSwitch.setTrackTintList(curTrackColor);//轨道颜色
                    // When the points cover the whole order, e.g. 1000 points (100.00) against
                    // 80.00, the deduction is capped at the order total and the payable amount
                    // becomes 0.
                    if (totalAfterRefund <= 0) {//提示全额积分抵扣
                        String totalStr = String.format("%.2f", totalAllMoney);
                        pointText.setText("当前可用积分为" + score + "，已抵扣" + totalStr + "元");
                        totalMinusScore = totalPreferentialPrice;//全额优惠
                        totalAfterRefund = 0;//已优惠完
                    }else {//提示当前积分优惠多少
                        String totalMinusStr = String.format("%.2f", totalMinusScore);
                        pointText.setText("当前可用积分为" + score + "，已抵扣" + totalMinusStr + "元");
                    }
                    // On, the field holds the deduction that will be sent; off, it is reset to 0
                    // so the submit sends no discount.
                    totalPreferentialPrice = totalMinusScore;
                    totalAmountLabelAttributeString(totalAfterRefund, totalMinusScore);
                }else {
                    ColorStateList curColor = ContextCompat.getColorStateList(MyCartSubmitOrderActivity.this, R.color.white);  // 未选中或关闭时的Switch颜色
                    ColorStateList curTrackColor = ContextCompat.getColorStateList(MyCartSubmitOrderActivity.this, R.color.ff9a9a9a);  // 未选中或关闭时的轨道颜色
                    pointSwitch.setThumbTintList(curColor);//拇指颜色
                    pointSwitch.setTrackTintList(curTrackColor);//轨道颜色
                    // Switched off, the label still reports how much could be deducted, capped at
                    // the order total in the same way as when switched on.
                    if (totalAfterRefund <= 0) {
                        pointText.setText("当前可用积分为" + score + "，可抵扣" + String.format("%.2f", totalAllMoney) + "元");
                    }else {
                        pointText.setText("当前可用积分为" + score + "，可抵扣" + String.format("%.2f", totalMinusScore) + "元");
                    }
                    totalPreferentialPrice = 0;//不使用积分抵扣
                    totalAmountLabelAttributeString(totalAllMoney, 0);
                }
            }
        });
        
        /**
         * 提交订单
         */
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //用户点击“提交订单”时回调此方法
                HashMap<String, Object> paramsMap = new HashMap<>();
                // totalPrice and totalPreferentialPrice are whatever the last label build and
                // points calculation left, so the amounts sent match what is on screen.
                paramsMap.put("workerId", token);//身份标识
                paramsMap.put("id", orderId);
                paramsMap.put("totalPrice", totalPrice);//价钱
                paramsMap.put("reductionPrice", totalPreferentialPrice);//优惠金额
                LogUtil.msg(TAG, "paramsMap = " + paramsMap);
                String applyToolOrderStr = "https://www.cleaning-app.example/hgjzapp/hgjz/toolMall/payToolOrder";
                YHttp.create().post(applyToolOrderStr, paramsMap, new YHttpListener() {
                    @Override
                    public void fail(String str) {
                        LogUtil.msg(TAG, "fail value = " + str);
                        showCenterPureTextToast("请求失败！");
                    }
                    @Override
                    public void success(byte[] result, String str) throws Exception {
                        LogUtil.msg(TAG, "success value = " + str);
                        Gson gson = new Gson();
                        BaseHttpBean baseBaseHttpBean = gson.fromJson(str, BaseHttpBean.class);
                        // The mini program is launched only after the server accepts the amounts;
                        // the path carries the order id so the mini program opens this order.
                        if ("200".equals(baseBaseHttpBean.getCode())){
                            if (isWxAppInstalledAndSupported(MyCartSubmitOrderActivity.this)){
                                IWXAPI api = WXAPIFactory.createWXAPI(MyCartSubmitOrderActivity.this,"YOUR_WECHAT_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = "pageA/order/toolkit?id=" + orderId;
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                // WeChat's reply comes back through WXEntryActivity to onResp, while this screen waits behind WeChat.
                                if (!EventBus.getDefault().isRegistered(MyCartSubmitOrderActivity.this)) EventBus.getDefault().register(MyCartSubmitOrderActivity.this);
                                api.sendReq(req);
                            }else {
                                showCenterPureTextToast("请安装微信后再来支付订单");
                            }
                        }else if ("50002".equals(baseBaseHttpBean.getCode())){//提示服务端返回的信息
                            showCenterPureTextToast(baseBaseHttpBean.getMsg());
                            
                            //允许使用积分并刷新积分数据
                            pointsDeductionEnabled = true;
                            pointSwitch.setEnabled(true);
                            getCountPersonalFunc();
                        }
                    };
                });
            }
        });
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp resp) {
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            String extMsg = launchMiniProgramResp.extMsg;
            // A non-empty extMsg from the mini program is treated as success; an empty or null one
            // only logs.
            if (HNUtils.getNullToString(extMsg).length() > 0){
                //回调成功
                getChangeToolOrderStatusFunc();
            }else {
                LogUtil.msg(TAG, "回调失败 ");
            }
        }
    }
    
    /***
     * 当前微信版本是否支持打开微信小程序
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");//填写自己的
        boolean isWXAppInstalledAndSupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= 0x22000001;
        // When the SDK check fails, the method still returns true if a package named
        // com.tencent.mm is found among installed packages, so a lower API level alone does not
        // block the launch.
        if (!isWXAppInstalledAndSupported){
            /**
             * 检查是否安装了软件包com.tencent.mm(微信)
             */
            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    if (packageInfos.get(i).packageName.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
        return isWXAppInstalledAndSupported;
    }
    
    /**
     * 用户点击“再来一单”时回调此方法
     */
    private void submitButtonAnotherOrderFunc(){
        // Marks every item as selected (the same bean objects, not copies) so the submission
        // screen treats the whole previous order as chosen.
        ArrayList<MallFragmentBean> arrayNew = new ArrayList<>();
        for (int i = 0; i < array.toArray().length; i++) {
            MallFragmentBean bean = array.get(i);
            bean.setSelectFlag(true);
            arrayNew.add(bean);
        }
        array = arrayNew;
        Intent intent = new Intent(this, MyCartSubmissionActivity.class);
        // Uses the extra keys of MyCartSubmissionActivity, not the ones this screen reads, and
        // passes the server total as that screen's starting total.
        intent.putExtra("SCShoppingCart_Data", array);
        intent.putExtra("SCShoppingCart_TotalAllMoney", totalAllMoney);
        startActivity(intent);
    }
    
    /**
     * 删除
     */
    private void deleteButtonFunc(){
        // The worker id comes from the user info bean in SharedPreferences rather than the token
        // field used by the detail and points requests.
        String url =  "https://www.cleaning-app.example/hgjzapp/hgjz/toolMall/deleteToolOrder?workerId=" + ((HZUserInfoBean) SharePreferenceUtil.getBean(this, "SP_UserInfo")).getWorkerId() + "&id=" + orderId;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] result, String str) {
                LogUtil.msg(TAG, "success value = " + str + " url = " + url);
                Gson gson = new Gson();
                BaseHttpBean baseBaseHttpBean = gson.fromJson(str, BaseHttpBean.class);
                if ("200".equals(baseBaseHttpBean.getCode())) {
                    showCenterPureTextToast(baseBaseHttpBean.getMsg());
                    // Waits 2000 ms so the success toast can be read, then leaves using the same
                    // vcType rule as the back button.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if ("1".equals(vcType)){
                                finish();
                            }else {
                                startActivity(new Intent(MyCartSubmitOrderActivity.this, MallRootActivity.class));
                                overridePendingTransition(0, 0);
                                finish();
                            }
                        }
                    }, 2 * 1000);
                }else {
                    showCenterPureTextToast(baseBaseHttpBean.getMsg());
                }

            }
            
            @Override
            public void fail(String str) {
                LogUtil.msg(TAG, "value = " + str);
            }
        });
    }
    
    /**
     * 支付成功(修改商城订单状态)
     */
    private void getChangeToolOrderStatusFunc(){
        // Called only from onResp after the mini program reports back; it asks the server to
        // change this order's status.
        String url = "https://www.cleaning-app.example/hgjzapp/hgjz/toolMall/changeToolOrderStatus?workerId=" + ((HZUserInfoBean) SharePreferenceUtil.getBean(this, "SP_UserInfo")).getWorkerId() + "&id=" + orderId;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] result, String str) {
                LogUtil.msg(TAG, "success value = " + str + " url = " + url);
                Gson gson = new Gson();
                BaseHttpBean baseBaseHttpBean = gson.fromJson(str, BaseHttpBean.class);
                if ("200".equals(baseBaseHttpBean.getCode())) {
                    showCenterPureTextToast(baseBaseHttpBean.getMsg());
                    // After 2000 ms this starts a new instance of this screen with the same order
                    // id, type, list and total; the current instance is not finished, and since
                    // the points extra is not passed the new screen starts with the switch
                    // disabled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(MyCartSubmitOrderActivity.this, MyCartSubmitOrderActivity.class);
                            intent.putExtra("MyCartSubmissionActivity_orderId", orderId);
                            intent.putExtra("MyCartSubmissionActivity_vcType", vcType);//外观类型
                            intent.putExtra("MyCartSubmissionActivity_array", array);
                            intent.putExtra("MyCartSubmissionActivity_totalAllMoney", totalAllMoney);
                            startActivity(intent);
                        }
                    }, 2 * 1000);
                }else {
                    showCenterPureTextToast(baseBaseHttpBean.getMsg());
                }

            }
            
            @Override
            public void fail(String str) {
                LogUtil.msg(TAG, "value = " + str);
            }
        });
    }
    
    /**
     * 获取用户积分（刷新使用积分数据）
     */
    private void getCountPersonalFunc() {
        String url = "https://www.cleaning-app.example/hgjzapp/hgjz/SpdBankApi/countPersonal?workerId=" + token;
        LogUtil.msg(TAG, "url = " + url);
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] result, String str) {
                LogUtil.msg(TAG, "CountPersonal success value = " + str);
                Gson gson = new Gson();
                BaseHttpBean baseBaseHttpBean = gson.fromJson(str, BaseHttpBean.class);
                if ("200".equals(baseBaseHttpBean.getCode())) {
                    // The data payload is serialised back to JSON and parsed as MeBean because
                    // getData is not already typed as MeBean.
                    String json = gson.toJson(baseBaseHttpBean.getData());
                    mModel = gson.fromJson(json, MeBean.class);
                    String score;
                    // A null model is treated as zero points, which makes the deduction 0.00 and
                    // leaves the full total payable.
                    if (mModel != null) {
                        score = mModel.getScore();
                    }else {
                        score = "0";
                    }
                    // Uses the same ten-points-per-yuan rule and the same cap at the order total
                    // as the switch listener, and stores the deduction in totalPreferentialPrice.
                    float totalMinusScore = (float)(0.1 * Float.valueOf(score));//减去拥有积分
                    totalPreferentialPrice = totalAllMoney;
                    float totalAfterRefund = totalPreferentialPrice - totalMinusScore;
                    
                    if (totalAfterRefund <= 0) {//提示全额积分抵扣
                        String totalStr = String.format("%.2f", totalAllMoney);
                        pointText.setText("当前可用积分为" + score + "，已抵扣" + totalStr + "元");
                        totalMinusScore = totalPreferentialPrice;//全额优惠
                        totalAfterRefund = 0;//已优惠完
                    }else {//提示当前积分优惠多少
                        String totalMinusStr = String.format("%.2f", totalMinusScore);
                        pointText.setText("当前可用积分为" + score + "，已抵扣" + totalMinusStr + "元");
                    }
                    totalPreferentialPrice = totalMinusScore;
                    totalAmountLabelAttributeString(totalAfterRefund, totalMinusScore);
                }
            }
            
            @Override
            public void fail(String str) {
                LogUtil.msg(TAG, "CountPersonal value = " + str);
            }
        });
    }
    
    /**
     * 待支付时的总金额文本属性字符串
     */
    private void totalAmountLabelAttributeString(float totalMoney, float discountedPrice){
        // Only unpaid orders get the payable label built from the given amount; every other status
        // ignores both arguments and shows the server's paid amount through the right-aligned
        // builder.
        if ("0".equals(toolOrderEntityModel.getStatus())){
            // Freight here is decided from totalAllMoney, not from the item sum used for the
            // freight text: a total under 60 adds 6 to the amount passed in.
            if (totalAllMoney < 60.00f){//少于60加6运费
                totalMoney += 6;
            }
            totalText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            String totalMoneyStr = String.format("%.2f", totalMoney);
            String discountedPriceStr = String.format("%.2f", discountedPrice);
            // Layout is "¥" + amount + newline + "已优惠" + discount + "元"; for 55.00 and 25.00 the
            // amount is indices 1 to 6, the newline 6, and the grey part 7 to 16, the end of the
            // string.
            SpannableString styledText = new SpannableString("¥" + totalMoneyStr + "\n已优惠" + discountedPriceStr + "元");
            styledText.setSpan(new RelativeSizeSpan(1.5f), 1, 1 + totalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//放大金额数字
            styledText.setSpan(new StyleSpan(Typeface.BOLD), 1, 1 + totalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 2 + totalMoneyStr.length(), 6 + totalMoneyStr.length() + discountedPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//已优惠部分灰色
            totalText.setText(styledText);
            // Stores the shown amount, including any freight, as the price the submit request
            // sends.
            totalPrice = totalMoney;
        }else {
            totalText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            totalAmountLabelAttributeStringRight(totalAllMoney, 0.00f);
        }
    }
    
    /**
     * 非待支付时右对齐的实付款文本属性字符串
     */
    private void totalAmountLabelAttributeStringRight(float totalMoney, float discountedPrice){
        // Starts from totalAllMoney, adds 6 freight when it is under 60, then subtracts the
        // server's reduction: 50 + 6 − 3.5 = 52.50.
        if (totalAllMoney < 60.00f){//少于60加6运费
            totalMoney += 6;
        }
        String reductionPriceStr = HNUtils.getNullToString(toolOrderEntityModel.getReductionPrice()).length() != 0 ? toolOrderEntityModel.getReductionPrice() : "0";
        float reductionPriceValue = Float.valueOf(reductionPriceStr);
        totalMoney -= reductionPriceValue;
        String totalMoneyStr = String.format("%.2f", totalMoney);
        String discountedPriceStr = String.format("%.2f", reductionPriceValue);//已优惠
        // "实付款" is indices 0 to 2, "¥" is 3, and the amount starts at 4; after the newline at 4 +
        // amount length, the grey discount part runs from 5 + amount length to the end of the
        // string.
        SpannableString styledText = new SpannableString("实付款¥" + totalMoneyStr + "\n已优惠" + discountedPriceStr + "元");
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//灰色（0->3）
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")), 3, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//橙色（3->4）
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")), 4, 4 + totalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//颜色覆盖（金额）
        styledText.setSpan(new StyleSpan(Typeface.BOLD), 4, 4 + totalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//粗体覆盖（金额）
        styledText.setSpan(new RelativeSizeSpan(1.4f), 4, 4 + totalMoneyStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//放大（金额）
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")), 5 + totalMoneyStr.length(), 9 + totalMoneyStr.length() + discountedPriceStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//灰色（已优惠部分）
        totalText.setText(styledText);
        // Kept in step with the displayed amount, although the submit text is not visible in the
        // statuses that reach this builder.
        totalPrice = totalMoney;
    }
    
}
