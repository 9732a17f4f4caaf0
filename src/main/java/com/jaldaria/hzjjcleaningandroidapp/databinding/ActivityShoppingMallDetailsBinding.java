/*
 * Connects the activity_shopping_mall_details layout to typed references for ten views: TextViews,
 * ImageViews, a ConstraintLayout and one plain View. inflate creates the tree from the layout and
 * passes its root to bind. bind looks up each ID in turn, stops at the first one it cannot find,
 * and throws a NullPointerException naming it. When every lookup succeeds, bind returns an object
 * holding all ten views and the root.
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

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * The root is a LinearLayout, and each public field is final and non-null once bind returns.
 */
public final class ActivityShoppingMallDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scMallDetailsAddToShoppingCartTv;

  @NonNull
  public final ImageView scMallDetailsIllustrateIv;

  @NonNull
  public final TextView scMallDetailsIllustrateTv;

  @NonNull
  public final TextView scMallDetailsPriceTv;

  @NonNull
  public final ConstraintLayout scMallDetailsTitleCl;

  @NonNull
  public final View scMallDetailsTitleLineV;

  @NonNull
  public final TextView scMallDetailsTitleTv;

  @NonNull
  public final ImageView scMallDetailsTopIm;

  @NonNull
  public final TextView scMallDetailsTypeTv;

  @NonNull
  public final TextView scMallDetailsXqTitleTv;

  /**
   * Private, so a binding can be made only by bind, after all ten lookups have succeeded.
   */
  private ActivityShoppingMallDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView scMallDetailsAddToShoppingCartTv,
      @NonNull ImageView scMallDetailsIllustrateIv,
      @NonNull TextView scMallDetailsIllustrateTv, @NonNull TextView scMallDetailsPriceTv,
      @NonNull ConstraintLayout scMallDetailsTitleCl, @NonNull View scMallDetailsTitleLineV,
      @NonNull TextView scMallDetailsTitleTv, @NonNull ImageView scMallDetailsTopIm,
      @NonNull TextView scMallDetailsTypeTv, @NonNull TextView scMallDetailsXqTitleTv) {
    this.rootView = rootView;
    this.scMallDetailsAddToShoppingCartTv = scMallDetailsAddToShoppingCartTv;
    this.scMallDetailsIllustrateIv = scMallDetailsIllustrateIv;
    this.scMallDetailsIllustrateTv = scMallDetailsIllustrateTv;
    this.scMallDetailsPriceTv = scMallDetailsPriceTv;
    this.scMallDetailsTitleCl = scMallDetailsTitleCl;
    this.scMallDetailsTitleLineV = scMallDetailsTitleLineV;
    this.scMallDetailsTitleTv = scMallDetailsTitleTv;
    this.scMallDetailsTopIm = scMallDetailsTopIm;
    this.scMallDetailsTypeTv = scMallDetailsTypeTv;
    this.scMallDetailsXqTitleTv = scMallDetailsXqTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent: the layout root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching here would make inflate return the parent
    // instead of the layout root bind expects. The parent is used only for layout params; if
    // attachToParent is true, it must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_shopping_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingMallDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The throw after this block is reachable only through break; a full set of lookups returns
    // from within.
    missingId: {
      // Only the first absent ID in this order is reported. If sc_mall_details_price_tv and
      // sc_mall_details_top_im are both absent, the fourth lookup breaks out first and the message
      // names price_tv.
      id = R.id.sc_mall_details_add_to_shopping_cart_tv;
      TextView scMallDetailsAddToShoppingCartTv = rootView.findViewById(id);
      if (scMallDetailsAddToShoppingCartTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_illustrate_iv;
      ImageView scMallDetailsIllustrateIv = rootView.findViewById(id);
      if (scMallDetailsIllustrateIv == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_illustrate_tv;
      TextView scMallDetailsIllustrateTv = rootView.findViewById(id);
      if (scMallDetailsIllustrateTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_price_tv;
      TextView scMallDetailsPriceTv = rootView.findViewById(id);
      if (scMallDetailsPriceTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_title_cl;
      ConstraintLayout scMallDetailsTitleCl = rootView.findViewById(id);
      if (scMallDetailsTitleCl == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_title_line_v;
      // Typed as plain View, so any view type found under this ID is accepted; the other lookups
      // throw ClassCastException if the found view has a different type.
      View scMallDetailsTitleLineV = rootView.findViewById(id);
      if (scMallDetailsTitleLineV == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_title_tv;
      TextView scMallDetailsTitleTv = rootView.findViewById(id);
      if (scMallDetailsTitleTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_top_im;
      ImageView scMallDetailsTopIm = rootView.findViewById(id);
      if (scMallDetailsTopIm == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_type_tv;
      TextView scMallDetailsTypeTv = rootView.findViewById(id);
      if (scMallDetailsTypeTv == null) {
        break missingId;
      }

      id = R.id.sc_mall_details_xq_title_tv;
      TextView scMallDetailsXqTitleTv = rootView.findViewById(id);
      if (scMallDetailsXqTitleTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type
      // even after every child was found.
      return new ActivityShoppingMallDetailsBinding((LinearLayout) rootView,
          scMallDetailsAddToShoppingCartTv, scMallDetailsIllustrateIv, scMallDetailsIllustrateTv,
          scMallDetailsPriceTv, scMallDetailsTitleCl, scMallDetailsTitleLineV, scMallDetailsTitleTv,
          scMallDetailsTopIm, scMallDetailsTypeTv, scMallDetailsXqTitleTv);
    }
    // id is left at the failing lookup's value, and getResourceName maps it back to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
