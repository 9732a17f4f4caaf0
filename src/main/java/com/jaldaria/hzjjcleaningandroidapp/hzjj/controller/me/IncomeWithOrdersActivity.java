/*
 * Shows a worker's income from orders. The header totals come from the MeBean passed in the
 * intent, while the month's income and its order list are fetched from the server for the chosen
 * month and package. onCreate binds the views, reads the extras, builds the month picker and an
 * empty list, and onResume runs the first fetch. Picking a month or a package updates a label and
 * fetches again. getGetDevOrderRemarkFunc reads the package straight from revenueAllOrderTV's text
 * and the month from yearAndMonthStr, so those two hold the whole query state.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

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

/**
 * 带单收入
 */

public class IncomeWithOrdersActivity extends BaseActivity {


    /**
     * 顶部 - 全部收入
     **/

    @BindView(R.id.wd_wallet_income_orders_total_income_number_tv)
    TextView totalIncomeNumberTV;

    /**
     * 顶部 - 已录单
     **/

    @BindView(R.id.wd_wallet_income_orders_recorded_number_tv)
    TextView recordedNumberTV;

    /**
     * 带单收入 - 年月
     **/

    @BindView(R.id.wd_wallet_order_revenue_date_tv)
    TextView revenueDateTV;

    /**
     * 带单收入 - 全部订单
     **/

    @BindView(R.id.wd_wallet_order_revenue_all_order_tv)
    TextView revenueAllOrderTV;

    /**
     * 带单收入 - 收入
     **/

    @BindView(R.id.wd_wallet_order_revenue_income_tv)
    TextView revenueIncomeTV;

    /**
     * 列表
     **/

    @BindView(R.id.wd_wallet_order_revenue_xrv)
    XRecyclerView mRecyclerView;
    // 列表适配器
    private WalletBalanceAdapter myAdapterRecycler;
    // 数据
    private List<OrderFragmentBean> itemBeanList;

    /**
     * 空白页
     **/

    @BindView(R.id.wd_wallet_order_app_quesheng)
    LinearLayout mainLL;

    // 传递的个人数据
    private MeBean meBean;

    // 套餐
    String[] numArray = new String[]{"全部订单"};

    // 查询的年月
    private String yearAndMonthStr;


    /**
     * 选时间
     **/

    private TimePickerView pvCustomTime;


