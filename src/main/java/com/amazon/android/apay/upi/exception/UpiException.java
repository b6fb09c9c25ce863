package com.amazon.android.apay.upi.exception;

import intrinsics.Equality;

public final class UpiException extends Exception {
    public final int code;
    public final String message;

    public UpiException(String msg, int code) {
        super(msg);
        Equality.checkNotNullParameter(msg, "msg");
        this.message = msg;
        this.code = code;
    }
}
