/*
 * Runs a timed theory quiz. It downloads a question list, shows one question at a time with up to
 * four options, records each answer, and posts the whole answer sheet for scoring. itemBeanList
 * holds the downloaded questions and customAnswerstArray holds one answer record per question at
 * the same index; currentAnswer is the shared index that every handler reads. Option taps rebuild
 * the record for the current question, and refreshCurrentQuestion paints the screen from the
 * question and its stored record. The previous, next and answer-sheet controls clear all four
 * options, move currentAnswer and then repaint. On the last question the next control stores every
 * record in shared preferences and sends them; a 200 reply opens
 * SuccessfullySubmittedAnswerActivity with the score and the records.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.CountDownTimer;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalTopicBaseBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalTopicBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;
import com.yutils.http.contract.YObjectListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseActivity and relies on it for setNavTitle, showCenterPureTextToast,
 * getTheDataReturnedAfterLogin, the colour fields ycWhite and ycFE5028, and the token value sent
 * as workerId at submission; none of these are declared in this class.
 */
public class TheoreticalTopicActivity extends BaseActivity {

    /**
     * Log tag passed to every LogUtil.msg and Log.v call in this class, so all quiz logging can be
     * filtered under one name.
     */
    public static final String TAG = "ContentValues TheoreticalTopicActivity";

    /**
     * Read once from the launching intent under the key "answerQuestionsData"; only its video
     * title is used, as the navigation bar title.
     */
    private CleaningTrainingFragmentBean answerQuestionsBean;
    /**
     * Questions of the paper in display order. It starts as an empty list and is replaced by the
     * server's list on a 200 reply; from then on index i here and index i in customAnswerstArray
     * describe the same question.
     */
    private List<TheoreticalTopicBean> itemBeanList;
    /**
     * Keeps the answer-sheet dialog returned by CustomDialog when the bottom bar is tapped; it is
     * assigned there and read nowhere else in this class.
     */
    AlertDialog myAlertDialog;
    /**
     * Score data parsed from the scoring reply and handed to SuccessfullySubmittedAnswerActivity
     * under "TheoreticalTopicBeanData".
     */
    private TheoreticalTopicBean resultModel;

    /**
     * Quiz content container, made visible only after the question list loads with code 200.
     */
    @BindView(R.id.px_lldt_topic_main_cl)
    ConstraintLayout mainCL;
    /**
     * Shown in place of mainCL whenever loading the question list fails, either through a non-200
     * code or through the request's fail callback.
     */
    @BindView(R.id.px_lldt_topic_app_quesheng)
    LinearLayout mainLL;

    /**
     * Set by refreshCurrentQuestion to the whole-number percentage of the current position within
     * the paper.
     */
    @BindView(R.id.px_lldt_topic_remainder_prob)
    ProgressBar remainderProB;

    @BindView(R.id.px_lldt_topic_answer_title_tv)
    TextView titleTV;
    /**
     * Countdown label, rewritten on every timer tick and set to a zero reading when the timer
     * finishes.
     */
    @BindView(R.id.px_lldt_topic_remainder_tv) TextView remainderTV;

    @BindView(R.id.px_lldt_topic_answer_progress_tv) TextView progressTV;
    @BindView(R.id.px_lldt_topic_answer_type_tv) TextView answerTypeTV;

    /**
     * Option texts for A, B, C and D in that order. Their selected flag is the working record of
     * which options are ticked on screen; every option handler flips or sets it first and then
     * derives the answer letters from it.
     */
    @BindView(R.id.px_lldt_topic_option_i_tv) TextView iTV;
    @BindView(R.id.px_lldt_topic_option_ii_tv) TextView iiTV;
    @BindView(R.id.px_lldt_topic_option_iii_tv) TextView iiiTV;
    @BindView(R.id.px_lldt_topic_option_iiii_tv) TextView iiiiTV;

    /**
     * Option icons, one per text view above, switched between px_xuanzhong for a ticked option and
     * px_weixuanzhong for an unticked one. Their click handlers flip the matching text view, so
     * text and icon share one selected state.
     */
    @BindView(R.id.px_lldt_topic_option_i_iv)
    ImageView iIV;
    @BindView(R.id.px_lldt_topic_option_ii_iv)
    ImageView iiIV;
    @BindView(R.id.px_lldt_topic_option_iii_iv)
    ImageView iiiIV;
    @BindView(R.id.px_lldt_topic_option_iiii_iv)
    ImageView iiiiIV;


    /**
     * Shows the position as "n/total", written by refreshCurrentQuestion.
     */
    @BindView(R.id.px_lldt_topic_bottom_tv)
    TextView topicAnswerTV;
    /**
     * Tapping this bar opens the answer-sheet dialog, from which any question can be chosen.
     */
    @BindView(R.id.px_lldt_topic_bottom_ll)
    LinearLayout topicAnswerLL;


    /**
     * Previous control; refreshCurrentQuestion hides it on the first question, which keeps
     * currentAnswer from going below zero.
     */
    @BindView(R.id.px_lldt_topic_previous_question_tv) TextView previousQuestionTV;
    /**
     * Next control whose text doubles as its mode: "下一题" moves forward, while any other text
     * (refreshCurrentQuestion sets "提交答卷" on the last question) submits the paper.
     */
    @BindView(R.id.px_lldt_topic_next_question_tv) TextView nextQuestionTV;

