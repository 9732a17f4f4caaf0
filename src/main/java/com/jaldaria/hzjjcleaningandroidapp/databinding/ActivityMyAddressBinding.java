/*
 * Gives typed access to the address list layout: a LinearLayout root holding an inner LinearLayout
 * and an XRecyclerView. Either inflate overload loads R.layout.activity_my_address and passes it
 * to bind. bind checks that both children exist before it builds the binding, and it can also wrap
 * a tree inflated elsewhere.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wdMyAddressAppQuesheng;

  @NonNull
  public final XRecyclerView wdMyAddressXrv;

  private ActivityMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wdMyAddressAppQuesheng, @NonNull XRecyclerView wdMyAddressXrv) {
    this.rootView = rootView;
    this.wdMyAddressAppQuesheng = wdMyAddressAppQuesheng;
    this.wdMyAddressXrv = wdMyAddressXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.activity_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.wd_my_address_app_quesheng;
      LinearLayout wdMyAddressAppQuesheng = rootView.findViewById(id);
      if (wdMyAddressAppQuesheng == null) {
        break missingId;
      }

      id = R.id.wd_my_address_xrv;
      // Reached only if wd_my_address_app_quesheng was found; otherwise id still holds that first
      // id when the exception is built.
      XRecyclerView wdMyAddressXrv = rootView.findViewById(id);
      if (wdMyAddressXrv == null) {
        break missingId;
      }

      // Both child views are known to be non-null here, which the constructor's @NonNull
      // parameters rely on; the root is cast to LinearLayout only at this step.
      return new ActivityMyAddressBinding((LinearLayout) rootView, wdMyAddressAppQuesheng,
          wdMyAddressXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
