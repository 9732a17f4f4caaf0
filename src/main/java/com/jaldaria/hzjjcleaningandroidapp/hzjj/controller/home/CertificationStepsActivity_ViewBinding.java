/*
 * Binds the seven views of the certification steps screen into the activity's fields and clears
 * them on unbind. Lookups run against the decor view by default, and each one fails fast if its id
 * is missing or the view has another class. unbind nulls the same seven fields and throws if it is
 * called a second time.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class CertificationStepsActivity_ViewBinding implements Unbinder {
  private CertificationStepsActivity target;

  public CertificationStepsActivity_ViewBinding(CertificationStepsActivity target) {
    // The decor view root requires the activity's content to be set already, which is why
    // ButterKnife.bind follows setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any other root view can be passed as source, as long as all seven ids sit somewhere under it.
   */
  public CertificationStepsActivity_ViewBinding(CertificationStepsActivity target, View source) {
    this.target = target;

    target.backIV = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_nav_back, "field 'backIV'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_nav_relative_layout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.toAuthenticateTV = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_to_authenticate_tv, "field 'toAuthenticateTV'", TextView.class);
    target.toTrainingTV = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_to_training_tv, "field 'toTrainingTV'", TextView.class);
    target.toShoppingTV = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_to_shopping_tv, "field 'toShoppingTV'", TextView.class);
    target.toFollowTV = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_to_follow_textview, "field 'toFollowTV'", TextView.class);
    target.toReceivingOrdersTV = Utils.findRequiredViewAsType(source, R.id.sy_certification_steps_to_receiving_orders_tv, "field 'toReceivingOrdersTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificationStepsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes this binding single-use and releases its hold on the
    // activity before the fields are nulled.
    this.target = null;

    target.backIV = null;
    target.mRelativeLayout = null;
    target.toAuthenticateTV = null;
    target.toTrainingTV = null;
    target.toShoppingTV = null;
    target.toFollowTV = null;
    target.toReceivingOrdersTV = null;
  }
}
