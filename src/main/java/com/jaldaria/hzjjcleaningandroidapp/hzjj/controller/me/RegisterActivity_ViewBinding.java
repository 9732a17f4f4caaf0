/*
 * Fills each view field of RegisterActivity with the view that has the matching id and type, and
 * nulls those fields again on unbind. ButterKnife.bind in the activity builds this class, and the
 * activity's field names must match the ones assigned here.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.mainCL = Utils.findRequiredViewAsType(source, R.id.wd_register_main_cl, "field 'mainCL'", ConstraintLayout.class);
    target.phoneLoginET = Utils.findRequiredViewAsType(source, R.id.wd_register_phonelogin_et, "field 'phoneLoginET'", EditText.class);
    target.phoneCodeET = Utils.findRequiredViewAsType(source, R.id.wd_register_phonecode_et, "field 'phoneCodeET'", EditText.class);
    target.idnameET = Utils.findRequiredViewAsType(source, R.id.wd_register_id_name_et, "field 'idnameET'", EditText.class);
    target.idnumberET = Utils.findRequiredViewAsType(source, R.id.wd_register_id_number_et, "field 'idnumberET'", EditText.class);
    target.referenceET = Utils.findRequiredViewAsType(source, R.id.wd_register_reference_et, "field 'referenceET'", EditText.class);
    target.getCodeTV = Utils.findRequiredViewAsType(source, R.id.wd_register_get_code_tv, "field 'getCodeTV'", TextView.class);
    target.xieyiIV = Utils.findRequiredViewAsType(source, R.id.wd_register_xieyi_iv, "field 'xieyiIV'", ImageView.class);
    target.tvAgreementTx = Utils.findRequiredViewAsType(source, R.id.wd_register_xieyi_tv, "field 'tvAgreementTx'", TextView.class);
    target.registerLoginTV = Utils.findRequiredViewAsType(source, R.id.wd_register_login_tv, "field 'registerLoginTV'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCL = null;
    target.phoneLoginET = null;
    target.phoneCodeET = null;
    target.idnameET = null;
    target.idnumberET = null;
    target.referenceET = null;
    target.getCodeTV = null;
    target.xieyiIV = null;
    target.tvAgreementTx = null;
    target.registerLoginTV = null;
  }
}
