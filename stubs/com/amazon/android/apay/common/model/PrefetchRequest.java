// Stand-in for the Amazon Pay SDK's PrefetchRequest (not served here): what PreFetchManager sends, as JSON, to the Amazon app's prefetch service.
package com.amazon.android.apay.common.model;

public final class PrefetchRequest {
    public final String paymentInstrumentType;
    public final String paymentIntentType;

    public PrefetchRequest(String paymentInstrumentType, String paymentIntentType) {
        this.paymentInstrumentType = paymentInstrumentType;
        this.paymentIntentType = paymentIntentType;
    }
}
