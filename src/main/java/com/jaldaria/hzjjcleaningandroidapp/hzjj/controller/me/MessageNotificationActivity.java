/*
 * Shows a notification list in an XRecyclerView, with a placeholder layout when the list is empty.
 * The list starts empty and is handed to a WalletBalanceAdapter with pull-to-refresh and load-more
 * switched off. Nothing in this class adds items. Clicking an item flips its selection flag and
 * passes a rebuilt list to the adapter.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.WalletBalanceAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class MessageNotificationActivity extends BaseActivity {
    @BindView(R.id.wd_message_notification_xrv)
    XRecyclerView mRecyclerView;
    @BindView(R.id.wd_message_notification_app_quesheng)
    LinearLayout mainLL; // 缺省页面

    private WalletBalanceAdapter myAdapterRecycler;

    private int[] images = new int[]{
            R.mipmap.sy_nianka_bj,
            R.mipmap.sy_zhengqi_bj,
            R.mipmap.sy_yueka_bj
    };
    /**
     * Shared with the adapter at construction. The click handler replaces it with a new list that
     * holds the same item objects, so after a click this field refers to the list last passed to
     * refresh.
     */
    private List<OrderFragmentBean> itemBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_notification);
        ButterKnife.bind(this);
        setNavTitle(this,"消息通知",ycWhite,true,true);
        getTheDataReturnedAfterLogin();

        itemBeanList = new ArrayList<>();
        myAdapterRecycler = new WalletBalanceAdapter(this, itemBeanList, 5);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayout.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingMoreEnabled(false); //禁止滑到底部自动加载
        mRecyclerView.setPullRefreshEnabled(false); //禁止下拉刷新
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));

        myAdapterRecycler.setOnItemClickListener(new WalletBalanceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 功能遍历
                LogUtil.msg("ContentValues", "setOnItemClickListener " + position);

                List<OrderFragmentBean> itemBeanList2 = new ArrayList<>();
                itemBeanList2 = itemBeanList;

                itemBeanList = new ArrayList<>();

                // Rebuilds the list in order. Only the item at position has itemIsSelected
                // flipped: "1" becomes "0", and any other value becomes "1". For example, clicking
                // position 2 on the flags 0,1,0 gives 0,1,1.
                for (int i = 0; i < itemBeanList2.toArray().length; i++) {
                    OrderFragmentBean itemBean = itemBeanList2.get(i);
                    if (i == position) {
                        if (itemBean.getItemIsSelected().equals("1")) {
                            itemBean.setItemIsSelected("0");
                        } else {
                            itemBean.setItemIsSelected("1");
                        }
                    }
                    itemBeanList.add(itemBean);
                }

                myAdapterRecycler.refresh(itemBeanList);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });

        // 有数据，隐藏，没有数据，显示缺省状态页面
        if (itemBeanList.toArray().length == 0) {
            mainLL.setVisibility(View.VISIBLE);
        } else {
            mainLL.setVisibility(View.INVISIBLE);
        }
    }
}
