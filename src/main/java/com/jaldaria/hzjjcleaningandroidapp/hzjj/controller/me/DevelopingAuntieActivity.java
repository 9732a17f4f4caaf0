/*
 * Shows how many workers the logged-in worker has developed, plus the list of them, loaded from
 * the devWorkerList endpoint each time the screen resumes. onCreate binds the views and prepares
 * an empty list and a layout manager. getDevWorkerListFunc fetches with YHttp, updates the total
 * text, rebuilds the adapter and then toggles the empty-state layout. There is no filter here, so
 * the request depends only on the inherited token.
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

public class DevelopingAuntieActivity extends BaseActivity {

    @BindView(R.id.wd_developing_auntie_xrv)
    XRecyclerView mRecyclerView;
    @BindView(R.id.wd_developing_auntie_app_quesheng)
    LinearLayout mainLL;
    @BindView(R.id.wd_developing_auntie_people_tv)
    TextView auntiePeopleTV;

    /**
     * Starts empty and is replaced only by a successful parse, so a non-200 answer or a failed
     * request rebuilds the adapter over the previous rows.
     */
    private List<OrderFragmentBean> itemBeanList;
    private WalletBalanceAdapter myAdapterRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developing_auntie);
        ButterKnife.bind(this);
        setNavTitle(this, "发展阿姨", ycWhite, true, true);

        getTheDataReturnedAfterLogin();

        itemBeanList = new ArrayList<>();

        //2、设置RecyclerView 设置布局管理:线性布局 LinearLayoutManager;网格布局 GridLayoutManager;瀑布流布局 StaggeredGridLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Paging and pull-to-refresh are off; one request returns the full list.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list whenever the user comes back to
        // this screen.
        getDevWorkerListFunc();
    }

    private void getDevWorkerListFunc() {
        String urlStr = "https://api.service.example/hgjzapp/hgjz/SpdBankApi/devWorkerList?workerId=" + token;
        YHttp.create()
                .get(urlStr, new YHttpListener() {
                    @Override
                    public void fail(String value) {
                        // 获取请求失败，如：404
                        LogUtil.msg("ContentValues", "value = " + value);
                        // Every path passes adapter mode 3; the order screen uses 4 with the same
                        // adapter.
                        myAdapterRecycler = new WalletBalanceAdapter(DevelopingAuntieActivity.this, itemBeanList, 3);
                        mRecyclerView.setAdapter(myAdapterRecycler);
                        // A failed request always shows the empty-state layout.
                        mainLL.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void success(byte[] data, String value) throws Exception {

                        LogUtil.msg("ContentValues", "success value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean resultBean = gson.fromJson(value, BaseHttpBean.class);
                        // Only code 200 leads to parsing data. For example, a data.totalDevRegs of
                        // 5 shows 累计发展阿姨 5 人.
                        if ("200".equals(resultBean.getCode())) {
                            JSONObject jsonObject = new JSONObject(value);

                            JSONObject resultObj = jsonObject.getJSONObject("data");
                            auntiePeopleTV.setText("累计发展阿姨 " + resultObj.getString("totalDevRegs") + " 人");
                            String listStr = resultObj.getString("list");
                            // data.list is read as a string and parsed by Gson into
                            // OrderFragmentBean rows, the same row type the order screen uses.
                            itemBeanList = new Gson().fromJson(listStr, new TypeToken<List<OrderFragmentBean>>() {}.getType());
                            myAdapterRecycler = new WalletBalanceAdapter(DevelopingAuntieActivity.this, itemBeanList, 3);

                            mRecyclerView.setAdapter(myAdapterRecycler);
                        } else {
                            myAdapterRecycler = new WalletBalanceAdapter(DevelopingAuntieActivity.this, itemBeanList, 3);
                            mRecyclerView.setAdapter(myAdapterRecycler);
                        }

                        // An empty list shows the empty-state layout; otherwise the layout is
                        // hidden but keeps its space (INVISIBLE).
                        if (itemBeanList.toArray().length == 0) {
                            mainLL.setVisibility(View.VISIBLE);
                        } else {
                            mainLL.setVisibility(View.INVISIBLE);
                        }
                    }
                });

    }

}
