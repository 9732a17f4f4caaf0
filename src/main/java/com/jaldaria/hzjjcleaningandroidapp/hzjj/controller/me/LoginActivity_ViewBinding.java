/*
 * Connects LoginActivity's eight annotated view fields to views found by id in a given hierarchy
 * and later clears them. ButterKnife.bind(activity) reaches the one-argument constructor, which
 * searches the window's decor view. Each lookup fails with the quoted field name if the id is
 * missing or the view has the wrong type.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view contains the layout set by setContentView, so every bound id is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mainCL = Utils.findRequiredViewAsType(source, R.id.wd_dl_dl_main_cl, "field 'mainCL'", ConstraintLayout.class);
    target.registerTV = Utils.findRequiredViewAsType(source, R.id.wd_dl_register_tv, "field 'registerTV'", TextView.class);
    target.phoneLoginET = Utils.findRequiredViewAsType(source, R.id.wd_dl_phonelogin_et, "field 'phoneLoginET'", EditText.class);
    target.phoneCodeET = Utils.findRequiredViewAsType(source, R.id.wd_dl_phonecode_et, "field 'phoneCodeET'", EditText.class);
    target.getCodeTV = Utils.findRequiredViewAsType(source, R.id.wd_dl_get_code_tv, "field 'getCodeTV'", TextView.class);
    target.xieyiIV = Utils.findRequiredViewAsType(source, R.id.wd_dl_xieyi_iv, "field 'xieyiIV'", ImageView.class);
    target.tvAgreementTx = Utils.findRequiredViewAsType(source, R.id.wd_dl_xieyi_tv, "field 'tvAgreementTx'", TextView.class);
    target.loginTV = Utils.findRequiredViewAsType(source, R.id.wd_dl_login_tv, "field 'loginTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainCL = null;
    target.registerTV = null;
    target.phoneLoginET = null;
    target.phoneCodeET = null;
    target.getCodeTV = null;
    target.xieyiIV = null;
    target.tvAgreementTx = null;
    target.loginTV = null;
  }
}
