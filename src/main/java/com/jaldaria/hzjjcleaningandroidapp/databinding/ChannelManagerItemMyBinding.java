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

/**
 * A view binding class for the layout resource "channel_manager_item_my". This class is generated
 * by ViewBinding.
 *
 * @see ViewBinding
 */
public final class ChannelManagerItemMyBinding implements ViewBinding {
  /** The root view of the layout resource. */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null ImageView found by ID img_edit under the root.
   */
  @NonNull
  public final ImageView imgEdit;

  /**
   * Found by ID tv; the view with that ID must be a TextView.
   */
  @NonNull
  public final TextView tv;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ChannelManagerItemMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgEdit, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views using the LayoutInflater.
   * @param inflater The LayoutInflater object.
   * @return A newly-created instance of the binding class.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ChannelManagerItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views using the LayoutInflater.
   *
   * @param inflater The LayoutInflater object.
   * @param parent The parent view used for layout parameters, may be null.
   * @param attachToParent Whether the inflated view is added to {@code parent}.
   * @return A newly-created instance of the binding class.
   */
  @SuppressWarnings({"unused", "UnusedAssignment"})
  @NonNull
  public static ChannelManagerItemMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent. The parent only supplies layout
    // parameters.
    View viewRoot = inflater.inflate(R.layout.channel_manager_item_my, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  /**
   * Binds the views in a view tree.
   * @param rootView The root view of the hierarchy to attach to this binding.
   * @return A newly-created instance of the binding class.
   */
  @NonNull

  public static ChannelManagerItemMyBinding bind(@NonNull View rootView) {

    // id is reused so the failure message names the missing ID. img_edit is checked before tv.
    int id = R.id.img_edit;
    ImageView imgEdit = (ImageView) rootView.findViewById(id);
    if (imgEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tv;
    TextView tv = (TextView) rootView.findViewById(id);
    if (tv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }


    // Throws ClassCastException unless the root is a RelativeLayout.
    return new ChannelManagerItemMyBinding((RelativeLayout) rootView, imgEdit, tv);
  }
}
