/*
 * Binds the views of the my_dialog_bottom_pop layout to typed fields. inflate builds the view tree
 * and then calls bind. bind finds each required child by ID and passes them to the private
 * constructor. The root LinearLayout is held twice: as the private rootView that getRoot returns,
 * and as the public mdLl. If tv_cancel, tv_take_photo or tv_take_pic is absent, bind throws
 * instead of returning a partly filled binding.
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

public final class MyDialogBottomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mdLl;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakePic;

  private MyDialogBottomPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mdLl,
      @NonNull TextView tvCancel, @NonNull TextView tvTakePhoto, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.mdLl = mdLl;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's own root; with true the
    // inflater would return parent, and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.my_dialog_bottom_pop, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBottomPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root itself is mdLl, so a root that is not a LinearLayout fails this cast with
      // ClassCastException before any lookup.
      LinearLayout mdLl = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = rootView.findViewById(id);
      if (tvTakePic == null) {
        break missingId;
      }

      return new MyDialogBottomPopBinding((LinearLayout) rootView, mdLl, tvCancel, tvTakePhoto,
          tvTakePic);
    }
    // id still holds the ID whose lookup returned null: if tv_cancel is found but tv_take_photo is
    // not, the message names tv_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
