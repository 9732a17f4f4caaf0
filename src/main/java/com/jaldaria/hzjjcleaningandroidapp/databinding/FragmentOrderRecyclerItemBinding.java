/*
 * Gives typed access to the views of one order list item built from
 * R.layout.fragment_order_recycler_item. inflate creates the tree detached, adds it to the parent
 * only on request, and hands the root to bind. bind looks up fourteen children by id, stopping at
 * the first one that is absent. It treats the root ConstraintLayout as the fifteenth view,
 * orderRecyclerRelative. Only a complete set reaches the private constructor; otherwise a
 * NullPointerException names the missing id.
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
 * 订单列表项视图绑定类
 */
public final class FragmentOrderRecyclerItemBinding implements ViewBinding {

  /**
   * Root of the item layout. It holds the same object as orderRecyclerRelative.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 中心约束布局
   */
  @NonNull
  public final ConstraintLayout centerConstraintlayout;

  /**
   * DD 联系 TA 文本视图
   */
  @NonNull
  public final TextView ddContactTaTextview;

  /**
   * DD DDXQ 联系图像视图
   */
  @NonNull
  public final ImageView ddDdxqLianxiImageview;

  /**
   * DD 价格文本视图
   */
  @NonNull
  public final TextView ddJiageTextview;

  /**
   * DD 距离文本视图
   */
  @NonNull
  public final TextView ddJuliTextview;

  /**
   * DD 左侧图像视图
   */
  @NonNull
  public final ImageView ddLeftImageview;

  /**
   * DD 联系约束布局
   */
  @NonNull
  public final ConstraintLayout ddLianxiConstraintlayout;

  /**
   * DD 右侧一文本视图
   */
  @NonNull
  public final TextView ddRightOneTextview;

  /**
   * DD 右侧二文本视图
   */
  @NonNull
  public final TextView ddRightTwoTextview;

  /**
   * DD 服务文本视图
   */
  @NonNull
  public final TextView ddServiceTextview;

  /**
   * DD 状态文本视图
   */
  @NonNull
  public final TextView ddStatusTextview;

  /**
   * DD 时间文本视图
   */
  @NonNull
  public final TextView ddTimeTextview;

  /**
   * DD 用户名文本视图
   */
  @NonNull
  public final TextView ddUsernameTextview;

  /**
   * Required like every other child: bind throws if the layout has no dd_xin_textview.
   */
  @NonNull
  public final TextView ddXinTextview;

  /**
   * 订单列表项根布局
   */
  @NonNull
  public final ConstraintLayout orderRecyclerRelative;

