/*
 * Binds the my_dialog_bottom_sheet layout: a ListView, a cancel TextView and the LinearLayout
 * root. The root is exposed both through getRoot and as bottomSheetLl. inflate produces the tree
 * and hands it to bind. bind checks the two looked-up children in order and throws on the first
 * one absent; the root only needs a cast.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyDialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bottomSheetListView;

  @NonNull
  public final LinearLayout bottomSheetLl;

  @NonNull
  public final TextView bottomSheetTvCancel;

  private MyDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bottomSheetListView, @NonNull LinearLayout bottomSheetLl,
      @NonNull TextView bottomSheetTvCancel) {
    this.rootView = rootView;
    this.bottomSheetListView = bottomSheetListView;
    this.bottomSheetLl = bottomSheetLl;
    this.bottomSheetTvCancel = bottomSheetTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the returned view, which bind expects; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.my_dialog_bottom_sheet, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The list view is checked first, so if both children are missing the exception names
      // bottom_sheet_list_view.
      id = R.id.bottom_sheet_list_view;
      ListView bottomSheetListView = rootView.findViewById(id);
      if (bottomSheetListView == null) {
        break missingId;
      }

      // The cast comes after the list lookup, so a non-LinearLayout root with a missing list view
      // reports that missing ID rather than a ClassCastException.
      LinearLayout bottomSheetLl = (LinearLayout) rootView;

      id = R.id.bottom_sheet_tv_cancel;
      TextView bottomSheetTvCancel = rootView.findViewById(id);
      if (bottomSheetTvCancel == null) {
        break missingId;
      }

      return new MyDialogBottomSheetBinding((LinearLayout) rootView, bottomSheetListView,
          bottomSheetLl, bottomSheetTvCancel);
    }
    // getResourceName turns the int ID held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