    /**
     * Zero-based index of the question on screen, shared by every handler. It indexes both
     * itemBeanList and customAnswerstArray, so it must stay within their size; it changes only
     * through previous (minus one), next (plus one) and the answer-sheet dialog (set to the chosen
     * index).
     */
    private int currentAnswer = 0;
    /**
     * Letters ticked on a multiple-choice question, such as "AC". The option handlers change it,
     * and refreshCurrentQuestion loads it from the record of the question shown.
     */
    private String currentAnswers = "";
    /**
     * One answer record per question, created blank when the list loads. Option handlers never
     * edit a stored record in place: they build a new one and swap it in with remove followed by
     * add at the same index, which keeps the size and the alignment with itemBeanList. The list is
     * also handed to the dialog, to shared preferences and to the result activity.
     */
    private ArrayList<TheoreticalCompleteTopicBean> customAnswerstArray;
    /**
     * Countdown helper built with the activity but started only once the questions load; onDestroy
     * cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3600, 1L);

    /**
     * Cancels the countdown after the base teardown so no further ticks write to remainderTV once
     * the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }


    /**
     * Sets up the screen in a fixed order: inflate and bind views, run the inherited login-data
     * step, create the record list, read the launching bean, start loading questions, then
     * register all click handlers. The handlers read itemBeanList and customAnswerstArray, which
     * stay empty until the load succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theoretical_topic);
        // Binding must follow setContentView, since the @BindView fields are looked up in the
        // inflated layout; any use of them before this line would see null.
        ButterKnife.bind(this);

        // Inherited step run before the rest of setup; the token later sent as workerId is
        // inherited state as well.
        getTheDataReturnedAfterLogin();

        // Created before the request is issued so the success callback has a list to fill with one
        // record per question.
        customAnswerstArray = new ArrayList<>();

        // Precondition: the launching intent must carry this extra, or getVideoTitle on the next
        // line throws a NullPointerException.
        answerQuestionsBean = (CleaningTrainingFragmentBean) getIntent().getSerializableExtra("answerQuestionsData");
        setNavTitle(this, answerQuestionsBean.getVideoTitle(), ycWhite, true, true);

        // Empty placeholder; the success callback below replaces it with the downloaded list.
        itemBeanList = new ArrayList<>();

        // Fetches the paper with a plain GET and no parameters; YObjectListener delivers the reply
        // already parsed into TheoreticalTopicBaseBean.
        YHttp.create().get("https://www.api.example/hgjzapp/hgjz/question/testPaperList", new YObjectListener<TheoreticalTopicBaseBean>() {
            @Override
            public void success(byte[] bytes, TheoreticalTopicBaseBean results) {

                LogUtil.msg(TAG,"success = " + results.getCode());

                // The reply code is compared as the string "200"; every other code takes the same
                // error path as a transport failure, showing the "请求失败" toast and swapping mainLL
                // in.
                if("200".equals(results.getCode())) {
                    mainLL.setVisibility(View.INVISIBLE);
                    mainCL.setVisibility(View.VISIBLE);

                    // Replaces the empty placeholder list; every later size and index lookup uses
                    // this list.
                    itemBeanList = results.getData();
                    LogUtil.msg(TAG,"success = " + itemBeanList.toString());

                    //***** 为每道题创建一条空的答题记录 *****//
                    for (int i = 0; i < itemBeanList.toArray().length ; i++) {

                        // Each placeholder record is left blank, so its chooseA stays unset; the
                        // multiple-choice handlers check chooseA to tell such a record from one
                        // they have already filled.
                        TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                        customAnswerstArray.add(customModel);
                    }

