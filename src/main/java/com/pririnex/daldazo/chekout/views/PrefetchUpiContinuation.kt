/*
 * Requests a UPI prefetch from the Amazon Pay SDK's PreFetchManager, using the UPI instrument type
 * and PREFETCH intent with the activity as context. The caller runs it on the IO dispatcher and
 * treats any non-200 response as an error.
 */
package com.pririnex.daldazo.chekout.views

import com.amazon.android.apay.common.model.PrefetchRequest
import com.amazon.android.apay.common.model.PrefetchResponse
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType
import com.amazon.android.apay.common.model.constant.PaymentIntentType
import com.amazon.android.apay.upi.manager.PreFetchManager

class PrefetchUpiContinuation(private val activity: PaymentInfoActivity) {
    suspend fun invoke(): PrefetchResponse {
        val prefetchRequest = PrefetchRequest(
            PaymentInstrumentType.UPI.type,
            PaymentIntentType.PREFETCH.type
        )
        val preFetchManager = PreFetchManager()
        // activity is Context
        return preFetchManager.preFetch(prefetchRequest, activity)
    }
}
