/*
 * Gives typed access to the wd_mall_recycler_item layout: a ConstraintLayout root holding two
 * TextViews, an ImageView and a RoundedImageView. Both inflate overloads inflate that resource and
 * pass it to bind. bind looks up the four children by id, uses the root itself for
 * wdMallRecyclerRelative, and constructs the binding only if every lookup succeeds, throwing
 * NullPointerException otherwise.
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

/**
 * 我的------>我的商城
 */
public final class WdMallRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wdMallPriceTv;

  /**
   * Though the name suggests otherwise, this is a ConstraintLayout: bind assigns the root view
   * itself, so it equals getRoot.
   */
  @NonNull
  public final ConstraintLayout wdMallRecyclerRelative;

  /**
   * The type is ImageView, whatever the name suggests, because bind looks up wd_mall_shopping_tv
   * into an ImageView variable.
   */
  @NonNull
  public final ImageView wdMallShoppingTv;

  @NonNull
  public final TextView wdMallTitleTv;

  @NonNull
  public final RoundedImageView wdMallTopIv;

  private WdMallRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wdMallPriceTv, @NonNull ConstraintLayout wdMallRecyclerRelative,
      @NonNull ImageView wdMallShoppingTv, @NonNull TextView wdMallTitleTv,
      @NonNull RoundedImageView wdMallTopIv) {
    this.rootView = rootView;
    this.wdMallPriceTv = wdMallPriceTv;
    this.wdMallRecyclerRelative = wdMallRecyclerRelative;
    this.wdMallShoppingTv = wdMallShoppingTv;
    this.wdMallTitleTv = wdMallTitleTv;
    this.wdMallTopIv = wdMallTopIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdMallRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdMallRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, not by the inflater. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wd_mall_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdMallRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.wd_mall_price_tv;
      TextView wdMallPriceTv = rootView.findViewById(id);
      if (wdMallPriceTv == null) {
        break missingId;
      }

      ConstraintLayout wdMallRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.wd_mall_shopping_tv;
      ImageView wdMallShoppingTv = rootView.findViewById(id);
      if (wdMallShoppingTv == null) {
        break missingId;
      }

      id = R.id.wd_mall_title_tv;
      TextView wdMallTitleTv = rootView.findViewById(id);
      if (wdMallTitleTv == null) {
        break missingId;
      }

      id = R.id.wd_mall_top_iv;
      RoundedImageView wdMallTopIv = rootView.findViewById(id);
      if (wdMallTopIv == null) {
        break missingId;
      }

      // This line is reached only after all four lookups returned non-null. The root is cast again
      // for the private field, so rootView and wdMallRecyclerRelative are the same object.
      return new WdMallRecyclerItemBinding((ConstraintLayout) rootView, wdMallPriceTv,
          wdMallRecyclerRelative, wdMallShoppingTv, wdMallTitleTv, wdMallTopIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
