/*
 * Shows a two-column grid of shop items built locally in onCreate, with no network request. It
 * creates 25 placeholder entries, hands them to HZMallAdapter and displays them in an
 * XRecyclerView with paging and refresh turned off.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.HZMallAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class HZMallActivity extends BaseActivity {

    @BindView(R.id.wd_hz_mall_xrv)
    XRecyclerView mRecyclerView;

    private List<MallFragmentBean> itemBeanList;
    private HZMallAdapter myAdapterRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hzmall);
        ButterKnife.bind(this);
        setNavTitle(this, "示例商城", ycWhite, true, true);

        // fill the list with placeholder items
        itemBeanList = new ArrayList<>();
        // Produces items 1 to 25. For example, i = 0 gives the name suffix 1 and picture 1.jpg, so
        // names and images stay paired by number.
        for (int i = 0; i < 25; i++) {
            MallFragmentBean fragmentBean = new MallFragmentBean();
            fragmentBean.setToolName("阿姨上户工具包(整套)" + (i + 1));
            // Every entry carries the same fixed price string.
            fragmentBean.setPrice("¥356.00");
            fragmentBean.setPicUrl("https://images.example/medias/featureimages/" + (i + 1) + ".jpg");

            itemBeanList.add(fragmentBean);
        }

        myAdapterRecycler = new HZMallAdapter(this, itemBeanList);


        mRecyclerView.setAdapter(myAdapterRecycler);
        // Lays the items out in two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // All 25 items exist up front, so load-more and pull-to-refresh would have nothing to
        // fetch.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40));

    }

}
