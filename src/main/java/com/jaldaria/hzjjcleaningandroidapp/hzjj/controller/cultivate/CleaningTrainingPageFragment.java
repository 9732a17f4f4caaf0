/*
 * Displays one page of training videos in a pull-to-refresh list, chosen by the page index given
 * to newInstance. onCreate reads the index back, and getDisplayOrdersByDate turns it into a
 * secondId (index plus one). The request combines it with the logged-in worker id and the
 * firstIdType that CleaningTrainingActivity saved to shared preferences. Requests run on first
 * visibility, on every onResume and after a pull refresh. Each reply replaces itemBeanList and the
 * adapter contents and toggles the empty-state layout mainLL, and tapping a row opens
 * CourseLearningActivity with that row's bean.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.CleaningTrainingPageFragmentAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

public class CleaningTrainingPageFragment extends BaseFragment {
    private static final String TAG = "ContentValuesOrderPageFragment";
    XRecyclerView mRecyclerView;
    /**
     * Empty-state layout. It is shown when a reply has no items or a non-200 code, and hidden when
     * items arrive.
     */
    LinearLayout mainLL;

    private int mPage;
    public static final String CleaningTraining_ARG_PAGE = "CleaningTraining_ARG_PAGE";
    /**
     * Replaced wholesale by each reply. The item click handler reads from it, so it must stay the
     * same list the adapter was last refreshed with.
     */
    private ArrayList<CleaningTrainingFragmentBean> itemBeanList;
    private CleaningTrainingPageFragmentAdapter myAdapterRecycler;

    public static CleaningTrainingPageFragment newInstance(int page) {

        Bundle args = new Bundle();
        args.putInt(CleaningTraining_ARG_PAGE, page);
        CleaningTrainingPageFragment fragment = new CleaningTrainingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null here only when the fragment was given arguments, as newInstance
        // does.
        mPage = getArguments().getInt(CleaningTraining_ARG_PAGE);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogUtil.msg(TAG, " 更新界面数据，如果数据还在下载中，就显示加载框 = " + isVisible);
            // Only redraws the items already held; no request is sent here.
            myAdapterRecycler.notifyDataSetChanged();
        } else {
            LogUtil.msg(TAG, "关闭加载框  = " + isVisible);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        //去服务器 下载数据  !
        LogUtil.msg(TAG, "CleaningTraining 去服务器下载数据  ! ");
        // mPage is the zero-based page index passed to newInstance.
        getDisplayOrdersByDate(getContext(), mPage);
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtil.msg(TAG, "  onResume   CleaningTraining 去服务器下载数据  ! ");
        // Reloads each time the fragment resumes, for example when returning from
        // CourseLearningActivity.
        getDisplayOrdersByDate(getContext(), mPage);
    }

    /**
     * 按页加载对应的培训视频列表
     */
    private void getDisplayOrdersByDate(Context context, int page) {
        //获取登录信息
        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(context, "SP_UserInfo");
        // Without stored user info no request is made, and the list keeps its current contents.
        if (userInfo != null) {
            // Falls back to "1" when the activity has not stored a firstIdType.
            String firstIdType = SharePreferenceUtil.getString(getContext(),"SP_FirstIdType","1");

            // secondId is the one-based page number: page 0 asks for secondId=1, and page 3 asks
            // for secondId=4.
            String url = "https://www.service.example/hgjzapp/hgjz/skillVideo/getVideoForSkill" +
                    "?workerId=" + userInfo.getWorkerId() + "&firstId=" + firstIdType + "&secondId=" + (page + 1);
            LogUtil.msg(TAG, "getDisplayOrdersByDate   url = " + url);

            YHttp.create().get(url, new YHttpListener() {
                @Override
                public void fail(String s) {
                    LogUtil.msg(TAG, "fail   value = " + s);
                }

                @Override
                public void success(byte[] bytes, String s) throws Exception {
                    Gson gsonBase = new Gson();
                    BaseHttpBean baseBean = gsonBase.fromJson(s, BaseHttpBean.class);

                    if ("200".equals(baseBean.getCode())) {
                        // The data is serialised back to JSON and parsed again through a
                        // TypeToken. This makes Gson build a list of CleaningTrainingFragmentBean
                        // instead of generic maps.
                        String dataToJson = gsonBase.toJson(baseBean.getData());
                        LogUtil.msg(TAG, "success   dataToJson = " + dataToJson);
                        Gson gsonResult = new Gson();
                        ArrayList<CleaningTrainingFragmentBean> beans = gsonResult.fromJson(dataToJson, new TypeToken<List<CleaningTrainingFragmentBean>>() {
                        }.getType());

                        //将请求的结果显示到recycler
                        itemBeanList = beans;
                        myAdapterRecycler.refresh(itemBeanList);

                        /**
                         * 当列表为空的时候，显示缺省界面
                         */
                        if (itemBeanList.toArray().length == 0) {
                            mainLL.setVisibility(View.VISIBLE);
                        } else {
                            mainLL.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // A non-200 code clears the list and shows the empty-state layout. A fail
                        // call only logs, leaving the previous items and the placeholder state
                        // unchanged.
                        itemBeanList = new ArrayList<CleaningTrainingFragmentBean>();
                        myAdapterRecycler.refresh(itemBeanList);
                        mainLL.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views and the adapter are created here, and the loading and visibility methods use
        // mainLL and myAdapterRecycler, so they need this to have run.
        View view = View.inflate(getContext(), R.layout.layout_order_fragment, null);
        mainLL = (LinearLayout) view.findViewById(R.id.order_fragment_app_quesheng);
        itemBeanList = new ArrayList<>();
        mRecyclerView = (XRecyclerView) view.findViewById(R.id.order_fragment_recycler);
        myAdapterRecycler = new CleaningTrainingPageFragmentAdapter(getActivity(), itemBeanList);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingMoreEnabled(false); // false 取消上拉
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setLoadingMoreProgressStyle(23);

        mRecyclerView.setArrowImageView(R.drawable.my_refresh_arrow_black);
        mRecyclerView.setFootViewText("正在加载更多的数据", " ");
        mRecyclerView.getDefaultFootView().setNoMoreHint("我是有底线的");
        mRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        //颜色改变
        mRecyclerView.getDefaultRefreshHeaderView().mStatusTextView.setTextColor(0xFF323232);
        mRecyclerView.getDefaultFootView().mText.setTextColor(0xFF323232);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The reload starts after a 2000 ms delay. refreshComplete is called as
                        // soon as the request is sent, not when the reply arrives.
                        LogUtil.msg(TAG, "onRefresh=" + mRecyclerView);
                        getDisplayOrdersByDate(getContext(), mPage);
                        mRecyclerView.refreshComplete();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore() {
                // After 2000 ms this marks loading done and sets no-more, so the footer shows its
                // bottom hint. No request is made here, and setLoadingMoreEnabled(false) above
                // turns the pull-up gesture off.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        LogUtil.msg(TAG, "onLoadMore=" + mRecyclerView);
                        //刷新完毕  及时更新
                        mRecyclerView.loadMoreComplete();
                        myAdapterRecycler.notifyDataSetChanged();
                        /**
                         * 设置没有更多数据  底部显示底线
                         */
                        mRecyclerView.setNoMore(true);
                    }
                }, 2000);

            }
        });

        myAdapterRecyclerClickListener();


        return view;
    }

    private void myAdapterRecyclerClickListener() {
        myAdapterRecycler.setOnItemClickListener(new CleaningTrainingPageFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CleaningTrainingFragmentBean itemBean = new CleaningTrainingFragmentBean();
                // position indexes itemBeanList directly, and that list is the same one last
                // passed to the adapter's refresh.
                itemBean = itemBeanList.get(position);
                LogUtil.msg(TAG, "onItemClick="+itemBean.getId());
                Intent intent = new Intent(getContext(), CourseLearningActivity.class);
                // Passing the bean object to putExtra compiles only if
                // CleaningTrainingFragmentBean is Serializable or Parcelable.
                intent.putExtra("CTPF_Data", itemBean);
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


}
