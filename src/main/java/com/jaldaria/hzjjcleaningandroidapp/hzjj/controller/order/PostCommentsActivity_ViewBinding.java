/*
 * Connects PostCommentsActivity's @BindView fields to the views in its layout, and clears them
 * again. The constructors look up each id in the given root view and assign the view to the
 * matching field, while unbind drops the activity reference and nulls every field.
 * ButterKnife.bind(activity) reaches the one-argument constructor, which searches the window's
 * decor view, so the views are only found once setContentView has run.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class PostCommentsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null by unbind, and that null is how a second
     * unbind is detected.
     */
    private PostCommentsActivity target;

    public PostCommentsActivity_ViewBinding(PostCommentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Utils.findRequiredViewAsType throws if an id is absent from source or its view is not the
     * requested class, and it names the field in the message. The layout must therefore contain
     * all seventeen ids.
     */
    public PostCommentsActivity_ViewBinding(PostCommentsActivity target, View source) {
        this.target = target;

        target.servicesTitleTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_title_tv, "field 'servicesTitleTV'", TextView.class);
        target.servicesNameTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_name_tv, "field 'servicesNameTV'", TextView.class);
        target.servicesLeftIV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_left_iv, "field 'servicesLeftIV'", ImageView.class);

        target.satisfiedLeftLL = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_left_ll, "field 'satisfiedLeftLL'", LinearLayout.class);
        target.satisfiedLeftIV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_left_iv, "field 'satisfiedLeftIV'", ImageView.class);
        target.satisfiedLeftTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_left_tv, "field 'satisfiedLeftTV'", TextView.class);

        target.satisfiedCenterLL = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_center_ll, "field 'satisfiedCenterLL'", LinearLayout.class);
        target.satisfiedCenterIV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_center_iv, "field 'satisfiedCenterIV'", ImageView.class);
        target.satisfiedCenterTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_center_tv, "field 'satisfiedCenterTV'", TextView.class);

        target.satisfiedRightLL = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_right_ll, "field 'satisfiedRightLL'", LinearLayout.class);
        target.satisfiedRightIV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_right_iv, "field 'satisfiedRightIV'", ImageView.class);
        target.satisfiedRightTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_satisfied_right_tv, "field 'satisfiedRightTV'", TextView.class);

        target.contentTopCenterTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_content_topcenter_tv, "field 'contentTopCenterTV'", TextView.class);
        target.contentTopLeftTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_content_topleft_tv, "field 'contentTopLeftTV'", TextView.class);
        target.contentTopRightTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_content_topright_tv, "field 'contentTopRightTV'", TextView.class);
        target.contentBottomLeftTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_content_bottomleft_tv, "field 'contentBottomLeftTV'", TextView.class);
        target.bottomSubmitTV = Utils.findRequiredViewAsType(source, R.id.dd_evaluation_services_submit_tv, "field 'bottomSubmitTV'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is nulled first, so a second unbind
        // throws instead of running again. The fields are then cleared so the activity no longer
        // holds these views.
        PostCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.servicesTitleTV = null;
        target.servicesNameTV = null;
        target.servicesLeftIV = null;

        target.satisfiedLeftLL = null;
        target.satisfiedLeftIV = null;
        target.satisfiedLeftTV = null;

        target.satisfiedCenterLL = null;
        target.satisfiedCenterIV = null;
        target.satisfiedCenterTV = null;

        target.satisfiedRightLL = null;
        target.satisfiedRightIV = null;
        target.satisfiedRightTV = null;

        target.contentTopCenterTV = null;
        target.contentTopLeftTV = null;
        target.contentTopRightTV = null;
        target.contentBottomLeftTV = null;
        target.bottomSubmitTV = null;
    }
}
