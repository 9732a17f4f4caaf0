/*
 * Training-record screen: onCreate requests the worker's training remark once and shows the
 * training period, and two rows then act on what that request leaves behind. mModel stays null
 * until a response with code "200", which gates the exam-score popup. The period text doubles as a
 * flag: the answer-history row refuses to open while it reads "未开始培训". The answer history itself
 * comes from locally saved preferences, not from the response.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.OrderPopWin;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.ViewAnswersActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;

public class TrainingRecordsActivity extends BaseActivity {

    @BindView(R.id.wd_training_records_pxsj_tv)
    TextView pxsjText;   //培训时间

    @BindView(R.id.wd_training_records_kscj_cl)
    ConstraintLayout kscjCL; //考试成绩CL

    @BindView(R.id.wd_training_records_dtqk_cl)
    ConstraintLayout dtqkCL; //答题情况CL

    private OrderPopWin orderPopWin;

    /**
     * Data from the last response with code "200"; it stays null before any response and after a
     * failed one, and the score row checks for that.
     */
    private MeBean mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_training_records);

        ButterKnife.bind(this);
        getTheDataReturnedAfterLogin();

        setNavTitle(this,"培训记录",ycWhite, true,true);

        //加载数据
        final String url = "https://app.example/hgjzapp/hgjz/worker/getTrainRemark?workerId=" + token;
        YHttp
                .create()
                .get(url, new YHttpListener() {
                    @Override
                    public void fail(String value) {
                        LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value );

                        // Setting the not-started text here also blocks the answer-history row.
                        pxsjText.setText("未开始培训");
                    }

                    public void success(byte[] b, String value) throws Exception {
                        LogUtil.msg("ContentValues", "success url = " + url + " value = " + value );
                        Gson gson = new Gson();

                        BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                        if ("200".equals(baseHttpBean.getCode())){
                            // The payload from getData is written back to JSON and parsed again to
                            // obtain a typed MeBean.
                            String data = gson.toJson(baseHttpBean.getData());
                            mModel = gson.fromJson(data,MeBean.class);

                            String startTime = "";
                            if (HNUtils.getNullToString(mModel.getStartTime()).length() > 0){
                                // The "T" between date and time becomes a space, then the string
                                // is parsed and reformatted with pattern yyyy-MM-dd, so only the
                                // year-month-day part is displayed.
                                startTime = HNUtils.getTimeToString(HNUtils.getStringToTime(mModel.getStartTime().replace("T"," "),"yyyy-MM-dd"),"yyyy-MM-dd");
                            }else{
                                pxsjText.setText("未开始培训");
                            }

                            // Both times give "start至end", start only gives "start～至今", and
                            // neither gives "未开始培训". With an end but no start, startTime is still
                            // "", so the text becomes "至" plus the end date, replacing the
                            // not-started text set above.
                            if (HNUtils.getNullToString(mModel.getEndTime()).length() > 0){
                                String endTime = mModel.getEndTime().replace("T"," ");
                                String endTimeText = HNUtils.getTimeToString(HNUtils.getStringToTime(endTime,"yyyy-MM-dd"),"yyyy-MM-dd");
                                pxsjText.setText(startTime + "至" + endTimeText);
                            }else{
                                if (HNUtils.getNullToString(mModel.getStartTime()).length() > 0){
                                    pxsjText.setText(startTime + "～至今");
                                }else{
                                    pxsjText.setText("未开始培训");
                                }
                            }
                        }else{      //请求失败
                            pxsjText.setText("未开始培训");
                        }
                    }
                });

        //考试成绩
        kscjCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mModel == null){
                    showCenterPureTextToast("暂无考试成绩");
                }else{
                    // Each tap builds a new popup and overwrites the field; its close image
                    // dismisses only that instance.
                    orderPopWin = new OrderPopWin(TrainingRecordsActivity.this, mModel.getExamActualScores(), mModel.getExamActualResult(), mModel.getExamTheoryScores(), mModel.getExamTheoryResult(), mModel.getCreateTime());
                    orderPopWin.showAtLocation(kscjCL, Gravity.CENTER, 0,0);
                    orderPopWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            orderPopWin.dismiss();
                        }
                    });
                }

            }
        });

        //答题情况
        dtqkCL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before any response the text holds the layout's initial value, so this check
                // blocks only after a response marks training as not started.
                if ("未开始培训".equals(pxsjText.getText().toString())){
                    showCenterPureTextToast("暂无答题情况");
                }else{
                    //读取本地缓存的答题记录
                    int count = SharePreferenceUtil.getInt(TrainingRecordsActivity.this, "SP_TrainingRecordsCount", 60);

                    ArrayList<TheoreticalCompleteTopicBean> atList =new ArrayList<>();
                    for (int g = 0;g < count;g++){
                        TheoreticalCompleteTopicBean theoreticalCompleteTopicBean = (TheoreticalCompleteTopicBean) SharePreferenceUtil.getBean(TrainingRecordsActivity.this, "SP_TrainingRecords" + String.valueOf(g));
                        atList.add(theoreticalCompleteTopicBean);
                    }

                    Intent intent = new Intent(TrainingRecordsActivity.this, ViewAnswersActivity.class);
                    // The whole list travels as a single intent extra under
                    // "viewAnswerQuestionsData".
                    intent.putExtra("viewAnswerQuestionsData",atList);
                    startActivity(intent);
                }

            }
        });

    }
}
