/*
 * Carries a message and an integer code; fetchResponse turns a caught one directly into a
 * PrefetchResponse built from both.
 */
package com.amazon.android.apay.upi.exception;

import kotlin.jvm.internal.Intrinsics;

public final class UpiException extends Exception {
    public final int code;
    public final String message;

    public UpiException(String msg, int code) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.message = msg;
        this.code = code;
    }
}
