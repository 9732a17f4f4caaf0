/*
 * Binds the my_shape_loading_view layout: a LinearLayout root, also exposed as dialogView, holding
 * the ImageView iv_loading and the TextView tv_loading_tx. inflate creates the tree and hands it
 * to bind. bind requires both children and throws, naming the first one missing.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyShapeLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvLoadingTx;

  private MyShapeLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull ImageView ivLoading,
      @NonNull TextView tvLoadingTx) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.ivLoading = ivLoading;
    this.tvLoadingTx = tvLoadingTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShapeLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShapeLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.my_shape_loading_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShapeLoadingViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
      // either lookup, and the missing-view message appears only for LinearLayout roots.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.iv_loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_tx;
      TextView tvLoadingTx = rootView.findViewById(id);
      if (tvLoadingTx == null) {
        break missingId;
      }

      return new MyShapeLoadingViewBinding((LinearLayout) rootView, dialogView, ivLoading,
          tvLoadingTx);
    }
    // If both children are missing, the message names iv_loading, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
