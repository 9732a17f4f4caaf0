/*
 * Wraps the inflated my-orders list item layout so callers reach its views through typed final
 * fields instead of repeated lookups. inflate builds the tree from
 * R.layout.fragment_my_orders_recycler_item and passes its root to bind. bind finds each required
 * child by id, checks that it is present, and only then calls the private constructor. So a
 * binding always holds a complete set of non-null views. The first absent id stops the process
 * with a NullPointerException that names that id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 我的订单列表项视图绑定类
 */
public final class FragmentMyOrdersRecyclerItemBinding implements ViewBinding {
  
  /** 根布局 */
  @NonNull
  private final ConstraintLayout rootView;
  
  /** 中央约束布局 */
  @NonNull
  public final ConstraintLayout wdMyOrdersCenterConstraintlayout;
  
  /** 左侧图片视图 */
  @NonNull
  public final ImageView wdMyOrdersLeftImageview;
  
  /** 价格文本视图 */
  @NonNull
  public final TextView wdMyOrdersPriceTextview;
  
  /** 订单列表项根布局 */
  @NonNull
  public final ConstraintLayout wdMyOrdersRecyclerRelative;
  
  /** 右侧I文本视图 */
  @NonNull
  public final TextView wdMyOrdersRightITextview;
  
  /** 右侧II文本视图 */
  @NonNull
  public final TextView wdMyOrdersRightIiTextview;
  
  /** 服务类型文本视图 */
  @NonNull
  public final TextView wdMyOrdersServiceTextview;
  
  /** 师傅文本视图 */
  @NonNull
  public final TextView wdMyOrdersShifuTextview;
  
  /** 状态文本视图 */
  @NonNull
  public final TextView wdMyOrdersStatusTextview;
  
  /** 用户名文本视图 */
  @NonNull
  public final TextView wdMyOrdersUsernameTextview;
  
  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument. rootView and wdMyOrdersRecyclerRelative receive the same object.
   */
  private FragmentMyOrdersRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout wdMyOrdersCenterConstraintlayout, @NonNull ImageView wdMyOrdersLeftImageview,
      @NonNull TextView wdMyOrdersPriceTextview, @NonNull ConstraintLayout wdMyOrdersRecyclerRelative,
      @NonNull TextView wdMyOrdersRightITextview, @NonNull TextView wdMyOrdersRightIiTextview,
      @NonNull TextView wdMyOrdersServiceTextview, @NonNull TextView wdMyOrdersShifuTextview,
      @NonNull TextView wdMyOrdersStatusTextview, @NonNull TextView wdMyOrdersUsernameTextview) {
    this.rootView = rootView;
    this.wdMyOrdersCenterConstraintlayout = wdMyOrdersCenterConstraintlayout;
    this.wdMyOrdersLeftImageview = wdMyOrdersLeftImageview;
    this.wdMyOrdersPriceTextview = wdMyOrdersPriceTextview;
    this.wdMyOrdersRecyclerRelative = wdMyOrdersRecyclerRelative;
    this.wdMyOrdersRightITextview = wdMyOrdersRightITextview;
    this.wdMyOrdersRightIiTextview = wdMyOrdersRightIiTextview;
    this.wdMyOrdersServiceTextview = wdMyOrdersServiceTextview;
    this.wdMyOrdersShifuTextview = wdMyOrdersShifuTextview;
    this.wdMyOrdersStatusTextview = wdMyOrdersStatusTextview;
    this.wdMyOrdersUsernameTextview = wdMyOrdersUsernameTextview;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the same object as the
   * wdMyOrdersRecyclerRelative field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从LayoutInflater中膨胀布局
   */
  @NonNull
  public static FragmentMyOrdersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is not attached to anything and only the bound item root
    // comes back.
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater中膨胀布局
   */
  @NonNull
  public static FragmentMyOrdersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot and attaches by hand below. That way the inflater
    // returns the item layout itself rather than the parent. A non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_orders_recycler_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将输入视图绑定到布局
   */
  @NonNull
  public static FragmentMyOrdersRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, so after a break it still names the view
    // that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return means all nine child lookups succeeded.
    missingId: {
      id = R.id.wd_my_orders_center_constraintlayout;
      ConstraintLayout wdMyOrdersCenterConstraintlayout = rootView.findViewById(id);
      if (wdMyOrdersCenterConstraintlayout == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_left_imageview;
      ImageView wdMyOrdersLeftImageview = rootView.findViewById(id);
      if (wdMyOrdersLeftImageview == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_price_textview;
      TextView wdMyOrdersPriceTextview = rootView.findViewById(id);
      if (wdMyOrdersPriceTextview == null) {
        break missingId;
      }

      // The item root itself fills the wdMyOrdersRecyclerRelative role, so no lookup is done. The
      // cast throws ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout wdMyOrdersRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.wd_my_orders_right_i_textview;
      TextView wdMyOrdersRightITextview = rootView.findViewById(id);
      if (wdMyOrdersRightITextview == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_right_ii_textview;
      TextView wdMyOrdersRightIiTextview = rootView.findViewById(id);
      if (wdMyOrdersRightIiTextview == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_service_textview;
      TextView wdMyOrdersServiceTextview = rootView.findViewById(id);
      if (wdMyOrdersServiceTextview == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_shifu_textview;
      TextView wdMyOrdersShifuTextview = rootView.findViewById(id);
      if (wdMyOrdersShifuTextview == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_status_textview;
      TextView wdMyOrdersStatusTextview = rootView.findViewById(id);
      if (wdMyOrdersStatusTextview == null) {
        break missingId;
      }

      id = R.id.wd_my_orders_username_textview;
      TextView wdMyOrdersUsernameTextview = rootView.findViewById(id);
      if (wdMyOrdersUsernameTextview == null) {
        break missingId;
      }

      return new FragmentMyOrdersRecyclerItemBinding((ConstraintLayout) rootView, wdMyOrdersCenterConstraintlayout,
          wdMyOrdersLeftImageview, wdMyOrdersPriceTextview, wdMyOrdersRecyclerRelative,
          wdMyOrdersRightITextview, wdMyOrdersRightIiTextview, wdMyOrdersServiceTextview,
          wdMyOrdersShifuTextview, wdMyOrdersStatusTextview, wdMyOrdersUsernameTextview);
    }
    // Turns the numeric id into its full resource name so the message points at the layout entry.
    // For example, if only the status view were absent, the message would end with
    // wd_my_orders_status_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
