/*
 * Shows a worker's certification steps (authenticate, train, buy tools, follow, take orders) and
 * enables each step's button according to progress flags kept in shared preferences and refreshed
 * from a server call. onCreate binds the views, places the nav bar below the status bar and wires
 * the click handlers. onResume then paints the buttons from the cached flags. Unless all three
 * progress flags are "1", it fetches progress, stores the flags and repaints. Some buttons return
 * a target index to the caller through setResult with code 1212 and then finish. The follow button
 * registers on EventBus before opening a mini program so that onResp can receive the reply, and
 * onResume unregisters it.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MallRootActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.List;

import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificationStepsActivity extends BaseActivity {

    @BindView(R.id.sy_certification_steps_to_authenticate_tv)
    TextView toAuthenticateTV;
    @BindView(R.id.sy_certification_steps_to_training_tv)
    TextView toTrainingTV;
    @BindView(R.id.sy_certification_steps_to_shopping_tv)
    TextView toShoppingTV;
    @BindView(R.id.sy_certification_steps_to_follow_textview)
    TextView toFollowTV;
    @BindView(R.id.sy_certification_steps_to_receiving_orders_tv)
    TextView toReceivingOrdersTV;
    @BindView(R.id.sy_certification_steps_nav_back)
    ImageView backIV;
    @BindView(R.id.sy_certification_steps_nav_relative_layout)
    RelativeLayout mRelativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_steps);
        ButterKnife.bind(this);
        setStatusBarColor(this, Color.WHITE, true, true);
        getTheDataReturnedAfterLogin();
        int statusBarHeight = getStatusBarHeight(this);
        //导航栏
        RelativeLayout.LayoutParams mRelativeLayoutParams = new RelativeLayout.LayoutParams(
                HNUtils.getScreenWidth(CertificationStepsActivity.this),
                HNUtils.dp2px(CertificationStepsActivity.this, 48.0F));
        // The bar takes the full screen width and is 48 dp tall, pinned to the parent's left, top
        // and right edges.
        mRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (statusBarHeight > 48) {
            mRelativeLayoutParams.setMargins(0, HNUtils.dp2px(CertificationStepsActivity.this, 40.0F), HNUtils.dp2px(this, 0.0F), HNUtils.dp2px(this, 0.0F));
        } else {
            mRelativeLayoutParams.setMargins(0, HNUtils.dp2px(CertificationStepsActivity.this, 20.0F), HNUtils.dp2px(this, 0.0F), HNUtils.dp2px(this, 0.0F));
        }
        // Top margin is the status bar height converted to dp, plus 25 dp, converted back to px,
        // with a 15 dp left margin. For example, a 24 dp status bar gives a 49 dp top margin.
        mRelativeLayoutParams.setMargins(HNUtils.dp2px(CertificationStepsActivity.this, 15.0F), (HNUtils.dp2px(CertificationStepsActivity.this, (HNUtils.px2dp(CertificationStepsActivity.this, HNUtils.getStatusHeight(CertificationStepsActivity.this))+25))), 0, 0);

        mRelativeLayout.setLayoutParams(mRelativeLayoutParams);
        certificationStepsTextViewClick();
    }

    /**
     * Buttons that initBtns has disabled do not deliver clicks. The step order is therefore
     * enforced only by which buttons are enabled, not by checks inside these listeners.
     */
    private void certificationStepsTextViewClick() {
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //去认证
        toAuthenticateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent authenticateIntent = new Intent(CertificationStepsActivity.this, ChooseAuthenticationMethodActivity.class);
                startActivity(authenticateIntent);
            }
        });
        //去培训
        toTrainingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No activity is started here. The caller reads DisplayToSpecifiedController from
                // the result: 2 for training here, 0 for taking orders below, both under result
                // code 1212.
                Intent mIntent = new Intent();
                mIntent.putExtra("DisplayToSpecifiedController", 2);
                setResult(1212, mIntent);
                CertificationStepsActivity.this.finish();
            }
        });
        //去采购
        toShoppingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the mall and finishes this screen, so returning from the mall skips this
                // screen and no result is set.
                Intent intent = new Intent(CertificationStepsActivity.this, MallRootActivity.class);
                startActivity(intent);
                finish();
            }
        });
        //去关注
        toFollowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWxAppInstalledAndSupported(CertificationStepsActivity.this)) {
                    // A new API object is created on every tap, with the same app id that
                    // isWxAppInstalledAndSupported uses.
                    IWXAPI api = WXAPIFactory.createWXAPI(CertificationStepsActivity.this, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                    req1.userName = "YOUR_MINI_PROGRAM_ID";
                    req1.path = "pageA/user/publics";
                    req1.miniprogramType = 0;
                    // WeChat's reply comes back through WXEntryActivity to onResp, while this screen waits behind WeChat.
                    if (!EventBus.getDefault().isRegistered(CertificationStepsActivity.this)) EventBus.getDefault().register(CertificationStepsActivity.this);
                    // Registration comes before sendReq so that an early reply is not missed. The
                    // isRegistered check keeps repeated taps from registering twice, which
                    // EventBus rejects with an exception.
                    api.sendReq(req1);
                } else {
                    showCenterPureTextToast("请安装微信后再来关注公众号");
                }
            }
        });
        //去接单
        toReceivingOrdersTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("DisplayToSpecifiedController", 0);
                setResult(1212, intent);
                finish();
            }
        });
    }

    /**
     * Called on the main thread for any BaseResp posted while this screen is registered. Only the
     * launch reply is handled, and it only writes a log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResp(BaseResp resp) {
        // 19: response to launching a mini program
        if (resp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = HNUtils.getNullToString(launchMiniProResp.extMsg);
            // The reply counts as a success only when the extra message, after getNullToString, is
            // non-empty.
            if (extraData.length() > 0) {
                LogUtil.msg("ContentValues", "回调成功 ");
            } else {
                LogUtil.msg("ContentValues", "回调失败 ");
            }
        }
    }

    /**
     * Returns true when the SDK reports the app installed with a supported API level at or above
     * the threshold. Otherwise it scans installed packages for com.tencent.mm, so an installed app
     * below that API level still returns true. It returns false only when neither check finds the
     * app.
     */
    public static boolean isWxAppInstalledAndSupported(Context ctx) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
        boolean sIsWXAppInstalledAndSupported = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= 570425345;
        if (!sIsWXAppInstalledAndSupported) {
            PackageManager packageManager = ctx.getPackageManager();
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    String pkName = packageInfos.get(i).packageName;
                    if (pkName.equals("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in front: WeChat has answered (WXEntryActivity opens over this screen) or won't.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Buttons are first painted from cached flags so the screen is usable before the network
        // answers. Without SP_Authenticate equal to "1", only authentication is open. With it, all
        // first three steps are open.
        if (!"1".equals(SharePreferenceUtil.getString(CertificationStepsActivity.this, "SP_Authenticate", ""))) {
            initBtns(toAuthenticateTV, 1);
            initBtns(toTrainingTV, 0);
            initBtns(toShoppingTV, 0);
        } else {
            initBtns(toAuthenticateTV, 1);
            initBtns(toTrainingTV, 1);
            initBtns(toShoppingTV, 1);
        }
        String workerMsg = SharePreferenceUtil.getString(CertificationStepsActivity.this, "CertProgress_workerMsg", "");
        String train = SharePreferenceUtil.getString(CertificationStepsActivity.this, "CertProgress_train", "");
        String toolBuy = SharePreferenceUtil.getString(CertificationStepsActivity.this, "CertProgress_toolBuy", "");
        // Taking orders opens only when all three cached flags are "1". Otherwise it is disabled
        // and the server is asked again, and a successful answer repaints the buttons. Once all
        // three flags are cached as "1", no request is made on resume.
        if ("1".equals(workerMsg) && "1".equals(train) && "1".equals(toolBuy)) {
            initBtns(toReceivingOrdersTV, 1);
        } else {
            initBtns(toReceivingOrdersTV, 0);
            getCertProgressFunc();
        }
        // Lets content draw under a transparent status bar, which is why onCreate offsets the nav
        // bar by the status bar height. On KitKat the translucent status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0x00000000);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private void getCertProgressFunc() {
        // The value sent as workerId is the inherited token field.
        String url = "https://api.example/hgjzapp/hgjz/worker/certProgress?workerId=" + token;
        YHttp.create().get(url, new YHttpListener() {

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                BaseHttpBean baseBean = new Gson().fromJson(value, BaseHttpBean.class);
                // Only code "200" is handled as progress. Any other code, and a network failure,
                // stores "0" for all three flags, so the next resume asks again and taking orders
                // stays disabled.
                if ("200".equals(baseBean.getCode())) {
                    JSONObject objectData = new JSONObject(value).getJSONObject("data");
                    // getString throws if a key is absent. That ends this callback before any flag
                    // is stored, and the buttons keep their onResume state.
                    String workerMsg = HNUtils.getNullToString(objectData.getString("workerMsg"));
                    String train = HNUtils.getNullToString(objectData.getString("train"));
                    String toolBuy = HNUtils.getNullToString(objectData.getString("toolBuy"));
                    SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_workerMsg", workerMsg);
                    SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_train", train);
                    SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_toolBuy", toolBuy);
                    // workerMsg "1" means authentication is done: its button is disabled with a
                    // done label, and training and buying open. Otherwise only authentication is
                    // open. The train and toolBuy checks run afterwards, so a finished step ends
                    // up disabled even though this branch just enabled it. For example, workerMsg
                    // 1, train 1 and toolBuy 0 leave only buying enabled, with taking orders still
                    // disabled.
                    if ("1".equals(workerMsg)) {
                        toAuthenticateTV.setText("已认证");
                        initBtns(toAuthenticateTV, 0);
                        initBtns(toTrainingTV, 1);
                        initBtns(toShoppingTV, 1);
                    } else {
                        initBtns(toAuthenticateTV, 1);
                        initBtns(toTrainingTV, 0);
                        initBtns(toShoppingTV, 0);
                    }
                    if ("1".equals(train)) {
                        toTrainingTV.setText("已培训");
                        initBtns(toTrainingTV, 0);
                    }
                    if ("1".equals(toolBuy)) {
                        toShoppingTV.setText("已购买");
                        initBtns(toShoppingTV, 0);
                    }
                    // This callback only ever enables taking orders. onResume has already disabled
                    // it before starting the request.
                    if ("1".equals(workerMsg) && "1".equals(train) && "1".equals(toolBuy)) {
                        initBtns(toReceivingOrdersTV, 1);
                    }
                } else {
                    SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_workerMsg", "0");
                    SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_train", "0");
                    SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_toolBuy", "0");
                }
            }

            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value);
                SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_workerMsg", "0");
                SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_train", "0");
                SharePreferenceUtil.setValue(CertificationStepsActivity.this, "CertProgress_toolBuy", "0");
            }
        });
    }

    /**
     * Status 1 enables the button with a filled background and white text. Any other value
     * disables it with an outline background. The order button uses its own pair of backgrounds.
     * The text colour on disable is set only from API 26, because Color.argb with float arguments
     * exists only from that level.
     */
    private void initBtns(TextView view, int status) {
        if (status == 1) {
            if (view == toReceivingOrdersTV) {
                view.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
            } else {
                view.setBackgroundResource(R.drawable.px_bjpx_learn_now_radius);
            }
            view.setTextColor(Color.WHITE);
            view.setEnabled(true);
        } else {
            if (view == toReceivingOrdersTV) {
                view.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            } else {
                view.setBackgroundResource(R.drawable.px_bjpx_learn_now_clear_radius);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                view.setTextColor(Color.argb(1f, 1f, 1f, 1f));
            }
            view.setEnabled(false);
        }
    }
}
