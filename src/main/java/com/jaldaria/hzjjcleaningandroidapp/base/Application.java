/*
 * Sets up process-wide state when the app starts. The static accessor exposes the running
 * instance. The Baidu map and location SDKs are initialized with BD09LL coordinates only when the
 * stored "SP_UserAgreement" flag equals "1"; otherwise they stay uninitialized for this process.
 */
package com.jaldaria.hzjjcleaningandroidapp.base;

import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;

public class Application extends android.app.Application {

    public static Application application = new Application();

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the instance created when the class loaded, so getApplication returns the
        // framework-attached instance only after this line runs.
        application = this;


        String SP_UserAgreement = SharePreferenceUtil.getString(getApplicationContext(), "SP_UserAgreement", "0");

        Log.v("ContentValues", "示例用户协议 = userAgreement " + SP_UserAgreement);
        // 用户同意协议后才初始化百度地图与定位
        if ("1".equals(SP_UserAgreement)) {
            // Privacy consent is recorded before initialize is called.
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
            LocationClient.setAgreePrivacy(true);
        }


        LogUtil.msg("ContentValues", " -------------- onCreate Application ");
    }

}
