/*
 * Resumes the waiting coroutine with the OtaStringResponse from a status 0 reply. A missing
 * payload, a failed cast (which the catch turns into a cancel), or status 1 or 2 cancels the
 * continuation with a "Retry" Throwable.
 */
package com.pririnex.daldazo.ota.worker

import com.pririnex.daldazo.connectionmanager.Response
import com.pririnex.daldazo.connectionmanager.ResponseListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class OtaWorkerGetStaticOtaStringsClosure2x1(private val continuation: CancellableContinuation<OtaStringResponse>): ResponseListener {
    override fun responseHandler(
        event: String?,
        status: Int,
        message: String?,
        mResponse: Response?
    ) {
        // Statuses other than 0, 1 and 2 leave the caller suspended.
        when (status) {
            0 -> {
                try {
                    val res = mResponse?.data as OtaStringResponse?
                    res.toString()
                    if (res == null) continuation.cancel(Throwable("Retry"))
                    else continuation.resume(res)
                } catch (e: Exception) {
                    e.toString()
                    continuation.cancel(Throwable("Retry"))
                }
            }
            1, 2 -> continuation.cancel(Throwable("Retry"))
        }
    }
}
