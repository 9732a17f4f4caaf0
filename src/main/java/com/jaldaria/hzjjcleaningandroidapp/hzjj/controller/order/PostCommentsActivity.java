/*
 * Shows a rating form for one order, lets the user pick one of three satisfaction levels and
 * toggle up to four tag chips, then posts the rating to the server. onCreate reads the order
 * passed in the Intent, fills the header and wires the submit button, while
 * evaluationServicesTVClick routes taps on the rating rows to setSatisfiedType and taps on the
 * chips to setSatisfiedContentType. The chosen level is held twice: selSatisfiedLL gates chip
 * toggling and submission, and the selected flags of the three row layouts decide which branch
 * getWorkerPublishHttp takes. Chip choices live only in each chip's selected flag, and a level
 * must be picked before chips respond or submit sends anything.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.HashMap;

/**
 * Extends BaseActivity for setNavTitle, ycWhite, the centered toast helper and the token and
 * nickname values sent with the rating.
 */
public class PostCommentsActivity extends BaseActivity {

    @BindView(R.id.dd_evaluation_services_title_tv)
    TextView servicesTitleTV;
    @BindView(R.id.dd_evaluation_services_name_tv)
    TextView servicesNameTV;
    @BindView(R.id.dd_evaluation_services_left_iv)
    ImageView servicesLeftIV;

    @BindView(R.id.dd_evaluation_services_satisfied_left_ll)
    LinearLayout satisfiedLeftLL;
    @BindView(R.id.dd_evaluation_services_satisfied_left_iv)
    ImageView satisfiedLeftIV;
    @BindView(R.id.dd_evaluation_services_satisfied_left_tv)
    TextView satisfiedLeftTV;

    @BindView(R.id.dd_evaluation_services_satisfied_center_ll)
    LinearLayout satisfiedCenterLL;
    @BindView(R.id.dd_evaluation_services_satisfied_center_iv)
    ImageView satisfiedCenterIV;
    @BindView(R.id.dd_evaluation_services_satisfied_center_tv)
    TextView satisfiedCenterTV;

    @BindView(R.id.dd_evaluation_services_satisfied_right_ll)
    LinearLayout satisfiedRightLL;
    @BindView(R.id.dd_evaluation_services_satisfied_right_iv)
    ImageView satisfiedRightIV;
    @BindView(R.id.dd_evaluation_services_satisfied_right_tv)
    TextView satisfiedRightTV;

    @BindView(R.id.dd_evaluation_services_content_topleft_tv)
    TextView contentTopLeftTV;
    @BindView(R.id.dd_evaluation_services_content_topcenter_tv)
    TextView contentTopCenterTV;
    @BindView(R.id.dd_evaluation_services_content_topright_tv)
    TextView contentTopRightTV;
    @BindView(R.id.dd_evaluation_services_content_bottomleft_tv)
    TextView contentBottomLeftTV;
    @BindView(R.id.dd_evaluation_services_submit_tv)
    TextView bottomSubmitTV;

    /**
     * Index of the chosen satisfaction level: 0 for the left row, 1 for center, 2 for right. The
     * starting 4 means none chosen, and every check tests < 4 rather than a specific index.
     */
    private int selSatisfiedLL = 4;

