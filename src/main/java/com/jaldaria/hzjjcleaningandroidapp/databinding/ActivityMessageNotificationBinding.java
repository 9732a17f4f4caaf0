/*
 * Gives typed access to the views of the message notification layout: a LinearLayout root, an
 * inner LinearLayout and an XRecyclerView. inflate loads R.layout.activity_message_notification
 * and passes the tree to bind, which confirms that both child views exist before the private
 * constructor stores them. The fields are final, so a binding keeps the same view references for
 * its whole life.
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

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wdMessageNotificationAppQuesheng;

  @NonNull
  public final XRecyclerView wdMessageNotificationXrv;

  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wdMessageNotificationAppQuesheng,
      @NonNull XRecyclerView wdMessageNotificationXrv) {
    this.rootView = rootView;
    this.wdMessageNotificationAppQuesheng = wdMessageNotificationAppQuesheng;
    this.wdMessageNotificationXrv = wdMessageNotificationXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is not attached to anything; the caller must place getRoot() in a
    // window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This view is looked up first, so if both ids are absent the exception names
      // wd_message_notification_app_quesheng.
      id = R.id.wd_message_notification_app_quesheng;
      LinearLayout wdMessageNotificationAppQuesheng = rootView.findViewById(id);
      if (wdMessageNotificationAppQuesheng == null) {
        break missingId;
      }

      id = R.id.wd_message_notification_xrv;
      XRecyclerView wdMessageNotificationXrv = rootView.findViewById(id);
      if (wdMessageNotificationXrv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a LinearLayout
      // throws a ClassCastException at this point.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView,
          wdMessageNotificationAppQuesheng, wdMessageNotificationXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
