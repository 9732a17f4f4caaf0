/*
 * Shows one day's list of orders for the signed-in worker, one page per offset of zero to six days
 * from today, with the distance from the current location to each order. getGetOrderForFunc reads
 * the worker id from shared preferences, requests that day's orders over HTTP, sets a distance on
 * each order with GetShortDistance and hands the list to the adapter. It runs on first visibility,
 * on resume, on pull-to-refresh and on every MessageEventBean posted through EventBus.
 * showToAuthenticate then picks among the list, an empty-state layout and a prompt to complete
 * identity certification, based on the stored worker status. The current location lives in a
 * static field shared by every instance, set by newInstance and reloadLatLng and read whenever
 * distances are computed.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseFragment;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.HomeFragmentAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HomeFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MessageEventBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.CertificationStepsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.SuccessfullySnatchedTheOrderActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment{

    RelativeLayout toAuthenticateRL;//未认证- 跳转到身份认证Layout
    TextView toAuthenticateTV;//未认证- 跳转到身份认证
    //定义一个静态变量，用于Fragment进行传值时识别不同的页面
    public static final String HomePage_ARG_PAGE = "HomePage_ARG_PAGE";
    /**
     * Index into the seven dates built by getGetOrderForFunc, so 0 is today and 6 is six days
     * ahead; read back from the arguments in onCreate.
     */
    private int mPage;
    public HomeFragmentAdapter myAdapterRecycler;
    /**
     * Constants for GetShortDistance: DEF_PI180 converts degrees to radians and DEF_R is the earth
     * radius in metres, so distances come out in metres.
     */
    static double DEF_PI = 3.14159265359; // PI
    static double DEF_2PI= 6.28318530712; // 2*PI
    static double DEF_PI180= 0.01745329252; // PI/180.0
    static double DEF_R =6370693.5; // radius of earth
    /**
     * Set true on each tick of countDownTimer and false when it finishes.
     */
    private Boolean disableAllClick = false;
    XRecyclerView mRecyclerView;
    public interface MyListener{
        void sendValue(int value);
    }
    private static final String TAG = "ContentValues"+HomePageFragment.class.getSimpleName();
    /**
     * Only the page index goes into the arguments bundle, so it survives recreation; the location
     * goes into the static mGetLatLng instead, which changes it for every instance of this
     * fragment.
     */
    public static HomePageFragment newInstance(int page, LatLng getLatLng){
        /**
         * 通过bundle传值，这样可以确保fragment被强制销毁后在此创建还可以获取值
         */
        Bundle args = new Bundle();
        args.putInt(HomePage_ARG_PAGE, page);
        mGetLatLng = getLatLng;
        HomePageFragment homePageFragment = new HomePageFragment();
        homePageFragment.setArguments(args);
        return  homePageFragment;
    }
    /**
     * Replaces the shared location; the new value takes effect the next time distances are
     * computed, on becoming visible or on the next fetch.
     */
    public void reloadLatLng(LatLng getLatLng){
        LogUtil.msg(TAG," reloadLatLng 框 = "+getLatLng);
        mGetLatLng = getLatLng;

    }
    /**
     * Static, so one location serves all pages; while it is null, no distance text is set on the
     * orders.
     */
    private static LatLng mGetLatLng;
    LinearLayout mainLL;
    private FragmentMe.MyListener myListener;//Fragment传递消息
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentMe.MyListener, otherwise this cast throws
        // ClassCastException on attach.
        myListener = (FragmentMe.MyListener) getActivity();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 12 is the certification screen started from toAuthenticateTV; only result
        // code 1212 with a data intent is forwarded, and the extra defaults to 0 when absent.
        if (requestCode == 12 && data != null && resultCode == 1212){
            int TypeToController = data.getIntExtra("DisplayToSpecifiedController",0);

            myListener.sendValue(TypeToController);

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 根据页面标识 返回相应的展示页面
         */
        Bundle arg = getArguments();
        // Relies on the fragment having been built through newInstance, which sets the bundle read
        // here.
        mPage = arg.getInt(HomePage_ARG_PAGE);

    }

    /**
     * 当回到当前fragment 或者 初始化fragement的时候 会执行此方法
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            LogUtil.msg(TAG," 更新界面数据，如果数据还在下载中，就显示加载框 = "+isVisibleToUser);
            // Recomputes distances for the already loaded orders with the current shared location,
            // since reloadLatLng may have changed it after the last fetch; a null or empty list
            // goes straight to the empty or certification view.
            if (itemBeanList!= null && itemBeanList.toArray().length > 0) {
                LogUtil.msg(TAG, "  4444 getGetOrderForFunc  homeFragmentBeans  itemBeanList = " + itemBeanList);
                ArrayList<HomeFragmentBean> homeBeans = new ArrayList<>();
                for (int i = 0; i < itemBeanList.toArray().length; i++) {

                    HomeFragmentBean data1 = itemBeanList.get(i);
                    if (mGetLatLng != null) {
                        double distance = GetShortDistance(mGetLatLng.longitude, mGetLatLng.latitude, Double.parseDouble(data1.getLng()), Double.parseDouble(data1.getLat()));
                        // Over 1000 m the text is in kilometres with two decimals, e.g. 1500 m
                        // gives 距您1.50千米; otherwise whole metres, e.g. 800 m gives 距您800米, and
                        // exactly 1000 m gives 距您1000米.
                        if (distance > 1000.00) {
                            data1.setToDistance("距您" + String.format("%.2f", distance / 1000) + "千米");
                        } else {
                            data1.setToDistance("距您" + String.format("%.0f", distance) + "米");
                        }

                    }
                    homeBeans.add(data1);
                }
                LogUtil.msg(TAG, " 111111  getGetOrderForFunc  homeFragmentBeans = " + homeBeans.toArray().length);
                itemBeanList = homeBeans;
                //进行界面刷新操作
                myAdapterRecycler.refresh(itemBeanList);
                showToAuthenticate(true);
            } else {
                showToAuthenticate(false);
            }
        } else {
            LogUtil.msg(TAG,"关闭加载框  = "+isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // myAdapterRecycler is only created in onCreateView, so a resume before the view exists
        // does not fetch.
        if (myAdapterRecycler!= null) {
            getGetOrderForFunc(getContext(), mPage);
        }
    }
    @Override
    protected void onFragmentFirstVisible() {
        // A missing preference counts as accepting orders ("1"); any other value clears the list
        // instead of fetching.
        String getReceivingOrders = SharePreferenceUtil.getString(getContext(), "SP_ReceivingOrders", "1");//判断用户是否现在有接单
        LogUtil.msg(TAG,"去服务器下载数据  接单:1 || 休息：0 ! = "+getReceivingOrders );
        if ("1".equals(getReceivingOrders)){
            getGetOrderForFunc(getContext(), mPage);//点击底部导航栏，自动执行一次刷新操作。
        }else {
            itemBeanList =new ArrayList<>();
            myAdapterRecycler.refresh(itemBeanList);//进行界面刷新操作
            // The list was just emptied, so in this branch the empty-state layout is always the
            // one made visible.
            if (itemBeanList.toArray().length == 0){
                mainLL.setVisibility(View.VISIBLE);
            }else {
                mainLL.setVisibility(View.INVISIBLE);
            }
        }

    }

    private void getGetOrderForFunc(Context context,int mPage){
        // Builds date strings for today through six days ahead; mPage picks one, so it must be
        // between 0 and 6 or get throws IndexOutOfBoundsException.
        ArrayList<String> stringArrayList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String date = getYYYYMMDDDate(i);
            stringArrayList.add(date);
        }
        HZUserInfoBean infoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(context,"SP_UserInfo");//获取用户信息
        // Without stored user info no request is made and the list on screen stays as it was.
        if(infoBean != null){
            final String Yurl = "https://www.service.example/hgjzapp/hgjz/order/worker/getOrderFor?workerId="+infoBean.getWorkerId()+"&LocalDate="+stringArrayList.get(mPage);
            LogUtil.msg(TAG,"  url = "+Yurl);
            YHttp.create().get(Yurl, new YHttpListener() {
                @Override
                public void success(byte[] bytes,String value) throws Exception {
                    Gson gson =new Gson();
                    BaseHttpBean bean = gson.fromJson(value,BaseHttpBean.class);
                    // Any code other than the string "200" goes through showToAuthenticate(false),
                    // which clears the list when the worker status is "1".
                    if("200".equals(bean.getCode())){
                        // Gson parses the data field without a type, so it is serialised back to
                        // JSON and parsed again with a TypeToken to get typed HomeFragmentBean
                        // objects.
                        String data =gson.toJson(bean.getData());
                        Gson gsonList =new Gson();
                        List<HomeFragmentBean> homeFragmentBeans =gsonList.fromJson(data,new TypeToken<List<HomeFragmentBean>>(){}.getType());
                        // A fresh list replaces itemBeanList, which item clicks index into, so
                        // positions match what the adapter is given just below.
                        itemBeanList =new ArrayList<>();
                        for (int i = 0; i < homeFragmentBeans.toArray().length; i++) {

                            HomeFragmentBean data1 = homeFragmentBeans.get(i);
                            if (mGetLatLng != null) {
                                double distance = GetShortDistance(mGetLatLng.longitude, mGetLatLng.latitude, Double.parseDouble(data1.getLng()), Double.parseDouble(data1.getLat()));
                                // In this path exactly 1000 m is shown as 距您1.00千米, using >= where
                                // the visibility path uses >.
                                if (distance >= 1000.00) {
                                    data1.setToDistance("距您" + String.format("%.2f", distance / 1000) + "千米");
                                } else {
                                    data1.setToDistance("距您" + String.format("%.0f", distance) + "米");
                                }

                            }
                            itemBeanList.add(data1);
                        }
                        LogUtil.msg(TAG," 22222  getGetOrderForFunc  homeFragmentBeans length = "+itemBeanList.toArray().length+" mGetLatLng = "+mGetLatLng);
                        myAdapterRecycler.refresh(itemBeanList);//进行界面刷新操作
                        showToAuthenticate(true);
                    }else {

                        showToAuthenticate(false);
                    }
                }

                @Override
                public void fail(String value) {

                    // Failures are only logged; the current list and views stay unchanged.
                    LogUtil.msg(TAG,"fail      value = "+value);
                }
            });
        }
    }
    private ArrayList<HomeFragmentBean> itemBeanList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 初始化布局 不需要添加到容器中
         */
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because onCreateView can run again for the same instance before onDestroy,
            // which unregisters, has run.
            EventBus.getDefault().register(this);
        }
        View itemViewBanner = View.inflate(getContext(), R.layout.layout_home_fragment, null);
       itemBeanList =new ArrayList<>();

        toAuthenticateRL =(RelativeLayout) itemViewBanner.findViewById(R.id.home_fragment_to_authenticate_rl);
        mRecyclerView =(XRecyclerView) itemViewBanner.findViewById(R.id.home_fragment_recycler);
        mainLL =(LinearLayout) itemViewBanner.findViewById(R.id.home_fragment_app_quesheng);

        toAuthenticateTV =(TextView) itemViewBanner.findViewById(R.id.home_fragment_to_authenticate_tv);
        toAuthenticateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent_Certification = new Intent(getActivity(), CertificationStepsActivity.class);//进行身份认证，设置为哪种类型的用户。
                startActivityForResult(intent_Certification, 12);
            }
        });

        LogUtil.msg(TAG,"mItemBeanList.toArray().length = "+itemBeanList.toArray().length);
        // The adapter starts with the empty list; later data arrives only through refresh calls.
        myAdapterRecycler = new HomeFragmentAdapter(getActivity(),itemBeanList);//进行刷新界面-recycler-适配器
        mRecyclerView.setAdapter(myAdapterRecycler);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setRefreshProgressStyle(22);//设置刷新动画
        mRecyclerView.setLoadingMoreProgressStyle(23);//设置刷新动画
        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);
        mRecyclerView.setFootViewText("正在加载更多的数据"," ");
        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xFF323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xFF323232);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The fetch starts after a 2000 ms delay, and refreshComplete is called right
                // after getGetOrderForFunc returns, not from the response callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG,"onRefresh="+itemBeanList.toString());
                        getGetOrderForFunc(getContext(), mPage);//下拉刷新，重新请求数据。
                        mRecyclerView.refreshComplete();
                    }
                }, 2000);
            }
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG,"onLoadMore="+mRecyclerView);
                        mRecyclerView.loadMoreComplete();
                        myAdapterRecycler.refresh(itemBeanList);//进行界面刷新操作
                        mRecyclerView.setNoMore(true);
                    }
                }, 2000);
            }
        });
        // Initial state before any data: a certified worker (status "1") sees the empty
        // placeholder, everyone else the certification prompt.
        showToAuthenticate(false);

        myAdapterRecyclerClickListener();
        LogUtil.msg(TAG,"   ====== myAdapterRecyclerClickListener = ");
        return itemViewBanner;

    }
    //用户是否认证
    private void showToAuthenticate(boolean is200) {
        // True after a successful fetch or when cached orders are redisplayed. Worker status "1"
        // (default "0") counts as certified: the list is shown, with the empty placeholder only
        // when there are no items; any other status clears the list and shows the certification
        // prompt.
        if (is200){//为200时，是第一次点开或者是刷新界面

            String workerStatus = SharePreferenceUtil.getString(getActivity(), "SP_WorkerStatus",  "0");
            Log.v(TAG,"onCreateView  workerStatus  showToAuthenticate 1 = "+workerStatus);
            if ("1".equals(workerStatus)) {
                LogUtil.msg(TAG, "   notifyDataSetChanged = " +mainLL.getVisibility());
                if (itemBeanList.toArray().length == 0){
                    mainLL.setVisibility(View.VISIBLE);
                }else {
                    mainLL.setVisibility(View.INVISIBLE);
                }
                toAuthenticateRL.setVisibility(View.INVISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                itemBeanList = new ArrayList<>();
                myAdapterRecycler.refresh(itemBeanList);//进行界面刷新操作


                mRecyclerView.setVisibility(View.INVISIBLE);
                mainLL.setVisibility(View.INVISIBLE);
                toAuthenticateRL.setVisibility(View.VISIBLE);
            }
        }else {//表示 有异常，或者是没有数据。默认不跳转身份认证
            // After a failure or with no data, a certified worker gets an emptied list plus the
            // placeholder; others get the certification prompt with the list hidden.
            String workerStatus = SharePreferenceUtil.getString(getActivity(), "SP_WorkerStatus",  "0");
            Log.v(TAG,"onCreateView  workerStatus  showToAuthenticate 2 = "+workerStatus);
            if ("1".equals(workerStatus)) {
                LogUtil.msg(TAG, "   notifyDataSetChanged = " + mainLL.getVisibility());
                mRecyclerView.setVisibility(View.VISIBLE);
                itemBeanList = new ArrayList<>();
                myAdapterRecycler.refresh(itemBeanList);//进行界面刷新操作
                mainLL.setVisibility(View.VISIBLE);
                toAuthenticateRL.setVisibility(View.INVISIBLE);
            }else {
                mRecyclerView.setVisibility(View.INVISIBLE);
                mainLL.setVisibility(View.INVISIBLE);
                toAuthenticateRL.setVisibility(View.VISIBLE);
            }
        }


    }
    /***************************************************数据更新框 -数据更新之前如果用户有点击操作===开始 ***************************************************/
  private CountDownTimer countDownTimer =   new CountDownTimer(2000, 1000) {
        // Counts down 2000 ms in 1000 ms ticks; started by showCenterPureTextToast, it holds
        // disableAllClick true until onFinish resets it.
        @Override
        public void onTick(long l) {
            setDisableAllClick(true);
        }
        @Override
        public void onFinish() {
            setDisableAllClick(false);
        }
    };
    /**
     * 提示
     */
    public void showCenterPureTextToast(String text ){
        // An empty message falls back to a generic request-failed prompt; either way the toast
        // restarts countDownTimer.
        if (text.length() == 0){
            LogUtil.ShowCenterPureTextToast(getContext(),"请求失败，请重试");
        }else {
            LogUtil.ShowCenterPureTextToast(getContext(),text);
        }

       countDownTimer.start();
    }
    /**
     * 倒计时期间不允许点击操作
     */
    private Activity setDisableAllClick(Boolean bool) {
         disableAllClick = bool;
         return getActivity();
     }

    //进行刷新界面-recycler-适配器的监听器。
    private void myAdapterRecyclerClickListener() {
        myAdapterRecycler.setOnItemClickListener(new HomeFragmentAdapter.OnItemClickListener() {
            // 定义recyclerView 连接的监听器
            /**
             * 点击
             */
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes itemBeanList, so it relies on that list being the one last
                // passed to the adapter.
                HomeFragmentBean getSuccessfullySnatchedData = itemBeanList.get(position);//所抢的单数据。
                Intent intent_SSCO = new Intent(getActivity(), SuccessfullySnatchedTheOrderActivity.class);
                intent_SSCO.putExtra("HPF_SuccessfullySnatched",getSuccessfullySnatchedData);//抢单成功的数据

                double distance = 0.0;
                if (mGetLatLng != null) {
                      // Metres are divided by 1000 and formatted with two decimals, e.g. 2345 m is
                      // sent as "2.35"; without a location the extra is "0.00".
                      distance = (GetShortDistance(mGetLatLng.longitude, mGetLatLng.latitude, Double.parseDouble(getSuccessfullySnatchedData.getLng()), Double.parseDouble(getSuccessfullySnatchedData.getLat()))/1000);//单位：千米
                }//当没有定位坐标的时候，距离都为0.    单位：千米
                LogUtil.msg(TAG,"distance == "+distance);
                intent_SSCO.putExtra("HPF_SuccessfullySnatchedDistance",String.format("%.2f", distance));//抢单成功的距离  //单位：千米
                startActivity(intent_SSCO);
            }
            /**
             * 长按
             */
            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }
    /***************************************************数据更新框 -数据更新之前如果用户有点击操作===结束 ***************************************************/



    /**
     * 获取n天后的日期，去掉开头的0
     */
    public static  String getYYYYMMDDDate(int numberOfDays) {
        //用于格式化日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        // Calendar is lenient by default, so a day past the month end rolls over, e.g. day 30 of a
        // 31-day month plus 3 becomes day 2 of the next month.
        ca.set(Calendar.DATE, ca.get(Calendar.DATE) + numberOfDays);

        Date beforeDate = null;
        try {
            // Formatting then parsing keeps only the date part of the calendar time; a
            // ParseException is printed and leaves beforeDate null.
            beforeDate = dateFormat.parse(dateFormat.format(ca.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only a leading '0' of the whole string is dropped; month and day keep their zeros, so a
        // month of 03 stays 03.
        if ("0".equals(dateFormat.format(beforeDate).substring(0, 1))){
            return dateFormat.format(beforeDate).substring(1);
        }else {
            return dateFormat.format(beforeDate);
        }


    }
    /**
     * Any MessageEventBean posted on the default bus triggers a refetch for this page on the main
     * thread, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEventBean messageEventBean) { //可命名为任意名字
        //下面定义响应时要定义的方法
        LogUtil.msg(TAG," messageEventBus  getGetOrderForFunc  homeFragmentBeans length = "+itemBeanList.toArray().length+" mGetLatLng = "+mGetLatLng);
        getGetOrderForFunc(getContext(), mPage);//收到事件后重新请求数据。
    }
    @Override
    public void onDestroy() {
        // Unregisters from EventBus so no further events reach this fragment after destruction.
        super.onDestroy();
        //解绑事件
        EventBus.getDefault().unregister(this);

    }

    //经度 纬度
   public  static double GetShortDistance(double lon1, double lat1, double lon2, double lat2)
    {
        // Flat approximation in metres: the east-west length scales the longitude difference by
        // the cosine of the first point's latitude, the north-south length uses the latitude
        // difference, and Pythagoras combines them. Arguments are longitude before latitude.
        // Example: same longitude, latitudes 0.01 degrees apart gives dy = 6370693.5 × 0.0001745 ≈
        // 1112 m, shown as 距您1.11千米.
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

        // The cosine shrinks the longitude span toward the poles; at the equator one degree of
        // longitude is about 111190 m.
        dx = DEF_R * Math.cos(ns1) * dew; // 东西方向长度(在纬度圈上的投影长度)

        dy = DEF_R * (ns1 - ns2); // 南北方向长度(在经度圈上的投影长度)
        distance = Math.sqrt(dx * dx + dy * dy); // 勾股定理求斜边长

        return distance;

    }
}
