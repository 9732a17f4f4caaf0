/*
 * Fills fifteen view fields of MyCartSubmitOrderActivity from the submitted-order layout, and
 * nulls them again on unbind. Construction and unbind form a pair: fields are valid only between
 * the two calls. After unbind, the activity no longer references those views. The one-argument
 * constructor needs the activity's content already set, because it searches the window's decor
 * view. A layout lacking any of these ids, or holding one with an incompatible view type, makes
 * construction fail instead of leaving a field null.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class MyCartSubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * References the bound activity until unbind. A null value means the fields were already
   * released, and unbind then refuses to run again.
   */
  private MyCartSubmitOrderActivity target;

  public MyCartSubmitOrderActivity_ViewBinding(MyCartSubmitOrderActivity target) {
    // Delegates with the window's root view as the search root, so every id in the content layout
    // is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public MyCartSubmitOrderActivity_ViewBinding(MyCartSubmitOrderActivity target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class. The string labels the field in the
    // exception thrown on failure.
    target.orderStatusImageView = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_status_iv, "field 'orderStatusImageView'", ImageView.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_status_tv, "field 'orderStatusText'", TextView.class);
    target.productHasBeenOrderedText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_product_has_been_ordered_tv, "field 'productHasBeenOrderedText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_address_tv, "field 'addressText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_phone_tv, "field 'phoneText'", TextView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_hzsc_cl, "field 'constraintLayout'", ConstraintLayout.class);
    target.hzscNumberText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_hzsc_number_tv, "field 'hzscNumberText'", TextView.class);
    target.notesNumberText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_notes_number_tv, "field 'notesNumberText'", TextView.class);
    target.freightText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_freight_tv, "field 'freightText'", TextView.class);
    target.pointText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_point_tv, "field 'pointText'", TextView.class);
    target.pointSwitch = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_point_switch, "field 'pointSwitch'", Switch.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_bottom_total_tv, "field 'totalText'", TextView.class);
    target.submitText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_bottom_right_tv, "field 'submitText'", TextView.class);
    target.anotherOrderText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_another_order_tv, "field 'anotherOrderText'", TextView.class);
    target.deleteOrderText = Utils.findRequiredViewAsType(source, R.id.wd_my_cart_submit_order_delete_order_tv, "field 'deleteOrderText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCartSubmitOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a second unbind throws at the check above instead of
    // repeating the work.
    this.target = null;

    // Nulling every field lets the views be released while the activity object itself may still be
    // referenced.
    target.orderStatusImageView = null;
    target.orderStatusText = null;
    target.productHasBeenOrderedText = null;
    target.addressText = null;
    target.phoneText = null;
    target.constraintLayout = null;
    target.hzscNumberText = null;
    target.notesNumberText = null;
    target.freightText = null;
    target.pointText = null;
    target.pointSwitch = null;
    target.totalText = null;
    target.submitText = null;
    target.anotherOrderText = null;
    target.deleteOrderText = null;
  }
}
