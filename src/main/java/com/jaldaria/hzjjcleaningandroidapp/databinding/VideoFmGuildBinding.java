/*
 * Binds the video_fm_guild layout, exposing its LinearLayout root and a single CustomVideoView
 * child. inflate builds the tree and passes it to bind, which either returns the binding or throws
 * a NullPointerException naming the absent id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomVideoView;

public final class VideoFmGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomVideoView cv;

  private VideoFmGuildBinding(@NonNull LinearLayout rootView, @NonNull CustomVideoView cv) {
    this.rootView = rootView;
    this.cv = cv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFmGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFmGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means the same bind path
    // runs whether or not a parent is given.
    View root = inflater.inflate(R.layout.video_fm_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFmGuildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv;
      CustomVideoView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      return new VideoFmGuildBinding((LinearLayout) rootView, cv);
    }
    // Reached only by the break, so id is R.id.cv and the message ends in :id/cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
