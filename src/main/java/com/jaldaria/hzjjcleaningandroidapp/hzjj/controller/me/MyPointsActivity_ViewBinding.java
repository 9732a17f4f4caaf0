/*
 * Binds the seven views of the points screen. The constructor looks each one up by id under a root
 * view and assigns it to the matching field, failing with an exception that names the field when a
 * view is missing or has the wrong type. unbind nulls the same seven fields and may be called only
 * once.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 我的积分视图绑定
 */
public class MyPointsActivity_ViewBinding implements Unbinder {

    /**
     * Kept until unbind. A null value marks the bindings as already cleared.
     */
    private MyPointsActivity target;

    public MyPointsActivity_ViewBinding(MyPointsActivity target) {
        // Uses the window's decor view as the root so lookups search the whole content, which
        // means setContentView has to run first.
        this(target, target.getWindow().getDecorView());
    }

    public MyPointsActivity_ViewBinding(MyPointsActivity target, View source) {

        this.target = target;

        // Each lookup casts to the given class, and the string is used only in the error message.
        target.zhuyiConstraintLayout = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_zhuyi_cl,
                "field 'zhuyiConstraintLayout'", ConstraintLayout.class);

        target.pointsNumberText = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_number_tv,
                "field 'pointsNumberText'", TextView.class);

        target.availablePointsConstraintLayout = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_available_points_cl,
                "field 'availablePointsConstraintLayout'", ConstraintLayout.class);

        target.signInText = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_jfrw_i_right_tv,
                "field 'signInText'", TextView.class);

        target.checkInAtHomeText = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_jfrw_ii_right_tv,
                "field 'checkInAtHomeText'", TextView.class);

        target.toolPhotographyText = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_jfrw_iii_right_tv,
                "field 'toolPhotographyText'", TextView.class);

        target.harvestPositiveReviewsText = Utils.findRequiredViewAsType(source,
                R.id.wd_my_points_jfrw_iiii_right_tv,
                "field 'harvestPositiveReviewsText'", TextView.class);

    }

    @Override
    public void unbind() {

        MyPointsActivity target = this.target;

        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped before the fields are nulled, so even a partly finished unbind
        // counts as cleared.
        this.target = null;


        target.zhuyiConstraintLayout = null; //注意：

        target.pointsNumberText = null; //积分数字

        target.availablePointsConstraintLayout = null; //可用积分

        target.signInText = null;       //签到
        target.checkInAtHomeText = null;//到家打卡


        target.toolPhotographyText = null;//工具拍照
        target.harvestPositiveReviewsText = null;//获取好评

    }
}
