/*
 * Callback for payment choices: picking an option, picking a saved card, or toggling card saving.
 */
package com.pririnex.daldazo.chekout;

import com.pririnex.daldazo.models.payment.PaymentOption;
import com.pririnex.daldazo.models.payment.Savedcard;

public interface PaymentSelectionListener {
    void onPaymentOptionSelected(PaymentOption paymentOption);

    void onSaveCardToggled(boolean z);

    void onSavedCardSelected(Savedcard savedcard);
}
