/*
 * Lists the worker's shipping addresses from the server and lets the user add, edit, delete or
 * pick one. onResume and the pull-to-refresh handler both call getGetAddressListFunc, which
 * replaces itemBeanList and hands the new list to RecOtherTypeAdapter. The adapter reports row
 * actions back through deleted, with a row position and an action type. Deleting goes through a
 * confirmation dialog and then getDelUserCarInterface, which removes the row only after the server
 * answers with code 200. When the screen is opened with a positive MyAddressActivity_vcType extra,
 * tapping a row returns that address to the caller instead.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.we.swipe.helper.WeSwipe;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.RecOtherTypeAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DeletedItemListener so that RecOtherTypeAdapter can report delete, edit and choose
 * taps through deleted.
 */
public class MyAddressActivity extends BaseActivity implements RecOtherTypeAdapter.DeletedItemListener {

    @BindView(R.id.wd_my_address_xrv)
    XRecyclerView mRecyclerView;
    /**
     * Current address rows. A successful load replaces this with a new list and hands it to the
     * adapter, and deleted reads rows from it by position.
     */
    private List<OrderFragmentBean> itemBeanList;
    private RecOtherTypeAdapter myAdapterRecycler;

    @BindView(R.id.wd_my_address_app_quesheng)
    LinearLayout mainLL;


