/*
 * Binds fragment_mail_list_list_view, a RelativeLayout root holding one required TextView, to
 * typed references; inflate passes the inflated root to bind, which checks that view before
 * building the object.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class FragmentMailListListViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot, taken by a cast rather than a lookup.
   */
  public final RelativeLayout mailListFragmentListRl;

  public final TextView mailListFragmentListText;

  private FragmentMailListListViewBinding(RelativeLayout rootView,
      RelativeLayout mailListFragmentListRl, TextView mailListFragmentListText) {
    this.rootView = rootView;
    this.mailListFragmentListRl = mailListFragmentListRl;
    this.mailListFragmentListText = mailListFragmentListText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMailListListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; inflation itself never attaches, so
   * addView does it explicitly.
   */
  public static FragmentMailListListViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mail_list_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMailListListViewBinding bind(View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException, before any view
    // lookup.
    RelativeLayout mailListFragmentListRl = (RelativeLayout) rootView;

    int id = R.id.mail_list_fragment_list_text;
    TextView mailListFragmentListText = rootView.findViewById(id);
    // The only required lookup; if it is absent, the exception names its ID in package:id/name
    // form.
    if (mailListFragmentListText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentMailListListViewBinding((RelativeLayout) rootView, mailListFragmentListRl,
        mailListFragmentListText);
  }
}
