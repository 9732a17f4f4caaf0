/*
 * Shows one tab of a worker's tool-mall orders, chosen by the status number given to newInstance,
 * and lets the worker reopen, pay for or cancel each order. The list is fetched when the tab first
 * becomes visible, on pull-down refresh, and two seconds after a successful status change or
 * cancellation; each reply replaces itemBeanList and toggles the empty-state view. Paying first
 * posts the order to the server, then opens a WeChat mini program; the fragment subscribes to
 * EventBus just before that launch and unsubscribes in onResume, so onResp only hears replies in
 * that window. The id being paid is kept in orderId between the two steps, and a reply that
 * carries data marks that order changed on the server.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseFragment;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.MyOrdersFragmentAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One page per order status, built through newInstance; its list, adapter and empty view are
 * created in onCreateView and filled by network callbacks.
 */
public class MyOrdersPageFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the page number and onCreate reads it back.
     */
    public static final String MyOrders_ARG_PAGE = "MyOrders_ARG_PAGE";

    /**
     * Page index from the arguments, sent unchanged as the status query parameter of every list
     * request, so it decides which orders this tab shows.
     */
    private int mPage;
    private static final String TAG = "ContentValues" +MyOrdersPageFragment.class.getSimpleName();
    /**
     * Id of the order most recently sent for payment; written in getPayToolOrderFunc and read in
     * onResp, so a second payment started before the first reply arrives overwrites it.
     */
    private String orderId;
    private MyOrdersFragmentAdapter  myAdapterRecycler;
    private XRecyclerView mRecyclerView;
    /**
     * The list the adapter shows and that click positions index into; each list reply replaces it
     * as a whole and hands it to the adapter's refresh.
     */
    private ArrayList<MallFragmentBean> itemBeanList;
    /**
     * Empty-state layout, shown when the last list reply had no orders or a code other than "200".
     */
    private LinearLayout mainLL;
    // 是否禁用全部点击
    private Boolean disableAllClick = false;


    // 继承了CountDownTime这个类，相当于倒计时器
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) { //总共2s倒计时，每隔1s调用onTick（）方法
        // Each tick sets the flag again, so it stays true until onFinish clears it when the two
        // seconds end.
        @Override
        public void onTick(long millisUntilFinished) {
            setDisableAllClick(true);//禁用全部点击
        }
        @Override
        public void onFinish() {//倒计时结束
            setDisableAllClick(false);//启用全部点击
        }
    };


    /**
     * The page number travels in the arguments Bundle, which the system keeps when it recreates
     * the fragment.
     */
    public static MyOrdersPageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(MyOrders_ARG_PAGE, page);
        MyOrdersPageFragment fragment = new MyOrdersPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must come from newInstance; without arguments getArguments()
        // returns null and this call throws.
        mPage = getArguments().getInt(MyOrders_ARG_PAGE);

    }
    @Override
    public void onResume() {
        super.onResume();
        // Back in front: WeChat has answered (WXEntryActivity opens over this screen) or won't.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    //当Fragment可见或不可见时会回调该方法
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only redraws the list already held and sends no request; relies on onCreateView having
        // built the adapter.
        if (isVisible){//可见

            LogUtil.msg(TAG, " 更新界面数据，如果数据还在下载中，就显示加载框 = " + isVisible);

            myAdapterRecycler.notifyDataSetChanged();
        }else {//不可见

            LogUtil.msg(TAG, "关闭加载框  = " + isVisible);
        }
    }



    @Override
    protected void onFragmentFirstVisible() {
        //第一次可见

        LogUtil.msg(TAG, "CleaningTraining 去服务器下载数据  ! ");
        // The only automatic load; later loads come from pull-down refresh or from a successful
        // status change or cancellation.
        getGetToolOrderListFunc(getContext(),mPage);

    }

    /**
     * Loads the orders whose status equals type for the logged-in worker. With no user bean saved
     * under SP_UserInfo nothing is requested and the list keeps its contents; a network failure is
     * only logged, leaving list and empty view as they were.
     */
    private void getGetToolOrderListFunc(Context context,int type) {
        HZUserInfoBean current_user_info_bean = (HZUserInfoBean)SharePreferenceUtil.getBean(context, "SP_UserInfo");
        if(current_user_info_bean != null){
            // The worker id and status are appended to the query string as they are, with no
            // encoding.
            String url = "https://app-server.example/hgjzapp/hgjz/toolMall/getToolOrderList"+"?workerId="+current_user_info_bean.getWorkerId()+"&status="+type;
            LogUtil.msg(TAG,"getDisplayOrdersByDate   url = " + url);
            YHttp.create().get(url, new YHttpListener() {

                @Override
                public void fail(String value) {
                    LogUtil.msg(TAG,"fail   value = " + value);

                }

                @Override
                public void success(byte[] bytes, String value) throws Exception {
                    Gson gson = new Gson();
                    // 1. BaseHttpBean
                    BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                    // The code is compared as a string, so only exactly "200" counts as success.
                    if("200".equals(baseHttpBean.getCode())){
                        //====================  分割线  ====================================
                        String dataToJson = gson.toJson(baseHttpBean.getData());
                        LogUtil.msg(TAG,"success   dataToJson = " + dataToJson);

                        //====================  分割线  ====================================
                        Gson gson2 = new Gson();
                        TypeToken<List<MallFragmentBean>> typeToken = new TypeToken<List<MallFragmentBean>>() {
                        };
                        itemBeanList  = gson2.fromJson(dataToJson, typeToken.getType());
                        myAdapterRecycler.refresh(itemBeanList);
                       // Example: data [] gives size 0 and the empty view is shown; one or more
                       // orders hide it with INVISIBLE, so it still keeps its space in the layout.
                       if (itemBeanList.toArray().length==0){

                           mainLL.setVisibility(View.VISIBLE);
                       }else {
                           mainLL.setVisibility(View.INVISIBLE);
                       }
                    }else {
                        // Any other code clears the shown list and shows the empty view; the
                        // server's message is not displayed.
                        itemBeanList = new ArrayList<>();
                        myAdapterRecycler.refresh(itemBeanList);
                        mainLL.setVisibility(View.VISIBLE);


                    }


                }
            });
        }
    }

    private void myAdapterRecyclerClickListener() {
        // position indexes itemBeanList, so it must match the list last given to the adapter; type
        // picks the action, and values other than 0, 1 and 2 do nothing.
        myAdapterRecycler.setOnItemClickListener(new MyOrdersFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position , int type) {
                MallFragmentBean itemBean = new MallFragmentBean();
                itemBean = itemBeanList.get(position);
                if (type == 0){//进入订单提交页
                    Intent intent = new Intent(getContext(), MyCartSubmitOrderActivity.class);
                    intent.putExtra("MyCartSubmissionActivity_orderId", itemBean.getId());
                    intent.putExtra("MyCartSubmissionActivity_vcType", "1");
                    startActivity(intent);
                }else if (type==1){//支付
                    getPayToolOrderFunc(itemBean);
                }else if (type==2){//取消订单

                    getDeleteToolOrderFunc(itemBean.getId());
                }
            }
        });
    }

    /**
     * Posts the order with its computed price, then on "200" opens the mini program at this
     * order's page; on "50002" it shows the server's message and reopens the submit page two
     * seconds later.
     */
    private void getPayToolOrderFunc(MallFragmentBean mallFragmentBean) {
        orderId = mallFragmentBean.getId();
        float price= 0 ;
        // Example: reductionPrice "0" and toolPrice "30" give 30.0; reductionPrice "5" and
        // totalPrice "30" give 25.0, sent as the string "25.0". Non-numeric text makes
        // Float.valueOf throw NumberFormatException.
        if (Float.valueOf(mallFragmentBean.getReductionPrice())==0){
            price = Float.valueOf(mallFragmentBean.getToolPrice() );
        }else {
            price= Float.valueOf(mallFragmentBean.getTotalPrice() )-Float.valueOf(mallFragmentBean.getReductionPrice() );
        }

        // Precondition: a user bean must be saved under SP_UserInfo, since getWorkerId is called
        // on it without a null check.
        HZUserInfoBean current_user_info_bean = (HZUserInfoBean)SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("workerId",current_user_info_bean.getWorkerId());
        paramsMap.put("id", mallFragmentBean.getId());
        paramsMap.put("totalPrice",String.valueOf(price));
        paramsMap.put("reductionPrice",mallFragmentBean.getReductionPrice() );
        YHttp.create().post("https://app-server.example/hgjzapp/hgjz/toolMall/payToolOrder", paramsMap, new YHttpListener() {
            @Override
            public void fail(String value) {

                LogUtil.msg(TAG,"fail value = " + value);

                // Like every toast here, this also starts the two-second countdown that sets
                // disableAllClick.
                showCenterPureTextToast( "请求失败！");

            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG,"success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean =  gson.fromJson(value,BaseHttpBean.class);
                // "200" means the server accepted the order; the payment itself then takes place
                // in the mini program, opened at a path that carries the order id.
                if("200".equals(baseHttpBean.getCode())){
                    {
                        // If WeChat is not found, only a toast asks the worker to install it, and
                        // nothing is sent.
                        if (isWxAppInstalledAndSupported(getContext())) {
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                               req.path = "pageA/order/toolkit?id="+mallFragmentBean.getId();
                            //对应小程序版本
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                            // WeChat's reply comes back through WXEntryActivity to onResp, while this screen waits behind WeChat.
                            if (!EventBus.getDefault().isRegistered(MyOrdersPageFragment.this)) EventBus.getDefault().register(MyOrdersPageFragment.this);
                            // Sent only after subscribing, so the reply event cannot arrive before
                            // this fragment is listening.
                            api.sendReq(req);
                        }else{
                            showCenterPureTextToast("请安装微信后再来支付订单");
                        }

                    }
                }else if ("50002".equals(baseHttpBean.getCode())){
                    // For "50002" the message is shown, and two seconds later the submit page
                    // opens for this order with MyCartSubmissionActivity_fzzzt set to true; any
                    // other code shows nothing.
                    showCenterPureTextToast( baseHttpBean.getMsg());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The worker may have left the screen meanwhile.
                            if (!isAdded()) return;
                            Intent intent = new Intent(getContext(), MyCartSubmitOrderActivity.class);
                            intent.putExtra("MyCartSubmissionActivity_orderId", mallFragmentBean.getId());
                            intent.putExtra("MyCartSubmissionActivity_vcType", "1");
                            intent.putExtra("MyCartSubmissionActivity_fzzzt", true);
                            startActivity(intent);
                        }
                    }, 2000);
                }

            }
        });
    }

    /**
     * Receives the BaseResp posted on EventBus, on the main thread. Only type 19 is handled and
     * cast to WXLaunchMiniProgram.Resp; a non-empty extMsg updates the order in orderId, an empty
     * one is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp resp) {

        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp)resp ;
            String extraData =HNUtils.getNullToString(launchMiniProgramResp.extMsg);
            if (extraData.length()>0){

                getChangeToolOrderStatusFunc(orderId);
            }else {
                LogUtil.msg("ContentValues","回调失败 ");
            }


        }


    }


    /**
     * True when the API reports WeChat installed with an API level at least the given constant;
     * otherwise it scans installed packages for com.tencent.mm, so an installed app with a lower
     * level still passes.
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        boolean isPaySupported = api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 570425345;

        if (isPaySupported) {
            return true;
        }
        // Flag 0 asks for the basic package list only; the package name is all the loop needs.
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if(packages != null){
            for(int i = 0; i < packages.size(); i++){
                if(packages.get(i).packageName.equals("com.tencent.mm")){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reports the paid order to the server. On "200" it shows the message and reloads the list two
     * seconds later; other codes only show the message, and failures are only logged.
     */
    private void getChangeToolOrderStatusFunc(String id) {
        HZUserInfoBean current_user_info_bean = (HZUserInfoBean)SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");

        // id comes from orderId, the order last sent for payment.
        String url = "https://app-server.example/hgjzapp/hgjz/toolMall/changeToolOrderStatus" +"?workerId="+current_user_info_bean.getWorkerId()+"&id="+id;

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "value = " + value);
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value +" url = " + url);
                BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    //====================  分割线  ====================================
                    showCenterPureTextToast(baseHttpBean.getMsg());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getContext() returns null once the fragment is detached, so the
                            // reload is skipped rather than run without a context.
                            if (!isAdded()) return;
                            //刷新界面
                            getGetToolOrderListFunc(getContext(),mPage);
                        }
                    }, 2000);
                }else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }

    /**
     * Same flow as getChangeToolOrderStatusFunc, against the cancel endpoint: toast, then a reload
     * two seconds later on "200", toast only for other codes.
     */
    private void getDeleteToolOrderFunc(String id) {
        HZUserInfoBean current_user_info_bean = (HZUserInfoBean)SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");

        String url = "https://app-server.example/hgjzapp/hgjz/toolMall/cancerToolOrder" +"?workerId="+current_user_info_bean.getWorkerId()+"&id="+id;

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "value = " + value);
            }

            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value +" url = " + url);
                BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    //====================  分割线  ====================================
                    showCenterPureTextToast(baseHttpBean.getMsg());
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the reload when the fragment has been detached during the
                            // two-second wait.
                            if (!isAdded()) return;
                            //刷新界面
                            getGetToolOrderListFunc(getContext(),mPage);
                        }
                    }, 2000);
                }else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }

    /*
     * 创建view，view必须在onCreateView里生成
     *  */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the fragment container attaches the returned view.
        View v = View.inflate(getContext(), R.layout.layout_my_orders_fragment, null);
        mainLL = v.findViewById(R.id.app_quesheng);
        // 数据
        itemBeanList = new ArrayList<>();

        // RecyclerView
        mRecyclerView = v.findViewById(R.id.my_orders_fragment_recycler);
        // Adapter
        myAdapterRecycler = new MyOrdersFragmentAdapter(getActivity(), itemBeanList);
        // The adapter starts with the empty list; each list reply later swaps in a new one through
        // refresh.
        mRecyclerView.setAdapter(myAdapterRecycler);
        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Pull-up loading is off, so only pull-down refresh reaches the listener in normal use.
        mRecyclerView.setLoadingMoreEnabled(false);//上拉加载禁用

        mRecyclerView.setPullRefreshEnabled(true);//启用下拉刷新

        mRecyclerView.setRefreshProgressStyle(22);//设置刷新样式

        mRecyclerView.setLoadingMoreProgressStyle(23);

        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);// 设置刷新箭头

        mRecyclerView.setFootViewText("正在加载更多的数据"," ");

        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");

        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xff323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xff323232);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新

                //延时后重新加载数据，再执行最终的操作
                new Handler().postDelayed(new Runnable() {
                    // refreshComplete runs as soon as the request is sent, so the header closes
                    // before the reply arrives; the list updates later in the request's callback.
                    public void run() {
                        if (!isAdded()) return;
                        LogUtil.msg(TAG, "onRefresh="+ mRecyclerView);

                        getGetToolOrderListFunc(getContext(),mPage);
                        //刷新数据后必须要执行这个刷新完成方法，才能恢复初始状态
                        mRecyclerView.refreshComplete();

                    }
                }, 2000);

            }

            @Override
            public void onLoadMore() {
                // 上拉加载


                //延时后执行最终的操作
                new Handler().postDelayed(new Runnable() {
                    // Ends the loading footer and marks the list as having no more data, so the
                    // footer shows its no-more hint.
                    public void run() {
                        LogUtil.msg(TAG, "onLoadMore="+ mRecyclerView);
                        mRecyclerView.loadMoreComplete();
                        myAdapterRecycler.notifyDataSetChanged();
                        // 无更多数据，显示我是有底线的！
                        mRecyclerView.setNoMore(true);




                    }
                }, 2000);

            }
        });
        // Must run after the adapter exists, since it sets the listener on myAdapterRecycler.
        myAdapterRecyclerClickListener();
        return v;
    }

    /*
     * 显示居中提示，并启动倒计时
     * */
    public void showCenterPureTextToast(String message) {
        // An empty message is replaced by a generic retry text; a null message would throw here.
        // Every call, whatever its text, restarts the two-second countdown.
        if(message.length() == 0){
            LogUtil.ShowCenterPureTextToast(getContext(), "请求失败，请重试");

        }else {

            LogUtil.ShowCenterPureTextToast(getContext(), message);

        }
        // 启动倒计时
        countDownTimer.start();
    }

    // 设置是否禁用全部点击
    private Activity setDisableAllClick(Boolean disableAllClick) {
        // Holds the flag for this fragment; the returned host activity is null once the fragment
        // is detached.
        this.disableAllClick = disableAllClick;//设置是否禁用全部点击
        return getActivity();
    }
}
