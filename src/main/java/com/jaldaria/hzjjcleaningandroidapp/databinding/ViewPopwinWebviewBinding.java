/*
 * Gives typed access to the view_popwin_webview layout: a LinearLayout root holding a
 * RelativeLayout, a WebView, an ImageView and a TextView. The inflate overloads inflate that
 * resource and pass it to bind. bind resolves four children by id, uses the root itself for
 * popWebviewLayout, and builds the binding only when none is missing, throwing
 * NullPointerException otherwise.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 加载WebView的布局
 */
public final class ViewPopwinWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById's generic result is cast to WebView on assignment in bind. A view of another
   * class under pop_webview therefore throws ClassCastException there rather than yielding null.
   */
  @NonNull
  public final WebView popWebview;

  @NonNull
  public final ImageView popWebviewBack;

  @NonNull
  public final LinearLayout popWebviewLayout;

  @NonNull
  public final RelativeLayout popWebviewRelativeLayout;

  @NonNull
  public final TextView popWebviewTitle;

  private ViewPopwinWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView popWebview,
      @NonNull ImageView popWebviewBack, @NonNull LinearLayout popWebviewLayout,
      @NonNull RelativeLayout popWebviewRelativeLayout, @NonNull TextView popWebviewTitle) {
    this.rootView = rootView;
    this.popWebview = popWebview;
    this.popWebviewBack = popWebviewBack;
    this.popWebviewLayout = popWebviewLayout;
    this.popWebviewRelativeLayout = popWebviewRelativeLayout;
    this.popWebviewTitle = popWebviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopwinWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopwinWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popwin_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopwinWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.pop_webview;
      WebView popWebview = rootView.findViewById(id);
      if (popWebview == null) {
        break missingId;
      }

      id = R.id.pop_webview_back;
      ImageView popWebviewBack = rootView.findViewById(id);
      if (popWebviewBack == null) {
        break missingId;
      }

      // This view is taken from the root by cast, so it cannot be missing, and it is the same
      // object as getRoot.
      LinearLayout popWebviewLayout = (LinearLayout) rootView;

      id = R.id.pop_webview_relative_layout;
      RelativeLayout popWebviewRelativeLayout = rootView.findViewById(id);
      if (popWebviewRelativeLayout == null) {
        break missingId;
      }

      id = R.id.pop_webview_title;
      TextView popWebviewTitle = rootView.findViewById(id);
      if (popWebviewTitle == null) {
        break missingId;
      }

      // This line is reached only after all four lookups returned non-null. rootView is cast again
      // for the private root field, which getRoot returns.
      return new ViewPopwinWebviewBinding((LinearLayout) rootView, popWebview, popWebviewBack,
          popWebviewLayout, popWebviewRelativeLayout, popWebviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
