/*
 * Shows an order the worker has just grabbed for ten seconds and lets them accept or decline it.
 * onCreate reads the order bean and distance from the launching Intent, fills the labels, starts
 * Baidu location and then the countdown. The first location fix draws a marker at the worker's
 * position, a pin and 50 m circle at a fixed order point, and zooms the map in. Confirming stops
 * the countdown and sends a take request, and the response code decides what happens next.
 * Declining, or the timer reaching zero, goes through getOrderWorkerCancelFunc, which shows a
 * toast and closes the screen two seconds later via mHandler.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HomeFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.AddBankCardActivity;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

public class SuccessfullySnatchedTheOrderActivity extends BaseActivity {
    @BindView(R.id.successfully_snatched_mapview)
    MapView mMapView;
    BaiduMap mBaiduMap;
    //定位相关
    LocationClient mLocationClient;
    LocationClientOption mOption;
    /**
     * Cleared on the first location callback, so the markers, circle and camera move are added
     * only once; later fixes only move the location dot.
     */
    boolean isFirstLoc = true; // 是否首次定位
    LatLng getLatLng;//当前定位位置
    /**
     * Assigned in onCreate before the location client starts, so it is already set when the first
     * fix uses it for the pin and circle.
     */
    LatLng customLatLng;//抢单位置

    @BindView(R.id.successfully_snatched_tips_tv)
    TextView tipsTV;//温馨提示
    @BindView(R.id.successfully_snatched_save_tv)
    TextView saveTV;//本单保留倒计时提示
    @BindView(R.id.successfully_snatched_address_name_tv)
    TextView addressAndNameTV;
    @BindView(R.id.successfully_snatched_time_tv)
    TextView timeTV;
    @BindView(R.id.successfully_snatched_distance_tv)
    TextView distanceTV;
    @BindView(R.id.successfully_snatched_not_accepting_orders_tv)
    TextView notAcceptingOrdersTV;
    @BindView(R.id.successfully_snatched_confirm_receipt_of_order_tv)
    TextView confirmReceiptOfOrderTV;

    private HomeFragmentBean successfullySnatchedBean;
    /**
     * Sent unchanged as the distance parameter of the take request; the distance label shows the
     * bean's own distance instead.
     */
    private String successfullySnatchedDistance;

    private Marker signInMarker;

    private Boolean disableAllClick = false;

    /**
     * Built on the main thread during field initialisation, so a what == 0 message finishes the
     * activity on that thread whichever callback posts it; any other what value is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                finish();
            }
        }
    };

    //自定义倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long mms) {//mms是剩余时间
            // Integer division truncates, so 9400 ms remaining is shown as 9.
            int mMillisUntilFinished = (int) (mms / 1000);
            LogUtil.msg("ContentValues", "mMillisUntilFinished = " + mMillisUntilFinished);
            String str = "本单系统为您保留 " + mMillisUntilFinished + " s，超时未确认将默认取消";
            SpannableString spannableString = new SpannableString(str);
            RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.3f);
            // The number always starts at index 9, after eight characters and a space. With 10
            // left ("10", length 2), the size span covers 9..12, which is the digits plus the
            // space; bold and colour cover 9..13, which also takes in the "s". With 9 left, the
            // ranges are 9..11 and 9..12.
            spannableString.setSpan(sizeSpan1, 9, 10 + String.valueOf(mMillisUntilFinished).length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan, 9, 11 + String.valueOf(mMillisUntilFinished).length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF5D00")),
                    9, 11 + String.valueOf(mMillisUntilFinished).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            saveTV.setText(spannableString);
        }

        //这个是到总时间的回调
        @Override
        public void onFinish() {//指定的总倒数时间走到0时
            // Reached only if neither button has cancelled the timer; this path closes the screen
            // just as declining does.
            getOrderWorkerCancelFunc();
        }
    };

    private BDLocationListener mBDLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }

            // Every fix updates the location dot. The direction is a constant 100 degrees, not a
            // sensor reading.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())//定位精度
                    .direction(100)// 此处设置开发者获取到的方向信息，顺时针0-360
                    .latitude(location.getLatitude())//纬度
                    .longitude(location.getLongitude())//经度
                    .build();
            mBaiduMap.setMyLocationData(locData);

            // 更新位置后，默认根据定位到的位置把地图移动到中心来
            if (isFirstLoc) {
                isFirstLoc = false;
                getLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                LogUtil.msg("ContentValues", "LatLng " + getLatLng);
                // Both icons are scaled to 80x80 pixels. The worker marker gets zIndex 10 so it
                // draws above the order pin.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(zoomImg(BitmapFactory.decodeResource(getResources(), R.drawable.sy_aiyiicon), 80, 80));
                MarkerOptions markerOptions = new MarkerOptions().position(getLatLng).icon(bitmapDescriptor).zIndex(10);
                mBaiduMap.addOverlay(markerOptions);

                BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromBitmap(zoomImg(BitmapFactory.decodeResource(getResources(), R.drawable.sy_dingwei), 80, 80));
                MarkerOptions markerOptions1 = new MarkerOptions().position(customLatLng).icon(bitmapDescriptor1);
                mBaiduMap.addOverlay(markerOptions1);

                // A translucent circle of 50 metres around the order point uses the same colour
                // for fill and border.
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(customLatLng);
                circleOptions.radius(50);// 半径
                circleOptions.fillColor(0x335ABEF9);// 填充颜色
                circleOptions.stroke(new Stroke(1, 0x335ABEF9));// 边框宽和边框颜色
                mBaiduMap.addOverlay(circleOptions);

                // Zoom level 18, centred on the worker's position rather than on the order point.
                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(getLatLng, 18);
                mBaiduMap.animateMapStatus(u);
            }
        }
    };

    /**
     * 文字渐变色
     * startColor 开始颜色  endColor 结束颜色
     */
    public static void setTextColorGradient(TextView mTextView, int startColor, int endColor) {
        // Does nothing for a null view or a view with no context, so callers need no check of
        // their own.
        if (mTextView != null && mTextView.getContext() != null) {
            Context context = mTextView.getContext();
            // startColor and endColor are colour resource ids, resolved to ARGB values here.
            int mRealStartColor = context.getResources().getColor(startColor);
            int mRealEndColor = context.getResources().getColor(endColor);
            //获取文字长度
            float length = mTextView.getPaint().getTextSize() * mTextView.getText().length();
            LinearGradient lg = new LinearGradient(0, 0, length, 0, mRealStartColor, mRealEndColor, Shader.TileMode.CLAMP);
            mTextView.getPaint().setShader(lg);
            mTextView.invalidate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the layout inflates the MapView, which needs the
        // SDK to be initialised.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_successfully_snatched_the_order);
        ButterKnife.bind(this);

        getTheDataReturnedAfterLogin();

        // The caller must supply both extras; without the bean, the getAddress call below throws.
        successfullySnatchedBean = (HomeFragmentBean) getIntent().getSerializableExtra("HPF_SuccessfullySnatched");
        successfullySnatchedDistance = getIntent().getStringExtra("HPF_SuccessfullySnatchedDistance");
        String address = successfullySnatchedBean.getAddress();
        // Keeps the part between "市" and "区" and drops "区" itself. For example, "A市B区C路" becomes
        // "B". With no "区", the whole address is shown; with "区" but no "市", everything before "区"
        // is kept.
        if (address.contains("区")) {
            address = address.substring(0, address.indexOf("区"));
            if (address.contains("市")) {
                address = address.substring(address.indexOf("市") + 1);
            }
        }
        addressAndNameTV.setText(address + " · " + successfullySnatchedBean.getUserName());
        timeTV.setText(successfullySnatchedBean.getServerTime());
        distanceTV.setText(successfullySnatchedBean.getToDistance());

        // The order pin and circle use this constant, not any field of the order bean.
        customLatLng = new LatLng(30.598228, 114.281019);//抢单位置（固定坐标）
        setTextColorGradient(tipsTV, R.color.ff3d47, R.color.ff007c);
        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Rethrows any construction failure unchecked, so onCreate stops here.
        try {
            mLocationClient = new LocationClient(this.getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // 设置定位参数
        mLocationClient.setLocOption(getDefaultLocationClientOption());
        // 注册位置监听器
        mLocationClient.registerLocationListener(mBDLocationListener);
        // 开启定位
        mLocationClient.start();

        // 隐藏百度地图logo
        mMapView.refreshDrawableState();
        // Hides the MapView child at index 1 only when it is an ImageView or ZoomControls, so
        // other child layouts stay untouched.
        View bdInfoView = mMapView.getChildAt(1);
        if (bdInfoView != null) {
            if (bdInfoView instanceof ImageView || bdInfoView instanceof ZoomControls) {
                bdInfoView.setVisibility(View.INVISIBLE);
            }
        }
        //隐藏比例尺
        mMapView.showScaleControl(false);
        //隐藏缩放按钮
        mMapView.showZoomControls(false);

        notAcceptingOrdersTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps so the cancel toast and delayed close are not queued
                // twice.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                getOrderWorkerCancelFunc();
            }
        });

        confirmReceiptOfOrderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer first keeps onFinish from closing the screen while the take
                // request is in flight.
                countDownTimer.cancel();
                // The worker id comes from the user bean stored under "SP_UserInfo"; a missing
                // bean makes getWorkerId throw.
                HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(SuccessfullySnatchedTheOrderActivity.this, "SP_UserInfo");
                /*
                 *参数：：：：
                 * -distance  抢单时距离
                 * -id  订单id
                 * -workerId   工人id
                 * */
                String url = "https://service.example/hgjzapp/hgjz/order/worker/take?id=" + successfullySnatchedBean.getId() + "&" +
                        "workerId=" + userInfoBean.getWorkerId() + "&" +
                        "distance=" + successfullySnatchedDistance;
                YHttp.create().get(url, new YHttpListener() {
                    public void fail(String value) {
                        LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value);
                        showCenterPureTextToast("");
                    }

                    public void success(byte[] bytes, String value) throws Exception {
                        LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                        BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                        // "200" closes the screen; "30014" means a bank card is needed; any other
                        // code shows the server's message and the screen stays open.
                        if ("200".equals(baseHttpBean.getCode())) {
                            mHandler.sendEmptyMessage(0);
                        } else if ("30014".equals(baseHttpBean.getCode())) {
                            showCenterPureTextToast("请先绑定银行卡，再来抢单吧～");
                            // The two-second delay lets the toast show before the bank-card screen
                            // opens; this activity is not finished on this path.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Intent intent = new Intent(SuccessfullySnatchedTheOrderActivity.this, AddBankCardActivity.class);
                                    intent.putExtra("PI_vcType", "1");
                                    startActivity(intent);
                                }
                            }, 2000);
                        } else {
                            showCenterPureTextToast(baseHttpBean.getMsg());
                        }
                    }
                });

            }
        });
        countDownTimer.start();
    }

    /**
     * 抢单倒计时到0或者点击不接单  终止倒计时并关闭界面
     */
    private void getOrderWorkerCancelFunc() {
        // Cancelling makes this safe to reach from either the decline button or onFinish without a
        // second countdown completing.
        countDownTimer.cancel();
        showCenterPureTextToast("您未确认此订单，订单已取消！");
        // The two-second wait leaves the toast visible before the activity closes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 2000);
    }

    /**
     * Also stores the options in mOption. The "bd09ll" coordinates match what BaiduMap expects, so
     * fixes can go straight into setMyLocationData and LatLng.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
        mOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
        mOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        mOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
        mOption.setNeedDeviceDirect(false);//可选，设置是否需要设备方向结果
        mOption.setLocationNotify(false);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        mOption.setIgnoreKillProcess(true);//可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        mOption.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        mOption.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        mOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        return mOption;
    }

    /**
     * Scales each axis on its own to the exact target size, so the aspect ratio can change. For
     * example, 160x120 to 80x80 uses scales of 0.5 and about 0.667.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newbm;
    }

    public void logMsg(String msg) {
        Log.e("ContentValues", msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


    @Override
    protected void onDestroy() {
        // Turns off the location layer while the map is still alive, before any teardown.
        mBaiduMap.setMyLocationEnabled(false);
        super.onDestroy();
        // 退出时销毁定位
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Nulling the field makes any late location callback return early through the listener's
        // null check.
        mMapView = null;
    }
}
