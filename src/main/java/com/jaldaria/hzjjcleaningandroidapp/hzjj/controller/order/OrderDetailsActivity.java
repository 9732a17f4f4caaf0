/*
 * Shows one order and keeps it current. A bean from the intent that has a status is shown at once.
 * Every onResume then fetches the worker's order list, first page with up to 1000 entries, and
 * replaces the bean with the entry whose id matches, carrying over the distance that was worked
 * out on the device. showOrder maps the status and service codes through parallel arrays to names,
 * icons and step colours, and converts the amount in fen to yuan for every fee line. The bottom
 * button, shown only for statuses 2 and 8, either opens the check-in popup that leads to
 * CheckInAtHomeActivity or opens PostCommentsActivity; both get the current bean.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBaseBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.OrderPopWin;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YObjectListener;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * One service order in full: status steps, service, contact, requirements, order information, fee
 * breakdown and the action its status allows. The order comes under "OPF_Data"; from the points
 * tasks that bean holds only the id, so the order is then looked up in the worker's order list.
 */
public class OrderDetailsActivity extends BaseActivity {

    //状态
    @BindView(R.id.dd_details_status_constraint_layout) ConstraintLayout statusConstraintLayout;
    @BindView(R.id.dd_details_status_iamgeview) ImageView statusIV;
    @BindView(R.id.dd_details_status_title_textview) TextView statusTitleTV;
    @BindView(R.id.dd_details_status_content_textview) TextView statusContentTV;
    @BindView(R.id.dd_details_status_leftview) View statusLeftView;
    @BindView(R.id.dd_details_status_leftlineview) View statusLeftLineView;
    @BindView(R.id.dd_details_status_centerview) View statusCenterView;
    @BindView(R.id.dd_details_status_rightlineview) View statusRightLineView;
    @BindView(R.id.dd_details_status_rightview) View statusRightView;
    @BindView(R.id.dd_details_status_lefttextview) TextView statusLeftTextView;
    @BindView(R.id.dd_details_status_centertextview) TextView statusCenterTextView;
    @BindView(R.id.dd_details_status_righttextview) TextView statusRightTextView;

    //服务
    @BindView(R.id.dd_details_service_constraintlayout) ConstraintLayout serviceCL;
    @BindView(R.id.dd_details_cleaning_service_textview) TextView cleaningServiceTV;
    @BindView(R.id.dd_details_cleaning_service_imageview) ImageView cleaningServiceIV;
    @BindView(R.id.dd_details_service_titletextview) TextView serviceTitleTV;
    @BindView(R.id.dd_details_service_distancetextview) TextView serviceDistanceTV;
    @BindView(R.id.dd_details_price_textview) TextView priceTV;
    @BindView(R.id.dd_details_lianxi_constraintlayout) ConstraintLayout lianxiConstraintLayout;
    @BindView(R.id.dd_details_tool_photography_constraintlayout) ConstraintLayout toolPhotographyCL;
    @BindView(R.id.dd_details_tool_photography_iv) ImageView toolPhotographyIV;

    //服务需求
    @BindView(R.id.dd_details_leave_message_constraintlayout) ConstraintLayout areasConstraintLayout;
    @BindView(R.id.dd_details_leave_message_areas_textview) TextView areasTV;
    @BindView(R.id.dd_details_leave_message_areas_contenttextview) TextView areasContentTV;
    @BindView(R.id.dd_details_leave_message_needs_textview) TextView needsTV;
    @BindView(R.id.dd_details_leave_message_needs_contenttextview) TextView needsContentTV;
    @BindView(R.id.dd_details_other_requirements_contenttextview) TextView requirementsContentTV;

