/*
 * Binds the activity's single container field from a root view, and clears it on unbind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldaria.hzjjcleaningandroidapp.R;

public class JumpImageActivity_ViewBinding implements Unbinder {

    private JumpImageActivity target;

    public JumpImageActivity_ViewBinding(JumpImageActivity target) {
        // The one-argument form searches the activity window's decor view, so it must run after
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public JumpImageActivity_ViewBinding(JumpImageActivity target, View source) {
        this.target = target;
        // Fails if the id is missing from the layout or the view is not a LinearLayout, and the
        // quoted field name appears in that error.
        target.topBackgroundLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_background_ll, "field 'topBackgroundLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JumpImageActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target before clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackgroundLinearLayout = null;
    }
}
