/*
 * Binds nine views of an inflated layout, three EditTexts and six TextViews, to typed fields
 * behind a LinearLayout root. Each inflate overload creates the view tree and passes its root to
 * bind. bind looks up the nine ids in a fixed order and throws for the first id it cannot find;
 * otherwise it gives all nine views to the private constructor. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, as are the name and phone fields; a view of another class under one of
   * those ids makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText wdMeAddShippingAddressEt;

  @NonNull
  public final TextView wdMeAddShippingAddressTv;

  @NonNull
  public final EditText wdMeAddShippingNameEt;

  @NonNull
  public final TextView wdMeAddShippingNameTv;

  @NonNull
  public final EditText wdMeAddShippingPhoneEt;

  @NonNull
  public final TextView wdMeAddShippingPhoneTv;

  @NonNull
  public final TextView wdMeAddShippingRegionContentTv;

  @NonNull
  public final TextView wdMeAddShippingRegionTv;

  @NonNull
  public final TextView wdMeAddShippingSaveTv;

  /**
   * Private, so every instance comes from bind with all nine views already checked against null.
   */
  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText wdMeAddShippingAddressEt, @NonNull TextView wdMeAddShippingAddressTv,
      @NonNull EditText wdMeAddShippingNameEt, @NonNull TextView wdMeAddShippingNameTv,
      @NonNull EditText wdMeAddShippingPhoneEt, @NonNull TextView wdMeAddShippingPhoneTv,
      @NonNull TextView wdMeAddShippingRegionContentTv,
      @NonNull TextView wdMeAddShippingRegionTv, @NonNull TextView wdMeAddShippingSaveTv) {
    this.rootView = rootView;
    this.wdMeAddShippingAddressEt = wdMeAddShippingAddressEt;
    this.wdMeAddShippingAddressTv = wdMeAddShippingAddressTv;
    this.wdMeAddShippingNameEt = wdMeAddShippingNameEt;
    this.wdMeAddShippingNameTv = wdMeAddShippingNameTv;
    this.wdMeAddShippingPhoneEt = wdMeAddShippingPhoneEt;
    this.wdMeAddShippingPhoneTv = wdMeAddShippingPhoneTv;
    this.wdMeAddShippingRegionContentTv = wdMeAddShippingRegionContentTv;
    this.wdMeAddShippingRegionTv = wdMeAddShippingRegionTv;
    this.wdMeAddShippingSaveTv = wdMeAddShippingSaveTv;
  }

  /**
   * Returns the root bind received, the same object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must add the returned root to a view tree.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is off here because the inflater would
    // otherwise return the parent, while bind must receive the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if wd_me_add_shipping_name_et is missing, the two address views before it were found
   * and id holds that third constant at the break. The six views after it are never searched, and
   * the message names the third id.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wd_me_add_shipping_address_et;
      EditText wdMeAddShippingAddressEt = rootView.findViewById(id);
      if (wdMeAddShippingAddressEt == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_address_tv;
      TextView wdMeAddShippingAddressTv = rootView.findViewById(id);
      if (wdMeAddShippingAddressTv == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_name_et;
      EditText wdMeAddShippingNameEt = rootView.findViewById(id);
      if (wdMeAddShippingNameEt == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_name_tv;
      TextView wdMeAddShippingNameTv = rootView.findViewById(id);
      if (wdMeAddShippingNameTv == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_phone_et;
      EditText wdMeAddShippingPhoneEt = rootView.findViewById(id);
      if (wdMeAddShippingPhoneEt == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_phone_tv;
      TextView wdMeAddShippingPhoneTv = rootView.findViewById(id);
      if (wdMeAddShippingPhoneTv == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_region_content_tv;
      TextView wdMeAddShippingRegionContentTv = rootView.findViewById(id);
      if (wdMeAddShippingRegionContentTv == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_region_tv;
      TextView wdMeAddShippingRegionTv = rootView.findViewById(id);
      if (wdMeAddShippingRegionTv == null) {
        break missingId;
      }

      id = R.id.wd_me_add_shipping_save_tv;
      TextView wdMeAddShippingSaveTv = rootView.findViewById(id);
      if (wdMeAddShippingSaveTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups passed; the cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityEditAddressBinding((LinearLayout) rootView, wdMeAddShippingAddressEt,
          wdMeAddShippingAddressTv, wdMeAddShippingNameEt, wdMeAddShippingNameTv,
          wdMeAddShippingPhoneEt, wdMeAddShippingPhoneTv, wdMeAddShippingRegionContentTv,
          wdMeAddShippingRegionTv, wdMeAddShippingSaveTv);
    }
    // The failure surfaces as a NullPointerException carrying the full resource name, such as
    // "com.jaldaria.hzjjcleaningandroidapp:id/wd_me_add_shipping_save_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
