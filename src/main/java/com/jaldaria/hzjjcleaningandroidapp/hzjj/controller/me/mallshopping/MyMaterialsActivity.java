/*
 * Shows the signed-in worker's materials in a pull-to-refresh list, together with the packages
 * that go with them. onCreate builds the empty list, the adapter and the title bar. The title
 * bar's right-hand view opens UsageRulesActivity. Every onResume runs two requests in order. The
 * tool list is fetched first; only when it has entries is the package list fetched, and both lists
 * reach the adapter from that second callback. An empty or non-200 tool reply shows mainLL
 * instead. Tapping any row returns a result to the caller and closes the screen.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.MyMaterialsAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MyMaterialsBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

public class MyMaterialsActivity extends BaseActivity {

    LinearLayout mainLL;
    XRecyclerView mRecyclerView;
    /**
     * Holds the latest tool list. It is replaced, not mutated, by each tool request, so it must
     * stay set until the package callback passes it to the adapter.
     */
    private ArrayList<MyMaterialsBean> itemBeanList;
    private MyMaterialsAdapter myAdapterRecycler;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is fetched again each time, not only on
        // creation.
        getTheDataReturnedAfterLogin();
        getMyToolsListFunc();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_materials);
        setNavTitle(this, "我的物料", ycWhite, true, true);
        if(navRightTitleView != null){
            // The right-hand title view may be absent, hence the null check; without it the screen
            // simply has no link to the usage rules.
            navRightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.msg(ContentValues.TAG,"???????");
                    startActivity(new Intent(MyMaterialsActivity.this, UsageRulesActivity.class));
                    overridePendingTransition(0, 0);
                }
            });
        }
        mainLL = findViewById(R.id.my_materials_app_quesheng);
        itemBeanList = new ArrayList<>();

        mRecyclerView = findViewById(R.id.my_materials_fragment_recycler);
        // The adapter starts with the empty list; rows appear only after refresh is called from a
        // request callback.
        myAdapterRecycler = new MyMaterialsAdapter(MyMaterialsActivity.this,itemBeanList);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Loading more is switched off, so only pull-to-refresh is offered; the footer settings
        // below change only its texts.
        mRecyclerView.setLoadingMoreEnabled(false); //加载更多
        mRecyclerView.setPullRefreshEnabled(true);  //下拉刷新
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(23);
        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);
        mRecyclerView.setFootViewText("正在加载更多的数据"," ");  //上拉更多文字的改变
        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");//上拉更多文字的改变
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        // Text colours are set directly on the fields that the header and footer views expose.
        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xFF323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xFF323232);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull only waits 2000 ms and then stops the spinner. It sends no request, so
                // the data stays as the last onResume left it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(ContentValues.TAG, "onRefresh=" + mRecyclerView);
                        mRecyclerView.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // After 2000 ms this ends the load, redraws the rows and marks the list as having
                // no more data.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.msg(ContentValues.TAG, "onLoadMore=" + mRecyclerView);
                        mRecyclerView.loadMoreComplete();
                        myAdapterRecycler.notifyDataSetChanged();
                        mRecyclerView.setNoMore(true);//显示没有更多数据
                    }
                }, 2000);
            }
        });

        myAdapterRecyclerClickListener();
    }

    private void myAdapterRecyclerClickListener() {
        myAdapterRecycler.setOnItemClickListener(new MyMaterialsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                // The caller always receives result code 2387, with DisplayToSpecifiedController
                // set to 0. The tapped position and viewType are not used.
                Intent intent=new Intent();
                intent.putExtra("DisplayToSpecifiedController",0);
                setResult(2387, intent);
                finish();
            }
        });
    }

    private void getMyToolsListFunc() {
        // The worker is identified by token in the query string, so the request depends on token
        // holding a value when onResume runs.
        String url = "https://www.cleaning-app.example/hgjzapp/hgjz/toolMall/myToolsList?workerId=" + token;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] bytes, String s) throws Exception {
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(s, BaseHttpBean.class);
                // The reply code is compared as a string, so only the exact text "200" counts as
                // success; a null code falls to the else branch.
                if("200".equals(baseHttpBean.getCode())){
                    // data is re-serialised to JSON and parsed again with a TypeToken, turning the
                    // untyped data into a list of MyMaterialsBean.
                    String dataToJson = gson.toJson(baseHttpBean.getData());
                    LogUtil.msg(ContentValues.TAG, "success   dataToJson = " + dataToJson);
                    Gson gsonMyMaterialsBean = new Gson();
                    itemBeanList = gsonMyMaterialsBean.fromJson(dataToJson,new TypeToken<List<MyMaterialsBean>>(){}.getType());
                    // With zero tools mainLL is shown and the adapter is not refreshed here.
                    if (itemBeanList.toArray().length == 0){
                        mainLL.setVisibility(View.VISIBLE);
                    }else{
                        mainLL.setVisibility(View.INVISIBLE);
                        // The package list is requested only when tools exist. The tool list
                        // reaches the adapter once that second request answers, whatever its
                        // outcome, so row 0 never expands before its packages are known.
                        getMyToolPackageListFunc();
                    }
                }else{
                    // On any other code, the list and the adapter are emptied and mainLL is shown.
                    itemBeanList = new ArrayList<>();
                    myAdapterRecycler.refresh(itemBeanList);
                    mainLL.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void fail(String Err) {
                // A failed request is only logged; the adapter and mainLL keep their previous
                // state.
                LogUtil.msg(ContentValues.TAG, "fail   value = " + Err);
            }
        });
    }

    private void getMyToolPackageListFunc() {
        String url = "https://www.cleaning-app.example/hgjzapp/hgjz/toolMall/myToolPackageList?workerId=" + token;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] bytes, String s) throws Exception {
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(s, BaseHttpBean.class);
                if("200".equals(baseHttpBean.getCode())) {
                    String dataToJson = gson.toJson(baseHttpBean.getData());
                    LogUtil.msg(ContentValues.TAG, "MyToolPackageList success   dataToJson = " + dataToJson);
                    Gson gsonMyMaterialsBean = new Gson();
                    // Parsed into its own list: packages are handed to the adapter separately from
                    // the tool rows.
                    ArrayList<MyMaterialsBean> itemBeanPackageList = gsonMyMaterialsBean.fromJson(dataToJson, new TypeToken<List<MyMaterialsBean>>() {
                    }.getType());
                    // Tool rows are set before the package list in every branch of this request.
                    myAdapterRecycler.refresh(itemBeanList);
                    myAdapterRecycler.refreshPackageList(itemBeanPackageList);
                } else {
                    myAdapterRecycler.refresh(itemBeanList);
                    myAdapterRecycler.refreshPackageList(new ArrayList<>());
                }

            }
            @Override
            public void fail(String Err) {
                LogUtil.msg(ContentValues.TAG, "fail   value = " + Err);
                // Even when the package request fails, the tools already fetched are shown, with
                // an empty package list.
                myAdapterRecycler.refresh(itemBeanList);
                myAdapterRecycler.refreshPackageList(new ArrayList<>());
            }
        });
    }
}
