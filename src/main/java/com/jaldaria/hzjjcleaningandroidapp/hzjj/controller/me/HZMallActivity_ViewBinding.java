/*
 * Generated ButterKnife binder that looks up the grid's XRecyclerView for HZMallActivity when it
 * calls ButterKnife.bind, and sets the field back to null on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class HZMallActivity_ViewBinding implements Unbinder {
  private HZMallActivity target;

  public HZMallActivity_ViewBinding(HZMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HZMallActivity_ViewBinding(HZMallActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found is not an XRecyclerView, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_hz_mall_xrv, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HZMallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
