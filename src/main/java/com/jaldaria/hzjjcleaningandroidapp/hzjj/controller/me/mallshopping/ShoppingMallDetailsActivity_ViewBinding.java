/*
 * Binds the seven views of ShoppingMallDetailsActivity to its fields for ButterKnife and releases
 * them again. The constructor looks up each id under the given root and stores the view, cast to
 * its declared type, in the matching activity field. A missing view or a wrong type makes
 * findRequiredViewAsType throw, with the field name in the message. unbind() clears those fields
 * so the activity no longer holds the views, and may run only once.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class ShoppingMallDetailsActivity_ViewBinding implements Unbinder {
  private ShoppingMallDetailsActivity target;

  /**
   * Uses the window's decor view as root, so it must be called after the activity's content view
   * is set.
   */
  public ShoppingMallDetailsActivity_ViewBinding(ShoppingMallDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingMallDetailsActivity_ViewBinding(ShoppingMallDetailsActivity target, View source) {
    this.target = target;

    target.topImageView = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_top_im, "field 'topImageView'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_title_tv, "field 'titleText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_price_tv, "field 'priceText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_type_tv, "field 'typeText'", TextView.class);
    target.addShoppingCartText = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_add_to_shopping_cart_tv, "field 'addShoppingCartText'", TextView.class);
    target.illustrateImageView = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_illustrate_iv, "field 'illustrateImageView'", ImageView.class);
    target.illustrateText = Utils.findRequiredViewAsType(source, R.id.sc_mall_details_illustrate_tv, "field 'illustrateText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingMallDetailsActivity target = this.target;
    // A second unbind reaches this check, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImageView = null;
    target.titleText = null;
    target.priceText = null;
    target.typeText = null;
    target.addShoppingCartText = null;
    target.illustrateImageView = null;
    target.illustrateText = null;
  }
}
