/*
 * Binds and clears the answer list screen's single recycler field. The view is looked up by id
 * under the window's decor view unless another source view is given, and unbind nulls it again.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class ViewAnswersActivity_ViewBinding implements Unbinder {
  private ViewAnswersActivity target;

  public ViewAnswersActivity_ViewBinding(ViewAnswersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewAnswersActivity_ViewBinding(ViewAnswersActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.px_view_answer_questions_recycler, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewAnswersActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
