/*
 * Final screen after a withdrawal, which sets its title and closes itself when the complete label
 * is tapped.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;

public class WithdrawalSuccessfulActivity extends BaseActivity {

    //显示
    @BindView(R.id.wd_wdqb_withdrawal_complete_tv) TextView completeTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_successful);
        ButterKnife.bind(this);

        setNavTitle(this,"提现",ycWhite,true,true);

        completeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen. WithdrawalActivity started it without finishing itself,
                // so that screen shows again.
                finish();
            }
        });
    }
}
