/*
 * Connects the views of the cart submission layout to the matching fields of
 * MyCartSubmissionActivity, and later clears them. The one-argument constructor searches the
 * activity's window decor view, so it has to run after setContentView. The two-argument
 * constructor searches whatever root it is given. Each lookup throws if its id is absent or the
 * view has another type, so the layout must hold all thirteen ids. unbind works once per binding
 * object; a second call throws.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class MyCartSubmissionActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private MyCartSubmissionActivity target;

  public MyCartSubmissionActivity_ViewBinding(MyCartSubmissionActivity target) {
    // The decor view is the window's root, so views from the content layout are found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public MyCartSubmissionActivity_ViewBinding(MyCartSubmissionActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the view is missing or has
    // the wrong type.
    target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_main_ll, "field 'mainLinearLayout'", LinearLayout.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_address_tv, "field 'addressText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_phone_tv, "field 'phoneText'", TextView.class);
    target.addressRightImageView = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_address_right_iv, "field 'addressRightImageView'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_hzsc_cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.hzscNumberText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_hzsc_number_tv, "field 'hzscNumberText'", TextView.class);
    target.notesNumberText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_notes_number_tv, "field 'notesNumberText'", TextView.class);
    target.notesEditText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_notes_et, "field 'notesEditText'", EditText.class);
    target.freightText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_freight_tv, "field 'freightText'", TextView.class);
    target.pointText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_point_tv, "field 'pointText'", TextView.class);
    target.pointSwitch = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_point_switch, "field 'pointSwitch'", Switch.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_bottom_total_tv, "field 'totalText'", TextView.class);
    target.submitText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submission_bottom_right_tv, "field 'submitText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCartSubmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind stops at the check above.
    this.target = null;

    target.mainLinearLayout = null;
    target.addressText = null;
    target.phoneText = null;
    target.addressRightImageView = null;
    target.constraintLayout = null;
    target.hzscNumberText = null;
    target.notesNumberText = null;
    target.notesEditText = null;
    target.freightText = null;
    target.pointText = null;
    target.pointSwitch = null;
    target.totalText = null;
    target.submitText = null;
  }
}
