/*
 * Exposes the shopping cart page's views as typed fields, with a LinearLayout root that also
 * appears as scMallShoppingCartTv. inflate builds R.layout.fragment_shopping_cart detached,
 * optionally adds it to the parent, then calls bind. bind checks ten child ids in a fixed order
 * and reuses the root as the eleventh view. Construction happens only when every lookup succeeds.
 * Unlike the sibling bindings, no parameter or field here carries nullability annotations, though
 * bind still rejects any missing view.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 购物车页面视图绑定类
 * 提供访问购物车页面所有视图组件的便捷方法
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
  
  /** 根布局 */
  private final LinearLayout rootView;

  /** 商城详情添加到购物车文本 */
  public final TextView scMallDetailsAddToShoppingCartTv;

  /** 购物车缺省布局 */
  public final LinearLayout scMallShoppingCartAppQuesheng;

  /** 购物车底部约束布局 */
  public final ConstraintLayout scMallShoppingCartBottomCl;

  /** 购物车凑单文本 */
  public final TextView scMallShoppingCartScrapeTogetherBillTv;

  /** 全选图片 */
  public final ImageView scMallShoppingCartSelectAllIv;

  /** 全选相对布局 */
  public final RelativeLayout scMallShoppingCartSelectAllRl;

  /** 前往结算文本 */
  public final TextView scMallShoppingCartToSettleTv;

  /** 购物车顶部相对布局 */
  public final RelativeLayout scMallShoppingCartTopRl;

  /** 购物车总计文本 */
  public final TextView scMallShoppingCartTotalTv;

  /** 购物车根布局 */
  public final LinearLayout scMallShoppingCartTv;

  /** 购物车列表 */
  public final XRecyclerView scMallShoppingCartXrv;

  /**
   * Private and called only from bind after all lookups succeed. rootView and scMallShoppingCartTv
   * receive the same LinearLayout.
   */
  private FragmentShoppingCartBinding(LinearLayout rootView, TextView scMallDetailsAddToShoppingCartTv,
      LinearLayout scMallShoppingCartAppQuesheng, ConstraintLayout scMallShoppingCartBottomCl,
      TextView scMallShoppingCartScrapeTogetherBillTv, ImageView scMallShoppingCartSelectAllIv,
      RelativeLayout scMallShoppingCartSelectAllRl, TextView scMallShoppingCartToSettleTv,
      RelativeLayout scMallShoppingCartTopRl, TextView scMallShoppingCartTotalTv,
      LinearLayout scMallShoppingCartTv, XRecyclerView scMallShoppingCartXrv) {
    this.rootView = rootView;
    this.scMallDetailsAddToShoppingCartTv = scMallDetailsAddToShoppingCartTv;
    this.scMallShoppingCartAppQuesheng = scMallShoppingCartAppQuesheng;
    this.scMallShoppingCartBottomCl = scMallShoppingCartBottomCl;
    this.scMallShoppingCartScrapeTogetherBillTv = scMallShoppingCartScrapeTogetherBillTv;
    this.scMallShoppingCartSelectAllIv = scMallShoppingCartSelectAllIv;
    this.scMallShoppingCartSelectAllRl = scMallShoppingCartSelectAllRl;
    this.scMallShoppingCartToSettleTv = scMallShoppingCartToSettleTv;
    this.scMallShoppingCartTopRl = scMallShoppingCartTopRl;
    this.scMallShoppingCartTotalTv = scMallShoppingCartTotalTv;
    this.scMallShoppingCartTv = scMallShoppingCartTv;
    this.scMallShoppingCartXrv = scMallShoppingCartXrv;
  }

  /**
   * Returns the root LinearLayout that bind cast and stored.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 通过 LayoutInflater 填充布局
   * 
   * @param inflater LayoutInflater 实例
   * @return 视图绑定实例
   */
  public static FragmentShoppingCartBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the page's root goes.
    return inflate(inflater, null, false);
  }

  /**
   * 通过 LayoutInflater 填充布局
   * 
   * @param inflater LayoutInflater 实例
   * @param parent 父视图组
   * @param attachToParent 是否将布局附加到父视图组
   * @return 视图绑定实例
   */
  public static FragmentShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is this layout. parent, when
    // non-null, still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // If attachToParent is true, parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   * 
   * @param rootView 根视图
   * @return 视图绑定实例
   */
  public static FragmentShoppingCartBinding bind(View rootView) {
    // Records each id before its lookup so that the error path knows which one failed.
    int id;
    // A failed lookup breaks out of this block. Falling through to the return requires every one
    // of the ten lookups to find its view.
    missingId: {
      id = R.id.sc_mall_details_add_to_shopping_cart_tv;
      TextView scMallDetailsAddToShoppingCartTv = rootView.findViewById(id);
      if (scMallDetailsAddToShoppingCartTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_app_quesheng;
      LinearLayout scMallShoppingCartAppQuesheng = rootView.findViewById(id);
      if (scMallShoppingCartAppQuesheng == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_bottom_cl;
      ConstraintLayout scMallShoppingCartBottomCl = rootView.findViewById(id);
      if (scMallShoppingCartBottomCl == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_scrape_together_bill_tv;
      TextView scMallShoppingCartScrapeTogetherBillTv = rootView.findViewById(id);
      if (scMallShoppingCartScrapeTogetherBillTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_select_all_iv;
      ImageView scMallShoppingCartSelectAllIv = rootView.findViewById(id);
      if (scMallShoppingCartSelectAllIv == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_select_all_rl;
      RelativeLayout scMallShoppingCartSelectAllRl = rootView.findViewById(id);
      if (scMallShoppingCartSelectAllRl == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_to_settle_tv;
      TextView scMallShoppingCartToSettleTv = rootView.findViewById(id);
      if (scMallShoppingCartToSettleTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_top_rl;
      RelativeLayout scMallShoppingCartTopRl = rootView.findViewById(id);
      if (scMallShoppingCartTopRl == null) {
        break missingId;
      }

      id = R.id.sc_mall_shopping_cart_total_tv;
      TextView scMallShoppingCartTotalTv = rootView.findViewById(id);
      if (scMallShoppingCartTotalTv == null) {
        break missingId;
      }

      // The root plays this role itself, with no lookup. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout scMallShoppingCartTv = (LinearLayout) rootView;

      id = R.id.sc_mall_shopping_cart_xrv;
      // The list is typed as XRecyclerView; if the view with this id is another type, the implicit
      // cast from findViewById throws ClassCastException.
      XRecyclerView scMallShoppingCartXrv = rootView.findViewById(id);
      if (scMallShoppingCartXrv == null) {
        break missingId;
      }

      // Casts the root again for rootView, so the same object fills both the root and
      // scMallShoppingCartTv slots.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, scMallDetailsAddToShoppingCartTv,
          scMallShoppingCartAppQuesheng, scMallShoppingCartBottomCl, scMallShoppingCartScrapeTogetherBillTv,
          scMallShoppingCartSelectAllIv, scMallShoppingCartSelectAllRl, scMallShoppingCartToSettleTv,
          scMallShoppingCartTopRl, scMallShoppingCartTotalTv, scMallShoppingCartTv, scMallShoppingCartXrv);
    }
    // Reports the first missing id by resource name, for example one ending in
    // sc_mall_shopping_cart_xrv if only the list were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
