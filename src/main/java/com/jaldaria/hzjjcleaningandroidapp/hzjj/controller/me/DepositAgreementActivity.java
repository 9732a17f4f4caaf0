/*
 * Shows fixed agreement text straight from its layout, under a white title bar with a back button.
 * It loads nothing and keeps no state, so a change of wording is made in the layout alone.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;

import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.databinding.ActivityDepositAgreementBinding;

/**
 * 押金协议: the staff deposit agreement as the layout writes it; opened from the agreements list.
 */
public class DepositAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDepositAgreementBinding binding = ActivityDepositAgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setNavTitle(this, "押金协议", ycWhite, true, true);
    }
}
