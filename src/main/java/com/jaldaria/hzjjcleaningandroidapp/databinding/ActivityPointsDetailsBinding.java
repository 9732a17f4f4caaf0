/*
 * Binds the views of the activity_points_details layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind looks up the nine child ids in a fixed order and builds the binding only
 * when all of them are found. The first id that resolves to no view stops the lookup and throws an
 * exception naming that id, so a binding never holds a null field. The root must be a
 * LinearLayout, and getRoot returns it as given.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * Only bind creates instances, because the constructor is private, and every field is final and
 * set once from bind's lookups.
 */
public final class ActivityPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wdMyOrderQuantityAllOrderRightIv;

  @NonNull
  public final ConstraintLayout wdPointsDetailsAllOrderCl;

  @NonNull
  public final TextView wdPointsDetailsAllOrderTv;

  @NonNull
  public final LinearLayout wdPointsDetailsAppQuesheng;

  @NonNull
  public final TextView wdPointsDetailsAvailablePointsTv;

  @NonNull
  public final ConstraintLayout wdPointsDetailsDateCl;

  @NonNull
  public final ImageView wdPointsDetailsDateRightIv;

  @NonNull
  public final TextView wdPointsDetailsDateTv;

  /**
   * Typed as XRecyclerView, so the view under this id must be that class or a subclass; a view of
   * another class here fails with a ClassCastException in bind rather than with the missing-view
   * message.
   */
  @NonNull
  public final XRecyclerView wdPointsDetailsXrv;

  private ActivityPointsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wdMyOrderQuantityAllOrderRightIv,
      @NonNull ConstraintLayout wdPointsDetailsAllOrderCl, @NonNull TextView wdPointsDetailsAllOrderTv,
      @NonNull LinearLayout wdPointsDetailsAppQuesheng, @NonNull TextView wdPointsDetailsAvailablePointsTv,
      @NonNull ConstraintLayout wdPointsDetailsDateCl, @NonNull ImageView wdPointsDetailsDateRightIv,
      @NonNull TextView wdPointsDetailsDateTv, @NonNull XRecyclerView wdPointsDetailsXrv) {
    this.rootView = rootView;
    this.wdMyOrderQuantityAllOrderRightIv = wdMyOrderQuantityAllOrderRightIv;
    this.wdPointsDetailsAllOrderCl = wdPointsDetailsAllOrderCl;
    this.wdPointsDetailsAllOrderTv = wdPointsDetailsAllOrderTv;
    this.wdPointsDetailsAppQuesheng = wdPointsDetailsAppQuesheng;
    this.wdPointsDetailsAvailablePointsTv = wdPointsDetailsAvailablePointsTv;
    this.wdPointsDetailsDateCl = wdPointsDetailsDateCl;
    this.wdPointsDetailsDateRightIv = wdPointsDetailsDateRightIv;
    this.wdPointsDetailsDateTv = wdPointsDetailsDateTv;
    this.wdPointsDetailsXrv = wdPointsDetailsXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // keeps it unattached; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_points_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPointsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below. For example, if both wd_points_details_date_cl and
    // wd_points_details_xrv are absent, the error names the date_cl id, because it is checked
    // sixth and the xrv id ninth.
    missingId: {
      id = R.id.wd_my_order_quantity_all_order_right_iv;
      ImageView wdMyOrderQuantityAllOrderRightIv = rootView.findViewById(id);
      if (wdMyOrderQuantityAllOrderRightIv == null) {
        break missingId;
      }

      id = R.id.wd_points_details_all_order_cl;
      ConstraintLayout wdPointsDetailsAllOrderCl = rootView.findViewById(id);
      if (wdPointsDetailsAllOrderCl == null) {
        break missingId;
      }

      id = R.id.wd_points_details_all_order_tv;
      TextView wdPointsDetailsAllOrderTv = rootView.findViewById(id);
      if (wdPointsDetailsAllOrderTv == null) {
        break missingId;
      }

      id = R.id.wd_points_details_app_quesheng;
      LinearLayout wdPointsDetailsAppQuesheng = rootView.findViewById(id);
      if (wdPointsDetailsAppQuesheng == null) {
        break missingId;
      }

      id = R.id.wd_points_details_available_points_tv;
      TextView wdPointsDetailsAvailablePointsTv = rootView.findViewById(id);
      if (wdPointsDetailsAvailablePointsTv == null) {
        break missingId;
      }

      id = R.id.wd_points_details_date_cl;
      ConstraintLayout wdPointsDetailsDateCl = rootView.findViewById(id);
      if (wdPointsDetailsDateCl == null) {
        break missingId;
      }

      id = R.id.wd_points_details_date_right_iv;
      ImageView wdPointsDetailsDateRightIv = rootView.findViewById(id);
      if (wdPointsDetailsDateRightIv == null) {
        break missingId;
      }

      id = R.id.wd_points_details_date_tv;
      TextView wdPointsDetailsDateTv = rootView.findViewById(id);
      if (wdPointsDetailsDateTv == null) {
        break missingId;
      }

      id = R.id.wd_points_details_xrv;
      XRecyclerView wdPointsDetailsXrv = rootView.findViewById(id);
      if (wdPointsDetailsXrv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast needs the layout's top view
      // to be a LinearLayout, or it fails with a ClassCastException.
      return new ActivityPointsDetailsBinding((LinearLayout) rootView,
          wdMyOrderQuantityAllOrderRightIv, wdPointsDetailsAllOrderCl, wdPointsDetailsAllOrderTv,
          wdPointsDetailsAppQuesheng, wdPointsDetailsAvailablePointsTv, wdPointsDetailsDateCl,
          wdPointsDetailsDateRightIv, wdPointsDetailsDateTv, wdPointsDetailsXrv);
    }
    // Only a break reaches this line, so id holds the one id whose lookup failed; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