    /**
     * Must finish before onResume's fetch, because it sets yearAndMonthStr, the package label and
     * the first adapter that the response handler later replaces.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_with_orders);
        // Bound views are null until this call, so every setText and listener below depends on it
        // coming first.
        ButterKnife.bind(this);

        //toolbar
        setNavTitle(this, "带单收入", ycWhite, true, true);
        getTheDataReturnedAfterLogin();


        // 得到传递的数据集
        meBean = (MeBean) getIntent().getSerializableExtra("MW_beanData");

        //得到套餐数组
        ArrayList<String> packageArray = (ArrayList<String>) getIntent().getSerializableExtra("PI_packageNameArray");
        // The intent's list replaces the single default entry, so the package dialog offers
        // exactly the names passed in, and alertTag indexes straight into numArray.
        numArray = new String[packageArray.size()];
        for (int i = 0; i < packageArray.size(); i++) {
            numArray[i] = packageArray.get(i);
        }

        //初始化选时间
        initCustomTimePicker();

        //赋值显示全部收入
        totalIncomeNumberTV.setText(HNUtils.getNullToString(meBean.getDevMoneyCount()).length() == 0 ? "0" : HNUtils.getNullToString(meBean.getDevMoneyCount()));

        //赋值显示已录单
        recordedNumberTV.setText(HNUtils.getNullToString(meBean.getDevMoneyOut()).length() == 0 ? "0" : HNUtils.getNullToString(meBean.getDevMoneyOut()));

        //赋值显示月份
        revenueDateTV.setText(HNUtils.getYear() + "年" + HNUtils.getMonth() + "月");

        //点击月份时间
        revenueDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built by initCustomTimePicker earlier in onCreate; the null check
                // only covers a click arriving before that.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
            }
        });

        //赋值显示套餐
        revenueAllOrderTV.setText("全部订单");
        //点击显示套餐
        revenueAllOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.showBottomMultipleDialog(IncomeWithOrdersActivity.this, numArray, new HNUtils.ShowBottomDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg("ContentValues", "alertTag : " + alertTag);
                        // Only the label changes here, and the fetch reads it back. For example,
                        // if the list is {全部订单, 年卡}, tapping index 1 shows 年卡 and the request
                        // sends orderType 套餐四.
                        revenueAllOrderTV.setText(numArray[alertTag]);
                        getGetDevOrderRemarkFunc();
                    }
                });
            }
        });

        //赋值显示月收
        revenueIncomeTV.setText("收入 0 元");

        // 设置默认月份
        yearAndMonthStr = HNUtils.getYear() + "-" + HNUtils.getMonth();

        //准备数据集并设置adapter
        itemBeanList = new ArrayList<>();
        // The list starts empty so the view has an adapter before any response arrives; every
        // rebuild below passes the same mode argument 1.
        myAdapterRecycler = new WalletBalanceAdapter(this, itemBeanList, 1);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        //不显示加载历史更多
        mRecyclerView.setLoadingMoreEnabled(false);
        //不显示刷新
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate repeats the query each time the screen comes back
        // to the foreground, keeping the chosen month and package.
        super.onResume();
        // 获取网络数据
        getGetDevOrderRemarkFunc();
    }


    // 按所选套餐和年月获取带单收入
    private void getGetDevOrderRemarkFunc() {
        // The shown label is the package key for the query; 全部订单 leaves orderType out of the
        // request entirely.
        String postmarkStr = revenueAllOrderTV.getText().toString();
        String urlStr = "";
        if ("全部订单".equals(postmarkStr)) {
            urlStr = "https://api.example/hgjzapp/hgjz/SpdBankApi/getDevOrderRemark" + "?workerId=" + token + "&yearAndMonth=" + yearAndMonthStr;
        } else {
            // Display names are turned into the server's orderType codes, for example 季卡 is sent
            // as 套餐三 and 单次 as 0. A label matching none of these branches is sent unchanged.
            if ("年卡".equals(postmarkStr)) {
                postmarkStr = "套餐四";
            } else if ("季卡".equals(postmarkStr)) {
                postmarkStr = "套餐三";
            } else if ("月卡".equals(postmarkStr)) {
                postmarkStr = "套餐二";
            } else if ("单次".equals(postmarkStr)) {
                postmarkStr = "0";
            } else if ("政企".equals(postmarkStr)) {
                postmarkStr = "undefined";
            } else if ("活动单".equals(postmarkStr)) {
                postmarkStr = "活动单";
            }
            urlStr = "https://api.example/hgjzapp/hgjz/SpdBankApi/getDevOrderRemark" + "?workerId=" + token + "&orderType=" + postmarkStr + "&yearAndMonth=" + yearAndMonthStr;
        }
        // Both callbacks rebuild the adapter and set the placeholder's visibility, so each
        // response, good or bad, updates the list area.
        YHttp.create().get(urlStr, new YHttpListener() {

            @Override
            public void success(byte[] bytes, final String s) throws Exception {

                LogUtil.msg("ContentValues", "success value = " + s);
                Gson gson = new Gson();
                // The envelope is parsed only to read its code. Any code other than the string 200
                // keeps the previous itemBeanList and shows income 0.
                BaseHttpBean baseHttpBean = gson.fromJson(s, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {

                    // On success the raw text is parsed again as a JSONObject to pull out
                    // data.devMoneyCount and data.list.
                    JSONObject jb = new JSONObject(s);
                    JSONObject dataJb = jb.getJSONObject("data");

                    // 赋值
                    revenueIncomeTV.setText("收入 " + dataJb.getString("devMoneyCount") + " 元");

                    // 拿到数据
                    String jsonArray = dataJb.getString("list");
                    // The TypeToken makes Gson build a List of OrderFragmentBean instead of
                    // generic maps. This replaces the field, so a new adapter is made over it
                    // rather than the old one being notified.
                    itemBeanList = gson.fromJson(jsonArray, new TypeToken<List<OrderFragmentBean>>() {
                    }.getType());

                    // 显示数据
                    myAdapterRecycler = new WalletBalanceAdapter(IncomeWithOrdersActivity.this, itemBeanList, 1);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                } else {
                    // 赋值
                    revenueIncomeTV.setText("收入 0 元");

                    // 显示数据
                    myAdapterRecycler = new WalletBalanceAdapter(IncomeWithOrdersActivity.this, itemBeanList, 1);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                }
                // An empty list shows the placeholder. INVISIBLE below hides it but keeps its
                // layout space.
                if (itemBeanList.toArray().length == 0) {
                    mainLL.setVisibility(View.VISIBLE);
                } else {
                    mainLL.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void fail(String s) {
                // 需要设置list  不然会空指针
                LogUtil.msg("ContentValues", "value = " + s);
                // The list from the last successful load, or the empty initial one, is shown
                // again, and the placeholder is made visible whatever that list holds.
                myAdapterRecycler = new WalletBalanceAdapter(IncomeWithOrdersActivity.this, itemBeanList, 1);
                mRecyclerView.setAdapter(myAdapterRecycler);
                mainLL.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 选择年月
     */
    private void initCustomTimePicker() {

        // The picker opens on the current month. Its range runs from 1 January 1900 to 31 December
        // 2099, since Calendar months count from 0 (0 is January, 11 is December).
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same date is formatted twice, once for the label and once for the query;
                // month 3 gives 03 in both forms.
                String timeForm = HNUtils.getTime(date, "yyyy年MM月");
                revenueDateTV.setText(timeForm);
                yearAndMonthStr = HNUtils.getTime(date, "yyyy-MM");
                // 启动请求数据
                getGetDevOrderRemarkFunc();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel buttons, and its
                        // centre title is cleared.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = v.findViewById(R.id.iv_cancel);
                        TextView selectDateTV = v.findViewById(R.id.tv_center_title);
                        selectDateTV.setText("");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current year and month to
                                // onTimeSelect above, which updates both month values and fetches
                                // again. Cancel only dismisses, leaving the query as it was.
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
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(4.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setTextColorCenter(0xFF343434)//设置选中项的颜色
                .setDividerColor(0xFF676565)//设置分割线的颜色
                .build();
    }
}
