/*
 * Settings screen whose rows each start one action: opening this app's system notification
 * settings, clearing caches, showing the about page, opening the store listing, deleting the
 * account on the server, or logging out. onCreate calls getTheDataReturnedAfterLogin before
 * attaching any listener; the deletion handler later reads token and phone, which are not declared
 * here. Account deletion and logout end the same way: remove the "SP_UserInfo" preference, show a
 * toast, and after two seconds finish this screen and open LoginActivity.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.wd_setting_enable_notifications_rl)
    RelativeLayout enableNotificationsRL; //启用通知RL

    @BindView(R.id.wd_setting_clear_cache_rl)
    RelativeLayout clearCacheRL; //清除缓存RL

    @BindView(R.id.wd_setting_about_us_rl)
    RelativeLayout aboutUsRL; //关于我们RL

    @BindView(R.id.wd_setting_evaluate_app_rl)
    RelativeLayout evaluateAppRL; //评价应用RL

    @BindView(R.id.wd_setting_account_cancellation_rl)
    RelativeLayout accountCancellationRL; //注销账号RL

    @BindView(R.id.wd_setting_exit_the_current_account_tv)
    TextView exitTheCurrentAccountText; //退出当前账号Text

    /**
     * Worker that clears Glide's disk cache off the UI thread. It is created only while null and
     * never reset, so within one instance of this screen the disk cache is cleared on the first
     * tap only, while memory is cleared on every tap.
     */
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);
        setNavTitle(this,"设置",ycWhite, true,true);
        // Fills the @BindView fields; it must follow setContentView so the ids exist, and precede
        // the listener setup below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        getTheDataReturnedAfterLogin();

        //启用通知
        enableNotificationsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // API 21 and newer open the per-app notification page, passing the package under
                // both the literal "app_package" key and Settings.EXTRA_APP_PACKAGE, plus the uid.
                // Exactly API 19 opens the app-details page instead; API 20 and anything below 19
                // match neither branch, so the tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    //直接跳转到应用通知设置的代码：
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    intent.putExtra(Settings.EXTRA_APP_UID, getApplicationInfo().uid);
                    startActivity(intent);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                }
            }
        });

        //清除缓存
        clearCacheRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //清除本地缓存
                HNUtils.cleanInternalCache(SettingActivity.this);

                //Glide 清除缓存
                if (thread == null) {
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.get(SettingActivity.this).clearDiskCache();
                        }
                    });
                    thread.start();
                }
                // Glide requires clearMemory on the UI thread, unlike the disk clear above; the
                // success toast shows without waiting for the disk worker.
                Glide.get(SettingActivity.this).clearMemory();
                showCenterPureTextToast("清除成功！");
            }
        });


        //关于我们
        aboutUsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        //评价App
        evaluateAppRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: URI goes to whatever store app is installed; with none,
                    // startActivity throws and the catch shows a "not yet on the store" toast.
                    Uri uri = Uri.parse("market://details?id="+getPackageName());

                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);
                }catch (Exception e){
                    showCenterPureTextToast("App还没上架到应用商店");
                }
            }
        });

        //账号注销的逻辑
        accountCancellationRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Per the log line below, alertTag is 1 for cancel and 2 for confirm; only 2 sends
                // the deletion request.
                HNUtils.showAlertDialog(SettingActivity.this, "温馨提示", "注销账号会把账号以及账号所有内容删除，不可撤销，请谨慎操作！", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag );
                        if (alertTag == 2){
                            // The token field is sent as workerId and phone as mobile,
                            // concatenated into the query string without encoding.
                            String url = "https://app.example/hgjzapp/hgjz/register/appLogOff?workerId=" + token + "&mobile=" + phone;
                            LogUtil.msg("ContentValues", "url = " + url );

                            YHttp
                                    .create()
                                    .get(url, new YHttpListener() {
                                        @Override
                                        public void fail(String value) {
                                            // A network failure is only logged: no toast appears
                                            // and the user stays on this screen.
                                            LogUtil.msg("ContentValues", "value = " + value );
                                        }

                                        public void success(byte[] b, String value) throws Exception {
                                            LogUtil.msg("ContentValues", "success value = " + value );

                                            // "200".equals tolerates a null code, which falls to
                                            // the else branch and shows the server's msg instead;
                                            // any Gson exception propagates out of success, as its
                                            // signature allows.
                                            BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                                            if ("200".equals(baseHttpBean.getCode())){
                                                showCenterPureTextToast("注销成功!");

                                                // The stored user record is removed immediately,
                                                // before the delay, so it is gone even if the screen
                                                // closes during the two seconds.
                                                SharePreferenceUtil.remove(SettingActivity.this, "SP_UserInfo");

                                                // The 2000 ms delay keeps the toast visible; finish
                                                // and startActivity run in the same callback, so the
                                                // login screen still opens.
                                                Handler handler = new Handler();
                                                handler.postDelayed(new Runnable() {
                                                    public void run() {
                                                        finish();

                                                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                                        startActivity(intent);
                                                    }
                                                }, 2000);

                                            }else{      //请求失败 显示错误信息
                                                showCenterPureTextToast(baseHttpBean.getMsg());
                                            }
                                        }
                                    });
                        }
                    }
                });

            }
        });

        //退出当前账号  delete the current login account
        exitTheCurrentAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is purely local: no request is sent, only the preference removal and the
                // same delayed switch to LoginActivity used after deletion.
                showCenterPureTextToast("退出成功!");

                SharePreferenceUtil.remove(SettingActivity.this, "SP_UserInfo");

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        finish();

                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                }, 2000);
            }
        });
    }
}
