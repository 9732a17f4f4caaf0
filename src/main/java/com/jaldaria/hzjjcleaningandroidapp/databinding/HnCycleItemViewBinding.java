/*
 * Binds a single carousel item, a LinearLayout root containing one ImageView, to typed fields.
 * inflate builds R.layout.hn_cycle_item_view unattached, adds it to the parent when asked, and
 * then calls bind. bind needs only the cycle_image lookup, because the root itself serves as
 * cycleItemLl. If the image is missing, a NullPointerException names its id.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 轮播项视图绑定类
 */
public final class HnCycleItemViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * 轮播图像视图
   */
  @NonNull
  public final ImageView cycleImage;

  /**
   * 轮播项线性布局
   */
  @NonNull
  public final LinearLayout cycleItemLl;

  /**
   * Called only from bind once the image has been found. rootView and cycleItemLl are the same
   * LinearLayout.
   */
  private HnCycleItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cycleImage,
      @NonNull LinearLayout cycleItemLl) {
    this.rootView = rootView;
    this.cycleImage = cycleImage;
    this.cycleItemLl = cycleItemLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局膨胀器中膨胀布局
   *
   * @param inflater 布局膨胀器
   * @return 膨胀后的视图绑定实例
   */
  @NonNull
  public static HnCycleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局膨胀器中膨胀布局
   *
   * @param inflater 布局膨胀器
   * @param parent 父ViewGroup
   * @param attachToParent 是否附加到父ViewGroup
   * @return 膨胀后的视图绑定实例
   */
  @NonNull
  public static HnCycleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the item root; a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.hn_cycle_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定输入视图到布局
   *
   * @param rootView 根视图
   * @return 绑定后的视图绑定实例
   */
  @NonNull
  public static HnCycleItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cycle_image;
      ImageView cycleImage = rootView.findViewById(id);
      if (cycleImage == null) {
        break missingId;
      }

      // The root doubles as cycleItemLl. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout cycleItemLl = (LinearLayout) rootView;

      return new HnCycleItemViewBinding((LinearLayout) rootView, cycleImage, cycleItemLl);
    }
    // cycle_image is the only lookup, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