    //订单信息
    @BindView(R.id.dd_details_information_constraintlayout) ConstraintLayout informationCL;
    @BindView(R.id.dd_details_information_numbertextview) TextView informationNumberTV;
    @BindView(R.id.dd_details_information_typestextview) TextView informationTypesTV;
    @BindView(R.id.dd_details_information_timetextview) TextView informationTimeTV;
    @BindView(R.id.dd_details_information_location_textview) TextView informationLocationTV;
    @BindView(R.id.dd_details_information_locationtextview) TextView informationLocationAddressTV;

    //费用明细
    @BindView(R.id.dd_details_detailed_constraintlayout) ConstraintLayout detailedCL;
    @BindView(R.id.dd_details_detailed_pricetextview) TextView detailedPriceTV;
    @BindView(R.id.dd_details_detailed_servicecharge_left_tv) TextView serviceChargeLeftTV;
    @BindView(R.id.dd_details_detailed_jian_iv) ImageView jianIV;
    @BindView(R.id.dd_details_detailed_service_fee_receivable_rl) RelativeLayout serviceFeeReceivableRL;
    @BindView(R.id.dd_details_detailed_service_fee_receivable_tv) TextView serviceFeeReceivableTV;
    @BindView(R.id.dd_details_detailed_reduction_rl) RelativeLayout reductionRL;
    @BindView(R.id.dd_details_detailed_reduction_tv) TextView reductionTV;
    @BindView(R.id.dd_details_detailed_paid_in_service_fee_rl) RelativeLayout paidInServiceFeeRL;
    @BindView(R.id.dd_details_detailed_paid_in_service_fee_tv) TextView paidInServiceFeeTV;
    @BindView(R.id.dd_details_detailed_platform_subsidies_rl) RelativeLayout platformSubsidiesRL;
    @BindView(R.id.dd_details_detailed_platform_subsidies_tv) TextView platformSubsidiesTV;
    @BindView(R.id.dd_details_detailed_totalincometextview) TextView detailedTotalincomeTV;
    @BindView(R.id.dd_details_detailed_service_revenue_textview) TextView detailedServiceRevenueTV;

    //底部按钮
    @BindView(R.id.dd_details_bottom_click_tv) TextView bottomClickTV;
    @BindView(R.id.dd_details_bottom_click_iv) ImageView bottomClickIV;

    /**
     * Replaced whole by each matching list entry. The listeners read it at tap time, so they
     * always send the latest copy.
     */
    private OrderFragmentBean orderBean;
    /**
     * Rebuilt on every popup open; the listeners set in showToolPhotographyPopWin always refer to
     * the newest popup.
     */
    private OrderPopWin orderPopWin;

