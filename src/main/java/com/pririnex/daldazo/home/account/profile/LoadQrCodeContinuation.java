package com.pririnex.daldazo.home.account.profile;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// The coroutine block that renders the user's QR code (loadQrCode) for the profile screen
public final class LoadQrCodeContinuation implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final ProfileActivity activity;

    public LoadQrCodeContinuation(ProfileActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        return LoadQrCodeContinuationKt.loadQrCode(activity, continuation);
    }
}
