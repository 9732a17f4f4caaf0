/*
 * Shows the logged-in worker's developed orders as a total count and a list, filtered by an order
 * type picked from a bottom dialog. onCreate binds the views, reads the type labels passed in the
 * launching intent and prepares the list. onResume and each dialog pick call
 * getGetOrderRemarkFunc. That method builds the query from the label currently shown in
 * allOrderTV, fetches it with YHttp and rebuilds the adapter from the response. The filter state
 * lives only in that TextView's text, so the labels and the label-to-orderType mapping must stay
 * in step.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import java.util.List;

import org.json.JSONObject;

public class DevelopOrdersActivity extends BaseActivity {

    @BindView(R.id.wd_develop_orders_xrv)
    XRecyclerView mRecyclerView;
    @BindView(R.id.wd_develop_orders_app_quesheng)
    LinearLayout mainLL;
    @BindView(R.id.wd_develop_orders_income_tv)
    TextView ordersIncomeTV;
    @BindView(R.id.wd_develop_orders_all_order_tv)
    TextView allOrderTV;

    /**
     * Holds the rows last shown. It starts empty and is replaced only by a successful parse, so a
     * non-200 answer or a failed request redisplays the previous rows.
     */
    private List<OrderFragmentBean> itemBeanList;
    private WalletBalanceAdapter myAdapterRecycler;
    /**
     * Labels offered in the bottom dialog. onCreate replaces this one-entry default with the
     * intent's list, and the picked index indexes straight into this array.
     */
    String[] numArray = {"全部订单"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_develop_orders);
        ButterKnife.bind(this);
        setNavTitle(this, "发展订单", ycWhite, true, true);
        getTheDataReturnedAfterLogin();

        // Expects an ArrayList of strings under PI_packageNameArray; its entries become the dialog
        // choices in the same order.
        ArrayList<String> packageNameArray = (ArrayList<String>) getIntent().getSerializableExtra("PI_packageNameArray");
        numArray = new String[packageNameArray.size()];
        for (int i = 0; i < packageNameArray.size(); i++) {
            numArray[i] = packageNameArray.get(i);
        }

        // This default label makes getGetOrderRemarkFunc send the unfiltered query.
        allOrderTV.setText("全部订单");
        allOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.showBottomMultipleDialog(DevelopOrdersActivity.this, numArray, new HNUtils.ShowBottomDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg("ContentValues", "alertTag : " + alertTag);
                        // Showing the picked label is what changes the filter, because the reload
                        // below reads it back from this TextView. For example, if the list holds
                        // 年卡 and index 0 of it is picked, the request carries orderType=套餐四.
                        allOrderTV.setText(numArray[alertTag]);
                        getGetOrderRemarkFunc();
                    }
                });
            }
        });

        itemBeanList = new ArrayList<>();

        //2、设置RecyclerView 设置布局管理:线性布局 LinearLayoutManager;网格布局 GridLayoutManager;瀑布流布局 StaggeredGridLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Paging and pull-to-refresh are off; one request returns the whole list.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, including the first load after
        // onCreate, so the count stays current after returning from another screen.
        getGetOrderRemarkFunc();
    }


    /**
     * Builds the request from the current label and replaces the list with the response. 全部订单
     * sends only workerId. Any other label is translated to an orderType value, and a label not in
     * the chain is sent unchanged.
     */
    private void getGetOrderRemarkFunc() {
        String urlStr = "";
        String mAllOrder = allOrderTV.getText().toString();
        if ("全部订单".equals(mAllOrder)) {
            urlStr = "https://api.service.example/hgjzapp/hgjz/SpdBankApi/getOrderRemark?workerId=" + token;
        } else {
            // map the displayed order type to the value the server expects
            if ("年卡".equals(mAllOrder)) {
                mAllOrder = "套餐四";
            } else if ("季卡".equals(mAllOrder)) {
                mAllOrder = "套餐三";
            } else if ("月卡".equals(mAllOrder)) {
                mAllOrder = "套餐二";
            } else if ("单次".equals(mAllOrder)) {
                mAllOrder = "0";
            } else if ("政企".equals(mAllOrder)) {
                mAllOrder = "undefined";
            } else if ("活动单".equals(mAllOrder)) {
                mAllOrder = "活动单";
            }
            // token is inherited from the base class. For example, 季卡 gives
            // workerId=<token>&orderType=套餐三.
            urlStr = "https://api.service.example/hgjzapp/hgjz/SpdBankApi/getOrderRemark?workerId=" + token + "&orderType=" + mAllOrder;
        }

        YHttp.create()
                .get(urlStr, new YHttpListener() {
                    @Override
                    public void fail(String value) {
                        // 获取请求失败，如：404
                        LogUtil.msg("ContentValues", "value = " + value);

                        // A failed request rebuilds the adapter over the previous rows and always
                        // shows the empty-state layout.
                        myAdapterRecycler = new WalletBalanceAdapter(DevelopOrdersActivity.this, itemBeanList, 4);
                        mRecyclerView.setAdapter(myAdapterRecycler);
                        mainLL.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void success(byte[] data, String value) throws Exception {

                        LogUtil.msg("ContentValues", "success value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean resultBean = gson.fromJson(value, BaseHttpBean.class);
                        // The status code is read first through BaseHttpBean; only a 200 answer is
                        // parsed further with JSONObject.
                        if ("200".equals(resultBean.getCode())) {
                            JSONObject jsonObject = new JSONObject(value);

                            JSONObject resultObj = jsonObject.getJSONObject("data");
                            // If data.totalDevRegs is 12, this shows 累计发展订单 12 单. getString throws
                            // if the key is absent, which skips the rest of this callback.
                            ordersIncomeTV.setText("累计发展订单 " + resultObj.getString("totalDevRegs") + " 单");
                            String listStr = resultObj.getString("list");
                            // data.list is read as a JSON string and parsed by Gson into a new
                            // list that replaces the old one.
                            itemBeanList = new Gson().fromJson(listStr, new TypeToken<List<OrderFragmentBean>>() {}.getType());

                            myAdapterRecycler = new WalletBalanceAdapter(DevelopOrdersActivity.this, itemBeanList, 4);
                            mRecyclerView.setAdapter(myAdapterRecycler);
                        } else {
                            // A non-200 code keeps the previous rows.
                            myAdapterRecycler = new WalletBalanceAdapter(DevelopOrdersActivity.this, itemBeanList, 4);
                            mRecyclerView.setAdapter(myAdapterRecycler);

                        }

                        // The empty-state layout shows when no rows remain. INVISIBLE hides it but
                        // keeps its space in the layout.
                        if (itemBeanList.toArray().length == 0) {
                            mainLL.setVisibility(View.VISIBLE);
                        } else {
                            mainLL.setVisibility(View.INVISIBLE);
                        }
                    }
                });


    }

}
