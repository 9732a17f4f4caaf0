/*
 * Builds the home screen of a cleaning worker app: a header sized around the status bar, an
 * announcement marquee, a server-fed picture banner, an on/off order-receiving toggle, and a pager
 * of seven date tabs. The receiving state lives in the "SP_ReceivingOrders" preference. The
 * worker-info request, the toggle and the change-status request write that preference and then
 * restyle the button through switchingOrderReceivingStatus. Location uses the Baidu
 * LocationClient, started from onResume or an address tap only when "SP_UserAgreement" is "1". Its
 * listener builds the date pager if needed, hands the fix to the pager adapter and stops the
 * client. onCreateView must run first, because it allocates dataStrings, whose emptiness decides
 * when the pager is built.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superluo.textbannerlibrary.TextBannerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.SimpleFragmentPagerAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HomeFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MessageEventBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MyMaterialsBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home.JumpImageActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MessageNotificationActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives banner taps through OnBannerClick, which the banner adapter registers only when the
 * server returned at least one banner.
 */
@SuppressLint("ClickableViewAccessibility")
public class FragmentHome extends Fragment implements OnBannerListener {

    public static final String TAG = "ContentValues";

    /**
     * Argument key written by newInstance and read back into mTitle in onCreateView.
     */
    public static final String BUNDLE_TITLE = "title";

    private String mTitle = "DefaultValue";

    public int ycAppleSettingBackgroundGray = -15090697;
    /**
     * ARGB color for the selected tab's text, the same orange the order button uses in its
     * receiving state.
     */
    public int ycFE5028 = 0xFFFE5028;

    // 页签相关
    TextView currentTextView;
    /**
     * Together with currentTextView, points at the views of the tab styled as selected by
     * makeTabView; onPageSelected restyles these as unselected before rebuilding the tabs, so they
     * must be set first.
     */
    ImageView currentImageView;
    /**
     * Looked up and bound to the pager in setupBottomUI, and looked up again on every page
     * selection.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ConstraintLayout fhBottomCL;

    private Banner banner;
    private ConstraintLayout topConstraintLayout;
    ConstraintLayout mainCL;
    private int currentBannerIndex = 0;

    // 根布局
    View view;

    /**
     * Shows the street from the last location result, or a prompt when the street is empty;
     * tapping it asks for permission or restarts location.
     */
    TextView addressNameTV;

    // 地址 向下 按钮
    ImageView addressNameRightIV;

    // 接单 按钮
    CardView jiedanCardView;
    /**
     * Tapping this container flips the receiving state; its background, the text position and the
     * circle position all change together in switchingOrderReceivingStatus.
     */
    RelativeLayout jiedanLinearlayout;
    TextView jiedanTV;

    // 获取 当前 经纬度
    LocationClient mLocationClient;
    /**
     * Replaced by a fresh option object each time getDefaultLocationClientOption runs.
     */
    LocationClientOption mOption;

    /**
     * Null until setupBottomUI runs; the location listener calls setupBottomUI before it uses this
     * adapter.
     */
    private SimpleFragmentPagerAdapter pagerAdapter;

    /**
     * Static, so it is shared by every instance of this fragment and outlives any one of them. A
     * fix from one instance is still set when the next one starts.
     */
    static LatLng getLatLng;

    /**
     * One tab icon per tab position, read by makeTabView as longPics[position]; its seven entries
     * match the seven dates setupBottomUI produces, and more titles than entries would index past
     * the end.
     */
    private int[] longPics = {R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
    };

    /**
     * Picture URLs in server order; the banner binder and the page-selection handler both index it
     * by banner position.
     */
    List<String> bannersList = new ArrayList<>();

    /**
     * Parsed banner items from the last successful response; OnBannerClick indexes it by the same
     * position as bannersList, so both lists must stay in step.
     */
    List<MyMaterialsBean> list = new ArrayList<>();

    /**
     * Converts dp to pixels, adding 0.5 before the cast so positive results round to the nearest
     * pixel: 20 dp at density 2.625 gives 52.5 + 0.5 = 53.0, so 53.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Stops the announcement marquee when the fragment leaves the screen; in the shown code only
     * onCreateView and fadeOut start it again, onResume does not.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mMarqueeView != null) {
            mMarqueeView.stopViewAnimator();
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * title travels in the arguments set by newInstance.
     */
    public FragmentHome() {

    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without arguments the title keeps its default value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(BUNDLE_TITLE);
        }

        // A new empty list on every view creation, so the date pager is built again for the new
        // view by onResume or the first location callback.
        dataStrings = new ArrayList<>();
        // Inflated without a parent, so the layout params set by hand below are the ones that
        // apply to the header, nav bar and banner.
        view = View.inflate(getContext(), R.layout.fragment_home, null);

