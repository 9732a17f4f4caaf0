/*
 * Binds the activity_training_records layout, exposing two ConstraintLayout children and one
 * TextView under a LinearLayout root. The inflate overloads inflate the layout and call bind. bind
 * finds the three children by id and throws a NullPointerException naming the first one that is
 * missing, so a built instance holds only non-null views.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityTrainingRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout wdTrainingRecordsDtqkCl;

  @NonNull
  public final ConstraintLayout wdTrainingRecordsKscjCl;

  @NonNull
  public final TextView wdTrainingRecordsPxsjTv;

  /**
   * Private, so every instance passes through bind's lookups first. The arguments are stored as
   * given.
   */
  private ActivityTrainingRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout wdTrainingRecordsDtqkCl,
      @NonNull ConstraintLayout wdTrainingRecordsKscjCl, @NonNull TextView wdTrainingRecordsPxsjTv) {
    this.rootView = rootView;
    this.wdTrainingRecordsDtqkCl = wdTrainingRecordsDtqkCl;
    this.wdTrainingRecordsKscjCl = wdTrainingRecordsKscjCl;
    this.wdTrainingRecordsPxsjTv = wdTrainingRecordsPxsjTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and attaching happens below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_training_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The Dtqk layout is checked first, then Kscj, then the Pxsj text. A break skips the rest, so
    // at most one missing id is reported.
    missingId: {
      id = R.id.wd_training_records_dtqk_cl;
      ConstraintLayout wdTrainingRecordsDtqkCl = rootView.findViewById(id);
      if (wdTrainingRecordsDtqkCl == null) {
        break missingId;
      }

      id = R.id.wd_training_records_kscj_cl;
      ConstraintLayout wdTrainingRecordsKscjCl = rootView.findViewById(id);
      if (wdTrainingRecordsKscjCl == null) {
        break missingId;
      }

      id = R.id.wd_training_records_pxsj_tv;
      TextView wdTrainingRecordsPxsjTv = rootView.findViewById(id);
      if (wdTrainingRecordsPxsjTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTrainingRecordsBinding((LinearLayout) rootView, wdTrainingRecordsDtqkCl,
          wdTrainingRecordsKscjCl, wdTrainingRecordsPxsjTv);
    }
    // id holds whichever lookup failed. If only the Pxsj text view is missing, for example, the
    // message names R.id.wd_training_records_pxsj_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
