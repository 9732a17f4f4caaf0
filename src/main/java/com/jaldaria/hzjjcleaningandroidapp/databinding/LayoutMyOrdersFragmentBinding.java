/*
 * Binds layout_my_orders_fragment, with a RelativeLayout root, to a binding exposing a
 * LinearLayout named appQuesheng and an XRecyclerView. inflate creates the tree from the layout,
 * and bind resolves both children by id. It returns the binding only when both exist and otherwise
 * throws with the name of the first missing id.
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

public final class LayoutMyOrdersFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout appQuesheng;

    @NonNull
    public final XRecyclerView myOrdersFragmentRecycler;

    private LayoutMyOrdersFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout appQuesheng, @NonNull XRecyclerView myOrdersFragmentRecycler) {
        this.rootView = rootView;
        this.appQuesheng = appQuesheng;
        this.myOrdersFragmentRecycler = myOrdersFragmentRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, and its root gets no
        // layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMyOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_my_orders_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMyOrdersFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // The lookup uses app_quesheng, not an id with a screen prefix, so renaming that id in
            // this layout breaks the binding at runtime with the exception below.
            id = R.id.app_quesheng;
            LinearLayout appQuesheng = rootView.findViewById(id);
            if (appQuesheng == null) {
                break missingId;
            }

            id = R.id.my_orders_fragment_recycler;
            XRecyclerView myOrdersFragmentRecycler = rootView.findViewById(id);
            if (myOrdersFragmentRecycler == null) {
                break missingId;
            }

            // Both lookups succeeded by this point; the cast of rootView throws ClassCastException
            // if the layout root is changed to another ViewGroup type.
            return new LayoutMyOrdersFragmentBinding((RelativeLayout) rootView, appQuesheng,
                    myOrdersFragmentRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
