/*
 * Binds the single EditText of an inflated layout to a typed field behind its LinearLayout root.
 * inflate builds the tree and calls bind, which either finds the EditText by id and builds the
 * binding or throws an exception naming that id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityEditTextMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText wdEditTextEt;

  /**
   * Private; bind calls it only after the lookup succeeded, so wdEditTextEt is never null.
   */
  private ActivityEditTextMainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText wdEditTextEt) {
    this.rootView = rootView;
    this.wdEditTextEt = wdEditTextEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_edit_text_main, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the required view when it is missing.
    int id;
    missingId: {
      id = R.id.wd_edit_text_et;
      EditText wdEditTextEt = rootView.findViewById(id);
      if (wdEditTextEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityEditTextMainBinding((LinearLayout) rootView, wdEditTextEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
