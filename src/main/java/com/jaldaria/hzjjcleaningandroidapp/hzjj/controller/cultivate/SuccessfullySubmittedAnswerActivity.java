/*
 * Shows a simulated progress screen after theoretical answers are submitted, then passes the
 * answers and result on to AnswerResultActivity. onCreate reads two serializable extras and starts
 * countDownTimer. Each tick raises the progress bar and percentage by a random step and updates
 * the remaining-seconds hint, and onFinish forces 100%, starts the result screen with the same two
 * extras and finishes this one. onDestroy cancels the timer so its callbacks stop once the screen
 * is gone.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.CountDownTimer;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalTopicBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SuccessfullySubmittedAnswerActivity extends BaseActivity {
    @BindView(R.id.px_success_submit_answer_tv)
    TextView submitAnswerTV;
    @BindView(R.id.px_success_submit_answer_pb)
    ProgressBar submitAnswerPB;
    @BindView(R.id.px_success_submit_answer_tips_tv)
    TextView submitTipsTV;
    private List<TheoreticalCompleteTopicBean> itemBeanList;
    private TheoreticalTopicBean resultModel;
    private CountDownTimer countDownTimer = new CountDownTimer(10, 1L);
    /**
     * The running progress percentage, not a random draw; it grows across ticks and is reset only
     * by onFinish.
     */
    private int random = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successfully_submitted_answer);

        ButterKnife.bind(this);
        // The cast expects the sender to have stored an ArrayList under this key; a missing extra
        // yields null, which onFinish forwards unchanged.
        itemBeanList = (ArrayList<TheoreticalCompleteTopicBean>) getIntent().getSerializableExtra("viewAnswerQuestionsData");
        resultModel = (TheoreticalTopicBean) getIntent().getSerializableExtra("TheoreticalTopicBeanData");
        setNavTitle(this, "理论答题", ycWhite, true, true);

        countDownTimer.start(new CountDownTimer.OnTimerCallBack() {
            @Override
            public void onStart() {
                LogUtil.msg("ContentValues", "onStart");
            }
            @Override
            public void onTick(int doneTime) {
                // formatDateTime returns two-digit seconds, and removing "0" drops the padding,
                // e.g. 5 gives "05" and then "5".
                String getonTime = formatDateTime(doneTime).replace("0","");
                submitTipsTV.setText("大约还有 "+getonTime+"s 出结果");
                Random r=new Random();
                // nextInt(10) returns 0–9, so each tick adds 5–14; the cap holds the display below
                // 100 until onFinish, e.g. 95 + 7 = 102 is shown as 98.
                random = random+(r.nextInt(10)+5);
                if(random>99){
                    random=98;
                }
                submitAnswerPB.setProgress(random);
                submitAnswerTV.setText(random+"%");
            }
            @Override
            public void onFinish() {
                LogUtil.msg("ContentValues", "onFinish");
                // Completion is forced here however far the ticks got.
                random=100;
                submitAnswerPB.setProgress(random);
                submitAnswerTV.setText(random+"%");
                submitTipsTV.setText("");

                Intent intent = new Intent(SuccessfullySubmittedAnswerActivity.this,AnswerResultActivity.class);
                // The cast to Serializable relies on itemBeanList being the ArrayList read in
                // onCreate.
                intent.putExtra("viewAnswerQuestionsData", (Serializable) itemBeanList);
                intent.putExtra("TheoreticalTopicBeanData",resultModel);
                startActivity(intent);
                // Finishing means Back from the result screen does not return to this progress
                // screen.
                finish();

                }
        });

    }


    /**
     * 时间格式化
     */
    static public String formatDateTime(long time) {

        // Splits a count of seconds into days, hours, minutes and seconds, but both branches
        // append only the seconds, two-digit padded; e.g. 3725 gives 3725 % 60 = 5, returned as
        // "05".
        StringBuffer sb = new StringBuffer();
        long day = time / (24 * 60 * 60);
        long hour = (time % (24 * 60 * 60)) / 3600;
        long minute = (time % 3600) / 60;
        long second = time % 60;
        DecimalFormat df = new DecimalFormat("00");
        if (day > 0 || hour > 0) {
            sb.append(df.format(second));
        } else {
            sb.append(df.format(second));
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }
}
