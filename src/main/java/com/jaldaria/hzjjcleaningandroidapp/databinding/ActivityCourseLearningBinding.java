/*
 * Binds the views of one inflated layout to typed fields so callers reach them without their own
 * id lookups. Both inflate overloads create the view tree and hand its root to bind. bind looks up
 * twelve ids in a fixed order and throws as soon as one is not found; otherwise it passes the root
 * and all twelve views to the private constructor. Because only bind constructs, every instance
 * holds views that were all found, and getRoot gives back the root, which must be a LinearLayout.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomJZVideo;

public final class ActivityCourseLearningBinding implements ViewBinding {
  /**
   * The outermost view itself, as handed to bind, rather than one looked up by id; getRoot returns
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, final and set once by the constructor, and never null on a built
   * instance because bind checks it first.
   */
  @NonNull
  public final XRecyclerView pxCourseCatalogXrecyclerview;

  /**
   * Typed as CustomJZVideo, so the view under its id must be of that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomJZVideo pxCourseLearningJzvideo;

  @NonNull
  public final ConstraintLayout pxKcmlCkqbConstraintlayout;

  @NonNull
  public final ConstraintLayout pxKcmlCkqbMainConstraintlayout;

  @NonNull
  public final TextView pxKcmlCkqbTextview;

  @NonNull
  public final TextView pxKcmlLineTextview;

  @NonNull
  public final TextView pxKcmlTitleTextview;

  @NonNull
  public final ConstraintLayout pxKcxxKcmlConstraintlayout;

  @NonNull
  public final ImageView pxKcxxShichangImageview;

  @NonNull
  public final TextView pxKcxxShichangTextview;

  @NonNull
  public final TextView pxKcxxTitleTextview;

  @NonNull
  public final ConstraintLayout titleConstraintlayout;

  /**
   * Private, so bind is the only way to create an instance; arguments arrive in bind's lookup
   * order and are stored unchanged.
   */
  private ActivityCourseLearningBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView pxCourseCatalogXrecyclerview,
      @NonNull CustomJZVideo pxCourseLearningJzvideo,
      @NonNull ConstraintLayout pxKcmlCkqbConstraintlayout,
      @NonNull ConstraintLayout pxKcmlCkqbMainConstraintlayout,
      @NonNull TextView pxKcmlCkqbTextview, @NonNull TextView pxKcmlLineTextview,
      @NonNull TextView pxKcmlTitleTextview, @NonNull ConstraintLayout pxKcxxKcmlConstraintlayout,
      @NonNull ImageView pxKcxxShichangImageview, @NonNull TextView pxKcxxShichangTextview,
      @NonNull TextView pxKcxxTitleTextview, @NonNull ConstraintLayout titleConstraintlayout) {
    this.rootView = rootView;
    this.pxCourseCatalogXrecyclerview = pxCourseCatalogXrecyclerview;
    this.pxCourseLearningJzvideo = pxCourseLearningJzvideo;
    this.pxKcmlCkqbConstraintlayout = pxKcmlCkqbConstraintlayout;
    this.pxKcmlCkqbMainConstraintlayout = pxKcmlCkqbMainConstraintlayout;
    this.pxKcmlCkqbTextview = pxKcmlCkqbTextview;
    this.pxKcmlLineTextview = pxKcmlLineTextview;
    this.pxKcmlTitleTextview = pxKcmlTitleTextview;
    this.pxKcxxKcmlConstraintlayout = pxKcxxKcmlConstraintlayout;
    this.pxKcxxShichangImageview = pxKcxxShichangImageview;
    this.pxKcxxShichangTextview = pxKcxxShichangTextview;
    this.pxKcxxTitleTextview = pxKcxxTitleTextview;
    this.titleConstraintlayout = titleConstraintlayout;
  }

  /**
   * Returns the same LinearLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: layout attributes on the root that need a parent are not
    // applied, and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, still supplies the root's layout params, but attaching is switched off
    // because the inflater would then return the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_course_learning, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id may sit at any depth. For
   * example, suppose the recycler and video views are found but px_kcml_ckqb_constraintlayout is
   * not. Then id holds that third constant when the block is left, the nine later views are never
   * searched, and the message names the third id.
   */
  @NonNull
  public static ActivityCourseLearningBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.px_course_catalog_xrecyclerview;
      XRecyclerView pxCourseCatalogXrecyclerview = rootView.findViewById(id);
      if (pxCourseCatalogXrecyclerview == null) {
        break missingId;
      }

      id = R.id.px_course_learning_jzvideo;
      CustomJZVideo pxCourseLearningJzvideo = rootView.findViewById(id);
      if (pxCourseLearningJzvideo == null) {
        break missingId;
      }

      id = R.id.px_kcml_ckqb_constraintlayout;
      ConstraintLayout pxKcmlCkqbConstraintlayout = rootView.findViewById(id);
      if (pxKcmlCkqbConstraintlayout == null) {
        break missingId;
      }

      id = R.id.px_kcml_ckqb_main_constraintlayout;
      ConstraintLayout pxKcmlCkqbMainConstraintlayout = rootView.findViewById(id);
      if (pxKcmlCkqbMainConstraintlayout == null) {
        break missingId;
      }

      id = R.id.px_kcml_ckqb_textview;
      TextView pxKcmlCkqbTextview = rootView.findViewById(id);
      if (pxKcmlCkqbTextview == null) {
        break missingId;
      }

      id = R.id.px_kcml_line_textview;
      TextView pxKcmlLineTextview = rootView.findViewById(id);
      if (pxKcmlLineTextview == null) {
        break missingId;
      }

      id = R.id.px_kcml_title_textview;
      TextView pxKcmlTitleTextview = rootView.findViewById(id);
      if (pxKcmlTitleTextview == null) {
        break missingId;
      }

      id = R.id.px_kcxx_kcml_constraintlayout;
      ConstraintLayout pxKcxxKcmlConstraintlayout = rootView.findViewById(id);
      if (pxKcxxKcmlConstraintlayout == null) {
        break missingId;
      }

      id = R.id.px_kcxx_shichang_imageview;
      ImageView pxKcxxShichangImageview = rootView.findViewById(id);
      if (pxKcxxShichangImageview == null) {
        break missingId;
      }

      id = R.id.px_kcxx_shichang_textview;
      TextView pxKcxxShichangTextview = rootView.findViewById(id);
      if (pxKcxxShichangTextview == null) {
        break missingId;
      }

      id = R.id.px_kcxx_title_textview;
      TextView pxKcxxTitleTextview = rootView.findViewById(id);
      if (pxKcxxTitleTextview == null) {
        break missingId;
      }

      id = R.id.title_constraintlayout;
      ConstraintLayout titleConstraintlayout = rootView.findViewById(id);
      if (titleConstraintlayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups passed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCourseLearningBinding((LinearLayout) rootView, pxCourseCatalogXrecyclerview,
          pxCourseLearningJzvideo, pxKcmlCkqbConstraintlayout, pxKcmlCkqbMainConstraintlayout,
          pxKcmlCkqbTextview, pxKcmlLineTextview, pxKcmlTitleTextview, pxKcxxKcmlConstraintlayout,
          pxKcxxShichangImageview, pxKcxxShichangTextview, pxKcxxTitleTextview,
          titleConstraintlayout);
    }
    // getResourceName gives the full name, such as
    // "com.jaldaria.hzjjcleaningandroidapp:id/title_constraintlayout", so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, since the block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
