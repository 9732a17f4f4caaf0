/*
 * Connects TrainingRecordsActivity's period text and its two clickable layouts to views in the
 * inflated layout, and clears them again. The one-argument constructor searches the window's decor
 * view, so it needs setContentView first; a missing or wrongly typed view fails the lookup. unbind
 * nulls the three fields and the target, and a second call throws.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class TrainingRecordsActivity_ViewBinding implements Unbinder {
  private TrainingRecordsActivity target;

  public TrainingRecordsActivity_ViewBinding(TrainingRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingRecordsActivity_ViewBinding(TrainingRecordsActivity target, View source) {
    this.target = target;

    target.pxsjText = Utils.findRequiredViewAsType(source, R.id.wd_training_records_pxsj_tv, "field 'pxsjText'", TextView.class);
    target.kscjCL = Utils.findRequiredViewAsType(source, R.id.wd_training_records_kscj_cl, "field 'kscjCL'", ConstraintLayout.class);
    target.dtqkCL = Utils.findRequiredViewAsType(source, R.id.wd_training_records_dtqk_cl, "field 'dtqkCL'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TrainingRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pxsjText = null;
    target.kscjCL = null;
    target.dtqkCL = null;
  }
}
