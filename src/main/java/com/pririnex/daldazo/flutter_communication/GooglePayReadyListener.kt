package com.pririnex.daldazo.flutter_communication

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class GooglePayReadyListener(
    private val activity: GooglePayPaymentHolderActivity
) : GooglePayPaymentMethodLauncher.ReadyCallback {
    override fun onReady(isReady: Boolean): Unit = with(activity) {
        if (isReady) {
            val launcher = googlePayLauncher
            val paymentDetail = paymentDetail ?: return
            val clientSecret = paymentDetail.clientSecret ?: return
            val amount =
                paymentDetail.amount?.toIntOrNull()?.toLong() ?: 0L
            val orderId = paymentDetail.orderId
            val description = paymentDetail.description ?: ""
            launcher.a(
                amount,
                clientSecret,
                orderId,
                description
            )
        } else {
            finishWithError("Google Pay is not configured")
        }
    }
}
