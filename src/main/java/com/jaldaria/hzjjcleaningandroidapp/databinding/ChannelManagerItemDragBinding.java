package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * A view binding class for the layout resource "channel_manager_item_drag". This class is generated
 * by ViewBinding.
 *
 * @see ViewBinding
 */
public final class ChannelManagerItemDragBinding implements ViewBinding {
  /** The root view of the layout resource. */
  @NonNull
  private final TextView rootView;

  /** The root view itself. */
  @NonNull
  public final TextView tv;

  /**
   * Both arguments are the same TextView, because the root has no child views to find.
   */
  private ChannelManagerItemDragBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    // Same object as tv.
    return rootView;
  }

  /**
   * Inflates the views using the LayoutInflater.
   * @param inflater The LayoutInflater object.
   * @return A newly-created instance of the binding class.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ChannelManagerItemDragBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChannelManagerItemDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the TextView root itself, not parent.
    View viewRoot = inflater.inflate(R.layout.channel_manager_item_drag, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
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

  public static ChannelManagerItemDragBinding bind(@NonNull View rootView) {
    // There is no ID lookup, so the only check is that a view was passed. The message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the TextView; a root of any other type throws ClassCastException.
    TextView tv = (TextView) rootView;

    return new ChannelManagerItemDragBinding((TextView) rootView, tv);
  }
}
