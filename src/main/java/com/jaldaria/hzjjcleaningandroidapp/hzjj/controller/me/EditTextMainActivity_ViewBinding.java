/*
 * Generated ButterKnife binder that finds the EditText for EditTextMainActivity when the activity
 * calls ButterKnife.bind, and clears it on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class EditTextMainActivity_ViewBinding implements Unbinder {
  private EditTextMainActivity target;

  public EditTextMainActivity_ViewBinding(EditTextMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTextMainActivity_ViewBinding(EditTextMainActivity target, View source) {
    this.target = target;

    target.editET = Utils.findRequiredViewAsType(source, R.id.wd_edit_text_et, "field 'editET'", EditText.class);
  }

  @Override
  public void unbind() {
    EditTextMainActivity target = this.target;
    // A second unbind throws, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editET = null;
  }
}
