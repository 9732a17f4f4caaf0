/*
 * Binds the views of the fragment_me layout to typed final fields, so callers reach each child
 * view without repeated lookups. An instance comes either from inflate, which inflates the layout
 * and may attach it to a parent, or from bind on a tree that is already inflated. Both paths end
 * in bind. bind looks up every required id in the order the fields are declared. At the first id
 * it cannot find, it throws a NullPointerException naming that resource, so a binding exists only
 * when every listed view was found. The root must be a LinearLayout, because bind casts it before
 * calling the private constructor.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * Holds one reference per required child view, plus the root. Every field is final and set once by
 * the private constructor, which only bind calls, so a binding never switches to another view tree
 * after it is built.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Root of the bound tree, and what getRoot returns. bind casts the view it receives to
   * LinearLayout before storing it here, so a root of any other class fails with
   * ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout wdAddressCl;

  @NonNull
  public final ImageView wdAddressImageview;

  @NonNull
  public final TextView wdAddressTextview;

  @NonNull
  public final ImageView wdAddressTextviewRight;

  @NonNull
  public final ConstraintLayout wdBgConstraintlayout;

  @NonNull
  public final ConstraintLayout wdBindwxCl;

  @NonNull
  public final ImageView wdBindwxImageview;

  @NonNull
  public final TextView wdBindwxTextview;

  @NonNull
  public final ImageView wdBindwxTextviewRight;

  /**
   * A separate TextView from wdBindwxTextview; each is looked up under its own id, so both ids
   * must exist in the layout.
   */
  @NonNull
  public final TextView wdBindwxTv;

  @NonNull
  public final ConstraintLayout wdDevelopOrdersCl;

  @NonNull
  public final ImageView wdDevelopOrdersImageview;

  @NonNull
  public final TextView wdDevelopOrdersTextview;

  @NonNull
  public final ConstraintLayout wdDevelopingAuntieCl;

  @NonNull
  public final ImageView wdDevelopingAuntieImageview;

  @NonNull
  public final TextView wdDevelopingAuntieTextview;

  @NonNull
  public final ImageView wdEditPersonalInformationRight;

  @NonNull
  public final TextView wdEditPersonalInformationTextview;

  @NonNull
  public final ConstraintLayout wdEwmCodeCl;

  @NonNull
  public final ImageView wdEwmImageview;

  @NonNull
  public final TextView wdEwmTextview;

  @NonNull
  public final ConstraintLayout wdInsuranceRulesCl;

  @NonNull
  public final ImageView wdInsuranceRulesImageview;

  @NonNull
  public final TextView wdInsuranceRulesTextview;

  @NonNull
  public final ImageView wdInsuranceRulesTextviewRight;

  @NonNull
  public final TextView wdIntegralBalanceTextview;

  @NonNull
  public final TextView wdIntegralTextview;

  @NonNull
  public final ImageView wdIntegralTextviewRight;

  @NonNull
  public final ImageView wdMsgImageview;

  @NonNull
  public final ConstraintLayout wdMyOrderCl;

  @NonNull
  public final ImageView wdMyOrderImageview;

  @NonNull
  public final ConstraintLayout wdMyOrderQuantityCl;

  @NonNull
  public final TextView wdMyOrderTextview;

  @NonNull
  public final ImageView wdMyOrderTextviewRight;

  @NonNull
  public final ConstraintLayout wdPointCheckInCl;

  @NonNull
  public final TextView wdPointCheckInTv;

  @NonNull
  public final ConstraintLayout wdPointsCl;

  @NonNull
  public final ImageView wdSettingImageview;

  @NonNull
  public final ImageView wdShoppingCartImageview;

  @NonNull
  public final TextView wdSingleQuantityBalanceTextview;

  @NonNull
  public final TextView wdSingleQuantityTextview;

  @NonNull
  public final ImageView wdSingleQuantityTextviewRight;

  @NonNull
  public final ConstraintLayout wdUserAgreementCl;

  @NonNull
  public final ImageView wdUserAgreementImageview;

  @NonNull
  public final TextView wdUserAgreementTextview;

  @NonNull
  public final ImageView wdUserAgreementTextviewRight;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout element with this id must
   * be that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView wdUsericonImageview;

  @NonNull
  public final TextView wdUsernameTextview;

  @NonNull
  public final TextView wdWalletBalanceTextview;

  @NonNull
  public final ConstraintLayout wdWalletCl;

  @NonNull
  public final TextView wdWalletTextview;

  @NonNull
  public final ImageView wdWalletTextviewRight;

  @NonNull
  public final ConstraintLayout weDistributionCenterConstraintlayout;

  @NonNull
  public final LinearLayout weDistributionCenterLinearlayout;

  @NonNull
  public final TextView weDistributionCenterTextview;

  @NonNull
  public final LinearLayout wePropertyLinearlayout;

  /**
   * Declared as a LinearLayout despite the layout word in its name. bind assigns the found view to
   * this type, so the element with this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout weShortcutsConstraintlayout;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout wdAddressCl,
      @NonNull ImageView wdAddressImageview, @NonNull TextView wdAddressTextview,
      @NonNull ImageView wdAddressTextviewRight, @NonNull ConstraintLayout wdBgConstraintlayout,
      @NonNull ConstraintLayout wdBindwxCl, @NonNull ImageView wdBindwxImageview,
      @NonNull TextView wdBindwxTextview, @NonNull ImageView wdBindwxTextviewRight,
      @NonNull TextView wdBindwxTv, @NonNull ConstraintLayout wdDevelopOrdersCl,
      @NonNull ImageView wdDevelopOrdersImageview, @NonNull TextView wdDevelopOrdersTextview,
      @NonNull ConstraintLayout wdDevelopingAuntieCl,
      @NonNull ImageView wdDevelopingAuntieImageview, @NonNull TextView wdDevelopingAuntieTextview,
      @NonNull ImageView wdEditPersonalInformationRight,
      @NonNull TextView wdEditPersonalInformationTextview,
      @NonNull ConstraintLayout wdEwmCodeCl, @NonNull ImageView wdEwmImageview,
      @NonNull TextView wdEwmTextview, @NonNull ConstraintLayout wdInsuranceRulesCl,
      @NonNull ImageView wdInsuranceRulesImageview, @NonNull TextView wdInsuranceRulesTextview,
      @NonNull ImageView wdInsuranceRulesTextviewRight,
      @NonNull TextView wdIntegralBalanceTextview, @NonNull TextView wdIntegralTextview,
      @NonNull ImageView wdIntegralTextviewRight, @NonNull ImageView wdMsgImageview,
      @NonNull ConstraintLayout wdMyOrderCl, @NonNull ImageView wdMyOrderImageview,
      @NonNull ConstraintLayout wdMyOrderQuantityCl, @NonNull TextView wdMyOrderTextview,
      @NonNull ImageView wdMyOrderTextviewRight, @NonNull ConstraintLayout wdPointCheckInCl,
      @NonNull TextView wdPointCheckInTv, @NonNull ConstraintLayout wdPointsCl,
      @NonNull ImageView wdSettingImageview, @NonNull ImageView wdShoppingCartImageview,
      @NonNull TextView wdSingleQuantityBalanceTextview,
      @NonNull TextView wdSingleQuantityTextview,
      @NonNull ImageView wdSingleQuantityTextviewRight,
      @NonNull ConstraintLayout wdUserAgreementCl, @NonNull ImageView wdUserAgreementImageview,
      @NonNull TextView wdUserAgreementTextview,
      @NonNull ImageView wdUserAgreementTextviewRight,
      @NonNull RoundedImageView wdUsericonImageview, @NonNull TextView wdUsernameTextview,
      @NonNull TextView wdWalletBalanceTextview, @NonNull ConstraintLayout wdWalletCl,
      @NonNull TextView wdWalletTextview, @NonNull ImageView wdWalletTextviewRight,
      @NonNull ConstraintLayout weDistributionCenterConstraintlayout,
      @NonNull LinearLayout weDistributionCenterLinearlayout,
      @NonNull TextView weDistributionCenterTextview,
      @NonNull LinearLayout wePropertyLinearlayout,
      @NonNull LinearLayout weShortcutsConstraintlayout) {
    // The root is stored exactly as bind passed it, so getRoot hands back that same instance
    // rather than a copy or wrapper.
    this.rootView = rootView;
    this.wdAddressCl = wdAddressCl;
    this.wdAddressImageview = wdAddressImageview;
    this.wdAddressTextview = wdAddressTextview;
    this.wdAddressTextviewRight = wdAddressTextviewRight;
    this.wdBgConstraintlayout = wdBgConstraintlayout;
    this.wdBindwxCl = wdBindwxCl;
    this.wdBindwxImageview = wdBindwxImageview;
    this.wdBindwxTextview = wdBindwxTextview;
    this.wdBindwxTextviewRight = wdBindwxTextviewRight;
    this.wdBindwxTv = wdBindwxTv;
    this.wdDevelopOrdersCl = wdDevelopOrdersCl;
    this.wdDevelopOrdersImageview = wdDevelopOrdersImageview;
    this.wdDevelopOrdersTextview = wdDevelopOrdersTextview;
    this.wdDevelopingAuntieCl = wdDevelopingAuntieCl;
    this.wdDevelopingAuntieImageview = wdDevelopingAuntieImageview;
    this.wdDevelopingAuntieTextview = wdDevelopingAuntieTextview;
    this.wdEditPersonalInformationRight = wdEditPersonalInformationRight;
    this.wdEditPersonalInformationTextview = wdEditPersonalInformationTextview;
    this.wdEwmCodeCl = wdEwmCodeCl;
    this.wdEwmImageview = wdEwmImageview;
    this.wdEwmTextview = wdEwmTextview;
    this.wdInsuranceRulesCl = wdInsuranceRulesCl;
    this.wdInsuranceRulesImageview = wdInsuranceRulesImageview;
    this.wdInsuranceRulesTextview = wdInsuranceRulesTextview;
    this.wdInsuranceRulesTextviewRight = wdInsuranceRulesTextviewRight;
    this.wdIntegralBalanceTextview = wdIntegralBalanceTextview;
    this.wdIntegralTextview = wdIntegralTextview;
    this.wdIntegralTextviewRight = wdIntegralTextviewRight;
    this.wdMsgImageview = wdMsgImageview;
    this.wdMyOrderCl = wdMyOrderCl;
    this.wdMyOrderImageview = wdMyOrderImageview;
    this.wdMyOrderQuantityCl = wdMyOrderQuantityCl;
    this.wdMyOrderTextview = wdMyOrderTextview;
    this.wdMyOrderTextviewRight = wdMyOrderTextviewRight;
    this.wdPointCheckInCl = wdPointCheckInCl;
    this.wdPointCheckInTv = wdPointCheckInTv;
    this.wdPointsCl = wdPointsCl;
    this.wdSettingImageview = wdSettingImageview;
    this.wdShoppingCartImageview = wdShoppingCartImageview;
    this.wdSingleQuantityBalanceTextview = wdSingleQuantityBalanceTextview;
    this.wdSingleQuantityTextview = wdSingleQuantityTextview;
    this.wdSingleQuantityTextviewRight = wdSingleQuantityTextviewRight;
    this.wdUserAgreementCl = wdUserAgreementCl;
    this.wdUserAgreementImageview = wdUserAgreementImageview;
    this.wdUserAgreementTextview = wdUserAgreementTextview;
    this.wdUserAgreementTextviewRight = wdUserAgreementTextviewRight;
    this.wdUsericonImageview = wdUsericonImageview;
    this.wdUsernameTextview = wdUsernameTextview;
    this.wdWalletBalanceTextview = wdWalletBalanceTextview;
    this.wdWalletCl = wdWalletCl;
    this.wdWalletTextview = wdWalletTextview;
    this.wdWalletTextviewRight = wdWalletTextviewRight;
    this.weDistributionCenterConstraintlayout = weDistributionCenterConstraintlayout;
    this.weDistributionCenterLinearlayout = weDistributionCenterLinearlayout;
    this.weDistributionCenterTextview = weDistributionCenterTextview;
    this.wePropertyLinearlayout = wePropertyLinearlayout;
    this.weShortcutsConstraintlayout = weShortcutsConstraintlayout;
  }

  /**
   * Overrides the ViewBinding method with a covariant return type, LinearLayout instead of View,
   * so callers can use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add the returned root to a
   * hierarchy itself, and with no parent the inflater has nothing to build the root's layout
   * parameters from.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as the inflater's attach flag, then adds the root to parent itself when
   * attachToParent is true. With attachment left to the inflater, inflate would return the parent
   * instead of the layout's own root, and bind would then cast and store the wrong view as the
   * root.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even without attaching, passing parent lets the inflater create layout parameters for the
    // root that suit that parent's class.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable marker, or
    // addView throws NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks live in bind, so both inflate overloads fail in the same way on a
    // missing view. A failure here happens after the root has already been added to parent, if
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView by id, one at a time, in the order the fields are
   * declared. Each lookup returns the first match in the subtree, and that match may be rootView
   * itself. Any null result ends the search at once. Example: if wd_bindwx_tv were absent from the
   * layout, the nine lookups before it would succeed, the tenth would return null, and the message
   * would name wd_bindwx_tv. Later ids would not be checked at all.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with a single
    // break, instead of repeating the message and throw after each of the many checks.
    missingId: {
      // id is assigned before each lookup, so after any break it still holds exactly the id whose
      // view was not found. The code after the block relies on this to name the missing view.
      id = R.id.wd_address_cl;
      ConstraintLayout wdAddressCl = rootView.findViewById(id);
      if (wdAddressCl == null) {
        break missingId;
      }

      id = R.id.wd_address_imageview;
      ImageView wdAddressImageview = rootView.findViewById(id);
      if (wdAddressImageview == null) {
        break missingId;
      }

      id = R.id.wd_address_textview;
      TextView wdAddressTextview = rootView.findViewById(id);
      if (wdAddressTextview == null) {
        break missingId;
      }

      id = R.id.wd_address_textview_right;
      ImageView wdAddressTextviewRight = rootView.findViewById(id);
      if (wdAddressTextviewRight == null) {
        break missingId;
      }

      // Every id in this block is required; there is no optional view that is allowed to be
      // absent. Adding a new required view means a new field, a constructor parameter, an
      // assignment and a lookup here, all in matching order.
      id = R.id.wd_bg_constraintlayout;
      ConstraintLayout wdBgConstraintlayout = rootView.findViewById(id);
      if (wdBgConstraintlayout == null) {
        break missingId;
      }

      id = R.id.wd_bindwx_cl;
      ConstraintLayout wdBindwxCl = rootView.findViewById(id);
      if (wdBindwxCl == null) {
        break missingId;
      }

      id = R.id.wd_bindwx_imageview;
      ImageView wdBindwxImageview = rootView.findViewById(id);
      if (wdBindwxImageview == null) {
        break missingId;
      }

      id = R.id.wd_bindwx_textview;
      TextView wdBindwxTextview = rootView.findViewById(id);
      if (wdBindwxTextview == null) {
        break missingId;
      }

      id = R.id.wd_bindwx_textview_right;
      ImageView wdBindwxTextviewRight = rootView.findViewById(id);
      if (wdBindwxTextviewRight == null) {
        break missingId;
      }

      // A distinct id from wd_bindwx_textview looked up above. Both are required, so removing
      // either one from the layout makes bind throw.
      id = R.id.wd_bindwx_tv;
      TextView wdBindwxTv = rootView.findViewById(id);
      if (wdBindwxTv == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_cl;
      ConstraintLayout wdDevelopOrdersCl = rootView.findViewById(id);
      if (wdDevelopOrdersCl == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_imageview;
      ImageView wdDevelopOrdersImageview = rootView.findViewById(id);
      if (wdDevelopOrdersImageview == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_textview;
      TextView wdDevelopOrdersTextview = rootView.findViewById(id);
      if (wdDevelopOrdersTextview == null) {
        break missingId;
      }

      id = R.id.wd_developing_auntie_cl;
      ConstraintLayout wdDevelopingAuntieCl = rootView.findViewById(id);
      if (wdDevelopingAuntieCl == null) {
        break missingId;
      }

      id = R.id.wd_developing_auntie_imageview;
      ImageView wdDevelopingAuntieImageview = rootView.findViewById(id);
      if (wdDevelopingAuntieImageview == null) {
        break missingId;
      }

      id = R.id.wd_developing_auntie_textview;
      TextView wdDevelopingAuntieTextview = rootView.findViewById(id);
      if (wdDevelopingAuntieTextview == null) {
        break missingId;
      }

      id = R.id.wd_edit_personal_information_right;
      ImageView wdEditPersonalInformationRight = rootView.findViewById(id);
      if (wdEditPersonalInformationRight == null) {
        break missingId;
      }

      id = R.id.wd_edit_personal_information_textview;
      TextView wdEditPersonalInformationTextview = rootView.findViewById(id);
      if (wdEditPersonalInformationTextview == null) {
        break missingId;
      }

      id = R.id.wd_ewm_code_cl;
      ConstraintLayout wdEwmCodeCl = rootView.findViewById(id);
      if (wdEwmCodeCl == null) {
        break missingId;
      }

      id = R.id.wd_ewm_imageview;
      ImageView wdEwmImageview = rootView.findViewById(id);
      if (wdEwmImageview == null) {
        break missingId;
      }

      id = R.id.wd_ewm_textview;
      TextView wdEwmTextview = rootView.findViewById(id);
      if (wdEwmTextview == null) {
        break missingId;
      }

      id = R.id.wd_insurance_rules_cl;
      ConstraintLayout wdInsuranceRulesCl = rootView.findViewById(id);
      if (wdInsuranceRulesCl == null) {
        break missingId;
      }

      id = R.id.wd_insurance_rules_imageview;
      ImageView wdInsuranceRulesImageview = rootView.findViewById(id);
      if (wdInsuranceRulesImageview == null) {
        break missingId;
      }

      id = R.id.wd_insurance_rules_textview;
      TextView wdInsuranceRulesTextview = rootView.findViewById(id);
      if (wdInsuranceRulesTextview == null) {
        break missingId;
      }

      id = R.id.wd_insurance_rules_textview_right;
      ImageView wdInsuranceRulesTextviewRight = rootView.findViewById(id);
      if (wdInsuranceRulesTextviewRight == null) {
        break missingId;
      }

      // The two integral TextViews are separate required lookups. If an id appears more than once
      // in the tree, findViewById binds whichever match it finds first.
      id = R.id.wd_integral_balance_textview;
      TextView wdIntegralBalanceTextview = rootView.findViewById(id);
      if (wdIntegralBalanceTextview == null) {
        break missingId;
      }

      id = R.id.wd_integral_textview;
      TextView wdIntegralTextview = rootView.findViewById(id);
      if (wdIntegralTextview == null) {
        break missingId;
      }

      id = R.id.wd_integral_textview_right;
      ImageView wdIntegralTextviewRight = rootView.findViewById(id);
      if (wdIntegralTextviewRight == null) {
        break missingId;
      }

      id = R.id.wd_msg_imageview;
      ImageView wdMsgImageview = rootView.findViewById(id);
      if (wdMsgImageview == null) {
        break missingId;
      }

      id = R.id.wd_my_order_cl;
      ConstraintLayout wdMyOrderCl = rootView.findViewById(id);
      if (wdMyOrderCl == null) {
        break missingId;
      }

      id = R.id.wd_my_order_imageview;
      ImageView wdMyOrderImageview = rootView.findViewById(id);
      if (wdMyOrderImageview == null) {
        break missingId;
      }

      id = R.id.wd_my_order_quantity_cl;
      ConstraintLayout wdMyOrderQuantityCl = rootView.findViewById(id);
      if (wdMyOrderQuantityCl == null) {
        break missingId;
      }

      id = R.id.wd_my_order_textview;
      TextView wdMyOrderTextview = rootView.findViewById(id);
      if (wdMyOrderTextview == null) {
        break missingId;
      }

      id = R.id.wd_my_order_textview_right;
      ImageView wdMyOrderTextviewRight = rootView.findViewById(id);
      if (wdMyOrderTextviewRight == null) {
        break missingId;
      }

      id = R.id.wd_point_check_in_cl;
      ConstraintLayout wdPointCheckInCl = rootView.findViewById(id);
      if (wdPointCheckInCl == null) {
        break missingId;
      }

      id = R.id.wd_point_check_in_tv;
      TextView wdPointCheckInTv = rootView.findViewById(id);
      if (wdPointCheckInTv == null) {
        break missingId;
      }

      id = R.id.wd_points_cl;
      ConstraintLayout wdPointsCl = rootView.findViewById(id);
      if (wdPointsCl == null) {
        break missingId;
      }

      id = R.id.wd_setting_imageview;
      ImageView wdSettingImageview = rootView.findViewById(id);
      if (wdSettingImageview == null) {
        break missingId;
      }

      id = R.id.wd_shopping_cart_imageview;
      ImageView wdShoppingCartImageview = rootView.findViewById(id);
      if (wdShoppingCartImageview == null) {
        break missingId;
      }

      id = R.id.wd_single_quantity_balance_textview;
      TextView wdSingleQuantityBalanceTextview = rootView.findViewById(id);
      if (wdSingleQuantityBalanceTextview == null) {
        break missingId;
      }

      id = R.id.wd_single_quantity_textview;
      TextView wdSingleQuantityTextview = rootView.findViewById(id);
      if (wdSingleQuantityTextview == null) {
        break missingId;
      }

      id = R.id.wd_single_quantity_textview_right;
      ImageView wdSingleQuantityTextviewRight = rootView.findViewById(id);
      if (wdSingleQuantityTextviewRight == null) {
        break missingId;
      }

      id = R.id.wd_user_agreement_cl;
      ConstraintLayout wdUserAgreementCl = rootView.findViewById(id);
      if (wdUserAgreementCl == null) {
        break missingId;
      }

      id = R.id.wd_user_agreement_imageview;
      ImageView wdUserAgreementImageview = rootView.findViewById(id);
      if (wdUserAgreementImageview == null) {
        break missingId;
      }

      id = R.id.wd_user_agreement_textview;
      TextView wdUserAgreementTextview = rootView.findViewById(id);
      if (wdUserAgreementTextview == null) {
        break missingId;
      }

      id = R.id.wd_user_agreement_textview_right;
      ImageView wdUserAgreementTextviewRight = rootView.findViewById(id);
      if (wdUserAgreementTextviewRight == null) {
        break missingId;
      }

      // Assigning the generic findViewById result to a RoundedImageView makes the compiler insert
      // a cast. If the element exists but has another class, bind fails here with
      // ClassCastException rather than with the missing-view exception.
      id = R.id.wd_usericon_imageview;
      RoundedImageView wdUsericonImageview = rootView.findViewById(id);
      if (wdUsericonImageview == null) {
        break missingId;
      }

      id = R.id.wd_username_textview;
      TextView wdUsernameTextview = rootView.findViewById(id);
      if (wdUsernameTextview == null) {
        break missingId;
      }

      id = R.id.wd_wallet_balance_textview;
      TextView wdWalletBalanceTextview = rootView.findViewById(id);
      if (wdWalletBalanceTextview == null) {
        break missingId;
      }

      id = R.id.wd_wallet_cl;
      ConstraintLayout wdWalletCl = rootView.findViewById(id);
      if (wdWalletCl == null) {
        break missingId;
      }

      id = R.id.wd_wallet_textview;
      TextView wdWalletTextview = rootView.findViewById(id);
      if (wdWalletTextview == null) {
        break missingId;
      }

      id = R.id.wd_wallet_textview_right;
      ImageView wdWalletTextviewRight = rootView.findViewById(id);
      if (wdWalletTextviewRight == null) {
        break missingId;
      }

      id = R.id.we_distribution_center_constraintlayout;
      ConstraintLayout weDistributionCenterConstraintlayout = rootView.findViewById(id);
      if (weDistributionCenterConstraintlayout == null) {
        break missingId;
      }

      // Like the other LinearLayout lookups, this one throws ClassCastException if the element
      // with this id is some other view class, and the null check is never reached.
      id = R.id.we_distribution_center_linearlayout;
      LinearLayout weDistributionCenterLinearlayout = rootView.findViewById(id);
      if (weDistributionCenterLinearlayout == null) {
        break missingId;
      }

      id = R.id.we_distribution_center_textview;
      TextView weDistributionCenterTextview = rootView.findViewById(id);
      if (weDistributionCenterTextview == null) {
        break missingId;
      }

      id = R.id.we_property_linearlayout;
      LinearLayout wePropertyLinearlayout = rootView.findViewById(id);
      if (wePropertyLinearlayout == null) {
        break missingId;
      }

      // The name says constraintlayout but the variable is a LinearLayout, so the implicit cast at
      // this assignment requires the layout to declare this element as a LinearLayout or a
      // subclass.
      id = R.id.we_shortcuts_constraintlayout;
      LinearLayout weShortcutsConstraintlayout = rootView.findViewById(id);
      if (weShortcutsConstraintlayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast of rootView to LinearLayout
      // happens here, after all the child checks, so a root of the wrong class surfaces only once
      // every child has been found.
      return new FragmentMeBinding((LinearLayout) rootView, wdAddressCl, wdAddressImageview,
          wdAddressTextview, wdAddressTextviewRight, wdBgConstraintlayout, wdBindwxCl,
          wdBindwxImageview, wdBindwxTextview, wdBindwxTextviewRight, wdBindwxTv, wdDevelopOrdersCl,
          wdDevelopOrdersImageview, wdDevelopOrdersTextview, wdDevelopingAuntieCl,
          wdDevelopingAuntieImageview, wdDevelopingAuntieTextview, wdEditPersonalInformationRight,
          wdEditPersonalInformationTextview, wdEwmCodeCl, wdEwmImageview, wdEwmTextview,
          wdInsuranceRulesCl, wdInsuranceRulesImageview, wdInsuranceRulesTextview,
          wdInsuranceRulesTextviewRight, wdIntegralBalanceTextview, wdIntegralTextview,
          wdIntegralTextviewRight, wdMsgImageview, wdMyOrderCl, wdMyOrderImageview,
          wdMyOrderQuantityCl, wdMyOrderTextview, wdMyOrderTextviewRight, wdPointCheckInCl,
          wdPointCheckInTv, wdPointsCl, wdSettingImageview, wdShoppingCartImageview,
          wdSingleQuantityBalanceTextview, wdSingleQuantityTextview, wdSingleQuantityTextviewRight,
          wdUserAgreementCl, wdUserAgreementImageview, wdUserAgreementTextview,
          wdUserAgreementTextviewRight, wdUsericonImageview, wdUsernameTextview,
          wdWalletBalanceTextview, wdWalletCl, wdWalletTextview, wdWalletTextviewRight,
          weDistributionCenterConstraintlayout, weDistributionCenterLinearlayout,
          weDistributionCenterTextview, wePropertyLinearlayout, weShortcutsConstraintlayout);
    }
    // Reached only by a break, with id holding the missing view's id. getResourceName turns that
    // numeric id into its full name in package:type/entry form for the message. It can itself
    // throw Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding can escape. The only other way out of bind is
    // the return inside the block, which requires every view to have been found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
