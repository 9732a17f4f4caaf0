/*
 * Shows the points-rules screen: it inflates activity_points_rule and sets the 积分规则 title through
 * BaseActivity's setNavTitle, with no further logic.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.os.Bundle;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;

public class PointsRuleActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_rule);

        setNavTitle(this, "积分规则", ycWhite, true, true);


    }
}
