/*
 * Shows one mall item handed over by the previous screen and lets the worker either buy it at once
 * or add it to the cart through a server request. onCreate binds the views, reads the
 * MallFragmentBean from the intent, fills the images, title, price and description, and picks the
 * button mode from the item type. The button's label then doubles as the mode flag that the click
 * handler tests. Direct purchase goes through an agreement dialog from CustomDialog and hands a
 * one-item list plus its total to MyCartSubmissionActivity. The cart path posts the item record
 * and toasts the server's reply.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.HashMap;

// 商品详情界面
public class ShoppingMallDetailsActivity extends BaseActivity {
    @BindView(R.id.sc_mall_details_top_im)
    ImageView topImageView;//商品顶部图片

    @BindView(R.id.sc_mall_details_title_tv)
    TextView titleText;//商品标题

    @BindView(R.id.sc_mall_details_price_tv)
    TextView priceText;//商品单价

    @BindView(R.id.sc_mall_details_type_tv)
    TextView typeText;//商品类型

    @BindView(R.id.sc_mall_details_add_to_shopping_cart_tv)
    TextView addShoppingCartText;//加入到购物车tv

    @BindView(R.id.sc_mall_details_illustrate_iv)
    ImageView illustrateImageView;//商品图片

    @BindView(R.id.sc_mall_details_illustrate_tv)
    TextView illustrateText;//商品介绍、使用规则

    /**
     * Item shown on this screen, set once in onCreate from the intent and read by both the
     * purchase and cart paths. The direct-purchase path also changes its select flag, tool price
     * and number before passing it on, because the list it builds holds this same object.
     */
    MallFragmentBean mallFragmentBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_mall_details);
        setNavTitle(this, "商品详情", ycWhite, true, true);
        // Binding has to follow setContentView so the views exist, and has to come before any use
        // of the bound fields below.
        ButterKnife.bind(this);
        getTheDataReturnedAfterLogin();
        // The caller must put a MallFragmentBean under the key "SCHome_Data", because every line
        // below dereferences it without a check.
        mallFragmentBean = (MallFragmentBean) getIntent().getSerializableExtra("SCHome_Data");
        // The same picUrl feeds both the top image and the illustration image; a failed load shows
        // app_place_holder instead.
        Glide.with(this)
                .load(mallFragmentBean.getPicUrl())
                .error(R.drawable.app_place_holder)
                .into(topImageView);
        Glide.with(this)
                .load(mallFragmentBean.getPicUrl())
                .error(R.drawable.app_place_holder)
                .into(illustrateImageView);
        titleText.setText(mallFragmentBean.getToolName());
        // The price string is shown as it is after the yuan sign, so "12.5" appears as ¥12.5.
        priceText.setText("¥" + mallFragmentBean.getPrice());
        illustrateText.setText(HNUtils.getNullToString(mallFragmentBean.getToolDetail()) + "\n" + "更换期限说明：" + "");
        // Only the exact string "0" selects the must-have branch with a direct-purchase button.
        // Any other type, including null, gets the consumables label and the add-to-cart button.
        if ("0".equals(mallFragmentBean.getType())) {
            typeText.setText("上岗必备");
            addShoppingCartText.setText("直接购买");
        } else {
            typeText.setText("易耗物料");
            addShoppingCartText.setText("加入购物车");
        }
        addShoppingCartText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set above is the mode flag here, so renaming either label string means
                // changing this comparison as well.
                if ("直接购买".equals(addShoppingCartText.getText().toString())) {
                    // The returned dialog is kept in a field because this callback runs later, on
                    // a button press, and needs it in order to dismiss the dialog.
                    myProtocolAlertDialog = CustomDialog.showDialogToDepositAgreement(ShoppingMallDetailsActivity.this, false, false, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Log.v("ContentValues", "示例公司押金协议 = " + i);
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                myProtocolAlertDialog.dismiss();
                                // Builds a one-item order. With price "12.5", totalAllMoney is
                                // 12.5f and the list holds the same bean with select flag true,
                                // toolPrice "12.5" and number "1". Float.valueOf needs the price
                                // to be a parseable number.
                                ArrayList<MallFragmentBean> allGoodsArrayList = new ArrayList<>();
                                float totalAllMoney = Float.valueOf(mallFragmentBean.getPrice());
                                allGoodsArrayList.add(mallFragmentBean);
                                ArrayList<MallFragmentBean> list = new ArrayList<>();
                                for (int i1 = 0; i1 < allGoodsArrayList.toArray().length; i1++) {
                                    MallFragmentBean beanSelect = allGoodsArrayList.get(i1);
                                    beanSelect.setSelectFlag(true);
                                    beanSelect.setToolPrice(mallFragmentBean.getPrice());
                                    beanSelect.setNumber("1");
                                    list.add(beanSelect);
                                }
                                Intent intent = new Intent(ShoppingMallDetailsActivity.this, MyCartSubmissionActivity.class);
                                // The list goes as a Serializable ArrayList extra and the total as
                                // a float extra, under these two keys.
                                intent.putExtra("SCShoppingCart_Data", list);
                                intent.putExtra("SCShoppingCart_TotalAllMoney", totalAllMoney);
                                startActivity(intent);
                            } else if (i == DialogInterface.BUTTON_NEGATIVE) {
                                myProtocolAlertDialog.dismiss();
                            } else if (i == -3) {
                                showCenterPureTextToast("请先阅读并勾选此协议");
                            }
                        }
                    });
                } else {
                    // The button stays disabled while the request is pending, so repeated taps
                    // cannot post the item again; the fail and success callbacks both turn it back
                    // on.
                    addShoppingCartText.setEnabled(false);
                    getToShoppingCarFunc();
                }
            }
        });
    }

    /**
     * Reassigned each time the purchase dialog is shown; only that dialog's click callback reads
     * it.
     */
    AlertDialog myProtocolAlertDialog;

    //加入到购物车方法
    private void getToShoppingCarFunc() {
        // Sends the whole item record with a fixed quantity of "1". The token inherited from
        // BaseActivity goes as workerId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("workerId", token);
        params.put("id", mallFragmentBean.getId());
        params.put("number", "1");
        params.put("price", mallFragmentBean.getPrice());
        params.put("toolMarking", mallFragmentBean.getToolMarking());
        params.put("replacementTime", mallFragmentBean.getReplacementTime());
        params.put("type", mallFragmentBean.getType());
        params.put("toolUnit", mallFragmentBean.getToolUnit());
        params.put("toolName", mallFragmentBean.getToolName());
        params.put("replacementOrder", mallFragmentBean.getReplacementOrder());
        params.put("picUrl", mallFragmentBean.getPicUrl());

        YHttp.create().post("https://www.shop.example/hgjzapp/hgjz/toolMall/toShoppingCar", params, new YHttpListener() {

            @Override
            public void fail(String error) {
                LogUtil.msg("ContentValues", "fail value = " + error);
                addShoppingCartText.setEnabled(true);
            }

            @Override
            public void success(byte[] bys, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                // Whatever code comes back, the user sees the server's msg text as a centred
                // toast.
                if ("200".equals(baseHttpBean.getCode())) {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                } else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
                addShoppingCartText.setEnabled(true);
            }
        });
    }
}
