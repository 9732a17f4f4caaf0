/*
 * Connects PersonalInformationActivity's nine view fields to their views, and releases them.
 * Building it from the activity alone searches the activity's window decor view; building it with
 * an explicit source searches that view instead, so the same binding works on any root that holds
 * these ids. Each lookup is required and type-checked. unbind may run only once: it drops the
 * target and then nulls all nine fields.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that has already been cleared.
   */
  private PersonalInformationActivity target;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    target.statusTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_personal_mage_status_tv, "field 'statusTV'", TextView.class);
    // The photo field is bound as RoundedImageView, so the view in the layout must be of that
    // class.
    target.personalMageContentRI = Utils.findRequiredViewAsType(source, R.id.wd_grzx_personal_mage_content_ri, "field 'personalMageContentRI'", RoundedImageView.class);
    target.nameContentTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_name_content_tv, "field 'nameContentTV'", TextView.class);
    target.ageContentTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_age_content_tv, "field 'ageContentTV'", TextView.class);
    target.serviceYearsContentTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_service_years_content_tv, "field 'serviceYearsContentTV'", TextView.class);
    target.excelContentTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_excel_content_tv, "field 'excelContentTV'", TextView.class);
    // trainingRecordsRL is the only layout container bound here; the other fields are text views
    // plus one image view.
    target.trainingRecordsRL = Utils.findRequiredViewAsType(source, R.id.wd_grzx_training_records_rl, "field 'trainingRecordsRL'", RelativeLayout.class);
    target.trainingRecordsContentTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_training_records_content_tv, "field 'trainingRecordsContentTV'", TextView.class);
    target.submitCertificationTV = Utils.findRequiredViewAsType(source, R.id.wd_grzx_submit_certification_tv, "field 'submitCertificationTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusTV = null;
    target.personalMageContentRI = null;
    target.nameContentTV = null;
    target.ageContentTV = null;
    target.serviceYearsContentTV = null;
    target.excelContentTV = null;
    target.trainingRecordsRL = null;
    target.trainingRecordsContentTV = null;
    target.submitCertificationTV = null;
  }
}
