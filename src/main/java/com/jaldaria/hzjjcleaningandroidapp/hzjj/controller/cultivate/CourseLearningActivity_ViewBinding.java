/*
 * ButterKnife view binding for CourseLearningActivity. The constructor looks up six views by id
 * under a root view and writes them into the activity's package-visible fields. unbind clears
 * those fields and the held activity, so a binding can be cleared only once.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomJZVideo;

public class CourseLearningActivity_ViewBinding implements Unbinder {
  private CourseLearningActivity target;

  @UiThread
  public CourseLearningActivity_ViewBinding(CourseLearningActivity target) {
    // Without an explicit root, the lookup searches the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseLearningActivity_ViewBinding(CourseLearningActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field name appears in that error.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.px_course_learning_jzvideo, "field 'jzvdStd'", CustomJZVideo.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.px_kcxx_title_textview, "field 'titleTextview'", TextView.class);
    target.shichangTextview = Utils.findRequiredViewAsType(source, R.id.px_kcxx_shichang_textview, "field 'shichangTextview'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.px_course_catalog_xrecyclerview, "field 'mRecyclerView'", XRecyclerView.class);
    target.ckqbConstraintLayout = Utils.findRequiredViewAsType(source, R.id.px_kcml_ckqb_main_constraintlayout, "field 'ckqbConstraintLayout'", ConstraintLayout.class);
    target.ckqbTextview = Utils.findRequiredViewAsType(source, R.id.px_kcml_ckqb_textview, "field 'ckqbTextview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLearningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind hits the check above and throws.
    this.target = null;

    target.jzvdStd = null;
    target.titleTextview = null;
    target.shichangTextview = null;
    target.mRecyclerView = null;
    target.ckqbConstraintLayout = null;
    target.ckqbTextview = null;
  }
}
