/*
 * Runs the app's main screen: a four-tab bar of fragments, plus the startup gates that decide
 * whether the worker may stay here. onCreate builds the tabs, and initTabView ends by calling
 * hzInitApp. That shows the user-agreement dialog once, then reaches hzInitAppUserAgreement, which
 * sends the user to LoginActivity when no user is stored or the stored login has lapsed. Each
 * onResume checks the server for a newer version, shows the guidance dialog once, and refreshes
 * the training status; tab clicks refresh the status and user info and broadcast the position over
 * EventBus. All progress is kept in SharedPreferences keys such as SP_UserInfo, SP_UserAgreement,
 * SP_GuidanceSteps, SP_WorkerStatus and SP_LongTimeNoLogin, so each step can tell what earlier
 * launches already did.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltavio.tabview.library.TabView;
import com.daltavio.tabview.library.TabViewChild;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MessageEventBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.LoginActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the two fragment listener interfaces; sendValue is the only listener method written
 * here, so the fragments reach this activity through it to switch tabs.
 */
public class HZMainActivity extends FragmentActivity implements FragmentMe.MyListener, HomePageFragment.MyListener {

    /**
     * Built in initTabView; onResume rebuilds it if it is still null.
     */
    TabView mTabView;
    List<TabViewChild> tabViewChildList;
    /**
     * Countdown used by startTime/updatePlaybackTime: starting at 2, it allows two one-second
     * ticks before the loading dialog is dismissed. Nothing here sets it back to 2, so ticks after
     * it reaches zero take it below zero and only stop the timer.
     */
    private int globalOperation = 2;
    private Timer timer = null;
    private TimerTask task = null;
    /**
     * Loading dialog that updatePlaybackTime dismisses when the countdown ends with type "0".
     */
    public CustomDialog myLoadingCustomDialog ;
    AlertDialog myProtocolAlertDialog;
    AlertDialog myGuideAlertDialog;
    /**
     * Holds the type of the last version entry appUpdateFunc examined. It starts empty, so the
     * first onResume always runs the update check; once it holds "2", later resumes skip the
     * check.
     */
    private String isForceUpdates = "";

