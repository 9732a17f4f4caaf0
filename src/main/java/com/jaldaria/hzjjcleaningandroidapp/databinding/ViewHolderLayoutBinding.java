/*
 * Binds the view_holder_layout layout, a LinearLayout root with two TextViews, text_poi_address
 * and text_poi_name. inflate creates the tree and hands it to bind, which resolves both by id,
 * address first, and returns the binding only when both exist.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ViewHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPoiAddress;

  @NonNull
  public final TextView textPoiName;

  private ViewHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPoiAddress, @NonNull TextView textPoiName) {
    this.rootView = rootView;
    this.textPoiAddress = textPoiAddress;
    this.textPoiName = textPoiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, as the root is then added to it
    // below.
    View root = inflater.inflate(R.layout.view_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.text_poi_address;
      TextView textPoiAddress = rootView.findViewById(id);
      if (textPoiAddress == null) {
        break missingId;
      }

      id = R.id.text_poi_name;
      // Reached only after the address lookup succeeded, so if both views were missing the message
      // names text_poi_address, not this id.
      TextView textPoiName = rootView.findViewById(id);
      if (textPoiName == null) {
        break missingId;
      }

      return new ViewHolderLayoutBinding((LinearLayout) rootView, textPoiAddress, textPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