    /**
     * Runs on the main thread, because the activity creates it there. Each message reloads the
     * list and closes the refresh header. The header is closed as soon as the request is sent,
     * without waiting for the response.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            getGetAddressListFunc();

            //为RecyclerView完成刷新数据的用法。
            mRecyclerView.refreshComplete();

        }
    };

    /**
     * Set from the intent and 0 when the extra is absent. Only a value above 0 lets a row tap
     * (type 2) return a result.
     */
    private int vcType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);

        ButterKnife.bind(this);

        setNavTitle(this, "收货地址", ycWhite, true, true);

        vcType = getIntent().getIntExtra("MyAddressActivity_vcType", 0);

        // Called before onResume sends the first request, which reads the inherited token.
        getTheDataReturnedAfterLogin();

        // navRightTitleView comes from BaseActivity and may be null, so the add action is wired
        // only when that view exists.
        if (navRightTitleView != null) {
            navRightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //新增地址
                    OrderFragmentBean dataBean = new OrderFragmentBean();
                    // A new address is sent as a blank bean with an empty addressId, while editing
                    // in deleted sends the row's bean and its id. overridePendingTransition(0, 0)
                    // turns off the switch animation.
                    Intent intent = new Intent(MyAddressActivity.this, MeAddShippingActivity.class);
                    intent.putExtra("MyAddress_Data", dataBean);
                    intent.putExtra("MyAddress_addressId", "");
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            });
        }

        // The list and adapter must exist before onResume triggers the first load, because the
        // response callback calls myAdapterRecycler.refresh.
        itemBeanList = new ArrayList<>();
        myAdapterRecycler = new RecOtherTypeAdapter(this, itemBeanList);
        myAdapterRecycler.setDeletedItemListener(this);
        mRecyclerView.setAdapter(myAdapterRecycler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        //上拉加载更多
        mRecyclerView.setLoadingMoreEnabled(false);
        //下拉刷新
        mRecyclerView.setPullRefreshEnabled(true);


        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);
        mRecyclerView.setFootViewText("正在加载更多的数据", " ");
        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        //黑色
        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xff323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xff323232);

        // A pull first waits 2000 ms here, and the handler message then adds another 2000 ms, so
        // the list reloads about 4 seconds after release.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG, "---- onRefresh=" + mRecyclerView);
                        handler.sendEmptyMessageDelayed(0, 2000);
                    }
                }, 2000);
            }

            // Loading more is disabled above, so this runs only if that flag is turned on. It
            // fetches nothing; it only redraws and marks the list as having no more data.
            @Override
            public void onLoadMore() {
                //加载更多刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG, " ------  onLoadMore=" + mRecyclerView);
                        mRecyclerView.loadMoreComplete();

                        myAdapterRecycler.notifyDataSetChanged();

                        //数据全部加载完毕
                        mRecyclerView.setNoMore(true);
                    }
                }, 2000);
            }

        });

        // Swipe support is attached after the adapter and layout manager are set, and the instance
        // is handed to the adapter.
        WeSwipe weSwipe = WeSwipe.attach(mRecyclerView);

        myAdapterRecycler.setWeSwipe(weSwipe);
    }

    /**
     * Reloads on every resume, so rows added or edited in MeAddShippingActivity appear when the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 刷新界面数据用
        getGetAddressListFunc();
    }


    /**
     * Handles a row action from the adapter. Type 0 asks for confirmation and then deletes, type 1
     * opens the editor for the row, and type 2 returns the row when vcType is positive. Any other
     * type does nothing. position indexes itemBeanList as it was at the time of the tap.
     */
    @Override
    public void deleted(final int position, int type) {
        if (type == 0) {
            LogUtil.msg(TAG, " 删除 position = " + position);
            HNUtils.showAlertDialog(this, "提示",
                    "确认删除您的收货信息？", "取消", "删除", new HNUtils.ShowAlertDialogClick() {
                        @Override
                        public void onClick(View alertView, int alertTag) {
                            LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);
                            // Only tag 2, the delete button, goes ahead. The position captured at
                            // tap time picks the row whose id is sent.
                            if (alertTag == 2) {
                                OrderFragmentBean bean = itemBeanList.get(position);
                                getDelUserCarInterface(bean.getId(), position);
                            }
                        }
                    });
        } else if (type == 1) {
            LogUtil.msg(TAG, " 编辑 position = " + position);
            OrderFragmentBean dataBean = itemBeanList.get(position);
            Intent intent = new Intent(this, MeAddShippingActivity.class);
            intent.putExtra("MyAddress_Data", dataBean);
            intent.putExtra("MyAddress_addressId", dataBean.getId());
            startActivity(intent);
            overridePendingTransition(0, 0);
        } else if (type == 2) {
            LogUtil.msg(TAG, " 选择地址 position = " + position);
            // With vcType at 0 a row tap does nothing. Otherwise the row is returned with result
            // code 1002 and the screen closes.
            if (vcType > 0) {
                OrderFragmentBean bean = itemBeanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("MyAddress_ChooseBean", bean);
                setResult(1002, intent);
                finish();
            }
        }
    }

    /**
     * 获取收货地址列表
     */
    private void getGetAddressListFunc() {
        // Requests the address list for the worker identified by the inherited token.
        String phoneUrl = "https://www.service.example/hgjzapp/hgjz/toolMall/getAddressList?workerId=" + token;

        YHttp.create()
                .get(phoneUrl, new YHttpListener() {
                    @Override
                    public void success(byte[] returnData, String value)
                            throws Exception {
                        LogUtil.msg(TAG, "success value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean dataBean = gson.fromJson(value, BaseHttpBean.class);
                        // Only code "200" replaces the list; any other code keeps the previous
                        // rows. data is serialized back to JSON and parsed again so that Gson can
                        // build typed OrderFragmentBean rows from the generic value.
                        if ("200".equals(dataBean.getCode())) {
                            //使用Gson解析地址列表
                            String listString = gson.toJson(dataBean.getData());
                            itemBeanList = new Gson().fromJson(listString, new TypeToken<List<OrderFragmentBean>>() {
                            }.getType());

                            myAdapterRecycler.refresh(itemBeanList);
                        }

                        // The empty-state view follows whichever list is current, new or kept.
                        // INVISIBLE still keeps the view's layout space.
                        if (itemBeanList.toArray().length == 0) {
                            mainLL.setVisibility(View.VISIBLE);
                        } else {
                            mainLL.setVisibility(View.INVISIBLE);
                        }
                    }

                    // A failed request is only logged, and the list and empty view keep their
                    // state.
                    @Override
                    public void fail(String value) {
                        LogUtil.msg(TAG, "value = " + value);
                    }
                });
    }

    /**
     * 删除收货地址
     *
     * @param addressId 地址ID
     * @param bTag      列表位置
     */
    private void getDelUserCarInterface(String addressId, final int bTag) {
        // addressId is appended as it is. bTag is the adapter row that is removed on success.
        String phoneUrl = "https://www.service.example/hgjzapp/hgjz/toolMall/deleteAddress?workerId=" + token
                + "&id=" + addressId;

        YHttp.create()
                .get(phoneUrl, new YHttpListener() {
                    @Override
                    public void success(byte[] returnData, String value)
                            throws Exception {
                        LogUtil.msg(TAG, "success value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean dataBean = gson.fromJson(value, BaseHttpBean.class);
                        // The row is removed only after the server answers "200". Otherwise the
                        // server's msg is shown as a toast and the list stays as it is.
                        if ("200".equals(dataBean.getCode())) {
                            myAdapterRecycler.removeDataByPosition(bTag);
                        } else {
                            showCenterPureTextToast(dataBean.getMsg());
                        }

                    }

                    // Failures are only logged, and the row stays in the list.
                    @Override
                    public void fail(String value) {
                        LogUtil.msg(TAG, "value = " + value);
                    }
                });
    }
}
