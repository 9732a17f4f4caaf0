/*
 * Gives typed access to the view_popwin_order layout, a LinearLayout root with three TextViews
 * found inside it by id. Both inflate overloads build the tree and hand it to bind, which
 * constructs the binding only when all three lookups succeed and otherwise throws
 * NullPointerException. Because the constructor is private, bind is the only way to get an
 * instance.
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

/**
 * 显示本月本周总数
 */
public final class ViewPopwinOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not looked up by id: bind assigns the root view itself, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout popOrderLayout;

  @NonNull
  public final TextView tvBenyue;

  @NonNull
  public final TextView tvBenzhou;

  @NonNull
  public final TextView tvZongdingdan;

  private ViewPopwinOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popOrderLayout, @NonNull TextView tvBenyue,
      @NonNull TextView tvBenzhou, @NonNull TextView tvZongdingdan) {
    this.rootView = rootView;
    this.popOrderLayout = popOrderLayout;
    this.tvBenyue = tvBenyue;
    this.tvBenzhou = tvBenzhou;
    this.tvZongdingdan = tvZongdingdan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopwinOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopwinOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent shape the root's layout params,
    // while attaching happens only in the explicit step below. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_popwin_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopwinOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    LinearLayout popOrderLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_benyue;
      TextView tvBenyue = rootView.findViewById(id);
      if (tvBenyue == null) {
        break missingId;
      }

      id = R.id.tv_benzhou;
      TextView tvBenzhou = rootView.findViewById(id);
      if (tvBenzhou == null) {
        break missingId;
      }

      id = R.id.tv_zongdingdan;
      TextView tvZongdingdan = rootView.findViewById(id);
      if (tvZongdingdan == null) {
        break missingId;
      }

      return new ViewPopwinOrderBinding((LinearLayout) rootView, popOrderLayout, tvBenyue,
          tvBenzhou, tvZongdingdan);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order. For example, if tv_benyue is found but tv_benzhou is not, the name ends in
    // id/tv_benzhou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
