/*
 * Lists the theoretical test entry and opens TheoreticalTopicActivity for the tapped item.
 * onCreate resets the shared-preference flag "POPVC" to "0", builds a one-item list, attaches it
 * to an XRecyclerView with refresh and load-more turned off, and registers the click listener.
 * Each onResume closes this screen when the flag reads "1", so whatever code writes "1" while a
 * later screen is open makes this one close when it comes back into view.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.TheoreticalAnswerQuestionsAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class TheoreticalAnswerQuestionsActivity extends BaseActivity {

    @BindView(R.id.px_theoretical_answer_questions_recycler)
    XRecyclerView mRecyclerView;
    private List<CleaningTrainingFragmentBean> itemBeanList;
    private TheoreticalAnswerQuestionsAdapter myAdapterRecycler;


    @Override
    protected void onResume() {
        super.onResume();

        // The default "0" covers a missing key; because onCreate has just written "0", the first
        // resume never closes the screen.
        if("1".equals(SharePreferenceUtil.getString(this,"POPVC","0"))){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theoretical_answer_questions);

        ButterKnife.bind(this);
        setNavTitle(this, "理论答题", ycWhite, true, true);
        // Resetting here stops a "1" left from an earlier run from closing this screen on its
        // first onResume.
        SharePreferenceUtil.setValue(this, "POPVC", "0");
        itemBeanList = new ArrayList<>();

        // Runs exactly once; videoTitle and videoUrl hold the test title and the rules text, not a
        // video.
        for (int i = 0; i < 1; i++) {
            CleaningTrainingFragmentBean modelBean = new CleaningTrainingFragmentBean();
            modelBean.setVideoTitle(HNUtils.getAppNameOriginal(this)+"阿姨上岗考核理论答题");
            modelBean.setVideoUrl("共60题 | 满分100 \n单选每题2分，多选、判断每题1.5分 \n限时60分钟");
            itemBeanList.add(modelBean);
        }
        myAdapterRecycler = new TheoreticalAnswerQuestionsAdapter(this, itemBeanList);
        mRecyclerView.setAdapter(myAdapterRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Both are off because the list is built locally and never reloaded.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(this, 40.0F));

        myAdapterRecyclerClickListener();
    }

    private void myAdapterRecyclerClickListener(){
        myAdapterRecycler.setOnItemClickListener(new TheoreticalAnswerQuestionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtil.msg("ContentValues" ,"ContentValues"+"onItemClick=" + position);

                CleaningTrainingFragmentBean modelBean = new CleaningTrainingFragmentBean() ;
                // Replaces the instance made on the line before; putExtra needs the bean to be
                // Serializable or Parcelable.
                modelBean = itemBeanList.get(position);

                Intent intent = new Intent(TheoreticalAnswerQuestionsActivity.this , TheoreticalTopicActivity.class) ;
                intent.putExtra("answerQuestionsData" , modelBean);
                startActivity(intent);

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }
}
