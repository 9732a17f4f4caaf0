/*
 * Wraps the my_successful_universal_style_toast layout in a typed holder so callers can reach its
 * image and text view without repeated lookups. Both inflate methods end in bind, and a caller
 * that already has an inflated root can call bind directly. bind casts the root to RelativeLayout
 * first, then checks the two child IDs in a fixed order. It fails with the resource name of the
 * first child it cannot find. All fields are final, so a binding always points at the views of the
 * single tree it was built from.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MySuccessfulUniversalStyleToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so the root RelativeLayout is reachable under this public
   * name as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout successfulUniversalStyleDialogView;

  @NonNull
  public final ImageView successfulUniversalStyleImg;

  @NonNull
  public final TextView successfulUniversalStyleTextview;

  private MySuccessfulUniversalStyleToastBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout successfulUniversalStyleDialogView,
      @NonNull ImageView successfulUniversalStyleImg,
      @NonNull TextView successfulUniversalStyleTextview) {
    this.rootView = rootView;
    this.successfulUniversalStyleDialogView = successfulUniversalStyleDialogView;
    this.successfulUniversalStyleImg = successfulUniversalStyleImg;
    this.successfulUniversalStyleTextview = successfulUniversalStyleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySuccessfulUniversalStyleToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySuccessfulUniversalStyleToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it, and attaching is left to the
    // check below. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.my_successful_universal_style_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySuccessfulUniversalStyleToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    RelativeLayout successfulUniversalStyleDialogView = (RelativeLayout) rootView;

    int id;
    // The root was already cast above, so a root that is not a RelativeLayout throws
    // ClassCastException before either child is looked up.
    missingId: {
      id = R.id.successful_universal_style_img;
      ImageView successfulUniversalStyleImg = rootView.findViewById(id);
      if (successfulUniversalStyleImg == null) {
        break missingId;
      }

      id = R.id.successful_universal_style_textview;
      TextView successfulUniversalStyleTextview = rootView.findViewById(id);
      if (successfulUniversalStyleTextview == null) {
        break missingId;
      }

      return new MySuccessfulUniversalStyleToastBinding((RelativeLayout) rootView,
          successfulUniversalStyleDialogView, successfulUniversalStyleImg,
          successfulUniversalStyleTextview);
    }
    // Only reached through a break, when id still holds the ID that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
