/*
 * Binds the my_navigation_layout layout: a back ImageView, a title TextView, and a right-side
 * ImageView and TextView under a RelativeLayout root. The root is exposed both through getRoot and
 * as myNavRelativeLayout. inflate builds the tree and passes it to bind. bind requires all four
 * children and throws, naming the first one missing, before any binding is built.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myNavBack;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final RelativeLayout myNavRelativeLayout;

  @NonNull
  public final ImageView myNavRightImage;

  @NonNull
  public final TextView myNavRightText;

  @NonNull
  public final TextView myNavTitle;

  private MyNavigationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView myNavBack,
      @NonNull RelativeLayout myNavRelativeLayout, @NonNull ImageView myNavRightImage,
      @NonNull TextView myNavRightText, @NonNull TextView myNavTitle) {
    this.rootView = rootView;
    this.myNavBack = myNavBack;
    this.myNavRelativeLayout = myNavRelativeLayout;
    this.myNavRightImage = myNavRightImage;
    this.myNavRightText = myNavRightText;
    this.myNavTitle = myNavTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller must add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the returned view, so bind casts the RelativeLayout
    // and not parent.
    View root = inflater.inflate(R.layout.my_navigation_layout, parent, false);
    // A non-null parent is needed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNavigationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // my_nav_back is checked first, so when it is missing the error names it whatever the root
      // type is.
      id = R.id.my_nav_back;
      ImageView myNavBack = rootView.findViewById(id);
      if (myNavBack == null) {
        break missingId;
      }

      // The cast sits between lookups: if my_nav_back is found but my_nav_right_image is missing,
      // a root that is not a RelativeLayout throws ClassCastException here before that lookup.
      RelativeLayout myNavRelativeLayout = (RelativeLayout) rootView;

      id = R.id.my_nav_right_image;
      ImageView myNavRightImage = rootView.findViewById(id);
      if (myNavRightImage == null) {
        break missingId;
      }

      id = R.id.my_nav_right_text;
      TextView myNavRightText = rootView.findViewById(id);
      if (myNavRightText == null) {
        break missingId;
      }

      id = R.id.my_nav_title;
      TextView myNavTitle = rootView.findViewById(id);
      if (myNavTitle == null) {
        break missingId;
      }

      return new MyNavigationLayoutBinding((RelativeLayout) rootView, myNavBack,
          myNavRelativeLayout, myNavRightImage, myNavRightText, myNavTitle);
    }
    // Builds the message from the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
