/*
 * Shows one page of mall tools, fetched from the toolListByPrice endpoint for the saved worker, in
 * a pull-to-refresh list, and lets the user add a tool to the shopping cart. The page index comes
 * from the fragment arguments set by newInstance and picks the request's type parameter.
 * onCreateView builds the adapter and list before the first load, which runs when the fragment
 * first becomes visible and again on each pull-to-refresh. A successful response replaces
 * itemBeanList, refreshes the adapter and toggles the empty-state layout. A row click posts the
 * tool's price on EventBus, sends an add-to-cart request and shows the result as a centered toast,
 * which also starts a two-second timer that toggles disableAllClick.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.app.Activity;
import android.content.Context;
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
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseFragment;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.GatherOrderAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentGatherOrder extends BaseFragment {
    private int mPage;
    private ArrayList<MallFragmentBean> itemBeanList;
    private GatherOrderAdapter myAdapterRecycler;
    /**
     * Set true by countDownTimer while it runs and back to false when it finishes.
     */
    private Boolean disableAllClick =false;//禁止点击
    /**
     * Runs for 2000 ms with a 1000 ms interval, so onTick keeps the flag true for about two
     * seconds after each start.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2*1000,1000) {
        @Override
        public void onTick(long l) {
            setDisableAllClick(true);
        }
        @Override
        public void onFinish() {
            setDisableAllClick(false);
        }
    };
    private Activity setDisableAllClick(Boolean click) {
        disableAllClick = click;
        return getActivity();
    }

    private static final String TAG = "ContentValuesOrderPageFragment";
    XRecyclerView mRecyclerView;
    LinearLayout mainLL;

    /**
     * The page index travels in the arguments Bundle so onCreate can read it back into mPage.
     */
    public static FragmentGatherOrder newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(GatherOrder_ARG_PAGE, page);
        FragmentGatherOrder fragment = new FragmentGatherOrder();
        fragment.setArguments(args);
        return fragment;
    }
    public static final String GatherOrder_ARG_PAGE = "GatherOrder_ARG_PAGE";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        mPage = getArguments().getInt(GatherOrder_ARG_PAGE);
    }
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // myAdapterRecycler is created in onCreateView, so this relies on the view having been
        // built before visibility changes are reported.
        if (isVisible){
            LogUtil.msg(TAG, " 更新界面数据，如果数据还在下载中，就显示加载框 = " + isVisible);
            myAdapterRecycler.notifyDataSetChanged();
        }else{
            LogUtil.msg(TAG, "关闭加载框  = " + isVisible);
        }
    }
    //    子类做数据的初始化
    @Override
    protected void onFragmentFirstVisible() {
        LogUtil.msg(TAG, "CleaningTraining " + "去服务器下载数据  ! " );
        getDisplayOrdersByDate(getContext(),mPage);
    }
    /**
     * Sends type as position plus one, so page 0 requests type=1. Without saved user info no
     * request is made and the list keeps its current contents.
     */
    private void getDisplayOrdersByDate(Context context, int position) {
        HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(context, "SP_UserInfo");
        if (userInfoBean!=null){
            String urlString = "https://www.cleaning-mall.example/hgjzapp/hgjz/toolMall/toolListByPrice"+"?workerId="+userInfoBean.getWorkerId()+"&type="+(position+1);
            LogUtil.msg(TAG, "getDisplayOrdersByDate " + "  url = " + urlString);
            YHttp.create().get(urlString, new YHttpListener() {
                @Override
                public void fail(String msg) {
                    LogUtil.msg(TAG, "fail " + "  value = " + msg);
                }
                @Override
                public void success(byte[] result, String msg) throws Exception {
                    Gson gson = new Gson();
                    BaseHttpBean baseHttpBean = gson.fromJson(msg, BaseHttpBean.class);
                    // The server's code is compared as the string "200". Any other code is treated
                    // as an empty result.
                    if ("200".equals(baseHttpBean.getCode())){
                        String dataToJson = gson.toJson(baseHttpBean.getData());
                        LogUtil.msg(TAG, "success " + "  dataToJson = " + dataToJson);
                        Gson gsonMoney =  new Gson();
                        // The data field is re-serialized to JSON and parsed again with a
                        // TypeToken so Gson produces a list of MallFragmentBean instead of generic
                        // maps.
                        ArrayList<MallFragmentBean> fragmentBeans = gsonMoney.fromJson(dataToJson, new TypeToken<List<MallFragmentBean>>(){}.getType());
                        itemBeanList = fragmentBeans;
                        myAdapterRecycler.refresh(itemBeanList);
                        Object[] objects = itemBeanList.toArray();
                        // The empty-state layout is shown only when the returned list has no
                        // items. INVISIBLE hides it while keeping its space in the layout.
                        if (objects.length ==0 )mainLL.setVisibility(View.VISIBLE);
                        else mainLL.setVisibility(View.INVISIBLE);
                    }else {
                        // A non-200 response clears the list and shows the empty state. The fail
                        // callback only logs, so earlier data stays on screen.
                        itemBeanList = new ArrayList<>();
                        myAdapterRecycler.refresh(itemBeanList);
                        mainLL.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params come from the fragment
        // container, not the layout file.
        View view = View.inflate(getContext(), R.layout.layout_sc_fragment, null);
        mainLL = view.findViewById(R.id.sc_fragment_app_quesheng);
        // The adapter starts with this empty list, and responses swap in new lists through
        // refresh.
        itemBeanList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.sc_fragment_recycler);
        myAdapterRecycler = new GatherOrderAdapter(getActivity(), itemBeanList);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Only pull-to-refresh is enabled, and bottom load-more is off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);
        mRecyclerView.setFootViewText("正在加载更多的数据"," ");
        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xff323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xff323232);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a 2-second delay it starts a new request and ends the refresh animation at
                // once. The list itself updates later, when the response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG,"onRefresh=" +mRecyclerView);
                        getDisplayOrdersByDate(getContext(),mPage);
                        mRecyclerView.refreshComplete();
                    }
                },2000);
            }

            @Override
            public void onLoadMore() {
                // No request is made here. After 2 seconds it ends the load-more state and marks
                // that there is no more data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(TAG,"onLoadMore=" +mRecyclerView);
                        mRecyclerView.loadMoreComplete();
                        myAdapterRecycler.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);
                    }
                },2000);
            }
        });
        // Must run after myAdapterRecycler is assigned above, since it sets the listener on that
        // adapter.
        myAdapterRecyclerClickListener();
        return view;
    }
    private void myAdapterRecyclerClickListener() {
        //增加点击事件
        myAdapterRecycler.setOnItemClickListener(new GatherOrderAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position,int isAddShoppingCar) {
                //加入购物车
                MallFragmentBean mallFragmentBean = new MallFragmentBean();
                // The clicked position is looked up in itemBeanList, the list last passed to the
                // adapter's refresh, so it matches the row shown. The new MallFragmentBean created
                // above is replaced immediately.
                mallFragmentBean = itemBeanList.get(position);
                // The price is posted before the cart request is sent, so subscribers receive it
                // whether or not the add succeeds.
                EventBus.getDefault().post(mallFragmentBean.getPrice()); //消息总线发布
                getToShoppingCarFunc(mallFragmentBean);
            }
        });
    }
    /**
     * Posts one unit of the tool, copying its fields from the list item into the form parameters.
     */
    private void getToShoppingCarFunc(MallFragmentBean mallFragmentBean) {
        //加入购物车
        HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("workerId", userInfoBean.getWorkerId());
        params.put("id", mallFragmentBean.getId());
        params.put("number", "1");
        params.put("price", mallFragmentBean.getPrice());
        params.put("toolMarking", mallFragmentBean.getToolMarking());
        params.put("replacementTime", mallFragmentBean.getReplacementTime());
        params.put("type", mallFragmentBean.getType());
        params.put("toolUnit", mallFragmentBean.getToolUnit());
        params.put("toolName", mallFragmentBean.getToolName());
        params.put("replacementOrder", mallFragmentBean.getReplacementOrder());
        params.put("picUrl", mallFragmentBean.getPicUrl());
        YHttp.create().post("https://www.cleaning-mall.example/hgjzapp/hgjz/toolMall/toShoppingCar", params, new YHttpListener() {
            @Override
            public void success(byte[] result, String msg) throws Exception {
                LogUtil.msg(TAG, "success " + "value = " + msg);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(msg, BaseHttpBean.class);
                // Both branches show the server's message, so the user sees the server's own
                // wording for success and for failure.
                if ("200".equals(baseHttpBean.getCode())) {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                    //添加购物车
                } else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
            @Override
            public void fail(String msg) {
                LogUtil.msg(TAG, "fail " + "value = " + msg);
                // A transport failure shows a fixed message instead of the server's text.
                showCenterPureTextToast("请求失败！");
            }
        });
    }
    public void showCenterPureTextToast(String msg) {
        // A null or empty message is replaced by a generic retry prompt, so the toast is never
        // blank.
        if (msg == null || msg.length() == 0) {
            LogUtil.ShowCenterPureTextToast(getContext(), "请求失败，请重试");
        } else {
            LogUtil.ShowCenterPureTextToast(getContext(), msg);
        }
        // Every toast restarts the two-second timer, so disableAllClick stays true for about two
        // seconds after each cart result.
        countDownTimer.start();
    }

}
