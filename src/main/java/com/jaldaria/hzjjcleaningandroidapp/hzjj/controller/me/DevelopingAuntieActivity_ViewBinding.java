/*
 * Generated ButterKnife binder for DevelopingAuntieActivity. It fills the three annotated view
 * fields by id when the activity calls ButterKnife.bind and sets them back to null on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class DevelopingAuntieActivity_ViewBinding implements Unbinder {
  private DevelopingAuntieActivity target;

  public DevelopingAuntieActivity_ViewBinding(DevelopingAuntieActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DevelopingAuntieActivity_ViewBinding(DevelopingAuntieActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_developing_auntie_xrv, "field 'mRecyclerView'", XRecyclerView.class);
    target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_developing_auntie_app_quesheng, "field 'mainLL'", LinearLayout.class);
    target.auntiePeopleTV = Utils.findRequiredViewAsType(source, R.id.wd_developing_auntie_people_tv, "field 'auntiePeopleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    DevelopingAuntieActivity target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mainLL = null;
    target.auntiePeopleTV = null;
  }
}
