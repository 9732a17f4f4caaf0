/*
 * Binds my_dialog_alert, whose root must be a RelativeLayout, to a binding exposing six children
 * found by id: title, content, cancel and sure text views, a LinearLayout, and a plain View named
 * myAlertLine. inflate creates the view tree from the layout and passes it to bind. bind checks
 * the ids in the alphabetical order of the fields and builds the binding only when all six
 * resolve. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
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

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyDialogAlertBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView myAlertCancel;

    @NonNull
    public final TextView myAlertContent;

    /**
     * Held as View, so a view of any type with id my_alert_line satisfies bind.
     */
    @NonNull
    public final View myAlertLine;

    @NonNull
    public final LinearLayout myAlertLl;

    @NonNull
    public final TextView myAlertSure;

    @NonNull
    public final TextView myAlertTitle;

    private MyDialogAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView myAlertCancel,
            @NonNull TextView myAlertContent, @NonNull View myAlertLine,
            @NonNull LinearLayout myAlertLl, @NonNull TextView myAlertSure,
            @NonNull TextView myAlertTitle) {
        this.rootView = rootView;
        this.myAlertCancel = myAlertCancel;
        this.myAlertContent = myAlertContent;
        this.myAlertLine = myAlertLine;
        this.myAlertLl = myAlertLl;
        this.myAlertSure = myAlertSure;
        this.myAlertTitle = myAlertTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the tree comes back detached and without a parent, and the
        // caller decides where getRoot() is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the return value as the inflated
        // root in both branches, which is the search root bind needs.
        View root = inflater.inflate(R.layout.my_dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDialogAlertBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.my_alert_cancel;
            TextView myAlertCancel = rootView.findViewById(id);
            if (myAlertCancel == null) {
                break missingId;
            }

            id = R.id.my_alert_content;
            TextView myAlertContent = rootView.findViewById(id);
            if (myAlertContent == null) {
                break missingId;
            }

            id = R.id.my_alert_line;
            View myAlertLine = rootView.findViewById(id);
            if (myAlertLine == null) {
                break missingId;
            }

            id = R.id.my_alert_ll;
            LinearLayout myAlertLl = rootView.findViewById(id);
            if (myAlertLl == null) {
                break missingId;
            }

            id = R.id.my_alert_sure;
            TextView myAlertSure = rootView.findViewById(id);
            if (myAlertSure == null) {
                break missingId;
            }

            // Title is checked last, so a layout lacking both my_alert_cancel and my_alert_title
            // reports my_alert_cancel.
            id = R.id.my_alert_title;
            TextView myAlertTitle = rootView.findViewById(id);
            if (myAlertTitle == null) {
                break missingId;
            }

            // The cast applies only after the six lookups, so a wrong root type with all children
            // present throws ClassCastException rather than the missing-view NullPointerException.
            return new MyDialogAlertBinding((RelativeLayout) rootView, myAlertCancel, myAlertContent,
                    myAlertLine, myAlertLl, myAlertSure, myAlertTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
