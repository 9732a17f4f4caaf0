/*
 * Binds my_deposit_agreement_toast, whose root must be a RelativeLayout, to a binding holding
 * eight views found by id plus the root itself as userAgreementDialogView. inflate turns the
 * layout resource into a view tree and hands it to bind. bind looks up sc_deposit_agreement_iv,
 * sc_deposit_agreement_left_view, sc_deposit_agreement_right_view, sc_xieyi_iv,
 * user_agreement_bottom_view and the three user_agreement_center ids, in that order. The first
 * lookup that returns null ends the search and is reported by resource name in a
 * NullPointerException; the binding is built only when all eight succeed.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class MyDepositAgreementToastBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView scDepositAgreementIv;

    @NonNull
    public final TextView scDepositAgreementLeftView;

    @NonNull
    public final TextView scDepositAgreementRightView;

    @NonNull
    public final ImageView scXieyiIv;

    /**
     * Typed as plain View, so bind accepts any view class under user_agreement_bottom_view, and
     * callers get no narrower type without casting.
     */
    @NonNull
    public final View userAgreementBottomView;

    @NonNull
    public final TextView userAgreementCenterTv;

    @NonNull
    public final TextView userAgreementCenterTv1;

    @NonNull
    public final TextView userAgreementCenterTv2;

    /**
     * Refers to the root, not a child: bind fills it by casting rootView, so it is the same object
     * that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout userAgreementDialogView;

    private MyDepositAgreementToastBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView scDepositAgreementIv, @NonNull TextView scDepositAgreementLeftView,
            @NonNull TextView scDepositAgreementRightView, @NonNull ImageView scXieyiIv,
            @NonNull View userAgreementBottomView, @NonNull TextView userAgreementCenterTv,
            @NonNull TextView userAgreementCenterTv1, @NonNull TextView userAgreementCenterTv2,
            @NonNull RelativeLayout userAgreementDialogView) {
        this.rootView = rootView;
        this.scDepositAgreementIv = scDepositAgreementIv;
        this.scDepositAgreementLeftView = scDepositAgreementLeftView;
        this.scDepositAgreementRightView = scDepositAgreementRightView;
        this.scXieyiIv = scXieyiIv;
        this.userAgreementBottomView = userAgreementBottomView;
        this.userAgreementCenterTv = userAgreementCenterTv;
        this.userAgreementCenterTv1 = userAgreementCenterTv1;
        this.userAgreementCenterTv2 = userAgreementCenterTv2;
        this.userAgreementDialogView = userAgreementDialogView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyDepositAgreementToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyDepositAgreementToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false; the flag only decides whether
        // parent.addView follows, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.my_deposit_agreement_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyDepositAgreementToastBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.sc_deposit_agreement_iv;
            ImageView scDepositAgreementIv = rootView.findViewById(id);
            if (scDepositAgreementIv == null) {
                break missingId;
            }

            id = R.id.sc_deposit_agreement_left_view;
            TextView scDepositAgreementLeftView = rootView.findViewById(id);
            if (scDepositAgreementLeftView == null) {
                break missingId;
            }

            id = R.id.sc_deposit_agreement_right_view;
            TextView scDepositAgreementRightView = rootView.findViewById(id);
            if (scDepositAgreementRightView == null) {
                break missingId;
            }

            id = R.id.sc_xieyi_iv;
            ImageView scXieyiIv = rootView.findViewById(id);
            if (scXieyiIv == null) {
                break missingId;
            }

            id = R.id.user_agreement_bottom_view;
            // The generic return of findViewById adapts to the declared View type, so no check is
            // made on this view beyond its existence.
            View userAgreementBottomView = rootView.findViewById(id);
            if (userAgreementBottomView == null) {
                break missingId;
            }

            id = R.id.user_agreement_center_tv;
            TextView userAgreementCenterTv = rootView.findViewById(id);
            if (userAgreementCenterTv == null) {
                break missingId;
            }

            id = R.id.user_agreement_center_tv1;
            TextView userAgreementCenterTv1 = rootView.findViewById(id);
            if (userAgreementCenterTv1 == null) {
                break missingId;
            }

            id = R.id.user_agreement_center_tv2;
            TextView userAgreementCenterTv2 = rootView.findViewById(id);
            if (userAgreementCenterTv2 == null) {
                break missingId;
            }

            // This cast comes after all eight lookups, so when the root has the wrong type and a
            // child is also missing, the missing-view exception is thrown first.
            RelativeLayout userAgreementDialogView = (RelativeLayout) rootView;

            return new MyDepositAgreementToastBinding((RelativeLayout) rootView, scDepositAgreementIv,
                    scDepositAgreementLeftView, scDepositAgreementRightView, scXieyiIv,
                    userAgreementBottomView, userAgreementCenterTv, userAgreementCenterTv1,
                    userAgreementCenterTv2, userAgreementDialogView);
        }
        // For example, if only user_agreement_center_tv1 were missing, the six earlier checks pass
        // and id still holds R.id.user_agreement_center_tv1, whose resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