    // Same codes, icons and names as the order cards (OrderFragmentAdapter).
    private static final String[] SERVICE_CODES = {"套餐四", "套餐三", "套餐二", "0", "活动单", "undefined"};
    private static final int[] SERVICE_ICONS = {R.mipmap.sy_nianka, R.mipmap.sy_jika, R.mipmap.sy_yueka,
            R.mipmap.sy_danci, R.mipmap.sy_huodongdan, R.mipmap.sy_zhengqi};
    private static final String[] SERVICE_NAMES = {"保洁服务套餐·年卡", "保洁服务套餐·季卡", "保洁服务套餐·月卡",
            "保洁服务标准单·单次", "保洁服务标准单·活动", "保洁服务标准单·政企"};
    /**
     * Parallel with STATUS_NAMES; for example "5" is index 4, 已取消. Codes missing from this list,
     * such as 4, 6 or 7, show an empty title.
     */
    private static final String[] STATUS_CODES = {"0", "1", "2", "3", "5", "8", "9", "10", "11"};
    private static final String[] STATUS_NAMES = {"未支付", "已支付", "已接单", "服务中", "已取消", "待评价",
            "套餐未支付", "套餐已支付", "已退款"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        setNavTitle(this, "订单详情", ycWhite, true, true);
        // Sets token, which the list request sends as workerId.
        getTheDataReturnedAfterLogin();

        // The bean has to come under "OPF_Data", because the next line reads it straight away.
        orderBean = (OrderFragmentBean) getIntent().getSerializableExtra("OPF_Data");
        // A null status marks the id-only bean, and nothing is shown until onResume's lookup finds
        // the order.
        if (orderBean.getStatus() == null) {
            // Only the id came (MyPointsActivity): it is the JSON text of the server's data, so a
            // string id arrives in quotes. onResume finds the order by it.
            orderBean.setId(new Gson().fromJson(orderBean.getId(), String.class));
        } else {
            // A full bean is shown at once, then refreshed when onResume's reply arrives.
            showOrder();
        }

        //联系Ta
        lianxiConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a number that comes with a refreshed bean is the one used.
                final String myPhone = HNUtils.getNullToString(orderBean.getMobile());
                if (myPhone.length() <= 0) {
                    showCenterPureTextToast("暂未录入联系方式");
                    return;
                }
                HNUtils.showAlertDialog(OrderDetailsActivity.this, "提示", "确定要联系Ta吗？", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        // Only alertTag 2 places the call; any other tag does nothing.
                        if (alertTag == 2) {
                            // ACTION_CALL needs the CALL_PHONE grant at run time. Without it, the
                            // permission is requested instead, and nothing here retries the call,
                            // so the user taps again after granting.
                            if (ContextCompat.checkSelfPermission(OrderDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + myPhone));
                                startActivity(intent);
                            } else {
                                new PermissionUtil().checkPermissionsCallPhone(OrderDetailsActivity.this);
                            }
                        }
                    }
                });
            }
        });

        //工具与拍照要求
        toolPhotographyCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false opens the popup at the tool and photo step, for viewing only.
                showToolPhotographyPopWin(false);
            }
        });

        //底部按钮：与订单卡片的按钮相同（整条按钮可点）
        ((View) bottomClickTV.getParent()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // The text that showOrder set decides the action: 上门打卡 for status 2, otherwise the
                // comment screen for status 8. For any other status the row is hidden.
                if ("上门打卡".equals(bottomClickTV.getText().toString())) {
                    showToolPhotographyPopWin(true);
                } else {
                    // Takes the bean as it is now, so the comment screen gets the latest refreshed
                    // copy.
                    Intent intent = new Intent(OrderDetailsActivity.this, PostCommentsActivity.class);
                    intent.putExtra("OPF_Data", orderBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloaded on every return, so a check-in or a comment made from here shows its new status.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderFunc();
    }

    //从订单列表中找到本订单
    private void getOrderFunc() {
        // Type 1, page 1, size 1000: the order is looked up in one page, so only the first 1000
        // entries are searched.
        final String url = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/listforworker" + "?workerId=" + token + "&type=1" + "&pagenum=1" + "&pagesize=1000";
        YHttp.create().get(url, new YObjectListener<OrderFragmentBaseBean>() {
            @Override
            public void success(byte[] bytes, OrderFragmentBaseBean value) {
                LogUtil.msg(TAG, "success url = " + url + " value = " + value);
                // A reply that isn't 200 skips the search and falls through to the not-found
                // check.
                if ("200".equals(value.getCode())) {
                    for (OrderFragmentBean bean : value.getData().getList()) {
                        // Entries with a null id are skipped, and ids are compared as text.
                        if (bean.getId() != null && bean.getId().equals(orderBean.getId())) {
                            // The distance is worked out by the order list, not sent by the server.
                            bean.setToDistance(orderBean.getToDistance());
                            orderBean = bean;
                            showOrder();
                            // Stops at the first match, so an entry with the same id later in the
                            // list is never used.
                            return;
                        }
                    }
                }
                // The toast shows only for an id-only bean. A bean that already had a status keeps
                // showing its old data when the list doesn't contain it.
                if (orderBean.getStatus() == null) {
                    showCenterPureTextToast("未找到该订单");
                }
            }

            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "fail url = " + url + " value = " + value);
            }
        });
    }

    private void showOrder() {
        String status = orderBean.getStatus();
        // indexOf gives -1 for a null or unknown status, and that shows an empty title.
        int statusIndex = Arrays.asList(STATUS_CODES).indexOf(status);
        statusTitleTV.setText(statusIndex >= 0 ? STATUS_NAMES[statusIndex] : "");
        statusContentTV.setText("服务时间：" + HNUtils.getNullToString(orderBean.getServerTime()));

        // Steps 已接单 (2), 服务中 (3), 已完成 (8, waiting for the comment): the steps reached are
        // coloured.
        int step = "2".equals(status) ? 1 : "3".equals(status) ? 2 : "8".equals(status) ? 3 : 0;
        // Example: status "3" gives step 2, which colours the left dot, the left line and the
        // centre, and leaves the right line and dot grey. Status "8" gives step 3 and colours all
        // five.
        statusLeftView.setBackgroundColor(step >= 1 ? ycFE5028 : ycLightGray);
        statusLeftLineView.setBackgroundColor(step >= 2 ? ycFE5028 : ycLightGray);
        statusCenterView.setBackgroundColor(step >= 2 ? ycFE5028 : ycLightGray);
        statusRightLineView.setBackgroundColor(step >= 3 ? ycFE5028 : ycLightGray);
        statusRightView.setBackgroundColor(step >= 3 ? ycFE5028 : ycLightGray);

        String serviceName;
        // Matched on the order's code. An unknown or null code falls back to alternate1 for the
        // name and loads alternate2 as the icon, with the placeholder image if that fails.
        int serviceIndex = Arrays.asList(SERVICE_CODES).indexOf(orderBean.getCode());
        if (serviceIndex >= 0) {
            cleaningServiceIV.setImageResource(SERVICE_ICONS[serviceIndex]);
            serviceName = SERVICE_NAMES[serviceIndex];
        } else {
            serviceName = HNUtils.getNullToString(orderBean.getAlternate1());
            Glide.with(this).load(orderBean.getAlternate2()).error(R.drawable.app_place_holder).into(cleaningServiceIV);
        }
        cleaningServiceTV.setText(serviceName);

        // District (between 市 and 区) and masked name, as on the order card.
        String address = HNUtils.getNullToString(orderBean.getAddress());
        // Example: "甲省乙市丙区丁路" is cut before the first 区 to "甲省乙市丙", then after the first 市 to "丙".
        // With no 区 the whole address stays; with 区 but no 市, everything before 区 stays.
        String district = address;
        if (district.contains("区")) {
            district = district.substring(0, district.indexOf("区"));
            if (district.contains("市")) {
                district = district.substring(district.indexOf("市") + 1);
            }
        }
        // The customer's name is masked by HNUtils before display.
        serviceTitleTV.setText(district + " · " + HNUtils.privacyShowName(orderBean.getUserName()));
        // Shows the value computed by the order list; after a refresh it is the value carried over
        // from the intent bean.
        serviceDistanceTV.setText(HNUtils.getNullToString(orderBean.getToDistance()));
        // Worked out once and used again for every fee line below.
        String price = getYuan(orderBean.getOrderAmount());
        priceTV.setText("服务收入：" + price);

        String area = HNUtils.getNullToString(orderBean.getArea());
        areasContentTV.setText(area.length() == 0 ? "暂无" : area);
        // The customer's needs, "||"-separated as on the home card's tags.
        String needs = HNUtils.getNullToString(orderBean.getRemark()).replace("||", "、");
        // Example: the remark "擦窗||拖地" shows as "擦窗、拖地"; a null or empty remark shows 暂无.
        needsContentTV.setText(needs.length() == 0 ? "暂无" : needs);
        // Nothing is read for other requirements, so this line always reads 暂无.
        requirementsContentTV.setText("暂无");

        informationNumberTV.setText(HNUtils.getNullToString(orderBean.getId()));
        informationTypesTV.setText(serviceName);
        informationTimeTV.setText(HNUtils.getNullToString(orderBean.getServerTime()));
        // The full address is shown here, not the cut-down district used in the title.
        informationLocationAddressTV.setText(address);

        // The order carries one amount (orderAmount, in fen); no reduction or subsidy is sent.
        detailedPriceTV.setText("¥" + price);
        serviceFeeReceivableTV.setText("¥" + price);
        paidInServiceFeeTV.setText("¥" + price);
        // Both rows are hidden on every call, and nothing in this class shows them again.
        reductionRL.setVisibility(View.GONE);
        platformSubsidiesRL.setVisibility(View.GONE);
        // Total income equals the single amount, since no reduction or subsidy is added or taken
        // off.
        detailedTotalincomeTV.setText("¥" + price);

        // Status 2 can check in and 8 can be evaluated, like the order card's first button.
        if ("2".equals(status) || "8".equals(status)) {
            // The parent row is what shows and hides, the same view that holds the click listener.
            bottomClickTV.setText("2".equals(status) ? "上门打卡" : "立即评价");
            ((View) bottomClickTV.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) bottomClickTV.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * The check-in popup of the order card. For check-in it starts at the dress step and its second
     * tap opens CheckInAtHomeActivity, which returns here after signing in; otherwise it shows the
     * tool and photo step only.
     */
    private void showToolPhotographyPopWin(final boolean checkIn) {
        // A new popup each time; the previous one is replaced in the field, not reused.
        orderPopWin = new OrderPopWin(this, "");
        orderPopWin.showAtLocation(serviceCL, Gravity.CENTER, 0, 0);
        // The example photo and the three numbered rules make up the dress step that check-in
        // starts on.
        orderPopWin.setAnExampleImageView.setImageResource(R.drawable.dd_dakashili);
        orderPopWin.setAnExampleText.setText("1.请穿好工装，确保logo能完整可见 " + "\n" +
                "2.请背上工具包，确保工具包能可见 " + "\n" + "3.请站在客户家门口进行拍照打卡");
        // The label doubles as the step state: 下一步 means the dress step is showing, and any other
        // text means the last step.
        orderPopWin.nextText.setText(checkIn ? "下一步" : "知道了");
        if (!checkIn) {
            // For a view-only open, the popup goes straight to the tool and photo step.
            orderPopWin.nextCL.setVisibility(View.INVISIBLE);
            orderPopWin.toolPhotographyCL.setVisibility(View.VISIBLE);
        }
        orderPopWin.nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap of a check-in: swaps to the tool and photo step and changes the label
                // to 开始打卡, so the next tap takes the else branch.
                if ("下一步".equals(orderPopWin.nextText.getText().toString())) {
                    orderPopWin.nextText.setText("开始打卡");
                    orderPopWin.nextCL.setVisibility(View.INVISIBLE);
                    orderPopWin.toolPhotographyCL.setVisibility(View.VISIBLE);
                } else {
                    orderPopWin.dismiss();
                    // A view-only popup just closes; only check-in goes on to the check-in screen.
                    if (checkIn) {
                        Intent intent = new Intent(OrderDetailsActivity.this, CheckInAtHomeActivity.class);
                        // Passes the current bean, refreshed by the last onResume.
                        intent.putExtra("OPF_Data", orderBean);
                        intent.putExtra("OPF_Enter_Details", 1);
                        startActivity(intent);
                    }
                }
            }
        });
        orderPopWin.closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing abandons the popup at any step and starts nothing.
                orderPopWin.dismiss();
            }
        });
    }

    //分转元，例如 12345 → 123.45
    private String getYuan(String fen) {
        // A null amount becomes "" and then 0, which shows as 0.00.
        String amount = HNUtils.getNullToString(fen);
        // Divided by 100 as a float, then formatted to two decimals; for example "250" becomes
        // 2.50.
        return new DecimalFormat("0.00").format((amount.length() == 0 ? 0 : Float.parseFloat(amount)) / 100);
    }
}
