/*
 * Binds four CheckInAtHomeActivity fields: the main LinearLayout, the address TextView, the
 * remarks EditText and the TextView held as signInBtn. unbind() releases them again. Each lookup
 * throws if its id is missing or its view is not the declared type, so layout edits must keep
 * these ids and types. unbind() nulls the same four fields and may be called once; a second call
 * throws IllegalStateException.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class CheckInAtHomeActivity_ViewBinding implements Unbinder {
  private CheckInAtHomeActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public CheckInAtHomeActivity_ViewBinding(CheckInAtHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckInAtHomeActivity_ViewBinding(CheckInAtHomeActivity target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.dd_check_in_at_home_main_ll, "field 'linearLayout'", LinearLayout.class);
    target.myAddressTV = Utils.findRequiredViewAsType(source, R.id.dd_check_in_at_home_my_address_tv, "field 'myAddressTV'", TextView.class);
    target.remarksET = Utils.findRequiredViewAsType(source, R.id.dd_check_in_at_home_remarks_et, "field 'remarksET'", EditText.class);
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.dd_check_in_at_home_sign_in_tv, "field 'signInBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckInAtHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind fails at the check above.
    this.target = null;

    target.linearLayout = null;
    target.myAddressTV = null;
    target.remarksET = null;
    target.signInBtn = null;
  }
}
