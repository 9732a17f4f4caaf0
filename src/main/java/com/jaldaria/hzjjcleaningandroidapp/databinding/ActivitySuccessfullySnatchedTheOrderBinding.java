/*
 * Connects the activity_successfully_snatched_the_order layout to typed references for its views:
 * TextViews, two LinearLayouts and a Baidu map SDK MapView. inflate creates the tree and gives the
 * root to bind. bind finds ten views by ID in a fixed order and uses the root itself as the
 * eleventh. The result is an object whose getRoot and userAgreementDialogView both return the root
 * RelativeLayout. The first ID bind cannot find ends the scan with a NullPointerException naming
 * it.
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

import com.baidu.mapapi.map.MapView;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * Unlike the LinearLayout-rooted bindings, this layout's root is a RelativeLayout, and it is also
 * exposed through a public field.
 */
public final class ActivitySuccessfullySnatchedTheOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView successfullySnatchedAddressNameTv;

  @NonNull
  public final TextView successfullySnatchedConfirmReceiptOfOrderTv;

  @NonNull
  public final TextView successfullySnatchedDistanceTv;

  @NonNull
  public final MapView successfullySnatchedMapview;

  @NonNull
  public final TextView successfullySnatchedNotAcceptingOrdersTv;

  @NonNull
  public final LinearLayout successfullySnatchedOrderInfoLl;

  @NonNull
  public final TextView successfullySnatchedSaveTv;

  @NonNull
  public final TextView successfullySnatchedTimeTv;

  @NonNull
  public final LinearLayout successfullySnatchedTipsLl;

  @NonNull
  public final TextView successfullySnatchedTipsTv;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout userAgreementDialogView;

  /**
   * Private, so instances come only from bind, which has confirmed all ten looked-up views are
   * non-null.
   */
  private ActivitySuccessfullySnatchedTheOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView successfullySnatchedAddressNameTv,
      @NonNull TextView successfullySnatchedConfirmReceiptOfOrderTv,
      @NonNull TextView successfullySnatchedDistanceTv,
      @NonNull MapView successfullySnatchedMapview,
      @NonNull TextView successfullySnatchedNotAcceptingOrdersTv,
      @NonNull LinearLayout successfullySnatchedOrderInfoLl,
      @NonNull TextView successfullySnatchedSaveTv, @NonNull TextView successfullySnatchedTimeTv,
      @NonNull LinearLayout successfullySnatchedTipsLl,
      @NonNull TextView successfullySnatchedTipsTv,
      @NonNull RelativeLayout userAgreementDialogView) {
    this.rootView = rootView;
    this.successfullySnatchedAddressNameTv = successfullySnatchedAddressNameTv;
    this.successfullySnatchedConfirmReceiptOfOrderTv = successfullySnatchedConfirmReceiptOfOrderTv;
    this.successfullySnatchedDistanceTv = successfullySnatchedDistanceTv;
    this.successfullySnatchedMapview = successfullySnatchedMapview;
    this.successfullySnatchedNotAcceptingOrdersTv = successfullySnatchedNotAcceptingOrdersTv;
    this.successfullySnatchedOrderInfoLl = successfullySnatchedOrderInfoLl;
    this.successfullySnatchedSaveTv = successfullySnatchedSaveTv;
    this.successfullySnatchedTimeTv = successfullySnatchedTimeTv;
    this.successfullySnatchedTipsLl = successfullySnatchedTipsLl;
    this.successfullySnatchedTipsTv = successfullySnatchedTipsTv;
    this.userAgreementDialogView = userAgreementDialogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullySnatchedTheOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Omitting the parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullySnatchedTheOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, because attaching here would return the parent
    // instead of the layout root. The next step adds the root itself, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_successfully_snatched_the_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullySnatchedTheOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block is the only way to reach the throw below; a complete scan returns
    // inside it.
    missingId: {
      // The scan stops at the first null, so with both successfully_snatched_distance_tv and
      // successfully_snatched_tips_tv absent, the third lookup fails and only distance_tv is
      // named.
      id = R.id.successfully_snatched_address_name_tv;
      TextView successfullySnatchedAddressNameTv = rootView.findViewById(id);
      if (successfullySnatchedAddressNameTv == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_confirm_receipt_of_order_tv;
      TextView successfullySnatchedConfirmReceiptOfOrderTv = rootView.findViewById(id);
      if (successfullySnatchedConfirmReceiptOfOrderTv == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_distance_tv;
      TextView successfullySnatchedDistanceTv = rootView.findViewById(id);
      if (successfullySnatchedDistanceTv == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_mapview;
      // If a view under this ID is not a MapView, the implicit cast throws ClassCastException
      // instead of taking the null path.
      MapView successfullySnatchedMapview = rootView.findViewById(id);
      if (successfullySnatchedMapview == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_not_accepting_orders_tv;
      TextView successfullySnatchedNotAcceptingOrdersTv = rootView.findViewById(id);
      if (successfullySnatchedNotAcceptingOrdersTv == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_order_info_ll;
      LinearLayout successfullySnatchedOrderInfoLl = rootView.findViewById(id);
      if (successfullySnatchedOrderInfoLl == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_save_tv;
      TextView successfullySnatchedSaveTv = rootView.findViewById(id);
      if (successfullySnatchedSaveTv == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_time_tv;
      TextView successfullySnatchedTimeTv = rootView.findViewById(id);
      if (successfullySnatchedTimeTv == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_tips_ll;
      LinearLayout successfullySnatchedTipsLl = rootView.findViewById(id);
      if (successfullySnatchedTipsLl == null) {
        break missingId;
      }

      id = R.id.successfully_snatched_tips_tv;
      TextView successfullySnatchedTipsTv = rootView.findViewById(id);
      if (successfullySnatchedTipsTv == null) {
        break missingId;
      }

      // Not looked up by ID, so it can never be the view named in the exception. If the root is
      // not a RelativeLayout, this cast throws ClassCastException once all ten lookups have
      // passed.
      RelativeLayout userAgreementDialogView = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as userAgreementDialogView, so both
      // fields point to one view.
      return new ActivitySuccessfullySnatchedTheOrderBinding((RelativeLayout) rootView,
          successfullySnatchedAddressNameTv, successfullySnatchedConfirmReceiptOfOrderTv,
          successfullySnatchedDistanceTv, successfullySnatchedMapview,
          successfullySnatchedNotAcceptingOrdersTv, successfullySnatchedOrderInfoLl,
          successfullySnatchedSaveTv, successfullySnatchedTimeTv, successfullySnatchedTipsLl,
          successfullySnatchedTipsTv, userAgreementDialogView);
    }
    // id holds the value of the lookup that failed and is never the root, since the root is not
    // looked up; getResourceName maps it back to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
