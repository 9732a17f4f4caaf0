/*
 * Binds the sc_my_materials_package_list_recycler_item layout to typed view references. inflate
 * builds the view tree and passes it to bind, which casts the root, looks up seven required
 * children by ID, and stores everything in one immutable holder. Callers read the public fields
 * and use getRoot to place the row. A wrong root type or any missing ID makes binding fail, so the
 * layout and this class must change together.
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

public final class ScMyMaterialsPackageListRecyclerItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. It is the same object stored in
   * scGatherOrderRecyclerRelative.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds this layout's own root, taken by a cast in bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout scGatherOrderRecyclerRelative;

  @NonNull
  public final RoundedImageView scMyMaterialsCommodityRiv;

  @NonNull
  public final TextView scMyMaterialsDoOrderTv;

  /**
   * A child container found by sc_my_materials_recycler_relative. It is a different view from the
   * root held in scGatherOrderRecyclerRelative.
   */
  @NonNull
  public final ConstraintLayout scMyMaterialsRecyclerRelative;

  @NonNull
  public final ImageView scMyMaterialsRightIv;

  @NonNull
  public final TextView scMyMaterialsTimeTv;

  @NonNull
  public final TextView scMyMaterialsTitleTv;

  @NonNull
  public final TextView scMyMaterialsToSupplementTv;

  private ScMyMaterialsPackageListRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scGatherOrderRecyclerRelative,
      @NonNull RoundedImageView scMyMaterialsCommodityRiv,
      @NonNull TextView scMyMaterialsDoOrderTv,
      @NonNull ConstraintLayout scMyMaterialsRecyclerRelative,
      @NonNull ImageView scMyMaterialsRightIv, @NonNull TextView scMyMaterialsTimeTv,
      @NonNull TextView scMyMaterialsTitleTv, @NonNull TextView scMyMaterialsToSupplementTv) {
    this.rootView = rootView;
    this.scGatherOrderRecyclerRelative = scGatherOrderRecyclerRelative;
    this.scMyMaterialsCommodityRiv = scMyMaterialsCommodityRiv;
    this.scMyMaterialsDoOrderTv = scMyMaterialsDoOrderTv;
    this.scMyMaterialsRecyclerRelative = scMyMaterialsRecyclerRelative;
    this.scMyMaterialsRightIv = scMyMaterialsRightIv;
    this.scMyMaterialsTimeTv = scMyMaterialsTimeTv;
    this.scMyMaterialsTitleTv = scMyMaterialsTitleTv;
    this.scMyMaterialsToSupplementTv = scMyMaterialsToSupplementTv;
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
  public static ScMyMaterialsPackageListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build fitting layout params without attaching. Attachment is
   * a separate addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ScMyMaterialsPackageListRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_my_materials_package_list_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMyMaterialsPackageListRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control leaves this block with id still set to that lookup's ID.
    // The code after the block turns that ID into the error message.
    missingId: {
      // The cast runs before any ID is assigned, so a wrong root type throws ClassCastException.
      // Every break comes after an assignment, so id is always set on the error path.
      ConstraintLayout scGatherOrderRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.sc_my_materials_commodity_riv;
      RoundedImageView scMyMaterialsCommodityRiv = rootView.findViewById(id);
      if (scMyMaterialsCommodityRiv == null) {
        break missingId;
      }

      id = R.id.sc_my_materials_do_order_tv;
      TextView scMyMaterialsDoOrderTv = rootView.findViewById(id);
      if (scMyMaterialsDoOrderTv == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants. The nested container must
      // therefore carry this ID somewhere in the tree.
      id = R.id.sc_my_materials_recycler_relative;
      ConstraintLayout scMyMaterialsRecyclerRelative = rootView.findViewById(id);
      if (scMyMaterialsRecyclerRelative == null) {
        break missingId;
      }

      id = R.id.sc_my_materials_right_iv;
      ImageView scMyMaterialsRightIv = rootView.findViewById(id);
      if (scMyMaterialsRightIv == null) {
        break missingId;
      }

      id = R.id.sc_my_materials_time_tv;
      TextView scMyMaterialsTimeTv = rootView.findViewById(id);
      if (scMyMaterialsTimeTv == null) {
        break missingId;
      }

      id = R.id.sc_my_materials_title_tv;
      TextView scMyMaterialsTitleTv = rootView.findViewById(id);
      if (scMyMaterialsTitleTv == null) {
        break missingId;
      }

      id = R.id.sc_my_materials_to_supplement_tv;
      TextView scMyMaterialsToSupplementTv = rootView.findViewById(id);
      if (scMyMaterialsToSupplementTv == null) {
        break missingId;
      }

      return new ScMyMaterialsPackageListRecyclerItemBinding((ConstraintLayout) rootView,
          scGatherOrderRecyclerRelative, scMyMaterialsCommodityRiv, scMyMaterialsDoOrderTv,
          scMyMaterialsRecyclerRelative, scMyMaterialsRightIv, scMyMaterialsTimeTv, scMyMaterialsTitleTv, scMyMaterialsToSupplementTv);
    }
    // Lookups run in a fixed order, so only the first missing view is named. For example, if both
    // the time and title views are absent, the message names only
    // "<package>:id/sc_my_materials_time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
