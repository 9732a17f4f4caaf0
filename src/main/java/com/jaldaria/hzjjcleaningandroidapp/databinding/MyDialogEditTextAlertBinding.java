/*
 * Binds the my_dialog_edit_text_alert layout: a title, an editable content field, a line view, a
 * LinearLayout, and sure and cancel TextViews under a RelativeLayout root. inflate creates the
 * tree and delegates to bind. bind looks up six children by ID in a fixed order and builds the
 * binding only when all are found. Otherwise it throws and names the first one missing. No public
 * field refers to the root; it is reachable only through getRoot.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyDialogEditTextAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myEditAlertCancel;

  @NonNull
  public final EditText myEditAlertContent;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View myEditAlertLine;

  /**
   * Found by ID as a child, not the root.
   */
  @NonNull
  public final LinearLayout myEditAlertLl;

  @NonNull
  public final TextView myEditAlertSure;

  @NonNull
  public final TextView myEditAlertTitle;

  private MyDialogEditTextAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView myEditAlertCancel, @NonNull EditText myEditAlertContent,
      @NonNull View myEditAlertLine, @NonNull LinearLayout myEditAlertLl,
      @NonNull TextView myEditAlertSure, @NonNull TextView myEditAlertTitle) {
    this.rootView = rootView;
    this.myEditAlertCancel = myEditAlertCancel;
    this.myEditAlertContent = myEditAlertContent;
    this.myEditAlertLine = myEditAlertLine;
    this.myEditAlertLl = myEditAlertLl;
    this.myEditAlertSure = myEditAlertSure;
    this.myEditAlertTitle = myEditAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogEditTextAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogEditTextAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent, which matters
    // because bind casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.my_dialog_edit_text_alert, parent, false);
    // parent is dereferenced, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogEditTextAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, not layout order: with both
      // my_edit_alert_cancel and my_edit_alert_title missing, the error names
      // my_edit_alert_cancel.
      id = R.id.my_edit_alert_cancel;
      TextView myEditAlertCancel = rootView.findViewById(id);
      if (myEditAlertCancel == null) {
        break missingId;
      }

      id = R.id.my_edit_alert_content;
      // The result is assigned to EditText without a type check, so a view with this ID of another
      // class throws ClassCastException instead of the missing-view error.
      EditText myEditAlertContent = rootView.findViewById(id);
      if (myEditAlertContent == null) {
        break missingId;
      }

      id = R.id.my_edit_alert_line;
      View myEditAlertLine = rootView.findViewById(id);
      if (myEditAlertLine == null) {
        break missingId;
      }

      id = R.id.my_edit_alert_ll;
      LinearLayout myEditAlertLl = rootView.findViewById(id);
      if (myEditAlertLl == null) {
        break missingId;
      }

      id = R.id.my_edit_alert_sure;
      TextView myEditAlertSure = rootView.findViewById(id);
      if (myEditAlertSure == null) {
        break missingId;
      }

      id = R.id.my_edit_alert_title;
      TextView myEditAlertTitle = rootView.findViewById(id);
      if (myEditAlertTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails only after all
      // six children are found.
      return new MyDialogEditTextAlertBinding((RelativeLayout) rootView, myEditAlertCancel,
          myEditAlertContent, myEditAlertLine, myEditAlertLl, myEditAlertSure, myEditAlertTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
