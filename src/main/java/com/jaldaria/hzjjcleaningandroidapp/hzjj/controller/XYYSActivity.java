/*
 * Shows a web page chosen by the "XYYS" intent extra in a full-screen OrderPopWin web popup. Codes
 * 0, 1 and 2 map to the user agreement, privacy policy and insurance terms pages with fixed
 * Chinese titles. Any other code, including a missing extra, uses the app_name_original string as
 * the title and the "XYYS_url" extra as the address. The popup is shown after a short delay, and
 * its close button both dismisses it and finishes the activity.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;

public class XYYSActivity extends BaseActivity {
    View xyys_cl;
    String url;
    String title;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xyysactivity);
        // xyys_cl is the anchor view for showAtLocation and must be in the layout before the
        // delayed popup is shown.
        xyys_cl = findViewById(R.id.xyys_cl);
        final String XYYS = getIntent().getStringExtra("XYYS");
        final String XYYS_url = getIntent().getStringExtra("XYYS_url");

            if ("0".equals(XYYS)) {

                url = "http://203.0.113.10:8082/img/app/yonghuxieyi.html";
                title = "用户协议";
            } else if ("1".equals(XYYS)) {

                title = "隐私政策";
                url = "http://203.0.113.10:8082/img/app/yinsizhengce.html";
            } else if ("2".equals(XYYS)) {

                title = "保险细则";
                url = "http://203.0.113.10:8082/img/app/baoxianxize.html";
            } else if ("3".equals(XYYS)) {
                // Codes 3 and 6 take the same path as the final else, so a page opened with any of
                // them gets the app name as its title, which turns on the single-column web layout
                // in OrderPopWin.
                title=getResources().getString(R.string.app_name_original);
                url= XYYS_url;
            } else if ("6".equals(XYYS)) {
                title=getResources().getString(R.string.app_name_original);
                url= XYYS_url;
            }else{
                title=getResources().getString(R.string.app_name_original);
                url= XYYS_url;
            }

        /**
         * 延迟显示弹窗
         */
        Handler handler = new Handler();
        // A 300ms post lets onCreate finish and the anchor view attach to the window, which
        // showAtLocation needs; a popup shown synchronously in onCreate can fail because the
        // window token is not ready yet.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The worker may have left the page before it comes.
                if (isFinishing() || isDestroyed()) return;
                final OrderPopWin OrderPopWin = new OrderPopWin(XYYSActivity.this, title, url);
                OrderPopWin.showAtLocation(xyys_cl, Gravity.CENTER, 0, 0);
                OrderPopWin.closeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing the popup also finishes the activity, because the activity has
                        // no other content to leave visible.
                        OrderPopWin.dismiss();
                        finish();
                    }
                });
            }
        }, 300);

    }

}
