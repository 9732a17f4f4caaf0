/*
 * Binds the item_custome_city layout, whose root must be a LinearLayout, to a binding that exposes
 * one TextView; inflate builds the tree from the layout and passes its root to bind, which returns
 * the binding or throws when the text view is absent.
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

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ItemCustomeCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemCustomeCityNameTv;

    private ItemCustomeCityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemCustomeCityNameTv) {
        this.rootView = rootView;
        this.itemCustomeCityNameTv = itemCustomeCityNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomeCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to derive layout parameters from, so the
        // root's own layout width and height attributes may be ignored until the view is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomeCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_custome_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomeCityBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.item_custome_city_name_tv;
            // findViewById searches rootView itself as well as its descendants, so the id may also
            // sit on the root.
            TextView itemCustomeCityNameTv = rootView.findViewById(id);
            if (itemCustomeCityNameTv == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root of another type surfaces as
            // ClassCastException rather than as the missing-view message.
            return new ItemCustomeCityBinding((LinearLayout) rootView, itemCustomeCityNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
