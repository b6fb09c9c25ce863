package com.pririnex.daldazo.chekout

import com.pririnex.daldazo.utils.focusAfterDelay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Moves the focus to the payment methods once the summary has laid out
class PaymentSummaryFocusTask(
    private val activity: CartSummaryActivity,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        activity.paymentSummaryBinding.paymentMethods.focusAfterDelay(0L)
    }
}
