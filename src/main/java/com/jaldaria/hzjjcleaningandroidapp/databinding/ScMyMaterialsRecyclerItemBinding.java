/*
 * Binds the sc_my_materials_recycler_item layout to typed view references. inflate builds the view
 * tree and forwards it to bind, which looks up seven required children by ID, takes the root
 * itself by cast, and stores them all in one immutable holder. Callers use the public fields to
 * fill a row and getRoot to place it. A non-ConstraintLayout root or any missing ID stops binding,
 * so the layout and this class must stay in step.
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

public final class ScMyMaterialsRecyclerItemBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. It is the same object kept in
   * scMyMaterialsMainRecyclerRelative.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView scMyMaterialsCommodityRiv;

  @NonNull
  public final TextView scMyMaterialsDoOrderTv;

  /**
   * Holds the root itself, taken by a cast in bind, so no ID lookup backs this field.
   */
  @NonNull
  public final ConstraintLayout scMyMaterialsMainRecyclerRelative;

  /**
   * A nested container found by ID, distinct from the root held in
   * scMyMaterialsMainRecyclerRelative.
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

  private ScMyMaterialsRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView scMyMaterialsCommodityRiv,
      @NonNull TextView scMyMaterialsDoOrderTv,
      @NonNull ConstraintLayout scMyMaterialsMainRecyclerRelative,
      @NonNull ConstraintLayout scMyMaterialsRecyclerRelative,
      @NonNull ImageView scMyMaterialsRightIv, @NonNull TextView scMyMaterialsTimeTv,
      @NonNull TextView scMyMaterialsTitleTv, @NonNull TextView scMyMaterialsToSupplementTv) {
    this.rootView = rootView;
    this.scMyMaterialsCommodityRiv = scMyMaterialsCommodityRiv;
    this.scMyMaterialsDoOrderTv = scMyMaterialsDoOrderTv;
    this.scMyMaterialsMainRecyclerRelative = scMyMaterialsMainRecyclerRelative;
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
   * Inflates with no parent, so the root gets no parent-derived layout params and stays
   * unattached.
   */
  @NonNull
  public static ScMyMaterialsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching is a separate addView
   * call. That call throws if attachToParent is true but parent is null.
   */
  @NonNull
  public static ScMyMaterialsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sc_my_materials_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScMyMaterialsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before the search. A null result breaks out of the block
    // with id naming the missing view.
    missingId: {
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

      // Unchecked cast placed between lookups. A root of another type throws ClassCastException
      // here, even if the first two lookups succeeded.
      ConstraintLayout scMyMaterialsMainRecyclerRelative = (ConstraintLayout) rootView;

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

      // The root is cast a second time for the rootView field. Both casts yield the same object.
      return new ScMyMaterialsRecyclerItemBinding((ConstraintLayout) rootView,
          scMyMaterialsCommodityRiv, scMyMaterialsDoOrderTv, scMyMaterialsMainRecyclerRelative,
          scMyMaterialsRecyclerRelative, scMyMaterialsRightIv, scMyMaterialsTimeTv,
          scMyMaterialsTitleTv, scMyMaterialsToSupplementTv);
    }
    // Only the first missing view in lookup order is reported. For example, a missing
    // sc_my_materials_right_iv gives "Missing required view with ID:
    // <package>:id/sc_my_materials_right_iv", whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
