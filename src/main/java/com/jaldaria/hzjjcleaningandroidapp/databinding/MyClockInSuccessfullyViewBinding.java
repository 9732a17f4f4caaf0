/*
 * Binds my_clock_in_successfully_view, whose root must be a LinearLayout, to a binding with an
 * ImageView and a TextView found by id. The root itself is also exposed as dialogView, so
 * getRoot() and dialogView return the same object. inflate builds the tree from the layout and
 * passes it to bind. bind throws a NullPointerException naming whichever of iv_loading or
 * tv_loading_tx is checked first and found absent.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyClockInSuccessfullyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by looking up an id.
     */
    @NonNull
    public final LinearLayout dialogView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvLoadingTx;

    private MyClockInSuccessfullyViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogView, @NonNull ImageView ivLoading,
            @NonNull TextView tvLoadingTx) {
        this.rootView = rootView;
        this.dialogView = dialogView;
        this.ivLoading = ivLoading;
        this.tvLoadingTx = tvLoadingTx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyClockInSuccessfullyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree; the caller must place getRoot() in a window or container
        // for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyClockInSuccessfullyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_clock_in_successfully_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyClockInSuccessfullyViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            // This cast runs before the lookups, so a root that is not a LinearLayout fails with
            // ClassCastException even when both children exist.
            LinearLayout dialogView = (LinearLayout) rootView;

            id = R.id.iv_loading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            // Checked after iv_loading, so when both are missing the message names iv_loading.
            id = R.id.tv_loading_tx;
            TextView tvLoadingTx = rootView.findViewById(id);
            if (tvLoadingTx == null) {
                break missingId;
            }

            return new MyClockInSuccessfullyViewBinding((LinearLayout) rootView, dialogView,
                    ivLoading, tvLoadingTx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
