/*
 * Binds the views of one address list item layout to typed, non-null fields. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind looks up six
 * child views by ID and either builds the immutable holder or throws. getRoot hands back the
 * RelativeLayout that the holder wraps, for use as the item view.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class WdMyAddressRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView wdMyAddressBottomTv;

  @NonNull
  public final TextView wdMyAddressDelTv;

  @NonNull
  public final TextView wdMyAddressEditTv;

  @NonNull
  public final ConstraintLayout wdMyAddressItemCl;

  @NonNull
  public final RoundedImageView wdMyAddressRightIv;

  @NonNull
  public final TextView wdMyAddressTopTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private WdMyAddressRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView wdMyAddressBottomTv, @NonNull TextView wdMyAddressDelTv,
      @NonNull TextView wdMyAddressEditTv, @NonNull ConstraintLayout wdMyAddressItemCl,
      @NonNull RoundedImageView wdMyAddressRightIv, @NonNull TextView wdMyAddressTopTv) {
    this.rootView = rootView;
    this.wdMyAddressBottomTv = wdMyAddressBottomTv;
    this.wdMyAddressDelTv = wdMyAddressDelTv;
    this.wdMyAddressEditTv = wdMyAddressEditTv;
    this.wdMyAddressItemCl = wdMyAddressItemCl;
    this.wdMyAddressRightIv = wdMyAddressRightIv;
    this.wdMyAddressTopTv = wdMyAddressTopTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WdMyAddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdMyAddressRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand afterwards, so bind receives the
    // layout's own root rather than the parent; attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.wd_my_address_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdMyAddressRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // id is set before each lookup so that, when a break leaves this labelled block, it still
    // holds the ID whose lookup returned null.
    missingId: {
      id = R.id.wd_my_address_bottom_tv;
      TextView wdMyAddressBottomTv = rootView.findViewById(id);
      if (wdMyAddressBottomTv == null) {
        break missingId;
      }

      id = R.id.wd_my_address_del_tv;
      TextView wdMyAddressDelTv = rootView.findViewById(id);
      if (wdMyAddressDelTv == null) {
        break missingId;
      }

      id = R.id.wd_my_address_edit_tv;
      TextView wdMyAddressEditTv = rootView.findViewById(id);
      if (wdMyAddressEditTv == null) {
        break missingId;
      }

      id = R.id.wd_my_address_item_cl;
      ConstraintLayout wdMyAddressItemCl = rootView.findViewById(id);
      if (wdMyAddressItemCl == null) {
        break missingId;
      }

      id = R.id.wd_my_address_right_iv;
      RoundedImageView wdMyAddressRightIv = rootView.findViewById(id);
      if (wdMyAddressRightIv == null) {
        break missingId;
      }

      id = R.id.wd_my_address_top_tv;
      TextView wdMyAddressTopTv = rootView.findViewById(id);
      if (wdMyAddressTopTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new WdMyAddressRecyclerItemBinding((RelativeLayout) rootView, wdMyAddressBottomTv,
          wdMyAddressDelTv, wdMyAddressEditTv, wdMyAddressItemCl, wdMyAddressRightIv,
          wdMyAddressTopTv);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
