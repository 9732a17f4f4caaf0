/*
 * Wraps the my_toast layout, whose root is a LinearLayout, in a holder for two child views found
 * by ID: a RelativeLayout and a TextView. Both inflate methods end in bind. bind checks
 * RelativeLayout1 and then toast_textView, and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view found by the ID RelativeLayout1, not the root. Because findViewById also checks the
   * view it is called on, the root could match only if it carried that ID itself.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView toastTextView;

  private MyToastBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull TextView toastTextView) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.toastTextView = toastTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyToastBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If both IDs are absent, the message names RelativeLayout1, since it is checked first.
    missingId: {
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = rootView.findViewById(id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.toast_textView;
      TextView toastTextView = rootView.findViewById(id);
      if (toastTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, otherwise this cast throws ClassCastException after
      // both children have been found.
      return new MyToastBinding((LinearLayout) rootView, RelativeLayout1, toastTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
