/*
 * Binds my_dialog_bottom_sheet_list_view: a RelativeLayout root holding one TextView,
 * bottomSheetListContent. The root is exposed both through getRoot and as bottomSheetListRl.
 * inflate builds the tree and passes it to bind, which requires only that TextView.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyDialogBottomSheetListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomSheetListContent;

  @NonNull
  public final RelativeLayout bottomSheetListRl;

  private MyDialogBottomSheetListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomSheetListContent, @NonNull RelativeLayout bottomSheetListRl) {
    this.rootView = rootView;
    this.bottomSheetListContent = bottomSheetListContent;
    this.bottomSheetListRl = bottomSheetListRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBottomSheetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout's own root as the returned view, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.my_dialog_bottom_sheet_list_view, parent, false);
    // A parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBottomSheetListViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_sheet_list_content;
      // findViewById searches the root and its descendants, so the text view may sit at any depth
      // under the RelativeLayout.
      TextView bottomSheetListContent = rootView.findViewById(id);
      if (bottomSheetListContent == null) {
        break missingId;
      }

      // Cast after the lookup: a missing text view is reported by name even when the root type is
      // also wrong.
      RelativeLayout bottomSheetListRl = (RelativeLayout) rootView;

      return new MyDialogBottomSheetListViewBinding((RelativeLayout) rootView,
          bottomSheetListContent, bottomSheetListRl);
    }
    // Only bottom_sheet_list_content can be missing here, so it is the only name this message can
    // show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
