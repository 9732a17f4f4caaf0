/*
 * Builds the worker's profile tab. It inflates one layout and wires each row or icon to open
 * another screen. On every resume it refreshes the avatar, name, wallet, completed-order count,
 * points, check-in state, certification progress and the list of order-type labels from the
 * backend. Each network reply arrives in a YHttp listener that writes straight into the views and
 * into certProgressCode, certProgressWorkerMsg and packageNameArray, which later click handlers
 * read. WeChat binding is a chain: toWxLogin sends an auth request, the code returns as an
 * EventBus WeiXin event, getAccessToken trades it for an openid, and getWeiXinUserInfo links that
 * openid to the logged-in worker.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MeBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.CertificationStepsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.DevelopOrdersActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.DevelopingAuntieActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MessageNotificationActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyAddressActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyOrderQuantityActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyPointsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyQRCodeActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MyWalletActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.PersonalInformationActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.SettingActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.UserAllAgreementsActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MallRootActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MyOrdersActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.PopWin;
import com.jaldaria.hzjjcleaningandroidapp.wxapi.WeiXin;
import com.jaldaria.hzjjcleaningandroidapp.wxapi.WeiXinToken;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Create instances through newInstance so the title argument is set. Every request method reads
 * the logged-in worker from SharePreferenceUtil under SP_UserInfo, and a null bean there means no
 * one is logged in.
 */
public class FragmentMe extends Fragment {
    public static final String TAG = "ContentValues FragmentMe";
    /**
     * Argument key written by newInstance and read back into mTitle by onCreateView.
     */
    public static final String BUNDLE_TITLE = "title";
    /**
     * Root view inflated in onCreateView, kept so the check-in popup can be anchored to it.
     */
    View view;

    //  此方法在碎片第一次和activity 建立关联的时候被调用
    @Override
    public void onAttach(Context context) {
        // The cast below throws ClassCastException unless the host activity implements MyListener,
        // so any activity hosting this fragment must implement it; onActivityResult forwards the
        // points screen's result through it.
        super.onAttach(context);
        //  初始化myListener
        myListener = (MyListener) getActivity();
    }

    // 交流界面回调指定界面
    public interface MyListener {
        // 声明一个方法sendValue让Activity去实现
        // 并且把需要传递的值传递给Activity
        void sendValue(int value);
    }

    // 创建引用
    private FragmentMe.MyListener myListener;

    /**
     * Keeps this value only when the fragment has no arguments; with arguments but no title key,
     * Bundle.getString makes it null.
     */
    private String mTitle = "DefaultValue";
    public CustomDialog myLoadingCustomDialog;
    public int ycAppleSettingBackgroundGray = 0xFF19BBF7;
    private TextView walletTV, completeQuantityTV, pointsTV, pointCheckInText;

