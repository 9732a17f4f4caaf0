/*
 * Binds the fragment_home_recycler_item layout, whose root is a ConstraintLayout, to typed
 * references to its views. inflate passes the inflated root to bind. bind finds each required view
 * by ID and builds the object only when none is missing, so callers can use every field without
 * null checks.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class FragmentHomeRecyclerItemBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot; the same object also appears as
   * homeRecyclerRelative.
   */
  private final ConstraintLayout rootView;

  public final CardView homeRecyclerCard;

  public final ImageView homeRecyclerImage;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is identical to getRoot.
   */
  public final ConstraintLayout homeRecyclerRelative;

  public final TextView syAddressTextview;

  public final ConstraintLayout syCenterCl;

  public final TextView syFirstImpTextview;

  public final TextView syJiageTextview;

  public final TextView syJuliTextview;

  public final ImageView syLeftImageview;

  public final ImageView syRightImageview;

  public final TextView sySecondImpTextview;

  public final TextView syTimeTextview;

  public final TextView syUsernameTextview;

  /**
   * Private so that the only way to get an instance is through bind and its null checks.
   */
  private FragmentHomeRecyclerItemBinding(ConstraintLayout rootView, CardView homeRecyclerCard,
      ImageView homeRecyclerImage, ConstraintLayout homeRecyclerRelative,
      TextView syAddressTextview, ConstraintLayout syCenterCl, TextView syFirstImpTextview,
      TextView syJiageTextview, TextView syJuliTextview, ImageView syLeftImageview,
      ImageView syRightImageview, TextView sySecondImpTextview, TextView syTimeTextview,
      TextView syUsernameTextview) {
    this.rootView = rootView;
    this.homeRecyclerCard = homeRecyclerCard;
    this.homeRecyclerImage = homeRecyclerImage;
    this.homeRecyclerRelative = homeRecyclerRelative;
    this.syAddressTextview = syAddressTextview;
    this.syCenterCl = syCenterCl;
    this.syFirstImpTextview = syFirstImpTextview;
    this.syJiageTextview = syJiageTextview;
    this.syJuliTextview = syJuliTextview;
    this.syLeftImageview = syLeftImageview;
    this.syRightImageview = syRightImageview;
    this.sySecondImpTextview = sySecondImpTextview;
    this.syTimeTextview = syTimeTextview;
    this.syUsernameTextview = syUsernameTextview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the root's layout parameters are not resolved against any
   * container.
   */
  public static FragmentHomeRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the item's own root, while a non-null parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_home_recycler_item, parent, false);
    // attachToParent true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in a fixed order and reports only the first absent one.
   */
  public static FragmentHomeRecyclerItemBinding bind(View rootView) {
    int id;
    // Breaking out of this label skips construction and lands on the throw below, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.home_recycler_card;
      CardView homeRecyclerCard = rootView.findViewById(id);
      if (homeRecyclerCard == null) {
        break missingId;
      }

      id = R.id.home_recycler_image;
      ImageView homeRecyclerImage = rootView.findViewById(id);
      if (homeRecyclerImage == null) {
        break missingId;
      }

      // Cast of the root itself, done without updating id; a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout homeRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.sy_address_textview;
      TextView syAddressTextview = rootView.findViewById(id);
      if (syAddressTextview == null) {
        break missingId;
      }

      id = R.id.sy_center_cl;
      ConstraintLayout syCenterCl = rootView.findViewById(id);
      if (syCenterCl == null) {
        break missingId;
      }

      id = R.id.sy_first_imp_textview;
      TextView syFirstImpTextview = rootView.findViewById(id);
      if (syFirstImpTextview == null) {
        break missingId;
      }

      id = R.id.sy_jiage_textview;
      TextView syJiageTextview = rootView.findViewById(id);
      if (syJiageTextview == null) {
        break missingId;
      }

      id = R.id.sy_juli_textview;
      TextView syJuliTextview = rootView.findViewById(id);
      if (syJuliTextview == null) {
        break missingId;
      }

      id = R.id.sy_left_imageview;
      ImageView syLeftImageview = rootView.findViewById(id);
      if (syLeftImageview == null) {
        break missingId;
      }

      id = R.id.sy_right_imageview;
      ImageView syRightImageview = rootView.findViewById(id);
      if (syRightImageview == null) {
        break missingId;
      }

      id = R.id.sy_second_imp_textview;
      TextView sySecondImpTextview = rootView.findViewById(id);
      if (sySecondImpTextview == null) {
        break missingId;
      }

      id = R.id.sy_time_textview;
      TextView syTimeTextview = rootView.findViewById(id);
      if (syTimeTextview == null) {
        break missingId;
      }

      id = R.id.sy_username_textview;
      TextView syUsernameTextview = rootView.findViewById(id);
      if (syUsernameTextview == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded.
      return new FragmentHomeRecyclerItemBinding((ConstraintLayout) rootView, homeRecyclerCard,
          homeRecyclerImage, homeRecyclerRelative, syAddressTextview, syCenterCl,
          syFirstImpTextview, syJiageTextview, syJuliTextview, syLeftImageview, syRightImageview,
          sySecondImpTextview, syTimeTextview, syUsernameTextview);
    }
    // Converts the numeric ID into its package:id/name form; a missing sy_username_textview, for
    // instance, is reported with :id/sy_username_textview at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
