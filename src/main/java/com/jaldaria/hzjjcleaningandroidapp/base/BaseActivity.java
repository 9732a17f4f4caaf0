/*
 * Base class for the app's screens, supplying shared colors, preference-key strings, cached login
 * fields, a loading dialog and helpers for the status bar, sizes, times and a standard navigation
 * bar. Login data flows from the "SP_UserInfo" preference into the public fields through
 * getTheDataReturnedAfterLogin. getWorkerUserInfo then queries the server by the cached phone and
 * writes the refreshed record back under the same key. The nav-bar helpers need a layout with the
 * nav ids set first. Toasts shown through showCenterPureTextToast also block touch input for about
 * two seconds through one shared timer.
 */
package com.jaldaria.hzjjcleaningandroidapp.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseActivity extends AppCompatActivity {
    public static final String TAG = "ContentValues";

    public ImageView navLeftImageView;
    public TextView navRightTitleView;

    /**
     * Colors are ARGB ints: an alpha of 0x80 (128 of 255) is about 50% opacity, and 0x00 is fully
     * transparent.
     */
    public int ycWhite = 0xFFFFFFFF;
    public int ycWhite_5 = 0x80FFFFFF;
    public int ycBlack = 0xFF000000;
    public int ycRed = 0xFFFF0A11;
    public int ycBlue = 0xFF19BBF7;
    public int ycClear = 0x00000000;
    public int ycAppleSettingBackgroundGray = 0xFFF2F2F2;
    public int ycDimGray = 0xFF313131;
    public int ycUnDimGray = 0xFFF0F0F0;
    public int ycLightGray = 0xFFCCCCCC;
    public int ycAppleDarkBlue = 0xFF1B73F6;


    public int ycFE5028 = 0xFFFE5028;
    public int ycFE5028_2 = 0x80FE5028;

    /**
     * Read on every touch dispatch, where true swallows input; it is changed only by the countdown
     * timer's callbacks.
     */
    private Boolean disableAllClick = false;

    public String WEATHER_HOME_WALLPAPER = "weather_home_wallpaper";
    public String PICTURE_ADDRESS_OF_WEATHER = "picture_address_of_weather";

    //天气首页还是时钟首页
    public String WEATHER_HOME_OR_CLOCK_HOME = "weather_home_or_clock_home";

    //日期判断跳转日常待办页面
    public String DATE_JUDGMENT_OF_DAILY_TO_DO_PAGE = "date_judgment_of_daily_to_do_page";

    //时钟主题颜色
    public String THEME_COLOR_OF_CLOCK = "theme_color_of_clock";

    //时钟的秒是否显示
    public String IS_THE_SECOND_OF_THE_CLOCK_DISPLAYED = "is_the_second_of_the_clock_displayed";

    //判断是从天气还是从时钟进入设置页
    public String DETERMINE_WHETHER_TO_ENTER_THE_SETTING_PAGE_FROM_THE_WEATHER_OR_FROM_THE_CLOCK = "determine_whether_to_enter_the_setting_page_from_the_weather_or_from_the_clock";

    /**
     * Built in onCreate with an empty message and 0, so it is null before super.onCreate has run
     * in this class.
     */
    public CustomDialog myLoadingCustomDialog;

    public String token = ""; //等同于 workerId
    public String uid = "";
    public String phone = "";
    public String userheadimg = "";

    public String openid = "";
    public String nickname = "";
    public String hzId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myLoadingCustomDialog = new CustomDialog(this, "", 0);
    }


    /**
     * Copies the stored login record into the public fields. If nothing is stored under
     * "SP_UserInfo", the fields keep their previous values, which are empty strings on a fresh
     * activity. Run it before getWorkerUserInfo, which builds its query from phone.
     */
    public void getTheDataReturnedAfterLogin() {
        HZUserInfoBean hzUserInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(this, "SP_UserInfo");
        if (hzUserInfoBean != null) {
            this.token = hzUserInfoBean.getWorkerId();
            this.phone = hzUserInfoBean.getPhone();
            this.uid = hzUserInfoBean.getUid();
            this.userheadimg = hzUserInfoBean.getWorkerPic();
            this.nickname = hzUserInfoBean.getWorkerName();

            this.hzId = hzUserInfoBean.getId();


        }
    }

    /**
     * Fetches the worker record for the cached phone and saves it under "SP_UserInfo" when the
     * code is "200". The public fields are not updated here, so call getTheDataReturnedAfterLogin
     * again after the save to pick up the new values. Any other code and any failure are only
     * logged.
     */
    public void getWorkerUserInfo() {


        // If phone is still empty, the query is sent with an empty mobile value.
        final String url = "https://api.example/hgjzapp/hgjz/worker/getAppWorkerMsg" + "?mobile=" + this.phone;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] fileBytes, String value) throws Exception {


                LogUtil.msg(TAG, "success url = " + url + " value = " + value);

                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                //解析id、phone、workerId、uid并保存
                if ("200".equals(baseHttpBean.getCode())) {
                    // data is held as a generic object, so it is serialized back to JSON and
                    // parsed again to get a typed HZUserInfoBean.
                    HZUserInfoBean hzUserInfoBean = gson.fromJson(gson.toJson(baseHttpBean.getData()), HZUserInfoBean.class);
                    // Each string field is passed through HNUtils.getNullToString before the
                    // record is saved.
                    hzUserInfoBean.setWorkerId(HNUtils.getNullToString(hzUserInfoBean.getWorkerId()));
                    hzUserInfoBean.setUid(HNUtils.getNullToString(hzUserInfoBean.getUid()));
                    // Falls back to the phone used for the query when the response's phone comes
                    // out empty, so the saved record still has a number.
                    hzUserInfoBean.setPhone(HNUtils.getNullToString(hzUserInfoBean.getPhone()).length() == 0 ? phone : HNUtils.getNullToString(hzUserInfoBean.getPhone()));
                    hzUserInfoBean.setOpenid(HNUtils.getNullToString(hzUserInfoBean.getOpenid()));
                    hzUserInfoBean.setUnionid(HNUtils.getNullToString(hzUserInfoBean.getUnionid()));

                    LogUtil.msg(TAG, "success hzUserInfoBean " + hzUserInfoBean.toString());

                    SharePreferenceUtil.setBean(BaseActivity.this, "SP_UserInfo", hzUserInfoBean);
                }


            }

            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }
        });


    }


    /**
     * Returns this only to allow chaining; the timer callbacks are its only callers.
     */
    private Activity setDisableAllClick(Boolean disableAllClick) {
        this.disableAllClick = disableAllClick;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When disabled, returns true without calling super, so the event counts as consumed and
        // no view receives it.
        return disableAllClick ? disableAllClick : super.dispatchTouchEvent(ev);
    }

    // 提示显示期间屏蔽所有点击
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Fires when the timer starts and about once a second after that. With a 2000 ms total
            // and a 1000 ms interval, input stays blocked for roughly two seconds after each
            // toast.
            setDisableAllClick(true);

        }

        @Override
        public void onFinish() {
            // Re-enables touch at the end of the 2000 ms window.
            setDisableAllClick(false);

        }
    };

    public void showCenterPureTextToast(String msg) {
        // An empty message is replaced by a generic "request failed, please retry" text.
        if (msg.length() == 0) {
            LogUtil.ShowCenterPureTextToast(this, "请求失败，请重试");
        } else {
            LogUtil.ShowCenterPureTextToast(this, msg);
        }

        // The click block begins after the toast is shown, and every call on this activity shares
        // this one timer instance.
        countDownTimer.start();
    }


    /**
     * Each call builds a new SimpleDateFormat with the device's default locale and time zone, so
     * calls share no formatter state. Format values other than 1 and 2 fall to the time-only
     * pattern.
     */
    public static final String getCurrentTime(int format) {
        SimpleDateFormat formatter = null;
        switch (format) {
            case 1:
                //精确到天
                formatter = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 2:
                //精确到秒
                formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            default:
                //只取时间
                formatter = new SimpleDateFormat("HH:mm:ss");
                break;
        }

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String date = formatter.format(curDate);
        return date;
    }


    public static final String getString(String s) {
        // Maps null to an empty string and returns any other value unchanged.
        return s == null ? "" : s;
    }

    /**
     * Pixel width taken from the default display's metrics, as seen through the given activity's
     * window manager.
     */
    public static final int getWindowsWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Same lookup as getWindowsWidth, returning heightPixels instead.
     */
    public static final int getWindowsHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) activity).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static final int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. At density 1.5, 15 dp gives 22.5 + 0.5
        // = 23.0, so the result is 23 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static final int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: at density 3.0, 45 px gives 15.0 + 0.5 = 15.5, which the cast
        // makes 15 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 隐藏状态栏，activity 全屏显示。
     *
     * @param activity
     */
    public static void hideStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // Setting FULLSCREEN alone replaces any other system UI flags set earlier on the decor
        // view.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * 状态栏着色
     *
     * @param activity
     */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean showStatusBar, boolean dark) {
        Window window = activity.getWindow();
        //清除透明状态栏flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //必须设置flag，当前才能改变状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(statusColor);

        // When showStatusBar is false the bar is hidden, even though its color was just set.
        if (showStatusBar) {
            View decorView1 = window.getDecorView();
            decorView1.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        } else {
            //隐藏状态栏
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        //修改第一个子view，不让它适配系统窗口
        ViewGroup content = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
        // The first child of the content frame is the activity's root layout. With
        // fitsSystemWindows off it draws under the status bar, and requestApplyInsets makes the
        // change take effect. Nothing happens here if no layout has been set yet.
        View gitView = content.getChildAt(0);
        if (gitView != null) {
            ViewCompat.setFitsSystemWindows(gitView, false);
            ViewCompat.requestApplyInsets(gitView);
        }


        // setSystemUiVisibility replaces rather than adds flags, so the FULLSCREEN or VISIBLE
        // value set above is combined here with LIGHT_STATUS_BAR or LAYOUT_STABLE.
        View decorView = activity.getWindow().getDecorView();
        if (dark) {
            //浅色状态栏，深色图标
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }

    }


    public int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns it in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = context.getResources().getDimensionPixelSize(resourceId);
        return height;
    }


    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and in that case the
        // reported height stays 0.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Needs a layout with my_nav_relative_layout, my_nav_back and my_nav_title, plus
     * my_nav_right_text for the four titles below, since the views are used straight from
     * findViewById. The bar is painted ycWhite, and status bar styling is left to
     * setStatusBarColor at the end.
     */
    public void setNavTitle(final Activity activity, final String title, int statusColor, boolean showStatusBar, boolean dark) {
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.my_nav_relative_layout);
        navLeftImageView = (ImageView) findViewById(R.id.my_nav_back);


        rl.setBackgroundColor(this.ycWhite);

        navLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that HNUtils.isFastDoubleClick flags is dropped, so a quick double tap
                // does not call finish twice. The activity finished is the one passed in, not
                // necessarily this one.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                activity.finish();

            }
        });

        TextView navTitleView = (TextView) findViewById(R.id.my_nav_title);
        navTitleView.setText(title);

        // Only these four titles get right-side text. For any other title, navRightTitleView keeps
        // whatever value it held before, which is null unless an earlier call set it.
        if ("编辑姓名".equals(title)) {
            navRightTitleView = (TextView) findViewById(R.id.my_nav_right_text);
            navRightTitleView.setText("确认");
            navRightTitleView.setTextColor(ycFE5028);
            navRightTitleView.setVisibility(View.VISIBLE);
            navRightTitleView.setTypeface(Typeface.DEFAULT_BOLD);

        } else if ("购物车".equals(title)) {
            navRightTitleView = (TextView) findViewById(R.id.my_nav_right_text);
            navRightTitleView.setText("管理");
            navRightTitleView.setTextColor(ycFE5028);
            navRightTitleView.setVisibility(View.VISIBLE);
            navRightTitleView.setTypeface(Typeface.DEFAULT_BOLD);

        } else if ("我的物料".equals(title)) {
            navRightTitleView = (TextView) findViewById(R.id.my_nav_right_text);
            navRightTitleView.setText("使用规则");
            navRightTitleView.setTextColor(0xFF343434);
            navRightTitleView.setVisibility(View.VISIBLE);
            navRightTitleView.setTypeface(Typeface.DEFAULT_BOLD);

        } else if ("收货地址".equals(title)) {
            // Unlike the other three cases, the typeface is not set to bold here.
            navRightTitleView = (TextView) findViewById(R.id.my_nav_right_text);
            navRightTitleView.setText("新增地址");
            navRightTitleView.setTextColor(0xFF1C9FFB);
            navRightTitleView.setVisibility(View.VISIBLE);

        }
        setStatusBarColor(activity, statusColor, showStatusBar, dark);
    }


    /**
     * This variant colors the bar, swaps the back icon and colors the title. It leaves the status
     * bar untouched and sets no right-side text.
     */
    public void setNavColorImageTitle(final Activity activity, int navColor, int navImageId, int titleColor, final String title) {

        RelativeLayout rl = (RelativeLayout) findViewById(R.id.my_nav_relative_layout);
        rl.setBackgroundColor(navColor);
        // Declared locally, so this method does not assign the navLeftImageView field.
        ImageView navLeftImageView = (ImageView) findViewById(R.id.my_nav_back);

        navLeftImageView.setImageDrawable(this.getResources().getDrawable(navImageId));

        navLeftImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                activity.finish();

            }
        });

        TextView navTitleView = (TextView) findViewById(R.id.my_nav_title);
        navTitleView.setText(title);
        navTitleView.setTextColor(titleColor);

    }


    public void getDelay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 2000);

        ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });


    }

}
