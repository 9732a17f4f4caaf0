/*
 * Wraps the activity_check_in_at_home layout, exposing a MapView, an EditText, several TextViews
 * and LinearLayout containers as typed final fields. inflate builds the tree and passes its root
 * to bind. bind checks each required view by id before the private constructor stores them all.
 * The first missing view aborts binding with a NullPointerException that names it. The root must
 * be a LinearLayout, and it also serves as the main container field.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityCheckInAtHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ddCheckInAtHomeMainLl;

  /**
   * Typed as the map library's MapView. If a different view class sits at this id, the assignment
   * from findViewById in bind throws ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final MapView ddCheckInAtHomeMapview;

  @NonNull
  public final TextView ddCheckInAtHomeMyAddressTv;

  @NonNull
  public final LinearLayout ddCheckInAtHomeMyaddressLl;

  @NonNull
  public final EditText ddCheckInAtHomeRemarksEt;

  @NonNull
  public final LinearLayout ddCheckInAtHomeRemarksLl;

  @NonNull
  public final TextView ddCheckInAtHomeSignInTv;

  @NonNull
  public final LinearLayout ddCheckInAtHomeTipsLl;

  /**
   * Private, so instances only come from bind; ddCheckInAtHomeMainLl and rootView always receive
   * the same object.
   */
  private ActivityCheckInAtHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ddCheckInAtHomeMainLl, @NonNull MapView ddCheckInAtHomeMapview,
      @NonNull TextView ddCheckInAtHomeMyAddressTv,
      @NonNull LinearLayout ddCheckInAtHomeMyaddressLl,
      @NonNull EditText ddCheckInAtHomeRemarksEt, @NonNull LinearLayout ddCheckInAtHomeRemarksLl,
      @NonNull TextView ddCheckInAtHomeSignInTv, @NonNull LinearLayout ddCheckInAtHomeTipsLl) {
    this.rootView = rootView;
    this.ddCheckInAtHomeMainLl = ddCheckInAtHomeMainLl;
    this.ddCheckInAtHomeMapview = ddCheckInAtHomeMapview;
    this.ddCheckInAtHomeMyAddressTv = ddCheckInAtHomeMyAddressTv;
    this.ddCheckInAtHomeMyaddressLl = ddCheckInAtHomeMyaddressLl;
    this.ddCheckInAtHomeRemarksEt = ddCheckInAtHomeRemarksEt;
    this.ddCheckInAtHomeRemarksLl = ddCheckInAtHomeRemarksLl;
    this.ddCheckInAtHomeSignInTv = ddCheckInAtHomeSignInTv;
    this.ddCheckInAtHomeTipsLl = ddCheckInAtHomeTipsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInAtHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind gets the layout root rather than the parent.
   * parent may be null only when attachToParent is false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCheckInAtHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in_at_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInAtHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The main container is the root itself, so it can never be missing; the first id that can
      // fail is the map view's.
      LinearLayout ddCheckInAtHomeMainLl = (LinearLayout) rootView;

      id = R.id.dd_check_in_at_home_mapview;
      MapView ddCheckInAtHomeMapview = rootView.findViewById(id);
      if (ddCheckInAtHomeMapview == null) {
        break missingId;
      }

      id = R.id.dd_check_in_at_home_my_address_tv;
      TextView ddCheckInAtHomeMyAddressTv = rootView.findViewById(id);
      if (ddCheckInAtHomeMyAddressTv == null) {
        break missingId;
      }

      id = R.id.dd_check_in_at_home_myaddress_ll;
      LinearLayout ddCheckInAtHomeMyaddressLl = rootView.findViewById(id);
      if (ddCheckInAtHomeMyaddressLl == null) {
        break missingId;
      }

      id = R.id.dd_check_in_at_home_remarks_et;
      EditText ddCheckInAtHomeRemarksEt = rootView.findViewById(id);
      if (ddCheckInAtHomeRemarksEt == null) {
        break missingId;
      }

      id = R.id.dd_check_in_at_home_remarks_ll;
      LinearLayout ddCheckInAtHomeRemarksLl = rootView.findViewById(id);
      if (ddCheckInAtHomeRemarksLl == null) {
        break missingId;
      }

      id = R.id.dd_check_in_at_home_sign_in_tv;
      TextView ddCheckInAtHomeSignInTv = rootView.findViewById(id);
      if (ddCheckInAtHomeSignInTv == null) {
        break missingId;
      }

      id = R.id.dd_check_in_at_home_tips_ll;
      LinearLayout ddCheckInAtHomeTipsLl = rootView.findViewById(id);
      if (ddCheckInAtHomeTipsLl == null) {
        break missingId;
      }

      // Order must match the constructor. Several arguments are LinearLayouts, so swapping two
      // would compile but bind the wrong containers.
      return new ActivityCheckInAtHomeBinding((LinearLayout) rootView, ddCheckInAtHomeMainLl,
          ddCheckInAtHomeMapview, ddCheckInAtHomeMyAddressTv, ddCheckInAtHomeMyaddressLl,
          ddCheckInAtHomeRemarksEt, ddCheckInAtHomeRemarksLl, ddCheckInAtHomeSignInTv,
          ddCheckInAtHomeTipsLl);
    }
    // The message carries the full resource name, e.g.
    // "com.jaldaria.hzjjcleaningandroidapp:id/dd_check_in_at_home_mapview".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first view not found. For example, a
    // missing remarks EditText is reported even if the tips container is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
