/*
 * Agreements menu with three rows, each opening a document screen. The rows are found with
 * findViewById rather than bound fields, and each listener starts a new activity. Two rows share
 * XYYSActivity and differ only in the "XYYS" extra: "0" for the user service agreement row and "1"
 * for the privacy row, so that value is all that tells them apart. The deposit row opens
 * DepositAgreementActivity with no extra.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.XYYSActivity;

//用户全部协议
public class UserAllAgreementsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_all_agreements);
        setNavTitle(this,"用户协议",ycWhite, true,true);


        //用户协议 - 接单人员服务协议
        RelativeLayout yhxyRL = (RelativeLayout) findViewById(R.id.wd_user_all_agreements_yhxy_rl);
        yhxyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRegister  = new Intent(UserAllAgreementsActivity.this, XYYSActivity.class);
                intentRegister.putExtra("XYYS", "0");
                startActivity(intentRegister);
            }
        });

        //隐私协议
        RelativeLayout ysxyRL = (RelativeLayout) findViewById(R.id.wd_user_all_agreements_ysxy_rl);
        ysxyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentRegister  = new Intent(UserAllAgreementsActivity.this, XYYSActivity.class);
                intentRegister.putExtra("XYYS", "1");
                startActivity(intentRegister);
            }
        });

        //员工押金协议
        RelativeLayout yjxyRL = (RelativeLayout) findViewById(R.id.wd_user_all_agreements_yjxy_rl);
        yjxyRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserAllAgreementsActivity.this, DepositAgreementActivity.class);
                startActivity(intent);
            }
        });

    }
}
