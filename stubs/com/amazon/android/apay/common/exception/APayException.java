// Stand-in for the Amazon Pay SDK's APayException (not served here): the error PaymentManager throws when no Amazon app can take the payment.
package com.amazon.android.apay.common.exception;

public final class APayException extends RuntimeException {
    public final ExceptionType exceptionType;

    public APayException(ExceptionType exceptionType, String message) {
        super(message);
        this.exceptionType = exceptionType;
    }

    public enum ExceptionType {
        APP_NOT_FOUND
    }
}
