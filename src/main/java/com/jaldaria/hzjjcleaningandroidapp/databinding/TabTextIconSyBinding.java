/*
 * Binds the tab_text_icon_sy layout to an image view and a text view. It follows the same
 * inflate-then-bind path as the other tab icon binding, using the same imageview and textview IDs
 * but a different layout resource. bind needs a LinearLayout root and both children present;
 * otherwise it throws a ClassCastException or a NullPointerException naming the missing ID.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class TabTextIconSyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textview;

  private TabTextIconSyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextIconSyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. Attaching is a separate addView call, so a
   * true attachToParent with a null parent throws.
   */
  @NonNull
  public static TabTextIconSyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text_icon_sy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextIconSyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so on a break id names the missing view. Only
    // the first missing one is reported.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new TabTextIconSyBinding((LinearLayout) rootView, imageview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
