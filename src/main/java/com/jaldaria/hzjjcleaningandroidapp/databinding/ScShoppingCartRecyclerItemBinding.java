/*
 * Binds the sc_shopping_cart_recycler_item layout to typed view references. inflate builds the
 * view tree and passes it to bind, which looks up seven required children by ID, takes the root by
 * cast, and returns one immutable holder. The holder exposes the views a cart row uses, and
 * getRoot returns the whole row. A wrong root type or any missing ID makes binding fail, so the
 * layout and this class must agree.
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

public final class ScShoppingCartRecyclerItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. It is the same object kept in
   * scShoppingCartRecyclerRelative.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scShoppingCartAdditionTv;

  @NonNull
  public final TextView scShoppingCartCommodityNumberTv;

  @NonNull
  public final RoundedImageView scShoppingCartCommodityRiv;

  @NonNull
  public final TextView scShoppingCartPriceTv;

  /**
   * Holds the root itself, obtained by cast in bind, so the layout needs no ID for it.
   */
  @NonNull
  public final ConstraintLayout scShoppingCartRecyclerRelative;

  @NonNull
  public final ImageView scShoppingCartSelectIv;

  @NonNull
  public final TextView scShoppingCartSubtractionTv;

  @NonNull
  public final TextView scShoppingCartTitleTv;

  private ScShoppingCartRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scShoppingCartAdditionTv,
      @NonNull TextView scShoppingCartCommodityNumberTv,
      @NonNull RoundedImageView scShoppingCartCommodityRiv, @NonNull TextView scShoppingCartPriceTv,
      @NonNull ConstraintLayout scShoppingCartRecyclerRelative,
      @NonNull ImageView scShoppingCartSelectIv, @NonNull TextView scShoppingCartSubtractionTv,
      @NonNull TextView scShoppingCartTitleTv) {
    this.rootView = rootView;
    this.scShoppingCartAdditionTv = scShoppingCartAdditionTv;
    this.scShoppingCartCommodityNumberTv = scShoppingCartCommodityNumberTv;
    this.scShoppingCartCommodityRiv = scShoppingCartCommodityRiv;
    this.scShoppingCartPriceTv = scShoppingCartPriceTv;
    this.scShoppingCartRecyclerRelative = scShoppingCartRecyclerRelative;
    this.scShoppingCartSelectIv = scShoppingCartSelectIv;
    this.scShoppingCartSubtractionTv = scShoppingCartSubtractionTv;
    this.scShoppingCartTitleTv = scShoppingCartTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-specific layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static ScShoppingCartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params during inflation; attaching happens afterwards
   * through addView. A null parent with attachToParent true throws there.
   */
  @NonNull
  public static ScShoppingCartRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_shopping_cart_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScShoppingCartRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first. A null result then breaks here with id identifying
    // exactly which view is absent.
    missingId: {
      id = R.id.sc_shopping_cart_addition_tv;
      TextView scShoppingCartAdditionTv = rootView.findViewById(id);
      if (scShoppingCartAdditionTv == null) {
        break missingId;
      }

      id = R.id.sc_shopping_cart_commodity_number_tv;
      TextView scShoppingCartCommodityNumberTv = rootView.findViewById(id);
      if (scShoppingCartCommodityNumberTv == null) {
        break missingId;
      }

      id = R.id.sc_shopping_cart_commodity_riv;
      RoundedImageView scShoppingCartCommodityRiv = rootView.findViewById(id);
      if (scShoppingCartCommodityRiv == null) {
        break missingId;
      }

      id = R.id.sc_shopping_cart_price_tv;
      TextView scShoppingCartPriceTv = rootView.findViewById(id);
      if (scShoppingCartPriceTv == null) {
        break missingId;
      }

      // Unchecked cast in the middle of the checks. A non-ConstraintLayout root throws
      // ClassCastException here, after the first four lookups have already passed.
      ConstraintLayout scShoppingCartRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.sc_shopping_cart_select_iv;
      ImageView scShoppingCartSelectIv = rootView.findViewById(id);
      if (scShoppingCartSelectIv == null) {
        break missingId;
      }

      id = R.id.sc_shopping_cart_subtraction_tv;
      TextView scShoppingCartSubtractionTv = rootView.findViewById(id);
      if (scShoppingCartSubtractionTv == null) {
        break missingId;
      }

      id = R.id.sc_shopping_cart_title_tv;
      TextView scShoppingCartTitleTv = rootView.findViewById(id);
      if (scShoppingCartTitleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The constructor then receives each view in
      // declared order.
      return new ScShoppingCartRecyclerItemBinding((ConstraintLayout) rootView,
          scShoppingCartAdditionTv, scShoppingCartCommodityNumberTv, scShoppingCartCommodityRiv,
          scShoppingCartPriceTv, scShoppingCartRecyclerRelative, scShoppingCartSelectIv,
          scShoppingCartSubtractionTv, scShoppingCartTitleTv);
    }
    // Checks stop at the first failure, so only one ID is reported. For example, if both the
    // addition and title views are missing, the message names
    // "<package>:id/sc_shopping_cart_addition_tv" because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
