/*
 * Shows how many orders the worker served in one month, with an optional filter by order type. The
 * month comes from a year-month wheel picker, and the type comes from a bottom dialog built from
 * the caller's PI_packageNameArray. Each change, and every onResume, calls
 * getGetDevOrderRemarkFunc. That method builds the request from the type label's current text and
 * yearAndMonthStr. On each response it sets a new WalletBalanceAdapter on the list and shows or
 * hides the empty-state view, and the served count shown is the number of rows returned.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import static android.content.ContentValues.TAG;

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
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MyOrderQuantityActivity extends BaseActivity {

    @BindView(R.id.wd_my_order_quantity_xrv)
    XRecyclerView mRecyclerView;

    @BindView(R.id.wd_my_order_quantity_app_quesheng)
    LinearLayout mainLL;

    @BindView(R.id.wd_my_order_quantity_date_tv)
    TextView quantityDateTV;

    @BindView(R.id.wd_my_order_quantity_all_order_tv)
    TextView quantityAllOrderTV;

    @BindView(R.id.wd_my_order_quantity_income_tv)
    TextView quantityIncomeTV;

    /**
     * Month sent as the yearAndMonth parameter. It starts from the HNUtils year and month and is
     * replaced by the picker's "yyyy-MM" form after a pick.
     */
    private String yearAndMonthStr;

    /**
     * Starts empty so that the failure and non-200 paths have a list to show before any load
     * succeeds. A successful response replaces it completely.
     */
    private List<OrderFragmentBean> itemBeanList;
    /**
     * A new adapter is created in every response callback, so the list has no adapter until the
     * first response arrives.
     */
    private WalletBalanceAdapter myAdapterRecycler;

    private TimePickerView pvCustomTime;

    /**
     * Type labels for the bottom dialog. onCreate replaces the single starting entry with the
     * intent extra.
     */
    String[] numArray = {"全部订单"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_quantity);

        ButterKnife.bind(this);

        setNavTitle(this, "我的单量", ycWhite, true, true);
        getTheDataReturnedAfterLogin();

        // The caller must pass PI_packageNameArray as an ArrayList<String>. Its entries are copied
        // in order, so dialog index i maps to the i-th entry.
        ArrayList<String> tempList = (ArrayList<String>) getIntent().getSerializableExtra("PI_packageNameArray");
        numArray = new String[tempList.size()];
        for (int i = 0; i < tempList.size(); i++) {
            numArray[i] = tempList.get(i);
        }

        // Built once here and reused each time the date label is tapped.
        initCustomTimePicker();

        quantityDateTV.setText(HNUtils.getYear() + "年" + HNUtils.getMonth() + "月");
        quantityDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
            }
        });

        // The label text is the filter state itself. getGetDevOrderRemarkFunc reads it back, and
        // "全部订单" means the request carries no orderType parameter.
        quantityAllOrderTV.setText("全部订单");
        quantityAllOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HNUtils.showBottomMultipleDialog(MyOrderQuantityActivity.this, numArray, new HNUtils.ShowBottomDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg(TAG, "alertTag : " + alertTag);
                        // alertTag indexes numArray directly, so the dialog must list entries in
                        // the array's order.
                        quantityAllOrderTV.setText(numArray[alertTag]);
                        // 获取单量
                        getGetDevOrderRemarkFunc();
                    }
                });
            }
        });

        // Placeholder count, shown until the first successful response.
        quantityIncomeTV.setText("累计服务 " + 0 + " 单");

        yearAndMonthStr = HNUtils.getYear() + "-" + HNUtils.getMonth();

        itemBeanList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //上拉加载更多
        mRecyclerView.setLoadingMoreEnabled(false);
        //下拉刷新
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));
    }

    /**
     * Fetches again on every resume, using the current month and type.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 获取单量
        getGetDevOrderRemarkFunc();
    }

    /**
     * Builds the request URL from the current type label and yearAndMonthStr, then loads the
     * matching orders. Results arrive only through the listener; nothing is returned.
     */
    private void getGetDevOrderRemarkFunc() {

        String quStr = quantityAllOrderTV.getText().toString();
        String phoneUrl;
        String daTypeStr = quStr;
        if ("全部订单".equals(quStr)) {
            phoneUrl = "https://www.service.example/hgjzapp/hgjz/SpdBankApi/getDevOrderRemark?workerId=" + token
                    + "&yearAndMonth=" + yearAndMonthStr;
        } else {
            // Maps display labels to the server's orderType values: 年卡, 季卡 and 月卡 become 套餐四, 套餐三
            // and 套餐二, 单次 becomes "0", 政企 becomes the literal "undefined", and 活动单 stays the same.
            // Any other label from the extra is sent unchanged.
            if ("年卡".equals(daTypeStr)) {
                daTypeStr = "套餐四";
            } else if ("季卡".equals(daTypeStr)) {
                daTypeStr = "套餐三";
            } else if ("月卡".equals(daTypeStr)) {
                daTypeStr = "套餐二";
            } else if ("单次".equals(daTypeStr)) {
                daTypeStr = "0";
            } else if ("政企".equals(daTypeStr)) {
                daTypeStr = "undefined";
            } else if ("活动单".equals(daTypeStr)) {
                daTypeStr = "活动单";
            }
            phoneUrl = "https://www.service.example/hgjzapp/hgjz/SpdBankApi/getDevOrderRemark?workerId=" + token
                    + "&orderType=" + daTypeStr + "&yearAndMonth=" + yearAndMonthStr;
        }

        YHttp.create()
                .get(phoneUrl, new YHttpListener() {
                    // On failure the previous list, which is empty on the first load, is shown in
                    // a new adapter. The empty-state view is made visible whatever that list
                    // holds.
                    @Override
                    public void fail(String value) {
                        LogUtil.msg(TAG, "value = " + value);
                        myAdapterRecycler = new WalletBalanceAdapter(MyOrderQuantityActivity.this, itemBeanList, 2);
                        mRecyclerView.setAdapter(myAdapterRecycler);
                        mainLL.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void success(byte[] returnData, String value)
                            throws Exception {
                        LogUtil.msg(TAG, "success value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean dataBean = gson.fromJson(value, BaseHttpBean.class);
                        // The code is checked through BaseHttpBean, but the rows are read from
                        // data.list with org.json. getString returns the array's JSON text, which
                        // Gson then parses into typed rows.
                        if ("200".equals(dataBean.getCode())) {
                            //使用Gson解析 data.list 中的订单列表
                            JSONObject jsonObject = new JSONObject(value);
                            JSONObject ccJson = jsonObject.getJSONObject("data");
                            String liaa = ccJson.getString("list");

                            itemBeanList = new Gson().fromJson(liaa, new TypeToken<List<OrderFragmentBean>>() {
                            }.getType());

                            // The count is the size of the returned list. For example, three
                            // entries in data.list show 累计服务 3 单.
                            quantityIncomeTV.setText("累计服务 " + itemBeanList.toArray().length + " 单");
                            myAdapterRecycler = new WalletBalanceAdapter(MyOrderQuantityActivity.this, itemBeanList, 2);
                            mRecyclerView.setAdapter(myAdapterRecycler);
                        } else {
                            // A code other than 200 keeps the previous list and count text, but
                            // still installs a new adapter.
                            myAdapterRecycler = new WalletBalanceAdapter(MyOrderQuantityActivity.this, itemBeanList, 2);
                            mRecyclerView.setAdapter(myAdapterRecycler);
                        }

                        // Empty-state visibility follows whichever list the branches above left in
                        // place, new or kept.
                        if (itemBeanList.toArray().length == 0) {
                            mainLL.setVisibility(View.VISIBLE);
                        } else {
                            mainLL.setVisibility(View.INVISIBLE);
                        }
                    }
                });
    }

    /**
     * Builds the picker once, opening on the current time, with only the year and month wheels
     * shown. Calendar months count from 0, so (1900, 0, 1) and (2099, 11, 31) limit the range to
     * the start of 1900 through the end of 2099.
     */
    private void initCustomTimePicker() {

        //当前时间
        Calendar selectedDate = Calendar.getInstance();

        //起始时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            // Fires when the finish button calls returnData. It updates the visible label and the
            // query month in "yyyy-MM" form, then fetches again.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String yearStr = HNUtils.getTime(date, "yyyy年MM月");
                quantityDateTV.setText(yearStr);

                yearAndMonthStr = HNUtils.getTime(date, "yyyy-MM");

                getGetDevOrderRemarkFunc();
            }
        })
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    // Wires the custom layout's buttons: finish reports the selection and then
                    // closes, and cancel closes without selecting. The listeners read pvCustomTime
                    // only when clicked, which is after build has assigned it.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        TextView tvCenter = (TextView) v.findViewById(R.id.tv_center_title);
                        tvCenter.setText("");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                .setTextColorCenter(0xff343434)
                .setDividerColor(0xff676565)
                .build();
    }
}
