/*
 * Binds the order screen layout to typed fields: a LinearLayout root holding a message area, a tab
 * bar, a ViewPager and an order count text. inflate builds R.layout.fragment_order without
 * attaching it, optionally adds it to the parent, then calls bind. bind resolves the five children
 * by id in a fixed order. It constructs the binding only when all five are present, and otherwise
 * throws a NullPointerException carrying the missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldaria.hzjjcleaningandroidapp.R;

/**
 * 订单模块视图绑定类
 */
public final class FragmentOrderBinding implements ViewBinding {
  
  /** 根布局 */
  @NonNull
  private final LinearLayout rootView;
  
  /** 消息图标 */
  @NonNull
  public final ImageView ddMsgImageview;
  
  /** 消息主布局 */
  @NonNull
  public final ConstraintLayout ddMsgMainCl;
  
  /** 标签布局 */
  @NonNull
  public final TabLayout ddTabLayout;
  
  /** 视图页 */
  @NonNull
  public final ViewPager ddViewpager;
  
  /** 订单数量文本视图 */
  @NonNull
  public final TextView numberOfOrdersTextview;
  
  /**
   * Only bind calls this, after each child was found, so every field stays non-null for the
   * binding's lifetime.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ddMsgImageview,
      @NonNull ConstraintLayout ddMsgMainCl, @NonNull TabLayout ddTabLayout,
      @NonNull ViewPager ddViewpager, @NonNull TextView numberOfOrdersTextview) {
    this.rootView = rootView;
    this.ddMsgImageview = ddMsgImageview;
    this.ddMsgMainCl = ddMsgMainCl;
    this.ddTabLayout = ddTabLayout;
    this.ddViewpager = ddViewpager;
    this.numberOfOrdersTextview = numberOfOrdersTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * 从LayoutInflater中膨胀布局
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从LayoutInflater中膨胀布局
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so the binding's root is always the inflated
    // LinearLayout, never the parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将视图绑定到布局
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report which view was absent.
    int id;
    missingId: {
      // Lookup order decides what is reported when several views are absent. Only the first
      // missing one in this sequence is named.
      id = R.id.dd_msg_imageview;
      ImageView ddMsgImageview = rootView.findViewById(id);
      if (ddMsgImageview == null) {
        break missingId;
      }

      id = R.id.dd_msg_main_cl;
      ConstraintLayout ddMsgMainCl = rootView.findViewById(id);
      if (ddMsgMainCl == null) {
        break missingId;
      }

      id = R.id.dd_tab_layout;
      TabLayout ddTabLayout = rootView.findViewById(id);
      if (ddTabLayout == null) {
        break missingId;
      }

      id = R.id.dd_viewpager;
      ViewPager ddViewpager = rootView.findViewById(id);
      if (ddViewpager == null) {
        break missingId;
      }

      id = R.id.numberOfOrders_textview;
      TextView numberOfOrdersTextview = rootView.findViewById(id);
      if (numberOfOrdersTextview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException before a binding is built.
      return new FragmentOrderBinding((LinearLayout) rootView, ddMsgImageview, ddMsgMainCl,
          ddTabLayout, ddViewpager, numberOfOrdersTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
