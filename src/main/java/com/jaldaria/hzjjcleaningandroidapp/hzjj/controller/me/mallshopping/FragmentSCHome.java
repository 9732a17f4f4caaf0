/*
 * Shows a two-column shop grid of tool items, split into two lists by each item's type, and lets
 * the user add an item to the cart or open its detail screen. When the view is created, a GET for
 * the worker's item list is sent. Its success handler splits the result into workArray and
 * pointsArray and refreshes the two HZMallAdapter instances. Item taps dispatch on the adapter's
 * tag. Every toast restarts a 2-second countdown that toggles disableAllClick. The navigation and
 * status-bar helpers style the inflated layout and the host window.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.HZMallAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FragmentSCHome extends Fragment {

    /**
     * Argument key used by newInstance to store the title and by onCreateView to read it back into
     * mTitle.
     */
    public static final String BUNDLE_TITLE = "title";
    private String mTitle = "DefaultValue";

    View mainView;

    private TextView necessaryTV;
    private XRecyclerView necessaryXRV, mRecyclerView;
    private HZMallAdapter nAdapterRecycler, myAdapterRecycler;
    /**
     * workArray holds items whose type is "0" and pointsArray holds every other item. Each is
     * replaced wholesale by getGetToolListHttp, and each is the list its adapter was last
     * refreshed with, so click positions index into the matching list.
     */
    private ArrayList<MallFragmentBean> workArray, pointsArray;
    public int ycWhite = 0xFFFFFFFF;

    /**
     * 处理短时间内按钮快速点击
     */
    private Boolean disableAllClick = false;
    /**
     * Runs for 2000 ms with a tick every 1000 ms. Each tick sets disableAllClick and the finish
     * clears it, so the flag stays raised for about two seconds after each start() from
     * showCenterPureTextToast.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(1000*2, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            setDisableAllClick(true);
        }

        @Override
        public void onFinish() {
            setDisableAllClick(false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            // getString returns null when the bundle lacks the key, which would replace the
            // default title with null.
            mTitle = bundle.getString(BUNDLE_TITLE);
        }

        // The lists are created before the request is sent and before the adapters are built. Each
        // adapter therefore starts on an empty list, and the success handler, which uses
        // necessaryTV and both adapters assigned below, swaps in new lists.
        workArray=new ArrayList<MallFragmentBean>();
        pointsArray=new ArrayList<MallFragmentBean>();
        getGetToolListHttp();

        mainView=View.inflate(getContext(), R.layout.activity_hzmall,null);
        // Must follow the inflate above, because setNavTitle looks up the bar views inside
        // mainView.
        setNavTitle(getActivity(), ("晨星商城"),ycWhite, true, true);
        necessaryTV=(TextView)mainView.findViewById(R.id.wd_hz_mall_sgbb_tv);
        necessaryXRV=(XRecyclerView)mainView.findViewById(R.id.wd_hz_mall_necessary_xrv);
        nAdapterRecycler=new HZMallAdapter(getContext(),workArray);
        necessaryXRV.setAdapter(nAdapterRecycler);
        // Two-column vertical grid; loading more and pull-to-refresh are turned off because the
        // whole list arrives in one response.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 2,GridLayoutManager.VERTICAL, false);
        necessaryXRV.setLayoutManager(layoutManager2);
        necessaryXRV.setLoadingMoreEnabled(false);
        necessaryXRV.setPullRefreshEnabled(false);
        necessaryXRV.canScrollVertically(HNUtils.dp2px(getContext(),0));

        mRecyclerView=(XRecyclerView)mainView.findViewById(R.id.wd_hz_mall_xrv);
        myAdapterRecycler=new HZMallAdapter(getContext(),pointsArray);
        mRecyclerView.setAdapter(myAdapterRecycler);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2,GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(getContext(),40));

        myAdapterRecyclerClickListener();
        return mainView;
    }

    /**
     * Both listeners share one rule: tag 0 adds the tapped item to the cart, and any other tag
     * opens ShoppingMallDetailsActivity with the item under "SCHome_Data". They differ only in
     * which list the position indexes.
     */
    private void myAdapterRecyclerClickListener() {
        nAdapterRecycler.setOnItemClickListener(new HZMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int tag) {
                LogUtil.msg("ContentValues", "ContentValues 必备 onItemClick=" + tag + " - " + position);
                MallFragmentBean mallFragmentBean=workArray.get(position);
                if(tag==0){
                    getToShoppingCarFunc(mallFragmentBean);
                }else {
                    Intent intent = new Intent(getActivity(), ShoppingMallDetailsActivity.class);
                    intent.putExtra("SCHome_Data",mallFragmentBean);
                    startActivity(intent);
                }
            }
        });
        myAdapterRecycler.setOnItemClickListener(new HZMallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int tag) {
                LogUtil.msg("ContentValues", "ContentValues 易耗 onItemClick=" + tag+" - "+position);
                MallFragmentBean mallFragmentBean=pointsArray.get(position);
                if(tag==0){
                    getToShoppingCarFunc(mallFragmentBean);
                }else {
                    Intent intent = new Intent(getActivity(), ShoppingMallDetailsActivity.class);
                    intent.putExtra("SCHome_Data",mallFragmentBean);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reads the stored user under "SP_UserInfo" and posts the item's fields with a fixed quantity
     * of "1". On a parsed response the server's msg is toasted whatever the code; on failure a
     * fixed failure text is toasted. Either way the click-lock countdown restarts.
     */
    private void getToShoppingCarFunc(MallFragmentBean mallFragmentBean) {
        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        HashMap<String,Object> map =new HashMap<>();
        map.put("workerId",userInfo.getWorkerId());
        map.put("id",mallFragmentBean.getId());
        map.put("number","1");
        map.put("price",mallFragmentBean.getPrice());
        map.put("toolMarking",mallFragmentBean.getToolMarking());
        map.put("replacementTime",mallFragmentBean.getReplacementTime());
        map.put("type",mallFragmentBean.getType());
        map.put("toolUnit",mallFragmentBean.getToolUnit());
        map.put("toolName",mallFragmentBean.getToolName());
        map.put("replacementOrder",mallFragmentBean.getReplacementOrder());
        map.put("picUrl",mallFragmentBean.getPicUrl());
        final String url="https://www.shop.example/hgjzapp/hgjz/toolMall/toShoppingCar";
        YHttp.create().post(url, map, new YHttpListener() {
            @Override
            public void fail(String error) {
                LogUtil.msg("ContentValues", "fail value = " + error);
                showCenterPureTextToast("请求失败！");
            }
            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value);
                BaseHttpBean baseHttpBean=new Gson().fromJson(value,BaseHttpBean.class);
                if("200".equals(baseHttpBean.getCode())){
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }

    /**
     * Fetches all items for the stored worker id. Only code "200" with a non-empty list changes
     * anything. Example: item types "0", "1", "0" give workArray two items and pointsArray one,
     * and the header gets its text. An empty list leaves both lists, the adapters and the header
     * as they were.
     */
    private void getGetToolListHttp() {
        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        final String url="https://www.shop.example/hgjzapp/hgjz/toolMall/getToolList?workerId="+userInfo.getWorkerId();
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String error) {
                LogUtil.msg("ContentValues", "value = " + error);
            }
            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value+" url = "+url);

                Gson gson=new Gson();
                BaseHttpBean baseHttpBean= gson.fromJson(value, BaseHttpBean.class);

                if("200".equals(baseHttpBean.getCode())){
                    // getData is re-serialised to JSON and parsed again with a TypeToken, so the
                    // elements become MallFragmentBean objects rather than Gson's generic maps.
                    String dataBean=gson.toJson(baseHttpBean.getData());
                    Gson currentResponseGson = new Gson();
                    List<MallFragmentBean> mutArray=currentResponseGson.fromJson(dataBean, new TypeToken<List<MallFragmentBean>>() {}.getType());
                    Object[] jsonArray = mutArray.toArray();
                    if(jsonArray.length > 0) {


                        ArrayList<MallFragmentBean> workMutArray=new ArrayList<MallFragmentBean>();
                        ArrayList<MallFragmentBean> pointsMutArray=new ArrayList<MallFragmentBean>();
                        for(int i = 0 ; i < mutArray.toArray().length; i++) {
                            MallFragmentBean mallFragmentBean = mutArray.get(i);
                            // Only the exact string "0" goes to the first list; any other type,
                            // null included, lands in pointsArray.
                            if("0".equals(mallFragmentBean.getType())){
                                workMutArray.add(mallFragmentBean);
                            }else {
                                pointsMutArray.add(mallFragmentBean);
                            }
                        }
                        LogUtil.msg("ContentValues", "pointsMutArray = " + pointsMutArray.toArray().length);
                        workArray=workMutArray;
                        // The header above the first grid is blanked when no type-"0" item came
                        // back, so an empty section shows no title.
                        if(workArray.toArray().length == 0){
                            necessaryTV.setText("");
                        }else{
                            necessaryTV.setText("上岗必备");
                        }
                        pointsArray=pointsMutArray;

                        nAdapterRecycler.refreshMall(workArray);
                        myAdapterRecycler.refreshMall(pointsArray);


                    }
                }
            }


        });
    }

    /**
     * 创建FragmentSCHome对象
     */
    public static FragmentSCHome newInstance(String title) {
        // Puts the title in the fragment arguments rather than a constructor, so the framework
        // restores it when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        FragmentSCHome fragment = new FragmentSCHome();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * An empty message is replaced by a generic retry text. Every call, including the failure
     * path, restarts countdownTimer and so re-raises the click lock for two seconds.
     */
    public void showCenterPureTextToast(String bodyMsg) {
        if (bodyMsg.length()==0){
            LogUtil.ShowCenterPureTextToast(getContext(),"请求失败，请重试");
        }else {
            LogUtil.ShowCenterPureTextToast(getContext(),bodyMsg);
        }
        countDownTimer.start();
    }

    /**
     * Stores the flag and returns the host activity from getActivity().
     */
    private Activity setDisableAllClick(Boolean disableAllClick) {
        this.disableAllClick = disableAllClick;
        return getActivity();
    }


    /**
     * 设置导航栏标题、返回按钮和状态栏。
     *
     * @param activity
     * @param bt       传入的状态栏颜色
     * @param bo       是否显示状态栏
     * @param isDarkStatusIcon 状态栏图标是否为深色
     */

    public void setNavTitle(
            Activity activity, String title, int bt, boolean bo,
            boolean isDarkStatusIcon
    ) {
        // The back button's listener finishes the activity that was passed in, not necessarily
        // getActivity().
        final Activity activity1 = activity;
        RelativeLayout relativeLayout = (RelativeLayout)mainView.findViewById(R.id.my_nav_relative_layout);
        ImageView back = (ImageView)mainView.findViewById(R.id.my_nav_back);
        // The bar background is always white. The bt colour is only passed on to setStatusBarColor
        // for the status bar.
        relativeLayout.setBackgroundColor(0xFFFFFFFF);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity1.finish();
            }
        });
        TextView nav_title = (TextView)mainView.findViewById(R.id.my_nav_title);
        nav_title.setText(title);
        setStatusBarColor(activity, bt, bo, isDarkStatusIcon);
    }

    /**
     * Reads the platform's "status_bar_height" dimension from the android package and returns it
     * in pixels.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;

    }


    /**
     * 设置状态栏颜色代码。
     *
     * @param activity
     * @param statusColor       传入的状态栏颜色
     * @param noActionBar       是否显示状态栏
     * @param isDarkStatusIcon: true - 黑色，false - 白色
     */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean noActionBar,
                                         boolean isDarkStatusIcon) {
        Window window = activity.getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);

        // true leaves the system UI visible, false hides the status bar. The icon flag set further
        // down is ORed onto whichever value is chosen here, so it does not undo this choice.
        if (noActionBar) {
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        //内容视图不再为系统栏预留空间
        ViewGroup mContentView = (ViewGroup)window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        // Turning off fitsSystemWindows on the content root and requesting insets again makes the
        // layout re-measure without the padding reserved for the status bar. A missing child is
        // skipped.
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            ViewCompat.requestApplyInsets(mChildView);
        }
        //设置系统状态栏字体和图标颜色
        Window mWindow = activity.getWindow();
        View mDecorView = mWindow.getDecorView();
        if (isDarkStatusIcon) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark icons for a light bar. The other branch
            // only adds LAYOUT_STABLE, which leaves the icons light.
            mDecorView.setSystemUiVisibility(mDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            mDecorView.setSystemUiVisibility(mDecorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * @param context
     * @return 虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // getIdentifier returns 0 when the dimension is not found, so the method returns 0 in that
        // case instead of reading a resource.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen",
                "android"
        );
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
