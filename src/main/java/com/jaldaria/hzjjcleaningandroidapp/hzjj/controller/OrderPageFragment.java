/*
 * Shows one tab of a worker's orders, chosen by the page index passed to newInstance, and fills an
 * XRecyclerView adapter with them. getDisplayOrdersByDate builds a GET URL from the tab and the
 * stored user info, and its callback replaces itemBeanList, adds a distance from the stored
 * location to each order, refreshes the adapter and toggles the empty-state layout.
 * Pull-to-refresh, first display, becoming visible and incoming BaseHttpBean events all call that
 * same method. The item-click listener reads itemBeanList by position to open details, place a
 * call, run the check-in popup, open comments or cancel an order. onCreateView must run before any
 * request returns, because the callback uses the adapter and mainLL it creates.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseFragment;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.OrderFragmentAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBaseBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBaseSubBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.CheckInAtHomeActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.OrderDetailsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order.PostCommentsActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;
import com.yutils.http.contract.YObjectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPageFragment extends BaseFragment {
    private static final String TAG = "ContentValuesOrderPageFragment";
    public static final String OrderPage_ARG_PAGE= "OrderPage_ARG_PAGE";
    private int mPage;
    private String dataStr = "";
    private int typeStatus = 1;
    private String resultString = "";
    private String resultTypeString = "";
    private ArrayList<OrderFragmentBean> itemBeanList;
    public OrderFragmentAdapter myAdapterRecycler;
    private OrderPopWin orderPopWin;

    XRecyclerView mRecyclerView;
    private int pageNum = 1;

    /**
     * Runs on the main thread after the refresh listeners' 2000 ms delay. what == 1 comes from
     * onLoadMore and also marks the list as having no more pages; any other value comes from
     * onRefresh. Both branches reset pageNum to 1 and reload the whole tab rather than appending a
     * page. They end the refresh or load animation right away, before the new request returns.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                pageNum = 1;
                /**请求加载更多数据*/
                getDisplayOrdersByDate(getContext(),mPage);
                mRecyclerView.loadMoreComplete();
                mRecyclerView.setNoMore(true);
            }else {
                pageNum = 1;
                /**请求下拉刷新的数据*/
                getDisplayOrdersByDate(getContext(),mPage);
                mRecyclerView.refreshComplete();
            }
        }
    };
    /**
     * Stores the tab index in the arguments bundle, which onCreate reads back into mPage. Building
     * the fragment another way leaves getArguments() null, so onCreate would fail.
     */
    public static OrderPageFragment newInstance(int param) {
        Bundle bundle = new Bundle();
        bundle.putInt(OrderPage_ARG_PAGE,param);
        OrderPageFragment fragment = new OrderPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(OrderPage_ARG_PAGE);
    }

    /**
     * On each visible switch the tab reloads. It then posts the current list size as a String
     * event, so a change of tab first reports the count from this fragment's previous load. The
     * total from the new request is posted later, by the success callback.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible){
            LogUtil.msg(TAG," 更新界面数据，如果数据还在下载中，就显示加载框 = " + isVisible);
            getDisplayOrdersByDate(getContext(), mPage);
            EventBus.getDefault().post(String.valueOf(itemBeanList.toArray().length));
        }else{
            LogUtil.msg(TAG,"关闭加载框  = " + isVisible);

        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        /**第一次加载数据*/
        LogUtil.msg(TAG,"去服务器下载数据  ! ");
        getDisplayOrdersByDate(getContext(), mPage);

    }

    /**
     * Maps the page index to a label and a query kind. 0 gives "全部" with typeStatus 0; 1, 2 and 3
     * give the status labels with typeStatus 1. Any other index, such as the 4 that onEvent
     * passes, matches no branch. In that case dataStr and typeStatus keep whatever was set before,
     * which is how onEvent's label reaches the URL. The mPage parameter shadows the field.
     */
    private void getDisplayOrdersByDate(Context context, int mPage) {
        String strDate = String.valueOf(mPage);
        String typestr = "1";
        if ("0".equals(strDate)){
            dataStr = "全部";
            typeStatus = 0;
        }else if ("1".equals(strDate)){
            dataStr = "待到家";
            typeStatus = 1;
        }else if ("2".equals(strDate)){
            dataStr = "进行中";
            typeStatus = 1;
        }else if ("3".equals(strDate)){
            dataStr = "待评价";
            typeStatus = 1;
        }
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(context, "SP_UserInfo");
        // With no saved user info, nothing is requested and the list stays as it was.
        if (hzUserInfoBean == null){
            return;
        }

        String url = "";
        // Status tabs use listForWorkerBystatus with status 2, 3 or 8. For example, index 2 gives
        // "进行中", which gives status=3. A typeStatus of 1 with any other label falls back to
        // listforworker with type=1.
        if (typeStatus == 1){
            if ("待到家".equals(dataStr)){
                url = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/listForWorkerBystatus" + "?workerId=" + hzUserInfoBean.getWorkerId() + "&status=2" + "&pagenum=" + pageNum + "&pagesize=1000";
            }else if ("进行中".equals(dataStr)){
                url = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/listForWorkerBystatus" + "?workerId=" + hzUserInfoBean.getWorkerId() + "&status=3" + "&pagenum=" + pageNum + "&pagesize=1000";
            }else if ("待评价".equals(dataStr)){
                url = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/listForWorkerBystatus" + "?workerId=" + hzUserInfoBean.getWorkerId() + "&status=8" + "&pagenum=" + pageNum + "&pagesize=1000";
            }else {
                url = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/listforworker" + "?workerId=" + hzUserInfoBean.getWorkerId() + "&type=" + 1 + "&pagenum=" + pageNum + "&pagesize=1000";
            }
        }else {
            // typeStatus 0 uses listforworker. The label chooses type: "本月" gives 2, "本周" gives 3,
            // and "全部" or any unmatched label keeps type 1. pageNum is 1 whenever this runs from
            // the handler, and the page size of 1000 fetches the list in one call.
            if ("全部".equals(dataStr)){
                typestr = "1";
            }else if ("本月".equals(dataStr)){
                typestr = "2";
            }else if ("本周".equals(dataStr)){
                typestr = "3";
            }
            url = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/listforworker" + "?workerId=" + hzUserInfoBean.getWorkerId() + "&type=" + typestr + "&pagenum=" + pageNum + "&pagesize=1000";
        }

        LogUtil.msg(TAG,"mGetLongitude     url =    = " + url);
        // The typed listener gives the response already parsed into OrderFragmentBaseBean.
        YHttpListener listener = new YObjectListener<OrderFragmentBaseBean>() {
            @Override
            public void success(byte[] bytes, OrderFragmentBaseBean value) {
                Gson gson = new Gson();
                // Code is compared as the string "200". The server's total is posted as a String
                // event on the same channel that onFragmentVisibleChange uses.
                if ("200".equals(value.getCode())){
                    OrderFragmentBaseSubBean dataBean = value.getData();
                    LogUtil.msg(TAG,"mGetLongitude  value =  " + dataBean);
                    String strCount = dataBean.getTotal();
                    EventBus.getDefault().post(strCount);
                    ArrayList<OrderFragmentBean> LitemBeanList = dataBean.getList();
                    // A new list replaces the field, and the adapter gets that same instance.
                    // Click positions therefore index the rows that are shown.
                    itemBeanList = new ArrayList<>();
                    for (int i = 0 ; i < LitemBeanList.toArray().length ; i++){
                        OrderFragmentBean bean = LitemBeanList.get(i);
                        String mGetLongitude = SharePreferenceUtil.getString(getContext(),"SP_LatLng_Longitude","0");
                        String mGetLatitude = SharePreferenceUtil.getString(getContext(),"SP_LatLng_Latitude","0");
                        LogUtil.msg(TAG,"mGetLongitude  = " + mGetLongitude + " mGetLatitude = " + mGetLatitude);
                        // The stored coordinates default to "0", whose length of 1 fails this
                        // test, so a missing location leaves toDistance unset. A value such as
                        // "120.15" passes. Arguments go in longitude-then-latitude order, as
                        // GetShortDistance expects.
                        if (mGetLongitude.length() > 1 && mGetLatitude.length() > 1){
                            double shortDistance = GetShortDistance(Double.parseDouble(mGetLongitude),Double.parseDouble(mGetLatitude),
                                    Double.parseDouble(bean.getLng()),Double.parseDouble(bean.getLat()));
                            // Distances of 1000 m or more are shown in kilometres with two
                            // decimals, so 2500 m gives "距您2.50千米". Shorter ones are shown in
                            // whole metres, so 850.4 m gives "距您850米".
                            if (shortDistance >= 1000 ){
                                double kilometer = shortDistance / 1000;
                                bean.setToDistance("距您" + String.format("%.2f", kilometer) + "千米");
                            }else {
                                bean.setToDistance("距您" + String.format("%.0f", shortDistance) + "米");
                            }
                        }
                        itemBeanList.add(bean);
                    }
                    LogUtil.msg(TAG,"mGetLongitude  =    = " + itemBeanList.toArray().length);
                    myAdapterRecycler.refresh(itemBeanList);
                    // mainLL is the empty-state layout: it is visible only when no orders came
                    // back.
                    if (itemBeanList.toArray().length == 0){
                        mainLL.setVisibility(View.VISIBLE);
                    }else {
                        mainLL.setVisibility(View.INVISIBLE);
                    }
                    pageNum = 1;
                }else {
                    // A non-200 code clears the rows and shows the empty state. A transport
                    // failure below only logs, and leaves the previous rows on screen.
                    itemBeanList = new ArrayList<>();
                    myAdapterRecycler.refresh(itemBeanList);
                    mainLL.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(String value) {
                LogUtil.msg(TAG,"fail   value = " + value);
            }
        };
        YHttp.create().get(url,listener);
    }
    /**
     * Assigned in onCreateView; the request callback dereferences it.
     */
    LinearLayout mainLL;
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BaseHttpBean dict) {
        dataStr = HNUtils.getNullToString(dict.getCode());

        LogUtil.msg(TAG,"OrderPageFragment xStr = " + dataStr);
        if (dataStr.length() > 0){
            typeStatus = 0;
            getDisplayOrdersByDate(getContext(), 4);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.layout_order_fragment, null);
        // The list is created before the adapter so that the adapter and the click handler start
        // from the same empty list.
        itemBeanList = new ArrayList<>();
        // The isRegistered guard keeps a recreated view from registering this fragment a second
        // time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mainLL = view.findViewById(R.id.order_fragment_app_quesheng);
        mRecyclerView= view.findViewById(R.id.order_fragment_recycler);
        myAdapterRecycler = new OrderFragmentAdapter(getActivity(), itemBeanList);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置刷新样式
        mRecyclerView.setLoadingMoreEnabled(false);//为true 时 表示加载更多模式，false 时表示仅仅是下拉刷新模式
        mRecyclerView.setPullRefreshEnabled(true);//为true 时 表示开启下拉刷新
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);
        mRecyclerView.setFootViewText("正在加载更多的数据"," ");
        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xff323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xff323232);
        // Each callback waits 2000 ms on a new Handler, then forwards to the field handler with
        // what 0 for refresh or 1 for load-more.
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            /**   下拉刷新*/
            @Override
            public void onRefresh() {
                /**请求下拉刷新的数据*/
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG,"onRefresh list for worker =" + itemBeanList.toString());
                        handler.sendEmptyMessageDelayed(0,0);
                    }
                }, 2000);
            }
            /**        上拉加载*/
            @Override
            public void onLoadMore() {
                /**请求加载更多数据*/
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG,"onLoadMore list for worker =" + mRecyclerView);
                        handler.sendEmptyMessageDelayed(1,0);
                    }
                }, 2000);
            }
        });

        // -------- 按钮点击事件
        myAdapterRecyclerClickListener();
        return view;
    }

    /**
     * The adapter's index tells which control was tapped: 0 opens details, 1 offers a phone call,
     * 2 opens check-in or comments, and 3 offers cancellation. Each branch passes the tapped
     * OrderFragmentBean to the next activity under the key "OPF_Data".
     */
    private void myAdapterRecyclerClickListener() {
        /** 按钮点击事件*/
        myAdapterRecycler.setOnItemClickListener(new OrderFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int index) {
                // position indexes the list that the last successful request gave the adapter.
                OrderFragmentBean itemModel = itemBeanList.get(position);
                LogUtil.msg(TAG, "setOnItemClickListener = " + index);

                /** 详情按钮点击事件*/
                if (index == 0){
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("OPF_Data",itemModel);
                    startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
                /** 底部按钮点击事件*/
                else if (index == 1){
                    String myPhone = HNUtils.getNullToString(itemModel.getMobile());
                    LogUtil.msg(TAG,"myPhone =  " + myPhone);
                    // An empty or null mobile number only shows a toast; no dialog opens.
                    if (myPhone.length() <= 0){
                        showCenterPureTextToast("暂未录入联系方式");
                        return;
                    }
                    HNUtils.showAlertDialog(getContext(), "提示", "确定要联系Ta吗？", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                        @Override
                        public void onClick(View alertView, int alertTag) {
                            LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);
                            // Per the log text, alertTag 2 is the confirm button and 1 is cancel.
                            if (alertTag == 2){
                                int checkPhoneResult = ContextCompat.checkSelfPermission(getContext(),
                                        Manifest.permission.CALL_PHONE);
                                // Only when CALL_PHONE is already granted does the call start.
                                // Otherwise the permission is requested and no call is placed, so
                                // the user must tap again after granting it.
                                if (checkPhoneResult == PackageManager.PERMISSION_GRANTED) {
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri uri = Uri.parse("tel:" + myPhone);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } else {
                                    PermissionUtil permissionUtil = new PermissionUtil();
                                    permissionUtil.checkPermissionsCallPhone(getActivity());
                                }
                            }
                        }
                    });
                }
                /** 底部按钮点击事件*/
                else if (index == 2){
                    TextView clickTV = (TextView) view.findViewById(R.id.dd_right_one_textview);
                    String clickTxt = clickTV.getText().toString();
                    // The button's current text chooses the action. "上门打卡" runs the check-in
                    // popup; any other text opens the comment screen.
                    if ("上门打卡".equals(clickTxt)){
                        orderPopWin = new OrderPopWin(getContext(),"");
                        orderPopWin.showAtLocation(mRecyclerView, Gravity.CENTER, 0, 0);
                        orderPopWin.setAnExampleImageView.setImageResource(R.drawable.dd_dakashili);
                        orderPopWin.nextText.setText("下一步");
                        orderPopWin.setAnExampleText.setText("1.请穿好工装，确保logo能完整可见 " + "\n" +
                                "2.请背上工具包，确保工具包能可见 " + "\n" + "3.请站在客户家门口进行拍照打卡");
                        // The popup has two steps keyed on the button text. The first tap changes
                        // it to "开始打卡", hides nextCL and shows toolPhotographyCL. The next tap
                        // finds other text, closes the popup and opens CheckInAtHomeActivity.
                        orderPopWin.nextText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String nextStr = orderPopWin.nextText.getText().toString();
                                if ("下一步".equals(nextStr)){
                                    orderPopWin.nextText.setText("开始打卡");
                                    orderPopWin.nextCL.setVisibility(View.INVISIBLE);
                                    orderPopWin.toolPhotographyCL.setVisibility(View.VISIBLE);
                                }else {
                                    orderPopWin.dismiss();
                                    Intent intent = new Intent(getActivity(), CheckInAtHomeActivity.class);
                                    intent.putExtra("OPF_Data",itemModel);
                                    startActivity(intent);
                                    getActivity().overridePendingTransition(0, 0);
                                }
                            }
                        });
                        orderPopWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                orderPopWin.dismiss();
                            }
                        });
                    }else {
                        Intent intent = new Intent(getActivity(), PostCommentsActivity.class);
                        intent.putExtra("OPF_Data",itemModel);
                        startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
                /** 底部按钮点击事件*/
                else if (index == 3){
                    // Cancellation runs only after the user confirms, with alertTag 2.
                    HNUtils.showAlertDialog(getContext(), "提示", "确定要取消此订单吗？", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                        @Override
                        public void onClick(View alertView, int alertTag) {
                            LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);
                            if (alertTag == 2){
                                cancellationOfOrder(itemModel);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends the order id and the worker id from saved user info as query parameters. The untyped
     * listener receives raw text and parses it into BaseHttpBean here.
     */
    private void cancellationOfOrder(OrderFragmentBean model) {
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        String url  = "https://api.cleaning.example/hgjzapp/hgjz/order/worker/cancel" + "?id=" + model.getId() + "&workerId=" + hzUserInfoBean.getWorkerId();
        YHttpListener listener = new YHttpListener() {

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG,"success url = " +url + " value = " + value);
                Gson gson = new Gson();
                BaseHttpBean dataBean = gson.fromJson(value, BaseHttpBean.class);
                // Code "200" shows a success toast; any other code shows the server's msg.
                if ("200".equals(dataBean.getCode())){
                    showCenterPureTextToast("取消成功");
                }else {
                    showCenterPureTextToast(dataBean.getMsg());
                }
            }

            @Override
            public void fail(String value) {
                LogUtil.msg(TAG,"fail url = " +url + " value = " + value);
                // The empty string makes showCenterPureTextToast show its generic retry message.
                showCenterPureTextToast("");
            }
        };
        YHttp.create().get(url,listener);
    }
    /** 网络请求提示框*/
    private void showCenterPureTextToast(String toastStr) {
        // An empty message is replaced with "请求失败，请重试". Each toast restarts the two-second timer.
        if (toastStr.length() == 0){
            LogUtil.ShowCenterPureTextToast(getContext(), "请求失败，请重试");
        }else {
            LogUtil.ShowCenterPureTextToast(getContext(), toastStr);
        }
        countDownTimer.start();
    }
    private Boolean disableAllClick = false;

    /**设置防止快速点击*/
    private Activity setDisableAllClick(Boolean disableAllClick) {
        // Returns the host activity, which is null once the fragment is detached.
        this.disableAllClick = disableAllClick;
        return  getActivity();
    }
    /**
     * Runs for 2000 ms with 1000 ms ticks. Each tick sets disableAllClick to true, and onFinish
     * clears it, so the flag stays set for about two seconds after each toast.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000,1000) {
        @Override
        public void onTick(long l) {
            setDisableAllClick(true);
        }
        @Override
        public void onFinish() {
            setDisableAllClick(false);
        }
    };

    // ============= 计算两点距离
    public static double GetShortDistance(double lon1, double lat1, double lon2, double lat2)
    {
        // Approximates the distance between two points given in degrees by treating the small area
        // between them as flat. The result is in the units of DEF_R, which is metres.
        double ew1, ns1, ew2, ns2;
        double dx, dy, dew;
        double distance;
        // 角度转换为弧度
        ew1 = lon1 * DEF_PI180;
        ns1 = lat1 * DEF_PI180;
        ew2 = lon2 * DEF_PI180;
        ns2 = lat2 * DEF_PI180;
        // 经度差
        dew = ew1 - ew2;
        // 若跨东经和西经180 度，进行调整
        if (dew > DEF_PI)
            dew = DEF_2PI - dew;
        else if (dew < -DEF_PI)
            dew = DEF_2PI + dew;
        // The east-west leg is scaled by the cosine of the first point's latitude only. For two
        // points on the equator 0.01° of longitude apart, dew is 0.01 × 0.01745329252 ≈
        // 0.00017453. That gives dx ≈ 6370693.5 × 0.00017453 ≈ 1112 m, which the list shows as
        // "距您1.11千米". The adjustment above folds a longitude gap beyond ±π back toward zero. For
        // example, a gap of 350° becomes 10°, and the sign no longer matters once dx is squared.
        dx = DEF_R * Math.cos(ns1) * dew; // 东西方向长度(在纬度圈上的投影长度)
        // Each radian of latitude is DEF_R metres, so dy is in metres. The sign of dy does not
        // matter, because it is squared.
        dy = DEF_R * (ns1 - ns2); // 南北方向长度(在经度圈上的投影长度)
        // 勾股定理求斜边长
        distance = Math.sqrt(dx * dx + dy * dy);
        return distance;
    }
    static double DEF_PI = 3.14159265359; // PI
    static double DEF_2PI = 6.28318530712; // 2*PI
    static double DEF_PI180 = 0.01745329252; // PI/180.0
    /**
     * Radius in metres; this fixes the unit of GetShortDistance's result and the 1000 m threshold
     * used in the list.
     */
    static double DEF_R = 6370693.5; // radius of earth

}
