/*
 * Binds layout_order_fragment, whose root must be a RelativeLayout, to a binding holding a
 * LinearLayout and an XRecyclerView found by id. The inflate overloads produce the view tree and
 * pass it to bind. bind checks order_fragment_app_quesheng first and order_fragment_recycler
 * second, so the first absent id is the one named in the thrown NullPointerException.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class LayoutOrderFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout orderFragmentAppQuesheng;

    @NonNull
    public final XRecyclerView orderFragmentRecycler;

    private LayoutOrderFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout orderFragmentAppQuesheng,
            @NonNull XRecyclerView orderFragmentRecycler) {
        this.rootView = rootView;
        this.orderFragmentAppQuesheng = orderFragmentAppQuesheng;
        this.orderFragmentRecycler = orderFragmentRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; passing false here and calling addView
        // afterwards means the inflated layout root is returned in both cases, never the parent.
        View root = inflater.inflate(R.layout.layout_order_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.order_fragment_app_quesheng;
            LinearLayout orderFragmentAppQuesheng = rootView.findViewById(id);
            if (orderFragmentAppQuesheng == null) {
                break missingId;
            }

            id = R.id.order_fragment_recycler;
            XRecyclerView orderFragmentRecycler = rootView.findViewById(id);
            if (orderFragmentRecycler == null) {
                break missingId;
            }

            // The binding keeps references to the live views, so changes made through its fields
            // show in the inflated tree.
            return new LayoutOrderFragmentBinding((RelativeLayout) rootView,
                    orderFragmentAppQuesheng, orderFragmentRecycler);
        }
        // If the layout is edited so that order_fragment_recycler no longer exists, id holds
        // R.id.order_fragment_recycler here and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
