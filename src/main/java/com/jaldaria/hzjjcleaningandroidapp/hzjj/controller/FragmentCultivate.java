/*
 * Builds the training tab: a message icon, three training tiles, a practical-assessment entry, a
 * theory-quiz entry and a horizontal list of course videos. onCreateView finds the views and wires
 * their click handlers, and each handler first passes through HNUtils.isFastDoubleClick. onResume
 * then sends two YHttp GET requests keyed by the workerId of the user bean stored under
 * "SP_UserInfo": one fills the two status TextViews, the other fills the RecyclerView or shows the
 * placeholder. Both handlers parse the reply into BaseHttpBean with Gson and treat only the code
 * string "200" as data, so onCreateView must have run before any response touches the view fields.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.CultivateFragmentAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CultivateFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.CleaningTrainingActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.CourseLearningActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.PracticalAssessmentMainActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.TheoreticalAnswerQuestionsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MessageNotificationActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentCultivate extends Fragment {

    /**
     * Bundle key that newInstance writes and onCreateView reads back into mTitle.
     */
    public static final String BUNDLE_TITLE = "title";

    /**
     * Kept only when the fragment has no arguments; with arguments but no title key, getString
     * returns null and replaces it.
     */
    private String mTitle = "DefaultValue";

    private ConstraintLayout cleaningTrainingConstraintLayout, cleaningStrapConstraintLayout, reheatTrainingConstraintLayout;

    private TextView lldtStatusTV, sckhStatusTV;

    private RecyclerView mRecyclerView;

    /**
     * Static, so every instance of this fragment shares one list; onCreateView and each video-list
     * response assign a new list, and the item click listeners index whichever list was assigned
     * last.
     */
    static private List<CultivateFragmentBean> itemBeanList;

    private CultivateFragmentAdapter myAdapterRecycler;


    /**
     * Placeholder shown when there are no videos; onResume makes it visible before each request,
     * and only a non-empty successful response hides it again.
     */
    private LinearLayout mQueshengView;

    /**
     * Factory that stores the title in the argument Bundle so it survives fragment re-creation,
     * instead of passing it through a constructor.
     */
    public static FragmentCultivate newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);

        FragmentCultivate fragment = new FragmentCultivate();
        fragment.setArguments(bundle);

        return fragment;
    }

    public int ycAppleSettingBackgroundGray = -15090697;


    /**
     * Flag toggled by countDownTimer: true while the timer runs after a toast, false once it
     * finishes.
     */
    private Boolean disableAllClick = false;


    /**
     * 2000 ms total with 1000 ms ticks; Android calls onTick right after start, so the flag turns
     * true almost at once and false about two seconds later.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long l) {
            setDisableAllClick(true);
        }

        @Override
        public void onFinish() {
            setDisableAllClick(false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString(BUNDLE_TITLE);
        }
        // Inflated with no parent; the fragment manager attaches the returned view to the
        // container itself.
        View view = View.inflate(getContext(), R.layout.fragment_cultivate, null);

        ImageView pxMsgImageView = view.findViewById(R.id.px_msg_imageview);

        pxMsgImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a second tap that arrives too soon, so one tap cannot open the same screen
                // twice.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }

                Intent intent = new Intent(getActivity(), MessageNotificationActivity.class);
                // Started through the Context with FLAG_ACTIVITY_NEW_TASK, the same pattern the
                // other tile handlers use.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });


        ConstraintLayout rightViewConstraintLayout = view.findViewById(R.id.px_hzxxy_cl);
        ImageView hzxxyImageView = view.findViewById(R.id.px_hzxxy_imageview);

        getStatusBarHeight(getContext());


        // 192 x 27 dp, converted to pixels for the current screen density.
        ConstraintLayout.LayoutParams linearParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(getContext(), 192), HNUtils.dp2px(getContext(), 27));

        // Anchoring both the left and top edges to rightViewConstraintLayout makes the margins
        // below measure from its top-left corner.
        linearParams.leftToLeft = rightViewConstraintLayout.getId();
        linearParams.topToTop = rightViewConstraintLayout.getId();

        // The top margin is the status bar height turned into dp, plus 25 dp, turned back into
        // pixels; e.g. a 72 px bar at density 3 is 24 dp, so the top margin is 49 dp, about 147
        // px, while the left margin is a plain 23 dp.
        linearParams.setMargins(HNUtils.dp2px(getContext(), 23), HNUtils.dp2px(getContext(), HNUtils.px2dp(getContext(), HNUtils.getStatusHeight(getContext())) + 25), 0, 0);
        //注意使用的是父类的 LayoutParams  ,ConstraintLayout.LayoutParams
        hzxxyImageView.setLayoutParams(linearParams);


        cleaningTrainingConstraintLayout = view.findViewById(R.id.px_baojiepeixun_constraintlayout);
        cleaningTrainingConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CleaningTrainingActivity.class);
                // Both this tile and the next one open CleaningTrainingActivity; the string value
                // of firstIdType, "1" here and "2" there, is the only difference.
                intent.putExtra("firstIdType", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });

        cleaningStrapConstraintLayout = view.findViewById(R.id.px_baojiedaidan_constraintlayout);
        cleaningStrapConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CleaningTrainingActivity.class);
                intent.putExtra("firstIdType", "2");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });

        reheatTrainingConstraintLayout = view.findViewById(R.id.px_huilupeixun_constraintlayout);
        reheatTrainingConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // Shows only a toast, which also starts the two-second countdown; the message is
                // non-empty, so the fallback text is not used.
                showCenterPureTextToast("暂无内容");

            }
        });

        mRecyclerView = view.findViewById(R.id.zjgk_recyclerview);//这里有个recyclerView

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Horizontal, not reversed, so items scroll left to right.
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mQueshengView = view.findViewById(R.id.zjgk_app_quesheng);


        // The RecyclerView gets no adapter here; one is set only when the video-list response or
        // failure arrives.
        itemBeanList = new ArrayList<>();


        TextView practicalAssessmentTextView = view.findViewById(R.id.px_practical_assessment_textview);
        practicalAssessmentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PracticalAssessmentMainActivity.class);
                // Forwards whatever the status view holds when tapped: the last exam-status value,
                // an empty string after a failed or non-200 reply, or the layout's own text before
                // any reply.
                intent.putExtra("sckhStatusText", sckhStatusTV.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });

        lldtStatusTV = view.findViewById(R.id.lldt_status_right_tv);
        sckhStatusTV = view.findViewById(R.id.sckh_status_right_tv);

        //理论答题
        ConstraintLayout lldtConstraintLayout = view.findViewById(R.id.lldt_constraint);
        lldtConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // The user bean is read at tap time, so the workerId reflects what is stored now.
                HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
                String workerID = userInfoBean.getWorkerId();

                String url = "https://www.training-portal.example/hgjzapp/hgjz/question/checkExam?workerId=" + workerID;

                YHttp.create()
                        .get(url, new YHttpListener() {

                            @Override
                            public void success(byte[] bytes, String value) throws Exception {
                                LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                                Gson gson = new Gson();
                                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                                // Only "200" opens the quiz; "50003" shows a toast instead, and
                                // any other code shows the server's msg in a dialog with a cancel
                                // button and a watch button.
                                if ("200".equals(baseHttpBean.getCode())) {
                                    //验证课程是否学完，已学完才能去答题
                                    Intent intent = new Intent(getActivity(), TheoreticalAnswerQuestionsActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getContext().startActivity(intent);
                                } else if ("50003".equals(baseHttpBean.getCode())) {
                                    showCenterPureTextToast("您已通过理论答题，无需重新再答。");
                                } else {
                                    HNUtils.showAlertDialog(getContext(), "提示", baseHttpBean.getMsg(), "取消", "去观看", new HNUtils.ShowAlertDialogClick() {
                                        @Override
                                        public void onClick(View alertView, int alertTag) {

                                            LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                            // Per the log line above, tag 2 is the second button,
                                            // which opens the same cleaning-training screen with
                                            // firstIdType "1" as the first tile.
                                            if (alertTag == 2) {
                                                //去观看保洁培训
                                                Intent intent = new Intent(getActivity(), CleaningTrainingActivity.class);
                                                intent.putExtra("firstIdType", "1");
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                getContext().startActivity(intent);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void fail(String value) {
                                // A failed request is only logged; the user sees nothing.
                                LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value);

                            }

                        });


            }
        });


        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the status texts refresh each time the tab comes back; both
        // requests are asynchronous and may finish in either order, but they update separate
        // views.
        onGetWorkerEXamMsgFunc();

        // Shown before the request so the tab displays the placeholder until a non-empty list
        // arrives.
        mQueshengView.setVisibility(View.VISIBLE);

        onGetVideoWatchListFunc();

    }


    /**
     * Fetches the watched-video list and rebuilds the adapter from it; each call creates a new
     * adapter rather than updating the old one.
     */
    private void onGetVideoWatchListFunc() {
        HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        String workerID = userInfoBean.getWorkerId();

        String url = "https://www.training-portal.example/hgjzapp/hgjz/skillVideo/getVideoWatchList?workerId=" + workerID;

        YHttp.create()
                .get(url, new YHttpListener() {

                    @Override
                    public void success(byte[] bytes, String value) throws Exception {
                        LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                        if ("200".equals(baseHttpBean.getCode())) {
                            // The data payload is serialized again and reparsed with a TypeToken
                            // so that the list elements become CultivateFragmentBean objects.
                            String s = gson.toJson(baseHttpBean.getData());//获取数据存入s
                            itemBeanList = new Gson().fromJson(s, new TypeToken<List<CultivateFragmentBean>>() {
                            }.getType());
                            // An empty list keeps the placeholder visible and replaces the previous
                            // adapter with an empty one.
                            if (itemBeanList.toArray().length > 0) {
                                // A new adapter and its listener are created on each successful
                                // response, and the placeholder is hidden.
                                myAdapterRecycler = new CultivateFragmentAdapter(getContext(), itemBeanList);
                                mRecyclerView.setAdapter(myAdapterRecycler);
                                mQueshengView.setVisibility(View.INVISIBLE);

                                myAdapterRecycler.setOnItemClickListener(new CultivateFragmentAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        CultivateFragmentBean model = itemBeanList.get(position);
                                        // Only id, firstId and secondId are copied into the bean
                                        // that CourseLearningActivity receives under "CTPF_Data".
                                        CleaningTrainingFragmentBean tmpBean = new CleaningTrainingFragmentBean();
                                        tmpBean.setId(model.getId());
                                        tmpBean.setFirstId(model.getFirstId());
                                        tmpBean.setSecondId(model.getSecondId());
                                        Intent intent = new Intent(getActivity(), CourseLearningActivity.class);
                                        intent.putExtra("CTPF_Data", tmpBean);
                                        // Launched through the fragment's own startActivity,
                                        // without the new-task flag that the tile handlers add.
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onItemLongClick(View view, int position) {

                                    }
                                });

                            } else {
                                myAdapterRecycler = new CultivateFragmentAdapter(getContext(), itemBeanList);
                                mRecyclerView.setAdapter(myAdapterRecycler);
                                mQueshengView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // For a non-200 code the previous adapter stays attached; only the
                            // placeholder is shown over it.
                            mQueshengView.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void fail(String value) {
                        LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value);

                        // On failure the shared list is replaced with an empty one and an empty
                        // adapter is attached, so any earlier items disappear.
                        itemBeanList = new ArrayList<>();
                        myAdapterRecycler = new CultivateFragmentAdapter(getContext(), itemBeanList);
                        mRecyclerView.setAdapter(myAdapterRecycler);
                        mQueshengView.setVisibility(View.VISIBLE);


                        myAdapterRecycler.setOnItemClickListener(new CultivateFragmentAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                                CultivateFragmentBean model = itemBeanList.get(position);
                                Intent intent = new Intent(getContext(), CourseLearningActivity.class);

                                intent.putExtra("CTPF_Data", model);
                                startActivity(intent);
                            }

                            @Override
                            public void onItemLongClick(View view, int position) {

                            }
                        });

                    }
                });


    }

    /**
     * Fetches the theory and practical exam status for the worker and writes them into
     * lldtStatusTV and sckhStatusTV.
     */
    private void onGetWorkerEXamMsgFunc() {

        HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        String workerID = userInfoBean.getWorkerId();
        String url = "https://www.training-portal.example/hgjzapp/hgjz/skillVideo/getWorkerEXamMsg?workerId=" + workerID;


        YHttp.create()
                .get(url, new YHttpListener() {

                    @Override
                    public void success(byte[] bytes, String value) throws Exception {
                        LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                        Gson gson = new Gson();
                        BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                        if ("200".equals(baseHttpBean.getCode())) {
                            String s = gson.toJson(baseHttpBean.getData());//获取数据存入s
                            // Unlike the video list, the data here is one object, whose theory and
                            // actual fields become the two status texts.
                            CultivateFragmentBean model = gson.fromJson(s, CultivateFragmentBean.class);


                            lldtStatusTV.setText(model.getTheory());
                            sckhStatusTV.setText(model.getActual());

                            LogUtil.msg("ContentValues", "  s = " + lldtStatusTV.getText().toString() + "> = " + sckhStatusTV.getText().toString());

                            // Any text other than the fixed passed-status string is drawn in the
                            // fixed colour value; passed text keeps its current colour.
                            if (!"已通过".equals(lldtStatusTV.getText().toString())) {
                                lldtStatusTV.setTextColor(-5066062);
                            }

                            if (!"已通过".equals(sckhStatusTV.getText().toString())) {
                                sckhStatusTV.setTextColor(-5066062);
                            }

                        } else {
                            // Clearing both texts means the practical-assessment tap then forwards
                            // an empty string.
                            lldtStatusTV.setText("");
                            sckhStatusTV.setText("");
                        }

                    }

                    @Override
                    public void fail(String value) {
                        LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value);

                        lldtStatusTV.setText("");
                        sckhStatusTV.setText("");
                    }
                });


    }


    /**
     * Looks up the framework's status_bar_height dimension by name; if no such resource exists,
     * getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }


    /**
     * string must not be null, since length() is called on it; an empty string is replaced by a
     * fixed fallback message.
     */
    public void showCenterPureTextToast(String string) {
        if (string.length() == 0) {
            LogUtil.ShowCenterPureTextToast(getContext(), "请求失败，请重试");
        } else {
            LogUtil.ShowCenterPureTextToast(getContext(), string);
        }

        // Every toast starts the countdown again, so the click flag is raised for about two
        // seconds after the most recent toast.
        countDownTimer.start();
    }

    /**
     * Stores the flag and returns the host Activity, which getActivity gives as null once the
     * fragment is detached.
     */
    private Activity setDisableAllClick(Boolean click) {

        disableAllClick = click;
        return getActivity();
    }
}
