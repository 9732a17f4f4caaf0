/*
 * Inflates or wraps the about-us layout and exposes typed references to its root LinearLayout and
 * four child views. Both inflate overloads end in bind, which resolves every child by ID once and
 * either returns a fully filled instance or throws. Callers never get a half-filled binding, and
 * all fields are final and set only by the private constructor.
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

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView wdAboutUsBottomTv;

    @NonNull
    public final RelativeLayout wdAboutUsPrivacyPolicyRl;

    @NonNull
    public final RelativeLayout wdAboutUsServiceAgreementRl;

    @NonNull
    public final TextView wdAboutUsVersionTextView;

    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView wdAboutUsBottomTv,
            @NonNull RelativeLayout wdAboutUsPrivacyPolicyRl,
            @NonNull RelativeLayout wdAboutUsServiceAgreementRl,
            @NonNull TextView wdAboutUsVersionTextView) {
        this.rootView = rootView;
        this.wdAboutUsBottomTv = wdAboutUsBottomTv;
        this.wdAboutUsPrivacyPolicyRl = wdAboutUsPrivacyPolicyRl;
        this.wdAboutUsServiceAgreementRl = wdAboutUsServiceAgreementRl;
        this.wdAboutUsVersionTextView = wdAboutUsVersionTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no container layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added afterwards. A given
        // parent still supplies layout params to the root. If attachToParent is true while parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id first, so a null result breaks out with id naming that
        // view. For example, if only the version text view is absent, three lookups pass and the
        // message ends with wd_about_us_version_text_view.
        missingId: {
            id = R.id.wd_about_us_bottom_tv;
            TextView wdAboutUsBottomTv = rootView.findViewById(id);
            if (wdAboutUsBottomTv == null) {
                break missingId;
            }

            id = R.id.wd_about_us_privacy_policy_rl;
            RelativeLayout wdAboutUsPrivacyPolicyRl = rootView.findViewById(id);
            if (wdAboutUsPrivacyPolicyRl == null) {
                break missingId;
            }

            id = R.id.wd_about_us_service_agreement_rl;
            RelativeLayout wdAboutUsServiceAgreementRl = rootView.findViewById(id);
            if (wdAboutUsServiceAgreementRl == null) {
                break missingId;
            }

            id = R.id.wd_about_us_version_text_view;
            TextView wdAboutUsVersionTextView = rootView.findViewById(id);
            if (wdAboutUsVersionTextView == null) {
                break missingId;
            }

            // Assumes the bound view is a LinearLayout; any other root type fails with a
            // ClassCastException instead of the missing-ID error.
            return new ActivityAboutUsBinding((LinearLayout) rootView, wdAboutUsBottomTv,
                    wdAboutUsPrivacyPolicyRl, wdAboutUsServiceAgreementRl,
                    wdAboutUsVersionTextView);
        }
        // Reached only through a break, so id holds the first ID that failed, and getResourceName
        // turns it into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
