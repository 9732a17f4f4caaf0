/*
 * Shows a worker's order revenue for one month, filtered by order type, and reloads it whenever
 * the user picks another month or type or returns to the screen. onCreate binds views, reads the
 * wallet bean and the order type labels from the starting intent, builds the month picker and sets
 * the current year and month as the starting filter. getGetOrderRemarkFunc builds a GET request
 * from the label in allOrderTV and from yearAndMonthStr. Its callbacks set the income text,
 * replace itemBeanList and rebuild the adapter. The two filters live only in that TextView and
 * that field, so both must be set before any request runs.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.WalletBalanceAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class OrderRevenueActivity extends BaseActivity {


    @BindView(R.id.wd_my_wallet_order_revenue_xrv)
    XRecyclerView mRecyclerView;

    /**
     * Made visible when itemBeanList is empty after a request, and INVISIBLE otherwise, so it
     * still keeps its layout space.
     */
    @BindView(R.id.wd_my_wallet_order_revenue_app_quesheng)
    LinearLayout mainLL;            //暂无数据布局

    @BindView(R.id.wd_wallet_order_revenue_total_income_number_tv)
    TextView totalIncomeNumberTV;           //未结算余额

    @BindView(R.id.wd_my_wallet_order_revenue_date_tv)
    TextView orderRevenueDateTV;        //日期显示（xxxx年xx月）

    @BindView(R.id.wd_my_wallet_order_revenue_all_order_tv)
    TextView allOrderTV;                //订单类型显示（全部订单）

    @BindView(R.id.wd_my_wallet_order_revenue_income_tv)
    TextView revenueIncomeTV;           //收入：xxx元

    private MeBean meBean;

    /**
     * Replaced as a whole by each successful response; on failure or a non-200 code the previous
     * list stays and is shown again.
     */
    private List<OrderFragmentBean> itemBeanList;
    private WalletBalanceAdapter myAdapterRecycler;

    //多选框选择
    String[] numArray = {"全部订单"};

    /**
     * Month filter sent as yearAndMonth; it starts from HNUtils.getYear and getMonth and is
     * rewritten by the picker in yyyy-MM form.
     */
    private String yearAndMonthStr;

    //选择日期选择器
    private TimePickerView pvCustomTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_revenue);

        ButterKnife.bind(this);

        //初始化
        setNavTitle(this, "订单收入", ycWhite, true, true);

        //登录后返回的数据
        getTheDataReturnedAfterLogin();

        //获取我的界面数据
        Intent intent = getIntent();        //获取传递过来的Intent对象
        // The starting intent must carry a MeBean under this key, because getServerMoney is called
        // on it below.
        meBean = (MeBean) intent.getSerializableExtra("MW_beanData");

        // The intent must also carry the order type labels under this key; they are copied into
        // numArray so the dialog can list them.
        ArrayList<String> packageArray = (ArrayList<String>) getIntent().getSerializableExtra("PI_packageNameArray");
        numArray = new String[packageArray.size()];
        for(int i = 0; i < packageArray.size(); i++){
            numArray[i] = packageArray.get(i);
        }

        //时间控件
        initCustomTimePicker();

        //设置收益
        totalIncomeNumberTV.setText(meBean.getServerMoney());
        // The date label and yearAndMonthStr start from the same current year and month, so the
        // first request matches what is shown.
        orderRevenueDateTV.setText(HNUtils.getYear() + "年" + HNUtils.getMonth() + "月");
        orderRevenueDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示时间选择器
                if (pvCustomTime != null)
                    pvCustomTime.show();
            }
        });

        //设置订单类型
        allOrderTV.setText("全部订单");
        allOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen label is written into allOrderTV and then read back by
                // getGetOrderRemarkFunc, so the text view itself carries the type filter.
                HNUtils.showBottomMultipleDialog(OrderRevenueActivity.this, numArray, new HNUtils.ShowBottomDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg("ContentValues", "alertTag : " + alertTag);

                        allOrderTV.setText(numArray[alertTag]);
                        getGetOrderRemarkFunc();
                    }
                });
            }
        });

        //设置收入
        revenueIncomeTV.setText("收入 " + 0 + " 元");
        yearAndMonthStr = HNUtils.getYear() + "-" + HNUtils.getMonth();

        //Recycler
        itemBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));
    }

    //返回界面时刷新
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so this is the first load as well; each return
        // to the screen reloads with the current filters.
        super.onResume();

        //获取订单收入
        getGetOrderRemarkFunc();
    }

    //获取订单收入
    private void getGetOrderRemarkFunc() {

        // dateStr holds the order type label currently shown in allOrderTV, not a date.
        String dateStr = allOrderTV.getText().toString();
        String urlString = "";
        // The all-orders label leaves orderType out of the query entirely.
        if ("全部订单".equals(dateStr)){
            urlString = "https://www.xinhongguang.cn/hgjzapp/hgjz/SpdBankApi/getOrderRemark?workerId=" + token + "&yearAndMonth=" + yearAndMonthStr;
        }else {

            // Display labels are mapped to the values the server expects, for example "年卡" is sent
            // as "套餐四" and "单次" as "0"; a label not listed here is sent unchanged.
            if ("年卡".equals(dateStr)){
                dateStr = "套餐四";
            }else if ("季卡".equals(dateStr)){
                dateStr = "套餐三";
            }else if ("月卡".equals(dateStr)){
                dateStr = "套餐二";
            }else if ("单次".equals(dateStr)){
                dateStr = "0";
            }else if ("政企".equals(dateStr)){
                dateStr = "undefined";
            }else if ("活动单".equals(dateStr)){
                dateStr = "活动单";
            }

            // workerId carries the inherited token, and yearAndMonth carries the current month
            // filter.
            urlString = "https://www.xinhongguang.cn/hgjzapp/hgjz/SpdBankApi/getOrderRemark?workerId=" + token + "&orderType=" + dateStr + "&yearAndMonth=" + yearAndMonthStr;
        }
        YHttp.create().get(urlString, new YHttpListener() {
            @Override
            public void fail(String value) {
                //Fail
                LogUtil.msg(ContentValues.TAG, "value = " + value);

                //没有数据显示
                myAdapterRecycler = new WalletBalanceAdapter(OrderRevenueActivity.this, itemBeanList, 1);
                mRecyclerView.setAdapter(myAdapterRecycler);
                if(itemBeanList.toArray().length == 0) {
                    mainLL.setVisibility(View.VISIBLE);
                }else {
                    mainLL.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {

                LogUtil.msg(ContentValues.TAG, "success value = " + value);

                Gson gson = new Gson();
                BaseHttpBean httpBean = gson.fromJson(value, BaseHttpBean.class);
                // Gson is used only to read the code; the body is then parsed again with org.json
                // to reach data.totalMoney and data.list.
                if("200".equals(httpBean.getCode())) {

                    JSONObject json = new JSONObject(value);
                    JSONObject dataJson = json.getJSONObject("data");

                    //设置收入
                    revenueIncomeTV.setText("收入 " + dataJson.getString("totalMoney") + " 元");

                    // The list is taken out again as a JSON string and passed to Gson with a
                    // TypeToken, so it becomes a typed List<OrderFragmentBean>.
                    String arrayListString = dataJson.getString("list");
                    //转换成OrderBean
                    itemBeanList = gson.fromJson(arrayListString, new TypeToken<List<OrderFragmentBean>>() {
                    }.getType());

                    myAdapterRecycler = new WalletBalanceAdapter(OrderRevenueActivity.this, itemBeanList, 1);
                    mRecyclerView.setAdapter(myAdapterRecycler);

                } else {
                    //没有数据显示
                    myAdapterRecycler = new WalletBalanceAdapter(OrderRevenueActivity.this, itemBeanList, 1);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                }

                // Example: a month with no orders returns an empty list, the length is 0, and the
                // empty view is made visible.
                if(itemBeanList.toArray().length == 0) {
                    mainLL.setVisibility(View.VISIBLE);
                }else {
                    mainLL.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /*
     * 选时间的弹框
     * */
    private void initCustomTimePicker() {

        // The picker opens on the current date.
        Calendar selectedDate = Calendar.getInstance();

        //Calendar 的月份从0开始
        Calendar startDate = Calendar.getInstance();
        // With zero-based months, these two calls make the range run from the first day of 1900 to
        // the last day of 2099.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label and the query value come from the same picked date before the reload;
                // for example, March of year Y gives Y年03月 and Y-03.
                orderRevenueDateTV.setText(HNUtils.getTime(date, "yyyy年MM月"));
                yearAndMonthStr = HNUtils.getTime(date, "yyyy-MM");
                getGetOrderRemarkFunc();
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        TextView title = (TextView) v.findViewById(R.id.tv_center_title);

                        title.setText("");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current value to onTimeSelect, so
                                // confirming both updates the filter and reloads, while cancel
                                // only dismisses.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(22)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(4.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setTextColorCenter(0xFF343434)
                .setDividerColor(0xFF676565)
                .build();
    }
}