    /**
     * Order being rated, kept so getWorkerPublishHttp can send its id and uid after onCreate has
     * returned.
     */
    private OrderFragmentBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comments);
        // Binding must follow setContentView, because the binder searches the window's decor view;
        // every @BindView field is null before this line.
        ButterKnife.bind(PostCommentsActivity.this);
        setNavTitle(this, "发表评价", ycWhite, true, true);
        getTheDataReturnedAfterLogin();

        // The caller must put an OrderFragmentBean under the key "OPF_Data"; without it the lines
        // below dereference null and onCreate fails.
        OrderFragmentBean tempBean = (OrderFragmentBean) getIntent().getSerializableExtra("OPF_Data");
        this.orderBean = tempBean;

        servicesNameTV.setText(tempBean.getUserName());
        // Six fixed code values each pick a bundled image and a fixed title. Calling equals on the
        // literal keeps a null code from throwing and sends it to the else branch.
        if("套餐四".equals(orderBean.getCode())) {
            servicesLeftIV.setImageResource(R.mipmap.sy_nianka);
            servicesTitleTV.setText("保洁服务套餐·年卡");
        } else if("套餐三".equals(orderBean.getCode())) {
            servicesLeftIV.setImageResource(R.mipmap.sy_jika);
            servicesTitleTV.setText("保洁服务套餐·季卡");
        } else if("套餐二".equals(orderBean.getCode())) {
            servicesLeftIV.setImageResource(R.mipmap.sy_yueka);
            servicesTitleTV.setText("保洁服务套餐·月卡");
        } else if("0".equals(orderBean.getCode())) {
            servicesLeftIV.setImageResource(R.mipmap.sy_danci);
            servicesTitleTV.setText("保洁服务标准单·单次");
        } else if("活动单".equals(orderBean.getCode())) {
            servicesLeftIV.setImageResource(R.mipmap.sy_huodongdan);
            servicesTitleTV.setText("保洁服务标准单·活动");
        } else if("undefined".equals(orderBean.getCode())) {
            servicesLeftIV.setImageResource(R.mipmap.sy_zhengqi);
            servicesTitleTV.setText("保洁服务标准单·政企");
        } else {
            // Any other code gets its title from alternate1 and its image loaded by Glide from
            // alternate2, with the placeholder drawable shown if loading fails.
            servicesTitleTV.setText(orderBean.getAlternate1());

            Glide.with(this)
                    .load(orderBean.getAlternate2())
                    .error(R.drawable.app_place_holder)
                    .into(servicesLeftIV);
        }

        // Submission goes through this listener, not through the submit case in
        // evaluationServicesTVClick. A tap before any level is chosen (selSatisfiedLL still 4)
        // does nothing, and each tap after that sends its own request.
        bottomSubmitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selSatisfiedLL < 4) {
                    getWorkerPublishHttp();
                }
            }
        });
    }

    /**
     * Builds the request body from the current on-screen selections and posts it. The level branch
     * is chosen from the row layouts' selected flags, which setSatisfiedType keeps in step with
     * selSatisfiedLL.
     */
    private void getWorkerPublishHttp() {
        String socre = "";
        String very = "";
        String label = "";

        // Only the left level sets score, to "5"; the center and right branches leave it as the
        // empty string, so "" is sent for them.
        if (satisfiedLeftLL.isSelected()) {
            socre = "5";
            very = "非常满意";
            // Tags are joined with commas in a fixed order (top-center, top-left, top-right,
            // bottom-left), whatever order they were tapped in. Each step writes the bare tag if
            // label is still empty, appends ",tag" if the chip is selected and label is not empty,
            // and otherwise keeps label. Example: with top-left and bottom-left selected, step one
            // gives "", step two "服务顺利", step three keeps it and step four gives "服务顺利,沟通良好". With
            // no chip selected, label stays empty.
            label = contentTopCenterTV.isSelected() ? "态度良好" : "";
            label = (label.length() == 0 && contentTopLeftTV.isSelected()) ? "服务顺利" : contentTopLeftTV.isSelected() ? label + ",服务顺利" : label;
            label = (label.length() == 0 && contentTopRightTV.isSelected()) ? "礼貌亲切" : contentTopRightTV.isSelected() ? label + ",礼貌亲切" : label;
            label = (label.length() == 0 && contentBottomLeftTV.isSelected()) ? "沟通良好" : contentBottomLeftTV.isSelected() ? label + ",沟通良好" : label;
        } else if (satisfiedCenterLL.isSelected()) {

            very = "满意";
            label = contentTopCenterTV.isSelected() ? "态度良好" : "";
            label = (label.length() == 0 && contentTopLeftTV.isSelected()) ? "服务顺利" : contentTopLeftTV.isSelected() ? label + ",服务顺利" : label;
            label = (label.length() == 0 && contentTopRightTV.isSelected()) ? "礼貌亲切" : contentTopRightTV.isSelected() ? label + ",礼貌亲切" : label;
            label = (label.length() == 0 && contentBottomLeftTV.isSelected()) ? "沟通良好" : contentBottomLeftTV.isSelected() ? label + ",沟通良好" : label;
        } else {

            // Reached when neither the left nor the center row is selected, which after
            // setSatisfiedType(2) means the right row. The tag words here match the negative set
            // that setSatisfiedType(2) writes onto the chips.
            very = "不满意";
            label = contentTopCenterTV.isSelected() ? "态度恶劣" : "";
            label = (label.length() == 0 && contentTopLeftTV.isSelected()) ? "服务不顺" : contentTopLeftTV.isSelected() ? label + ",服务不顺" : label;
            label = (label.length() == 0 && contentTopRightTV.isSelected()) ? "要求离谱" : contentTopRightTV.isSelected() ? label + ",要求离谱" : label;
            label = (label.length() == 0 && contentBottomLeftTV.isSelected()) ? "沟通不畅" : contentBottomLeftTV.isSelected() ? label + ",沟通不畅" : label;
        }

        HashMap paramsMap = new HashMap<>();
        // workerId and creator both carry the inherited token, and name carries the inherited
        // nickname. orderid is the order's id and pid its uid, and score and label may be empty
        // strings.
        paramsMap.put("workerId", token);
        paramsMap.put("creator", token);
        paramsMap.put("name", nickname);
        paramsMap.put("orderid", orderBean.getId());
        paramsMap.put("pid", orderBean.getUid());
        paramsMap.put("score", socre);
        paramsMap.put("very", very);
        paramsMap.put("label", label);
        LogUtil.msg("ContentValues", "success paramsMap = " + paramsMap.toString());
        String getUserInfoUrl = "https://api.cleaning.example/hgjzapp/hgjz/evaluate/worker/publish";
        YHttp.create().post(getUserInfoUrl, paramsMap, new YHttpListener() {
            @Override
            public void success(byte[] bytes, String s) throws Exception {
                LogUtil.msg("ContentValues", "success url = " + getUserInfoUrl + " value = " + s);
                Gson gson = new Gson();
                // The response body is parsed as BaseHttpBean, and only its code and msg are read.
                BaseHttpBean tempUserBaseBean = gson.fromJson(s, BaseHttpBean.class);
                // Success means the string "200" in code. On success a fixed toast is shown,
                // otherwise the server's msg. In both cases the screen closes 2000 ms later, so
                // the toast is visible before finish runs.
                if ("200".equals(tempUserBaseBean.getCode())) {
                    showCenterPureTextToast("评价成功");
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2000);
                } else {
                    showCenterPureTextToast(tempUserBaseBean.getMsg());
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            }

            @Override
            public void fail(String s) {
            }
        });
    }

    // 《---------------------------------------- 点击事件 ------------------------------------------》

    /*
     * 点击事件
     */
    public void evaluationServicesTVClick(View view) {
        // Routes taps by view id. The three rating rows map to types 0, 1 and 2 for
        // setSatisfiedType, and the four chips map to 0 top-center, 1 top-left, 2 top-right and 3
        // bottom-left for setSatisfiedContentType. These indices must match the branches in both
        // setters and in the label order of getWorkerPublishHttp.
        switch (view.getId()) {
            case R.id.dd_evaluation_services_satisfied_left_ll:

                setSatisfiedType(0);
                break;
            case R.id.dd_evaluation_services_satisfied_center_ll:

                setSatisfiedType(1);
                break;
            case R.id.dd_evaluation_services_satisfied_right_ll:

                setSatisfiedType(2);
                break;
            // The submit id only logs here; the request itself is sent by the listener attached in
            // onCreate.
            case R.id.dd_evaluation_services_submit_tv:
                LogUtil.msg("ContentValues", "p8");
                break;
            case R.id.dd_evaluation_services_content_bottomleft_tv:

                setSatisfiedContentType(3);
                break;
            case R.id.dd_evaluation_services_content_topcenter_tv:

                setSatisfiedContentType(0);
                break;
            case R.id.dd_evaluation_services_content_topleft_tv:

                setSatisfiedContentType(1);
                break;
            case R.id.dd_evaluation_services_content_topright_tv:

                setSatisfiedContentType(2);
                break;
            default:
                LogUtil.msg("ContentValues", "default");
        }
    }

    /*
     * 普通可选择TextView的选择和未选择时的UI修改
     */
    void setSatisfiedContentUI(TextView selectTextView, int color, int background) {
        // Applies one chip's look: grey 0xFF979899 with the plain drawable for unselected, orange
        // 0xFFFF6A18 with the _sel drawable for selected. It changes only appearance, so callers
        // set the selected flag separately.
        selectTextView.setTextColor(color);

        selectTextView.setBackground(getDrawable(background));
    }

    /*
     * 设置 满意度 选择状态相关设置
     */
    void setSatisfiedType(int type) {

        // The first level pick turns the submit button to its active background and white text,
        // and every later pick repeats this.
        bottomSubmitTV.setBackground(getDrawable(R.drawable.dd_details_bottom_text_radius));
        bottomSubmitTV.setTextColor(0xFFFFFFFF);
        // 初始化为选择中（红色）的type值
        selSatisfiedLL = type;
        // 初始化设置ImageView和TextView都为未选择状态（淡灰色）
        satisfiedLeftIV.setImageResource(R.mipmap.dd_feichangmanyi_nor);
        satisfiedLeftTV.setTextColor(0xFF989898);
        satisfiedCenterIV.setImageResource(R.mipmap.dd_manyi_nor);
        satisfiedCenterTV.setTextColor(0xFF989898);
        satisfiedRightIV.setImageResource(R.mipmap.dd_bumanyi_nor);
        satisfiedRightTV.setTextColor(0xFF989898);
        // 初始化设置按钮选中状态为未选择。另外调用setSatisfiedContentUI()方法,设置TextView的未选择UI效果（淡灰色显示）
        setSatisfiedContentUI(contentTopCenterTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
        setSatisfiedContentUI(contentTopLeftTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
        setSatisfiedContentUI(contentTopRightTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
        setSatisfiedContentUI(contentBottomLeftTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
        // Chip selections are cleared on every level change because the chip texts switch between
        // the positive and negative word sets below. A tag chosen under one level is therefore
        // never sent under another.
        contentTopCenterTV.setSelected(false);
        contentTopLeftTV.setSelected(false);
        contentTopRightTV.setSelected(false);
        contentBottomLeftTV.setSelected(false);

        // Only the chosen row gets the orange icon and text and the selected flag. A type outside
        // 0–2 leaves every row grey but keeps the rows' previous selected flags, while
        // selSatisfiedLL still stores it.
        if (type == 0) {
            satisfiedLeftIV.setImageResource(R.mipmap.dd_feichangmanyi_sel);
            satisfiedLeftTV.setTextColor(0xFFFF6A18);
            satisfiedLeftLL.setSelected(true);
            satisfiedCenterLL.setSelected(false);
            satisfiedRightLL.setSelected(false);
            contentTopCenterTV.setText("态度良好");
            contentTopLeftTV.setText("服务顺利");
            contentTopRightTV.setText("礼貌亲切");
            contentBottomLeftTV.setText("沟通良好");
        } else if (type == 1) {
            satisfiedCenterIV.setImageResource(R.mipmap.dd_manyi_sel);
            satisfiedCenterTV.setTextColor(0xFFFF6A18);
            satisfiedLeftLL.setSelected(false);
            satisfiedCenterLL.setSelected(true);
            satisfiedRightLL.setSelected(false);
            contentTopCenterTV.setText("态度良好");
            contentTopLeftTV.setText("服务顺利");
            contentTopRightTV.setText("礼貌亲切");
            contentBottomLeftTV.setText("沟通良好");
        } else if (type == 2) {
            satisfiedRightIV.setImageResource(R.mipmap.dd_bumanyi_sel);
            satisfiedRightTV.setTextColor(0xFFFF6A18);
            satisfiedLeftLL.setSelected(false);
            satisfiedCenterLL.setSelected(false);
            satisfiedRightLL.setSelected(true);
            contentTopCenterTV.setText("态度恶劣");
            contentTopLeftTV.setText("服务不顺");
            contentTopRightTV.setText("要求离谱");
            contentBottomLeftTV.setText("沟通不畅");
        }
    }

    /*
     * 设置 满意度 内容TextView相关设置
     */
    void setSatisfiedContentType(int type) {
        // Chip taps are ignored until a level has been picked, since selSatisfiedLL only drops
        // below 4 inside setSatisfiedType.
        if(selSatisfiedLL < 4) {
            // Each branch toggles one chip between its two looks. The view's selected flag is both
            // the UI state and what getWorkerPublishHttp reads when building label, and a type
            // other than 0–3 changes nothing.
            if (type == 0) {
                if (contentTopCenterTV.isSelected()) {
                    setSatisfiedContentUI(contentTopCenterTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
                    contentTopCenterTV.setSelected(false);
                } else {
                    setSatisfiedContentUI(contentTopCenterTV, 0xFFFF6A18, R.drawable.dd_evaluation_services_content_sel_radius);
                    contentTopCenterTV.setSelected(true);
                }
            } else if (type == 1) {
                if (contentTopLeftTV.isSelected()) {
                    setSatisfiedContentUI(contentTopLeftTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
                    contentTopLeftTV.setSelected(false);
                } else {
                    setSatisfiedContentUI(contentTopLeftTV, 0xFFFF6A18, R.drawable.dd_evaluation_services_content_sel_radius);
                    contentTopLeftTV.setSelected(true);
                }
            } else if (type == 2) {
                if (contentTopRightTV.isSelected()) {
                    setSatisfiedContentUI(contentTopRightTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
                    contentTopRightTV.setSelected(false);
                } else {
                    setSatisfiedContentUI(contentTopRightTV, 0xFFFF6A18, R.drawable.dd_evaluation_services_content_sel_radius);
                    contentTopRightTV.setSelected(true);
                }
            } else if (type == 3) {
                if (contentBottomLeftTV.isSelected()) {
                    setSatisfiedContentUI(contentBottomLeftTV, 0xFF979899, R.drawable.dd_evaluation_services_content_radius);
                    contentBottomLeftTV.setSelected(false);
                } else {
                    setSatisfiedContentUI(contentBottomLeftTV, 0xFFFF6A18, R.drawable.dd_evaluation_services_content_sel_radius);
                    contentBottomLeftTV.setSelected(true);
                }
            }
        }
    }
}
