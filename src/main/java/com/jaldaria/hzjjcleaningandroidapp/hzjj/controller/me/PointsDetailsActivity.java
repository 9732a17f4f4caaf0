/*
 * Shows the available points and the list of point records for one month, filtered by record type.
 * Two labels drive the query. The date label opens a year-and-month picker that rewrites
 * yearAndMonthStr, and the type label opens a bottom dialog whose chosen entry becomes that
 * label's text. getGetOrderRemarkFunc reads both values back and sends a GET request. On reply it
 * shows the score, binds a fresh adapter over the parsed list and toggles the empty-state layout.
 * The request runs on every onResume and after each picker or dialog choice.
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

public class PointsDetailsActivity extends BaseActivity {

    private TimePickerView pvCustomTime;

    /**
     * Labels for the type dialog. getGetOrderRemarkFunc maps these exact strings back to type
     * codes, so changing one means changing that mapping too.
     */
    String[] numArray = {"全部", "获取", "使用"};
    /**
     * Backing list for the adapter. Each successful reply replaces it with a new list rather than
     * filling it, so the adapter has to be rebuilt to show new data.
     */
    private List<OrderFragmentBean> itemBeanList;
    private WalletBalanceAdapter myAdapterRecycler;
    /**
     * Month sent as yearAndMonth. It starts as HNUtils year and month joined by a hyphen, and each
     * picker choice overwrites it in yyyy-MM form.
     */
    private String yearAndMonthStr;//年月

    @BindView(R.id.wd_points_details_available_points_tv)       TextView availablePointsText;  //可用积分
    @BindView(R.id.wd_points_details_date_tv)                   TextView revenueDateTV;        //时间
    @BindView(R.id.wd_points_details_all_order_tv)              TextView revenueAllOrderTV;    //类型：全部，获取，使用
    @BindView(R.id.wd_points_details_xrv)                       XRecyclerView mRecyclerView;   //积分明细recyclerView
    /**
     * Made visible when the fetched list has no entries and invisible otherwise.
     */
    @BindView(R.id.wd_points_details_app_quesheng)              LinearLayout mainLL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_details);
        ButterKnife.bind(this);

        setNavTitle(this, "积分明细", ycWhite, true, true);

        getTheDataReturnedAfterLogin();

        // Built once here and reused for every click on the date label.
        initCustomTimePicker();

        // Display form of the month only; the value used in the request is kept separately in
        // yearAndMonthStr.
        revenueDateTV.setText(HNUtils.getYear() + "年" + HNUtils.getMonth()+"月");
        revenueDateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
            }
        });

        // Starts on 全部, which getGetOrderRemarkFunc sends as type 3.
        revenueAllOrderTV.setText("全部");
        revenueAllOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.showBottomMultipleDialog(PointsDetailsActivity.this, numArray, new HNUtils.ShowBottomDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg(TAG,"alertTag : "+alertTag);

                        // alertTag is used directly as an index into numArray, so the dialog's
                        // entries and their order must match that array.
                        revenueAllOrderTV.setText(numArray[alertTag]);

                        // Refetches with the new type and the unchanged month.
                        getGetOrderRemarkFunc();
                    }
                });
            }
        });

        // Placeholder state until the first reply. The empty list lets the adapter draw nothing
        // while the fetch started in onResume is pending.
        availablePointsText.setText("0");
        yearAndMonthStr = HNUtils.getYear() + "-" + HNUtils.getMonth();
        itemBeanList = new ArrayList<>();
        myAdapterRecycler=new WalletBalanceAdapter(PointsDetailsActivity.this,itemBeanList,6);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager layoutManager=new LinearLayoutManager(PointsDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Paging and pull-to-refresh are off, so the whole month comes from a single request.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also follows onCreate, so this call performs the initial load as well as later
        // refreshes.
        getGetOrderRemarkFunc();
    }

    //获取积分明细
    private void getGetOrderRemarkFunc() {
        // The type is read back from the label text, not from a stored index. For example, after
        // picking index 2 the label reads 使用 and type becomes 2.
        String type = revenueAllOrderTV.getText().toString();
        //类型：3.全部 1.获取 2.使用
        if ("全部".equals(type)) {//全部
            type = "3";
        } else if ("获取".equals(type)) {//获取
            type = "1";
        } else if ("使用".equals(type)) {//使用
            type = "2";
        } else {
            type = "";
        }

        // The inherited token is sent as the workerId parameter, alongside the mapped type and the
        // current month string.
        String url_days = "https://www.points-service.example/hgjzapp/hgjz/worker/integralRemark?workerId=" +  token +
                "&type="+type+"&yearAndMonth="+yearAndMonthStr;
        YHttp.create().get(url_days, new YHttpListener() {
            @Override
            public void fail(String value) {
                // Failures are only logged; the score, list and empty-state view keep their
                // previous state.
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] rawData, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                Gson gson = new Gson();
                // This first parse only reads the status code. The body is parsed again with
                // JSONObject to reach data, and only a code equal to the string "200" counts as
                // success.
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                if ("200".equals(baseHttpBean.getCode())) {
                    JSONObject jsonObject = new JSONObject(value);
                    JSONObject dataObject = jsonObject.getJSONObject("data");

                    availablePointsText.setText(HNUtils.getNullToString(dataObject.getString("score")));

                    // Replaces the list reference outright, which is why a new adapter is created
                    // below instead of notifying the old one.
                    itemBeanList = gson.fromJson(dataObject.getString("list"), new TypeToken<List<OrderFragmentBean>>() {
                    }.getType());

                    LogUtil.msg(TAG,"  1 itemBeanList.toArray().length = "+itemBeanList.toArray().length);
                    myAdapterRecycler = new WalletBalanceAdapter(PointsDetailsActivity.this, itemBeanList, 6);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                } else {
                    // When the code is not "200", the list from the last successful reply (or the
                    // initial empty list) is bound again.
                    myAdapterRecycler = new WalletBalanceAdapter(PointsDetailsActivity.this, itemBeanList, 6);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                }

                LogUtil.msg(TAG," itemBeanList.toArray().length = "+itemBeanList.toArray().length);

                // INVISIBLE rather than GONE, so the empty-state layout keeps its space.
                if (itemBeanList.toArray().length == 0) {
                    mainLL.setVisibility(View.VISIBLE);
                } else {
                    mainLL.setVisibility(View.INVISIBLE);
                }
            }

        });
    }

    private void initCustomTimePicker() {

        /**
         * 注意事项：
         * 因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         * setRangDate方法控制起始终止时间
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The allowed range runs from the first day of 1900 to the last day of 2099.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//年月 的时间点击事件

                // The same date is formatted twice: yyyy年MM月 for the label and yyyy-MM for the
                // request.
                String strTime = HNUtils.getTime(date, "yyyy年MM月");
                revenueDateTV.setText(strTime);

                yearAndMonthStr = HNUtils.getTime(date, "yyyy-MM");
                getGetOrderRemarkFunc();
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids must exist in pickerview_custom_time; otherwise findViewById
                        // yields null and the calls below throw.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        final TextView tv_centerTitle = (TextView) v.findViewById(R.id.tv_center_title);
                        tv_centerTitle.setText("");
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's date to onTimeSelect before the
                                // picker is dismissed. Cancel only dismisses, so the month and the
                                // list stay unchanged.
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
