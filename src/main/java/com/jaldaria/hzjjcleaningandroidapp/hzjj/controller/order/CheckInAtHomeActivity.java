/*
 * Shows a map for checking in at a customer's home for one order, follows the device's location,
 * and records the check-in as a photo upload followed by a sign request. onCreate either asks for
 * location permission or calls initUI, which reads the order from the intent, sets up the map and
 * starts the location client. The location listener keeps the latest fix in getLatLng and, on the
 * first fix only, draws markers and a 50-unit circle around the order's coordinates. Tapping the
 * sign-in text leads through permission checks to the camera; onActivityResult crops and
 * compresses the photo, getAppUploadPicFunc uploads it, and getWorkerSignFunc posts the position,
 * remark and returned picture reference. On success a marker is added and, two seconds later, the
 * screen either finishes or opens the order details.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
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
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.ImageSetUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.PopWin;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;
import com.yutils.http.model.Upload;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CheckInAtHomeActivity extends BaseActivity {

    @BindView(R.id.dd_check_in_at_home_main_ll)
    LinearLayout linearLayout;
    @BindView(R.id.dd_check_in_at_home_remarks_et)
    EditText remarksET;
    @BindView(R.id.dd_check_in_at_home_my_address_tv)
    TextView myAddressTV;
    @BindView(R.id.dd_check_in_at_home_sign_in_tv)
    TextView signInBtn;

    /**
     * Read from the "OPF_Data"-companion extra "OPF_Enter_Details", defaulting to 0; after a
     * successful check-in, 1 finishes this screen and any other value opens OrderDetailsActivity.
     */
    private int enterDetails;
    private PopWin popWin;
    private MapView mMapView;
    private AlertDialog myAlertDialog;
    /**
     * Taken from the "OPF_Data" extra; it supplies the target coordinates, the id and wid sent
     * with the sign request, and is passed on to OrderDetailsActivity.
     */
    private OrderFragmentBean orderFragmentBean;
    /**
     * Assigned only after the sign request returns code "200"; while it is non-null, signIn just
     * logs and launches no camera, so one check-in is allowed per activity instance.
     */
    private Marker signInMarker;

    BaiduMap mBaiduMap; //获取地图控制引擎
    /**
     * Limits overlay drawing, the camera animation and the range check to the first fix; later
     * fixes only refresh getLatLng and the address text.
     */
    boolean isFirstLoc = true; //是否是第一次定位
    LocationClient mLocationClient; //定位SDK核心类
    LocationClientOption mOption; // 配置定位SDK参数
    /**
     * Null until the first fix arrives; the overlay code and getWorkerSignFunc read it, so they
     * depend on at least one fix having been received.
     */
    LatLng getLatLng; //定位获取的经纬度
    LatLng customLatLng; //工单地址的经纬度
    /**
     * Set once, on the first fix, by isCircleContainsPoint with the same radius of 50 used for the
     * circle drawn on the map.
     */
    boolean circleContainsPoint; //判断是否在范围内标记

    /**
     * The camera and crop steps leave their files on this instance (camImgFile, cropImgFile), and
     * onActivityResult reads them back from it, so the same instance has to live through the whole
     * photo flow.
     */
    ImageSetUtils imageSetUtils = new ImageSetUtils();

    /**
     * Layout and title are always set, but the map and location client are only built when coarse
     * location is already granted; otherwise initUI is reached later through
     * onRequestPermissionsResult.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_at_home);
        setNavTitle(this, "上门打卡", ycWhite, true, true);
        //未授予定位权限时提示
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            HNUtils.showAlertDialog(this,
                    "提示", "要允许“" + HNUtils.getAppName(this) + "“获取此设备的位置信息吗？以便使用抢单功能和上门打卡功能。",
                    "取消", "允许", new HNUtils.ShowAlertDialogClick() {
                        @Override
                        public void onClick(View alertView, int alertTag) {
                            LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                            // Per the logged legend, tag 2 is the confirm button and 1 is cancel;
                            // cancel leaves the screen without a map.
                            if (alertTag == 2) {
                                LocationManager loc = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                boolean gps = loc.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                boolean network = loc.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                // With both the GPS and network providers off, the user is sent to
                                // the system location settings instead of being asked for
                                // permissions; otherwise PermissionUtil requests them and the
                                // outcome arrives in onRequestPermissionsResult.
                                if (!network && !gps) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                } else if (!network && !gps) {
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivity(intent);
                                } else {
                                    new PermissionUtil().checkPermissionsHome(CheckInAtHomeActivity.this);
                                    LogUtil.msg("ContentValues", "onResume hzInitAppUserAgreement  checkPermissions ");
                                }
                            }
                        }
                    });
        } else {
            initUI();
        }
    }

    /**
     * Can be reached from onCreate and from several branches of onRequestPermissionsResult; the
     * non-null client check makes later calls return at once, so views are not rebound and no
     * second client or listener is started.
     */
    private void initUI() {
        if (mLocationClient != null) {
            return;
        }
        // Binding must come before any use of linearLayout, remarksET, myAddressTV or signInBtn
        // below.
        ButterKnife.bind(this);
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());

        getTheDataReturnedAfterLogin();

        //获取地图控件引用
        mMapView = findViewById(R.id.dd_check_in_at_home_mapview);

        // The intent must carry this extra: getId is called on it right away, so a missing extra
        // throws a NullPointerException here.
        orderFragmentBean = (OrderFragmentBean) getIntent().getSerializableExtra("OPF_Data");
        enterDetails = getIntent().getIntExtra("OPF_Enter_Details", 0);
        popWin = new PopWin(this, "打卡成功！");
        LogUtil.msg("ContentValues", "上门打卡 orderFragmentBeanorderFragmentBean = " + orderFragmentBean.getId());

        // The order's lat and lng strings are parsed with Double.valueOf; a null or non-numeric
        // string throws, and initUI stops before the map is set up.
        customLatLng = new LatLng(Double.valueOf(orderFragmentBean.getLat()), Double.valueOf(orderFragmentBean.getLng()));

        mBaiduMap = mMapView.getMap();
        LogUtil.msg("ContentValues", "上门打卡 mBaiduMap = " + mBaiduMap);

        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // A failure creating the client is rethrown unchecked, so initUI ends without a location
        // client.
        try {
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        //设置定位的相关配置
        mLocationClient.setLocOption(getDefaultLocationClientOption());

        //注册定位监听
        mLocationClient.registerLocationListener(mBDLocationListener);

        //开启定位
        mLocationClient.start();

        // If the map view's second child is an image or a zoom control it is hidden; the check on
        // type leaves any other view at that index untouched.
        mMapView.refreshDrawableState();
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }

        //隐藏地图上比例尺
        mMapView.showScaleControl(false);
        //隐藏缩放控件
        mMapView.showZoomControls(false);

        // Tapping the background layout dismisses the soft keyboard opened for the remarks field.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HNUtils.closeKeybaord(remarksET, CheckInAtHomeActivity.this);
            }
        });

        signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // READ_EXTERNAL_STORAGE is the permission checked here even though the dialog text
                // speaks of the camera; without it the user is offered PermissionUtil's camera
                // request, whose result comes back through onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(CheckInAtHomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    HNUtils.showAlertDialog(CheckInAtHomeActivity.this,
                            "提示", "要允许“" + HNUtils.getAppName(CheckInAtHomeActivity.this) + "“获取此设备的相机权限吗？以便上门打卡拍照功能。",
                            "取消", "允许", new HNUtils.ShowAlertDialogClick() {
                                @Override
                                public void onClick(View alertView, int alertTag) {
                                    LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                    if (alertTag == 2) {
                                        new PermissionUtil().checkPermissionsCamera(CheckInAtHomeActivity.this);
                                        LogUtil.msg("ContentValues", "onResume hzInitAppUserAgreement  checkPermissions ");
                                    }
                                }
                            });
                } else {
                    signIn();
                    mLocationClient.start();
                }
            }
        });
    }

    /**
     * Handles the result of the requests made by PermissionUtil; any other request code goes
     * straight to initUI.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts as 0, the value of PERMISSION_GRANTED, so a result with no denial falls through
        // to initUI.
        int results = 0;
        Log.v("ContentValues", "connectWebSocket 有权限未授权 ==> 4  results：" + results);
        if (requestCode == PermissionUtil.RequestCode) {
            // Each denied entry overwrites results, so the last denied permission decides the
            // outcome. Example: CAMERA denied then MANAGE_EXTERNAL_STORAGE denied gives 2; the
            // same two in the reverse order give -1 (PERMISSION_DENIED).
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Log.v("ContentValues", "拒绝的权限名称：" + permissions[i]);
                    Log.v("ContentValues", "拒绝的权限结果：" + grantResults[i]);
                    Log.v("ContentValues", "有权限未授权，可以弹框出来，让客户去手机设置界面授权。。。");
                    if (permissions[i].equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        results = 2;//需要单独授权
                    } else {
                        results = grantResults[i];
                    }
                } else {
                    Log.v("ContentValues", "connectWebSocket ==> 授权的权限名称：" + permissions[i]);
                    Log.v("ContentValues", "授权的权限结果：" + grantResults[i]);
                }
            }

            Log.v("ContentValues", "connectWebSocket 有权限未授权 ==> results：" + results);
            // -1 leads to the app-settings dialog; 2 leads to the all-files access dialog on API
            // 30 and above and does nothing below 30; any other value builds the UI.
            if (results == PackageManager.PERMISSION_DENIED) {
                showWaringDialog();
            } else if (results == 2) {
                if (Build.VERSION.SDK_INT >= 30) {
                    //特殊权限
                    //针对（Manifest.permission.MANAGE_EXTERNAL_STORAGE）特殊权限
                    Log.v("ContentValues", "connectWebSocket 有权限未授权 ==>  1  results：" + results);
                    // The dialog is only shown while all-files access is still missing; if it is
                    // already granted nothing happens and initUI is not called from this branch.
                    if (!Environment.isExternalStorageManager()) {
                        Log.v("ContentValues", "connectWebSocket 有权限未授权 ==> 2  results：" + results);
                        HNUtils.showAlertDialog(this,
                                "提示", "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(this) + "> 权限  > 文件和媒体 " +
                                        "，允许管理所有文件，开启后可进行拍照",
                                "取消", "立即开启", new HNUtils.ShowAlertDialogClick() {
                                    @Override
                                    public void onClick(View alertView, int alertTag) {
                                        LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                        if (alertTag == 2) {
                                            // Opens the per-app all-files access page first; if
                                            // that throws, the general all-files access list is
                                            // opened instead.
                                            try {
                                                //自动跳转到权限设置页面
                                                Uri uri = Uri.parse("package:com.jaldaria.hzjjcleaningandroidapp");
                                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                                                startActivity(intent);
                                            } catch (Exception e) {
                                                //打开所有的文件访问权限页面
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                });
                    }
                }
            } else {
                initUI();
            }

        } else {
            initUI();
        }
    }


    /**
     * 跳转设置界面
     */
    private void showWaringDialog() {
        HNUtils.showAlertDialog(this,
                "提示", "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(this) + "> 权限中打开相关权限，" +
                        "否则功能无法正常运行！",
                "取消", "去开启", new HNUtils.ShowAlertDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                        if (alertTag == 2) {
                            /**
                             * 跳转到应用详情让用户自己找权限授权
                             */
                            //自动跳转到权限设置页面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * 签到
     */
    private void signIn() {
        if (signInMarker == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    HNUtils.showAlertDialog(this,
                            "提示", "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(this) + "> 权限  >" +
                                    " 文件和媒体 ，允许管理所有文件，开启后可进行拍照",
                            "取消", "立即开启", new HNUtils.ShowAlertDialogClick() {
                                @Override
                                public void onClick(View alertView, int alertTag) {
                                    LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                    if (alertTag == 2) {
                                        try {
                                            //自动跳转到权限设置页面
                                            Uri uri = Uri.parse("package:com.jaldaria.hzjjcleaningandroidapp");
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            //打开所有的文件访问权限页面
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                } else {
                    takePicture();
                }
            } else {
                takePicture();
            }
        } else {
            LogUtil.msg("ContentValues", "今日已签到");
        }
    }


    //调用拍照
    public void takePicture() {
        if (imageSetUtils == null) {
            imageSetUtils = new ImageSetUtils();
        }
        imageSetUtils.gotoCam(this);
    }


    //设置相关参数
    public LocationClientOption getDefaultLocationClientOption() {
        mOption = new LocationClientOption();
        mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        mOption.setCoorType("bd09ll"); //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        mOption.setIsNeedAddress(true); //可选，设置是否需要地址信息，默认不需要
        mOption.setIsNeedLocationDescribe(true); //可选，设置是否需要地址描述

        mOption.setNeedDeviceDirect(false); //可选，设置是否需要设备方向结果

        mOption.setLocationNotify(false); //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        mOption.setIgnoreKillProcess(true); //可选，定位SDK内部是一个service，并放到了独立进程。
        //设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        mOption.setIsNeedLocationDescribe(true); //可选，设置是否需要位置语义化结果
        //可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”

        mOption.setIsNeedLocationPoiList(true); //可选，设置是否需要POI结果
        //可以在BDLocation.getPoiList里得到

        mOption.SetIgnoreCacheException(false); //可选，设置是否收集Crash信息，默认收集，即参数为false

        return mOption;
    }

    //缩放图片
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        //获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();

        //计算缩放比例
        float scaleWidht = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        //取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidht, scaleHeight);

        //指定宽高和matrix参数
        Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);

        return newBm;
    }

    //定位功能标记
    private void onReceiveLocationAddOverlay() {
        //我的位置标记
        Bitmap bitmapOValue = BitmapFactory.decodeResource(getResources(), R.drawable.sy_aiyiicon);
        bitmapOValue = zoomImg(bitmapOValue, 60, 60);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmapOValue);
        MarkerOptions option = new MarkerOptions()
                .position(getLatLng)
                .icon(bitmapDescriptor);
        mBaiduMap.addOverlay(option);

        //工单项目标记
        Bitmap customBV = BitmapFactory.decodeResource(getResources(), R.drawable.sy_dingwei);
        customBV = zoomImg(customBV, 60, 60);
        BitmapDescriptor bDCustom = BitmapDescriptorFactory.fromBitmap(customBV);
        MarkerOptions customMO = new MarkerOptions()
                .position(customLatLng) //位置
                .icon(bDCustom); //图标
        mBaiduMap.addOverlay(customMO);

        //地图上生成圆
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(customLatLng);
        // Same radius value that the range check in the listener passes to isCircleContainsPoint,
        // so the drawn circle and the check agree.
        circleOptions.radius(50);

        circleOptions.fillColor(0x335673F9);
        circleOptions.stroke(new Stroke(1, 0x335673F9));

        mBaiduMap.addOverlay(circleOptions);
    }


    //定位回调
    private BDLocationListener mBDLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView销毁后不再处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }

            // Every accepted fix replaces the stored position, so the sign request later sends the
            // most recent fix, not necessarily the one from the moment the photo was taken.
            getLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            LogUtil.msg("ContentValues", "LatLng ==== " + getLatLng);
            //第一次定位的时候，确定我的位置
            if (isFirstLoc) {
                isFirstLoc = false;
                LogUtil.msg("ContentValues", "customLatLng ==== " + " 1 " + customLatLng);
                // Clearing first removes any earlier overlays before the two markers and the
                // circle are added.
                mBaiduMap.clear();
                onReceiveLocationAddOverlay();
                // Centres on the device at zoom level 18 with an animated move.
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(getLatLng, 18f);
                mBaiduMap.animateMapStatus(update);

                circleContainsPoint = SpatialRelationUtil.isCircleContainsPoint(customLatLng, 50, getLatLng);
                LogUtil.msg("ContentValues", "在打卡范围  circleContainsPoint = " + circleContainsPoint);
            }

            // Fixes reported as a server error skip this block, so the address text keeps its
            // previous value for them.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nerror code : ");
                sb.append(location.getLocType());
                sb.append("\nlatitude : ");
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");
                sb.append(location.getLongitude());
                sb.append("\nradius : ");
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");
                sb.append(location.getCityCode());
                sb.append("\ncity : ");
                sb.append(location.getCity());
                sb.append("\nDistrict : ");
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");
                sb.append(location.getStreet());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\nDescribe: ");
                sb.append(location.getLocationDescribe());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());
                sb.append("\nPoi: ");
                // The location description, not the full address string, is what the user sees
                // under the map.
                myAddressTV.setText(location.getLocationDescribe());
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = (Poi) location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 单位：公里每小时
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 单位：米
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    // 运营商信息
                    sb.append("\noperationers : ");
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
            }
        }
    };

    //打印信息
    public void logMsg(String str) {
        Log.e("ContentValues", str);
    }

    @Override
    protected void onResume() {
        // mMapView is only created by initUI, which may not have run yet while permissions are
        // pending, hence the null checks in the lifecycle methods.
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        if (mMapView != null) mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        if (mMapView != null) mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Turns off the my-location layer before the activity tears down; the map itself is
        // destroyed further down.
        if (mMapView != null) mBaiduMap.setMyLocationEnabled(false);
        super.onDestroy();
        //退出时销毁定位
        if (mLocationClient != null) {
            //解除定位监听
            mLocationClient.unRegisterLocationListener(mBDLocationListener);
            mLocationClient.stop();
        }

        if (mMapView != null) {
            //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
            mMapView.onDestroy();
            // Clearing the reference makes the listener's null check ignore any late fix.
            mMapView = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 dismisses myAlertDialog and drops the reference; the dialog has to be
            // non-null when that message is handled.
            if (msg.what == 0) {
                myAlertDialog.dismiss();
                myAlertDialog = null;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 572 crops from the image in the returned intent; 231 crops the file held in
        // camImgFile (data passed as null) and then adds that file to the gallery; 318 reads
        // cropImgFile, compresses it and starts the upload.
        if (resultCode == RESULT_OK && requestCode == 572) {
            //裁剪图片
            imageSetUtils.cropImg(this, false, false, data, "");
        } else if (resultCode == RESULT_OK && requestCode == 231) {
            //裁剪图片
            imageSetUtils.cropImg(this, true, false, null, "");

            //刷新相册
            imageSetUtils.refreshAlbum(this, imageSetUtils.camImgFile.getPath());
        } else if (resultCode == RESULT_OK && requestCode == 318) {
            String path = imageSetUtils.cropImgFile.getPath();
            //在启动上传请求之前对图片做压缩
            final String compressImgPath = ImageSetUtils.compressImageUpload(path);
            LogUtil.msg("ContentValues", "  -------onActivityResult ------   : " + path);
            displayImage(compressImgPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //上传拍照得到的图片
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            getAppUploadPicFunc(imagePath);
        } else {
            showCenterPureTextToast("图片获取失败");
        }
    }


    //上传图片
    private void getAppUploadPicFunc(String imagePath) {
        LogUtil.msg("ContentValues", "getAppUploadPicFunc imagePath = " + imagePath);
        final String url = "https://api.example/hgjzapp/hgjz/worker/uploadPicForSign?workerId=" + token;

        List<Upload> uploads = new ArrayList<>();
        uploads.add(new Upload("file", new File(imagePath)));
        YHttp.create().upload(url, "", uploads, new YHttpListener() {
            @Override
            public void success(byte[] byteArray, String value) throws Exception {
                LogUtil.msg("ContentValues", "success url = " + url + " value = " + value + " token " + token);

                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                boolean codeState = "200".equals(baseHttpBean.getCode());
                if (codeState) {
                    // signPic receives the raw value of a string data field; any other data is
                    // sent as its JSON text.
                    Object data = baseHttpBean.getData();
                    String headerUrl = data instanceof String ? (String) data : gson.toJson(data);
                    LogUtil.msg("ContentValues", "success headerUrl = " + headerUrl);

                    getWorkerSignFunc(headerUrl);
                } else {
                    showCenterPureTextToast("上传失败!请重新上传");
                }
            }

            @Override
            public void fail(String e) {
                showCenterPureTextToast("请求失败!网络或服务器错误");
            }
        });
    }

    //请求签到
    private void getWorkerSignFunc(String signPic) {
        String remark = remarksET.getText().toString();
        String latStr = String.valueOf(getLatLng.latitude);
        String lngStr = String.valueOf(getLatLng.longitude);
        String url = "https://api.example/hgjzapp/hgjz/worker/worker/sign";

        HashMap<String, Object> map = new HashMap<>();
        map.put("workerId", token);
        map.put("lat", latStr);
        map.put("lng", lngStr);
        map.put("orderId", orderFragmentBean.getId());
        map.put("signPic", signPic);
        map.put("wid", orderFragmentBean.getWid());
        map.put("remark", remark);
        YHttp.create().post(url, map, new YHttpListener() {
            @Override
            public void success(byte[] byteArray, String value) throws Exception {
                LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);

                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);

                boolean codeState = "200".equals(baseHttpBean.getCode());
                if (codeState) {
                    //在定位成功的地方设置打卡图标
                    BitmapDescriptor bitmapDescriptor
                            = BitmapDescriptorFactory.fromBitmap(zoomImg(BitmapFactory.decodeResource(getResources(),
                            R.drawable.sy_dingwei), 60, 60));
                    // zIndex 10 places the check-in marker above the overlays added without a
                    // zIndex; keeping it in signInMarker is what stops further check-ins in
                    // signIn.
                    MarkerOptions markerOptions = new MarkerOptions().position(getLatLng).
                            icon(bitmapDescriptor).zIndex(10);
                    //在地图上添加Marker，并显示
                    signInMarker = (Marker) mBaiduMap.addOverlay(markerOptions);

                    LogUtil.msg("ContentValues", "签到成功");
                    popWin.showAtLocation(mMapView, Gravity.CENTER, 0, 0);
                    // After 2000 ms the popup is dismissed and, when enterDetails is 1, the screen
                    // finishes; otherwise OrderDetailsActivity is started with the same order
                    // bean, and this screen stays on the back stack.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popWin.dismiss();
                            if (enterDetails == 1) {
                                finish();
                            } else {
                                new OrderFragmentBean().setId(orderFragmentBean.getId());
                                //进入订单详情页面
                                Intent intent = new Intent(CheckInAtHomeActivity.this, OrderDetailsActivity.class);
                                intent.putExtra("OPF_Data", orderFragmentBean);
                                startActivity(intent);
                            }
                        }
                    }, 2000);
                } else {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }

            @Override
            public void fail(String e) {

            }
        });
    }
}