                    //***** 倒计时初始化 *****//
                    countDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                        // Countdown callbacks; only onTick and onFinish change the screen.
                        @Override
                        public void onStart() { LogUtil.msg(TAG,"onStart"); }
                        @Override
                        public void onTick(int time) {
                            // The tick value is turned into hh:mm:ss or mm:ss text by
                            // formatDateTime, so the label drops its hour part once the hour count
                            // computed there reaches zero.
                            String timeS = formatDateTime(time);
                            remainderTV.setText("剩余时间： " + timeS);
                        }
                        @Override
                        public void onFinish() {
                            // When the countdown ends the label is set to a zero reading and
                            // nothing else happens here: answering and submitting stay possible.
                            LogUtil.msg(TAG,"onFinish");
                            remainderTV.setText("剩余时间： 00:00");
                        }
                    });

                    // First paint at index 0. It must come after the placeholder records are
                    // added, because refreshCurrentQuestion reads
                    // customAnswerstArray.get(currentAnswer).
                    refreshCurrentQuestion();


                } else {
                    showCenterPureTextToast("请求失败");
                    // Hides the quiz content so no question views with empty data are shown, and
                    // brings up the fallback layout instead.
                    mainCL.setVisibility(View.INVISIBLE);
                    mainLL.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(String error) {
                // Transport-level failure: logged, toasted and handled with the same layout swap
                // as a non-200 code.
                LogUtil.msg(TAG,"fail = " + error);
                showCenterPureTextToast("请求失败");
                mainCL.setVisibility(View.INVISIBLE);
                mainLL.setVisibility(View.VISIBLE);
            }
        });

        // Option A text. On multiple-choice questions (type "3") A is ticked and graded on its
        // own; on every other type A becomes the single pick and B, C and D are cleared. In both
        // cases a new record for the current question replaces the stored one.
        iTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flip runs first so that every later isSelected check in this handler sees
                // the new state.
                iTV.setSelected(!iTV.isSelected());

                if(iTV.isSelected()){
                    iIV.setImageResource(R.mipmap.px_xuanzhong);
                    iTV.setTextColor(ycFE5028);
                } else {
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setTextColor(-13355980);
                }

                // A fresh record is built on each tap from the current question's fields rather
                // than by editing the stored record; haveChoosed is set to an empty string here
                // and is not set to anything else by any handler in this class.
                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                // Type "3" is the one refreshCurrentQuestion labels 多选题; types "1" and "2" and any
                // other value take the single-pick branch below.
                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Carries over the option codes of the stored record so ticks made earlier on
                    // B, C and D survive this tap. The copy is skipped when the stored record's
                    // chooseA is empty, as it is for a placeholder no handler has filled yet.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    // Collects each letter that appears in the right answer and sets its image
                    // code to "1", overriding any copied image code. Example: rightAnswer "AC"
                    // gives the list [A, C] and image code "1" on A and C. The contains calls need
                    // a non-null rightAnswer.
                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // The letter for this option while it is ticked, or an empty string once A is
                    // unticked.
                    String cAnswer = (iTV.isSelected()) ? "A" : "";
                    // Grades option A. A match with a right letter sets type and image "1" and
                    // stops. Each miss repeats one write: unticked gives type "3" and turns image
                    // "0" into "3", ticked gives type and image "0". Trace with rightAnswer "BC":
                    // ticking A misses B and C, so A ends as "0"/"0"; unticking it later gives
                    // "3"/"3". If rightAnswer holds none of A–D the loop does not run and A keeps
                    // its copied codes.
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        if (cAnswer.equals(String.valueOf(multipleAnswerArray.get(i)))) {
                            customModel.setaType("1");
                            customModel.setaImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setaType("3");
                                customModel.setaImage(("0".equals(customModel.getaImage())) ? "3" : customModel.getaImage());
                            } else {
                                customModel.setaType("0");
                                customModel.setaImage("0");
                            }
                        }
                    }

                    // A multiple-choice question counts as done when at least one option has type
                    // "1", that is, at least one ticked option is right; a record holding only
                    // wrong ticks gets an empty questionDone.
                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Keeps the letters in the order they were ticked, without duplicates: ticking
                    // C and then A yields "CA", and unticking C then leaves "A". The submit step
                    // rebuilds the sent answer from the option types, not from this string.
                    if(iTV.isSelected()) {
                        if(!currentAnswers.contains("A")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("A", "");
                    }
                    // The record's untitledQuestions becomes the full letter set; the next control
                    // treats an empty value as unanswered.
                    customModel.setUntitledQuestions(currentAnswers);

                    // Swaps the new record in at the same index; remove must come before add so
                    // the list length and the alignment with itemBeanList are kept.
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {
                    // Single pick: A is forced on and the other three are cleared. Because the
                    // flip above ran first, tapping an already ticked A turns it off and this line
                    // turns it back on, so a tap never leaves a single-pick question with no
                    // option ticked.
                    iIV.setImageResource(R.mipmap.px_xuanzhong);
                    iTV.setSelected(true);
                    iTV.setTextColor(ycFE5028);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiTV.setTextColor(-13355980);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiTV.setTextColor(-13355980);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiTV.setTextColor(-13355980);


                    // Any single pick marks the question done, right or wrong.
                    customModel.setQuestionDone("1");

                    // After the forced selection above this is "A" on this path.
                    String cAnswer = (iTV.isSelected()) ? "A" : "";
                    // Compared with the whole right-answer string, so A counts as right only when
                    // rightAnswer is exactly "A".
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        // When the pick is right, setButtonType ignores its third argument; "B"
                        // only fills the slot.
                        setButtonType(true, "A", "B", customModel);
                    } else {

                        // A wrong pick passes the right letter so setButtonType can give that
                        // option image code "1". Example: rightAnswer "C" leaves A as "0"/"0", C
                        // as type "3" with image "1", and B and D as "3"/"3". If rightAnswer is
                        // none of B, C or D, no call is made and the option codes stay unset.
                        if ("B".equals(customModel.getRightAnswer()))  {
                            setButtonType(false, "A", "B", customModel);
                        } else if ("C".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"A","C", customModel);
                        } else if ("D".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"A","D", customModel);
                        }

                    }

                    // A single pick stores just its own letter; currentAnswers is not updated on
                    // this path.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                // Logs the final selection, the index and the full record list after each tap.
                LogUtil.msg(TAG, "end - iTV.isSelected = " + iTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString());
            }

        });

        // Option B text; it follows the option A handler step for step with B's letter, type and
        // image fields, and in the single-pick branch it forces B on while clearing A, C and D.
        iiTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with A, the flip comes before any read of iiTV.isSelected().
                iiTV.setSelected(!iiTV.isSelected());

                if(iiTV.isSelected()){
                    iiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiTV.setTextColor(ycFE5028);
                } else {
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                // The question at the current index supplies id, type, texts and right answer for
                // the new record.
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // The stored record supplies the codes of A, C and D; B's copied codes are
                    // then reworked by the right-answer step and the grading loop below.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "B" while ticked, empty once unticked.
                    String cAnswer = (iiTV.isSelected()) ? "B" : "";
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        // Each comparison between B and a right letter is logged before it is
                        // judged.
                        String rt = String.valueOf(multipleAnswerArray.get(i));
                        LogUtil.msg(TAG," ---iiTV---- cAnswer = " + cAnswer + " -- rt = " + rt );
                        // Trace with rightAnswer "ABD": ticking B misses A, matches B and stops
                        // with "1"/"1". Unticking B writes type "3" on each of the three passes
                        // and leaves image "1", because the right-answer step set it to "1" and
                        // only "0" is turned into "3".
                        if (cAnswer.equals(rt)) {
                            customModel.setbType("1");
                            customModel.setbImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setbType("3");
                                customModel.setbImage(("0".equals(customModel.getbImage())) ? "3" : customModel.getbImage());
                            } else {
                                customModel.setbType("0");
                                customModel.setbImage("0");
                            }
                        }
                    }

                    // Rechecks all four type codes, so ticking a wrong B after a right A keeps
                    // questionDone at "1".
                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Adds "B" only when absent and removes it on untick; the contains check keeps
                    // at most one B in the string.
                    if(iiTV.isSelected()) {
                        if(!currentAnswers.contains("B")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("B", "");
                    }
                    // Stores the updated letters; the remove and add pair below replaces the
                    // record at the current index.
                    customModel.setUntitledQuestions(currentAnswers);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {

                    // Single pick of B: A, C and D are cleared and B is forced on.
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setSelected(false);
                    iTV.setTextColor(-13355980);
                    iiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiTV.setSelected(true);
                    iiTV.setTextColor(ycFE5028);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiTV.setTextColor(-13355980);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiTV.setTextColor(-13355980);

                    // Marked done for any single pick.
                    customModel.setQuestionDone("1");


                    String cAnswer = (iiTV.isSelected()) ? "B" : "";
                    // B counts as right only when rightAnswer equals "B"; "A" is passed as an
                    // unused third argument.
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "B", "A", customModel);
                    } else {

                        // Wrong pick: whichever of A, C or D matches rightAnswer is passed on to
                        // receive image code "1".
                        if ("A".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"B","A", customModel);
                        } else if ("C".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"B","C", customModel);
                        } else if ("D".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"B","D", customModel);
                        }
                    }

                    // Stores "B" as the single answer.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                LogUtil.msg(TAG, "end - iiTV.isSelected = " + iiTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString() );
            }
        });

        // Option C text; same steps as option A with C's letter and fields, swapping the C record
        // in at the current index.
        iiiTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iiiTV.setSelected(!iiiTV.isSelected());

                if(iiiTV.isSelected()){
                    iiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiTV.setTextColor(ycFE5028);
                } else {
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                // The record is rebuilt from the question at currentAnswer on each tap, so it
                // carries the question's current text and right answer.
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                // Only this multiple-choice branch keeps the ticks already made on other options.
                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Codes of A, B and D come from the stored record when it has been filled
                    // before.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    // Right letters for this question; for example rightAnswer "CD" gives [C, D]
                    // and image code "1" on C and D before C is graded.
                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "C" while ticked, empty once unticked.
                    String cAnswer = (iiiTV.isSelected()) ? "C" : "";
                    // Trace with rightAnswer "CD" and C ticked: the first comparison matches, C
                    // becomes "1"/"1" and the loop ends. With rightAnswer "AB" and C ticked, both
                    // comparisons miss and C becomes "0"/"0".
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        if (cAnswer.equals(String.valueOf(multipleAnswerArray.get(i)))) {
                            customModel.setcType("1");
                            customModel.setcImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setcType("3");
                                customModel.setcImage(("0".equals(customModel.getcImage())) ? "3" : customModel.getcImage());
                            } else {
                                customModel.setcType("0");
                                customModel.setcImage("0");
                            }
                        }
                    }

                    // Done when any option of the rebuilt record has type "1".
                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Ticking A, then C, then unticking A leaves "C" in currentAnswers.
                    if(iiiTV.isSelected()) {
                        if(!currentAnswers.contains("C")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("C", "");
                    }
                    customModel.setUntitledQuestions(currentAnswers);
                    // Replaces the stored record for this question without changing the list size.
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {

                    // Single pick of C: the other three options are cleared and C is forced on.
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setSelected(false);
                    iTV.setTextColor(-13355980);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiTV.setTextColor(-13355980);
                    iiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiTV.setSelected(true);
                    iiiTV.setTextColor(ycFE5028);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiTV.setTextColor(-13355980);

                    customModel.setQuestionDone("1");

                    String cAnswer = (iiiTV.isSelected()) ? "C" : "";
                    // C counts as right only when rightAnswer is exactly "C".
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "C", "A", customModel);
                    } else {

                        // Wrong pick: the right letter among A, B and D is passed so that option
                        // receives image code "1".
                        if ("A".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"C","A", customModel);
                        } else if ("B".equals(customModel.getRightAnswer()))  {
                            setButtonType(false, "C","B", customModel);
                        } else if ("D".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"C","D", customModel);
                        }

                    }

                    // Stores "C" as the single answer.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                LogUtil.msg(TAG, "end - iiiTV.isSelected = " + iiiTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString() );
            }
        });

        // Option D text; mirrors the other option handlers with D's letter and fields.
        iiiiTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iiiiTV.setSelected(!iiiiTV.isSelected());

                if(iiiiTV.isSelected()){
                    iiiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiiTV.setTextColor(ycFE5028);
                } else {
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                // Reads the question at the current index; the record built from it replaces the
                // stored one at the end.
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Copies all four code pairs from a previously filled record before D is
                    // regraded.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    // Letters of the right answer, each given image code "1".
                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "D" while ticked, empty once unticked.
                    String cAnswer = (iiiiTV.isSelected()) ? "D" : "";
                    // Trace with rightAnswer "ABCD" and D ticked: the passes for A, B and C miss
                    // and write "0"/"0", then the fourth pass matches and overwrites them with
                    // "1"/"1".
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        if (cAnswer.equals(String.valueOf(multipleAnswerArray.get(i)))) {
                            customModel.setdType("1");
                            customModel.setdImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setdType("3");
                                customModel.setdImage(("0".equals(customModel.getdImage())) ? "3" : customModel.getdImage());
                            } else {
                                customModel.setdType("0");
                                customModel.setdImage("0");
                            }
                        }
                    }

                    // questionDone follows the same any-type-"1" rule as the other options.
                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Adds or removes "D" in the ticked-letter string, keeping tick order.
                    if(iiiiTV.isSelected()) {
                        if(!currentAnswers.contains("D")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("D", "");
                    }
                    customModel.setUntitledQuestions(currentAnswers);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {

                    // Single pick of D: the other three options are cleared and D is forced on.
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setSelected(false);
                    iTV.setTextColor(-13355980);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiTV.setTextColor(-13355980);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiTV.setTextColor(-13355980);
                    iiiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiiTV.setSelected(true);
                    iiiiTV.setTextColor(ycFE5028);

                    customModel.setQuestionDone("1");


                    String cAnswer = (iiiiTV.isSelected()) ? "D" : "";
                    // D counts as right only when rightAnswer is exactly "D"; the third argument
                    // is unused on this path.
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "D", "A", customModel);
                    } else {

                        // Wrong pick: the right letter among A, B and C is passed so that option
                        // receives image code "1".
                        if ("A".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"D","A", customModel);
                        } else if ("B".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "D","B", customModel);
                        } else if ("C".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"D","C", customModel);
                        }

                    }

                    // Stores "D" as the single answer.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                LogUtil.msg(TAG, "end -- iiiiTV.isSelected = " + iiiiTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString());
            }
        });


        // Tapping option A's icon runs the same steps as tapping option A's text; it flips iTV
        // rather than the icon, so both views read one selected state.
        iIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The state lives on iTV; the icon only shows it.
                iTV.setSelected(!iTV.isSelected());

                if(iTV.isSelected()){
                    iIV.setImageResource(R.mipmap.px_xuanzhong);
                    iTV.setTextColor(ycFE5028);
                } else {
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Same carry-over of earlier codes as the text handler, skipped for a record
                    // whose chooseA is still empty.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    // Right letters and their image code "1", as in the text handler.
                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "A" while ticked, empty once unticked.
                    String cAnswer = (iTV.isSelected()) ? "A" : "";
                    // Same grading as the text handler: match gives "1"/"1", misses give "0"/"0"
                    // when ticked or type "3" when unticked.
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        if (cAnswer.equals(String.valueOf(multipleAnswerArray.get(i)))) {
                            customModel.setaType("1");
                            customModel.setaImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setaType("3");
                                customModel.setaImage(("0".equals(customModel.getaImage())) ? "3" : customModel.getaImage());
                            } else {
                                customModel.setaType("0");
                                customModel.setaImage("0");
                            }
                        }
                    }

                    // Done when at least one ticked option is right.
                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Keeps currentAnswers in step with the tick on A.
                    if(iTV.isSelected()) {
                        if(!currentAnswers.contains("A")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("A", "");
                    }
                    customModel.setUntitledQuestions(currentAnswers);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {
                    // Single pick through the icon: A forced on, others cleared.
                    iIV.setImageResource(R.mipmap.px_xuanzhong);
                    iTV.setSelected(true);
                    iTV.setTextColor(ycFE5028);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiTV.setTextColor(-13355980);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiTV.setTextColor(-13355980);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiTV.setTextColor(-13355980);


                    customModel.setQuestionDone("1");

                    String cAnswer = (iTV.isSelected()) ? "A" : "";
                    // Right only when rightAnswer is exactly "A".
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "A", "B", customModel);
                    } else {

                        if ("B".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "A", "B", customModel);
                        } else if ("C".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "A", "C", customModel);
                        } else if ("D".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "A", "D", customModel);
                        }

                    }

                    // Stores "A" and swaps the record in at the current index.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }


                LogUtil.msg(TAG, "end - iTV.isSelected = " + iTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString());
            }
        });

        // Tapping option B's icon runs the option B text handler's steps, flipping iiTV so text
        // and icon agree.
        iiIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip before reading, as in every option handler.
                iiTV.setSelected(!iiTV.isSelected());

                if(iiTV.isSelected()){
                    iiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiTV.setTextColor(ycFE5028);
                } else {
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Earlier codes are kept only for a record that a handler has already filled.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "B" while ticked, empty once unticked.
                    String cAnswer = (iiTV.isSelected()) ? "B" : "";
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        String rt = String.valueOf(multipleAnswerArray.get(i));
                        // Logs each comparison, as the B text handler does.
                        LogUtil.msg(TAG," ---iiTV---- cAnswer = " + cAnswer + " -- rt = " + rt );
                        if (cAnswer.equals(rt)) {
                            customModel.setbType("1");
                            customModel.setbImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setbType("3");
                                customModel.setbImage(("0".equals(customModel.getbImage())) ? "3" : customModel.getbImage());
                            } else {
                                customModel.setbType("0");
                                customModel.setbImage("0");
                            }
                        }
                    }

                    // Rechecks every option for type "1".
                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Keeps at most one B in currentAnswers.
                    if(iiTV.isSelected()) {
                        if(!currentAnswers.contains("B")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("B", "");
                    }
                    customModel.setUntitledQuestions(currentAnswers);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {

                    // Single pick of B through the icon.
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setSelected(false);
                    iTV.setTextColor(-13355980);
                    iiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiTV.setSelected(true);
                    iiTV.setTextColor(ycFE5028);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiTV.setTextColor(-13355980);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiTV.setTextColor(-13355980);

                    customModel.setQuestionDone("1");


                    String cAnswer = (iiTV.isSelected()) ? "B" : "";
                    // Right only when rightAnswer equals "B".
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "B", "A", customModel);
                    } else {

                        if ("A".equals(customModel.getRightAnswer()))  {
                            setButtonType(false, "B", "A", customModel);
                        } else if ("C".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "B", "C", customModel);
                        } else if ("D".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "B", "D", customModel);
                        }
                    }

                    // Stores "B" and replaces the record at the current index.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                LogUtil.msg(TAG, "end - iiTV.isSelected = " + iiTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString() );
            }
        });

        // Tapping option C's icon runs the option C text handler's steps, flipping iiiTV.
        iiiIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flip first so later checks see the new state.
                iiiTV.setSelected(!iiiTV.isSelected());

                if(iiiTV.isSelected()){
                    iiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiTV.setTextColor(ycFE5028);
                } else {
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Copies the stored codes when the record has been filled before.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "C" while ticked, empty once unticked.
                    String cAnswer = (iiiTV.isSelected()) ? "C" : "";
                    // Same grading loop as the C text handler.
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        if (cAnswer.equals(String.valueOf(multipleAnswerArray.get(i)))) {
                            customModel.setcType("1");
                            customModel.setcImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setcType("3");
                                customModel.setcImage(("0".equals(customModel.getcImage())) ? "3" : customModel.getcImage());
                            } else {
                                customModel.setcType("0");
                                customModel.setcImage("0");
                            }
                        }
                    }

                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Adds or removes "C" in currentAnswers.
                    if(iiiTV.isSelected()) {
                        if(!currentAnswers.contains("C")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("C", "");
                    }
                    customModel.setUntitledQuestions(currentAnswers);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {

                    // Single pick of C through the icon.
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setSelected(false);
                    iTV.setTextColor(-13355980);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiTV.setTextColor(-13355980);
                    iiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiTV.setSelected(true);
                    iiiTV.setTextColor(ycFE5028);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiTV.setTextColor(-13355980);

                    customModel.setQuestionDone("1");

                    String cAnswer = (iiiTV.isSelected()) ? "C" : "";
                    // Right only when rightAnswer is exactly "C".
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "C", "A", customModel);
                    } else {

                        if ("A".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"C","A", customModel);
                        } else if ("B".equals(customModel.getRightAnswer()))  {
                            setButtonType(false, "C","B", customModel);
                        } else if ("D".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"C","D", customModel);
                        }

                    }

                    // Stores "C" and replaces the record at the current index.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                LogUtil.msg(TAG, "end - iiiTV.isSelected = " + iiiTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString() );
            }
        });
        // Tapping option D's icon runs the option D text handler's steps, flipping iiiiTV.
        iiiiIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first so later checks see the new state.
                iiiiTV.setSelected(!iiiiTV.isSelected());

                if(iiiiTV.isSelected()){
                    iiiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiiTV.setTextColor(ycFE5028);
                } else {
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setTextColor(-13355980);
                }

                TheoreticalCompleteTopicBean customModel = new TheoreticalCompleteTopicBean();
                TheoreticalTopicBean itemBean = new TheoreticalTopicBean();
                itemBean = itemBeanList.get(currentAnswer);

                customModel.setId(itemBean.getId());
                customModel.setType(itemBean.getType());
                customModel.setQuestionContent(itemBean.getQuestionContent());
                customModel.setChooseA(itemBean.getChooseA());
                customModel.setChooseB(itemBean.getChooseB());
                customModel.setChooseC(itemBean.getChooseC());
                customModel.setChooseD(itemBean.getChooseD());
                customModel.setRightAnswer(itemBean.getRightAnswer());
                customModel.setHaveChoosed("");

                if(itemBean.getType().equals("3")) {

                    TheoreticalCompleteTopicBean customModelCache = new TheoreticalCompleteTopicBean();
                    customModelCache = customAnswerstArray.get(currentAnswer);

                    // Copies the stored codes when the record has been filled before.
                    if(HNUtils.getNullToString(customModelCache.getChooseA()).length() > 0) {
                        customModel.setaType(customModelCache.getaType());
                        customModel.setaImage(customModelCache.getaImage());
                        customModel.setbType(customModelCache.getbType());
                        customModel.setbImage(customModelCache.getbImage());
                        customModel.setcType(customModelCache.getcType());
                        customModel.setcImage(customModelCache.getcImage());
                        customModel.setdType(customModelCache.getdType());
                        customModel.setdImage(customModelCache.getdImage());
                    }

                    ArrayList multipleAnswerArray = new  ArrayList();
                    if(customModel.getRightAnswer().contains("A")) {
                        multipleAnswerArray.add("A");
                        customModel.setaImage("1");
                    }
                    if(customModel.getRightAnswer().contains("B")) {
                        multipleAnswerArray.add("B");
                        customModel.setbImage("1");
                    }
                    if(customModel.getRightAnswer().contains("C")) {
                        multipleAnswerArray.add("C");
                        customModel.setcImage("1");
                    }
                    if(customModel.getRightAnswer().contains("D")) {
                        multipleAnswerArray.add("D");
                        customModel.setdImage("1");
                    }


                    // "D" while ticked, empty once unticked.
                    String cAnswer = (iiiiTV.isSelected()) ? "D" : "";
                    // Same grading loop as the D text handler.
                    for (int i = 0; i < multipleAnswerArray.toArray().length; i++) {
                        if (cAnswer.equals(String.valueOf(multipleAnswerArray.get(i)))) {
                            customModel.setdType("1");
                            customModel.setdImage("1");
                            break;
                        } else {
                            if (cAnswer.length() <= 0) {
                                customModel.setdType("3");
                                customModel.setdImage(("0".equals(customModel.getdImage())) ? "3" : customModel.getdImage());
                            } else {
                                customModel.setdType("0");
                                customModel.setdImage("0");
                            }
                        }
                    }

                    if ("1".equals(customModel.getaType()) || "1".equals(customModel.getbType()) || "1".equals(customModel.getcType()) || "1".equals(customModel.getdType())) {
                        customModel.setQuestionDone("1");
                    } else {
                        customModel.setQuestionDone("");
                    }

                    // Adds or removes "D" in currentAnswers.
                    if(iiiiTV.isSelected()) {
                        if(!currentAnswers.contains("D")) {
                            currentAnswers += cAnswer;
                        }
                    } else {
                        currentAnswers = currentAnswers.replace("D", "");
                    }
                    customModel.setUntitledQuestions(currentAnswers);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                } else {

                    // Single pick of D through the icon.
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iTV.setSelected(false);
                    iTV.setTextColor(-13355980);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiTV.setTextColor(-13355980);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiTV.setTextColor(-13355980);
                    iiiiIV.setImageResource(R.mipmap.px_xuanzhong);
                    iiiiTV.setSelected(true);
                    iiiiTV.setTextColor(ycFE5028);

                    customModel.setQuestionDone("1");


                    String cAnswer = (iiiiTV.isSelected()) ? "D" : "";
                    // Right only when rightAnswer is exactly "D".
                    if (cAnswer.equals(itemBean.getRightAnswer())) {
                        setButtonType(true, "D", "A", customModel);
                    } else {

                        if ("A".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"D","A", customModel);
                        } else if ("B".equals(customModel.getRightAnswer())) {
                            setButtonType(false, "D","B", customModel);
                        } else if ("C".equals(customModel.getRightAnswer())) {
                            setButtonType(false,"D","C", customModel);
                        }

                    }

                    // Stores "D" and replaces the record at the current index.
                    customModel.setUntitledQuestions(cAnswer);
                    customAnswerstArray.remove(currentAnswer);
                    customAnswerstArray.add(currentAnswer, customModel);

                }

                LogUtil.msg(TAG, "end -- iiiiTV.isSelected = " + iiiiTV.isSelected() + " \n--- 当前答题序号为 = " + currentAnswer + " \n--- customAnswerstArray = " + customAnswerstArray.toString());
            }
        });

        // Steps back one question. Because refreshCurrentQuestion hides this control on index 0,
        // the decrement stays in range. No answered check is made here, unlike the next control.
        previousQuestionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentAnswer = currentAnswer - 1;

                // All four options are cleared before the repaint because refreshCurrentQuestion
                // only turns on the options found in the stored letters and never turns any off;
                // without this, ticks from the question being left would appear on the earlier
                // one.
                iTV.setSelected(false);
                iIV.setImageResource(R.mipmap.px_weixuanzhong);
                iiTV.setSelected(false);
                iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                iiiTV.setSelected(false);
                iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                iiiiTV.setSelected(false);
                iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);

                refreshCurrentQuestion();
            }
        });
        // Moves forward or submits, depending on the label text.
        nextQuestionTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The mode is read from the label set in refreshCurrentQuestion, so the string
                // here and the one written there must match.
                if(nextQuestionTV.getText().equals("下一题")) {

                    // A question counts as answered when its record's untitledQuestions is
                    // non-empty. A blank placeholder, or a multiple-choice question whose ticks
                    // were all removed, blocks moving on with a toast. This relies on
                    // getUntitledQuestions returning a non-null value for blank records.
                    if(customAnswerstArray.get(currentAnswer).getUntitledQuestions().length() == 0) {
                        showCenterPureTextToast("请先答完当前题目");
                        return;
                    }

                    // Same clearing as the previous control, for the same reason.
                    iTV.setSelected(false);
                    iIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiTV.setSelected(false);
                    iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiTV.setSelected(false);
                    iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                    iiiiTV.setSelected(false);
                    iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);

                    // The label reads "下一题" only below the last index, so the new index stays in
                    // range.
                    currentAnswer = currentAnswer + 1;

                    refreshCurrentQuestion();

                } else {

                    // The last question must be answered too before anything is stored or sent.
                    if(customAnswerstArray.get(currentAnswer).getUntitledQuestions().length() == 0) {
                        showCenterPureTextToast("请先答完当前题目");
                        return;
                    }

                    // Each record is saved under a key with its index appended, such as
                    // "SP_TrainingRecords0" for the first question; the count written next tells a
                    // reader how many keys to load. Saving happens before the POST, so the records
                    // are stored even if scoring fails.
                    for (int i = 0; i < customAnswerstArray.toArray().length ; i++) {
                        TheoreticalCompleteTopicBean customModel = customAnswerstArray.get(i);
                        SharePreferenceUtil.setBean(TheoreticalTopicActivity.this, "SP_TrainingRecords" + String.valueOf(i), customModel);
                    }
                    SharePreferenceUtil.setValue(TheoreticalTopicActivity.this, "SP_TrainingRecordsCount", customAnswerstArray.toArray().length);

                    LogUtil.msg(TAG, "HHH " + customAnswerstArray.toString());

                    // One map per question with id, type and haveChoosed, in paper order.
                    ArrayList topicAnswerArray = new  ArrayList();
                    for (int i = 0; i < customAnswerstArray.toArray().length; i++) {
                        TheoreticalCompleteTopicBean customModel = customAnswerstArray.get(i);

                        HashMap map = new HashMap<>();
                        map.put("id",customModel.getId());
                        map.put("type",customModel.getType());

                        // For multiple choice, the submitted answer is rebuilt from the ticked
                        // options, typed "1" or "0", always in A–D order. Example: A=1, B=0, C=1
                        // sends "ABC". Other question types send untitledQuestions as chosen.
                        if("3".equals(customModel.getType())) {
                            String mAnswer = "";
                            if("1".equals(customModel.getaType()) || "0".equals(customModel.getaType())) mAnswer += "A";
                            if("1".equals(customModel.getbType()) || "0".equals(customModel.getbType())) mAnswer += "B";
                            if("1".equals(customModel.getcType()) || "0".equals(customModel.getcType())) mAnswer += "C";
                            if("1".equals(customModel.getdType()) || "0".equals(customModel.getdType())) mAnswer += "D";
                            map.put("haveChoosed", mAnswer);
                        } else {
                            // Single-pick records send their one stored letter.
                            map.put("haveChoosed",customModel.getUntitledQuestions());
                        }


                        // add(i, map) appends here, since maps are added in order starting from
                        // index 0.
                        topicAnswerArray.add(i, map);
                    }
                    LogUtil.msg(TAG, "ArrayToString answerArr " + topicAnswerArray.toString());


                    // Each map becomes a JSONObject, and the list becomes a JSONArray whose text
                    // is sent as one form value.
                    List<JSONObject> jsonObjects = new ArrayList<>();
                    for(int i =0; i< topicAnswerArray.toArray().length; i++) {
                        jsonObjects.add(new JSONObject((HashMap) topicAnswerArray.get(i)));
                    }
                    JSONArray array = new JSONArray(jsonObjects);
                    LogUtil.msg(TAG, "ArrayToString " + array.toString());


                    // Form parameters of the scoring request.
                    HashMap<String,Object> params = new HashMap<>();

                    // token is inherited; it is not assigned in this class.
                    params.put("workerId",token);
                    // The value is a JSON array text with one object per question carrying id,
                    // type and haveChoosed.
                    params.put("questionEntities",array.toString());


                    // Posts the answers for scoring; the listener receives the raw reply text.
                    YHttp.create()
                            .post("https://www.api.example/hgjzapp/hgjz/question/countScores", params,
                                    new YHttpListener() {
                                        @Override
                                        public void success(byte[] bytes, String results) throws Exception {

                                            LogUtil.msg(TAG, "success value = " + results);

                                            Gson gson =new  Gson();
                                            // The reply text is parsed with Gson into
                                            // BaseHttpBean; text that is not valid JSON makes
                                            // fromJson throw inside success, which is declared to
                                            // throw Exception.
                                            BaseHttpBean baseHttpModel = gson.fromJson(results, BaseHttpBean.class);
                                            if("200".equals(baseHttpModel.getCode())) {
                                                // getData is written back to JSON and read again as
                                                // TheoreticalTopicBean, turning whatever type Gson
                                                // gave the data field into the score bean.
                                                String json = gson.toJson(baseHttpModel.getData());
                                                resultModel = gson.fromJson(json, TheoreticalTopicBean.class);
                                                Intent intent = new Intent(TheoreticalTopicActivity.this, SuccessfullySubmittedAnswerActivity.class);
                                                intent.putExtra("TheoreticalTopicBeanData", resultModel);
                                                // Passes the full record list so the next screen can
                                                // show each question with its option codes.
                                                intent.putExtra("viewAnswerQuestionsData", customAnswerstArray);
                                                startActivity(intent);
                                                // finish removes the quiz from the back stack, so
                                                // Back from the result screen does not return to it.
                                                finish();

                                            } else {
                                                // A non-200 reply only shows a toast; the records
                                                // stay on screen and in shared preferences.
                                                showCenterPureTextToast("提交失败！");
                                            }
                                        }

                                        @Override
                                        public void fail(String error) {
                                            // Transport failure is only logged; the screen stays
                                            // on the last question, and tapping submit again
                                            // re-saves and re-sends every record.
                                            LogUtil.msg(TAG, "fail value = " + error);
                                        }
                                    });
                }
            }
        });


        // Opens the answer sheet for jumping between questions.
        topicAnswerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog gets the current index and the record list; the which value its
                // listener receives is used directly as the index to jump to.
                myAlertDialog = CustomDialog.showDialogToTopicAnswersList(TheoreticalTopicActivity.this, currentAnswer, customAnswerstArray, false, false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Log.v(TAG,"Show = " + which);

                        // The dialog is dismissed before any repaint.
                        dialog.dismiss();

                        // Choosing the question already shown does nothing, so its on-screen ticks
                        // are left as they are.
                        if(currentAnswer != which) {

                            // Same clearing as the previous and next controls, needed before
                            // refreshCurrentQuestion for the same reason.
                            iTV.setSelected(false);
                            iIV.setImageResource(R.mipmap.px_weixuanzhong);
                            iiTV.setSelected(false);
                            iiIV.setImageResource(R.mipmap.px_weixuanzhong);
                            iiiTV.setSelected(false);
                            iiiIV.setImageResource(R.mipmap.px_weixuanzhong);
                            iiiiTV.setSelected(false);
                            iiiiIV.setImageResource(R.mipmap.px_weixuanzhong);

                            currentAnswer = which;

                            refreshCurrentQuestion();
                        }

                    }
                });

            }
        });
    }


    /**
     * Writes option codes for a single-pick answer. All four options start as type and image "3";
     * the picked one then gets "1"/"1" if right or "0"/"0" if wrong, and on a wrong pick the
     * option named by nextAnswerType gets image "1" with type "3". nextAnswerType is read only
     * when rightAnswer is false. Example: picked "B", wrong, next "D" gives A "3"/"3", B "0"/"0",
     * C "3"/"3", D "3"/"1".
     */
    void setButtonType(boolean rightAnswer, String selectAnswerType, String nextAnswerType, TheoreticalCompleteTopicBean customModel) {

        // Reset so every option has a code even though only one or two are changed below.
        customModel.setaType("3");
        customModel.setaImage("3");
        customModel.setbType("3");
        customModel.setbImage("3");
        customModel.setcType("3");
        customModel.setcImage("3");
        customModel.setdType("3");
        customModel.setdImage("3");

        // The picked letter decides which pair of fields changes; a letter outside A–D leaves all
        // four at "3".
        if("A".equals(selectAnswerType)) {

            if(rightAnswer) {
                customModel.setaType("1");
                customModel.setaImage("1");
            } else {
                customModel.setaType("0");
                customModel.setaImage("0");

                // Marks the right option for display while keeping its type at "3", since it was
                // not ticked; a next letter equal to the picked one or outside A–D changes
                // nothing.
                if("B".equals(nextAnswerType))  {
                    customModel.setbType("3");
                    customModel.setbImage("1");
                } else if ("C".equals(nextAnswerType)) {
                    customModel.setcType("3");
                    customModel.setcImage("1");
                } else if ("D".equals(nextAnswerType)) {
                    customModel.setdType("3");
                    customModel.setdImage("1");
                }
            }

        } else if ("B".equals(selectAnswerType)) {

            // B picked: right gives "1"/"1", wrong gives "0"/"0" plus the right option's image
            // code.
            if(rightAnswer) {
                customModel.setbType("1");
                customModel.setbImage("1");
            } else {
                customModel.setbType("0");
                customModel.setbImage("0");

                if ("A".equals(nextAnswerType)) {
                    customModel.setaType("3");
                    customModel.setaImage("1");
                } else if ("C".equals(nextAnswerType)) {
                    customModel.setcType("3");
                    customModel.setcImage("1");
                } else if ("D".equals(nextAnswerType)) {
                    customModel.setdType("3");
                    customModel.setdImage("1");
                }
            }

        } else if ("C".equals(selectAnswerType)) {


            // C picked: same rule as A and B with C's fields.
            if(rightAnswer) {
                customModel.setcType("1");
                customModel.setcImage("1");
            } else {
                customModel.setcType("0");
                customModel.setcImage("0");

                if ("A".equals(nextAnswerType)) {
                    customModel.setaType("3");
                    customModel.setaImage("1");
                } else if ("B".equals(nextAnswerType)) {
                    customModel.setbType("3");
                    customModel.setbImage("1");
                } else if ("D".equals(nextAnswerType)) {
                    customModel.setdType("3");
                    customModel.setdImage("1");
                }
            }

        } else if ("D".equals(selectAnswerType)) {

            // D picked: same rule with D's fields.
            if(rightAnswer) {
                customModel.setdType("1");
                customModel.setdImage("1");
            } else {
                customModel.setdType("0");
                customModel.setdImage("0");

                if ("A".equals(nextAnswerType)) {
                    customModel.setaType("3");
                    customModel.setaImage("1");
                } else if ("B".equals(nextAnswerType)) {
                    customModel.setbType("3");
                    customModel.setbImage("1");
                } else if ("C".equals(nextAnswerType)) {
                    customModel.setcType("3");
                    customModel.setcImage("1");
                }
            }

        }

    }

    /**
     * Paints the question at currentAnswer from itemBeanList and its stored record: progress,
     * position labels, previous and next state, ticked options, type label, title and option
     * texts. It only turns options on, so callers clear all four first. It needs a non-empty
     * itemBeanList and currentAnswer within its bounds, since the division and the get calls index
     * into it.
     */
    void refreshCurrentQuestion() {

        // The arithmetic is integer before the cast to float, so the fraction is truncated:
        // question 3 of 8 gives 300 / 8 = 37, and the last question gives 100.
        float a = (currentAnswer + 1) * 100 / itemBeanList.toArray().length;
        remainderProB.setProgress((int) a);
        // One-based position, such as "答题进度 3/8" for index 2 of eight.
        progressTV.setText("答题进度 " + (currentAnswer + 1) + "/" + itemBeanList.toArray().length );

        topicAnswerTV.setText((currentAnswer + 1) + "/" + itemBeanList.toArray().length);

        // Hiding the previous control on index 0 keeps its decrement from reaching -1.
        if(currentAnswer == 0) {
            previousQuestionTV.setVisibility(View.INVISIBLE);
        } else {
            previousQuestionTV.setVisibility(View.VISIBLE);
        }

        // On the last index the next label becomes "提交答卷", which switches the next control into
        // submit mode; a one-question paper shows it at once.
        if(currentAnswer + 1 == itemBeanList.toArray().length) {
            nextQuestionTV.setText("提交答卷");
        } else {
            nextQuestionTV.setText("下一题");
        }


        TheoreticalTopicBean itemBean = itemBeanList.get(currentAnswer);
        LogUtil.msg(TAG,"success = " + itemBean.toString());

        TheoreticalCompleteTopicBean customModel = customAnswerstArray.get(currentAnswer);
        // Loads the stored letters into currentAnswers so multiple-choice taps continue from what
        // was saved; if the record holds "BD", ticking A makes it "BDA".
        currentAnswers = customModel.getUntitledQuestions();
        // Each letter found in the stored answer ticks its option; a letter not found only resets
        // the text colour, leaving the icon and selected flag to the caller's clearing.
        if(customModel.getUntitledQuestions().contains("A")) {
            iIV.setImageResource(R.mipmap.px_xuanzhong);
            iTV.setSelected(true);
            iTV.setTextColor(ycFE5028);
        } else {
            iTV.setTextColor(-13355980);
        }

        if(customModel.getUntitledQuestions().contains("B")) {
            iiIV.setImageResource(R.mipmap.px_xuanzhong);
            iiTV.setSelected(true);
            iiTV.setTextColor(ycFE5028);
        } else {
            iiTV.setTextColor(-13355980);
        }

        if(customModel.getUntitledQuestions().contains("C")) {
            iiiIV.setImageResource(R.mipmap.px_xuanzhong);
            iiiTV.setSelected(true);
            iiiTV.setTextColor(ycFE5028);
        } else {
            iiiTV.setTextColor(-13355980);
        }

        if(customModel.getUntitledQuestions().contains("D")) {
            iiiiIV.setImageResource(R.mipmap.px_xuanzhong);
            iiiiTV.setSelected(true);
            iiiiTV.setTextColor(ycFE5028);
        } else {
            iiiiTV.setTextColor(-13355980);
        }




        // Type codes map to the labels 单选题, 判断题 and 多选题; any other code leaves the previous label
        // in place.
        if(itemBean.getType().equals("1")) {
            answerTypeTV.setText("单选题");
        } else if (itemBean.getType().equals("2")) {
            answerTypeTV.setText("判断题");
        } else if (itemBean.getType().equals("3")) {
            answerTypeTV.setText("多选题");
        }
        // Title prefixed with the one-based number, such as "3." for index 2.
        titleTV.setText((currentAnswer + 1) +"." + itemBean.getQuestionContent());


        // A and B are never hidden here; only C and D depend on their text.
        iTV.setText(itemBean.getChooseA());
        iiTV.setText(itemBean.getChooseB());

        // The string from getNullToString decides visibility: empty text hides both the option
        // text and its icon, otherwise both are shown and the text set. The text view is not
        // updated while hidden.
        String sTwo = HNUtils.getNullToString(itemBean.getChooseC());
        if(sTwo.length() == 0) {
            iiiTV.setVisibility(View.INVISIBLE);
            iiiIV.setVisibility(View.INVISIBLE);
        } else {
            iiiTV.setVisibility(View.VISIBLE);
            iiiIV.setVisibility(View.VISIBLE);
            iiiTV.setText(sTwo);
        }

        sTwo = HNUtils.getNullToString(itemBean.getChooseD());
        if(sTwo.length() == 0) {
            iiiiTV.setVisibility(View.INVISIBLE);
            iiiiIV.setVisibility(View.INVISIBLE);
        } else {
            iiiiTV.setVisibility(View.VISIBLE);
            iiiiIV.setVisibility(View.VISIBLE);
            iiiiTV.setText(sTwo);
        }

    }

    /**
     * Formats a count of seconds as hh:mm:ss when it reaches at least one hour and as mm:ss
     * otherwise. Examples: 3725 gives 1 hour, 2 minutes, 5 seconds and prints "01:02:05"; 125
     * prints "02:05". Hours are taken modulo 24 and days are never printed, so 90061 (one day, one
     * hour, one minute, one second) prints "01:01:01".
     */
    public static String formatDateTime(long timeS) {
        StringBuffer sb = new StringBuffer();
        long day = timeS / (24 * 60 * 60);
        long hour = (timeS / (60 * 60) % 24);
        long minute = (timeS / 60) % 60;
        long second = timeS % 60;
        // Pads each part to two digits, so 5 prints as "05".
        DecimalFormat df = new DecimalFormat("00");
        // The day check matters for whole-day values: 86400 has hour 0 but day 1, so it still
        // takes the long form and prints "00:00:00".
        if (day > 0 || hour > 0) {
            sb.append(df.format(hour)).append(":");
            sb.append(df.format(minute)).append(":");
            sb.append(df.format(second));
        } else {
            sb.append(df.format(minute)).append(":");
            sb.append(df.format(second));
        }


        return sb.toString();
    }

}
