/*
 * Shows the outcome of a theory exam, using the TheoreticalTopicBean and the question list passed
 * in the launching intent. The result string picks the headline, colours and remarks, and the
 * remaining-attempts value changes the bottom remark after a fail. The exit and back buttons apply
 * the same rule before finishing: they store "POPVC" as "1" when no attempts remain or the exam
 * was passed. The view-answers button forwards the question list to ViewAnswersActivity. onResume
 * makes the status bar transparent, which is why the back button is pushed down by the status bar
 * height.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

import java.io.Serializable;
import java.util.List;

public class AnswerResultActivity extends BaseActivity {

    @BindView(R.id.px_lldt_answer_result_scrollbj_iv)
    ImageView scrollbjImageView;
    @BindView(R.id.px_lldt_answer_result_type_iv)
    ImageView typeImageView;
    @BindView(R.id.px_lldt_answer_result_type_tv)
    TextView typeText;
    @BindView(R.id.px_lldt_answer_result_type_remark_tv)
    TextView typeRemarkText;
    @BindView(R.id.px_lldt_answer_result_total_tv)
    TextView totalText;
    @BindView(R.id.px_lldt_answer_result_correct_tv)
    TextView correctText;
    @BindView(R.id.px_lldt_answer_result_final_score_tv)
    TextView finalScoreText;
    @BindView(R.id.px_lldt_answer_result_bottom_remark_tv)
    TextView bottomRemarkText;
    @BindView(R.id.px_lldt_answer_result_view_answers_tv)
    TextView viewAnswersTV;
    @BindView(R.id.px_lldt_answer_result_exit_examination_tv)
    TextView exitExaminationTV;
    @BindView(R.id.px_lldt_answer_result_back_cl)
    ConstraintLayout backCL;
    @BindView(R.id.px_lldt_answer_result_back_iv)
    ImageView backIV;

    /**
     * Starts at 3, which no switch case handles, so a result string other than the three known
     * ones leaves the views with their layout defaults.
     */
    private int answerResults = 3;// 0   1   2   3
    /**
     * Kept only to be forwarded unchanged to ViewAnswersActivity under the same extra key.
     */
    private List<TheoreticalCompleteTopicBean> itemBeanList;
    private TheoreticalTopicBean resultModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_result);
        // Binding has to happen after setContentView, since it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Replaces the back icon's layout params with a 33dp by 44dp box pinned to the top-left of
        // backCL.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(this, 33), HNUtils.dp2px(this, 44));
        layoutParams.leftToLeft = backCL.getId();
        layoutParams.topToTop = backCL.getId();
        // The top margin is the status bar height in dp plus 25dp; for example, if the status bar
        // converts to 24dp the margin is 49dp, which keeps the icon clear of the transparent
        // status bar set in onResume.
        layoutParams.setMargins(HNUtils.dp2px(this, 15), HNUtils.dp2px(this, HNUtils.px2dp(this, HNUtils.getStatusHeight(this)) + 25), 0, 0);
        backIV.setLayoutParams(layoutParams);
        // 10dp padding on all sides enlarges the touch area without changing the icon's on-screen
        // position.
        backIV.setPadding(HNUtils.dp2px(this, 10), HNUtils.dp2px(this, 10), HNUtils.dp2px(this, 10), HNUtils.dp2px(this, 10));

        itemBeanList = (List<TheoreticalCompleteTopicBean>) getIntent().getSerializableExtra("viewAnswerQuestionsData");

        // The launching intent must supply this extra: resultModel is read straight away with no
        // null check.
        resultModel = (TheoreticalTopicBean) getIntent().getSerializableExtra("TheoreticalTopicBeanData");

        String result = HNUtils.getNullToString(resultModel.getResultStr());
        if ("不合格".equals(result)) {
            answerResults = 0;
        } else if ("合格".equals(result)) {
            answerResults = 1;
        } else if ("优秀".equals(result)) {
            answerResults = 2;
        }
        switch (answerResults) {
            case 0:
                scrollbjImageView.setImageResource(R.mipmap.px_hege_bj);
                typeImageView.setImageResource(R.mipmap.px_hege);
                typeText.setText("不合格");
                typeText.setTextColor(0xff4d4d4d);
                typeRemarkText.setText("很遗憾，本次考试您未通过");
                typeRemarkText.setTextColor(0xff656565);
                // After a fail, examTimes "0" shows the no-attempts-left message; "1" and every
                // other value show the same retake text saying one attempt remains.
                if ("0".equals(HNUtils.getNullToString((resultModel.getExamTimes())))) {
                    bottomRemarkText.setText("很遗憾，补考您也未能通过，加油重新学习吧！\n 考试次数还剩 0 次");
                } else if ("1".equals(HNUtils.getNullToString((resultModel.getExamTimes())))) {
                    bottomRemarkText.setText("赶紧复习复习，参加补考吧！\n 考试次数还剩 1 次");
                } else {
                    bottomRemarkText.setText("赶紧复习复习，参加补考吧！\n 考试次数还剩 1 次");
                }
                break;
            case 1:
                scrollbjImageView.setImageResource(R.mipmap.px_hege_bj);
                typeImageView.setImageResource(R.mipmap.px_hege);
                typeText.setText("合格");
                typeText.setTextColor(0xff43c499);
                typeRemarkText.setText("恭喜您通过了理论答题考试！");
                typeRemarkText.setTextColor(0xff43c499);
                bottomRemarkText.setText("接下来可以前往【实操考核】进行实操部分的考试哦～");
                break;
            case 2:
                scrollbjImageView.setImageResource(R.mipmap.px_youxiu_bj);
                typeImageView.setImageResource(R.mipmap.px_youxiu);
                typeText.setText("优秀");
                typeText.setTextColor(0xffff6a19);
                typeRemarkText.setText("恭喜您通过了理论答题考试！");
                typeRemarkText.setTextColor(0xff43c499);
                bottomRemarkText.setText("接下来可以前往【实操考核】进行实操部分的考试哦～");
                break;
        }

        // Totals, correct count and score are shown as the bean returns them, with no formatting.
        totalText.setText(resultModel.getTotalNum());

        correctText.setText(resultModel.getRightNum());

        finalScoreText.setText(resultModel.getScores());

        exitExaminationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storing POPVC as "1" happens only when no attempts remain or the result is 合格 or
                // 优秀; a fail with attempts left finishes without writing it, so whatever reads
                // POPVC can tell the exam is over.
                if ("0".equals(HNUtils.getNullToString((resultModel.getExamTimes())))) {
                    SharePreferenceUtil.setValue(AnswerResultActivity.this, "POPVC", "1");
                    finish();
                } else {
                    if ("合格".equals(HNUtils.getNullToString((resultModel.getResultStr()))) || "优秀".equals(HNUtils.getNullToString((resultModel.getResultStr())))) {
                        SharePreferenceUtil.setValue(AnswerResultActivity.this, "POPVC", "1");
                        finish();
                    } else {
                        finish();
                    }
                }

            }
        });

        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Repeats the exit button's rule exactly, so leaving by either control writes the
                // same POPVC value.
                if ("0".equals(HNUtils.getNullToString((resultModel.getExamTimes())))) {
                    SharePreferenceUtil.setValue(AnswerResultActivity.this, "POPVC", "1");
                    finish();
                } else {
                    if ("合格".equals(HNUtils.getNullToString((resultModel.getResultStr()))) || "优秀".equals(HNUtils.getNullToString((resultModel.getResultStr())))) {
                        SharePreferenceUtil.setValue(AnswerResultActivity.this, "POPVC", "1");
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        });

        viewAnswersTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itemIntent = new Intent(AnswerResultActivity.this, ViewAnswersActivity.class);
                //内部转场数据
                itemIntent.putExtra("viewAnswerQuestionsData", (Serializable) itemBeanList);
                startActivity(itemIntent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // From Lollipop up, layout-fullscreen lets content draw under a transparent status bar;
        // KitKat only supports the translucent flag, and older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //清除 WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加 Flag 把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
