/*
 * Each time the fragment reaches RESUMED, runs an Amazon Pay UPI prefetch on the IO dispatcher.
 * When the response code is not 200, it reports the response details to Flutter as
 * amazon_upi_pre_fetch_result. repeatOnLifecycle cancels the block when the fragment drops below
 * RESUMED and starts it again on the next resume. resume suspends until the lifecycle is
 * destroyed.
 */
package com.pririnex.daldazo.flutter_communication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.amazon.android.apay.common.model.PrefetchRequest
import com.amazon.android.apay.common.model.constant.PaymentInstrumentType
import com.amazon.android.apay.common.model.constant.PaymentIntentType
import com.amazon.android.apay.upi.manager.PreFetchManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumedLifecycleCoroutine(private val fragment: FlutterCommunicationFragment) {
    suspend fun resume(){
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The prefetch runs off the main thread, and its response is returned by withContext.
            val upiResponse = withContext(Dispatchers.IO) {
                var request = PrefetchRequest(
                    PaymentInstrumentType.UPI.type,
                    PaymentIntentType.PREFETCH.type
                )
                var upiPreFetchManager = PreFetchManager()
                upiPreFetchManager.preFetch(
                    request, fragment
                )
            }
            // Only a non-200 code is reported, and nothing is sent if the channel is unset.
            if (upiResponse.responseCode != 200) {
                val events = fragment.viewModel.channel.value
                events?.invokeMethod(
                    "amazon_upi_pre_fetch_result",
                    upiResponse.responseDetails, null
                )
            }
        }
    }
}
