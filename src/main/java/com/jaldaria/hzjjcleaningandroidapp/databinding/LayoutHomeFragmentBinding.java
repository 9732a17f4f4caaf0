/*
 * Binds layout_home_fragment, whose root must be a RelativeLayout, to a binding with five required
 * children: two LinearLayouts, an XRecyclerView, a RelativeLayout and a TextView. The inflate
 * overloads create the tree and forward it to bind. bind checks the ids one after another and
 * builds the binding only when every one resolves. Callers reach the container through getRoot and
 * the children through the public fields.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public final class LayoutHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout homeFragmentAppQuesheng;

    @NonNull
    public final XRecyclerView homeFragmentRecycler;

    @NonNull
    public final LinearLayout homeFragmentToAuthenticateLl;

    @NonNull
    public final RelativeLayout homeFragmentToAuthenticateRl;

    @NonNull
    public final TextView homeFragmentToAuthenticateTv;

    private LayoutHomeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout homeFragmentAppQuesheng,
            @NonNull XRecyclerView homeFragmentRecycler,
            @NonNull LinearLayout homeFragmentToAuthenticateLl,
            @NonNull RelativeLayout homeFragmentToAuthenticateRl,
            @NonNull TextView homeFragmentToAuthenticateTv) {
        this.rootView = rootView;
        this.homeFragmentAppQuesheng = homeFragmentAppQuesheng;
        this.homeFragmentRecycler = homeFragmentRecycler;
        this.homeFragmentToAuthenticateLl = homeFragmentToAuthenticateLl;
        this.homeFragmentToAuthenticateRl = homeFragmentToAuthenticateRl;
        this.homeFragmentToAuthenticateTv = homeFragmentToAuthenticateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout parameters that match the
        // parent's type while the caller keeps control of attaching; attachToParent true then adds
        // it explicitly.
        View root = inflater.inflate(R.layout.layout_home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The labelled block lets each failed lookup jump straight to the exception below with id
        // still set to the view that failed. Checks run in field order, so if both
        // home_fragment_recycler and home_fragment_to_authenticate_tv are missing, only
        // home_fragment_recycler is reported.
        missingId: {
            id = R.id.home_fragment_app_quesheng;
            LinearLayout homeFragmentAppQuesheng = rootView.findViewById(id);
            if (homeFragmentAppQuesheng == null) {
                break missingId;
            }

            id = R.id.home_fragment_recycler;
            XRecyclerView homeFragmentRecycler = rootView.findViewById(id);
            if (homeFragmentRecycler == null) {
                break missingId;
            }

            id = R.id.home_fragment_to_authenticate_ll;
            LinearLayout homeFragmentToAuthenticateLl = rootView.findViewById(id);
            if (homeFragmentToAuthenticateLl == null) {
                break missingId;
            }

            id = R.id.home_fragment_to_authenticate_rl;
            RelativeLayout homeFragmentToAuthenticateRl = rootView.findViewById(id);
            if (homeFragmentToAuthenticateRl == null) {
                break missingId;
            }

            id = R.id.home_fragment_to_authenticate_tv;
            TextView homeFragmentToAuthenticateTv = rootView.findViewById(id);
            if (homeFragmentToAuthenticateTv == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, so every public field is
            // non-null as annotated; the root cast throws ClassCastException if the layout's root
            // is not a RelativeLayout.
            return new LayoutHomeFragmentBinding((RelativeLayout) rootView, homeFragmentAppQuesheng,
                    homeFragmentRecycler, homeFragmentToAuthenticateLl, homeFragmentToAuthenticateRl,
                    homeFragmentToAuthenticateTv);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
