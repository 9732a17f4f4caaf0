/*
 * Binds the forty-nine views of OrderDetailsActivity to its fields and clears them on unbind. The
 * constructor assigns them in groups: the status header and its left, centre and right row, the
 * service card and price, the lianxi and tool-photography sections, the leave-message rows, the
 * order information rows, the fee breakdown and the bottom action. Every lookup is required, so an
 * id removed from the layout, or changed to another view type, makes construction throw. unbind()
 * may run once and nulls the same fields in the same order.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written here. It becomes null after unbind, which is how unbind
   * detects a second call.
   */
  private OrderDetailsActivity target;

  /**
   * The root is the window's decor view, so this constructor only works once the activity's
   * content view has been set.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below and must already contain the whole inflated
   * layout.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    // The two ConstraintLayout sections are bound first, then the status header's icon, title and
    // content texts and its container.
    target.serviceCL = Utils.findRequiredViewAsType(source, R.id.dd_details_service_constraintlayout, "field 'serviceCL'", ConstraintLayout.class);
    target.informationCL = Utils.findRequiredViewAsType(source, R.id.dd_details_information_constraintlayout, "field 'informationCL'", ConstraintLayout.class);
    target.statusIV = Utils.findRequiredViewAsType(source, R.id.dd_details_status_iamgeview, "field 'statusIV'", ImageView.class);
    target.statusTitleTV = Utils.findRequiredViewAsType(source, R.id.dd_details_status_title_textview, "field 'statusTitleTV'", TextView.class);
    target.statusContentTV = Utils.findRequiredViewAsType(source, R.id.dd_details_status_content_textview, "field 'statusContentTV'", TextView.class);
    target.statusConstraintLayout = Utils.findRequiredViewAsType(source, R.id.dd_details_status_constraint_layout, "field 'statusConstraintLayout'", ConstraintLayout.class);
    // These five use findRequiredView instead of findRequiredViewAsType, so their fields receive
    // plain View objects with no cast check. They are the left, centre and right views and the two
    // line views between them.
    target.statusLeftView = Utils.findRequiredView(source, R.id.dd_details_status_leftview, "field 'statusLeftView'");
    target.statusLeftLineView = Utils.findRequiredView(source, R.id.dd_details_status_leftlineview, "field 'statusLeftLineView'");
    target.statusCenterView = Utils.findRequiredView(source, R.id.dd_details_status_centerview, "field 'statusCenterView'");
    target.statusRightLineView = Utils.findRequiredView(source, R.id.dd_details_status_rightlineview, "field 'statusRightLineView'");
    target.statusRightView = Utils.findRequiredView(source, R.id.dd_details_status_rightview, "field 'statusRightView'");
    // The text labels that go with the left, centre and right status views.
    target.statusLeftTextView = Utils.findRequiredViewAsType(source, R.id.dd_details_status_lefttextview, "field 'statusLeftTextView'", TextView.class);
    target.statusCenterTextView = Utils.findRequiredViewAsType(source, R.id.dd_details_status_centertextview, "field 'statusCenterTextView'", TextView.class);
    target.statusRightTextView = Utils.findRequiredViewAsType(source, R.id.dd_details_status_righttextview, "field 'statusRightTextView'", TextView.class);
    // Service card rows: the cleaning-service text and icon, the service title, the distance and
    // the price, all cast to their declared types.
    target.cleaningServiceTV = Utils.findRequiredViewAsType(source, R.id.dd_details_cleaning_service_textview, "field 'cleaningServiceTV'", TextView.class);
    target.cleaningServiceIV = Utils.findRequiredViewAsType(source, R.id.dd_details_cleaning_service_imageview, "field 'cleaningServiceIV'", ImageView.class);
    target.serviceTitleTV = Utils.findRequiredViewAsType(source, R.id.dd_details_service_titletextview, "field 'serviceTitleTV'", TextView.class);
    target.serviceDistanceTV = Utils.findRequiredViewAsType(source, R.id.dd_details_service_distancetextview, "field 'serviceDistanceTV'", TextView.class);
    target.priceTV = Utils.findRequiredViewAsType(source, R.id.dd_details_price_textview, "field 'priceTV'", TextView.class);
    // lianxiConstraintLayout, then the tool-photography container and its ImageView.
    target.lianxiConstraintLayout = Utils.findRequiredViewAsType(source, R.id.dd_details_lianxi_constraintlayout, "field 'lianxiConstraintLayout'", ConstraintLayout.class);
    target.toolPhotographyCL = Utils.findRequiredViewAsType(source, R.id.dd_details_tool_photography_constraintlayout, "field 'toolPhotographyCL'", ConstraintLayout.class);
    target.toolPhotographyIV = Utils.findRequiredViewAsType(source, R.id.dd_details_tool_photography_iv, "field 'toolPhotographyIV'", ImageView.class);
    // areasConstraintLayout is bound to the leave_message container id, so searching the layout
    // for the field name will not find it. The areas and needs title and content texts and the
    // other-requirements content follow.
    target.areasConstraintLayout = Utils.findRequiredViewAsType(source, R.id.dd_details_leave_message_constraintlayout, "field 'areasConstraintLayout'", ConstraintLayout.class);
    target.areasTV = Utils.findRequiredViewAsType(source, R.id.dd_details_leave_message_areas_textview, "field 'areasTV'", TextView.class);
    target.areasContentTV = Utils.findRequiredViewAsType(source, R.id.dd_details_leave_message_areas_contenttextview, "field 'areasContentTV'", TextView.class);
    target.needsTV = Utils.findRequiredViewAsType(source, R.id.dd_details_leave_message_needs_textview, "field 'needsTV'", TextView.class);
    target.needsContentTV = Utils.findRequiredViewAsType(source, R.id.dd_details_leave_message_needs_contenttextview, "field 'needsContentTV'", TextView.class);
    target.requirementsContentTV = Utils.findRequiredViewAsType(source, R.id.dd_details_other_requirements_contenttextview, "field 'requirementsContentTV'", TextView.class);
    // Order information rows. The ids for informationLocationTV and informationLocationAddressTV
    // differ only by an underscore before "textview", so they are easy to swap by mistake.
    target.informationNumberTV = Utils.findRequiredViewAsType(source, R.id.dd_details_information_numbertextview, "field 'informationNumberTV'", TextView.class);
    target.informationTypesTV = Utils.findRequiredViewAsType(source, R.id.dd_details_information_typestextview, "field 'informationTypesTV'", TextView.class);
    target.informationTimeTV = Utils.findRequiredViewAsType(source, R.id.dd_details_information_timetextview, "field 'informationTimeTV'", TextView.class);
    target.informationLocationTV = Utils.findRequiredViewAsType(source, R.id.dd_details_information_location_textview, "field 'informationLocationTV'", TextView.class);
    target.informationLocationAddressTV = Utils.findRequiredViewAsType(source, R.id.dd_details_information_locationtextview, "field 'informationLocationAddressTV'", TextView.class);
    // Fee breakdown: the container, its price text, the left service-charge label and jianIV.
    target.detailedCL = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_constraintlayout, "field 'detailedCL'", ConstraintLayout.class);
    target.detailedPriceTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_pricetextview, "field 'detailedPriceTV'", TextView.class);
    target.serviceChargeLeftTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_servicecharge_left_tv, "field 'serviceChargeLeftTV'", TextView.class);
    target.jianIV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_jian_iv, "field 'jianIV'", ImageView.class);
    // Each fee line (receivable, reduction, paid-in and platform subsidies) is bound as a
    // RelativeLayout row followed by its value TextView.
    target.serviceFeeReceivableRL = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_service_fee_receivable_rl, "field 'serviceFeeReceivableRL'", RelativeLayout.class);
    target.serviceFeeReceivableTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_service_fee_receivable_tv, "field 'serviceFeeReceivableTV'", TextView.class);
    target.reductionRL = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_reduction_rl, "field 'reductionRL'", RelativeLayout.class);
    target.reductionTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_reduction_tv, "field 'reductionTV'", TextView.class);
    target.paidInServiceFeeRL = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_paid_in_service_fee_rl, "field 'paidInServiceFeeRL'", RelativeLayout.class);
    target.paidInServiceFeeTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_paid_in_service_fee_tv, "field 'paidInServiceFeeTV'", TextView.class);
    target.platformSubsidiesRL = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_platform_subsidies_rl, "field 'platformSubsidiesRL'", RelativeLayout.class);
    target.platformSubsidiesTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_platform_subsidies_tv, "field 'platformSubsidiesTV'", TextView.class);
    // The total-income and service-revenue texts close the breakdown.
    target.detailedTotalincomeTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_totalincometextview, "field 'detailedTotalincomeTV'", TextView.class);
    target.detailedServiceRevenueTV = Utils.findRequiredViewAsType(source, R.id.dd_details_detailed_service_revenue_textview, "field 'detailedServiceRevenueTV'", TextView.class);
    // The bottom action is bound as a TextView and an ImageView.
    target.bottomClickTV = Utils.findRequiredViewAsType(source, R.id.dd_details_bottom_click_tv, "field 'bottomClickTV'", TextView.class);
    target.bottomClickIV = Utils.findRequiredViewAsType(source, R.id.dd_details_bottom_click_iv, "field 'bottomClickIV'", ImageView.class);
  }

  /**
   * Clears target first, then nulls exactly the 49 fields set by the constructor, in the same
   * order. A view added to the constructor has to be added here too, or the activity keeps a
   * reference to it after unbind.
   */
  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Reached on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceCL = null;
    target.informationCL = null;
    target.statusIV = null;
    target.statusTitleTV = null;
    target.statusContentTV = null;
    target.statusConstraintLayout = null;
    target.statusLeftView = null;
    target.statusLeftLineView = null;
    target.statusCenterView = null;
    target.statusRightLineView = null;
    target.statusRightView = null;
    target.statusLeftTextView = null;
    target.statusCenterTextView = null;
    target.statusRightTextView = null;
    target.cleaningServiceTV = null;
    target.cleaningServiceIV = null;
    target.serviceTitleTV = null;
    target.serviceDistanceTV = null;
    target.priceTV = null;
    target.lianxiConstraintLayout = null;
    target.toolPhotographyCL = null;
    target.toolPhotographyIV = null;
    target.areasConstraintLayout = null;
    target.areasTV = null;
    target.areasContentTV = null;
    target.needsTV = null;
    target.needsContentTV = null;
    target.requirementsContentTV = null;
    target.informationNumberTV = null;
    target.informationTypesTV = null;
    target.informationTimeTV = null;
    target.informationLocationTV = null;
    target.informationLocationAddressTV = null;
    target.detailedCL = null;
    target.detailedPriceTV = null;
    target.serviceChargeLeftTV = null;
    target.jianIV = null;
    target.serviceFeeReceivableRL = null;
    target.serviceFeeReceivableTV = null;
    target.reductionRL = null;
    target.reductionTV = null;
    target.paidInServiceFeeRL = null;
    target.paidInServiceFeeTV = null;
    target.platformSubsidiesRL = null;
    target.platformSubsidiesTV = null;
    target.detailedTotalincomeTV = null;
    target.detailedServiceRevenueTV = null;
    target.bottomClickTV = null;
    target.bottomClickIV = null;
  }
}
