/*
 * Gives typed access to the wallet_balance_recycler_item layout, a ConstraintLayout root holding
 * three TextViews and a RoundedImageView from the makeramen roundedimageview library. The inflate
 * overloads inflate that resource and hand the tree to bind. bind resolves each child by id,
 * builds the binding when all are present, and otherwise throws NullPointerException naming the
 * first absent id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 我的钱包：余额
 */
public final class WalletBalanceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wdWdqbWalletBalanceBottomTv;

  /**
   * This view is not looked up by id: bind assigns the root view itself, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wdWdqbWalletBalanceCl;

  /**
   * The lookup in bind is typed to the library's RoundedImageView. The view under
   * wd_wdqb_wallet_balance_left_iv must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView wdWdqbWalletBalanceLeftIv;

  @NonNull
  public final TextView wdWdqbWalletBalanceRightTv;

  @NonNull
  public final TextView wdWdqbWalletBalanceTopTv;

  private WalletBalanceRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wdWdqbWalletBalanceBottomTv,
      @NonNull ConstraintLayout wdWdqbWalletBalanceCl,
      @NonNull RoundedImageView wdWdqbWalletBalanceLeftIv,
      @NonNull TextView wdWdqbWalletBalanceRightTv, @NonNull TextView wdWdqbWalletBalanceTopTv) {
    this.rootView = rootView;
    this.wdWdqbWalletBalanceBottomTv = wdWdqbWalletBalanceBottomTv;
    this.wdWdqbWalletBalanceCl = wdWdqbWalletBalanceCl;
    this.wdWdqbWalletBalanceLeftIv = wdWdqbWalletBalanceLeftIv;
    this.wdWdqbWalletBalanceRightTv = wdWdqbWalletBalanceRightTv;
    this.wdWdqbWalletBalanceTopTv = wdWdqbWalletBalanceTopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBalanceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBalanceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. The explicit
    // addView below runs when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.wallet_balance_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBalanceRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.wd_wdqb_wallet_balance_bottom_tv;
      TextView wdWdqbWalletBalanceBottomTv = rootView.findViewById(id);
      if (wdWdqbWalletBalanceBottomTv == null) {
        break missingId;
      }

      // This cast comes after the first lookup. A root that is not a ConstraintLayout throws
      // ClassCastException only once wd_wdqb_wallet_balance_bottom_tv has been found.
      ConstraintLayout wdWdqbWalletBalanceCl = (ConstraintLayout) rootView;

      id = R.id.wd_wdqb_wallet_balance_left_iv;
      RoundedImageView wdWdqbWalletBalanceLeftIv = rootView.findViewById(id);
      if (wdWdqbWalletBalanceLeftIv == null) {
        break missingId;
      }

      id = R.id.wd_wdqb_wallet_balance_right_tv;
      TextView wdWdqbWalletBalanceRightTv = rootView.findViewById(id);
      if (wdWdqbWalletBalanceRightTv == null) {
        break missingId;
      }

      id = R.id.wd_wdqb_wallet_balance_top_tv;
      TextView wdWdqbWalletBalanceTopTv = rootView.findViewById(id);
      if (wdWdqbWalletBalanceTopTv == null) {
        break missingId;
      }

      return new WalletBalanceRecyclerItemBinding((ConstraintLayout) rootView,
          wdWdqbWalletBalanceBottomTv, wdWdqbWalletBalanceCl, wdWdqbWalletBalanceLeftIv,
          wdWdqbWalletBalanceRightTv, wdWdqbWalletBalanceTopTv);
    }
    // id keeps the value set just before the failed lookup, so getResourceName reports the first
    // missing view as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
