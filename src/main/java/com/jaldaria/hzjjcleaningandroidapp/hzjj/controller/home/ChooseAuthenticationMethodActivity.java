/*
 * Shows a screen offering two ways to authenticate, each a tappable text view that opens another
 * activity. ButterKnife binds the views after the layout is set, and the click listeners are then
 * attached in onCreate. Both taps pass the extra PI_vcType with the value "1".
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.AddBankCardActivity;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.PersonalInformationActivity;

//选择认证方式类
public class ChooseAuthenticationMethodActivity extends BaseActivity {

    /**
     * Bound by ButterKnife from the inflated layout, so it stays null until bind runs.
     */
    @BindView(R.id.sy_choose_authentication_to_tv)
    TextView   informationAuthenticationTV;     //信息认证

    @BindView(R.id.sy_choose_authentication_to_bank_tv)
    TextView   bankAuthenticationTV;     //银行卡认证

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_authentication_method);

        // Binding must follow setContentView because the bound fields are looked up in the
        // inflated layout. The listeners below would otherwise be set on null fields.
        ButterKnife.bind(this);

        setNavTitle(this, "选择认证方式",ycWhite,true,true);

        /**
         * 信息认证
         */
        informationAuthenticationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseAuthenticationMethodActivity.this, PersonalInformationActivity.class);
                // Both targets receive the same key and value from this screen, so the extra does
                // not tell them which choice was made.
                intent.putExtra("PI_vcType","1");
                startActivity(intent);
            }
        });

        /**
         * 银行卡认证
         */
        bankAuthenticationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseAuthenticationMethodActivity.this, AddBankCardActivity.class);
                intent.putExtra("PI_vcType","1");
                startActivity(intent);
            }
        });

    }
}
