/*
 * Shows a read-only vertical list of answered questions that is handed over in the launching
 * intent. onCreate must set the layout before ButterKnife.bind, because binding finds the recycler
 * in the inflated content. The list is read from the extra before the adapter is built from it.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.ViewAnswerAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;

import java.util.ArrayList;
import java.util.List;

public class ViewAnswersActivity extends BaseActivity {
    @BindView(R.id.px_view_answer_questions_recycler)
    XRecyclerView mRecyclerView;//试题
    private List<TheoreticalCompleteTopicBean> itemBeanList;
    private ViewAnswerAdapter myAdapterRecycler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_answers);
        ButterKnife.bind(this);
        setNavTitle(this,"查看答案",ycWhite,true,true);
        // The extra under viewAnswerQuestionsData is cast to ArrayList. If the caller sent none,
        // the list is null and that null is passed to the adapter.
        itemBeanList = (ArrayList<TheoreticalCompleteTopicBean>) getIntent().getSerializableExtra("viewAnswerQuestionsData");
        LogUtil.msg("ContentValues", "ViewAnswersActivity" + itemBeanList);
        myAdapterRecycler = new ViewAnswerAdapter(this,itemBeanList);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The whole list already arrives through the intent, so neither paging nor pull-to-refresh
        // has anything to load and both are turned off.
        mRecyclerView.setLoadingMoreEnabled(false);//取消加载更多
        mRecyclerView.setPullRefreshEnabled(false);//取消下拉刷新
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this , 40.0F));
    }

}
