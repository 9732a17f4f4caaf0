/*
 * Displays the usage-rules screen: it inflates activity_usage_rules and sets the 使用规则 navigation
 * title through BaseActivity, and holds no other logic.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.os.Bundle;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;

// 使用规则
public class UsageRulesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_rules);
        setNavTitle(this, "使用规则", ycWhite, true, true);
    }
}
