/*
 * Single-field editor screen. The caller passes a field name in PI_EditName, which sets the hint
 * and the title. A tap on the navigation bar's right title returns the typed text under
 * PI_EditName_Callback with result code 1111, then closes the screen.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;

public class EditTextMainActivity extends BaseActivity {

    @BindView(R.id.wd_edit_text_et)
    EditText editET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text_main);
        ButterKnife.bind(this);

        String pi_EditNameST = getIntent().getStringExtra("PI_EditName");
        editET.setHint("请输入" + pi_EditNameST);
        // Title choice: an empty or missing name gives 编辑, 姓名 gives 编辑姓名, and any other name is
        // shown as it is.
        setNavTitle(this, TextUtils.isEmpty(pi_EditNameST) ? "编辑" :
                "姓名".equals(pi_EditNameST) ? "编辑" + pi_EditNameST : pi_EditNameST, ycWhite, true, true);

        // navRightTitleView belongs to the base class; when it is null the screen has no confirm
        // action.
        if (navRightTitleView != null) {
            navRightTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard before the screen finishes.
                    HNUtils.closeKeybaord(editET, EditTextMainActivity.this);
                    LogUtil.msg("ContentValues", "确认：" + editET.getText().toString());
                    // return the edited text to the caller
                    Intent intent = new Intent();
                    intent.putExtra("PI_EditName_Callback", editET.getText().toString());
                    // Callers recognise this result by code 1111 and read the text from
                    // PI_EditName_Callback.
                    setResult(1111, intent);
                    finish();
                }
            });
        }


    }

}
