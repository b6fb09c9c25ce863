// Stand-in for the Amazon Pay SDK's AmazonPaymentRequest (not served here): the payment URL handed to the Amazon app, built as the app builds it.
package com.amazon.android.apay.common.model;

import com.amazon.android.apay.common.model.constant.PaymentInstrumentType;

public final class AmazonPaymentRequest {
    public final PaymentInstrumentType paymentInstrumentType;
    public final String paymentUrl;

    public AmazonPaymentRequest(PaymentInstrumentType paymentInstrumentType, String paymentUrl) {
        this.paymentInstrumentType = paymentInstrumentType;
        this.paymentUrl = paymentUrl;
    }

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    public static final class Builder {
        public final PaymentInstrumentType paymentInstrumentType;
        public String paymentUrl;

        public Builder(PaymentInstrumentType paymentInstrumentType, String paymentUrl) {
            this.paymentInstrumentType = paymentInstrumentType;
            this.paymentUrl = paymentUrl;
        }

        public Builder paymentUrl(String paymentUrl) {
            this.paymentUrl = paymentUrl;
            return this;
        }

        public AmazonPaymentRequest build() {
            return new AmazonPaymentRequest(this.paymentInstrumentType, this.paymentUrl);
        }
    }
}