        fhBottomCL = view.findViewById(R.id.fh_bottom_cl);

        mMarqueeView = view.findViewById(R.id.mMarqueeView);

        // Text cached by getBannerData from the last banner item; before any banner response the
        // fixed recruiting text is shown.
        String str = SharePreferenceUtil.getString(getContext(), "Announcement", "保洁阿姨招募中：阿姨自主的高薪工作平台！快来加入我们吧！");
        List<String> datas = new ArrayList<>();
        // The same text is added twice, so the marquee cycles between two identical entries.
        datas.add(str);
        datas.add(str);

        mMarqueeView.setDatas(datas);
        // Animation runs until onStop, or until fadeOut stops it.
        mMarqueeView.startViewAnimator();


        topConstraintLayout = view.findViewById(R.id.sy_topbg_constraintlayout);

        // Status bar height in dp, so it can be added to dp offsets; for example 72 px at density
        // 3 is 24 dp, making the header dp2px(24 + 370), that is 1182 px.
        int getStatusHeight = HNUtils.px2dp(getContext(), HNUtils.getStatusHeight(getContext()));

        // The header spans the full screen width and reaches 370 dp below the status bar, which
        // leaves room for the nav bar and the banner placed inside it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(HNUtils.getScreenWidth(getContext()), HNUtils.dp2px(getContext(), getStatusHeight + 370));
        linearParams.topMargin = 0;
        topConstraintLayout.setLayoutParams(linearParams);


