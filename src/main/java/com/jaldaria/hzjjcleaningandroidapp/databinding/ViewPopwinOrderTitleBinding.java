/*
 * Gives typed access to the view_popwin_order_title layout: a LinearLayout root holding an
 * ImageView and a TextView. The inflate overloads inflate that resource and delegate to bind. bind
 * finds both children by id and builds the binding, or throws NullPointerException naming the
 * first id it could not find.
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

public final class ViewPopwinOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popOrderTitleIv;

  /**
   * bind assigns this from the root view itself, not by id, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout popOrderTitleLayout;

  @NonNull
  public final TextView popOrderTitleTv;

  private ViewPopwinOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popOrderTitleIv, @NonNull LinearLayout popOrderTitleLayout,
      @NonNull TextView popOrderTitleTv) {
    this.rootView = rootView;
    this.popOrderTitleIv = popOrderTitleIv;
    this.popOrderTitleLayout = popOrderTitleLayout;
    this.popOrderTitleTv = popOrderTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopwinOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopwinOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only informs layout params, and addView
    // runs below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_popwin_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopwinOrderTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pop_order_title_iv;
      ImageView popOrderTitleIv = rootView.findViewById(id);
      if (popOrderTitleIv == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a non-LinearLayout root throws
      // ClassCastException only after pop_order_title_iv has been found.
      LinearLayout popOrderTitleLayout = (LinearLayout) rootView;

      id = R.id.pop_order_title_tv;
      TextView popOrderTitleTv = rootView.findViewById(id);
      if (popOrderTitleTv == null) {
        break missingId;
      }

      return new ViewPopwinOrderTitleBinding((LinearLayout) rootView, popOrderTitleIv,
          popOrderTitleLayout, popOrderTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
