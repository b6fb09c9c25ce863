/*
 * Passes every Stripe Google Pay result straight to the activity's onGooglePayResult, which
 * handles it.
 */
package com.pririnex.daldazo.flutter_communication

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class GooglePayResultListener(
    @JvmField val activity: GooglePayPaymentHolderActivity
) : GooglePayPaymentMethodLauncher.ResultCallback {
    override fun onResult(result: GooglePayPaymentMethodLauncher.Result) {
        activity.onGooglePayResult(result)
    }
}
