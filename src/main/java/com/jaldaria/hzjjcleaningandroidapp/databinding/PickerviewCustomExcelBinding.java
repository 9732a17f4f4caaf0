/*
 * Wraps the pickerview_custom_excel layout, a RelativeLayout root holding two TextViews, a title
 * TextView, a LinearLayout and an XRecyclerView from the com.jcodecraeer library. The two inflate
 * methods inflate the layout and pass the root to bind. bind looks the five children up in a fixed
 * order. It throws a NullPointerException with the resource name of the first one absent, or
 * returns a binding holding all of them.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class PickerviewCustomExcelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pickerExcelIvCancel;

  @NonNull
  public final TextView pickerExcelTvFinish;

  /**
   * Typed as the library class XRecyclerView. The view under picker_excel_xrv in the layout must
   * be of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XRecyclerView pickerExcelXrv;

  /**
   * Found by ID like the other children. findViewById also checks the root itself, so the root
   * would match only if it carried the timepicker ID.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvCenterTitle;

  private PickerviewCustomExcelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pickerExcelIvCancel, @NonNull TextView pickerExcelTvFinish,
      @NonNull XRecyclerView pickerExcelXrv, @NonNull LinearLayout timepicker,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.pickerExcelIvCancel = pickerExcelIvCancel;
    this.pickerExcelTvFinish = pickerExcelTvFinish;
    this.pickerExcelXrv = pickerExcelXrv;
    this.timepicker = timepicker;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout params while leaving attaching to
    // addView. addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pickerview_custom_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomExcelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The checks run cancel, finish, xrv, timepicker, title. The first null stops the sequence, so
    // a later missing view is reported only after earlier ones are present.
    missingId: {
      id = R.id.picker_excel_iv_cancel;
      TextView pickerExcelIvCancel = rootView.findViewById(id);
      if (pickerExcelIvCancel == null) {
        break missingId;
      }

      id = R.id.picker_excel_tv_finish;
      TextView pickerExcelTvFinish = rootView.findViewById(id);
      if (pickerExcelTvFinish == null) {
        break missingId;
      }

      id = R.id.picker_excel_xrv;
      XRecyclerView pickerExcelXrv = rootView.findViewById(id);
      if (pickerExcelXrv == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast runs only after all five children are found.
      return new PickerviewCustomExcelBinding((RelativeLayout) rootView, pickerExcelIvCancel,
          pickerExcelTvFinish, pickerExcelXrv, timepicker, tvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
