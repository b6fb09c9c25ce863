package com.stripe.android.customersheet.analytics

import events.CustomerSheetAnalyticsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function value that ignores its scope. It passes b and b.additionalParams to a.b.a and
 * gives that result to a.a.a.
 */
internal class x(
    private val a: y,
    private val b: CustomerSheetAnalyticsEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        a.a.a(
            a.b.a(
                b,
                b.additionalParams
            )
        )
    }
}
