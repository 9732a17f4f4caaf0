/*
 * Binds the coustom_excel_recycler_item layout, whose ConstraintLayout root contains an ImageView
 * and a TextView. Both inflate paths hand the new root to bind, which resolves each required child
 * by ID and stops at the first one absent, reporting it. Otherwise it returns a binding whose
 * customExcelRecyclerRelative field is the same object as the root.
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

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class CoustomExcelRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customExcelRecyclerRelative;

  @NonNull
  public final ImageView customExcelRightIv;

  @NonNull
  public final TextView customExcelTitleTv;

  private CoustomExcelRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customExcelRecyclerRelative,
      @NonNull ImageView customExcelRightIv, @NonNull TextView customExcelTitleTv) {
    this.rootView = rootView;
    this.customExcelRecyclerRelative = customExcelRecyclerRelative;
    this.customExcelRightIv = customExcelRightIv;
    this.customExcelTitleTv = customExcelTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoustomExcelRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoustomExcelRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated item rather than the parent, while
    // the parent, if any, still shapes its layout params.
    View root = inflater.inflate(R.layout.coustom_excel_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoustomExcelRecyclerItemBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root itself with a cast, not found by ID, so a root of another type fails
      // here with ClassCastException before any lookup runs.
      ConstraintLayout customExcelRecyclerRelative = (ConstraintLayout) rootView;

      id = R.id.custom_excel_right_iv;
      ImageView customExcelRightIv = rootView.findViewById(id);
      // A null result jumps out of the labeled block and skips the return, with id still set to
      // custom_excel_right_iv for the message below.
      if (customExcelRightIv == null) {
        break missingId;
      }

      id = R.id.custom_excel_title_tv;
      TextView customExcelTitleTv = rootView.findViewById(id);
      if (customExcelTitleTv == null) {
        break missingId;
      }

      return new CoustomExcelRecyclerItemBinding((ConstraintLayout) rootView,
          customExcelRecyclerRelative, customExcelRightIv, customExcelTitleTv);
    }
    // The message carries the full resource name, such as
    // "com.jaldaria.hzjjcleaningandroidapp:id/custom_excel_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
