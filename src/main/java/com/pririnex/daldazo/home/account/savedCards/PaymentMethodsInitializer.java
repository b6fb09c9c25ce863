/*
 * Builds one of three objects for the given payment methods activity each time invoke is called,
 * picking the object by id: the screen's content-view binding, a saved-cards adapter, or an
 * other-wallets adapter.
 */
package com.pririnex.daldazo.home.account.savedCards;

import androidx.databinding.DataBindingUtil;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ProgressListBinding;
import com.pririnex.daldazo.home.account.wallet.manageSaveCards.SavedCardsAdapter;
import com.pririnex.daldazo.payment.otherWallets.OtherWalletsAdapter;

import kotlin.jvm.functions.Function0;

public final class PaymentMethodsInitializer implements Function0 {
    // selects which lazily created object this instance builds
    public final int id;
    public final PaymentMethodsActivity activity;

    public PaymentMethodsInitializer(PaymentMethodsActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PaymentMethodsActivity activity = this.activity;
        switch (this.id) {
            case 0:
                // Sets the activity's layout as a side effect and returns the resulting binding,
                // so calling this case again would inflate the layout anew.
                return (ProgressListBinding) DataBindingUtil.setContentView(activity, R.layout.activity_payment_methods);
            case 1:
                return new SavedCardsAdapter(activity);
            // Any id other than 0 or 1, negatives included, yields the other-wallets adapter.
            default:
                return new OtherWalletsAdapter(activity);
        }
    }
}