  /**
   * Reachable only from bind, which passes views it has already null-checked, so no field here can
   * be null.
   */
  private FragmentOrderRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerConstraintlayout, @NonNull TextView ddContactTaTextview,
      @NonNull ImageView ddDdxqLianxiImageview, @NonNull TextView ddJiageTextview,
      @NonNull TextView ddJuliTextview, @NonNull ImageView ddLeftImageview,
      @NonNull ConstraintLayout ddLianxiConstraintlayout, @NonNull TextView ddRightOneTextview,
      @NonNull TextView ddRightTwoTextview, @NonNull TextView ddServiceTextview,
      @NonNull TextView ddStatusTextview, @NonNull TextView ddTimeTextview,
      @NonNull TextView ddUsernameTextview, @NonNull TextView ddXinTextview,
      @NonNull ConstraintLayout orderRecyclerRelative) {
    this.rootView = rootView;
    this.centerConstraintlayout = centerConstraintlayout;
    this.ddContactTaTextview = ddContactTaTextview;
    this.ddDdxqLianxiImageview = ddDdxqLianxiImageview;
    this.ddJiageTextview = ddJiageTextview;
    this.ddJuliTextview = ddJuliTextview;
    this.ddLeftImageview = ddLeftImageview;
    this.ddLianxiConstraintlayout = ddLianxiConstraintlayout;
    this.ddRightOneTextview = ddRightOneTextview;
    this.ddRightTwoTextview = ddRightTwoTextview;
    this.ddServiceTextview = ddServiceTextview;
    this.ddStatusTextview = ddStatusTextview;
    this.ddTimeTextview = ddTimeTextview;
    this.ddUsernameTextview = ddUsernameTextview;
    this.ddXinTextview = ddXinTextview;
    this.orderRecyclerRelative = orderRecyclerRelative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局膨胀器中膨胀布局
   *
   * @param inflater 布局膨胀器
   * @return 膨胀后的视图绑定实例
   */
  @NonNull
  public static FragmentOrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局膨胀器中膨胀布局
   *
   * @param inflater 布局膨胀器
   * @param parent 父ViewGroup
   * @param attachToParent 是否附加到父ViewGroup
   * @return 膨胀后的视图绑定实例
   */
  @NonNull
  public static FragmentOrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; parent is used only for layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_order_recycler_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定输入视图到布局
   *
   * @param rootView 根视图
   * @return 绑定后的视图绑定实例
   */
  @NonNull
  public static FragmentOrderRecyclerItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the exception can name the view
    // that was not found.
    int id;
    // Each lookup below either succeeds or breaks to the error path, so reaching the return means
    // all fourteen children exist.
    missingId: {
      id = R.id.center_constraintlayout;
      ConstraintLayout centerConstraintlayout = rootView.findViewById(id);
      if (centerConstraintlayout == null) {
        break missingId;
      }

      id = R.id.dd_contact_ta_textview;
      TextView ddContactTaTextview = rootView.findViewById(id);
      if (ddContactTaTextview == null) {
        break missingId;
      }

      id = R.id.dd_ddxq_lianxi_imageview;
      ImageView ddDdxqLianxiImageview = rootView.findViewById(id);
      if (ddDdxqLianxiImageview == null) {
        break missingId;
      }

      id = R.id.dd_jiage_textview;
      TextView ddJiageTextview = rootView.findViewById(id);
      if (ddJiageTextview == null) {
        break missingId;
      }

      id = R.id.dd_juli_textview;
      TextView ddJuliTextview = rootView.findViewById(id);
      if (ddJuliTextview == null) {
        break missingId;
      }

      id = R.id.dd_left_imageview;
      ImageView ddLeftImageview = rootView.findViewById(id);
      if (ddLeftImageview == null) {
        break missingId;
      }

      id = R.id.dd_lianxi_constraintlayout;
      ConstraintLayout ddLianxiConstraintlayout = rootView.findViewById(id);
      if (ddLianxiConstraintlayout == null) {
        break missingId;
      }

      id = R.id.dd_right_one_textview;
      TextView ddRightOneTextview = rootView.findViewById(id);
      if (ddRightOneTextview == null) {
        break missingId;
      }

      id = R.id.dd_right_two_textview;
      TextView ddRightTwoTextview = rootView.findViewById(id);
      if (ddRightTwoTextview == null) {
        break missingId;
      }

      id = R.id.dd_service_textview;
      TextView ddServiceTextview = rootView.findViewById(id);
      if (ddServiceTextview == null) {
        break missingId;
      }

      id = R.id.dd_status_textview;
      TextView ddStatusTextview = rootView.findViewById(id);
      if (ddStatusTextview == null) {
        break missingId;
      }

      id = R.id.dd_time_textview;
      TextView ddTimeTextview = rootView.findViewById(id);
      if (ddTimeTextview == null) {
        break missingId;
      }

      id = R.id.dd_username_textview;
      TextView ddUsernameTextview = rootView.findViewById(id);
      if (ddUsernameTextview == null) {
        break missingId;
      }

      // The last lookup; if only this view is missing, the message ends with dd_xin_textview.
      id = R.id.dd_xin_textview;
      TextView ddXinTextview = rootView.findViewById(id);
      if (ddXinTextview == null) {
        break missingId;
      }

      // No lookup is needed for the root entry. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      ConstraintLayout orderRecyclerRelative = (ConstraintLayout) rootView;

      // The same root object is passed twice: once as rootView for getRoot and once as
      // orderRecyclerRelative.
      return new FragmentOrderRecyclerItemBinding((ConstraintLayout) rootView,
          centerConstraintlayout, ddContactTaTextview, ddDdxqLianxiImageview, ddJiageTextview,
          ddJuliTextview, ddLeftImageview, ddLianxiConstraintlayout, ddRightOneTextview,
          ddRightTwoTextview, ddServiceTextview, ddStatusTextview, ddTimeTextview,
          ddUsernameTextview, ddXinTextview, orderRecyclerRelative);
    }
    // Resolves the failing id to its resource name for the message. The lookup uses the view's own
    // Resources, so the name matches the package that inflated it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
