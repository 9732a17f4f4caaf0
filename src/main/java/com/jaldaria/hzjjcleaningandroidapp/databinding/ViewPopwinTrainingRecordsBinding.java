/*
 * Gives typed access to the view_popwin_training_records layout, a ConstraintLayout root with
 * three TextViews, a nested ConstraintLayout and an ImageView. Both inflate overloads inflate that
 * resource and pass the tree to bind. bind collects five children by id, takes the root by cast,
 * and builds the binding. If any lookup returns null it throws NullPointerException with that
 * view's resource name.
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

/**
 * 查看培训记录
 */
public final class ViewPopwinTrainingRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView popLldt;

  /**
   * This id and pop_order_details_tool_close_iv are also looked up by
   * ViewPopwinOrderDetailsToolPhotographyBinding. Each lookup searches only its own root's
   * subtree, so the shared ids resolve separately per layout.
   */
  @NonNull
  public final ConstraintLayout popOrderDetailsConstraintLayout;

  @NonNull
  public final ImageView popOrderDetailsToolCloseIv;

  @NonNull
  public final TextView popSckh;

  /**
   * bind assigns the root view itself here rather than looking it up, so this field and getRoot
   * are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout popTrainingRecordsLayout;

  @NonNull
  public final TextView popUpdateTimeTv;

  private ViewPopwinTrainingRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView popLldt, @NonNull ConstraintLayout popOrderDetailsConstraintLayout,
      @NonNull ImageView popOrderDetailsToolCloseIv, @NonNull TextView popSckh,
      @NonNull ConstraintLayout popTrainingRecordsLayout, @NonNull TextView popUpdateTimeTv) {
    this.rootView = rootView;
    this.popLldt = popLldt;
    this.popOrderDetailsConstraintLayout = popOrderDetailsConstraintLayout;
    this.popOrderDetailsToolCloseIv = popOrderDetailsToolCloseIv;
    this.popSckh = popSckh;
    this.popTrainingRecordsLayout = popTrainingRecordsLayout;
    this.popUpdateTimeTv = popUpdateTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopwinTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopwinTrainingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only contributes layout params. With
    // attachToParent true the root is added below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_popwin_training_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopwinTrainingRecordsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pop_lldt;
      TextView popLldt = rootView.findViewById(id);
      if (popLldt == null) {
        break missingId;
      }

      id = R.id.pop_order_details_constraint_layout;
      ConstraintLayout popOrderDetailsConstraintLayout = rootView.findViewById(id);
      if (popOrderDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pop_order_details_tool_close_iv;
      ImageView popOrderDetailsToolCloseIv = rootView.findViewById(id);
      if (popOrderDetailsToolCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_sckh;
      TextView popSckh = rootView.findViewById(id);
      if (popSckh == null) {
        break missingId;
      }

      // This view is obtained by casting the root. A root that is not a ConstraintLayout fails
      // here with ClassCastException after the first four lookups have passed.
      ConstraintLayout popTrainingRecordsLayout = (ConstraintLayout) rootView;

      id = R.id.pop_update_time_tv;
      TextView popUpdateTimeTv = rootView.findViewById(id);
      if (popUpdateTimeTv == null) {
        break missingId;
      }

      return new ViewPopwinTrainingRecordsBinding((ConstraintLayout) rootView, popLldt,
          popOrderDetailsConstraintLayout, popOrderDetailsToolCloseIv, popSckh,
          popTrainingRecordsLayout, popUpdateTimeTv);
    }
    // Since id is reassigned before each lookup, it names the first missing view. For example, if
    // only pop_sckh is absent, the message ends in id/pop_sckh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
