/*
 * Shows the installed version name behind a V and two rows that open the agreement viewer. Each
 * row passes "0" or "1" under the "XYYS" extra, and XYYSActivity picks the matching text from that
 * code.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.databinding.ActivityAboutUsBinding;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.XYYSActivity;

/**
 * 关于我们: the installed version and the two agreements, opened in XYYSActivity as the agreement
 * screens do ("0" service agreement, "1" privacy policy).
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutUsBinding binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setNavTitle(this, "关于我们", ycWhite, true, true);

        // The version name comes from the package info that HNUtils returns; for example a
        // versionName of 1.2.0 is shown as V1.2.0.
        binding.wdAboutUsVersionTextView.setText("V" + HNUtils.getAppInfo(this).versionName);

        binding.wdAboutUsServiceAgreementRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement("0");
            }
        });
        binding.wdAboutUsPrivacyPolicyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAgreement("1");
            }
        });
    }

    /**
     * Shared by both rows so the extra key is written only once. Each tap starts a new viewer.
     */
    private void openAgreement(String xyys) {
        Intent intent = new Intent(this, XYYSActivity.class);
        intent.putExtra("XYYS", xyys);
        startActivity(intent);
    }
}
