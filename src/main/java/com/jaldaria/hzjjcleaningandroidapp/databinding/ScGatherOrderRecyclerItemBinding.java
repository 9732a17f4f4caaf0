/*
 * Binds the sc_gather_order_recycler_item layout to typed view references. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up each required child by ID and
 * packs them into one immutable holder. Callers read the public final fields and use getRoot for
 * the whole row. Binding fails if the root is not a ConstraintLayout or if any of the four
 * looked-up IDs is absent, so the layout and this class must agree on both.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ScGatherOrderRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scGatherOrderAddShoppingIv;

  @NonNull
  public final RoundedImageView scGatherOrderCommodityRiv;

  @NonNull
  public final TextView scGatherOrderPriceTv;

  /**
   * Holds the same object as rootView. bind casts the root itself instead of searching for it, so
   * this field needs no ID of its own in the layout.
   */
  @NonNull
  public final ConstraintLayout scGatherOrderRecyclerRelative;

  @NonNull
  public final TextView scGatherOrderTitleTv;

  private ScGatherOrderRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scGatherOrderAddShoppingIv,
      @NonNull RoundedImageView scGatherOrderCommodityRiv, @NonNull TextView scGatherOrderPriceTv,
      @NonNull ConstraintLayout scGatherOrderRecyclerRelative,
      @NonNull TextView scGatherOrderTitleTv) {
    this.rootView = rootView;
    this.scGatherOrderAddShoppingIv = scGatherOrderAddShoppingIv;
    this.scGatherOrderCommodityRiv = scGatherOrderCommodityRiv;
    this.scGatherOrderPriceTv = scGatherOrderPriceTv;
    this.scGatherOrderRecyclerRelative = scGatherOrderRecyclerRelative;
    this.scGatherOrderTitleTv = scGatherOrderTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ScGatherOrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params; attaching is
   * done by hand afterwards. A true attachToParent needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ScGatherOrderRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_gather_order_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScGatherOrderRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.sc_gather_order_add_shopping_iv;
      ImageView scGatherOrderAddShoppingIv = rootView.findViewById(id);
      if (scGatherOrderAddShoppingIv == null) {
        break missingId;
      }

      id = R.id.sc_gather_order_commodity_riv;
      RoundedImageView scGatherOrderCommodityRiv = rootView.findViewById(id);
      if (scGatherOrderCommodityRiv == null) {
        break missingId;
      }

      id = R.id.sc_gather_order_price_tv;
      TextView scGatherOrderPriceTv = rootView.findViewById(id);
      if (scGatherOrderPriceTv == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout fails here with ClassCastException,
      // not with the missing-view error.
      ConstraintLayout scGatherOrderRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.sc_gather_order_title_tv;
      TextView scGatherOrderTitleTv = rootView.findViewById(id);
      if (scGatherOrderTitleTv == null) {
        break missingId;
      }

      return new ScGatherOrderRecyclerItemBinding((ConstraintLayout) rootView,
          scGatherOrderAddShoppingIv, scGatherOrderCommodityRiv, scGatherOrderPriceTv,
          scGatherOrderRecyclerRelative, scGatherOrderTitleTv);
    }
    // getResourceName gives the full resource name. For example, a missing price view produces
    // "Missing required view with ID: <package>:id/sc_gather_order_price_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
