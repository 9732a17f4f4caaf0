/*
 * Binds the my_dialog_sigin_alert layout: a title, a content TextView, a line view, a LinearLayout
 * and a sure TextView under a RelativeLayout root. It has no cancel view. inflate produces the
 * tree and passes it to bind. bind requires all five children and throws, naming the first one
 * missing, before any binding exists. The root is reachable only through getRoot.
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

public final class MyDialogSiginAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView myAlertContent;

  /**
   * Plain View type: any view class with my_alert_line is accepted.
   */
  @NonNull
  public final View myAlertLine;

  @NonNull
  public final LinearLayout myAlertLl;

  @NonNull
  public final TextView myAlertSure;

  @NonNull
  public final TextView myAlertTitle;

  private MyDialogSiginAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView myAlertContent, @NonNull View myAlertLine, @NonNull LinearLayout myAlertLl,
      @NonNull TextView myAlertSure, @NonNull TextView myAlertTitle) {
    this.rootView = rootView;
    this.myAlertContent = myAlertContent;
    this.myAlertLine = myAlertLine;
    this.myAlertLl = myAlertLl;
    this.myAlertSure = myAlertSure;
    this.myAlertTitle = myAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogSiginAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogSiginAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root; with true bind would receive parent
    // instead.
    View root = inflater.inflate(R.layout.my_dialog_sigin_alert, parent, false);
    // A null parent combined with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogSiginAlertBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow alphabetical ID order (content, line, ll, sure, title), so with
      // my_alert_title and my_alert_content both missing, the error names my_alert_content.
      id = R.id.my_alert_content;
      TextView myAlertContent = rootView.findViewById(id);
      if (myAlertContent == null) {
        break missingId;
      }

      id = R.id.my_alert_line;
      View myAlertLine = rootView.findViewById(id);
      if (myAlertLine == null) {
        break missingId;
      }

      id = R.id.my_alert_ll;
      // A view with this ID that is not a LinearLayout throws ClassCastException on assignment,
      // not the missing-view error.
      LinearLayout myAlertLl = rootView.findViewById(id);
      if (myAlertLl == null) {
        break missingId;
      }

      id = R.id.my_alert_sure;
      TextView myAlertSure = rootView.findViewById(id);
      if (myAlertSure == null) {
        break missingId;
      }

      id = R.id.my_alert_title;
      TextView myAlertTitle = rootView.findViewById(id);
      if (myAlertTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new MyDialogSiginAlertBinding((RelativeLayout) rootView, myAlertContent, myAlertLine,
          myAlertLl, myAlertSure, myAlertTitle);
    }
    // Builds the message from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
