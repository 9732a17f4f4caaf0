/*
 * Gives typed, non-null access to the views of the login layout. Either inflate overload loads
 * R.layout.activity_login and hands the tree to bind, which checks that each required child view
 * exists before the private constructor stores it in a final field. A caller can also call bind
 * directly on a view tree it already has. The root must be a ConstraintLayout, and it fills two
 * slots: the private rootView that getRoot returns, and the public wdDlDlMainCl field.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in wdDlDlMainCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same object
   * as getRoot().
   */
  @NonNull
  public final ConstraintLayout wdDlDlMainCl;

  @NonNull
  public final TextView wdDlGetCodeTv;

  @NonNull
  public final ImageView wdDlHzIv;

  @NonNull
  public final TextView wdDlHzTipsTv;

  @NonNull
  public final TextView wdDlHzTitleTv;

  @NonNull
  public final TextView wdDlLoginTv;

  @NonNull
  public final EditText wdDlPhonecodeEt;

  @NonNull
  public final EditText wdDlPhoneloginEt;

  @NonNull
  public final TextView wdDlPhoneloginTv;

  @NonNull
  public final TextView wdDlRegisterTv;

  @NonNull
  public final ImageView wdDlXieyiIv;

  @NonNull
  public final TextView wdDlXieyiTv;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument has been found non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout wdDlDlMainCl, @NonNull TextView wdDlGetCodeTv,
      @NonNull ImageView wdDlHzIv, @NonNull TextView wdDlHzTipsTv,
      @NonNull TextView wdDlHzTitleTv, @NonNull TextView wdDlLoginTv,
      @NonNull EditText wdDlPhonecodeEt, @NonNull EditText wdDlPhoneloginEt,
      @NonNull TextView wdDlPhoneloginTv, @NonNull TextView wdDlRegisterTv,
      @NonNull ImageView wdDlXieyiIv, @NonNull TextView wdDlXieyiTv) {
    this.rootView = rootView;
    this.wdDlDlMainCl = wdDlDlMainCl;
    this.wdDlGetCodeTv = wdDlGetCodeTv;
    this.wdDlHzIv = wdDlHzIv;
    this.wdDlHzTipsTv = wdDlHzTipsTv;
    this.wdDlHzTitleTv = wdDlHzTitleTv;
    this.wdDlLoginTv = wdDlLoginTv;
    this.wdDlPhonecodeEt = wdDlPhonecodeEt;
    this.wdDlPhoneloginEt = wdDlPhoneloginEt;
    this.wdDlPhoneloginTv = wdDlPhoneloginTv;
    this.wdDlRegisterTv = wdDlRegisterTv;
    this.wdDlXieyiIv = wdDlXieyiIv;
    this.wdDlXieyiTv = wdDlXieyiTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root has no parent and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException, not with the missing-view message.
      ConstraintLayout wdDlDlMainCl = (ConstraintLayout) rootView;

      id = R.id.wd_dl_get_code_tv;
      // findViewById searches the root and its descendants; if the view with this id is not a
      // TextView, the assignment throws a ClassCastException.
      TextView wdDlGetCodeTv = rootView.findViewById(id);
      if (wdDlGetCodeTv == null) {
        break missingId;
      }

      id = R.id.wd_dl_hz_iv;
      ImageView wdDlHzIv = rootView.findViewById(id);
      // Example: if wd_dl_hz_iv is absent, get_code_tv has already been found, id now holds
      // R.id.wd_dl_hz_iv, and the nine later lookups are skipped.
      if (wdDlHzIv == null) {
        break missingId;
      }

      id = R.id.wd_dl_hz_tips_tv;
      TextView wdDlHzTipsTv = rootView.findViewById(id);
      if (wdDlHzTipsTv == null) {
        break missingId;
      }

      id = R.id.wd_dl_hz_title_tv;
      TextView wdDlHzTitleTv = rootView.findViewById(id);
      if (wdDlHzTitleTv == null) {
        break missingId;
      }

      id = R.id.wd_dl_login_tv;
      TextView wdDlLoginTv = rootView.findViewById(id);
      if (wdDlLoginTv == null) {
        break missingId;
      }

      id = R.id.wd_dl_phonecode_et;
      EditText wdDlPhonecodeEt = rootView.findViewById(id);
      if (wdDlPhonecodeEt == null) {
        break missingId;
      }

      id = R.id.wd_dl_phonelogin_et;
      EditText wdDlPhoneloginEt = rootView.findViewById(id);
      if (wdDlPhoneloginEt == null) {
        break missingId;
      }

      id = R.id.wd_dl_phonelogin_tv;
      TextView wdDlPhoneloginTv = rootView.findViewById(id);
      if (wdDlPhoneloginTv == null) {
        break missingId;
      }

      id = R.id.wd_dl_register_tv;
      TextView wdDlRegisterTv = rootView.findViewById(id);
      if (wdDlRegisterTv == null) {
        break missingId;
      }

      id = R.id.wd_dl_xieyi_iv;
      ImageView wdDlXieyiIv = rootView.findViewById(id);
      if (wdDlXieyiIv == null) {
        break missingId;
      }

      id = R.id.wd_dl_xieyi_tv;
      TextView wdDlXieyiTv = rootView.findViewById(id);
      if (wdDlXieyiTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; rootView is passed twice, once as the root
      // and once as wdDlDlMainCl.
      return new ActivityLoginBinding((ConstraintLayout) rootView, wdDlDlMainCl, wdDlGetCodeTv,
          wdDlHzIv, wdDlHzTipsTv, wdDlHzTitleTv, wdDlLoginTv, wdDlPhonecodeEt, wdDlPhoneloginEt,
          wdDlPhoneloginTv, wdDlRegisterTv, wdDlXieyiIv, wdDlXieyiTv);
    }
    // Turns the numeric id into a readable name such as
    // "com.jaldaria.hzjjcleaningandroidapp:id/wd_dl_login_tv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
