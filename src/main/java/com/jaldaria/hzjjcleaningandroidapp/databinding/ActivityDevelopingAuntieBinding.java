/*
 * Binds three views of an inflated layout, a LinearLayout, a TextView and an XRecyclerView, to
 * typed fields behind its LinearLayout root. inflate passes the new root to bind, which looks up
 * the three ids in order, throws naming the first one absent, and otherwise builds the binding
 * through the private constructor.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityDevelopingAuntieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wdDevelopingAuntieAppQuesheng;

  @NonNull
  public final TextView wdDevelopingAuntiePeopleTv;

  @NonNull
  public final XRecyclerView wdDevelopingAuntieXrv;

  /**
   * Private; only bind calls it, once all three lookups have returned non-null views.
   */
  private ActivityDevelopingAuntieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout wdDevelopingAuntieAppQuesheng,
      @NonNull TextView wdDevelopingAuntiePeopleTv,
      @NonNull XRecyclerView wdDevelopingAuntieXrv) {
    this.rootView = rootView;
    this.wdDevelopingAuntieAppQuesheng = wdDevelopingAuntieAppQuesheng;
    this.wdDevelopingAuntiePeopleTv = wdDevelopingAuntiePeopleTv;
    this.wdDevelopingAuntieXrv = wdDevelopingAuntieXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopingAuntieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevelopingAuntieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the inflated root that bind
    // expects, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_developing_auntie, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only wd_developing_auntie_xrv is missing, the first two lookups pass, id ends at
   * that third constant, and the exception message names it.
   */
  @NonNull
  public static ActivityDevelopingAuntieBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.wd_developing_auntie_app_quesheng;
      LinearLayout wdDevelopingAuntieAppQuesheng = rootView.findViewById(id);
      if (wdDevelopingAuntieAppQuesheng == null) {
        break missingId;
      }

      id = R.id.wd_developing_auntie_people_tv;
      TextView wdDevelopingAuntiePeopleTv = rootView.findViewById(id);
      if (wdDevelopingAuntiePeopleTv == null) {
        break missingId;
      }

      id = R.id.wd_developing_auntie_xrv;
      XRecyclerView wdDevelopingAuntieXrv = rootView.findViewById(id);
      if (wdDevelopingAuntieXrv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityDevelopingAuntieBinding((LinearLayout) rootView,
          wdDevelopingAuntieAppQuesheng, wdDevelopingAuntiePeopleTv, wdDevelopingAuntieXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