        mainCL = view.findViewById(R.id.sy_top_bg_nav_cl);
        // The nav bar is 40 dp tall and pinned to the header's top, left and right edges.
        ConstraintLayout.LayoutParams navParamsCL = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(getContext()), HNUtils.dp2px(getContext(), 40.0f));
        navParamsCL.leftToLeft = topConstraintLayout.getId();
        navParamsCL.topToTop = topConstraintLayout.getId();
        navParamsCL.rightToRight = topConstraintLayout.getId();
        // The top margin is the status bar height, converted to dp and back, plus 25 dp, so the
        // nav bar sits 25 dp below the status bar.
        navParamsCL.topMargin = HNUtils.dp2px(getContext(), HNUtils.px2dp(getContext(), HNUtils.getStatusHeight(getContext())) + 25);
        mainCL.setLayoutParams(navParamsCL);


        addressNameTV = view.findViewById(R.id.address_name_textview);

        addressNameTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounce: a second tap in quick succession is ignored.
                if (HNUtils.isFastDoubleClick()) return;
                // 未授予定位权限时，先弹框询问
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // Without coarse location permission, the tap only shows a confirmation
                    // dialog. Per the log text, tag 1 is the cancel button and tag 2 the allow
                    // button.
                    HNUtils.showAlertDialog(getContext(), "提示", "要允许“" + HNUtils.getAppName(getContext()) + "”获取此设备的位置信息吗？以便定位显示和使用抢单功能。", "取消", "允许", new HNUtils.ShowAlertDialogClick() {
                        @SuppressLint("ShowToast")
                        @Override
                        public void onClick(View view, int alertTag) {
                            LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);
                            // Only the allow button acts; cancel leaves everything as it was.
                            if (alertTag == 2) {

                                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                                boolean gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                boolean networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                // When neither the GPS nor the network provider is enabled, the
                                // user is sent to the system location settings instead of being
                                // asked for the permission.
                                if (!networkProvider && !gpsProvider) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                } else if (!networkProvider && !gpsProvider) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                } else {
                                    // Providers are available, so the runtime permission request
                                    // is delegated to PermissionUtil.
                                    new PermissionUtil().checkPermissionsHome(getActivity());
                                    LogUtil.msg(TAG, "onResume hzInitAppUserAgreement  checkPermissions ");
                                }
                            }
                        }
                    });
                } else {
                    String userAgreement = SharePreferenceUtil.getString(getContext(), "SP_UserAgreement", "0");
                    // A client is created only once per instance, when it has no client yet, and
                    // only after the user agreement flag is "1" (default "0"). With a fix and a
                    // client already present, the same client is restarted. While a first fix is
                    // pending, tapping does nothing.
                    if (mLocationClient == null && "1".equals(userAgreement)) {
                        try {
                            // Any failure constructing the client is rethrown unchecked.
                            mLocationClient = new LocationClient(getContext());
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        // 设置定位参数(使用默认的参数)
                        mLocationClient.setLocOption(getDefaultLocationClientOption());
                        // The listener is registered once, on the new client; later restarts reuse
                        // the same client and listener.
                        mLocationClient.registerLocationListener(mBDLocationListener);
                        mLocationClient.start();// 开始定位
                    } else if (getLatLng != null && mLocationClient != null && "1".equals(userAgreement)) {
                        mLocationClient.start();
                    }
                }
            }
        });

        addressNameRightIV = view.findViewById(R.id.xiajiantou_imageview);


        jiedanLinearlayout = view.findViewById(R.id.jiedan_linearlayout);

        jiedanCardView = view.findViewById(R.id.jiedan_card_view);

        jiedanTV = view.findViewById(R.id.jiedan_name_textview);

        jiedanLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) return;

                // The button text is the state source: while it reads "接单" a tap requests rest
                // ("0"), otherwise it requests receiving ("1"). The preference is written before
                // the request, while the button restyles only after the server answers.
                if ("接单".equals(jiedanTV.getText().toString())) {
                    SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "0");
                    getChangeStatusFunc("0");
                } else {
                    SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "1");
                    getChangeStatusFunc("1");
                }
            }
        });

        // Restyles the button from the stored value before the worker request returns; with
        // nothing stored the default "1" shows the receiving style.
        switchingOrderReceivingStatus();

        // The message icon opens the notification list, guarded by the same double-click debounce.
        ImageView xiaoxiImageView = view.findViewById(R.id.xiaoxi_imageview);
        xiaoxiImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) return;
                final Intent intent = new Intent(getActivity(), MessageNotificationActivity.class);
                startActivity(intent);
            }
        });


        // Banner size: width is the screen minus 20 dp on each side, and height is width × 9 / 23
        // with integer division. On a 1080 px screen at density 3 that is 1080 − 120 = 960 wide
        // and 8640 / 23 = 375 tall.
        int screenWidth = HNUtils.getScreenWidth(getContext());
        banner = view.findViewById(R.id.hn_banner);
        int paddingStartAndEnd = dip2px(getContext(), 20);
        dip2px(getContext(), 105);
        int bannerWidth = screenWidth - (paddingStartAndEnd * 2);
        int bannerHeight = bannerWidth * 9 / 23;
        ConstraintLayout.LayoutParams bannerParams = new ConstraintLayout.LayoutParams(bannerWidth, bannerHeight);
        bannerParams.topToTop = topConstraintLayout.getId();
        bannerParams.leftToLeft = topConstraintLayout.getId();
        // The banner sits 80 dp below the status bar inside the header.
        bannerParams.topMargin = HNUtils.dp2px(getContext(), getStatusHeight + 80);
        bannerParams.leftMargin = paddingStartAndEnd;
        banner.setLayoutParams(bannerParams);

        // Asynchronous; the adapter is installed in the response callback, while the indicator
        // styling below is applied to the banner right away.
        getBannerData();

        // The float Color.argb overload needs API 26, where the dots are white at 40% opacity;
        // older devices get opaque gray instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            banner.setIndicatorNormalColor(Color.argb(0.4f, 1.0f, 1.0f, 1.0f));
        } else {
            banner.setIndicatorNormalColor(0xFF999999);
        }
        banner.setIndicatorSelectedColor(0xFFFFFFFF);
        // Unselected dots are 5 dp wide and the selected one stretches to 20 dp, all 5 dp tall
        // with 3 dp corners.
        banner.setIndicatorNormalWidth(HNUtils.dp2px(getContext(), 5.0f));
        banner.setIndicatorSelectedWidth(HNUtils.dp2px(getContext(), 20.0f));
        banner.setIndicatorHeight(HNUtils.dp2px(getContext(), 5.0f));
        banner.setIndicatorRadius(HNUtils.dp2px(getContext(), 3.0f));

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection requests the selected picture with memory and disk caching turned
                // off; position indexes bannersList, so it has to fall within the loaded URLs.
                Glide.with(getActivity())
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(bannersList.get(position))
                        .error(R.drawable.app_place_holder) // 加载失败时的占位图
                        .into(new CustomTarget<Bitmap>() {
                                  @Override
                                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  }

                                  @Override
                                  public void onLoadCleared(Drawable placeholder) {
                                  }
                              }
                        );
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Fetches the worker's status from the server, which may override the stored receiving
        // state and prompt the user.
        getGetWorkerFunc(getContext());
        return view;
    }


    // 请求接口，获取轮播图信息
    private void getBannerData() {
        // Loads the banner list with a GET request. Only a "200" code is handled: a non-empty list
        // replaces the URLs and installs an image adapter with indicator and click listener, and
        // an empty or null list installs a single local picture. Other codes and transport
        // failures are only logged.
        String url = "https://api.example/hgjzapp/hgjz/banner/getBannerList";
        LogUtil.msg(TAG, "url = " + url);

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void success(byte[] bytes, String value) throws Exception {
                LogUtil.msg(TAG, "success value = " + value);

                Gson gson = new Gson();

                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                if ("200".equals(baseHttpBean.getCode())) {

                    // getData comes back as a generic object, so it is serialized to JSON again
                    // and parsed with a TypeToken to get a typed List<MyMaterialsBean>.
                    String myrecord = gson.toJson(baseHttpBean.getData());

                    Gson gsonBean = new Gson();
                    list = gsonBean.fromJson(myrecord, new TypeToken<List<MyMaterialsBean>>() {
                    }.getType());

                    if (list != null && list.toArray().length > 0) {
                        // Cleared only when new items arrived, so an empty response keeps nothing
                        // stale in the URL list while the local fallback picture is shown.
                        bannersList.clear();
                        for (int i = 0; i < list.toArray().length; i++) {
                            MyMaterialsBean myMaterialsBean = list.get(i);
                            // Overwritten on each iteration, so the announcement of the last item
                            // is the one kept and shown at the next onCreateView.
                            SharePreferenceUtil.setValue(getContext(), "Announcement", myMaterialsBean.getAnnouncement());//notice 通知
                            bannersList.add(myMaterialsBean.getPicUrl());
                        }
                        // The binder reads bannersList by position rather than its data argument;
                        // both hold the same URL for each position.
                        banner.setAdapter(new BannerImageAdapter<String>(bannersList) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                LogUtil.msg(" tag", "你滑动到了 holder 第" + position + "页面");

                                // Each bind fetches the bitmap uncached and sets it on the
                                // holder's image view when ready; a failed load shows the
                                // placeholder drawable.
                                Glide.with(holder.imageView)
                                        .asBitmap()
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .load(bannersList.get(position))
                                        .error(R.drawable.app_place_holder) // 加载失败时的占位图
                                        .into(new CustomTarget<Bitmap>() {
                                                  @Override
                                                  public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                      holder.imageView.setImageBitmap(resource);
                                                  }

                                                  @Override
                                                  public void onLoadCleared(Drawable placeholder) {
                                                  }
                                              }
                                        );
                            }
                        }).setIndicator(new RectangleIndicator(getContext())).setOnBannerListener(FragmentHome.this);
                    } else {
                        // Fallback with one bundled picture; no click listener is attached in this
                        // branch, so OnBannerClick is never reached with an empty list.
                        List listRes = new ArrayList();
                        listRes.add(R.drawable.sy_banner);
                        banner.setAdapter(new BannerImageAdapter<Integer>(listRes) {
                            @Override
                            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                                holder.imageView.setImageResource(R.drawable.sy_banner);
                            }
                        });
                    }
                }
            }

            @Override
            public void fail(String value) {
                LogUtil.msg(TAG, "value = " + value);
            }
        });
    }

    /**
     * Above Lollipop (API 22 and up), the resource is rasterized at its intrinsic size into an
     * ARGB_8888 bitmap, so it must report a positive intrinsic width and height. On API 21 and
     * below, BitmapFactory decodes it as a raster image.
     */
    private static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    /**
     * APP获取师傅的信息
     */
    private void getGetWorkerFunc(Context context) {
        // 获取个人详情
        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(context, "SP_UserInfo");
        LogUtil.msg(TAG, "getGetWorkerFunc  通过接口获取app个人信息 success url = " + userInfo + " value = ");
        // Without stored user info no request is made and the button keeps its stored style.
        if (userInfo != null) {
            String url = "https://api.example/hgjzapp/hgjz/worker/getworker?workerId=" + userInfo.getWorkerId();

            LogUtil.msg(TAG, "  url = " + url);
            YHttp.create().get(url, new YHttpListener() {
                @Override
                public void success(byte[] bytes, String value) throws Exception {
                    // The response envelope is parsed first, and its data is then re-serialized
                    // and read as MessageEventBean to get the status field.
                    Gson gson = new Gson();
                    BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                    if ("200".equals(baseHttpBean.getCode())) {
                        String record = gson.toJson(baseHttpBean.getData());

                        Gson gsonBean = new Gson();
                        MessageEventBean recordBean = gsonBean.fromJson(record, MessageEventBean.class);

                        // Status "0" stores rest, restyles and offers to switch; "1" stores
                        // receiving; "2" stores rest silently. Any other status leaves the
                        // preference and button unchanged.
                        if ("0".equals(HNUtils.getNullToString(recordBean.status))) {
                            // 0 休息中，1 接单中，2 同样按休息处理
                            SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "0");
                            switchingOrderReceivingStatus();
                            // Only the confirming button (tag 2) sends the change to receiving;
                            // declining keeps the rest state just stored.
                            HNUtils.showAlertDialog(getContext(), "提示", "您当前处于“休息中”状态，是否需要为您改为“接单”状态？", "暂不需要", "需要", new HNUtils.ShowAlertDialogClick() {
                                @SuppressLint("ShowToast")
                                @Override
                                public void onClick(View view, int alertTag) {
                                    LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);
                                    if (alertTag == 2) {
                                        getChangeStatusFunc("1");
                                    }
                                }
                            });
                        } else if ("1".equals(HNUtils.getNullToString(recordBean.status))) {
                            SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "1");
                            switchingOrderReceivingStatus();
                        } else if ("2".equals(HNUtils.getNullToString(recordBean.status))) {
                            SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "0");
                            switchingOrderReceivingStatus();
                        }
                    } else {
                        // A non-200 code shows the server message, which also starts the countdown
                        // timer through showCenterPureTextToast.
                        showCenterPureTextToast(baseHttpBean.getMsg());
                    }
                }

                @Override
                public void fail(String value) {
                    LogUtil.msg(TAG, "fail      value = " + value);
                }
            });
        }
    }

    // 修改订单接收状态   status 0 休息，1 接单
    @SuppressLint({"UseCompatLoadingForDrawables", "ShowToast"})
    private void getChangeStatusFunc(String status) {
        // 获取个人详情
        HZUserInfoBean userInfo = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        // Sends the requested status as a GET with the worker id. With "200" the requested value
        // is stored, toasted and applied; any status other than "0" counts as receiving. Without
        // stored user info nothing is sent.
        if (userInfo != null) {
            String url = "https://api.example/hgjzapp/hgjz/worker/worker/changestatus?workerId=" + userInfo.getWorkerId() + "&status=" + status;
            LogUtil.msg(TAG, "  url = " + url);
            YHttp.create().get(url, new YHttpListener() {
                @Override
                public void success(byte[] bytes, String value) throws Exception {
                    Gson gson = new Gson();
                    BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                    if ("200".equals(baseHttpBean.getCode())) {
                        if ("0".equals(status)) {
                            SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "0");
                            showCenterPureTextToast("已切换至休息模式，将不再显示订单");
                        } else {
                            SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "1");
                            showCenterPureTextToast("已切换至接单模式，快去抢单吧！");
                        }
                        switchingOrderReceivingStatus();
                    } else if ("30007".equals(baseHttpBean.getCode())) {
                        showCenterPureTextToast(baseHttpBean.getMsg());
                        SharePreferenceUtil.setValue(getContext(), "SP_ReceivingOrders", "0");
                        switchingOrderReceivingStatus();
                    } else {
                        // Other codes only show the message; the preference keeps the value the
                        // toggle wrote before the request.
                        showCenterPureTextToast(baseHttpBean.getMsg());
                    }
                }

                @Override
                public void fail(String value) {
                    LogUtil.msg(TAG, "fail      value = " + value);
                }
            });
        }
    }

    // 改变按钮样式 "0" 休息，其余为接单
    private void switchingOrderReceivingStatus() {
        // "0" selects the rest look; any other value, including the default "1" when nothing is
        // stored, selects the receiving look. New LayoutParams are built on each call, so
        // alignment rules from the previous state do not carry over.
        if ("0".equals(SharePreferenceUtil.getString(getContext(), "SP_ReceivingOrders", "1"))) {
            jiedanTV.setText("休息");
            jiedanTV.setTextColor(0xFF343434);
            jiedanLinearlayout.setBackgroundResource(R.drawable.home_tio_xiuxi_view_radius);

            // Rest look: a dark 26 dp circle inset 7 dp at the left and the text aligned right
            // with a 12 dp margin.
            RelativeLayout.LayoutParams cardViewParmas = new RelativeLayout.LayoutParams(HNUtils.dp2px(getContext(), 26.0f), HNUtils.dp2px(getContext(), 26.0f));
            cardViewParmas.leftMargin = HNUtils.dp2px(getContext(), 7.0f);
            cardViewParmas.topMargin = HNUtils.dp2px(getContext(), 7.0f);
            cardViewParmas.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            jiedanCardView.setLayoutParams(cardViewParmas);
            jiedanCardView.setCardBackgroundColor(0xFF343434);

            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textParams.rightMargin = HNUtils.dp2px(getContext(), 12.0f);
            cardViewParmas.leftMargin = HNUtils.dp2px(getContext(), 7.0f);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            jiedanTV.setLayoutParams(textParams);
        } else {
            jiedanTV.setText("接单");
            jiedanTV.setTextColor(0xFFFE5028);
            jiedanLinearlayout.setBackgroundResource(R.drawable.home_tio_jiedan_view_radius);

            // Receiving look mirrors it: text aligned left with a 12 dp margin and the orange
            // circle inset 7 dp at the right.
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            textParams.leftMargin = HNUtils.dp2px(getContext(), 12.0f);
            textParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            jiedanTV.setLayoutParams(textParams);

            RelativeLayout.LayoutParams cardViewParmas = new RelativeLayout.LayoutParams(HNUtils.dp2px(getContext(), 26.0f), HNUtils.dp2px(getContext(), 26.0f));
            cardViewParmas.topMargin = HNUtils.dp2px(getContext(), 7.0f);
            cardViewParmas.rightMargin = HNUtils.dp2px(getContext(), 7.0f);
            cardViewParmas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            jiedanCardView.setLayoutParams(cardViewParmas);
            jiedanCardView.setCardBackgroundColor(0xFFFE5028);
        }
    }

    // 获取与今天相距 days 天的日期  MM月dd日，月份去掉前导 0
    public static String getOldDate(int days) {
        // Returns the date that lies days days from today, formatted as month and day. Calendar is
        // lenient by default, so a day past the month's end rolls over: January 30 plus 3 gives
        // February 2, formatted "02月02日" and returned as "2月02日".
        SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
        Date oldDate = null;
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative days move backward the same way, rolling into the previous month when needed.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
        try {
            // Formatting and parsing back yields a date with only month and day set; formatting it
            // again gives the same text.
            oldDate = formatter.parse(formatter.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtil.msg("", "与当前日期相距" + days + "天==" + formatter.format(oldDate));
        // Only the first character is checked, so only the month's leading zero is removed:
        // "03月15日" becomes "3月15日", while "10月05日" is kept and the day keeps its zero.
        String str = formatter.format(oldDate).substring(0, 1);
        if ("0".equals(str)) {
            return formatter.format(oldDate).substring(1);
        } else {
            return formatter.format(oldDate);
        }
    }

    /**
     * Tab titles; empty after onCreateView and seven entries after setupBottomUI, and that
     * emptiness is the check every caller uses before building the pager.
     */
    private ArrayList<String> dataStrings;
    /**
     * Static, so it is shared by all instances; setupBottomUI replaces it with a new empty list.
     */
    private static ArrayList<HomeFragmentBean> itemBeanList;

    /**
     * 为每个页签设置自定义视图
     *
     * @param tagPosition 选中的页签位置
     * @param longTitles  页签标题
     */
    private void makeTabLayout(Integer tagPosition, ArrayList<String> longTitles) {
        // Expects tabLayout to be already bound to the pager with at least as many tabs as titles,
        // since getTabAt(i) is dereferenced for each title.
        for (int i = 0; i < longTitles.toArray().length; i++) {
            tabLayout.getTabAt(i).setCustomView(makeTabView(i, tagPosition, longTitles));
        }
    }

    /**
     * 生成单个页签视图
     *
     * @param position    页签位置
     * @param tagPosition 选中的页签位置
     * @param longTitles  页签标题
     */
    private View makeTabView(int position, int tagPosition, ArrayList<String> longTitles) {
        //初始化tab的自定义布局
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_icon_sy, null);
        //导航标题文本
        final TextView textView = (TextView) v.findViewById(R.id.textview);
        // The tab position is kept as the text view's tag so the click handler can read it back.
        textView.setTag(position);
        //页签图标
        final ImageView img = (ImageView) v.findViewById(R.id.imageview);
        textView.setText(longTitles.get(position));
        img.setImageResource(longPics[position]);
        // The selected tab gets orange 24 sp bold text and a visible icon and becomes the current
        // pair; the others get gray 22 sp text and an invisible icon that still takes space.
        if (position == tagPosition) {
            currentTextView = textView;
            currentImageView = img;
            textView.setTextColor(ycFE5028);
            currentTextView.setBackgroundColor(Color.TRANSPARENT);
            currentTextView.setTextSize(24);
            currentTextView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
            currentImageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(0xFF989898);
            textView.setTextSize(22);
            textView.setTypeface(Typeface.DEFAULT);
            img.setVisibility(View.INVISIBLE);
        }
        // A tab click moves the pager to the tagged page, and the pager's page-selected handler
        // then rebuilds and restyles the tabs.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil.msg("tag", "你点了第" + v.findViewById(R.id.textview).getTag() + "按钮");
                Integer textitag = (Integer) v.findViewById(R.id.textview).getTag();

                viewPager.setCurrentItem(textitag);    //拿到tag并设置当前界面
            }
        });
        return v;
    }

    /**
     * Assigned in onCreateView; onStop and fadeOut check it for null before use.
     */
    TextBannerView mMarqueeView;

    @Override
    public void OnBannerClick(Object data, int position) {
        LogUtil.msg("tag", "你点了第" + position + "张轮播图");

        MyMaterialsBean myMaterialsBean = list.get(position);
        if ("1".equals(myMaterialsBean.getType())) {
            // 类型 1 不跳转
        } else if ("4".equals(myMaterialsBean.getType())) {
            Intent intent = new Intent(getActivity(), XYYSActivity.class);
            intent.putExtra("XYYS", "99");
            intent.putExtra("XYYS_url", myMaterialsBean.getToUrl());
            startActivity(intent);
        } else if ("6".equals(myMaterialsBean.getType())) {
            Intent intent = new Intent(getActivity(), XYYSActivity.class);
            intent.putExtra("XYYS", "6");
            intent.putExtra("XYYS_url", myMaterialsBean.getToUrl());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), JumpImageActivity.class);
            intent.putExtra("JumpImage_Data", myMaterialsBean);
            startActivity(intent);
        }
    }

    /**
     * Creates the fragment with the title in its arguments, which onCreateView reads back.
     */
    public static FragmentHome newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        FragmentHome fragment = new FragmentHome();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Disables the view and fades it out over 390 ms. Without fill-after, the view returns to full
     * opacity when the animation ends. The marquee then runs only while the "HomeGetBannerList"
     * preference is 0.
     */
    void fadeOut(ImageView logo) {
        logo.setEnabled(false);
        Animation anim = new AlphaAnimation(1, 0);
        anim.setDuration(390);
        logo.startAnimation(anim);

        int isBannerOne = SharePreferenceUtil.getInt(getContext(), "HomeGetBannerList", 0);
        if (mMarqueeView != null && isBannerOne == 0) {
            mMarqueeView.startViewAnimator();
        } else {
            mMarqueeView.stopViewAnimator();
        }
    }

    /**
     * 默认的定位参数
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Builds a new option set on every call: high-accuracy mode with bd09ll coordinates, plus
        // address, location description and POI list. The listener reads the street from the
        // address result.
        mOption = new LocationClientOption();

        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度
        mOption.setCoorType("bd09ll");//设置返回经纬度坐标类型：百度经纬度坐标
        mOption.setIsNeedAddress(true);//需要地址信息
        mOption.setIsNeedLocationDescribe(true);//需要地址描述
        mOption.setNeedDeviceDirect(false);//不需要设备方向结果
        mOption.setLocationNotify(false);
        mOption.setIgnoreKillProcess(true);
        mOption.setIsNeedLocationDescribe(true);//需要位置语义化结果，可以在BDLocation#getLocationDescribe里得到
        mOption.setIsNeedLocationPoiList(true);//需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.SetIgnoreCacheException(false);

        return mOption;
    }

    private BDLocationListener mBDLocationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null result still builds the date pager if needed, so the tabs do not wait for a
            // successful fix.
            if (bdLocation == null) {
                if (dataStrings.toArray().length == 0) {
                    setupBottomUI();
                }
                return;
            }
            // Only GPS, network and offline results count as fixes; they update the static
            // coordinate and the two coordinate preferences, which are stored as strings.
            boolean validFix = bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                    || bdLocation.getLocType() == BDLocation.TypeOffLineLocation;
            if (validFix) {
                getLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                LogUtil.msg(TAG, "getLatLng    == " + getLatLng);
                SharePreferenceUtil.setValue(getContext(), "SP_LatLng_Longitude", String.valueOf(getLatLng.longitude));
                SharePreferenceUtil.setValue(getContext(), "SP_LatLng_Latitude", String.valueOf(getLatLng.latitude));
            }
            // The pager is built before the adapter is used below, because pagerAdapter is created
            // inside setupBottomUI.
            if (dataStrings.toArray().length == 0) {
                setupBottomUI();
            }
            // Each valid fix is passed to the pager adapter, including later fixes after the pager
            // exists.
            if (validFix) {
                pagerAdapter.getLatLng(getLatLng);
            }

            if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(bdLocation.getTime());
                sb.append("\nerror code : ");
                sb.append(bdLocation.getLocType());
                sb.append("\nlatitude : ");
                sb.append(bdLocation.getLatitude());
                sb.append("\nlontitude : ");
                sb.append(bdLocation.getLongitude());
                sb.append("\nradius : ");
                sb.append(bdLocation.getRadius());
                sb.append("\nCountryCode : ");
                sb.append(bdLocation.getCountryCode());
                sb.append("\nCountry : ");
                sb.append(bdLocation.getCountry());
                sb.append("\ncitycode : ");
                sb.append(bdLocation.getCityCode());
                sb.append("\ncity : ");
                sb.append(bdLocation.getCity());
                sb.append("\nDistrict : ");
                sb.append(bdLocation.getDistrict());
                sb.append("\nStreet : ");
                sb.append(bdLocation.getStreet());
                sb.append("\naddr : ");
                sb.append(bdLocation.getAddrStr());
                sb.append("\nDescribe: ");
                sb.append(bdLocation.getLocationDescribe());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(bdLocation.getDirection());
                sb.append("\nPoi: ");
                // An empty street shows the prompt text and hides the arrow while keeping its
                // space. Otherwise the street is shown, cached under "Location_Street", and the
                // arrow appears.
                if (HNUtils.getNullToString(bdLocation.getStreet()).length() == 0) {
                    addressNameTV.setText("点击获取当前位置");
                    addressNameRightIV.setVisibility(View.INVISIBLE);
                } else {
                    addressNameTV.setText(bdLocation.getStreet());
                    SharePreferenceUtil.setValue(getContext(), "Location_Street", bdLocation.getStreet());
                    addressNameRightIV.setVisibility(View.VISIBLE);
                }
                if (bdLocation.getPoiList() != null && !bdLocation.getPoiList().isEmpty()) {
                    for (int i = 0; i < bdLocation.getPoiList().size(); i++) {
                        Poi poi = (Poi) bdLocation.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(bdLocation.getSpeed());
                    sb.append("\nsatellite : ");
                    sb.append(bdLocation.getSatelliteNumber());
                    sb.append("\nheight : ");
                    sb.append(bdLocation.getAltitude());
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    sb.append("\noperationers : ");
                    sb.append(bdLocation.getOperators());// 运营商信息

                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                // The client stops after each handled result; onResume or an address tap starts it
                // again. For a server error this whole block, including the stop, is skipped.
                mLocationClient.stop();
            }
        }
    };

    private Boolean disableAllClick = false;
    /**
     * Runs for 2 seconds with 1-second ticks: ticks set disableAllClick to true and finishing sets
     * it back to false; each toast restarts it.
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
     * An empty message is replaced by a generic retry message.
     */
    public void showCenterPureTextToast(String showText) {
        if (showText.length() == 0) {
            LogUtil.ShowCenterPureTextToast(getContext(), "请求失败，请重试");
        } else {
            LogUtil.ShowCenterPureTextToast(getContext(), showText);
        }
        countDownTimer.start();
    }

    /**
     * Returns the host activity, which is null while the fragment is detached.
     */
    private Activity setDisableAllClick(Boolean boo) {
        disableAllClick = boo;
        return this.getActivity();
    }

    /**
     * Appends seven dates (today and the next six), so it must only run while dataStrings is
     * empty; every caller checks that first. It then creates the adapter on the child fragment
     * manager, binds the tabs and styles tab 0 as selected.
     */
    private void setupBottomUI() {
        for (int i = 0; i < 7; i++) {
            dataStrings.add(getOldDate(i));
        }
        Log.e(TAG, " ---- 加载日期-------  ");
        viewPager = view.findViewById(R.id.viewpager);
        // Replaces the static list for all instances on every build.
        itemBeanList = new ArrayList<>();
        pagerAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), getContext(), dataStrings, 0);
        viewPager.setAdapter(pagerAdapter);
        // Custom tab views are not restyled automatically, so on each page change the old
        // selection is reset, all tabs are removed, the tabs are rebound to the pager, and the
        // custom views are rebuilt with the new position selected.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onPageSelected(int position) {

                LogUtil.msg(TAG, "动到了 onPageSelecte你滑 第" + position + "页面");

               /* 自定义 TabLayout 不会自动还原之前选中的文本样式，需要手动恢复*/
                currentTextView.setTextColor(0xFF989898);
                currentTextView.setTextSize(22);
                currentTextView.setTypeface(Typeface.DEFAULT);
                currentImageView.setVisibility(View.INVISIBLE);

                tabLayout.removeAllTabs();
                //tabLayout复原
                tabLayout = view.findViewById(R.id.tab_layout);
                // setupWithViewPager recreates the tabs from the adapter, giving makeTabLayout one
                // tab per title to customize.
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                makeTabLayout(position, dataStrings);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Scrollable mode lets the seven date tabs extend past the screen width.
        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        makeTabLayout(0, dataStrings);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same client logic as the address tap: a client is created once after the agreement flag
        // is "1", and is restarted only when a coordinate is already known.
        String userAgreement = SharePreferenceUtil.getString(getContext(), "SP_UserAgreement", "0");
        Log.v(TAG, " FragmentHome.java  王小明 用户协议 = userAgreement " + userAgreement);
        Log.v(TAG, " FragmentHome.java  王小明 用户协议 = getLatLng " + getLatLng);
        Log.v(TAG, " FragmentHome.java  王小明 用户协议 = mLocationClient " + mLocationClient);

        if (mLocationClient == null && "1".equals(userAgreement)) {
            try {
                mLocationClient = new LocationClient(getContext());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // 设置定位参数(使用默认的参数)
            mLocationClient.setLocOption(getDefaultLocationClientOption());
            mLocationClient.registerLocationListener(mBDLocationListener);
            mLocationClient.start();// 开始定位
        }  else if (getLatLng != null && mLocationClient != null && "1".equals(userAgreement)) {
            mLocationClient.start();
        }

        // Builds the date pager here as well when no location callback has built it yet, for
        // example while the agreement flag is not "1".
        if (dataStrings.toArray().length == 0) {
            setupBottomUI();
        }
    }
}