    private RoundedImageView userIconIV;
    private TextView userNameTV;
    /**
     * Holds the sync-success dialog from its creation in getWeiXinUserInfo until mHandler
     * dismisses it.
     */
    private AlertDialog myAlertDialog;
    /**
     * Created in onCreateView; toWxLogin uses it to check for the WeChat client and send the auth
     * request.
     */
    private IWXAPI iwxapi;
    /**
     * Kept in a field so the delayed runnable in getSignEveryDayFunc can dismiss the popup it
     * showed.
     */
    PopWin popWin;
    /**
     * Code of the last certification-progress reply; together with certProgressWorkerMsg it
     * decides whether the shopping cart opens the mall.
     */
    private String certProgressCode = "";
    /**
     * Set only on a 200 reply, so it can keep an older value; the cart check still fails then,
     * because certProgressCode has already taken the non-200 code.
     */
    private String certProgressWorkerMsg = "";
    /**
     * Order-type labels passed to three screens as an intent extra. Empty until
     * getGetPriceNameListFunc succeeds; after that it starts with the all-orders entry.
     */
    private List<String> packageNameArray = new ArrayList<>();
    /**
     * Acts only on message what 0, which getWeiXinUserInfo sends about 2000 ms after showing the
     * success dialog; the dialog is then dismissed and the field cleared.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.msg(TAG, " ---myAlertDialog---- dismiss == " + msg.what);
            if (msg.what == 0) {
                LogUtil.msg(TAG, " ---myAlertDialog---- dismiss");
                myAlertDialog.dismiss();
                myAlertDialog = null;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Reads the title stored by newInstance; a fragment created without arguments keeps the
        // default.
        Bundle bundle = getArguments();
        if (bundle != null)
            this.mTitle = bundle.getString(BUNDLE_TITLE);

        // Inflated with no parent; the fragment manager attaches the returned view to its
        // container.
        view = View.inflate(getContext(), R.layout.fragment_me, null);

        // Registers the WeChat API object with the app id before any auth request can be sent from
        // the bind row.
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        // The label depends on whether a past successful sync saved an openid. It is set only
        // here, so after a new binding it changes the next time the view is created.
        TextView wdBindwxTv = (TextView) view.findViewById(R.id.wd_bindwx_tv);
        //  微信绑定
        if (SharePreferenceUtil.getString(getContext(), "WX_OPENID", "").length() > 0) {
            wdBindwxTv.setText("已绑定");
        } else {
            wdBindwxTv.setText("可同步微信小程序数据");
        }
        // onCreateView runs again when the view is rebuilt for the same fragment instance, and
        // EventBus throws if a subscriber registers twice. This guard prevents that, and the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ConstraintLayout wdBindwxCl = (ConstraintLayout) view.findViewById(R.id.wd_bindwx_cl);
        wdBindwxCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.msg(TAG, "绑定wx");
                // HNUtils.isFastDoubleClick makes a rapid second tap return early instead of
                // starting a second auth request. Every click handler below uses the same guard.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                toWxLogin();
            }
        });


        // 背景
        ConstraintLayout wdBgConstraintlayout = (ConstraintLayout) view.findViewById(R.id.wd_bg_constraintlayout);
        ImageView wdSettingImageView = (ImageView) view.findViewById(R.id.wd_setting_imageview);
        ImageView wdShoppingCartImageView = (ImageView) view.findViewById(R.id.wd_shopping_cart_imageview);
        ImageView wdMsgImageView = (ImageView) view.findViewById(R.id.wd_msg_imageview);

        getStatusBarHeight(getContext());
        // The three top icons get fixed 32 by 30 dp sizes set in code. Settings is pinned to the
        // header's top-left and message to its right edge. The cart sits left of the message icon,
        // and both right-hand icons are centred vertically on the settings icon.
        ConstraintLayout.LayoutParams wdSettingImageViewLalp = new ConstraintLayout.LayoutParams(HNUtils.dp2px(getContext(), 32), HNUtils.dp2px(getContext(), 30));
        wdSettingImageViewLalp.leftToLeft = wdBgConstraintlayout.getId();
        wdSettingImageViewLalp.topToTop = wdBgConstraintlayout.getId();

        ConstraintLayout.LayoutParams wdMsgImageViewLalp = new ConstraintLayout.LayoutParams(HNUtils.dp2px(getContext(), 32), HNUtils.dp2px(getContext(), 30));
        wdMsgImageViewLalp.rightToRight = wdBgConstraintlayout.getId();
        wdMsgImageViewLalp.topToTop = wdSettingImageView.getId();
        wdMsgImageViewLalp.bottomToBottom = wdSettingImageView.getId();

        ConstraintLayout.LayoutParams wdShoppingCartImageViewLalp = new ConstraintLayout.LayoutParams(HNUtils.dp2px(getContext(), 32), HNUtils.dp2px(getContext(), 30));
        wdShoppingCartImageViewLalp.rightToLeft = wdMsgImageView.getId();
        wdShoppingCartImageViewLalp.topToTop = wdSettingImageView.getId();
        wdShoppingCartImageViewLalp.bottomToBottom = wdSettingImageView.getId();

        // The status bar height is converted to dp and added to the 25 dp top margin so the icons
        // sit below the status bar. For example, a bar that px2dp reports as 24 dp gives a top
        // margin of dp2px(49).
        int statusHeight = HNUtils.getStatusHeight(getContext());
        int transformStatusHeightFactor = HNUtils.px2dp(getContext(), statusHeight);
        wdSettingImageViewLalp.leftMargin = HNUtils.dp2px(getContext(), 23);
        wdSettingImageViewLalp.topMargin = HNUtils.dp2px(getContext(), 25 + transformStatusHeightFactor);
        wdMsgImageViewLalp.rightMargin = HNUtils.dp2px(getContext(), 23);
        // This right margin is measured from the message icon's left edge, because the cart's
        // rightToLeft constraint targets that icon.
        wdShoppingCartImageViewLalp.rightMargin = HNUtils.dp2px(getContext(), 26);
        // The built params take effect only once set on each view; their constraints refer to ids
        // of views in the same layout.
        wdSettingImageView.setLayoutParams(wdSettingImageViewLalp);
        wdMsgImageView.setLayoutParams(wdMsgImageViewLalp);
        wdShoppingCartImageView.setLayoutParams(wdShoppingCartImageViewLalp);


        //头像
        userIconIV = (RoundedImageView) view.findViewById(R.id.wd_usericon_imageview);
        //姓名
        userNameTV = (TextView) view.findViewById(R.id.wd_username_textview);
        //钱包金额
        walletTV = (TextView) view.findViewById(R.id.wd_wallet_balance_textview);
        //完成单量
        completeQuantityTV = (TextView) view.findViewById(R.id.wd_single_quantity_balance_textview);
        //积分
        pointsTV = (TextView) view.findViewById(R.id.wd_integral_balance_textview);
        // Its text shows the check-in state and is set by both getCheckIfSignFunc and
        // getSignEveryDayFunc.
        pointCheckInText = (TextView) view.findViewById(R.id.wd_point_check_in_tv);
        ConstraintLayout pointsCl = (ConstraintLayout) view.findViewById(R.id.wd_point_check_in_cl);
        // Tapping the row always sends the daily check-in; the server reply decides the outcome,
        // not the label's current text.
        pointsCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                //  每日签到
                getSignEveryDayFunc();
            }
        });

            //设置 联系我们
            ImageView wdSettingCl = (ImageView) view.findViewById(R.id.wd_setting_imageview);
            // Looked up by the same id as wdSettingImageView above, so this listener is attached
            // to that repositioned icon.
            wdSettingCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), SettingActivity.class);
                    startActivity(myIntent);
                }
            });

            // 商城购物车
            ImageView wdShoppingCartCl = (ImageView) view.findViewById(R.id.wd_shopping_cart_imageview);
            // The cart opens the mall only when the last certification reply had code 200 and
            // workerMsg 1. Otherwise a toast asks the worker to certify, and the certification
            // steps open after a delay.
            wdShoppingCartCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    if ("200".equals(certProgressCode) && "1".equals(certProgressWorkerMsg)) {
                        Intent myIntent = new Intent(getActivity(), MallRootActivity.class);
                        startActivity(myIntent);
                    } else {
                        // This toast also starts countDownTimer inside showCenterPureTextToast.
                        showCenterPureTextToast("请认证后再来购买物料！");
                        //延迟Handler
                        final Handler handler = new Handler();
                        // The 2000 ms delay lets the toast be read before the certification screen
                        // replaces this one.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The worker may have left the screen meanwhile.
                                if (!isAdded()) return;
                                Intent myIntent = new Intent(getActivity(), CertificationStepsActivity.class);
                                startActivity(myIntent);
                            }
                        }, 2000);
                    }

                }
            });

            //  消息通知
            ImageView wdMsgCl = (ImageView) view.findViewById(R.id.wd_msg_imageview);
            wdMsgCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), MessageNotificationActivity.class);
                    startActivity(myIntent);
                }
            });
            //  编辑个人信息
            TextView wdEditPersonalInformationTV = (TextView) view.findViewById(R.id.wd_edit_personal_information_textview);
            wdEditPersonalInformationTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }

                    Intent myIntent = new Intent(getActivity(), PersonalInformationActivity.class);
                    // The receiving screen reads PI_vcType; this entry always passes the string 0.
                    myIntent.putExtra("PI_vcType", "0");
                    startActivity(myIntent);
                }
            });
            //  钱包余额
            ConstraintLayout wdWalletCl = (ConstraintLayout) view.findViewById(R.id.wd_wallet_cl);
            // The wallet, order-count and develop-orders rows all pass the current
            // packageNameArray under PI_packageNameArray.
            wdWalletCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), MyWalletActivity.class);
                    // The cast holds because the initial value and the list rebuilt by
                    // getGetPriceNameListFunc are both ArrayList. A tap before that reply arrives
                    // passes an empty list.
                    myIntent.putExtra("PI_packageNameArray", (Serializable) packageNameArray);
                    startActivity(myIntent);
                }
            });
            //  服务数量
            ConstraintLayout wdMyOrderQuantityCl = (ConstraintLayout) view.findViewById(R.id.wd_my_order_quantity_cl);
            wdMyOrderQuantityCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    //  服务数量
                    Intent myIntent = new Intent(getActivity(), MyOrderQuantityActivity.class);
                    // The list is captured when the row is tapped, so a label reply that arrives
                    // later does not reach a screen that has already started.
                    myIntent.putExtra("PI_packageNameArray", (Serializable) packageNameArray);
                    startActivity(myIntent);
                }
            });
            //  积分
            ConstraintLayout wdIntegralCl = (ConstraintLayout) view.findViewById(R.id.wd_points_cl);
            wdIntegralCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), MyPointsActivity.class);
                    // Request code 12 is the value onActivityResult checks before forwarding the
                    // points screen's choice to the host activity.
                    startActivityForResult(myIntent, 12);
                }
            });
            //  我的二维码
            ConstraintLayout wdEwmCodeCl = (ConstraintLayout) view.findViewById(R.id.wd_ewm_code_cl);
            wdEwmCodeCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), MyQRCodeActivity.class);
                    startActivity(myIntent);
                }
            });
            //  发展阿姨
            ConstraintLayout wdDevelopingAuntieCl = (ConstraintLayout) view.findViewById(R.id.wd_developing_auntie_cl);
            wdDevelopingAuntieCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), DevelopingAuntieActivity.class);
                    startActivity(myIntent);
                }
            });
            //  发展订单
            ConstraintLayout wdDevelopOrdersCl = (ConstraintLayout) view.findViewById(R.id.wd_develop_orders_cl);
            wdDevelopOrdersCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), DevelopOrdersActivity.class);
                    myIntent.putExtra("PI_packageNameArray", (Serializable) packageNameArray);
                    startActivity(myIntent);
                }
            });

            //  商城订单
            ConstraintLayout wdMyOrderCl = (ConstraintLayout) view.findViewById(R.id.wd_my_order_cl);
            wdMyOrderCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), MyOrdersActivity.class);
                    startActivity(myIntent);
                }
            });
            //  我的地址
            ConstraintLayout wdAddressCl = (ConstraintLayout) view.findViewById(R.id.wd_address_cl);
            wdAddressCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), MyAddressActivity.class);
                    startActivity(myIntent);
                }
            });
            //  保险规则
            ConstraintLayout wdInsuranceRulesCl = (ConstraintLayout) view.findViewById(R.id.wd_insurance_rules_cl);
            wdInsuranceRulesCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    // XYYSActivity is in this same package, so it needs no import.
                    Intent myIntent = new Intent(getActivity(), XYYSActivity.class);
                    myIntent.putExtra("XYYS", "2");
                    startActivity(myIntent);
                }
            });
            //  用户协议
            ConstraintLayout wdUserAgreementCl = (ConstraintLayout) view.findViewById(R.id.wd_user_agreement_cl);
            wdUserAgreementCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HNUtils.isFastDoubleClick()) {
                        return;
                    }
                    Intent myIntent = new Intent(getActivity(), UserAllAgreementsActivity.class);
                    startActivity(myIntent);
                }
            });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理返回值
        if (requestCode == 12 && data != null && resultCode == 1212) {
            // Only a reply to request 12 that has result code 1212 and non-null data is forwarded.
            // A missing DisplayToSpecifiedController extra sends 0 to the host.
            int message = data.getIntExtra("DisplayToSpecifiedController", 0);
            //  传值回主activity
            myListener.sendValue(message);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Fetches the worker's certification progress and stores its workerMsg, train and toolBuy
     * flags under CertProgress_ keys in preferences. A network failure or a non-200 code writes 0
     * to all three. Returns before any request when no worker is stored.
     */
    public void getCertProgressFunc() {
//        ----获取认证进度-----
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        // 未登录时不查询
        if (hzUserInfoBean == null) {
            return;
        }
        String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/worker/certProgress?workerId=" + hzUserInfoBean.getWorkerId();
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "fail url = " + url + " value = " + value);
                SharePreferenceUtil.setValue(getContext(), "CertProgress_workerMsg", "0");
                SharePreferenceUtil.setValue(getContext(), "CertProgress_train", "0");
                SharePreferenceUtil.setValue(getContext(), "CertProgress_toolBuy", "0");
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success url = " + url + " value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                // Assigned before the code check, so a non-200 reply also closes the mall gate in
                // the cart handler.
                certProgressCode = baseHttpBean.getCode();
                if ("200".equals(baseHttpBean.getCode())) {
                    // The body is parsed a second time with JSONObject to read the three fields by
                    // name. getString throws JSONException when data or a key is absent, which the
                    // listener's success method is declared to allow.
                    JSONObject message = new JSONObject(value);
                    JSONObject dataMessageJSONObject = message.getJSONObject("data");
                    String workerMsg = HNUtils.getNullToString(dataMessageJSONObject.getString("workerMsg"));
                    String train = HNUtils.getNullToString(dataMessageJSONObject.getString("train"));
                    String toolBuy = HNUtils.getNullToString(dataMessageJSONObject.getString("toolBuy"));
                    SharePreferenceUtil.setValue(getContext(), "CertProgress_workerMsg", workerMsg);
                    SharePreferenceUtil.setValue(getContext(), "CertProgress_train", train);
                    SharePreferenceUtil.setValue(getContext(), "CertProgress_toolBuy", toolBuy);
                    certProgressWorkerMsg = workerMsg;

                } else {
                    SharePreferenceUtil.setValue(getContext(), "CertProgress_workerMsg", "0");
                    SharePreferenceUtil.setValue(getContext(), "CertProgress_train", "0");
                    SharePreferenceUtil.setValue(getContext(), "CertProgress_toolBuy", "0");

                }
            }
        });
    }
    //  签到状态查询
    public void getCheckIfSignFunc(HZUserInfoBean hzUserInfoBean) {
//        ----签到状态查询-----
        String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/worker/checkIfSign?workerId=" + hzUserInfoBean.getWorkerId();
        // The caller must pass a non-null bean; onResume calls this only inside its logged-in
        // branch.
        LogUtil.msg(TAG, "url = " + url);
        // A network failure only logs, so the label keeps its current text.
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                JSONObject json = new JSONObject(value);
                JSONObject dataObjectJSONObject = json.getJSONObject("data");

                String signStatus = HNUtils.getNullToString(dataObjectJSONObject.getString("signStatus"));

                // Only a signStatus of 1 shows the signed label; any other value, empty included,
                // shows the sign-in invitation.
                if ("1".equals(signStatus)) {
                    //  设置签到按钮
                    pointCheckInText.setText("已签到");

                } else {
                    pointCheckInText.setText("签到领积分");

                }
            }
        });
    }
    /**
     * Sends the daily check-in for the logged-in worker. On code 200 it reloads the account
     * figures, marks the label signed and shows a points popup for 2000 ms; otherwise it shows the
     * server's message as a toast.
     */
    public void getSignEveryDayFunc() {
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        // 未登录时不签到
        if (hzUserInfoBean == null) {
            return;
        }
//        ----每日签到-----
        String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/worker/signEveryDay?workerId=" + hzUserInfoBean.getWorkerId();
        LogUtil.msg(TAG, "url = " + url);
        // A network failure only logs; the label and figures stay as they were.
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    // Reloaded so pointsTV shows the total after the check-in.
                    getCountPersonalFunc(hzUserInfoBean);
                    //  设置签到按钮
                    pointCheckInText.setText("已签到");

                    // The popup is centred on the fragment's root view, which must already be
                    // attached to a window.
                    popWin = new PopWin(getContext(), "积分+1");
                    popWin.showAtLocation(view, Gravity.CENTER, 0, 0);

                    //2秒后关闭弹窗
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popWin.dismiss();
                        }
                    }, 2000);

                } else {
                    // An empty server message falls back to the generic retry text in
                    // showCenterPureTextToast.
                    showCenterPureTextToast(baseHttpBean.getMsg());

                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this tab, so every figure below is requested again each time
        // rather than cached.
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");

        // Certification progress and order labels are fetched further down whatever the login
        // state; getCertProgressFunc returns early on its own when no worker is stored.
        if (hzUserInfoBean != null) {
            LogUtil.msg(TAG, " Me  workerPic = " + hzUserInfoBean.getWorkerPic());

            // Glide shows the placeholder drawable when the avatar fails to load.
            Glide.with(getContext())
                    .load(hzUserInfoBean.getWorkerPic())
                    .error(R.drawable.app_place_holder)
                    .into(userIconIV);

            // When the worker name is empty after HNUtils.getNullToString, the phone number passed
            // through HNUtils.privacyShowPhone is shown instead.
            userNameTV.setText(HNUtils.getNullToString(hzUserInfoBean.getWorkerName()).length() == 0 ? HNUtils.privacyShowPhone(hzUserInfoBean.getPhone()) : hzUserInfoBean.getWorkerName());

            getCountPersonalFunc(hzUserInfoBean);
            //  签到状态
            getCheckIfSignFunc(hzUserInfoBean);
        } else {
            // Logged out: the three figures are reset to 0 without any request.
            LogUtil.msg(TAG, " Me null workerPic = " );
            walletTV.setText("0");
            completeQuantityTV.setText("0");
            pointsTV.setText("0");
        }
        //  获取认证进度
        getCertProgressFunc();

        //  获取服务数量词条
        getGetPriceNameListFunc();
    }

    //  获取工人账户数据
    private void getCountPersonalFunc(HZUserInfoBean hzUserInfoBean) {
        //        ----获取工人账户数据-----
        String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/SpdBankApi/countPersonal?workerId=" + hzUserInfoBean.getWorkerId();
        // A network failure and any reply code other than 200 both show 0 for all three figures.
        LogUtil.msg(TAG, "url = " + url);
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
                walletTV.setText("0");
                completeQuantityTV.setText("0");
                pointsTV.setText("0");
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    // getData is serialised back to JSON and decoded as MeBean, so whatever
                    // generic structure Gson built for the data field is read with MeBean's field
                    // names.
                    MeBean meBean = gson.fromJson(gson.toJson(baseHttpBean.getData()), MeBean.class);
                    walletTV.setText(meBean.getTotalMoney());
                    completeQuantityTV.setText(meBean.getTotalOrders());
                    pointsTV.setText(meBean.getScore());

                } else {
                    walletTV.setText("0");
                    completeQuantityTV.setText("0");
                    pointsTV.setText("0");
                }
            }
        });

    }

    //  获取服务数量词条
    private void getGetPriceNameListFunc() {
//        ----获取服务数量词条-----
        String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/price/getPriceNameList";
        // No workerId is sent, so this request runs whether or not a worker is logged in.
        LogUtil.msg(TAG, "url = " + url);
        // On failure packageNameArray keeps its previous value, which is empty on first load.
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    String dataStr = gson.toJson(baseHttpBean.getData());
                    // The TypeToken supplies the element type List<String> so Gson can decode the
                    // JSON array of names.
                    packageNameArray = (List<String>) new Gson().fromJson(dataStr, new TypeToken<List<String>>() {
                    }.getType());

                    // Builds a new list with the all-orders entry first, then each server name
                    // mapped to a display name; names matching no rule are kept unchanged. For
                    // example, ["套餐一", "套餐四", "undefined", "x"] becomes ["全部订单", "单次", "年卡", "政企",
                    // "x"], and "0" maps the same way as "套餐一".
                    List<String> modifiedString = new ArrayList<String>();
                    modifiedString.add("全部订单");
                    //  循环packageNameArray对比修改
                    for (int i = 0; i < packageNameArray.toArray().length; i++) {
                        String obj = packageNameArray.get(i);
                        if ("套餐四".equals(obj)) {
                            obj = "年卡";
                        } else if ("套餐三".equals(obj)) {
                            obj = "季卡";
                        } else if ("套餐二".equals(obj)) {
                            obj = "月卡";
                        } else if ("0".equals(obj) || "套餐一".equals(obj)) {
                            obj = "单次";
                        } else if ("undefined".equals(obj)) {
                            obj = "政企";
                        } else if ("活动单".equals(obj)) {
                            obj = "活动单";
                        }
                        modifiedString.add(obj);
                    }
                    // Replaces the raw server list, so the intent extras carry display names with
                    // the all-orders entry at index 0.
                    packageNameArray = modifiedString;
                    LogUtil.msg(TAG, "packageNameArray  = " + packageNameArray);
                }
            }
        });
    }

    /**
     * Looks up the platform dimen status_bar_height and returns its size in pixels. If the lookup
     * returns id 0, getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    // 静态方法，通过此方法传递标题参数并创建当前类的对象
    public static FragmentMe newInstance(String title) {
        // The title goes into the arguments Bundle because arguments survive fragment recreation,
        // which constructor parameters would not.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        FragmentMe fragment = new FragmentMe();
        fragment.setArguments(bundle);
        return fragment;
    }

    // 中央toast-纯文字
    public void showCenterPureTextToast(String string) {
        // Empty text is replaced by a generic retry message; in both cases the 2000 ms
        // countDownTimer is then started.
        if (string.length() == 0) {
            LogUtil.ShowCenterPureTextToast(getContext(), "请求失败，请重试");
        } else {
            LogUtil.ShowCenterPureTextToast(getContext(), string);
        }
        countDownTimer.start();
    }

    /**
     * Counts 2000 ms in 1000 ms ticks. Each tick sets disableAllClick to true and onFinish sets it
     * back to false.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            setDisableAllClick(true);

        }

        @Override
        public void onFinish() {
            setDisableAllClick(false);
        }
    };
    /**
     * Written only through setDisableAllClick, from countDownTimer's callbacks.
     */
    private Boolean disableAllClick = false;

    /**
     * Stores the flag and returns the host activity, which is null while the fragment is detached.
     */
    private Activity setDisableAllClick(Boolean isDisable) {
        disableAllClick = isDisable;
        return getActivity();
    }



    // 唤起微信授权
    private void toWxLogin() {

        // Without the WeChat client no request is sent; the user gets a toast instead.
        if (!iwxapi.isWXAppInstalled()) {
            LogUtil.ShowCenterPureTextToast(getContext(), "您的设备未安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // Requests user-info scope. state is the current time in milliseconds, which WeChat
        // returns with its auth response.
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        iwxapi.sendReq(req);
    }
    /**
     * 接收登录请求，eventbus
     */


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXin wx) {
        // EventBus delivers this on the main thread. Type 1 carries an auth code and starts the
        // token exchange; type 3 with errCode 0 is only logged, and other types are ignored.
        LogUtil.msg(TAG, "收到eyentbus请求 type:" + wx.getType());
        if (wx.getType() == 1) {
            getAccessToken(wx.getCode());
        } else if (wx.getType() == 3) {
            if (wx.getErrCode() == 0) {
                LogUtil.msg(TAG, "微信支付成功.....");
            }
        }

    }
    /**
     * 获取access_token
     */
    private void getAccessToken(String code) {
        // Exchanges the one-time auth code at the WeChat OAuth access_token endpoint using the
        // authorization_code grant.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        //请求获取access_token
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);

            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "getAccessToken success");
                Gson gson = new Gson();
                // The reply is decoded as WeiXinToken; only its openid is used in the next step.
                WeiXinToken weiXinToken = gson.fromJson(value, WeiXinToken.class);
                LogUtil.msg(TAG, " value getOpenid = " + weiXinToken.getOpenid());
                getWeiXinUserInfo(weiXinToken);
            }
        });
    }
    /**
     * 关联工人ID与微信openId
     * @param weiXinToken token
     */
    private void getWeiXinUserInfo(WeiXinToken weiXinToken) {
        // Posts workerId, openId and an empty userId to the backend. On code 200 it saves the
        // openid under WX_OPENID, the key onCreateView checks for the bound label, and shows a
        // success dialog that mHandler closes about 2000 ms later.
        String openId = weiXinToken.getOpenid();
        LogUtil.msg(TAG, "openId = " + openId);
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        // 未登录时不关联
        if (hzUserInfoBean == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("workerId", hzUserInfoBean.getWorkerId());
        params.put("openId", openId);
        params.put("userId", "");

        String url = "https://www.cleaning-backend.example/hgjzapp/hgjz/wxapi/relevanceIdAndOpenId";
        YHttp.create().post(url, params, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "fail value = " + value);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg(TAG, "success url = " + url + " value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    SharePreferenceUtil.setValue(getContext(), "WX_OPENID", openId);

                    // The returned dialog is kept in myAlertDialog so mHandler can dismiss it; its
                    // button listener has an empty body.
                    myAlertDialog = CustomDialog.showDialogToSuccessfulUniversalStyle(getContext(), "同步成功！", true, true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    Log.v(TAG, "同步成功！");
                    // The delay runs on a new Handler and then sends message 0, the only what
                    // value mHandler acts on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);
                        }
                    }, 2000);

                } else {
                    LogUtil.ShowCenterPureTextToast(getContext(), baseHttpBean.getMsg());

                }
            }
        });
    }
    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, matching the guarded registration in onCreateView, so WeChat
        // events keep arriving for as long as the fragment instance exists.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
