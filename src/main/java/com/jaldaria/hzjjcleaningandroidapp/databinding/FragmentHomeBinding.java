/*
 * Binds the fragment_home layout to typed, non-null references to its views, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called directly on a root that was inflated elsewhere. bind
 * resolves every required view by ID and only then calls the private constructor. After that the
 * object just holds final references to views owned by that hierarchy.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; the same object is also exposed as
   * homeScrollview.
   */
  private final LinearLayout rootView;

  public final TextView addressNameTextview;

  public final ImageView dizhiImageview;

  public final ConstraintLayout fhBottomCl;

  public final Banner hnBanner;

  /**
   * Not found by ID: bind stores the root itself here, so this field and getRoot refer to the same
   * LinearLayout.
   */
  public final LinearLayout homeScrollview;

  public final CardView jiedanCardView;

  public final RelativeLayout jiedanLinearlayout;

  public final TextView jiedanNameTextview;

  public final TextBannerView mMarqueeView;

  public final ConstraintLayout marqueeViewCl;

  public final ConstraintLayout syTopBgNavCl;

  public final ConstraintLayout syTopbgConstraintlayout;

  public final TabLayout tabLayout;

  public final ViewPager viewpager;

  public final ImageView xiajiantouImageview;

  public final ImageView xiaoxiImageview;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentHomeBinding(LinearLayout rootView, TextView addressNameTextview,
      ImageView dizhiImageview, ConstraintLayout fhBottomCl, Banner hnBanner,
      LinearLayout homeScrollview, CardView jiedanCardView, RelativeLayout jiedanLinearlayout,
      TextView jiedanNameTextview, TextBannerView mMarqueeView, ConstraintLayout marqueeViewCl,
      ConstraintLayout syTopBgNavCl, ConstraintLayout syTopbgConstraintlayout, TabLayout tabLayout,
      ViewPager viewpager, ImageView xiajiantouImageview, ImageView xiaoxiImageview) {
    this.rootView = rootView;
    this.addressNameTextview = addressNameTextview;
    this.dizhiImageview = dizhiImageview;
    this.fhBottomCl = fhBottomCl;
    this.hnBanner = hnBanner;
    this.homeScrollview = homeScrollview;
    this.jiedanCardView = jiedanCardView;
    this.jiedanLinearlayout = jiedanLinearlayout;
    this.jiedanNameTextview = jiedanNameTextview;
    this.mMarqueeView = mMarqueeView;
    this.marqueeViewCl = marqueeViewCl;
    this.syTopBgNavCl = syTopBgNavCl;
    this.syTopbgConstraintlayout = syTopbgConstraintlayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.xiajiantouImageview = xiajiantouImageview;
    this.xiaoxiImageview = xiaoxiImageview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent is still used to build layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks required views one at a time in a fixed order and stops at the first one that is
   * absent, so only that one is reported.
   */
  public static FragmentHomeBinding bind(View rootView) {
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below, with id still holding the ID that was not found.
    missingId: {
      // id is set before each lookup so the error path can name exactly which view was missing.
      id = R.id.address_name_textview;
      TextView addressNameTextview = rootView.findViewById(id);
      if (addressNameTextview == null) {
        break missingId;
      }

      id = R.id.dizhi_imageview;
      ImageView dizhiImageview = rootView.findViewById(id);
      if (dizhiImageview == null) {
        break missingId;
      }

      id = R.id.fh_bottom_cl;
      ConstraintLayout fhBottomCl = rootView.findViewById(id);
      if (fhBottomCl == null) {
        break missingId;
      }

      id = R.id.hn_banner;
      Banner hnBanner = rootView.findViewById(id);
      if (hnBanner == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left unchanged; if the root is not a LinearLayout this
      // throws ClassCastException rather than the missing-view error.
      LinearLayout homeScrollview = (LinearLayout) rootView;

      id = R.id.jiedan_card_view;
      CardView jiedanCardView = rootView.findViewById(id);
      if (jiedanCardView == null) {
        break missingId;
      }

      id = R.id.jiedan_linearlayout;
      RelativeLayout jiedanLinearlayout = rootView.findViewById(id);
      if (jiedanLinearlayout == null) {
        break missingId;
      }

      id = R.id.jiedan_name_textview;
      TextView jiedanNameTextview = rootView.findViewById(id);
      if (jiedanNameTextview == null) {
        break missingId;
      }

      id = R.id.mMarqueeView;
      TextBannerView mMarqueeView = rootView.findViewById(id);
      if (mMarqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeView_cl;
      ConstraintLayout marqueeViewCl = rootView.findViewById(id);
      if (marqueeViewCl == null) {
        break missingId;
      }

      id = R.id.sy_top_bg_nav_cl;
      ConstraintLayout syTopBgNavCl = rootView.findViewById(id);
      if (syTopBgNavCl == null) {
        break missingId;
      }

      id = R.id.sy_topbg_constraintlayout;
      ConstraintLayout syTopbgConstraintlayout = rootView.findViewById(id);
      if (syTopbgConstraintlayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.xiajiantou_imageview;
      ImageView xiajiantouImageview = rootView.findViewById(id);
      if (xiajiantouImageview == null) {
        break missingId;
      }

      id = R.id.xiaoxi_imageview;
      ImageView xiaoxiImageview = rootView.findViewById(id);
      if (xiaoxiImageview == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new FragmentHomeBinding((LinearLayout) rootView, addressNameTextview, dizhiImageview,
          fhBottomCl, hnBanner, homeScrollview, jiedanCardView, jiedanLinearlayout,
          jiedanNameTextview, mMarqueeView, marqueeViewCl, syTopBgNavCl, syTopbgConstraintlayout,
          tabLayout, viewpager, xiajiantouImageview, xiaoxiImageview);
    }
    // getResourceName returns the package:type/entry form; for example, if xiaoxi_imageview were
    // absent, the message would end with the package name followed by :id/xiaoxi_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
