/*
 * Handles the result of Stripe's Google Pay readiness check for the holding activity. When Google
 * Pay is ready, it presents the activity's launcher with the amount, currency, transaction id and
 * label from the activity's payment detail. Otherwise it finishes the activity with an error.
 */
package com.pririnex.daldazo.flutter_communication

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class GooglePayReadyListener(
    private val activity: GooglePayPaymentHolderActivity
) : GooglePayPaymentMethodLauncher.ReadyCallback {
    override fun onReady(isReady: Boolean): Unit = with(activity) {
        if (isReady) {
            val launcher = googlePayLauncher
            // With no payment detail, returns silently without presenting or finishing.
            val paymentDetail = paymentDetail ?: return
            val currencyCode = paymentDetail.currencyCode
            val amount =
                paymentDetail.amount?.toIntOrNull()?.toLong() ?: 0L
            val orderId = paymentDetail.transactionId
            val description = paymentDetail.label ?: ""
            launcher.present(
                currencyCode,
                amount,
                orderId,
                description
            )
        } else {
            finishWithError("Google Pay is not configured")
        }
    }
}
