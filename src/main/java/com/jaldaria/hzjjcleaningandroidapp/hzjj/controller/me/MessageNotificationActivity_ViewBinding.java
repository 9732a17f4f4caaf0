/*
 * Binds MessageNotificationActivity's recycler view and placeholder layout by id, and clears both
 * on unbind. The one-argument constructor looks them up in the window's decor view, so it must run
 * after setContentView.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
    private MessageNotificationActivity target;

    public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Both lookups are required, so a layout that lacks either id, or has a different view type
     * there, fails at bind time.
     */
    public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wd_message_notification_xrv, "field 'mRecyclerView'", XRecyclerView.class);
        target.mainLL = Utils.findRequiredViewAsType(source, R.id.wd_message_notification_app_quesheng, "field 'mainLL'", LinearLayout.class);
    }

    /**
     * target is set to null before the fields are cleared, so a repeated unbind throws an
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        MessageNotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mainLL = null;
    }
}