    @Override
    public void sendValue(int value) {
        // Value is a tab index in the order set in initTabView: 0 home, 1 orders, 2 training, 3
        // me.
        mTabView.myChangeCurrentView(value);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds views and before initTabView looks up
        // hn_tableView.
        setContentView(R.layout.activity_hz_main);
        ButterKnife.bind(this);

        // Resets the stored tab position to 0 on every creation, matching the default tab; tab
        // clicks overwrite it with the clicked position.
        SharePreferenceUtil.setValue(this, "HomeGetBannerList", 0);

        // 5.0及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR
            // makes the status bar icons dark so they stay visible over the transparent bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 要改变顶部状态栏的颜色需要添加Flag  FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            // 当window的顶部蔓延到状态栏是透明色显示的是window本身的颜色

            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Translucent status bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Normalizes SP_ReceivingOrders to "0" or "1": a missing key reads as "0" and is written
        // back as "0", and any other stored value, for example "2", becomes "1".
        if ("0".equals(SharePreferenceUtil.getString(this,"SP_ReceivingOrders","0"))) {
            SharePreferenceUtil.setValue(this,"SP_ReceivingOrders","0");
        } else {
            SharePreferenceUtil.setValue(this,"SP_ReceivingOrders","1");
        }

        // Must come last: initTabView ends with hzInitApp, which may open dialogs and popups that
        // need the window and the tab view in place.
        initTabView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtil.msg("ContentValues", "onResume isForceUpdates   =   =   =   =   = " + isForceUpdates);

        // The update check is skipped only when the last response left isForceUpdates at "2", the
        // type whose dialog has a cancel button. Type "1" shows its single-button dialog again on
        // every resume.
        if (!"2".equals(isForceUpdates)) {
            appUpdateFunc();
        }

        // Covers the case where the tab view was not built before resume.
        if (mTabView == null) {
            initTabView();
        }


        // Guidance and training checks run only for a logged-in user. Without a stored user,
        // hzInitAppUserAgreement has already routed to login.
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(HZMainActivity.this, "SP_UserInfo");
        LogUtil.msg("ContentValues", "onResume hzInitAppUserAgreement 1 = " + hzUserInfoBean);
        if (hzUserInfoBean != null) {

            String sp_guidanceSteps = SharePreferenceUtil.getString(HZMainActivity.this, "SP_GuidanceSteps", "0");
            String sp_workerStatus = SharePreferenceUtil.getString(HZMainActivity.this, "SP_WorkerStatus", "0");

            LogUtil.msg("ContentValues", "hzInitAppUserAgreement  workerStatus = " + sp_workerStatus + " guidanceSteps  =   " + sp_guidanceSteps);

            // Returning here stops a second guide dialog from stacking on the first, for example
            // when the user comes back from location settings while it is still open.
            if (myGuideAlertDialog != null && myGuideAlertDialog.isShowing()) {
                return;
            }
            // "0" means guidance was never finished. The click handler stores "1", so the dialog
            // appears on one resume per install until it is confirmed.
            if ("0".equals(sp_guidanceSteps)) {
                myGuideAlertDialog = CustomDialog.showDialogToGuidanceSteps(HZMainActivity.this, true, true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Ignores a rapid repeat tap, so the flag write and the HTTP call do not
                        // run twice.
                        if (HNUtils.isFastDoubleClick()) {
                            return;
                        }
                        SharePreferenceUtil.setValue(HZMainActivity.this, "SP_GuidanceSteps", "1");

                        myGuideAlertDialog.dismiss();
                        myGuideAlertDialog = null;

                        // sp_workerStatus is the value read when onResume ran, not a value re-read
                        // at click time.
                        if ("1".equals(sp_workerStatus)) {
                            LogUtil.msg("ContentValues", "已培训");
                        } else {
                            getWorkerStatusHttp();
                        }

                        // Asks only when coarse location is not yet granted. The custom alert
                        // reports tag 2 for the allow button, as its log line notes.
                        int hasLocationPermission = ContextCompat.checkSelfPermission(HZMainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) { //没有权限，申请权限。
                            HNUtils.showAlertDialog(HZMainActivity.this, "提示", "要允许“" + HNUtils.getAppName(HZMainActivity.this) + "“获取此设备的位置信息吗？以便使用抢单功能和上门打卡功能。", "取消", "允许", new HNUtils.ShowAlertDialogClick() {
                                @Override
                                public void onClick(View alertView, int alertTag) {
                                    LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);

                                    if (alertTag == 2) {
                                        // If both the GPS and network providers are off, the user
                                        // is sent to system location settings. Otherwise
                                        // PermissionUtil.checkPermissionsHome takes over, and
                                        // results carrying PermissionUtil.RequestCode are logged
                                        // in onRequestPermissionsResult.
                                        LocationManager locationManager = (LocationManager) HZMainActivity.this.getSystemService(HZMainActivity.this.LOCATION_SERVICE);
                                        boolean isOpen1 = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                        boolean isOpen2 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                        if (!isOpen2 && !isOpen1) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        } else if (!isOpen2 && !isOpen1) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        } else {
                                            new PermissionUtil().checkPermissionsHome(HZMainActivity.this);
                                            LogUtil.msg("ContentValues", "onResume hzInitAppUserAgreement  checkPermissions ");
                                        }
                                    }
                                }
                            });
                        }

                    }
                });
            } else {
                // Guidance already done: ask the server for the training status only while the
                // stored status is not yet "1".
                if ("1".equals(sp_workerStatus)) {
                    LogUtil.msg("ContentValues", "已培训");
                } else {
                    getWorkerStatusHttp();
                }
            }
        }
    }



    private void initTabView() {

        // Looked up each time initTabView runs, which is from onCreate and, when mTabView is still
        // null, from onResume.
        mTabView = (TabView) findViewById(R.id.hn_tableView);

        tabViewChildList = new ArrayList<>();

        // Each child takes a selected icon, an unselected icon, a label and the fragment shown for
        // that tab.
        TabViewChild tabViewChild = new TabViewChild(R.mipmap.tabbar_home_selected, R.mipmap.tabbar_home_normal, "首页", FragmentHome.newInstance("首页"));
        TabViewChild tabViewChild1 = new TabViewChild(R.mipmap.tabbar_category_selected, R.mipmap.tabbar_category_normal, "订单", FragmentOrder.newInstance("订单"));
        TabViewChild tabViewChild2 = new TabViewChild(R.mipmap.tabbar_cultivate_selected, R.mipmap.tabbar_cultivate_normal, "培训", FragmentCultivate.newInstance("培训"));
        TabViewChild tabViewChild3 = new TabViewChild(R.mipmap.tabbar_mine_selected, R.mipmap.tabbar_mine_normal, "我的", FragmentMe.newInstance("我的"));

        tabViewChildList.add(tabViewChild);
        tabViewChildList.add(tabViewChild1);
        tabViewChildList.add(tabViewChild2);
        tabViewChildList.add(tabViewChild3);

        // Colors are full ARGB values with an opaque alpha byte, as the 0xFF prefix shows.
        mTabView.setTextViewSelectedColor(0xFFFE5028);
        mTabView.setTextViewUnSelectedColor(0xFF999999);

        mTabView.setTabViewBackgroundColor(Color.WHITE);


        // Height uses HNUtils.dp2px, while the icon size uses the local dip2px. At density 2.0,
        // 31dp becomes 62 px.
        mTabView.setTabViewHeight(HNUtils.dp2px(this, 60f));
        mTabView.setImageViewTextViewMargin(5);
        mTabView.setTextViewSize(13);
        mTabView.setImageViewWidth(dip2px(31));
        mTabView.setImageViewHeight(dip2px(31));


        mTabView.setTabViewGravity(Gravity.TOP);
        // Position 0 matches the HomeGetBannerList value stored in onCreate.
        mTabView.setTabViewDefaultPosition(0);


        // List order fixes the tab positions: 0 home, 1 orders, 2 training, 3 me. sendValue and the
        // stored tab position use these indices.
        mTabView.setTabViewChild(tabViewChildList, getSupportFragmentManager());


        // On every tab switch, training status and user info are fetched again, so data changed on
        // the server shows up when the user changes tabs.
        mTabView.setOnTabChildClickListener(new TabView.OnTabChildClickListener() {
            @Override
            public void onTabChildClick(int position, ImageView imageViewCurrentTab, TextView textViewCurrentTab) {
                LogUtil.msg("ContentValues", "mTabView position :" + position);

                getWorkerStatusHttp();
                getWorkerUserInfo();

                // Subscribers get the position as text in msg, for example "1" when the orders tab
                // is clicked.
                BaseHttpBean bean = new BaseHttpBean();
                bean.setMsg(String.valueOf(position));
                EventBus.getDefault().post(bean);

                // Stores the clicked position under the same key that onCreate resets to 0.
                SharePreferenceUtil.setValue(HZMainActivity.this, "HomeGetBannerList", position);

                // 5.0及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Applies the same status bar settings as onCreate again on every tab switch.
                    Window window = getWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // 要改变顶部状态栏的颜色需要添加Flag  FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    // 当window的顶部蔓延到状态栏是透明色显示的是window本身的颜色
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Translucent status bar
                    HZMainActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        });

        // Called after the tab view is set up, because the agreement popups in hzInitApp are
        // anchored with showAtLocation(mTabView, ...).
        hzInitApp();

    }

    /**
     * 权限申请回调方法，在Activity或Fragment中重写
     *
     * @param requestCode  请求码
     * @param permissions  申请的权限名称集合
     * @param grantResults 申请的权限结果集合
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result to the superclass lets fragments' own permission callbacks still run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are only logged. A denied permission does not block anything; the loop just
        // moves on to the next entry.
        if (requestCode == PermissionUtil.RequestCode) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) { //PERMISSION_DENIED
                    // 拒绝了权限
                    Log.v("ContentValues", "拒绝的权限名称：" + permissions[i]);
                    Log.v("ContentValues", "拒绝的权限结果：" + grantResults[i]);
                    Log.v("ContentValues", "有权限未授权，可以弹框出来，让客户去手机设置界面授权。。。");


                    continue;
                } else { // PERMISSION_GRANTED
                    Log.v("ContentValues", "connectWebSocket ==> 授权的权限名称：" + permissions[i]);
                    Log.v("ContentValues", "授权的权限结果：" + grantResults[i]);
                }
            }
        }
        Log.v("ContentValues", "授权的权限结果  hzInitAppUserAgreement  ：");
        // Runs for every permission result, granted or denied and for any request code, so the
        // login check always follows the location prompt flow.
        hzInitAppUserAgreement();

    }

    /**
     * Each call makes a new Timer that fires once after 1000 ms. Repeated ticks come from
     * updatePlaybackTime calling startTime again, and each tick runs on that Timer's own thread.
     * Exceptions from a tick are caught and printed.
     */
    private void startTime(final String type) {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                try {
                    updatePlaybackTime(type);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        int delay = 1000;
        timer.schedule(task, delay);
    }

    private void updatePlaybackTime(final String type) {

        Log.v("TAG", " ---  globalOperation : " + globalOperation);

        // Trace from 2: the first tick leaves 1 and schedules another; the second tick leaves 0,
        // stops the timer and, for type "0", dismisses the loading dialog.
        globalOperation--;

        if (globalOperation == 0) {
            stopTime();

            if (type.equals("0")) {
                myLoadingCustomDialog.dismiss();
            }

        } else if (globalOperation < 0) {
            stopTime();
        } else {
            startTime(type);
        }
    }


    /**
     * Nulling the field after cancel means a second call finds null and does nothing.
     */
    private void stopTime() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }



    /**
     * Static helper that sets any activity's status bar color, its visibility and its icon shade.
     * It also clears fitsSystemWindows on the root content view so the layout draws under the bar.
     */
    public static void mySetStatusBarColor(Activity activity, int statusColor, boolean showStatusBar, boolean dark) {
        Window window = activity.getWindow();

        // Setting the status bar color has an effect only when the window draws the system bar
        // backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(statusColor);

        // 显示或隐藏状态栏
        if (showStatusBar) {
            // This call replaces the whole flag set. The dark/light branch below ORs in the
            // current flags so this choice is kept.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // ID_ANDROID_CONTENT is the container that holds the view passed to setContentView, so
        // child 0 is the activity's root layout.
        ViewGroup content = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);

        final View mChildView = content.getChildAt(0);

        // ChildView Fit 清空 Padding
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
            // Requests a new inset pass so the cleared fitsSystemWindows takes effect without
            // waiting for the next layout change.
            ViewCompat.requestApplyInsets(mChildView);
        }

        View decorView = activity.getWindow().getDecorView();
        // dark true adds LIGHT_STATUS_BAR for dark icons on a light bar; false adds only
        // LAYOUT_STABLE and leaves the icons light.
        if (dark) { //true 是黑色  false白色
            // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR(此模式下状态栏变为白底，文字图标呈现为黑色)
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Each setSystemUiVisibility call replaces the whole flag set, so the flags set above
            // are read back and kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    /**
     * First-launch gate: until SP_UserAgreement holds a value other than "0", the agreement dialog
     * is shown; once it does, control goes straight to the login check.
     */
    private void hzInitApp() {
        String userAgreement = SharePreferenceUtil.getString(this,"SP_UserAgreement", "0");
        Log.v("ContentValues", "麓岥 用户协议 = userAgreement " + userAgreement);
        if ("0".equals(userAgreement)) {

            // The dialog reports its buttons by code: -2 agree, -1 refuse, -3 show the user
            // agreement, -4 show the privacy policy.
            myProtocolAlertDialog = CustomDialog.showDialogToUserAgreement(this, false, false, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Log.v("ContentValues", "麓岥家洁用户协议弹窗 showDialogToUserAgreement = " + i);
                    // On agree, "1" is stored first so later launches skip this dialog, even if
                    // the process ends during the permission prompts that follow.
                    if (i == -2) {
                        SharePreferenceUtil.setValue(HZMainActivity.this, "SP_UserAgreement", "1");
                        myProtocolAlertDialog.dismiss();
                        myProtocolAlertDialog = null;
                        int hasLocationPermission = ContextCompat.checkSelfPermission(HZMainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                        if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) { //没有权限，申请权限。
                            HNUtils.showAlertDialog(HZMainActivity.this, "提示", "要允许“" + HNUtils.getAppName(HZMainActivity.this) + "“获取此设备的位置信息吗？以便使用抢单功能和上门打卡功能。", "取消", "允许", new HNUtils.ShowAlertDialogClick() {
                                @Override
                                public void onClick(View alertView, int alertTag) {
                                    LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);

                                    if (alertTag == 2) {
                                        LocationManager locationManager = (LocationManager) HZMainActivity.this.getSystemService(HZMainActivity.this.LOCATION_SERVICE);
                                        boolean isOpen1 = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                        boolean isOpen2 = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                        if (!isOpen2 && !isOpen1) {
                                            // Every branch reaches hzInitAppUserAgreement: here
                                            // directly, on cancel directly, when permission is
                                            // already held directly, and on the permission path
                                            // through onRequestPermissionsResult.
                                            hzInitAppUserAgreement();
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        } else if (!isOpen2 && !isOpen1) {
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        } else {
                                            new PermissionUtil().checkPermissionsHome(HZMainActivity.this);
                                            LogUtil.msg("ContentValues", "onResume hzInitAppUserAgreement  checkPermissions ");
                                        }
                                    } else {
                                        hzInitAppUserAgreement();
                                    }
                                }
                            });
                        } else {
                            hzInitAppUserAgreement();
                        }
                        // The map SDK and the location client are given privacy consent and
                        // started only after the user agrees. Consent is set before initialize,
                        // and coordinates use the BD09LL type.
                        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
                        SDKInitializer.initialize(getApplicationContext());
                        SDKInitializer.setCoordType(CoordType.BD09LL);
                        LocationClient.setAgreePrivacy(true);

                    } else if (i == -1) {
                        // On refuse, "0" is stored and the process is killed, so the next launch
                        // asks again.
                        SharePreferenceUtil.setValue(HZMainActivity.this, "SP_UserAgreement", "0");
                        android.os.Process.killProcess(android.os.Process.myPid());
                    } else if (i == -3) {
                        // The dialog is hidden rather than cleared. The popup's close button calls
                        // show() on the same dialog object, so the user comes back to the same
                        // choice.
                        myProtocolAlertDialog.dismiss();
                        OrderPopWin downAnnexSelectPopWin = new OrderPopWin(HZMainActivity.this, "用户协议", "http://203.0.113.10:8082/img/app/yonghuxieyi.html");
                        downAnnexSelectPopWin.showAtLocation(mTabView, Gravity.CENTER, 0, 0);
                        downAnnexSelectPopWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.v("ContentValues", "myProtocolAlertDialog show ");
                                downAnnexSelectPopWin.dismiss();

                                myProtocolAlertDialog.show();
                            }
                        });
                    } else if (i == -4) {
                        // Same flow as the agreement popup, with the privacy policy page.
                        myProtocolAlertDialog.dismiss();
                        OrderPopWin downAnnexSelectPopWin = new OrderPopWin(HZMainActivity.this, "隐私政策", "http://203.0.113.10:8082/img/app/yinsizhengce.html");
                        downAnnexSelectPopWin.showAtLocation(mTabView, Gravity.CENTER, 0, 0);
                        downAnnexSelectPopWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.v("ContentValues", "myProtocolAlertDialog show ");
                                downAnnexSelectPopWin.dismiss();

                                myProtocolAlertDialog.show();
                            }
                        });
                    }
                }
            });
            // The listener is attached before show, so the first tap is already handled.
            myProtocolAlertDialog.show();
        } else {
            Log.v("ContentValues", "v  ??   hzInitAppUserAgreement ");
            hzInitAppUserAgreement();
        }

    }


    /**
     * 检查登录状态，未登录或长时间未登录时跳转登录页
     */
    private void hzInitAppUserAgreement() {
        // A missing stored user always leads to LoginActivity. Otherwise the login expires one
        // week after the last recorded visit.
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(HZMainActivity.this, "SP_UserInfo");
        LogUtil.msg("ContentValues", "hzInitAppUserAgreement 1 = " + hzUserInfoBean);


        if (hzUserInfoBean == null) {

            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);

        } else {
            String sp_longTimeNoLogin = SharePreferenceUtil.getString(HZMainActivity.this, "SP_LongTimeNoLogin", "");
            // With no stored visit time, the current time is used, so a first check counts from
            // now.
            if (sp_longTimeNoLogin.length() <= 0) {
                sp_longTimeNoLogin = HNUtils.getThisTime("yyyy-MM-dd HH:mm:ss");
            }

            LogUtil.msg("ContentValues", "LongTimeNoLogin --- " +
                    "longTimeNoLogin =" + sp_longTimeNoLogin);

            String stringToTime = HNUtils.getStringToTime(sp_longTimeNoLogin, "yyyy-MM-dd HH:mm:ss");
            HNUtils.getCurrentTime();

            // Adds 7*24*60*60 = 604800, one week in seconds, to the parsed visit time and formats
            // the result back with the same pattern.
            String timeToStringNew = HNUtils.getTimeToString(String.valueOf(Long.parseLong(stringToTime) + 7 * 24 * 60 * 60), "yyyy-MM-dd HH:mm:ss");
            String gThisTime = HNUtils.getThisTime("yyyy-MM-dd HH:mm:ss");


            LogUtil.msg("ContentValues", "LongTimeNoLogin    --- " +
                    "gThisTime =" + gThisTime);

            // The helper's day count between the expiry time and now decides the outcome: a result
            // of 0 or more logs the user out.
            String sCompareTheNumberOfDaysBetweenTwoTimeDifferences =
                    HNUtils.compareTheNumberOfDaysBetweenTwoTimeDifferences(timeToStringNew, gThisTime, "yyyy-MM-dd HH:mm:ss");

            Integer compareDay = Integer.parseInt(sCompareTheNumberOfDaysBetweenTwoTimeDifferences);
            LogUtil.msg("ContentValues", "LongTimeNoLogin --- " +
                    "compareDay =" + compareDay);


            // The visit time is refreshed before the result is acted on, so each check starts a
            // new one-week window from now.
            SharePreferenceUtil.setValue(this, "SP_LongTimeNoLogin", HNUtils.getThisTime("yyyy-MM-dd HH:mm:ss"));
            if (compareDay >= 0) {
                // Removing the stored user makes the next onResume skip guidance and makes this
                // check send the user to login again.
                SharePreferenceUtil.remove(this, "SP_UserInfo");

                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }

        }

    }


    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 31dp at density 1.5 gives
        // 46.5 + 0.5 = 47, and at 3.0 gives 93.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 查询是否通过了培训
     * 0 未培训
     * 1 已培训
     */
    private void getWorkerStatusHttp() {
        // Runs only for a stored user, since the stored phone is the query value.
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(this, "SP_UserInfo");
        if (hzUserInfoBean != null) {
            final String url = "https://api.example/hgjzapp/hgjz/register/getWorkerStatus?mobile=" + hzUserInfoBean.getPhone();

            YHttp.create().get(url, new YHttpListener() {
                @Override
                public void success(byte[] data, String value) throws Exception {

                    LogUtil.msg("ContentValues", "success value = " + value + " url = " + url);
                    Gson gson = new Gson();
                    BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                    // Only a "200" code updates the state; other codes and failures leave
                    // SP_WorkerStatus as it was.
                    if ("200".equals(baseHttpBean.getCode())) {

                        // The data is stored as text, and the rest of the activity compares it
                        // with "1".
                        String workerStatus = String.valueOf(baseHttpBean.getData());
                        LogUtil.msg("ContentValues", "url = " + url + "\n 培训状态 = " + workerStatus);
                        SharePreferenceUtil.setValue(HZMainActivity.this, "SP_WorkerStatus", workerStatus); // "1"  0 否 1 是 是否已完成培训
                        // Posts the new status as a key/value event so screens that are already
                        // open can update.
                        MessageEventBean messageEventBean = new MessageEventBean("SP_WorkerStatus", workerStatus);
                        EventBus.getDefault().post(messageEventBean);

                    }

                }

                @Override
                public void fail(String value) {

                    LogUtil.msg("ContentValues", "value = " + value);

                }
            });
        }
    }


    /**
     * HTTP请求，应用升级版本检查
     */
    private void appUpdateFunc() {
        // Fetches the version list on every resume except when isForceUpdates is "2", and shows at
        // most one update dialog per response.
        String url = "https://api.example/hgjzapp/hgjz/version/getVersionList";

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] data, String value) throws Exception {

                LogUtil.msg("ContentValues", "success value = " + value + " url = " + url);
                Gson gson = new Gson();

                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                if ("200".equals(baseHttpBean.getCode())) {
                    // The data is written back to JSON and read again with a TypeToken, which is
                    // how Gson produces a typed List of MessageEventBean from it.
                    String stringJson = gson.toJson(baseHttpBean.getData());
                    Type type = new TypeToken<List<MessageEventBean>>() {
                    }.getType();
                    List<MessageEventBean> list = new Gson().fromJson(stringJson, type);
                    // Every entry examined sets isForceUpdates. The first entry with flag "1" and
                    // a versionId different from the installed versionName shows its dialog and
                    // ends the loop. The versions are compared as text, so any difference, older
                    // or newer, counts.
                    if (list.toArray().length > 0) {
                        for (int i = 0; i < list.toArray().length; i++) {
                            MessageEventBean messageEventBean = list.get(i);
                            isForceUpdates = messageEventBean.getType();
                            if ("1".equals(HNUtils.getNullToString(messageEventBean.getFlag()))) {
                                if (!HNUtils.getAppInfo(HZMainActivity.this).versionName.equals(HNUtils.getNullToString(messageEventBean.getVersionId()))) {
                                    // Type "2" offers cancel and upgrade buttons; type "1" shows a
                                    // single confirm button. Tag 2 opens the download page in
                                    // both.
                                    if ("2".equals(HNUtils.getNullToString(messageEventBean.getType()))) {
                                        HNUtils.showAlertDialog(HZMainActivity.this, "发现新版本", "解决部分已知问题，优化多项细节，体验更流畅。", "取消", "去升级", new HNUtils.ShowAlertDialogClick() {
                                            @Override
                                            public void onClick(View alertView, int alertTag) {
                                                LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);

                                                if (alertTag == 2) {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    Uri uri = Uri.parse("https://download.example/app");
                                                    intent.setData(uri);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    } else if ("1".equals(HNUtils.getNullToString(messageEventBean.getType()))) {
                                        HNUtils.showSiginAlertDialog(HZMainActivity.this, "发现新版本", "解决部分已知问题，优化多项细节，体验更流畅。", "确定", new HNUtils.ShowAlertDialogClick() {
                                            @Override
                                            public void onClick(View alertView, int alertTag) {
                                                LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);

                                                if (alertTag == 2) {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    Uri uri = Uri.parse("https://download.example/app");
                                                    intent.setData(uri);
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                    }

                                    // Stops at the first mismatched flagged entry even when its
                                    // type is neither "1" nor "2"; in that case no dialog is
                                    // shown.
                                    return;
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void fail(String value) {

                LogUtil.msg("ContentValues", "value = " + value);

            }
        });

    }

    /**
     * 获取用户信息
     */
    public void getWorkerUserInfo() {
        // Public and called on every tab click to replace the stored user with the server's latest
        // copy.
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(this, "SP_UserInfo");
        if (hzUserInfoBean != null) {
            final String url = "https://api.example/hgjzapp/hgjz/worker/getAppWorkerMsg?" + "mobile=" + hzUserInfoBean.getPhone();

            YHttp.create().get(url, new YHttpListener() {
                @Override
                public void success(byte[] data, String value) throws Exception {

                    LogUtil.msg("ContentValues", "通过接口获取app个人信息 success url = " + url + " value = " + value);

                    Gson gson = new Gson();

                    BaseHttpBean httpBean = gson.fromJson(value, BaseHttpBean.class);
                    if ("200".equals(httpBean.getCode())) {
                        // The data is turned back into JSON and read as HZUserInfoBean to get a
                        // typed object.
                        HZUserInfoBean ui = gson.fromJson(gson.toJson(httpBean.getData()), HZUserInfoBean.class);

                        // Null identifiers become strings through getNullToString before saving,
                        // so readers of the stored bean get strings instead of nulls.
                        ui.setWorkerId(HNUtils.getNullToString(ui.getWorkerId()));
                        ui.setUid(HNUtils.getNullToString(ui.getUid()));
                        // The phone is taken from the previously stored bean, not from the
                        // response, so the query key stays the same across refreshes.
                        ui.setPhone(HNUtils.getNullToString(hzUserInfoBean.getPhone()));
                        ui.setOpenid(HNUtils.getNullToString(ui.getOpenid()));
                        ui.setUnionid(HNUtils.getNullToString(ui.getUnionid()));

                        // Replaces the whole stored bean, so fields missing from the response are
                        // missing from the stored user too.
                        SharePreferenceUtil.setBean(HZMainActivity.this, "SP_UserInfo", ui);
                    }


                }

                @Override
                public void fail(String value) {

                    LogUtil.msg("ContentValues", "value = " + value);

                }
            });
        }


    }

}
