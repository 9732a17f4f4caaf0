/*
 * Inflates or wraps the add-bank-card layout and exposes typed references to its EditText inputs,
 * their TextView companions, a submit TextView and the root LinearLayout. Both inflate overloads
 * pass the inflated view to bind, which looks up each child by ID and hands them all to the
 * private constructor. A lookup failure throws before any instance exists, so every public field
 * is non-null once a binding is returned. The root is reachable two ways: through getRoot and
 * through wdWdqbAddBankCardMainLl.
 */
package com.jaldaria.hzjjcleaningandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldaria.hzjjcleaningandroidapp.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText wdWdqbAddBankCardCardNumberEt;

    @NonNull
    public final TextView wdWdqbAddBankCardCardNumberTv;

    @NonNull
    public final EditText wdWdqbAddBankCardCardTypeEt;

    @NonNull
    public final TextView wdWdqbAddBankCardCardTypeTv;

    @NonNull
    public final EditText wdWdqbAddBankCardCardholderEt;

    @NonNull
    public final TextView wdWdqbAddBankCardCardholderTv;

    /**
     * Holds the same object that getRoot returns, because bind assigns the root view itself here
     * rather than searching for a child.
     */
    @NonNull
    public final LinearLayout wdWdqbAddBankCardMainLl;

    @NonNull
    public final EditText wdWdqbAddBankCardOpeningBankNumberEt;

    @NonNull
    public final TextView wdWdqbAddBankCardOpeningBankNumberTv;

    @NonNull
    public final EditText wdWdqbAddBankCardPhoneEt;

    @NonNull
    public final TextView wdWdqbAddBankCardPhoneTv;

    @NonNull
    public final TextView wdWdqbAddBankCardSubmitTv;

    /**
     * Takes the root and main layout as separate parameters, although bind passes the same view
     * for both.
     */
    private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
            @NonNull EditText wdWdqbAddBankCardCardNumberEt,
            @NonNull TextView wdWdqbAddBankCardCardNumberTv,
            @NonNull EditText wdWdqbAddBankCardCardTypeEt,
            @NonNull TextView wdWdqbAddBankCardCardTypeTv,
            @NonNull EditText wdWdqbAddBankCardCardholderEt,
            @NonNull TextView wdWdqbAddBankCardCardholderTv,
            @NonNull LinearLayout wdWdqbAddBankCardMainLl,
            @NonNull EditText wdWdqbAddBankCardOpeningBankNumberEt,
            @NonNull TextView wdWdqbAddBankCardOpeningBankNumberTv,
            @NonNull EditText wdWdqbAddBankCardPhoneEt, @NonNull TextView wdWdqbAddBankCardPhoneTv,
            @NonNull TextView wdWdqbAddBankCardSubmitTv) {
        this.rootView = rootView;
        this.wdWdqbAddBankCardCardNumberEt = wdWdqbAddBankCardCardNumberEt;
        this.wdWdqbAddBankCardCardNumberTv = wdWdqbAddBankCardCardNumberTv;
        this.wdWdqbAddBankCardCardTypeEt = wdWdqbAddBankCardCardTypeEt;
        this.wdWdqbAddBankCardCardTypeTv = wdWdqbAddBankCardCardTypeTv;
        this.wdWdqbAddBankCardCardholderEt = wdWdqbAddBankCardCardholderEt;
        this.wdWdqbAddBankCardCardholderTv = wdWdqbAddBankCardCardholderTv;
        this.wdWdqbAddBankCardMainLl = wdWdqbAddBankCardMainLl;
        this.wdWdqbAddBankCardOpeningBankNumberEt = wdWdqbAddBankCardOpeningBankNumberEt;
        this.wdWdqbAddBankCardOpeningBankNumberTv = wdWdqbAddBankCardOpeningBankNumberTv;
        this.wdWdqbAddBankCardPhoneEt = wdWdqbAddBankCardPhoneEt;
        this.wdWdqbAddBankCardPhoneTv = wdWdqbAddBankCardPhoneTv;
        this.wdWdqbAddBankCardSubmitTv = wdWdqbAddBankCardSubmitTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the caller must place the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below, so inflation uses the parent only for layout
        // params. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the same order as the fields and stop at the first one that returns null,
        // so later views are not checked. For example, a layout lacking only the phone EditText
        // passes the first eight lookups and the root assignment, then breaks with id set to
        // wd_wdqb_add_bank_card_phone_et.
        missingId: {
            id = R.id.wd_wdqb_add_bank_card_card_number_et;
            EditText wdWdqbAddBankCardCardNumberEt = rootView.findViewById(id);
            if (wdWdqbAddBankCardCardNumberEt == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_card_number_tv;
            TextView wdWdqbAddBankCardCardNumberTv = rootView.findViewById(id);
            if (wdWdqbAddBankCardCardNumberTv == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_card_type_et;
            EditText wdWdqbAddBankCardCardTypeEt = rootView.findViewById(id);
            if (wdWdqbAddBankCardCardTypeEt == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_card_type_tv;
            TextView wdWdqbAddBankCardCardTypeTv = rootView.findViewById(id);
            if (wdWdqbAddBankCardCardTypeTv == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_cardholder_et;
            EditText wdWdqbAddBankCardCardholderEt = rootView.findViewById(id);
            if (wdWdqbAddBankCardCardholderEt == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_cardholder_tv;
            TextView wdWdqbAddBankCardCardholderTv = rootView.findViewById(id);
            if (wdWdqbAddBankCardCardholderTv == null) {
                break missingId;
            }

            // There is no lookup and no null check for this view. If the root is not a
            // LinearLayout, this cast throws a ClassCastException before the remaining IDs are
            // examined.
            LinearLayout wdWdqbAddBankCardMainLl = (LinearLayout) rootView;

            id = R.id.wd_wdqb_add_bank_card_opening_bank_number_et;
            EditText wdWdqbAddBankCardOpeningBankNumberEt = rootView.findViewById(id);
            if (wdWdqbAddBankCardOpeningBankNumberEt == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_opening_bank_number_tv;
            TextView wdWdqbAddBankCardOpeningBankNumberTv = rootView.findViewById(id);
            if (wdWdqbAddBankCardOpeningBankNumberTv == null) {
                break missingId;
            }

            // id must be reassigned before each findViewById. Otherwise a later failure would
            // report the previous view's name.
            id = R.id.wd_wdqb_add_bank_card_phone_et;
            EditText wdWdqbAddBankCardPhoneEt = rootView.findViewById(id);
            if (wdWdqbAddBankCardPhoneEt == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_phone_tv;
            TextView wdWdqbAddBankCardPhoneTv = rootView.findViewById(id);
            if (wdWdqbAddBankCardPhoneTv == null) {
                break missingId;
            }

            id = R.id.wd_wdqb_add_bank_card_submit_tv;
            TextView wdWdqbAddBankCardSubmitTv = rootView.findViewById(id);
            if (wdWdqbAddBankCardSubmitTv == null) {
                break missingId;
            }

            // Passes rootView both as the root and as the main layout, so the two fields point to
            // one object.
            return new ActivityAddBankCardBinding((LinearLayout) rootView,
                    wdWdqbAddBankCardCardNumberEt, wdWdqbAddBankCardCardNumberTv,
                    wdWdqbAddBankCardCardTypeEt, wdWdqbAddBankCardCardTypeTv,
                    wdWdqbAddBankCardCardholderEt, wdWdqbAddBankCardCardholderTv,
                    wdWdqbAddBankCardMainLl, wdWdqbAddBankCardOpeningBankNumberEt,
                    wdWdqbAddBankCardOpeningBankNumberTv, wdWdqbAddBankCardPhoneEt,
                    wdWdqbAddBankCardPhoneTv, wdWdqbAddBankCardSubmitTv);
        }
        // Only a break reaches this point. id then holds the missing view's ID, and it becomes a
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
