/*
 * Wraps the my_successfully_snatched_the_order_toast layout in a holder with one final field for
 * each of nine text and container views, plus the root. The two inflate methods inflate that
 * layout and pass the root to bind. bind is the single place where views are resolved. It looks up
 * the nine child IDs in a fixed order and returns a binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing ID. The root RelativeLayout is stored
 * twice: privately for getRoot, and publicly as feiqiUserAgreementDialogView.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MySuccessfullySnatchedTheOrderToastBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public feiqiUserAgreementDialogView field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedAddressNameTv;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedDistanceTv;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedNotAcceptingOrdersTv;

  @NonNull
  public final LinearLayout feiqiSuccessfullySnatchedOrderInfoLl;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedSaveTv;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedTimeTv;

  @NonNull
  public final LinearLayout feiqiSuccessfullySnatchedTipsLl;

  @NonNull
  public final TextView feiqiSuccessfullySnatchedTipsTv;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final RelativeLayout feiqiUserAgreementDialogView;

  /**
   * Private, so instances come only from bind. Every argument is already checked as non-null
   * there, and the arguments follow the order the fields are declared in.
   */
  private MySuccessfullySnatchedTheOrderToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feiqiSuccessfullySnatchedAddressNameTv,
      @NonNull TextView feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv,
      @NonNull TextView feiqiSuccessfullySnatchedDistanceTv,
      @NonNull TextView feiqiSuccessfullySnatchedNotAcceptingOrdersTv,
      @NonNull LinearLayout feiqiSuccessfullySnatchedOrderInfoLl,
      @NonNull TextView feiqiSuccessfullySnatchedSaveTv,
      @NonNull TextView feiqiSuccessfullySnatchedTimeTv,
      @NonNull LinearLayout feiqiSuccessfullySnatchedTipsLl,
      @NonNull TextView feiqiSuccessfullySnatchedTipsTv,
      @NonNull RelativeLayout feiqiUserAgreementDialogView) {
    this.rootView = rootView;
    this.feiqiSuccessfullySnatchedAddressNameTv = feiqiSuccessfullySnatchedAddressNameTv;
    this.feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv = feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv;
    this.feiqiSuccessfullySnatchedDistanceTv = feiqiSuccessfullySnatchedDistanceTv;
    this.feiqiSuccessfullySnatchedNotAcceptingOrdersTv = feiqiSuccessfullySnatchedNotAcceptingOrdersTv;
    this.feiqiSuccessfullySnatchedOrderInfoLl = feiqiSuccessfullySnatchedOrderInfoLl;
    this.feiqiSuccessfullySnatchedSaveTv = feiqiSuccessfullySnatchedSaveTv;
    this.feiqiSuccessfullySnatchedTimeTv = feiqiSuccessfullySnatchedTimeTv;
    this.feiqiSuccessfullySnatchedTipsLl = feiqiSuccessfullySnatchedTipsLl;
    this.feiqiSuccessfullySnatchedTipsTv = feiqiSuccessfullySnatchedTipsTv;
    this.feiqiUserAgreementDialogView = feiqiUserAgreementDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySuccessfullySnatchedTheOrderToastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The caller must add getRoot to a container or hand
    // it to a window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySuccessfullySnatchedTheOrderToastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets parent supply layout params while
    // this method decides about attaching. Passing true with a null parent throws when addView is
    // called on it.
    View root = inflater.inflate(R.layout.my_successfully_snatched_the_order_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySuccessfullySnatchedTheOrderToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID about to be checked in id before the lookup. A break therefore
    // leaves the failing ID behind for the message below. The checks run in declaration order: if
    // both distance_tv and time_tv were absent, only distance_tv would be reported, because it is
    // checked first.
    missingId: {
      id = R.id.feiqi_successfully_snatched_address_name_tv;
      TextView feiqiSuccessfullySnatchedAddressNameTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedAddressNameTv == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_confirm_receipt_of_order_tv;
      TextView feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_distance_tv;
      TextView feiqiSuccessfullySnatchedDistanceTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedDistanceTv == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_not_accepting_orders_tv;
      TextView feiqiSuccessfullySnatchedNotAcceptingOrdersTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedNotAcceptingOrdersTv == null) {
        break missingId;
      }

      // One of the two LinearLayout containers, alongside tips_ll. The lookup assigns by target
      // type, so a view with this ID that is not a LinearLayout would throw ClassCastException
      // here instead of breaking.
      id = R.id.feiqi_successfully_snatched_order_info_ll;
      LinearLayout feiqiSuccessfullySnatchedOrderInfoLl = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedOrderInfoLl == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_save_tv;
      TextView feiqiSuccessfullySnatchedSaveTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedSaveTv == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_time_tv;
      TextView feiqiSuccessfullySnatchedTimeTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedTimeTv == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_tips_ll;
      LinearLayout feiqiSuccessfullySnatchedTipsLl = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedTipsLl == null) {
        break missingId;
      }

      id = R.id.feiqi_successfully_snatched_tips_tv;
      TextView feiqiSuccessfullySnatchedTipsTv = rootView.findViewById(id);
      if (feiqiSuccessfullySnatchedTipsTv == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed, so a root that is not a RelativeLayout surfaces
      // as a ClassCastException only when every child is present.
      RelativeLayout feiqiUserAgreementDialogView = (RelativeLayout) rootView;

      return new MySuccessfullySnatchedTheOrderToastBinding((RelativeLayout) rootView,
          feiqiSuccessfullySnatchedAddressNameTv, feiqiSuccessfullySnatchedConfirmReceiptOfOrderTv,
          feiqiSuccessfullySnatchedDistanceTv, feiqiSuccessfullySnatchedNotAcceptingOrdersTv,
          feiqiSuccessfullySnatchedOrderInfoLl, feiqiSuccessfullySnatchedSaveTv,
          feiqiSuccessfullySnatchedTimeTv, feiqiSuccessfullySnatchedTipsLl,
          feiqiSuccessfullySnatchedTipsTv, feiqiUserAgreementDialogView);
    }
    // Resolves the numeric id to its full resource name, which makes the exception point at the
    // XML entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
