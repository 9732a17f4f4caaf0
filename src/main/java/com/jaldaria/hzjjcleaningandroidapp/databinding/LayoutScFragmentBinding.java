/*
 * Binds layout_sc_fragment, with a RelativeLayout root, to a binding that exposes
 * scFragmentAppQuesheng and scFragmentRecycler. inflate produces the tree from the layout
 * resource, and bind resolves the two children by id, throwing a NullPointerException that names
 * the first id it cannot find.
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

public final class LayoutScFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared non-null because bind never builds the binding unless this lookup succeeded.
     */
    @NonNull
    public final LinearLayout scFragmentAppQuesheng;

    @NonNull
    public final XRecyclerView scFragmentRecycler;

    private LayoutScFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout scFragmentAppQuesheng, @NonNull XRecyclerView scFragmentRecycler) {
        this.rootView = rootView;
        this.scFragmentAppQuesheng = scFragmentAppQuesheng;
        this.scFragmentRecycler = scFragmentRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout parameters made by
        // that parent, which addView then uses when attachToParent is true; a true flag with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_sc_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.sc_fragment_app_quesheng;
            LinearLayout scFragmentAppQuesheng = rootView.findViewById(id);
            if (scFragmentAppQuesheng == null) {
                break missingId;
            }

            id = R.id.sc_fragment_recycler;
            // findViewById returns the first match in the tree, so a repeated sc_fragment_recycler
            // id inside nested content could bind a different view than intended.
            XRecyclerView scFragmentRecycler = rootView.findViewById(id);
            if (scFragmentRecycler == null) {
                break missingId;
            }

            // Both children are known to be non-null here; the root cast is the one failure point
            // left.
            return new LayoutScFragmentBinding((RelativeLayout) rootView, scFragmentAppQuesheng,
                    scFragmentRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
