package com.pririnex.daldazo.ota

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Off the main thread, for a non-English locale: reports a shown string that is still the English one.
class OtaStringTask(
    private val id: Int,
    private val text: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UntranslatedStringLogger(text).invoke()
    }
}
