/*
 * Shows the checkout screen for the items selected in the shopping cart and submits them as one
 * tool-mall order. onCreate keeps only the selected cart beans, draws their thumbnails in a row,
 * and wires up the address picker, the 45-character notes field and the points switch. It then
 * sends two GET requests: one loads the worker's points score, the other checks whether any
 * shipping address exists. Points are worth 0.1 yuan each; both the switch listener and the points
 * response compute the deduction and pass it to totalAmountLabelAttributeString, which adds
 * freight and stores the payable amount. Submitting requires an address chosen through
 * onActivityResult.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyAddressActivity;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCartSubmissionActivity extends BaseActivity {

    @BindView(R.id.wd_my_cart_submission_main_ll)
    LinearLayout mainLinearLayout;

    @BindView(R.id.wd_my_cart_submission_address_tv)
    TextView addressText;

    @BindView(R.id.wd_my_cart_submission_address_right_iv)
    ImageView addressRightImageView;

    @BindView(R.id.wd_my_cart_submission_phone_tv)
    TextView phoneText;

    @BindView(R.id.wd_my_cart_submission_hzsc_number_tv)
    TextView hzscNumberText;

    @BindView(R.id.wd_my_cart_submission_hzsc_cl)
    ConstraintLayout constraintLayout;

    @BindView(R.id.wd_my_cart_submission_freight_tv)
    TextView freightText;

    @BindView(R.id.wd_my_cart_submission_point_switch)
    Switch pointSwitch;

    @BindView(R.id.wd_my_cart_submission_point_tv)
    TextView pointText;

    @BindView(R.id.wd_my_cart_submission_notes_number_tv)
    TextView notesNumberText;

    @BindView(R.id.wd_my_cart_submission_notes_et)
    EditText notesEditText;

    @BindView(R.id.wd_my_cart_submission_bottom_total_tv)
    TextView totalText;

    @BindView(R.id.wd_my_cart_submission_bottom_right_tv)
    TextView submitText;


    /**
     * Points profile parsed from the countPersonal response; it stays null until that request
     * succeeds, so readers fall back to a score of "0".
     */
    private MeBean mModel;

    /**
     * Cart beans received from the previous screen; after onCreate's filter it holds only the
     * selected items, which the thumbnails, the item count and shoppingIds all use.
     */
    private ArrayList<MallFragmentBean> array = new ArrayList();

    /**
     * Goods subtotal passed in by the cart screen, before freight and points; it also decides
     * freight (60 or more means free shipping).
     */
    private float totalAllMoney = 0;

    /**
     * Amount payable including freight, written only by totalAmountLabelAttributeString and sent
     * as totalPrice on submit; the same-named locals in the listeners hide it and do not change
     * it.
     */
    private float totalPrice = 0;

    /**
     * Points deduction currently applied, sent as reductionPrice; it is 0 while the switch is off
     * and never exceeds totalAllMoney.
     */
    private float totalPreferentialPrice = 0;

    private List<OrderFragmentBean> addressArray = new ArrayList<>();

    /**
     * Starts as an empty bean whose id is empty, which blocks submission until onActivityResult
     * replaces it with the chosen address.
     */
    private OrderFragmentBean addressModel = new OrderFragmentBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cart_submission);
        ButterKnife.bind(this);
        setNavTitle(this,"确认订单",ycWhite,true,true);
        // The phone line stays hidden, but keeps its space, until an address is picked.
        phoneText.setVisibility(View.INVISIBLE);
        getTheDataReturnedAfterLogin();

        array =(ArrayList) getIntent().getSerializableExtra("SCShoppingCart_Data");

        totalAllMoney = getIntent().getFloatExtra("SCShoppingCart_TotalAllMoney",0);

        //过滤选中的item
        ArrayList<MallFragmentBean> newArray = new ArrayList<>();

        // The loop removes unselected items because the cart screen passes the whole cart, with
        // the selection marked by isSelectFlag.
        for (int i = 0; i < array.toArray().length; i++) {
            MallFragmentBean bean = array.get(i);
            if (bean.isSelectFlag()){
                newArray.add(bean);
            }
        }
        array = newArray;

        for (int i = 0; i < array.toArray().length; i++) {

            // Adds one rounded 108dp square thumbnail per item, each with a left margin of (108 +
            // 14) * i dp, so items 0, 1 and 2 start at 0, 122 and 244dp from the container's left
            // edge.
            RoundedImageView imageView = new RoundedImageView(this);
            imageView.setCornerRadius(HNUtils.dp2px(this,14));
            MallFragmentBean bean = array.get(i);
            String picUrlString = HNUtils.getNullToString(bean.getPicUrl());
            // An empty or null picture URL shows the placeholder directly, and a failed Glide load
            // falls back to the same drawable.
            if (picUrlString.length() == 0){
                imageView.setImageResource(R.drawable.app_place_holder);
            }else {
                Glide.with(this).load(bean.getPicUrl()).error(R.drawable.app_place_holder).into(imageView);
            }
            int width = HNUtils.dp2px(this ,108);
            int margin =  HNUtils.dp2px(this  ,14);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width,width);
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = (width + margin) * i;

            layoutParams.leftToLeft = constraintLayout.getId();
            layoutParams.topToTop = constraintLayout.getId();
            imageView.setLayoutParams(layoutParams);
            constraintLayout.addView(imageView);
        }

        hzscNumberText.setText("共"+ (array.toArray().length) + "件");

        ColorStateList colorStateList = ContextCompat.getColorStateList(MyCartSubmissionActivity.this, R.color.white);
        ColorStateList colorStateListRed = ContextCompat.getColorStateList(MyCartSubmissionActivity.this, R.color.fe5028);
        // The tints and checked state are set before the change listener is attached, so this
        // first setChecked(true) does not trigger any recalculation.
        pointSwitch.setThumbTintList(colorStateList);
        pointSwitch.setTrackTintList(colorStateListRed);
        pointSwitch.setChecked(true);

        // The points request is sent before the switch listener is attached, but the totals are
        // first drawn when its reply arrives.
        getCountPersonalFunc();

        mainLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.closeKeybaord(notesEditText,MyCartSubmissionActivity.this);
            }
        });

        addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyCartSubmissionActivity.this, MyAddressActivity.class);
                intent.putExtra("MyAddressActivity_vcType", 1);
                // Request code 1004 is matched in onActivityResult, and the extra vcType 1 is
                // passed to the address screen.
                startActivityForResult(intent,1004);
                overridePendingTransition(0, 0);
            }
        });

        notesEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the text exceeds 45 characters, it is cut to 45 and the cursor moves to the
                // end. The setText call re-enters this watcher with a length of 45, so the counter
                // settles at 45/45.
                int max = 45;
                if (s.length()>max){
                    notesEditText.setText(s.toString().substring(0,max));
                    notesEditText.setSelection(max);
                    notesNumberText.setText(max+"/"+ max);
                }else{
                    notesNumberText.setText(String.valueOf(s.length())+"/"+max);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        pointSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recomputes everything from the score and the subtotal on each toggle, so
                // repeated toggling gives the same numbers. For example, a score of 300 gives a
                // 30.00 deduction, and a subtotal of 50 leaves 20 to pay.
                String mScoreString = "0";
                if (mModel != null){
                    mScoreString = mModel.getScore();
                }
                float preferentialPrice = (float) (Float.valueOf(mScoreString) * 0.1);

                totalPreferentialPrice = totalAllMoney;
                float totalPrice = totalPreferentialPrice - preferentialPrice;

                if (isChecked){
                    ColorStateList colorStateList = ContextCompat.getColorStateList(MyCartSubmissionActivity.this, R.color.white);
                    ColorStateList colorStateListRed = ContextCompat.getColorStateList(MyCartSubmissionActivity.this, R.color.fe5028);
                    pointSwitch.setThumbTintList(colorStateList);
                    pointSwitch.setTrackTintList(colorStateListRed);
                    // When the points cover the whole subtotal, the deduction is capped at the
                    // subtotal and the goods total drops to 0. For example, a score of 600 (60.00)
                    // against a subtotal of 50 deducts 50.00.
                    if (totalPrice <= 0){
                        preferentialPrice = totalPreferentialPrice;
                        totalPrice = 0;
                        pointText.setText("当前可用积分为" + mScoreString + "，已抵扣" + String.format("%.2f",totalAllMoney) + "元");
                    }else {
                        pointText.setText("当前可用积分为" + mScoreString + "，已抵扣" + String.format("%.2f",preferentialPrice) + "元");
                    }
                    totalPreferentialPrice = preferentialPrice;
                    totalAmountLabelAttributeString(totalPrice,preferentialPrice);

                }else {
                    ColorStateList colorStateList = ContextCompat.getColorStateList(MyCartSubmissionActivity.this, R.color.white);
                    ColorStateList colorStateListRed = ContextCompat.getColorStateList(MyCartSubmissionActivity.this, R.color.ff9a9a9a);
                    pointSwitch.setThumbTintList(colorStateList);
                    pointSwitch.setTrackTintList(colorStateListRed);
                    // When switched off, the label still shows what could be deducted, capped at
                    // the subtotal, but the deduction is reset to 0 and the full subtotal is
                    // charged.
                    if (totalPrice <= 0){
                        pointText.setText("当前可用积分为" + mScoreString + "，可抵扣" + String.format("%.2f",totalAllMoney) + "元");
                    }else {
                        pointText.setText("当前可用积分为" + mScoreString + "，可抵扣" + String.format("%.2f",preferentialPrice) + "元");
                    }
                    totalPreferentialPrice = 0;
                    totalAmountLabelAttributeString(totalAllMoney,totalPreferentialPrice);
                }
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An address id counts as missing when it is null or empty, which is the case
                // until an address has been chosen.
                String addressModelIDString = HNUtils.getNullToString(addressModel.getId());
                if (addressModelIDString.length() == 0){
                    showCenterPureTextToast("请完善您的收货信息!");
                    return;
                }

                String shoppingIds = "";
                // Joins the ids of the selected items with commas and then drops the trailing
                // comma, so ids a and b become "a,b".
                for (int i = 0; i < array.toArray().length; i++) {

                    MallFragmentBean bean = array.get(i);
                    if (bean.isSelectFlag()){
                        String idString = bean.getId();
                        shoppingIds +=  idString + ",";
                    }

                }
                shoppingIds = shoppingIds.substring(0, shoppingIds.length() -1);

                String price = String.valueOf(totalAllMoney);
                String remarkString= notesEditText.getText().toString();

                //参数
                Map<String, Object> paramsMap = new HashMap<>();
                // The request sends the payable amount including freight as totalPrice, the points
                // deduction as reductionPrice, and the raw goods subtotal as a string in price.
                paramsMap.put("workerId", token);
                paramsMap.put("addressId", addressModel.getId());
                paramsMap.put("totalPrice", totalPrice);
                paramsMap.put("shoppingIds", shoppingIds);
                paramsMap.put("reductionPrice", totalPreferentialPrice);
                paramsMap.put("remark", remarkString);
                paramsMap.put("price", price);
                LogUtil.msg(TAG, "paramsMap = " + paramsMap);
                String url = "https://www.mall-api.example/hgjzapp/hgjz/toolMall/takeToolOrder";
                YHttp.create().post(url,paramsMap, new YHttpListener() {
                    @Override
                    public void fail(String value) {
                        LogUtil.msg(TAG, "fail value = " + value);
                        showCenterPureTextToast("请求失败！");
                    }

                    @Override
                    public void success(byte[] bytes, String value) throws Exception {
                        LogUtil.msg(TAG, "success value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                        // Only code "200" counts as success. The server message is shown first,
                        // and the order screen opens 2000 ms later with the returned data as the
                        // order id.
                        if ("200".equals(baseHttpBean.getCode())){
                            showCenterPureTextToast(baseHttpBean.getMsg());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String orderId = String.valueOf(baseHttpBean.getData());

                                    Intent Intent = new Intent(MyCartSubmissionActivity.this, MyCartSubmitOrderActivity.class);
                                    Intent.putExtra("MyCartSubmissionActivity_orderId", orderId);
                                    Intent.putExtra("MyCartSubmissionActivity_vcType", "0");
                                    startActivity(Intent);
                                }
                            },2000);

                        }else {
                            showCenterPureTextToast(baseHttpBean.getMsg());
                        }

                    }
                });
            }
        });


        getGetAddressListFunc();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1004：选择收货地址的请求码；1002：地址选择界面返回选中地址的结果码
        if (requestCode == 1004 && null != data && resultCode == 1002) {
            addressModel = (OrderFragmentBean) data.getSerializableExtra("MyAddress_ChooseBean");

            // The text has the form "收货人：" + name + newline + "收货地址：" + region + address. The
            // first line is bold from 0 to name length + 4, which covers the 4-character label.
            // The second line starts at name length + 5 and ends at name length + 10 + region
            // length + address length, because its label is 5 characters long.
            addressText.setText("收货人：" + addressModel.getUserName() + "\n" + "收货地址：" + addressModel.getRegion() + addressModel.getAddress());

            SpannableString spannableString = new SpannableString(addressText.getText().toString());
            spannableString.setSpan(new StyleSpan(1), 0, addressModel.getUserName().length()+4,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(0.85f),addressModel.getUserName().length()+5,addressModel.getUserName().length()+10 + addressModel.getRegion().length() + addressModel.getAddress().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")),addressModel.getUserName().length()+5,addressModel.getUserName().length()+10 + addressModel.getRegion().length() + addressModel.getAddress().length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            addressText.setText(spannableString);

            // Once an address is set, the arrow is hidden and the recipient's mobile number is
            // shown in place of it.
            addressRightImageView.setVisibility(View.INVISIBLE);
            phoneText.setVisibility(View.VISIBLE);
            phoneText.setText(addressModel.getMobile());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //获取收货地址列表
    private void getGetAddressListFunc(){
        String url = "https://www.mall-api.example/hgjzapp/hgjz/toolMall/getAddressList?workerId="+this.token;

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())){
                    String valueString = gson.toJson(baseHttpBean.getData());
                    // The data field is serialized back to JSON and then parsed into a list of
                    // OrderFragmentBean, because Gson first gives it a generic type.
                    addressArray = new Gson().fromJson(valueString, new TypeToken<List<OrderFragmentBean>>() {}.getType());
                    if (addressArray.toArray().length == 0){
                        addressText.setText("暂无收货地址" + "\n" + "立即添加收货地址");
                        SpannableString spannableString = new SpannableString(addressText.getText().toString());
                        // The first line has 6 characters, so it is bold from 0 to 6. The newline
                        // sits at index 6, and the second line of 8 characters gets the smaller
                        // gray style from 7 to 15.
                        spannableString.setSpan(new StyleSpan(1), 0, 6,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new RelativeSizeSpan(0.85f),7,15,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")),7,15,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        addressText.setText(spannableString);
                    }else {
                        addressText.setText("请选择收货地址");
                    }
                }
            }
        });
    }

    /**
     * Loads the worker's points score, then sets the initial deduction with the same rules as the
     * switch listener, including the special case of a small subtotal.
     */
    private void getCountPersonalFunc(){
        String url = "https://www.mall-api.example/hgjzapp/hgjz/SpdBankApi/countPersonal?workerId="+this.token;
        LogUtil.msg(TAG, "url = " + url);
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {

                    String valueString = gson.toJson(baseHttpBean.getData());
                    mModel = gson.fromJson(valueString, MeBean.class);

                    String mScoreString = "0";
                    if (mModel != null){
                        mScoreString = mModel.getScore();
                    }

                    // Each point is worth 0.1 yuan. totalPreferentialPrice briefly holds the
                    // subtotal here and is then replaced by the actual deduction in each branch.
                    float preferentialPrice = (float) (Float.valueOf(mScoreString) * 0.1);
                    totalPreferentialPrice = totalAllMoney;
                    float totalPrice = totalPreferentialPrice - preferentialPrice;

                    if (totalPrice <= 0){
                        float deductPrice = totalPreferentialPrice;
                        // This check is only reached when the points cover the whole subtotal. If
                        // the subtotal is under 0.1, points are turned off instead, and the full
                        // subtotal is charged with no discount.
                        if (totalAllMoney < 0.1){
                            pointText.setText("商品价格大于0.1元才可使用积分抵扣!");
                            // Unchecking the switch runs its listener's off branch, which rewrites
                            // the points label and resets the deduction before the total is drawn
                            // again on the next line.
                            pointSwitch.setChecked(false);
                            totalAmountLabelAttributeString(deductPrice,0);
                        }else {
                            // Here the points cover a subtotal of at least 0.1, so the whole
                            // subtotal is deducted and only freight remains to pay.
                            pointText.setText("当前可用积分为"+mScoreString+"，已抵扣" + String.format("%.2f",totalAllMoney) + "元");
                            totalPreferentialPrice = deductPrice;
                            totalAmountLabelAttributeString(0,deductPrice);
                        }
                    }else {
                        pointText.setText("当前可用积分为"+mScoreString+"，已抵扣" + String.format("%.2f",preferentialPrice) + "元");
                        totalPreferentialPrice = preferentialPrice;
                        totalAmountLabelAttributeString(totalPrice,preferentialPrice);
                    }
                }
            }
        });
    }

    /**
     * Draws the bottom total from a goods amount and a discount, adds 6 for freight when the
     * subtotal is under 60, and stores the result in the totalPrice field. For example, a subtotal
     * of 50 with a 30 deduction gives 20 + 6, shown as ¥26.00.
     */
    private void totalAmountLabelAttributeString(float totalAmount,float preferentialAmount){

        // Freight depends on the original subtotal, not on the amount left after points, so a
        // subtotal of 60 ships free even if points bring the goods total to 0.
        if (totalAllMoney >= 60){
            freightText.setText("¥ 0.00");
        }else{
            freightText.setText("¥ 6");
        }
        if (totalAllMoney < 60){
            totalAmount = totalAmount + 6;
        }
        String totalAmountString =  String.format("%.2f",totalAmount);
        String preferentialAmountString =  String.format("%.2f",preferentialAmount);
        SpannableString spannableString = new SpannableString("¥"+totalAmountString+"\n" +"已优惠"+ preferentialAmountString+"元");
        // In "¥26.00\n已优惠30.00元", the amount runs from index 1 to its length + 1 and is enlarged
        // and bold. The gray second line starts after the newline at length + 2 and runs for 3 +
        // discount length + 1 characters.
        spannableString.setSpan(new RelativeSizeSpan(1.5f),1,totalAmountString.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(1), 1, totalAmountString.length()+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")),totalAmountString.length()+2,totalAmountString.length()+6 + preferentialAmountString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        totalText.setText(spannableString);
        // This stored total includes freight, which is the amount the submit request sends.
        totalPrice = totalAmount;
    }
}
