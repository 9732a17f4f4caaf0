/*
 * Connects the activity_register layout to typed references for its views. inflate builds the view
 * tree from the layout, adds it to a parent if asked, and hands the root to bind. bind looks up
 * ten views by ID in a fixed order and stores them, with the root, in one object whose fields
 * never change. bind returns an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * Holds the root LinearLayout and ten child views, each checked for null by bind before the
 * constructor runs.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wdRegisterGetCodeTv;

  @NonNull
  public final EditText wdRegisterIdNameEt;

  @NonNull
  public final EditText wdRegisterIdNumberEt;

  @NonNull
  public final TextView wdRegisterLoginTv;

  @NonNull
  public final ConstraintLayout wdRegisterMainCl;

  @NonNull
  public final EditText wdRegisterPhonecodeEt;

  @NonNull
  public final EditText wdRegisterPhoneloginEt;

  @NonNull
  public final EditText wdRegisterReferenceEt;

  @NonNull
  public final ImageView wdRegisterXieyiIv;

  @NonNull
  public final TextView wdRegisterXieyiTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wdRegisterGetCodeTv, @NonNull EditText wdRegisterIdNameEt,
      @NonNull EditText wdRegisterIdNumberEt, @NonNull TextView wdRegisterLoginTv,
      @NonNull ConstraintLayout wdRegisterMainCl, @NonNull EditText wdRegisterPhonecodeEt,
      @NonNull EditText wdRegisterPhoneloginEt, @NonNull EditText wdRegisterReferenceEt,
      @NonNull ImageView wdRegisterXieyiIv, @NonNull TextView wdRegisterXieyiTv) {
    this.rootView = rootView;
    this.wdRegisterGetCodeTv = wdRegisterGetCodeTv;
    this.wdRegisterIdNameEt = wdRegisterIdNameEt;
    this.wdRegisterIdNumberEt = wdRegisterIdNumberEt;
    this.wdRegisterLoginTv = wdRegisterLoginTv;
    this.wdRegisterMainCl = wdRegisterMainCl;
    this.wdRegisterPhonecodeEt = wdRegisterPhonecodeEt;
    this.wdRegisterPhoneloginEt = wdRegisterPhoneloginEt;
    this.wdRegisterReferenceEt = wdRegisterReferenceEt;
    this.wdRegisterXieyiIv = wdRegisterXieyiIv;
    this.wdRegisterXieyiTv = wdRegisterXieyiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, because attaching here would return
    // the parent instead of the layout root that bind needs. The parent only supplies layout
    // params; when attachToParent is true it must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves this block only after a failed lookup, and a full pass returns from inside
    // it, so the code after the block runs only when a view is absent.
    missingId: {
      // Lookups stop at the first null, so only the earliest absent ID is reported. If both
      // wd_register_login_tv and wd_register_xieyi_tv are absent, the fourth lookup fails first
      // and the message names login_tv.
      id = R.id.wd_register_get_code_tv;
      // A view found under this ID but of another type fails the implicit cast with
      // ClassCastException and never reaches the throw below.
      TextView wdRegisterGetCodeTv = rootView.findViewById(id);
      if (wdRegisterGetCodeTv == null) {
        break missingId;
      }

      id = R.id.wd_register_id_name_et;
      EditText wdRegisterIdNameEt = rootView.findViewById(id);
      if (wdRegisterIdNameEt == null) {
        break missingId;
      }

      id = R.id.wd_register_id_number_et;
      EditText wdRegisterIdNumberEt = rootView.findViewById(id);
      if (wdRegisterIdNumberEt == null) {
        break missingId;
      }

      id = R.id.wd_register_login_tv;
      TextView wdRegisterLoginTv = rootView.findViewById(id);
      if (wdRegisterLoginTv == null) {
        break missingId;
      }

      id = R.id.wd_register_main_cl;
      ConstraintLayout wdRegisterMainCl = rootView.findViewById(id);
      if (wdRegisterMainCl == null) {
        break missingId;
      }

      id = R.id.wd_register_phonecode_et;
      EditText wdRegisterPhonecodeEt = rootView.findViewById(id);
      if (wdRegisterPhonecodeEt == null) {
        break missingId;
      }

      id = R.id.wd_register_phonelogin_et;
      EditText wdRegisterPhoneloginEt = rootView.findViewById(id);
      if (wdRegisterPhoneloginEt == null) {
        break missingId;
      }

      id = R.id.wd_register_reference_et;
      EditText wdRegisterReferenceEt = rootView.findViewById(id);
      if (wdRegisterReferenceEt == null) {
        break missingId;
      }

      id = R.id.wd_register_xieyi_iv;
      ImageView wdRegisterXieyiIv = rootView.findViewById(id);
      if (wdRegisterXieyiIv == null) {
        break missingId;
      }

      id = R.id.wd_register_xieyi_tv;
      TextView wdRegisterXieyiTv = rootView.findViewById(id);
      if (wdRegisterXieyiTv == null) {
        break missingId;
      }

      // Throws ClassCastException, after all lookups have passed, if the root is not a
      // LinearLayout.
      return new ActivityRegisterBinding((LinearLayout) rootView, wdRegisterGetCodeTv,
          wdRegisterIdNameEt, wdRegisterIdNumberEt, wdRegisterLoginTv, wdRegisterMainCl,
          wdRegisterPhonecodeEt, wdRegisterPhoneloginEt, wdRegisterReferenceEt, wdRegisterXieyiIv,
          wdRegisterXieyiTv);
    }
    // id still holds the value of the lookup that failed; getResourceName turns that number back
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
