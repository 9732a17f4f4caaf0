/*
 * Binds seven views of an inflated layout, including two ConstraintLayouts, a second LinearLayout
 * and an XRecyclerView, to typed fields behind a LinearLayout root. Either inflate overload
 * creates the tree and passes its root to bind. bind searches for the seven ids in a fixed order
 * and throws for the first one absent; otherwise it hands all seven views to the private
 * constructor. Each field is final and set once, so a binding keeps pointing at the same views for
 * its whole life.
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

public final class ActivityDevelopOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout wdDevelopOrdersAllOrderCl;

  @NonNull
  public final TextView wdDevelopOrdersAllOrderTv;

  /**
   * Also a LinearLayout, but looked up by its own id like the other fields rather than taken as
   * the root.
   */
  @NonNull
  public final LinearLayout wdDevelopOrdersAppQuesheng;

  @NonNull
  public final ConstraintLayout wdDevelopOrdersIncomeCl;

  @NonNull
  public final TextView wdDevelopOrdersIncomeTv;

  /**
   * Typed as XRecyclerView; if the view under its id is of another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView wdDevelopOrdersXrv;

  @NonNull
  public final ImageView wdMyOrderQuantityAllOrderRightIv;

  /**
   * Private; reached only from bind, which passes the views in its lookup order.
   */
  private ActivityDevelopOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout wdDevelopOrdersAllOrderCl,
      @NonNull TextView wdDevelopOrdersAllOrderTv,
      @NonNull LinearLayout wdDevelopOrdersAppQuesheng,
      @NonNull ConstraintLayout wdDevelopOrdersIncomeCl,
      @NonNull TextView wdDevelopOrdersIncomeTv, @NonNull XRecyclerView wdDevelopOrdersXrv,
      @NonNull ImageView wdMyOrderQuantityAllOrderRightIv) {
    this.rootView = rootView;
    this.wdDevelopOrdersAllOrderCl = wdDevelopOrdersAllOrderCl;
    this.wdDevelopOrdersAllOrderTv = wdDevelopOrdersAllOrderTv;
    this.wdDevelopOrdersAppQuesheng = wdDevelopOrdersAppQuesheng;
    this.wdDevelopOrdersIncomeCl = wdDevelopOrdersIncomeCl;
    this.wdDevelopOrdersIncomeTv = wdDevelopOrdersIncomeTv;
    this.wdDevelopOrdersXrv = wdDevelopOrdersXrv;
    this.wdMyOrderQuantityAllOrderRightIv = wdMyOrderQuantityAllOrderRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to add the returned root to a view tree.
   */
  @NonNull
  public static ActivityDevelopOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here so the inflater returns the inflated root, not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_develop_orders, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search covers rootView and all its descendants. Example: if the first five views are found
   * and wd_develop_orders_xrv is not, id holds that sixth constant at the break. The last image
   * view is then never looked up, and the message names the sixth id.
   */
  @NonNull
  public static ActivityDevelopOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wd_develop_orders_all_order_cl;
      ConstraintLayout wdDevelopOrdersAllOrderCl = rootView.findViewById(id);
      if (wdDevelopOrdersAllOrderCl == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_all_order_tv;
      TextView wdDevelopOrdersAllOrderTv = rootView.findViewById(id);
      if (wdDevelopOrdersAllOrderTv == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_app_quesheng;
      LinearLayout wdDevelopOrdersAppQuesheng = rootView.findViewById(id);
      if (wdDevelopOrdersAppQuesheng == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_income_cl;
      ConstraintLayout wdDevelopOrdersIncomeCl = rootView.findViewById(id);
      if (wdDevelopOrdersIncomeCl == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_income_tv;
      TextView wdDevelopOrdersIncomeTv = rootView.findViewById(id);
      if (wdDevelopOrdersIncomeTv == null) {
        break missingId;
      }

      id = R.id.wd_develop_orders_xrv;
      XRecyclerView wdDevelopOrdersXrv = rootView.findViewById(id);
      if (wdDevelopOrdersXrv == null) {
        break missingId;
      }

      id = R.id.wd_my_order_quantity_all_order_right_iv;
      ImageView wdMyOrderQuantityAllOrderRightIv = rootView.findViewById(id);
      if (wdMyOrderQuantityAllOrderRightIv == null) {
        break missingId;
      }

      // Runs only once all seven lookups passed; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ActivityDevelopOrdersBinding((LinearLayout) rootView, wdDevelopOrdersAllOrderCl,
          wdDevelopOrdersAllOrderTv, wdDevelopOrdersAppQuesheng, wdDevelopOrdersIncomeCl,
          wdDevelopOrdersIncomeTv, wdDevelopOrdersXrv, wdMyOrderQuantityAllOrderRightIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
