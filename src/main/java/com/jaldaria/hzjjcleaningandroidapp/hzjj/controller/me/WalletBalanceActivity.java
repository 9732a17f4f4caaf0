/*
 * Shows the worker's wallet, with two amount labels and a list of past balance changes, and
 * fetches both over HTTP each time the screen resumes. onCreate binds the views, reads the MeBean
 * passed under "MW_beanData" and sets up a vertical list with no pull gestures. onResume calls
 * getGetCashOutDataFunc, which sends its request and then starts getGetCashOutLogFunc at once, so
 * the two requests run without waiting on each other. The MeBean from the intent supplies the
 * amounts whenever the amounts request fails or returns no usable data, and the withdrawal label
 * passes that same MeBean on to WithdrawalActivity.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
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
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

public class WalletBalanceActivity extends BaseActivity {

    //显示
    @BindView(R.id.wd_wdqb_wallet_balance_xrv) XRecyclerView mRecyclerView;
    /**
     * Empty-state container: shown when the record list is empty or its request fails, hidden once
     * records arrive.
     */
    @BindView(R.id.wd_wdqb_wallet_app_quesheng) LinearLayout mainLL;
    @BindView(R.id.wd_my_wallet_withdrawal_tx_tv) TextView withdrawalTV;
    /**
     * Amount labels: each shows "0" instead of a blank when HNUtils.getNullToString gives an empty
     * string for the source value.
     */
    @BindView(R.id.wd_my_wallet_withdrawable_amount_number_tv) TextView withdrawableAmountNumberTV;
    @BindView(R.id.wd_my_wallet_withdrawn_amount_number_tv) TextView withdrawnAmountNumberTV;

    //适配器
    private WalletBalanceAdapter myAdapterRecycler;

    //数据
    private List<OrderFragmentBean> itemBeanList;
    /**
     * Amounts passed in by the previous screen, used as the fallback for both labels and handed on
     * unchanged to WithdrawalActivity.
     */
    private MeBean meBean;

    private int[] images = new int[]{
            R.mipmap.sy_nianka_bj,
            R.mipmap.sy_zhengqi_bj,
            R.mipmap.sy_yueka_bj};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_balance);
        ButterKnife.bind(this);

        // Runs before any request method, since those build their URLs from the inherited token
        // field.
        getTheDataReturnedAfterLogin();

        setNavTitle(this,"钱包余额",ycWhite,true,true);
        // Read once here, before the first onResume. Both request callbacks fall back to it.
        meBean = (MeBean) getIntent().getSerializableExtra("MW_beanData");

        //数据
        itemBeanList = new ArrayList<>();

        //recycleView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);
        // 关闭下拉刷新和上拉加载
        mRecyclerView.setLoadingMoreEnabled(false);
        // Both gestures are off because the list reloads only through onResume.
        mRecyclerView.setPullRefreshEnabled(false);

        mRecyclerView.canScrollVertically(HNUtils.dp2px(WalletBalanceActivity.this,40.0F));

        withdrawalTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转提现界面
                Intent intent = new Intent(WalletBalanceActivity.this, WithdrawalActivity.class);
                // Passes the same MeBean on, and WithdrawalActivity reads its un-cashed amount for
                // its own labels.
                intent.putExtra("MW_beanData", meBean);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate means the amounts and records load again when the
        // user comes back from a withdrawal.
        super.onResume();

        //获取余额
        getGetCashOutDataFunc();
    }

    //获取余额
    private void getGetCashOutDataFunc(){
        // The token is sent as the workerId query parameter.
        String url = "https://www.cleaning-service.example/hgjzapp/hgjz/SpdBankApi/getCashOutData?"+"workerId="+token;

        // The request is asynchronous, so the record request below starts before this one has
        // answered.
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues","value = "+ value);

                // On a failed request the labels use the intent's MeBean. For example, a null
                // unCashOutMoney becomes an empty string, so "0" is shown.
                withdrawableAmountNumberTV.setText(HNUtils.getNullToString(meBean.getUnCashOutMoney()).length()==0?"0":HNUtils.getNullToString(meBean.getUnCashOutMoney()));
                withdrawnAmountNumberTV.setText(HNUtils.getNullToString(meBean.getCashOutMoney()).length()!=0?HNUtils.getNullToString(meBean.getCashOutMoney()):"0");
            }

            @Override
            public void success(byte[] responseBody, String value) throws Exception {
                LogUtil.msg("ContentValues","success value = "+ value);
                Gson gson = new Gson();
                BaseHttpBean baseBean = gson.fromJson(value,BaseHttpBean.class);
                // Only code "200" counts as success. Any other code takes the same fallback as a
                // network failure.
                if ("200".equals(baseBean.getCode())) {
                    // data comes back as an untyped JSON tree, so it is serialised again and
                    // parsed into a typed MeBean.
                    String response_item = gson.toJson(baseBean.getData());
                    MeBean bean = gson.fromJson(response_item, MeBean.class);
                    // A null data field serialises to "null" and parses back to null, which also
                    // takes the fallback path.
                    if (bean!=null) {
                        withdrawableAmountNumberTV.setText(HNUtils.getNullToString(bean.getUnCashOutMoney()).length()==0?"0":HNUtils.getNullToString(bean.getUnCashOutMoney()));
                        withdrawnAmountNumberTV.setText(HNUtils.getNullToString(bean.getCashOutMoney()).length()!=0?HNUtils.getNullToString(bean.getCashOutMoney()):"0");
                    }else {
                        withdrawableAmountNumberTV.setText(HNUtils.getNullToString(meBean.getUnCashOutMoney()).length()==0?"0":HNUtils.getNullToString(meBean.getUnCashOutMoney()));
                        withdrawnAmountNumberTV.setText(HNUtils.getNullToString(meBean.getCashOutMoney()).length()!=0?HNUtils.getNullToString(meBean.getCashOutMoney()):"0");
                    }
                }else {
                    withdrawableAmountNumberTV.setText(HNUtils.getNullToString(meBean.getUnCashOutMoney()).length()==0?"0":HNUtils.getNullToString(meBean.getUnCashOutMoney()));
                    withdrawnAmountNumberTV.setText(HNUtils.getNullToString(meBean.getCashOutMoney()).length()!=0?HNUtils.getNullToString(meBean.getCashOutMoney()):"0");
                }
            }
        });
        //获取佣金变动记录
        getGetCashOutLogFunc();
    }
    //获取佣金变动记录
    private void getGetCashOutLogFunc(){
        // Same workerId parameter as the amounts request.
        String url = "https://www.cleaning-service.example/hgjzapp/hgjz/SpdBankApi/getCashOutLog?"+"workerId="+token;

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues","value = "+ value);
                // On failure the list shows whatever itemBeanList already holds (empty at first),
                // and the empty-state view is forced visible.
                myAdapterRecycler = new WalletBalanceAdapter(WalletBalanceActivity.this,itemBeanList,0);
                mRecyclerView.setAdapter(myAdapterRecycler);
                mainLL.setVisibility(View.VISIBLE);
            }

            @Override
            public void success(byte[] responseBody, String value) throws Exception {
                LogUtil.msg("ContentValues","success value = "+ value);
                Gson gson = new Gson();
                BaseHttpBean baseBean = gson.fromJson(value,BaseHttpBean.class);
                if ("200".equals(baseBean.getCode())) {
                    String response_item = gson.toJson(baseBean.getData());
                    // Replaces the list reference rather than filling it, which is why a new
                    // adapter is built below instead of updating the old one.
                    itemBeanList = new Gson().fromJson(response_item,new TypeToken<List<OrderFragmentBean>>(){}.getType());
                    // A null data field parses to null. Swapping in an empty list keeps the length
                    // check below from throwing.
                    if (itemBeanList == null) itemBeanList = new ArrayList<>();

                    myAdapterRecycler = new WalletBalanceAdapter(WalletBalanceActivity.this,itemBeanList,0);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                }else {
                    // A non-200 code keeps the previous list, so records from an earlier load stay
                    // on screen.
                    myAdapterRecycler = new WalletBalanceAdapter(WalletBalanceActivity.this,itemBeanList,0);
                    mRecyclerView.setAdapter(myAdapterRecycler);
                }
                // Empty-state is visible exactly when there are no records. INVISIBLE keeps its
                // layout space reserved.
                if (itemBeanList.toArray().length==0){
                    mainLL.setVisibility(View.VISIBLE);
                }else {
                    mainLL.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

}
