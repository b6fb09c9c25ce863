/*
 * Wraps the suspend call loadPaymentOptions as a two-argument function that a coroutine launcher
 * can start. The completion given to the constructor is not stored.
 */
package com.pririnex.daldazo.home.account.wallet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine block that fills the wallet's payment options (WalletPaymentLoader.kt).
public final class WalletPaymentLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WalletActivity activity;

    public WalletPaymentLoader(WalletActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope is ignored. The result is whatever the suspend call returns, which may be
        // Kotlin's suspended marker rather than Unit.
        return WalletPaymentLoaderKt.loadPaymentOptions(this.activity, continuation);
    }
}
