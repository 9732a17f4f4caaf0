/*
 * Binds MallRootActivity's three view fields by id from a source view, failing if a view is
 * missing or has the wrong type, and nulls them again on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltavio.tabview.library.TabView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class MallRootActivity_ViewBinding implements Unbinder {
  private MallRootActivity target;

  public MallRootActivity_ViewBinding(MallRootActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MallRootActivity_ViewBinding(MallRootActivity target, View source) {
    this.target = target;

    target.mTabView = Utils.findRequiredViewAsType(source, R.id.hn_tableView, "field 'mTabView'", TabView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.sc_gd_bottom_view, "field 'bottomView'");
    target.mallMainCL = Utils.findRequiredViewAsType(source, R.id.hz_mall_main_cl, "field 'mallMainCL'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MallRootActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabView = null;
    target.bottomView = null;
    target.mallMainCL = null;
  }
}
