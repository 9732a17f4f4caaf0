/*
 * Binds the view_popwin layout, whose LinearLayout root is exposed both through getRoot and as
 * popLayout, alongside two TextViews, tv_dingdan and tv_wuliao. inflate creates the tree and hands
 * it to bind, which checks the two TextViews in that order and builds the binding only when both
 * are found.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ViewPopwinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting the root in bind, so it is the same object getRoot returns and is never
   * missing.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvDingdan;

  @NonNull
  public final TextView tvWuliao;

  private ViewPopwinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLayout,
      @NonNull TextView tvDingdan, @NonNull TextView tvWuliao) {
    this.rootView = rootView;
    this.popLayout = popLayout;
    this.tvDingdan = tvDingdan;
    this.tvWuliao = tvWuliao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopwinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopwinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popwin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopwinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.tv_dingdan;
      TextView tvDingdan = rootView.findViewById(id);
      if (tvDingdan == null) {
        break missingId;
      }

      id = R.id.tv_wuliao;
      TextView tvWuliao = rootView.findViewById(id);
      if (tvWuliao == null) {
        break missingId;
      }

      return new ViewPopwinBinding((LinearLayout) rootView, popLayout, tvDingdan, tvWuliao);
    }
    // For a missing tv_wuliao the message reads Missing required view with ID: followed by the
    // package name and :id/tv_wuliao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
