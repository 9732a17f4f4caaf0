/*
 * Gives typed access to the view_popwin_order_details_tool_photography layout, whose
 * ConstraintLayout root holds nested ConstraintLayouts, six TextViews and two ImageViews. Either
 * inflate overload inflates that resource and passes the tree to bind. bind resolves eleven
 * children by id in a fixed order and, only if every one is found, passes them with the root to
 * the private constructor. A single absent id aborts binding with a NullPointerException naming
 * that id. getRoot returns the same root object that bind received.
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
 * 设置样板图 && 拍摄说明
 */
public final class ViewPopwinOrderDetailsToolPhotographyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout popOrderDetailsConstraintLayout;

  @NonNull
  public final ConstraintLayout popOrderDetailsConstraintLayoutI;

  @NonNull
  public final ConstraintLayout popOrderDetailsConstraintLayoutIi;

  /**
   * This view is not resolved by id: bind assigns the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout popOrderDetailsLayout;

  @NonNull
  public final TextView popOrderDetailsLeftRi;

  @NonNull
  public final TextView popOrderDetailsLeftRiI;

  @NonNull
  public final TextView popOrderDetailsNextTv;

  @NonNull
  public final TextView popOrderDetailsRightRi;

  @NonNull
  public final TextView popOrderDetailsRightRiI;

  @NonNull
  public final ImageView popOrderDetailsSetAnExampleIv;

  @NonNull
  public final TextView popOrderDetailsSetAnExampleTv;

  @NonNull
  public final ImageView popOrderDetailsToolCloseIv;

  /**
   * Arguments are positional and many share a type (five ConstraintLayouts, six TextViews, two
   * ImageViews). Swapping two of the same type at the call in bind would still compile but wire
   * views to the wrong fields.
   */
  private ViewPopwinOrderDetailsToolPhotographyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popOrderDetailsConstraintLayout,
      @NonNull ConstraintLayout popOrderDetailsConstraintLayoutI,
      @NonNull ConstraintLayout popOrderDetailsConstraintLayoutIi,
      @NonNull ConstraintLayout popOrderDetailsLayout, @NonNull TextView popOrderDetailsLeftRi,
      @NonNull TextView popOrderDetailsLeftRiI, @NonNull TextView popOrderDetailsNextTv,
      @NonNull TextView popOrderDetailsRightRi, @NonNull TextView popOrderDetailsRightRiI,
      @NonNull ImageView popOrderDetailsSetAnExampleIv,
      @NonNull TextView popOrderDetailsSetAnExampleTv,
      @NonNull ImageView popOrderDetailsToolCloseIv) {
    this.rootView = rootView;
    this.popOrderDetailsConstraintLayout = popOrderDetailsConstraintLayout;
    this.popOrderDetailsConstraintLayoutI = popOrderDetailsConstraintLayoutI;
    this.popOrderDetailsConstraintLayoutIi = popOrderDetailsConstraintLayoutIi;
    this.popOrderDetailsLayout = popOrderDetailsLayout;
    this.popOrderDetailsLeftRi = popOrderDetailsLeftRi;
    this.popOrderDetailsLeftRiI = popOrderDetailsLeftRiI;
    this.popOrderDetailsNextTv = popOrderDetailsNextTv;
    this.popOrderDetailsRightRi = popOrderDetailsRightRi;
    this.popOrderDetailsRightRiI = popOrderDetailsRightRiI;
    this.popOrderDetailsSetAnExampleIv = popOrderDetailsSetAnExampleIv;
    this.popOrderDetailsSetAnExampleTv = popOrderDetailsSetAnExampleTv;
    this.popOrderDetailsToolCloseIv = popOrderDetailsToolCloseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopwinOrderDetailsToolPhotographyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates without a container, so no parent supplies layout params and the root
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopwinOrderDetailsToolPhotographyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag here keeps the inflater from attaching; parent only informs the root's layout
    // params. Attaching is done below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_popwin_order_details_tool_photography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopwinOrderDetailsToolPhotographyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so views later in this order are never searched once one
      // is absent. findViewById searches the whole subtree under rootView, the root included.
      id = R.id.pop_order_details_constraint_layout;
      ConstraintLayout popOrderDetailsConstraintLayout = rootView.findViewById(id);
      if (popOrderDetailsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pop_order_details_constraint_layout_i;
      ConstraintLayout popOrderDetailsConstraintLayoutI = rootView.findViewById(id);
      if (popOrderDetailsConstraintLayoutI == null) {
        break missingId;
      }

      id = R.id.pop_order_details_constraint_layout_ii;
      ConstraintLayout popOrderDetailsConstraintLayoutIi = rootView.findViewById(id);
      if (popOrderDetailsConstraintLayoutIi == null) {
        break missingId;
      }

      // This view comes from the root by cast rather than by id, so it cannot be missing. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the three layout
      // lookups above have already succeeded.
      ConstraintLayout popOrderDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.pop_order_details_left_ri;
      TextView popOrderDetailsLeftRi = rootView.findViewById(id);
      if (popOrderDetailsLeftRi == null) {
        break missingId;
      }

      id = R.id.pop_order_details_left_ri_i;
      TextView popOrderDetailsLeftRiI = rootView.findViewById(id);
      if (popOrderDetailsLeftRiI == null) {
        break missingId;
      }

      id = R.id.pop_order_details_next_tv;
      TextView popOrderDetailsNextTv = rootView.findViewById(id);
      if (popOrderDetailsNextTv == null) {
        break missingId;
      }

      id = R.id.pop_order_details_right_ri;
      TextView popOrderDetailsRightRi = rootView.findViewById(id);
      if (popOrderDetailsRightRi == null) {
        break missingId;
      }

      id = R.id.pop_order_details_right_ri_i;
      TextView popOrderDetailsRightRiI = rootView.findViewById(id);
      if (popOrderDetailsRightRiI == null) {
        break missingId;
      }

      id = R.id.pop_order_details_set_an_example_iv;
      ImageView popOrderDetailsSetAnExampleIv = rootView.findViewById(id);
      if (popOrderDetailsSetAnExampleIv == null) {
        break missingId;
      }

      id = R.id.pop_order_details_set_an_example_tv;
      TextView popOrderDetailsSetAnExampleTv = rootView.findViewById(id);
      if (popOrderDetailsSetAnExampleTv == null) {
        break missingId;
      }

      id = R.id.pop_order_details_tool_close_iv;
      ImageView popOrderDetailsToolCloseIv = rootView.findViewById(id);
      if (popOrderDetailsToolCloseIv == null) {
        break missingId;
      }

      // This line is reached only when all eleven id lookups found a view. rootView is cast again
      // for the private root field, so rootView and popOrderDetailsLayout end up as the same
      // object.
      return new ViewPopwinOrderDetailsToolPhotographyBinding((ConstraintLayout) rootView,
          popOrderDetailsConstraintLayout, popOrderDetailsConstraintLayoutI,
          popOrderDetailsConstraintLayoutIi, popOrderDetailsLayout, popOrderDetailsLeftRi,
          popOrderDetailsLeftRiI, popOrderDetailsNextTv, popOrderDetailsRightRi,
          popOrderDetailsRightRiI, popOrderDetailsSetAnExampleIv, popOrderDetailsSetAnExampleTv,
          popOrderDetailsToolCloseIv);
    }
    // id holds the last id assigned before the break, which is the first view found missing.
    // getResourceName turns it into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
