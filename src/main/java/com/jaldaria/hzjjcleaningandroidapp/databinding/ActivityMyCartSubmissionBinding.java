/*
 * Gives typed access to the views of the cart submission layout: fourteen child views under a
 * LinearLayout root, among them an EditText, a Switch, a HorizontalScrollView and a
 * ConstraintLayout. The inflate overloads load R.layout.activity_my_cart_submission and pass the
 * tree to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent; if all are found, it hands them to the private constructor. The finished binding holds
 * final references, so callers read and update the widgets through these fields instead of making
 * their own findViewById calls.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityMyCartSubmissionBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wdMyCartSubmissionAddressRightIv;

  @NonNull
  public final TextView wdMyCartSubmissionAddressTv;

  @NonNull
  public final TextView wdMyCartSubmissionBottomRightTv;

  @NonNull
  public final TextView wdMyCartSubmissionBottomTotalTv;

  @NonNull
  public final TextView wdMyCartSubmissionFreightTv;

  @NonNull
  public final ConstraintLayout wdMyCartSubmissionHzscCl;

  @NonNull
  public final TextView wdMyCartSubmissionHzscNumberTv;

  /**
   * Declared as HorizontalScrollView, so the view with this id in the layout must be that class or
   * a subclass, or bind throws a ClassCastException at its lookup.
   */
  @NonNull
  public final HorizontalScrollView wdMyCartSubmissionHzscXrv;

  @NonNull
  public final LinearLayout wdMyCartSubmissionMainLl;

  @NonNull
  public final EditText wdMyCartSubmissionNotesEt;

  @NonNull
  public final TextView wdMyCartSubmissionNotesNumberTv;

  @NonNull
  public final TextView wdMyCartSubmissionPhoneTv;

  /**
   * This is the framework android.widget.Switch; if the view with this id is not a Switch or a
   * subclass, the typed lookup in bind fails.
   */
  @NonNull
  public final Switch wdMyCartSubmissionPointSwitch;

  @NonNull
  public final TextView wdMyCartSubmissionPointTv;

  /**
   * The fourteen child arguments come in the same order as the lookups in bind, and each one is
   * already known to be non-null when this runs.
   */
  private ActivityMyCartSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wdMyCartSubmissionAddressRightIv,
      @NonNull TextView wdMyCartSubmissionAddressTv, @NonNull TextView wdMyCartSubmissionBottomRightTv,
      @NonNull TextView wdMyCartSubmissionBottomTotalTv, @NonNull TextView wdMyCartSubmissionFreightTv,
      @NonNull ConstraintLayout wdMyCartSubmissionHzscCl,
      @NonNull TextView wdMyCartSubmissionHzscNumberTv,
      @NonNull HorizontalScrollView wdMyCartSubmissionHzscXrv,
      @NonNull LinearLayout wdMyCartSubmissionMainLl, @NonNull EditText wdMyCartSubmissionNotesEt,
      @NonNull TextView wdMyCartSubmissionNotesNumberTv, @NonNull TextView wdMyCartSubmissionPhoneTv,
      @NonNull Switch wdMyCartSubmissionPointSwitch, @NonNull TextView wdMyCartSubmissionPointTv) {
    this.rootView = rootView;
    this.wdMyCartSubmissionAddressRightIv = wdMyCartSubmissionAddressRightIv;
    this.wdMyCartSubmissionAddressTv = wdMyCartSubmissionAddressTv;
    this.wdMyCartSubmissionBottomRightTv = wdMyCartSubmissionBottomRightTv;
    this.wdMyCartSubmissionBottomTotalTv = wdMyCartSubmissionBottomTotalTv;
    this.wdMyCartSubmissionFreightTv = wdMyCartSubmissionFreightTv;
    this.wdMyCartSubmissionHzscCl = wdMyCartSubmissionHzscCl;
    this.wdMyCartSubmissionHzscNumberTv = wdMyCartSubmissionHzscNumberTv;
    this.wdMyCartSubmissionHzscXrv = wdMyCartSubmissionHzscXrv;
    this.wdMyCartSubmissionMainLl = wdMyCartSubmissionMainLl;
    this.wdMyCartSubmissionNotesEt = wdMyCartSubmissionNotesEt;
    this.wdMyCartSubmissionNotesNumberTv = wdMyCartSubmissionNotesNumberTv;
    this.wdMyCartSubmissionPhoneTv = wdMyCartSubmissionPhoneTv;
    this.wdMyCartSubmissionPointSwitch = wdMyCartSubmissionPointSwitch;
    this.wdMyCartSubmissionPointTv = wdMyCartSubmissionPointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCartSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result has no parent and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCartSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, which is what bind
    // expects; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_my_cart_submission, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCartSubmissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The address views are checked first; when several ids are missing, only the earliest one
      // in this order is reported.
      id = R.id.wd_my_cart_submission_address_right_iv;
      ImageView wdMyCartSubmissionAddressRightIv = rootView.findViewById(id);
      if (wdMyCartSubmissionAddressRightIv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_address_tv;
      TextView wdMyCartSubmissionAddressTv = rootView.findViewById(id);
      if (wdMyCartSubmissionAddressTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_bottom_right_tv;
      TextView wdMyCartSubmissionBottomRightTv = rootView.findViewById(id);
      if (wdMyCartSubmissionBottomRightTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_bottom_total_tv;
      TextView wdMyCartSubmissionBottomTotalTv = rootView.findViewById(id);
      if (wdMyCartSubmissionBottomTotalTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_freight_tv;
      TextView wdMyCartSubmissionFreightTv = rootView.findViewById(id);
      if (wdMyCartSubmissionFreightTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_hzsc_cl;
      ConstraintLayout wdMyCartSubmissionHzscCl = rootView.findViewById(id);
      if (wdMyCartSubmissionHzscCl == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_hzsc_number_tv;
      TextView wdMyCartSubmissionHzscNumberTv = rootView.findViewById(id);
      if (wdMyCartSubmissionHzscNumberTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_hzsc_xrv;
      // Example: if wd_my_cart_submission_hzsc_xrv is absent, the seven lookups before it have
      // passed, id holds its value, and the six lookups after it are never made.
      HorizontalScrollView wdMyCartSubmissionHzscXrv = rootView.findViewById(id);
      if (wdMyCartSubmissionHzscXrv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_main_ll;
      LinearLayout wdMyCartSubmissionMainLl = rootView.findViewById(id);
      if (wdMyCartSubmissionMainLl == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_notes_et;
      // The lookup only confirms that the EditText exists; nothing here reads or limits its text.
      EditText wdMyCartSubmissionNotesEt = rootView.findViewById(id);
      if (wdMyCartSubmissionNotesEt == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_notes_number_tv;
      TextView wdMyCartSubmissionNotesNumberTv = rootView.findViewById(id);
      if (wdMyCartSubmissionNotesNumberTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_phone_tv;
      TextView wdMyCartSubmissionPhoneTv = rootView.findViewById(id);
      if (wdMyCartSubmissionPhoneTv == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_point_switch;
      Switch wdMyCartSubmissionPointSwitch = rootView.findViewById(id);
      if (wdMyCartSubmissionPointSwitch == null) {
        break missingId;
      }

      id = R.id.wd_my_cart_submission_point_tv;
      TextView wdMyCartSubmissionPointTv = rootView.findViewById(id);
      if (wdMyCartSubmissionPointTv == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by this point; the root is cast to LinearLayout only
      // now, so a wrong root type is reported as a ClassCastException only after every child was
      // found.
      return new ActivityMyCartSubmissionBinding((LinearLayout) rootView,
          wdMyCartSubmissionAddressRightIv, wdMyCartSubmissionAddressTv,
          wdMyCartSubmissionBottomRightTv, wdMyCartSubmissionBottomTotalTv, wdMyCartSubmissionFreightTv,
          wdMyCartSubmissionHzscCl, wdMyCartSubmissionHzscNumberTv, wdMyCartSubmissionHzscXrv,
          wdMyCartSubmissionMainLl, wdMyCartSubmissionNotesEt, wdMyCartSubmissionNotesNumberTv,
          wdMyCartSubmissionPhoneTv, wdMyCartSubmissionPointSwitch, wdMyCartSubmissionPointTv);
    }
    // id still holds the lookup that failed. getResourceName turns it into a name such as
    // "com.jaldaria.hzjjcleaningandroidapp:id/wd_my_cart_submission_phone_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
